/*
 * Describes one vendor's detail data: address, contacts, map coordinates, brands, service time,
 * counts of cars published and sold, ids, names, type and an H5 address. Every field is a string,
 * including the counts, coordinates and 1/0 flags, so callers must parse them. Only the favourite
 * flag has a ready boolean view, through isFavourite(). Plain getters and setters store and return
 * values without checks.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class VendorDetailModel implements Serializable {

    private String Address;// 商家地址
    private String CityID;// 城市ID
    private String DvAid;// DVA的ID，拨打全国售后热线的时候使用
    private String Email;// 商家邮箱
    /**
     * Latitude and longitude stay strings and are null until set, so parse them before use and
     * handle null or blank text.
     */
    private String googleMapLat;//地图维度
    private String googleMapLng;//地图经度
    /**
     * Like IsFavorite and IsWarranty, this flag holds text. Only IsFavorite has a boolean helper,
     * so for this flag and IsWarranty compare against "1" directly.
     */
    private String IsCached;// 是否存在缓存：1：存在；0:否
    private String IsFavorite;// 是否加入喜欢：1：是；0：否
    private String IsWarranty;// 是否参加质保：1：参加；0:不参加
    private String LinkMan;// 商家联系人
    private String LinkTell;// 商家联系电话
    private String MapInfo;//地图详情
    private String MastBrand;// 主营品牌
    private String ServiceTime;// 服务时间
    /**
     * Counts are strings here, while VendorModel keeps them as int. Moving values between the two
     * needs parsing and a plan for blank or non-numeric text.
     */
    private String publishCount;// 总共发布了多少的二手车
    private String soldCount;// 卖掉了多少二手车
    private String SpendTime;// 商家开业时长
    private String TvaID;// 商家ID
    private String VendorCode;// 汽车电子代码
    private String VendorFullName;// 商家全名
    private String VendorShortName;// 商家短名称
    private String VendorType;// 商家类型：Dealer经销商
    private String WapUrl;// 经销商H5的地址


    public String getAddress() {
        return Address;
    }

    public String getCityID() {
        return CityID;
    }

    public String getDvAid() {
        return DvAid;
    }

    public String getEmail() {
        return Email;
    }

    public String getGoogleMapLat() {
        return googleMapLat;
    }

    public String getGoogleMapLng() {
        return googleMapLng;
    }

    public String getIsCached() {
        return IsCached;
    }

    public String getIsFavorite() {
        return IsFavorite;
    }

    public String getIsWarranty() {
        return IsWarranty;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public String getLinkTell() {
        return LinkTell;
    }

    public String getMapInfo() {
        return MapInfo;
    }

    public String getMastBrand() {
        return MastBrand;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public String getServiceTime() {
        return ServiceTime;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public String getTvaID() {
        return TvaID;
    }

    public String getVendorCode() {
        return VendorCode;
    }

    public String getVendorFullName() {
        return VendorFullName;
    }

    public String getVendorShortName() {
        return VendorShortName;
    }

    public String getVendorType() {
        return VendorType;
    }

    public String getWapUrl() {
        return WapUrl;
    }


    /**
     * 是否加入喜欢:
     * 1：是；
     * 0：否
     */
    public boolean isFavourite() {
        // Calling equals on the constant means a null IsFavorite gives false instead of throwing.
        // Any value other than exactly "1" also gives false, so " 1" or "true" both read as not
        // favourite.
        return "1".equals(IsFavorite);
    }

    /**
     * Parameters here are lower camel case while the fields start with a capital, so the
     * assignment needs no this. Renaming a parameter to match its field would silently turn the
     * line into a self-assignment that leaves the field unchanged.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public void setDvAid(String dvAid) {
        DvAid = dvAid;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setGoogleMapLat(String googleMapLat) {
        this.googleMapLat = googleMapLat;
    }

    public void setGoogleMapLng(String googleMapLng) {
        this.googleMapLng = googleMapLng;
    }

    public void setIsCached(String isCached) {
        IsCached = isCached;
    }

    /**
     * isFavourite() reads this value, so storing anything but "1" makes it report false.
     */
    public void setIsFavorite(String isFavorite) {
        IsFavorite = isFavorite;
    }

    public void setIsWarranty(String isWarranty) {
        IsWarranty = isWarranty;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public void setLinkTell(String linkTell) {
        LinkTell = linkTell;
    }

    public void setMapInfo(String mapInfo) {
        MapInfo = mapInfo;
    }

    public void setMastBrand(String mastBrand) {
        MastBrand = mastBrand;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public void setServiceTime(String serviceTime) {
        ServiceTime = serviceTime;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    public void setTvaID(String tvaID) {
        TvaID = tvaID;
    }

    public void setVendorCode(String vendorCode) {
        VendorCode = vendorCode;
    }

    public void setVendorFullName(String vendorFullName) {
        VendorFullName = vendorFullName;
    }

    public void setVendorShortName(String vendorShortName) {
        VendorShortName = vendorShortName;
    }

    public void setVendorType(String vendorType) {
        VendorType = vendorType;
    }

    public void setWapUrl(String wapUrl) {
        WapUrl = wapUrl;
    }
}
