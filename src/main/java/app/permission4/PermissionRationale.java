/*
 * Shows a rationale dialog for runtime permissions. The requested permissions are turned into
 * readable names and listed one per line in a formatted message. Positive routes to execute() to
 * continue the request; negative routes to cancel(). The button lambdas delegate to static
 * handlers. Each handler, like showRationale, first checks its own PatchProxy hook, with null as
 * the target because the method is static.
 */
package app.permission4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lorvalix.app.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

import com.yanzhenjie.permission.runtime.Permission;

public final class PermissionRationale implements Rationale<List<String>> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {
        if (PatchProxy.proxy(new Object[]{context, permissions, executor}, this, changeQuickRedirect, false, 10820, new Class[]{Context.class, List.class, RequestExecutor.class}, Void.TYPE).isSupported) {
            return;
        }
        // The message is built outside the try block, so an exception from getString or
        // transformText reaches the caller instead of being swallowed. If transformText returns
        // the two names A and B, the format argument becomes "A\nB".
        String message = context.getString(R.string.permission_rationale_message, new Object[]{TextUtils.join("\n", Permission.transformText(context, permissions))});
        try {
            // Only a live Activity gets the dialog; for any other context this method does nothing
            // beyond building the message.
            if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setCancelable(false).setTitle(R.string.permission_rationale_title).setMessage(message).setPositiveButton(R.string.permission_go_setting, (dialogInterface, i) -> onPositiveClick(executor, dialogInterface, i)).setNegativeButton(R.string.permission_cancel, (dialogInterface, i) -> onNegativeClick(executor, dialogInterface, i)).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the click with a null source, because no listener instance exists, and then resumes
     * the request. A patch that handles this call skips both steps.
     */
    public static void onPositiveClick(RequestExecutor requestExecutor, DialogInterface dialogInterface, int i) {
        Object[] params = {requestExecutor, dialogInterface, new Integer(i)};
        if (!PatchProxy.proxy(params, null, changeQuickRedirect, true, 10822, new Class[]{RequestExecutor.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ViewClickInjector.dialogOnClick(null, dialogInterface, i);
            requestExecutor.execute();
        }
    }

    /**
     * Mirrors onPositiveClick with cancel(), so choosing the negative button abandons the
     * permission request.
     */
    public static void onNegativeClick(RequestExecutor requestExecutor, DialogInterface dialogInterface, int i) {
        Object[] params = {requestExecutor, dialogInterface, new Integer(i)};
        if (!PatchProxy.proxy(params, null, changeQuickRedirect, true, 10821, new Class[]{RequestExecutor.class, DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
            ViewClickInjector.dialogOnClick(null, dialogInterface, i);
            requestExecutor.cancel();
        }
    }
}
