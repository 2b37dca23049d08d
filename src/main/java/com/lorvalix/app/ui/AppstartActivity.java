/*
 * Runs the launch screen: it records any launch link, waits for a network config callback, asks
 * for privacy consent until it has been given once, loads the remote entrance configuration and
 * then moves on to HomeActivity. Control passes from onCreate through getIp's callback to
 * continueStart, then through the privacy dialogs and agree to getConfig, and finally to start.
 * start fires background requests, may show a boot ad with a countdown, and after an 800 ms
 * executor delay hands off to handleStartActivity. On first start the user is located instead, and
 * handleMessage either resolves a city from coordinates or opens a city picker whose result comes
 * back through onActivityResult. Several paths can lead home (countdown, skip, start message,
 * location outcome, ad click); most go through goLogin, which does nothing once the activity is
 * finishing.
 */
package com.lorvalix.app.ui;

import com.lxj.xpopup.XPopup;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import analytics.AnalyticsParams;

import app.chat.ChatManager;
import app.chat.LivePlayerManager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.baidu.location.LocationClient;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.velvelix.stc.PageSetting;
import com.velvelix.stc.StcVelvelix;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.velvelix.stc.utils.InternalProcess;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.encryptlib.EncryptManager;
import com.cyderix.mvvm.base.ContainerActivity;
import com.cyderix.mvvm.http.ResponseThrowable;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.CityEntity;
import com.lorvalix.app.bean.CityJson;
import com.lorvalix.app.bean.SaveCarInfo;
import com.lorvalix.app.bean.SortField;
import com.lorvalix.app.bean.TaoConfigEntity;
import com.lorvalix.app.ext.StringExtKt;
import com.lorvalix.app.listener.OnDialogListener;
import com.lorvalix.app.push.PushHelper;
import com.lorvalix.app.ui.city.CitySelectFragment;
import com.lorvalix.app.umeng_sdk.UMengManger;
import com.lorvalix.app.util.IpHandleManager;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.yc_ad.YCAdUtils;
import com.lorvalix.app.widget.PrivacyPromptDialog;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util3.AppConfigHolder;
import app.util3.AppUtils;
import app.util3.ChannelHelper;
import app.util3.LoginManager;
import app.util5.Md5Util;
import app.util3.ReadRecordManager;
import app.util3.ShareManager;
import app.util3.ToastUtils;
import app.util3.WebNavigator;

import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;

import app.ext.ImageLoaderKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.location.CityLocator;

import app.logan.LoganConfig;
import app.logan.TcLogan;

import sytarex.SytaRexManager;

import org.greenrobot.eventbus.EventBus;

import app.prefs.PrefsStore;

import app.rx.RxTransformers;

import app.util4.CipherUtils;
import app.util4.DeviceUtils;

/**
 * category:启动页
 */
public class AppstartActivity extends BaseActivity implements PageSetting {

    /**
     * Redirect slot read by every PatchProxy.proxy call in this class. When a call reports
     * isSupported, the method returns the proxied result and skips its own body; otherwise the
     * code below runs as written. Each anonymous and nested class declares its own slot of the
     * same name for its own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set in getConfig only when the server sends exactly "1", and passed to HomeActivity as
     * need_show_login; it keeps its false default when the config request fails.
     */
    private boolean showLogin = false;

    /**
     * Set in handleUri when the launch intent carries a protocol extra; getConfig then calls
     * singleRead to report that push as read before loading the configuration.
     */
    private boolean mIsOfflinePush = false; //离线推送展示

    /**
     * What-value for appstartHandler. AdShowTask sends the literal 0, while showAD, the skip
     * button and handleMessage remove messages by this name, so the two values must stay equal.
     */
    private static final int START_ACTIVITY_MESSAGE = 0;

    /**
     * Created by setLocation on first start, or by initData's posted runnable when the saved
     * location flag is set; either way it reports to handle, which forwards to handleMessage.
     */
    private CityLocator mMapManager;

    /**
     * Cached pool created in onCreate before handleUri, because parseShortLink, start and
     * initBDConvert skip their work while it is null. onDestroy shuts it down, so it takes no new
     * tasks, but tasks already running still finish.
     */
    private ExecutorService mExecutorService;

    /**
     * City from the IP lookup started in showLogin. handleMessage case 2 saves it before opening
     * the city picker; if that request failed or has not returned yet it is still null and nothing
     * is saved.
     */
    private CityEntity mCity;

    // 是否是第一次打开APP
    private boolean mIsAppFirstStart;

    /**
     * Link that goHomeActivity forwards as directpush_webview_url. handleUri and parseCopyText
     * write it, parseShortLink writes it from an executor thread, and getQueryParameter clears it
     * for the ucycevent scheme so that no link is forwarded.
     */
    private String mUri;

    /**
     * Push message id from the msg_id extra; registerPageProperties adds it as push_id when it is
     * non-empty.
     */
    private String mMsgId;

    /**
     * Preference key marking that getSaveCarInfo has already handled the saved car records. Once
     * any value is stored under it, later launches skip the upload entirely.
     */
    private static final String KEY_UPLOAD_CAR_INFO = "key_upload_carInfo";

    /**
     * Boot ad image and click URLs, read from preferences by initData's posted runnable; a blank
     * picAd means no ad. AdShowTask reads picAd from the executor thread after its 800 ms sleep to
     * choose between waiting and handing off at once.
     */
    private String picAd = "";
    private String webAdUrl = "";
    /**
     * Ad views looked up in initView; initData makes the skip text and the background visible only
     * when a boot ad image is stored.
     */
    private View mAdBackgroundView;
    private ImageView mAdView;
    /**
     * Stored version code, read in initData's posted runnable. handleStartActivity compares it
     * with the running version and saves the newer one; it stays 0 until that runnable has run.
     */
    private int versionCode;
    /**
     * Receives location results from CityLocator. The static handler holds the activity only
     * weakly and forwards each message to handleMessage.
     */
    private final Handler handle = new ActivityMessageHandler(this);
    /**
     * Guards handleMessage case 2 so that repeated location failures open the city picker at most
     * once.
     */
    private boolean isShowCity = false;
    private TextView mSkipTextView;
    /**
     * Counter advanced by getSaveCarInfo for every emitted record and for a failed first source;
     * its value at upload time is sent as uploadType.
     */
    public int uploadType = 0;
    /**
     * Set once the first counted record is uploaded, so records counted after it are not uploaded.
     */
    public boolean isUploadSell = false;

    // 启动页自动关闭倒计时
    private int SHOW_AD_SECOND = 3;
    /**
     * Created with the looper of the constructing thread, the UI thread for an activity, so the
     * countdown ticks update the skip text on that thread.
     */
    private final Handler showADHandler = new Handler();
    /**
     * Ad countdown tick, first posted by showAD one second in. SHOW_AD_SECOND starts at 3, so the
     * ticks show "2s 跳过", then "1s 跳过", then at 0 "跳过" and call goLogin, about three seconds after
     * showAD. Skip and onDestroy remove it.
     */
    private final Runnable runnable = new Runnable() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3823, new Class[]{}, Void.TYPE).isSupported) {
                return;
            }
            SHOW_AD_SECOND--;
            if (SHOW_AD_SECOND <= 0) {
                mSkipTextView.setText("跳过");
            } else {
                mSkipTextView.setText(SHOW_AD_SECOND + "s 跳过");
            }
            if (SHOW_AD_SECOND <= 0) {
                showADHandler.removeCallbacks(runnable);
                // By this point the skip button, an ad click or the start message may already have
                // finished the activity, and then the countdown simply stops.
                if (!isFinishing()) {
                    goLogin();
                }

            } else {
                // Reposting itself keeps one tick per second until the count reaches 0.
                showADHandler.postDelayed(this, 1000);
            }

        }
    };

    /**
     * Carries START_ACTIVITY_MESSAGE. Its StartHandler calls handleStartActivity for any message
     * it receives, whatever its what.
     */
    public Handler appstartHandler = new StartHandler(this);

    /**
     * 激活设备
     */
    private void ActiveDevice() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3761, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Called from initData, so it runs once per pass through start. Brand, model and system
        // version are sent as they are, while the device id and the Android id go through
        // CipherUtils.encryptBase64 first.
        String deviceBrand = android.os.Build.BRAND;
        String deviceModel = android.os.Build.MODEL;
        String imei = StcVelvelix.getDeviceId(this);
        String encryptimei = CipherUtils.encryptBase64(imei);
        String androidId = CipherUtils.encryptBase64(InternalProcess.getAndroidID(this));
        String sysVersion = AppUtils.getSysVersion();
        // The signature is the MD5 of the unencrypted device id, a pipe and the version name; for
        // id "abc" and version "2.0" the hashed input is "abc|2.0".
        String key = Md5Util.md5(imei + "|" + AppUtils.getVersionName(this.getApplication()));
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put("deviceBrand", deviceBrand);
        map.put("deviceModel", deviceModel);
        map.put("imei", encryptimei);
        map.put("androidId", androidId);
        map.put("sysVersion", sysVersion);
        map.put("sign", key);
        if (remoteDataSource != null) {
            // Result and error are both ignored. The subscription is held in mDisposable only so
            // that onDestroy can dispose it.
            mDisposable.add(remoteDataSource.activeDevice(map)
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe(response -> {

                    }, (throwable -> {
                        if (!(throwable instanceof ResponseThrowable)) {

                        }
                    })));
        }
    }

    /**
     * Runs when the user accepts either privacy dialog. The clipboard is read first so a shared
     * link lands in mUri before getConfig leads to start. The third-party SDKs start only after
     * consent, and the saved flag makes continueStart skip the dialog on later launches.
     */
    private void agree() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3775, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        parseCopyText();
        LocationClient.setAgreePrivacy(true);
        try {
            FeedbackAPI.init(BaseApplication.getInstance(), "YOUR_FEEDBACK_APP_KEY", "YOUR_FEEDBACK_APP_SECRET");
        } catch (Exception e) {
        }
        initYCAnalytics();
        PrefsStore.saveConfigBoolean("home_privacy_", true);

        StcVelvelix.setDataCollectEnable(this, true);
        SytaRexManager.INSTANCE.init2(BaseApplication.mContext, AppUtils.getVersionName(BaseApplication.mContext), true);
        initUmeng();
        initGTSdk();
        LivePlayerManager.initLicense(BaseApplication.getInstance());

        getConfig();
        // Notification channels are created only on this consent path, not on later launches where
        // continueStart goes straight to getConfig.
        createNotificationChannel();
    }

    /**
     * Revalidates a stored login. Member info is fetched only when LoginManager reports a
     * logged-in user; otherwise nothing happens.
     */
    private void checkLoginStatus() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3778, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (LoginManager.isLoggedIn()) { //处于已登录状态
            TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
            if (remoteDataSource != null) {
                mDisposable.add(remoteDataSource.getMemberInfo()
                        .compose(RxTransformers.unwrapResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(data -> {
                            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3817, new Class[]{SignInByCodeModel.Data.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A response with an empty user id counts as an expired session, so
                            // the user is told and logged out.
                            if (TextUtils.isEmpty(data.getUserId())) {
                                ToastUtils.showToast("登录已失效，请重新登录");
                                LoginManager.logout(AppstartActivity.this, null);
                            }
                        }, (Throwable e) -> {
                            if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3816, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Only a ResponseThrowable with code 401 logs out, and only while the
                            // activity is not finishing; network and other errors leave the login
                            // untouched.
                            if (e instanceof ResponseThrowable) {
                                if (((ResponseThrowable) e).code == 401 && !AppstartActivity.this.isFinishing()) {
                                    ToastUtils.showToast("登录已失效，请重新登录");
                                    LoginManager.logout(AppstartActivity.this, null);
                                }
                            }
                        }));
            }
        }
    }

    /**
     * Looks up the ad views in the layout set in onCreate. It must run after setContentView, or
     * the lookups return null.
     */
    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3757, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        mSkipTextView = findViewById(R.id.tv_skip);
        mAdBackgroundView = findViewById(R.id.ll_skip);
        mAdView = findViewById(R.id.pic_home_ad);
    }


    /**
     * 如果能从接口请求结果缓存，则继续走后面流程
     */
    private void continueStart() {
        // Reached through getIp's callback on the UI thread. Without the saved consent flag the
        // privacy dialog is shown and the launch waits for agree; with the flag, getConfig runs
        // directly.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3802, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 显示隐私授权弹框
        if (!PrefsStore.isConfigTrue("home_privacy_")) {
            showPrivacyDialog(getResources().getString(R.string.privacy_tips), getResources().getString(R.string.privacy_tips_small));

        } else {
            getConfig();
        }
    }

    /**
     * 创建通知渠道
     */
    private void createNotificationChannel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3791, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Channels are created only when the device brand, upper-cased, contains the string
        // checked below and the device runs Android 8.0 or later; any exception is printed and
        // otherwise ignored.
        try {
            String brand = android.os.Build.BRAND;
            if (!TextUtils.isEmpty(brand) && brand.toUpperCase().contains("OPPO")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 创建通道列表，实现单个或多个通道创建
                    List<NotificationChannel> notificationChannels = new ArrayList<NotificationChannel>();
                    // 获取系统推送服务
                    NotificationManager notificationManager = getSystemService(NotificationManager.class);
                    //创建内容与营销通道
                    NotificationChannel channel1 = new NotificationChannel("push_oplus_category_content", "内容与营销", NotificationManager.IMPORTANCE_DEFAULT);//重要性为默认
                    channel1.setDescription("MARKETING");
                    notificationChannels.add(channel1);
                    //创建服务与通讯通道
                    NotificationChannel channel2 = new NotificationChannel("push_oplus_category_service", "通讯与服务", NotificationManager.IMPORTANCE_DEFAULT);
                    channel2.setDescription("SUBSCRIPTION");
                    notificationChannels.add(channel2);
                    // Both channels, at default importance, are registered in a single call.
                    notificationManager.createNotificationChannels(notificationChannels);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除通知渠道
     */
    private void deleteNotificationChannel() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3792, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Removes the service channel by its id on Android 8.0 and later; any failure is printed
        // and otherwise ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 获取系统推送服务
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // 删除渠道，参数为渠道channelId
                notificationManager.deleteNotificationChannel("push_oplus_category_service");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取筛选数据
     */
    private void filterItemList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3787, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Requests the filter options with an empty parameter map and caches the returned
        // SortField as JSON under key_list_filter_tem. Errors are ignored, so any earlier cached
        // value remains.
        Map<String, Object> map = new HashMap<>();
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource != null) {
            mDisposable.add(remoteDataSource.filterItemList(map)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe((data) -> {
                        if (PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 3812, new Class[]{SortField.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Gson gson = new Gson();
                        PrefsStore.saveConfigString("key_list_filter_tem", gson.toJson(data));

                    }, throwable -> {
                    }));

        }
    }

    /**
     * 获取城市区区划数据
     */
    private void getCityAreaData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3785, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Source "2" requests the area data; getCityData calls the same endpoint with "1".
        map.put("source", "2");
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource != null) {
            // The request and the save both run on IO threads, and the outcome is not used.
            mDisposable.add(remoteDataSource.getCityAreaList(map)
                    .compose(RxTransformers.unwrapResponses())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 使用IO调度器
                    .observeOn(io.reactivex.schedulers.Schedulers.io()) // 使用IO调度器
                    .flatMap(new Function<List<CityData>, ObservableSource<Boolean>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public ObservableSource<Boolean> apply(@NonNull List<CityData> cityData) throws Exception {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{cityData}, this, changeQuickRedirect, false, 3829, new Class[]{List.class}, ObservableSource.class);
                            if (result.isSupported) {
                                return (ObservableSource<Boolean>) result.result;
                            }
                            //异步操作保存城市数据
                            CityJson cityJson = new CityJson();
                            // An empty list is not saved, so previously stored area data survives
                            // and the chain just emits false.
                            if (!cityData.isEmpty()) {
                                cityJson.setData(cityData);
                                return LocalDataSourceImpl.getInstance().saveCityAreaData(cityJson);
                            }
                            return io.reactivex.Observable.just(Boolean.FALSE);
                        }
                    })
                    .subscribe((success) -> {
                    }, throwable -> {

                    }));
        }
    }

    /**
     * 获取城市区划数据
     */
    private void getCityData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3786, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Source "1" selects city data from the endpoint that getCityAreaData calls with "2".
        map.put("source", "1");
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource != null) {
            mDisposable.add(remoteDataSource.getCityAreaList(map)
                    .compose(RxTransformers.unwrapResponses())
                    .observeOn(io.reactivex.schedulers.Schedulers.io()) // 使用IO调度器
                    .flatMap(new Function<List<CityData>, ObservableSource<Boolean>>() {
                        @Override
                        public ObservableSource<Boolean> apply(@NonNull List<CityData> cityData) throws Exception {
                            PatchProxyResult result = PatchProxy.proxy(new Object[]{cityData}, null, changeQuickRedirect, true, 3813, new Class[]{List.class}, ObservableSource.class);
                            if (result.isSupported) {
                                return (ObservableSource<Boolean>) result.result;
                            }
                            //异步操作保存城市数据
                            CityJson cityJson = new CityJson();
                            // Same rule as for the area data: an empty list keeps what is stored
                            // and emits false, while a non-empty one is wrapped in CityJson and
                            // saved through LocalDataSourceImpl.
                            if (!cityData.isEmpty()) {
                                cityJson.setData(cityData);
                                return LocalDataSourceImpl.getInstance().saveCityData(cityJson);
                            }
                            return io.reactivex.Observable.just(Boolean.FALSE);
                        }
                    })
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 使用IO调度器
                    .subscribe((success) -> {

                    }, throwable -> {
                    }));
        }
    }

    //从服务器拉去本地配置
    private void getConfig() {
        // Loads the entrance configuration. Every launch passes through here before start, and
        // both the success and the error path end in ChatManager.init and start, so the launch
        // continues even when the request fails.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3781, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (mIsOfflinePush) {
            //离线推送引起的启动，上报单条阅读
            singleRead();
        }

        mDisposable.add(TaoRemoteDataSource.getInstance().showEntrance()
                .compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe((data) -> {
                    if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3815, new Class[]{TaoConfigEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Encryption stays on for any value except "0", including a missing one.
                    EncryptManager.getInstance().setCanEncrypt(!"0".equals(data.getEncryptData()));
                    PrefsStore.saveConfigString("key_encrypt_data", data.getEncryptData());
                    PrefsStore.saveConfigString("key_im_control", data.getImSwitch());
                    PrefsStore.saveConfigString("key_grey_control", data.getGreySwitch());
                    // Only the exact string "1" turns on the login prompt passed to HomeActivity.
                    showLogin = "1".equals(data.getShowLoginPage());
                    PrefsStore.saveConfigString("request_show_login", data.getShowLoginPage());
                    PrefsStore.saveConfigString("request_auto_play_next", data.getVideoAutoPlayNext()); // 视频自动播放下一条
                    Gson gson = new Gson();
                    PrefsStore.saveConfigString("peopleNumSellCar", gson.toJson(data.getSellCar()));
                    PrefsStore.saveConfigString("peopleNumEvaluation", gson.toJson(data.getEvaluation()));

                    // The whole entity is kept on the application object and also cached as JSON
                    // under key_entrance_data, which the error path below restores.
                    CyderixApplicationLike.mCityListMd5Str = data.getCityListMd5();
                    CyderixApplicationLike.mLicenseCityListMd5Str = data.getLicenseCityListMd5();
                    CyderixApplicationLike.getCyderixInstance().sellCar = data.getSellCar();
                    CyderixApplicationLike.getCyderixInstance().taoConfigEntity = data;
                    PrefsStore.saveConfigString("key_entrance_data", gson.toJson(data));
                    ChatManager.init(BaseApplication.getInstance()); //初始化im
                    start();
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3814, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On failure request_show_login becomes "-1", and showLogin keeps its false
                    // default.
                    PrefsStore.saveConfigString("request_show_login", "-1");
                    String encryptData = PrefsStore.getConfigString("key_encrypt_data");
                    // Falls back to the last cached flag; if nothing was cached, "0".equals fails
                    // and encryption stays on.
                    EncryptManager.getInstance().setCanEncrypt(!"0".equals(encryptData));
                    String dataInfo = PrefsStore.getConfigString("key_entrance_data");
                    // The cached entity is restored only if an earlier success stored one;
                    // otherwise taoConfigEntity is left as it was.
                    if (!TextUtils.isEmpty(dataInfo)) {
                        Gson gson = new Gson();
                        CyderixApplicationLike.getCyderixInstance().taoConfigEntity = gson.fromJson(dataInfo, TaoConfigEntity.class);
                    }
                    ChatManager.init(BaseApplication.getInstance()); //初始化im
                    start();
                }));
    }


    /**
     * 获取复制数据
     *
     * @return 复制内容
     */
    private String getCopyText() {
        // Reads the first clipboard item as text and extracts a shared payload. Only text that
        // contains both the marker "hckuku" and a '#' counts; for "hckuku#payload#x" the split
        // yields three parts and "payload" is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3783, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String clipboardStr = "";
        try {
            ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                CharSequence tempSeq = clipData.getItemAt(0).coerceToText(BaseApplication.getInstance());
                if (tempSeq != null) {
                    clipboardStr = tempSeq.toString();
                    //解析到注册添加,清空剪切板
                    if (clipboardStr.contains("hckuku") && clipboardStr.contains("#")) {
                        String[] strs = clipboardStr.split("#");
                        // For "hckuku#" the split yields one part, because String.split drops
                        // trailing empty strings, so nothing is returned and the clipboard is
                        // kept.
                        if (strs.length > 1) {
                            // The clipboard is replaced with an empty clip only when a payload is
                            // taken, so the same text is not picked up again on the next launch.
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
                            return strs[1];
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Text without the marker, an empty clipboard and any exception all yield ""; clipboardStr
        // itself is never returned.
        return "";
    }

    //获取ip
    private void getIp() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3797, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Starts the network config fetch and resumes the launch from its callback. continueStart
        // is called only from this callback.
        IpHandleManager ipHandleManager = new IpHandleManager();
        ipHandleManager.setInitCallback(new Function0<Unit>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            private void continueStartIfAlive() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3833, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // The fetch can complete after the activity has begun finishing, and in that case
                // the launch does not continue.
                if (isFinishing()) {
                    return;
                }
                continueStart();
            }

            @Override
            public Unit invoke() {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3832, new Class[]{}, Unit.class);
                if (result.isSupported) {
                    return (Unit) result.result;
                }

                // runOnUiThread runs the continuation at once on the UI thread and posts it from
                // any other thread; continueStart shows dialogs, so it has to run there.
                runOnUiThread(this::continueStartIfAlive);

                return null;
            }
        });
        ipHandleManager.fetchConfigFromNetwork();
    }

    //获取查询参数
    private void getQueryParameter(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 3788, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // Copies attribution parameters from a launch link into BaseApplication and
        // YCAnalysisManager. getQueryParameter returns null for any parameter the link lacks.
        String fromid = uri.getQueryParameter("fromid");
        String innerfromid = uri.getQueryParameter("innerfromid");
        String promotionId = uri.getQueryParameter("promotionId");
        String saleId = uri.getQueryParameter("saleId");
        String shareRecId = uri.getQueryParameter("shareRecId");
        String linkId = uri.getQueryParameter("linkId");
        //仅首次启动获取渠道id
        if (mIsAppFirstStart) {
            // The channel id is saved only when present; on later starts this method ignores the
            // parameter.
            String channelId = uri.getQueryParameter("hckukuid");
            if (!TextUtils.isEmpty(channelId)) {
                PrefsStore.saveConfigString("channel_id", channelId);
            }
        }

        // saleId alone does not trigger the copy. When any of the five others is present, all six
        // are written, so absent ones become null and clear earlier values.
        if (!TextUtils.isEmpty(fromid) ||
                !TextUtils.isEmpty(innerfromid) ||
                !TextUtils.isEmpty(promotionId) ||
                !TextUtils.isEmpty(shareRecId) ||
                !TextUtils.isEmpty(linkId)) {
            //链接里面带了参数需要记录到全局变量
            BaseApplication.innerFromId = innerfromid;
            BaseApplication.fromId = fromid;
            BaseApplication.promotionId = promotionId;
            BaseApplication.saleId = saleId;
            BaseApplication.shareRecId = shareRecId;
            BaseApplication.linkId = linkId;
            YCAnalysisManager.Companion.setFromId(fromid);
            YCAnalysisManager.Companion.setInnerFromId(innerfromid);
            YCAnalysisManager.Companion.setPromotionId(promotionId);
            YCAnalysisManager.Companion.setShareRecId(shareRecId);
            YCAnalysisManager.Companion.setLinkId(linkId);
            // Acts only when linkId is set and the intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT.
            notifyHomeLinkIdParsed(linkId,innerfromid);
            // Applies to a relaunch that brings an existing task forward. When reached from
            // handleUri this runs before onCreate's finish(), so isFinishing is still false; when
            // reached later from parseShortLink, that finish() has usually already happened.
            if (!mIsAppFirstStart && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && !isFinishing()) {
                WebNavigator.openUrl(uri.toString(), this);
            }
        } else {
            //端内scheme跳转
            if (uri.getScheme().equals("ucycevent")) {
                // A ucycevent link without attribution parameters is dropped from mUri, so
                // goHomeActivity forwards no link.
                mUri = null;
            }
        }
    }

    //获取保存的车况信息
    private void getSaveCarInfo() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3793, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Uploads locally saved car info once: any value already stored under KEY_UPLOAD_CAR_INFO
        // ends the method.
        String carInfoStr = PrefsStore.getConfigString(KEY_UPLOAD_CAR_INFO);
        if (!TextUtils.isEmpty(carInfoStr)) {
            return;
        }
        io.reactivex.Observable<SaveCarInfo> sellCarInfo = LocalDataSourceImpl.getInstance().getSellCarInfo();
        io.reactivex.Observable<SaveCarInfo> gujiaCarInfo = LocalDataSourceImpl.getInstance().getGujiaCarInfo();
        // The sell record source is read first and the second source after it. An error in the
        // first is swallowed and only advances uploadType, while an error in the second ends the
        // stream silently.
        io.reactivex.Observable<SaveCarInfo> observable = io.reactivex.Observable.concat(sellCarInfo.onErrorResumeNext(e -> {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3811, new Class[]{Throwable.class}, ObservableSource.class);
            if (proxyResult.isSupported) {
                return (ObservableSource) proxyResult.result;
            }
            uploadType++;
            return io.reactivex.Observable.empty();
        }), gujiaCarInfo);
        mDisposable.add(observable.subscribe(carInfo -> {
            if (PatchProxy.proxy(new Object[]{carInfo}, this, changeQuickRedirect, false, 3810, new Class[]{SaveCarInfo.class}, Void.TYPE).isSupported) {
                return;
            }
            // Worked cases: a sell record with serial id and name makes the count 1, is uploaded
            // and sets isUploadSell, so a later record at 2 is skipped. If the sell source fails,
            // its error makes 1 and the next record uploads as 2. A sell record without serial
            // fields makes 1 without an upload, so the next one uploads as 2.
            uploadType++;
            if (!TextUtils.isEmpty(carInfo.serialId) && !TextUtils.isEmpty(carInfo.serialName)) {
                if (uploadType == 1) {
                    isUploadSell = true;
                    uploadMyCarInfo(carInfo, uploadType);
                } else {
                    if (!isUploadSell) {
                        uploadMyCarInfo(carInfo, uploadType);
                    }

                }
            }
            // The done-flag is written after every emitted record, even one that was not uploaded.
            // If no record is emitted at all, nothing is stored and the next launch checks again.
            PrefsStore.saveConfigString(KEY_UPLOAD_CAR_INFO, "uploadMyCarInfo");
        }, e -> {
        }));
    }

    //跳转到首页
    private void goHomeActivity() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3782, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Clears the first-start flag, then opens HomeActivity on the home tab with the login
            // flag and, when one is set, the pending link.
            PrefsStore.saveFirstStart(false);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("tab_name", "tab_home");
            intent.putExtra("need_show_login", showLogin);
            if (!TextUtils.isEmpty(mUri)) {
                intent.putExtra("directpush_webview_url", mUri);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs even if building or starting the intent throws, so the launch screen closes
        // either way.
        finish();
    }

    /**
     * Only ever goes to HomeActivity, and does nothing once the activity is finishing. The
     * countdown, skip button, location result and picker result all call it, so after the first
     * call finishes the activity, the later ones have no effect.
     */
    private void goLogin() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3768, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFinishing()) {
            goHomeActivity();
        }
    }

    /**
     * Clears the cached clue phone number when no user is logged in; while a login exists, the
     * number is kept.
     */
    private void handleOverridePhoneClueCache() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3804, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        String cacheKey = "clue_phone";
        String phone = PrefsStore.getConfigStringOrDefault(cacheKey, "");
        boolean isLoggedIn = LoginManager.isLoggedIn();
        if (!TextUtils.isEmpty(phone) && !isLoggedIn) {
            PrefsStore.saveConfigString(cacheKey, "");
        }
    }

    //处理Uri路由跳转过来的情况
    private void handleUri() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3798, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // With no data URI in the launch intent, mUri stays null and no link is forwarded.
        Uri uri = getIntent().getData();
        if (uri != null) {
            mUri = uri.toString();
            //离线推送类型
            String protocol = getIntent().getStringExtra("protocol");
            // A non-empty protocol extra marks an offline push: the URL-decoded extra replaces the
            // data URI in mUri, and a click receipt is sent. If decoding throws, mIsOfflinePush is
            // already true while mUri keeps the raw data URI.
            if (!TextUtils.isEmpty(protocol)) {
                try {
                    mIsOfflinePush = true;
                    mUri = URLDecoder.decode(protocol, "utf-8");
                    PushHelper.companion.sendClickFeedback(getIntent(), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The choice is made on the original data URI, but parseShortLink receives mUri, which
            // may hold the decoded protocol extra instead.
            if (isCanParseShortLink(uri)) {
                parseShortLink(mUri);
            } else {
                getQueryParameter(uri);
            }
        }
    }

    //初始化转化埋点
    private void initBDConvert() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3795, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // On the executor, builds a configuration with three setters called with true and a lambda
        // returning the device id, then passes it to the call below together with the application
        // context and this activity. The step is skipped while finishing or when there is no
        // executor.
        if (mExecutorService != null && !isFinishing()) {
            mExecutorService.execute(() -> {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3807, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                m4.a_2 config = new m4.a_2();
                config.g(true);
                config.j(true);
                config.i(true);
                config.h(() -> {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3808, new Class[]{}, String.class);
                    if (result.isSupported) {
                        return (String) result.result;
                    }
                    return StcVelvelix.getDeviceId(AppstartActivity.this);
                });
                l4.a_2.d.d(BaseApplication.mContext, config, AppstartActivity.this);
            });
        }
        // trackToken runs even when the executor step above was skipped.
        trackToken();
    }

    private void initGTSdk() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3777, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Reached only through agree, so the push SDK starts after consent; preInit is called
        // before initialize.
        PushManager.getInstance().preInit(BaseApplication.mContext);
        PushManager.getInstance().initialize(BaseApplication.mContext);
    }

    //初始化logon
    private void initTcLogon() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3803, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (!isFinishing()) {
                String contents = "";
                String key = "";
                String dir = "";
                // The device id, passed through CipherUtils.encryptUrl, fills LoganConfig's
                // public-key argument, while contents, key and dir are left empty.
                String encryptpubKey = CipherUtils.encryptUrl(StcVelvelix.getDeviceId(BaseApplication.getInstance()));
                LoganConfig loganConfig = new LoganConfig(contents, key, dir, encryptpubKey, true, AppConfigHolder.INSTANCE.getTcHost());
                TcLogan.INSTANCE.init(this, loganConfig);
                // Logging is switched on or off according to AppConfigHolder, and pending logs are
                // then flushed and uploaded.
                TcLogan.INSTANCE.setEnabled(AppConfigHolder.INSTANCE.isYxlogEnabled());
                TcLogan.INSTANCE.flushAndUpload(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initUmeng() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3776, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Umeng is set up with the app channel and the application's crash callback; like the
        // other SDKs it is started only from agree.
        UMengManger.init(AppstartActivity.this, ChannelHelper.getChannel(this.getApplicationContext()), CyderixApplicationLike.getCyderixInstance().umengCrashCallBack);
        ShareManager.getInstance().init(BaseApplication.mContext);
    }

    /**
     * 初始化易车分析
     */
    private void initYCAnalytics() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3779, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Called from agree, so the analytics super properties and the ad platform start only
        // after consent.
        YCAnalysisManager.Companion.getInstance().initSuperProperties(this);
        YCAdUtils.initPlatform(BaseApplication.getInstance());
    }

    // 判断链接是否需要按短链解析
    private boolean isCanParseShortLink(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 3790, new Class[]{Uri.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns false for the marker scheme in any case, or for any link whose text contains the
        // marker or the word "scheme"; any other link is resolved over the network as a short
        // link. A plain https link with neither substring returns true.
        String str = uri.toString();
        return !("bitautousedcar".equalsIgnoreCase(uri.getScheme()) ||
                str.contains("bitautousedcar") || str.contains("scheme"));
    }

    //通知首页回流事件
    private void notifyHomeLinkIdParsed(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 3799, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        // Overload used when parseShortLink cannot pass the resolved link to getQueryParameter
        // because the activity is finishing; a null URI is ignored.
        if (uri == null) return;
        String linkId = uri.getQueryParameter("linkId");
        String innerFromId = uri.getQueryParameter("innerfromid");
        notifyHomeLinkIdParsed(linkId,innerFromId);
    }

    //上报激活
    private void trackToken() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3796, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Reports activation on first start only. The OAID arrives asynchronously from
        // UMConfigure, so the request is built inside its callback, and here the Android id is
        // sent without encryption.
        if (mIsAppFirstStart) {
            Map<String, Object> map = new HashMap<>();
            AppstartActivity activity = this;
            UMConfigure.getOaid(AppstartActivity.this, (String oaid) -> {
                if (PatchProxy.proxy(new Object[]{map, oaid}, this, changeQuickRedirect, false, 3806, new Class[]{Map.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                String imeil = StcVelvelix.getDeviceId(AppstartActivity.this);
                map.put("androidId", InternalProcess.getAndroidID(activity));
                map.put("oaid", oaid);
                map.put("imei", imeil);
                mDisposable.add(TaoRemoteDataSource.getInstance().trackToken(map)
                        .compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .subscribe((result) -> {

                        }, (throwable -> {
                        })));
            });
        }
    }

    /**
     * 解析粘贴板里面的文本
     */
    private void parseCopyText() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3784, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        String str = getCopyText();
        // Uses the clipboard payload only if it contains the marker; it then becomes mUri and its
        // parameters are copied. Unlike getQueryParameter, each value is written only when
        // non-empty, so earlier values are kept, and the channel id is saved on every start rather
        // than only the first.
        if (!TextUtils.isEmpty(str) && str.contains("bitautousedcar")) {
            mUri = str;
            Uri uri = Uri.parse(str);
            String fromid = uri.getQueryParameter("fromid");
            String innerfromid = uri.getQueryParameter("innerfromid");
            String hckukuid = uri.getQueryParameter("hckukuid");
            if (!TextUtils.isEmpty(hckukuid)) {
                PrefsStore.saveConfigString("channel_id", hckukuid);
            }
            if (!TextUtils.isEmpty(fromid) || !TextUtils.isEmpty(innerfromid)) {
                BaseApplication.innerFromId = innerfromid;
                BaseApplication.fromId = fromid;
                YCAnalysisManager.Companion.setFromId(fromid);
                YCAnalysisManager.Companion.setInnerFromId(innerfromid);
            }
            String promotionId = uri.getQueryParameter("promotionId");
            if (!TextUtils.isEmpty(promotionId)) {
                BaseApplication.promotionId = promotionId;
                YCAnalysisManager.Companion.setPromotionId(promotionId);
            }
            String shareRecId = uri.getQueryParameter("shareRecId");
            if (!TextUtils.isEmpty(shareRecId)) {
                BaseApplication.shareRecId = shareRecId;
                YCAnalysisManager.Companion.setShareRecId(shareRecId);
            }
            String saleId = uri.getQueryParameter("saleId");
            if (!TextUtils.isEmpty(saleId)) {
                BaseApplication.saleId = saleId;
            }
            String linkId = uri.getQueryParameter("linkId");
            if (!TextUtils.isEmpty(linkId)) {
                BaseApplication.linkId = linkId;
                YCAnalysisManager.Companion.setLinkId(linkId);
            }
        }
    }

    /**
     * 使用线程池，处理短链重定向
     *
     * @param url
     */
    private void parseShortLink(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3789, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Resolves a short link on the executor. A single HEAD request that does not follow
        // redirects reads the Location header, and the target's scheme query parameter,
        // URL-decoded, becomes mUri.
        if (mExecutorService != null && !isFinishing()) {
            mExecutorService.execute(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3830, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    HttpURLConnection connection = null;
                    try {
                        URL httpUrl = new URL(url);
                        // 手动处理重定向
                        connection = (HttpURLConnection) httpUrl.openConnection();
                        // Redirects are handled by hand so that the first Location header is read
                        // instead of the final page being fetched.
                        connection.setInstanceFollowRedirects(false); // 不自动重定向
                        connection.setConnectTimeout(5000); // 连接5s超时
                        connection.setReadTimeout(5000);
                        connection.setRequestMethod("HEAD"); // 设置请求方法为HEAD，不请求整个页面，将重定向的字段返回回来

                        int responseCode = connection.getResponseCode();
                        // Only 3xx answers are used. Any other status, a timeout after 5 s or an
                        // exception leaves mUri as handleUri set it.
                        if (responseCode >= 300 && responseCode <= 399) {
                            String redirectUrl = connection.getHeaderField("Location");
                            if (TextUtils.isEmpty(redirectUrl)) {
                                redirectUrl = url;
                            }
                            if (!TextUtils.isEmpty(redirectUrl)) {
                                Uri redirectUri = Uri.parse(redirectUrl);
                                String schemeStr = redirectUri.getQueryParameter("scheme");
                                if (!TextUtils.isEmpty(schemeStr)) {
                                    // mUri is written here on the executor thread and read later
                                    // on the UI thread.
                                    mUri = URLDecoder.decode(schemeStr, "UTF-8");
                                    // While the activity is alive, the UI thread re-runs
                                    // getQueryParameter on the resolved link; once it is
                                    // finishing, only the link id is passed on, and only for a
                                    // brought-to-front intent.
                                    if (!isFinishing()) {
                                        runOnUiThread(this::handleRedirect);
                                    } else {
                                        notifyHomeLinkIdParsed(Uri.parse(mUri));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The connection is released in every case, including after timeouts and
                        // parse errors.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }

                }

                private void handleRedirect() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3831, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    getQueryParameter(Uri.parse(mUri));
                }
            });
        }
    }

    //通过ip定位基于后端返回城市信息保存
    private void requestLocationCity() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3766, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the coordinates held in AppConfigHolder to the server and stores the resolved
        // city; success and failure both end in goLogin.
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource != null) {
            Map<String, String> params = new HashMap<>();
            AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
            params.put("longitude", appConfigHolder.getLongitude());
            params.put("latitude", appConfigHolder.getLatitude());
            mDisposable.add(remoteDataSource.getLocationCity(params)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe((data) -> {
                        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3820, new Class[]{CityEntity.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // With a POI, the net-located city id and name are stored and the POI's
                        // name and code are saved as the current city. Without one, the net keys
                        // are cleared and the city itself is saved.
                        if (data.getPoi() != null) {
                            PrefsStore.saveConfigString("locatiion_city_id_by_net", data.getCityId());
                            PrefsStore.saveConfigString("locatiion_city_name_by_net", data.getCityName());
                            saveCity(data.getPoi().getPoiName(), data.getPoi().getPoiCode(), data.getDistrictId());
                        } else {
                            PrefsStore.saveConfigString("locatiion_city_id_by_net", "");
                            PrefsStore.saveConfigString("locatiion_city_name_by_net", "");
                            saveCity(data.getCityName(), data.getCityId(), data.getDistrictId());
                        }
                        goLogin();
                    }, (e) -> {
                        if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 3819, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        goLogin();
                    }));
        }
    }

    //保存城市数据
    private void saveCity(String cityName, String cityId, String districtId) {
        if (PatchProxy.proxy(new Object[]{cityName, cityId, districtId}, this, changeQuickRedirect, false, 3767, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Writes the city into the buy-car map, the change-car map, the saved location and
        // AppConfigHolder. Integer.parseInt on the city id is evaluated before the first call, so
        // a null or non-numeric id such as "" throws there and nothing is saved; an empty district
        // id maps to 0.
        try {
            //记录城市选择
            CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, cityName, Integer.parseInt(cityId), "", 0, TextUtils.isEmpty(districtId) ? 0 : Integer.parseInt(districtId));
            CyderixApplicationLike.getCyderixInstance().setChangeCarCityMap(cityName, Integer.parseInt(cityId), "", 0);
            PrefsStore.saveCurrentLocation("", 0, cityName, Integer.parseInt(cityId), "", 0, TextUtils.isEmpty(districtId) ? 0 : Integer.parseInt(districtId));
            AppConfigHolder.INSTANCE.setCityId(cityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3758, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Called from start, so the taps are wired only after the config step has finished.
        if (mAdView != null) {
            mAdView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3821, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewClickInjector.viewOnClick(this, view);
                    // An ad without a click URL ignores taps. With one, the click is counted,
                    // HomeActivity is started and this screen finishes, and then the URL is
                    // opened.
                    if (!DeviceUtils.isBlankOrNull(webAdUrl)) {
                        MobclickAgent.onEvent(AppstartActivity.this, "start_ad_getin", "启动页广告点击量");
                        goHomeActivity();
                        WebNavigator.openUrl(webAdUrl, AppstartActivity.this);
                    }
                }
            });
        }
        if (mSkipTextView != null) {
            mSkipTextView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3822, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ViewClickInjector.viewOnClick(this, view);
                    // Skip cancels both the countdown and any pending start message before
                    // leaving, so neither can fire later.
                    if (showADHandler != null) {
                        showADHandler.removeCallbacks(runnable);
                    }
                    appstartHandler.removeMessages(START_ACTIVITY_MESSAGE);
                    goLogin();
                }
            });
        }
    }

    //定位
    private void setLocation() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3769, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Starts a locator that reports to handle; handleMessage then resolves the city or opens
        // the city picker.
        mMapManager = new CityLocator(this, handle, 0, mDisposable);
        mMapManager.startLocation(false);
    }

    private void showAD() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3759, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Removes a start message that is already queued and starts the countdown one second
        // later. A start message sent afterwards by AdShowTask is not removed, so the countdown
        // and that message race, and whichever runs first decides where the launch goes.
        if (appstartHandler != null) {
            appstartHandler.removeMessages(START_ACTIVITY_MESSAGE);
        }
        if (showADHandler != null) {
            showADHandler.postDelayed(runnable, 1000);
        }


    }

    //显示登录
    private void showLogin() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3780, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        mDisposable.add(TaoRemoteDataSource.getInstance().getIpLocation()
                .compose(RxTransformers.applyObservableSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(mCity -> {
                    // The lambda parameter shadows the field, so this.mCity is needed; an error
                    // leaves the field null.
                    this.mCity = mCity;
                }, e -> {

                }));
    }

    /**
     * Both dialogs are built lazily once and then reused: the first presents the consent text, the
     * second is a follow-up that offers exiting the app.
     */
    private PrivacyPromptDialog mPrivacyPromptDialog;
    private PrivacyPromptDialog mPrivacyPromptDialog2;

    private void showPrivacyDialog(String url, String text) {
        if (PatchProxy.proxy(new Object[]{url, text}, this, changeQuickRedirect, false, 3773, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Built only on the first call; later calls show the same dialog again, whose listener
        // still captures the text passed on that first call.
        if (mPrivacyPromptDialog == null) {
            PrivacyPromptDialog privacyPromptDialog = new PrivacyPromptDialog(this, url, new OnDialogListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onCancelClick() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3825, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Declining leads to the second dialog instead of ending the launch.
                    mPrivacyPromptDialog.dismiss();
                    showPrivacyDialog2(text);

                }

                @Override
                public void onConfirmClick() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3826, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Accepting runs agree, which continues the launch through getConfig.
                    agree();
                    mPrivacyPromptDialog.dismiss();
                }
            });
            // XPopup wraps the dialog through asCustom, and the result is cast back so the field
            // keeps the dialog's type.
            mPrivacyPromptDialog = (PrivacyPromptDialog) new XPopup.Builder(this).asCustom(privacyPromptDialog);
        }
        mPrivacyPromptDialog.show();

    }

    private void showPrivacyDialog2(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3774, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mPrivacyPromptDialog2 == null) {
            // Built once like the first dialog, with a title, the body text and an exit label for
            // the cancel action.
            PrivacyPromptDialog privacyPromptDialog = new PrivacyPromptDialog(this, "提示", url, "退出应用", false, new OnDialogListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onCancelClick() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3827, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Declining a second time turns off data collection and ends the process at
                    // once.
                    StcVelvelix.setDataCollectEnable(AppstartActivity.this, false);

                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void onConfirmClick() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3828, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    agree();
                    mPrivacyPromptDialog2.dismiss();
                }
            });
            mPrivacyPromptDialog2 = (PrivacyPromptDialog) new XPopup.Builder(this).asCustom(privacyPromptDialog);
        }
        mPrivacyPromptDialog2.show();

    }

    /*
     离线推送单条阅读上报
     */
    private void singleRead() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3805, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Sends the one push id found in mUri as a one-element pushIds list; when no id is found,
        // nothing is sent.
        String pushId = StringExtKt.getPushId(mUri); //从scheme中提取推送消息实体ID

        if (!TextUtils.isEmpty(pushId)) {
            TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
            if (remoteDataSource != null) {
                Map<String, Object> map = new HashMap<>();
                List<String> list = new ArrayList<>();
                list.add(pushId);
                map.put("pushIds", list);
                remoteDataSource.singleRead(map)
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe(response -> {
                        }, (throwable -> {
                        }));
            }
        }
    }

    /**
     * Second launch phase, called from both outcomes of getConfig. initData starts background
     * loads and the ad check, setListener wires the taps, DelayedStartTask schedules the hand-off,
     * and the rest starts tracking, read records, the login check and logging. An exception thrown
     * synchronously here skips the remaining steps and goes straight home.
     */
    private void start() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3755, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        try {
            initData();
            setListener();
            // The hand-off runs on the executor because DelayedStartTask first sleeps for 800 ms.
            if (mExecutorService != null && !isFinishing()) {
                mExecutorService.execute(new DelayedStartTask());
            }
            initBDConvert();

            ReadRecordManager.INSTANCE.init(this);
            checkLoginStatus();
            initTcLogon();
        } catch (Exception e) {
            goHomeActivity();
        }
    }

    /**
     * Posts one saved car record; a record missing its brand id or serial id is dropped.
     * uploadType tells the server which counted record this one was.
     */
    private void uploadMyCarInfo(SaveCarInfo carInfo, int uploadType) {
        if (PatchProxy.proxy(new Object[]{carInfo, uploadType}, this, changeQuickRedirect, false, 3794, new Class[]{SaveCarInfo.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        //不能上传空数据
        if (TextUtils.isEmpty(carInfo.brandId) || TextUtils.isEmpty(carInfo.serialId)) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("uploadType", uploadType);

        params.put("masterBrandId", carInfo.brandId);
        params.put("serialId", carInfo.serialId);
        // Car id, mileage, area and city ids and license date are sent as stored, with no
        // emptiness check of their own.
        params.put("carId", carInfo.carId);
        params.put("mileage", carInfo.carMile);
        params.put("areaId", carInfo.locationAreaId);
        params.put("areaCityId", carInfo.locationCityId);
        params.put("licenseDate", carInfo.getLicenseDateText2());

        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }
        // The response is cast through a raw Observable to a BaseResponse stream so the shared
        // transformers apply; only an error is acted on, by printing it.
        mDisposable.add(((io.reactivex.Observable<com.cyderix.mvvm.http.BaseResponse<Object>>) (io.reactivex.Observable) remoteDataSource.uploadMyCarInfo(params))
                .compose(RxTransformers.applyResponseSchedulers())
                .compose(RxTransformers.unwrapResponses())
                .subscribe(res -> {
                }, error -> {
                    if (PatchProxy.proxy(new Object[]{error}, null, changeQuickRedirect, true, 3809, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    error.printStackTrace();
                }));
    }

    /**
     * Receives locator results through ActivityMessageHandler; any what other than 1 and 2 goes
     * home.
     */
    public void handleMessage(final Message msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 3765, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (msg.what) {
            // 定位成功，根据经纬度请求城市
            case 1:
                MobclickAgent.onEvent(this, "install_location_yes");
                requestLocationCity();
                break;
            case 2:
                // The first failure opens the picker and later ones return early. Pending start
                // messages are removed so the hand-off cannot run while the picker is open.
                if (isShowCity) {
                    return;
                }
                isShowCity = true;
                appstartHandler.removeMessages(START_ACTIVITY_MESSAGE);
                // The IP-based city from showLogin is saved as a default, if it has arrived.
                if (mCity != null) {
                    PrefsStore.saveConfigString("locatiion_city_id_by_net", mCity.getCityId());
                    PrefsStore.saveConfigString("locatiion_city_name_by_net", mCity.getCityName());
                    saveCity(mCity.getCityName(), mCity.getCityId(), mCity.getDistrictId());
                }
                ToastUtils.showToast(getString(R.string.location_failed));
                MobclickAgent.onEvent(AppstartActivity.this, "install_location_no");
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_from_splash", true);
                bundle.putBoolean("key_show_tip_label", true);
                // Request code 1002 is matched in onActivityResult, which goes home whatever the
                // picker returns.
                ContainerActivity.startContainerActivityForResult(AppstartActivity.this, CitySelectFragment.class.getName(), false, bundle, 1002);
                break;
            default:
                goLogin();
                break;
        }
    }

    /**
     * Hand-off after the launch delay, reached either directly from AdShowTask or through a start
     * message. First start locates the user; later starts go home.
     */
    public void handleStartActivity() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3762, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // A stored version lower than the running one is raised. versionCode is still 0 if
        // initData's posted runnable has not run yet, and that also triggers the save.
        if (versionCode < AppUtils.getVersionCode()) {
            PrefsStore.saveVersionCode(AppUtils.getVersionCode());
        }
        // 判断是否首次启动应用
        if (mIsAppFirstStart) {
            // On first start the version code is saved unconditionally, and the launch then waits
            // for location instead of going home.
            PrefsStore.saveVersionCode(AppUtils.getVersionCode());
            setLocation();
        } else {
            if (!isFinishing()) {
                goHomeActivity();
            }
        }
    }

    /**
     * Fires six independent requests without waiting on any of them, then defers the ad and
     * location setup to the UI queue.
     */
    public void initData() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3760, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        ActiveDevice(); // 激活设备
        getCityData();//获取城市数据
        getCityAreaData();//获取城市区划数据
        showLogin();//获取IP地址
        filterItemList();//获取筛选数据
        getSaveCarInfo();//上传车况信息
        // Clears this cached H5 value on every pass through start.
        PrefsStore.saveConfigString("H5WebActions_ExposureCard9", "");

        // Posting to the decor view runs the block on the UI thread after the current work, once
        // the content view set in onCreate is in place.
        getWindow().getDecorView().post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3824, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                // A stored location flag triggers one location run; the flag is cleared first, so
                // the next launch does not repeat it.
                if (PrefsStore.isLocationPos()) {
                    mMapManager = new CityLocator(AppstartActivity.this, handle, 0, mDisposable);
                    PrefsStore.saveLocationPos(false);
                    mMapManager.startLocation(true);
                }

                picAd = PrefsStore.getBootPicUrl();
                webAdUrl = PrefsStore.getBootWebviewUrl();
                versionCode = PrefsStore.getVersionCode();
                // Only a non-blank image URL shows the ad: the image is loaded, the countdown
                // starts and the skip text and background become visible. If loading throws,
                // showAD is skipped while the views still appear.
                if (!DeviceUtils.isBlankOrNull(picAd)) {
                    MobclickAgent.onEvent(AppstartActivity.this, "start_ad_exposure", "启动页广告曝光量");
                    try {
                        ImageLoaderKt.loadUrlFitWidth(mAdView, picAd, 0, 0);
                        showAD();
                    } catch (Exception e) {
                    }
                    // A second event uses the image URL itself as the event id.
                    MobclickAgent.onEvent(AppstartActivity.this, PrefsStore.getBootPicUrl());
                    if (mSkipTextView != null) {
                        mSkipTextView.setVisibility(View.VISIBLE);
                    }
                    if (mAdBackgroundView != null) {
                        mAdBackgroundView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3770, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1002 that carries data stores the city. An empty
        // district id becomes "0", and an empty city id stores nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1002 && data != null) {
                String cityId = data.getStringExtra("key_city_id");
                String cityName = data.getStringExtra("key_city_name");
                String districtId = data.getStringExtra("key_district_id");
                if (TextUtils.isEmpty(districtId)) {
                    districtId = "0";
                }
                if (!TextUtils.isEmpty(cityId)) {
                    CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, cityName, Integer.parseInt(cityId), "", 0, Integer.parseInt(districtId));
                }
            }
        }
        // goLogin runs for every result, including a cancel, so the launch always continues from
        // here.
        goLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // First entry point: a few devices are rejected, the launch link is captured, a relaunch
        // brought to front is finished, and the rest waits on getIp.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3754, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        // setTheme has to come before super.onCreate to apply to this window.
        setTheme(R.style.Cyderix_SplashTheme);
        isSetBaseContentView = false;

        // The listed device models end the activity immediately; super.onCreate still runs first,
        // as Android requires.
        if (Build.MODEL.contains("SandBox") || Build.MODEL.contains("hikay960lite")) {
            super.onCreate(savedInstanceState);
            finish();
            return;
        }

        super.onCreate(savedInstanceState);

        // The executor and the first-start flag are set before handleUri, which needs both:
        // parseShortLink checks the executor and getQueryParameter reads the flag.
        mExecutorService = Executors.newCachedThreadPool();
        mIsAppFirstStart = PrefsStore.isFirstStart(true);
        handleUri();
        // 已有任务被带到前台时直接关闭
        int flags = getIntent().getFlags();
        // An intent that only brings an existing task forward ends here. handleUri has already
        // run, so its link parameters and link id have been passed on.
        if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        mMsgId = getIntent().getStringExtra("msg_id");
        setContentView(R.layout.activity_appstart);

        MobclickAgent.onEvent(this, "程序启动");

        initView();
        // getIp's callback continues the launch, while handleOverridePhoneClueCache runs now,
        // independently of it.
        getIp();
        handleOverridePhoneClueCache();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3771, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Teardown: the executor stops taking tasks, the subscriptions in mDisposable are
        // disposed, and every handler's pending messages and callbacks are removed, so no
        // countdown tick, location result or start message reaches a destroyed activity.
        super.onDestroy();
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdown();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (handle != null) {
            handle.removeCallbacksAndMessages(null);
        }
        if (showADHandler != null) {
            showADHandler.removeCallbacksAndMessages(null);
        }

        if (appstartHandler != null) {
            appstartHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(keyCode), event}, this, changeQuickRedirect, false, 3772, new Class[]{int.class, KeyEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Back ends the whole process rather than just closing the screen; Umeng's onKillProcess
        // is called before the process is killed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            MobclickAgent.onKillProcess(this);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3756, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Marks the app as started each time this screen resumes.
        BaseApplication.getInstance().setAppStart(true);
    }

    @Override
    public Map<String, Object> registerPageProperties() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3763, new Class[]{}, Map.class);
        if (result.isSupported) {
            return (Map) result.result;
        }
        // Page id 10000, the same one registerPageUrl returns; push_id is added only for launches
        // that carry msg_id.
        Map<String, Object> pageParams = AnalyticsParams.buildParamsByPageId(10000);
        if (!TextUtils.isEmpty(mMsgId)) {
            pageParams.put("push_id", mMsgId);
        }
        return pageParams;
    }

    /**
     * Stores the link id (and inner from id, if present) globally and posts a Message whose what
     * is 1025 to EventBus subscribers. Without a link id, or without the brought-to-front flag,
     * nothing happens.
     */
    private void notifyHomeLinkIdParsed(String linkId, String innerFromId) {
        if (PatchProxy.proxy(new Object[]{linkId, innerFromId}, this, changeQuickRedirect, false, 3800, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(linkId) || !isBroughtToFrontIntent()) {
            return;
        }
        BaseApplication.linkId = linkId;
        YCAnalysisManager.Companion.setLinkId(linkId);
        if (!TextUtils.isEmpty(innerFromId)) {
            BaseApplication.innerFromId = innerFromId;
            YCAnalysisManager.Companion.setInnerFromId(innerFromId);
        }
        Message message = Message.obtain();
        message.what = 1025;
        EventBus.getDefault().post(message);
    }

    /**
     * True when the launch intent has FLAG_ACTIVITY_BROUGHT_TO_FRONT, the case in which onCreate
     * finishes early.
     */
    private boolean isBroughtToFrontIntent() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3801, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        int flags = getIntent().getFlags();
        return (flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
    }

    private static void onGtSdkInit(String clientId) {
        if (PatchProxy.proxy(new Object[]{clientId}, null, changeQuickRedirect, true, 3818, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public String registerPageUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3764, new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Same page id as registerPageProperties, as a string.
        return String.valueOf(10000);
    }

    @Override
    public void setGrayLayer() {
        // don't grey start activity
    }

    /**
     * Runs on the executor thread after DelayedStartTask's sleep. It fades the ad in on the UI
     * thread, then either schedules the start message or starts the hand-off at once.
     */
    public class AdShowTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public AdShowTask() {
        }

        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3836, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            AppstartActivity.this.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3837, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Fade from transparent to opaque over one second.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
                    alphaAnimation.setDuration(1000L);
                    if (mAdView != null) {
                        mAdView.setAnimation(alphaAnimation);
                    }

                }
            });


            if (!AppstartActivity.this.isFinishing()) {
                long time = PrefsStore.getLongTime();
                // The stored display time is in seconds; for a value of 3 the message is sent
                // after 3000 ms.
                long timeMillis = time * 1000;
                // With an ad, the hand-off waits for the display time, and the countdown may go
                // home first. Without one, handleStartActivity runs on the UI thread right away.
                if (!DeviceUtils.isBlankOrNull(picAd)) {
                    appstartHandler.sendEmptyMessageDelayed(0, timeMillis);
                } else {
                    AppstartActivity.this.runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3838, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            AppstartActivity.this.handleStartActivity();
                        }
                    });
                }
            }

        }
    }

    /**
     * Waits 800 ms on the executor thread, then runs AdShowTask on that same thread; picAd is
     * therefore read only after this delay.
     */
    public class DelayedStartTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DelayedStartTask() {
        }

        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3834, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            try {
                Thread.sleep(800L);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's interrupt flag, and AdShowTask still runs.
                Thread.currentThread().interrupt();
                e.printStackTrace();
            }
            (new AdShowTask()).run();
        }
    }

    /**
     * Static handler that holds the activity only weakly, so queued location messages do not keep
     * a destroyed activity reachable; once the activity is collected, messages are dropped.
     */
    public static class ActivityMessageHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WeakReference<AppstartActivity> activityRef;

        public ActivityMessageHandler(AppstartActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 3839, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            if ( activityRef.get()!= null) {
                activityRef.get().handleMessage(msg);
            }

        }
    }

    /**
     * Same weak-reference pattern; every message, whatever its what, calls handleStartActivity
     * while the activity is still reachable.
     */
    public static class StartHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;
        public final WeakReference<AppstartActivity> activityRef;

        public StartHandler(AppstartActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 3835, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            if (activityRef.get() != null) {
                activityRef.
                get().

                handleStartActivity();
            }

        }
    }
}
