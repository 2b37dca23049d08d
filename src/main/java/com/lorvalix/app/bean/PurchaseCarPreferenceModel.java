/*
 * Immutable ListFooterModel list item that bundles four optional lists (pageLabelList,
 * homeBrandList, homeRecommendLableList, brandTab) with an isUseCache flag. All values are fixed
 * at construction and read through getters only. The no-argument constructor goes through the mask
 * constructor, which decides for each argument whether to keep it or use its default.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PurchaseCarPreferenceModel extends ListFooterModel {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private final List<BrandTab> brandTab;
    @Nullable
    private final List<HomeBrandList> homeBrandList;
    @Nullable
    private final List<HomeRecommendLableList> homeRecommendLableList;
    @Nullable
    private final List<PageLabelList> pageLabelList;
    @Nullable
    private final Boolean isUseCache;

    public PurchaseCarPreferenceModel() {
        // Mask 31 sets all five bits (1+2+4+8+16), so every list becomes null and isUseCache
        // becomes Boolean.FALSE.
        this(null, null, null, null, null, 31, null);
    }

    public PurchaseCarPreferenceModel(@Nullable List<PageLabelList> pageLabelList, @Nullable List<HomeBrandList> homeBrandList, @Nullable List<HomeRecommendLableList> homeRecommendLableList, @Nullable List<BrandTab> brandTab, @Nullable Boolean isUseCache) {
        super(0, 1, null);
        this.pageLabelList = pageLabelList;
        this.homeBrandList = homeBrandList;
        this.homeRecommendLableList = homeRecommendLableList;
        this.brandTab = brandTab;
        this.isUseCache = isUseCache;
    }

    @Nullable
    public final List<BrandTab> getBrandTab() {
        return this.brandTab;
    }

    @Nullable
    public final List<HomeBrandList> getHomeBrandList() {
        return this.homeBrandList;
    }

    @Nullable
    public final List<HomeRecommendLableList> getHomeRecommendLableList() {
        return this.homeRecommendLableList;
    }

    @Nullable
    public final List<PageLabelList> getPageLabelList() {
        return this.pageLabelList;
    }

    /**
     * Returns the boxed value, so unboxing it in a condition throws if the object was built with a
     * null flag.
     */
    @Nullable
    public final Boolean isUseCache() {
        return this.isUseCache;
    }

    public PurchaseCarPreferenceModel(List pageLabelList, List homeBrandList, List homeRecommendLableList, List brandTab, Boolean isUseCache, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit picks one default: 1 for pageLabelList, 2 for homeBrandList, 4 for
        // homeRecommendLableList and 8 for brandTab, each set to null, and 16 for isUseCache, set
        // to Boolean.FALSE. For example, mask 20 (4+16) keeps the first, second and fourth lists
        // as passed.
        this((mask & 1) != 0 ? null : pageLabelList, (mask & 2) != 0 ? null : homeBrandList, (mask & 4) != 0 ? null : homeRecommendLableList, (mask & 8) != 0 ? null : brandTab, (mask & 16) != 0 ? Boolean.FALSE : isUseCache);
    }
}
