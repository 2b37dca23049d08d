// Stand-in for Umeng push's UmengBaseIntentService (com.umeng.umsdk:push). No push channel is opened: an intent
// started on the app's subclass (a message as JSON in the "body" extra, as the SDK hands it over) is passed to
// onMessage on the service's worker thread.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengBaseIntentService extends IntentService {

    public UmengBaseIntentService() {
        super("UmengBaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            onMessage(this, intent);
        }
    }

    /** The SDK's own part of a message's arrival; nothing to do locally. */
    protected void onMessage(Context context, Intent intent) {
    }
}
