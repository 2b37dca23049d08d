package app.startup;

import v4.AppTask;

/**
 * Start-up step "14", push. It is started once the user agrees to the privacy terms
 * (AppstartActivity.initGTSdk), so nothing runs at application start.
 */
public final class PushInitTask extends AppTask {

    public PushInitTask() {
        super("14", false);
    }

    @Override
    public void run(String name) {
    }
}
