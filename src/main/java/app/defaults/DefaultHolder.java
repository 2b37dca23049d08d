package app.defaults;

/**
 * Provides a static getDefault accessor that returns null on every call.
 */
public class DefaultHolder {
    public static DefaultHolder getDefault() {
        return null;
    }

}
