package com.lorvalix.app.activity.me.sign;

import android.content.Context;
import android.content.Intent;

import com.lorvalix.app.web.ui.CommonWebActivity;

/**
 * The coin mall: the member's mall page (SignManager.buildMallUrl) in the web page screen.
 */
public class CreditActivity extends CommonWebActivity {

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, CreditActivity.class);
        intent.putExtra(WEB_URL, SignManager.getInstance().buildMallUrl());
        context.startActivity(intent);
    }
}
