// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served): a receiver of push messages. No push
// server is reached; it dispatches the intents MiPushClient broadcasts inside the app (action
// com.xiaomi.mipush.RECEIVE_MESSAGE, extras "mipush_type" and "mipush_payload") to its callbacks.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_TYPE = "mipush_type";
    static final String EXTRA_PAYLOAD = "mipush_payload";

    /**
     * Callbacks run directly here, on the thread that delivers the broadcast, whereas the real SDK
     * queues the intent to its own service and calls them from there.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION.equals(intent.getAction())) {
            return;
        }
        Object payload = intent.getSerializableExtra(EXTRA_PAYLOAD);
        String type = intent.getStringExtra(EXTRA_TYPE);
        if (payload instanceof MiPushMessage) {
            MiPushMessage message = (MiPushMessage) payload;
            if ("clicked".equals(type)) {
                onNotificationMessageClicked(context, message);
            } else if ("arrived".equals(type)) {
                onNotificationMessageArrived(context, message);
            } else {
                onReceivePassThroughMessage(context, message);
            }
        } else if (payload instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) payload;
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
            onCommandResult(context, command);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
