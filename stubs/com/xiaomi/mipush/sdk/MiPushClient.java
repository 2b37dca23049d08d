// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served). No push server is reached: registering and
// setting an alias are answered inside the app, by a broadcast of the command result to the app's
// PushMessageReceiver; the alias is kept for getAllAlias.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    public static final String COMMAND_SET_ALIAS = "set-alias";

    private static final List<String> ALIASES = new ArrayList<>();

    public static void registerPush(Context context, String appId, String appKey) {
        sendCommand(context, COMMAND_REGISTER, appId);
    }

    public static void setAlias(Context context, String alias, String category) {
        if (alias == null) {
            return;
        }
        synchronized (ALIASES) {
            ALIASES.clear();
            ALIASES.add(alias);
        }
        sendCommand(context, COMMAND_SET_ALIAS, alias);
    }

    public static List<String> getAllAlias(Context context) {
        synchronized (ALIASES) {
            return new ArrayList<>(ALIASES);
        }
    }

    private static void sendCommand(Context context, String command, String argument) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        message.setCommand(command);
        message.setResultCode(0);
        message.getCommandArguments().add(argument);
        Intent intent = new Intent(PushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, "command");
        intent.putExtra(PushMessageReceiver.EXTRA_PAYLOAD, message);
        context.sendBroadcast(intent);
    }
}
