package com.ralvadex.netlib.model;

public class AutoTextResultModel {

    public String text;//返回文字
    /**
     * Fields are public with no accessors and may be null.
     */
    public String textDesc;

    /** The first generation's answer gives the brand name: it is the text shown. */
    public void setBrandName(String brandName) {
        this.text = brandName;
    }

    /** The first generation's answer gives the price count: it is shown beside the text. */
    public void setPricecount(String pricecount) {
        this.textDesc = pricecount;
    }

    public String getBrandName() {
        return text;
    }

    public String getPricecount() {
        return textDesc;
    }

    /** The second generation names the shown text "name". */
    public String getName() {
        return text;
    }

    public void setName(String name) {
        this.text = name;
    }
}
