/*
 * Downloads an APK to a fixed file under the app directory on the IntentService worker thread,
 * shows the progress in a status-bar notification, and opens the package installer when the
 * download is done. onHandleIntent prepares the path and starts the download. The listener's
 * started callback builds the notification, processing updates it every 10%, and completed posts
 * DOWN_OVER to a main-thread Handler that calls installApk. The static mIsDownloading flag makes a
 * request that arrives while it is set stop the service instead of starting a second download.
 */
package com.lorvalix.app.sell.ui;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.ralvadex.commonlib.net.helper.NetException;
import com.ralvadex.commonlib.net.helper.ProgressListenerForDwonload;
import com.ralvadex.netlib.DownloadClient;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.home.HomeActivity;
import com.lorvalix.app.util.AppCacheUtil;

import java.io.File;

public class UpdateService extends IntentService {
	/**
	 * setProgress and showNotification both post under this id, so each update replaces the same
	 * status-bar entry and cancel removes it.
	 */
	public static final int NOTIFICATION_ID = 20002;   //不要改变这个值

	private static final int DOWN_UPDATE = 1;
	private static final int DOWN_OVER = 2;
	private static boolean mIsDownloading = false;
	NotificationManager manager;
	Notification notification;
	private String mApkPath;
	
	/**
	 * The service is constructed on the main thread, so this Handler runs installApk there;
	 * DOWN_UPDATE messages fall to the default branch and do nothing.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case DOWN_OVER:
				installApk();
				break;
			default:
				break;
			}
		}
	};

	public UpdateService() {
		super("yyyyyyyyyyy");
	}

	private void installApk() {
		File apkfile = new File(mApkPath);
		if (!apkfile.exists()) {
			return;
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
		startActivity(i);
	}

	@Override
	@SuppressLint("WorldWriteableFiles")
	protected void onHandleIntent(Intent intent) {
		mApkPath = AppCacheUtil.getAppDir(this).getAbsolutePath()+"/tempfile/zucpsms.apk";
		File dir = new File(mApkPath).getParentFile();
		File file = new File(mApkPath);
		if(!dir.exists()) {
			dir.mkdirs();
		}
		
		// Any file left from an earlier run is deleted, so the download writes to an empty path.
		if (file.exists()) {
			file.delete();
		}
		
		if (mIsDownloading) {
			stopSelf();
		} else if (new File(mApkPath).exists()) {
			installApk();	
		} else {
			try {
				DownloadClient.getInstance().download(mApkPath, "app.autoportal.example", "/183/c16", new ProgressListenerForDwonload() {
					
					@Override
					public void started() {
						showNotification();
					}
					
					@Override
					public void processing(long bytesRead, long totalByteCount) {
						// 下载文件的更新显示
						final int progress = (int) (((float) bytesRead / (float) totalByteCount) * 100);
						if (progress == 100 || progress % 10 == 0) {
							setProgress(progress);
						}
						mHandler.sendEmptyMessage(DOWN_UPDATE);
						mIsDownloading = true;
					}
					
					@Override
					public boolean needStop() {
						return false;
					}
					
					@Override
					public int getUpdateInterval() {
						return 0;
					}
					
					@Override
					public void completed() {
						// The install is posted to the main-thread Handler, and the flag is
						// cleared so that a later request can download again.
						mHandler.sendEmptyMessage(DOWN_OVER);
						mIsDownloading = false;
					}
				});
				intent.setAction("action_download_finished");
			} catch (NetException e) {
				// Clearing the flag after a failure lets a later request retry.
				mIsDownloading = false;
				e.printStackTrace();
			}

		}
		
		
	}


	/**
	 * Uses the notification and manager that showNotification creates, so it depends on started()
	 * having run first. At 100 the full bar is posted and then cancelled, which removes the entry.
	 */
	public void setProgress(int progress) {
		notification.contentView.setProgressBar(R.id.ui_bar_progress, 100,
				progress, false);
		notification.contentView.setTextViewText(
				R.id.ui_bar_txt,
				getString(
						R.string.upgrade_progress_tip,
								progress));
		manager.notify(NOTIFICATION_ID, notification);
		if (progress == 100) {
			manager.cancel(NOTIFICATION_ID);
		}
	}

	/**
	 * Builds a custom layout with a bar at 0 of 100. Tapping the entry opens HomeActivity with
	 * CLEAR_TOP, and FLAG_CANCEL_CURRENT replaces any earlier pending intent for it.
	 */
	public void showNotification() {
		notification = new Notification(
				R.drawable.icon_nofity, getString(R.string.app_name),
				System.currentTimeMillis());
		notification.icon = R.drawable.icon_nofity;
		notification.contentView = new RemoteViews(getPackageName(),
				R.layout.ui_notify_status_bar);
		notification.contentView.setProgressBar(R.id.ui_bar_progress, 100, 0,
				false);
		notification.contentView
				.setImageViewResource(R.id.ui_bar_icon, R.drawable.icon_nofity);
		notification.contentView.setTextViewText(
				R.id.ui_bar_txt,
				getString(
						R.string.upgrade_progress_tip,
						0));
		
		Intent intent = new Intent(this, HomeActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		notification.contentIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_CANCEL_CURRENT);
		manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		manager.notify(NOTIFICATION_ID, notification);

	}
}
