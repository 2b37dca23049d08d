/*
 * Serializable bag of list-page filter and display values: most are strings with paired getters
 * and setters, a few are public fields read directly, and nothing is validated or converted. Range
 * filters come as low/high string pairs, and flags are strings or ints with their own codes. A few
 * extra getters expose existing fields under other names. serialIds and serialNames are declared
 * near the end, but they are ordinary fields reached through the series accessors and the brand
 * aliases.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the members; any added, removed or
 * retyped member changes it, and copies serialized earlier can no longer be read.
 */
public class PageConditionModel implements Serializable {

    /**
     * Fields whose names start with a capital keep that spelling, while their setters take
     * lower-case parameters and can assign without this. because the two names differ.
     */
    private String Baozhen;
    private String Body;
    private String CarId;
    private String CarLevel;
    private String CarService;
    private String CarSource1L;
    private String CarYear;
    private String Color;
    private String Country;
    private String DealerId;
    private String DealerName;
    private String Description;
    private String DisplayPrice;
    private String Drive;
    private String EnvirStandard;
    private String Exhaust;
    private String GearBoxType;
    private String HasFinancialPrice;
    private String HasVideo;
    /**
     * HighAge/LowAge, HighDrivingMileage/LowDrivingMileage and HighPrice/LowPrice form range pairs
     * held as text; nothing here checks that low is not above high or that either value parses as
     * a number, so callers must handle null and non-numeric values.
     */
    private String HighAge;
    private String HighDrivingMileage;
    private String HighPrice;
    private String Image;
    private String IntakeMode;
    private String IsHelpBuy;
    private String IsNewCar;
    private String IsPicture;
    private int IsShowSeckill; // 是否显示秒杀入口 1显示 其他不显示
    /**
     * The four loan fields form two more low/high text pairs, for first payment and monthly
     * payment, and are no more checked than the price range is.
     */
    private String LoanFirstPayHigh;
    private String LoanFirstPayLower;
    private String LoanMonthPayHigh;
    private String LoanMonthPayLower;
    private String LogoImage;
    private String LowAge;
    private String LowDrivingMileage;
    private String LowPrice;
    private String MainBrandId;
    private String MainBrandName;
    private String Oil;
    private String ProductionMode;
    /**
     * SeatMaxQty and SeatMinQty are a max/min text pair; seatCount, further down, is a separate
     * single string.
     */
    private String SeatMaxQty;
    private String SeatMinQty;
    private String Text;
    private String TypeId;
    /**
     * UserType is an int and reads 0 until it is set.
     */
    private int UserType;

    /**
     * orderid and ordertype are plain strings carried alongside the filters; carIds and carNames
     * hold text that the getters return unchanged, with no splitting into lists here.
     */
    private String orderid;
    private String ordertype;
    private String carIds;
    private String carNames;

    /**
     * These flags are strings, so a check compares text; no default is set here, so each stays
     * null until filled.
     */
    private String newenergyCar;//新能源车
    private String parallelImportCar;//平行进口车
    private String localImmigration;//外埠车源
    private String carFeature;//特色车（true 显示）

    private String topUcarIds; //置顶车源
    /**
     * Java serialization writes this list together with the object, so its elements must be
     * serializable for writing to succeed; the reference is stored and returned without copying.
     */
    private List<MasterBrandDataItem> masterBrands;// 99经销商活动需要的车源信息

    /**
     * listLabels and listLabel are separate fields with separate accessors, and setting one does
     * not change the other.
     */
    private String listLabels; // 众测车源的标签
    private String listLabel;  // 众测车源的标签
    private String mbLogo;
    private String newPublish; // new标签
    /**
     * vrCar, and consignmentCar through oneYearWarranty below, are public and have no accessors,
     * so code reads and writes them directly and renaming one affects every such use.
     */
    public String vrCar;       //VR全景看车
    private String activityTypes; // 新绑定的营销标签
    private String electricityEndurance;//新能源电池续航
    private String seatCount;//买车补贴传参（车大师多车比对关联活动接口用）
    public String consignmentCar;//买车补贴 是否是寄卖车 true 寄卖车 null==非寄卖车
    public String ys;  //是否参加议价活动, 1: 是; 其他: 不是
    public String kw;  //车况
    public String kwType;  //不等于null，表示精选车况车源
    public String kwShowType;  //车况展现类型
    /**
     * hideKw is an int, so an unset value reads 0, which under the rule in its comment means the
     * condition is shown normally.
     */
    public int hideKw;  // 1:  不展现车况，其它正常展现
    public String storeRealCar;//1保卖车，4是门店代卖车，3是客兜客来保卖车源，2用数字表示
    public String oneYearWarranty; // 一年延长保修	1表示是一年延长保修的车源；非一年延长保修不返回此字段
    /**
     * An unset IsShowSeckill is 0, which the field's rule treats as not showing; only the value 1
     * shows the entry.
     */
    public int getIsShowSeckill() {
        return IsShowSeckill;
    }

    public String getActivityTypes() {
        return activityTypes;
    }

    public String getBaozhen() {
        return Baozhen;
    }

    public String getBody() {
        return Body;
    }

    public String getCarFeature() {
        return carFeature;
    }

    public String getCarId() {
        return CarId;
    }

    public String getCarIds() {
        return carIds;
    }

    public String getCarLevel() {
        return CarLevel;
    }

    public String getCarNames() {
        return carNames;
    }

    public String getCarService() {
        return CarService;
    }

    public String getCarSource1L() {
        return CarSource1L;
    }

    public String getCarYear() {
        return CarYear;
    }

    public String getColor() {
        return Color;
    }

    public String getCountry() {
        return Country;
    }

    public String getDealerId() {
        return DealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisplayPrice() {
        return DisplayPrice;
    }

    public String getDrive() {
        return Drive;
    }

    public String getElectricityEndurance() {
        return electricityEndurance;
    }

    public String getEnvirStandard() {
        return EnvirStandard;
    }

    public String getExhaust() {
        return Exhaust;
    }

    public String getGearBoxType() {
        return GearBoxType;
    }

    /**
     * This returns the string as set; a caller testing it must compare text, since no boolean form
     * exists here.
     */
    public String getHasFinancialPrice() {
        return HasFinancialPrice;
    }

    public String getHasVideo() {
        return HasVideo;
    }

    public String getHighAge() {
        return HighAge;
    }

    public String getHighDrivingMileage() {
        return HighDrivingMileage;
    }

    /**
     * This returns raw text: with HighPrice "20" and LowPrice "5", a caller that parses both gets
     * a span of 15, but nothing here parses or orders them.
     */
    public String getHighPrice() {
        return HighPrice;
    }

    public String getImage() {
        return Image;
    }

    public String getIntakeMode() {
        return IntakeMode;
    }

    public String getIsHelpBuy() {
        return IsHelpBuy;
    }

    public String getIsNewCar() {
        return IsNewCar;
    }

    public String getIsPicture() {
        return IsPicture;
    }

    public String getListLabel() {
        return listLabel;
    }

    public String getListLabels() {
        return listLabels;
    }

    public String getLoanFirstPayHigh() {
        return LoanFirstPayHigh;
    }

    public String getLoanFirstPayLower() {
        return LoanFirstPayLower;
    }

    public String getLoanMonthPayHigh() {
        return LoanMonthPayHigh;
    }

    public String getLoanMonthPayLower() {
        return LoanMonthPayLower;
    }

    public String getLocalImmigration() {
        return localImmigration;
    }

    public String getLogoImage() {
        return LogoImage;
    }

    public String getLowAge() {
        return LowAge;
    }

    public String getLowDrivingMileage() {
        return LowDrivingMileage;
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

    /**
     * This returns the stored list itself, so changes made through it alter this object; it is
     * null until set.
     */
    public List<MasterBrandDataItem> getMasterBrands() {
        return masterBrands;
    }

    public String getMbLogo() {
        return mbLogo;
    }

    public String getNewPublish() {
        return newPublish;
    }

    public String getNewenergyCar() {
        return newenergyCar;
    }

    public String getOil() {
        return Oil;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public String getParallelImportCar() {
        return parallelImportCar;
    }

    public String getProductionMode() {
        return ProductionMode;
    }

    public String getSeatCount() {
        return seatCount;
    }

    public String getSeatMaxQty() {
        return SeatMaxQty;
    }

    public String getSeatMinQty() {
        return SeatMinQty;
    }

    /**
     * This reads serialIds, which is declared near the end of the class; getBrandId returns the
     * same field.
     */
    public String getSerialIds() {
        return serialIds;
    }

    /**
     * getBrandName returns this same field, so the two getters always agree.
     */
    public String getSerialNames() {
        return serialNames;
    }

    public String getText() {
        return Text;
    }

    public String getTopUcarIds() {
        return topUcarIds;
    }

    public String getTypeId() {
        return TypeId;
    }

    public int getUserType() {
        return UserType;
    }

    /**
     * The setters below assign their argument as given; null is accepted and replaces any earlier
     * value.
     */
    public void setActivityTypes(String activityTypes) {
        this.activityTypes = activityTypes;
    }

    public void setBaozhen(String baozhen) {
        Baozhen = baozhen;
    }

    public void setBody(String body) {
        Body = body;
    }

    public void setCarFeature(String carFeature) {
        this.carFeature = carFeature;
    }

    public void setCarId(String carId) {
        CarId = carId;
    }

    public void setCarIds(String carIds) {
        this.carIds = carIds;
    }

    public void setCarLevel(String carLevel) {
        CarLevel = carLevel;
    }

    public void setCarNames(String carNames) {
        this.carNames = carNames;
    }

    public void setCarService(String carService) {
        CarService = carService;
    }

    public void setCarSource1L(String carSource1L) {
        CarSource1L = carSource1L;
    }

    public void setCarYear(String carYear) {
        CarYear = carYear;
    }

    public void setColor(String color) {
        Color = color;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDealerId(String dealerId) {
        DealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDisplayPrice(String displayPrice) {
        DisplayPrice = displayPrice;
    }

    public void setDrive(String drive) {
        Drive = drive;
    }

    public void setElectricityEndurance(String electricityEndurance) {
        this.electricityEndurance = electricityEndurance;
    }

    public void setEnvirStandard(String envirStandard) {
        EnvirStandard = envirStandard;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    public void setGearBoxType(String gearBoxType) {
        GearBoxType = gearBoxType;
    }

    public void setHasFinancialPrice(String hasFinancialPrice) {
        HasFinancialPrice = hasFinancialPrice;
    }

    public void setHasVideo(String hasVideo) {
        HasVideo = hasVideo;
    }

    public void setHighAge(String highAge) {
        HighAge = highAge;
    }

    public void setHighDrivingMileage(String highDrivingMileage) {
        HighDrivingMileage = highDrivingMileage;
    }

    public void setHighPrice(String highPrice) {
        HighPrice = highPrice;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setIntakeMode(String intakeMode) {
        IntakeMode = intakeMode;
    }

    public void setIsHelpBuy(String isHelpBuy) {
        IsHelpBuy = isHelpBuy;
    }

    public void setIsNewCar(String isNewCar) {
        IsNewCar = isNewCar;
    }

    public void setIsPicture(String isPicture) {
        IsPicture = isPicture;
    }

    /**
     * Any int is accepted; no range check limits it to the codes in the field comment.
     */
    public void setIsShowSeckill(int isShowSeckill) {
        IsShowSeckill = isShowSeckill;
    }

    public void setListLabel(String listLabel) {
        this.listLabel = listLabel;
    }

    public void setListLabels(String listLabels) {
        this.listLabels = listLabels;
    }

    public void setLoanFirstPayHigh(String loanFirstPayHigh) {
        LoanFirstPayHigh = loanFirstPayHigh;
    }

    public void setLoanFirstPayLower(String loanFirstPayLower) {
        LoanFirstPayLower = loanFirstPayLower;
    }

    public void setLoanMonthPayHigh(String loanMonthPayHigh) {
        LoanMonthPayHigh = loanMonthPayHigh;
    }

    public void setLoanMonthPayLower(String loanMonthPayLower) {
        LoanMonthPayLower = loanMonthPayLower;
    }

    public void setLocalImmigration(String localImmigration) {
        this.localImmigration = localImmigration;
    }

    public void setLogoImage(String logoImage) {
        LogoImage = logoImage;
    }

    public void setLowAge(String lowAge) {
        LowAge = lowAge;
    }

    public void setLowDrivingMileage(String lowDrivingMileage) {
        LowDrivingMileage = lowDrivingMileage;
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

    /**
     * This stores the caller's list reference, so later changes to that list show through
     * getMasterBrands.
     */
    public void setMasterBrands(List<MasterBrandDataItem> masterBrands) {
        this.masterBrands = masterBrands;
    }

    public void setMbLogo(String mbLogo) {
        this.mbLogo = mbLogo;
    }

    public void setNewPublish(String newPublish) {
        this.newPublish = newPublish;
    }

    public void setNewenergyCar(String newenergyCar) {
        this.newenergyCar = newenergyCar;
    }

    public void setOil(String oil) {
        Oil = oil;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public void setParallelImportCar(String parallelImportCar) {
        this.parallelImportCar = parallelImportCar;
    }

    public void setProductionMode(String productionMode) {
        ProductionMode = productionMode;
    }

    public void setSeatCount(String seatCount) {
        this.seatCount = seatCount;
    }

    public void setSeatMaxQty(String seatMaxQty) {
        SeatMaxQty = seatMaxQty;
    }

    public void setSeatMinQty(String seatMinQty) {
        SeatMinQty = seatMinQty;
    }

    /**
     * This also changes what getBrandId returns, since both read serialIds.
     */
    public void setSerialIds(String serialIds) {
        this.serialIds = serialIds;
    }

    /**
     * This also changes the result of getBrandName.
     */
    public void setSerialNames(String serialNames) {
        this.serialNames = serialNames;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTopUcarIds(String topUcarIds) {
        this.topUcarIds = topUcarIds;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    /**
     * Any int is accepted; nothing ties it to a fixed set of codes.
     */
    public void setUserType(int userType) {
        UserType = userType;
    }

    /**
     * Although declared after the methods, this is an ordinary instance field, and its place in
     * the file has no effect on behaviour.
     */
    private String serialIds;
    private String serialNames;

    // The first generation's names: its "brand" of a page condition is the series picked
    // (serialIds / serialNames), its car config the car feature; PriceId the price band picked.
    private int PriceId;

    /**
     * Alias of getSerialIds: after setSerialIds("12"), both getters return "12". There is no
     * setBrandId, so writes go through setSerialIds.
     */
    public String getBrandId() {
        return serialIds;
    }

    /**
     * Alias of getSerialNames; writes go through setSerialNames.
     */
    public String getBrandName() {
        return serialNames;
    }

    /**
     * Alias of getCarFeature; setCarFeature changes both results.
     */
    public String getCarConfig() {
        return carFeature;
    }

    /**
     * PriceId has no setter in this class, so an object filled only through the constructor and
     * these setters reads 0 here.
     */
    public int getPriceId() {
        return PriceId;
    }
}
