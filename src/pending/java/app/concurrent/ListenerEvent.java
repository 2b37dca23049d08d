package app.concurrent;

import com.google.common.util.concurrent.ListenerCallQueue;

/**
 * Fixes the ListenerCallQueue event listener type to Object.
 */
public abstract class ListenerEvent implements ListenerCallQueue.Event<Object> {
}
