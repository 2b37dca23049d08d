/*
 * Abstract ListenerCallQueue.Event over Object; it leaves the event's method to its subclasses.
 */
package app.concurrent;

import app.concurrent.ListenerCallQueue;

public abstract class ListenerEvent implements ListenerCallQueue.Event<Object> {
}
