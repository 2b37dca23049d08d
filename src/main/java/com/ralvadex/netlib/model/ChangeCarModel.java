/*
 * Holds one used-car record: serial, brand and type ids and names, color, prices, registration and
 * residence cities, usage and maintenance codes, and owner name, sex and contact phone. Class
 * constants give the codes for two int fields. carUse takes 0, 1, 2 or 3, and
 * carScheduledMaintenance takes 0, 1 or 2. Both fields start at -1, which matches none of these
 * constants and marks a value not yet chosen. The setters store any int without checking it
 * against the constants.
 */
package com.ralvadex.netlib.model;

public class ChangeCarModel {
    
       /**
        * Codes for carUse, following the inline notes: 1 operating, 3 leasing, 0 non-operating, 2
        * converted to non-operating. They are not declared in numeric order, so compare against
        * the constants rather than assume a sequence.
        */
       public static final int CAR_USE_SERVICE =1 ;//运营

    public static final int CAR_USE_lease =3 ;//租赁

    public static final int CAR_USE_NO_SERVICE =0;//非运营

    public static final int CAR_USE_SERVICE_CONVERT_NO = 2 ;//转为非运营
    
    /**
     * Codes for carScheduledMaintenance: 0 no mandatory maintenance, 1 mandatory outside a 4S
     * shop, 2 mandatory at a 4S shop.
     */
    public static final int MAINTENANCE_YES_4S =2 ;//强制保养-4S店

    public static final int MAINTENANCE_NO_4S =1 ;//强制保养-非4S店
   
    public static final int MAINTENANCE_NO =0 ;//非强制保养
    
    

    /**
     * brandId : 0
     * brandName : string
     * brandPic : string
     * carColor : string
     * carInsureDue : string
     * carName : string
     * carPrice : string
     * carRegPlaceCityId : 0
     * carRegPlaceCityName : string
     * carTypeId : 0
     * carYearDueTime : string
     * contactPhone : string
     * driveMil : string
     * Image : string
     * onTheCarMonth : string
     * onTheCarYear : string
     * placeOfAbodeCityId : 0
     * placeOfAbodeCityName : string
     * placeOfAbodeProId : 0
     * recarPrice : string
     * serialsId : 0
     * serialsName : string
     * serialsPicUrl : string
     * userName : string
     * userSex : string
     */
    
    private String serialsName; 
    private String serialsPicUrl; 
    private String carName; 
    private String carPrice; 
    /**
     * Starts at -1, which equals none of the MAINTENANCE_ constants, so a check such as
     * getCarScheduledMaintenance() < 0 separates an unset record from MAINTENANCE_NO, which is 0.
     */
    private int carScheduledMaintenance =  -1 ;
    private String carYearDueTime; 
    private String userName; 
    private String userSex ;
    private String brandName ;
    /**
     * Capitalised field; setImage assigns it without "this." because its parameter is the
     * lowercase image and does not shadow it.
     */
    private String Image ;
    private int serialsId ;
    private String onTheCarYear ;
    private String driveMil ;
    /**
     * Int ids such as this one and placeOfAbodeCityId default to 0 when unset, unlike carUse and
     * carScheduledMaintenance, which default to -1.
     */
    private int carRegPlaceCityId ;
    private String carRegPlaceCityName ;
    private String carColor ;
    private String carInsureDue ;
    private String contactPhone ;
    /**
     * Also starts at -1, so an unset record differs from CAR_USE_NO_SERVICE, which is 0.
     */
    private int carUse = -1;
    
    
    
    
    
    private int brandId;

    private String brandPic;

    private int carTypeId;

    private String onTheCarMonth;

    private int placeOfAbodeCityId;

    private String placeOfAbodeCityName;

    private int placeOfAbodeProId;

    private String recarPrice;



    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandPic() {
        return brandPic;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarInsureDue() {
        return carInsureDue;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarPrice() {
        return carPrice;
    }

    public int getCarRegPlaceCityId() {
        return carRegPlaceCityId;
    }

    public String getCarRegPlaceCityName() {
        return carRegPlaceCityName;
    }

    /**
     * Returns -1 until setCarScheduledMaintenance runs.
     */
    public int getCarScheduledMaintenance() {
        return carScheduledMaintenance;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    /**
     * Returns -1 until setCarUse runs.
     */
    public int getCarUse() {
        return carUse;
    }

    public String getCarYearDueTime() {
        return carYearDueTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getDriveMil() {
        return driveMil;
    }

    public String getImage() {
        return Image;
    }

    public String getOnTheCarMonth() {
        return onTheCarMonth;
    }

    public String getOnTheCarYear() {
        return onTheCarYear;
    }

    public int getPlaceOfAbodeCityId() {
        return placeOfAbodeCityId;
    }

    public String getPlaceOfAbodeCityName() {
        return placeOfAbodeCityName;
    }

    public int getPlaceOfAbodeProId() {
        return placeOfAbodeProId;
    }

    public String getRecarPrice() {
        return recarPrice;
    }

    public int getSerialsId() {
        return serialsId;
    }

    public String getSerialsName() {
        return serialsName;
    }

    public String getSerialsPicUrl() {
        return serialsPicUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandPic(String brandPic) {
        this.brandPic = brandPic;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarInsureDue(String carInsureDue) {
        this.carInsureDue = carInsureDue;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public void setCarRegPlaceCityId(int carRegPlaceCityId) {
        this.carRegPlaceCityId = carRegPlaceCityId;
    }

    public void setCarRegPlaceCityName(String carRegPlaceCityName) {
        this.carRegPlaceCityName = carRegPlaceCityName;
    }

    /**
     * Accepts any int. A value such as 5 is stored even though no MAINTENANCE_ constant names it,
     * so callers must pass one of the constants for the code to be meaningful.
     */
    public void setCarScheduledMaintenance(int carScheduledMaintenance) {
        this.carScheduledMaintenance = carScheduledMaintenance;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    /**
     * Accepts any int without checking the CAR_USE_ constants. Passing -1 puts the record back
     * into the unset state it had at construction.
     */
    public void setCarUse(int carUse) {
        this.carUse = carUse;
    }

    public void setCarYearDueTime(String carYearDueTime) {
        this.carYearDueTime = carYearDueTime;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setDriveMil(String driveMil) {
        this.driveMil = driveMil;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setOnTheCarMonth(String onTheCarMonth) {
        this.onTheCarMonth = onTheCarMonth;
    }

    public void setOnTheCarYear(String onTheCarYear) {
        this.onTheCarYear = onTheCarYear;
    }

    public void setPlaceOfAbodeCityId(int placeOfAbodeCityId) {
        this.placeOfAbodeCityId = placeOfAbodeCityId;
    }

    public void setPlaceOfAbodeCityName(String placeOfAbodeCityName) {
        this.placeOfAbodeCityName = placeOfAbodeCityName;
    }

    public void setPlaceOfAbodeProId(int placeOfAbodeProId) {
        this.placeOfAbodeProId = placeOfAbodeProId;
    }

    public void setRecarPrice(String recarPrice) {
        this.recarPrice = recarPrice;
    }

    public void setSerialsId(int serialsId) {
        this.serialsId = serialsId;
    }

    public void setSerialsName(String serialsName) {
        this.serialsName = serialsName;
    }

    public void setSerialsPicUrl(String serialsPicUrl) {
        this.serialsPicUrl = serialsPicUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }
}
