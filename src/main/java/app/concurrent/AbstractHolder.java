/*
 * An empty abstract class that only carries the GWT and non-null element annotations.
 */
package app.concurrent;

import com.google.common.annotations.GwtCompatible;
import app.concurrent.ElementTypesAreNonnullByDefault;

@GwtCompatible(emulated = true)
@ElementTypesAreNonnullByDefault
public abstract class AbstractHolder {

}
