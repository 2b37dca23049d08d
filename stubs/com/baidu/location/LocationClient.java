// Stand-in for the Baidu Location SDK (com.baidu.location, not served). No positioning is done: start()
// hands the registered listeners the location set by the system properties baidu.location.lat,
// baidu.location.lng, baidu.location.province, baidu.location.city, baidu.location.district and
// baidu.location.address (or by setLocation), as a network fix (locType 161). With no latitude/longitude
// set, listeners get a fix with locType 62 (no location could be determined).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    private static boolean agreePrivacy;
    private static BDLocation setLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /**
     * The consent is only recorded and never checked, whereas Baidu's location client throws when
     * it is created before consent is given.
     */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** Sets the location every client hands out (null: read the system properties again). */
    public static void setLocation(BDLocation location) {
        setLocation = location;
    }

    static BDLocation currentLocation() {
        if (setLocation != null) {
            return setLocation;
        }
        BDLocation location = new BDLocation();
        String lat = System.getProperty("baidu.location.lat");
        String lng = System.getProperty("baidu.location.lng");
        if (lat == null || lng == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        try {
            location.setLatitude(Double.parseDouble(lat));
            location.setLongitude(Double.parseDouble(lng));
        } catch (NumberFormatException e) {
            location.setLocType(BDLocation.TypeCriteriaException);
            return location;
        }
        // Province, city, district and address are filled whatever the options say, whereas
        // Baidu's client returns an address only when setIsNeedAddress(true) was asked for.
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setProvince(System.getProperty("baidu.location.province"));
        location.setCity(System.getProperty("baidu.location.city"));
        location.setDistrict(System.getProperty("baidu.location.district"));
        location.setAddrStr(System.getProperty("baidu.location.address"));
        return location;
    }

    /**
     * The options are only stored, and no fix reads them; coordinates are never converted to the
     * chosen coorType.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof BDAbstractLocationListener) {
                    ((BDAbstractLocationListener) listener).onReceiveLocation(location);
                } else {
                    ((BDLocationListener) listener).onReceiveLocation(location);
                }
            }
        });
        return 0;
    }

    public void stop() {
        started = false;
    }
}
