/*
 * Carries extra display data for an ad: a dealer name and phone, plus a URL pair for a button and
 * a URL pair for a big image. Only getters and setters, with no validation.
 */
package com.drarono.ssp.ad.bean;

import java.io.Serializable;

public class ExtDataF implements Serializable{
    private String dealerName;
    private String dealerPhone;
    /**
     * Each URL and its link URL are set through separate setters, so either one of a pair can be
     * null while the other is filled.
     */
    private String btnUrl;
    private String btnLinkUrl;
    private String bigimgUrl;
    private String bigimgLinkUrl;

    public String getBigimgLinkUrl() {
        return bigimgLinkUrl;
    }

    public String getBigimgUrl() {
        return bigimgUrl;
    }

    public String getBtnLinkUrl() {
        return btnLinkUrl;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getDealerPhone() {
        return dealerPhone;
    }

    public void setBigimgLinkUrl(String bigimgLinkUrl) {
        this.bigimgLinkUrl = bigimgLinkUrl;
    }

    public void setBigimgUrl(String bigimgUrl) {
        this.bigimgUrl = bigimgUrl;
    }

    public void setBtnLinkUrl(String btnLinkUrl) {
        this.btnLinkUrl = btnLinkUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public void setDealerPhone(String dealerPhone) {
        this.dealerPhone = dealerPhone;
    }
}
