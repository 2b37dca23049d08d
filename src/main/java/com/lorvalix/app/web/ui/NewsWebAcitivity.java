/*
 * Shows an article or other web page in a WebView inside the app's title-bar activity. The article
 * comes in one of two ways: as a serialized model in the start intent, or, for the GetArticleId
 * action, fetched by id over the network. Either way initData then builds the share data, sets the
 * title and the collect checkbox, and loads the article URL. Before that load, onCreate writes
 * app, token and city cookies for the site's domain. Pages talk back through JavaScript alerts
 * that start with a signature prefix: one kind calls an annotated JsBridge method by reflection,
 * and the other supplies share content that umShare uses instead of the article's own. Collecting
 * and uncollecting write the article model through ArticleInfoBiz.
 */
package com.lorvalix.app.web.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.ralvadex.commonlib.net.ApiRequest;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.CommonUtils;
import com.ralvadex.netlib.model.ArticleDetailModel;
import com.ralvadex.netlib.model.EntityJs;
import com.ralvadex.netlib.model.SenseArticleModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralvadex.netlib.AppConfig;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.db.biz.ArticleInfoBiz;
import com.lorvalix.app.util.CityUtil;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import app.util3.UrlRouter;
import com.lorvalix.app.web.bridge.JsBridge;
import com.umeng.analytics.MobclickAgent;
import com.drarono.ycanalytics.YcAnalytics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Title-bar buttons are added through BaseActivity. Their style and text are read from intent
 * extras before any article data is known.
 */
@SuppressLint("DefaultLocale")
public class NewsWebAcitivity extends BaseActivity {

    /**
     * Intent extra keys are read by getIntentData and onCreate. The int values beside them are
     * what callers put under those keys.
     */
    public static final String ARTICLE_ID = "article_id";
    /**
     * Event-type values are read from the ATICLE_TYPE extra and compared in the collect and share
     * handlers to choose which analytics event to send.
     */
    public static final int TYPE_LOCAL = 1002;
    public static final int TYPE_ACTIVITY = 1003;
    public static final int TYPE_PUSH = 10001;
    public static final String ARTICLE_INFO = "articleinfo";
    public static final String RIGHT_BTN_STYLE = "right_btn_style";
    /**
     * Right-button style values are translated to title-bar types in showRightBtn. Styles 1, 4 and
     * 5 have no constant here but are handled there too.
     */
    public static final int RIGHT_BTN_STYLE_NULL = 0;
    public static final int RIGHT_BTN_STYLE_COLLECT = 2;
    public static final int RIGHT_BTN_STYLE_SHARE = 3;
    public static final int RIGHT_BTN_STYLE_COLLECT_SHARE = 6;
    public static final String RIGHT_TXT = "right_txt";
    public static final String ATICLE_TYPE = "aticle_type";//统计使用

    /**
     * With GetArticleDetail the title is fixed text. With GetArticleId the article is requested by
     * the ARTICLE_ID extra instead of being read from the intent.
     */
    public static final String ACTION_GET_ARTICLE_DETATL = "com.lorvalix.app.GetArticleDetail";
    public static final String ACTION_GET_ARTICLE_ID = "com.lorvalix.app.GetArticleId";

    private ProgressBar mProgress;
    private WebView mWebView;
    //是否是推送动作
    private int umengEventType;// 10001：推送 1002：本地 1003：活动


    private ShareInfo mShareInfo;
    private ArticleInfoBiz articleInfoBiz;
    /**
     * Holds the article being shown. It stays null until it is filled from the intent or from the
     * detail response, and initData does nothing while it is null.
     */
    private SenseArticleModel mArticleInfo;
    /**
     * Holds the style from the RIGHT_BTN_STYLE extra. It defaults to RIGHT_BTN_STYLE_NULL when the
     * extra is absent.
     */
    private int rightBtnStyle;
    private String rightTxt;
    /**
     * Holds share data parsed from the page's jsShareSignature alert. umShare reads it only after
     * isShareByUrlContent has been set.
     */
    private EntityJs mEntityJs;
    /**
     * Handles the GetArticle response. A non-null data payload replaces mArticleInfo and reruns
     * initData, so for the id route the page loads only once this callback fires.
     */
    VolleyReqTask.ReqCallBack<ArticleDetailModel> reqArticleDetailCallBack = new VolleyReqTask.ReqCallBack<ArticleDetailModel>() {
        @Override
        public void onFailure(ArticleDetailModel response) {
            showDetailError(response);
        }

        @Override
        public void onSuccess(ArticleDetailModel response) {
            applyDetail(response);
        }

        public void applyDetail(ArticleDetailModel response) {
            if (response != null && response.getData() != null) {
                mArticleInfo = response.getData();
                initData();
            }
        }

        public void showDetailError(ArticleDetailModel response) {
            // Shows the server's failure message as a toast.
            ToastUtil.show(response.getMsg());
        }
    };

    /**
     * Points the caller's intent, with its extras and action unchanged, at this activity and
     * starts it. A null intent starts nothing, and a null context stops just before the start.
     */
    public static void startIntent(Context context, Intent intent) {
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(context, NewsWebAcitivity.class);
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of these steps matters. The WebView must exist before a detail request can
        // finish and call loadUrl. The intent data must be read before rightBtnStyle is used
        // below.
        setContentLayout(R.layout.activity_web_view);
        addLeftBtn(TITLE_TYPE_LEFT_IV_BACK, null);
        initView();
        getIntentData();
        Bundle bundle = getIntent().getExtras();// 获取内容
        // Whether the right-button text is present decides both the button label and whether the
        // bangmai_app cookie is written.
        rightTxt = bundle.getString(RIGHT_TXT);
        if (!CommonUtils.isEmpty((CharSequence) rightTxt)) {
            showRightBtn(rightBtnStyle, rightTxt);
            setCookies(true);
        } else {
            showRightBtn(rightBtnStyle, null);
            setCookies(false);
        }
        // When the article came in the intent, this call loads it now. On the id route
        // mArticleInfo is still null here, so nothing happens until the detail callback calls
        // initData again.
        initData();
    }

    /**
     * Writes every cookie on one domain. RalvadexAppInfo holds a JSON object with the version,
     * source, platform, UUID and channel. The token cookie is left empty when the user has no
     * token. The city id is mapped before it is written. bangmai_app=1 is added only when
     * isFromFavourable is true.
     */
    public void setCookies(boolean isFromFavourable) {
        // createInstance must run before the getInstance call at the end of this method.
        CookieSyncManager.createInstance(this).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String mChannelId = CommonUtils.getChannelId(this);
        String cookieValue = "";

        JsonObject jsVo = new JsonObject();
        jsVo.addProperty("VERSION", DeviceUtil.getVersionName(this));
        jsVo.addProperty("SOURCE", 5);
        jsVo.addProperty("PLATFORM", 2);
        jsVo.addProperty("UUID", CommonUtils.getUuid(this));
        jsVo.addProperty("CHANNELID", mChannelId);
        // toString gives compact JSON text, for example {"VERSION":"…","SOURCE":5,"PLATFORM":2,…}.
        // That text becomes the cookie value.
        cookieValue = jsVo.toString();
        cookieManager.setCookie(".carsite.example", "RalvadexAppInfo=" + cookieValue);
        if (!CommonUtils.isEmpty((CharSequence) AppConfig.getUserToken())) {
            cookieManager.setCookie(".carsite.example", "RalvadexAppUserToken=" + AppConfig.getUserToken());
        } else {
            // Writes an empty value under the same name, so a token cookie set earlier is
            // overwritten rather than left in place.
            cookieManager.setCookie(".carsite.example", "RalvadexAppUserToken=");
        }
        String cityId;
        if (CityUtil.getSelectedCityId().equals("0")) {
            // 未选择城市时取默认城市
            cityId = CityUtil.getDefaultCityId();
        } else {
            cityId = CityUtil.getSelectedCityId();
        }
        // Four short city ids are replaced by fixed longer ids, and any other id is sent
        // unchanged. For example, a selected "24" is written as RalvadexAppUserCityId=2401.
        if (cityId.equals("24")) {
            cityId = "2401";
        } else if (cityId.equals("26")) {
            cityId = "2601";
        } else if (cityId.equals("31")) {
            cityId = "3101";
        } else if (cityId.equals("2")) {
            cityId = "201";
        }

        cookieManager.setCookie(".carsite.example", "RalvadexAppUserCityId=" + cityId);
        if (isFromFavourable) {
            cookieManager.setCookie(".carsite.example", "bangmai_app=1");
        }
        // Flushes the cookies written above so the first page load can send them.
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onLeftBtnClick() {
        // Back steps through the WebView history first and leaves the activity only from the first
        // page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onLeftBtnClick();
        }
    }

    @Override
    public void onLeftTxtClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The hardware back key follows the same history-first path as the title-bar back button.
        onLeftBtnClick();
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
        YcAnalytics.onPause(NewsWebAcitivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released here and must not be used afterwards.
        mWebView.destroy();
    }

    @Override
    public void onRightCollectionBtnClick() {
        super.onRightCollectionBtnClick();
        String showMsg = "";
        if (getCollectBtn() != null && getCollectBtn().isChecked()) {
            showMsg = "收藏成功";
            // Push opens send their own event, and every other type counts as the guide event.
            if (umengEventType == TYPE_PUSH) {
                MobclickAgent.onEvent(this, "推送-文章-收藏");
            } else {
                MobclickAgent.onEvent(this, "购车指南-文章-收藏");
            }
            doCollect(mArticleInfo);
        } else {
            cancelCollect(mArticleInfo);
            showMsg = "取消收藏";
        }
        ToastUtil.show(showMsg);
    }

    @Override
    public void onRightShareBtnClick() {
        // Sharing needs mShareInfo, which initData builds only once an article exists. A type
        // outside the three known values sends no analytics event but still shares.
        if (mShareInfo != null) {
            if (umengEventType == TYPE_PUSH) {
                MobclickAgent.onEvent(this, "推送-文章-分享");
            } else if (umengEventType == TYPE_LOCAL) {
                MobclickAgent.onEvent(this, "购车指南-文章-分享");
            } else if (umengEventType == TYPE_ACTIVITY) {
                MobclickAgent.onEvent(this, "活动广场-活动详情-分享");
            }
            umShare(mShareInfo);
        } else {
            ToastUtil.show("请数据加载完成后再试");
        }
    }

    public void initData() {
        // Created before the null check, so the collect methods have a store even when no article
        // has arrived.
        articleInfoBiz = new ArticleInfoBiz();
        if (mArticleInfo != null) {
            // Passes five values: the full title, the full title joined to the share URL, the full
            // title again, the share URL and the image.
            mShareInfo = new ShareInfo(mArticleInfo.getFullTitle(), mArticleInfo.getFullTitle() + mArticleInfo.getShareUrl(), mArticleInfo.getFullTitle(), mArticleInfo.getShareUrl(), mArticleInfo.getImage());

            // navigation
            initCenterText();
            // 是否收藏过
            if (getCollectBtn() != null) {
                // Sets the checkbox from the stored collect state, so reopening a collected
                // article shows it checked.
                getCollectBtn().setChecked(hasCollected(mArticleInfo.getAid()));
            }
            // 加载文章详情
            loadUrl(mArticleInfo.getUrl());
        }
    }

    public void initCenterText() {
        // The GetArticleDetail action gets a fixed title. Every other action, including none,
        // shows the article's short title.
        if (getIntent().getAction() != null && ACTION_GET_ARTICLE_DETATL.equals(getIntent().getAction().toString())) {
            addCenter(TITLE_TYPE_CENTER_TXT, "文章详情");
        } else {
            addCenter(TITLE_TYPE_CENTER_TXT, mArticleInfo.getShortTitle());
        }
    }

    /**
     * Only reads state and may start a request. The page itself is loaded later by initData.
     */
    public void getIntentData() {
        rightBtnStyle = getIntent().getIntExtra(RIGHT_BTN_STYLE, RIGHT_BTN_STYLE_NULL);
        umengEventType = getIntent().getIntExtra(ATICLE_TYPE, 0);
        if (getIntent().getSerializableExtra(ARTICLE_INFO) != null) {
            mArticleInfo = (SenseArticleModel) getIntent().getSerializableExtra(ARTICLE_INFO);
        }
        if (getIntent().getAction() != null && ACTION_GET_ARTICLE_ID.equals(getIntent().getAction().toString())) {
            // This request is asynchronous. Its callback fills mArticleInfo and calls initData
            // after onCreate has returned.
            reqArticleDetail(getIntent().getStringExtra(ARTICLE_ID));
        }
    }

    /**
     * Maps a style value to a BaseActivity title type. Unknown values fall back to
     * TITLE_TYPE_NULL. For example, style 6 gives TITLE_TYPE_RIGHT_COLLECT_SHARE, and 1 gives
     * 1021.
     */
    public void showRightBtn(int type, String rightBtnTxt) {
        int rightBtnId = 0;
        switch (type) {
            case RIGHT_BTN_STYLE_NULL:
                rightBtnId = TITLE_TYPE_NULL;
                break;
            case 1:
                rightBtnId = 1021;
                break;
            case RIGHT_BTN_STYLE_SHARE:
                rightBtnId = TITLE_TYPE_RIGHT_IV_SHARE;
                break;
            case RIGHT_BTN_STYLE_COLLECT:
                rightBtnId = TITLE_TYPE_RIGHT_CBX_COLLECT;
                break;
            case 4:
                rightBtnId = 1024;
                break;
            case 5:
                rightBtnId = 1025;
                break;
            case RIGHT_BTN_STYLE_COLLECT_SHARE:
                rightBtnId = TITLE_TYPE_RIGHT_COLLECT_SHARE;
                break;
            default:
                rightBtnId = TITLE_TYPE_NULL;
                break;
        }
        addRightBtn(rightBtnId, rightBtnTxt);
    }

    /**
     * Builds a GetArticle request with method 0 and one Aid parameter. The response is parsed as
     * ArticleDetailModel and handed to reqArticleDetailCallBack.
     */
    public void reqArticleDetail(String aId) {
        ApiRequest builder = new ApiRequest();
        builder.setMethod(0);
        builder.setAction("GetArticle");
        builder.setResultClass(ArticleDetailModel.class);
        ContentValues params = new ContentValues();
        params.put("Aid", aId);
        builder.setParams(params);
        builder.send(reqArticleDetailCallBack);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {

        mProgress = (ProgressBar) getView(R.id.wv_progress);
        mWebView = (WebView) getView(R.id.wv_content);

        mWebView.requestFocus();
        // A 1 percent initial scale is raised to the smallest allowed zoom. With the wide viewport
        // set below, the page opens fitted to the screen width.
        mWebView.setInitialScale(1);
        // Download links are passed to another app as a view intent rather than downloaded here.
        mWebView.setDownloadListener(new DownloadIntentListener());
        mWebView.requestFocusFromTouch();
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings mSettings = mWebView.getSettings();

        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the check for a level
        // above 16.
        if (DeviceUtil.getSdkInt() > 16) {
            mSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        mSettings.setUseWideViewPort(true);
        mSettings.setAllowFileAccess(false);
        // JavaScript must stay on, because the alert channel in onJsAlert and the share query in
        // onPageFinished both run script.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setBuiltInZoomControls(false);
        mSettings.setDomStorageEnabled(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgress.setProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                // The geolocation request goes to the shared dialog, which answers the callback
                // for this origin.
                askLocation(NewsWebAcitivity.this, origin, callback);
            }

            // Alerts with either signature prefix are used up silently. Any other alert returns
            // false, so the WebView shows its normal dialog.
            @Override
            public boolean onJsAlert(WebView webView, String url,
                                     String message, JsResult result) {
                //如果webview组件收到带特定签名的消息
                if (!CommonUtils.isEmpty((CharSequence) message) && message.startsWith("jsSignature")) {
                    //根据开头的分别做不同处理
                    try {
                        String key = "jsSignature";
                        // Everything after the prefix must be a JSON object. For example,
                        // jsSignature{"functionName":"f","args":["a",1]} calls f("a", 1).
                        String json = message.substring(key.length());
                        JSONObject jsonObject = new JSONObject(json);
                        String functionName = jsonObject.getString("functionName");
                        // A method runs only if it is public, its name matches, and it carries
                        // @JavascriptInterface. If several overloads match, each one is tried in
                        // turn.
                        Method[] interfaceMethods = JsBridge.getInstance(NewsWebAcitivity.this).getClass().getMethods();
                        for (Method method : interfaceMethods) {
                            if (method.getName().equals(functionName) && method.isAnnotationPresent(JavascriptInterface.class)) {
                                //传递的参数字符串数组
                                JSONArray argsJsonArray = jsonObject.getJSONArray("args");

                                //组装参数
                                Object[] args = new Object[argsJsonArray.length()];
                                for (int i = 0; i < argsJsonArray.length(); i++) {
                                    // Elements keep their JSON types, such as String, Integer or
                                    // JSONObject. The target method's parameters must match in
                                    // number and type, or invoke throws.
                                    args[i] = argsJsonArray.get(i);
                                }
                                //反射调用
                                method.invoke(JsBridge.getInstance(NewsWebAcitivity.this), args);
                            }
                        }
                    } catch (Exception e) {
                        // A parse or invoke failure is only logged and ends the loop. The alert is
                        // still confirmed below.
                        e.printStackTrace();
                    }
                    // Confirming releases the page's alert call, and returning true stops the
                    // WebView from showing a dialog.
                    result.confirm();
                    return true;
                } else if (!CommonUtils.isEmpty((CharSequence) message) && message.startsWith("jsShareSignature")) {
                    try {
                        // The flag is set before parsing, so sharing switches to page content even
                        // if parsing fails. umShare then toasts while mEntityJs is null.
                        isShareByUrlContent = true;
                        String key = "jsShareSignature";
                        // replace removes every occurrence of the prefix, not only the leading
                        // one.
                        String json = message.replace(key, "");
                        mEntityJs = new Gson().fromJson(json, EntityJs.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    result.confirm();
                    return true;
                }
                return false;
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("DefaultLocale")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                super.shouldOverrideUrlLoading(view, url);
                if (url.toLowerCase().startsWith("mailto:") || url.toLowerCase().startsWith("geo:") || url.toLowerCase().startsWith("tel:") || url.toLowerCase().startsWith("sms:")) {
                    if (url.contains("//")) {
                        url = url.replace("//", "");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    //处理应用内协议
                    if (!UrlRouter.handleSchemeUrl(url, url, NewsWebAcitivity.this, false, null)) {
                        view.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                // Calls the page's customizewebcofig() and alerts its result with the
                // jsShareSignature prefix, which feeds onJsAlert. If the page has no such
                // function, the script fails and mEntityJs is left as it was.
                view.loadUrl("javascript:alert('jsShareSignature' + customizewebcofig());");
                // With history present, the left button becomes a "关闭" text button. Its click goes
                // to onLeftTxtClick, which finishes the activity.
                changeLeftTop(mWebView.canGoBack());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showProgress();
                YcAnalytics.onPageStart(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only failing URLs that contain '#' are handled. The part before the first '#' is
                // opened outside the app if it is a mail, geo or tel link, so "tel:123#x" opens
                // tel:123. After that the WebView goes back one page.
                if (failingUrl.contains("#")) {
                    String[] strings = failingUrl.split("#");
                    if (strings[0].startsWith("mailto:") || strings[0].startsWith("geo:") || strings[0].startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strings[0]));
                        startActivity(intent);
                    }
                    try {
                        // Blocks the calling thread for 400 ms before stepping back.
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    view.goBack();
                }
            }
        });
    }


    /**
     * Shows a close text button while there is history to go back through, and the back icon
     * otherwise.
     */
    public void changeLeftTop(boolean isBack) {
        if (isBack) {
            addLeftBtn(TITLE_TYPE_LEFT_IV_TXT, "关闭");
        } else {
            addLeftBtn(TITLE_TYPE_LEFT_IV_BACK, "");
        }
    }

    /**
     * Gives UrlRouter the first chance at the URL, so in-app scheme links never reach the WebView.
     */
    public void loadUrl(String url) {
        if (mWebView != null && !UrlRouter.handleSchemeUrl(url, url, this, false, null)) {
            mWebView.loadUrl(url);
        }
    }


    private void showProgress() {
        // Resets to zero so a new page does not start from the previous page's progress.
        mProgress.setProgress(0);
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Sends the download URL to any app that can view it. If no app can, the download is only
     * logged.
     */
    private class DownloadIntentListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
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
     * Set only by onJsAlert and never cleared. Once any page in this activity has sent share data,
     * later shares use page data instead of the article's own.
     */
    private boolean isShareByUrlContent = false;

    /**
     * Page-provided data is used when the flag is set, and the body and other body both take the
     * page's share content. Otherwise the ShareInfo built from the article is shown.
     */
    public void umShare(ShareInfo shareInfo) {
        if (isShareByUrlContent) {
            if (mEntityJs != null) {
                ShareInfo info = new ShareInfo();
                info.setBody(mEntityJs.getShareContent());
                info.setOtherbody(mEntityJs.getShareContent());
                info.setTitle(mEntityJs.getShareTitle());
                info.setClickUrl(mEntityJs.getShareurl());
                info.setIconUrl(mEntityJs.getShareImg());
                ShareManager.getInstance().showShareDialog(NewsWebAcitivity.this, info, null);
            } else {
                ToastUtil.show("请数据加载完成后再试");
            }
        } else {
            ShareManager.getInstance().showShareDialog(this, shareInfo, null);
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to ShareManager so a share flow that opened another screen can finish.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }


    // ================================collect
    public void doCollect(SenseArticleModel information) {
        // Marks the article as collected and read, and stamps it with the current time in
        // milliseconds as a string. It then updates an existing row or saves a new one.
        if (information != null) {
            information.setCollect("1");
            information.setReaded("1");
            information.setLastModifyTime(System.currentTimeMillis() + "");
            if (information.getAid().trim().equals("0") && !CommonUtils.isEmpty((CharSequence) information.getShareUrl())) {
                // An article whose id is "0" gets the Base64 of its share URL as its id, so such
                // articles are stored apart. The DEFAULT flags wrap long output and end the id
                // with a newline.
                information.setAid(android.util.Base64.encodeToString(information.getShareUrl().getBytes(), Base64.DEFAULT));
            }
            List<SenseArticleModel> articleInfos = new ArrayList<SenseArticleModel>();
            articleInfos.add(information);
            // Whatever ArticleInfoBiz.hasCollect returns for this id decides between update and
            // save, so the same article is not saved twice.
            if (articleInfoBiz.hasCollect(information.getAid())) {
                articleInfoBiz.updateArticleInfo(articleInfos);
            } else {
                articleInfoBiz.saveArticleInfo(articleInfos);
            }
        }
    }

    public void cancelCollect(SenseArticleModel information) {
        // Always updates and never saves. The article keeps its read mark with the collect flag
        // set to "0".
        if (information != null) {
            information.setCollect("0");
            information.setReaded("1");
            List<SenseArticleModel> articleInfos = new ArrayList<SenseArticleModel>();
            articleInfos.add(information);
            articleInfoBiz.updateArticleInfo(articleInfos);
        }
    }

    public boolean hasCollected(String aid) {
        return articleInfoBiz.hasCollect(aid);
    }

    /** Asks the user whether the page of this origin may have the phone's location, and answers the page. */
    static void askLocation(Activity activity, final String origin, final GeolocationPermissions.Callback callback) {
        // Refusing and cancelling the dialog both deny the request. The third argument is false in
        // all three cases, so the answer is not remembered and the page asks again next time.
        new AlertDialog.Builder(activity)
                .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
}
