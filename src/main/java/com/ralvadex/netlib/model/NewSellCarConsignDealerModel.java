/*
 * Mutable serializable bean for one dealer. It holds three int ids and eight strings with plain
 * getters and setters, grouped as location, dealer contact, remark and a separate sales contact.
 * No field is checked or formatted here; phone numbers and email are free text.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A dealer that takes cars on consignment: where it is, its contact and its sales contact.
 */
public class NewSellCarConsignDealerModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * City and province ids as ints, so an unset dealer reads 0 for both.
     */
    private int cityID;
    private int proId;
    /**
     * A third int id, set independently of the location ids.
     */
    private int epId;
    private String dealerAddress;
    private String dealerName;
    /**
     * The dealer contact's email, name and phone sit in three separate strings that nothing here
     * validates.
     */
    private String dealerUserEmail;
    private String dealerUserName;
    private String dealerUserTel;
    /**
     * Free text; stays null until setRemark runs.
     */
    private String remark;
    /**
     * This and the next field form a second contact, a sales person's name and phone, separate
     * from the dealer contact above.
     */
    private String cydeRixSales;
    private String cydeRixSalesTel;

    public NewSellCarConsignDealerModel() {
    }

    public int getCityID() {
        return cityID;
    }

    public void setCityID(int cityID) {
        this.cityID = cityID;
    }

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public int getEpId() {
        return epId;
    }

    public void setEpId(int epId) {
        this.epId = epId;
    }

    public String getDealerAddress() {
        return dealerAddress;
    }

    public void setDealerAddress(String dealerAddress) {
        this.dealerAddress = dealerAddress;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDealerUserEmail() {
        return dealerUserEmail;
    }

    public void setDealerUserEmail(String dealerUserEmail) {
        this.dealerUserEmail = dealerUserEmail;
    }

    public String getDealerUserName() {
        return dealerUserName;
    }

    public void setDealerUserName(String dealerUserName) {
        this.dealerUserName = dealerUserName;
    }

    public String getDealerUserTel() {
        return dealerUserTel;
    }

    public void setDealerUserTel(String dealerUserTel) {
        this.dealerUserTel = dealerUserTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCydeRixSales() {
        return cydeRixSales;
    }

    public void setCydeRixSales(String cydeRixSales) {
        this.cydeRixSales = cydeRixSales;
    }

    public String getCydeRixSalesTel() {
        return cydeRixSalesTel;
    }

    public void setCydeRixSalesTel(String cydeRixSalesTel) {
        this.cydeRixSalesTel = cydeRixSalesTel;
    }
}
