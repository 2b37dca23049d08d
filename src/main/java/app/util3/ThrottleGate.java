package app.util3;

/**
 * One app-wide ClickThrottle for click listeners that share no state: a tap within its interval of
 * the last one let through counts as rapid.
 */
public class ThrottleGate {
    private static final ClickThrottle THROTTLE = new ClickThrottle();

    public static boolean isRapidTap() {
        return THROTTLE.isRapidClick();
    }
}
