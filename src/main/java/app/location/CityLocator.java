/*
 * Finds the device's current city with the Baidu location SDK and reports it to a caller-supplied
 * Handler and, when a city id is saved, to EventBus. startLocation registers BaiduLocationListener
 * and starts a single-fix LocationClient. The listener either resolves the fix through
 * handleBaiduLocation or, when a debug city is configured, reverse-geocodes that point through
 * locateDebugCity and handleReverseGeoResult. Both paths trim the city name and call
 * fetchOldCityList, which checks the name against a locally stored list and, on a match, asks the
 * remote source for the city at the coordinates. saveLocatedCity and saveCityResult persist the
 * answer, stop locating and post message 1, while most failure paths send message 2. Most methods
 * first defer to a PatchProxy hook and return early when a patch handles the call.
 */
package app.location;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.debug.DebugConfig;
import app.rx.RxTransformers;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.ralvadex.netlib.netModel.GetCityListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.bean.CityEntity;
import com.lorvalix.app.db.LoadXMLToDb;
import com.lorvalix.base_cyderix.BaseApplication;

import app.data.LocalDataSourceImpl;
import app.data.TaoRemoteDataSource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util3.AppConfigHolder;
import app.util3.JsonUtils;

import org.greenrobot.eventbus.EventBus;

import app.rx2.DisposableGroup;

import app.prefs.PrefsStore;
import app.util4.CipherUtils;
import app.util4.DeviceUtils;

/**
 * 百度地图获取当前所在位置
 */
public class CityLocator {
    /**
     * Static hook read by each PatchProxy.proxy call below; when a patch claims a method, the
     * patch's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null if the constructor's setup throws, which is why each use checks it first.
     */
    public LocationClient locationClient;
    /**
     * The same instance is registered in startLocation and unregistered in stopLocation, so both
     * calls act on this one object.
     */
    public final BaiduLocationListener locationListener;
    /**
     * Receives what codes 1 with a CityEntity in obj, 2 on failure, and 3 when only raw
     * coordinates were stored; it may be null, and every send here checks it.
     */
    public final Handler handler;
    /**
     * Cast to Activity in handleBaiduLocation, so it must be an Activity for the device-fix path.
     */
    public final Context context;
    /**
     * Replaced by each debug lookup and destroyed when that lookup's result arrives.
     */
    public GeoCoder geoCoder;
    /**
     * Holds the Rx subscriptions so the owner can dispose them; when null, city lookups are
     * skipped and no message is sent.
     */
    public final DisposableGroup disposables;
    /**
     * Records the argument of the last startLocation call; stopLocation does not reset it.
     */
    public boolean started = false;
    /**
     * Chooses the cached city list and how results are saved: 0 persists the city as the current
     * location, and 1 hands a POI result straight to the handler.
     */
    public int locateType;

    /**
     * Builds a single-fix, high-accuracy client that requests addresses in bd09ll coordinates. Any
     * exception during setup is swallowed and leaves locationClient null, so start and stop then
     * do nothing.
     */
    public CityLocator(Context context, Handler handler, int locateType, DisposableGroup disposables) {
        this.context = context;
        this.handler = handler;
        this.locateType = locateType;
        this.disposables = disposables;
        locationListener = new BaiduLocationListener();
        try {
            // Set before the LocationClient is created, so the client is built with consent
            // already given.
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(context.getApplicationContext());
            LocationClientOption mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setOpenGps(true);
            // Asks for one fix per start rather than periodic updates.
            mOption.isOnceLocation = true;
            mOption.setCoorType("bd09ll");
            mOption.setNeedNewVersionRgc(true);
            mOption.setFirstLocType(LocationClientOption.FirstLocType.ACCURACY_IN_FIRST_LOC);
            mOption.setIsNeedAddress(true);
            locationClient.setLocOption(mOption);

        } catch (Exception e) {

        }
    }

    /**
     * Errors are printed and ignored, so a failed registration shows only as no callback arriving.
     */
    public final void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3223, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            if (locationClient != null && locationListener != null) {
                locationClient.registerLocationListener(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is registered before start so the first fix has a receiver; the argument only
     * sets started.
     */
    public void startLocation(boolean startLocation) {
        if (PatchProxy.proxy(new Object[]{new Byte(startLocation ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3222, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        registerListener();
        this.started = startLocation;
        if (locationClient != null) {
            locationClient.start();
        }
    }

    /**
     * Unregisters before stopping so a late fix is not handled; startLocation registers again, so
     * stop followed by start works again.
     */
    public void stopLocation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (locationClient != null && locationListener != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
    }

    /**
     * Returns true only when a debug city is enabled and non-empty. In that case the device fix is
     * ignored, the debug point is reverse-geocoded instead, and the outcome arrives later through
     * the listener.
     */
    public final boolean locateDebugCity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3226, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        DebugConfig config = DebugConfig.INSTANCE;
        if (config.isDebugCityEnabled()) {
            String debugCity = config.getDebugCity();
            System.out.println("---------debugCity---" + debugCity);
            if (!TextUtils.isEmpty(debugCity)) {
                // Expects "latitude,longitude": "1.5,2.5" gives LatLng(1.5, 2.5). Fewer than two
                // parts or a non-number throws out of this method.
                String[] debugLocations = debugCity.split(",");
                LatLng location = new LatLng(Double.parseDouble(debugLocations[0]), Double.parseDouble(debugLocations[1]));
                geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Only reverseGeoCode is requested on this coder, so this callback has nothing
                    // to do.
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult result) {
                    }

                    // A good result moves on to handleReverseGeoResult, which destroys the coder.
                    // Otherwise the coder is destroyed here, locating stops and message 2 is sent.
                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3235, new Class[]{ReverseGeoCodeResult.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                            handleReverseGeoResult(result);
                            return;
                        }
                        System.out.println("---------debugCity---没有找到检索结果");
                        if (geoCoder != null) {
                            geoCoder.destroy();
                        }
                        stopLocation();
                        if (handler != null) {
                            handler.sendEmptyMessage(2);
                        }
                    }
                });
                // The result arrives on the listener above. A new GeoCoder is created for each
                // call and destroyed once the result arrives.
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location).newVersion(1).radius(1000));
                return true;
            }
        }
        return false;
    }

    /**
     * Routes each fix by its SDK location type. The stored coordinates in AppConfigHolder are
     * blanked first, so a failed fix never leaves older values behind.
     */
    public class BaiduLocationListener extends BDAbstractLocationListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 3238, new Class[]{BDLocation.class}, Void.TYPE).isSupported) {
                return;
            }
            LoadXMLToDb.initLoadXMLToDb();
            AppConfigHolder.INSTANCE.setLatitude("");
            AppConfigHolder.INSTANCE.setLongitude("");
            if (location == null) {
                stopLocation();
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            } else if (location.getLocType() == 61) {
                if (!locateDebugCity()) {
                    handleBaiduLocation(location);
                }
            } else if (location.getLocType() == 161) {
                if (!locateDebugCity()) {
                    handleBaiduLocation(location);
                }
            } else if (location.getLocType() == 66) {
                AppConfigHolder.INSTANCE.setLatitude(String.valueOf(location.getLatitude()));
                AppConfigHolder.INSTANCE.setLongitude(String.valueOf(location.getLongitude()));
                stopLocation();
                if (handler != null) {
                    handler.sendEmptyMessage(3);
                }
            } else {
                stopLocation();
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
            }
        }

        @Override
        public void onReceiveLocString(String location) {
            if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 3240, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onReceiveLocString(location);
        }

        /**
         * Builds a readable diagnosis from the type pair and only prints it; no state changes and
         * the handler is not told. Unlisted pairs print just the prefix.
         */
        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            Object[] objArr = {new Integer(locType), new Integer(diagnosticType), diagnosticMessage};
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            Class[] clsArr = new Class[3];
            clsArr[0] = Integer.TYPE;
            clsArr[1] = Integer.TYPE;
            clsArr[2] = String.class;
            if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 3239, clsArr, Void.TYPE).isSupported) {
                return;
            }

            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer stringBuffer = new StringBuffer(256);
            stringBuffer.append("诊断结果: ");
            if (locType == 161) {
                if (diagnosticType == 1) {
                    stringBuffer.append("网络定位成功，没有开启GPS，建议打开GPS会更好");
                    StringBuilder sb = new StringBuilder();
                    sb.append("\n");
                    sb.append(diagnosticMessage);
                    stringBuffer.append(sb.toString());
                } else if (diagnosticType == 2) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("网络定位成功，没有开启Wi-Fi，建议打开Wi-Fi会更好");
                    sb2.append("\n");
                    sb2.append(diagnosticMessage);
                    stringBuffer.append(sb2.toString());
                }
            } else if (locType == 67) {
                if (diagnosticType == 3) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("定位失败，请您检查您的网络状态");
                    sb3.append("\n");
                    sb3.append(diagnosticMessage);
                    stringBuffer.append(sb3.toString());
                }
            } else if (locType == 62) {
                if (diagnosticType == 4) {
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("定位失败，无法获取任何有效定位依据");
                    sb4.append("\n");
                    sb4.append(diagnosticMessage);
                    stringBuffer.append(sb4.toString());
                } else if (diagnosticType == 5) {
                    // Unlike the other branches, no newline separates this text from the SDK's
                    // message.
                    stringBuffer.append("定位失败，无法获取有效定位依据，请检查运营商网络或者Wi-Fi网络是否正常开启，尝试重新请求定位");
                    stringBuffer.append(diagnosticMessage);
                } else if (diagnosticType == 6) {
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("定位失败，无法获取有效定位依据，请尝试插入一张sim卡或打开Wi-Fi重试");
                    sb5.append("\n");
                    sb5.append(diagnosticMessage);
                    stringBuffer.append(sb5.toString());
                } else if (diagnosticType == 7) {
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("定位失败，飞行模式下无法获取有效定位依据，请关闭飞行模式重试");
                    sb6.append("\n");
                    sb6.append(diagnosticMessage);
                    stringBuffer.append(sb6.toString());
                } else if (diagnosticType == 9) {
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("定位失败，无法获取任何有效定位依据");
                    sb7.append("\n");
                    sb7.append(diagnosticMessage);
                    stringBuffer.append(sb7.toString());
                }
            } else if (locType == 167 && diagnosticType == 8) {
                StringBuilder sb8 = new StringBuilder();
                sb8.append("定位失败，请确认您定位的开关打开状态，是否赋予APP定位权限");
                sb8.append("\n");
                sb8.append(diagnosticMessage);
                stringBuffer.append(sb8.toString());
            }
            System.out.println("-----" + stringBuffer);
        }
    }

    /**
     * Returns silently when the context is null or finishing, so a closed screen gets no message.
     * Plain and URL-encrypted coordinates are stored before the city check, so they remain even
     * when no city is found.
     */
    public final void handleBaiduLocation(BDLocation location) {
        if (PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 3225, new Class[]{BDLocation.class}, Void.TYPE).isSupported || this.context == null || ((Activity) this.context).isFinishing()) {
            return;
        }
        try {
            AppConfigHolder.INSTANCE.setLatitude(String.valueOf(location.getLatitude()));
            AppConfigHolder.INSTANCE.setLongitude(String.valueOf(location.getLongitude()));
            BaseApplication.latitude = CipherUtils.encryptUrl(String.valueOf(location.getLatitude()));
            BaseApplication.longitude = CipherUtils.encryptUrl(String.valueOf(location.getLongitude()));
            if (DeviceUtils.isBlankOrNull(location.getCity())) {
                stopLocation();
                if (handler != null) {
                    handler.sendEmptyMessage(2);
                }
                return;
            }
            // Drops the last character of the city name before it is compared with the cached
            // list; for example "金华市" becomes "金华".
            String city_new = location.getCity().substring(0, location.getCity().length() - 1);
            String currentDistrictForJX = location.getDistrict();
            // When the trimmed city is 金华 and the district is 义乌, the district replaces the city.
            // A null district throws here only for 金华, and the catch below turns that into message
            // 2.
            if (city_new.equals("金华") && currentDistrictForJX.equals("义乌")) {
                city_new = currentDistrictForJX;
            }
            fetchOldCityList(city_new, location.getLatitude(), location.getLongitude(), location.getAddrStr());
        } catch (Exception e) {
            e.printStackTrace();
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Loads the locally stored city list for locateType and passes it to matchCityInList. A load
     * error is dropped without a handler message.
     */
    public final void fetchOldCityList(final String city, final double latitude, final double longitude, final String address) {
        Object[] objArr = {city, new Double(latitude), new Double(longitude), address};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[4];
        clsArr[0] = String.class;
        clsArr[1] = Double.TYPE;
        clsArr[2] = Double.TYPE;
        clsArr[3] = String.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 3231, clsArr, Void.TYPE).isSupported) {
            return;
        }

        if (disposables == null) {
            return;
        }

        // Adding the subscription to disposables lets the owner cancel a pending load.
        disposables.add(LocalDataSourceImpl.getInstance().getOldCityJson(locateType).compose(RxTransformers.applyObservableSchedulers())
                .subscribe(getCityListModel -> matchCityInList(city, latitude, longitude, address, getCityListModel)
                , throwable -> {
                }));
    }

    /**
     * The city name only gates the request. The first entry whose name equals it triggers one
     * coordinate lookup; with no match or a null list nothing further happens, with no stop and no
     * handler message.
     */
    private void matchCityInList(String city, double latitude, double longitude, String address, GetCityListModel getCityListModel) throws Exception {
        Object[] objArr = {city, new Double(latitude), new Double(longitude), address, getCityListModel};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[5];
        clsArr[0] = String.class;
        clsArr[1] = Double.TYPE;
        clsArr[2] = Double.TYPE;
        clsArr[3] = String.class;
        clsArr[4] = GetCityListModel.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 3232, clsArr, Void.TYPE).isSupported) {
            return;
        }
        List<GetCityListModel.Data> list = getCityListModel.getData();
        if (list != null) {
            Iterator<GetCityListModel.Data> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (city.equals(it.next().getCity_Name())) {
                        // The coordinates go on as text, so a latitude of 30.5 is sent as "30.5".
                        requestCityByCoords(String.valueOf(latitude), String.valueOf(longitude), address);
                        break;
                    }
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Asks the remote source which city lies at the coordinates. Responses are unwrapped before
     * saveLocatedCity sees the entity, and errors go to handleCityError. An empty latitude, null
     * disposables or a null source ends here silently.
     */
    public final void requestCityByCoords(String latitude, String longitude, String address) {
        if (PatchProxy.proxy(new Object[]{latitude, longitude, address}, this, changeQuickRedirect, false, 3229, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(latitude) && disposables != null) {
            TaoRemoteDataSource instance = TaoRemoteDataSource.getInstance();
            if (instance != null) {
                Map<String, String> mapParams = new HashMap<>();
                mapParams.put("longitude", longitude);
                mapParams.put("latitude", latitude);
                disposables.add(instance.getLocationCity(mapParams).compose(RxTransformers.unwrapResponses()).compose(RxTransformers.applyObservableSchedulers()).subscribe(cityEntity -> saveLocatedCity(latitude, longitude, address, cityEntity),
                        throwable -> handleCityError(throwable)));
            }
        }
    }

    /**
     * Fills the entity with the request's coordinates and address and stores it as JSON, then
     * chooses which ids to save.
     */
    private void saveLocatedCity(String latitude, String longitude, String address, CityEntity cityEntity) throws Exception {
        if (PatchProxy.proxy(new Object[]{latitude, longitude, address, cityEntity}, this, changeQuickRedirect, false, 3234, new Class[]{String.class, String.class, String.class, CityEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        cityEntity.setLantitude(latitude);
        cityEntity.setLongtitude(longitude);
        cityEntity.setAddress(address);
        PrefsStore.saveLocationAddress(address);
        PrefsStore.saveConfigString("location_city_by_net", JsonUtils.toJson(cityEntity));
        // With a POI, the POI code and name stand in for the city id and name. For locateType 1
        // the full entity goes to the handler here and needBack is false, so saveCityResult sends
        // no second message 1; other types let saveCityResult send a smaller entity.
        if (cityEntity.getPoi() != null) {
            PrefsStore.saveConfigString("locatiion_city_id_by_net", cityEntity.getCityId());
            PrefsStore.saveConfigString("locatiion_city_name_by_net", cityEntity.getCityName());
            if (locateType == 1) {
                saveCityResult(cityEntity.getPoi().getPoiCode(), cityEntity.getCityAreaId(), cityEntity.getPoi().getPoiName(), cityEntity.getPoi().getDistrictId(), cityEntity.getPoi().getDistrictName(), false, address);
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = cityEntity;
                    handler.sendMessage(msg);
                    return;
                }
                return;
            }
            saveCityResult(cityEntity.getPoi().getPoiCode(), cityEntity.getCityAreaId(), cityEntity.getPoi().getPoiName(), cityEntity.getPoi().getDistrictId(), cityEntity.getPoi().getDistrictName(), true, address);
            return;
        }
        // Without a POI, both by-net keys are emptied so an earlier POI result is not read back,
        // and the city's own fields are saved.
        PrefsStore.saveConfigString("locatiion_city_id_by_net", "");
        PrefsStore.saveConfigString("locatiion_city_name_by_net", "");
        saveCityResult(cityEntity.getCityId(), cityEntity.getCityAreaId(), cityEntity.getCityName(), cityEntity.getDistrictId(), cityEntity.getDistrictName(), true, address);
    }

    /**
     * A failed remote lookup stops locating and reports 2.
     */
    private void handleCityError(Throwable throwable) throws Exception {
        if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 3233, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        stopLocation();
        if (handler != null) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Destroys the debug coder first, then follows the same steps as handleBaiduLocation for the
     * geocoded point: it stores the coordinates, trims the city and calls fetchOldCityList. An
     * empty city ends here with no handler message.
     */
    public final void handleReverseGeoResult(ReverseGeoCodeResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 3228, new Class[]{ReverseGeoCodeResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            String address = result.getAddress();
            result.getCityCode();
            if (result.getLocation() != null) {
                AppConfigHolder.INSTANCE.setLatitude(String.valueOf(result.getLocation().latitude));
                AppConfigHolder.INSTANCE.setLongitude(String.valueOf(result.getLocation().longitude));
            }
            ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
            String cityName = addressComponent.city;
            String districtName = addressComponent.district;
            if (!TextUtils.isEmpty(cityName)) {
                String city_new = cityName.substring(0, cityName.length() - 1);
                if (city_new.equals("金华") && districtName.equals("义乌")) {
                    city_new = districtName;
                }
                fetchOldCityList(city_new, result.getLocation().latitude, result.getLocation().longitude, address);
            }
        }
    }

    /**
     * An empty cityId ends here without stopping or notifying. provinceId receives the caller's
     * city area id and becomes the CityEntity's third argument.
     */
    public final void saveCityResult(String cityId, String provinceId, String cityName, String districtId, String districtName, boolean needBack, String address) {
        Object[] objArr = {cityId, provinceId, cityName, districtId, districtName, new Byte(needBack ? (byte) 1 : (byte) 0), address};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[7];
        clsArr[0] = String.class;
        clsArr[1] = String.class;
        clsArr[2] = String.class;
        clsArr[3] = String.class;
        clsArr[4] = String.class;
        clsArr[5] = Boolean.TYPE;
        clsArr[6] = String.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 3230, clsArr, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(cityId)) {
            if (locateType == 0) {
                // Only locateType 0 persists the city as the current location. The ids must be
                // numeric strings or parseInt throws, and an empty districtId is saved as 0.
                PrefsStore.saveLocationCityId(Integer.parseInt(cityId));
                PrefsStore.saveCurrentLocation("", 0, cityName, Integer.parseInt(cityId), "", 0, !TextUtils.isEmpty(districtId) ? Integer.parseInt(districtId) : 0);
                AppConfigHolder.INSTANCE.setCityId(cityId);
            }
            stopLocation();
            // needBack decides whether this method sends message 1; saveLocatedCity passes false
            // when it has already sent one.
            if (needBack) {
                CityEntity cityEntity = new CityEntity(cityId, cityName, provinceId, null, null);
                cityEntity.setAddress(address);
                cityEntity.setDistrictId(districtId);
                cityEntity.setDistrictName(districtName);
                if (handler != null) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = cityEntity;
                    handler.sendMessage(msg);
                }
            }
            // Posted for every non-empty cityId, whatever locateType or needBack is.
            Message msg2 = Message.obtain();
            msg2.what = 1016;
            EventBus.getDefault().post(msg2);
        }
    }
}
