package app.startup;

import app.util3.CrashHandler;
import v4.AppTask;

/**
 * Start-up step "13", crash monitoring: CrashHandler becomes the default handler for uncaught
 * exceptions (it reports them and hands them on to the handler that was there before, saved in
 * CyderixApplicationLike.attachBaseContext).
 */
public final class MonitorInitTask extends AppTask {

    public MonitorInitTask() {
        super("13", false);
    }

    @Override
    public void run(String name) {
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.crashHandler);
    }
}
