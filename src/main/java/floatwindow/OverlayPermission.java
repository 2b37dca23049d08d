/*
 * Checks whether the app may draw over other apps and opens the system settings screen to request
 * it. One shared INSTANCE serves both calls, and each call first asks PatchProxy, returning its
 * result when it reports the call as supported.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.util.permission.PermissionUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 悬浮窗权限
 */
@StabilityInferred(parameters = 0)
public final class OverlayPermission {

    @NotNull
    public static final OverlayPermission INSTANCE = new OverlayPermission();

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 判断是否存在悬浮窗权限
     * @param context 上下文
     * @return 是否有当前进程的悬浮窗权限
     */
    public final boolean hasOverlayPermission(@NotNull Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11047, new Class[]{Context.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Settings.canDrawOverlays exists from API 23; any exception is logged and reported as no
        // permission.
        try {
            return Settings.canDrawOverlays(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 请求悬浮窗权限，仅当传入的是Activity时打开设置页面
     * @param context 请求的Activity
     */
    public final void requestOverlayPermission(@NotNull Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11048, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The package: URI points the settings screen at this app. A non-Activity context
            // returns without opening anything, since startActivityForResult needs an Activity.
            // The result arrives in that Activity's onActivityResult under
            // PermissionUtils.requestCodeFirst.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
            if (!(context instanceof Activity)) {
                return;
            }
            ((Activity) context).startActivityForResult(intent, PermissionUtils.requestCodeFirst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
