/*
 * Holds one marketing activity for a car: activity ids, coupon list, end time, labels, promotion
 * text, sale and flash-sale price texts, and server time, with plain getters and setters. Coupons
 * are CouponsListModel entries and labels are the nested LabelsBean, so one Serializable object
 * carries the activity together with its coupons and labels.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

public class MarketingActivityModel implements Serializable {

    /**
     * ActiveContentId : null
     * ActiveId : null
     * CouponsList : [{"CouponsId":"12c07dd1cb1346cab9f039f1274ba432","CouponsType":"赠送","Name":"全包购车优惠券","SubTitle":"省心购车一条龙服务","Explanation":"自选金额，2分钟，每小时刷新券量","CashText":"5%首付款","IsFree":false,"IsAppoint":false,"IsGet":false,"CashValue":5.00000},{"CouponsId":"9542d3c645014ab8b6db886bfbeb978c","CouponsType":"庞大","Name":"无敌优惠第二张券","SubTitle":"省心购车一条龙服务","Explanation":"","CashText":"5%首付款","IsFree":false,"IsAppoint":false,"IsGet":false,"CashValue":6.00000},{"CouponsId":"28023726c5ff4fd7845d1ae671e1f066","CouponsType":"赠送","Name":"无敌优惠券","SubTitle":"省心购车一条龙服务","Explanation":"xxxxxx","CashText":"5%首付款","IsFree":false,"IsAppoint":false,"IsGet":false,"CashValue":1.00000}]
     * Labels : [{"Color":"#f2eef7","Content":"限时秒杀","Url":""},{"Color":"#b4bbee","Content":"赠送车贷","Url":""},{"Color":"#f7ebee","Content":"赠送保险","Url":""}]
     * PromoteDesc : 秒杀现车，抢的就是速度
     * SalePriceText : 9.80万元
     * SeckillPriceText : 10.00万元
     */

    private String ActiveContentId;
    /**
     * ActiveContentId and ActiveId are null in the sample, so either can be absent.
     */
    private String ActiveId;
    private List<CouponsListModel> CouponsList;
    /**
     * EndTime and ServerTime are not in the sample and are stored as raw strings; this class
     * neither parses nor compares them.
     */
    private String EndTime;
    /**
     * Labels keep the order given; each has a hex colour such as #f2eef7, its text, and a URL that
     * the sample leaves empty.
     */
    private List<LabelsBean> Labels;
    private String PromoteDesc;
    /**
     * SalePriceText and SeckillPriceText are finished display strings such as 9.80万元 and 10.00万元,
     * so comparing the two prices needs parsing.
     */
    private String SalePriceText;
    private String SeckillPriceText;
    private String ServerTime;

    public String getActiveContentId() {
        return ActiveContentId;
    }

    public void setActiveContentId(String ActiveContentId) {
        this.ActiveContentId = ActiveContentId;
    }

    public String getActiveId() {
        return ActiveId;
    }

    public void setActiveId(String ActiveId) {
        this.ActiveId = ActiveId;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this activity.
     */
    public List<CouponsListModel> getCouponsList() {
        return CouponsList;
    }

    /**
     * Keeps the caller's list reference as is, with no copying or null check.
     */
    public void setCouponsList(List<CouponsListModel> CouponsList) {
        this.CouponsList = CouponsList;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public List<LabelsBean> getLabels() {
        return Labels;
    }

    public void setLabels(List<LabelsBean> Labels) {
        this.Labels = Labels;
    }

    public String getPromoteDesc() {
        return PromoteDesc;
    }

    public void setPromoteDesc(String PromoteDesc) {
        this.PromoteDesc = PromoteDesc;
    }

    public String getSalePriceText() {
        return SalePriceText;
    }

    public void setSalePriceText(String SalePriceText) {
        this.SalePriceText = SalePriceText;
    }

    public String getSeckillPriceText() {
        return SeckillPriceText;
    }

    public void setSeckillPriceText(String SeckillPriceText) {
        this.SeckillPriceText = SeckillPriceText;
    }

    public String getServerTime() {
        return ServerTime;
    }

    public void setServerTime(String ServerTime) {
        this.ServerTime = ServerTime;
    }

    /**
     * One label of Labels, e.g. {"Color":"#f2eef7","Content":"限时秒杀","Url":""}.
     */
    public static class LabelsBean implements Serializable {
        /**
         * Colour code kept as text, not a parsed int, so converting it into a colour value is left
         * to the caller.
         */
        private String Color;
        private String Content;
        private String Url;

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
