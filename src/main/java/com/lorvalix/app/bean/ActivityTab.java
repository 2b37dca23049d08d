/*
 * Holds one tab of an activity section as a serializable entry for a multi-type list adapter. The
 * adapter reads getItemType to pick a layout, and the other fields are filled through setters and
 * read back through getters with no check or conversion. Only itemType is set by the constructor.
 * Every other reference field starts null except seckillCars, which starts as an empty list, so
 * callers can read it or add to it without a null check. setSeckillCars is the only setter that
 * goes through PatchProxy before it stores its value.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ActivityTab implements Serializable, MultiItemEntity {
    public static final int $stable = 8;
    /**
     * Static, so one value is shared by every instance; setSeckillCars hands it to
     * PatchProxy.proxy on each call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String arrowPicUrl;
    @Nullable
    private String backgroundPicUrl;
    @Nullable
    private List<ActivityCarItem> cars;
    @Nullable
    private String endTime;
    /**
     * Held as a String next to endTime; nothing here parses it, so a caller that needs a number
     * must convert it itself.
     */
    @Nullable
    private String endTimeMs;
    /**
     * Backs getItemType, which the adapter uses to choose a layout. It is the only field set by
     * the constructor, and setItemType can change it later.
     */
    private int itemType;
    @Nullable
    private CarInfo myCarInfo;
    @Nullable
    private String outlineColour;
    @Nullable
    private String picUrl;
    /**
     * Starts at 0 and is not derived from endTime or endTimeMs; setting one of those does not
     * update it, or the other way round.
     */
    private long remainingTime;
    @Nullable
    private String skipUrl;
    private int tabType;
    @Nullable
    private String title;
    @Nullable
    private String titlePicUrl;
    /**
     * Kept apart from cars, which stays null until setCars is called, while this list is never
     * null unless a caller stores null through setSeckillCars.
     */
    @NotNull
    private List<ActivityCarItem> seckillCars = new ArrayList<>();

    public ActivityTab(int itemType) {
        this.itemType = itemType;
    }

    @Nullable
    public final String getArrowPicUrl() {
        return this.arrowPicUrl;
    }

    @Nullable
    public final String getBackgroundPicUrl() {
        return this.backgroundPicUrl;
    }

    @Nullable
    public final List<ActivityCarItem> getCars() {
        return this.cars;
    }

    @Nullable
    public final String getEndTime() {
        return this.endTime;
    }

    @Nullable
    public final String getEndTimeMs() {
        return this.endTimeMs;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Nullable
    public final CarInfo getMyCarInfo() {
        return this.myCarInfo;
    }

    @Nullable
    public final String getOutlineColour() {
        return this.outlineColour;
    }

    @Nullable
    public final String getPicUrl() {
        return this.picUrl;
    }

    public final long getRemainingTime() {
        return this.remainingTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing it changes this
     * tab's own list.
     */
    @NotNull
    public final List<ActivityCarItem> getSeckillCars() {
        return this.seckillCars;
    }

    @Nullable
    public final String getSkipUrl() {
        return this.skipUrl;
    }

    public final int getTabType() {
        return this.tabType;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTitlePicUrl() {
        return this.titlePicUrl;
    }

    public final void setArrowPicUrl(@Nullable String arrowPicUrl) {
        this.arrowPicUrl = arrowPicUrl;
    }

    public final void setBackgroundPicUrl(@Nullable String backgroundPicUrl) {
        this.backgroundPicUrl = backgroundPicUrl;
    }

    public final void setCars(@Nullable List<ActivityCarItem> cars) {
        this.cars = cars;
    }

    public final void setEndTime(@Nullable String endTime) {
        this.endTime = endTime;
    }

    public final void setEndTimeMs(@Nullable String endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    public final void setMyCarInfo(@Nullable CarInfo myCarInfo) {
        this.myCarInfo = myCarInfo;
    }

    public final void setOutlineColour(@Nullable String outlineColour) {
        this.outlineColour = outlineColour;
    }

    public final void setPicUrl(@Nullable String picUrl) {
        this.picUrl = picUrl;
    }

    public final void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    /**
     * If the proxy reports the call as supported, the method returns early and the old list stays
     * in place. Otherwise the given list replaces it by reference.
     */
    public final void setSeckillCars(@NotNull List<ActivityCarItem> seckillCars) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[]{seckillCars}, this, ActivityTab.changeQuickRedirect, false, 193, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.seckillCars = seckillCars;
    }

    public final void setSkipUrl(@Nullable String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public final void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public final void setTitle(@Nullable String title) {
        this.title = title;
    }

    public final void setTitlePicUrl(@Nullable String titlePicUrl) {
        this.titlePicUrl = titlePicUrl;
    }
}
