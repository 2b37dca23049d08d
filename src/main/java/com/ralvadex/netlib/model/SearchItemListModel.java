/*
 * One car search result row. All fifteen fields are strings with bare getters and setters and no
 * parsing or checks, so prices, ages and ids are compared or formatted by callers, and any field
 * may be null until set.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class SearchItemListModel implements Serializable {
    private String BrandId;
    private String BrandName;
    private String CarId;
    private String CarLevel;
    private String Description;
    /**
     * LowAge and HighAge form a range only by name; nothing here checks that either parses as a
     * number or that the low end is below the high end.
     */
    private String HighAge;
    /**
     * The same holds for LowPrice and HighPrice: both are stored as given, and swapped or
     * non-numeric values pass through unchanged.
     */
    private String HighPrice;
    /**
     * Image and LogoImage are two independent strings; no URL handling or placeholder filling
     * happens here.
     */
    private String Image;
    private String LogoImage;
    private String LowAge;
    private String LowPrice;
    /**
     * The main-brand pair is stored apart from BrandId and BrandName, and setting one pair never
     * touches the other, so the two can disagree.
     */
    private String MainBrandId;
    private String MainBrandName;
    private String Text;
    private String TypeId;

    public String getBrandId() {
        return BrandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getCarId() {
        return CarId;
    }

    public String getCarLevel() {
        return CarLevel;
    }

    public String getDescription() {
        return Description;
    }

    public String getHighAge() {
        return HighAge;
    }

    public String getHighPrice() {
        return HighPrice;
    }

    public String getImage() {
        return Image;
    }

    public String getLogoImage() {
        return LogoImage;
    }

    public String getLowAge() {
        return LowAge;
    }

    public String getLowPrice() {
        return LowPrice;
    }

    public String getMainBrandId() {
        return MainBrandId;
    }

    public String getMainBrandName() {
        return MainBrandName;
    }

    public String getText() {
        return Text;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setCarLevel(String carLevel) {
        CarLevel = carLevel;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setHighAge(String highAge) {
        HighAge = highAge;
    }

    public void setHighPrice(String highPrice) {
        HighPrice = highPrice;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setLogoImage(String logoImage) {
        LogoImage = logoImage;
    }

    public void setLowAge(String lowAge) {
        LowAge = lowAge;
    }

    public void setLowPrice(String lowPrice) {
        LowPrice = lowPrice;
    }

    public void setMainBrandId(String mainBrandId) {
        MainBrandId = mainBrandId;
    }

    public void setMainBrandName(String mainBrandName) {
        MainBrandName = mainBrandName;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }
}
