/*
 * Hosts a web page in an in-app WebView and bridges it to the native screen: the page can drive
 * the title bar, the right-hand button, the share dialog, a login round-trip and file picking.
 * Before the first load, cookies carrying app info, user identity, token and city are written for
 * both cookie domains. After each page finishes, injected scripts call alert() with a marker
 * prefix; onJsAlert catches those messages, either storing share data as JSON or parsing a custom
 * meta tag from the page head into Title, Url and ShowShare settings. Navigation requests pass
 * through loadUrl, which adds an optional Referer header. The shared redirecturl field ties the
 * login link, the right button and the login result together.
 */
package com.lorvalix.app.web.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.ralvadex.commonlib.util.LogUtil;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.EntityJs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.me.login.LoginActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.util.ShareInfo;
import app.util3.ShareManager;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;
import app.util3.UrlRouter;
import com.lorvalix.app.util.RequestParams;
import com.lorvalix.app.util.LoginUtils;
import com.drarono.ycanalytics.YcAnalytics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CommonWebActivity extends BaseActivity {
    public static final String LOGIN_DATA = "logindata";
    public static final String REFERER_TEXT = "refererText";
    public static final String WEB_URL = "web_url";
    /**
     * Share data sent by the page after the jsSignatureShare marker; stays null until the page
     * answers and is used only while isShareByUrlContent is true.
     */
    private EntityJs mEntityJs;
    private ProgressBar mProgress;
    private WebView webcommon;

    /**
     * Pending file-chooser callback for the older openFileChooser path; answered and cleared in
     * onActivityResult under FILECHOOSER_RESULTCODE.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback for the onShowFileChooser path, which expects an array of Uris; answered
     * and cleared under FILECHOOSER_RESULTCODE_FOR_ANDROID_5.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    public final static int FILECHOOSER_RESULTCODE = 1111;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 1112;

    /**
     * Result code that, whatever the request code, makes onActivityResult refresh the token cookie
     * and load redirecturl.
     */
    public static final int RESULT_WEB_LOGIN = 999;
    private String urlString = "";
    private String loginData = "";
    private String shareTitle = "";
    private String shareUrl = "";
    /**
     * Target loaded after login or a right-button tap; set from the weblogin link or from the Url
     * entry of the page's custom meta tag, whichever came last.
     */
    private String redirecturl = "";
    /**
     * Turns true the first time the page answers with share data and never resets, so umShare then
     * always uses mEntityJs rather than the page title.
     */
    private boolean isShareByUrlContent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(getLayoutId());
        // Extras are read by key before anything else because setCookies and the first loadUrl
        // both depend on urlString and loginData.
        urlString = getIntent().getExtras().getString("web_url");
        loginData = getIntent().getExtras().getString("logindata");
        addLeftBtn(1012, "");
        initUi();
        // Cookies are written after the WebView is set up and before the first load, so the first
        // request already carries them.
        setCookies();
        initData();
        loadUrl(urlString);
        // Until onReceivedTitle reports the real page URL, sharing falls back to the URL the
        // activity was opened with.
        shareUrl = urlString;
    }

    protected int getLayoutId() {
        return R.layout.common_web;
    }

    /**
     * 启动方法
     *
     * @param context 上下文
     * @param url     待访问URL
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(WEB_URL, url);
        context.startActivity(intent);
    }

    /**
     * 启动方法
     *
     * @param context     上下文
     * @param url         待访问URL
     * @param refererText 头部携带refererText的参数
     * @param loginData   登录内容
     */
    public static void startActivity(Context context, String url, String refererText, String loginData) {
        // The login data passed here ends up as the YiXinUserIdentity cookie in setCookies; the
        // referer text is sent as a Referer header on every load.
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(LOGIN_DATA, loginData);
        intent.putExtra(REFERER_TEXT, refererText);
        context.startActivity(intent);
    }

    /**
     * 启动方法
     *
     * @param context     上下文
     * @param url         待访问url
     * @param refererText 头部携带refererText的参数
     */
    public static void startActivity(Context context, String url, String refererText) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra(WEB_URL, url);
        intent.putExtra(REFERER_TEXT, refererText);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        YcAnalytics.onPause(this);
    }

    private void initUi() {
        this.webcommon = ((WebView) findViewById(R.id.webSale));
        // 进度
        this.mProgress = ((ProgressBar) findViewById(R.id.wv_progress));

        this.webcommon.requestFocus();
        // 自适应屏幕
        this.webcommon.setInitialScale(1);
        this.webcommon.setDownloadListener(new ExternalDownloadListener());

        this.webcommon.requestFocusFromTouch();
        this.webcommon.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings localWebSettings = this.webcommon.getSettings();

        // Autoplay without a user gesture is only switched off on API 17 and above, where the
        // setting exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            localWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // 使用宽视口
        localWebSettings.setUseWideViewPort(true);
        // 设置是否支持访问文件
        localWebSettings.setAllowFileAccess(false);

        localWebSettings.setJavaScriptEnabled(true);
        // 设置是否支持画面放大缩小
        localWebSettings.setBuiltInZoomControls(false);
        // 设置是否支持DOM Storage存储
        localWebSettings.setDomStorageEnabled(true);
        // 设置默认编码格式
        localWebSettings.setDefaultTextEncodingName("utf-8");

        // The chrome client feeds the progress bar, relays geolocation prompts, intercepts marker
        // alerts from the injected scripts, mirrors the title and routes every file-chooser entry
        // point into startActivityForResult.
        this.webcommon.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgress.setProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                final String requestOrigin = origin;
                final GeolocationPermissionsCallback permissionCallback = callback;
                // The user decides in a dialog; allow, deny and cancel each answer the callback,
                // with retain false so the choice is not remembered and later requests prompt
                // again.
                new AlertDialog.Builder(CommonWebActivity.this)
                        .setMessage("是否允许 " + requestOrigin + " 获取您的位置信息？")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(requestOrigin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                permissionCallback.invoke(requestOrigin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                permissionCallback.invoke(requestOrigin, false, false);
                            }
                        })
                        .show();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Only alerts starting with one of the two markers are consumed (confirm plus
                // true, so no dialog shows); every other alert returns false and keeps the default
                // behaviour.
                if (!StringUtils.isEmpty(message)) {

                    if (message.startsWith("jsSignatureHeader")) {
                        try {
                            // The message still holds the marker and the page's html innerHTML
                            // wrapped in head tags; parse failures are ignored so the alert is
                            // still confirmed.
                            getRightContent(message);
                        } catch (Exception e) {
                        }
                        result.confirm();
                        return true;
                    } else if (message.startsWith("jsSignatureShare")) {
                        try {
                            isShareByUrlContent = true;
                            // Removing the marker leaves the JSON returned by the page's
                            // customizewebcofig(); if it does not parse, mEntityJs keeps its
                            // earlier value while the flag is already true.
                            message = message.replace("jsSignatureShare", "");
                            mEntityJs = new Gson().fromJson(message, EntityJs.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        result.confirm();
                        return true;

                    }
                }
                return false;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title is read from the view rather than the parameter, and shows in the
                // centre of the title bar and becomes the fallback share title.
                shareTitle = view.getTitle();
                addCenter(1031, view.getTitle());
                shareUrl = view.getUrl();
                super.onReceivedTitle(view, title);
            }

            // These two overloads carry no @Override and behave like openFileChooser: every path
            // asks only for images, whatever acceptType says.
            public void chooseFile(ValueCallback<Uri> mUploadMessage) {
                CommonWebActivity.this.mUploadMessage = mUploadMessage;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                CommonWebActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);

            }

            public void chooseFileForType(ValueCallback<Uri> mUploadMessage, String acceptType) {
                CommonWebActivity.this.mUploadMessage = mUploadMessage;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                CommonWebActivity.this.startActivityForResult(Intent.createChooser(i, "完成操作需要使用"), FILECHOOSER_RESULTCODE);

            }

            @Override
            public void openFileChooser(ValueCallback<Uri> mUploadMessage, String acceptType, String capture) {
                CommonWebActivity.this.mUploadMessage = mUploadMessage;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                CommonWebActivity.this.startActivityForResult(Intent.createChooser(i, "完成操作需要使用"), FILECHOOSER_RESULTCODE);

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app owns this request; the answer arrives
                // later through onActivityResult.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        });
        // The view client decides where each navigation goes, injects the marker scripts when a
        // page finishes, and handles load errors.
        this.webcommon.setWebViewClient(new WebViewClient() {
            @SuppressLint("DefaultLocale")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates on its own and every
                // accepted URL goes through this activity's loadUrl with its Referer header.
                super.shouldOverrideUrlLoading(view, url);
                if (url.toLowerCase().startsWith("mailto:") ||
                        url.toLowerCase().startsWith("geo:") ||
                        url.toLowerCase().startsWith("tel:") ||
                        url.toLowerCase().startsWith("sms:")) {
                    // 注意要单独处理mailto/map/tel/sms
                    // 跳转到发邮件、地图、打电话、发短信的页面
                    if (url.contains("//")) {
                        url = url.replace("//", "");
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (url != null && url.contains("usedcarappevent://weblogin?platform=web")) {
                    Intent i = new Intent(CommonWebActivity.this, LoginActivity.class);
                    i.putExtra("type", 1001);
                    redirecturl = url.substring(url.lastIndexOf("=") + 1, url.length());

                    try {
                        redirecturl = URLDecoder.decode(redirecturl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtil.print(redirecturl);
                    // Login runs for a result; onActivityResult reacts to RESULT_WEB_LOGIN by
                    // refreshing the token cookie and loading redirecturl.
                    CommonWebActivity.this.startActivityForResult(i, 100);
                } else if (UrlRouter.handleUrl(url, CommonWebActivity.this)) {
                    // 已被拦截处理
                } else if (url.startsWith("weixin://wap/pay?")) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // The payment link is only handed over when the WeChat check passes; otherwise
                    // the tap does nothing.
                    if (LoginUtils.isWeixinAvailable(CommonWebActivity.this))
                        startActivity(i);
                } else {
                    CommonWebActivity.this.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                hideLoading();
                // Both scripts report back through alert() so onJsAlert can catch them: first the
                // page's share JSON, then the full html content for the custom meta tag.
                view.loadUrl("javascript:alert('jsSignatureShare' + customizewebcofig());");
                view.loadUrl("javascript:alert('jsSignatureHeader<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
                // Once there is history, the left button becomes a close button so the user can
                // leave without stepping back page by page.
                changeLeftTop(webcommon.canGoBack());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // showProgress resets the bar to zero so a new page never starts from the last
                // page's value.
                showProgress();
                hideLoading();
                YcAnalytics.onPageStart(url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Only failing URLs with a '#' are handled: a mail, map or phone prefix before the
                // '#' is opened externally, then after a 400 ms pause the view steps back from the
                // error page.
                if (failingUrl.contains("#")) {

                    String[] temp = failingUrl.split("#");
                    if (temp[0].startsWith("mailto:") ||
                            temp[0].startsWith("geo:") ||
                            temp[0].startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(temp[0]));
                        startActivity(intent);
                    }
                    try {
                        Thread.sleep(400);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    view.goBack();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时交由默认处理
                super.onReceivedSslError(view, handler, error);
            }
        });
    }


    /**
     * Wraps an image-only content request in a chooser; the result is matched by
     * FILECHOOSER_RESULTCODE_FOR_ANDROID_5 in onActivityResult.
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
     * 加载url地址
     *
     * @param url 待访问地址
     */
    private void loadUrl(final String url) {
        if (webcommon != null) {
            // The error layout is hidden before each attempt, so a retry from onErrorClick clears
            // the old error first.
            hideErrorLayout();//先隐藏错误提示
            // A URL claimed by UrlRouter is not loaded; otherwise the Referer header is added only
            // when the activity was started with non-empty referer text.
            boolean isBlock = UrlRouter.handleUrl(url, this);
            if (!isBlock) {
                String refererText = getIntent().getStringExtra(REFERER_TEXT);
                if (TextUtils.isEmpty(refererText)) {
                    webcommon.loadUrl(url);
                } else {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    extraHeaders.put("Referer", refererText);
                    webcommon.loadUrl(url, extraHeaders);
                }
            }
        }
    }

    private void initData() {
    }

    /**
     * Downloads are not saved in-app; the URL is handed to whatever app can view it, and if none
     * exists the request is just logged.
     */
    private class ExternalDownloadListener implements DownloadListener {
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

    public void setCookies() {
        // Nothing is written when no start URL was given; every cookie below goes to fixed domains
        // rather than the start URL's host.
        if (!StringUtils.isEmpty(urlString)) {
            CookieSyncManager.createInstance(this).sync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);

            String channelId = StringUtils.getChannelId(this);

            // The app info cookie holds one JSON object, for example
            // {"VERSION":"…","SOURCE":5,"PLATFORM":2,"UUID":"…","CHANNELID":"…"}.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("VERSION", DeviceUtil.getVersionName(this)); // 版本号
            jsonObject.addProperty("SOURCE", 5); // 客户端
            jsonObject.addProperty("PLATFORM", 2); // 平台
            jsonObject.addProperty("UUID", StringUtils.getUuid(this)); // 唯一标识
            jsonObject.addProperty("CHANNELID", channelId); // 渠道ID
            cookieManager.setCookie(".portal.example", "RalvadexAppInfo=" + jsonObject.toString());

            if (!TextUtils.isEmpty(loginData)) {
                cookieManager.setCookie(".portal.example", "YiXinUserIdentity=" + loginData);
                cookieManager.setCookie(".partner.example", "YiXinUserIdentity=" + loginData);
            }

            // 用户Token
            if (!StringUtils.isEmpty(AppPreferences.getUserToken())) {
                cookieManager.setCookie(".portal.example", "RalvadexAppUserToken=" + AppPreferences.getUserToken());
                cookieManager.setCookie(".partner.example", "RalvadexAppUserToken=" + AppPreferences.getUserToken());
            } else {
                // With no token the cookie is still written with an empty value, replacing any
                // token left from an earlier session.
                cookieManager.setCookie(".portal.example", "RalvadexAppUserToken=");
                cookieManager.setCookie(".partner.example", "RalvadexAppUserToken=");
            }
            cookieManager.setCookie(".portal.example", "CIGDCID=" + StringUtils.getUuid(this));
            cookieManager.setCookie(".partner.example", "CIGDCID=" + StringUtils.getUuid(this));

            String cityId = "";
            // A selected city id of "0" falls back to the located city; four ids are then widened,
            // so "24" becomes "2401" and "2" becomes "201", and any other id passes unchanged.
            if (RequestParams.getCityId().equals("0")) {
                cityId = RequestParams.getLocatedCityId();
            } else {
                cityId = RequestParams.getCityId();
            }

            if (cityId.equals("24")) {
                cityId = "2401";
            } else if (cityId.equals("26")) {
                cityId = "2601";
            } else if (cityId.equals("31")) {
                cityId = "3101";
            } else if (cityId.equals("2")) {
                cityId = "201";
            }
            // 城市ID
            cookieManager.setCookie(".portal.example", "RalvadexAppUserCityId=" + cityId);
            // Syncing after all writes flushes the cookies before loadUrl runs.
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * 登录之后再次设置Cookie
     */
    public void setLoginCookies() {

        // Runs after a web login and only refreshes the token on the first domain; other cookies
        // keep the values from setCookies.
        CookieSyncManager.createInstance(this).sync();
        CookieManager cookieManager = CookieManager.getInstance();
        if (!StringUtils.isEmpty(AppPreferences.getUserToken()))
            cookieManager.setCookie(".portal.example", "RalvadexAppUserToken=" + AppPreferences.getUserToken());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is handled here without calling super: it steps back in the page history if
        // possible, otherwise it closes the activity.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (webcommon.canGoBack()) {
                webcommon.goBack();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLeftBtnClick() {
        if (webcommon.canGoBack())
            webcommon.goBack();
        else
            super.onLeftBtnClick();
    }

    @Override
    public void onLeftTxtClick() {
        super.onLeftTxtClick();
        finish();
    }

    @Override
    public void onRightBtnClick() {
        super.onRightBtnClick();
        // The right button either starts login for result or, when already logged in, loads the
        // redirect taken from the page's meta tag or last login link.
        if (!LoginUtils.isLogin()) {
            Intent i = new Intent(this, LoginActivity.class);
            i.putExtra("type", 1001);
            LogUtil.print(redirecturl);
            startActivityForResult(i, 100);
        } else {
            loadUrl(redirecturl);
        }

    }

    /**
     * 改变左侧的头部
     *
     * @param visiable 是否可以后退
     */
    public void changeLeftTop(boolean visiable) {
        // Button 1014 with the close text appears when the page can go back; otherwise it returns
        // to 1012, the style set in onCreate.
        if (visiable)
            addLeftBtn(1014, "关闭");
        else
            addLeftBtn(1012, "");
    }

    @Override
    public void onRightShareBtnClick() {
        super.onRightShareBtnClick();
        umShare();
        DeviceUtil.onShareClick(this);
    }

    @Override
    public void onErrorClick(View view) {
        super.onErrorClick(view);
        // Retrying always reloads the start URL, not the page that failed.
        loadUrl(urlString);
    }

    /**
     * Takes the first meta element whose name is RalvadexCustom; with no such tag the content
     * stays empty, the parsed map is empty and the right button falls back to 1023.
     */
    public void getRightContent(String value) {
        Document doc = Jsoup.parse(value);
        String doclink = "";
        try {
            Elements links = doc.select("meta");
            for (Element link : links) {
                if (link.attr("name").equals("RalvadexCustom")) {
                    doclink = link.attr("content");
                    break;
                }
            }
        } catch (Exception e) {
        }

        Map<String, String> map = pareTitle(doclink);
        if (map != null && map.size() > 0) {
            showRightContent(map);
            setRedirectUrl(map);
            showShare(map);
        } else {
            addRightBtn(1023, "");
        }
    }

    /**
     * Splits on ';' and then at the first '=', so "Title=Sell;Url=a%3Db;ShowShare=1" gives three
     * entries; pieces without '=' are skipped and a repeated key keeps its last value.
     */
    public Map<String, String> pareTitle(String value) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            String[] content = value.split(";");
            for (String string : content) {
                int index = string.indexOf("=");
                if (index < 0) {
                    continue;
                }
                String title = string.substring(0, index);
                String titleContent = string.substring(index + 1, string.length());
                map.put(title, titleContent);
            }
        } catch (Exception e) {
        }
        return map;
    }

    public void showRightContent(Map<String, String> param) {
        // The Title entry becomes the label of right button 1021.
        addRightBtn(1021, param.get("Title"));
    }

    public void setRedirectUrl(Map<String, String> param) {
        try {
            // The Url entry is URL-decoded once and replaces whatever redirect an earlier login
            // link set.
            redirecturl = URLDecoder.decode(param.get("Url"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void showShare(Map<String, String> param) {
        String showshare = param.get("ShowShare");
        // "1" adds share button 1034 and "0" removes button 1023; any other value leaves the
        // buttons as they are.
        if (showshare.trim().equals("1")) {
            addRightBtn(1034, "");// 显示分享
        } else if (showshare.trim().equals("0")) {
            removeRightBtn(1023);
        }
    }

    /**
     * 显示进度
     */
    private void showProgress() {
        mProgress.setProgress(0);
        mProgress.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏进度
     */
    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    /**
     * 分享
     */
    private void umShare() {
        if (isShareByUrlContent) {//使用页面提供的分享内容
            if (mEntityJs != null) {
                ShareInfo info = new ShareInfo();
                info.setBody(mEntityJs.getShareContent());
                info.setOtherbody(mEntityJs.getShareContent());
                info.setTitle(mEntityJs.getShareTitle());
                info.setClickUrl(mEntityJs.getShareurl());
                info.setIconUrl(mEntityJs.getShareImg());
                ShareManager.getInstance().showShareDialog(this, info, null);
            } else {
                // The page has not sent share data yet, so the user is asked to try again once
                // loading finishes.
                ToastUtil.show("请数据加载完成后再试");
            }
        } else {
            String title = shareTitle;
            String body = "我正在看【" + shareTitle + "】，分享给你，一起看吧";
            String other = body;//其余平台一起，复制的时候添加上URL。
            if (!StringUtils.isEmpty(shareUrl)) {
                other = body + shareUrl;
                ShareInfo info = new ShareInfo();
                info.setBody(body);
                info.setOtherbody(other);
                info.setTitle(title);
                info.setClickUrl(shareUrl);
                info.setIconUrl("2130837580");
                ShareManager.getInstance().showShareDialog(this, info, null);
            } else {
                ToastUtil.show("请数据加载完成后再试");
            }
        }
    }

    /**
     * 回调调用
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This check looks only at the result code, so a login started from a link or from the
        // right button both end by reloading redirecturl with the new token.
        if (resultCode == RESULT_WEB_LOGIN) {
            setLoginCookies();
            loadUrl(redirecturl);
        }
        // Every result is also passed to the share manager so its dialogs can finish their own
        // flows.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // Each pending callback is answered exactly once, with null or an empty array when
            // cancelled or empty, then cleared so the next chooser request starts fresh.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        }
        if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The share manager is a singleton, so it is released when this screen goes away.
        ShareManager.getInstance().release();
    }

}
