/*
 * Opens WeChat mini-programs through the WeChat Open SDK and opens URLs through a system view
 * intent, both only after AppUtils reports WeChat installed, otherwise showing a toast. The work
 * sits in the nested Companion, reached through the Companion field or the static wrappers at the
 * bottom.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 微信小程序拉起类
 */
@StabilityInferred(parameters = 0)
public final class WeChatLauncher {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The marker only tells this constructor apart from the no-argument one it calls; its
         * value is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final void openMiniProgram(@NotNull Context context, @Nullable String path, @Nullable String userName) {
            if (PatchProxy.proxy(new Object[]{context, path, userName}, this, changeQuickRedirect, false, 10723, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            if (!AppUtils.isWeChatInstalled(context)) {
                ToastUtils.showToast("请先安装微信客户端");
            } else if (!TextUtils.isEmpty(path)) {
                // A new IWXAPI is created on every call with the fixed app id string, and the
                // request is sent through it.
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // A null userName falls back to the built-in mini-program id; an empty one is
                // passed through unchanged.
                if (userName == null) {
                    userName = "YOUR_MINI_PROGRAM_ID";
                }
                req.userName = userName;
                if (!TextUtils.isEmpty(path)) {
                    req.path = path;
                }
                req.miniprogramType = 0;
                api.sendReq(req);
            }
        }

        public final void openExternalUrl(@NotNull Context context, @Nullable String url) {
            if (PatchProxy.proxy(new Object[]{context, url}, this, changeQuickRedirect, false, 10724, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                if (!AppUtils.isWeChatInstalled(context)) {
                    ToastUtils.showToast("请先安装微信客户端");
                } else if (!TextUtils.isEmpty(url)) {
                    // A plain ACTION_VIEW intent resolved by the system from the URL;
                    // FLAG_ACTIVITY_NEW_TASK lets it start from a non-Activity context.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                // Failures such as no activity able to handle the URL are printed and swallowed,
                // so the caller gets no signal.
                e.printStackTrace();
            }
        }
    }

    /** The Companion's launchers as the Kotlin callers call them, on the class. */
    public static void openMiniProgram(@NotNull Context context, @Nullable String path, @Nullable String userName) {
        Companion.openMiniProgram(context, path, userName);
    }

    public static void openExternalUrl(@NotNull Context context, @Nullable String url) {
        Companion.openExternalUrl(context, url);
    }
}
