package app.config;

import android.app.NotificationChannel;

/**
 * Where update notifications go: the channel to post on (null until one is set, and callers then
 * use their own "appUpdate" channel) and the id the notification is posted under, so each update
 * replaces the last.
 */
public class NotificationConfig {

    private NotificationChannel channel;

    private int notifyId = 1;

    public NotificationChannel getChannel() {
        return channel;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
