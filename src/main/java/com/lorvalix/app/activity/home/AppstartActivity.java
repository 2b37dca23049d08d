/*
 * Splash screen that starts background setup, may show a cached image ad, and then routes to the
 * welcome flow or the home screen. onCreate applies the splash theme, starts XML-to-database
 * loading on a worker thread, and posts a runnable that may enable location, starts
 * PatchDownLoadService and loads the ad fields. SplashWaitTask waits 800 ms on its own thread,
 * fades the ad view in, and then either schedules START_ACTIVITY_MESSAGE after the configured
 * splash duration when an ad image is set, or calls handleStartActivity at once on the UI thread.
 * The skip button and the ad tap both cancel that pending message before leaving, so the routing
 * runs only from the path that acts.
 */
package com.lorvalix.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.activity.me.sign.SignManager;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.location.MapManager;
import com.lorvalix.app.db.LoadXMLToDb;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.DisplayOptionsUtil;
import com.lorvalix.app.util.tinker.service.PatchDownLoadService;
import com.lorvalix.app.web.ui.CommonWebActivity;
import com.umeng.analytics.MobclickAgent;
import com.drarono.ycanalytics.YcAnalytics;

import java.lang.ref.WeakReference;

public class AppstartActivity extends BaseActivity {

    private ImageView mAdView;
    private boolean mIsAppFirstStart;
    private int versionCode;
    /**
     * The only message id StartHandler receives; removeMessages uses it to cancel the timed exit.
     */
    private static final int START_ACTIVITY_MESSAGE = 0x0000;
    /**
     * Empty defaults mean no ad; the posted runnable in initData fills both fields on the UI
     * thread.
     */
    private String picAd = "";
    private String webAdUrl = "";
    private TextView mSkipTextView;
    private View mAdBackgroundView;
    private MapManager mMapManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before the layout is inflated, and the flag is set before
        // super.onCreate so it is already in place when BaseActivity runs.
        setTheme(R.style.Theme_AppStart);
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        MobclickAgent.onEvent(this, "程序启动");
        initView();
        initData();
        setListener();
        new Thread(new SplashWaitTask()).start();
    }

    public void initView() {
        mSkipTextView = (TextView) findViewById(R.id.tv_appstart_skip);
        mAdBackgroundView = findViewById(R.id.tv_appstart_ad_bg);
        mAdView = (ImageView) findViewById(R.id.app_start_ad_image);
    }

    private void setListener() {
        mAdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a target URL the tap does nothing and the splash timer keeps running.
                if (!StringUtils.isEmpty(webAdUrl)) {
                    MobclickAgent.onEvent(AppstartActivity.this, "start_ad_getin", "启动页广告点击量");
                    // Cancelling first keeps handleStartActivity from also firing later;
                    // HomeActivity is started beneath the web page, so leaving the web page
                    // returns home. This path skips the first-start routing.
                    appstartHandler.removeMessages(START_ACTIVITY_MESSAGE);
                    finish();
                    startActivity(new Intent(AppstartActivity.this, HomeActivity.class));
                    Intent mWebIntent = new Intent(AppstartActivity.this, CommonWebActivity.class);
                    mWebIntent.putExtra("web_url", webAdUrl);
                    startActivity(mWebIntent);
                }
            }
        });
        mSkipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appstartHandler.removeMessages(START_ACTIVITY_MESSAGE);
                handleStartActivity();
            }
        });
    }

    public void initData() {
        asyncInitData();
        AppPreferences.setScreenWidth(DimenUtils.getScreenWidth(this));
        // Posting defers this work until after the view hierarchy is attached instead of running
        // it inside onCreate.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared right away, so location setup runs on one launch only.
                if (AppPreferences.isMapInitRequired()) {
                    mMapManager = new MapManager(getApplicationContext(), null);
                    AppPreferences.setMapInitRequired(false);
                    mMapManager.enableLocation(true);
                }
                Intent intent = new Intent(AppstartActivity.this, PatchDownLoadService.class);
                startService(intent);
                picAd = AppPreferences.getPicAd();
                webAdUrl = AppPreferences.getWebAdUrl();
                versionCode = AppPreferences.getVersionCode();
                // The ad image, skip button and its background appear only when a picture URL was
                // stored.
                if (!StringUtils.isEmpty(picAd)) {
                    MobclickAgent.onEvent(AppstartActivity.this, "start_ad_exposure", "启动页广告曝光量");
                    ImageLoader.getInstance().displayImage(picAd, mAdView, DisplayOptionsUtil.createOptions(R.drawable.pic_null).build());
                    MobclickAgent.onEvent(AppstartActivity.this, AppPreferences.getPicAd());
                    mSkipTextView.setVisibility(View.VISIBLE);
                    mAdBackgroundView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 初始化资料
     */
    private void asyncInitData() {
        SignManager.getInstance().onPause();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LoadXMLToDb.initLoadXMLToDb();
            }
        }).start();
    }

    /**
     * Built during field initialisation on the main thread, so its messages are handled on the UI
     * thread.
     */
    Handler appstartHandler = new StartHandler(this);

    /**
     * Holds the activity weakly so a pending delayed message does not keep a finished splash
     * alive; if it was collected, the message is dropped.
     */
    private static class StartHandler extends Handler {
        private WeakReference<AppstartActivity> activityRef;

        StartHandler(AppstartActivity activity) {
            this.activityRef = new WeakReference<AppstartActivity>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            if (activityRef.get() != null) {
                activityRef.get().handleStartActivity();
            }
        }
    }

    public void handleStartActivity() {
        // Example: stored version 45 with current 46 resets preferences and the tag; stored 46, or
        // current 47, does not.
        if (versionCode < DeviceUtil.getCurrentVersion() && DeviceUtil.getCurrentVersion() == 46) {
            AppPreferences.resetPreferences();
            AppPreferences.setTag("");
        }
        mIsAppFirstStart = AppPreferences.isFirstStart(true);
        if (mIsAppFirstStart) {
            showNewUserWelcomeActivity();
        } else {
            // On any other upgrade the "brand_new" file is deleted and the new version stored, so
            // this runs once per upgrade.
            if (versionCode < DeviceUtil.getCurrentVersion()) {
                getApplicationContext().deleteFile("brand_new");
                AppPreferences.setVersionCode(DeviceUtil.getCurrentVersion());
            }
            // Guards against starting HomeActivity a second time when another path has already
            // finished this screen.
            if (!isFinishing()) {
                startActivity(new Intent(this, HomeActivity.class));
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the splash exits the whole process rather than just closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            YcAnalytics.onAppExit(getApplicationContext());
            MobclickAgent.onKillProcess(this);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showAppGuideActivity() {
        startActivity(new Intent(this, AppGuideActivity.class));
        finish();
    }

    private void showNewUserWelcomeActivity() {
        startActivity(new Intent(this, NewUserWelcomeActivity.class));
        finish();
    }

    class SplashWaitTask implements Runnable {
        @Override
        public void run() {
            try {
                // Runs on the worker thread started in onCreate; an interrupt only logs and the
                // splash continues.
                Thread.sleep(800);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // run() is called directly, so the animation task executes on this same worker thread.
            new SplashAnimationTask().run();
        }
    }

    class SplashAnimationTask implements Runnable {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(1000);
                    mAdView.setAnimation(alphaAnimation);
                }
            });
            if (!isFinishing()) {
                // The stored duration is in seconds; for example 3 becomes a 3000 ms delay.
                long splashDuration = AppPreferences.getSplashDuration() * 1000;
                // picAd is read here after the wait; if the posted runnable has not set it yet,
                // the empty value routes on without the ad delay.
                if (!StringUtils.isEmpty(picAd)) {
                    appstartHandler.sendEmptyMessageDelayed(START_ACTIVITY_MESSAGE, splashDuration);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleStartActivity();
                        }
                    });
                }
            }
        }
    }
}
