/*
 * Describes a single coupon, despite the plural name; MarketingActivity holds a List of these. It
 * carries the ids of the coupon and its activity, the name, price, claim state, claim-count text,
 * the claim deadline, the use window, a store id and the final-price text. Everything is text
 * except the claim deadline.
 */
package com.ralvadex.netlib.netModel.carDetail;

import java.util.Date;

public class CouponsList {
    public String getActiveId() {
        return ActiveId;
    }

    public void setActiveId(String activeId) {
        ActiveId = activeId;
    }

    public String getActiveContentId() {
        return ActiveContentId;
    }

    public void setActiveContentId(String activeContentId) {
        ActiveContentId = activeContentId;
    }

    public String getCouponsId() {
        return CouponsId;
    }

    public void setCouponsId(String couponsId) {
        CouponsId = couponsId;
    }

    public String getCouponsName() {
        return CouponsName;
    }

    public void setCouponsName(String couponsName) {
        CouponsName = couponsName;
    }

    public String getCouponsPrice() {
        return CouponsPrice;
    }

    public void setCouponsPrice(String couponsPrice) {
        CouponsPrice = couponsPrice;
    }

    /**
     * IsGet is a String, so its state is compared as text, not as a boolean.
     */
    public String getIsGet() {
        return IsGet;
    }

    public void setIsGet(String isGet) {
        IsGet = isGet;
    }

    public String getGetCountText() {
        return GetCountText;
    }

    public void setGetCountText(String getCountText) {
        GetCountText = getCountText;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so changing the returned object also
     * changes this coupon's deadline.
     */
    public Date getGetEndTime() {
        return GetEndTime;
    }

    public void setGetEndTime(Date getEndTime) {
        GetEndTime = getEndTime;
    }

    public String getUseEndTime() {
        return UseEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        UseEndTime = useEndTime;
    }

    /**
     * The use window is held as two strings. Comparing it with GetEndTime or with the current time
     * means parsing it into dates first.
     */
    public String getUseStartTime() {
        return UseStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        UseStartTime = useStartTime;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getFinalPriceText() {
        return FinalPriceText;
    }

    public void setFinalPriceText(String finalPriceText) {
        FinalPriceText = finalPriceText;
    }


    /**
     * ActiveId and ActiveContentId match the names of the fields in MarketingActivity that hold
     * them.
     */
    private String ActiveId;
    private String ActiveContentId;
    private String CouponsId;
    private String CouponsName;
    /**
     * The price stays text, and so does FinalPriceText, so nothing here does any arithmetic.
     */
    private String CouponsPrice;
    private String IsGet;
    private String GetCountText;
    private Date GetEndTime;
    private String UseEndTime;
    private String UseStartTime;
    private String StoreId;
    private String FinalPriceText;
}
