/*
 * A plain Serializable holder of six strings, each with a getter and setter pair that stores and
 * returns the value as given, with no checks or defaults; unset fields read as null.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;

/**
 * Dealer details of an ad (name, phone) and its big-picture and button links.
 */
public class ExtData implements Serializable {
    private String dealerPhone;
    private String dealerName;
    /**
     * Each address pairs by name with a link address (bigimgUrl with bigimgLinkUrl, btnUrl with
     * btnLinkUrl), but nothing here keeps a pair set together.
     */
    private String bigimgUrl;
    private String bigimgLinkUrl;
    private String btnUrl;
    private String btnLinkUrl;

    public String getDealerPhone() {
        return dealerPhone;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getBigimgUrl() {
        return bigimgUrl;
    }

    public String getBigimgLinkUrl() {
        return bigimgLinkUrl;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getBtnLinkUrl() {
        return btnLinkUrl;
    }

    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setBigimgUrl(String bigimgUrl) {
        this.bigimgUrl = bigimgUrl;
    }

    public void setBigimgLinkUrl(String bigimgLinkUrl) {
        this.bigimgLinkUrl = bigimgLinkUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setBtnLinkUrl(String btnLinkUrl) {
        this.btnLinkUrl = btnLinkUrl;
    }
}
