/*
 * Application subclass that sets process-wide defaults and holds shared state. Its static
 * initializer registers the default SmartRefreshLayout header and footer before any layout is
 * built. attachBaseContext installs MultiDex, and onCreate publishes the instance for getInstance.
 * An instance keeps external-launch settings: a launch type, a recorded activity string, a URI,
 * float title and source strings, and a back-button flag. isOutSideLaunch reads the launch type
 * and activity string. Static fields and two PrefsStore lookups carry location and city values.
 */
package com.lorvalix.base_cyderix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.Map;

import app.prefs.PrefsStore;

public class BaseApplication extends Application {

    /**
     * Assigned only in onCreate, so getInstance returns null if it is called before the
     * application is created.
     */
    public static BaseApplication mInstance;
    public static Context mContext;
    /**
     * Holds the activity.toString() value that isOutSideLaunch records in launch type 2; null or
     * empty means nothing is recorded yet.
     */
    private String outSideClassName;
    private boolean isAppStart=false;
    private String outSideFloatTitle = "";
    private String outSideFloatFrom = "";
    private boolean isOutSideBackShow=true;
    /**
     * Read by isOutSideLaunch: 0 (the default) and any value other than 1 or 2 mean not an outside
     * launch, 1 means every activity counts, and 2 means only the first activity recorded counts.
     */
    private int outSideLaunchType = 0;
    private Uri outSideUri=null;
    public static  String latitude;
    public static  String longitude;
    public static  String fromId;
    public static  String innerFromId;
    public static  String saleId;
    public static  String linkId;
    public static String shareRecId;
    public static String promotionId;
    /**
     * Private, unlike the other static strings, and reached only through getSource and setSource.
     */
    private static String source;

    static{
        //自定义刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Runs each time a layout needs a header, so every SmartRefreshLayout gets these
                // primary colours unless it sets its own.
                layout.setPrimaryColorsId(R.color.bg_common, android.R.color.black);//全局设置主题颜色
                return new ClassicsHeader(context);
            }
        });
        //自定义刷新底部
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter=new ClassicsFooter(context);
                classicsFooter.setDrawableSize(20);
                return classicsFooter;
            }
        });
    }

    /**
     * Reads the stored map from PrefsStore and returns the value under the key shown; Map.get
     * gives null when that key is absent.
     */
    public static String getBuyCarCityId() {
        Map<String,String> mSelectedArea=PrefsStore.getBuycarInfo();
        return mSelectedArea.get("BUYCAR_CITY_ID");
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // before any later startup code uses them.
        MultiDex.install(this);
    }

    /**
     * In type 2, the first call with a non-null activity stores that activity's toString() and
     * returns true. Later calls compare against the stored string, ignoring case, so only an
     * activity with the same string (by default class name plus hash) matches. Example: the first
     * call with activity A returns true; a later call with activity B returns false.
     */
    public boolean isOutSideLaunch(Activity activity) {

        switch (getOutSideLaunchType()) {
            case 1:
                return true;
            case 2:
                if (activity == null) {
                    return false;
                } else {
                    String name = getOutSideClassName();
                    if (TextUtils.isEmpty(name)) {
                        setOutSideClassName(activity.toString());
                        return true;
                    } else {
                        return name.equalsIgnoreCase(activity.toString());
                    }
                }

            default:
                return false;
        }
    }

    public Application getApplication(){
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the static instance that getInstance and other callers read.
        mInstance = this;

    }

    public static BaseApplication getInstance() {
        return mInstance;
    }


    public static String getLocationCityId() {
        return  PrefsStore.getConfigString("locatiion_city_id_by_net");
    }

    public static String getSource() {
        return source;
    }

    public static void setSource(String mSource) {
        source = mSource;
    }

    public String getOutSideClassName() {
        return outSideClassName;
    }

    public String getOutSideFloatFrom() {
        return outSideFloatFrom;
    }

    public String getOutSideFloatTitle() {
        return outSideFloatTitle;
    }

    public int getOutSideLaunchType() {
        return outSideLaunchType;
    }

    public Uri getOutSideUri() {
        return outSideUri;
    }

    public boolean isAppStart() {
        return isAppStart;
    }

    public boolean isOutSideBackShow() {
        return isOutSideBackShow;
    }

    public void setAppStart(boolean appStart) {
        isAppStart = appStart;
    }

    public void setOutSideBackShow(boolean outSideBackShow) {
        isOutSideBackShow = outSideBackShow;
    }

    public void setOutSideClassName(String outSideClassName) {
        this.outSideClassName = outSideClassName;
    }

    public void setOutSideFloatFrom(String outSideFloatFrom) {
        this.outSideFloatFrom = outSideFloatFrom;
    }

    public void setOutSideFloatTitle(String outSideFloatTitle) {
        this.outSideFloatTitle = outSideFloatTitle;
    }

    public void setOutSideLaunchType(int outSideLaunchType) {
        this.outSideLaunchType = outSideLaunchType;
    }

    public void setOutSideUri(Uri outSideUri) {
        this.outSideUri = outSideUri;
    }


}
