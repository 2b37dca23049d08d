/*
 * String constants for the web bridge: handler and action names, title flags, share targets and
 * feature actions. Code that sends or dispatches bridge messages compares against these literal
 * values, so a value must match its counterpart on the page side exactly.
 */
package com.lorvalix.app.webview;

/**
 * Every field is a static final String with a literal value, so Java inlines it into the classes
 * that use it; changing a value means rebuilding those callers too.
 */
public class BridgeConstants {

    public static final String CALL_JAVA_SCRIPT_METHOD = "callJavaScriptMethod";

    public static final String WECHATSHARE = "wechatShare";

    public static final String WECHATCASHOUT = "wechatCashout";

    public static final String WECHATAUTHORIZATION = "wechatAuthorization";

    public static final String WECHATSHAREPOSTER = "wechatSharePoster";

    public static final String RIGHT_BTN_CLICK = "rightBtnClick";

    /**
     * Unlike its neighbours, this value begins with a capital N, and String.equals is case
     * sensitive, so "navigationBtnClick" would not match it.
     */
    public static final String NAVIGATIONBTNCLICK= "NavigationBtnClick";

    public static final String WEB_MOKA_CYDERIX = "moka2taoche";

    public static final String WEB_CYDERIX_MOKA = "cyderix2moka";

    public static final String WEB_COMMONACTION = "webCommonAction";

    public static final String WEB_SALESACTION = "webSalesAction";

    public static final String WEB_LIFECYCLE = "webLifecycle";

    // 交互接口名称
    // h5调用原生

    public static final String OPEN_WEB = "openWeb";

    public static final String OPEN_H5_PAGE = "openH5Page";

    public static final String CLOSE_WEB = "closeWeb";

    public static final String REFRESH_WEB = "refreshWeb";

    public static final String SET_TITLE = "setTitle";

    public static final String HIDE_TITLE = "hideTitle";

    /**
     * The constant is SET_LEFT_BTN but its value is "setBackBtn"; only the value is seen by any
     * string comparison.
     */
    public static final String SET_LEFT_BTN = "setBackBtn";

    public static final String SET_RIGHT_BTN = "setRightBtn";

    public static final String BACK_BTN_CLICK = "backBtnClick";

    /**
     * Title visibility is passed as the strings "1" and "0" rather than as a boolean, so compare
     * these with equals, not as numbers.
     */
    public static final String TITLE_HIDDEN_TRUE = "1";

    public static final String TITLE_HIDDEN_FALSE = "0";

    public static final String WEB_JS_ACTION = "actionFromJs";

    /**
     * WEBIMCLOSE and WEBIMCLOSECALLBACK share a prefix, and the second is the first's name with
     * "Callback" appended.
     */
    public static final String WEBIMCLOSE = "webImClose";

    public static final String WEBIMCLOSECALLBACK = "webImCloseCallback";

    public static final String SET_NAVIGATION = "setNavigation";
    // 分享
    // 分享到:新浪微博、微信好友、微信朋友圈、QQ、QQ空间
    public static final String ACTION_SHARE = "share";

    public static final String SHARE_SINA_WEIBO = "sina_weibo";

    public static final String SHARE_WECHAT = "wechat";

    public static final String SHARE_WECHAT_TIMELINE = "wechat_timeline";

    public static final String SHARE_QQ = "qq";

    public static final String SHARE_QQ_ZONE = "qq_zone";

    /**
     * Unlike the single-target values above, this names a panel value rather than one destination.
     */
    public static final String SHARE_PANEL = "sharePanel";

    // 聊天
    public static final String ACTION_CHAT = "chat";

    /**
     * 打开小程序
     */
    public static final String ACTION_OPEN_WX_MINI_PROGRAM = "openWxSmallProgram";

    // 登录
    public static final String ACTION_LOGIN = "login";
    /**
     * 发送地址
     */
    public static final String ACTION_SEND_LOCATION = "sendLocation";

    /**
     * 获取定位
     */
    public static final String ACTION_GET_LOCATION = "getLocation";

    /**
     * 查看优惠券
     */
    public static final String ACTION_VIEW_COUPON = "viewCoupon";

    /**
     * 预约检测 开始检测
     */
    public static final String APPOINT_CHECK_START_CHECK = "startCheck";

    /**
     * 预约检测 选择时间
     */
    public static final String APPOINT_CHECK_CHOOSE_TIME = "chooseTime";

    /**
     * 预约检测 选择地址
     */
    public static final String APPOINT_CHECK_CHOOSE_ADDRESS = "chooseAddress";

    /**
     * 预约检测
     */
    public static final String ACTION_APPOINTMENT_CHECK = "appointmentCheck";

}
