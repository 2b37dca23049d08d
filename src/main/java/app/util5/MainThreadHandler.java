/*
 * Lazily creates one shared wrapper around a Handler bound to the main Looper, so posted Runnables
 * run on the main thread.
 */
package app.util5;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public static volatile MainThreadHandler instance;
    public Handler handler;

    public MainThreadHandler(Handler handler) {
        this.handler = handler;
    }

    public static MainThreadHandler getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (MainThreadHandler.class) {
                if (instance == null) {
                    instance = new MainThreadHandler(new Handler(Looper.getMainLooper()));
                }
            }
        }
        return instance;
    }

    public boolean post(Runnable r) {
        // Handler.post returns false when the message cannot be queued, such as when the looper is
        // quitting.
        return handler.post(r);
    }

}
