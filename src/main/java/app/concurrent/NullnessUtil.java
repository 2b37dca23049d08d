package app.concurrent;

import com.google.common.annotations.GwtCompatible;
import app.concurrent.ElementTypesAreNonnullByDefault;
import app.concurrent.ParametricNullness;

import javax.annotation.CheckForNull;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public final class NullnessUtil {

    /**
     * 手动转成非空对象
     * Converts a {@link CheckForNull} value to a {@link ParametricNullness} value.
     *
     * <p><b>Warning:</b> This method may only be called with an argument of type {@code T}. This
     * method does <i>not</i> throw if the argument is {@code null}.
     */
    @ParametricNullness
    public static <T> T uncheckedNonNull(@CheckForNull T none) {
        // No check is made, so a null argument comes back as is. Callers must guarantee a value of
        // type T.
        return none;
    }


    /** 获取 null */
    @ParametricNullness
    public static <T> T nullValue() {
        // Yields null typed as T, for type arguments that admit null.
        return null;
    }

}
