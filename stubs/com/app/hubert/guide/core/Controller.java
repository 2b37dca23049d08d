// Stand-in for NewbieGuide's guide controller (com.app.hubert.guide.core, not served; the listener and
// model classes are in the app's tree). Nothing in the app builds a guide, so it only holds its activity.
package com.app.hubert.guide.core;

import android.app.Activity;

public class Controller {
    private final Activity activity;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
