// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): the activity Weibo returns a share
// result to. Nothing is shared to Weibo here, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
