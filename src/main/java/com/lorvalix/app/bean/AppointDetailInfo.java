/*
 * Carries the details of one reservation as a plain holder: appointment times, a status code and
 * text, the sales contact, the store and a list of cars. Getters and setters only store and return
 * values, with no logic between them. Nothing is set at construction, so every getter can return
 * null until its field is filled.
 */
package com.lorvalix.app.bean;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AppointDetailInfo {
    public static final int $stable = 8;
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private String appointStartTime;
    /**
     * appointmentTime and appointmentTimeV2 are separate strings; setting one leaves the other as
     * it was.
     */
    @Nullable
    private String appointmentTime;
    @Nullable
    private String appointmentTimeV2;
    @Nullable
    private String cancelBtn;
    /**
     * The wildcard type lets a list of any CarListModel subtype be stored as given, without
     * copying it.
     */
    @Nullable
    private List<? extends CarListModel> carList;
    @Nullable
    private String reservationId;
    /**
     * Boxed Integer, so an absent status stays null and is not confused with any number.
     */
    @Nullable
    private Integer reservationStatus;
    /**
     * Not derived from reservationStatus; this class keeps the two values independently.
     */
    @Nullable
    private String reservationStatusText;
    @Nullable
    private String saleIcon;
    @Nullable
    private String saleId;
    @Nullable
    private String saleLabel;
    @Nullable
    private String saleName;
    @Nullable
    private String storeAddress;
    @Nullable
    private String storeMapInfo;
    @Nullable
    private String storeName;
    @Nullable
    public final String getAppointStartTime() {
        return this.appointStartTime;
    }

    @Nullable
    public final String getAppointmentTime() {
        return this.appointmentTime;
    }

    @Nullable
    public final String getAppointmentTimeV2() {
        return this.appointmentTimeV2;
    }

    @Nullable
    public final String getCancelBtn() {
        return this.cancelBtn;
    }

    /**
     * The cast lets callers read elements as CarListModel. It is unchecked and does no runtime
     * check on the elements. Null comes back until setCarList has been called.
     */
    @Nullable
    public final List<CarListModel> getCarList() {
        return (List<CarListModel>)this.carList;
    }

    @Nullable
    public final String getReservationId() {
        return this.reservationId;
    }

    /**
     * Unboxing this result straight into an int throws NullPointerException when no status has
     * been set.
     */
    @Nullable
    public final Integer getReservationStatus() {
        return this.reservationStatus;
    }

    @Nullable
    public final String getReservationStatusText() {
        return this.reservationStatusText;
    }

    @Nullable
    public final String getSaleIcon() {
        return this.saleIcon;
    }

    @Nullable
    public final String getSaleId() {
        return this.saleId;
    }

    @Nullable
    public final String getSaleLabel() {
        return this.saleLabel;
    }

    @Nullable
    public final String getSaleName() {
        return this.saleName;
    }

    @Nullable
    public final String getStoreAddress() {
        return this.storeAddress;
    }

    @Nullable
    public final String getStoreMapInfo() {
        return this.storeMapInfo;
    }

    @Nullable
    public final String getStoreName() {
        return this.storeName;
    }

    public final void setAppointStartTime(@Nullable String appointStartTime) {
        this.appointStartTime = appointStartTime;
    }

    public final void setAppointmentTime(@Nullable String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public final void setAppointmentTimeV2(@Nullable String appointmentTimeV2) {
        this.appointmentTimeV2 = appointmentTimeV2;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to it show through
     * getCarList.
     */
    public final void setCarList(@Nullable List<? extends CarListModel> carList) {
        this.carList = carList;
    }

    public final void setReservationId(@Nullable String reservationId) {
        this.reservationId = reservationId;
    }

    public final void setReservationStatus(@Nullable Integer reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public final void setReservationStatusText(@Nullable String reservationStatusText) {
        this.reservationStatusText = reservationStatusText;
    }

    public final void setSaleIcon(@Nullable String saleIcon) {
        this.saleIcon = saleIcon;
    }

    public final void setSaleId(@Nullable String saleId) {
        this.saleId = saleId;
    }

    public final void setSaleLabel(@Nullable String saleLabel) {
        this.saleLabel = saleLabel;
    }

    public final void setSaleName(@Nullable String saleName) {
        this.saleName = saleName;
    }

    public final void setStoreAddress(@Nullable String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public final void setStoreName(@Nullable String storeName) {
        this.storeName = storeName;
    }
}
