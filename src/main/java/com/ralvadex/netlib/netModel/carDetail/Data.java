/*
 * Root object for one car's detail. It gathers scalar facts (ids, name, phone, state, user type,
 * wait time) and the nested parts: display and activity prices, store, finance, video, the media
 * list, the FAQ list, the detail rows, the feature list, four CommonLabel lists and the marketing
 * activity with its coupons. Each accessor reads or writes its field directly, and a returned list
 * or object is the stored one itself, so changes made through it affect this Data.
 */
package com.ralvadex.netlib.netModel.carDetail;

import java.util.List;

public class Data {
    /**
     * Several fields have the same name as their type. Inside this class, such a name in an
     * expression means the field, so a static member of the type would need its full package name.
     */
    private MarketingActivity MarketingActivity;
    private String CarSource1L;
    /**
     * UcarID is an int and reads 0 when never set. SerialId below is a String, so the two ids need
     * different comparisons.
     */
    private int UcarID;
    private String CarName;
    private DisplayPrice DisplayPrice;
    private String IsBaozhen;
    private String SerialId;
    private String LinkTel;
    private String AgreementUrl;
    /**
     * UserType is an int and reads 0 when never set.
     */
    private int UserType;
    private String intentFromSource;
    private String IsCyderixAuthenticated;
    /**
     * WaitSecondsForBusiness is an int and also defaults to 0.
     */
    private int WaitSecondsForBusiness;
    private Store Store;
    private String StateDescription;
    private String UnifiedNumber;
    /**
     * All four label lists share the CommonLabel element type, so one piece of rendering or
     * filtering code can handle any of them. Each list stays null until it is set.
     */
    private List<CommonLabel> ServiceFlags;
    private List<CommonLabel> PromotionLabels;
    private List<CommonLabel> BusinessLabels;
    private List<CommonLabel> ServiceLabels;
    /**
     * Feature, CarImage, FAQ and CarInfo are lists of the types with the same names, held in the
     * order the setter received them.
     */
    private List<Feature> Feature;
    private Finance Finance;
    private Video Video;
    private List<CarImage> CarImage;
    private List<FAQ> FAQ;
    private List<CarInfo> CarInfo;
    private ActivityPrice ActivityPrice;
    private String CostPerformanceValue;

    public String getCarSource1L() {
        return CarSource1L;
    }

    public void setCarSource1L(String carSource1L) {
        CarSource1L = carSource1L;
    }

    public int getUcarID() {
        return UcarID;
    }

    public void setUcarID(int ucarID) {
        UcarID = ucarID;
    }

    public String getCarName() {
        return CarName;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }

    public DisplayPrice getDisplayPrice() {
        return DisplayPrice;
    }

    public void setDisplayPrice(DisplayPrice displayPrice) {
        DisplayPrice = displayPrice;
    }

    public String getIsBaozhen() {
        return IsBaozhen;
    }

    public void setIsBaozhen(String isBaozhen) {
        IsBaozhen = isBaozhen;
    }

    public String getSerialId() {
        return SerialId;
    }

    public void setSerialId(String serialId) {
        SerialId = serialId;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
    }

    public String getAgreementUrl() {
        return AgreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        AgreementUrl = agreementUrl;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public String getIntentFromSource() {
        return intentFromSource;
    }

    public void setIntentFromSource(String intentFromSource) {
        this.intentFromSource = intentFromSource;
    }

    public String getIsCyderixAuthenticated() {
        return IsCyderixAuthenticated;
    }

    public void setIsCyderixAuthenticated(String isCyderixAuthenticated) {
        IsCyderixAuthenticated = isCyderixAuthenticated;
    }

    public int getWaitSecondsForBusiness() {
        return WaitSecondsForBusiness;
    }

    public void setWaitSecondsForBusiness(int waitSecondsForBusiness) {
        WaitSecondsForBusiness = waitSecondsForBusiness;
    }

    public Store getStore() {
        return Store;
    }

    public void setStore(Store store) {
        Store = store;
    }

    public String getStateDescription() {
        return StateDescription;
    }

    public void setStateDescription(String stateDescription) {
        StateDescription = stateDescription;
    }


    public String getUnifiedNumber() {
        return UnifiedNumber;
    }

    public void setUnifiedNumber(String unifiedNumber) {
        UnifiedNumber = unifiedNumber;
    }

    /**
     * Returns the stored list, not a copy. Adding to it or removing from it changes this object.
     */
    public List<CommonLabel> getServiceFlags() {
        return ServiceFlags;
    }

    public void setServiceFlags(List<CommonLabel> serviceFlags) {
        ServiceFlags = serviceFlags;
    }

    public List<CommonLabel> getPromotionLabels() {
        return PromotionLabels;
    }

    public void setPromotionLabels(List<CommonLabel> promotionLabels) {
        PromotionLabels = promotionLabels;
    }

    public List<Feature> getFeature() {
        return Feature;
    }

    public void setFeature(List<Feature> feature) {
        Feature = feature;
    }

    public Finance getFinance() {
        return Finance;
    }

    public void setFinance(Finance finance) {
        Finance = finance;
    }

    public Video getVideo() {
        return Video;
    }

    public void setVideo(Video video) {
        Video = video;
    }

    public List<CarImage> getCarImage() {
        return CarImage;
    }

    public void setCarImage(List<CarImage> carImage) {
        CarImage = carImage;
    }

    public List<FAQ> getFAQ() {
        return FAQ;
    }

    /**
     * The parameter shares the field's name, so "this." is required. Without it, the line would
     * assign the parameter to itself and leave the field unchanged.
     */
    public void setFAQ(List<FAQ> FAQ) {
        this.FAQ = FAQ;
    }

    public List<CarInfo> getCarInfo() {
        return CarInfo;
    }

    public void setCarInfo(List<CarInfo> carInfo) {
        CarInfo = carInfo;
    }

    public ActivityPrice getActivityPrice() {
        return ActivityPrice;
    }

    public void setActivityPrice(ActivityPrice activityPrice) {
        ActivityPrice = activityPrice;
    }

    public MarketingActivity getMarketingActivity() {
        return MarketingActivity;
    }

    public void setMarketingActivity(MarketingActivity marketingActivity) {
        MarketingActivity = marketingActivity;
    }

    /**
     * BusinessLabels is a list of CommonLabel, whose flag is an int, and not a list of the
     * separate String-flag label class.
     */
    public List<CommonLabel> getBusinessLabels() {
        return BusinessLabels;
    }

    public void setBusinessLabels(List<CommonLabel> businessLabels) {
        BusinessLabels = businessLabels;
    }

    public List<CommonLabel> getServiceLabels() {
        return ServiceLabels;
    }

    public void setServiceLabels(List<CommonLabel> serviceLabels) {
        ServiceLabels = serviceLabels;
    }

    /**
     * CostPerformanceValue is kept as text, with no numeric parsing here.
     */
    public String getCostPerformanceValue() {
        return CostPerformanceValue;
    }

    public void setCostPerformanceValue(String costPerformanceValue) {
        CostPerformanceValue = costPerformanceValue;
    }
}
