/*
 * Holds one marketing activity for a car: activity ids, sale and flash-sale price texts, a
 * flash-sale price, an end time and server time, a coupon list and labels. The labels use the
 * LabelsBean element type from MarketingActivityModel, so this class depends on that model.
 */
package com.ralvadex.netlib.netModel.carDetail;

import com.ralvadex.netlib.model.MarketingActivityModel;

import java.util.Date;
import java.util.List;

public class MarketingActivity {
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

    public List<CouponsList> getCouponsList() {
        return CouponsList;
    }

    public void setCouponsList(List<CouponsList> couponsList) {
        CouponsList = couponsList;
    }

    public String getSalePriceText() {
        return SalePriceText;
    }

    public void setSalePriceText(String salePriceText) {
        SalePriceText = salePriceText;
    }

    public String getSeckillPriceText() {
        return SeckillPriceText;
    }

    public void setSeckillPriceText(String seckillPriceText) {
        SeckillPriceText = seckillPriceText;
    }

    /**
     * SeckillPrice is a String like its text form, so any arithmetic on it needs parsing first.
     */
    public String getSeckillPrice() {
        return SeckillPrice;
    }

    public void setSeckillPrice(String seckillPrice) {
        SeckillPrice = seckillPrice;
    }

    /**
     * Both times are java.util.Date. Their gap in milliseconds is endTime.getTime() -
     * serverTime.getTime(); for example, 90000 means 90 seconds.
     */
    public Date getEndTime() {
        return EndTime;
    }

    public void setEndTime(Date endTime) {
        EndTime = endTime;
    }

    /**
     * This returns the stored Date itself. Date is mutable, so changing the result changes this
     * activity's server time.
     */
    public Date getServerTime() {
        return ServerTime;
    }

    public void setServerTime(Date serverTime) {
        ServerTime = serverTime;
    }

    /**
     * This returns the stored list, not a copy, so edits to it change this object.
     */
    public List<MarketingActivityModel.LabelsBean> getLabels() {
        return Labels;
    }

    public void setLabels(List<MarketingActivityModel.LabelsBean> labels) {
        Labels = labels;
    }


    private String ActiveId;
    private String ActiveContentId;
    private List<CouponsList> CouponsList;
    private String SalePriceText;
    private String SeckillPriceText;
    private String SeckillPrice;
    private Date EndTime;
    private Date ServerTime;
    private List<MarketingActivityModel.LabelsBean> Labels;
}
