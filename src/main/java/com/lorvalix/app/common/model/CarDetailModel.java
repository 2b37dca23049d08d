/*
 * Holds the data for one car's detail view as a plain bean: each private field has a getter and a
 * setter that read or write it directly, with no validation, parsing or defaulting. It extends
 * BaseCarDetailModel and overrides four of its accessors (get and set for the new-car price and
 * the unified number), so those calls reach this class's fields even through a base-class
 * reference. Lists are stored and returned by reference, never copied, so a caller that edits a
 * returned list edits the model. Unset strings and lists read as null, unset ints as 0 and the
 * boolean as false.
 */
package com.lorvalix.app.common.model;

import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.CheckGroupListModel;
import com.ralvadex.netlib.model.FeatureListModel;
import com.ralvadex.netlib.model.UCarLabel;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CarDetailModel extends BaseCarDetailModel {
    /**
     * Robust hot-patch slot; unlike the dialog classes, no method here passes it to PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Related-car lists of CarListModel, null until set, and handed back as the same list object
     * the setter received.
     */
    private List<CarListModel> SBrandCarList;
    private List<CarListModel> SPriceCarList;

    /**
     * Every one of these values is a String, even NewCarPrice, completeRate and EnginePower; this
     * class never parses them, so any numeric use has to parse them itself and cope with null.
     */
    private String vendorAddress;
    private String vendorName;
    private String completeRate;
    private String ReportNumber;
    private String IssueNumber;
    private String UnifiedNumber;
    private String NewCarPrice;
    private String TheNewCarScore;
    private String hotLine;
    private String services;
    private String vendorType;
    private String EnginePower;
    /**
     * URLs are kept as raw strings; nothing here checks that they are well-formed or non-empty.
     */
    private String carDetailUrl;
    private String CheckReportUrl;
    private String ActivitySlogan;
    private String ActivityImage;
    private String ActivityImage3X;
    private String ActivityUrl;
    private String CheckType;

    /**
     * Also Strings, and nothing here ties them to NewCarPrice, so setting one never updates or
     * checks the others.
     */
    private String FinancialPrice;
    private String MonthlyPayments;

    /**
     * Null until setFeatureList runs, so callers must tell a missing list apart from an empty one.
     */
    private List<FeatureListModel> FeatureList;


    private List<CheckGroupListModel> CheckGroupList;
    /**
     * Yes/no flags come in two forms. isActivity, HasIssues and isZhibao are strings, while
     * IsNewCar, IsCyderixWY, IsQuasiNew and isStoreCarSource are ints. Compare the string ones with
     * equals and expect null when unset.
     */
    private String isActivity;
    private String HasIssues;
    private String CheckNumber;
    /**
     * Int flags read 0 when the data never set them, so an unset flag can't be told apart from an
     * explicit 0.
     */
    private int IsNewCar;
    private int IsCyderixWY;
    /**
     * The clause texts and mapInfo are stored as given; no format is checked here.
     */
    private String weiXiuClause;
    private String baoYangClause;
    private String tuiHuanClause;
    private String mapInfo;
    private String YdgCityName;
    /**
     * A String, not a number, so two IDs must be compared with equals.
     */
    private String UserID;


    private List<UCarLabel> UCarLabelList;
    private int IsQuasiNew;
    private String CyderixAuthCarType;
    /**
     * Unlike the neighbouring int flags, this field starts in lower case, so its setter needs
     * this. to avoid assigning the parameter to itself.
     */
    private int isStoreCarSource;

    private String isZhibao;
    /**
     * The getter is isVideoCar() and the setter is setVideoCar(), so under JavaBeans naming the
     * property is videoCar, not isVideoCar.
     */
    private boolean isVideoCar;
    /**
     * videoId and videoUnique are separate from isVideoCar; nothing checks that the three agree,
     * and each is read and written on its own.
     */
    private int videoId;
    private String videoUnique;

    public String getActivityImage() {
        return ActivityImage;
    }

    public String getActivityImage3X() {
        return ActivityImage3X;
    }

    public String getActivitySlogan() {
        return ActivitySlogan;
    }

    public String getActivityUrl() {
        return ActivityUrl;
    }

    public String getBaoYangClause() {
        return baoYangClause;
    }

    public String getCarDetailUrl() {
        return carDetailUrl;
    }

    public List<CheckGroupListModel> getCheckGroupList() {
        return CheckGroupList;
    }

    public String getCheckNumber() {
        return CheckNumber;
    }

    public String getCheckReportUrl() {
        return CheckReportUrl;
    }

    public String getCheckType() {
        return CheckType;
    }

    public String getCompleteRate() {
        return completeRate;
    }

    public String getEnginePower() {
        return EnginePower;
    }

    public List<FeatureListModel> getFeatureList() {
        return FeatureList;
    }

    public String getFinancialPrice() {
        return FinancialPrice;
    }

    public String getHasIssues() {
        return HasIssues;
    }

    public String getHotLine() {
        return hotLine;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public int getIsNewCar() {
        return IsNewCar;
    }

    public int getIsQuasiNew() {
        return IsQuasiNew;
    }

    public int getIsStoreCarSource() {
        return isStoreCarSource;
    }

    public int getIsCyderixWY() {
        return IsCyderixWY;
    }

    public String getIsZhibao() {
        return isZhibao;
    }

    public String getIssueNumber() {
        return IssueNumber;
    }

    public String getMapInfo() {
        return mapInfo;
    }

    public String getMonthlyPayments() {
        return MonthlyPayments;
    }

    /**
     * Overrides the base-class getter, so even code that only knows BaseCarDetailModel reads
     * NewCarPrice from this field.
     */
    @Override
    public String getNewCarPrice() {
        return NewCarPrice;
    }

    public String getReportNumber() {
        return ReportNumber;
    }

    public List<CarListModel> getSBrandCarList() {
        return SBrandCarList;
    }

    public List<CarListModel> getSPriceCarList() {
        return SPriceCarList;
    }

    public String getServices() {
        return services;
    }

    public String getCyderixAuthCarType() {
        return CyderixAuthCarType;
    }

    public String getTheNewCarScore() {
        return TheNewCarScore;
    }

    public String getTuiHuanClause() {
        return tuiHuanClause;
    }

    public List<UCarLabel> getUCarLabelList() {
        return UCarLabelList;
    }

    /**
     * Like getNewCarPrice, overrides the base class, so UnifiedNumber is read from this field
     * through either type.
     */
    @Override
    public String getUnifiedNumber() {
        return UnifiedNumber;
    }

    public String getUserID() {
        return UserID;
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

    public String getWeiXiuClause() {
        return weiXiuClause;
    }

    public String getYdgCityName() {
        return YdgCityName;
    }

    public boolean isVideoCar() {
        return isVideoCar;
    }

    public void setActivityImage(String activityImage) {
        ActivityImage = activityImage;
    }

    public void setActivityImage3X(String activityImage3X) {
        ActivityImage3X = activityImage3X;
    }

    public void setActivitySlogan(String activitySlogan) {
        ActivitySlogan = activitySlogan;
    }

    public void setActivityUrl(String activityUrl) {
        ActivityUrl = activityUrl;
    }

    public void setBaoYangClause(String baoYangClause) {
        this.baoYangClause = baoYangClause;
    }

    public void setCarDetailUrl(String carDetailUrl) {
        this.carDetailUrl = carDetailUrl;
    }

    public void setCheckGroupList(List<CheckGroupListModel> checkGroupList) {
        CheckGroupList = checkGroupList;
    }

    public void setCheckNumber(String checkNumber) {
        CheckNumber = checkNumber;
    }

    public void setCheckReportUrl(String checkReportUrl) {
        CheckReportUrl = checkReportUrl;
    }

    public void setCheckType(String checkType) {
        CheckType = checkType;
    }

    public void setCompleteRate(String completeRate) {
        this.completeRate = completeRate;
    }

    public void setEnginePower(String enginePower) {
        EnginePower = enginePower;
    }

    public void setFeatureList(List<FeatureListModel> featureList) {
        FeatureList = featureList;
    }

    public void setFinancialPrice(String financialPrice) {
        FinancialPrice = financialPrice;
    }

    public void setHasIssues(String hasIssues) {
        HasIssues = hasIssues;
    }

    public void setHotLine(String hotLine) {
        this.hotLine = hotLine;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    /**
     * No this. is needed because the field IsNewCar differs from the parameter only by case;
     * giving the two the same name would turn this into a self-assignment.
     */
    public void setIsNewCar(int isNewCar) {
        IsNewCar = isNewCar;
    }

    public void setIsQuasiNew(int isQuasiNew) {
        IsQuasiNew = isQuasiNew;
    }

    public void setIsStoreCarSource(int isStoreCarSource) {
        this.isStoreCarSource = isStoreCarSource;
    }

    public void setIsCyderixWY(int isCyderixWY) {
        IsCyderixWY = isCyderixWY;
    }

    public void setIsZhibao(String isZhibao) {
        this.isZhibao = isZhibao;
    }

    public void setIssueNumber(String issueNumber) {
        IssueNumber = issueNumber;
    }

    public void setMapInfo(String mapInfo) {
        this.mapInfo = mapInfo;
    }

    public void setMonthlyPayments(String monthlyPayments) {
        MonthlyPayments = monthlyPayments;
    }

    /**
     * Stores the value exactly as given, with no trimming or number check.
     */
    @Override
    public void setNewCarPrice(String newCarPrice) {
        NewCarPrice = newCarPrice;
    }

    public void setReportNumber(String reportNumber) {
        ReportNumber = reportNumber;
    }

    public void setSBrandCarList(List<CarListModel> SBrandCarList) {
        this.SBrandCarList = SBrandCarList;
    }

    public void setSPriceCarList(List<CarListModel> SPriceCarList) {
        this.SPriceCarList = SPriceCarList;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public void setCyderixAuthCarType(String cyderixAuthCarType) {
        CyderixAuthCarType = cyderixAuthCarType;
    }

    public void setTheNewCarScore(String theNewCarScore) {
        TheNewCarScore = theNewCarScore;
    }

    public void setTuiHuanClause(String tuiHuanClause) {
        this.tuiHuanClause = tuiHuanClause;
    }

    public void setUCarLabelList(List<UCarLabel> UCarLabelList) {
        this.UCarLabelList = UCarLabelList;
    }

    /**
     * Overrides the base setter, so base-class code calling setUnifiedNumber writes this class's
     * field.
     */
    @Override
    public void setUnifiedNumber(String unifiedNumber) {
        UnifiedNumber = unifiedNumber;
    }

    public void setUserID(String userID) {
        UserID = userID;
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

    public void setVideoCar(boolean videoCar) {
        isVideoCar = videoCar;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoUnique(String videoUnique) {
        this.videoUnique = videoUnique;
    }

    public void setWeiXiuClause(String weiXiuClause) {
        this.weiXiuClause = weiXiuClause;
    }

    public void setYdgCityName(String ydgCityName) {
        YdgCityName = ydgCityName;
    }
}
