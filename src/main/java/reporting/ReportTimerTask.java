/*
 * A TimerTask whose every run asks the shared reporter to send the launch event.
 */
package reporting;

import java.util.TimerTask;

/**
 * 定时任务
 */
public final class ReportTimerTask extends TimerTask {

    @Override
    public void run() {
        AppLaunchReporter.INSTANCE.report();
    }
}
