// Stand-in for Getui push (com.igexin.sdk, not served): the app's receiver of push events, as a service
// started with action com.igexin.sdk.action.service.message. PushManager delivers to it locally: the
// client id after initialize(), and any message sent in with PushManager.deliverMessage/deliverNotification.
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends IntentService {
    public static final String ACTION = "com.igexin.sdk.action.service.message";
    static final String EXTRA_TYPE = "gt_type";
    static final String EXTRA_VALUE = "gt_value";

    public GTIntentService() {
        super("GTIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Context context = getApplicationContext();
        Object value = intent.getSerializableExtra(EXTRA_VALUE);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if ("pid".equals(type)) {
            onReceiveServicePid(context, intent.getIntExtra(EXTRA_VALUE, 0));
        } else if ("clientId".equals(type)) {
            onReceiveClientId(context, intent.getStringExtra(EXTRA_VALUE));
        } else if ("online".equals(type)) {
            onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_VALUE, false));
        } else if ("cmd".equals(type) && value instanceof GTCmdMessage) {
            onReceiveCommandResult(context, (GTCmdMessage) value);
        } else if ("transmit".equals(type) && value instanceof GTTransmitMessage) {
            onReceiveMessageData(context, (GTTransmitMessage) value);
        } else if ("arrived".equals(type) && value instanceof GTNotificationMessage) {
            onNotificationMessageArrived(context, (GTNotificationMessage) value);
        } else if ("clicked".equals(type) && value instanceof GTNotificationMessage) {
            onNotificationMessageClicked(context, (GTNotificationMessage) value);
        }
    }

    /**
     * This and the six callbacks after it have empty bodies here, so a subclass may override only
     * some; Getui's GTIntentService declares them abstract, so a subclass there must implement all
     * seven.
     */
    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
