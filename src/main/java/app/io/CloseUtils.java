package app.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams quietly.
 */
public class CloseUtils {

    /**
     * Closes each non-null argument; a failure to close one is printed and the rest are still
     * closed.
     */
    public static void closeIO(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
