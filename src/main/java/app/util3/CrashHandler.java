/*
 * Keeps one shared UncaughtExceptionHandler whose handling depends on the kind of throwable and on
 * the mutable static fallbackHandler, which is read at the moment each exception arrives, so a
 * later assignment takes effect for later exceptions.
 */
package app.util3;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.umcrash.UMCrash;

import java.util.concurrent.TimeoutException;

/**
 * Uncaught exception handler: ignores timeouts and OutOfMemoryErrors, reports other
 * exceptions to UMCrash and forwards them to the fallback handler.
 */
public final class CrashHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until assigned; while null, logged exceptions stop inside crashHandler and a null
     * throwable ends the process.
     */
    public static Thread.UncaughtExceptionHandler fallbackHandler;

    public static final Thread.UncaughtExceptionHandler crashHandler = new Thread.UncaughtExceptionHandler() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            if (PatchProxy.proxy(new Object[]{t, e}, this, changeQuickRedirect, false, 10230, new Class[]{Thread.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null throwable has nothing to log, so it is passed on as null, or with no next
            // handler the process is killed and exit status 1 requested.
            if (e == null) {
                Thread.UncaughtExceptionHandler handler = fallbackHandler;
                if (handler != null) {
                    handler.uncaughtException(t, null);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(1);
                }
                return;
            }
            // TimeoutException and its subclasses, like OutOfMemoryError below, end here, neither
            // logged nor forwarded.
            if (e instanceof TimeoutException) {
                return;
            }
            if (e instanceof OutOfMemoryError) {
                return;
            }
            UMCrash.generateCustomLog(e, "tao2Exception");
            Thread.UncaughtExceptionHandler handler = fallbackHandler;
            if (handler != null) {
                handler.uncaughtException(t, e);
            }
        }
    };
}
