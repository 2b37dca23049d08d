/*
 * Abstract AsyncCallable over Object that leaves call() to its subclasses.
 */
package app.concurrent;

import com.google.common.util.concurrent.AsyncCallable;

public abstract class AsyncCallableAdapter implements AsyncCallable<Object> {

}
