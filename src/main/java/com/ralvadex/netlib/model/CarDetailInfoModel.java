/*
 * Holds the data shown for one used-car listing's detail as a plain Serializable bean. Nearly
 * every member is a String field paired with a getter and setter that store and return the value
 * unchanged, with no parsing, validation or defaults. The only derived value is
 * hasEnableInstalments, which turns the EnableInstalments text into a boolean. Nested values use
 * other model types: maintenance data, a banner ad, a check report, and lists of cars, files,
 * labels and images. Two inner classes describe list entries. No member is synchronized, so an
 * instance shared between threads needs outside coordination.
 */
package com.ralvadex.netlib.model;

import com.ralvadex.netlib.netModel.GetMaintenanceModel;
import com.ralvadex.netlib.netModel.HomeBannerAdModel;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so Java serialization computes one from the class's
 * members. Adding, removing or retyping any field or method changes it, and bytes written by the
 * earlier shape then fail to read back with InvalidClassException. Renaming a field also drops its
 * value from old serialized data.
 */
public class CarDetailInfoModel implements Serializable {
    /**
     * A String flag kept apart from IsAuthenticated further down. Each has its own accessor pair,
     * and neither is derived from or checked against the other.
     */
    private String Authenticated;
    private String AuthAgreementUrl;
    private String UcarID; //二手车主键
    private String UcarSerialNumber; //车系ID

    /**
     * A count held as text. Any arithmetic needs the caller to parse it and to handle null, which
     * is what the field holds until something assigns it.
     */
    private String FalseInfomationCount;

    /**
     * Stored as a String rather than a boolean. This class never interprets it, so the reader of
     * the value decides which texts count as appraised.
     */
    private String IsAppraised;


    /**
     * Plain assignment with no trimming or null check. Passing null clears the value, and
     * getFalseInfomationCount then returns null.
     */
    public void setFalseInfomationCount(String falseInfomationCount) {
        FalseInfomationCount = falseInfomationCount;
    }

    public void setIsAppraised(String isAppraised) {
        IsAppraised = isAppraised;
    }

    public String getIsAppraised() {
        return IsAppraised;
    }

    public String getFalseInfomationCount() {
        return this.FalseInfomationCount;
    }

    public String getUcarID() {
        return UcarID;
    }

    public String getUcarSerialNumber() {
        return UcarSerialNumber;
    }

    public void setUcarID(String ucarID) {
        UcarID = ucarID;
    }

    public void setUcarSerialNumber(String ucarSerialNumber) {
        UcarSerialNumber = ucarSerialNumber;
    }

    public String getAuthAgreementUrl() {
        return AuthAgreementUrl;
    }

    public void setAuthAgreementUrl(String authAgreementUrl) {
        AuthAgreementUrl = authAgreementUrl;
    }

    public String getAuthenticated() {
        return Authenticated;
    }

    public void setAuthenticated(String authenticated) {
        Authenticated = authenticated;
    }


    private String WebChatShareCarImage; //车辆信息单独用来微信分享的新图片



    public void setWebChatShareCarImage(String WebChatShareCarImage) {
        this.WebChatShareCarImage = WebChatShareCarImage;
    }

    public String getWebChatShareCarImage() {
        return this.WebChatShareCarImage;
    }



    /**
     * 鉴定证书编号
     */
    private String IssueNumber;

    /**
     * Returns the field as stored, or null when nothing has assigned it. The same null-when-unset
     * rule holds for every reference-typed getter in this class.
     */
    public String getIssueNumber() {
        return this.IssueNumber;
    }

    /**
     * 登记证编号
     */
    private String UnifiedNumber;

    /**
     * Stores the caller's text as is. Nothing ties this registration number to IssueNumber,
     * ReportNumber or CheckNumber; each is kept and read on its own.
     */
    public void setUnifiedNumber(String unifiedNumber) {
        UnifiedNumber = unifiedNumber;
    }

    public String getUnifiedNumber() {
        return this.UnifiedNumber;
    }

    /**
     * 鉴定报告编号
     */
    private String ReportNumber;

    public String getReportNumber() {
        return this.ReportNumber;
    }


    /**
     * Read through getCarDetailUrl. Like the other link fields it is kept as plain text, and
     * nothing here checks that it parses as a URL.
     */
    private String CarDetailUrl; //车辆详细信息的链接
    private String ImageURL;

    /**
     * Kept by reference. setInstalmentAgreementTips stores the caller's array and the getter hands
     * back that same array, so writing into either one changes what this model reports. A null
     * array is stored and returned as null.
     */
    private String[] InstalmentAgreementTips;
    private String Consumption; //车系内基准车型的油耗
    private String MinDownPayment; //车系内基准车型的首付款， 单位元
    private String MonthlyPayments; //车系内基准车型的月供｜期数
    private String QualityMonth; //质保时长，单位月
    private String QualityMileage; //质保里程，单位万公里
    private String CarLevel; //车系级别
    private String MainBrandId; //品牌主键
    private String MainBrandName; //品牌名称
    private String SalingCount; //商家在售车辆数量
    private String StoreUrl; //云购车智能推荐的进店链接
    private String StoreBanner; //云购车banner广告位图片地址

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


    public String getSalingCount() {
        return SalingCount;
    }

    public void setSalingCount(String salingCount) {
        SalingCount = salingCount;
    }

    private String CarName;

    public String getCarName() {
        return CarName;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }


    public String getConsumption() {
        return Consumption;
    }

    public void setConsumption(String consumption) {
        Consumption = consumption;
    }

    public String getMinDownPayment() {
        return MinDownPayment;
    }

    public void setMinDownPayment(String minDownPayment) {
        MinDownPayment = minDownPayment;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    public String getQualityMonth() {
        return QualityMonth;
    }

    public void setQualityMonth(String qualityMonth) {
        QualityMonth = qualityMonth;
    }

    public String getQualityMileage() {
        return QualityMileage;
    }

    public void setQualityMileage(String qualityMileage) {
        QualityMileage = qualityMileage;
    }

    public String getCarLevel() {
        return CarLevel;
    }

    public void setCarLevel(String carLevel) {
        CarLevel = carLevel;
    }

    public String getCarDetailUrl() {
        return CarDetailUrl;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    /**
     * Returns the stored array itself, not a copy. Callers that only read may share it, but a
     * caller that needs to modify it should copy it first.
     */
    public String[] getInstalmentAgreementTips() {
        return InstalmentAgreementTips;
    }

    public void setInstalmentAgreementTips(String[] instalmentAgreementTips) {
        InstalmentAgreementTips = instalmentAgreementTips;
    }

    /**
     * 支持分期
     */
    public boolean hasEnableInstalments() {
        // The constant is on the left so a null field does not throw. Only the exact text "1"
        // gives true; null, "0", " 1", "01" and "true" all give false.
        return "1".equals(EnableInstalments);
    }

    //是否支持分期
    private String EnableInstalments;

    /**
     * The raw text behind hasEnableInstalments. It may be null or any string, so use the boolean
     * helper wherever only a yes/no answer is needed.
     */
    public String getEnableInstalments() {
        return EnableInstalments;
    }

    public void setEnableInstalments(String enableInstalments) {
        EnableInstalments = enableInstalments;
    }

    //分期需要的字段
    private String InstalmentAgreement; //安交付流程,分期协议
    private String ReturnAgreement; //安交付退货协议
    private String TuiHuanClause; //退换保障条款
    private String WeiXiuClause; //维修保障条款
    private String BaoYangClause; //保养保障条款
    private String WarrantyPolicy; //质保政策
    private String InstalmentsUrl; //分期金融详细页链接
    private String ProvinceName; //省份名称
    private String CityName; //城市名称
    private String ProvinceID; //省份主键
    private String CityID; //城市主键
    /**
     * Held as text in the unit given beside it. Any sum with MinDownPayment or another price needs
     * parsing first, and null when unset.
     */
    private String DownPayment; //首付款， 单位元
    private String DownPaymentProportion; //首付比例
    private String RepaymentTerms; //还款年限
    private String ReturnAgreementUrl; //安交付退货协议  链接
    private String WarrantyPolicyUrl; //质保政策  链接
    private String ActivityPrice; //活动价格

    public String getStoreUrl() {
        return this.StoreUrl;
    }

    public void setStoreUrl(String storeUrl) {
        StoreUrl = storeUrl;
    }

    public String getStoreBanner() {
        return StoreBanner;
    }

    public void setStoreBanner(String storeBanner) {
        StoreBanner = storeBanner;
    }

    /**
     * Returns the agreement text exactly as stored, with no formatting applied. The sibling clause
     * getters below behave the same way.
     */
    public String getInstalmentAgreement() {
        return InstalmentAgreement;
    }

    public void setInstalmentAgreement(String instalmentAgreement) {
        InstalmentAgreement = instalmentAgreement;
    }

    public String getReturnAgreement() {
        return ReturnAgreement;
    }

    public void setReturnAgreement(String returnAgreement) {
        ReturnAgreement = returnAgreement;
    }

    public String getTuiHuanClause() {
        return TuiHuanClause;
    }

    public void setTuiHuanClause(String tuiHuanClause) {
        TuiHuanClause = tuiHuanClause;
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

    public String getWarrantyPolicy() {
        return WarrantyPolicy;
    }

    public void setWarrantyPolicy(String warrantyPolicy) {
        WarrantyPolicy = warrantyPolicy;
    }

    /**
     * Returns the link text unchanged. Building or encoding query parameters is left to the
     * caller.
     */
    public String getInstalmentsUrl() {
        return InstalmentsUrl;
    }

    public void setInstalmentsUrl(String instalmentsUrl) {
        InstalmentsUrl = instalmentsUrl;
    }


    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    /**
     * ProvinceID and CityID are kept as text with no link to ProvinceName and CityName. Setting
     * one pair does not update the other.
     */
    public String getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(String provinceID) {
        ProvinceID = provinceID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getDownPayment() {
        return DownPayment;
    }

    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    public String getDownPaymentProportion() {
        return DownPaymentProportion;
    }

    public void setDownPaymentProportion(String downPaymentProportion) {
        DownPaymentProportion = downPaymentProportion;
    }

    public String getRepaymentTerms() {
        return RepaymentTerms;
    }

    public void setRepaymentTerms(String repaymentTerms) {
        RepaymentTerms = repaymentTerms;
    }

    public String getReturnAgreementUrl() {
        return ReturnAgreementUrl;
    }

    public void setReturnAgreementUrl(String returnAgreementUrl) {
        ReturnAgreementUrl = returnAgreementUrl;
    }

    public String getWarrantyPolicyUrl() {
        return WarrantyPolicyUrl;
    }

    public void setWarrantyPolicyUrl(String warrantyPolicyUrl) {
        WarrantyPolicyUrl = warrantyPolicyUrl;
    }

    public String getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        ActivityPrice = activityPrice;
    }

    private String HelpBuyUrl; //护驾购买流程
    public String getHelpBuyUrl() {
        return HelpBuyUrl;
    }

    public void setHelpBuyUrl(String helpBuyUrl) {
        HelpBuyUrl = helpBuyUrl;
    }

    /**
     * The field is a primitive int, so a model whose value was never assigned reports 0 rather
     * than null. A caller cannot tell an explicit 0 from an absent value.
     */
    public int getIsBaozhen() {
        return IsBaozhen;
    }

    public void setIsBaozhen(int isBaozhen) {
        IsBaozhen = isBaozhen;
    }

    /**
     * Declared after its accessors. Member order in a Java class body does not affect access, so
     * the accessors above read and write this field.
     */
    private int IsBaozhen;


    /**
     * One of several separate price strings in this model, alongside DisPlayPrice, CurrentPrice,
     * TotalPrice, ActivityPrice, NewCarPrice, EvaPrice and GetReferPrice. None is computed from
     * another.
     */
    private String FinancialPrice;

    public String getFinancialPrice() {
        return FinancialPrice;
    }

    public void setFinancialPrice(String financialPrice) {
        FinancialPrice = financialPrice;
    }

    /**
     * Kept apart from IsCyderixAuthCar near the end of the class. Setting one leaves the other as
     * it was.
     */
    private String CyderixAuthCarType;

    public void setCyderixAuthCarType(String cyderixAuthCarType) {
        CyderixAuthCarType = cyderixAuthCarType;
    }

    public String getCyderixAuthCarType() {
        return CyderixAuthCarType;
    }

    /**
     * Refers to the Data type nested in GetMaintenanceModel. The setter stores the given
     * reference, so later changes to that object show up through this model too.
     */
    private GetMaintenanceModel.Data MaintenanceInfo;

    public GetMaintenanceModel.Data getMaintenanceInfo() {
        return MaintenanceInfo;
    }

    public void setMaintenanceInfo(GetMaintenanceModel.Data maintenanceInfo) {
        MaintenanceInfo = maintenanceInfo;
    }


    /**
     * Both car lists are stored by reference. getSBrandCarList and getSPriceCarList return the
     * live lists, so a caller that adds or removes entries changes this model's contents.
     */
    private List<CarListModel> SBrandCarList;//同品牌车型列表
    private List<CarListModel> SPriceCarList;//同级别车型列表

    public List<CarListModel> getSBrandCarList() {
        return SBrandCarList;
    }

    /**
     * Accepts null or an empty list. Code reading the list must handle both, because nothing here
     * substitutes an empty list for null.
     */
    public void setSBrandCarList(List<CarListModel> sBrandCarList) {
        SBrandCarList = sBrandCarList;
    }


    public List<CarListModel> getSPriceCarList() {
        return SPriceCarList;
    }

    public void setSPriceCarList(List<CarListModel> sPriceCarList) {
        SPriceCarList = sPriceCarList;
    }

    /**
     * 展示价格
     */
    private String DisPlayPrice;

    public String getDisPlayPrice() {
        return DisPlayPrice;
    }

    public void setDisPlayPrice(String disPlayPrice) {
        DisPlayPrice = disPlayPrice;
    }


    /**
     * Text for a loading advert picture, stored and returned unchanged through getLoadAdPic and
     * setLoadAdPic.
     */
    private String LoadAdPic;

    /**
     * 车辆数据id
     */
    private String CarID;

    /**
     * 车辆状态,出售中，已下架等
     */
    private String UcarStatus;

    /**
     * Kept as a String with accessors further down. Its meaning is not interpreted anywhere in
     * this class.
     */
    private String Identification;

    /**
     * A count kept as text. It is not checked against the size of CarImageList or any other image
     * field here.
     */
    private String PictureCount;

    /**
     * 年检到期时间
     */
    private String ExamineExpireDate;

    /**
     * A String switch rather than a boolean. This class has no helper like hasEnableInstalments
     * for it, so each reader compares the text itself.
     */
    private String IsDynamicPhone;

    public void setIsDynamicPhone(String isDynamicPhone) {
        IsDynamicPhone = isDynamicPhone;
    }

    public String getIsDynamicPhone() {
        return IsDynamicPhone;
    }

    public String getExamineExpireDate() {
        return ExamineExpireDate;
    }

    public void setExamineExpireDate(String examineExpireDate) {
        ExamineExpireDate = examineExpireDate;
    }

    public String getPictureCount() {
        return PictureCount;
    }

    public void setPictureCount(String pictureCount) {
        PictureCount = pictureCount;
    }

    public String getLoadAdPic() {
        return LoadAdPic;
    }

    public void setLoadAdPic(String loadAdPic) {
        LoadAdPic = loadAdPic;
    }

    /**
     * 帮我找车
     */
    private String HelpMeBuyCarUrl;

    public String getHelpMeBuyCarUrl() {
        return HelpMeBuyCarUrl;
    }

    public void setHelpMeBuyCarUrl(String helpMeBuyCarUrl) {
        HelpMeBuyCarUrl = helpMeBuyCarUrl;
    }

    /**
     * Declared beside HelpMeBuyCarUrl but unrelated to CityName. Each city name here is stored and
     * read on its own.
     */
    private String YdgCityName;

    public String getYdgCityName() {
        return YdgCityName;
    }

    public void setYdgCityName(String ydgCityName) {
        YdgCityName = ydgCityName;
    }

    public String getIdentification() {
        return Identification;
    }

    public void setIdentification(String identification) {
        Identification = identification;
    }

    public String getUcarStatus() {
        return UcarStatus;
    }

    public void setUcarStatus(String ucarStatus) {
        UcarStatus = ucarStatus;
    }

    public String getCarID() {
        return CarID;
    }

    public void setCarID(String carID) {
        CarID = carID;
    }

    private String HasIssues;
    public String getHasIssues() {
        return HasIssues;
    }

    /**
     * Stored as text and never compared or mapped to any type in this class.
     */
    private String UserType;

    public void setUserType(String userType) {
        UserType = userType;
    }

    public String getUserType() {
        return UserType;
    }

    /**
     * Separate from CarService further down. The two have distinct accessors, and a value set
     * through one is not visible through the other.
     */
    private String Services;
    /**
     * 二手车视频id
     */
    private String VideoId;

    private String IsVideoCar;

    /**
     * 商家手机号码
     */
    private String LinkTel;

    /**
     * The SS values are four independent members. SSTerms is an array stored by reference in the
     * same way as InstalmentAgreementTips.
     */
    private String SSIcon;

    private String SSContent;

    private String SSTitle;

    private String[] SSTerms;

    private String CreateTime;

    /**
     * 最新保养记录类型
     */
    private String LastMRType;

    /**
     * 最新保养记录公里数
     */
    private String LastMRDrivingMileage;

    /**
     * 最近保养记录时间
     */
    private String LastMRDate;

    /**
     * A String switch for the MR group that follows. This class does not tie IsShowMR to MRTitle,
     * MRDescription or MRUrl, so those keep their values whatever IsShowMR holds.
     */
    private String IsShowMR;

    private String MRTitle;

    private String MRDescription;

    private String MRUrl;

    public String getIsShowMR() {
        return IsShowMR;
    }

    public void setIsShowMR(String isShowMR) {
        IsShowMR = isShowMR;
    }

    public String getMRTitle() {
        return MRTitle;
    }

    public void setMRTitle(String MRTitle) {
        this.MRTitle = MRTitle;
    }

    public String getMRDescription() {
        return MRDescription;
    }

    public void setMRDescription(String MRDescription) {
        this.MRDescription = MRDescription;
    }

    public String getMRUrl() {
        return MRUrl;
    }

    public void setMRUrl(String MRUrl) {
        this.MRUrl = MRUrl;
    }

    /**
     * The setter comes before the field declaration, which Java allows. CarPublishTimeShort
     * further down is a separate field and is not derived from this one.
     */
    public void setCarPublishTime(String carPublishTime) {
        CarPublishTime = carPublishTime;
    }

    private String CarPublishTime;

    public String getCarPublishTime() {
        return CarPublishTime;
    }

    public void setLastMRDate(String lastMRDate) {
        LastMRDate = lastMRDate;
    }

    public String getLastMRDate() {
        return LastMRDate;
    }

    public void setLastMRDrivingMileage(String lastMRDrivingMileage) {
        LastMRDrivingMileage = lastMRDrivingMileage;
    }

    public String getLastMRDrivingMileage() {
        return LastMRDrivingMileage;
    }

    public void setLastMRType(String lastMRType) {
        LastMRType = lastMRType;
    }

    public String getLastMRType() {
        return LastMRType;
    }

    /**
     * Writes the Sex field declared just below. The matching getter appears much later, next to
     * getMobileArea.
     */
    public void setSex(String sex) {
        Sex = sex;
    }

    /**
     * 商家性别
     */
    private String Sex;

    /**
     * 手机来源地区
     */
    private String MobileArea;

    /**
     * 商家姓名
     */
    private String LinkMan;

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
    }


    /**
     * The type text for LinkTel is kept in its own field. Changing LinkTel does not reset or
     * update it.
     */
    public String getLinkTelType() {
        return LinkTelType;
    }

    public void setLinkTelType(String linkTelType) {
        LinkTelType = linkTelType;
    }

    private String LinkTelType;


    /**
     * 车辆服务
     */
    private String CarService;

    /**
     * 车辆配置
     */
    private String CarSetting;


    /**
     * Returns the service text unchanged. It is separate from Services and CarSetting.
     */
    public String getCarService() {
        return CarService;
    }

    public void setCarService(String carService) {
        this.CarService = carService;
    }

    public String getCarSetting() {
        return CarSetting;
    }

    public void setCarSetting(String carSetting) {
        this.CarSetting = carSetting;
    }

    public void setMobileArea(String mobileArea) {
        MobileArea = mobileArea;
    }

    public String getServices() {
        return Services;
    }

    public void setServices(String services) {
        Services = services;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getSSTitle() {
        return SSTitle;
    }

    public void setSSTitle(String ssTitle) {
        SSTitle = ssTitle;
    }

    public String getSSIcon() {
        return SSIcon;
    }

    public void setSSIcon(String ssIcon) {
        SSIcon = ssIcon;
    }

    public String getSSContent() {
        return SSContent;
    }

    public void setSSContent(String ssContent) {
        SSContent = ssContent;
    }

    /**
     * Returns the stored array itself, not a copy. Element changes made by a caller are seen by
     * every later reader of this model.
     */
    public String[] getSSTerms() {
        return SSTerms;
    }

    public void setSSTerms(String[] ssTerms) {
        SSTerms = ssTerms;
    }

    /**
     * 车辆卖点
     */
    private String BrightSpot;

    /**
     * 车源展示标签
     */
    private String CarSource;

    /**
     * Differs from CarSource1L only in the case of its last letter. Java treats them as two fields
     * with accessors getCarSource1l and getCarSource1L, so setting one leaves the other untouched.
     * CarSource2L is a third, independent field.
     */
    private String CarSource1l;

    private String CarSource2L;

    public String getCarSource1l() {
        return CarSource1l;
    }

    public void setCarSource1l(String carSource1l) {
        CarSource1l = carSource1l;
    }

    public String getCarSource2L() {
        return CarSource2L;
    }

    public void setCarSource2L(String carSource2L) {
        CarSource2L = carSource2L;
    }

    /**
     * The upper-case twin of CarSource1l. It is reached only through getCarSource1L and
     * setCarSource1L further down.
     */
    private String CarSource1L;


    public void setVideoId(String videoId) {
        VideoId = videoId;
    }

    public void setIsExistsSubject(String isExistsSubject) {
        IsExistsSubject = isExistsSubject;
    }

    /**
     * Writes the lower-case soldCount field, which is declared near the end of the class. It is
     * paired with getSoldCount below.
     */
    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    /**
     * A String flag kept as received and read back through getIsExistsSubject.
     */
    private String IsExistsSubject;

    public String getVideoId() {
        return VideoId;
    }

    public void setIsVideoCar(String isVideoCar) {
        IsVideoCar = isVideoCar;
    }

    public String getIsVideoCar() {
        return IsVideoCar;
    }

    public String getIsExistsSubject() {
        return IsExistsSubject;
    }

    public String getSoldCount() {
        return soldCount;
    }

    /**
     * Separate from VideoId and from the Video object further down. Setting one does not fill in
     * the others.
     */
    public void setVideoUnique(String videoUnique) {
        VideoUnique = videoUnique;
    }

    public String getVideoUnique() {
        return VideoUnique;
    }

    private String VideoUnique;

    /**
     * A nested model stored by reference. It is null until setCheckReport runs, so readers must
     * check it before going into its members.
     */
    private CheckReportModel CheckReport;

    public void setCheckReport(CheckReportModel checkReport) {
        this.CheckReport = checkReport;
    }

    public CheckReportModel getCheckReport() {
        return this.CheckReport;
    }

    /**
     * 车辆卖点
     */
    public String getBrightSpot() {
        return BrightSpot;
    }

    public void setBrightSpot(String brightSpot) {
        BrightSpot = brightSpot;
    }

    public String getCarSource() {
        return CarSource;
    }

    public void setCarSource(String carSource) {
        CarSource = carSource;
    }

    public String getCarSource1L() {
        return this.CarSource1L;
    }

    public void setCarSource1L(String carSource1L) {
        CarSource1L = carSource1L;
    }

    /**
     * 是否可以跳转IM
     */
    private String canIM;

    /**
     * Returns the raw text, not a boolean. Callers decide which values allow the action.
     */
    public String getCanIM() {
        return canIM;
    }

    public void setCanIM(String canIM) {
        this.canIM = canIM;
    }

    /**
     * 车辆发动机功率
     */
    private String EnginePower;

    private String Exhaust;

    public String getCarPublishTimeShort() {
        return CarPublishTimeShort;
    }

    public void setCarPublishTimeShort(String carPublishTimeShort) {
        CarPublishTimeShort = carPublishTimeShort;
    }

    /**
     * The short publish time is stored independently. Nothing here derives it from CarPublishTime
     * or checks that the two agree.
     */
    private String CarPublishTimeShort;

    public String getMobileArea() {
        return MobileArea;
    }

    public String getSex() {
        return Sex;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    private String ProducerID; //车商ID
    private String IsDealerAuthorized; //是否官方认证车商
    private String ProducerName; //车商名称

    public String getProducerID() {
        return ProducerID;
    }

    public void setProducerID(String producerID) {
        ProducerID = producerID;
    }

    public String getIsDealerAuthorized() {
        return IsDealerAuthorized;
    }

    public void setIsDealerAuthorized(String isDealerAuthorized) {
        IsDealerAuthorized = isDealerAuthorized;
    }

    public String getProducerName() {
        return ProducerName;
    }

    public void setProducerName(String producerName) {
        ProducerName = producerName;
    }

    /**
     * Accessors are just below. SpName is not tied to ProducerName or VendorName.
     */
    private String SpName; //服务商名称

    private String WapUrl;

    public String getWapUrl() {
        return WapUrl;
    }

    public void setWapUrl(String wapUrl) {
        WapUrl = wapUrl;
    }


    private String ActivityUrl;


    public String getActivityUrl() {
        return ActivityUrl;
    }

    public String getSpName() {
        return SpName;
    }

    public void setSpName(String spName) {
        SpName = spName;
    }

    public String getSpendTime() {
        return SpendTime;
    }

    public void setSpendTime(String spendTime) {
        SpendTime = spendTime;
    }

    private String SpendTime;

    /**
     * BuyCarDate_New and BuyCarDate are two separate fields. Each is set and read through its own
     * accessors, and neither is converted from the other.
     */
    public String getBuyCarDate_New() {
        return BuyCarDate_New;
    }

    public void setBuyCarDate_New(String buyCarDate_New) {
        BuyCarDate_New = buyCarDate_New;
    }

    private String BuyCarDate_New;


    /**
     * Text as received. Nothing here computes it from BuyCarDate or MarketTime.
     */
    private String OnTheCarYear;

    public String getOnTheCarYear() {
        return OnTheCarYear;
    }

    public void setOnTheCarYear(String onTheCarYear) {
        OnTheCarYear = onTheCarYear;
    }


    /**
     * Paired with ActivityImage3X near the end of the class. The two image fields are set
     * independently.
     */
    private String ActivityImage;

    public String getActivityImage() {
        return ActivityImage;
    }

    public void setActivityImage(String activityImage) {
        ActivityImage = activityImage;
    }

    private String ActivitySlogan;

    public String getActivitySlogan() {
        return ActivitySlogan;
    }

    public void setActivitySlogan(String activitySlogan) {
        ActivitySlogan = activitySlogan;
    }



    /**
     * 排放标准
     */
    public String getEnvirStandard() {
        return EnvirStandard;
    }

    public void setEnvirStandard(String envirStandard) {
        EnvirStandard = envirStandard;
    }

    public String getEnginePower() {
        return EnginePower;
    }

    /**
     * Exhaust and ExhaustValue are separate fields with their own accessors. Setting one does not
     * change the other.
     */
    public String getExhaust() {
        return Exhaust;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    /**
     * 车辆排量
     */
    private String ExhaustValue;

    public String getExhaustValue() {
        return ExhaustValue;
    }

    public void setExhaustValue(String exhaustValue) {
        ExhaustValue = exhaustValue;
    }

    /**
     * 上牌时间
     */
    private String BuyCarDate;

    public String getBuyCarDate() {
        return BuyCarDate;
    }

    public void setBuyCarDate(String buyCarDate) {
        BuyCarDate = buyCarDate;
    }

    /**
     * Kept as text with plain accessors, apart from UcarStatus and CarSourceStatus.
     */
    private String ProduceStatus;

    public String getProduceStatus() {
        return ProduceStatus;
    }

    public void setProduceStatus(String produceStatus) {
        ProduceStatus = produceStatus;
    }

    public String getCarType() {
        return CarType;
    }

    public void setCarType(String carType) {
        CarType = carType;
    }

    /**
     * 车类型
     */
    private String CarType;
    private String DVTId; //高佣活动id
    /**
     * A text value with no unit stated in this class. Callers that treat it as a number must parse
     * it and handle null.
     */
    private String ltDays;
    private String purchasetax; //购置税
    private String cbLogo; //车行logo

    public String getDVTId() {
        return DVTId;
    }

    public void setDVTId(String DVTId) {
        this.DVTId = DVTId;
    }

    public String getLtDays() {
        return ltDays;
    }

    public void setLtDays(String ltDays) {
        this.ltDays = ltDays;
    }

    public String getPurchasetax() {
        return purchasetax;
    }

    public void setPurchasetax(String purchasetax) {
        this.purchasetax = purchasetax;
    }

    public String getCbLogo() {
        return cbLogo;
    }

    public void setCbLogo(String cbLogo) {
        this.cbLogo = cbLogo;
    }

    /**
     * IsShowPhoneTips, just below, is a separate String. Setting PhoneTips does not turn it on.
     */
    private String PhoneTips;

    public String getPhoneTips() {
        return PhoneTips;
    }

    public void setPhoneTips(String phoneTips) {
        PhoneTips = phoneTips;
    }

    private String IsShowPhoneTips;

    public String getIsShowPhoneTips() {
        return IsShowPhoneTips;
    }

    public void setIsShowPhoneTips(String isShowPhoneTips) {
        IsShowPhoneTips = isShowPhoneTips;
    }

    private String IsShowSalesService;

    public String getIsShowSalesService() {
        return IsShowSalesService;
    }

    public void setIsShowSalesService(String isShowSalesService) {
        IsShowSalesService = isShowSalesService;
    }

    /**
     * The show switches IsShowPhoneTips, IsShowSalesService and IsShowShopkeepersHotline are
     * independent strings. None of them affects Hotline or PhoneTips.
     */
    private String IsShowShopkeepersHotline;

    public String getIsShowShopkeepersHotline() {
        return IsShowShopkeepersHotline;
    }

    public void setIsShowShopkeepersHotline(String isShowShopkeepersHotline) {
        IsShowShopkeepersHotline = isShowShopkeepersHotline;
    }


    private String Hotline;

    public String getHotline() {
        return Hotline;
    }

    public void setHotline(String hotline) {
        Hotline = hotline;
    }

    /**
     * The Vendor getters each return one of three fields declared after them, with no combining or
     * formatting.
     */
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

    private String VendorAddress;

    private String VendorName;

    private String VendorType;

    /**
     * Kept apart from the Authenticated field at the top of the class. The two can hold different
     * values at the same time.
     */
    public String getIsAuthenticated() {
        return IsAuthenticated;
    }

    public void setIsAuthenticated(String isAuthenticated) {
        IsAuthenticated = isAuthenticated;
    }

    private String IsAuthenticated;

    public String getCurrentPrice() {
        return CurrentPrice;
    }

    public void setCurrentPrice(String currentPrice) {
        CurrentPrice = currentPrice;
    }

    /**
     * Stored as received, like the other price strings. Comparing it with TotalPrice or
     * DisPlayPrice needs parsing by the caller.
     */
    private String CurrentPrice;

    public String getCheckNumber() {
        return CheckNumber;
    }

    public void setCheckNumber(String checkNumber) {
        CheckNumber = checkNumber;
    }

    /**
     * 鉴定检测报告的编号
     */
    private String CheckNumber;

    public String getInsuranceExpireDate() {
        return InsuranceExpireDate;
    }

    public void setInsuranceExpireDate(String insuranceExpireDate) {
        InsuranceExpireDate = insuranceExpireDate;
    }

    /**
     * 二手车交强险到期时间
     */
    private String InsuranceExpireDate;

    public String getGouchePayReferer() {
        return GouchePayReferer;
    }

    public void setGouchePayReferer(String gouchePayReferer) {
        GouchePayReferer = gouchePayReferer;
    }

    /**
     * The getter name starts with a doubled Get because the field is named GetReferPrice. Tools
     * that derive property names from getters therefore see GetReferPrice.
     */
    public String getGetReferPrice() {
        return GetReferPrice;
    }

    public void setGetReferPrice(String getReferPrice) {
        GetReferPrice = getReferPrice;
    }

    public String getGoucheJieLink() {
        return GoucheJieLink;
    }

    public void setGoucheJieLink(String goucheJieLink) {
        GoucheJieLink = goucheJieLink;
    }

    public String getGoucheJieName() {
        return GoucheJieName;
    }

    public void setGoucheJieName(String goucheJieName) {
        GoucheJieName = goucheJieName;
    }

    public String getGoucheJieActivity1() {
        return GoucheJieActivity1;
    }

    public void setGoucheJieActivity1(String goucheJieActivity1) {
        GoucheJieActivity1 = goucheJieActivity1;
    }

    public String getGoucheJieActivity2() {
        return GoucheJieActivity2;
    }

    public void setGoucheJieActivity2(String goucheJieActivity2) {
        GoucheJieActivity2 = goucheJieActivity2;
    }

    /**
     * 是否展示购车节入口
     */
    private String HaveGoucheJie;


    /**
     * The GoucheJie link, name and both activity texts are plain strings kept apart from
     * HaveGoucheJie. Setting the switch does not fill them in, and clearing it does not erase
     * them.
     */
    private String GoucheJieLink;

    private String GoucheJieName;


    private String GoucheJieActivity1;


    private String GoucheJieActivity2;

    public String getHaveGoucheJie() {
        return this.HaveGoucheJie;
    }

    public void setHaveGoucheJie(String haveGoucheJie) {
        HaveGoucheJie = haveGoucheJie;
    }


    /**
     * 购车节来源标识
     */
    private String GouchePayReferer;

    /**
     * Stored and returned unchanged. Its only accessors are getGetReferPrice and setGetReferPrice
     * above.
     */
    private String GetReferPrice;

    /**
     * Separate from UcarStatus and ProduceStatus. Each is stored and read through its own
     * accessors.
     */
    private String CarSourceStatus;

    public String getCarSourceStatus() {
        return CarSourceStatus;
    }

    public void setCarSourceStatus(String carSourceStatus) {
        CarSourceStatus = carSourceStatus;
    }



    /**
     * A String switch with no logic attached here. Whatever interprets it lives outside this
     * class.
     */
    private String IsCached;

    public String getIsCached() {
        return IsCached;
    }

    public void setIsCached(String isCached) {
        IsCached = isCached;
    }

    private String TotalPrice;
    private String Color;
    /**
     * A lower-case field, so its accessors are getImgsPath and setImgsPath. It is not linked to
     * SGImgs, BigImagesUrl or CarImageList.
     */
    private String imgsPath;

    public String getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getImgsPath() {
        return imgsPath;
    }

    public void setImgsPath(String imgsPath) {
        this.imgsPath = imgsPath;
    }

    /**
     * Returns the live list of CarFileModel entries, or null when unset. Edits made through the
     * returned list change this model.
     */
    public List<CarFileModel> getCarFileList() {
        return CarFileList;
    }

    public void setCarFileList(List<CarFileModel> carFileList) {
        this.CarFileList = carFileList;
    }

    private List<CarFileModel> CarFileList;


    public CheckIconInfoModel getCheckIconInfo() {
        return this.CheckIconInfo;
    }

    public void setCheckIconInfo(CheckIconInfoModel CheckIconInfo) {
        this.CheckIconInfo = CheckIconInfo;
    }

    /**
     * Declared after its accessors. The setter stores the given reference without copying it.
     */
    private CheckIconInfoModel CheckIconInfo;

    public void setCarInfoList(List<CarDanAnModel> CarInfoList) {
        this.CarInfoList = CarInfoList;
    }

    /**
     * Returns the stored list of CarDanAnModel entries, which may be null.
     */
    public List<CarDanAnModel> getCarInfoList() {
        return this.CarInfoList;
    }

    private List<CarDanAnModel> CarInfoList;

    /**
     * Returns the list reference directly, or null when it has never been assigned.
     */
    public List<FeatureListModel> getFeatureList() {
        return FeatureList;
    }

    private List<FeatureListModel> FeatureList;

    public void setMapInfo(String mapInfo) {
        this.MapInfo = mapInfo;
    }

    public String getMapInfo() {
        return this.MapInfo;
    }

    /**
     * Map data held as one text value. This class does not parse it.
     */
    private String MapInfo;

    public void setCheckGroupList(List<CheckGroupListModel> checkGroupList) {
        this.CheckGroupList = checkGroupList;
    }

    public List<CheckGroupListModel> getCheckGroupList() {
        return CheckGroupList;
    }

    /**
     * A list of check groups returned by reference, so callers should not assume it is non-empty
     * or non-null.
     */
    private List<CheckGroupListModel> CheckGroupList;


    /**
     * A banner advert model reused from the netModel package. It is stored by reference and null
     * until set.
     */
    private HomeBannerAdModel AdFooter1;

    public void setAdFooter1(HomeBannerAdModel adFooter1) {
        this.AdFooter1 = adFooter1;
    }

    public HomeBannerAdModel getAdFooter1() {
        return this.AdFooter1;
    }

    private String GearBoxType;

    public void setGearBoxType(String gearBoxType) {
        this.GearBoxType = gearBoxType;
    }

    public String getGearBoxType() {
        return this.GearBoxType;
    }

    /**
     * A display text kept apart from DrivingMileage near the end of the class. Neither is derived
     * from the other.
     */
    private String DrivingMileageText;

    public void setDrivingMileageText(String drivingMileageText) {
        this.DrivingMileageText = drivingMileageText;
    }

    public String getDrivingMileageText() {
        return this.DrivingMileageText;
    }

    private String MarketTime;

    public void setMarketTime(String marketTime) {
        this.MarketTime = marketTime;
    }

    public String getMarketTime() {
        return this.MarketTime;
    }


    /**
     * NewCarPic and NewCarPrice are independent of IsNewCarPic and IsNewCar further down. No
     * member here keeps them in step.
     */
    private String NewCarPic;
    private String NewCarPrice;

    public String getNewCarPic() {
        return NewCarPic;
    }

    public void setNewCarPic(String newCarPic) {
        this.NewCarPic = newCarPic;
    }

    public String getNewCarPrice() {
        return NewCarPrice;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.NewCarPrice = newCarPrice;
    }

    /**
     * 车源位置
     */
    private String UcarLocation;

    public String getUcarLocation() {
        return UcarLocation;
    }

    public void setUcarLocation(String ucarLocation) {
        this.UcarLocation = ucarLocation;
    }


    /**
     * 品牌ID
     */
    private String BrandId;
    /**
     * BrandId and BrandName are separate from MainBrandId and MainBrandName above. Both pairs are
     * kept without cross-checks.
     */
    private String BrandName;

    public String getBrandId() {
        return BrandId;
    }

    public void setBrandId(String brandId) {
        this.BrandId = brandId;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        this.BrandName = brandName;
    }


    public String getEvaPrice() {
        return EvaPrice;
    }

    public void setEvaPrice(String evaPrice) {
        EvaPrice = evaPrice;
    }

    //估计 的价格
    private String EvaPrice;


    /**
     * Reads MaintainRecord, declared after LicenseLocation below. This text is separate from
     * MaintenanceInfo and the LastMR fields.
     */
    public String getMaintainRecord() {
        return this.MaintainRecord;
    }

    public void setMaintainRecord(String maintainRecord) {
        this.MaintainRecord = maintainRecord;
    }

    /**
     * 归属地
     */
    private String LicenseLocation;

    public String getLicenseLocation() {
        return LicenseLocation;
    }

    public void setLicenseLocation(String licenseLocation) {
        LicenseLocation = licenseLocation;
    }

    /**
     * 维保信息
     */
    private String MaintainRecord;

    /**
     * UserID is kept as text and is not compared with ProducerID or CarID here.
     */
    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    private String UserID;

    public String getCheckedTime() {
        return this.CheckedTime;
    }

    public void setCheckedTime(String CheckedTime) {
        this.CheckedTime = CheckedTime;
    }

    private String CheckedTime;


    /**
     * The lower-case field behind setSoldCount and getSoldCount, which are declared far above.
     */
    private String soldCount;

    public String getStateDescription() {
        return this.StateDescription;
    }

    public void setStateDescription(String StateDescription) {
        this.StateDescription = StateDescription;
    }

    /**
     * StateDescriptionTip, just below, is a second independent text. Neither field is generated
     * from UcarStatus.
     */
    private String StateDescription;

    public String getStateDescriptionTip() {
        return StateDescriptionTip;
    }

    public void setStateDescriptionTip(String stateDescriptionTip) {
        StateDescriptionTip = stateDescriptionTip;
    }

    private String StateDescriptionTip;


    /**
     * One-line accessors for SGImgs. This field is not the same as the SGImg member of each
     * CarImage entry.
     */
    public String getSGImgs() { return this.SGImgs; }
    public void setSGImgs(String SGImgs) { this.SGImgs = SGImgs; }

    private String SGImgs;

    /**
     * TheNewCarScore, declared here, has a getter and is kept as text.
     */
    private String TheNewCarScore;

    public String getTheNewCarScore() {
        return this.TheNewCarScore;
    }

    /**
     * The field read by getEnvirStandard and written by setEnvirStandard, both declared far above.
     */
    private String EnvirStandard;


    public String getIsWarrantyDealer() {
        return this.IsWarrantyDealer;
    }

    public void setIsWarrantyDealer(String IsWarrantyDealer) {
        this.IsWarrantyDealer = IsWarrantyDealer;
    }

    /**
     * A String flag kept as received, with the accessors just above it.
     */
    private String IsWarrantyDealer;

    /// <summary>
    /// 车源图片，可以在二手车图片页面展示
    /// </summary>
    public class CarImage implements Serializable {
        /// <summary>
        /// 目录，以,隔开：外观，内饰
        /// </summary>
        public String Category;

        /// <summary>
        /// 图片说明
        /// </summary>
        public String Description;

        /// <summary>
        /// 小图
        /// </summary>
        public String SGImg;

        /// <summary>
        /// 大图
        /// </summary>
        public String BigImage;


        /// <summary>
        /// 标签类型或者说标签名字
        /// </summary>
        public String PicLabel;

        /**
         * Fixes CarImage's serialization id, so its serialized form stays readable after
         * compatible field changes. It does not cover the enclosing class, whose id is still
         * computed. CarImage is a non-static inner class, so each instance holds a hidden
         * reference to its CarDetailInfoModel, and serializing it writes that model too.
         */
        private static final long serialVersionUID = 1L;
    }
    /// <summary>
    /// 车源图片，可以在二手车图片页面展示
    /// </summary>
    public List<CarImage> CarImageList;


    /**
     * A non-static inner class. It is created with outer.new AuthIconListBean(), it keeps a hidden
     * reference to that enclosing model, and Java serialization of a bean also writes the
     * enclosing model. Unlike CarImage, it declares no serialVersionUID and exposes its three
     * strings through accessors instead of public fields.
     */
    public class AuthIconListBean implements Serializable {

        private String Image;
        private String Text;
        private String Url;


        public String getImage() {
            return Image;
        }


        public String getText() {
            return Text;
        }


        public String getUrl() {
            return Url;
        }


        public void setImage(String image) {
            Image = image;
        }


        public void setText(String text) {
            Text = text;
        }


        public void setUrl(String url) {
            Url = url;
        }
    }
    /**
     * Stores the list passed to setAuthIconList by reference, and returns it unchanged. Null is
     * allowed.
     */
    private List<AuthIconListBean> AuthIconList;

    public List<AuthIconListBean> getAuthIconList() {
        return AuthIconList;
    }

    public void setAuthIconList(List<AuthIconListBean> authIconList) {
        AuthIconList = authIconList;
    }


    /**
     * The video object is kept apart from VideoId, VideoUnique and IsVideoCar. Setting it does not
     * update those strings.
     */
    private VideoModel Video;
    public VideoModel getVideo() {
        return Video;
    }
    public void setVideo(VideoModel video) {
        Video = video;
    }

    /**
     * A primitive int flag, so it reads 0 until set, like IsBaozhen, IsNewCar, IsQuasiNew and
     * isStoreCarSource.
     */
    private int IsCyderixWY;

    public int getIsCyderixWY() {
        return IsCyderixWY;
    }

    public void setIsCyderixWY(int isCyderixWY) {
        IsCyderixWY = isCyderixWY;
    }

    /**
     * Accessor names follow the field's spelling exactly, so code must call getIsIncTransferPirce
     * and setIsIncTransferPirce.
     */
    private String IsIncTransferPirce;

    public String getIsIncTransferPirce() {
        return IsIncTransferPirce;
    }

    public void setIsIncTransferPirce(String isIncTransferPirce) {
        IsIncTransferPirce = isIncTransferPirce;
    }

    private String IsBmwLoan;

    public String getIsBmwLoan() {
        return IsBmwLoan;
    }

    public void setIsBmwLoan(String isBmwLoan) {
        IsBmwLoan = isBmwLoan;
    }


    /**
     * A String flag kept separately from CyderixAuthCarType and IsCyderixWY. None of these is
     * derived from another.
     */
    private String IsCyderixAuthCar;

    public String getIsCyderixAuthCar() {
        return IsCyderixAuthCar;
    }

    public void setIsCyderixAuthCar(String isCyderixAuthCar) {
        IsCyderixAuthCar = isCyderixAuthCar;
    }


    private String SameCarSerialDriveAwayText;

    public String getSameCarSerialDriveAwayText() {
        return SameCarSerialDriveAwayText;
    }

    public void setSameCarSerialDriveAwayText(String sameCarSerialDriveAwayText) {
        SameCarSerialDriveAwayText = sameCarSerialDriveAwayText;
    }


    private String SameCarSerialDriveAwayUrl;

    public String getSameCarSerialDriveAwayUrl() {
        return SameCarSerialDriveAwayUrl;
    }

    public void setSameCarSerialDriveAwayUrl(String sameCarSerialDriveAwayUrl) {
        SameCarSerialDriveAwayUrl = sameCarSerialDriveAwayUrl;
    }

    /**
     * Accessor names follow the field's spelling exactly. This String switch does not clear
     * SameCarSerialDriveAwayText or SameCarSerialDriveAwayUrl.
     */
    private String SameCarSerialDriveAwayVisble;

    public String getSameCarSerialDriveAwayVisble() {
        return SameCarSerialDriveAwayVisble;
    }

    public void setSameCarSerialDriveAwayVisble(String sameCarSerialDriveAwayVisble) {
        SameCarSerialDriveAwayVisble = sameCarSerialDriveAwayVisble;
    }

    private String WechatAppletUrl;

    public String getWechatAppletUrl() {
        return WechatAppletUrl;
    }

    public void setWechatAppletUrl(String wechatAppletUrl) {
        WechatAppletUrl = wechatAppletUrl;
    }

    /**
     * PromotionLabels and UCarLabelList hold the same element type but are separate lists. Adding
     * to one does not affect the other.
     */
    private List<UCarLabel> PromotionLabels;

    public List<UCarLabel> getPromotionLabels() {
        return PromotionLabels;
    }

    public void setPromotionLabels(List<UCarLabel> promotionLabels) {
        PromotionLabels = promotionLabels;
    }

    private List<UCarLabel> UCarLabelList;

    public List<UCarLabel> getUCarLabelList() {
        return UCarLabelList;
    }

    public void setUCarLabelList(List<UCarLabel> UCarLabelList) {
        this.UCarLabelList = UCarLabelList;
    }

    /**
     * A String, while IsNewCar below is an int. Readers must compare each in its own type.
     */
    private String IsNewCarPic;

    public String getIsNewCarPic() {
        return IsNewCarPic;
    }

    public void setIsNewCarPic(String isNewCarPic) {
        IsNewCarPic = isNewCarPic;
    }

    /**
     * IsNewCar and IsQuasiNew are independent ints. Nothing here stops both from being non-zero at
     * once.
     */
    private int IsNewCar;

    public int getIsNewCar() {
        return IsNewCar;
    }

    public void setIsNewCar(int isNewCar) {
        IsNewCar = isNewCar;
    }

    private int IsQuasiNew;

    public int getIsQuasiNew() {
        return IsQuasiNew;
    }

    public void setIsQuasiNew(int isQuasiNew) {
        IsQuasiNew = isQuasiNew;
    }

    //    是否为商家车源
    public int getIsStoreCarSource() {
        return isStoreCarSource;
    }

    public void setIsStoreCarSource(int isStoreCarSource) {
        this.isStoreCarSource = isStoreCarSource;
    }

    /**
     * Public, and also wrapped by getIsStoreCarSource and setIsStoreCarSource. Direct writes and
     * the setter reach the same int, which reads 0 when never assigned.
     */
    public int isStoreCarSource;



    /**
     * A number of seconds kept as text. A caller using it for a delay must parse it and handle
     * null or non-numeric input.
     */
    private String WaitSecondsForBusiness;

    public String getWaitSecondsForBusiness() {
        return WaitSecondsForBusiness;
    }

    public void setWaitSecondsForBusiness(String waitSecondsForBusiness) {
        WaitSecondsForBusiness = waitSecondsForBusiness;
    }



    /**
     * A nested activity model stored by reference. It is null until setMarketingActivity runs.
     */
    private MarketingActivityModel MarketingActivity;
    public MarketingActivityModel getMarketingActivity() {
        return MarketingActivity;
    }

    public void setMarketingActivity(MarketingActivityModel marketingActivity) {
        MarketingActivity = marketingActivity;
    }

    private String ActivityImage3X;

    public String getActivityImage3X() {
        return ActivityImage3X;
    }

    public void setActivityImage3X(String activityImage3X) {
        ActivityImage3X = activityImage3X;
    }

    private String BigImagesUrl;

    public String getBigImagesUrl() {
        return BigImagesUrl;
    }

    public void setBigImagesUrl(String bigImagesUrl) {
        BigImagesUrl = bigImagesUrl;
    }

    /**
     * CheckReportDate and CheckReportUrl are independent of the CheckReport object. Setting that
     * object does not fill them in.
     */
    private String CheckReportDate;

    public String getCheckReportDate() {
        return CheckReportDate;
    }

    public void setCheckReportDate(String checkReportDate) {
        CheckReportDate = checkReportDate;
    }

    private String CheckReportUrl;

    public String getCheckReportUrl() {
        return CheckReportUrl;
    }

    public void setCheckReportUrl(String checkReportUrl) {
        CheckReportUrl = checkReportUrl;
    }

    /**
     * The check type is stored as text and returned by getCheckType as is.
     */
    private String CheckType;

    public String getCheckType() {
        return CheckType;
    }

    /**
     * A rate held as text. Its scale, whether a fraction or a percentage, is not fixed by this
     * class, so callers parse and interpret it themselves.
     */
    private String CompleteRate;

    public String getCompleteRate() {
        return CompleteRate;
    }

    public void setCompleteRate(String completeRate) {
        CompleteRate = completeRate;
    }

    /**
     * The raw mileage text, separate from DrivingMileageText. Each has its own accessors.
     */
    private String DrivingMileage;

    public String getDrivingMileage() {
        return DrivingMileage;
    }

    public void setDrivingMileage(String drivingMileage) {
        DrivingMileage = drivingMileage;
    }

    private String IsActivity;

    public String getIsActivity() {
        return IsActivity;
    }

    /**
     * A time kept as a String, with no parsing or time zone handling here.
     */
    private String StatusModifyTime;

    public String getStatusModifyTime() {
        return StatusModifyTime;
    }

    public void setStatusModifyTime(String statusModifyTime) {
        StatusModifyTime = statusModifyTime;
    }

    /**
     * Holds a UcarIdListModel by reference. It is null until set and is not checked against
     * UcarID.
     */
    private UcarIdListModel UcarIdList;

    public UcarIdListModel getUcarIdList() {
        return UcarIdList;
    }

    public void setUcarIdList(UcarIdListModel ucarIdList) {
        UcarIdList = ucarIdList;
    }
}
