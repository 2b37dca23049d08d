package app.startup;

import v4.AppTask;

/**
 * Start-up step "9", the local databases. They open on first use (LoadXMLToDb from CityLocator,
 * the ormlite helpers), so nothing runs at application start.
 */
public final class DbInitTask extends AppTask {

    public DbInitTask() {
        super("9", false);
    }

    @Override
    public void run(String name) {
    }
}
