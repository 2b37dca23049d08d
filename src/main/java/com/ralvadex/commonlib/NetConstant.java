/*
 * Holds the string constants the networking code sends to the server: service names for calls such
 * as login, car lists and orders, URL paths for the API, log and parameter endpoints, and header
 * and platform values. It also keeps mutable static host settings: a selected server type and one
 * host string per environment. getHost reads serType, copies the matching host into currentHost
 * and returns it, so currentHost only follows setSerType after getHost runs again. CommonRequest
 * reads emulateHost and devHost to decide when a base URL is reached over plain http, and reads
 * appVersion for its User-Agent header.
 */
package com.ralvadex.commonlib;

/**
 * 网络请求相关配置类
 */
public class NetConstant {
    /**
     * 更新推送设备信息
     */
    public static final String UPDATE_MOBILE_DEVICE = "updatemobiledevice";

    /**
     * 发送手机验证码
     */
    public static final String SEND_MOBILE_CODE = "sentmobilecode";

    /**
     * 获取我的状态
     */
    public static final String GET_MY_STATUS = "getmystatus";

    /**
     * 获取浮层广告
     */
    public static final String GET_FLOAT_AD = "GetFloatAd";

    /**
     * 获取车商的更多信息.
     * 区域、营业时间、详细、电话、热销车型、车商特色、商家保障、集团公司 、 价格
     */
    public static final String GET_VENDOR_DETAILS = "getvendordetails";

    /**
     * 获取车源详情信息
     */
    public static final String GET_CAR_DETAILS = "getcardetails";

    /**
     * 编辑我的车源
     */
    public static final String UPDATE_CAR_STATUS = "updatecarstatus";

    /**
     * 用第三方账户登录
     */
    public static final String OAUTH_LOGIN = "oauthlogin";

    /**
     * 注册用户
     */
    public static final String REGISTER_USER = "registeruser";

    /**
     * 用户登录
     */
    public static final String USER_LOGIN = "userlogin";

    /**
     * 获取我的评估的数量
     */
    public static final String GET_EVALUATION_COUNT = "getevaluationcount";

    /**
     * 获取二手车商支持的验证码类型列表
     */
    public static final String GET_VALID_CODE = "getvalidcode";

    /**
     * 二手车商支持的车系列表
     */
    public static final String GET_SUPPORT_LIST = "getsupportlist";

    /**
     * 车辆估价
     */
    public static final String GET_EVALUATION = "getevaluation";

    /**
     * 验证手机验证码
     */
    public static final String CHECK_MOBILE_CODE = "checkmobilecode";

    /**
     * 设置登录密码
     */
    public static final String SET_PASSWORD = "setpassword";

    /**
     * 用户登出
     */
    public static final String USER_LOGOUT = "userlogout";

    /**
     * 获取页面标签
     */
    public static final String GET_PAGE_LABEL_LIST = "getpagelabellist";

    /**
     * 获取口碑报告列表
     */
    public static final String GET_NEW_CAR_DISCUSS_REPORT = "getnewcardiscussreport";

    /**
     * 刷新用户的登录waptoken
     */
    public static final String GET_TOKEN = "GetToken";

    /**
     * 获取用户信息
     */
    public static final String GET_USER_INFO = "getuserinfo";


    /**
     * 获取新车口碑
     */
    public static final String GET_NEW_CAR_DISCUSS = "getnewcardiscuss";
    
    /**
     * 获取口碑列表
     */
    public static final String GET_NEW_CAR_DISCUSS_LIST = "getnewcardiscusslist";
    /**
     * 获取口碑详情
     */
    public static final String GET_NEW_CAR_DISCUSS_DETAILS = "getnewcardiscussdetails";

    /**
     * 查询该B端用户是否已激活
     */
    public static final String GET_B_ACTIVE_USER = "GetBActiveUser";

    /**
     * 车源列表首页广告 
     */
    public static final String GET_CAR_LIST_HOME_AD = "getcarlisthomead";
    
    /***
     * 车商查找车源的所使用的头部搜索条件
     */
    public static final String GET_SEARCH_TEXT = "getsearchtext";
    
    /**
     * 车源列表（B端使用）
     */
    public static final String GET_CAR_LIST = "getcarlist";
    
    /***
     * 车商的车源数
     */
    public static final String GET_CAR_COUNT = "getcarcount";

    /**
     * 获取车商的幸福榜
     * 菜鸟车商
     */
    public static final String GET_TRADE_RANKING= "GetTradeRanking";

    /**
     * 获取二手车首页数据
     */
    public static final String GET_HOME_PAGE = "GetHomePage";
    /**
     * 获取收藏的车源列表
     */
    public static final String GET_FAVORITE_CAR_LIST = "GetFavoriteCarList";

    /**
     * 举报车源（汽车违规）
     */
    public static final String REPORT_VIOLATIONS = "reportviolations";


    /**
     * 查看个人是否有卖车权限
     */
    public static final String GET_SELL_CAR_STATUS = "getsellcarstatus";

    /**
     * 获取汽车详情页面，底部的广告图
     */
    public static final String GET_UCAR_TEMPLATE_LIST = "getucartemplatelist";



    // ======================================================================
    //                                  下面是新二手车通用接口
    // ======================================================================



    /**
     * 获取订单列表
     */
    public static final String GET_ORDER_LIST_ALT = "GetOrderList";

    /**
     * 删除一条订单
     */
    public static final String DELETE_ORDER = "DeleteOrder";




    /***
     * 获取城市信息列表
     */
    public static final String GET_SERVICE_CITY_LIST = "GetServiceCityList";

    /***
     * 提交一个服务预约预约信息
     */
    public static final String SEND_SERVICE_ORDER = "SendServiceOrder";

    /***
     * 获取服务车源列表
     */
    public static final String GET_SERVICE_UCAR_LIST = "GetServiceUcarList";

    /***
     * 保存app客户端的消息
     */
    public static final String SAVE_MESSAGE = "SaveMessage";

    /***
     * 上传图片
     */
    public static final String UPLOAD_IMG = "uploadimg";

    /***
     * 获取融云通信连接用户信息
     */
    public static final String GET_RONG_USER = "GetRongUser";

    /***
     * 创建会话记录 
     */
    public static final String SAVE_DISCUSSION = "SaveDiscussion";

    /***
     * 获取消息列表
     */
    public static final String GET_MESSAGE_LIST = "GetMessageList";

    /***
     * 获取Broker信息
     */
    public static final String GET_BROKER_INFO = "GetBrokerInfo";
    
    /**
     * 创建或更新车源信息
     */
    public static final String CREATE_OR_UPDATE_CAR_INFO = "createorupdatecarinfo";

    /**
     * 接口名称：获取降价提醒列表
     */
    public static final String GET_LOWER_PRICE = "GetLowerPrice";
    /**
     * 卖车任务列表: 包括卖车认证以及降价的情况
     */
    public static final String GET_MISSION_LIST = "GetMissionList";

    /**
     * 获取会员信息
     */
    public static final String GET_MEMBER_INFO = "GetMemberInfo";
    /**
     * 获取我的车源详情
     */
    public static final String GET_MY_CAR_DETAILS = "GetMyCarDetails";

    /**
     * 完成任务
     */
    public static final String COMPLETE_MISSION = "CompleteMission";

    /**
     * 获取举报原因
     */
    public static final String GET_VIOLATIONS_REASON = "GetViolationsReason";

    /**
     * 取证说明
     */
    public static final String GET_LICENSE_INSTRUCTIONS = "GetLicenseInstructions";

    /**
     * 检查是否需要升级
     */
    public static final String CHECK_APP_VERSION_PATH = "phone/CheckAppVersion.ashx";
    /**
     * 获取客服电话
     */
    public static final String GET_PHONE_NUMBER = "GetPhoneNumber";

    /**
     * 获取车型参数列表
     */
    public static final String API_CAR_BASIC_INFO = "ApiCarBasicInfo";
    
    /**
     * 根据车系id（serialId）获取车型基本信息（参数信息）
     */
    public static final String GET_CAR_INFO = "getcarinfo";
    /**
     * 增量获取车系信息
     */
    public static final String GET_SERIAL_INFO_INCREMENTAL = "GetSerialInfoIncremental";

    /**
     * Hot Fix zip
     */
    public static final String GET_APP_HOTFIX_ZIP_PATH = "phone/GetAppHotfixForAndroidZip.ashx";

    /**
     * 提交问题反馈内容
     */
    public static final String APP_SUGGEST = "AppSugest";

    /**
     * 获取错误的车源信息（举报，认证失败，驳回的车源）
     */
    public static final String GET_FALSE_INFO_BY_UCAR_ID = "GetFalseInfoByUcarId";

    /**
     * 获取热门品牌列表
     */
    public static final String GET_HOT_BRAND = "GetHotBrand";

    /**
     * 获取热门车系
     */
    public static final String GET_HOT_SERIAL = "GetHotSerial";

    /**
     * 获取app广告启动页
     */
    public static final String APP_AD = "appad";

    /**
     * 获取热词列表
     */
    public static final String HOT_SEARCH_KEY_WORDS = "HotSearchKeyWords";

    /**
     * 获取热销车系
     */
    public static final String HOT_SALE_SERIAL = "HotSaleSerial";

    /**
     * 修改"我找好车"预约信息
     */
    public static final String RESERVATION="Reservation";

    /**
     * 获取每日推荐的车
     */
    public static final String GET_DAILY_RECOMMENDATIONS = "GetDailyRecommendations";

    /**
     * 获取广告位上的车源列表
     */
    public static final String GET_RECOMMEND_SERIAL_LIST = "GetRecommendSerialList";
    
    /**
     * 获取收藏的车系列表
     */
    public static final String GET_FAVORITE_SERIAL_LIST = "GetFavoriteSerialList";

    /**
     * 保存公司详情接口
     */
    public static final String APP_CC_SAVE = "appCcSave";

    /**
     * 检查用户是否已注册
     */
    public static final String CHECK_PHONE_NUMBER = "CheckPhoneNumber";

    /**
     * 品牌下的车源列表
     */
    public static final String GET_BRAND_CAR_LIST = "GetBrandCarList";

    /**
     * 车源详情信息
     */
    public static final String GET_CAR_DETAIL_CONFIG = "GetCarDetailConfig";

    /**
     * 车源曝光
     */
    public static final String CAR_EXPOSURE = "CarExposure";

    /**
     * 车源点击
     */
    public static final String CAR_CLICK = "CarClick";

    /***
     * 获取订单列表
     */
    public static final String GET_ORDER_LIST  = "GetOrderList";

    /**
     * 平台标识
     */
    public static final String PLATFORM = "android";

    /***
     * 获取订单列表详情
     */
    public static final String GET_ORDER_DETAIL  = "GetOrderDetail";

    /**
     * 保养预约
     */
    public static final String GET_MAINTENANCE ="GetMaintenance";
    /**
     * 二手车登录
     */
    public static final String SIGN_IN_BY_CODE = "SignInByCode";

    /**
     * 获取验证码
     */
    public static final String GET_MOBILE_CODE = "GetMobileCode";

    /**
     * 删除一条订单
     */
    public static final String DELETE_ORDER_ALT = "DeleteOrder";

    /**
     * 申请贷款
     */
    public static final String APPLY_LOAN = "ApplyLoan";

    /**
     * 获取贷款套餐详情
     */
    public static final String GET_LOAN_PACKAGE_DETAIL = "GetLoanPackageDetail";

    /**
     * 获取贷款套餐列表
     */
    public static final String GET_LOAN_PACKAGE_LIST = "GetLoanPackageList";

    /**
     * 第三方登录接口
     */
    public static final String SIGN_IN_BY_THIRD_PARTY="SignInByThirdParty";

    /**
     * 绑定手机
     */
    public static final String BIND_MOBILE_NUMBER = "BindMobileNumber";

    /**
     * 设置密码
     */
    public static final String SET_PASSWORD_ALT = "SetPassword";

    /**
     * 密码登录
     */
    public static final String SIGN_IN_BY_PWD = "SignInByPwd";

    /**
     * 退出登陆
     */
    public static final String SIGN_OUT = "SignOut";

    /**
     * 获取合作方会员信息
     */
    public static final String GET_PARTNER_MEMBER_INFO = "GetYixinMemberInfo";

    /**
     * 获取UserCookie信息
     */
    public static final String GET_USER_COOKIE = "GetUserCookie";

    /**
     *  门户账号登录接口
     */
    public static final String SIGN_IN_BY_PORTAL_ACCOUNT = "SignInByDrarono";

    /**
     * 更换手机
     * 只接收验证码
     */
    public static final String LOGIN_ONLY_CHECK_CODE = "LoginOnlyCheckCode";

    /**
     * 检查是否有卖车权限
     */
    public static final String GET_AUTH_CAR_FLAG = "GetAuthCarFlag";

    /**
     * 申请退款
     */
    public static final String REQUEST_REFUND = "RequestRefund";
















    /**
     * 原有的host地址
     */
    public final static String APPAPI_CN_HOST = "appapi-cn.usedcar.example";
    /**
     * 影子服务器地址
     */
    public final static String TEST_HOST_ADDRESS = "203.0.113.217:8002";

    /**
     * 设备Id
     */
    public static final String DEVICE_ID = "YOUR_DEVICE_ID";

    /**
     * 日志请求地址
     */
    public final static String LOG_HOST = "log.usedcar.example";
    /**
     * app接口域名
     */
    public final static String APP_API_HOST = "api.app.autoportal.example";

    /**
     * 接口标识
     */
    public final static String SIGN = "sign";
    /**
     * 参数接口路径
     */
    public static final String PARAM_PATH = "/webapi/param.ashx";

    /**
     * 根据车系id（serialId）获取车型基本信息（车型+配置）
     */
    public static final String GET_CAR_BASIC_INFO_BY_SERIAL_ID = "GetCarBasicInfoBySerialID";

    /**
     * 上传身份证认证
     */
    public static final String IDENTIFICATION = "Identification";

    /**
     * 车型高级认证
     */
    public static final String ACCESS_STANDARD = "AccessStandard";

    /**
     * 数据请求接口路径
     */
    public static final String API_PATH = "/webapi/api.ashx";

    /**
     * 日志请求接口路径
     */
    public static final String LOG_PATH = "Log.ashx";


    /**
     * 球一球点击接口
     */
    public static final String APP_PAGE_CLICK_PATH = "AppPageClick.ashx";

    //=====================================ServiceName=====================================
    /**
     * 保存足迹.将用户浏览过的车源保存到个人文件中
     */
    public static final String FOOT_PRINT = "FootPrint";
    /***
     * 获取轮播列表
     */
    public static final String GET_SLIDE_LIST = "GetSlideList";

    /***
     * 获取行情资讯列表
     */
    public static final String GET_NEWS_LIST = "GetNewsList";

    /***
     * 获取钱包导购列表
     */
    public static final String GET_GUIDE_LIST = "GetGuideList";

    /***
     * 获取营销活动列表
     */
    public static final String GET_ACTIVITY_LIST = "GetActivityList";

    /**
     * 二手车订单填单
     */
    public static final String CREATE_OR_UPDATE_CAR_INFO_ALT = "CreateOrUpdateCarInfo";

    /**
     * 我的车源列表
     */
    public static final String MY_CAR_LIST = "mycarlist";


    /**
     * 发布车源时 获取授权信息
     */
    public static final String RELEASE_CAR_AUTH = "ReleaseCarAuth";

    /**
     * 获取文章内容
     */
    public static final String GET_ARTICLE = "GetArticle";

    /**
     * 获取设备ID
     */
    public static final String GET_MOBILE_DEVICE_ID = "getmobiledeviceid";


    /**
     * Server environment read by getHost. It starts as FORMAL, so without a setSerType call the
     * production host is chosen. It is private, so outside code changes it through setSerType.
     */
    private static SerType serType = SerType.FORMAL;
    /**
     * Version string that CommonRequest.setHeaders writes into the User-Agent header. Because it
     * is a mutable public static, a new value only affects header maps filled after the change.
     */
    public static String appVersion = "5.9.6";
    /**
     * Host returned by getHost's default branch, which is the one TEST reaches.
     * CommonRequest.prepareUrl also checks it: a base URL containing this text gets an http scheme
     * instead of https.
     */
    public static String devHost = "192.168.156.210:8011";
    /**
     * Production host returned for FORMAL. It must stay declared above currentHost: static fields
     * are initialized in source order, and getHost reads this field while currentHost is being
     * initialized, so declaring it later would make the first host null.
     */
    private static String formalHost = "appapi.usedcar.example";
    /**
     * Host for EMULATE, starting as TEST_HOST_ADDRESS. Like devHost, prepareUrl switches to http
     * for any base URL that contains this value. Being public and mutable, it can be replaced
     * before getHost is called.
     */
    public static String emulateHost = TEST_HOST_ADDRESS;
    /**
     * Set by calling getHost during class initialization, so with the default serType it starts as
     * formalHost. Every later getHost call rewrites it. setSerType alone leaves it unchanged, so
     * code that reads this field directly keeps seeing the old host until getHost runs again.
     */
    public static  String currentHost = getHost();
    /**
     * Declared after currentHost and never read by getHost, so it takes no part in the host
     * selection done in this class.
     */
    public static String stagingHost = "192.168.156.210:8011";


    /**
     * Server environments understood by getHost. TEST has no case of its own there and falls into
     * the default branch, which yields devHost.
     */
    public enum SerType {
        TEST, EMULATE, FORMAL;
    }

    /**
     * Only stores the new type; no host is recomputed here. Example: after setSerType(EMULATE),
     * currentHost still holds the earlier host until getHost() is called, which then returns
     * emulateHost and stores it in currentHost.
     */
    public static void setSerType(SerType serType) {
        NetConstant.serType = serType;
    }

    /**
     * Maps serType to a host, stores it in currentHost as a side effect, and returns it. Example:
     * with serType FORMAL the result is formalHost; with TEST, which has no case, the default
     * branch gives devHost.
     */
    public static String getHost() {
        // Switching on a null enum throws NullPointerException, so a setSerType(null) call makes
        // every later getHost call throw.
        switch (serType) {
            case FORMAL:
                currentHost = formalHost;
                break;
            case EMULATE:
                currentHost = emulateHost;
                break;
            default:
                currentHost = devHost;
                break;
        }
        return currentHost;
    }

}
