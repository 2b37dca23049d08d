/*
 * Builds and posts ongoing notifications, either plain or with a progress bar. On Android O and
 * later, the channel comes from getChannelConfig's NotificationConfig. When it has none, a
 * low-importance "appUpdate" channel is used, and getChannelId falls back to the same id. Both
 * show methods post with getNotifyId() from a fresh config.
 */
package app.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import app.config.NotificationConfig;
import app.defaults.DefaultHolder;

public final class NotificationUtils {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createChannel(NotificationManager notificationManager) {
        // A channel from the config wins; the built-in one is used only when it returns null.
        NotificationChannel notificationChannel = getChannelConfig().getChannel();
        if (notificationChannel == null) {
            notificationChannel = new NotificationChannel("appUpdate", "AppUpdate", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
        }
        // This can be called on every show, because creating a channel whose id already exists
        // does not duplicate it.
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static NotificationCompat.Builder buildNotification(Context context, int smallIcon, String title, String content) {
        // Below Android O the channel id stays empty, which NotificationCompat ignores on those
        // versions.
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = getChannelId();
        }
        // Ongoing and no auto-cancel, so the user can neither swipe the notification away nor
        // dismiss it by tapping.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)//小图标
                .setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setAutoCancel(false)
                .setOngoing(true);
        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getChannelId() {
        NotificationChannel notificationChannel = getChannelConfig().getChannel();
        // The default id matches the one used in createChannel, so both sides agree.
        String channelId = "appUpdate";
        if (notificationChannel == null) {
            return channelId;
        } else {
            channelId = notificationChannel.getId();
            // A config channel with an empty id falls back to "appUpdate" as well.
            if (TextUtils.isEmpty(channelId)) {
                return "appUpdate";
            } else {
                return channelId;
            }
        }
    }

    @NonNull
    public static NotificationConfig getChannelConfig() {
        DefaultHolder.getDefault();
        // A new NotificationConfig is created on every call.
        return new NotificationConfig();
    }

    public static void showNotification(Context context, int smallIcon, String title, String content) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
        }
        // Only this path adds the default sound, unlike the progress updates.
        NotificationCompat.Builder builder = buildNotification(context, smallIcon, title, content).setDefaults(Notification.DEFAULT_SOUND);
        notificationManager.notify(getChannelConfig().getNotifyId(), builder.build());
    }

    /**
     * Unlike showNotification, this does not create the channel, so on Android O and later that
     * channel must already exist.
     */
    public static void showProgressNotification(Context context, int smallIcon, String title, String content, int maxProgress, int progress) {
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // maxProgress -1 sets an indeterminate bar; for example, (100, 40) shows 40 of 100 and
        // (-1, 0) shows an indeterminate bar.
        NotificationCompat.Builder builder = buildNotification(context, smallIcon, title, content)
                .setProgress(maxProgress, progress, maxProgress == -1);
        notificationManager.notify(getChannelConfig().getNotifyId(), builder.build());
    }
}
