/*
 * Shows one location on a map in a window as wide as the screen and as tall as its content.
 * onCreate creates the GeoCoder and registers this activity as its listener, then initData reads
 * coordinates or an address from the launching intent and starts one search. The result comes back
 * through onGetGeoCodeResult or onGetReverseGeoCodeResult, which both draw a single marker and
 * centre the map on it. The MapView's pause, resume and destroy calls are forwarded from the
 * matching activity callbacks, and the GeoCoder is destroyed with the activity.
 */
package com.lorvalix.app.activity.cardetails;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.DeviceUtil;

/**
 * 地图Activity
 */

public class DealerBaiduMapActivity extends Activity implements
        OnGetGeoCoderResultListener {
    private ImageView mCloseBtn;//关闭地图按钮
    /**
     * Intent extra keys read in initData; DealerInfoActivity sets the latitude, longitude and
     * address keys, while the city key is only read here.
     */
    public static final String MAPLAT = "maplat"; // 传递的纬度
    public static final String MAPLNG = "maplng"; // 传递的经度
    public static final String ADDRESS = "address"; // 传递的地址
    public static final String CITYNMAE = "city_name"; // 传递的城市

    private MapView mMapView = null;
    private BaiduMap mBaiduMap = null;
    private GeoCoder mSearch = null; // 搜索模块
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geocoder);
        // Width matches the parent and height wraps the layout, so the window takes the layout's
        // height rather than the full screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 搜索模块初始化
        mSearch = GeoCoder.newInstance();
        // The listener must be in place before initData starts a search, because both search
        // results arrive only through these callbacks.
        mSearch.setOnGetGeoCodeResultListener(this);

        initUi();
        initData();
    }

    private void initUi(){
        mCloseBtn = (ImageView) findViewById(R.id.img_close);
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();

        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
    }

    /**
     * Issues exactly one search. A reverse geocode is used when both coordinates are present and
     * numeric. Otherwise the address is geocoded within cityName when given, or with an empty
     * city; with no address the screen closes.
     */
    private void initData(){
        String lat = getIntent().getStringExtra(MAPLAT);
        String lng = getIntent().getStringExtra(MAPLNG);
        String address = getIntent().getStringExtra(ADDRESS);
        String cityName = getIntent().getStringExtra(CITYNMAE);

        if ((StringUtils.isEmpty((CharSequence) lng) || StringUtils.isEmpty((CharSequence) lat)) && StringUtils.isEmpty((CharSequence) address)
                || mSearch == null) {
            finish();
        }
        try{
            // Both strings must be non-empty and pass DeviceUtil.isNumeric before Double.valueOf
            // runs; e.g. lat "39.9" and lng "116.4" give a reverse search at that point, while a
            // non-numeric pair falls through to the address branches.
            if(!StringUtils.isEmpty((CharSequence) lng) && !StringUtils.isEmpty((CharSequence) lat)&& DeviceUtil.isNumeric(lng) && DeviceUtil.isNumeric(lat)){

                LatLng ptCenter = new LatLng(Double.valueOf(lat),
                        Double.valueOf(lng));
                // 反Geo搜索
                mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(ptCenter));

            }else if(StringUtils.isEmpty((CharSequence) address)){
                finish();
            }else if(!StringUtils.isEmpty((CharSequence) cityName)){

                    // The address is cut at the first full-width opening parenthesis, so "Main Rd
                    // 10（north gate）" is searched as "Main Rd 10"; without one the address is used
                    // whole.
                    if (address.contains("（")) {
                        address = address.substring(0, address.indexOf("（"));
                    }
                    mSearch.geocode(
                            new GeoCodeOption().city(cityName).address(address));

            }else{

                    if (address.contains("（")) {
                        address = address.substring(0, address.indexOf("（"));
                    }
                    mSearch.geocode(
                            new GeoCodeOption().city("").address(address));

            }
        }catch (Exception e){
            // Any exception from parsing or starting the search is printed and swallowed, so no
            // search runs and the map stays without a marker.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both objects are created in onCreate, so they are set by the time the activity is
        // destroyed.
        mSearch.destroy();
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null or failed result only shows a toast and leaves the map as it was.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.showText("抱歉，未能找到结果");
        } else {
            if(mBaiduMap != null){
                // Clearing first removes any earlier overlay, so the map holds one marker per
                // result.
                mBaiduMap.clear();
                mBaiduMap.addOverlay(new MarkerOptions()
                        .position(result.getLocation())
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.annotation4sx)));
                // A NullPointerException while centring is caught and ignored; the marker added
                // above stays on the map.
                try{
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
                            .getLocation()));
                }catch(NullPointerException e){
                }
            }
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.showText("抱歉，未能找到结果");
        } else {
            if(mBaiduMap != null){
                // Handled the same way as onGetGeoCodeResult, using the location carried by the
                // reverse result.
                mBaiduMap.clear();
                mBaiduMap.addOverlay(new MarkerOptions()
                        .position(result.getLocation())
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.annotation4sx)));
                try{
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(result
                            .getLocation()));
                }catch(NullPointerException e){

                }
            }
        }
    }
}
