package reporting;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One reported event: its label, version and extra data. send hands it to the named reporter;
 * no reporting service is reached, so sent events are kept in SENT and written to the log.
 */
public class ReportEvent {
    public static final List<ReportEvent> SENT = new CopyOnWriteArrayList<>();

    public final String label;
    public String version;
    public Object extra;
    public String reporter;

    public ReportEvent(String label) {
        this.label = label;
    }

    public void send(String reporter) {
        this.reporter = reporter;
        SENT.add(this);
        Log.i("ReportEvent", reporter + " " + label + " v" + version + " " + extra);
    }
}
