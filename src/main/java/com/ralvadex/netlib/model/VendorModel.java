/*
 * Summarises one vendor for lists: contact details, brands, counts, business mode, type, site, H5
 * address and map coordinates. Unlike VendorDetailModel, it keeps the counts and id as int and
 * favourite as a boolean, so unset values read as 0 and false rather than null. Two constants give
 * business mode text that callers can compare with vendorBizMode.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class VendorModel implements Serializable {

    /**
     * Fixed so serialized copies still load after fields change; changing it makes older copies
     * fail to load.
     */
    private static final long serialVersionUID = -2190280946246842362L;

    /**
     * Match these against getVendorBizMode() with equals. The comparison is exact, so extra spaces
     * or different punctuation give no match.
     */
    public static final String VENDORBIZMODE_4S = "4S店";
    /**
     * This constant holds both parts in one string, comma included. A vendorBizMode equal to only
     * the first part does not match it.
     */
    public static final String VENDORBIZMODE_MULTI = "综合店,综合品牌";

    private String callCenterNumber;
    /**
     * Because the field is named isFavourite, its accessors are isFavourite() and setFavourite().
     * JavaBeans-style tools that derive property names from accessors therefore see a property
     * called favourite.
     */
    private boolean isFavourite;
    private String linkMan;
    private String mainBrand;
    private String mastBrand;
    /**
     * Counts are ints and default to 0 when never set.
     */
    private int publishCount;
    private int soldCount;
    private String vendorBizMode;
    private String vendorCode;
    private String vendorFullName;
    /**
     * vendorId defaults to 0 when never set, so a zero id cannot be told apart from a missing one
     * here.
     */
    private int vendorId;
    private String vendorSaleAddr;
    private String vendorShortName;
    private String vendorSite;
    private String vendorTel;
    private String vendorType;//RingGoodOrCzz-动送/转正,Normal-普通商家,SpecialV-特V
    private String wapUrl;//H5的地址
    /**
     * Coordinates stay strings, unlike the int counts, so parse them before use.
     */
    private String googleMapLat;
    private String googleMapLng;
    //权重
    private String weighing;

    public String getCallCenterNumber() {
        return callCenterNumber;
    }

    public String getGoogleMapLat() {
        return googleMapLat;
    }

    public String getGoogleMapLng() {
        return googleMapLng;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getMainBrand() {
        return mainBrand;
    }

    public String getMastBrand() {
        return mastBrand;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getVendorBizMode() {
        return vendorBizMode;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public String getVendorFullName() {
        return vendorFullName;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getVendorSaleAddr() {
        return vendorSaleAddr;
    }

    public String getVendorShortName() {
        return vendorShortName;
    }

    public String getVendorSite() {
        return vendorSite;
    }

    public String getVendorTel() {
        return vendorTel;
    }

    public String getVendorType() {
        return vendorType;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWeighing() {
        return weighing;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setCallCenterNumber(String callCenterNumber) {
        this.callCenterNumber = callCenterNumber;
    }

    public void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setGoogleMapLat(String googleMapLat) {
        this.googleMapLat = googleMapLat;
    }

    public void setGoogleMapLng(String googleMapLng) {
        this.googleMapLng = googleMapLng;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setMainBrand(String mainBrand) {
        this.mainBrand = mainBrand;
    }

    public void setMastBrand(String mastBrand) {
        this.mastBrand = mastBrand;
    }

    /**
     * Stores the count as given, negative values included.
     */
    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setVendorBizMode(String vendorBizMode) {
        this.vendorBizMode = vendorBizMode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public void setVendorFullName(String vendorFullName) {
        this.vendorFullName = vendorFullName;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorSaleAddr(String vendorSaleAddr) {
        this.vendorSaleAddr = vendorSaleAddr;
    }

    public void setVendorShortName(String vendorShortName) {
        this.vendorShortName = vendorShortName;
    }

    public void setVendorSite(String vendorSite) {
        this.vendorSite = vendorSite;
    }

    public void setVendorTel(String vendorTel) {
        this.vendorTel = vendorTel;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setWeighing(String weighing) {
        this.weighing = weighing;
    }
}
