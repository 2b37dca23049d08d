/*
 * Keeps the current live call's city options, call entity and info cache as nullable references
 * that callers set and read directly.
 */
package app.live.message;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorvalix.app.bean.CityOptions;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.bean.LiveInfoCache;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LiveSessionCache {
    /**
     * Each field starts null and is only replaced by its setter or cleared by clear; nothing here
     * copies or validates the stored objects.
     */
    @Nullable
    public CityOptions cityOptions;
    @Nullable
    public LiveCallEntity callEntity;
    @Nullable
    public LiveInfoCache infoCache;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Resets all three references to null together, so after clear every getter returns null until
     * a setter runs again.
     */
    public final void clear() {
        cityOptions = null;
        infoCache = null;
        callEntity = null;
    }

    @Nullable
    public final CityOptions getCityOptions() {
        return cityOptions;
    }

    @Nullable
    public final LiveCallEntity getCallEntity() {
        return callEntity;
    }

    @Nullable
    public final LiveInfoCache getInfoCache() {
        return infoCache;
    }

    public final void setCityOptions(@Nullable CityOptions cityOptions) {
        this.cityOptions = cityOptions;
    }

    public final void setCallEntity(@Nullable LiveCallEntity liveCallEntity) {
        callEntity = liveCallEntity;
    }

    public final void setInfoCache(@Nullable LiveInfoCache liveInfoCache) {
        infoCache = liveInfoCache;
    }
}
