// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search, not served). There is no geocoding
// service here. The only place known by name is the one set for the location stand-in (system properties
// baidu.location.lat/lng/province/city/district/address, see com.baidu.location.LocationClient):
// reverseGeoCode() gives back the asked point, with that place's address when the point lies within the
// asked radius of it; geocode() finds only that place's address. Anything else is RESULT_NOT_FOUND.
// Results arrive on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    private static LatLng knownPoint() {
        try {
            return new LatLng(Double.parseDouble(System.getProperty("baidu.location.lat")),
                    Double.parseDouble(System.getProperty("baidu.location.lng")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        GeoCodeResult result = new GeoCodeResult();
        String known = System.getProperty("baidu.location.address");
        LatLng point = knownPoint();
        if (point != null && known != null && option.mAddress != null && known.contains(option.mAddress)) {
            result.location = point;
            result.address = known;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.mLocation == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.location = option.mLocation;
            LatLng point = knownPoint();
            if (point != null && DistanceUtil.getDistance(point, option.mLocation) <= Math.max(option.mRadius, 1000)) {
                result.address = System.getProperty("baidu.location.address");
                result.addressDetail.countryName = "中国";
                result.addressDetail.province = System.getProperty("baidu.location.province");
                result.addressDetail.city = System.getProperty("baidu.location.city");
                result.addressDetail.district = System.getProperty("baidu.location.district");
            }
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
