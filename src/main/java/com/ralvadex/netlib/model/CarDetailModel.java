/*
 * Holds one vehicle listing's detail record as a flat, serializable set of values, each reached
 * through plain getter and setter pairs with no validation, conversion or derived values. Prices,
 * dates, mileage, image paths and clause texts are all kept as strings, so any parsing or
 * formatting happens in the code that reads them. Int fields read 0 until set, String fields read
 * null and boolean fields read false. Apart from the serial version constant there is no static or
 * shared state, so each instance stands alone and its fields may be filled in any order.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 车源详情model
 */
public class CarDetailModel implements Serializable {
    /**
     * Fixed identifier for Java serialization: a stored or transferred instance can be read back
     * only by a class with the same value, so changing it makes older serialized copies fail with
     * InvalidClassException, while adding or removing fields under the same value is tolerated and
     * absent fields keep their defaults.
     */
    private static final long serialVersionUID = 4902837721242443294L;
    /**
     * Begins with a capital letter, as do FalseInfomationCount, Identification,
     * IsDealerAuthorized, IsIncTransferPirce and SpName; bean-style tools derive the property name
     * from the getter, for example bigImagesUrl from getBigImagesUrl, while field-based tools use
     * BigImagesUrl, so renaming the field or its accessors changes the name one of them reads and
     * writes.
     */
    private String BigImagesUrl;
    /**
     * Held as an int that reads 0 until set; nothing here rejects a negative count.
     */
    private int FalseInfomationCount;
    private String Identification;
    /**
     * An int rather than a boolean, and this class gives no meaning to its values, so readers
     * compare the number themselves; it reads 0 until set.
     */
    private int IsDealerAuthorized;
    /**
     * Kept as a String even though its name reads like a flag, so any yes or no test on it is a
     * string comparison and null means it was never set.
     */
    private String IsIncTransferPirce;
    private String SpName;
    /** 保养条款 */
    private String baoYangClause;
    private int brandId;
    private String brandName;
    /**
     * Stored independently of buyCarDateNew; setting one never updates the other, and neither is
     * checked for a date format.
     */
    private String buyCarDate;
    private String buyCarDateNew;
    private int canIM;
    private String carBrightSpot;
    private String carEndTime;
    /**
     * One of several separate integer identifiers along with id, ucarId, carTypeId, brandId and
     * mainBrandId; none is derived from another here and each reads 0 until set.
     */
    private int carId;
    private String carLevel;
    private String carName;
    private String carOilWear;
    private String carPublishTime;
    /**
     * Separate from services; the two strings are set and read independently.
     */
    private String carService;
    private String carSetting;
    private String carShortPublishtime;
    private String carSource;
    /**
     * Stored separately from carSource and carSource2l; no setter keeps the three values in step.
     */
    private String carSource1l;
    private String carSource2l;
    /**
     * Text status kept apart from the int ucarStatus and from stateDescription, so updating one
     * leaves the others as they were.
     */
    private String carSourceStatus;
    private String carType;
    private int carTypeId;
    private String cbLogo;
    private String checkTime;
    private String cityName;
    private String color;
    /**
     * A rate held as text, so no numeric range is enforced and any string, including an empty one,
     * is stored as given.
     */
    private String completeRate;
    private String createTime;
    /**
     * This price and those in displayPrice, evaPrice, getReferPrice, newCarPrice and totalPri are
     * all text; no unit, rounding or numeric check is applied, so callers that do arithmetic must
     * parse them and handle null or non-numeric values.
     */
    private String currentPri;
    private String displayPrice;
    private String drivingMileage;
    private String envirstandard;
    private String evaPrice;
    private String examineExpireDate;
    private String exhaust;
    private String exhaustValue;
    private String gearBoxType;
    /**
     * Because the field name itself starts with get, its accessors are getGetReferPrice and
     * setGetReferPrice, and bean-style tools see a property named getReferPrice.
     */
    private String getReferPrice;
    private int id;
    private String imageSrc;
    private String imgsPath;
    private String insuranceExpireDate;
    /**
     * Boolean accessors are isAppraised and setAppraised, so bean-style tools see the property
     * appraised while field-based tools see isAppraised; isSaleWithLicense, isVideoCar and
     * isPrivilege follow the same split.
     */
    private boolean isAppraised;
    /**
     * Despite the is prefix this is a String with getIsAuthenticated and setIsAuthenticated, so
     * unlike the boolean flags its bean property keeps the name isAuthenticated and it can be
     * null.
     */
    private String isAuthenticated;
    private boolean isSaleWithLicense;
    private boolean isVideoCar;
    /**
     * An int with getIsWarrantyDealer, unlike the boolean is-fields, so it reads 0 rather than
     * false until set.
     */
    private int isWarrantyDealer;
    /**
     * Separate from ucarLocationCityId; the two city ids are never compared or copied here.
     */
    private int licenseLocationCityId;
    private String linkMan;
    /**
     * Phone text stored unvalidated; linkTelType is a separate string and is not checked against
     * it.
     */
    private String linkTel;
    private String linkTelType;
    private String ltDays;
    private int mainBrandId;
    private String mainBrandName;
    /** 保养记录 */
    private String maintainRecord;
    private String mapInfo;
    private String marketTime;
    private String mobilearea;
    private String newCarPic;
    private String newCarPrice;
    private String onTheCarYear;
    private String pic2GUrl;
    /**
     * A stored number only; it is not counted from imgsPath or BigImagesUrl, so it can differ from
     * the images those strings describe.
     */
    private int pictureCount;
    private String produceStatus;
    /**
     * Not linked to provinceName; setting one leaves the other unchanged.
     */
    private int provinceId;
    private String provinceName;
    /**
     * A plain stored count like soldCount; neither is computed from the other or from any list
     * here.
     */
    private int salingCount;
    private String services;
    private int sex;
    private int soldCount;
    private String stateDescription;
    private String stateDescriptionTip;
    private String statusModifyTime;
    private String totalPri;
    /** 退换车条款 */
    private String tuiHuanClause;
    private int ucarId;
    private int ucarLocationCityId;
    private String ucarSerialNumber;
    private int ucarStatus;
    private int userId;
    private String userType;
    private String vendorAddress;
    private String vendorName;
    private String vendorType;
    /**
     * Kept apart from isVideoCar and videoUnique; setting an id does not set the flag.
     */
    private int videoId;
    private String videoUnique;
    private String wapUrl;
    /** 维修条款 */
    private String weiXiuClause;
    /** 是否收藏 */
    private boolean favourite = false;
    /**
     * Unlike favourite, the field keeps the is prefix while its accessors are isPrivilege and
     * setPrivilege, so bean-style tools see privilege.
     */
    private boolean isPrivilege = false;


    /**
     * Getters return the stored String reference directly; String is immutable, so callers cannot
     * change the model through it, but a later setter call replaces what subsequent reads return.
     */
    public String getBaoYangClause() {
        return baoYangClause;
    }

    public String getBigImagesUrl() {
        return BigImagesUrl;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuyCarDate() {
        return buyCarDate;
    }

    public String getBuyCarDateNew() {
        return buyCarDateNew;
    }

    public int getCanIM() {
        return canIM;
    }

    public String getCarBrightSpot() {
        return carBrightSpot;
    }

    public String getCarEndTime() {
        return carEndTime;
    }

    public int getCarId() {
        return carId;
    }

    public String getCarLevel() {
        return carLevel;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarOilWear() {
        return carOilWear;
    }

    public String getCarPublishTime() {
        return carPublishTime;
    }

    public String getCarService() {
        return carService;
    }

    public String getCarSetting() {
        return carSetting;
    }

    public String getCarShortPublishtime() {
        return carShortPublishtime;
    }

    public String getCarSource() {
        return carSource;
    }

    public String getCarSource1l() {
        return carSource1l;
    }

    public String getCarSource2l() {
        return carSource2l;
    }

    public String getCarSourceStatus() {
        return carSourceStatus;
    }

    public String getCarType() {
        return carType;
    }

    public int getCarTypeId() {
        return carTypeId;
    }

    public String getCbLogo() {
        return cbLogo;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCityName() {
        return cityName;

    }

    public String getColor() {
        return color;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentPri() {
        return currentPri;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDrivingMileage() {
        return drivingMileage;
    }

    public String getEnvirstandard() {
        return envirstandard;

    }

    public String getEvaPrice() {
        return evaPrice;

    }

    public String getExamineExpireDate() {
        return examineExpireDate;

    }

    public String getExhaust() {
        return exhaust;

    }

    public String getExhaustValue() {
        return exhaustValue;

    }

    public int getFalseInfomationCount() {
        return FalseInfomationCount;

    }

    public String getGearBoxType() {
        return gearBoxType;

    }

    public String getGetReferPrice() {
        return getReferPrice;

    }

    public int getId() {
        return id;
    }

    public String getIdentification() {
        return Identification;
    }

    public String getImageSrc() {
        return imageSrc;

    }

    public String getImgsPath() {
        return imgsPath;


    }

    public String getInsuranceExpireDate() {
        return insuranceExpireDate;

    }

    public String getIsAuthenticated() {
        return isAuthenticated;
    }

    public int getIsDealerAuthorized() {
        return IsDealerAuthorized;
    }

    public String getIsIncTransferPirce() {
        return IsIncTransferPirce;
    }

    public int getIsWarrantyDealer() {
        return isWarrantyDealer;

    }

    public int getLicenseLocationCityId() {
        return licenseLocationCityId;

    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLinkTelType() {
        return linkTelType;

    }

    public String getLtDays() {
        return ltDays;
    }

    public int getMainBrandId() {
        return mainBrandId;

    }

    public String getMainBrandName() {
        return mainBrandName;

    }

    public String getMaintainRecord() {
        return maintainRecord;
    }

    public String getMapInfo() {
        return mapInfo;
    }

    public String getMarketTime() {
        return marketTime;

    }

    public String getMobilearea() {
        return mobilearea;
    }

    public String getNewCarPic() {
        return newCarPic;
    }

    public String getNewCarPrice() {
        return newCarPrice;

    }

    public String getOnTheCarYear() {
        return onTheCarYear;

    }

    public String getPic2GUrl() {
        return pic2GUrl;

    }

    public int getPictureCount() {
        return pictureCount;

    }

    public String getProduceStatus() {
        return produceStatus;

    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;

    }

    public int getSalingCount() {
        return salingCount;
    }

    public String getServices() {
        return services;
    }

    public int getSex() {
        return sex;

    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getSpName() {
        return SpName;
    }

    public String getStateDescription() {
        return stateDescription;
    }

    public String getStateDescriptionTip() {
        return stateDescriptionTip;
    }

    public String getStatusModifyTime() {
        return statusModifyTime;
    }

    public String getTotalPri() {
        return totalPri;
    }

    public String getTuiHuanClause() {
        return tuiHuanClause;
    }

    public int getUcarId() {
        return ucarId;
    }

    public int getUcarLocationCityId() {
        return ucarLocationCityId;
    }

    public String getUcarSerialNumber() {
        return ucarSerialNumber;
    }

    public int getUcarStatus() {
        return ucarStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }

    public String getVendorAddress() {
        return vendorAddress;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorType() {
        return vendorType;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoUnique() {
        return videoUnique;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public String getWeiXiuClause() {
        return weiXiuClause;
    }

    public boolean isAppraised() {
        return isAppraised;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isPrivilege() {
        return isPrivilege;
    }

    public boolean isSaleWithLicense() {
        return isSaleWithLicense;
    }

    public boolean isVideoCar() {
        return isVideoCar;
    }

    public void setAppraised(boolean isAppraised) {
        this.isAppraised = isAppraised;
    }

    public void setBaoYangClause(String baoYangClause) {
        this.baoYangClause = baoYangClause;
    }

    public void setBigImagesUrl(String bigImagesUrl) {
        // Assigns without this. because the parameter is lowercase bigImagesUrl; if the parameter
        // were renamed to BigImagesUrl the line would assign the parameter to itself and the field
        // would stay unchanged, and the same holds for the setters of FalseInfomationCount,
        // Identification, IsDealerAuthorized, IsIncTransferPirce and SpName.
        BigImagesUrl = bigImagesUrl;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyCarDate(String buyCarDate) {
        this.buyCarDate = buyCarDate;
    }

    public void setBuyCarDateNew(String buyCarDateNew) {
        this.buyCarDateNew = buyCarDateNew;
    }

    public void setCanIM(int canIM) {
        this.canIM = canIM;
    }

    public void setCarBrightSpot(String carBrightSpot) {
        this.carBrightSpot = carBrightSpot;
    }

    public void setCarEndTime(String carEndTime) {
        this.carEndTime = carEndTime;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarLevel(String carLevel) {
        this.carLevel = carLevel;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarOilWear(String carOilWear) {
        this.carOilWear = carOilWear;
    }

    public void setCarPublishTime(String carPublishTime) {
        this.carPublishTime = carPublishTime;
    }

    public void setCarService(String carService) {
        this.carService = carService;
    }

    public void setCarSetting(String carSetting) {
        this.carSetting = carSetting;
    }

    public void setCarShortPublishtime(String carShortPublishtime) {
        this.carShortPublishtime = carShortPublishtime;
    }

    public void setCarSource(String carSource) {
        this.carSource = carSource;
    }

    public void setCarSource1l(String carSource1l) {
        this.carSource1l = carSource1l;
    }

    public void setCarSource2l(String carSource2l) {
        this.carSource2l = carSource2l;
    }

    public void setCarSourceStatus(String carSourceStatus) {
        this.carSourceStatus = carSourceStatus;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public void setCbLogo(String cbLogo) {
        this.cbLogo = cbLogo;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPri(String currentPri) {
        this.currentPri = currentPri;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDrivingMileage(String drivingMileage) {
        this.drivingMileage = drivingMileage;
    }

    public void setEnvirstandard(String envirstandard) {
        this.envirstandard = envirstandard;

    }

    public void setEvaPrice(String evaPrice) {
        this.evaPrice = evaPrice;

    }

    public void setExamineExpireDate(String examineExpireDate) {
        this.examineExpireDate = examineExpireDate;

    }

    public void setExhaust(String exhaust) {
        this.exhaust = exhaust;

    }

    public void setExhaustValue(String exhaustValue) {
        this.exhaustValue = exhaustValue;

    }

    public void setFalseInfomationCount(int falseInfomationCount) {
        FalseInfomationCount = falseInfomationCount;
    }

    /**
     * Parameter isFavourite writes the field favourite and touches nothing else, so toggling this
     * flag leaves every listing value as it was.
     */
    public void setFavourite(boolean isFavourite) {
        this.favourite = isFavourite;
    }

    public void setGearBoxType(String gearBoxType) {
        this.gearBoxType = gearBoxType;

    }

    /**
     * Setter for the getReferPrice field; its name repeats get because the property itself begins
     * with get.
     */
    public void setGetReferPrice(String getReferPrice) {
        this.getReferPrice = getReferPrice;

    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        Identification = identification;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public void setImgsPath(String imgsPath) {
        this.imgsPath = imgsPath;
    }

    public void setInsuranceExpireDate(String insuranceExpireDate) {
        this.insuranceExpireDate = insuranceExpireDate;
    }

    public void setIsAuthenticated(String isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    public void setIsDealerAuthorized(int isDealerAuthorized) {
        IsDealerAuthorized = isDealerAuthorized;
    }

    public void setIsIncTransferPirce(String isIncTransferPirce) {
        IsIncTransferPirce = isIncTransferPirce;
    }

    public void setIsWarrantyDealer(int isWarrantyDealer) {
        this.isWarrantyDealer = isWarrantyDealer;
    }

    public void setLicenseLocationCityId(int licenseLocationCityId) {
        this.licenseLocationCityId = licenseLocationCityId;

    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLinkTelType(String linkTelType) {
        this.linkTelType = linkTelType;
    }

    public void setLtDays(String ltDays) {
        this.ltDays = ltDays;
    }

    public void setMainBrandId(int mainBrandId) {
        this.mainBrandId = mainBrandId;
    }

    public void setMainBrandName(String mainBrandName) {
        this.mainBrandName = mainBrandName;
    }

    public void setMaintainRecord(String maintainRecord) {
        this.maintainRecord = maintainRecord;
    }

    public void setMapInfo(String mapInfo) {
        this.mapInfo = mapInfo;
    }

    public void setMarketTime(String marketTime) {
        this.marketTime = marketTime;
    }

    public void setMobilearea(String mobilearea) {
        this.mobilearea = mobilearea;
    }

    public void setNewCarPic(String newCarPic) {
        this.newCarPic = newCarPic;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.newCarPrice = newCarPrice;
    }

    public void setOnTheCarYear(String onTheCarYear) {
        this.onTheCarYear = onTheCarYear;
    }

    public void setPic2GUrl(String pic2GUrl) {
        this.pic2GUrl = pic2GUrl;
    }

    /**
     * Accepts any int, including negatives, and does not touch the image path fields.
     */
    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    /**
     * Writes the field isPrivilege while the parameter shares that exact name, so the this.
     * qualifier is required here.
     */
    public void setPrivilege(boolean isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public void setProduceStatus(String produceStatus) {
        this.produceStatus = produceStatus;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSaleWithLicense(boolean isSaleWithLicense) {
        this.isSaleWithLicense = isSaleWithLicense;
    }

    public void setSalingCount(int salingCount) {
        this.salingCount = salingCount;
    }

    public void setServices(String services) {
        this.services = services;
    }

    /**
     * Any int is accepted; this class defines no allowed values.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSpName(String spName) {
        SpName = spName;
    }

    public void setStateDescription(String stateDescription) {
        this.stateDescription = stateDescription;
    }

    public void setStateDescriptionTip(String stateDescriptionTip) {
        this.stateDescriptionTip = stateDescriptionTip;
    }

    public void setStatusModifyTime(String statusModifyTime) {
        this.statusModifyTime = statusModifyTime;
    }

    /**
     * Stored as given; not recomputed from currentPri or any other price field.
     */
    public void setTotalPri(String totalPri) {
        this.totalPri = totalPri;
    }

    public void setTuiHuanClause(String tuiHuanClause) {
        this.tuiHuanClause = tuiHuanClause;
    }

    public void setUcarId(int ucarId) {
        this.ucarId = ucarId;
    }

    public void setUcarLocationCityId(int ucarLocationCityId) {
        this.ucarLocationCityId = ucarLocationCityId;
    }

    public void setUcarSerialNumber(String ucarSerialNumber) {
        this.ucarSerialNumber = ucarSerialNumber;
    }

    public void setUcarStatus(int ucarStatus) {
        this.ucarStatus = ucarStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVendorAddress(String vendorAddress) {
        this.vendorAddress = vendorAddress;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setVideoCar(boolean isVideoCar) {
        this.isVideoCar = isVideoCar;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoUnique(String videoUnique) {
        this.videoUnique = videoUnique;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    public void setWeiXiuClause(String weiXiuClause) {
        this.weiXiuClause = weiXiuClause;
    }
}
