package com.lorvalix.app.location;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.db.LoadXMLToDb;

/**
 * Locates the device for the older screens: each fix with a city stores it (the located city the
 * city picker shows) and sends message 1 to the caller's handler, if any.
 */
public class MapManager {

    public static final int MSG_LOCATED = 1;

    private final LocationClient mLocationClient;
    private final Handler mHandler;
    private boolean mKeepLocating;

    public MapManager(Context context, Handler handler) {
        mLocationClient = new LocationClient(context.getApplicationContext());
        mHandler = handler;
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                onLocated(location);
            }
        });
    }

    /** Starts locating; keepLocating false stops after the first fix. */
    public void startLocation(boolean keepLocating) {
        mKeepLocating = keepLocating;
        mLocationClient.start();
    }

    public void enableLocation(boolean enable) {
        if (enable) {
            startLocation(false);
        } else {
            mLocationClient.stop();
        }
    }

    private void onLocated(BDLocation location) {
        if (location != null && !TextUtils.isEmpty(location.getCity())) {
            LoadXMLToDb.initLoadXMLToDb();   // the city tables, as CityLocator loads them before a fix
            AppPreferences.setCurrentCity(location.getCity());
        }
        if (!mKeepLocating) {
            mLocationClient.stop();
        }
        if (mHandler != null && location != null && !TextUtils.isEmpty(location.getCity())) {
            mHandler.sendEmptyMessage(MSG_LOCATED);
        }
    }
}
