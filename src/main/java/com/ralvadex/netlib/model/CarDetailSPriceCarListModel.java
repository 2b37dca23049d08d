/*
 * Holds one used-car listing's details as a flat, serializable set of text values with plain
 * getters and setters, plus one derived check, hasEnableInstalments. Nothing is computed or
 * validated on the way in or out. The setters store their argument as given and the getters return
 * the stored reference, so a field nobody sets stays null. Several fields look related by name,
 * such as BuyCarDate and BuyCarDate_New, Exhaust and ExhaustValue, or CarSource1L and CarSource1l,
 * yet no code ties them, so each must be filled on its own. No call order is required between any
 * of the accessors.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * Uses the implicit no-argument constructor, so every field starts as null. equals and hashCode
 * come from Object, so two listings with identical values are different keys in a HashMap or
 * HashSet. No serialVersionUID is declared, so Java derives one from the class's structure;
 * adding, removing or renaming a field makes instances serialized before the change fail to
 * deserialize.
 */
public class CarDetailSPriceCarListModel implements Serializable {

    /**
     * 经纪人行名
     **/
    private String SpName;

    /**
     * Paired with BrandName. MainBrandId and MainBrandName form a separate pair, and setting one
     * pair never fills the other.
     */
    private String BrandId;
    private String SPriceCarList;

    /**
     * 添加时间
     **/
    private String CreateTime;

    /**
     * Times and dates here and in CreateTime, MarketTime, BuyCarDate, ExamineExpireDate and
     * InsuranceExpireDate are kept as text in whatever form they were set. Nothing parses them, so
     * ordering or comparing them requires parsing first.
     */
    private String StatusModifyTime;

    /**
     * Contact number only; its kind is held separately in LinkTelType, which is not consulted or
     * updated when this is set.
     */
    private String LinkTel;


    /**
     * Status-like values, this one and UcarStatus among them, are free text; no enum or constant
     * set limits what can be stored.
     */
    private String CarSourceStatus;

    /**
     * 车来源地
     **/
    private String CarSource;

    private String UserType;

    /**
     * 车名称中文
     **/
    private String CarName;

    /**
     * 非法信息个数
     **/
    private String FalseInfomationCount;

    /**
     * Numeric-looking values such as QualityMonth, QualityMileage, DrivingMileage and PictureCount
     * are strings. A blank or non-numeric value is accepted here and only fails later, for example
     * with NumberFormatException, where a caller parses it.
     */
    private String QualityMonth;
    /**
     * 出厂日期
     **/
    private String MarketTime;

    private String MobileArea;

    private String LinkMan;

    private String SBrandCarList;

    private String IsExistsSubject;

    /**
     * 用户id
     **/
    private String UserID;

    private String GearBoxType;
    /**
     * 车商机构提供其它服务
     **/
    private String Services;

    /**
     * 上牌日期
     **/
    private String BuyCarDate;

    private String TuiHuanClause;

    /**
     * 车型id
     **/
    private String CarID;
    private String DownPayment;

    private String MainBrandId;

    private String ReportNumber;

    private String BrandName;

    private String CarService;

    private String Exhaust;

    private String CarPublishTimeShort;

    /**
     * Image references are spread over ImageURL, BigImagesUrl, imgsPath, SGImgs and NewCarPic.
     * Each is stored separately and none is built from another.
     */
    private String BigImagesUrl;

    private String ExamineExpireDate;

    /**
     * One of several independent price fields, along with TotalPrice, CurrentPrice, NewCarPrice,
     * EvaPrice and GetReferPrice. None is derived from another, so the caller chooses which one to
     * show.
     */
    private String DisPlayPrice;

    /**
     * Separate from BuyCarDate; its setter writes only this field, so the two can disagree if only
     * one is filled.
     */
    private String BuyCarDate_New;

    private String cbLogo;

    private String canIM;

    private String CarLevel;

    private String DrivingMileage;

    /**
     * One of three source fields, with CarSource1L and CarSource1l; they are stored and accessed
     * independently.
     */
    private String CarSource2L;

    private String UcarStatus;

    private String ltDays;

    private String HelpBuyUrl;
    private String purchasetax;
    /**
     * Flag-like fields such as this one, IsCached, IsAppraised, IsVideoCar and IsDealerAuthorized
     * hold text. Only EnableInstalments gets a boolean helper, and nothing here fixes which text
     * means yes for the rest.
     */
    private String IsIncTransferPirce;

    private String CheckedTime;

    /**
     * 图片总数
     **/
    private String PictureCount;

    private String GetReferPrice;

    /**
     * 当前车源的服务描述标签
     **/
    private String[] FeatureList;

    private String IsWarrantyDealer;

    private String UcarID;

    private String Color;

    private String OnTheCarYear;

    private String VendorType;

    private String ProducerID;

    private String CarType;

    private String CompleteRate;

    private String Sex;

    private String TotalPrice;

    private String QualityMileage;

    private String StateDescription;
    private String VideoId;
    private String NewCarPrice;
    private String NewCarScore;
    private String VendorName;
    private String CarSetting;
    private String LicenseLocation;
    private String ProduceStatus;
    private String StateDescriptionTip;

    private String SGImgs;

    private String SpendTime;
    private String UcarLocation;
    /**
     * Held apart from Exhaust; neither is computed from the other.
     */
    private String ExhaustValue;

    private String IsCached;

    private String MaintainRecord;

    private String IsAuthenticated;

    /**
     * 车图片地址
     **/
    private String ImageURL;

    /**
     * Independent of IsAuthenticated; writing one does not touch the other.
     */
    private String Authenticated;

    private String IsDealerAuthorized;

    private String MainBrandName;
    private String WapUrl;

    private String CarPublishTime;

    private String IsVideoCar;

    private String InsuranceExpireDate;

    private String Identification;

    private String NewCarPic;

    private String BrightSpot;

    private String Consumption;

    private String imgsPath;

    private String SalingCount;

    private String EnvirStandard;

    private String BaoYangClause;

    /**
     * 联系方式类型
     */
    private String LinkTelType;

    /**
     * Region is held as four independent strings: ProvinceID, ProvinceName, CityID and CityName.
     * Nothing checks that a name matches its ID or that the city lies in the province.
     */
    private String ProvinceID;

    private String ProvinceName;

    private String CityID;

    private String CityName;

    private String IsAppraised;

    private String CarSource1L;

    private String WeiXiuClause;

    private String VendorAddress;

    private String soldCount;

    /**
     * Separate from UcarID; the two identifiers are set independently.
     */
    private String UcarSerialNumber;

    private String CurrentPrice;

    /**
     * Differs from CarSource1L only in the case of its last letter, which Java treats as a
     * different name. Each has its own accessor pair, getCarSource1L and getCarSource1l, so
     * writing one leaves the other unchanged.
     */
    private String CarSource1l;

    private String EvaPrice;

    /**
     * Held as a single string; any structure inside it is for the caller to parse.
     */
    private String MapInfo;

    public String getHelpBuyUrl() {
        return HelpBuyUrl;
    }

    /**
     * Assigns without this. because the parameter differs from the field in the case of its first
     * letter, and Java names are case-sensitive. Setters for the other upper-case fields work the
     * same way, whether or not they write this.
     */
    public void setHelpBuyUrl(String helpBuyUrl) {
        HelpBuyUrl = helpBuyUrl;
    }

    public String getIsExistsSubject() {
        return IsExistsSubject;
    }

    public void setIsExistsSubject(String isExistsSubject) {
        IsExistsSubject = isExistsSubject;
    }


    public String getUcarLocation() {
        return UcarLocation;
    }

    /**
     * The this. prefix is optional here, since the parameter's lower-case name does not shadow the
     * upper-case field.
     */
    public void setUcarLocation(String ucarLocation) {
        this.UcarLocation = ucarLocation;
    }


    public String getCarSource1L() {
        return CarSource1L;
    }

    /**
     * Writes only CarSource1L; CarSource1l is set through setCarSource1l further down.
     */
    public void setCarSource1L(String carSource1L) {
        this.CarSource1L = carSource1L;
    }


    public String getImgsPath() {
        return imgsPath;
    }

    public void setImgsPath(String imgsPath) {
        this.imgsPath = imgsPath;
    }

    public String getIsAuthenticated() {
        return IsAuthenticated;
    }

    public void setIsAuthenticated(String isAuthenticated) {
        IsAuthenticated = isAuthenticated;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    /**
     * LicenseLocation, UcarLocation and VendorAddress are three separate place fields, and none
     * falls back to another when it is empty.
     */
    public String getLicenseLocation() {
        return LicenseLocation;
    }

    public void setLicenseLocation(String licenseLocation) {
        LicenseLocation = licenseLocation;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getStatusModifyTime() {
        return StatusModifyTime;
    }

    public void setStatusModifyTime(String statusModifyTime) {
        StatusModifyTime = statusModifyTime;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getProducerID() {
        return ProducerID;
    }

    public void setProducerID(String producerID) {
        ProducerID = producerID;
    }

    /**
     * ProducerName is declared near the end of the class. Java lets methods use a field regardless
     * of where it is declared, and getDVTId relies on the same rule.
     */
    public String getProducerName() {
        return ProducerName;
    }

    public void setProducerName(String producerName) {
        ProducerName = producerName;
    }

    public String getCarSetting() {
        return CarSetting;
    }

    public void setCarSetting(String carSetting) {
        CarSetting = carSetting;
    }

    public String getGearBoxType() {
        return GearBoxType;
    }

    public void setGearBoxType(String gearBoxType) {
        GearBoxType = gearBoxType;
    }

    public String getCheckedTime() {
        return CheckedTime;
    }

    public void setCheckedTime(String checkedTime) {
        CheckedTime = checkedTime;
    }

    public String getIsAppraised() {
        return IsAppraised;
    }

    public void setIsAppraised(String isAppraised) {
        IsAppraised = isAppraised;
    }

    public String getExhaustValue() {
        return ExhaustValue;
    }

    public void setExhaustValue(String exhaustValue) {
        this.ExhaustValue = exhaustValue;
    }


    public String getCarSource2L() {
        return CarSource2L;
    }

    public void setCarSource2L(String carSource2L) {
        this.CarSource2L = carSource2L;
    }

    public String getUcarStatus() {
        return UcarStatus;
    }

    public void setUcarStatus(String ucarStatus) {
        this.UcarStatus = ucarStatus;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getLinkTelType() {
        return LinkTelType;
    }

    public void setLinkTelType(String linkTelType) {
        LinkTelType = linkTelType;
    }

    public String getLtDays() {
        return ltDays;
    }

    /**
     * Here this. is required because the parameter has exactly the field's name. A bare assignment
     * would only write the parameter to itself and leave the field null. The setters for imgsPath,
     * soldCount, purchasetax, cbLogo and canIM use this. for the same reason.
     */
    public void setLtDays(String ltDays) {
        this.ltDays = ltDays;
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

    public String getMaintainRecord() {
        return MaintainRecord;
    }

    public void setMaintainRecord(String maintainRecord) {
        MaintainRecord = maintainRecord;
    }

    public String getCarSourceStatus() {
        return CarSourceStatus;
    }

    public void setCarSourceStatus(String carSourceStatus) {
        CarSourceStatus = carSourceStatus;
    }

    /**
     * Returns only CarSource; the CarSource1L, CarSource1l and CarSource2L values are read through
     * their own getters.
     */
    public String getCarSource() {
        return CarSource;
    }

    public void setCarSource(String carSource) {
        CarSource = carSource;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String stateDescription) {
        StateDescription = stateDescription;
    }

    public String getStateDescriptionTip() {
        return StateDescriptionTip;
    }

    public void setStateDescriptionTip(String stateDescriptionTip) {
        StateDescriptionTip = stateDescriptionTip;
    }

    public String getCompleteRate() {
        return CompleteRate;
    }

    public void setCompleteRate(String completeRate) {
        CompleteRate = completeRate;
    }

    public String getOnTheCarYear() {
        return OnTheCarYear;
    }

    public void setOnTheCarYear(String onTheCarYear) {
        OnTheCarYear = onTheCarYear;
    }

    public String getIsVideoCar() {
        return IsVideoCar;
    }

    public void setIsVideoCar(String isVideoCar) {
        IsVideoCar = isVideoCar;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getIsIncTransferPirce() {
        return IsIncTransferPirce;
    }

    public void setIsIncTransferPirce(String isIncTransferPirce) {
        IsIncTransferPirce = isIncTransferPirce;
    }

    public String getQualityMileage() {
        return QualityMileage;
    }

    public void setQualityMileage(String qualityMileage) {
        QualityMileage = qualityMileage;
    }

    public String getQualityMonth() {
        return QualityMonth;
    }

    public void setQualityMonth(String qualityMonth) {
        QualityMonth = qualityMonth;
    }

    public String getConsumption() {
        return Consumption;
    }

    public void setConsumption(String consumption) {
        Consumption = consumption;
    }

    public String getBrightSpot() {
        return BrightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        BrightSpot = brightSpot;
    }

    public String getCarLevel() {
        return CarLevel;
    }

    public void setCarLevel(String carLevel) {
        CarLevel = carLevel;
    }

    /**
     * soldCount and SalingCount are separate counts, both stored as text.
     */
    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getSalingCount() {
        return SalingCount;
    }

    public void setSalingCount(String salingCount) {
        SalingCount = salingCount;
    }

    public String getIsWarrantyDealer() {
        return IsWarrantyDealer;
    }

    public void setIsWarrantyDealer(String isWarrantyDealer) {
        IsWarrantyDealer = isWarrantyDealer;
    }

    public String getVendorType() {
        return VendorType;
    }

    public void setVendorType(String vendorType) {
        VendorType = vendorType;
    }

    public String getVendorName() {
        return VendorName;
    }

    public void setVendorName(String vendorName) {
        VendorName = vendorName;
    }

    public String getVendorAddress() {
        return VendorAddress;
    }

    public void setVendorAddress(String vendorAddress) {
        VendorAddress = vendorAddress;
    }

    public String getNewCarPrice() {
        return NewCarPrice;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.NewCarPrice = newCarPrice;
    }

    public String getEvaPrice() {
        return EvaPrice;
    }

    public void setEvaPrice(String evaPrice) {
        EvaPrice = evaPrice;
    }

    /**
     * Stores the text as given; no total is computed from the other price fields.
     */
    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.TotalPrice = totalPrice;
    }

    public String getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        CurrentPrice = currentPrice;
    }

    public String getMapInfo() {
        return MapInfo;
    }

    public void setMapInfo(String mapInfo) {
        this.MapInfo = mapInfo;
    }

    public String getNewCarPic() {
        return NewCarPic;
    }

    public void setNewCarPic(String newCarPic) {
        NewCarPic = newCarPic;
    }

    public String getServices() {
        return Services;
    }

    public void setServices(String services) {
        Services = services;
    }

    public String getIdentification() {
        return Identification;
    }

    public void setIdentification(String identification) {
        Identification = identification;
    }

    public String getSpName() {
        return SpName;
    }

    public void setSpName(String spName) {
        SpName = spName;
    }

    public String getBigImagesUrl() {
        return BigImagesUrl;
    }

    public void setBigImagesUrl(String bigImagesUrl) {
        BigImagesUrl = bigImagesUrl;
    }

    public String getFalseInfomationCount() {
        return FalseInfomationCount;
    }

    public void setFalseInfomationCount(String falseInfomationCount) {
        FalseInfomationCount = falseInfomationCount;
    }

    public String getMarketTime() {
        return MarketTime;
    }

    public void setMarketTime(String marketTime) {
        MarketTime = marketTime;
    }

    public String getProduceStatus() {
        return ProduceStatus;
    }

    public void setProduceStatus(String produceStatus) {
        ProduceStatus = produceStatus;
    }

    public String getMobileArea() {
        return MobileArea;
    }

    public void setMobileArea(String mobileArea) {
        MobileArea = mobileArea;
    }

    public String getEnvirStandard() {
        return EnvirStandard;
    }

    public void setEnvirStandard(String envirStandard) {
        EnvirStandard = envirStandard;
    }


    public String getWeiXiuClause() {
        return WeiXiuClause;
    }

    public void setWeiXiuClause(String weiXiuClause) {
        WeiXiuClause = weiXiuClause;
    }

    public String getBaoYangClause() {
        return BaoYangClause;
    }

    public void setBaoYangClause(String baoYangClause) {
        BaoYangClause = baoYangClause;
    }

    public String getTuiHuanClause() {
        return TuiHuanClause;
    }

    public void setTuiHuanClause(String tuiHuanClause) {
        TuiHuanClause = tuiHuanClause;
    }

    public String getWapUrl() {
        return WapUrl;
    }

    public void setWapUrl(String wapUrl) {
        WapUrl = wapUrl;
    }

    public String getCarPublishTimeShort() {
        return CarPublishTimeShort;
    }

    public void setCarPublishTimeShort(String carPublishTimeShort) {
        CarPublishTimeShort = carPublishTimeShort;
    }


    public String getCanIM() {
        return canIM;
    }

    public void setCanIM(String canIM) {
        this.canIM = canIM;
    }

    public String getCbLogo() {
        return cbLogo;
    }

    public void setCbLogo(String cbLogo) {
        this.cbLogo = cbLogo;
    }

    public String getDVTId() {
        return DVTId;
    }

    public void setDVTId(String dvtId) {
        DVTId = dvtId;
    }

    /**
     * Named getGetReferPrice because the field itself is GetReferPrice, so the bean property is
     * GetReferPrice, not ReferPrice.
     */
    public String getGetReferPrice() {
        return GetReferPrice;
    }

    public void setGetReferPrice(String getReferPrice) {
        GetReferPrice = getReferPrice;
    }

    public String getPurchasetax() {
        return purchasetax;
    }

    public void setPurchasetax(String purchasetax) {
        this.purchasetax = purchasetax;
    }

    public String getUcarID() {
        return UcarID;
    }

    public void setUcarID(String ucarID) {
        UcarID = ucarID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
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

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getMainBrandId() {
        return MainBrandId;
    }

    public void setMainBrandId(String mainBrandId) {
        MainBrandId = mainBrandId;
    }

    public String getMainBrandName() {
        return MainBrandName;
    }

    public void setMainBrandName(String mainBrandName) {
        MainBrandName = mainBrandName;
    }

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        BrandId = brandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    public String getCarName() {
        return CarName;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }

    public String getExhaust() {
        return Exhaust;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    public String getCarPublishTime() {
        return CarPublishTime;
    }

    public void setCarPublishTime(String carPublishTime) {
        CarPublishTime = carPublishTime;
    }

    public String getPictureCount() {
        return PictureCount;
    }

    public void setPictureCount(String pictureCount) {
        PictureCount = pictureCount;
    }

    /**
     * Returns only BuyCarDate; the value held in BuyCarDate_New is read through getBuyCarDate_New.
     */
    public String getBuyCarDate() {
        return BuyCarDate;
    }

    public void setBuyCarDate(String buyCarDate) {
        BuyCarDate = buyCarDate;
    }

    public String getDisPlayPrice() {
        return DisPlayPrice;
    }

    public void setDisPlayPrice(String disPlayPrice) {
        DisPlayPrice = disPlayPrice;
    }

    public String getDrivingMileage() {
        return DrivingMileage;
    }

    public void setDrivingMileage(String drivingMileage) {
        DrivingMileage = drivingMileage;
    }


    public String getCarSource1l() {
        return CarSource1l;
    }

    /**
     * Writes only CarSource1l, leaving CarSource1L as it was.
     */
    public void setCarSource1l(String carSource1l) {
        CarSource1l = carSource1l;
    }

    public String getUcarSerialNumber() {
        return UcarSerialNumber;
    }

    public void setUcarSerialNumber(String ucarSerialNumber) {
        UcarSerialNumber = ucarSerialNumber;
    }


    public String getSGImgs() {
        return SGImgs;
    }

    public void setSGImgs(String sgImgs) {
        SGImgs = sgImgs;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getAuthenticated() {
        return Authenticated;
    }

    public void setAuthenticated(String authenticated) {
        Authenticated = authenticated;
    }


    public String getIsDealerAuthorized() {
        return IsDealerAuthorized;
    }

    public void setIsDealerAuthorized(String isDealerAuthorized) {
        IsDealerAuthorized = isDealerAuthorized;
    }

    /**
     * Declared between accessors; its position has no effect on behaviour.
     */
    private String EnginePower;

    public String getEnginePower() {
        return EnginePower;
    }

    public void setEnginePower(String enginePower) {
        EnginePower = enginePower;
    }

    public String getVideoId() {
        return VideoId;
    }

    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    private String DVTId;

    private String ProducerName;
    /**
     * Kept alongside VideoId and IsVideoCar. The three are set separately and none is checked
     * against the others.
     */
    private String VideoUnique;

    public String getVideoUnique() {
        return VideoUnique;
    }

    public void setVideoUnique(String videoUnique) {
        VideoUnique = videoUnique;
    }

    /**
     * CarService and Services are separate fields with separate accessors.
     */
    public String getCarService() {
        return CarService;
    }

    public void setCarService(String carService) {
        CarService = carService;
    }

    public String getBuyCarDate_New() {
        return BuyCarDate_New;
    }

    public void setBuyCarDate_New(String buyCarDateNew) {
        BuyCarDate_New = buyCarDateNew;
    }

    /**
     * Returns the stored text only; the class itself caches nothing.
     */
    public String getIsCached() {
        return IsCached;
    }

    public void setIsCached(String isCached) {
        IsCached = isCached;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    /**
     * Returns true only when EnableInstalments is exactly "1". Calling equals on the literal keeps
     * a never-set field from throwing, so null gives false. "", "0", "true" and " 1" with a
     * leading space also give false.
     */
    public boolean hasEnableInstalments() {
        return "1".equals(EnableInstalments);
    }

    /**是否支持分期贷款**/
    private String EnableInstalments;
    /**
     * Returns the raw text; hasEnableInstalments turns it into the yes/no decision, which keeps
     * the "1" rule in one place.
     */
    public String getEnableInstalments() {
        return EnableInstalments;
    }

    public void setEnableInstalments(String enableInstalments) {
        EnableInstalments = enableInstalments;
    }

    /**
     * 首付
     **/
    public String getDownPayment() {
        return DownPayment;
    }

    /**
     * DownPayment, MonthlyPayments and InstalmentsUrl are stored as given. hasEnableInstalments
     * reads none of them, so they may be filled even when instalments are off.
     */
    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    /**月供**/
    private String MonthlyPayments;
    /**
     * Text as set; it is not computed from DownPayment or any price.
     */
    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    private String InstalmentsUrl;
    public String getInstalmentsUrl() {
        return InstalmentsUrl;
    }

    /**
     * Stores the text unchanged, with no check that it is a well-formed URL.
     */
    public void setInstalmentsUrl(String instalmentsUrl) {
        InstalmentsUrl = instalmentsUrl;
    }
}
