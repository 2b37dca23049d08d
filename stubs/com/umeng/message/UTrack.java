// Stand-in for Umeng push's UTrack (com.umeng.umsdk:push). Message clicks are not reported to a server: each
// clicked message's id (its title when it has none) is kept in preferences (see getClickedMessages).
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UTrack {
    private static final String PREFS = "umeng_push_stand_in";
    private static final String KEY_CLICKED = "clicked";
    private static UTrack instance;

    private final SharedPreferences prefs;

    private UTrack(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack(context);
        }
        return instance;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        String id = msg.msg_id != null ? msg.msg_id : String.valueOf(msg.title);
        String clicked = prefs.getString(KEY_CLICKED, "");
        prefs.edit().putString(KEY_CLICKED, clicked.isEmpty() ? id : clicked + "\n" + id).apply();
    }

    public synchronized List<String> getClickedMessages() {
        String clicked = prefs.getString(KEY_CLICKED, "");
        return clicked.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(clicked.split("\n")));
    }
}
