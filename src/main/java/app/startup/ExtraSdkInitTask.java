package app.startup;

import v4.AppTask;

/**
 * Start-up step "10". Nothing in the app names work for this level; the step is kept so the module
 * config runs as registered.
 */
public final class ExtraSdkInitTask extends AppTask {

    public ExtraSdkInitTask() {
        super("10", false);
    }

    @Override
    public void run(String name) {
    }
}
