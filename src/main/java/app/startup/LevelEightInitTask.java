package app.startup;

import v4.AppTask;

/**
 * Start-up step "8". Nothing in the app names work for this level; the step is kept so the module
 * config runs as registered.
 */
public final class LevelEightInitTask extends AppTask {

    public LevelEightInitTask() {
        super("8", false);
    }

    @Override
    public void run(String name) {
    }
}
