/*
 * Downloads an APK while showing a progress dialog and, once the file passes checks, hands it to
 * the system package installer. setInfo builds a FileRequest and adds it to the shared request
 * queue. Its progress callback feeds the circular progress view and shows the dialog on the first
 * update. Its success callback checks the file with checkApk before launching an install intent,
 * and its failure callback closes the dialog with a toast. The cancel button marks the download as
 * cancelled and cancels the request, and every dismissal resumes the DialogPopManager when the
 * host is a HomeActivity.
 */
package com.lorvalix.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.HomeActivity;
import com.lorvalix.app.util.DialogPopManager;
import com.lorvalix.app.view.CircleProgressBarView;
import com.ralvadex.commonlib.net.volley.VolleyError;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import app.util4.DeviceUtils;
import app.download.FileRequest;
import com.android.volley.DefaultRetryPolicy;
import com.ralvadex.commonlib.net.RequestQueueManager;
import app.util3.AppUtils;
import app.util4.NumberUtils;
import app.util3.ToastUtils;

/**
 * 下载 APK 弹出框
 */
public class DownLoadApkDialog extends Dialog {
    /**
     * When PatchProxy reports a call as supported through this redirect, the method returns the
     * proxy's result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Activity mActivity;
    /**
     * Lets show() run only on the first progress update, so a dialog the user has closed is not
     * reopened by later updates.
     */
    private boolean mFirstShow = true;
    private String mKey;  //md5
    private String mDownloadUrl;  //下载地址
    private String mApkPath; //apk存放路径
    private FileRequest fileRequest;//下载的请求
    /**
     * Set before the request is cancelled, so progress updates that still arrive afterwards are
     * ignored.
     */
    private boolean isCancel = false;//是否手动点击了取消，而且取消了

    @Bind(R.id.down_load_circle_view)//圆形进度条
    public CircleProgressBarView downLoadCircleView;
    @Bind(R.id.down_load_progress)
    public TextView downLoadProgress;//下载的百分比
    @Bind(R.id.down_load_desc)
    public TextView downLoadDesc;//描述文字
    @Bind(R.id.down_load_cancel)
    public Button downLoadCancel;

    /**
     * ButterKnife.bind needs the layout from setContentView, and initView needs the bound views,
     * so these steps must stay in this order.
     */
    public DownLoadApkDialog(@NonNull Activity activity) {
        super(activity, R.style.dialog);
        mActivity = activity;
        setContentView(R.layout.dialog_down_load_apk);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);//点击非弹窗区域，不可取消
        initView();
        mFirstShow = true;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11028, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stretches the dialog window to the full screen width with content height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        downLoadCircleView.setTextView(downLoadProgress);
        downLoadCircleView.setOnAnimationListener(new CircleProgressBarView.OnAnimationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public String howToChangeText(float interpolatedTime, float progressNum, float total) {
                Class[] parameterTypes = {Float.TYPE, Float.TYPE, Float.TYPE};
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Float.valueOf(interpolatedTime), Float.valueOf(progressNum), Float.valueOf(total)}, this, changeQuickRedirect, false, 11041, parameterTypes, String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }

                // Builds the label for each animation frame. interpolatedTime 0.5, progressNum 300
                // and total 600 give (int)(0.5 * 300 / 600 * 100) = 25, shown as "25%"; the int
                // cast truncates.
                return ((int) (interpolatedTime * progressNum / total * 100)) + "%";
            }

            @Override
            public void howTiChangeProgressColor(Paint circlePaint, float interpolatedTime, float progressNum, float total) {
            }
        });
    }

    //开始下载
    public void setInfo(String path, String url, String md5) {
        if (PatchProxy.proxy(new Object[]{path, url, md5}, this, changeQuickRedirect, false, 11029, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The arguments are stored even when the early return below fires. With a blank path or
        // url, no request is created and nothing is shown. md5 is not checked here; a null or
        // blank value makes the later MD5 comparison fail.
        mApkPath = path;
        mDownloadUrl = url;
        mKey = md5;
        if (NumberUtils.isBlankOrNull(mApkPath) || NumberUtils.isBlankOrNull(mDownloadUrl)) {
            return;
        }
        // Inside these lambdas this is the dialog, so isShowing, show and dismiss act on it.
        // Progress arrives as bytes received so far and total bytes.
        fileRequest = new FileRequest(mDownloadUrl, mApkPath, (currentSize, totalSize) -> {//下载进度监听
            if (PatchProxy.proxy(new Object[]{Long.valueOf(currentSize), Long.valueOf(totalSize)}, this, changeQuickRedirect, false, 11038, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (isCancel) {
                return;
            }

            downLoadCircleView.setMaxNum(totalSize);
            downLoadCircleView.setProgressNum(currentSize, 0);
            // The description repeats the total size as formatted by AppUtils.formatFileSize.
            downLoadDesc.setText("共" + AppUtils.formatFileSize(totalSize) + "，升级中…");
            // If the host activity is gone or finishing, the request is cancelled and the dialog
            // is not shown; the progress view has already been updated by then.
            if ((mActivity == null || mActivity.isFinishing())) {
                fileRequest.cancel();
                return;
            }

            // The dialog therefore appears only once data starts arriving, not when setInfo is
            // called.
            if (!this.isShowing() && mFirstShow) {
                this.show();
            }

            mFirstShow = false;
        }, file -> {//下载成功
            if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 11037, new Class[]{File.class}, Void.TYPE).isSupported) {
                return;
            }

            // If the activity is finishing, the downloaded file is not installed and the dialog is
            // not dismissed.
            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }

            //1.判断md5是否匹配，2.判断是否可以升级
            if (checkApk(mActivity)) {
                // Installation starts only when checkApk passes; otherwise a toast points the user
                // to the official site.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                final Uri uri;
                // From Android 7.0 on, a file URI cannot be handed to another app. So a content
                // URI from the FileProvider with this authority is used, and the installer is
                // granted read and write access to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    uri = FileProvider.getUriForFile(mActivity, "com.lorvalix.app.fileProvider", DeviceUtils.createFile(mApkPath));
                } else {
                    uri = Uri.fromFile(DeviceUtils.createFile(mApkPath));
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                mActivity.startActivity(intent);
            } else {
                ToastUtils.showToast("升级失败,请去官网更新");
            }
            // The dialog is dismissed whether installation was launched or refused.
            dismiss();
        }, volleyError -> {//下载失败
            if (PatchProxy.proxy(new Object[]{volleyError}, this, changeQuickRedirect, false, 11036, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                return;
            }

            if (mActivity == null || mActivity.isFinishing()) {
                return;
            }
            // A failed download closes the dialog and shows a toast; there is no retry beyond the
            // request's own retry policy.
            dismiss();
            ToastUtils.showToast("下载失败，请检查网络");
        });

        // Each attempt waits up to 10000 ms; the retry count and backoff multiplier are Volley's
        // defaults.
        fileRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueueManager.getInstance().add(fileRequest);//开始下载
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11030, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.dismiss();
        // After the dialog closes, a HomeActivity host has its DialogPopManager resumed when it
        // exists; other hosts are not affected.
        if (mActivity instanceof HomeActivity) {
            DialogPopManager manager = ((HomeActivity) mActivity).getDialogPopManager();
            if (manager != null) {
                manager.resume();
            }
        }
    }

    private boolean checkApk(Context context) {
        Class[] parameterTypes = {Context.class};
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 11032, parameterTypes, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }

        String packageName = null;
        String archiveFilePath = null;
        // archiveFilePath ends up holding the archive's package name, or null, and is compared
        // with the running app's package name below.
        packageName = context.getPackageName();
        final PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(mApkPath, PackageManager.GET_ACTIVITIES);
        if (info == null) {
            archiveFilePath = null;
        } else {
            ApplicationInfo appInfo = info.applicationInfo;
            archiveFilePath = appInfo == null ? null : appInfo.packageName;
        }
        // The version is checked first, and the archive must carry a strictly higher versionCode
        // than the installed app. Equal versions fail, and getVersionCode gives 1 for an
        // unreadable archive, which fails whenever the installed code is 1 or more.
        if (getVersionCode(mApkPath, pm) <= AppUtils.getAppVersionCode()) {
            return false;
        }
        // Next the package names must match and the file's MD5 must equal mKey, ignoring case. A
        // null hash from fileToMD5 or a null mKey gives false.
        if (!TextUtils.isEmpty(archiveFilePath) && !TextUtils.isEmpty(packageName) && packageName.equals(archiveFilePath)) {
            final String fileMd5 = fileToMD5(mApkPath);
            return fileMd5 != null && fileMd5.equalsIgnoreCase(mKey);
        }
        return false;
    }

    private int getVersionCode(String archiveFilePath, final PackageManager pm) {
        Class[] parameterTypes = {String.class, PackageManager.class};
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{archiveFilePath, pm}, this, changeQuickRedirect, false, 11033, parameterTypes, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }

        PackageInfo packageInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        // Returns 1 when the archive cannot be parsed.
        return packageInfo == null ? 1 : packageInfo.versionCode;
    }

    //判断APK的MD5值是否跟服务端要求的一致
    public String fileToMD5(String path) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 11034, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        // Hashes the file at path as lowercase hex MD5. Any failure to open or read the file
        // returns null, which checkApk treats as a mismatch.
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(path);
            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int numRead = 0;
            // Reads 1024-byte chunks until read returns -1 at end of file, feeding only the bytes
            // actually read into the digest.
            while (numRead != -1) {
                numRead = inputStream.read(buffer);
                if (numRead > 0) {
                    digest.update(buffer, 0, numRead);
                }
            }
            return convertHashToString(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Errors while closing are swallowed, so they cannot replace the result already
            // returned.
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private static String convertHashToString(byte[] md5Bytes) {
        Class[] parameterTypes = {byte[].class};
        // The method is static, so the redirect call passes null as the instance and true as the
        // static flag.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{md5Bytes}, null, changeQuickRedirect, true, 11035, parameterTypes, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }

        String returnVal = "";
        for (int i = 0; i < md5Bytes.length; i++) {
            // Adding 0x100 forces three hex digits, so substring(1) keeps exactly two with any
            // leading zero. Byte 0x0a gives 266, "10a", "0a"; byte -1 masks to 255, giving 511,
            // "1ff", "ff". A 16-byte digest becomes 32 characters.
            returnVal += Integer.toString((md5Bytes[i] & 0xff) + 0x100, 16).substring(1);
        }
        return returnVal.toLowerCase();
    }

    @OnClick(R.id.down_load_cancel)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11031, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Dismisses only when visible, since the dialog is not shown before the first progress
        // update.
        if (isShowing()) {
            dismiss();
        }
        // isCancel is set before cancel so late progress callbacks stop touching the views. With
        // no request yet, the click only closes the dialog.
        if (fileRequest != null) {
            isCancel = true;
            fileRequest.cancel();
        }
    }
}
