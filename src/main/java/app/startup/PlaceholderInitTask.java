package app.startup;

import v4.AppTask;

/**
 * What TaskFactory makes for a name it has no task for: does nothing.
 */
public final class PlaceholderInitTask extends AppTask {

    public PlaceholderInitTask() {
        super("placeholder", false);
    }

    @Override
    public void run(String name) {
    }
}
