/*
 * Collects the values of an appointment request into one serializable object that is built up
 * field by field through setters. The values cover arrival date and time, surname, mobile and sex,
 * store and delivery city, latitude and longitude, the car id, and the page, parent page and
 * button strings. The constructor sets ucarId, page and button to empty strings, so these three
 * @NotNull fields are non-null from creation. Their setters are the three that pass through
 * PatchProxy before assigning. Every other reference field starts null, and the two int ids start
 * at 0, so an unset id reads the same as an explicit 0.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AppointForm implements Serializable {
    public static final int $stable = 8;
    /**
     * Static and shared by every AppointForm; setButton, setPage and setUcarId each pass it to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String arriveStoreDate;
    @Nullable
    private String arriveStoreTime;
    /**
     * Primitive int, so it reads 0 until setCategoryId is called.
     */
    private int categoryId;
    @Nullable
    private String cid;
    @Nullable
    private String deliverCityId;
    @Nullable
    private String deliverCityName;
    @Nullable
    private String deliverStoreId;
    @Nullable
    private String eventId;
    /**
     * Held as a String, not a boolean. Its getter is isLoan() and its setter is setLoan(), after
     * the boolean naming pattern even though the type is String.
     */
    @Nullable
    private String isLoan;
    /**
     * Latitude and longitude are plain strings; nothing here parses them or checks their range.
     */
    @Nullable
    private String latitude;
    /**
     * Primitive int, so it reads 0 until setLeadsSourceId is called.
     */
    private int leadsSourceId;
    @Nullable
    private String longitude;
    @Nullable
    private String mobile;
    @NotNull
    private String page;
    @Nullable
    private String parentPage;
    @Nullable
    private String saleId;
    /**
     * Boxed Integer, so null means not set; unboxing it without a null check throws
     * NullPointerException.
     */
    @Nullable
    private Integer sex;
    @Nullable
    private String source;
    @Nullable
    private String storeId;
    @Nullable
    private String storeName;
    @Nullable
    private String surname;
    @NotNull
    private String ucarId;
    @NotNull
    private String button;

    public AppointForm() {
        super();
        this.ucarId = "";
        this.page = "";
        this.button = "";
    }

    @Nullable
    public final String getArriveStoreDate() {
        return this.arriveStoreDate;
    }

    @Nullable
    public final String getArriveStoreTime() {
        return this.arriveStoreTime;
    }

    @NotNull
    public final String getButton() {
        return this.button;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getCid() {
        return this.cid;
    }

    @Nullable
    public final String getDeliverCityId() {
        return this.deliverCityId;
    }

    @Nullable
    public final String getDeliverCityName() {
        return this.deliverCityName;
    }

    @Nullable
    public final String getDeliverStoreId() {
        return this.deliverStoreId;
    }

    @Nullable
    public final String getEventId() {
        return this.eventId;
    }

    @Nullable
    public final String getLatitude() {
        return this.latitude;
    }

    public final int getLeadsSourceId() {
        return this.leadsSourceId;
    }

    @Nullable
    public final String getLongitude() {
        return this.longitude;
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    @NotNull
    public final String getPage() {
        return this.page;
    }

    @Nullable
    public final String getParentPage() {
        return this.parentPage;
    }

    @Nullable
    public final String getSaleId() {
        return this.saleId;
    }

    @Nullable
    public final Integer getSex() {
        return this.sex;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    @Nullable
    public final String getStoreId() {
        return this.storeId;
    }

    @Nullable
    public final String getStoreName() {
        return this.storeName;
    }

    @Nullable
    public final String getSurname() {
        return this.surname;
    }

    @NotNull
    public final String getUcarId() {
        return this.ucarId;
    }

    /**
     * Returns the String flag as stored, which may be null; it is not converted to a boolean.
     */
    @Nullable
    public final String isLoan() {
        return this.isLoan;
    }

    public final void setArriveStoreDate(@Nullable String arriveStoreDate) {
        this.arriveStoreDate = arriveStoreDate;
    }

    public final void setArriveStoreTime(@Nullable String arriveStoreTime) {
        this.arriveStoreTime = arriveStoreTime;
    }

    /**
     * When the proxy reports the call as supported, button keeps its previous value. Otherwise the
     * argument is stored as given.
     */
    public final void setButton(@NotNull String button) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[]{button}, this, AppointForm.changeQuickRedirect, false, 215, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.button = button;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCid(@Nullable String cid) {
        this.cid = cid;
    }

    public final void setDeliverCityId(@Nullable String deliverCityId) {
        this.deliverCityId = deliverCityId;
    }

    public final void setDeliverCityName(@Nullable String deliverCityName) {
        this.deliverCityName = deliverCityName;
    }

    public final void setDeliverStoreId(@Nullable String deliverStoreId) {
        this.deliverStoreId = deliverStoreId;
    }

    public final void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public final void setLatitude(@Nullable String latitude) {
        this.latitude = latitude;
    }

    public final void setLeadsSourceId(int leadsSourceId) {
        this.leadsSourceId = leadsSourceId;
    }

    /**
     * Assigns the isLoan field; together with isLoan() it forms the getter and setter pair for
     * that String value.
     */
    public final void setLoan(@Nullable String isLoan) {
        this.isLoan = isLoan;
    }

    public final void setLongitude(@Nullable String longitude) {
        this.longitude = longitude;
    }

    public final void setMobile(@Nullable String mobile) {
        this.mobile = mobile;
    }

    /**
     * Same early-return pattern as setButton: a supported proxy result leaves page unchanged, and
     * otherwise the new string replaces it.
     */
    public final void setPage(@NotNull String page) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[]{page}, this, AppointForm.changeQuickRedirect, false, 214, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.page = page;
    }

    public final void setParentPage(@Nullable String parentPage) {
        this.parentPage = parentPage;
    }

    public final void setSaleId(@Nullable String saleId) {
        this.saleId = saleId;
    }

    public final void setSex(@Nullable Integer sex) {
        this.sex = sex;
    }

    public final void setSource(@Nullable String source) {
        this.source = source;
    }

    public final void setStoreId(@Nullable String storeId) {
        this.storeId = storeId;
    }

    public final void setStoreName(@Nullable String storeName) {
        this.storeName = storeName;
    }

    public final void setSurname(@Nullable String surname) {
        this.surname = surname;
    }

    /**
     * When the proxy declines the call, the given id replaces the empty string that the
     * constructor set.
     */
    public final void setUcarId(@NotNull String ucarId) {
        // Robust hot-patch hook: a loaded patch may replace this method
        if (PatchProxy.proxy(new Object[]{ucarId}, this, AppointForm.changeQuickRedirect, false, 213, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ucarId = ucarId;
    }
}
