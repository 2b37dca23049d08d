package app.ext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.cyderix.mvvm.base.ContainerActivity;
import com.lorvalix.app.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

//Context 扩展方法
public final class ContextExtKt {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 拨打电话
     */
    public static final void dialPhone(@NotNull Context context, @NotNull String phone) {
        // Opens the dialer with the number filled in rather than placing the call, and an empty
        // number does nothing. It needs an Activity context, since no new-task flag is added.
        if (PatchProxy.proxy(new Object[]{context, phone}, null, changeQuickRedirect, true, 3139, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(phone, "phone");
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 关闭加载框
     */
    public static final void dismissLoading(@NotNull Context context) {
        // The first matching activity type wins, and any other context is ignored without error.
        // Keep the type order in step with showLoading.
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3144, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissProgressDialog();
        } else if (context instanceof com.cyderix.mvvm.base.BaseActivity) {
            ((com.cyderix.mvvm.base.BaseActivity) context).dismissDialog();
        } else if (context instanceof ContainerActivity) {
            ((ContainerActivity) context).closeProgress();
        }
    }

    /**
     * Uses the same type order as dismissLoading, so each activity type is shown and dismissed
     * through its own pair of calls.
     */
    public static final void showLoading(@NotNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 3143, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgressDialog();
        } else if (context instanceof com.cyderix.mvvm.base.BaseActivity) {
            ((com.cyderix.mvvm.base.BaseActivity) context).showDialog("");
        } else if (context instanceof ContainerActivity) {
            ((ContainerActivity) context).showProgress();
        }
    }

    /**
     * 复制文字到剪贴板
     */
    public static final void copyToClipboard(@NotNull Context context, @NotNull String label, @NotNull String text) {
        // Does nothing when the clipboard service is missing or is not a ClipboardManager. The
        // label is the clip's description and text is its content.
        ClipboardManager clipboardManager = null;
        if (PatchProxy.proxy(new Object[]{context, label, text}, null, changeQuickRedirect, true, 3140, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        Object systemService = context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText(label, text);
        if (systemService instanceof ClipboardManager) {
            clipboardManager = (ClipboardManager) systemService;
        }
        if (clipboardManager == null) {
            return;
        }
        clipboardManager.setPrimaryClip(newPlainText);
    }
}
