/*
 * Holds the decoded response for one vehicle's detail page as a tree of plain data holders with no
 * logic. The outer model wraps a single Data object, and Data points to the nested types for
 * prices, store, finance, media, inspection report, analysis sections, live stream and coupons.
 * Fields start as null, 0 or false and are only filled by whatever populates them, so readers must
 * null-check every reference and list. Every nested class is static and Serializable, so a whole
 * Data graph can go through Java serialization as long as every object placed in it is
 * serializable too.
 */
package com.ralvadex.netlib.netModel;

import com.ralvadex.netlib.model.Label;
import com.lorvalix.base_cyderix.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only data is declared here; getData returns null until setData runs or the object is populated
 * some other way.
 */
public class VehicleDetailsModel extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * One entry of Data.cluePopupInfo. No serialVersionUID is declared here, so Java derives one
     * from the class shape, and adding, removing or retyping a field makes earlier serialized
     * instances unreadable.
     */
    public static class CluePopupInfo implements Serializable {
        public String buttonText;
        public int buttonType;
        public String content;
        public String imageUrl;
        public String saleId;
        public String skipUrl;
    }

    /**
     * 细影像
     */
    public static class VRPhoto implements Serializable {
        /**
         * Held as a String, so the exterior code must be matched as the text "010"; parsing it to
         * a number would drop the leading zero.
         */
        public String categoryCode; //分类码 外观为010
        public String coverUrl; //封面图
        public String url; //图片链接
    }

    /**
     * Referenced once, from Data.underwriteInfo.
     */
    public static class UnderwriteInfo implements Serializable {
        public String desc;
        public String h5Url;
        public String icon;
    }

    /**
     * Pairs a local city with a destination city; logisticsFee is text, so any sum or comparison
     * needs parsing first.
     */
    public static class DeliveryInfo implements Serializable {
        public String content;
        public String localCityCode;
        public String localCityName;
        public String logisticsFee;
        public String toCityCode;
        public String toCityName;
    }

    public static class WeChatInfo implements Serializable {
        public String corpId;
        public String imurl;
        public String weCharPic;
        public String weCodeNum;
        public String weCustomerServiceUrl; //跳转微信客服跳转地址

    }

    /**
     * Element type of Data.intentionActiveModels.
     */
    public static class IntentionActiveModels implements Serializable {
        public String desc; //活动描述
        public String detailLabel; //TAG描述
    }

    /**
     * If the payload omits isCover or isShowLive, the int stays 0, which the codes below read as
     * "not a cover video" and "do not show live".
     */
    public static class LiveInfo implements Serializable {
        public String anchorIcon; //主播头像
        public String anchorQRCode; //主播二维码
        public String coverVideoDuration; //视频长度
        public String coverVideoUrl; //视频播放地址
        public int isCover; //	是否封面视频 1-是 0-不是  0时才进行视频点播的拉流
        public int isShowLive; //是否展示直播 1是 0否
        public String livePlaybackCount; //	点播观看直播人数
        public String liveVideoId; //直播视频Vid
        public String storeId; //直播的商家id
    }

    /**
     * The fixed serialVersionUID of 1L keeps old serialized data readable after fields are added,
     * and the added fields come back as null. The capitalised names stay as written, because Java
     * serialization matches fields by name.
     */
    public static class DistConfig implements Serializable {
        private static final long serialVersionUID = 1L;

        public String ClueSuccessUrl;
        public String Commission;
        public String ShareUrl;
        public String StrategyUrl;
    }

    /**
     * Shared price shape behind Data.DisplayPrice, ActivityPrice, reducePrice, fullPrice,
     * newCarPrice, financialReduce and Finance.DownPayment/MonthlyPayments. All four parts are
     * Strings, so no arithmetic or unit conversion happens here.
     */
    public static class CommonPrice implements Serializable {
        private static final long serialVersionUID = 1L;

        public String Single;
        public String SingleStr;
        public String Unit;
        public String Value;
    }

    /**
     * Element type of the four label lists in Data (BusinessLabels, ServiceLabels, ServiceFlags,
     * PromotionLabels). index and name are Strings, so the codes noted beside them are compared as
     * text.
     */
    public static class CommonLabel implements Serializable {
        private static final long serialVersionUID = 1L;

        public String AgreementUrl;
        public int cflag;
        public String content;
        public String description;
        public String index;/*0 后颜色与10001相同 ,1 后颜色与10002相同*/
        public int isfollowprice;
        public String label;
        public String name;/*10001 #ff5d3b , 10002 #ff3b3b , 10003 #0076e6,10004 #00ccffb , 10005 #ffa200*/
        public String url;

    }

    /**
     * Unlike most classes here, the fields are private and reached only through the accessor pairs
     * below. The class name is also reused as a field name in MarketingActivity.
     */
    public static class CouponsList implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * The "take all" value is the String "0", not an int, so it must be compared with equals.
         */
        private String ActiveContentId; //活动内容id,领取全部的时候传0
        private String ActiveId; //活动id
        private String CouponsId; //优惠券id
        private String CouponsName; //优惠券名称
        private String CouponsPrice; //优惠券金额 ，格式：xx.xx万元
        /**
         * The claimed flag is text, so "1" means claimed; a null from a missing key is neither "0"
         * nor "1".
         */
        private String IsGet; //是否已领取,0未领取，1已领取
        private String StoreId; //门店id
        private String UseEndTime; //使用结束时间
        private String UseStartTime; //使用开始时间

        public String getActiveContentId() {
            return ActiveContentId;
        }

        public String getActiveId() {
            return ActiveId;
        }

        public String getCouponsId() {
            return CouponsId;
        }

        public String getCouponsName() {
            return CouponsName;
        }

        public String getCouponsPrice() {
            return CouponsPrice;
        }

        public String getIsGet() {
            return IsGet;
        }

        public String getStoreId() {
            return StoreId;
        }

        public String getUseEndTime() {
            return UseEndTime;
        }

        public String getUseStartTime() {
            return UseStartTime;
        }

        public void setActiveContentId(String ActiveContentId) {
            this.ActiveContentId = ActiveContentId;
        }

        public void setActiveId(String ActiveId) {
            this.ActiveId = ActiveId;
        }

        public void setCouponsId(String CouponsId) {
            this.CouponsId = CouponsId;
        }

        public void setCouponsName(String CouponsName) {
            this.CouponsName = CouponsName;
        }

        public void setCouponsPrice(String CouponsPrice) {
            this.CouponsPrice = CouponsPrice;
        }

        public void setIsGet(String IsGet) {
            this.IsGet = IsGet;
        }

        public void setStoreId(String StoreId) {
            this.StoreId = StoreId;
        }

        public void setUseEndTime(String UseEndTime) {
            this.UseEndTime = UseEndTime;
        }

        public void setUseStartTime(String UseStartTime) {
            this.UseStartTime = UseStartTime;
        }
    }

    /**
     * Reached from Data only through getMarketingActivity/setMarketingActivity.
     */
    public static class MarketingActivity implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Inside MarketingActivity, CouponsList used as an expression means this field, while in a
         * type position such as List<CouponsList> it still means the nested class.
         */
        private List<CouponsList> CouponsList;
        private String EndTime;
        /**
         * Stays 0 when absent from the payload; no other default is applied.
         */
        private int PriceType;
        private String ServerTime;

        public List<CouponsList> getCouponsList() {
            return CouponsList;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getPriceType() {
            return PriceType;
        }

        public String getServerTime() {
            return ServerTime;
        }

        public void setCouponsList(List<CouponsList> CouponsList) {
            this.CouponsList = CouponsList;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public void setPriceType(int PriceType) {
            this.PriceType = PriceType;
        }

        public void setServerTime(String ServerTime) {
            this.ServerTime = ServerTime;
        }
    }

    /**
     * No serialVersionUID is declared. Code is a String, so the 1 and 2 categories listed below
     * arrive as "1" and "2".
     */
    public static class ServiceText implements Serializable {
        /**
         * 保养        1      1=售后服务  2=售前服务
         * 延长质保    1      1=售后服务  2=售前服务
         * 上牌        1    1=售后服务  2=售前服务
         * 运费补贴    2   1=售后服务  2=售前服务
         */
        public String Code;
        /**
         * "终身免费" "0元" "1年免费"
         */
        public String Sub1;
        /**
         * "首保免工时费" "满4s" "1万公里"
         */
        public String Sub2;
        /**
         * "第二次保养5折" "1.8" "5折"
         */
        public String Sub3;
        /**
         * "保养过户无忧" "代办" "运费补贴"
         */
        public String Title;
        /**
         * Only field of this class without a descriptive note; it is plain text like the rest.
         */
        public String icon;
    }

    /**
     * The two CommonPrice members can each be null independently of DownPaymentProportion and
     * RepaymentTerms.
     */
    public static class Finance implements Serializable {
        private static final long serialVersionUID = 1L;

        public CommonPrice DownPayment; //首付
        public String DownPaymentProportion; //首付比例
        /**
         * A missing FinanceType leaves the int at 0, which falls into the <=0 case described
         * beside it, not the capability-loan case.
         */
        public int FinanceType;   //＜=0，即无能力贷，走原4s贷/线索流程；3，即全款购车，走原4s贷/线索流程,   1或者不展示为能力贷
        public String InstalmentsUrl;   //首付分期URL
        public CommonPrice MonthlyPayments; //月供
        public String RepaymentTerms;      //还款期数

    }

    /**
     * Element type of Video.promptSpot; both time and words are free text.
     */
    public static class PromptSpot implements Serializable {
        private static final long serialVersionUID = 1L;

        public String time;
        public String words;
    }

    public static class VideoPart implements Serializable {
        public String imageTitle;
        public String startTime;
        public String type;
        public String typeName;
        public String videoDuration;
        public String videoText;
    }

    /**
     * Offers three quality tiers, each as a URL plus a size string (sd, hd, fhd), alongside a
     * generic url and size. Any of them may be null, so a player must pick whichever tier is
     * present.
     */
    public static class Video implements Serializable {
        private static final long serialVersionUID = 1L;

        public String channelType;// 视频分类，目前取值：原创(1001)、实拍视频(1003)、评测(1004)、直播(1005)
        /**
         * Seconds carried as text, for example "90", so it must be parsed before any arithmetic.
         */
        public String duration; //秒为单位
        public String explanation; //简介
        public String fhdSize;
        public String fhdUrl; //分辨率
        public String firstFrameUrl; //封面地址
        public String hdSize;
        public String hdUrl; //高清分辨率
        public String likeCount; //点赞数
        public List<PromptSpot> promptSpot;
        public String sdSize;
        public String sdUrl; //标清分辨率
        public String size;
        public String url;
        public String videoId;
    }

    /**
     * Nested inside SerialAnalysis.serialData; count and both price texts are display strings.
     */
    public static class SerialData implements Serializable {
        public String count;
        public String guidePriceText;
        public String priceText;
    }

    /**
     * Has the same four fields as Compare but is a separate type, so a CompareData list cannot be
     * assigned to CarCompare.compare without copying.
     */
    public static class CompareData implements Serializable {
        public String advantage;
        public String name;
        public String serial;
        public String vehicle;
    }

    /**
     * Combines one SerialData with a list of CompareData rows and is reached through
     * Data.serialAnalysis.
     */
    public static class SerialAnalysis implements Serializable {
        public String advantageLabel;
        public List<CompareData> compare;
        public String serialCoverUrl;
        public SerialData serialData;
        public String serialName;
        public String serialRank;
    }

    public static class AbnormalSummarys implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * description : 未发现异常
         * itemName : 操纵机构检查
         */

        public String description;
        /**
         * Optional image link for an abnormal item; it may be null even when description is set.
         */
        public String imagesUrl;
        public String itemName;

    }

    public static class CategorySummarys implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * abnormalNum : 0	异常点数量
         * categoryCode : DCRC
         * categoryName : 电脑拟合测试
         * checkNum : 44	检测点数量
         * conditionLevel : 5	评分
         */

        public String abnormalNum;
        /**
         * As the sample above shows, the counts and score are carried as Strings ("0", "44", "5"),
         * so parse them before comparing or adding.
         */
        public String categoryCode;
        public String categoryName;
        public String checkNum;
        public String conditionLevel;
        /**
         * 1综合评分2异常点大类3基础检测点大类4爱车品检
         */
        public int type;
        /**
         * Destination for this category row; the int type field above selects which of the four
         * kinds the row is.
         */
        public String url;
    }

    /**
     * The int totals and the two summary lists are filled separately, so
     * abnormalDetectionItemTotal is not derived from the size of abnormalSummarys.
     */
    public static class CheckReport implements Serializable {
        private static final long serialVersionUID = 1L;

        public int abnormalDetectionItemTotal;
        public List<AbnormalSummarys> abnormalSummarys;
        public String accidentUrl;
        public String appearancePercentage;
        public String blisters;
        public List<CategorySummarys> categorySummarys;
        public String checkDate;
        public String checkStandardText;
        public String checkStandardUrl;
        public String checker;
        public String checkerCount;
        public String conditionLevel;
        public String describe;
        public String detectionItemDescUrl;
        public int detectionItemTotal;// 检测点数
        public String fire;//火烧扒皮：是
        public String interiorPercentage;//内饰完整度：90%
        public String majorAccident;//大事故：否
        public String newPercentage;//整备新度：7
        public String reportUrl;//跳转的检测报告
        public String title;//标题
        public String vehicleConditionPercentage;//车况完整度：90%
    }

    /**
     * StoreId is an int here, while Data.storeId is a String, so matching a Store to Data.storeId
     * needs a conversion. Data holds two instances, Store and localStore.
     */
    public static class Store implements Serializable {
        private static final long serialVersionUID = 1L;
        public String Address;
        public String MapInfo;
        public String StoreBanner;
        public int StoreId;
        public String StoreName;
        public String StoreUrl;
        public String TypeName;
        public String cityAreaId;
        public String cityId;
        public String cityName;//城市名称
    }

    /**
     * Element type of Data.Feature; id is the card-type value noted beside it.
     */
    public static class Feature implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id; //	横向滑动卡片的类型
        public String imageUrl;
        public String name;
    }

    /**
     * Element type of Data.FAQ: a title and a link only.
     */
    public static class FAQ implements Serializable {
        private static final long serialVersionUID = 1L;
        public String LinkUrl;
        public String Title;
    }

    public static class Compare implements Serializable {
        public String advantage;
        public String name;
        public String serial;
        public String vehicle;
    }

    /**
     * Wrapper that holds only a list of Compare rows and is reached through
     * CarAnalysis.carCompare.
     */
    public static class CarCompare implements Serializable {
        public List<Compare> compare;
    }

    /**
     * Price comparison block of CarAnalysis; all values are preformatted texts.
     */
    public static class PriceCompare implements Serializable {
        public String advantage;
        public String guidePriceText;
        public String marketAvgPriceText;
        public String priceText;
    }

    public static class CompareInfo implements Serializable {
        public String carAge;
        public String displayPrice;
        public String drivingMileage;
        /**
         * Matched by PerformanceInfo.key: for example, a PerformanceInfo whose key is 2 belongs to
         * the CompareInfo whose key is 2.
         */
        public int key;
        public String title;
    }

    public static class PerformanceInfo implements Serializable {
        public String avgPrice;
        public String carCount;
        /**
         * Both keys are ints, so a missing value reads as 0 and cannot be told apart from a real
         * key of 0.
         */
        public int compareKey;//	用户中间车列表key
        public String diffPercent;
        public String isCurrent;
        public int key;//基础信息类型 CompareInfo.key
        public String onSaleCount;
        public String skipUrl;
        public String title;
        public String value;//基础信息值
    }

    /**
     * Separate from CarAnalysis; Data carries both, in carAnalysis and carAnalysisV2, and either
     * may be null.
     */
    public static class CarAnalysisV2 implements Serializable {
        public String desc; //文案
        public List<PerformanceInfo> info; //车在售、均价等横向比较
        public List<CompareInfo> list; //车型基础信息横向比较
        public String score; //车品分
        public String secondTitle; //二级主题; 值为"" 模块不显示
        public String secondTitleHint; //二级主题前的hit
        public String url; //车品分跳转地址
    }

    /**
     * Older analysis shape, holding a compare wrapper, free-form labels and a price comparison.
     */
    public static class CarAnalysis implements Serializable {
        public CarCompare carCompare;
        public List<String> labels;
        public PriceCompare priceCompare;
        public String recReason;//详情页右上角 营销标签组
        public String secondTitle;
        public String secondTitleHint;
    }

    /**
     * Groups a list of CarImage under a title and position; Data.groupPhoto holds these groups,
     * and Data.CarImage holds a flat list.
     */
    public static class CarPhoto implements Serializable {
        private static final long serialVersionUID = 1L;
        public String desc;
        public List<CarImage> images;
        public String position;
        public String title;
    }

    /**
     * The boolean flags (isVideo, isVR, isLiveVideo, isNotImage, showVideoBtn) are independent and
     * default to false. Nothing here stops several from being true at once, so consumers decide
     * which one wins.
     */
    public static class CarImage implements Serializable {
        private static final long serialVersionUID = 1L;

        public String Category;
        public String Description;
        public String PicLabel;
        public String SGImg;
        public int index;
        public boolean isLiveVideo;
        public boolean isNotImage;
        public boolean isVR;
        public boolean isVideo;/*是否是视频*/
        public String position;
        public int showVRType;
        public boolean showVideoBtn;/*是否展示视频按钮（实拍车）*/
        public String url;
    }

    public static class CarInfo implements Serializable {
        /**
         * Static constants are not part of an instance's serialized state, and being public static
         * final they are shared by every CarInfo.
         */
        public static final String GFXHLC = "gfxhlc";
        public static final String PFBZ = "pfbz";     // 排放标准
        private static final long serialVersionUID = 1L;
        public String Code; //	参数code, 可为空
        public String Content;
        public String Title;
        public String cityName; //	所在城市
        public String effluentStandard;
        public String hint;
        public boolean isShowTip; //	是否要显示tip
        public String showImmigration; //	tip内容
    }

    public static class OnlineBuy implements Serializable {
        public String atDetailUrl;
        public String atOrderFinanceUrl;
        public String atOrderUrl;
        public String moreH5Url;
    }

    public static class WholeProcess implements Serializable {
        public String processClueType;//线索类型
        public String processClueTypeName;//线索类型
        public String processClueTypeText;//线索类型
        public String stepIcon;
        public String stepLabel;
        public String stepOverview;
        public String stepTitle;
    }

    public static class ImageWatchCarInfo implements Serializable {
        public String desc;
        public String title;
    }

    /**
     * Central payload. Most fields are public and read directly; only isSelectCity and
     * MarketingActivity are private. Nothing is initialised, so every list and object may be null.
     */
    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Has a getter and no setter, so outside Data it can only be set through deserialization
         * or reflection.
         */
        private String isSelectCity;
        public String watchCarStatus;
        public String watchCarStatusDesc;
        public String baoZhenUrl;
        public String baoZhenPicUrl;
        public String intentFromSource;
        public String supportFinancial;
        public CommonPrice financialReduce;
        public List<IntentionActiveModels> intentionActiveModels;
        public LiveInfo liveInfo;
        /**
         * Kept alongside onlineDeposit, which the note says replaces it, so both fields may carry
         * values.
         */
        public String canPay; //	是否可下定金 0不可下定金 1可下定金 废弃，onlineDeposit
        public String carType; //	车辆类型
        public String uvShowText; //	细影像展示次数文案
        public int uvShowTime; //	细影像展示次数
        public String showType; //	可展示：0：代表不可下定金，且无倒计时；1：代表不可下定金，且倒计时结束或用户点击过或服务端无数据；2：代表可下定金，且倒计时结束或用户点击过或服务端无数据；
        public String showTab; //	是否展示tab 1 展示， 0不展示
        public String ydgCityName;
        /**
         * Plain boolean, false unless the populating code sets it.
         */
        public boolean isCache;
        public String showShare;//	是否显示选中tab下的分享按钮 1 展示， 0不展示
        public String carStatus; //	车辆上架状态 -1代表未上架， 1代表上架
        public DeliveryInfo deliveryInfo;//送货入户配置
        public boolean isDistUser;//用户是否是卖车人
        /**
         * Field and type share a name, and in expression position inside Data the name refers to
         * this field, not the class.
         */
        public DistConfig DistConfig;
        public String serialName;//	车型名称
        public String buyCarDateText;//	购车周期 废弃
        public String carCityId;//	车源地
        public String oldCityId;
        public String LinkTel;//	服务电话
        public String IMUrl;//	IM在线联系地址
        public String ordinaryClueTitle;//	在线留言标题
        public String AgreementDetailsUrl;//	详细说明
        public String purchaseCityId;//	代采城市id
        public String deliveryCityId;//	配送城市id
        public String deliveryStoreId;
        public String story;//卖家的话
        public List<String> storyPicList;//卖车人家的网络图片 需要拼接
        public List<CluePopupInfo> cluePopupInfo;//优惠引导弹框
        public Store Store;
        public WeChatInfo weChatInfo;//C端车源企业微信信息
        /**
         * Same Store type as the Store field above, filled independently.
         */
        public Store localStore;
        public Finance Finance;
        public String carStatusText; //	车辆上架状态文案 可空
        public String onlineDeposit;

        public String parallelImport;//	平行进口车 string 正常车 0： 平行进口车：1
        public String reservationSwich;//预约功能开关 0 关闭 1 打开
        public String effluentStandard;
        public int WaitSecondsForBusiness;
        public int IsBaozhen;  //是否支持爱车保真
        public List<FAQ> FAQ;
        /**
         * A String here, while Store.StoreId is an int.
         */
        public String storeId;            //门店ID
        public String UnifiedNumber;      //统一车源号
        /**
         * UcarID and SerialId are ints, while CarId below is a String, so IDs from this class need
         * different comparison styles.
         */
        public int UcarID;                //车源id
        public int SerialId;              //车型id
        public CommonPrice DisplayPrice;//标准单位默认是元，请注意转换
        public CommonPrice ActivityPrice;//标准单位默认是元，请注意转换
        public CommonPrice reducePrice;
        public CommonPrice fullPrice;
        public CommonPrice newCarPrice;
        public String CarId;
        public String CarName; //车名称
        public int CarYear; //	上牌年
        public String StateDescription;//是否新上架
        public String DrivingMileage;      //行驶里程
        /**
         * Preformatted companion to DrivingMileage above; the two are filled separately, so one
         * may be null while the other is set.
         */
        public String drivingMileageText; //	行驶里程 "9.0万公里"
        public String CostPerformanceValue;  //性价比优惠
        public int CarSource1L;       //车源1L显示金额（临时属性）
        public String AgreementUrl;
        /**
         * Int flag; an absent value leaves 0, the non-certified case.
         */
        public int IsCyderixAuthenticated;  //交易待遇：企业认证，0非企业认证，1企业认证
        public int UserType;
        public String WechatAppletUrl;
        public String WapUrl;
        public List<CarPhoto> groupPhoto;
        public String channelType;//原创（1001）、实拍视频（1003）、评测（1004）、直播（1005）
        public List<CarImage> CarImage;   //车图列表
        /**
         * Inside Data, CarInfo.PFBZ would resolve to this List field and not compile, so the
         * constants must be written as VehicleDetailsModel.CarInfo.PFBZ.
         */
        public List<CarInfo> CarInfo;     //详情页配置项
        /**
         * Private, but Java serialization still writes non-transient private fields, so this list
         * of coupons travels with Data.
         */
        private MarketingActivity MarketingActivity;
        public Video Video;
        public List<ServiceText> ServiceText;
        public String serviceTitle;
        /**
         * The four CommonLabel lists are separate and may each be null or empty.
         */
        public List<CommonLabel> BusinessLabels;//车辆超级标签
        public List<CommonLabel> ServiceLabels; //两个以上的高亮标签+两个灰色标签
        public List<CommonLabel> ServiceFlags;
        public List<CommonLabel> PromotionLabels; //	营销标签
        public String VinCode;
        public List<Feature> Feature; //	车亮点简介(概述)
        public String WebChatShareCarImage;//微信分享图片
        public List<String> Options; //	车选装列表

        /**
         * Label comes from another package, so serializing Data succeeds only if the Label objects
         * placed in these two lists are serializable.
         */
        public List<Label> labels;
        public List<Label> rankList;
        public CarAnalysis carAnalysis;
        public CarAnalysisV2 carAnalysisV2;
        public SerialAnalysis serialAnalysis;
        public OnlineBuy onlineBuy; // 在线购车
        public UnderwriteInfo underwriteInfo; //线下承保入口

        //选中城市
        public String getIsSelectCity() {
            // Returns the raw stored text, null if nothing set it.
            return isSelectCity;
        }

        //配置信息
        public List<CarInfo> parameters;

        //车源质量
        public List<WholeProcess> wholeProcess;
        //服务说明地址
        public String wholeProcessUrl;//服务说明地址

        /**
         * Element type is a title-and-description pair.
         */
        public List<ImageWatchCarInfo> imageWatchCarInfo;

        /**
         * String flag, so compare it as text rather than as a number or boolean.
         */
        public String showCentringCarFlag;

        public String clueShowAddress;
        public String clueShowMapInfo;
        public String enduranceMileage;//续航里程
        /**
         * Separate tag text for the mileage; it may be set without enduranceMileage.
         */
        public String enduranceMileageTag;//续航里程 新能源标签取值：新能源，新能源车专属
        /**
         * Each entry's categoryCode identifies its group, as described on VRPhoto.
         */
        public List<VRPhoto> vrPhotos;
        /*直播答疑评论的url*/
        public String questionUrl;

        /**
         * Accessor pair for the private MarketingActivity field; the setter stores the reference
         * it is given.
         */
        public MarketingActivity getMarketingActivity() {
            return MarketingActivity;
        }

        public void setMarketingActivity(MarketingActivity MarketingActivity) {
            this.MarketingActivity = MarketingActivity;
        }

        /**
         * Placing this field after the methods changes nothing, because Java serialization orders
         * fields by type and name, not by declaration order.
         */
        public CheckReport CheckReport;
    }
}
