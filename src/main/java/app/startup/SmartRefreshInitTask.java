package app.startup;

import v4.AppTask;

/**
 * Start-up step "2", the pull-to-refresh set-up. Its work is done when BaseApplication is loaded
 * (the default header and footer creators in its static block), so nothing is left to do here.
 */
public final class SmartRefreshInitTask extends AppTask {

    public SmartRefreshInitTask() {
        super("2", false);
    }

    @Override
    public void run(String name) {
    }
}
