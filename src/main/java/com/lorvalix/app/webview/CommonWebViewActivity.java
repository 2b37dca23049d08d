/*
 * Hosts a web page in a WebView and bridges it to native login, sharing, payment, file picking and
 * camera access. onCreate reads the launch extras, wires the WebView clients in initUi, sets
 * cookies, registers the named JavaScript bridge handlers and then loads the start URL with
 * channel query parameters and a Referer header. Page messages arrive through handlers kept in the
 * BridgeRegistry singleton; both "moka2taoche" and "actionFromJs" feed parseJsData, which
 * dispatches on the message's actionType. Login results return through EventBus, where the
 * needReload flag and requestLoginTime match them to the request that started them. onDestroy
 * unregisters from EventBus, clears the registry, answers any pending camera request and tears
 * down the WebView.
 */
package com.lorvalix.app.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.StcVelvelix;
import com.google.gson.Gson;
import com.cyderix.mvvm.base.ContainerActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalix.app.R;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.AddressInfo;
import com.lorvalix.app.bean.BottomViewModel;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.WebCallBackBean;
import com.lorvalix.app.bean.WebData;
import com.lorvalix.app.ui.buy.detail.view.BottomViewManager;
import com.lorvalix.app.ui.login.YinXinWebCookieManager;
import com.lorvalix.app.ui.mine.coupon.CouponListFragment;
import com.lorvalix.app.ui.pay.PayWebActivity;
import com.lorvalix.app.util.ShareInfo;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.permission.PermissionUtils;
import com.lorvalix.app.view.dialog.NewClueDialog;
import com.lorvalix.app.webview.bean.AuthorizationModel;
import com.lorvalix.app.webview.bean.BridgeCommonModel;
import com.lorvalix.app.webview.bean.CallBackAuthorizationModel;
import com.lorvalix.app.webview.bean.LocationModel;
import com.lorvalix.app.webview.bean.ShareModel;
import com.lorvalix.app.webview.bridge.BridgeHandler;
import com.lorvalix.app.webview.bridge.BridgeWebViewClient;
import com.lorvalix.app.webview.bridge.CallBackFunction;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.lifecycle.ActivityStack;
import app.prefs.PrefsStore;
import app.rx2.DisposableGroup;
import app.util3.AppConfigHolder;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.JsonUtils;
import app.util3.LoginManager;
import app.util3.ShareManager;
import app.util3.ShareUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.util3.UrlRouter;
import app.util3.WebNavigator;
import app.util4.DeviceUtils;
import app.util4.Log2;
import analytics.AnalyticsParams;
import event.LoginSuccessEvent;
import jsmodel.JsActionModel;
import jsbridge.BridgeRegistry;
import webbridge.DefaultBridgeHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * web统一容器
 */
public class CommonWebViewActivity extends BaseActivity implements PageSetting {

    /**
     * Log tag used when the webSalesAction handler logs the raw data it receives.
     */
    public static final String TAG = "JsBridge";
    /**
     * Any activity result with this code, whatever the request code, makes onActivityResult write
     * the login cookies again through setLoginCookies.
     */
    public static final int RESULT_WEB_LOGIN = 999;
    private static final int REQUEST_LOGIN_TO_APPOINT = 1001;
    /**
     * Request code for the payment page started from shouldOverrideUrlLoading; when that page
     * returns, onActivityResult finishes this activity.
     */
    private static final int REQUEST_GO_WEB_PAY = 1002;
    private static final int REQUEST_LOGIN_TO_CHAT = 1003;
    /**
     * Passed to goLogin as the login type for a JavaScript "login" action; handleLoginResult
     * compares msg.arg1 to it to decide whether to answer the stored page callback.
     */
    private static final int REQUEST_LOGIN_TO_SHARE = 1004;

    /**
     * Extra keys shared by the static launch helpers and onCreate. UUID and AUTH are private, so
     * only the five-argument startActivity can set them.
     */
    public static final String WEB_URL = "web_url";
    public static final String WEB_TITLE = "web_title";
    public static final String LOGIN_DATA = "logindata";
    private static final String UUID = "uuid";
    private static final String AUTH = "auth";
    public static final String WEB_SHARE = "web_share";
    public static final String WEB_UCARID = "web_ucarid";
    public static final String WEB_DETAIL_DATA = "web_detail_data";
    public static final String WEB_SHOW_BOTTOM = "web_show_bottom";
    public static final String WEB_ORDER_ID = "web_order_id";
    public static final String WEB_NEED_COOKIES = "web_need_cookies";
    public static final String WEB_ADDRESS_INFO = "web_address_info";
    public static final String WEB_PAGE_ID = "web_page_id";
    public static final String WEB_PAGE_FROM_ID = "web_page_from_id";
    /**
     * The start URL from the launch extras. onErrorClick reloads this address rather than the
     * current page, and share reads its appsharetype query parameter.
     */
    private String urlString = "";
    /**
     * activity之间交互数据
     */
    private String mTitle;
    /**
     * These three start as empty strings, but Bundle.getString returns null for a missing key, so
     * once any extras exist they become null unless the five-argument launcher supplied them.
     */
    private String loginData = "";
    private String yxUUID = "";
    private String yxAuth = "";
    /**
     * shareTitle and shareUrl are overwritten every time the page reports a title. shareUrl starts
     * as the start URL in onCreate.
     */
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * Holds the decoded "Url" value from setRedirectUrl; it stays an empty string until a
     * non-empty value arrives.
     */
    private String redirecturl = "";
    private boolean mShowShare = false;
    /**
     * Read before initUi runs; when true, initUi shows the bottom container and builds the bottom
     * view inside it.
     */
    private boolean showBottomLayout = false;
    private int mUcarId;
    /**
     * Car detail from the launch extras. It feeds the bottom view, the analytics properties and
     * the extended action dispatcher; when it is null, registerPageProperties returns null.
     */
    private VehicleDetailsModel.Data mCarDetailModel;
    /**
     * The order id and address are packed into WebData together with the captured headers when a
     * cashier URL is handed to the payment page.
     */
    private String mOrderId;
    private AddressInfo addressInfo;
    /**
     * Page id as a string. initBottomView uses it to pick the chat ids and parses it to an int,
     * and registerPageUrl returns it when it is non-empty.
     */
    private String mPageId;
    private int pFromId = 0;
    /**
     * Cleared when a JavaScript action starts a login or falls through to the generic dispatchers.
     * The next LoginSuccessEvent then only sets it back to true and skips the reload, so exactly
     * one event is swallowed.
     */
    private boolean needReload = true;
    /**
     * Defaults to true when the extra is absent; only startActivityToPrivacy writes false.
     */
    private boolean mNeedCookies = true;
    //用在页面头部设置按钮回调
    private JsActionModel mLeftMessageModel;
    /**
     * Stored by the setRightBtn navigation message; the action itself is run through
     * setRightContent.
     */
    private JsActionModel mRightMessageModel;

    /**
     * Disposed in onDestroy together with the other teardown steps.
     */
    private final DisposableGroup compositeDisposable = new DisposableGroup();
    private CommonWebView webcommon;
    private ProgressBar mProgress;
    private FrameLayout mPayFrame;
    private FrameLayout mBottomLayout;
    /**
     * At most one camera request waits for the runtime permission. A newer request denies the
     * older one, and dispatchPendingCameraPermission clears the field after answering.
     */
    private PermissionRequest mPendingCameraRequest;
    /**
     * Set only by a main-frame load error, read in onPageFinished to choose between the error
     * layout and the page, and cleared by the retry click before it reloads.
     */
    private boolean isLoadError = false;
    private BottomViewManager mBottomView;
    private NewClueDialog clueDialog;
    private View mErrorLayout;
    /**
     * The most recent request headers seen by shouldInterceptRequest, forwarded to the payment
     * page so it can repeat them.
     */
    private Map<String, String> mHeaderMap;
    /**
     * parseJsData's default branch asks mH5WebActions first and uses mH5WebExtendActions only when
     * that call returns false.
     */
    private H5WebActions mH5WebActions = new H5WebActions();
    private H5WebExtendActions mH5WebExtendActions = new H5WebExtendActions();
    /**
     * The page callback saved by a "login" action. handleLoginResult answers it once the matching
     * login result arrives.
     */
    private CallBackFunction callBackFunction;

    /**
     * Raw actionParams JSON from setShareConfig. The right share button passes it to the WeChat
     * share; it stays null until the page sends that action.
     */
    private String mShareValue;


    /**
     * Opens the page with no title, no bottom bar, no car detail and cookies enabled.
     */
    public static void startActivity(Context context, String url) {
        startActivityByTitle(context, url, null, false, null);
    }

    /**
     * 显示默认分享链接的按钮
     */
    public static void startActivity(Context context, String url, boolean share) {
        // Only the URL and share flag are set, so onCreate falls back to defaults: no bottom bar,
        // cookies on, page id null.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(WEB_SHARE, share);
        context.startActivity(intent);
    }


    /**
     * Carries login data and the two private extras; onCreate copies them into loginData, yxUUID
     * and yxAuth.
     */
    public static void startActivity(Context context, String url, String loginData, String uuid, String auth) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(LOGIN_DATA, loginData);
        intent.putExtra(UUID, uuid);
        intent.putExtra(AUTH, auth);
        context.startActivity(intent);
    }

    /**
     * For order pages: the order id and address are later forwarded to the payment page when the
     * web page navigates to a cashier URL.
     */
    public static void startActivityByOrder(Context context, String url, String orderId, AddressInfo addressInfo) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(WEB_ORDER_ID, orderId);
        intent.putExtra(WEB_ADDRESS_INFO, addressInfo);
        context.startActivity(intent);
    }

    /**
     * The title is stored only when non-empty, so with no title onReceivedTitle shows the page's
     * own title in the header.
     */
    public static void startActivityByTitle(Context context, String url, String title,
                                            boolean showBottom, VehicleDetailsModel.Data data) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(WEB_DETAIL_DATA, data);
        intent.putExtra(WEB_SHOW_BOTTOM, showBottom);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(WEB_TITLE, title);
        }
        context.startActivity(intent);
    }

    /**
     * The page id goes in as a string, so a pageid of 568 becomes "568", which initBottomView
     * matches as a case label and registerPageUrl returns as the page name.
     */
    public static void startActivityByTitle(Context context, String url, String title,
                                            boolean showBottom, VehicleDetailsModel.Data data, int pageid, int fromid) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(WEB_SHOW_BOTTOM, showBottom);
        intent.putExtra(WEB_DETAIL_DATA, data);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(WEB_TITLE, title);
        }
        intent.putExtra(WEB_PAGE_ID, String.valueOf(pageid));
        intent.putExtra(WEB_PAGE_FROM_ID, fromid);
        context.startActivity(intent);
    }

    /**
     * Opens a page with WEB_NEED_COOKIES set to false, so onCreate passes false to the cookie
     * setup and no bottom bar is shown.
     */
    public static void startActivityToPrivacy(Context context, String url, String title) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(WEB_NEED_COOKIES, false);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(WEB_TITLE, title);
        }
        context.startActivity(intent);
    }

    /**
     * Public and non-final, so a subclass may return another layout; onCreate inflates whatever it
     * returns.
     */
    public int getLayoutId() {
        return R.layout.activity_web_common;
    }

    public CommonWebView getCommonWebView() {
        return webcommon;
    }

    /**
     * The order matters: extras are read before initUi because initUi uses showBottomLayout and
     * mPageId; cookies and bridge handlers are set before the first load so the page sees them
     * from its first request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarDefault(this);
        setContentLayout(getLayoutId());
        // With no extras every field keeps its initial value; an empty urlString makes wrapUrl
        // return an empty string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            urlString = getIntent().getExtras().getString(WEB_URL);
            mTitle = getIntent().getExtras().getString(WEB_TITLE);
            loginData = getIntent().getExtras().getString(LOGIN_DATA);
            yxUUID = getIntent().getExtras().getString(UUID);
            yxAuth = getIntent().getExtras().getString(AUTH);
            mShowShare = getIntent().getExtras().getBoolean(WEB_SHARE);
            showBottomLayout = getIntent().getExtras().getBoolean(WEB_SHOW_BOTTOM);
            mUcarId = getIntent().getExtras().getInt(WEB_UCARID, 0);
            mCarDetailModel = (VehicleDetailsModel.Data) getIntent().getExtras().getSerializable(WEB_DETAIL_DATA);
            mOrderId = getIntent().getExtras().getString(WEB_ORDER_ID);
            addressInfo = (AddressInfo) getIntent().getExtras().getSerializable(WEB_ADDRESS_INFO);
            mPageId = getIntent().getExtras().getString(WEB_PAGE_ID);
            pFromId = getIntent().getExtras().getInt(WEB_PAGE_FROM_ID);
            mNeedCookies = getIntent().getExtras().getBoolean(WEB_NEED_COOKIES, true);
        }

        // Same button code and empty text that changeLeftTop(false) uses, so the header starts in
        // the plain back state.
        addLeftBtn(1012, "");

        //初始化UI
        initUi();
        //web设置Cookies
        YinXinWebCookieManager.INSTANCE.setCookies(this, mNeedCookies);
        //页面栈——加入新页面
        ActivityStack.getInstance().addSecondaryActivity(this);
        // Handlers are registered before loadUrl so that calls the page makes while loading
        // already have a receiver.
        initBrideHandler(webcommon);
        //webview加载url

        loadUrl(urlString);
        shareUrl = urlString;
        //观察自己的登录状态
        EventBus.getDefault().register(this);

        StcVelvelix.setHybridModel(this, webcommon);
    }

    //动态个性化接入
    private void initBottomView() {

        // All five chat ids default to "0". Three known page ids replace them with fixed sets, and
        // any other id, or a null id, keeps all five as "0". The array is handed to
        // BottomViewManager together with pFromId.
        String[] chatPageIds = {"0", "0", "0", "0", "0"};
        switch (mPageId != null ? mPageId : "") {
            case "568":
                chatPageIds[0] = "a0010056800001000000";
                chatPageIds[1] = "a0010056800001000001";
                chatPageIds[2] = "a0010056800001000002";
                chatPageIds[3] = "a0010056800001000003";
                chatPageIds[4] = "a0010056800001000004";
                break;
            case "44501":
                chatPageIds[0] = "a0014450100001300000";
                chatPageIds[1] = "a0014450100001300001";
                chatPageIds[2] = "a0014450100001300002";
                chatPageIds[3] = "a0014450100001300003";
                chatPageIds[4] = "a0014450100001300004";
                break;
            case "44005":
                chatPageIds[0] = "a0014400500001200000";
                chatPageIds[1] = "a0014400500001200001";
                chatPageIds[2] = "a0014400500001200002";
                chatPageIds[3] = "a0014400500001200003";
                chatPageIds[4] = "a0014400500001200004";
                break;
            default:
                break;
        }

        // The first callback routes the bottom bar's login requests into goLogin and returns null
        // as the Kotlin Unit result; the other two callbacks do nothing.
        mBottomView = new BottomViewManager(this, o -> {
            goLogin(o);
            return null;
        }, chatPageIds, pFromId, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });

        mBottomLayout.addView(mBottomView.getRootView());
        if (mCarDetailModel != null) {
            // pageId stays 0 when mPageId is empty. A non-numeric id makes parseInt throw, and
            // because this runs inside initUi's try block, the rest of initUi's setup is skipped.
            int pageId = 0;

            if (!TextUtils.isEmpty(mPageId)) {
                pageId = Integer.parseInt(mPageId);
            }
            mBottomView.setModelData(new BottomViewModel(mCarDetailModel, pageId));
        }
    }

    /**
     * Records the request time so handleLoginResult can ignore results that belong to other login
     * requests. When the bottom bar exists the login opens as a dialog, otherwise as a full
     * activity.
     */
    private void goLogin(int type) {
        requestLoginTime = YCAnalysisManager.getInstance().getTimestamp();
        if (mBottomView != null) {
            LoginManager.startLoginDialog(this, type);
        } else
            LoginManager.startLoginActivity(this, type);
    }

    /**
     * The six add calls put handlers into the BridgeRegistry singleton, then every handler the
     * registry returns for this activity is copied onto the WebView. A null WebView means nothing
     * is registered and nothing is copied.
     */
    private void initBrideHandler(CommonWebView mBridgeWebView) {
        if (mBridgeWebView != null) {
            addCommonBridgeHandler();
            addSetNavigationBridgeHandler();
            addWebLifeCycleBridgeHandler();
            addWebSalesActionBridgeHandler();
            addMoKaBridgeHandler();
            addWebBridgeHandler();

            Map<String, BridgeHandler> map = BridgeRegistry.getInstance().getHandlers(this);
            for (Map.Entry<String, BridgeHandler> entry : map.entrySet()) {
                mBridgeWebView.registerHandler(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * The whole body runs in one try block with an empty catch, so any exception silently stops
     * the remaining WebView wiring at that point.
     */
    private void initUi() {
        try {
            webcommon = findViewById(R.id.pageLayout);
            mPayFrame = findViewById(R.id.payFrame);
            mProgress = findViewById(R.id.pageLoadProgress);
            mBottomLayout = findViewById(R.id.ryt_bottom_base_layout);
            mErrorLayout = findViewById(R.id.error_layout);

            // The bottom bar is built only on request; otherwise mBottomView stays null, which
            // later makes goLogin open a full activity and the "chat" action use the H5 handler.
            if (showBottomLayout) {
                mBottomLayout.setVisibility(View.VISIBLE);
                initBottomView();
            }

            // Public, empty hook that receives the bottom container after the optional bottom bar
            // has been built.
            updateBottomLayout(mBottomLayout);

            // Retrying only makes sense with a network connection. isLoadError is cleared before
            // reload so that the next onPageFinished shows the page instead of the error layout.
            mErrorLayout.setOnClickListener(view -> {
                if (!isActiveNetworkConnected()) {
                    ToastUtils.showToast(getString(R.string.network_not_avaliable));
                } else {
                    isLoadError = false;
                    mErrorLayout.setVisibility(View.GONE);
                    webcommon.reload();
                }
            });
            webcommon.requestFocus();
            webcommon.setInitialScale(1);
            // Downloads are not saved here; each download URL is passed to an external viewer app.
            webcommon.setDownloadListener(new MyWebViewDownLoadListener());
            webcommon.requestFocusFromTouch();
            webcommon.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Handles bridge messages whose name matches no registered handler.
            webcommon.setDefaultHandler(new DefaultBridgeHandler());
            webcommon.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(message);
                    }
                    result.cancel();

                    return true;
                }

                // These openFileChooser overloads are not part of the public WebChromeClient API.
                // Older WebView versions call them by name, while newer ones use
                // onShowFileChooser. Each stores the callback that onActivityResult answers under
                // FILECHOOSER_RESULTCODE.
                public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(Intent.createChooser(i, "File Chooser"),
                            FILECHOOSER_RESULTCODE);
                }

                @Override
                public void onPermissionRequest(PermissionRequest request) {
                    if (isCameraPermissionRequest(request)) {
                        if (hasCameraPermission()) {
                            request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
                        } else {
                            if (mPendingCameraRequest != null) {
                                mPendingCameraRequest.deny();
                            }
                            mPendingCameraRequest = request;
                            requestCameraPermission();
                        }
                        return;
                    }
                    super.onPermissionRequest(request);
                }

                public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                            String acceptType) {
                    mUploadMessage = uploadMsg;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "完成操作需要使用"),
                            FILECHOOSER_RESULTCODE);
                }

                @SuppressWarnings("unused")
                public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                            String acceptType, String capture) {

                    mUploadMessage = uploadMsg;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(intent, "完成操作需要使用"),
                            FILECHOOSER_RESULTCODE);

                }

                // Returning true commits to answering filePathCallback later, which
                // onActivityResult does under FILECHOOSER_RESULTCODE_FOR_ANDROID_5, always images
                // only, whatever fileChooserParams asks for.
                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback<Uri[]> filePathCallback,
                                                 FileChooserParams fileChooserParams) {
                    CommonWebViewActivity.this.openFileChooserImplForAndroid5(filePathCallback);
                    return true;
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);

                    // The bar was reset to 0 in showProgress at page start and is hidden again in
                    // onPageFinished.
                    mProgress.setProgress(newProgress);

                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    shareTitle = view.getTitle();
                    if (!TextUtils.isEmpty(mTitle)) addCenter(1031, mTitle);
                    else
                        addCenter(1031, view.getTitle());
                    shareUrl = view.getUrl();

                    super.onReceivedTitle(view, title);
                }
            });

            webcommon.setWebViewClient(new BridgeWebViewClient(webcommon) {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (isLoadError) {
                        //错误页面的处理
                        mErrorLayout.setVisibility(View.VISIBLE);
                        webcommon.setVisibility(View.GONE);
                    } else {
                        webcommon.setVisibility(View.VISIBLE);

                        hideProgress();
                        hideLoading();

                        onPageLoadFinished();
                        if (webcommon.canGoBack()) {
                            changeLeftTop(true);
                        } else {
                            changeLeftTop(false);
                        }
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap icon) {
                    super.onPageStarted(view, url, icon);

                    showProgress();
                    hideLoading();
                    onPageLoadStarted();
                }

                @SuppressWarnings("deprecation")
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @TargetApi(23)
                @Override
                public void onReceivedError(WebView view,
                                            WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // Failures of images, scripts and other sub-resources leave the page visible;
                    // only a failed main document switches to the error layout.
                    if (request.isForMainFrame()) {
                        isLoadError = true;
                    }
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                    Map<String, String> headers = request.getRequestHeaders();
                    if (mHeaderMap == null) {
                        mHeaderMap = headers;
                    } else {
                        if (headers.containsKey("Referer")) {
                            mHeaderMap = headers;
                        }
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every URL is first shown to the hybrid helper; its result is not used, so
                    // the checks below still run.
                    StcVelvelix.interceptUrl(CommonWebViewActivity.this, url, view);
                    if (url.toLowerCase().startsWith("mailto:") || url.toLowerCase().startsWith("geo:")
                            || url.toLowerCase().startsWith("tel:")
                            || url.toLowerCase().startsWith("sms:")) {
                        String target = url.contains("//") ? url.replace("//", "") : url;
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
                            CommonWebViewActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    // Cashier pages open in PayWebActivity with the captured headers, order id and
                    // address. They are started with REQUEST_GO_WEB_PAY, so onActivityResult
                    // closes this activity when the payment page returns.
                    if (url.startsWith("https://wx.tenpay.com/")
                            || url.startsWith("https://mclient.alipay.com/cashier/mobilepay")) {
                        WebData data = new WebData(mHeaderMap, url, mOrderId, addressInfo);
                        Intent intent = new Intent(CommonWebViewActivity.this, PayWebActivity.class);
                        intent.putExtra("data", data);
                        CommonWebViewActivity.this.startActivityForResult(intent, REQUEST_GO_WEB_PAY);
                        return true;
                    } else if (url.startsWith("weixin://wap/pay?")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        if (LoginManager.isWeixinInstalled(CommonWebViewActivity.this))
                            CommonWebViewActivity.this.startActivity(intent);
                        else {
                            new AlertDialog.Builder(CommonWebViewActivity.this)
                                    .setMessage("未检测到微信客户端，请安装后重试。")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                    }).show();
                        }
                        return true;
                    } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            new AlertDialog.Builder(CommonWebViewActivity.this)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                    }).show();
                        }
                        return true;
                    } else if (UrlRouter.handleUrlFrom(view.getUrl(), url, CommonWebViewActivity.this)) {
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * A null request or a null resource list counts as "not camera"; otherwise the request is a
     * camera request as soon as one of its resources is video capture.
     */
    private boolean isCameraPermissionRequest(PermissionRequest request) {
        if (request == null || request.getResources() == null) {
            return false;
        }
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                return true;
            }
        }
        return false;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both the grant and deny paths end in dispatchPendingCameraPermission. The same request code
     * is also checked in onActivityResult, which re-reads the actual permission state.
     */
    private void requestCameraPermission() {
        PermissionUtils.requestPermissionsWithDenial(this, () -> dispatchPendingCameraPermission(true),
                () -> dispatchPendingCameraPermission(false), PermissionUtils.requestCodeFourth,
                Manifest.permission.CAMERA);
    }

    /**
     * Does nothing when no request is pending, so the extra call from onDestroy is a no-op in the
     * normal case. The field is cleared after answering, so each request gets exactly one answer.
     */
    private void dispatchPendingCameraPermission(boolean granted) {
        if (mPendingCameraRequest == null) {
            return;
        }
        if (granted) {
            mPendingCameraRequest.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        } else {
            mPendingCameraRequest.deny();
        }
        mPendingCameraRequest = null;
    }

    /**
     * Checks run in a fixed order: the camera permission return ends processing, and the payment
     * page return finishes this activity before any cookie, share or file handling. The remaining
     * branches all run in sequence for the same result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Whether the user allowed the camera is decided by the actual permission state, not by
        // resultCode.
        if (requestCode == PermissionUtils.requestCodeFourth && mPendingCameraRequest != null) {
            dispatchPendingCameraPermission(hasCameraPermission());
            return;
        }

        if (requestCode == REQUEST_GO_WEB_PAY) {
            finish();
            return;
        }
        if (resultCode == RESULT_WEB_LOGIN) {
            setLoginCookies();
        }
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, intent);

        //若requestCode = FILECHOOSER_RESULTCODE，说明上传图片
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null)
                return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        // The newer callback receives an empty array instead of null when nothing was picked, and
        // exactly one URI when something was.
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 == null) {
                return;
            }
            Uri result = null;
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[0]);
            }
            mUploadMessageForAndroid5 = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * notifyWebImClose must run before destroyWebView because it calls into the page. Any pending
     * camera request is denied before the WebView is destroyed, and clearing the registry drops
     * every handler it holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ShareManager.getInstance().release();
        notifyWebImClose();
        BridgeRegistry.getInstance().clear();
        StcVelvelix.resetHybridModel(this, webcommon);
        compositeDisposable.dispose();
        mH5WebActions.release();
        dispatchPendingCameraPermission(false);
        destroyWebView();
    }

    /**
     * Clears caches, form data and history, detaches listeners and the chrome client, loads
     * about:blank to stop the current page, then pauses and destroys the view. Any exception is
     * printed and otherwise ignored.
     */
    private void destroyWebView() {
        try {
            if (webcommon != null) {
                webcommon.clearCache(true);
                webcommon.clearFormData();
                webcommon.clearHistory();

                webcommon.setOnTouchListener(null);
                webcommon.setOnKeyListener(null);
                webcommon.setOnFocusChangeListener(null);
                webcommon.setWebChromeClient(null);

                webcommon.loadUrl("about:blank");
                webcommon.onPause();
                webcommon.removeAllViews();
                webcommon.destroyDrawingCache();
                webcommon.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the payment page is on top of the activity stack, it is finished first and this
     * activity follows 300 ms later. In every other case, including a null top activity or an
     * exception, this activity finishes right away.
     */
    private void finishPay() {
        try {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                if (activity instanceof PayWebActivity) {
                    activity.finish();
                    webcommon.postDelayed(new Runnable() {
                        public void run() {
                            finish();
                        }
                    }, 300);
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * Reloads the original start URL, with its query parameters and routing applied again, rather
     * than the page that failed.
     */
    @Override
    public void onErrorClick(View view) {
        super.onErrorClick(view);

        loadUrl(urlString);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mLeftMessageModel != null) {
                leftClickAction();
            } else {
                if (webcommon != null && webcommon.canGoBack()) {
                    webcommon.goBack();
                } else {
                    finishPay();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftBtnClick() {
        if (mLeftMessageModel != null) {
            leftClickAction();
        } else {
            if (webcommon != null && webcommon.canGoBack()) {
                webcommon.goBack();
            } else {
                super.onLeftBtnClick();
            }
        }
    }

    @Override
    public void onLeftTxtClick() {
        super.onLeftTxtClick();
        finishPay();
    }

    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();
        ShareUtils.shareActions.shareToWeChat(this, mShareValue);
        AppUtils.onShareButtonClick(this);
    }

    /**
     * Empty public hooks, called at the start and at the successful end of each page load; a
     * subclass may override them.
     */
    public void onPageLoadStarted() {

    }

    public void onPageLoadFinished() {
    }

    /**
     * 设置登录后的cookie
     */

    public void setLoginCookies() {
        // The first two domains get the AppUK cookie only when a token exists; the other two are
        // written even when it is empty. The TC host comes from the app config, and flush persists
        // the cookies to storage.
        CookieManager manager = CookieManager.getInstance();
        if (!TextUtils.isEmpty(PrefsStore.getAppUk())) {
            manager.setCookie(".partnerlink.example", "AppUK=" + PrefsStore.getAppUk());
            manager.setCookie(".usedcars.example", "AppUK=" + PrefsStore.getAppUk());
        }
        manager.setCookie(".carmall.example", "AppUK=" + PrefsStore.getAppUk());
        manager.setCookie("." + AppConfigHolder.INSTANCE.getTcHost(), "AppUK=" + PrefsStore.getAppUk());
        manager.flush();
    }

    /**
     * 显示右侧菜单内容
     *
     * @param map
     */
    public void showRightContent(Map<String, String> map) {
        // Only the "Title" entry is used; a missing key passes null as the label of right button
        // 1021.
        addRightBtn(1021, map.get("Title"));
    }

    /**
     * 保存解码后的跳转地址
     *
     * @param map
     */
    public void setRedirectUrl(Map<String, String> map) {
        // Only a non-empty "Url" is decoded as UTF-8, so "a%2Fb" becomes "a/b"; an empty value
        // leaves the previous redirect. A malformed % escape throws IllegalArgumentException,
        // which is not the exception caught here.
        try {
            String url = map.get("Url");
            if (TextUtils.isEmpty(url))
                return;
            redirecturl = URLDecoder.decode(url, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on ";" and then at the first "=", so "Title=Share;Url=a=b" gives Title to Share and
     * Url to "a=b". A later duplicate key overwrites the earlier one. An element without "=" or a
     * null input throws inside the try, and the pairs collected so far are returned.
     */
    public Map<String, String> pareTitle(String demo) {
        Map<String, String> mapResult = new HashMap<String, String>();

        try {
            String[] elements = demo.split(";");
            for (String element : elements) {
                int indexFlag = element.indexOf("=");
                mapResult.put(element.substring(0, indexFlag),
                        element.substring(indexFlag + 1));
            }
        } catch (Exception e) {
        }
        return mapResult;
    }

    /**
     * 显示页面加载进度条
     */
    private void showProgress() {
        // Starts from 0 so the bar does not show the previous page's final value.
        mProgress.setProgress(0);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 关闭页面加载进度条
     */
    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Code 1014 with the close label when there is history to go back to, otherwise the plain back
     * button 1012; onPageFinished chooses between them after each load.
     */
    public void changeLeftTop(boolean showClose) {
        if (showClose) {
            //关闭按钮
            addLeftBtn(1014, "关闭");
        } else {
            addLeftBtn(1012, "");
        }
    }

    /**
     * 将url转换为新的url（添加inner参数即外部渠道参数）
     *
     * @param oriUrl
     * @return
     */
    private String wrapUrl(String oriUrl) {
        // Appends channel values held in static fields of BaseApplication and the analytics
        // page-from id. innerfromid and fromid are skipped when the URL already contains that
        // text, and because "innerfromid" contains "fromid", an existing innerfromid also stops
        // fromid. The other four are always appended when non-empty, and values are not
        // URL-encoded.
        if (TextUtils.isEmpty(oriUrl)) {
            return "";
        }

        StringBuilder sb = new StringBuilder(oriUrl);
        Map<String, String> pairs = new HashMap<>();
        if (!TextUtils.isEmpty(BaseApplication.innerFromId) && !oriUrl.contains("innerfromid")) {
            pairs.put("innerfromid", BaseApplication.innerFromId);
        }
        if (!TextUtils.isEmpty(BaseApplication.fromId) && !oriUrl.contains("fromid")) {
            pairs.put("fromid", BaseApplication.fromId);
        }
        if (!TextUtils.isEmpty(BaseApplication.promotionId)) {
            pairs.put("promotionId", BaseApplication.promotionId);
        }
        if (!TextUtils.isEmpty(BaseApplication.saleId)) {
            pairs.put("saleId", BaseApplication.saleId);
        }
        if (!TextUtils.isEmpty(BaseApplication.linkId)) {
            pairs.put("linkId", BaseApplication.linkId);
        }
        if (!TextUtils.isEmpty(YCAnalysisManager.getInstance().getPageFromId())) {
            pairs.put("pfrom_id", YCAnalysisManager.getInstance().getPageFromId());
        }

        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            // The separator is chosen from the builder's current text, so "/p" with fromid 7 and
            // saleId 3 becomes "/p?fromid=7&saleId=3", or the reverse order, since HashMap
            // iteration order is not insertion order.
            if (sb.toString().contains("?")) {
                sb.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            } else {
                sb.append("?").append(entry.getKey()).append("=").append(entry.getValue());
            }
        }

        return sb.toString();
    }

    private void loadUrl(String url) {
        // Does nothing before the WebView exists. The error layout is hidden first; if UrlRouter
        // takes the URL, it opens natively and nothing is loaded in the WebView.
        if (webcommon != null) {
            hideErrorLayout();
            if (UrlRouter.handleUrl(url, this)) {
                return;
            }


            // Every load sends a Referer header taken from the app config, for the top-level
            // request of this load only.
            String destUrl = AppConfigHolder.INSTANCE.getWxPayReferer();
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", destUrl);
            webcommon.loadUrl(wrapUrl(url), extraHeaders);
        }
    }

    /**
     * Parses the whole bridge message, not just its params, as a JsActionModel and runs it. Parse
     * or run errors are printed and the header is left unchanged.
     */
    public void setRightContent(String msg) {
        try {
            JsActionModel model = new Gson().fromJson(msg, JsActionModel.class);
            if (model != null) {
                model.perform();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers check that mLeftMessageModel is non-null first; exceptions thrown by the action are
     * printed and swallowed.
     */
    private void leftClickAction() {
        try {
            mLeftMessageModel.perform();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> params = AnalyticsParams.buildParamsByPageName(registerPageUrl());
        if (mCarDetailModel != null) {
            params.put("ucar_id", mCarDetailModel.UcarID);
            params.put("dealer_id", mCarDetailModel.storeId);
        } else {
            return null;
        }
        return params;
    }

    @Override
    public String registerPageUrl() {
        if (!TextUtils.isEmpty(mPageId)) {
            return mPageId;
        } else {
            return CommonWebViewActivity.class.getName();
        }
    }

    /**
     * Reads a required "id", where getString throws JSONException to the caller when it is
     * missing, and an optional "path". Empty data uses the fixed fallback mini-program id and no
     * path, and the release build of the mini-program is opened.
     */
    private void goSmallWxProgram(String data) throws JSONException {
        String id = "";
        String path = "";
        if (!TextUtils.isEmpty(data)) {
            JSONObject object = new JSONObject(data);
            id = object.getString("id");
            path = object.optString("path");
        }
        if (AppUtils.isWxAppInstalled(this)) {
            // The WeChat API object is created on each call, with a fixed app id string.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");    // 微信开放平台审核通过的AppId
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            if (!TextUtils.isEmpty(id)) {
                req.userName = id;
            } else {
                req.userName = "YOUR_MINI_PROGRAM_ID";
            }
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
// 可选打开 开发版，体验版和正式版
            msgApi.sendReq(req);
        } else {
            ToastUtils.showToast("请先安装微信客户端");
        }

    }

    /**
     * Expects JSON with "actionType" and "actionParams"; optString returns "" for a missing key
     * and the JSON text when actionParams is an object. Empty data or an empty actionType does
     * nothing, and the page callback is then never called. Only "login", "getLocation" and the
     * default branch can answer the callback.
     */
    private void parseJsData(final String data, CallBackFunction function) throws JSONException {
        if (!TextUtils.isEmpty(data)) {
            JSONObject obj = new JSONObject(data);
            String actionType = obj.optString("actionType");
            String actionParams = obj.optString("actionParams");
            if (!TextUtils.isEmpty(actionType)) {
                switch (actionType) {
                    // needReload is cleared so the LoginSuccessEvent from this login does not
                    // reload the page. The callback is stored and later answered from
                    // handleLoginResult after the result with the same type arrives.
                    case "login":
                        needReload = false;
                        callBackFunction = function;
                        goLogin(REQUEST_LOGIN_TO_SHARE);
                        break;
                    case "share":
                        share(actionParams);
                        break;
                    // Answered at once with the location JSON built by getLocation.
                    case "getLocation":
                        function.onCallBack(getLocation());
                        break;
                    // With a bottom bar the chat opens through it with a fixed id; otherwise the
                    // actionParams go to the H5 WeChat check.
                    case "chat":
                        if (mBottomView != null) {
                            mBottomView.onChatClick("a0010004400000400000");
                        } else {
                            mH5WebActions.openWechatCheck(this, actionParams);
                        }
                        break;
                    // The raw params are kept for the right share button, but the button is added
                    // only when the config contains a share URL.
                    case "setShareConfig":
                        mShareValue = actionParams;
                        if (ShareUtils.shareActions.hasShareUrl(actionParams)) {
                            addRightBtn(1023, "");
                        }
                        break;
                    case "openWxSmallProgram":
                        goSmallWxProgram(actionParams);
                        break;
                    case "viewCoupon":
                        Intent intent = new Intent(this, ContainerActivity.class);
                        intent.putExtra("fragment", CouponListFragment.class.getName());
                        startActivity(intent);
                        break;
                    case "appointmentCheck":
                        handleAppointmentCheckResult(webcommon, actionParams);
                        break;
                    // Unknown actions also clear needReload, so a login they trigger does not
                    // reload the page. The extended dispatcher runs only when the first dispatcher
                    // returns false, and it also receives the car detail.
                    default:
                        needReload = false;
                        if (!mH5WebActions.dispatchAction(this, actionType, actionParams, function)) {
                            mH5WebExtendActions.dispatchAction(this, actionType, actionParams, mCarDetailModel, function);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds {"actionType":"sendLocation","actionParams":{...}} from the latitude and longitude
     * strings held in the app config.
     */
    private String getLocation() {
        String lat = AppConfigHolder.INSTANCE.getLatitude();
        String lng = AppConfigHolder.INSTANCE.getLongitude();
        LocationModel model = new LocationModel();
        model.actionType = "sendLocation";
        model.actionParams = new LocationModel.Location(lat, lng);
        return new Gson().toJson(model);
    }

    /**
     * Public, empty hook called for the "appointmentCheck" action with the WebView and the raw
     * params; a subclass may override it.
     */
    public void handleAppointmentCheckResult(WebView webView, String actionParams) {
    }

    /**
     * Serializes the two values as a JSON object and passes it, inside single quotes, to the page
     * function setValuationInfo; the page's return value is ignored. Nothing happens when the
     * WebView is null.
     */
    public void callChooseAppointmentCheckResult(String date, String time) {
        if (webcommon != null) {
            Map<String, String> params = new HashMap<>();
            params.put("time", date);
            params.put("location", time);
            String result = new Gson().toJson(params);
            String script = String.format("javascript:setValuationInfo('%s')", result);
            webcommon.evaluateJavascript(script, value -> {
            });
        }
    }

    /**
     * Requires "title", where getString throws JSONException to parseJsData's caller when it is
     * missing. The appsharetype parameter of the start URL picks the targets: "1" offers WeChat
     * friends, "2" friends and moments, anything else the full dialog. A null parameter, possible
     * when the text appears outside the query, falls to the full dialog.
     */
    private void share(String actionParams) throws JSONException {
        if (!TextUtils.isEmpty(actionParams)) {
            JSONObject jsonObject = new JSONObject(actionParams);
            String title = jsonObject.getString("title");
            String path = jsonObject.optString("path");
            String imageUrl = jsonObject.optString("imageUrl");
            String shareUrl = jsonObject.optString("shareUrl");
            String id = jsonObject.optString("id");
            String content = jsonObject.optString("content");
            ShareInfo info = new ShareInfo();
            info.setBody(content);
            info.setTitle(title);
            info.setClickUrl(shareUrl);
            info.setWebChatShareCarImage(imageUrl);
            info.setIconUrl(imageUrl);
            info.setPath(path);
            info.setUserNameId(id);
            String requestFrom = "0";
            if (!TextUtils.isEmpty(urlString) && urlString.contains("appsharetype")) {
                Uri uri = Uri.parse(urlString);
                requestFrom = uri.getQueryParameter("appsharetype");
            }
            if ("1".equalsIgnoreCase(requestFrom)) {
                //分享到微信好友界面
                ShareManager
                        .getInstance()
                        .setShareFrom(1)
                        .setDialogId(-1)
                        .showShareDialog(this, info, null, SHARE_MEDIA.WEIXIN);
            } else if ("2".equalsIgnoreCase(requestFrom)) {
                //分享到微信朋友圈界面
                ShareManager
                        .getInstance()
                        .setShareFrom(1)
                        .setDialogId(-1)
                        .showShareDialog(this, info, null, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                ShareManager
                        .getInstance()
                        .setShareFrom(1)
                        .setDialogId(-1)
                        .showShareDialog(this, info, null);
            }
        }
    }

    /**
     * Sends the URL to the page's "NavigationBtnClick" handler; the page's reply is ignored.
     */
    public void btnCallHandler(String url) {
        if (webcommon != null) {
            webcommon.callHandler("NavigationBtnClick", url, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each callback field holds at most one pending chooser callback; onActivityResult answers it
     * and sets it back to null.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Request codes for the legacy and the newer chooser; onActivityResult tells the two callback
     * types apart by them.
     */
    public final static int FILECHOOSER_RESULTCODE = 1111;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 1112;

    /**
     * Always offers images only. The stored callback is answered in onActivityResult under
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    /**
     * Time of the latest login request from goLogin; handleLoginResult ignores any result whose
     * MessageBean time differs.
     */
    private long requestLoginTime;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginSuccess(LoginSuccessEvent event) {
        if (needReload == false) {
            needReload = true;
            return;
        }
        String url = event.getUrl();
        if (!TextUtils.isEmpty(url)) {
            loadUrl(url);
        } else {
            webcommon.reload();
        }
    }

    /**
     * A result is used only when its time matches the last request. The bottom bar may consume it
     * by login type first. For REQUEST_LOGIN_TO_SHARE the saved page callback gets a "login"
     * success bean after 300 ms. Other types do nothing here.
     */
    private void handleLoginResult(Message msg, MessageBean bean) {
        if (requestLoginTime != bean.getTime())
            return;
        if (mBottomView != null && mBottomView.onActivityResult(msg.arg1)) {
            return;
        }
        if (msg.arg1 == REQUEST_LOGIN_TO_SHARE) {
            if (callBackFunction != null) {
                WebCallBackBean model = new WebCallBackBean("login", "1");
                webcommon.postDelayed(() -> callBackFunction.onCallBack(new Gson().toJson(model)), 300);
            }
            return;
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. what 1 carries a
     * MessageBean: arg1 10000 goes to the H5 login callback, any other value to handleLoginResult.
     * what 2 reports a cancelled login.
     */
    @Subscribe
    public void updateLogin(Message msg) {
        if (msg.what == 1) {
            Object o = msg.obj;
            if (o instanceof MessageBean) {
                MessageBean messageBean = (MessageBean) o;
                if (msg.arg1 == 10000) {
                    mH5WebActions.doLoginCallback();
                } else {
                    handleLoginResult(msg, messageBean);
                }
            }
        } else if (msg.what == 2) {
            mH5WebActions.doCancelLoginCallback();
        }
    }


    /**
     * Supports closeWeb, openWeb and refreshWeb. Other types and blank data are ignored, parse
     * errors are printed, and the page callback is never called.
     */
    public void addWebLifeCycleBridgeHandler() {
        BridgeRegistry.getInstance().register("webLifecycle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (!DeviceUtils.isBlankOrNull(data)) {
                        JsActionModel model = new Gson().fromJson(data, JsActionModel.class);
                        if (model != null) {
                            String actionType = model.getActionType();
                            if (!DeviceUtils.isBlankOrNull(actionType)) {
                                switch (actionType) {
                                    case "closeWeb":
                                        finish();
                                        break;
                                    case "openWeb":
                                        model.perform();
                                        break;
                                    case "refreshWeb":
                                        webcommon.reload();
                                        break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * setTitle runs its action directly. setRightBtn stores the model and runs it again by
     * re-parsing the same data in setRightContent. setBackBtn only stores the model, which from
     * then on overrides the back key and the left button.
     */
    public void addSetNavigationBridgeHandler() {
        BridgeRegistry.getInstance().register("setNavigation", (data, function) -> {
            try {
                if (!DeviceUtils.isBlankOrNull(data)) {
                    JsActionModel model = new Gson().fromJson(data, JsActionModel.class);
                    if (model != null) {
                        String actionType = model.getActionType();
                        if (!DeviceUtils.isBlankOrNull(actionType)) {
                            switch (actionType) {
                                case "setTitle":
                                    model.perform();
                                    break;
                                case "setRightBtn":
                                    mRightMessageModel = model;
                                    setRightContent(data);
                                    break;
                                case "setBackBtn":
                                    mLeftMessageModel = model;
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends a "webImClose" message with result "1" to the page's webImCloseCallback handler; the
     * reply is ignored. It is called from onDestroy while the WebView still exists.
     */
    public void notifyWebImClose() {
        CallBackAuthorizationModel.CallBackAuthorizationInfo info = new CallBackAuthorizationModel.CallBackAuthorizationInfo();
        info.result = "1";
        CallBackAuthorizationModel model = new CallBackAuthorizationModel();
        model.actionParams = info;
        model.actionType = "webImClose";
        if (webcommon != null) {
            webcommon.callHandler("webImCloseCallback", JsonUtils.toJson(model),
                    new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                        }
                    });
        }
    }

    /**
     * Registered under a second name with the same behaviour as actionFromJs; JSON errors from
     * parseJsData are printed and leave the callback unanswered.
     */
    private void addMoKaBridgeHandler() {
        BridgeRegistry.getInstance().register("moka2taoche", (data, function) -> {
            try {
                parseJsData(data, function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sends raw data to the page's "cyderix2moka" handler and ignores the reply.
     */
    private void callMoka(String data) {
        if (webcommon != null) {
            webcommon.callHandler("cyderix2moka", data, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                }
            });
        }
    }

    /**
     * Every message on this channel goes through parseJsData; exceptions, including JSONException
     * from share or goSmallWxProgram, are caught and printed here.
     */
    private void addWebBridgeHandler() {
        BridgeRegistry.getInstance().register("actionFromJs", (data, function) -> {
            try {
                parseJsData(data, function);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //处理分享的分享渠道问题
    @JavascriptInterface
    public void jsCallAndroidShareWXCircle(String base64) {
        // Marked as callable from page scripts. The base64 image is decoded, a null bitmap ends
        // the call, and the image is shared to WeChat moments through ShareAction; only success
        // shows a toast, while errors and cancels are silent.
        Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(base64);
        if (bitmap == null) return;
        try {
            UMImage image = new UMImage(this, bitmap);
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showToast("成功了");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the raw message text to WebNavigator; empty data is ignored and the page callback is
     * never answered.
     */
    private void addCommonBridgeHandler() {
        BridgeRegistry.getInstance().register("webCommonAction", (data, function) -> {
            if (!TextUtils.isEmpty(data)) {
                WebNavigator.openUrl(data, CommonWebViewActivity.this);
            }
        });
    }

    /**
     * Handles two actions. wechatAuthorization starts a WeChat login only when its boolean
     * actionParams is true and answers the page with result "1" on completion; errors send no
     * reply. wechatShare opens the share dialog only when a link is present, and otherwise toasts
     * that the data is still loading.
     */
    public void addWebSalesActionBridgeHandler() {
        BridgeRegistry.getInstance().register("webSalesAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (!TextUtils.isEmpty(data)) {
                        Log2.logInfoTagged(TAG, "webSalesAction : " + data);
                        BridgeCommonModel model = JsonUtils.fromJson(data,
                                BridgeCommonModel.class);
                        if (model != null) {
                            // 执行操作
                            String actionType = model.actionType;
                            if (!TextUtils.isEmpty(actionType)) {
                                if ("wechatAuthorization".equals(actionType)) {
                                    AuthorizationModel am = JsonUtils.fromJson(data,
                                            AuthorizationModel.class);
                                    // actionParams is a boolean here; a false value or an
                                    // unparsable message skips the login without any reply to the
                                    // page.
                                    if (am != null && am.actionParams) {
                                        LoginManager.loginWithWeixin(CommonWebViewActivity.this,
                                                new UMAuthListener() {

                                                    @Override
                                                    public void onStart(SHARE_MEDIA platform) {

                                                    }

                                                    @Override
                                                    public void onComplete(SHARE_MEDIA media,
                                                                           int pos, Map<String, String> values) {
                                                        CallBackAuthorizationModel.CallBackAuthorizationInfo info = new CallBackAuthorizationModel.CallBackAuthorizationInfo();
                                                        info.result = "1";
                                                        CallBackAuthorizationModel m = new CallBackAuthorizationModel();
                                                        m.actionParams = info;
                                                        String result = JsonUtils.toJson(m);
                                                        function.onCallBack(result);
                                                        ToastUtils.showToast("授权成功");
                                                    }

                                                    @Override
                                                    public void onError(SHARE_MEDIA media,
                                                                        int pos, Throwable arg2) {

                                                    }

                                                    @Override
                                                    public void onCancel(SHARE_MEDIA media,
                                                                         int pos) {
                                                        ToastUtils.showToast("授权取消");
                                                    }

                                                });
                                    }
                                } else if ("wechatShare".equals(actionType)) {
                                    ShareModel sm = JsonUtils.fromJson(data,
                                            ShareModel.class);
                                    if (sm != null && sm.actionParams != null
                                            && !TextUtils.isEmpty(sm.actionParams.link)) {
                                        ShareInfo info = new ShareInfo();
                                        info.setBody(sm.actionParams.desc);
                                        info.setOtherbody(sm.actionParams.desc);
                                        info.setTitle(sm.actionParams.title);
                                        info.setClickUrl(sm.actionParams.link);
                                        info.setIconUrl(sm.actionParams.icon);
                                        ShareManager
                                                .getInstance()
                                                .setShareFrom(1)
                                                .setDialogId(-1)
                                                .showShareDialog(CommonWebViewActivity.this, info, null);
                                    } else {
                                        ToastUtils.showToast("请数据加载完成后再试");
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The private constructor means only this activity creates it. The user agent, disposition,
     * MIME type and length are ignored, and a missing handler app is only printed.
     */
    public class MyWebViewDownLoadListener implements DownloadListener {
        private MyWebViewDownLoadListener() {
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Public, empty hook called by initUi after the optional bottom bar is built; a subclass may
     * override it to adjust the bottom container.
     */
    public void updateBottomLayout(FrameLayout bottomLayout) {
    }

}
