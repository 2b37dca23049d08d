/*
 * Wraps the builder from PermissionUtils2.createBootOption in several request flavours, sending a
 * granted result to a listener and a denied result to a prompt that leads to settings. Two prompt
 * styles exist: showPermissionRequiredDialog, an XPopup dialog that opens the app-details page
 * with the caller's request code, and showSettingDialog, an AlertDialog that starts the library's
 * settings page with request 10086. The denial handlers prompt only when a permission is still
 * missing and the context is an unfinished Activity. The notification request takes the runtime
 * route on API 33 and above and the library's notification route below that, and it calls back
 * whatever the outcome.
 */
package com.lorvalix.app.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.widget.CommonDialogNew;
import com.yanzhenjie.permission.Action;

import com.lxj.xpopup.XPopup;

import java.util.List;

import com.yanzhenjie.permission.runtime.Permission;

import app.permission.PermissionUtils2;

import app.permission4.NotificationRationale;
import app.permission4.PermissionRationale;

/***
 *权限处理
 */
public class PermissionUtils {
    /**
     * Request codes for callers to pass as code; openAppSettings hands that code to
     * startActivityForResult, so it comes back in the Activity's onActivityResult.
     */
    public static int requestCodeFirst = 10001;
    public static int requestCodeSecond = 10002;
    public static int requestCodeThird = 10003;
    public static int requestCodeFourth = 10004;

    //<editor-fold desc="权限申请-》带提示">
    public interface PermissionListener {
        /**
         * 成功访问
         */
        void successfulAccess();
    }

    /**
     * 申请权限
     *
     * @param context          上下文
     * @param permissionGroups 权限（可多个）
     */
    public static void requestPermissions(Context context, PermissionListener listener, int code, String... permissionGroups) {
        // On grant the listener runs; on denial only the settings dialog may appear, and the
        // listener is not called.
        PermissionUtils2.createBootOption(context).runtime()
                .permission(permissionGroups)
                .onGranted(permissions -> onRequestGranted(listener, permissions))
                .onDenied(permissions -> onDeniedShowDialog(context, code, permissions))
                .start();
    }

    /**
     * 申请权限
     *
     * @param context          上下文
     * @param permissionGroups 权限（可多个）
     */
    public static void requestPermissionsWithDenial(Context context, PermissionListener listenerGranted, PermissionListener listenerDenied, int code, String... permissionGroups) {
        // Unlike requestPermissions, denial also calls listenerDenied before the dialog check.
        PermissionUtils2.createBootOption(context).runtime()
                .permission(permissionGroups)
                .onGranted(permissions -> notifySuccessOnGranted(listenerGranted, permissions))
                .onDenied(permissions -> onDeniedWithListener(listenerDenied, context, code, permissions))
                .start();
    }

    /**
     * 触发权限存在处理
     *
     * @param listener
     * @param permissions
     */
    public static void notifySuccessOnGranted(PermissionListener listener, List<String> permissions) {
        if (listener != null) {
            listener.successfulAccess();
        }
    }

    public static void onRequestGranted(PermissionListener listener, List<String> permissions) {
        if (listener != null) {
            listener.successfulAccess();
        }
    }

    /**
     * 拒绝权限但是存在后弹框处理
     *
     * @param listener
     * @param permissions
     */
    public static void onDeniedWithListener(PermissionListener listener, Context context, int code, List<String> permissions) {
        try {
            if (listener != null) {
                listener.successfulAccess();
            }
            // Returns when nothing in permissions is still missing. A non-Activity context makes
            // the cast throw; the catch prints it and no dialog appears.
            if (!PermissionUtils2.isAnyPermissionMissing(context, permissions) || context == null || ((Activity) context).isFinishing()) {
                return;
            }
            showPermissionRequiredDialog(context, permissions, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拒绝权限但是存在后弹框处理
     *
     * @param permissions
     */
    public static void onDeniedShowDialog(Context context, int code, List<String> permissions) {
        try {
            // Same checks as in onDeniedWithListener, but without any listener call.
            if (!PermissionUtils2.isAnyPermissionMissing(context, permissions) || context == null || ((Activity) context).isFinishing()) {
                return;
            }
            showPermissionRequiredDialog(context, permissions, code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PermissionNoSettingListener {
        void onResult();
    }

    /**
     * 申请权限（带说明），被拒绝时提示去设置
     *
     * @param permissionGroups
     */
    public static void requestPermissionsWithRationale(Context context, PermissionListener listener, String... permissionGroups) {
        // The library shows PermissionRationale before asking again, and a denial leads to the
        // AlertDialog style from showSettingDialog rather than the XPopup one.
        PermissionUtils2.createBootOption(context).runtime()
                .permission(permissionGroups)
                .rationale(new PermissionRationale())
                .onGranted(permissions -> notifySuccessAfterRationale(listener, permissions))
                .onDenied(permissions -> showDeniedDialogIfNeeded(context, permissions))
                .start();
    }

    public static void showDeniedDialogIfNeeded(Context context, List<String> permissions) {
        try {
            if (PermissionUtils2.isAnyPermissionMissing(context, permissions) && context != null && !((Activity) context).isFinishing()) {
                showSettingDialog(context, permissions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void notifySuccessAfterRationale(PermissionListener listener, List<String> permissions) {
        if (listener != null) {
            listener.successfulAccess();
        }
    }

    /**
     * 申请通知权限，无论结果都回调
     *
     * @param context           上下文
     * @param noSettingListener 结果回调
     */
    public static void requestNotificationPermission(Context context, PermissionNoSettingListener noSettingListener) {
        String[] notifyPermission;
        // TIRAMISU is API 33, where POST_NOTIFICATIONS is a runtime permission; the return keeps
        // the older notification route from running as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notifyPermission = new String[]{Manifest.permission.POST_NOTIFICATIONS};
            PermissionUtils2.createBootOption(context).runtime()
                    .permission(notifyPermission)
                    .onGranted(permissions -> onNotificationGranted(noSettingListener, permissions))
                    .onDenied(permissions -> onNotificationDenied(noSettingListener, permissions))
                    .start();
            return;
        }

        // Below API 33, the library's notification route with NotificationRationale is used, and
        // both grant and denial call onResult.
        PermissionUtils2.createBootOption(context).notification().permission()
                .rationale(new NotificationRationale())
                .onGranted(new Action<Void>() {
                    @Override
                    public void onAction(Void aVoid) {
                        if (noSettingListener != null) {
                            noSettingListener.onResult();
                        }

                    }
                })
                .onDenied(new Action<Void>() {
                    @Override
                    public void onAction(Void aVoid) {
                        if (noSettingListener != null) {
                            noSettingListener.onResult();
                        }
                    }
                })
                .start();
    }

    public static void onNotificationDenied(PermissionNoSettingListener noSettingListener, List<String> permissions) {
        if (noSettingListener != null) {
            noSettingListener.onResult();
        }
    }

    public static void onNotificationGranted(PermissionNoSettingListener noSettingListener, List<String> permissions) {
        if (noSettingListener != null) {
            noSettingListener.onResult();
        }
    }
    //</editor-fold>


    public static void showPermissionRequiredDialog(Context context, List<String> permissions, final int code) {
        // A non-Activity context passes this check; only null or a finishing Activity returns.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Permission names are joined with no separator into one message.
        String permissionsNames = TextUtils.join("", Permission.transformText(context, permissions));
        String message = "该功能需要" + permissionsNames + "权限，请在设置里开启";
        DialogConfigModel model = new DialogConfigModel("", message, "取消", "确定");
        model.setConfirmAutoDismiss(true);
        // The confirm button dismisses the dialog on its own, then opens app settings with the
        // caller's code; cancel only closes it.
        model.setConfirmClick(v -> {
            openAppSettings(context, code);
            return null;
        });
        CommonDialogNew dialogView = new CommonDialogNew(context, model);
        // Touching outside does not dismiss the dialog, so the user must choose a button.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(dialogView)
                .show();
    }

    /**
     * 提示设置权限对话框
     *
     * @param context     上下文
     * @param permissions 权限
     */
    public static void showSettingDialog(Context context, List<String> permissions) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Here the names are joined one per line into the string resource, and the dialog cannot
        // be cancelled with back.
        String permissionsNames = TextUtils.join("\n", Permission.transformText(context, permissions));
        String message = context.getString(R.string.message_permission_always_failed, permissionsNames);
        new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(message)
                .setPositiveButton(R.string.setting, (dialog, which) -> onSettingsClick(context, dialog, which))
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> onCancelClick(dialogInterface, i))
                .show();
    }

    public interface ReadPhoneStatePermissionListener {
        /**
         * 获取权限失败
         */
        void failureAccess();

        /**
         * 获取权限成功
         */
        void successfulAccess();
    }


    public static void onCancelClick(DialogInterface dialogInterface, int i) {
        ViewClickInjector.dialogOnClick(null, dialogInterface, i);
    }

    public static void onSettingsClick(Context context, DialogInterface dialogInterface, int i) {
        // Forwards the click to ViewClickInjector first, then opens the library's settings page
        // with code 10086, not a caller-supplied code.
        ViewClickInjector.dialogOnClick(null, dialogInterface, i);
        PermissionUtils2.createBootOption(context)
                .runtime().setting()
                .start(10086);
    }

    /**
     * 应用权限设置界面
     *
     * @param context
     * @param code
     */
    public static void openAppSettings(Context context, int code) {
        // Builds the app-details settings intent for this package; with a non-Activity context
        // nothing starts, and any exception from starting it is printed.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   
}
