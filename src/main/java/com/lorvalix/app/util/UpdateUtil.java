/*
 * Checks the server for a newer app version and decides whether to offer an update dialog, force
 * one, or only report the result. One shared instance holds the APK target path in the cache
 * directory, the latest download URL and key, and an updating flag that makes overlapping checks
 * return early. checkUpdate sends the channel and installed version code through the activity's
 * disposable container. handleUpdateResponse or handleUpdateError then reports to the registered
 * callback through notifyUpdateDialog and, when an update applies, builds the dialog in
 * showUpdateFragment. The callback must be set with setCallback before a check if it is to hear
 * the outcome.
 */
package com.lorvalix.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.rx.RxTransformers;

import com.ralvadex.netlib.netModel.GetUpdateModel;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.view.dialog.DownLoadApkDialog;
import com.lorvalix.app.widget.UpdateDialogFragment;
import com.umeng.analytics.MobclickAgent;

import app.data.TaoRemoteDataSource;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.util3.ToastUtils;
import app.util3.AppUtils;

import app.prefs.PrefsStore;

import app.util4.DeviceUtils;

public class UpdateUtil {

    /**
     * Created by getInstance on its first call and returned by it afterwards.
     */
    public static UpdateUtil instance;
    /**
     * Gets show and hide notices from notifyUpdateDialog and is also given to each update dialog
     * as its dismiss listener.
     */
    public CheckUpdateCallback callback;
    public final File appDir;
    public final String apkPath;
    public DownLoadApkDialog downLoadDialog;
    /**
     * Set at the start of checkUpdate and cleared by most result paths and by dismissing the
     * download dialog; while it is true, checkUpdate returns at once.
     */
    public boolean updating;
    /**
     * Filled from the latest server response and passed, along with updateKey, to the download
     * dialog; it stays null until a check succeeds.
     */
    public String downloadUrl;
    public String updateKey;

    /**
     * mkdir creates only the last folder, so the cache directory returned by DeviceUtils has to
     * exist already.
     */
    public UpdateUtil(Context context) {
        String cacheDir = DeviceUtils.getCacheDirPath(context);
        appDir = new File(cacheDir, "com.lorvalix.app");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        apkPath = appDir.getAbsolutePath() + File.separator + "ucarapp.apk";
    }

    /**
     * Synchronized, so two threads cannot each create an instance; later calls ignore their
     * context, and the paths keep coming from the first caller's context.
     */
    public static synchronized UpdateUtil getInstance(Context context) {
        if (instance == null) {
            instance = new UpdateUtil(context);
        }
        return instance;
    }

    /**
     * An automatic check shows no toasts, and an optional update is offered at most once a day.
     */
    public void checkUpdate(Context context) {
        checkUpdate(context, false);
    }

    public void checkUpdate(Context context, boolean manual) {
        if (updating) {
            return;
        }
        updating = true;
        // Any APK left at apkPath by an earlier download is deleted before the new check.
        File file = new File(apkPath);
        if (file.exists()) {
            file.delete();
        }

        // Only a BaseActivity has the mDisposable container the request is added to; any other
        // context, or a null data source, clears the flag and ends without notifying the callback.
        if (context instanceof BaseActivity) {
            TaoRemoteDataSource dataManager = TaoRemoteDataSource.getInstance();
            if (dataManager != null) {
                Map<String, Object> clientHead = new HashMap<>();
                clientHead.put("channel", AppUtils.getChannel(context));
                // The subscription goes into the activity's mDisposable, so it is disposed along
                // with that container.
                clientHead.put("versioncode", AppUtils.getVersionCode());

                ((BaseActivity) context).mDisposable.add(dataManager.checkAppVersion(clientHead)
                        .compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapResponses())
                        .subscribe(data -> {
                            handleUpdateResponse(manual, context, data);
                        }, throwable -> {
                            handleUpdateError(manual, throwable);
                        }));
            } else {
                updating = false;
            }
        } else {
            updating = false;
        }
    }

    /**
     * The flag is cleared first. If the cause is a NullPointerException, a manual check gets a
     * retry toast and an automatic check tells the callback to hide. Any other error tells the
     * callback to hide in both cases, and a manual check also gets a network toast.
     */
    private void handleUpdateError(boolean manual, Throwable throwable) throws Exception {
        updating = false;
        if (throwable.getCause() instanceof NullPointerException) {
            if (manual) {
                ToastUtils.showToast("检测升级失败，请稍后再试");
            } else {
                notifyUpdateDialog(false);
            }
        } else {
            notifyUpdateDialog(false);
            if (manual) {
                ToastUtils.showToast("检测升级失败，请检查网络");
            }
        }
    }

    private void handleUpdateResponse(boolean manual, Context context, GetUpdateModel.Data data) throws Exception {
        String versioncode = data.getVersionCode();
        String upgradeMode = data.getUpgradeMode();
        downloadUrl = data.getDownloadUrl();
        boolean isUpdate = data.isUpdate();
        updateKey = data.getKey();
        int versionCode = AppUtils.getVersionCode();
        // An update applies when the server flags one or its code is higher than the installed
        // one; for example, installed 120 and server "121" gives 120 < 121.
        if (isUpdate || versionCode < Integer.parseInt(versioncode)) {
            // For a manual check, only mode "0" shows a dismissable dialog; any other mode clears
            // the flag and shows the up-to-date toast.
            if (manual) {
                if ("0".equals(upgradeMode)) {
                    // The regex matches the literal text backslash-r-backslash-n, so content sent
                    // with those four characters becomes a real line break.
                    showUpdateFragment(context, data.getContent().replaceAll("\\\\r\\\\n", "\n"), data.getTitle(), versioncode, false);
                } else {
                    updating = false;
                    ToastUtils.showToast("当前已是最新版本");
                }
            } else if ("0".equals(upgradeMode)) {
                // The last prompt time is stored per version code, so a newer version starts with
                // no waiting period.
                long lastTime = PrefsStore.getUpdateNotifyTimeCount(versioncode);
                long now = System.currentTimeMillis();
                // 提醒时间大于24小时
                if (now - lastTime > 24 * 60 * 60 * 1000L) {
                    notifyUpdateDialog(true);
                    PrefsStore.saveUpdateNotifyTimeCount(versioncode, now);
                    showUpdateFragment(context, data.getContent().replaceAll("\\\\r\\\\n", "\n"), data.getTitle(), versioncode, false);
                } else {
                    updating = false;
                    notifyUpdateDialog(false);
                }
            } else if ("1".equals(upgradeMode)) {
                {
                    // Mode "1" shows the dialog as forced, with no time limit, and the updating
                    // flag stays set while it is open.
                    notifyUpdateDialog(true);
                    showUpdateFragment(context, data.getContent().replaceAll("\\\\r\\\\n", "\n"), data.getTitle(), versioncode, true);
                }
            }
        } else {
            // There is no update: the flag is cleared and the callback is told to hide, and only a
            // manual check shows a toast.
            updating = false;
            notifyUpdateDialog(false);
            if (manual) {
                ToastUtils.showToast("当前已是最新版本");
            }
        }
    }

    public final void notifyUpdateDialog(boolean b) {
        if (callback != null) {
            callback.showUpdateDialog(b);
        }
    }

    public boolean isUpdating() {
        return updating;
    }

    public void setUpdating(boolean updating) {
        this.updating = updating;
    }

    /**
     * Logs an exposure event, packs title, content and version code into a Bundle, and records
     * forceUpdate. On HomeActivity the dialog is queued with DialogPopManager instead of shown
     * directly; if that manager is null, the dialog is not shown at all.
     */
    public void showUpdateFragment(Context activity, String content, String title, String versionCode, Boolean isForce) {
        MobclickAgent.onEvent(activity, "upgrade_exposure");
        Bundle outBundle = new Bundle();
        outBundle.putString("title", title);
        outBundle.putString("content", content);
        outBundle.putString("versionCode", versionCode);
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment(activity, outBundle);
        updateDialogFragment.setForce(isForce);
        // A null isForce counts as not forced.
        forceUpdate = isForce != null && isForce;
        updateDialogFragment.setDismissListener(callback);
        if (activity instanceof HomeActivity) {
            DialogPopManager dialogPopManager = ((HomeActivity) activity).getDialogPopManager();
            if (dialogPopManager != null) {
                dialogPopManager.addPopup(updateDialogFragment, 0);
            }
        } else {
            updateDialogFragment.showAction();
        }
    }

    /** Whether the update last offered must be installed (its dialog can't be dismissed). */
    private boolean forceUpdate;

    /**
     * Reflects the latest showUpdateFragment call; it is false before the first one.
     */
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setCallback(CheckUpdateCallback callback) {
        this.callback = callback;
    }

    public interface CheckUpdateCallback {
        void showUpdateDialog(boolean show);

        void dismissUpdateDialog();
    }

    /**
     * Does nothing for a null or finishing activity. Dismissing the dialog clears updating, and
     * the key listener returns true, so every key event, back included, is consumed.
     */
    public void showDownloadDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        downLoadDialog = new DownLoadApkDialog(activity);
        downLoadDialog.setInfo(apkPath, downloadUrl, updateKey);
        downLoadDialog
                .setOnDismissListener(dialog -> {
                    updating = false;
                });
        downLoadDialog.setOnKeyListener((dialog, keyCode, event) -> {
            return true;
        });
    }
}
