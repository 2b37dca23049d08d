/*
 * Holds one brand record in private fields with capitalised names, each behind a getter and setter
 * with no logic. Brand and main-brand ids are int, while prices, image paths and CarAmount are
 * Strings stored unchanged.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 品牌车系实体类
 * 
 *
 */
public class CarTradeModel implements Serializable {

    
    private String MainBrandName;
    private String BrandName;
    private int BrandId;
    private String Image;
    private String LogoImage;
    private int MainBrandId;
    private String MaxPrice;
    private String MinPrice;
    private String CarAmount;
    public String getMainBrandName() {
        return MainBrandName;
    }
    public void setMainBrandName(String mainBrandName) {
        // The assignment needs no "this." because the lowercase parameter does not shadow the
        // capitalised field; the other setters here work the same way.
        MainBrandName = mainBrandName;
    }
    public String getBrandName() {
        return BrandName;
    }
    public void setBrandName(String brandName) {
        BrandName = brandName;
    }
    public int getBrandId() {
        return BrandId;
    }
    public void setBrandId(int brandId) {
        BrandId = brandId;
    }
    public String getImage() {
        return Image;
    }
    public void setImage(String image) {
        Image = image;
    }
    public String getLogoImage() {
        return LogoImage;
    }
    public void setLogoImage(String logoImage) {
        LogoImage = logoImage;
    }
    public int getMainBrandId() {
        return MainBrandId;
    }
    public void setMainBrandId(int mainBrandId) {
        MainBrandId = mainBrandId;
    }
    public String getMaxPrice() {
        return MaxPrice;
    }
    public void setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
    }
    /**
     * This accessor and the three after it are final, so a subclass can override the earlier
     * accessors but not these four.
     */
    public final String getMinPrice() {
        return MinPrice;
    }
    public final void setMinPrice(String minPrice) {
        MinPrice = minPrice;
    }
    public final String getCarAmount() {
        return CarAmount;
    }
    public final void setCarAmount(String carAmount) {
        CarAmount = carAmount;
    }
    
}
