/*
 * Carries one home-screen filter entry: price and age bounds, fuel, level, text, image and service
 * flags, all kept as raw strings, plus an int type that tags which filter group the entry belongs
 * to. It is Serializable so it can be passed whole between components. The only derived value is
 * the hot flag, read from IsRecommended.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

public class HomeBrandModel implements Serializable {

    /**
     * Tag values compared against type; they are plain ints rather than an enum, so setType
     * accepts any other number unchecked.
     */
    public static final int home_filter_type_price = 0;
    public static final int home_filter_type_brand = 1;
    public static final int home_filter_type_more = 2;

    private String Id;
    private String HighPrice;
    private String LowPrice;
    private String LowAge;
    private String HighAge;
    private String Oil;
    private String CarLevel;
    private String Text;
    private String Image;
    private String CarService;
    private String IsNewCar;

    private String IsCyderixAuthCar;
    private String IsRecommended;
    /**
     * Starts at -1, so an entry whose group was never set reads as none of the 0 to 2 tags above.
     */
    private int type = -1;
    private String MainBrandId;

    public HomeBrandModel() {

    }

    /**
     * Fills only MainBrandId; every other field stays null and type stays -1.
     */
    public HomeBrandModel(String mainBrandId) {

        this.MainBrandId = mainBrandId;
    }

    public String getIsNewCar() {
        return IsNewCar;
    }

    public void setIsNewCar(String isNewCar) {
        IsNewCar = isNewCar;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getHighPrice() {
        return HighPrice;
    }

    public void setHighPrice(String highPrice) {
        HighPrice = highPrice;
    }

    public String getLowPrice() {
        return LowPrice;
    }

    public void setLowPrice(String lowPrice) {
        LowPrice = lowPrice;
    }

    public String getLowAge() {
        return LowAge;
    }

    public void setLowAge(String lowAge) {
        LowAge = lowAge;
    }

    public String getHighAge() {
        return HighAge;
    }

    public void setHighAge(String highAge) {
        HighAge = highAge;
    }

    public String getOil() {
        return Oil;
    }

    public void setOil(String oil) {
        Oil = oil;
    }

    public String getCarLevel() {
        return CarLevel;
    }

    public void setCarLevel(String carLevel) {
        CarLevel = carLevel;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getCarService() {
        return CarService;
    }

    public void setCarService(String carService) {
        CarService = carService;
    }

    /**
     * True only when IsRecommended is exactly the string "1"; null, "0" or "true" all give false,
     * and calling equals on the constant avoids a null check.
     */
    public boolean isShowHotFlag() {

        return "1".equals(IsRecommended);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMainBrandId() {
        return MainBrandId;
    }

    public void setMainBrandId(String mainBrandId) {
        MainBrandId = mainBrandId;
    }
}
