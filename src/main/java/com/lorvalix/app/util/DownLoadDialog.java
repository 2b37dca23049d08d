/*
 * Asks the user to confirm downloading an app package from a URL. On confirm it queues the file
 * with the system DownloadManager into the public download folder when external storage is
 * mounted, and otherwise opens the URL with ACTION_VIEW. A failure while queuing shows a toast.
 */
package com.lorvalix.app.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.util.HashMap;

public class DownLoadDialog {

    static public void showDownLoadBuilder(final Context context,final String url,String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("下载提示");
        builder.setMessage("亲，你确认要下载该精彩应用吗？");
        // Copied into a final local so the anonymous listener below can capture it.
        final String apkName = name;
        builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                HashMap m = new HashMap();
                m.put("Action", "应用下载");
                Uri uri = Uri.parse(url);

                // DownloadManager exists from API 9 and needs mounted storage for the public
                // folder. Without both, the URL is handed to another app instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
                        && Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {

                    downLoadApk(context, uri, apkName);

                } else {
                    final Intent mIt = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(mIt);
                }
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();

    }
    /**
     * The lint warning is suppressed because the API levels are checked at run time here and in
     * showDownLoadBuilder.
     */
    @SuppressLint("NewApi")
    public static void downLoadApk(Context context,Uri uri,String apkName) {
        try{
            // The toast is shown before queuing, so if queuing then fails the user sees
            // "downloading" followed by the failure toast.
            Toast.makeText(context, "正在下载...", Toast.LENGTH_LONG).show();

            DownloadManager downManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request down = new DownloadManager.Request(uri);
            // The saved file name is apkName plus ".apk", for example "demo" gives "demo.apk".
            down.setDestinationInExternalPublicDir("/download/", apkName+".apk");
            down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
                    | DownloadManager.Request.NETWORK_WIFI);
            down.setTitle(apkName);
            // Only above HONEYCOMB_MR1, so devices at API 12 or lower keep the default
            // notification behaviour.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB_MR1) {
                down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            // The download id returned by enqueue is not kept, so this class cannot query or
            // cancel the download later.
            downManager.enqueue(down);
        }catch(Exception e){
            // Any exception lands here, including the IllegalArgumentException a Request raises
            // for a URI that is not HTTP or HTTPS.
            Toast.makeText(context, "下载失败...", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }
}
