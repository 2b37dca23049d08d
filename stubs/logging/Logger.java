// Stand-in for NewbieGuide's debug log (package logging, as its V4ListenerFragment names it; not served):
// writes the message to logcat.
package logging;

import android.util.Log;

public class Logger {
    public static void log(String msg) {
        Log.d("NewbieGuide", msg);
    }
}
