/*
 * Holds one car-buying dealer as a flat set of fields with a getter and setter each; every value
 * is stored as given, with no check, default text or link between fields, so ids and counts start
 * at 0, scores at 0.0 and strings at null. Place is kept twice, as province and city ids beside
 * their names, and this class does not keep the two in step.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * A dealer that buys cars: names, place, logo, brands, contact, map point, scores and sales counts.
 */
public class SellCarDraronoDealerModel implements Serializable {
    /**
     * Serialization version; changing it makes previously written dealers unreadable through Java
     * serialization.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Numeric dealer id, 0 when never set.
     */
    private int dealerId;
    private String fullName;
    private String shortName;
    /**
     * Province id and name are set separately; setting one leaves the other unchanged, so callers
     * must set both to keep them consistent.
     */
    private int provinceId;
    private String provinceName;
    /**
     * City id and name follow the same rule as the province pair: each setter touches only its own
     * field.
     */
    private int cityId;
    private String cityName;
    private String logoImage;
    /**
     * Plain int type code with no constants or checks here; any value is accepted.
     */
    private int type;
    private String brand;
    private String introduction;
    private String address;
    /**
     * Phone number kept as text, so leading zeros and separators survive.
     */
    private String tel400;
    /**
     * Map point kept as one raw string; nothing here splits it into coordinates.
     */
    private String baiduMap;
    /**
     * Both scores are floats stored as given, with no range enforced, so a caller may pass any
     * value, negatives included.
     */
    private float totalScore;
    private float cyderixScore;
    private int worth;
    /**
     * The three sale counts are independent fields; nothing here keeps saleCount equal to the sum
     * of the other two.
     */
    private int saleCount;
    private int inSaleCount;
    private int outSaleCount;
    private int commentCount;
    private int yiPaiId;

    public SellCarDraronoDealerModel() {
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel400() {
        return tel400;
    }

    public void setTel400(String tel400) {
        this.tel400 = tel400;
    }

    public String getBaiduMap() {
        return baiduMap;
    }

    public void setBaiduMap(String baiduMap) {
        this.baiduMap = baiduMap;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public float getCyderixScore() {
        return cyderixScore;
    }

    public void setCyderixScore(float cyderixScore) {
        this.cyderixScore = cyderixScore;
    }

    public int getWorth() {
        return worth;
    }

    public void setWorth(int worth) {
        this.worth = worth;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getInSaleCount() {
        return inSaleCount;
    }

    public void setInSaleCount(int inSaleCount) {
        this.inSaleCount = inSaleCount;
    }

    public int getOutSaleCount() {
        return outSaleCount;
    }

    public void setOutSaleCount(int outSaleCount) {
        this.outSaleCount = outSaleCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getYiPaiId() {
        return yiPaiId;
    }

    public void setYiPaiId(int yiPaiId) {
        this.yiPaiId = yiPaiId;
    }
}
