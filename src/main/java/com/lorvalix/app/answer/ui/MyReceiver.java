/*
 * Handles JPush broadcasts, acting only on custom messages. Each message refreshes the answer list
 * through MyAnswerDataControl. When the extras JSON carries a nonzero qoid and askuserid, it also
 * requests that question's detail list. If the message text is present and the stored push setting
 * is on, sendNotification posts a notification whose tap opens MainActivity with show_item set to
 * 2.
 */
package com.lorvalix.app.answer.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.lorvalix.app.R;
import com.lorvalix.app.SharedPreferencesUtil;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.answer.control.MyAnswerDataControl;
import com.lorvalix.app.home.MainActivity;
import com.ralvadex.commonlib.util.Util;

import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private MyAnswerDataControl mMyAnswerDataControl;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new control object is built on every broadcast, so the field only ever holds the one
        // from the latest call.
        mMyAnswerDataControl = new MyAnswerDataControl(context);

        // Only custom messages are handled; notification events are ignored
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.
                equals(intent.getAction())) {
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // The list refresh runs for every custom message, whether or not extras are present.
            mMyAnswerDataControl.getAnswerList(null);
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
                if (!Util.isNull(extras)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extras);
                        // optInt returns 0 for a missing or non-numeric key, so 0 means absent
                        // here and stops the detail request below.
                        int qoid = jsonObject.optInt("qoid", 0);
                        int askuserid = jsonObject.optInt("askuserid", 0);
                        if (qoid != 0 && askuserid != 0) {
                            mMyAnswerDataControl.getAnswerDetailList(null, qoid, askuserid);
                        }
                    } catch (Exception e) {
                        // Bad extras only skip the detail request; the notification step below
                        // still runs.
                        e.printStackTrace();
                    }
                }
                if (!Util.isNull(message) && SharedPreferencesUtil.readIsOpenPushSharedPreferences()) {
                    sendNotification(message);
                }
            }
        }
    }

    private void sendNotification(String msg) {
        if (!Util.isNull(msg)) {
            String title = CyderixApplicationLike.getCyderixInstance().getString(R.string.app_name);
            NotificationManager nm = (NotificationManager) CyderixApplicationLike.getCyderixInstance().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            Notification notification = new Notification(R.drawable.icon, title, System.currentTimeMillis());
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            Intent intent = new Intent(CyderixApplicationLike.getCyderixInstance(), MainActivity.class);
            intent.putExtra("show_item", 2);
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With a fixed request code and FLAG_UPDATE_CURRENT, all notifications share one
            // PendingIntent, and its extras are refreshed each time.
            PendingIntent contentIntent = PendingIntent.getActivity(CyderixApplicationLike.getCyderixInstance(), R.string.app_name,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
            notification.setLatestEventInfo(CyderixApplicationLike.getCyderixInstance(), title, msg, contentIntent);
            // Two truncated random draws, 0 to 49 plus 0 to 39, give an id from 0 to 88; draws of
            // 0.5 and 0.25 give 25 + 10 = 35. A repeated id replaces the earlier notification that
            // used it.
            int id = (int) (Math.random() * 50) + (int) (Math.random() * 40);
            nm.notify(id, notification);
        }
    }
}
