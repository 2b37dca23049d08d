/*
 * Application class that sets up each process of the app and holds app-wide state for its screens.
 * onCreate runs the base setup, then branches on the current process name: the main process
 * initialises the patch parameters, registers the startup modules and swaps in MyInstrumentation,
 * while other processes go to initOtherProcess. Every process then configures Hawk and the hotfix
 * settings and starts Umeng with umengCrashCallBack. The buy-car and change-car city maps are read
 * lazily from PrefsStore and re-read after each save, and several helpers are created on first
 * use. Many methods first ask Robust's PatchProxy whether a loaded patch replaces them and, if it
 * does, return the patch's result instead of running their own body.
 */
package com.lorvalix.app;

import android.app.ActivityManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.velvelix.stc.StcVelvelix;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.hawk.Hawk;
import com.cyderix.patch.HotfixUtils;
import com.lorvalix.app.bean.PeopleNumModel;
import com.lorvalix.app.bean.TaoConfigEntity;
import com.lorvalix.app.listener.OnNewVersionListener;
import com.lorvalix.app.push.recomment.PushRecommentControl;
import com.lorvalix.app.util.BitmapManager;
import com.lorvalix.app.util.ImageCache;
import com.baidu.location.LocationClient;
import com.lorvalix.app.umeng_sdk.UMengManger;
import com.lorvalix.app.util.YCAnalysisManager;
import com.lorvalix.base_cyderix.BaseApplication;
import com.umeng.umcrash.UMCrashCallback;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.util3.AppUtils;
import app.util3.ChannelHelper;
import app.util3.CrashHandler;

import app.prefs.PrefsStore;

import app.params.AppLikePatch;

import app.startup.TaskFactory;

import v4.ModuleConfig;
import v4.ModuleRegistry;

import support.ClickGuard;

public class CyderixApplicationLike extends BaseApplication {
    /**
     * Compared by validSign with the Base64 text of the SHA-256 digest of the first signing
     * certificate.
     */
    public static final String EXPECTED_SHA256 = "AD:1E:D7:6E:DC:40:47:2E:58:61:DA:7B:32:DB:3B:70:68:14:DD:4B:E8:FC:59:44:69:59:25:AE:2C:9F:CE:E5";
    public static final String TAG = "CyderixApplicationLike";
    /**
     * Robust hook read by the PatchProxy.proxy calls in the outer class's methods; when a patch
     * answers a call, isSupported is true and the method returns the patch result without running
     * its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Appended to the crash callback's report text; a null value is appended as the word null.
     */
    public static String currClickEventId;
    public static String currClickId;
    public static String encryptData;
    public static String mCityListMd5Str = "";
    public static String mLicenseCityListMd5Str = "";
    public static boolean mscInitialize = false;
    public TaoConfigEntity taoConfigEntity;
    private boolean mIsHasNewVersion = false;
    /**
     * A HashSet, so registering the same listener twice leaves one entry, and notification order
     * is not defined.
     */
    private final Set<OnNewVersionListener> mOnNewVersionSet = new HashSet();
    /**
     * Passed to UMengManger.initUmeng in onCreate; it builds a one-line diagnostic of the Umeng
     * id, device id, user id, current and previous page and the last click ids.
     */
    public UMCrashCallback umengCrashCallBack = new UMCrashCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // com.umeng.umcrash.UMCrashCallback
        public String onCallback() {
            // The anonymous class has its own changeQuickRedirect, so it is patched separately
            // from the outer class.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32, new Class[0], String.class);
            if (proxy.isSupported) {
                return (String) proxy.result;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("友盟id:");
            sb.append(YCAnalysisManager.Companion.getUmengId());
            sb.append(",示例device_id:");
            // Goes through getCyderixInstance, so it depends on BaseApplication.mInstance already
            // holding this application.
            sb.append(StcVelvelix.getDeviceId(CyderixApplicationLike.getCyderixInstance()));
            sb.append(",user_id:");
            sb.append(PrefsStore.getUserId());
            sb.append(",当前页：");
            sb.append(YCAnalysisManager.getInstance().getReferrer());
            sb.append(",上一页：");
            sb.append(YCAnalysisManager.getInstance().getReferrerEnd());
            sb.append(",当前事件点击：");
            sb.append(CyderixApplicationLike.currClickEventId);
            sb.append(",当前vieId：");
            sb.append(CyderixApplicationLike.currClickId);
            return sb.toString();
        }
    };

    public boolean canPlayByNotWifi;
    private String userId;
    public PeopleNumModel sellCar;
    private Map<String, String> mBuyCarCityMap = null;
    private Map<String, String> mChangeCarCityMap = null;

    /**
     * Casts the base class's shared instance; a null mInstance gives null, and an instance of
     * another Application type would throw ClassCastException.
     */
    public static CyderixApplicationLike getCyderixInstance() {
        return (CyderixApplicationLike) BaseApplication.mInstance;
    }

    @Override // com.lorvalix.base_cyderix.BaseApplication, android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 21, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.attachBaseContext(context);
        // Records the default uncaught-exception handler as it stands before onCreate runs, so
        // handlers installed later during onCreate's initialisation are not the ones stored here.
        CrashHandler.fallbackHandler = Thread.getDefaultUncaughtExceptionHandler();
    }


    private void initHotfixConfig() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Because onCreate calls this method after the process branch, Hawk is not yet built while
        // initMainProcess and setMyInstrumentation run.
        Hawk.init(getApplicationContext()).setLogInterceptor(new ClickGuard()).build();
        HotfixUtils.HotfixConfig hotfixConfig = HotfixUtils.config;
        hotfixConfig.configure("8.10.26", "com.lorvalix.app", false, "release");
        hotfixConfig.configureIntervals(10000L, 20000L, 5);
    }


    private void initMainProcess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Registers thirteen module ids, then applies a tao2 config built from
        // TaskFactory.instance that adds the same thirteen ids, with 2 before 3, 4 before 5 and 12
        // before 11 compared with the registration list.
        ModuleRegistry.getInstance().setDebug(false)
                .register("1", "3", "2", "5", "4", "10", "7", "8", "9", "11", "12", "13", "14")
                .apply(new ModuleConfig.Builder("tao2", TaskFactory.instance).add("1").add("2").add("3").add("4")
                        .add("5").add("10").add("7").add("8").add("9").add("12").add("11").add("13").add("14")
                        .build());
    }


    // Replaces the ActivityThread's Instrumentation so that some system exceptions can be swallowed
    private void setMyInstrumentation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // ActivityThread is a hidden framework class reached by reflection; if the class,
            // method or field lookup or the access fails, the exception is printed and the
            // existing Instrumentation stays in place.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            MyInstrumentation myInstrumentation = new MyInstrumentation();
            // currentActivityThread is static, so invoke is given null as its receiver.
            Object invoke = cls.getDeclaredMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
            Field declaredField = invoke.getClass().getDeclaredField("mInstrumentation");
            declaredField.setAccessible(true);
            // The replacement is a new MyInstrumentation; nothing from the previous
            // Instrumentation object is carried into it.
            declaredField.set(invoke, myInstrumentation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void validSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A missing package or an unavailable SHA-256 algorithm ends the check quietly through the
        // empty catch blocks.
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES; only the first entry of the returned array
            // is hashed.
            Signature[] signatureArr = getPackageManager().getPackageInfo(getPackageName(), 64).signatures;
            if (signatureArr != null) {
                MessageDigest instance = MessageDigest.getInstance("SHA-256");
                instance.update(signatureArr[0].toByteArray());
                // Flag 2 is Base64.NO_WRAP, so the digest is encoded as one line with no trailing
                // newline.
                String computedSha256 = Base64.encodeToString(instance.digest(), 2);
                if (!EXPECTED_SHA256.equals(computedSha256)) {
                    new StringBuilder()
                            .append("Signature verification failed: expected ")
                            .append(EXPECTED_SHA256)
                            .append(", actual ")
                            .append(computedSha256);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e2) {
        }
    }


    public void exit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) getSystemService("activity");
        // Matches process names exactly, so only the process named after the package is killed; a
        // process named with a colon suffix does not match.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
            if ((runningAppProcessInfo.processName).equals(getPackageName())) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
    }

    public Map<String, String> getBuyCarCityMap() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17, new Class[0], Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        // Loaded once and then served from the field; if PrefsStore returns null, the next call
        // reads the preferences again.
        if (this.mBuyCarCityMap == null) {
            this.mBuyCarCityMap = PrefsStore.getBuycarInfo();
        }
        return this.mBuyCarCityMap;
    }

    public Map<String, String> getChangeCarCityMap() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19, new Class[0], Map.class);
        if (proxy.isSupported) {
            return (Map) proxy.result;
        }
        if (this.mChangeCarCityMap == null) {
            this.mChangeCarCityMap = PrefsStore.getChangecarInfo();
        }
        return this.mChangeCarCityMap;
    }

    @Override // com.lorvalix.base_cyderix.BaseApplication, android.app.Application
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onCreate();
        // mContext must be set before SharedPreferencesUtil.init and the process-name lookup that
        // use it.
        mContext = getApplication();
        SharedPreferencesUtil.init(mContext);
        String processName = AppUtils.getProcessName(mContext, android.os.Process.myPid());
        // The equals call needs a non-null name from AppUtils.getProcessName.
        if (processName.equals(getPackageName())) {
            AppLikePatch.initialize(this);
            com.cyderix.mvvm.base.BaseApplication.setApplication(this);
            initMainProcess();
            // Runs only in the main process, after module registration.
            setMyInstrumentation();

        } else {
            initOtherProcess(processName);
        }
        // The privacy flag is read before Umeng starts and passed to initUmeng together with the
        // channel.
        boolean isConfigTrue = PrefsStore.isConfigTrue("home_privacy_");
        // Runs in every process, after the process-specific setup.
        initHotfixConfig();
        UMengManger.initUmeng(this, ChannelHelper.getChannel(getApplicationContext()), isConfigTrue, this.umengCrashCallBack);
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onLowMemory();
        try {
            // Exceptions from either Glide call are swallowed so low-memory handling carries on.
            Glide.get(this).clearMemory();
            Glide.get(this).clearDiskCache();
        } catch (Exception unused) {
        }
    }

    @Override // android.app.Application, android.content.ComponentCallbacks2
    public void onTrimMemory(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 26, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onTrimMemory(i);
        // 60 is ComponentCallbacks2.TRIM_MEMORY_MODERATE, so levels 60 and 80 clear Glide's memory
        // cache, while levels 5, 10, 15, 20 and 40 leave it in place.
        if (i >= 60) {
            try {
                Glide.get(this).clearMemory();
            } catch (Exception unused) {
                return;
            }
        }
    }

    public void setBuyCarCityMap(String regionName, int regionId, String cityName, int cityId, String proName, int proId, int districtId) {
        if (PatchProxy.proxy(new Object[]{regionName, new Integer(regionId), cityName, new Integer(cityId), proName, new Integer(proId), new Integer(districtId)}, this, changeQuickRedirect, false, 18, new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The location is saved first, so the map re-read at the end reflects the stored values in
        // PrefsStore's own key format.
        PrefsStore.saveBuycarLocation(regionName, regionId, cityName, cityId, proName, proId, districtId);
        // The analytics city_id prefers districtId and falls back to cityId when districtId is 0.
        // For example, districtId = 0 and cityId = 201 registers 201. An exception here does not
        // stop the cache refresh below.
        try {
            if (districtId != 0) {
                StcVelvelix.registerSuperProperty(this, "city_id", districtId);
            } else {
                StcVelvelix.registerSuperProperty(this, "city_id", cityId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mBuyCarCityMap = PrefsStore.getBuycarInfo();
    }

    public void setChangeCarCityMap(String cityName, int cityId, String proName, int proId) {
        if (PatchProxy.proxy(new Object[]{cityName, new Integer(cityId), proName, new Integer(proId)}, this, changeQuickRedirect, false, 20, new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        PrefsStore.saveChangeCarLocation(cityName, cityId, proName, proId);
        // Re-read after saving, so the next getChangeCarCityMap call returns the stored values
        // instead of a stale map.
        this.mChangeCarCityMap = PrefsStore.getChangecarInfo();
    }

    private void initOtherProcess(String processName) {
        if (PatchProxy.proxy(new Object[]{processName}, this, changeQuickRedirect, false, 25, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        processName.equals("channel");
    }

    public String getUserId_2() {
        return this.userId;
    }

    @Override // com.lorvalix.base_cyderix.BaseApplication, android.app.Application
    public void onTerminate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onTerminate();
    }

    // Swallows DeadSystemException and TimeoutException on API 24+
    public static class MyInstrumentation extends Instrumentation {
        /**
         * Separate from the outer class's hook, so this method is patched on its own.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override // android.app.Instrumentation
        public boolean onException(Object obj, Throwable th) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, th}, this, changeQuickRedirect, false, 33, new Class[]{Object.class, Throwable.class}, Boolean.TYPE);
            if (proxy.isSupported) {
                return ((Boolean) proxy.result).booleanValue();
            }
            // Matches on the throwable's text, not its class: on API 23 every exception goes to
            // the default handling, while on API 24 and up a java.net.SocketTimeoutException also
            // contains TimeoutException, so onException returns true and the framework treats the
            // exception as handled.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || (!th.toString().contains("DeadSystemException") && !th.toString().contains("TimeoutException"))) {
                return super.onException(obj, th);
            }
            return true;
        }
    }

    // What the older screens (G1/G2) read from the application: the location client, the image
    // loader, the pushed-car-source flag, the buy-car city, the pictures-on-wifi setting and the
    // new-version flag with its listeners.
    public LocationClient mLocationClient;
    private BitmapManager mBitmapManager;
    private PushRecommentControl mPushRecommentControl;
    private boolean mIsWifi;

    public LocationClient getLocationClient() {
        // Created on first call with the application as context; the check is not synchronized.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(this);
        }
        return mLocationClient;
    }

    public BitmapManager getBitmapManager() {
        if (mBitmapManager == null) {
            mBitmapManager = new BitmapManager(this);
        }
        return mBitmapManager;
    }

    public PushRecommentControl getmPushRecommentControl() {
        if (mPushRecommentControl == null) {
            mPushRecommentControl = new PushRecommentControl(this);
        }
        return mPushRecommentControl;
    }

    /**
     * Another name for getmPushRecommentControl, returning the same shared instance.
     */
    public PushRecommentControl getPushRecommendRecord() {
        return getmPushRecommentControl();
    }

    public void setBuyCarCityMap(String regionName, int regionId, String cityName, int cityId, String proName, int proId) {
        // Passes districtId 0, so the analytics city_id comes from cityId.
        setBuyCarCityMap(regionName, regionId, cityName, cityId, proName, proId, 0);
    }

    public void setCity(String regionName, int regionId, String cityName, int cityId, String proName, int proId) {
        // Same as the six-argument setBuyCarCityMap, so city_id is taken from cityId.
        setBuyCarCityMap(regionName, regionId, cityName, cityId, proName, proId, 0);
    }

    public String getCityName() {
        // Returns null when the stored map has no city name.
        return getBuyCarCityMap().get("BUYCAR_CITY_NAME");
    }

    /** The buy-car city's name, else its province's, else its region's. */
    public String getBuyCarCityOrProName() {
        // Falls back when a value is null or empty: a map with city "" and province "Hebei"
        // returns "Hebei", and null is returned when all three are missing or empty.
        Map<String, String> map = getBuyCarCityMap();
        String name = map.get("BUYCAR_CITY_NAME");
        if (name == null || name.isEmpty()) {
            name = map.get("BUYCAR_PRO_NAME");
        }
        if (name == null || name.isEmpty()) {
            name = map.get("BUYCAR_REGION_NAME");
        }
        return name;
    }

    /** The "large pictures only on wifi" setting. */
    public boolean ismIsWifi() {
        return mIsWifi;
    }

    public void setmIsWifi(boolean isWifi) {
        mIsWifi = isWifi;
    }

    /** Small (2G) pictures: set by the settings screen when the wifi-only option is on off wifi. */
    private boolean mIs2gPic;

    public boolean ismIs2gPic() {
        return mIs2gPic;
    }

    public void setmIs2gPic(boolean is2gPic) {
        mIs2gPic = is2gPic;
    }

    /** Something new to show on the settings entry (the new-version dot). */
    public boolean isHasNew;

    public boolean ismIsHasNewVersion() {
        return mIsHasNewVersion;
    }

    public void setmIsHasNewVersion(boolean hasNewVersion) {
        // Listeners are notified on every call, even when the value does not change; a listener
        // must not register or unregister from inside onUpdateNewVersion, since the HashSet
        // iterator would throw ConcurrentModificationException.
        mIsHasNewVersion = hasNewVersion;
        for (OnNewVersionListener listener : mOnNewVersionSet) {
            listener.onUpdateNewVersion();
        }
    }

    public void registerOnNewVersion(OnNewVersionListener listener) {
        // Listeners stay referenced until they are unregistered.
        mOnNewVersionSet.add(listener);
    }

    public void unregisterOnNewVersion(OnNewVersionListener listener) {
        mOnNewVersionSet.remove(listener);
    }

    private ImageCache mImageCache;

    /** Thumbnails of local pictures (the photo picker's albums). */
    public ImageCache getImageCache() {
        if (mImageCache == null) {
            // Built from the application's Resources on first use and reused afterwards.
            mImageCache = new ImageCache(getResources());
        }
        return mImageCache;
    }

    public boolean getShakeEnable() {
        // Fixed at false; no field or setting feeds it.
        return false;
    }
}
