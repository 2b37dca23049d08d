// Stand-in for Alibaba feedback (com.alibaba.sdk.android.feedback, not served): opens the local
// FeedbackActivity stand-in (declare it in the manifest); permission hooks are kept by type.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class FeedbackAPI {
    private static Context appContext;
    private static final Map<String, IPermissionRequestInterrupt> INTERRUPTS = new HashMap<>();

    public static void init(Context context, String appKey, String appSecret) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setPermissionInterrupt(String type, IPermissionRequestInterrupt interrupt) {
        INTERRUPTS.put(type, interrupt);
    }

    public static IPermissionRequestInterrupt getPermissionInterrupt(String type) {
        return INTERRUPTS.get(type);
    }

    public static void openFeedbackActivity() {
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(appContext, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
