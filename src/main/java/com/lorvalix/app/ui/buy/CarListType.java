/*
 * Enumerates the car list kinds, each carrying a value string and a display title that are exposed
 * through getters.
 */
package com.lorvalix.app.ui.buy;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public enum CarListType {
    MAIN("main", "主列表"),
    RECOMMEND("recommend", "精选推荐"),
    NEAR("near", "周边车辆"),
    PRICEUNLIMITED("priceUnlimited", "价格不限");

    public static ChangeQuickRedirect changeQuickRedirect;

    @NotNull
    private final String title;

    @NotNull
    private final String value;

    /**
     * The constructor takes value first and title second, matching the order of the enum literals
     * above. For example, getValue() on NEAR returns "near".
     */
    CarListType(String value, String title) {
        this.value = value;
        this.title = title;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
