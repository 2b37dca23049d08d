/*
 * Groups a list of CityData under one parentCode as a serializable holder. Both fields start null
 * and are only stored and returned, with no check that the cities match the code.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AreaItem implements Serializable {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept by reference, so changes the caller later makes to the list show through getCityList.
     */
    @Nullable
    private List<CityData> cityList;
    @Nullable
    private String parentCode;
    @Nullable
    public final List<CityData> getCityList() {
        return this.cityList;
    }

    @Nullable
    public final String getParentCode() {
        return this.parentCode;
    }

    public final void setCityList(@Nullable List<CityData> cityList) {
        this.cityList = cityList;
    }

    public final void setParentCode(@Nullable String parentCode) {
        this.parentCode = parentCode;
    }
}
