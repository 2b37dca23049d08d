package com.ralvadex.netlib;

/**
 * 网络常量类
 */
public class NetConstant {
    /**
     * url host
     */
    public static final String CYDERIX = "portal.example";//下载页面host
    /**
     * A path only, beginning with "/", so it has to be joined after a host such as CYDERIX; on its
     * own it is not a usable address.
     */
    public static final String CYDERIX_URL = "/download/cyderix.apk";
    public static final String UCAR_INTERFACE_URL = "ucar-service.example";
    public static final String RALVADEX_INTERFACE_URL = "mobile-service.example";
    public static final String DRARONO_INTERFACE_URL = "partner-service.example";
    public static final String KOUBEI_INTERFACE_URL = "review-service.example";//口碑接口
    /**
     * Same value as DRARONO_INTERFACE_URL; changing one does not change the other.
     */
    public static final String LOGOUT_URL = "partner-service.example";
    public static final String AD_RALVADEX_URL = "crm-service.example";
    /**
     * Unlike the final entries, these three fields can be reassigned at run time, and Java does
     * not inline them, so a reader gets whatever value the field holds at the moment it is read.
     */
    public static String OPEN_CAR_URL_DEV = "/CydeRixApp/AddCar.ashx";
    /**
     * Same AddCar.ashx handler as OPEN_CAR_URL_DEV, placed under an extra "/IphoneApp" prefix.
     */
    public static String OPEN_CAR_URL_DEV2 = "/IphoneApp/CydeRixApp/AddCar.ashx";
    public static String OPEN_CAR_URL = "http://ucar-service.example" + NetConstant.OPEN_CAR_URL_DEV;
    /**
     * Field names used in responses; the casing differs ("Status" but "msg"), and a map lookup by
     * these keys is case-sensitive, so the exact spelling must be kept.
     */
    public static final String STATUS = "Status";
    public static final String MSG = "msg";

    public static final String SIGNATURE = "sign";

    public static final String VALUATION_CAR = "/CydeRixApp/NewEvaluatePrice.ashx"; // 估价接口
    public static final String VALUATION_DEATIL = "/CydeRixApp/GetCarList.ashx"; // 估价详情
    public static final String ACCESSSTANDARD = "/CydeRixApp/AccessStandard.ashx";
    /**
     * Path casing differs between entries (/CydeRixApp, /taocheapp, /Taocheapp); each is kept
     * exactly as written rather than normalized.
     */
    public static final String GET_MANUFACTURER_LIST = "/taocheapp/ManufacturerList.ashx";//获取厂商列表接口
    public static final String MANUFACTURER_CHANGE = "/taocheapp/manufacturerInfo.ashx";//获取客户反馈信息/点击体验事件统计
    public static final String GET_USERINFO = "/webapi/user.ashx";//根据用户id获取用户信息
    public static final String LOGOUT = "/webapi/userregister.ashx";
    public static final String HOTBRAND = "/taocheapp/HotBrand.ashx";//热门品牌
    public static final String HOTSERIAL = "/taocheapp/HotSerial.ashx";//热门车系

    public static final String getzhishilist = "/CydeRixApp/getzhishilist.ashx";

    public static final String getzhishi = "/CydeRixApp/getzhishi.ashx";//热门驾驶技巧信息

    /**
     * Unlike the .ashx paths, the /maichebao entries end in .mcb and sit under
     * /maichebao/UcarDealer; the extension is part of the path and has to stay.
     */
    public static final String getucarauctioncity = "/maichebao/UcarDealer/GetUcarAuctionCity.mcb";
    public static final String UPDATE_APK = "/CydeRixApp/checkUpdate.ashx"; //检测更新

    public static final String GET_CARS_STATUS = "/CydeRixApp/GetCarsStatus.ashx"; // 获取二手车列表状态
    public static final String NEWS_CHANGE = "/taocheapp/newstocar.ashx"; //换购信息接口 用于更新UI
    public static final String CHANGE_NEW_CAR = "/taocheapp/ReplaceNews.ashx"; // 确认发布 换购新车接口

    public static final String CHANGE_CAR = "/webapi/replacecarorder.ashx"; // 确认发布车源时 上报车商来源信息

    public static final String GET_PROV = "/Taocheapp/GetProv.ashx";// 返回所有省份数据
    public static final String GET_CITY = "/Taocheapp/GetCityByProvId.ashx";// 获取省份下城市数据
    public static final String GET_AD = "/CydeRixApp/appad.ashx";//广告接口
    public static final String GETCARLISTANY = "/CydeRixApp/GetCarListAny.ashx"; // 获取一口价车辆列表无条件
    public static final String GETCARLISTANYBYCOUNT = "/CydeRixApp/GetCarListcount.ashx";
    public static final String GET_CAR = "/Taocheapp/ApiCarBasicInfo.ashx";
    public static final String GET_CAR_DETAIL = "/taocheapp/CarDetail.ashx";
    public static final String COMMIT_HUAN_GOU = "/taocheapp/HuanGou.ashx"; // 提交换购信息
    public static final String IDENTIFICATION = "/CydeRixApp/Identification.ashx";
    public static final String SEARCH_CAR = "/taocheapp/CarList.ashx"; // 搜索车辆列表
    public static final String GET_OPEN_CAR_LIST = "/taocheapp/MyCarList.ashx"; // 我开出的车列表
    public static final String UPDATE_SELL_CAR = "/taocheapp/UpdataCar.ashx"; // 上架/下架
    public static final String REWARDSURVEY = "/taocheapp/Survey.ashx"; // 打分
    public static final String ADDFALSEINFO = "/CydeRixApp/AddFalseInfo.ashx"; // 发表意见
    public static final String GETFALSEINFOBYUCARID = "/CydeRixApp/GetFalseInfoByUcarId.ashx";
    public static final String MAICHEBAOSWITCH = "/taocheapp/MaichebaoSwitch.ashx";  //获取卖车宝 开关
    public static final String NEW_SELL_CAR_CONSIGN_CIYT = "/maichebao/UcarDealer/GetUcarConsignmentCity.mcb";
    public static final String NEW_SELL_CAR_CONSIGN_DEALER = "/maichebao/UcarDealer/GetUcarConsignmentDealerInfos.mcb";
    public static final String NEW_SELL_CAR_SELLCARYICHEDEALER = "/maichebao/UcarDealer/GetDealerList.mcb";
    public static final String NEW_SELL_CAR_CONSIGN_COMMIT = "/maichebao/UcarDealer/InsertUcarSellCarConsignment.mcb"; // 提交委托信息
    public static final String NEW_SELL_CAR_GETDEALERCOMMENT = "/maichebao/UcarDealer/GetUcarDealerComment.mcb"; //获取经销商委托详情
    public static final String NEW_SELL_CAR_COMMITDEALERCOMMENT = "/maichebao/UcarDealer/InsertUcarDealerComment.mcb";//发表经销商委托评价
    public static final String ADDPAIMAIINFO = "/CydeRixApp/AddPaiMaiInfo.ashx"; //排卖信息的提交


    // 精英质询接口
    public static final String APPRAISER_CONSULT = "/taocheapp/AskCertifiedUserList.ashx"; //能人质询
    public static final String APPRAISER_CONSULT_CONTENT_VALUATION = "/taocheapp/Ask.ashx"; //能先质询估价
    public static final String SELL_CAR_SEND_SMS = "/taocheapp/SendSMS.ashx"; // 发送验证码
    public static final String SELL_CAR_SEND_SMS_AUTH = "/taocheapp/CheckCode.ashx"; // 检验验证码是否正确
    public static final String HAVEREPLACESERIAL = "/taocheapp/HaveReplaceSerial.ashx"; // 判断删选条件下的车辆信息是否为空
    public static final String HOTSEARCHKEYWORDS = "/taocheapp/HotSearchKeyWords.ashx";
    public static final String MY_QUEST = "/taocheapp/MyQuestion.ashx";
    public static final String MY_ANSWER = "/taocheapp/MyAnswer.ashx";
    public static final String GET_HOT_CAR_LIST = "/taocheapp/HotCarList.ashx";
    public static final String GET_HOT_TRADE_SERIALS = "/taocheapp/HotSaleSerial.ashx"; //成交热卖车系
    //手机pc 点评列表
    public static final String KOUBEI_LIST = "/CydeRixApp/KoubeiList.ashx";
    public static final String KOUBEI_DETAIL = "/CydeRixApp/KoubeiDetail.ashx";
    /**
     * Plain method names, not paths: they have no leading "/" and are not meant to be appended to
     * a host the way the path constants are.
     */
    public static final String CAR_TYPE_METHOD = "GetCarBasicInfoBySerialID";
    //品牌
    public static final String MASTER_BRAND_METHOD = "GetMasterBrandsOrderByPY";
    public static final String SUB_BRAND_METHOD = "GetSerialByMBrandID";
    public static final String MASTER_BRAND_METHOD_BY_COUNTRY = "GetCarBrandByCountry";
    //品牌api
    public static final String YICHEBRANDLIST = "/webapi/list.ashx";
    public static final String NEW_CAR_PARAMS = "/webapi/param.ashx";//获取新车参数
    public static final String YI_CHE_DEALERINFO = "/webapi/api.ashx";//质询
    public static final String NewsList = "/CydeRixApp/NewsList.ashx"; // 新闻列表
    public static final String NewsById = "/CydeRixApp/NewsById.ashx"; // 根据ID返回新闻详情
    public static final String GET_CARLIST_PUSH_MESSAGE = "/CydeRixApp/GetPushMessage.ashx";
    public static final String GET_CARLIST_BY_BRANDID = "/CydeRixApp/GetCarListBySeriesId.ashx";
    public static final String ANSWERLIST = "/taocheapp/AnswerList.ashx";
    public static final String FIND_BY_KEYWORD = "/taocheapp/AppSugest.ashx";//根据关键字查找车
    public static final String ABOUTANSWER = "/taocheapp/QuestionAdInfo.ashx";// 相关问答
    public static final String QUESTION_TYPE = "/taocheapp/GetAskCates.ashx";// 问题类型
    public static final String QUESTIONLIST = "/taocheapp/QuestionList.ashx";
    /**
     * Holds the same path as QUESTIONLIST; the two are separate literals, so changing one leaves
     * the other as it is.
     */
    public static final String SEARCH = "/taocheapp/QuestionList.ashx"; // 问答提问搜索
    public static final String NEWS_INFO = "/taocheapp/NewsInfo.ashx";  //资讯信息界面
    public static final String ADDASKADDED = "/taocheapp/AddAskadded.ashx";  // 对追问进行质询
    public static final String DELETEANSWER = "/CydeRixApp/AskDelete.ashx";
    public static final String ADDREPLY = "/taocheapp/AddReply.ashx";  // 发送回复
    public static final String KOUBEI_RALVADEX = "/api/ralvadex/HandlerKoubeiReport.ashx";  // 汽车口碑举报
    /**
     * Version kept as text, so it stays exactly "3.7" wherever it is placed, with no number
     * formatting applied.
     */
    public static final String v = "3.7";
    public static final String DRARONO_GETVENDORANDCARS = "/iphoneapi/v2/getvendorandcars"; // 获取可交易车辆列表
    /**
     * Ends with "/", so an ID is appended straight after it with no extra separator, e.g.
     * GET_NEW_CAR_VENDOR + "42" gives "/iphoneapi/v2/getvendor/42"; like the other /iphoneapi/v2
     * paths it has no file extension.
     */
    public static final String GET_NEW_CAR_VENDOR = "/iphoneapi/v2/getvendor/"; // 根据经销商ID获取经销商信息及车辆列表
    public static final String GET_NEW_CAR_VENDOR_LIST = "/iphoneapi/v2/getvendorcarinfo/"; // 根据经销商ID获取该经销商的车辆列表
    public static final String GET_OLD_CAR_VENDOR_DETAIL = "/taocheapp/VendorDetail.ashx"; // 二手车经销商详情
    /**
     * 私钥
     */
    public static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";
}
