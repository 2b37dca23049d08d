/*
 * Holds one car listing: price, city, name, mileage, image and a set of status flags, with getters
 * and setters and no other logic. Text fields stay null until set, while the int flags default to
 * 0.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * model
 */
public class LowerPriceModel implements Serializable {

    /**
     * Read and written directly as a public field; it has no getter or setter and does not appear
     * in the sample fields below.
     */
    public String ActivityPrice;
    /**
     * Type : null
     * BuyCarDate :
     * CarCityName :
     * CarName : 2006款 2.0T 手动 GTI 硬顶sdfla
     * DisplayPrice :
     * DrivingMileage :
     * Image :
     * IsAuthentication :
     * IsGuaranteed :
     * IsNewCar :
     * IsQuasiNew :
     * IsCyderixWY :
     * ShowLableLessMileage :
     * CyderixAuthType :
     * UcarId :
     * UnifiedNumber :
     * UserType :
     * VendersName :
     */

    private String BuyCarDate;
    private String CarCityName;
    private String CarName;
    /**
     * BuyCarDate, DrivingMileage and DisplayPrice are kept as text; the sample shows them empty,
     * so either an empty string or null can mean no value.
     */
    private String DisplayPrice;
    private String DrivingMileage;
    private String Image;
    private String IsAuthentication;
    private String IsGuaranteed;
    /**
     * IsNewCar, IsQuasiNew, IsCyderixWY and UserType are ints, while IsAuthentication and
     * IsGuaranteed are Strings. An unset int reads as 0 and an unset String as null, so check each
     * flag with its own type.
     */
    private int IsNewCar;
    private int IsQuasiNew;
    private int IsCyderixWY;
    private String ShowLableLessMileage;
    /**
     * CyderixAuthType and ShowLableLessMileage are strings, so a numeric-looking code in them is
     * compared as text, e.g. "1" rather than 1.
     */
    private String CyderixAuthType;
    /**
     * UcarId and UnifiedNumber are both String identifiers; nothing in this class ties one to the
     * other.
     */
    private String UcarId;
    private String UnifiedNumber;
    /**
     * An int with no named constants here, so its values are compared as raw numbers.
     */
    private int UserType;
    private String VendersName;
    /**
     * Like askState below, this is an int, so an object never given a value reads 0, the not-shown
     * state from the trailing note.
     */
    private int isStoreCarSource;    //1:代表在门店车源中展示；0：不在门店车源中展示 ,
    private int askState;  //在询价中；0：没在询价中；1：在询价中

    public int getAskState() {
        return askState;
    }

    public void setAskState(int askState) {
        this.askState = askState;
    }

    public String getBuyCarDate() {
        return BuyCarDate;
    }

    public int getIsStoreCarSource() {
        return isStoreCarSource;
    }

    public void setIsStoreCarSource(int isStoreCarSource) {
        this.isStoreCarSource = isStoreCarSource;
    }

    public String getCarCityName() {
        return CarCityName;
    }

    public String getCarName() {
        return CarName;
    }

    public String getDisplayPrice() {
        return DisplayPrice;
    }

    public String getDrivingMileage() {
        return DrivingMileage;
    }

    public String getImage() {
        return Image;
    }

    public String getIsAuthentication() {
        return IsAuthentication;
    }

    public String getIsGuaranteed() {
        return IsGuaranteed;
    }

    public int getIsNewCar() {
        return IsNewCar;
    }

    public int getIsQuasiNew() {
        return IsQuasiNew;
    }

    public int getIsCyderixWY() {
        return IsCyderixWY;
    }

    public String getShowLableLessMileage() {
        return ShowLableLessMileage;
    }

    public String getCyderixAuthType() {
        return CyderixAuthType;
    }

    public String getUcarId() {
        return UcarId;
    }

    public String getUnifiedNumber() {
        return UnifiedNumber;
    }

    public int getUserType() {
        return UserType;
    }

    public String getVendersName() {
        return VendersName;
    }

    public void setBuyCarDate(String BuyCarDate) {
        this.BuyCarDate = BuyCarDate;
    }

    public void setCarCityName(String CarCityName) {
        this.CarCityName = CarCityName;
    }

    public void setCarName(String CarName) {
        this.CarName = CarName;
    }

    public void setDisplayPrice(String DisplayPrice) {
        this.DisplayPrice = DisplayPrice;
    }

    public void setDrivingMileage(String DrivingMileage) {
        this.DrivingMileage = DrivingMileage;
    }

    /**
     * The parameters share the field names, so this. is needed to reach the field; without it each
     * parameter would just be assigned to itself.
     */
    public void setImage(String Image) {
        this.Image = Image;
    }

    public void setIsAuthentication(String IsAuthentication) {
        this.IsAuthentication = IsAuthentication;
    }

    public void setIsGuaranteed(String IsGuaranteed) {
        this.IsGuaranteed = IsGuaranteed;
    }

    /**
     * This and the other int setters accept any int; nothing limits the flags to 0 and 1.
     */
    public void setIsNewCar(int IsNewCar) {
        this.IsNewCar = IsNewCar;
    }

    public void setIsQuasiNew(int IsQuasiNew) {
        this.IsQuasiNew = IsQuasiNew;
    }

    public void setIsCyderixWY(int IsCyderixWY) {
        this.IsCyderixWY = IsCyderixWY;
    }

    public void setShowLableLessMileage(String ShowLableLessMileage) {
        this.ShowLableLessMileage = ShowLableLessMileage;
    }

    public void setCyderixAuthType(String CyderixAuthType) {
        this.CyderixAuthType = CyderixAuthType;
    }

    public void setUcarId(String UcarId) {
        this.UcarId = UcarId;
    }

    public void setUnifiedNumber(String UnifiedNumber) {
        this.UnifiedNumber = UnifiedNumber;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public void setVendersName(String VendersName) {
        this.VendersName = VendersName;
    }
}
