package app.concurrent;

/**
 * Holds the event type that is called on a listener.
 */
public final class ListenerCallQueue {

    /** An event that is delivered by calling it with a listener. */
    public interface Event<L> {
        void call(L listener);
    }
}
