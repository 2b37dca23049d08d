/*
 * Holds one car-type record: int ids, prices and sale state as Strings, an isState int, and a
 * requestTime timestamp, each behind a plain getter and setter. No value is derived from another;
 * each getter returns only its own field.
 */
package com.ralvadex.netlib.model;

/**
 * 车型数据
 * 
 * 
 */
public class CarTypeModel {


    private int    id;
    private int    carTypeId;
    private String carTypeName;
    private int    carSerialsId;
    private String yearType;

    private String updateTime;
    /**
     * referencePrice and referenceTaxaPrice are separate from carReferPrice and carReferTaxaPrice
     * further down. Setting one pair does not update the other.
     */
    private String referencePrice;
    private String referenceTaxaPrice;
    private String dealerPrice;
    /**
     * Free text, so any value is kept as given, and nothing here maps it to isState.
     */
    private String carSalestate;//在售
    private String carReferTaxaPrice;
    /**
     * Defaults to 0 when never set and is not range-checked.
     */
    private int isState;
    private String firstLetter;
    /**
     * Set at construction to System.currentTimeMillis(), milliseconds since the Unix epoch, so
     * each new instance records when it was created. An object built 1.5 seconds after the epoch
     * would hold 1500. setRequestTime replaces that value.
     */
    private long   requestTime = System.currentTimeMillis();
    private String carReferPrice;

    public String getCarReferPrice() {
        return carReferPrice;
    }

    public void setCarReferPrice(String carReferPrice) {
        this.carReferPrice = carReferPrice;
    }

    public String getCarReferTaxaPrice() {
        return carReferTaxaPrice;
    }

    public void setCarReferTaxaPrice(String carReferTaxaPrice) {
        this.carReferTaxaPrice = carReferTaxaPrice;
    }

    public String getCarSalestate() {
        return carSalestate;
    }

    public void setCarSalestate(String carSalestate) {
        this.carSalestate = carSalestate;
    }

    public int getIsState() {
        return isState;
    }

    public void setIsState(int isState) {
        this.isState = isState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public int getCarSerialsId() {
        return carSerialsId;
    }

    public void setCarSerialsId(int carSerialsId) {
        this.carSerialsId = carSerialsId;
    }

    public String getYearType() {
        return yearType;
    }

    public void setYearType(String yearType) {
        this.yearType = yearType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(String referencePrice) {
        this.referencePrice = referencePrice;
    }

    public String getReferenceTaxaPrice() {
        return referenceTaxaPrice;
    }

    public void setReferenceTaxaPrice(String referenceTaxaPrice) {
        this.referenceTaxaPrice = referenceTaxaPrice;
    }

    public String getDealerPrice() {
        return dealerPrice;
    }

    public void setDealerPrice(String dealerPrice) {
        this.dealerPrice = dealerPrice;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
