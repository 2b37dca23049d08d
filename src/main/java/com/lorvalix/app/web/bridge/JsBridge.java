package com.lorvalix.app.web.bridge;

import android.app.Activity;

/**
 * The object whose @JavascriptInterface methods a news page calls by name: the page alerts "jsSignature{functionName, args}"
 * and NewsWebAcitivity invokes the method of that name here by reflection. One instance, bound to the page shown last.
 */
public class JsBridge {
    private static JsBridge instance;

    private Activity activity;

    private JsBridge(Activity activity) {
        this.activity = activity;
    }

    public static synchronized JsBridge getInstance(Activity activity) {
        if (instance == null) {
            instance = new JsBridge(activity);
        } else {
            instance.activity = activity;
        }
        return instance;
    }
}
