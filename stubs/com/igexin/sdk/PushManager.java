// Stand-in for Getui push (com.igexin.sdk, not served). No push server is reached. initialize() gives the
// device a client id (kept in the "getui_stub" preferences) and hands it, with the process id and the
// online state, to the app's GTIntentService; deliverMessage/deliverNotification hand a message to it the
// same way. Push can be turned off and on; feedback reports are recorded.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private boolean pushOn = true;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
    }

    public void initialize(Context context) {
        String clientId = getClientid(context);
        deliver(context, "pid", Process.myPid());
        deliver(context, "clientId", clientId);
        deliver(context, "online", pushOn);
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("getui_stub", Context.MODE_PRIVATE);
        String clientId = prefs.getString("clientId", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientId", clientId).apply();
        }
        return clientId;
    }

    /** The alias the app bound this device to (its device id); kept for the push service to read. */
    private String alias;

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    public String getAlias() {
        return alias;
    }

    public void turnOffPush(Context context) {
        pushOn = false;
        deliver(context, "online", false);
    }

    public void turnOnPush(Context context) {
        pushOn = true;
        deliver(context, "online", true);
    }

    public boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || messageId == null) {
            return false;
        }
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return true;
    }

    public List<String> getFeedbackMessages() {
        return new ArrayList<>(feedback);
    }

    /** Hands a pass-through message to the app's GTIntentService, as a push would. */
    public void deliverMessage(Context context, GTTransmitMessage message) {
        if (pushOn) {
            deliver(context, "transmit", message);
        }
    }

    /** Hands a notification arrival (or, with clicked, a tap on it) to the app's GTIntentService. */
    public void deliverNotification(Context context, GTNotificationMessage message, boolean clicked) {
        if (pushOn) {
            deliver(context, clicked ? "clicked" : "arrived", message);
        }
    }

    private static void deliver(Context context, String type, Serializable value) {
        Intent intent = new Intent(GTIntentService.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(GTIntentService.EXTRA_TYPE, type);
        intent.putExtra(GTIntentService.EXTRA_VALUE, value);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // No GTIntentService declared, or the app may not start services now: nothing to deliver to.
        }
    }
}
