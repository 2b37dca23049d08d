/*
 * Handles MiPush callbacks, and only two of them act. A clicked notification is passed to
 * PushNotificationUtil.handleNotificationClick, and a registration result binds the device to the
 * alias from AppPreferences. Pass-through messages, arrivals and command results are ignored.
 */
package com.lorvalix.app.receiver;

import android.content.Context;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.util.PushNotificationUtil;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 消息接收广播
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {

    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        PushNotificationUtil.handleNotificationClick(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        // Runs on every registration result without reading its result code; the null third
        // argument passes no category to setAlias.
        MiPushClient.setAlias(context, AppPreferences.getAlias(), null);
    }
}
