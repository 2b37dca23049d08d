/*
 * Holds the details of one car listing as a plain serializable bean. Every instance field is a
 * String, int or boolean, read through a matching getter and overwritten through a matching
 * setter, with no validation, conversion or cross-field logic. Unset fields keep the Java default
 * of null, 0 or false, so an object carries exactly what its last writes left. The public
 * constants provide int source codes, source label strings and transfer-fee label strings for
 * callers to compare against; no method in the class reads them. Instances are mutable and
 * unsynchronized, so an object shared across threads needs outside locking.
 */
package com.lorvalix.app.common.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

/**
 * Default Java serialization covers the whole state with no custom writeObject or readObject,
 * because every instance field is a String, int or boolean. Static members, meaning the constants
 * and changeQuickRedirect, are not part of the serialized form.
 */
public class BaseCarDetailModel implements Serializable {
    /**
     * Java serialization compares this fixed UID on read. Adding fields stays compatible, and the
     * new fields read as their defaults. Removing or renaming a field drops its stored value.
     * Changing a field's type or this number makes older serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -9079489380316869699L;

    /**
     * Static and non-final, so one value is shared by every instance, code outside the class can
     * reassign it, and it is never written out with an instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** 车辆来源类型（个人） */
    public static final int CAR_SOURCE1L_PERSON = 1;
    /** 车辆来源类型（经销商） */
    public static final int CAR_SOURCE1L_DEALER = 2;
    /** 车辆来源文字描述（个人） */
    public static final String CAR_SOURCE1l_PERSON_STR = "个人";
    /** 车辆来源文字描述（经销商） */
    public static final String CAR_SOURCE1L_DEALER_STR = "商家";

    /** 含过户费 */
    public static final String INCT = "含过户费";
    /** 不含过户费 */
    public static final String NO_INCT = "不含过户费";

    /** 显示价格 */
    private String displayPrice;
    /** 是否收藏 */
    private boolean favourite = false;
    /**
     * As with every String field here, this stays null until its setter runs, and the getter
     * returns null rather than an empty string.
     */
    private String pic2GUrl;
    /** 优车编号 */
    private String ucarSerialNumber;
    /** 二手车IM聊天 */
    private int canIM;
    /** 车型 */
    private String carType;
    /**
     * Kept as free text. No method restricts its values or relates it to carType or carTypeId.
     */
    private String carLevel;
    /** 车辆来源（一级） */
    private String carSource1l;
    /** 车辆来源（二级） */
    private String carSource2l;
    private String imageSrc;
    /** 最新车价 */
    private String newCarPrice;
    /** 车辆名称 */
    private String carName;
    /**
     * Stored and returned as given. Nothing here checks the string's form, so any URL handling is
     * done by the reader.
     */
    private String newCarPic;
    /**
     * Ints default to 0, so an unset id and an id of 0 read the same through getMainBrandId; the
     * same holds for brandId, carId, ucarId and the other int ids.
     */
    private int mainBrandId;
    /**
     * The counts are plain ints with no range check, so setSoldCount and setSalingCount accept
     * negative values unchanged.
     */
    private int soldCount;
    private int salingCount;
    /** 标识 */
    private int id;
    /** 车辆id */
    private int ucarId;
    /** 车辆状态 */
    private int ucarStatus;
    /** 品牌 */
    private String brandName;
    /** 图片数 */
    private int pictureCount;
    /**
     * A String, so any parsing or formatting of the amount is left to callers. Nothing derives it
     * from, or keeps it consistent with, displayPrice, evaPrice, totalPri or the other price
     * strings.
     */
    private String currentPri;
    private String cbLog;
    /**
     * A String type marker, while isDealerAuthorized and isWarrantyDealer are ints. Callers must
     * compare each flag by its own type.
     */
    private String userType;
    /**
     * Independent of id and ucarId. Each has its own accessor pair, and setting one never changes
     * the others.
     */
    private int carId;
    private String carEndTime;
    private String carSourceStatus;
    /**
     * An int flag, unlike isAuthenticated and isexistssubject, which are Strings. Its accessor is
     * therefore getIsDealerAuthorized rather than an "is" boolean accessor.
     */
    private int isDealerAuthorized;
    private int brandId;
    /**
     * Dates and times in this class are Strings with no parsing. Their format is whatever the
     * writer supplied, so comparing or sorting them as text depends on that format.
     */
    private String createTime;
    /** 车辆生产状态 */
    private String produceStatus;
    private String wapUrl;
    /**
     * The field name itself begins with "get", so its accessors become getGetReferPrice and
     * setGetReferPrice. Under JavaBeans naming the property is still getReferPrice, which matches
     * the field.
     */
    private String getReferPrice;
    private String helpBuyUrl;
    /** 寻找好车链接 */
    private String helpMeBuyCarUrl;
    /** 车牌城市 */
    private int licenseLocationCityId;
    /** 大车源图片 */
    private String bigImagesUrl;
    /**
     * The explicit false equals the Java default. The accessors are isPrivilege() and
     * setPrivilege, so bean introspection sees the property "privilege" while the field is named
     * "isPrivilege". Tools keyed by field name and tools keyed by accessor see different names.
     */
    private boolean isPrivilege = false;
    /** 是否进行过车辆评估 */
    private boolean isAppraised;
    /** APP车辆状态描述 */
    private String stateDescription;
    /** APP车辆状态Tip */
    private String stateDescriptionTip;
    /** 状态时间 */
    private String statusModifyTime;
    /** 优车位置城市ID */
    private int ucarLocationCityId;
    /** 城市名称 */
    private String cityName;
    /** 省份名称 */
    private String provinceName;
    /** 省份id */
    private int provinceId;
    /**
     * Like the other price fields, this holds text and is never turned into a number here.
     */
    private String evaPrice;

    /**
     * Getters return the stored value directly. Strings are immutable and the rest are primitives,
     * so nothing a caller does with a returned value can change this object.
     */
    public String getBigImagesUrl() {
        return bigImagesUrl;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Reads a field declared near the end of the class body. Java resolves fields anywhere in the
     * body, so declaration order has no effect.
     */
    public String getBrightSpot() {
        return brightSpot;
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

    /**
     * A separate field from carSource1l and carSource2l. No method derives any of the three from
     * the others.
     */
    public String getCarSource() {
        return carSource;
    }

    /**
     * Returns a String, while CAR_SOURCE1L_PERSON and CAR_SOURCE1L_DEALER are ints (1 and 2).
     * Checking this value against those codes or the label strings is the caller's job.
     */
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

    public String getCbLog() {
        return cbLog;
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

    public String getConsumption() {
        return consumption;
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

    /**
     * The accessor names follow the field's spelling. Renaming the field also changes its
     * serialized name, which drops previously stored values.
     */
    public int getFalseInfomationCount() {
        return falseInfomationCount;
    }

    public String getGearBoxType() {
        return gearBoxType;
    }
    public String getGetReferPrice() {
        return getReferPrice;
    }

    public String getHelpBuyUrl() {
        return helpBuyUrl;
    }

    public String getHelpMeBuyCarUrl() {
        return helpMeBuyCarUrl;
    }

    public int getId() {
        return id;
    }
    public String getIdentification() {
        return identification;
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

    /**
     * The flag is a String, not a boolean, so it uses a "get" accessor and can hold any text, null
     * included.
     */
    public String getIsAuthenticated() {
        return isAuthenticated;
    }

    public int getIsDealerAuthorized() {
        return isDealerAuthorized;
    }

    /**
     * Returns the raw String. INCT and NO_INCT are labels a caller may compare against, but
     * nothing here sets or checks this field with them.
     */
    public String getIsIncTransferPirce() {
        return isIncTransferPirce;
    }

    public int getIsWarrantyDealer() {
        return isWarrantyDealer;
    }

    public String getIsexistssubject() {
        return isexistssubject;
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

    public String getOilWear() {
        return oilWear;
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

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public int getSalingCount() {
        return salingCount;
    }

    public int getSex() {
        return sex;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getSpName() {
        return spName;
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

    /**
     * The bean property derived from this accessor is unifiedNumber, but the field is
     * UnifiedNumber. Field-based and accessor-based tools therefore see different names.
     */
    public String getUnifiedNumber() {
        return UnifiedNumber;
    }

    public int getUserId() {
        return userId;

    }

    public String getUserType() {
        return userType;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    /**
     * The boolean field is itself named isAppraised, so the accessor reuses the name and the bean
     * property becomes "appraised".
     */
    public boolean isAppraised() {
        return isAppraised;
    }

    /**
     * Returns false until setFavourite(true) is called, because the field starts false.
     */
    public boolean isFavourite() {
        return favourite;
    }
    public boolean isPrivilege() {
        return isPrivilege;
    }

    /**
     * The field is declared near the end of the class and starts at the boolean default of false.
     */
    public boolean isSaleWithLicense() {
        return isSaleWithLicense;
    }

    /**
     * The parameter has the same name as the field and hides it, so "this." is needed. Without it
     * the method would assign the parameter to itself and leave the field unchanged.
     */
    public void setAppraised(boolean isAppraised) {
        this.isAppraised = isAppraised;
    }
    /**
     * Setters store the argument exactly as given, null and negative numbers included, with no
     * checks and no change notification. The last call wins.
     */
    public void setBigImagesUrl(String bigImagesUrl) {
        this.bigImagesUrl = bigImagesUrl;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrightSpot(String brightSpot) {
        this.brightSpot = brightSpot;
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

    public void setCbLog(String cbLog) {
        this.cbLog = cbLog;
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

    public void setConsumption(String consumption) {
        this.consumption = consumption;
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
        this.falseInfomationCount = falseInfomationCount;
    }

    /**
     * Overwrites the initial false. Nothing else in the class changes this flag.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setGearBoxType(String gearBoxType) {
        this.gearBoxType = gearBoxType;
    }

    public void setGetReferPrice(String getReferPrice) {
        this.getReferPrice = getReferPrice;
    }

    public void setHelpBuyUrl(String helpBuyUrl) {
        this.helpBuyUrl = helpBuyUrl;
    }

    public void setHelpMeBuyCarUrl(String helpMeBuyCarUrl) {
        this.helpMeBuyCarUrl = helpMeBuyCarUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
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
        this.isDealerAuthorized = isDealerAuthorized;
    }

    public void setIsIncTransferPirce(String isIncTransferPirce) {
        this.isIncTransferPirce = isIncTransferPirce;
    }

    public void setIsWarrantyDealer(int isWarrantyDealer) {
        this.isWarrantyDealer = isWarrantyDealer;
    }

    public void setIsexistssubject(String isexistssubject) {
        this.isexistssubject = isexistssubject;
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

    public void setOilWear(String oilWear) {
        this.oilWear = oilWear;
    }

    public void setOnTheCarYear(String onTheCarYear) {
        this.onTheCarYear = onTheCarYear;
    }

    public void setPic2GUrl(String pic2GUrl) {
        this.pic2GUrl = pic2GUrl;
    }

    public void setPictureCount(int pictureCount) {
        this.pictureCount = pictureCount;
    }

    /**
     * The setter drops the field's "is" prefix, so the bean property name is privilege.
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

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    /**
     * Named without the field's "is" prefix, so under JavaBeans naming it pairs with
     * isSaleWithLicense() as the property saleWithLicense.
     */
    public void setSaleWithLicense(boolean isSaleWithLicense) {
        this.isSaleWithLicense = isSaleWithLicense;
    }

    public void setSalingCount(int salingCount) {
        this.salingCount = salingCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setSpName(String spName) {
        this.spName = spName;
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

    public void setTotalPri(String totalPri) {
        this.totalPri = totalPri;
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

    /**
     * The parameter differs from the field UnifiedNumber only in case. Java names are
     * case-sensitive, so there is no hiding and no "this." is needed. If the parameter were
     * renamed to UnifiedNumber, the line would assign it to itself and the field would stay null.
     */
    public void setUnifiedNumber(String unifiedNumber) {
        UnifiedNumber = unifiedNumber;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }

    /**
     * The fields from here down are declared after the accessors. Java allows fields anywhere in a
     * class body, and serialization matches fields by name, so their position here has no effect.
     */
    private String color;
    /** 行驶里程 */
    private String drivingMileage;
    /** 年检到期时间 */
    private String examineExpireDate;
    /** 保险到期时间 */
    private String insuranceExpireDate;
    /**
     * Capitalized unlike every other field. Field-based tools see "UnifiedNumber", while the
     * getter implies "unifiedNumber".
     */
    private String UnifiedNumber;
    /**
     * Kept as text like the other money fields. No arithmetic in this class uses it.
     */
    private String purchaseTax;// 购置税
    /**
     * An int count defaulting to 0, with no lower bound enforced by its setter.
     */
    private int falseInfomationCount;
    private String oilWear;
    private String carService;
    /** 车辆亮点 */
    private String brightSpot;
    /**
     * Free text, stored and returned unchanged.
     */
    private String identification;
    /** 排放标准 */
    private String envirstandard;
    /** 排量数值 */
    private String exhaustValue;
    /** 排量 */
    private String exhaust;
    /** 车辆配置 */
    private String carSetting;
    /** 上架时间 */
    private String carPublishTime;
    /** 最新检测时间 */
    private String checkTime;
    /** 买车日期 */
    private String buyCarDate;
    /**
     * Separate from buyCarDate. Neither is derived from the other, so a caller that sets one
     * leaves the other as it was.
     */
    private String buyCarDateNew;
    private String consumption;
    /**
     * Stored with linkTelType and linkMan as three unrelated Strings. No formatting or validation
     * is applied to the number.
     */
    private String linkTel;
    /** 上市年份 */
    private String onTheCarYear;
    private String linkTelType;
    /**
     * An int id next to the String carType. The two are set independently and may disagree.
     */
    private int carTypeId;
    /**
     * Defaults to 0 like the other int ids, so an unset value cannot be told apart from 0.
     */
    private int userId;
    /** 联系人 */
    private String linkMan;
    /**
     * Starts false by default. Its accessors are isSaleWithLicense and setSaleWithLicense.
     */
    private boolean isSaleWithLicense;
    /**
     * A String flag, so "true", "1" or any other text is stored as is, and null means unset.
     */
    private String isAuthenticated;
    private String isexistssubject;
    /**
     * An int flag, unlike the String-typed isAuthenticated and isexistssubject next to it.
     */
    private int isWarrantyDealer;
    /** 是否含过户费 */
    private String isIncTransferPirce;
    /** 车辆来源 */
    private String carSource;
    /**
     * Stored and returned unchanged. Nothing here derives it from linkTel.
     */
    private String mobilearea;
    /**
     * Independent of carPublishTime. Nothing shortens or copies one into the other.
     */
    private String carShortPublishtime;
    private String imgsPath;
    /**
     * A String, not an int, so any day arithmetic needs parsing by the reader.
     */
    private String ltDays;
    private String marketTime;
    /**
     * An int with default 0 and no range check in setSex.
     */
    private int sex;
    private String spName;
    /** 主品牌名称 */
    private String mainBrandName;
    /**
     * Held as one String. Any structure inside it is up to whoever writes and reads it.
     */
    private String maintainRecord;
    /**
     * Another price-like String. No method here relates it to currentPri or displayPrice.
     */
    private String totalPri;
    /**
     * Free text. No method restricts its values.
     */
    private String gearBoxType;
}
