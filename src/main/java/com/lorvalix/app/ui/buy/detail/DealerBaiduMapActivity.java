/*
 * Shows a dealer's location on a Baidu map. onCreate creates a geocoder with this activity as its
 * result listener, looks up the views, then reads latitude, longitude, address and city name from
 * the launching intent. From those it starts either a reverse geocode from coordinates or a
 * forward geocode from the address, and finishes at once when neither is usable. Both result
 * callbacks clear the map, drop one marker at the returned location and centre on it, or show a
 * toast when the search fails. The pause, resume and destroy callbacks are forwarded to the
 * MapView, and the geocoder is released on destroy.
 */
package com.lorvalix.app.ui.buy.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import app.util3.AppUtils;
import app.util3.StatusBarUtils;
import app.util3.ToastUtils;

import android.text.TextUtils;

/**
 * describe：
 * <p>地图Activity</p>
 */
public class DealerBaiduMapActivity extends Activity implements OnGetGeoCoderResultListener {
    /**
     * Assigned in initUi; onPause, onResume and onDestroy call it without a null check, so initUi
     * must have run first.
     */
    private MapView mMapView = null;
    /**
     * Read by both result callbacks, which skip drawing when it is null.
     */
    private BaiduMap mBaiduMap = null;
    private ImageView mCloseBtn;
    /**
     * Created in onCreate and destroyed in onDestroy; initData starts no search while it is null.
     */
    private GeoCoder mSearch = null;//地理编码
    /**
     * Keys of the String extras the launcher must supply; any of them may be absent, and
     * getStringExtra then yields null.
     */
    public static final String MAPLAT = "maplat";
    public static final String MAPLNG = "maplng";
    public static final String CITYNMAE = "city_name";
    public static final String ADDRESS = "address";

    /**
     * Checked by each PatchProxy.proxy call in this class; a registered Robust redirect that
     * reports isSupported replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4762, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarStyle(this,true);
        setContentView(R.layout.activity_baidumap);
        mSearch = GeoCoder.newInstance();//初始化地理编码
        // The listener is set before initData issues a search, so the result always reaches this
        // activity's callbacks.
        mSearch.setOnGetGeoCodeResultListener(DealerBaiduMapActivity.this);
        // initUi runs before initData so mBaiduMap exists by the time a geocode result can arrive.
        initUi();
        initData();

    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4764, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // TextUtils.isEmpty treats null as empty, so a missing extra behaves the same as a blank
        // one below.
        String lat = getIntent().getStringExtra(MAPLAT);
        String lng = getIntent().getStringExtra(MAPLNG);
        String address = getIntent().getStringExtra(ADDRESS);
        String cityName = getIntent().getStringExtra(CITYNMAE);

        // 当有经纬度无地址要进行反地址编码，有地址无经纬度要进行地址编码
        // 先判断经纬度是否为空，有一个为空直接地址编码,两个不空再判断经纬度是不是为数字
        // 当没有城市名的时候就要传空字符串
        if (!((TextUtils.isEmpty(lng)
                || TextUtils.isEmpty(lat))
                && TextUtils.isEmpty(address))
                && mSearch != null) {
            // The outer test passes when both coordinates or an address are present; for example,
            // lat "39.9" with an empty lng and no address finishes at once.
            try {
                // Reverse geocoding needs both coordinates to be non-empty and numeric. Every
                // other case falls back to a forward search by address, or closes without one.
                if (!TextUtils.isEmpty(lng)
                        && !TextUtils.isEmpty(lat)
                        && AppUtils.isNumber(lng)
                        && AppUtils.isNumber(lat)) {
                    // Any exception raised while parsing or searching goes to the catch below.
                    LatLng latLng = new LatLng(Double.valueOf(lat), Double.valueOf(lng));
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
                } else if (TextUtils.isEmpty(address)) {
                    // Reached when coordinates are present but not numeric and there is no
                    // address, e.g. lat "abc", lng "116.4", address empty.
                    finish();
                } else {
                    if (!TextUtils.isEmpty(cityName)) {
                        if (address.contains("（")) {
                            // Text from the first full-width parenthesis on is dropped, so "Main
                            // Rd 5（East Gate）" is searched as "Main Rd 5".
                            address = address.substring(0, address.indexOf("（"));
                        }
                        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
                    } else {
                        if (address.contains("（")) {
                            address = address.substring(0, address.indexOf("（"));
                        }
                        // Same trimming as above; the search then runs with an empty city.
                        mSearch.geocode(new GeoCodeOption().city("").address(address));
                    }
                }

            } catch (Exception e) {
                // The error is only logged; the activity stays open on an unmarked map.
                e.printStackTrace();
            }
        } else {
            // Closes when there is no usable input or the geocoder was not created.
            finish();
        }
    }

    private void initUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4763, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mCloseBtn = (ImageView) findViewById(R.id.activity_baidu_map_close_btn);
        mMapView = (MapView) findViewById(R.id.car_dealer_mapView);
        mBaiduMap = mMapView.getMap();
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4771, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The click is reported to ViewClickInjector before the activity closes.
                ViewClickInjector.viewOnClick(this,v);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4765, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSearch != null) {
            mSearch.destroy();
        }
        // The MapView is driven by the activity lifecycle, so its destroy is forwarded before the
        // superclass call.
        mMapView.onDestroy();//销毁mapView
        super.onDestroy();

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4768, new Class[]{GeoCodeResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null result or any error code other than NO_ERROR only shows a toast and leaves the
        // map as it is.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址没有找到，返回结果为空
            ToastUtils.showShortToast("抱歉，未能找到结果");
        } else if (result != null && mBaiduMap != null) {
            // Clearing first keeps exactly one marker on the map when several results arrive.
            mBaiduMap.clear();
            mBaiduMap.addOverlay((new MarkerOptions())
                    .position(result.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(
                            R.drawable.dealerloc)));
            // A NullPointerException while moving the camera is ignored, so the marker stays
            // placed even if the view does not move.
            try {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory
                        .newLatLng(result.getLocation()));
            } catch (NullPointerException e) {
            }

        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4769, new Class[]{ReverseGeoCodeResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same handling as the forward geocode: a toast on failure, otherwise one marker with the
        // map centred on it.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtils.showShortToast("抱歉，未能找到结果");
        } else if (result != null && mBaiduMap != null) {
            mBaiduMap.clear();
            mBaiduMap.addOverlay((new MarkerOptions())
                    .position(result.getLocation())
                    .icon(BitmapDescriptorFactory.fromResource(
                            R.drawable.dealerloc)));
            try {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
                        .getLocation()));
            } catch (NullPointerException e) {
            }

        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4766, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The pause is forwarded to the MapView before the superclass handles it.
        mMapView.onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4767, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mMapView.onResume();
        super.onResume();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 4770, new Class[]{MenuItem.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // The menu selection is reported to ViewClickInjector, then default handling decides the
        // return value.
        ViewClickInjector.menuItemOnOptionsItemSelected(this,item);
        return super.onOptionsItemSelected(item);
    }
}
