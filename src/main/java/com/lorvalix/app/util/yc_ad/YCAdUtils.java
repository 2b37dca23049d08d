/*
 * Wraps the YCAdPlatform SDK. initPlatform sets up the shared platform instance. requestAds turns
 * each ad slot id into a LogEntry, tagged with the buy-car city id and the given platform and
 * channel ids, and asks the SDK for ads. An anonymous AdListener passes the SDK's answer to the
 * caller's YCAdCallBack and, on success, reports every returned ad back to the SDK. Each method
 * first offers the call to PatchProxy and returns early when the redirect handles it.
 */
package com.lorvalix.app.util.yc_ad;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.drarono.ssp.ad.YCAdPlatform;
import com.drarono.ssp.ad.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

import listener.AdListener;

import log.LogEntry;

import app.util3.BuyCarCity;
import app.util3.CollectionUtils;

public class YCAdUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 初始化
     */
    public static void initPlatform(Application application) {
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 10823, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        YCAdPlatform platform = YCAdPlatform.getInstance();
        platform.initialize(application, "YOUR_YC_AD_APP_KEY");
        platform.setSdkMode(2);
    }

    /**
     * 请求广告
     */
    public static void requestAds(int adSlotIds[], int platformId, int channelId, YCAdCallBack callback) {
        // A null slot array returns here without calling the callback, so the caller gets neither
        // onSuccess nor onFailure. An empty array still sends a request, with an empty list.
        if (PatchProxy.proxy(new Object[]{adSlotIds, Integer.valueOf(platformId), Integer.valueOf(channelId), callback}, null, changeQuickRedirect, true, 10824, new Class[]{int[].class, Integer.TYPE, Integer.TYPE, YCAdCallBack.class}, Void.TYPE).isSupported || adSlotIds == null) {
            return;
        }
        // A missing or non-numeric city id makes parseInt throw NumberFormatException, which is
        // caught, so every entry then carries city id 0.
        int cityId = 0;
        try {
            cityId = Integer.parseInt(BuyCarCity.getBuyCarCityId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        List<LogEntry> logEntries = new ArrayList<>();
        for (int adSlotId : adSlotIds) {
            LogEntry logEntry = new LogEntry();
            logEntry.setAdSlotId(adSlotId);
            logEntry.setCityId(cityId);
            logEntry.setPlatformId(platformId);
            logEntry.setChannelId(channelId);
            logEntries.add(logEntry);
        }

        YCAdPlatform.getInstance().requestAdsDefault(logEntries, new AdListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(int code, List<AdBean> ads) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), ads}, this, changeQuickRedirect, false, 10825, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only code 2000 reaches the caller as success. Any other code is passed to
                // onFailure and returns.
                if (code == 2000) {
                    if (callback != null) {
                        callback.onSuccess(ads);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(String.valueOf(code));
                    }
                    return;
                }

                // Reached only after the caller's onSuccess, so ads are reported after the caller
                // already has them. A null or empty list reports nothing.
                if (!CollectionUtils.isCollectionEmpty(ads)) {
                    for (int i = 0; i < ads.size(); i++) {
                        YCAdPlatform.getInstance().reportAd(ads.get(i));
                    }
                }
            }

            @Override
            public void onError(int code, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(code), errorMsg}, this, changeQuickRedirect, false, 10826, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The error code is dropped here; only the SDK's message reaches the caller.
                if (callback != null) {
                    callback.onFailure(errorMsg);
                }

            }
        });


    }

    public interface YCAdCallBack {
        void onSuccess(List<AdBean> ads);

        void onFailure(String errorMsg);
    }


}
