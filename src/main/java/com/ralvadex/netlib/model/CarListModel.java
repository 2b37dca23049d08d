/*
 * Holds one car listing entry as a Serializable bean that is also a multi-type list item:
 * getItemType returns mItemType, and the CAR_* and related constants supply the type numbers 0 to
 * 26. Most of the class is fields with plain getters and setters. The logic lives in
 * getCarLabelList and setCarLabelList, which turn UCarLabelList into one pipe-separated string of
 * Gson JSON pieces and back, and in getElmcntt, which maps listType to a Chinese section name.
 * Nested classes describe video entries, price-side text, scores and small labels that an entry
 * carries.
 */
package com.ralvadex.netlib.model;

import android.text.TextUtils;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.ralvadex.netlib.netModel.FiltersModel;
import com.ralvadex.netlib.netModel.HomeBannerAdModel;
import com.ralvadex.netlib.netModel.PageConditionObject;
import com.ralvadex.netlib.netModel.RecHelpFindsModel;
import com.ralvadex.netlib.netModel.RecStoresModel;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every nested list and object it references,
 * including lists of further CarListModel entries, so each of those types must itself be
 * serializable for the write to succeed.
 */
public class CarListModel implements Serializable, MultiItemEntity {
    /**
     * Separate from UCarLabelList; neither getCarLabelList nor setCarLabelList reads or writes
     * this list.
     */
    public List<Label> labels;

    /**
     * Builds one string from UCarLabelList by writing each label to JSON with Gson and joining the
     * pieces with a pipe, skipping any label whose getId() equals "12". Example: labels with ids
     * 3, 12 and 7 give the JSON of label 3, a pipe, then the JSON of label 7. The result is the
     * format setCarLabelList splits, but id-12 labels do not survive that round trip.
     */
    public String getCarLabelList() {
        // Without this early return the loop would dereference a null list; an empty list falls
        // through and still yields "".
        if (UCarLabelList == null)
            return "";
        String labelsStr = "";
        // Records whether any piece has been written yet, so a pipe goes only between written
        // pieces; testing i > 0 instead would leave a leading pipe whenever the first label is an
        // id-12 one that gets skipped.
        boolean hasLabelName = false;
        // One Gson instance serves every label within this call; a new one is created on each
        // call.
        Gson gson = new Gson();
        for (int i = 0; i < UCarLabelList.size(); i++) {
            // id 为 12 的标签不拼接
            if ("12".equals(UCarLabelList.get(i).getId()))
                continue;
            if (hasLabelName) {
                labelsStr = labelsStr + "|";
            }
            // The whole label object goes out as JSON, not just a name, so setCarLabelList can
            // rebuild the full UCarLabel from each piece.
            labelsStr = labelsStr + gson.toJson(UCarLabelList.get(i));
            hasLabelName = true;
        }
        // Example: ids 12 then 5 return only the JSON of label 5 with no pipe, because
        // hasLabelName was still false when label 5 was written; a list holding only id-12 labels
        // returns "".
        return labelsStr;

    }
    /**
     * A video entry that is also a multi-type list item through its own itemType, independent of
     * the enclosing class's mItemType.
     */
    public static class VideoInfo implements MultiItemEntity, Serializable {
        public String id;
        public String videoId;
        public String storeId;
        public String carId;
        public String ucarId;
        public String masterBrandId;
        public String serialId;
        public String unifiedNumber;
        public String yearGroup;
        public String coverUrl;
        public String videoTitle;
        public String duration;
        public String videoType;
        public String likeCount;
        public String labelId;
        public String videoUrl;
        public String videoLable;
        public String source;
        public String isLike;
        public String channelType;
        /**
         * Returned as is by getItemType below; nothing here assigns it, so it stays 0 unless set
         * by a caller or filled from data.
         */
        public int itemType;
        /**
         * Uses the VideoLabel class below, whose labelId and labelName are plain strings.
         */
        public List<VideoLabel> videoLabelList;
        public String newLabel;
        public int index;
        public String videoCarsCount;
        /**
         * Each element is a full CarListModel, so a video entry can hold car entries that may in
         * turn hold their own videoInfo.
         */
        public List<CarListModel> videoCars;
        /**
         * A public int field, not a method, even though its name starts with get.
         */
        public int getVideoCarsStatus;
        @Override
        public int getItemType() {
            return itemType;
        }
    }

    public static class VideoLabel implements Serializable {
        public String labelId;
        public String labelName;
    }

    /**
     * Maps listType to the name of the list section a car came from: "recommend", "near" and
     * "priceUnlimited" each get their own name, and anything else falls back to the default.
     * Matching is exact and case-sensitive, so "Recommend" or "near " with a trailing space both
     * give "主列表".
     */
    public String getElmcntt() {
        // Default kept when listType is null, empty or not one of the three known values.
        String listTypeStr = "主列表";
        // TextUtils.isEmpty covers both null and "", so the equals calls below never run on a null
        // listType.
        if (!TextUtils.isEmpty(listType)) {
            if (listType.equals("recommend"))  //精选推荐
                listTypeStr = "精选推荐";
            else if (listType.equals("near"))    //周边推荐
                listTypeStr = "周边推荐";
            else if (listType.equals("priceUnlimited"))   //价格不限
                listTypeStr = "价格不限";
        }
        return listTypeStr;
    }

    /**
     * Rebuilds UCarLabelList from a pipe-separated string such as getCarLabelList produces. Each
     * piece is parsed with Gson as a UCarLabel; a piece that fails as JSON is kept by handing its
     * raw text to the UCarLabel(String) constructor, so plain text pieces still become labels.
     * Null or empty input returns without touching the current list, so it does not clear existing
     * labels.
     */
    public void setCarLabelList(String labels) {
        Gson gson = new Gson();
        // TextUtils.isEmpty catches both null and "", so split is never called on null.
        if (!TextUtils.isEmpty(labels)) {
            // split takes a regex, so the pipe must be escaped; an unescaped "|" matches the empty
            // string and would split the input between every character.
            String[] label = labels.split("\\|");
            // A fresh list on each call, so a successful call replaces the old labels instead of
            // appending to them.
            List<UCarLabel> list = new ArrayList();
            for (String s : label) {
                try {
                    // Example: the input "{json A}|{json B}" splits into two pieces, each parsed
                    // on its own, giving a two-element list in the same order.
                    UCarLabel uCarLabel = gson.fromJson(s,UCarLabel.class);
                    list.add(uCarLabel);
                } catch (JsonSyntaxException e) {
                    // Only JsonSyntaxException is caught here; any other exception from Gson
                    // propagates out of the loop and ends the call before setUCarLabelList runs.
                    list.add(new UCarLabel(s));
                }
            }
            // The list is assigned only after every piece is handled, so a call that throws part
            // way leaves the previous list in place.
            setUCarLabelList(list);
        }
    }

    /**
     * Plain int values with no link in this class to mItemType; code that builds rows can assign
     * one to mItemType so getItemType reports it. They run 0 through 26 with no repeats, so a new
     * type should take an unused number to stay distinguishable.
     */
    public static final int CAR_TYPE = 0;
    public static final int CAR_LABEL = 1;
    public static final int CAR_SERAIL = 2;
    public static final int FIND_CAR = 3;
    public static final int CAR_SMALL = 4;
    public static final int CAR_VIDEO = 5;
    public static final int CAR_CHANNEL = 6;
    public static final int CAR_DAILY = 7;
    public static final int CAR_NEARBY_SERIAL_REC = 8;
    public static final int CAR_COLLECT_ITEM = 9;
    public static final int CAR_REC_CAR_TITLE = 10;
    public static final int CAR_REC_CAR_FOOTER = 11;
    public static final int CAR_REC_CAR_EMPTY = 12;
    public static final int CAR_HISTORY = 13;
    public static final int CAR_COMPARE_TAB = 14;
    public static final int CAR_COMPARE_EMPTY = 15;
    public static final int CAR_LIVE = 16;
    public static final int CAR_LIVE_CAR = 17;
    public static final int CAR_LABEL_SERIAL_REC = 18;
    public static final int CAR_APPOINTMENT = 19;
    public static final int CAR_BANNER = 20;
    public static final int CAR_RANK = 21;
    public static final int CAR_REC_CAR_TAB_CONTROL = 22;
    public static final int FEEDBACK_BAR = 23;
    public static final int CAR_IMAGE = 24;
    public static final int CAR_SHINY_SERIAL = 25;    //闪耀车系样式
    public static final int CAR_ACTIVITY = 26;    //活动样式

    /**
     * Starts true, so a divider is shown unless a caller sets this to false.
     */
    public boolean isShowDivider = true;

    public String source;//渠道来源

    public boolean isInsertData;

    public BuyCarImageModel image;

    public int activityType;
    public String ActivityPrice;
    private int CarSource1l;
    private int IsOffSiteCPC;
    public String VendorName;
    private int cpc;
    private String cpwt;
    public boolean isSelToCompare;
    public String serialName;
    public String serialId;
    private int IsCyderixWY;
    private List<String> carConfigs;
    public String eventId;
    private int PictureCount;
    private int UcarID;
    public boolean hasAddPk;
    /**
     * Public and returned by getItemType; nothing in this class assigns it, so an entry reports 0
     * unless a caller sets it.
     */
    public int mItemType;
    public boolean isSelected;
    private int IsNewCar;
    public boolean isFavorite;

    private int Position;
    public int tabIndex;
    public List<CarTagTab> tagTab;

    public LiveBroadcast liveBroadcast;
    public List<CarFloorTab> floorTabs;

    public int local_pid;
    public int local_index;
    public String local_module;

    public List<Label> smallLabels;

    public String showLinePrice;

    public String effluentStandard;

    public DynamicFloorModel dynamicFloors;
    /**
     * Starts at 0, paired with isSimilarCarLoaded, which starts true; neither is read or written
     * elsewhere in this class.
     */
    public int similarCarStatus = 0;
    public boolean isSimilarCarLoaded = true;
    /**
     * Each element is itself a full CarListModel, so serializing one entry also writes every
     * nested recommended car and anything those cars hold.
     */
    public List<CarListModel> recommendCars;
    public List<RecSerialBean> recSerialBeans;
    public RecHelpFindsModel helpFinds;
    /**
     * Static, unlike CarCondition and the other nested value classes at the end of this class, so
     * it can be created without an enclosing CarListModel.
     */
    public static class PriceRightSide implements Serializable {
        public String name;
        public String textColor;
    }

    public PriceRightSide priceRightSide;

    public String recCarPool;//推荐车源池
    public boolean isLivePlaying = false;
    public RecStoresModel stores;

    public int teJIaChe;//是否特价车

    public int watchCarStatus;  //预约状态
    public String watchCarStatusDesc;//预约文案状态
    public String watchCarBookedStatusDesc;//预约文案状态
    public String watchCarBookedDateDesc;//预约文案状态
    public ActivityImgCarBean imgCars;

    public String reduceMoneyInt;

    public List<RecSerialBean> rankSerials;
    public List<Label> rankList;
    public List<String> RankTags;
    public String favorablePrice;
    public String footerTip;
    public String emptyTip;
    public String ordinaryClueTitle;
    /**
     * Read in this class only by getElmcntt.
     */
    public String listType;//主列表返回：recommend:精选推荐，near：周边推荐，priceUnlimited：除精选推荐周边推荐以外的车源
    public String StoreUrl;
    public String UnifiedNumber;
    public FiltersModel Filters;
    public VideoChannel dailyRecommend;
    public HomeBannerAdModel adBannerModel;
    public List<YcAdBean> adBeans;
    public List<Label> remindLabel;
    public String priceSidePic;//价格右侧图标
    public Label imgRemindLabel;
    public String emptyBtn;
    public VideoChannel videoChannel;

    private PageConditionObject PageCondition;
    public List<String> images;
    public List<ImgGroupItem> imgGroup;
    /**
     * Starts as the string "1", not a number, so any check against it must compare strings.
     */
    public String selectedGroupType = "1";
    /**
     * Starts true; like isShowDivider, it stays on unless a caller turns it off.
     */
    public boolean showCollect = true;

    public String CollectionStatus;//收藏状态
    public int CompareStatus;

    private String UcarSerialNumber;
    private String IsZhiBao;
    private String BlockTag;
    private int IsCPC;
    private int IsHurrySell;
    private int CarService;
    private String IsActivity;
    private String ActivitySlogan;
    private String ActivityImageAndroid;
    public int imagePosition;
    public String imageCount;
    private String Exhaust;//排放
    private String Authenticated;
    private String carModelName;
    private String carType;
    public String carYear;
    private String DisPlayPrice;
    private int CarID;
    private int IsQuasiNew;
    private String SGImgs;
    private String CarName;
    private int MainBrandId;
    private String MainBrandName;
    private int BrandId;
    private String BuyCarDate;
    private String BuyCarDate_New;
    private String BuyCarDateString;
    private String IsEnvironsCar;
    private String CarPublishTime;
    private String CarShortPublishTime;
    private int ShowPublisTime;
    private String DailyPayments;
    private String DownPayment;
    private String EnableInstalments;
    private String EnvironCarTipText;
    private String IsCyderixAuthCar;
    private String CyderixAuthCarType;
    /**
     * Written directly by setUCarLabelList and through parsing by setCarLabelList; read by
     * getCarLabelList, which skips id "12" entries when joining.
     */
    private List<UCarLabel> UCarLabelList;
    private int ProvinceID;
    private String ProvinceName;
    private int CityID;
    private String CityName;
    public String YdgCityName;
    private String CarDetailUrl;
    private int CarStatus;
    public String CarStatusText;
    private String DrivingMileage;
    private String DrivingMileageText;
    private String ImageURL;
    private String ImageURL2;
    private String ImageURLWebP;
    private int IsLocalRecommend;
    private int orderId;
    private int istop;
    /**
     * An int flag rather than a boolean, read and written only through getIsRead and setIsRead.
     */
    private int isRead = 0; //默认是未读
    private String BrandName;
    private String IsDealerAuthorized;
    private String purchaseCityId;
    public VideoInfo videoInfo;
    private int isStoreCarSource;
    private int VideoId;
    private String VideoUnique;
    public String localCar;
    public int UserId;
    public int UserType;
    public int IsBaozhen;

    public String ScorePerformance;
    public String getImageURL() {
        return ImageURL;
    }


    public List<UcarScores> UcarScores;

    public int IsVideo; //是不是卖车视频
    public String SeckillPriceText;
    public String FinancialPrice;
    public String NewCarPrice;
    public String Reduction;
    public String SalePriceText;
    public String title;
    public String MarketingActivityLabel;
    public List<UCarLabel> PromotionLabels;
    public List<UCarLabel> ServiceLabels;
    public List<UCarLabel> BusinessLabels;

    public String vrCar;

    public String MonthlyPayments;

    public List<Label> carTitleLabels;

    /**
     * Separate from mItemType; getItemType does not read this value.
     */
    private int viewType = 0;
    private boolean checkDel;//是否是选择删除状态
    private boolean showDel;
    private String ContactsDateTime;
    private String clueShowAddress;
    private String clueShowMapInfo;
    private long contactPhoneHistoryTime;
    private long contactSmsHistoryTime;
    private long contactUpdateTime;
    private String ShowLableLessMileage;
    private String storeId;//车的门店id
    private String storeName; //车的门店name
    private String OpenDetailPreload;

    public String getDrivingMileage() {
        return DrivingMileage;
    }

    public String getIsZhiBao() {
        return IsZhiBao;
    }

    public String getBlockTag() {
        return BlockTag;
    }

    public int getCarService() {
        return CarService;
    }

    public int getBrandId() {
        return BrandId;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public String getAuthenticated() {
        return Authenticated;
    }

    public String getCarPublishTime() {
        return CarPublishTime;
    }

    public String getBuyCarDate_New() {
        return BuyCarDate_New;
    }

    public String getBrandName() {
        return BrandName;
    }

    public String getImageURLWebP() {
        return ImageURLWebP;
    }

    public String getIsDealerAuthorized() {
        return IsDealerAuthorized;
    }

    /**
     * Returns mItemType as is; an entry whose mItemType was never set reports 0, the same number
     * as CAR_TYPE.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    public String getActivityImageAndroid() {
        return ActivityImageAndroid;
    }

    public String getActivitySlogan() {
        return ActivitySlogan;
    }

    public String getBuyCarDate() {
        return BuyCarDate;
    }

    public String getBuyCarDateString() {
        return BuyCarDateString;
    }

    public List<String> getCarConfigs() {
        return carConfigs;
    }

    public String getCarDetailUrl() {
        return CarDetailUrl;
    }

    public int getCarID() {
        return CarID;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarName() {
        return CarName;
    }

    public String getCarShortPublishTime() {
        return CarShortPublishTime;
    }

    public int getCarSource1l() {
        return CarSource1l;
    }

    public int getCarStatus() {
        return CarStatus;
    }

    public String getCarType() {
        return carType;
    }

    public int getCityID() {
        return CityID;
    }

    public String getCityName() {
        return CityName;
    }

    public String getClueShowAddress() {
        return clueShowAddress;
    }

    public String getClueShowMapInfo() {
        return clueShowMapInfo;
    }

    public String getCollectionStatus() {
        return CollectionStatus;
    }

    public long getContactPhoneHistoryTime() {
        return contactPhoneHistoryTime;
    }

    public long getContactSmsHistoryTime() {
        return contactSmsHistoryTime;
    }

    public long getContactUpdateTime() {
        return contactUpdateTime;
    }

    public String getContactsDateTime() {
        return ContactsDateTime;
    }

    public int getCpc() {
        return cpc;
    }

    public String getCpwt() {
        return cpwt;
    }

    public String getDailyPayments() {
        return DailyPayments;
    }

    public String getDisPlayPrice() {
        return DisPlayPrice;
    }

    public String getDownPayment() {
        return DownPayment;
    }

    public String getDrivingMileageText() {
        return DrivingMileageText;
    }

    public String getEnableInstalments() {
        return EnableInstalments;
    }

    public String getEnvironCarTipText() {
        return EnvironCarTipText;
    }

    public String getExhaust() {
        return Exhaust;
    }

    public String getImageURL2() {
        return ImageURL2;
    }

    public String getIsActivity() {
        return IsActivity;
    }

    public int getIsCPC() {
        return IsCPC;
    }

    public String getIsEnvironsCar() {
        return IsEnvironsCar;
    }

    public int getIsHurrySell() {
        return IsHurrySell;
    }

    public int getIsLocalRecommend() {
        return IsLocalRecommend;
    }

    public int getIsNewCar() {
        return IsNewCar;
    }

    public int getIsOffSiteCPC() {
        return IsOffSiteCPC;
    }

    public int getIsQuasiNew() {
        return IsQuasiNew;
    }

    /**
     * Returns 0 unless setIsRead was called or a value was filled in, matching the field's initial
     * value.
     */
    public int getIsRead() {
        return isRead;
    }

    public int getIsStoreCarSource() {
        return isStoreCarSource;
    }

    public String getIsCyderixAuthCar() {
        return IsCyderixAuthCar;
    }

    public int getIsCyderixWY() {
        return IsCyderixWY;
    }

    public int getIstop() {
        return istop;
    }

    public int getMainBrandId() {
        return MainBrandId;
    }

    public String getMainBrandName() {
        return MainBrandName;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getPictureCount() {
        return PictureCount;
    }

    public int getPosition() {
        return Position;
    }

    public int getProvinceID() {
        return ProvinceID;
    }

    public String getPurchaseCityId() {
        return purchaseCityId;
    }

    public String getSGImgs() {
        return SGImgs;
    }

    public String getShowLableLessMileage() {
        return ShowLableLessMileage;
    }

    public int getShowPublisTime() {
        return ShowPublisTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getCyderixAuthCarType() {
        return CyderixAuthCarType;
    }

    /**
     * Returns the stored list itself, so changes made through it also change what getCarLabelList
     * joins.
     */
    public List<UCarLabel> getUCarLabelList() {
        return UCarLabelList;
    }

    public int getUcarID() {
        return UcarID;
    }

    public String getUcarSerialNumber() {
        return UcarSerialNumber;
    }

    public int getVideoId() {
        return VideoId;
    }

    public String getVideoUnique() {
        return VideoUnique;
    }

    public int getViewType() {
        return viewType;
    }

    public String getWatchCarBookedDateDesc() {
        return watchCarBookedDateDesc;
    }

    public String getWatchCarBookedStatusDesc() {
        return watchCarBookedStatusDesc;
    }

    public boolean isCheckDel() {
        return checkDel;
    }

    public boolean isShowDel() {
        return showDel;
    }

    public void setActivityImageAndroid(String activityImageAndroid) {
        ActivityImageAndroid = activityImageAndroid;
    }

    public void setActivitySlogan(String activitySlogan) {
        ActivitySlogan = activitySlogan;
    }

    public void setAuthenticated(String authenticated) {
        Authenticated = authenticated;
    }

    public void setBlockTag(String blockTag) {
        BlockTag = blockTag;
    }

    public void setBrandId(int brandId) {
        BrandId = brandId;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setBuyCarDate(String buyCarDate) {
        BuyCarDate = buyCarDate;
    }

    public void setBuyCarDateString(String buyCarDateString) {
        BuyCarDateString = buyCarDateString;
    }

    public void setBuyCarDate_New(String buyCarDateNew) {
        BuyCarDate_New = buyCarDateNew;
    }

    public void setCarDetailUrl(String carDetailUrl) {
        CarDetailUrl = carDetailUrl;
    }

    public void setCarID(int carID) {
        CarID = carID;
    }

    public void setCarName(String carName) {
        CarName = carName;
    }

    public void setCarPublishTime(String carPublishTime) {
        CarPublishTime = carPublishTime;
    }

    public void setCarService(int carService) {
        CarService = carService;
    }

    public void setCarShortPublishTime(String carShortPublishTime) {
        CarShortPublishTime = carShortPublishTime;
    }

    public void setCarSource1l(int carSource1l) {
        CarSource1l = carSource1l;
    }

    public void setCarStatus(int carStatus) {
        CarStatus = carStatus;
    }

    public void setCheckDel(boolean checkDel) {
        this.checkDel = checkDel;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public void setClueShowAddress(String clueShowAddress) {
        this.clueShowAddress = clueShowAddress;
    }

    public void setClueShowMapInfo(String clueShowMapInfo) {
        this.clueShowMapInfo = clueShowMapInfo;
    }

    public void setCollectionStatus(String collectionStatus) {
        CollectionStatus = collectionStatus;
    }

    public void setContactPhoneHistoryTime(long contactPhoneHistoryTime) {
        this.contactPhoneHistoryTime = contactPhoneHistoryTime;
    }

    public void setContactSmsHistoryTime(long contactSmsHistoryTime) {
        this.contactSmsHistoryTime = contactSmsHistoryTime;
    }

    public void setContactUpdateTime(long contactUpdateTime) {
        this.contactUpdateTime = contactUpdateTime;
    }

    public void setContactsDateTime(String contactsDateTime) {
        ContactsDateTime = contactsDateTime;
    }

    public void setCpc(int cpc) {
        this.cpc = cpc;
    }

    public void setCpwt(String cpwt) {
        this.cpwt = cpwt;
    }

    public void setDailyPayments(String dailyPayments) {
        DailyPayments = dailyPayments;
    }

    public void setDisPlayPrice(String disPlayPrice) {
        DisPlayPrice = disPlayPrice;
    }

    public void setDownPayment(String downPayment) {
        DownPayment = downPayment;
    }

    public void setDrivingMileage(String drivingMileage) {
        DrivingMileage = drivingMileage;
    }

    public void setDrivingMileageText(String drivingMileageText) {
        DrivingMileageText = drivingMileageText;
    }

    public void setEnableInstalments(String enableInstalments) {
        EnableInstalments = enableInstalments;
    }

    public void setEnvironCarTipText(String environCarTipText) {
        EnvironCarTipText = environCarTipText;
    }

    public void setExhaust(String exhaust) {
        Exhaust = exhaust;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public void setImageURL2(String imageURL2) {
        ImageURL2 = imageURL2;
    }

    public void setImageURLWebP(String imageURLWebP) {
        ImageURLWebP = imageURLWebP;
    }

    public void setIsActivity(String isActivity) {
        IsActivity = isActivity;
    }

    public void setIsCPC(int isCPC) {
        IsCPC = isCPC;
    }

    public void setIsDealerAuthorized(String isDealerAuthorized) {
        IsDealerAuthorized = isDealerAuthorized;
    }

    public void setIsEnvironsCar(String isEnvironsCar) {
        IsEnvironsCar = isEnvironsCar;
    }

    public void setIsHurrySell(int isHurrySell) {
        IsHurrySell = isHurrySell;
    }

    public void setIsLocalRecommend(int isLocalRecommend) {
        IsLocalRecommend = isLocalRecommend;
    }

    public void setIsNewCar(int isNewCar) {
        IsNewCar = isNewCar;
    }

    public void setIsOffSiteCPC(int isOffSiteCPC) {
        IsOffSiteCPC = isOffSiteCPC;
    }

    public void setIsQuasiNew(int isQuasiNew) {
        IsQuasiNew = isQuasiNew;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setIsStoreCarSource(int isStoreCarSource) {
        this.isStoreCarSource = isStoreCarSource;
    }

    public void setIsCyderixAuthCar(String isCyderixAuthCar) {
        IsCyderixAuthCar = isCyderixAuthCar;
    }

    public void setIsCyderixWY(int isCyderixWY) {
        IsCyderixWY = isCyderixWY;
    }

    public void setIsZhiBao(String isZhiBao) {
        IsZhiBao = isZhiBao;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setMainBrandId(int mainBrandId) {
        MainBrandId = mainBrandId;
    }

    public void setMainBrandName(String mainBrandName) {
        MainBrandName = mainBrandName;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPictureCount(int pictureCount) {
        PictureCount = pictureCount;
    }

    public void setPosition(int position) {
        Position = position;
    }

    public void setProvinceID(int provinceID) {
        ProvinceID = provinceID;
    }

    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }

    public void setSGImgs(String sgImgs) {
        SGImgs = sgImgs;
    }

    public void setShowDel(boolean showDel) {
        this.showDel = showDel;
    }

    public void setShowLableLessMileage(String showLableLessMileage) {
        ShowLableLessMileage = showLableLessMileage;
    }

    public void setShowPublisTime(int showPublisTime) {
        ShowPublisTime = showPublisTime;
    }

    public void setCyderixAuthCarType(String cyderixAuthCarType) {
        CyderixAuthCarType = cyderixAuthCarType;
    }

    /**
     * Stores the given reference as is; passing null is allowed and makes getCarLabelList return
     * "".
     */
    public void setUCarLabelList(List<UCarLabel> list) {
        UCarLabelList = list;
    }

    public void setUcarID(int ucarID) {
        UcarID = ucarID;
    }

    public void setUcarSerialNumber(String ucarSerialNumber) {
        UcarSerialNumber = ucarSerialNumber;
    }

    public void setVideoId(int videoId) {
        VideoId = videoId;
    }

    public void setVideoUnique(String videoUnique) {
        VideoUnique = videoUnique;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWatchCarBookedDateDesc(String watchCarBookedDateDesc) {
        this.watchCarBookedDateDesc = watchCarBookedDateDesc;
    }

    public void setWatchCarBookedStatusDesc(String watchCarBookedStatusDesc) {
        this.watchCarBookedStatusDesc = watchCarBookedStatusDesc;
    }

    /**
     * A non-static inner class, so each instance keeps a hidden reference to its enclosing
     * CarListModel and can only be created through one; Java serialization writes that enclosing
     * object along with it.
     */
    public class CarCondition implements Serializable {
        private static final long serialVersionUID = 1L;
        public int Value;
        public String Text;
    }

    /**
     * Same Value and Text shape as CarCondition, and the same tie to an enclosing CarListModel
     * instance.
     */
    public class CostPerformance implements Serializable {
        private static final long serialVersionUID = 1L;
        public int Value;
        public String Text;
    }

    /**
     * Same Value and Text shape as CarCondition and CostPerformance, also non-static.
     */
    public class Service implements Serializable {
        private static final long serialVersionUID = 1L;
        public int Value;
        public String Text;
    }

    /**
     * Element type of the UcarScores field above; being non-static, each score also carries a
     * reference to its enclosing entry.
     */
    public class UcarScores implements Serializable {
        private static final long serialVersionUID = 1L;
        public int Score;
        public String ItemName;
        public String Text;
    }

    /**
     * A non-static inner class like the ones above; the smallLabels field is typed List<Label>,
     * not a list of this class.
     */
    public class SmallLabels implements Serializable {
        public String name;
        public String textColor;
        public String bgColor;
    }
}
