/*
 * Hosts the app's five bottom tabs (home, buy, sell, collect, mine) as fragments in R.id.content.
 * Tab clicks, launch and new intents, and EventBus messages all end in setCurrentTab, which hides
 * the current fragment and then adds or shows the target fragment by tag. Along the way it records
 * the tab being left in pFromId. Startup work runs from onCreate: ad prefetch, brand-list caching,
 * the price-drop badge check, receiver and push setup. The first tab switch, though, waits for the
 * first layout pass after onStart, guarded by the selected flag. The update check on first resume
 * gates the notification prompt, home ad, coupon and location/store popups, which are queued
 * through DialogPopManager. Most methods open with a PatchProxy.proxy guard that returns early,
 * using the patch's result, whenever it reports isSupported.
 */
package com.lorvalix.app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;
import app.lifecycle.ActivityStack;
import app.location.CityLocator;
import app.params.RequestParams;
import app.prefs.PrefsStore;
import app.rx.RxTransformers;
import app.util3.AppConfigHolder;
import app.util3.AppStateChecker;
import app.util3.BuyCarCity;
import app.util3.CollectionUtils;
import app.util3.DateUtils2;
import app.util3.HistoryCityStore;
import app.util3.LoginManager;
import app.util3.NotificationHelper;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;
import app.util3.UrlRouter;
import app.util3.UserConfig;
import app.util3.WebNavigator;
import app.util4.DeviceUtils;
import app.util4.Log2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvadex.netlib.errorhandle.ServerException;
import com.ralvadex.netlib.netModel.MainBrandListModel;
import com.velvelix.stc.StcVelvelix;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.igexin.sdk.PushManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.patch.HotfixUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.analytics.utils.RootUtils;
import com.lorvalix.app.base.BaseActivity;
import com.lorvalix.app.bean.CouponListEntity;
import com.lorvalix.app.bean.DialogConfigModel;
import com.lorvalix.app.bean.HomeFloatAdBean;
import com.lorvalix.app.bean.IsReduceEntity;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.bean.MessageBean;
import com.lorvalix.app.bean.SaveCarInfo;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.bean.StoreEntry;
import com.lorvalix.app.bean.ViewCarCheck;
import com.lorvalix.app.common.ui.HistoryCity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.push.PushHelper;
import com.lorvalix.app.ui.buy.FragmentBuyCarNew;
import com.lorvalix.app.ui.collect.FragmentCollectNew;
import com.lorvalix.app.ui.home.FragmentHomePageNew1;
import com.lorvalix.app.ui.livekit.FloatingViewService;
import com.lorvalix.app.ui.livekit.InvitationStatus;
import com.lorvalix.app.ui.livekit.WatchCarStatus;
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity;
import com.lorvalix.app.ui.livekit.ui.OnLineFeedbackActivity;
import com.lorvalix.app.ui.mine.FragmentMineNew;
import com.lorvalix.app.ui.sell.SellCarFragment;
import com.lorvalix.app.ui.valuate.ValuateCarActivity;
import com.lorvalix.app.util.DialogPopManager;
import com.lorvalix.app.util.UpdateUtil;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.app.util.permission.PermissionUtils;
import com.lorvalix.app.util.yc_ad.YCAdUtils;
import com.lorvalix.app.widget.CommonDialogNew;
import com.lorvalix.app.widget.CouponListDialog;
import com.lorvalix.app.widget.HomeAdDialog;
import com.lorvalix.app.widget.MapUtil;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.analytics.MobclickAgent;
import com.drarono.ssp.ad.bean.AdBean;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment管理
 */
public class HomeActivity extends BaseActivity {
    /**
     * Shared hook that every PatchProxy.proxy guard in this class passes in. When a guard reports
     * isSupported, its method returns at once with the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Intent extra read by resolveIntent into needGoLogin. The same key carries that flag into the
     * home fragment's arguments in clickHomePage.
     */
    public static final String NEED_SHOW_LOGIN = "need_show_login";
    /**
     * Intent extra; when the buy tab is already showing, it decides whether the incoming bundle is
     * pushed into the buy fragment. It defaults to true when absent.
     */
    public static final String KEY_NEED_REFRESH_BUY_CAR = "need_refresh_buy_car";
    /**
     * Intent extra; when true, the buy fragment's checkBuyCarCommonParams decides whether to
     * refresh, overriding the refresh flag.
     */
    public static final String KEY_NEED_CHECK_REQ_PARAMS = "need_check_req_params";
    /**
     * Intent extra passed on to setBuyCarCommonParamArgs to say whether earlier request params are
     * cleared. It defaults to true.
     */
    public static final String KEY_NEED_CLEAN_ORIGINAL_REQ_PARAMS = "need_clean_original_req_params";
    public static final String KEY_ORIGINAL_LAUNCH = "key_original_launch";

    /**
     * Window in milliseconds for the double-back exit. A second back press at most 2000 ms after
     * the first finishes the activity.
     */
    private static final long BACK_PRESS_INTERVALS = 2 * 1000;
    /**
     * View id of the active tab. It stays 0 until initCurTabId sets it, and setGrayLayer treats 0
     * the same as the home tab.
     */
    private int curTabId;
    /**
     * Guards the onStart layout callback so the initial setCurrentTab runs only once. It is reset
     * to false by onRestoreInstanceState and by initCurTabId when a tabindex extra is present,
     * which lets the next layout pass apply the tab again.
     */
    private boolean selected = false;
    /**
     * Page tag reported through RequestParams.trackViewEvent in onPause and just before the buy
     * tab takes over. Each tab switch overwrites it.
     */
    private String currentTagName = "indexpage";

    //首页
    private FragmentHomePageNew1 mFragmentHomePage;
    //购买
    private FragmentBuyCarNew mFragmentBuyCarNew;
    //收藏
    private FragmentCollectNew mFragmentCollect;
    //卖车
    private SellCarFragment sellCarFragment;
    //我的
    private FragmentMineNew mFragmentMine;

    /**
     * Bottom bar container; its height sets how far hideBottomBar and showBottomBar stretch the
     * root.
     */
    private ConstraintLayout mBottomBarLayout;
    private FrameLayout mContentView;
    /**
     * Red price-drop badge above the collect tab, shown, animated and hidden by the low-price
     * methods.
     */
    private ImageView mIvLowPriceUpdate;
    /**
     * root and rootHeight work together. rootHeight is the measured height of root with the bar
     * visible, captured once by the layout listener and re-read after configuration changes; 0
     * means not yet measured.
     */
    private ConstraintLayout root;
    private int rootHeight;

    private LottieAnimationView mImgTabHome;
    private LottieAnimationView mImgTabBuy;
    private LottieAnimationView mImgTabCollect;
    private LottieAnimationView mImgTabSell;
    private LottieAnimationView mImgTabMine;

    /**
     * Two overlaid hot icons on the sell tab. mImgTabHot plays a one-shot burst and
     * mImgTabHotNormal loops afterwards; playHotStatus records which of them is active.
     */
    private LottieAnimationView mImgTabHot;
    private LottieAnimationView mImgTabHotNormal;

    private View mReLayTabHome;
    private View mReLayTabBuy;
    private View mReLayTabCollect;
    private View mReLayTabSell;
    private View mReLayTabMine;
    /**
     * The fragment hidden by the next hideFragments call, and the one the is...Fragment getters
     * test. It is null until the first tab is shown.
     */
    private Fragment mCurrentSelectedFragment = null;
    /**
     * Location helper created on demand by setLocation; it is given the ActivityHandler and the
     * shared disposable container.
     */
    private CityLocator mMapManager;
    private boolean firstEntryLocation = true;
    private final HotfixUtils mHotfixUtils = new HotfixUtils();
    /**
     * show and hide track the bottom bar animation. show is true while the bar is fully shown.
     * hide is true from the start of the exit animation until the end of the enter animation, so
     * both are true while the bar is sliding back in.
     */
    public boolean show = true;
    public boolean hide;
    /**
     * Kept as fields so a running animation can be checked with isRunning, cancelled before a new
     * one starts, and cancelled in onDestroy.
     */
    public ValueAnimator mBottomEnterAnimator;
    public ValueAnimator mBottomExitAnimator;
    //tab item 展示pid
    public int pid = 43;
    //需要传入api的pid
    public int pFromId = 0;
    /**
     * Makes checkUpdate schedule the update check only on the first onResume of this instance.
     */
    private boolean isOnCreate = true;
    private HomeAdDialog mHomeAdDialog;
    private CouponListDialog mCouponListDialog;
    /**
     * Limits the coupon request to one per activity instance. getCoupons resets it to false only
     * when the server answers 401, which allows a later retry.
     */
    private boolean isShowCoupon = false;
    private BaiDuMapReceiver mReceiver;
    /**
     * Whether the launch or new intent asks for the login prompt. startLoginHelp reads it, and the
     * home fragment receives it in clickHomePage.
     */
    private boolean needGoLogin;
    /**
     * Operation time stamped when a logged-out user taps the collect tab. onLoginChangeCompleted
     * compares it with the login event's time to open the collect tab once login finishes.
     */
    private long clickLoginTime = 0;
    /**
     * 0 while the one-shot hot burst is playing or pending; 1 once it has ended and the looping
     * normal icon has taken over. A sell-tab click while at 1 replays the burst through shake.
     */
    private int playHotStatus = 0;
    /**
     * Handler bound to this activity only through a weak reference; it is handed to CityLocator,
     * and its messages reach the private handleMessage.
     */
    private final Handler handle = new ActivityHandler(this);
    /**
     * Created near the end of onCreate, so it is null before that point; every popup method checks
     * for null before queueing.
     */
    private DialogPopManager dialogPopManager;
    /**
     * Set when startLoginHelp opens the login screen while logged out. getCityNearestStore then
     * skips the work-order store switch prompt.
     */
    private boolean isHasOpenLogin = false;

    /**
     * 定位相关广播接收
     */
    public class BaiDuMapReceiver extends BroadcastReceiver {
        /**
         * Reacts only to the "network error" action, with a toast. The first test in the condition
         * below never changes the outcome, so "permission check error", though registered,
         * triggers nothing.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 3929, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }

            String s = intent.getAction();
            if (s == null) {
                return;
            }
            if (!"permission check error".equals(s) && "network error".equals(s)) {
                ToastUtils.showToast("请检查您的网络~");
            }
        }
    }


    /**
     * 切换Tab
     */
    private final View.OnClickListener mTabOnClickListener = v -> {

        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3911, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Runs before the selected check, so the click reaches the injector even when the tab
        // switch is then skipped.
        ViewClickInjector.viewOnClick(null, v);
        // Captured before the switch rewrites pid, so each tracking call reports the page being
        // left as the previous page.
        int oldPid = pid;
        // A view already marked selected is ignored entirely: no tracking, no popups, no tab
        // switch.
        if (v.isSelected()) {
            return;
        }

        switch (v.getId()) {
            case R.id.re_lay_tab_home:
                pid = 43;
                YCAnalysisManager.Companion.getInstance().trackClickFull(v, "a0010000000001100000", 0, "", "", "", pid, "" + oldPid);
                // Passes the clicked view id, so canShowHomeAd tests the tab being entered rather
                // than curTabId, which still names the old tab here.
                getHomeAd(v.getId());
                canShowCoupons();
                break;
            case R.id.re_lay_tab_buy:
                pid = 372;
                YCAnalysisManager.Companion.getInstance().trackClickFull(v, "a0010000000001100001", 0, "", "", "", pid, "" + oldPid);
                canShowCoupons();
                break;
            case R.id.re_lay_tab_sell:
                pid = 189;
                // Replays the hot burst only after the first burst finished and the loop took
                // over; while the burst is still playing, nothing restarts.
                if (playHotStatus == 1) {
                    shake();
                }

                YCAnalysisManager.Companion.getInstance().trackClickFull(v, "a0010000000001100003", 0, "", "", "", pid, "" + oldPid);
                break;
            // Clears the badge both visually and in the shared entity, so showLowPriceUpdateAppear
            // keeps it hidden afterwards.
            case R.id.re_lay_tab_collect:
                //清空未读消息数量
                startLowPriceUpdateDisappearAnim();
                IsReduceEntity reduceCarEntity = AppConfigHolder.INSTANCE.getReduceEntity();
                if (reduceCarEntity != null) {
                    reduceCarEntity.setCollection(0);
                }
                pid = 249;
                YCAnalysisManager.Companion.getInstance().trackClickFull(v, "a0010000000001100002", 0, "", "", "", pid, "" + oldPid);
                // A logged-out user gets the login screen and stays on the current tab. The login
                // event with arg1 43 and a time equal to clickLoginTime switches to collect later.
                if (!LoginManager.isLoggedIn()) {
                    clickLoginTime = YCAnalysisManager.getInstance().getLastOpTime();
                    LoginManager.startLoginActivity(HomeActivity.this, 43);
                    return;
                }
                canShowCoupons();
                break;
            case R.id.re_lay_tab_mine:
                pid = 247;
                YCAnalysisManager.Companion.getInstance().trackClickFull(v, "a0010000000001100004", 0, "", "", "", pid, "" + oldPid);
                // needShowLogin returns true at most once per day for a logged-out user. The key
                // is stamped here as well, so the prompt does not repeat that day.
                if (needShowLogin("mine_login_control")) {
                    PrefsStore.saveConfigString("mine_login_control", DateUtils2.instance.getTodayDate());
                    LoginManager.startLoginActivity(HomeActivity.this, 49);
                }
                canShowCoupons();
                break;
        }
        // Reached for every tab except the logged-out collect case, including ids not matched
        // above, which setCurrentTab then handles.
        setCurrentTab(v.getId(), null);
    };

    /**
     * Callback for code outside this class, such as the fragments, to request a tab switch with
     * arguments; it goes straight to setCurrentTab.
     */
    public OnTabChangedListener mOnTabChangedListener = new OnTabChangedListener() {
        @Override
        public void onTabChanged(int tabId, Bundle bundle) {
            if (PatchProxy.proxy(new Object[]{tabId, bundle}, this, changeQuickRedirect, false, 3927, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
                return;
            }
            setCurrentTab(tabId, bundle);
        }
    };

    /**
     * Asks for coupons at most once per instance, only when logged in and not on the sell tab. pid
     * must already name the tab being entered, which is why the click listener sets it before
     * calling. The saved activation ids are sent even when the stored value is empty.
     */
    private void canShowCoupons() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3880, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        String ids = PrefsStore.getConfigString("home_coupon_id");
        if (pid != 189 && !isShowCoupon && LoginManager.isLoggedIn()) {
            isShowCoupon = true;
            getCoupons(ids);
        }
    }

    /**
     * Returns whether the daily login prompt for the given key is due. A logged-in user stamps
     * today under the key and gets false, so logging out later that day still shows no prompt. A
     * logged-out user gets true unless the key is already stamped today. Example: stamped
     * yesterday and logged out gives true; the caller stamps today, and the next call that day
     * gives false.
     */
    public boolean needShowLogin(String key) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3860, new Class[]{String.class}, Boolean.TYPE);

        if(proxyResult.isSupported){
            return  (boolean) proxyResult.result;
        }

        if (LoginManager.isLoggedIn()) {
            PrefsStore.saveConfigString(key, DateUtils2.instance.getTodayDate());
            return false;
        } else {
            return !DateUtils2.instance.isKeyToday(key);
        }
    }

    public int getCurTabId() {
        return curTabId;
    }


    /**
     * Sets the badge to its final state with no animation, from the shared reduce entity. A
     * collection value of 1 shows it at full scale and opacity; anything else, or no entity, hides
     * it. It does nothing until both views exist.
     */
    public void showLowPriceUpdateAppear() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3854, new Class[]{}, Void.TYPE).isSupported){
            return;
        }


        if (mIvLowPriceUpdate != null && mReLayTabCollect != null) {
            IsReduceEntity reduceCarEntity = AppConfigHolder.INSTANCE.getReduceEntity();
            if (reduceCarEntity != null && reduceCarEntity.getCollection() == 1) {
                mIvLowPriceUpdate.setVisibility(View.VISIBLE);
                mIvLowPriceUpdate.setScaleX(1);
                mIvLowPriceUpdate.setScaleY(1);
                mIvLowPriceUpdate.setAlpha(1f);
            } else {
                mIvLowPriceUpdate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pops the badge in over 500 ms. It starts invisible at scale 0, then waits for the next
     * global layout so both widths are measured before centring it over the collect tab. Example:
     * tab left 600 and width 200, badge width 20, gives translationX 600 + 100 − 10 = 690. The tab
     * half-width uses integer division, so a width of 201 still adds 100.
     */
    public void startLowPriceUpdateAppearAnim() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3855, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        if (mIvLowPriceUpdate != null && mReLayTabCollect != null) {
            mIvLowPriceUpdate.setVisibility(View.VISIBLE);
            mIvLowPriceUpdate.setScaleX(0);
            mIvLowPriceUpdate.setScaleY(0);
            mIvLowPriceUpdate.setAlpha(0f);
            ViewTreeObserver vto = mIvLowPriceUpdate.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3923, new Class[]{}, Void.TYPE).isSupported){
                        return;
                    }


                    // Removed first so the positioning and animation run only once per call, not
                    // on every later layout pass.
                    mIvLowPriceUpdate.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    float toX = mReLayTabCollect.getLeft() + (mReLayTabCollect.getWidth() / 2) -
                            (mIvLowPriceUpdate.getWidth() / 2f);
                    mIvLowPriceUpdate.setTranslationX(toX);
                    mIvLowPriceUpdate.animate().scaleX(1).scaleY(1).alpha(1f).setDuration(500).setListener(null).start();

                }
            });
        }
    }

    /**
     * Shrinks and fades the badge over 500 ms, then sets it GONE. It does nothing when the badge
     * is not visible, so repeated calls do not restart the animation.
     */
    public void startLowPriceUpdateDisappearAnim() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3856, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        if (mIvLowPriceUpdate != null && mIvLowPriceUpdate.getVisibility() == View.VISIBLE) {
            mIvLowPriceUpdate.animate().scaleX(0).scaleY(0).alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3924, new Class[]{Animator.class}, Void.TYPE).isSupported){
                        return;
                    }


                    mIvLowPriceUpdate.setVisibility(View.GONE);
                }
            }).start();
        }
    }


    /**
     * 重要处理方法
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        if(PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3844, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }

        // Saves the active tab id for onRestoreInstanceState. The support-fragments entry is then
        // removed from the bundle, so fragment state stored under that key is not handed back when
        // the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putInt("curTabId", curTabId);
        outState.remove("android:support:fragments");
    }

    /**
     * 重要处理方法
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3845, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }

        // Runs after onCreate, so it overrides the tab chosen by initCurTabId. Clearing selected
        // lets the onStart layout callback show the restored tab on the next layout pass.
        curTabId = savedInstanceState.getInt("curTabId");
        selected = false;
    }

    private void stopFloatService() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3871, new Class[]{}, Void.TYPE).isSupported){
           return;
        }

        // Stops the floating live-view service; it is called only from the exit path of
        // backKeyDown.
        stopService(new Intent(this, FloatingViewService.class));
    }

    /**
     * Every key goes through backKeyDown, which handles back itself and passes all other keys to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode,event}, this, changeQuickRedirect, false, 3863, new Class[]{Integer.TYPE,KeyEvent.class}, Boolean.TYPE);


        if(proxyResult.isSupported){
            return (boolean) proxyResult.result;
        }

        return backKeyDown(keyCode, event);

    }

    /**
     * 控制activity的退出动作
     */
    private boolean backKeyDown(int keyCode, KeyEvent event) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyCode,event}, this, changeQuickRedirect, false, 3870, new Class[]{Integer.TYPE,KeyEvent.class}, Boolean.TYPE);


        if(proxyResult.isSupported){
            return  (boolean) proxyResult.result;
        }


        // Only a fresh back press counts, because held-key repeats have a repeat count above 0.
        // Example: press at 0 s shows the toast; press at 1.5 s exits; press at 3 s after the
        // toast shows the toast again, since the window restarts from each toast. Both outcomes
        // return false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isIsFirstBackPress()) {
                ToastUtils.showToast("再按一次退出示例应用");
                mBackPressTimeMills = System.currentTimeMillis();
            } else {
                try {
                    // Each exit step sits in one try block, so a failure in any of them is printed
                    // and finish still runs.
                    MobclickAgent.onKillProcess(getApplicationContext());
                    ActivityStack.getInstance().removeActivity(this);
                    stopFloatService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The two flags are set before super.onCreate because the base class reads its setup from
     * them. Afterwards, a rooted or blocked state finishes the activity before any view is
     * inflated. initView must run before setListener and initData, since both touch the views.
     * initCurTabId sets curTabId before resolveIntent compares against it, and the EventBus
     * subscription exists before intent routing begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3842, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        needSetStatusBar = false;
        isSetBaseContentView = false;
        super.onCreate(savedInstanceState);
        if (RootUtils.isDeviceRooted() || AppStateChecker.INSTANCE.shouldBlock()) {
            finish();
            return;
        }
        StatusBarUtils.setLightStatusBar(this, false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.home_activity_color_027f)));
        MapUtil.INSTANCE.initSdk();
        setContentView(R.layout.home);
        initView();
        initData(getIntent());
        setListener();
        initCurTabId(getIntent());
        EventBus.getDefault().register(this);
        resolveIntent(getIntent(), true);
        initPush();
        dialogPopManager = new DialogPopManager();
        // The follow-up chain (push prompt, home ad, coupons, location) runs only once the update
        // dialog is dismissed or not shown at all, so those popups never appear over it. A forced
        // update disables the popup queue.
        UpdateUtil.getInstance(this).setCallback(new UpdateUtil.CheckUpdateCallback() {
            @Override
            public void dismissUpdateDialog() {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3915, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                boolean forceUpdate = UpdateUtil.getInstance(HomeActivity.this).isForceUpdate();
                dialogPopManager.setEnabled(!forceUpdate);
                checkNotifyPushStatus();
                getHomeAd(curTabId);
                canShowCoupons();
                refreshLocation();
            }

            @Override
            public void showUpdateDialog(boolean isShow) {
                if (PatchProxy.proxy(new Object[]{isShow}, this, changeQuickRedirect, false, 3914, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (!isShow) {
                    checkNotifyPushStatus();
                    getHomeAd(curTabId);
                    canShowCoupons();
                    refreshLocation();
                }
            }
        });
    }

    /**
     * A new intent is checked against the same rooted and blocked gate as onCreate, then routed
     * without recreating the activity. A null intent is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {

        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 3840, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }


        super.onNewIntent(intent);
        if (intent == null) return;
        if (RootUtils.isDeviceRooted() || AppStateChecker.INSTANCE.shouldBlock()) {
            finish();
        } else {
            resolveIntent(intent, false);
        }
    }

    /**
     * Routes an incoming intent. A nonzero notification_reward takes the notification path, and
     * needGoLogin then comes from the "request_show_login" preference being "1". Otherwise
     * tab_name selects a tab. When the target tab is already current, the existing fragment is
     * refreshed rather than switched. After that, an optional web URL is opened and needGoLogin is
     * read from the intent extra. Both paths end in startLoginHelp.
     */
    private void resolveIntent(Intent intent, boolean isFirst) {
        if (PatchProxy.proxy(new Object[]{intent, isFirst}, this, changeQuickRedirect, false, 3841, new Class[]{Intent.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        int isReward = intent.getIntExtra("notification_reward", 0);
        if (isReward != 0) {
            this.needGoLogin = "1".equalsIgnoreCase(PrefsStore.getConfigString("request_show_login"));
            rewardNotification(isReward, intent);
        } else {
            Bundle bundle = intent.getExtras();
            String tabName = intent.getStringExtra("tab_name");

            if (!TextUtils.isEmpty(tabName)) {
                switch (tabName) {
                    case "tab_home":
                        // Re-entering the current home tab does not rebuild it; it only asks the
                        // home fragment to re-run its link-store request.
                        if (curTabId != R.id.re_lay_tab_home) {
                            setCurrentTab(R.id.re_lay_tab_home, bundle);
                        } else if (mFragmentHomePage != null) {
                            mFragmentHomePage.requestLinkStoreIfNeeded();
                        }
                        break;
                    case "tab_buy_car":
                        // Buy tab already showing: by default the bundle is pushed in as new
                        // request params. With the check flag, the fragment decides instead.
                        // Example: check=true and checkBuyCarCommonParams returns false, so
                        // nothing is refreshed. A null bundle never refreshes.
                        if (curTabId == R.id.re_lay_tab_buy && mFragmentBuyCarNew != null) {
                            //定义是否刷新
                            boolean needRefreshBuyCar = intent.getBooleanExtra(KEY_NEED_REFRESH_BUY_CAR, true);
                            //check参数
                            boolean needCheckReqParams = intent.getBooleanExtra(KEY_NEED_CHECK_REQ_PARAMS, false);
                            if (needCheckReqParams) {
                                needRefreshBuyCar = mFragmentBuyCarNew.checkBuyCarCommonParams(bundle);
                            }
                            if (needRefreshBuyCar && bundle != null) {
                                boolean needCleanOriramsReqParams = intent.getBooleanExtra(KEY_NEED_CLEAN_ORIGINAL_REQ_PARAMS, true);
                                mFragmentBuyCarNew.setBuyCarCommonParamArgs(bundle, needCleanOriramsReqParams, pFromId);
                            }
                        } else {
                            setCurrentTab(R.id.re_lay_tab_buy, bundle);
                        }
                        break;
                    case "tab_sell_car":
                        if (curTabId != R.id.re_lay_tab_sell) {
                            setCurrentTab(R.id.re_lay_tab_sell, bundle);
                        }
                        break;
                    case "tab_collect":
                        if (curTabId != R.id.re_lay_tab_collect) {
                            setCurrentTab(R.id.re_lay_tab_collect, bundle);
                        }
                        break;
                    case "tab_mine":
                        if (curTabId != R.id.re_lay_tab_mine) {
                            setCurrentTab(R.id.re_lay_tab_mine, bundle);
                        }
                        break;
                    default:
                        break;
                }
            } else if (mCurrentSelectedFragment != null && mCurrentSelectedFragment instanceof FragmentBuyCarNew) {
                boolean needRefreshBuyCar = intent.getBooleanExtra(KEY_NEED_REFRESH_BUY_CAR, true);
                boolean needCheckReqParams = intent.getBooleanExtra(KEY_NEED_CHECK_REQ_PARAMS, false);
                if (needCheckReqParams)
                    needRefreshBuyCar = mFragmentBuyCarNew.checkBuyCarCommonParams(bundle);
                if (needRefreshBuyCar && bundle != null) {
                    boolean needCleanOriramsReqParams = intent.getBooleanExtra(KEY_NEED_CLEAN_ORIGINAL_REQ_PARAMS, true);
                    mFragmentBuyCarNew.setBuyCarCommonParamArgs(bundle, needCleanOriramsReqParams, pFromId);
                }
            }
            String directpushWebviewUrl = intent.getStringExtra("directpush_webview_url");
            if (!TextUtils.isEmpty(directpushWebviewUrl)) {
                WebNavigator.openUrl(directpushWebviewUrl, this);
            }
            // Only the non-reward path reads this extra. An intent without it resets needGoLogin
            // to false.
            this.needGoLogin = intent.getBooleanExtra(NEED_SHOW_LOGIN, false);
        }

        startLoginHelp();
    }

    private void rewardNotification(int isReward, Intent intent) {

        if (PatchProxy.proxy(new Object[]{isReward, intent}, this, changeQuickRedirect, false, 3864, new Class[]{Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        // Dispatches on the reward type. Types 1 and 6 switch tabs, type 2 routes a scheme URL
        // with its push id, and type 5 opens the valuation screen. Any other value does nothing.
        switch (isReward) {
            //1：接收到首页的提醒内容，跳到首页
            case 1:
                Bundle bundle = intent.getExtras();
                setCurrentTab(R.id.re_lay_tab_home, bundle);
                break;
            //2: 加载指定的H5页面
            case 2:
                String url = intent.getStringExtra("directpush_webview_url");
                String pushID = intent.getStringExtra("msg_id");
                UrlRouter.handleSchemeUrl(null, url, this, false, pushID);
                break;

            // Opens the sell tab with only the push message id, dropping the rest of the intent
            // extras.
            case 6:
                Bundle args = new Bundle();
                args.putString("msg_id", intent.getStringExtra("msg_id"));
                setCurrentTab(R.id.re_lay_tab_sell, args);
                break;

            //5：跳转到专家估车页面
            case 5:
                String pushMessageId = intent.getStringExtra("msg_id");
                String tao_push_id = intent.getStringExtra("tao_push_id");
                ValuateCarActivity.openActivity(this, pushMessageId, tao_push_id);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3846, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The patch config and patch download is started on every resume; the update check is
        // scheduled only on the first resume.
        super.onResume();
        mHotfixUtils.downloadConfigAndPatch(this);
        checkUpdate();
    }

    private void checkUpdate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3886, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // The check is posted 100 ms later on the bottom bar, so it runs after the current resume
        // has finished. The flag is cleared first so that later resumes skip it.
        if (isOnCreate) {
            isOnCreate = false;
            try {
                mBottomBarLayout.postDelayed(() -> {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3906, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    UpdateUtil.getInstance(this).checkUpdate(this);
                }, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPause() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3849, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        super.onPause();
        // Reports the page tag of the tab in front whenever the activity leaves the foreground.
        RequestParams.trackViewEvent(currentTagName);
    }

    private void checkNotificationPermission() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3873, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        boolean permissionSwitch = PrefsStore.getNotifyPermissionSwitch(true);
        if (!NotificationHelper.INSTANCE.isNotificationEnabled(this) && permissionSwitch) {
            try {
                PermissionUtils.requestNotificationPermission(this, () -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the enable-notifications prompt at most once per 7 days while notifications are off.
     * The very first call only stores the current time, so no prompt appears on first use.
     * Example: stamped on day 0, a call on day 5 returns early, while one on day 8 shows the
     * prompt and restamps, making day 15 the next chance. A stored value that is not a number is
     * caught and printed.
     */
    private void checkNotifyPushStatus() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3847, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        try {
            String times = PrefsStore.getConfigString("notification_close_time");
            if (TextUtils.isEmpty(times)) {
                PrefsStore.saveConfigString("notification_close_time", "" + System.currentTimeMillis());
                return;
            }
            if (NotificationHelper.INSTANCE.isNotificationEnabled(this))
                return;
            long lastTime = Long.parseLong(times);
            if ((System.currentTimeMillis() - lastTime) < 7 * 24 * 60 * 60 * 1000) return;
            showNotifyTipDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //检测消息推送状态
    private void showNotifyTipDialog() {

        // The timestamp is renewed before queueing, so the 7-day wait restarts even if the dialog
        // is never shown. The dialog has no cancel button, its confirm opens the system
        // notification settings, and it is queued at priority -1.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3848, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        PrefsStore.saveConfigString("notification_close_time", "" + System.currentTimeMillis());
        DialogConfigModel model = new DialogConfigModel("开启消息推送", "开启推送第一时间获取，降价、上新、选车技巧等新鲜消息", "", "立即开启");
        model.setHideCancel(true);
        model.setConfirmAutoDismiss(true);
        model.setConfirmClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3922, new Class[]{View.class}, Unit.class);
                if (proxyResult.isSupported) {
                    return (Unit) proxyResult.result;
                }
                NotificationHelper.INSTANCE.openNotificationSettings(HomeActivity.this);
                return null;
            }
        });
        model.setCloseTopRightClick(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                return null;
            }
        });
        if (dialogPopManager != null) {
            dialogPopManager.addPopup(new CommonDialogNew(this, model), -1);
        }
    }

    /**
     * Chooses the requested ad image size from the screen's width-to-height ratio: at most 0.524
     * gives 1080×1650, between 0.524 and 0.59 gives 1080×1450, and 0.59 or more gives 720×890.
     * Example: 1080×2400 is 0.45, so 1080×1650; 1080×1920 is 0.5625, so 1080×1450. A landscape
     * ratio above 1 falls into the last case.
     */
    private void initAction() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3865, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        DisplayMetrics dm = BaseApplication.mContext.getResources().getDisplayMetrics();
        if (dm == null)
            return;
        float scaleHeight = (float) dm.widthPixels / dm.heightPixels;
        Log2.logErrorTagged("YCAdUtils", "scale: " + scaleHeight + ";  widthPixels = " + dm.widthPixels + "; heightPixels = " + dm.heightPixels);
        int width = 0;
        int height = 0;
        if (scaleHeight <= 0.524) {
            width = 1080;
            height = 1650;
        }
        if (scaleHeight > 0.524 && scaleHeight < 0.59) {
            width = 1080;
            height = 1450;
        }
        if (scaleHeight >= 0.59) {
            width = 720;
            height = 890;
        }

        YCAdUtils.requestAds(new int[]{294039}, width, height, new YCAdUtils.YCAdCallBack() {
            @Override
            public void onSuccess(List<AdBean> response) {

                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 3925, new Class[]{List.class}, Void.TYPE).isSupported) {
                    return;
                }


                // Both URLs default to empty, so an empty response or an ad without a first
                // picture overwrites the stored boot values with empty strings. Failure leaves
                // them untouched.
                String jumpUrl = "";
                String picUrl = "";
                if (!CollectionUtils.isCollectionEmpty(response)) {
                    AdBean draroNoAdvBean = response.get(0);
                    if (draroNoAdvBean != null && !CollectionUtils.isArrayEmpty(draroNoAdvBean.getPicUrls())) {
                        if (!TextUtils.isEmpty(draroNoAdvBean.getPicUrls()[0])) {
                            jumpUrl = draroNoAdvBean.getUrl();
                            picUrl = draroNoAdvBean.getPicUrls()[0];
                        }
                    }
                }
                PrefsStore.saveBootWebviewUrl(jumpUrl);
                PrefsStore.saveBootPicUrl(picUrl);
                PrefsStore.saveLongTime(0);
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    @Override
    public void onStart() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3867, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        // A new layout listener is added on every onStart and never removed. The selected flag
        // keeps repeated callbacks from switching tabs again; only the first layout after a reset
        // applies curTabId together with the launch intent's extras.
        super.onStart();
        if (mContentView != null) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3926, new Class[]{}, Void.TYPE).isSupported){
                        return;
                    }


                    if (!selected) {
                        selected = true;
                        setCurrentTab(curTabId, getIntent().getExtras());
                    }

                }
            });
        }
    }

    /**
     * Listens for the two location-related actions. From API 33 on it is registered as not
     * exported, so broadcasts from other apps are not delivered to it.
     */
    private void registerBaiDuReceiver() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3866, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        IntentFilter filter = new IntentFilter();
        filter.addAction("permission check error");
        filter.addAction("network error");
        mReceiver = new BaiDuMapReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, filter);
        }

    }

    /**
     * Defaults to the home tab. A tabindex extra is taken directly as a tab view id and clears
     * selected so that the onStart layout callback applies it. Example: tabindex equal to
     * R.id.re_lay_tab_sell opens the sell tab first.
     */
    private void initCurTabId(Intent intent) {


        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 3843, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }


        curTabId = R.id.re_lay_tab_home;
        int id = intent.getIntExtra("tabindex", -1);
        if (id != -1) {
            this.selected = false;
            this.curTabId = id;
        }
    }

    /**
     * All five tab views share one listener, which tells them apart by view id. Any view missing
     * from the layout is skipped.
     */
    private void setListener() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3853, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (mReLayTabCollect != null) {
            mReLayTabCollect.setOnClickListener(mTabOnClickListener);
        }
        if (mReLayTabHome != null) {
            mReLayTabHome.setOnClickListener(mTabOnClickListener);
        }
        if (mReLayTabSell != null) {
            mReLayTabSell.setOnClickListener(mTabOnClickListener);
        }
        if (mReLayTabBuy != null) {
            mReLayTabBuy.setOnClickListener(mTabOnClickListener);
        }
        if (mReLayTabMine != null) {
            mReLayTabMine.setOnClickListener(mTabOnClickListener);
        }
    }

    /**
     * A new locator is built on each call and starts locating at once. It is given the
     * weak-reference handler and the shared disposable container.
     */
    private void setLocation() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3890, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        mMapManager = new CityLocator(this, handle, 0, mDisposable);
        mMapManager.startLocation(false);
    }


    @Override
    public void onDestroy() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3868, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        super.onDestroy();
        // Unregistering is wrapped in try because it throws when the receiver is not registered.
        if (mReceiver != null) {
            try {
                unregisterReceiver(mReceiver);
            } catch (Exception e) {

            }
        }
        EventBus.getDefault().unregister(this);
        // The bar animators and hot-icon animations are cancelled, and their listeners removed, so
        // none of them run against views after destruction.
        if (mBottomEnterAnimator != null) {
            mBottomEnterAnimator.cancel();
        }
        if (mBottomExitAnimator != null) {
            mBottomExitAnimator.cancel();
        }
        if (mImgTabHot != null && mImgTabHotNormal != null) {
            mImgTabHot.removeAllAnimatorListeners();
            mImgTabHot.clearAnimation();
            mImgTabHotNormal.clearAnimation();
        }
    }

    /**
     * Time of the last toast-producing back press; 0 until the first one.
     */
    private long mBackPressTimeMills;

    /**
     * 拦截返回按钮，再次按才退出
     */
    private boolean isIsFirstBackPress() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3872, new Class[]{}, Boolean.TYPE);
        if(proxyResult.isSupported){
           return  (boolean) proxyResult.result;
        }


        // True when back was never pressed or the last toast was more than 2000 ms ago. A press
        // exactly 2000 ms later still counts as the second press.
        boolean mIsFirst = false;
        if (mBackPressTimeMills == 0) {
            mIsFirst = true;
        } else if ((System.currentTimeMillis() - mBackPressTimeMills) > BACK_PRESS_INTERVALS) {
            mIsFirst = true;
        }
        return mIsFirst;
    }


    /**
     * Static, with only a weak reference to the activity, so queued messages do not keep a
     * destroyed activity alive. A message arriving after the activity has been collected is
     * dropped.
     */
    public static class ActivityHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final WeakReference<HomeActivity> activityRef;

        public ActivityHandler(HomeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 3930, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }

            if (activityRef.get() != null) {
                activityRef.get().handleMessage(msg);
            }
        }
    }

    /**
     * Contract for requesting a tab switch by view id, with optional fragment arguments.
     */
    public interface OnTabChangedListener {
        void onTabChanged(int tabId, Bundle bundle);
    }

    /**
     * Only message 1 is handled, and only while the activity is not finishing; it triggers the
     * nearest-store lookup. Other what values are ignored.
     */
    private void handleMessage(Message msg) {


        if(PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 3891, new Class[]{Message.class}, Void.TYPE).isSupported){
            return;
        }

        switch (msg.what) {
            case 1:
                if (!isFinishing()) {
                    getCityNearestStore();
                }
                break;
        }
    }

    /**
     * Asks the server for the store nearest to the current buy-car city. For a work-order result
     * with a store different from the saved store_id, and no login opened by startLoginHelp, the
     * store-switch prompt goes through the link-store check first. Otherwise, with fine location
     * granted, a located city whose name differs from the buy-car city prompts a switch to the
     * located city. Request errors are swallowed.
     */
    private void getCityNearestStore() {


        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3896, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        if (mDisposable == null) {
            return;
        }
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }
        Map<String, String> cityParams = new HashMap<>();
        cityParams.put("cid", BuyCarCity.getBuyCarCityId());
        cityParams.put("isFirstActivate", "1");
        cityParams.put("selectCity", "0");
        // unwrapResponses turns the wrapped server reply into the StoreEntry, and
        // applyObservableSchedulers sets the threads, so the consumer below can touch UI. The
        // subscription joins mDisposable so it is cleared with the others.
        mDisposable.add(remoteDataSource.getCityNearestStore(cityParams).compose(RxTransformers.<StoreEntry>unwrapResponses())
                .compose(RxTransformers.<StoreEntry>applyObservableSchedulers())
                .subscribe(entry -> {

                    if (PatchProxy.proxy(new Object[]{entry}, this, changeQuickRedirect, false, 3902, new Class[]{StoreEntry.class}, Void.TYPE).isSupported) {
                        return;
                    }


                    String storeId = PrefsStore.getConfigString("store_id");
                    if ("1".equals(entry.isWorkOrder())) {
                        if (!TextUtils.isEmpty(entry.getStoreId()) && !entry.getStoreId().equals(storeId) && !isHasOpenLogin) {
                            showChangeLocationDialogAfterLinkStoreCheck(entry.getCityId(), entry.getCityName(), null, "查询到您的服务门店为" + entry.getStoreName() + "是否切换当前门店", entry.getStoreId(), entry.getStoreName());
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == 0) {//有定位权限的情况下
                            //如果当前选择城市与定位一致，则不提示
                            Map<String, String> currentMap = PrefsStore.getCurrentCityInfo();
                            String cityName = BuyCarCity.getBuyCarCityName();
                            String city = currentMap.get("CURRENT_CITY_NAME");
                            String cityId = currentMap.get("CURRENT_CITY_ID");
                            String areaId = currentMap.get("CURRENT_DISTRICT_ID");
                            if (!TextUtils.isEmpty(city) && !cityName.equals(city)) {
                                showChangeLocationDialog(cityId, city, areaId, "您当前定位城市为" + city + "，是否切换？", entry.getStoreId(), null);
                            }
                        }
                    }
                }, error ->

                {
                }));
    }


    /**
     * When the "key_grey_control" flag is "1", the whole window is drawn through a hardware layer
     * with a colour matrix. Saturation is 0 (greyscale) on the home tab or before any tab is set,
     * and 1 (normal colour) on every other tab. setCurrentTab calls this after updating curTabId,
     * so the grey state follows each tab switch.
     */
    @Override
    public void setGrayLayer() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3887, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if ("1".equals(PrefsStore.getConfigString("key_grey_control"))) {
            Paint paint = new Paint();
            ColorMatrix cm = new ColorMatrix();
            if(curTabId == R.id.re_lay_tab_home || curTabId == 0) {
                try {
                    cm.setSaturation(0);
                }catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }else {
                cm.setSaturation(1);
            }
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            super.setGrayLayer();
        }
    }

    /**
     * Runs at most until a location prompt has been stamped for today. Without fine location
     * permission it asks the server directly; with permission it starts the locator first. The
     * stamp is written only by showChangeLocationDialog, so days with no prompt keep retrying.
     */
    private void refreshLocation() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3895, new Class[]{}, Void.TYPE).isSupported)
            return;
        if (!DateUtils2.instance.isKeyToday("key_home_change_work_store")) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == -1) {//没有定位权限的情况下
                getCityNearestStore();
                return;
            }
            setLocation();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 3899, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }


        // Resets root to match_parent, then re-reads its height on the next frame so that later
        // bar animations and restoreRootHeight use the new height.
        super.onConfigurationChanged(newConfig);
        if (root != null) {
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            root.setLayoutParams(params);
            root.post(() -> {
                if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3900, new Class[]{}, Void.TYPE).isSupported) {
                    return;
                }
                rootHeight = root.getHeight();
            });
        }
    }

    /**
     * Stops every tab icon and rewinds it to frame 0, so only the newly selected tab animates.
     */
    private void setRetTab() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3857, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        mImgTabHome.cancelAnimation(); //暂停动画
        mImgTabHome.setProgress(0);
        mImgTabBuy.cancelAnimation(); //暂停动画
        mImgTabBuy.setProgress(0);
        mImgTabSell.cancelAnimation(); //暂停动画
        mImgTabSell.setProgress(0);
        mImgTabCollect.cancelAnimation(); //暂停动画
        mImgTabCollect.setProgress(0);
        mImgTabMine.cancelAnimation(); //暂停动画
        mImgTabMine.setProgress(0);
    }

    /**
     * Switches to a tab in one fragment transaction. When the tab changes, pFromId becomes the
     * code of the tab being left, and each fragment receives it as page_from. Example: home to buy
     * sets pFromId 43, and the buy fragment sees page_from 43. Re-selecting the same tab keeps the
     * old pFromId. The current fragment is hidden, then the target is found by tag, and added or
     * shown. An id outside the five only hides the current fragment and leaves
     * mCurrentSelectedFragment pointing at it.
     */
    public void setCurrentTab(int tabId, Bundle args) {

        if (PatchProxy.proxy(new Object[]{tabId, args}, this, changeQuickRedirect, false, 3859, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        setRetTab();
        if (curTabId != tabId) {
            switch (curTabId) {
                case R.id.re_lay_tab_home:
                    pFromId = 43;
                    break;
                case R.id.re_lay_tab_buy:
                    pFromId = 372;
                    break;
                case R.id.re_lay_tab_collect:

                    pFromId = 249;
                    break;
                case R.id.re_lay_tab_mine:
                    pFromId = 247;
                    break;
                case R.id.re_lay_tab_sell:

                    pFromId = 189;
                    break;
            }
        }

        curTabId = tabId;
        // Called after curTabId is updated, because the grey layer depends on which tab is
        // current.
        setGrayLayer();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(ft);

        // Undoes any height stretch left by hideBottomBar, so a new tab starts at the normal root
        // height.
        restoreRootHeight();
        switch (tabId) {
            case R.id.re_lay_tab_home:
                mImgTabHome.playAnimation(); //开始动画
                pid = 43;
                MobclickAgent.onEvent(this, "tab_home");
                clickHomePage(ft, args);
                break;
            case R.id.re_lay_tab_buy:
                mImgTabBuy.playAnimation(); //开始动画
                MobclickAgent.onEvent(this, "tab_buycars");
                // The caller's bundle, such as the intent extras, is modified in place with
                // page_from.
                if (args == null) {
                    args = new Bundle();
                }
                args.putInt("page_from", pFromId);
                mFragmentBuyCarNew = (FragmentBuyCarNew) fm.findFragmentByTag("buyCarFragment");
                if (mFragmentBuyCarNew == null) {
                    mFragmentBuyCarNew = new FragmentBuyCarNew();
                    mFragmentBuyCarNew.setArguments(args);
                    ft.add(R.id.content, mFragmentBuyCarNew, "buyCarFragment");
                } else {
                    ft.show(mFragmentBuyCarNew);
                    mFragmentBuyCarNew.setBuyCarCommonParamArgs(args, true, pFromId);
                }
                mCurrentSelectedFragment = mFragmentBuyCarNew;
                // The outgoing page tag is reported before being replaced, and the buy page tag is
                // then reported as exposed.
                RequestParams.trackViewEvent(currentTagName);
                currentTagName = "evaluatepage";
                RequestParams.trackExposeEvent(currentTagName);
                pid = 372;
                break;
            case R.id.re_lay_tab_sell:
                showSellFragment(args, tabId, ft);
                pid = 189;
                break;
            case R.id.re_lay_tab_collect:
                showCollectFragment(tabId, ft, args);
                pid = 249;
                break;
            case R.id.re_lay_tab_mine:
                mImgTabMine.playAnimation(); //开始动画
                MobclickAgent.onEvent(this, "tab_my");
                if (args == null) {
                    args = new Bundle();
                }
                args.putInt("page_from", pFromId);
                mFragmentMine = (FragmentMineNew) fm.findFragmentByTag("mineFragment");
                if (mFragmentMine == null) {
                    mFragmentMine = new FragmentMineNew();
                    mFragmentMine.setArguments(args);
                    ft.add(R.id.content, mFragmentMine, "mineFragment");
                } else {
                    mFragmentMine.refreshPFromId(pFromId, args.getString("msg_id"));
                    ft.show(mFragmentMine);
                }
                mCurrentSelectedFragment = mFragmentMine;
                currentTagName = "mycenterpage";
                pid = 247;
                break;
        }

        // Allows state loss because this can run from async callbacks or intents after
        // onSaveInstanceState, when a normal commit would throw.
        ft.commitAllowingStateLoss();
    }

    /**
     * Claims coupons for the given activation ids. On success the stored ids are cleared so they
     * are not claimed again, and the list goes to the coupon dialog. A ServerException cause other
     * than 401 also clears the ids. A 401 keeps them and resets isShowCoupon for a later attempt.
     * Any other error changes nothing.
     */
    private void getCoupons(String activation) {


        if (PatchProxy.proxy(new Object[]{activation}, this, changeQuickRedirect, false, 3881, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mDisposable == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("activeIds", activation);
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }
        mDisposable.add(remoteDataSource.takeCouponsByActiveIds(params).compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(new Consumer<CouponListEntity>() {
                    @Override
                    public void accept(CouponListEntity model) throws Exception {

                        if(PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3918, new Class[]{CouponListEntity.class}, Void.TYPE).isSupported){
                            return;
                        }


                        PrefsStore.saveConfigString("home_coupon_id", "");
                        showCouponDialog(model);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        if(PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 3919, new Class[]{Throwable.class}, Void.TYPE).isSupported){
                            return;
                        }

                        Throwable throwable = error.getCause();
                        if (throwable instanceof ServerException) {
                            if (((ServerException) throwable).code != 401) {
                                PrefsStore.saveConfigString("home_coupon_id", "");
                            } else {
                                isShowCoupon = false;
                            }
                        }
                    }
                }));
    }


    /**
     * Shows or creates the sell fragment by tag, with the same page_from and msg_id handling as
     * the other tabs. outBrandInfo is read from the arguments on every switch and may be null, and
     * the fragment receives it in either case.
     */
    private void showSellFragment(Bundle args, int tabId, FragmentTransaction ft) {

        if (PatchProxy.proxy(new Object[]{args, tabId, ft}, this, changeQuickRedirect, false, 3874, new Class[]{Bundle.class, Integer.TYPE, FragmentTransaction.class}, Void.TYPE).isSupported) {
            return;
        }


        mImgTabSell.playAnimation(); //开始动画
        MobclickAgent.onEvent(this, "tab_sellcars");
        if (args == null) {
            args = new Bundle();
        }
        sellCarFragment = (SellCarFragment) getSupportFragmentManager().findFragmentByTag("sellCarFragment");

        args.putInt("page_from", pFromId);
        if (sellCarFragment == null) {
            sellCarFragment = new SellCarFragment();
            sellCarFragment.setArguments(args);
            ft.add(R.id.content, sellCarFragment, "sellCarFragment");
        } else {
            sellCarFragment.refreshPFromId(pFromId, args.getString("msg_id"));
            ft.show(sellCarFragment);
        }
        SaveCarInfo outBrandInfo = (SaveCarInfo) args.get("outBrandInfo");
        sellCarFragment.refreshOutBrand(outBrandInfo);
        mCurrentSelectedFragment = sellCarFragment;
        currentTagName = "sellcarpage";
    }

    /**
     * Hides only the previously selected fragment. The others stay hidden from earlier switches,
     * because each switch hides the one it leaves.
     */
    private void hideFragments(FragmentTransaction transaction) {

        if (PatchProxy.proxy(new Object[]{transaction}, this, changeQuickRedirect, false, 3862, new Class[]{FragmentTransaction.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mCurrentSelectedFragment != null) {
            transaction.hide(mCurrentSelectedFragment);
        }

    }

    /**
     * Reapplies the measured root height. It does nothing while rootHeight is still 0, because
     * setting a height of 0 would collapse the root.
     */
    private void restoreRootHeight() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3878, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        if (rootHeight != 0) {
            root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight));
        }
    }

    /**
     * Slides the bar away by growing root from rootHeight to rootHeight plus the bar height over
     * 300 ms, so the content covers the bar area. Example: root 2000 and bar 150 animate from 2000
     * to 2150. The call is ignored while an exit animation is running or once hide is set. hide
     * becomes true at the start, and show turns false and the hot icon is hidden at the end.
     */
    public void hideBottomBar() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3876, new Class[]{}, Void.TYPE).isSupported){
            return;
        }


        if (mBottomExitAnimator != null && mBottomExitAnimator.isRunning()) return;
        if (mBottomBarLayout != null && !hide) {
            if (mBottomExitAnimator != null) mBottomExitAnimator.cancel();
            mBottomExitAnimator = ValueAnimator.ofInt(0, mBottomBarLayout.getHeight());
            mBottomExitAnimator.addUpdateListener(animation -> {

                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3909, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported){
                    return;
                }

                int curValue = (int) animation.getAnimatedValue();
                root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight + curValue));
            });
            mBottomExitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3928, new Class[]{Animator.class}, Void.TYPE).isSupported){
                        return;
                    }

                    show = false;
                    mImgTabHot.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    hide = true;
                }
            });
            mBottomExitAnimator.setDuration(300);
            mBottomExitAnimator.start();
        }
    }

    /**
     * Reverses hideBottomBar, shrinking root from rootHeight plus the bar height back to
     * rootHeight over 300 ms. It needs show false and hide true, so it does nothing while an exit
     * animation is still running, because show only turns false at its end. show turns true at the
     * start, and hide is cleared at the end.
     */
    public void showBottomBar() {
        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3877, new Class[]{}, Void.TYPE).isSupported){
            return;
        }


        if (mBottomEnterAnimator != null && mBottomEnterAnimator.isRunning()) return;
        if (mBottomBarLayout != null && !show && hide) {
            if (mBottomEnterAnimator != null) mBottomEnterAnimator.cancel();
            mBottomEnterAnimator = ValueAnimator.ofInt(mBottomBarLayout.getHeight(), 0);
            mBottomEnterAnimator.addUpdateListener(animation -> {

                if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3908, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported){
                    return;
                }


                int curValue = (int) animation.getAnimatedValue();
                root.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, rootHeight + curValue));
            });
            mBottomEnterAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {

                    if(PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3916, new Class[]{Animator.class}, Void.TYPE).isSupported){
                        return;
                    }


                    mImgTabHot.setVisibility(View.VISIBLE);
                    show = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hide = false;
                }
            });
            mBottomEnterAnimator.setDuration(300);
            mBottomEnterAnimator.start();
        }
    }

    /**
     * Shows or creates the home fragment. Only a newly created fragment receives needGoLogin under
     * NEED_SHOW_LOGIN; an existing one just gets pFromId and msg_id.
     */
    private void clickHomePage(FragmentTransaction transaction, Bundle bundle) {

        if (PatchProxy.proxy(new Object[]{transaction, bundle}, this, changeQuickRedirect, false, 3861, new Class[]{FragmentTransaction.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }


        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("page_from", pFromId);
        bundle.putBoolean(NEED_SHOW_LOGIN, needGoLogin);

        mFragmentHomePage = (FragmentHomePageNew1) getSupportFragmentManager().findFragmentByTag("homeFragment");
        if (mFragmentHomePage == null) {
            mFragmentHomePage = new FragmentHomePageNew1();
            mFragmentHomePage.setArguments(bundle);
            transaction.add(R.id.content, mFragmentHomePage, "homeFragment");
        } else {
            mFragmentHomePage.refreshPFromId(pFromId, bundle.getString("msg_id"));
            transaction.show(mFragmentHomePage);
        }
        mCurrentSelectedFragment = mFragmentHomePage;
        currentTagName = "indexpage";
    }

    /**
     * Fetches the full brand list for the current buy-car city and stores it locally under
     * "buy_brand". The whole chain runs on io threads, and both the result and any error are
     * ignored.
     */
    private void getBrandList() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3879, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        if (mDisposable == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("mid", "0");
        params.put("all", "1");
        params.put("type", "1");
        params.put("cid", BuyCarCity.getBuyCarCityId());

        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }

        mDisposable.add(remoteDataSource.getBrandList(params)
                .compose(RxTransformers.<MainBrandListModel>unwrapResponses())
                .flatMap(new Function<MainBrandListModel, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull MainBrandListModel brandList) throws Exception {

                        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{brandList}, this, changeQuickRedirect, false, 3917, new Class[]{MainBrandListModel.class}, ObservableSource.class);
                        if(proxyResult.isSupported){
                            return (ObservableSource<Boolean>) proxyResult.result;
                        }


                        return LocalDataSourceImpl.getInstance().saveBrandList("buy_brand", brandList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Requests the floating home ad. Passing -1 means the current tab, while other callers pass
     * the tab being entered. It stops early when canShowHomeAd refuses or when the data source or
     * disposable container is missing.
     */
    public void getHomeAd(int viewId) {

        if (PatchProxy.proxy(new Object[]{viewId}, this, changeQuickRedirect, false, 3882, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }


        int tabId = viewId;
        if (tabId == -1)
            tabId = curTabId;
        if (!canShowHomeAd(tabId)) return;

        if (mDisposable == null) {
            return;
        }

        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }

        mDisposable.add(remoteDataSource.getHomeFloatAd().compose(RxTransformers.<HomeFloatAdBean>unwrapResponses())
                .compose(RxTransformers.<HomeFloatAdBean>applyObservableSchedulers())
                .subscribe(bean -> {

                    if(PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 3907, new Class[]{HomeFloatAdBean.class}, Void.TYPE).isSupported){
                        return;
                    }

                    showHomeAdDialog(bean);
                }, error -> {
                }));
    }

    /**
     * Logged-in users never get the ad and stamp today, which also blocks it for the rest of that
     * day after logging out. Logged out with no stamp gives true on any tab. With an older stamp
     * it gives true only on the home tab; with today's stamp, false.
     */
    private boolean canShowHomeAd(int viewId) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewId}, this, changeQuickRedirect, false, 3885, new Class[]{int.class}, Boolean.TYPE);

        if (proxyResult.isSupported)
            return (boolean) proxyResult.result;
        if (LoginManager.isLoggedIn()) {
            PrefsStore.saveConfigString("home_ad", DateUtils2.instance.getTodayDate());
            return false;
        }
        String date = PrefsStore.getConfigString("home_ad");
        if (TextUtils.isEmpty(date)) {
            return true;
        }
        return !date.equals(DateUtils2.instance.getTodayDate()) && viewId == R.id.re_lay_tab_home;
    }

    /**
     * 开启推送服务
     */
    private void initPush() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3898, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Push is enabled only on the first run, recorded in prefs, but the push alias is re-bound
        // to the device id on every onCreate.
        if (!PrefsStore.isOpenPush()) {
            PushHelper.companion.enablePush(this);
            PrefsStore.saveOpenPush(true);
        }
        PushManager.getInstance().bindAlias(this, StcVelvelix.getDeviceId(this));
    }

    /**
     * Binds the tab views and loads each tab's Lottie animation from assets. It also installs a
     * one-shot layout listener that captures root's height and then sets up the hot icons.
     */
    private void initView() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3850, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        mImgTabHome = (LottieAnimationView) findViewById(R.id.img_tab_home);
        mImgTabHome.setAnimation("index.json");
        mImgTabBuy = (LottieAnimationView) findViewById(R.id.img_tab_buy);
        mImgTabBuy.setAnimation("buyCar.json");
        mImgTabSell = (LottieAnimationView) findViewById(R.id.img_tab_sell);
        mImgTabSell.setAnimation("sellCar.json");
        mImgTabCollect = (LottieAnimationView) findViewById(R.id.img_tab_collect);
        mImgTabCollect.setAnimation("collect.json");
        mImgTabMine = (LottieAnimationView) findViewById(R.id.img_tab_mine);
        mImgTabMine.setAnimation("mine.json");

        mIvLowPriceUpdate = (ImageView) findViewById(R.id.iv_low_price_update);
        mReLayTabHome = findViewById(R.id.re_lay_tab_home);
        mReLayTabBuy = findViewById(R.id.re_lay_tab_buy);
        mReLayTabSell = findViewById(R.id.re_lay_tab_sell);
        mReLayTabCollect = findViewById(R.id.re_lay_tab_collect);
        mReLayTabMine = findViewById(R.id.re_lay_tab_mine);
        mContentView = findViewById(R.id.content);
        mBottomBarLayout = (ConstraintLayout) findViewById(R.id.bottom_bar);

        // The listener is stored in a field because inside the lambda this refers to the activity,
        // so the field is the only way for the listener to remove itself.
        root = findViewById(R.id.root);
        //监听root高度，取到后移除监听
        layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {

            if(PatchProxy.proxy(new Object[]{v,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom}, this, changeQuickRedirect, false, 3913, new Class[]{View.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class,int.class}, Void.TYPE).isSupported){
                return;
            }


            // The height is taken only once. The listener stays registered while the height reads
            // 0, so an early layout pass before measuring does not end the wait.
            if (rootHeight == 0) {
                rootHeight = root.getHeight();
                if (rootHeight != 0) {//防止还未得到高度
                    try {
                        root.removeOnLayoutChangeListener(layoutChangeListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };

        root.addOnLayoutChangeListener(layoutChangeListener);
        initHot();
    }


    /**
     * Kept as a field so the root layout listener created in initView can remove itself.
     */
    public View.OnLayoutChangeListener layoutChangeListener;

    /**
     * Sets up the sell tab's hot icon. The burst plays once, and when it ends while playHotStatus
     * is 0 the burst is hidden and the infinitely repeating normal icon starts. playHotStatus then
     * moves to 1, so later burst endings do not swap again.
     */
    private void initHot() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3889, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }


        mImgTabHot = findViewById(R.id.img_hot);
        mImgTabHot.setAnimation("hot.json");
        mImgTabHot.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 3921, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }


                if (playHotStatus == 0) {
                    mImgTabHot.setVisibility(View.GONE);
                    mImgTabHotNormal.setVisibility(View.VISIBLE);
                    mImgTabHotNormal.playAnimation();
                    playHotStatus = 1;
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mImgTabHotNormal = findViewById(R.id.img_hot_normal);
        mImgTabHotNormal.setAnimation("hot_normal.json");
        mImgTabHotNormal.setRepeatCount(ValueAnimator.INFINITE);
        mImgTabHotNormal.setRepeatMode(ValueAnimator.RESTART);
    }

    /**
     * Pauses and hides the looping icon, replays the burst, and sets playHotStatus back to 0 so
     * the burst's end callback swaps back to the loop.
     */
    public void shake() {

        if(PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3858, new Class[]{}, Void.TYPE).isSupported){
            return;
        }

        mImgTabHotNormal.setVisibility(View.GONE);
        mImgTabHotNormal.pauseAnimation();
        mImgTabHot.setVisibility(View.VISIBLE);
        mImgTabHot.playAnimation();
        playHotStatus = 0;
    }

    /**
     * Startup data work: ad size prefetch, receiver registration, a reset of the first-request
     * flag, brand caching, and the price-drop check.
     */
    private void initData(Intent intent) {

        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 3851, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }


        initAction();
        //注册定位监听广播
        registerBaiDuReceiver();
        boolean hasUpdatedDeviceId = PrefsStore.hasUpdatedDeviceId();
        if (!hasUpdatedDeviceId) {
            Map<String, String> cityMap = PrefsStore.getCurrentCityInfo();

            if (cityMap != null) {
                String provinceId = cityMap.get("CURRENT_PRO_ID");
                String cityId = cityMap.get("CURRENT_CITY_ID");
                if (!DeviceUtils.isBlankOrNull(provinceId) && !DeviceUtils.isBlankOrNull(cityId) && !cityId.equals("0") && !provinceId.equals("0")) {
                }
            }
        }
        PrefsStore.getActivityTime();
        PrefsStore.getActivityStartTime();
        UserConfig.saveBoolean("is_first_request_tools", false); //是否第一次请求
        getBrandList();
        checkIsReduce();
    }

    /**
     * Checks for price drops on favourites and recently browsed cars. Up to 100 non-empty ucarid
     * values are read from rows with car_table_type 9, newest _id first, and sent as
     * browseUcarIds. When none are found, only collection=1 is sent. The reply is stored in
     * AppConfigHolder, and a collection value of 1 animates the badge in. Errors are swallowed.
     */
    public void checkIsReduce() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3852, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        if (mDisposable == null) {
            return;
        }


        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("collection", 1);
        List<String> ucarIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The sort string, negated _id plus limit and offset, only orders newest first and
            // caps the rows when the provider passes it into an SQLite ORDER BY. A failed query is
            // printed, and the request still goes out without ids.
            cursor = getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=9", null, "-_id limit 100 Offset 0 ");
            if (cursor != null && cursor.moveToFirst()) {
                int ucarIdIndex = cursor.getColumnIndex("ucarid");
                if (ucarIdIndex >= 0) {
                    do {
                        String ucarId = cursor.getString(ucarIdIndex);
                        if (!TextUtils.isEmpty(ucarId)) {
                            ucarIds.add(ucarId);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ignored) {
                }
            }
        }

        if (!ucarIds.isEmpty()) {
            params.put("browseUcarIds", ucarIds);
        }
        mDisposable.add(remoteDataSource.isReduce(params)
                .compose(RxTransformers.<IsReduceEntity>unwrapResponses())
                .compose(RxTransformers.<IsReduceEntity>applyObservableSchedulers())
                .subscribe(entity -> {
                    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3912, new Class[]{IsReduceEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    AppConfigHolder.INSTANCE.setReduceEntity(entity);
                    if (entity.getCollection() == 1) { //有降价的地方显示红点
                        startLowPriceUpdateAppearAnim();
                    }
                }, error -> {
                }));
    }

    /**
     * EventBus events delivered on the main thread, keyed by Message.what. 1 means a login change,
     * 1016 only clears firstEntryLocation on the home tab, 1017 clears the price-drop badge, 1025
     * re-runs the home link-store request, 1020 checks a live-call booking, and 1023 opens the
     * feedback screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangeCompleted(Message message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 3869, new Class[]{Message.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (message.what) {
            case 1:
                Object obj = message.obj;
                if (obj instanceof MessageBean) {
                    MessageBean model = (MessageBean) obj;
                    // Opens the collect tab only for the login started by its own click: the
                    // event's time must equal clickLoginTime and arg1 must be 43, the code used in
                    // the click listener.
                    if (clickLoginTime == model.getTime() && message.arg1 == 43) {
                        setCurrentTab(R.id.re_lay_tab_collect, null);
                    }
                }
                // Re-checks price drops after login unless the collect tab is in front; after the
                // switch above, curTabId is already collect, so the check is skipped.
                if (curTabId != R.id.re_lay_tab_collect) {
                    checkIsReduce();
                }
                break;
            case 1016:
                if (mCurrentSelectedFragment != null && mCurrentSelectedFragment instanceof FragmentHomePageNew1) {
                    if (firstEntryLocation) {
                        firstEntryLocation = false;
                    }
                }
                break;
            case 1017:
                IsReduceEntity reduceCarEntity = AppConfigHolder.INSTANCE.getReduceEntity();
                if (reduceCarEntity != null) {
                    reduceCarEntity.setCollection(0);
                }
                startLowPriceUpdateDisappearAnim();
                break;
            case 1025:
                if (mCurrentSelectedFragment != null && mCurrentSelectedFragment instanceof FragmentHomePageNew1) {
                    ((FragmentHomePageNew1) mCurrentSelectedFragment).requestLinkStoreIfNeeded();
                }
                break;
            case 1020:
                Bundle data = message.getData();
                if (data != null) {
                    Serializable tmpModel = data.getSerializable("liveCallEntity");
                    String status = data.getString("status");
                    if (tmpModel != null) {
                        LiveCallEntity callEntity = (LiveCallEntity) tmpModel;
                        checkBooked(callEntity, status);
                    }
                }
                break;
            case 1023: //进入评价页面
                Bundle bundle = message.getData();
                if (bundle != null) {
                    Serializable tmpModel = bundle.getSerializable("liveCallEntity");
                    if (tmpModel != null) {
                        final LiveCallEntity callEntity = (LiveCallEntity) tmpModel;
                        // Delayed by 200 ms through a Handler created on the main thread, since
                        // this subscriber runs in MAIN mode.
                        new Handler().postDelayed(() -> {
                            if (PatchProxy.proxy(new Object[]{callEntity}, this, changeQuickRedirect, false, 3910, new Class[]{LiveCallEntity.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            OnLineFeedbackActivity.Companion.start(HomeActivity.this, callEntity);
                        }, 200);
                    }
                }
                break;
        }
    }

    /**
     * Checks whether the car in the live call can be booked, ignoring the current time section.
     * Result code "0" opens the online appointment screen. Any other non-empty code shows the text
     * of the InvitationStatus constant named by status, which must be an exact constant name for
     * valueOf. A null entity, an empty code or a request error does nothing.
     */
    private void checkBooked(LiveCallEntity model, String status) {

        if (PatchProxy.proxy(new Object[]{model, status}, this, changeQuickRedirect, false, 3897, new Class[]{LiveCallEntity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (mDisposable == null) {
            return;
        }

        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("ucarId", model.getUcarId());
        params.put("ignoreCurrentTimeSection", 1);
        mDisposable.add(remoteDataSource.checkBooked(params)
                .compose(RxTransformers.<ViewCarCheck>unwrapResponses())
                .compose(RxTransformers.<ViewCarCheck>applyObservableSchedulers())
                .subscribe(entity -> {

                    if (PatchProxy.proxy(new Object[]{model, status, entity}, this, changeQuickRedirect, false, 3901, new Class[]{LiveCallEntity.class, String.class, ViewCarCheck.class}, Void.TYPE).isSupported) {
                        return;
                    }


                    if (entity != null && !TextUtils.isEmpty(entity.getResultCode())) {
                        if (entity.getResultCode().equals("0")) {
                            OnLineAppointmentActivity.Companion.start(HomeActivity.this, model.getUcarId(), WatchCarStatus.OFF.name(), "", model.getStoreId(), model.getLiveCallId(), status);
                        } else {
                            ToastUtils.showToast(InvitationStatus.valueOf(status).getValue());
                        }
                    }
                }, error -> {
                }));
    }

    /**
     * Decides whether the store switch prompt may show. With no link id, or no data source, it
     * shows at once. Otherwise the link store is requested, and the prompt shows only when that
     * store is empty or the request fails; a valid link store suppresses it.
     */
    private void showChangeLocationDialogAfterLinkStoreCheck(String cityId, String cityName, String areaId, String message, String storeId, String storeName) {

        if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, message, storeId, storeName}, this, changeQuickRedirect, false, 3893, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        String linkStoreId = BaseApplication.linkId;
        if (TextUtils.isEmpty(linkStoreId)) {
            showChangeLocationDialog(cityId, cityName, areaId, message, storeId, storeName);
            return;
        }
        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        if (remoteDataSource == null) {
            showChangeLocationDialog(cityId, cityName, areaId, message, storeId, storeName);
            return;
        }
        Map<String, Object> linkStoreParams = new HashMap<>();
        linkStoreParams.put("linkId", linkStoreId);
        mDisposable.add(remoteDataSource.getLinkStore(linkStoreParams)
                .compose(RxTransformers.<StoreEntity>unwrapResponses())
                .compose(RxTransformers.<StoreEntity>applyObservableSchedulers())
                .subscribe(entity -> {


                    if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, message, storeId, storeName, entity}, this, changeQuickRedirect, false, 3904, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, StoreEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    //linkId有值但请求为空时，展示原有弹窗
                    if (!hasValidLinkStore(entity)) {
                        showChangeLocationDialog(cityId, cityName, areaId, message, storeId, storeName);
                    }
                }, error -> {
                    //linkId有值但请求异常时，展示原有弹窗
                    if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, message, storeId, storeName, error}, this, changeQuickRedirect, false, 3903, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    showChangeLocationDialog(cityId, cityName, areaId, message, storeId, storeName);
                }));
    }

    /**
     * Valid when the entity exists and has a non-empty city id or store id. Example: cityId "" and
     * storeId "12" is valid; both empty, or a null entity, is not.
     */
    private boolean hasValidLinkStore(StoreEntity entity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3894, new Class[]{StoreEntity.class}, Boolean.TYPE);
        if (proxyResult.isSupported)
            return (boolean) proxyResult.result;
        return !(entity == null || (TextUtils.isEmpty(entity.getCityId()) && TextUtils.isEmpty(entity.getStoreId())));
    }

    /**
     * Prompts only while the home tab (pid 43) or the buy tab (pid 372) is in front with its
     * fragment created. Confirming saves the city to history and updates the app-wide buy-car
     * city, using 0 when an id is empty. It also saves a non-empty store id and tells the fragment
     * in front at confirm time. Today is stamped under "key_home_change_work_store" even if the
     * dialog is not queued, which stops refreshLocation for the day.
     */
    private void showChangeLocationDialog(String cityId, String cityName, String areaId, String message, String storeId, String storeName) {

        if (PatchProxy.proxy(new Object[]{cityId, cityName, areaId, message, storeId, storeName}, this, changeQuickRedirect, false, 3892, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if ((pid == 43 && mFragmentHomePage != null) || (pid == 372 && mFragmentBuyCarNew != null)) {
            DialogConfigModel model = new DialogConfigModel(null, message, "暂不切换", "好的");
            model.setConfirmAutoDismiss(true);//自动关闭
            model.setHideColse(true);
            if (!TextUtils.isEmpty(storeName)) {
                model.setContentSpannable(model.setStoreName(message, storeName));
            }
            model.setConfirmClick(v -> {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{cityId, cityName, areaId, storeId, v}, this, changeQuickRedirect, false, 3905, new Class[]{String.class, String.class, String.class, String.class, View.class}, Unit.class);
                if (proxyResult.isSupported) {
                    return (Unit) proxyResult.result;
                }


                HistoryCity mHC = new HistoryCity();
                mHC.setCid(cityId);
                mHC.setName(cityName);

                HistoryCityStore.saveCity(mHC);
                CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap(null, 0, cityName, TextUtils.isEmpty(cityId) ? 0 : Integer.parseInt(cityId), null, 0, !TextUtils.isEmpty(areaId) ? Integer.parseInt(areaId) : 0);
                if (!TextUtils.isEmpty(storeId)) {
                    PrefsStore.saveConfigString("store_id", storeId);
                }
                if (pid == 43) {
                    if (mFragmentHomePage != null) {
                        mFragmentHomePage.updateBuyCity(cityId, cityName, areaId);
                    }
                }
                if(pid == 372) {
                    if (mFragmentBuyCarNew != null) {
                        mFragmentBuyCarNew.updateBuyCity(cityId, cityName, areaId);
                    }
                }
                return null;
            });
            if (dialogPopManager != null && !isFinishing()) {
                CommonDialogNew cdn = new CommonDialogNew(this, model);
                dialogPopManager.addPopup(cdn, -1);
            }
            PrefsStore.saveConfigString("key_home_change_work_store", DateUtils2.instance.getTodayDate());
        }
    }

    /**
     * Shows or creates the collect fragment by tag, with the same page_from and msg_id handling as
     * the home and sell tabs.
     */
    private void showCollectFragment(int tabId, FragmentTransaction ft, Bundle args) {

        if (PatchProxy.proxy(new Object[]{tabId, ft, args}, this, changeQuickRedirect, false, 3875, new Class[]{Integer.TYPE, FragmentTransaction.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }


        mImgTabCollect.playAnimation(); //开始动画
        MobclickAgent.onEvent(this, "tab_collect");
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("page_from", pFromId);
        mFragmentCollect = (FragmentCollectNew) getSupportFragmentManager().findFragmentByTag("collectCarFragment");
        if (mFragmentCollect == null) {
            mFragmentCollect = new FragmentCollectNew();
            mFragmentCollect.setArguments(args);
            ft.add(R.id.content, mFragmentCollect, "collectCarFragment");
        } else {
            mFragmentCollect.refreshPFromId(pFromId, args.getString("msg_id"));
            ft.show(mFragmentCollect);
        }
        mCurrentSelectedFragment = mFragmentCollect;
        currentTagName = "collectpage";

    }

    /**
     * Opens the daily login prompt only when the intent asked for it, the daily key allows it, and
     * the router has no login pending. isHasOpenLogin is set when the user is still logged out
     * right after the login screen is started. Any exception is printed, not thrown.
     */
    private void startLoginHelp() {

        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3888, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        try {
            if (isFinishing())
                return;
            if (!needGoLogin) {
                return;
            }

            if (needShowLogin("home_login_control") && !UrlRouter.pendingLoginRedirect) {
                LoginManager.startLoginActivity(this, 12100);
                if (!LoginManager.isLoggedIn()) {
                    isHasOpenLogin = true;
                }
                PrefsStore.saveConfigString("home_login_control", DateUtils2.instance.getTodayDate());
                //置为未弹出登陆界面
                UrlRouter.pendingLoginRedirect = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stamps "home_ad" with today before queueing, so canShowHomeAd refuses for the rest of the
     * day. An activation string passed back from the ad dialog claims coupons through getCoupons.
     * A null bean or a finishing or destroyed activity shows nothing.
     */
    private void showHomeAdDialog(HomeFloatAdBean bean) {

        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 3884, new Class[]{HomeFloatAdBean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (bean == null) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }

        PrefsStore.saveConfigString("home_ad", DateUtils2.instance.getTodayDate());
        mHomeAdDialog = new HomeAdDialog(this, bean, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String activation) {

                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activation}, this, changeQuickRedirect, false, 3920, new Class[]{String.class}, Unit.class);
                if (proxyResult.isSupported) {
                    return (Unit) proxyResult.result;
                }

                getCoupons(activation);
                return null;

            }

        });

        if (dialogPopManager != null) {
            dialogPopManager.addPopup(mHomeAdDialog, -1);
        }

    }

    /**
     * Queues the coupon dialog at priority 0, unlike the -1 used by the other popups, and only
     * when the list has at least one coupon.
     */
    private void showCouponDialog(CouponListEntity model) {

        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3883, new Class[]{CouponListEntity.class}, Void.TYPE).isSupported) {
            return;
        }

        if (model == null || model.getCoupons() == null || model.getCoupons().size() <= 0) {
            return;
        }

        mCouponListDialog = new CouponListDialog(this, model);
        if (dialogPopManager != null) {
            dialogPopManager.addPopup(mCouponListDialog, 0);
        }
    }

    public boolean isHomePageFragment() {
        return (mCurrentSelectedFragment != null && mCurrentSelectedFragment instanceof FragmentHomePageNew1);
    }

    public boolean isSellCarPageFragment() {
        return (mCurrentSelectedFragment != null && mCurrentSelectedFragment instanceof SellCarFragment);
    }

    public Fragment getCurrentFragment() {
        return mCurrentSelectedFragment;
    }

    /**
     * Null until onCreate has created it, so callers must check.
     */
    public DialogPopManager getDialogPopManager() {
        return dialogPopManager;
    }
}
