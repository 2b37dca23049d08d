/*
 * Holds a selected brand, series and car type as a mutable Serializable bean, filled either by the
 * three-id constructor or field by field through setters.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * The brand, series and car type picked on the brand pages (ids -1 or 0 when none), with names and pictures.
 */
public class BrandSelectedModel implements Serializable {
    private static final long serialVersionUID = 1L;
    private int brandId;
    private String brandName;
    private String brandPic;
    private int serialsId;
    private String serialsNmae;
    private String serialsPicUrl;
    private int carTypeId;
    private String carTypeName;
    /**
     * Kept as text, so the price is passed on as given and no numeric check happens here.
     */
    private String carReferPrice;

    /**
     * Must stay declared: with the three-id constructor present, Java supplies no default no-arg
     * constructor, so removing this breaks every new BrandSelectedModel() call.
     */
    public BrandSelectedModel() {
    }

    /**
     * Sets only the three ids; names, pictures and price stay null, so new BrandSelectedModel(5,
     * 0, 0) returns null from getBrandName until setBrandName is called.
     */
    public BrandSelectedModel(int brandId, int serialsId, int carTypeId) {
        this.brandId = brandId;
        this.serialsId = serialsId;
        this.carTypeId = carTypeId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public int getSerialsId() {
        return serialsId;
    }

    public void setSerialsId(int serialsId) {
        this.serialsId = serialsId;
    }

    public String getSerialsNmae() {
        return serialsNmae;
    }

    public void setSerialsNmae(String serialsNmae) {
        this.serialsNmae = serialsNmae;
    }

    public String getSerialsPicUrl() {
        return serialsPicUrl;
    }

    public void setSerialsPicUrl(String serialsPicUrl) {
        this.serialsPicUrl = serialsPicUrl;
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

    public String getCarReferPrice() {
        return carReferPrice;
    }

    public void setCarReferPrice(String carReferPrice) {
        this.carReferPrice = carReferPrice;
    }
}
