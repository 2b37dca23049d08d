/*
 * Static hooks that take a module name and a message for start, progress and error reports.
 */
package app.util;

public final class ReportUtils {

    public static void reportStart(String module, String msg) {
    }

    public static void reportProgress(String module, String msg) {
    }

    public static void reportError(String module, String msg) {
    }
}
