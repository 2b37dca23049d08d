/*
 * Shows the permission library's rationale prompt for a notification request. The user can
 * continue the request or abandon it. A non-cancelable dialog sends the positive button to
 * executor.execute() and the negative button to executor.cancel(). showRationale and both button
 * listeners first offer the call to Robust's PatchProxy. When a patch handles it, the original
 * body is skipped.
 */
package app.permission4;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lorvalix.app.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

public class NotificationRationale implements Rationale<Void> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void showRationale(final Context context, Void data, final RequestExecutor executor) {
        Object[] prams = {context, data, executor};
        // isSupported is true when an installed patch has already run in place of this method, so
        // the dialog logic below must not run as well.
        if (PatchProxy.proxy(prams, this, changeQuickRedirect, false, 10786, new Class[]{Context.class, Void.class, RequestExecutor.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The dialog is built only for an Activity that is not finishing. In any other case
            // nothing is shown, and neither execute() nor cancel() is called on the executor.
            if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
                // setCancelable(false) means back presses and outside taps do not close the
                // dialog. The user has to pick a button, and that choice decides whether the
                // request continues or is abandoned.
                new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog).setCancelable(false).setTitle("温馨提示").setMessage("为了确保您能收到通知，建议开启通知权限").setPositiveButton(R.string.notification_go_open, new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Object[] prams = {dialog, new Integer(which)};
                        if (PatchProxy.proxy(prams, this, changeQuickRedirect, false, 10788, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The click is reported to ViewClickInjector before the request continues,
                        // with this listener as the source.
                        ViewClickInjector.dialogOnClick(this, dialog, which);
                        executor.execute();
                    }
                }).setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Object[] prams = {dialog, new Integer(which)};
                        if (PatchProxy.proxy(prams, this, changeQuickRedirect, false, 10787, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The click is reported in the same way before cancel(), so both buttons
                        // are recorded even though they end the request differently.
                        ViewClickInjector.dialogOnClick(this, dialog, which);
                        executor.cancel();
                    }
                }).show();
            }
        } catch (Exception e) {
            // An exception while building or showing the dialog is printed and swallowed. In that
            // case the executor gets no execute() or cancel() call from this method.
            e.printStackTrace();
        }
    }
}
