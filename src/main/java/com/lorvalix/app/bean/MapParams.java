/*
 * Carries a store's name, address and coordinates for a map view, with latitude and longitude kept
 * as strings. The constructor gives all four fields the same starting value, so none starts null,
 * though each setter accepts null. mapInfo joins longitude and latitude with a comma, unless an
 * installed patch supplies the string through PatchProxy.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MapParams {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private String latitude;
    @Nullable
    private String longitude;
    @Nullable
    private String storeAddress;
    @Nullable
    private String storeName;

    public MapParams() {
        String empty = "";
        this.longitude = empty;
        this.latitude = empty;
        this.storeName = empty;
        this.storeAddress = empty;
    }

    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }

    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }

    @Nullable
    public final String getStoreAddress() {
        return this.storeAddress;
    }

    @Nullable
    public final String getStoreName() {
        return this.storeName;
    }

    @NotNull
    public final String mapInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 668, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Longitude comes first. For example, longitude "121.47" and latitude "31.23" give
        // "121.47,31.23". A field set to null is rendered as "null" by string concatenation.
        return this.longitude + ',' + this.latitude;
    }

    public final void setLatitude(@Nullable String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(@Nullable String longitude) {
        this.longitude = longitude;
    }

    public final void setStoreAddress(@Nullable String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public final void setStoreName(@Nullable String storeName) {
        this.storeName = storeName;
    }
}
