package app.startup;

import v4.AppTask;

/**
 * Start-up step "7", the map SDK. The map pages start it themselves (MapUtil.initSdk, which needs
 * the privacy consent first), so nothing runs at application start.
 */
public final class MapSdkInitTask extends AppTask {

    public MapSdkInitTask() {
        super("7", false);
    }

    @Override
    public void run(String name) {
    }
}
