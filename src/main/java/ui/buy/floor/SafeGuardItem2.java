/*
 * Wraps one SafeGuardItem together with an optional position as a list row; both are set once in
 * the constructor.
 */
package ui.buy.floor;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.SafeGuardItem;
import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import org.jetbrains.annotations.Nullable;

/**
 * 安心保障列表项
 */
@StabilityInferred(parameters = 0)
public final class SafeGuardItem2 extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    public SafeGuardItem safeGuard;

    @Nullable
    public final SafeGuardItem getSafeGuard() {
        return safeGuard;
    }

    @Nullable
    public Integer position;

    /**
     * Either argument may be null; getSafeGuard and getPosition return exactly what was passed
     * here.
     */
    public SafeGuardItem2(@Nullable SafeGuardItem list,@Nullable Integer integer) {
        super(0, 1, null);
        this.safeGuard = list;
        this.position = integer;
    }
    @Nullable
    public final Integer getPosition(){
        return position;
    }

}
