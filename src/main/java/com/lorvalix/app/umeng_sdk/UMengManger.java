package com.lorvalix.app.umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrashCallback;

/**
 * Umeng set-up and page timing. The app key comes from the manifest meta-data UMENG_APPKEY (null
 * key). The application pre-initialises at start; the full start waits for the user's consent to
 * the privacy terms (initUmeng with agreed true on later starts, init from the splash page once
 * agreed). Pages are timed by hand: OnResume / OnPause with the page name.
 */
public class UMengManger {

    public static void initUmeng(Context context, String channel, boolean agreed, UMCrashCallback crashCallback) {
        UMConfigure.preInit(context, null, channel);
        if (agreed) {
            init(context, channel, crashCallback);
        }
    }

    public static void init(Context context, String channel, UMCrashCallback crashCallback) {
        UMConfigure.submitPolicyGrantResult(context.getApplicationContext(), true);
        UMConfigure.init(context.getApplicationContext(), null, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        com.umeng.umcrash.UMCrash.registerUMCrashCallback(crashCallback);
    }

    public static void OnResume(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void OnPause(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
