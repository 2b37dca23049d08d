/*
 * An empty abstract AbstractFuture subclass; all of its completion behaviour comes from Guava's
 * AbstractFuture.
 */
package app.concurrent;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;
import app.concurrent.ElementTypesAreNonnullByDefault;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public abstract class FutureBase<V> extends AbstractFuture<V> {

}
