/*
 * Holds the home page's mutable sections as one list item: activity and brand tabs, recommended
 * labels, brand lists, same-city stores with their count, a total store count, page labels and a
 * cache flag. Each getter and setter reads or stores the field reference as passed, with no checks
 * and no copying, so caller and model share the same list objects. Only storeCount and isUseCache
 * get starting values. Every other field stays null until its setter runs. No setter here goes
 * through PatchProxy first; each one assigns straight away.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;

import model.ListFooterModel;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeBasicModel extends ListFooterModel {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final int $stable = 8;
    @Nullable
    private List<ActivityTab> activityTabList;
    @Nullable
    private List<BrandTab> brandTab;
    @Nullable
    private List<HomeRecommendLableList> homeRecommendLableList;
    @Nullable
    private List<HomeBrandList> homeBrandList;
    /**
     * Unlike storeCount, this starts as null, so readers of getSameCityStoreCount must handle null
     * even when storeCount has a value.
     */
    @Nullable
    private String sameCityStoreCount;
    @Nullable
    private List<StoreEntry> sameCityStoreList;
    /**
     * Starts as an empty string rather than null, though setStoreCount still accepts and stores
     * null.
     */
    @Nullable
    private String storeCount = "";
    @Nullable
    private List<PageLabelList> pageLabelList;
    /**
     * Defaults to false, but the boxed type lets setUseCache store null, so code that unboxes
     * isUseCache() must allow for that.
     */
    @Nullable
    private Boolean isUseCache = false;

    public HomeBasicModel() {
        super(0, 1, null);
    }

    @Nullable
    public final List<ActivityTab> getActivityTabList() {
        return this.activityTabList;
    }

    @Nullable
    public final List<BrandTab> getBrandTab() {
        return this.brandTab;
    }

    @Nullable
    public final List<HomeRecommendLableList> getHomeRecommendLableList() {
        return this.homeRecommendLableList;
    }

    @Nullable
    public final List<HomeBrandList> getHomeBrandList() {
        return this.homeBrandList;
    }

    @Nullable
    public final String getSameCityStoreCount() {
        return this.sameCityStoreCount;
    }

    @Nullable
    public final List<StoreEntry> getSameCityStoreList() {
        return this.sameCityStoreList;
    }

    @Nullable
    public final String getStoreCount() {
        return this.storeCount;
    }

    @Nullable
    public final List<PageLabelList> getPageLabelList() {
        return this.pageLabelList;
    }

    @Nullable
    public final Boolean isUseCache() {
        return this.isUseCache;
    }

    public final void setActivityTabList(@Nullable List<ActivityTab> activityTabList) {
        this.activityTabList = activityTabList;
    }

    public final void setBrandTab(@Nullable List<BrandTab> brandTab) {
        this.brandTab = brandTab;
    }

    public final void setHomeRecommendLableList(@Nullable List<HomeRecommendLableList> homeRecommendLableList) {
        this.homeRecommendLableList = homeRecommendLableList;
    }

    public final void setHomeBrandList(@Nullable List<HomeBrandList> homeBrandList) {
        this.homeBrandList = homeBrandList;
    }

    public final void setSameCityStoreCount(@Nullable String sameCityStoreCount) {
        this.sameCityStoreCount = sameCityStoreCount;
    }

    public final void setSameCityStoreList(@Nullable List<StoreEntry> sameCityStoreList) {
        this.sameCityStoreList = sameCityStoreList;
    }

    public final void setStoreCount(@Nullable String storeCount) {
        this.storeCount = storeCount;
    }

    public final void setPageLabelList(@Nullable List<PageLabelList> pageLabelList) {
        this.pageLabelList = pageLabelList;
    }

    /**
     * The setter drops the "is" prefix that the getter keeps, yet both read and write the same
     * isUseCache field.
     */
    public final void setUseCache(@Nullable Boolean isUseCache) {
        this.isUseCache = isUseCache;
    }
}
