/*
 * Holds one coupon entry: its claimed state, final-price text, name, claim-count text, end time,
 * coupon id and store id. All are strings with plain getters and setters and no checks.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 类描述：优惠list
 */

public class CouponsListModel implements Serializable {
    /**
     * 是否领取过
     */
    private String IsGet;
    /**
     * 优惠到手价文案
     */
    private String FinalPriceText;
    /**
     * 优惠劵名称
     */
    private String CouponsName;
    /**
     * 优惠领取数文案
     */
    private String GetCountText;
    /**
     * 截止日期
     */
    private String GetEndTime;
    /**
     * 优惠劵ID
     */
    private String CouponsId;
    /**
     * 4s店Id
     */
    private String StoreId;

    /**
     * IsGet is a string, so the claimed state is text, callers decide which values mean claimed,
     * and it is null until set.
     */
    public String getIsGet() {
        return IsGet;
    }

    public void setIsGet(String isGet) {
        IsGet = isGet;
    }

    public String getFinalPriceText() {
        return FinalPriceText;
    }

    public void setFinalPriceText(String finalPriceText) {
        FinalPriceText = finalPriceText;
    }

    public String getCouponsName() {
        return CouponsName;
    }

    public void setCouponsName(String couponsName) {
        CouponsName = couponsName;
    }

    public String getGetCountText() {
        return GetCountText;
    }

    public void setGetCountText(String getCountText) {
        GetCountText = getCountText;
    }

    /**
     * End time kept as a string; no date parsing or comparison happens here.
     */
    public String getGetEndTime() {
        return GetEndTime;
    }

    public void setGetEndTime(String getEndTime) {
        GetEndTime = getEndTime;
    }

    /**
     * Ids are kept as strings, so the exact text received is preserved and never converted to a
     * number.
     */
    public String getCouponsId() {
        return CouponsId;
    }

    public void setCouponsId(String couponsId) {
        CouponsId = couponsId;
    }

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }
}
