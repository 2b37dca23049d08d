/*
 * Sends one launch_app event, version 2, at most once while the static flag stays false;
 * synchronization keeps concurrent callers from both sending.
 */
package reporting;

public final class AppLaunchReporter {

    public static final AppLaunchReporter INSTANCE = new AppLaunchReporter();

    // 当前任务是否已经上报
    public static boolean reported = false;

    /**
     * 上报事件
     */
    public synchronized void report() {
        // 已上报，不再处理
        if (reported) {
            return;
        }
        // Set before sending, so a send that throws is not attempted again.
        reported = true;

        String label = "launch_app";
        String version = "2";

        ReportEvent event = new ReportEvent(label);
        event.version = version;
        event.extra = null;
        event.send("Convert:EventReporterV2");
    }

}
