/*
 * Queues an apk download with the system DownloadManager, saving it under the public Downloads
 * folder with a notification that stays after completion. Returns the download id, or -1.
 */
package com.lorvalix.app.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

/**
 * Downloads an ad's apk through the system download manager into the public download folder.
 */
public class DownloadUtils {

    public static long downloadApk(Context context, String url, String apkName) {
        if (context == null || TextUtils.isEmpty(url)) {
            return -1;
        }
        // Without a name, the url's last path segment is used. A segment such as game becomes
        // game.apk below, while a name already ending in .apk is kept as it is.
        String fileName = TextUtils.isEmpty(apkName) ? Uri.parse(url).getLastPathSegment() : apkName;
        if (fileName != null && !fileName.endsWith(".apk")) {
            fileName = fileName + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager == null ? -1 : manager.enqueue(request);
    }
}
