/*
 * Keeps a logging switch and entry points for tagged and plain messages; setEnabled only stores
 * the flag, and no method here reads it.
 */
package app.util4;

/**
 * Logging entry points; all calls are no-ops.
 */
public class Log2 {

    public static boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static void logInfoTagged(String tag, String msg) {

    }

    public static void logTagged(String tag, String msg) {
    }

    public static void logErrorTagged(String tag, String msg) {
    }

    public static void logMessage(String msg) {
    }

    public static void logErrorMessage(String msg) {
    }
}
