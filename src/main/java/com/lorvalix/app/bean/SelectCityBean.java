/*
 * Mutable pair of CityData values, city and area, either of which may be null. The no-argument
 * constructor goes through the mask constructor, so both start as null.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SelectCityBean {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private CityData area;
    @Nullable
    private CityData city;

    public SelectCityBean(@Nullable CityData city, @Nullable CityData area) {
        this.city = city;
        this.area = area;
    }

    @Nullable
    public final CityData getArea() {
        return this.area;
    }

    @Nullable
    public final CityData getCity() {
        return this.city;
    }

    public final void setArea(@Nullable CityData cityData) {
        this.area = cityData;
    }

    public final void setCity(@Nullable CityData cityData) {
        this.city = cityData;
    }

    public SelectCityBean(CityData city, CityData area, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask replaces city with null and bit 2 replaces area with null; the no-argument
        // constructor passes 3, which clears both.
        this((mask & 1) != 0 ? null : city, (mask & 2) != 0 ? null : area);
    }

    public SelectCityBean() {
        this(null, null, 3, null);
    }
}
