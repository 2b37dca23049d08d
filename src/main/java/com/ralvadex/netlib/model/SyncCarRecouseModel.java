/*
 * Carries one used-car record as string fields for ids, type and series, price, status, images,
 * mileage, dates, contact and location, each read and written through its own accessors. Every
 * value, numbers included, is kept as text, so callers parse before comparing or computing. Some
 * members overlap: ImageURL has two setters, getCarName reads the car type name, and near-synonyms
 * such as Mileage and DrivingMileage are stored apart. No serialVersionUID is declared, so Java
 * derives one from the class shape and adding or renaming fields changes it.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 同步二手车属性 Model
 */
public class SyncCarRecouseModel implements Serializable {

    // 车辆编号
    private String CarID;
    // 二手车编号
    private String UcarID;
    // 序列号
    private String UcarSerialNumber;
    // 车辆类型
    private String CarType;
    // 车系Id
    private String SeriesId;
    // 车型名称
    private String CarTypeName;
    // 主品牌ID
    private String MainBrandId;
    // 发布时间
    private String CarPublishTime;
    /**
     * Kept as a string, not a boolean; no code here interprets it.
     */
    private String IsNeglect;
    // 联系人
    private String LinkMan;
    // 联系电话
    private String Contact;
    // 城市ID
    private String CityID;
    // 车源
    private String CarSource1l;
    /**
     * Held as text and returned exactly as set; nothing here converts it to a number.
     */
    private String DisPlayPrice;
    /**
     * Lower-case name, so its setter needs this. to reach the field past the same-named parameter.
     */
    private String loan;
    private String CarService;
    // 二手车状态ID
    private String UcarStatus;
    // 车图片地址
    private String ImageURL;
    // 行驶里程
    private String Mileage;
    /**
     * Separate from BuyCarDate, declared further down; setting one does not change the other.
     */
    private String BuyCarDate_New;
    // 二手车状态文本
    private String UcarStatusText;
    // 二手车详情连接
    private String CarDetailUrl;
    /**
     * Another flag kept as text, like IsNeglect.
     */
    private String IsIncTransfer;
    private String Exhaust;
    /**
     * Held as text; no range is enforced.
     */
    private String CompleteRate;
    // 图片数量
    private String PictureCount;
    // 车源所属人
    private String CarOwnerDistribution;
    private String CarColor;
    // 联系人性别
    private String sex;
    /**
     * Stored as a string, with no date parsing here.
     */
    private String StatusModifyTime;
    /**
     * Its setter takes a lower-case imgs2g parameter but writes this field.
     */
    private String Imgs2G;
    // 城市名称
    private String CityName;
    // 省ID
    private String ProvinceID;
    // 年检到期时间
    private String ExamineExpireDate;
    // 保险到期时间
    private String InsuranceExpireDate;
    //看车记录
    private String VisRecord;
    /**
     * VisRecord has no initial value, so this returns null until setVisRecord runs.
     */
    public String getVisRecord() {
        return VisRecord;
    }

    public void setVisRecord(String visRecord) {
        VisRecord = visRecord;
    }

    /**
     * Reads BuyCarDate, whose declaration comes after these accessors; Java lets methods use a
     * field wherever it is declared in the class.
     */
    public String getBuyCarDate() {
        return BuyCarDate;
    }

    public void setBuyCarDate(String buyCarDate) {
        BuyCarDate = buyCarDate;
    }

    public String getExamineExpireDate() {
        return ExamineExpireDate;
    }

    public void setExamineExpireDate(String examineExpireDate) {
        ExamineExpireDate = examineExpireDate;
    }

    public String getInsuranceExpireDate() {
        return InsuranceExpireDate;
    }

    public void setInsuranceExpireDate(String insuranceExpireDate) {
        InsuranceExpireDate = insuranceExpireDate;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    // 首次上牌时间
    private String BuyCarDate;

    public String getCarID() {
        return CarID;
    }

    /**
     * CarID and UcarID are distinct fields with separate setters.
     */
    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getUcarID() {
        return UcarID;
    }

    public void setUcarID(String ucarID) {
        UcarID = ucarID;
    }

    public String getUcarSerialNumber() {
        return UcarSerialNumber;
    }

    public void setUcarSerialNumber(String ucarSerialNumber) {
        UcarSerialNumber = ucarSerialNumber;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getSeriesId() {
        return SeriesId;
    }

    public void setSeriesId(String seriesId) {
        SeriesId = seriesId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public String getMainBrandId() {
        return MainBrandId;
    }

    public void setMainBrandId(String mainBrandId) {
        MainBrandId = mainBrandId;
    }

    public String getCarPublishTime() {
        return CarPublishTime;
    }

    public void setCarPublishTime(String carPublishTime) {
        CarPublishTime = carPublishTime;
    }

    public String getIsNeglect() {
        return IsNeglect;
    }

    public void setIsNeglect(String isNeglect) {
        IsNeglect = isNeglect;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getCarSource1l() {
        return CarSource1l;
    }

    public void setCarSource1l(String carSource1l) {
        CarSource1l = carSource1l;
    }

    public String getDisPlayPrice() {
        return DisPlayPrice;
    }

    public void setDisPlayPrice(String disPlayPrice) {
        DisPlayPrice = disPlayPrice;
    }

    public String getLoan() {
        return loan;
    }

    public void setLoan(String loan) {
        this.loan = loan;
    }

    public String getCarService() {
        return CarService;
    }

    public void setCarService(String carService) {
        CarService = carService;
    }

    public String getUcarStatus() {
        return UcarStatus;
    }

    /**
     * UcarStatus and UcarStatusText are set separately; nothing keeps the status and its text
     * consistent.
     */
    public void setUcarStatus(String ucarStatus) {
        UcarStatus = ucarStatus;
    }

    public String getImageURL() {
        return ImageURL;
    }

    /**
     * One of two setters for ImageURL; setImageUrl below writes the same field, so whichever runs
     * last decides what getImageURL returns.
     */
    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Mileage and DrivingMileage are independent fields; this getter never falls back to the
     * other.
     */
    public String getMileage() {
        return Mileage;
    }

    public void setMileage(String mileage) {
        Mileage = mileage;
    }

    public String getBuyCarDate_New() {
        return BuyCarDate_New;
    }

    public void setBuyCarDate_New(String buyCarDate_New) {
        BuyCarDate_New = buyCarDate_New;
    }

    public String getUcarStatusText() {
        return UcarStatusText;
    }

    public void setUcarStatusText(String ucarStatusText) {
        UcarStatusText = ucarStatusText;
    }

    public String getCarDetailUrl() {
        return CarDetailUrl;
    }

    public void setCarDetailUrl(String carDetailUrl) {
        CarDetailUrl = carDetailUrl;
    }

    public String getIsIncTransfer() {
        return IsIncTransfer;
    }

    public void setIsIncTransfer(String isIncTransfer) {
        IsIncTransfer = isIncTransfer;
    }

    public String getExhaust() {
        return Exhaust;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    public String getCompleteRate() {
        return CompleteRate;
    }

    public void setCompleteRate(String completeRate) {
        CompleteRate = completeRate;
    }

    public String getPictureCount() {
        return PictureCount;
    }

    public void setPictureCount(String pictureCount) {
        PictureCount = pictureCount;
    }

    public String getCarOwnerDistribution() {
        return CarOwnerDistribution;
    }

    public void setCarOwnerDistribution(String carOwnerDistribution) {
        CarOwnerDistribution = carOwnerDistribution;
    }

    public String getCarColor() {
        return CarColor;
    }

    public void setCarColor(String carColor) {
        CarColor = carColor;
    }

    /**
     * Same effect as setImageURL under different capitalisation; both assign ImageURL.
     */
    public void setImageUrl(String imageUrl) {
        ImageURL = imageUrl;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Lower-case field, hence the this. prefix.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStatusModifyTime() {
        return StatusModifyTime;
    }

    public void setStatusModifyTime(String statusModifyTime) {
        StatusModifyTime = statusModifyTime;
    }

    public String getImgs2G() {
        return Imgs2G;
    }

    public void setImgs2G(String imgs2g) {
        Imgs2G = imgs2g;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    /**
     * CarShortPublishTime is its own field, declared below, and is not derived from
     * CarPublishTime.
     */
    public String getCarShortPublishTime() {
        return CarShortPublishTime;
    }

    public void setCarShortPublishTime(String carShortPublishTime) {
        CarShortPublishTime = carShortPublishTime;
    }

    public String getDrivingMileage() {
        return DrivingMileage;
    }

    /**
     * Independent of Mileage; setting one leaves the other as it was.
     */
    public void setDrivingMileage(String drivingMileage) {
        DrivingMileage = drivingMileage;
    }

    /**
     * Declared after their accessors; field order has no effect on them.
     */
    private String CarShortPublishTime;
    private String DrivingMileage;

    /** The car's name as the sell list shows it: its car type name. */
    public String getCarName() {
        // Returns the same field as getCarTypeName, so setCarTypeName changes both results.
        return CarTypeName;
    }

    /** The series name the answer carries with the car. */
    private String SeriesName;

    /**
     * No setter exists for SeriesName in this class and nothing here assigns it.
     */
    public String getSeriesName() {
        return SeriesName;
    }
}
