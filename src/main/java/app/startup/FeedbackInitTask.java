package app.startup;

import v4.AppTask;

/**
 * Start-up step "12", the feedback SDK. It is started once the user agrees to the privacy terms
 * (AppstartActivity.agree), so nothing runs at application start.
 */
public final class FeedbackInitTask extends AppTask {

    public FeedbackInitTask() {
        super("12", false);
    }

    @Override
    public void run(String name) {
    }
}
