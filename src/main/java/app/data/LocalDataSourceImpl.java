/*
 * Stores app data objects in a memory-and-disk cache under string keys and reads them back as
 * RxJava Observables, falling back to JSON files bundled in the app's assets for several city,
 * home and config reads. Each saver writes under the key its matching getter reads, so key strings
 * and the type-to-key mappings must change in pairs. Cache reads emit a ResponseHolder that a
 * mapper unwraps with getData(); asset reads parse the file with Gson and emit one value. Most
 * methods first call PatchProxy.proxy and, when the result reports isSupported, return that result
 * instead of running their own body.
 */
package app.data;

import android.content.res.AssetManager;

import com.ralvadex.netlib.netModel.GetCityListModel;
import com.ralvadex.netlib.netModel.MainBrandListModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.http.BaseResponse;
import com.lorvalix.app.bean.CityJson;
import com.lorvalix.app.bean.GetCarInfo;
import com.lorvalix.app.bean.HomeData;
import com.lorvalix.app.bean.HomeInfo;
import com.lorvalix.app.bean.IPConfigBean;
import com.lorvalix.app.bean.SaveCarInfo;
import com.lorvalix.app.net.ILocalDataSource;
import com.lorvalix.base_cyderix.BaseApplication;

import cache.HttpHeaderParser;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.util3.JsonUtils;
import app.util3.AppUtils;

import cachedata.ResponseHolder;
import cacheconverter.CacheConverter;
import io.reactivex.Observable;

/**
 * Callers using getInstance share one cache; a separately constructed object builds its own cache
 * over the same files directory.
 */
public class LocalDataSourceImpl implements ILocalDataSource {
    /**
     * Passed by this class's own methods to PatchProxy.proxy; the anonymous mappers below declare
     * and pass their own field instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The one store behind every getter and saver here; keys are plain strings, so the fixed keys,
     * caller-supplied brand list types and car ids all share one namespace.
     */
    public final HttpHeaderParser cache;
    /**
     * Volatile so that a thread seeing a non-null value in getInstance's unlocked check also sees
     * the fully built cache inside it.
     */
    public static volatile LocalDataSourceImpl instance;

    public LocalDataSourceImpl() {
        // Disk entries go in the app's internal files directory; the memory limit is 2 * 1024 *
        // 1024 = 2,097,152 and the disk limit 20 * 1024 * 1024 = 20,971,520, the L making the disk
        // product a long.
        cache = new HttpHeaderParser.Builder()
                .appVersion(1)
                .diskDir(new File(BaseApplication.getInstance().getFilesDir().getAbsolutePath()))
                .diskConverter(new CacheConverter())
                .memoryMax(2 * 1024 * 1024)
                .diskMax(20L * 1024 * 1024)
                .build();
    }

    /**
     * Returns a patched result if one is supplied; otherwise creates the shared instance on first
     * use with double-checked locking.
     */
    public static LocalDataSourceImpl getInstance() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3244,
                new Class[0], LocalDataSourceImpl.class);
        if (patchResult.isSupported) {
            return (LocalDataSourceImpl) patchResult.result;
        }
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building a cache.
        if (instance == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (instance == null) {
                    instance = new LocalDataSourceImpl();
                }
            }
        }
        return instance;
    }

    //===============保存卖车相关信息==========================================

    @Override
    public Observable<SaveCarInfo> getSellCarInfo() {
        // Reads the "sell_car_info" entry written by saveSellCarInfo.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3248,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // load emits a ResponseHolder and the map unwraps its data; in RxJava 2 a null returned by
        // a mapper becomes a NullPointerException, so a holder with no data reaches subscribers as
        // onError rather than as an item.
        return cache.load("sell_car_info", SaveCarInfo.class)
                .map(LocalDataSourceImpl::extractSellCarInfo);
    }

    @Override
    public Observable<Boolean> saveSellCarInfo(SaveCarInfo carInfo) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{carInfo}, this, changeQuickRedirect, false, 3247,
                new Class[]{SaveCarInfo.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Must use the same key as getSellCarInfo; the Boolean stream comes straight from the
        // cache's save.
        return cache.save("sell_car_info", carInfo);
    }


    //===============保存估价相关信息==========================================

    @Override
    public Observable<SaveCarInfo> getGujiaCarInfo() {
        // Reads "evaluation_car_info", an entry separate from the sell data even though both hold
        // SaveCarInfo, so saving one never changes the other.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3250,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        return cache.load("evaluation_car_info", SaveCarInfo.class)
                .map(LocalDataSourceImpl::extractSaveCarInfo);
    }

    @Override
    public Observable<Boolean> saveGujiaCarInfo(SaveCarInfo carInfo) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{carInfo}, this, changeQuickRedirect, false, 3249,
                new Class[]{SaveCarInfo.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Pairs with the key read by getGujiaCarInfo.
        return cache.save("evaluation_car_info", carInfo);
    }

    /**
     * Unwraps a cached holder for getGujiaCarInfo; its body matches extractSellCarInfo, but each
     * passes its own index to PatchProxy.
     */
    public static SaveCarInfo extractSaveCarInfo(ResponseHolder<SaveCarInfo> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3269, new Class[]{ResponseHolder.class}, SaveCarInfo.class);
        if (patchResult.isSupported) {
            return (SaveCarInfo) patchResult.result;
        }
        return responseHolder.getData();
    }

    //===============保存品牌列表==========================================
    @Override
    public Observable<Boolean> saveBrandList(String type, MainBrandListModel brandList) {
        // type is both the list's category and its cache key, so getBrandList must later be called
        // with the identical string.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{type, brandList}, this, changeQuickRedirect,
                false, 3246, new Class[]{String.class, MainBrandListModel.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        return cache.save(type, brandList);
    }

    @Override
    public Observable<MainBrandListModel> getBrandList(String type) {
        // type goes straight to load as the key; no asset or default is used when nothing was
        // saved under it.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 3245,
                new Class[]{String.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Unwraps the holder inline with an anonymous Function that checks PatchProxy under its
        // own index before returning getData().
        return cache.load(type, MainBrandListModel.class)
                .map(new Function<ResponseHolder<MainBrandListModel>, MainBrandListModel>() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public MainBrandListModel apply(ResponseHolder<MainBrandListModel> responseHolder) throws Exception {
                        PatchProxyResult cacheResult = PatchProxy.proxy(new Object[]{responseHolder}, this,
                                changeQuickRedirect, false, 3271, new Class[]{ResponseHolder.class},
                                MainBrandListModel.class);
                        if (cacheResult.isSupported) {
                            return (MainBrandListModel) cacheResult.result;
                        }
                        return responseHolder.getData();
                    }
                });
    }

    //===============保存城市信息==========================================
    @Override
    public Observable<CityJson> getCityJson() {
        // Returns the cached "city_json" entry when present, otherwise the bundled city.json
        // asset.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3251,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // The key check and, on a miss, the asset read happen when this method is called, not when
        // the Observable is subscribed, so the file is read on the calling thread.
        if (cache.containsKey("city_json")) {//是否达到缓存条件
            return cache.load("city_json", CityJson.class)
                    .map(LocalDataSourceImpl::extractCityJson);
        }else {
            // try-with-resources closes the asset stream on both success and IOException.
            try (InputStream open = BaseApplication.getInstance().getResources().getAssets().open("city.json")) {
                String jsonData = AppUtils.readStream(open);
                CityJson jsonBean = new Gson().fromJson(jsonData,
                        CityJson.class);
                return Observable.just(jsonBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached only after an IOException, giving subscribers an empty CityJson instead of
            // an error; a JsonSyntaxException from Gson is unchecked and passes out of this
            // method.
            return Observable.just(new CityJson());
        }
    }

    @Override
    public Observable<Boolean> saveCityData(CityJson bean) {
        // Once this has saved, getCityJson reads the cache and stops using the asset.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 3259,
                new Class[]{CityJson.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        return cache.save("city_json", bean);
    }

    /**
     * Unwraps the holder for getCityJson's cache branch.
     */
    public static CityJson extractCityJson(ResponseHolder<CityJson> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3268, new Class[]{ResponseHolder.class}, CityJson.class);
        if (patchResult.isSupported) {
            return (CityJson) patchResult.result;
        }
        return responseHolder.getData();
    }

    @Override
    public Observable<GetCityListModel> getOldCityJson(int type) {
        // type 1 selects the sell-side key and any other value the buy-side key, so 2 or 0 both
        // give "city_old_data_buy".
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect,
                false, 3262, new Class[]{int.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        final String key = type == 1 ? "city_old_data_sell" : "city_old_data_buy";
        // defer runs loadCityList afresh at each subscription, so the cache check and any asset
        // read happen at subscribe time, on the subscribing thread.
        return Observable.defer(() -> loadCityList(key));
    }

    private ObservableSource loadCityList(String key) throws Exception {
        // Returns the cache stream for key when an entry exists, otherwise old_city.json parsed as
        // GetCityListModel, otherwise an empty model.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{key}, this, changeQuickRedirect, false, 3264,
                new Class[]{String.class}, ObservableSource.class);
        if (patchResult.isSupported) {
            return (ObservableSource) patchResult.result;
        }
        // Only exceptions thrown while checking the key or building the load stream are caught
        // here; errors the load stream emits later still reach subscribers.
        try {
            if (cache.containsKey(key)) {//是否达到缓存条件
                return cache.load(key, GetCityListModel.class)
                        .map(LocalDataSourceImpl::extractCityList);
            }
        } catch (Exception e) {
            // cache failures fall back to the bundled asset below
        }
        try {
            AssetManager assets = BaseApplication.getInstance().getResources().getAssets();
            // The inner try-with-resources closes the stream; an IOException from open or from
            // reading is handled by the outer catch.
            try (InputStream open = assets.open("old_city.json")) {
                String jsonData = AppUtils.readStream(open);
                GetCityListModel cityListModel = new Gson().fromJson(jsonData, GetCityListModel.class);
                return Observable.just(cityListModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, emitting an empty model rather than an error.
        return Observable.just(new GetCityListModel());
    }

    /**
     * Unwraps the holder for getSellCarInfo.
     */
    public static SaveCarInfo extractSellCarInfo(ResponseHolder<SaveCarInfo> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3270, new Class[]{ResponseHolder.class}, SaveCarInfo.class);
        if (patchResult.isSupported) {
            return (SaveCarInfo) patchResult.result;
        }
        return responseHolder.getData();
    }

    /**
     * Unwraps the holder for loadCityList's cache branch.
     */
    public static GetCityListModel extractCityList(ResponseHolder<GetCityListModel> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3265, new Class[]{ResponseHolder.class}, GetCityListModel.class);
        if (patchResult.isSupported) {
            return (GetCityListModel) patchResult.result;
        }
        return responseHolder.getData();
    }

    @Override
    public Observable<Boolean> saveOldCityJson(int type, GetCityListModel bean) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(type), bean}, this,
                changeQuickRedirect, false, 3263, new Class[]{int.class, GetCityListModel.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Same type-to-key mapping as getOldCityJson; changing one without the other leaves saved
        // lists unread.
        String key = type == 1 ? "city_old_data_sell" : "city_old_data_buy";
        return cache.save(key, bean);
    }

    //===============保存城市区划==========================================
    @Override
    public Observable<CityJson> getCityAreaData() {
        // Falls back to the same city.json asset as getCityJson but caches under "city_area_data",
        // so the two entries can differ once either is saved.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3261,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        if (cache.containsKey("city_area_data")) {//是否达到缓存条件
            return cache.load("city_area_data", CityJson.class)
                    .map(LocalDataSourceImpl::extractCityArea);
        }else {
            AssetManager assets = BaseApplication.getInstance().getResources().getAssets();
            try (InputStream open = assets.open("city.json")) {
                String jsonData = AppUtils.readStream(open);
                CityJson jsonBean = new Gson().fromJson(jsonData,
                        CityJson.class);
                return Observable.just(jsonBean);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return Observable.just(new CityJson());
        }

    }
    @Override
    public Observable<Boolean> saveCityAreaData(CityJson cityJson) {
        // Pairs with the key read by getCityAreaData.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{cityJson}, this, changeQuickRedirect, false, 3260,
                new Class[]{CityJson.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        return cache.save("city_area_data", cityJson);
    }

    /**
     * Unwraps the holder for getCityAreaData.
     */
    public static CityJson extractCityArea(ResponseHolder<CityJson> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3266, new Class[]{ResponseHolder.class}, CityJson.class);
        if (patchResult.isSupported) {
            return (CityJson) patchResult.result;
        }
        return responseHolder.getData();
    }


    //===============保存车辆详情==========================================
    @Override
    public Observable<VehicleDetailsModel.Data> getCarDetail(String ucarId) {
        // The car id itself is the cache key, with no prefix, so it must equal the string
        // saveCarDetail built from UcarID.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{ucarId}, this, changeQuickRedirect, false, 3254,
                new Class[]{String.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // The anonymous mapper checks PatchProxy under its own index before unwrapping the holder.
        return cache.load(ucarId, VehicleDetailsModel.Data.class)
                .map(new Function<ResponseHolder<VehicleDetailsModel.Data>, VehicleDetailsModel.Data>() {

                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public VehicleDetailsModel.Data apply(@androidx.annotation.NonNull ResponseHolder<VehicleDetailsModel.Data> dataResponseHolder) throws Exception {
                        PatchProxyResult cacheResult = PatchProxy.proxy(new Object[]{dataResponseHolder}, this,
                                changeQuickRedirect, false, 3273, new Class[]{ResponseHolder.class},
                                VehicleDetailsModel.Data.class);
                        if (cacheResult.isSupported) {
                            return (VehicleDetailsModel.Data) cacheResult.result;
                        }
                        return dataResponseHolder.getData();
                    }
                });
    }

    @Override
    public Observable<Boolean> saveCarDetail(VehicleDetailsModel.Data data) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3258,
                new Class[]{VehicleDetailsModel.Data.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Concatenating with "" gives UcarID's string form, so a value of 123 becomes the key
        // "123" and a null reference would become "null"; data itself must be non-null since its
        // field is read first.
        return cache.save(data.UcarID+"", data);
    }

    //===============保存车辆所在城市信息==========================================
    @Override
    public Observable<GetCarInfo> getCarCityInfo() {
        // Reads "get_city_car" with no asset fallback, so a miss is left to how the cache's load
        // behaves.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3253,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        return cache.load("get_city_car", GetCarInfo.class)
                .map(new Function<ResponseHolder<GetCarInfo>, GetCarInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public GetCarInfo apply(@NonNull ResponseHolder<GetCarInfo> injectApiResponseHolder) throws Exception {
                        PatchProxyResult cacheResult = PatchProxy.proxy(new Object[]{injectApiResponseHolder}, this,
                                changeQuickRedirect, false, 3272, new Class[]{ResponseHolder.class},
                                GetCarInfo.class);
                        if (cacheResult.isSupported) {
                            return (GetCarInfo) cacheResult.result;
                        }
                        return injectApiResponseHolder.getData() ;
                    }
                });
    }
    @Override
    public Observable<Boolean> saveCarCityInfo(GetCarInfo getGarId) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{getGarId}, this, changeQuickRedirect, false, 3252,
                new Class[]{GetCarInfo.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        // Pairs with the key read by getCarCityInfo.
        return cache.save("get_city_car", getGarId);
    }

    //===============保存首页信息==========================================
    @Override
    public Observable<HomeData> getHomeLocalData() {
        // Returns the cached "home_info_data" entry, or else a HomeData whose header info comes
        // from the bundled home_data.json.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3256,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        Thread currentThread = Thread.currentThread();
        String name1111 = currentThread.getName();
        new StringBuilder().append("当前线程").append(name1111);
        // Built from three null arguments but used only on the asset path, where setHeaderInfo is
        // the one value filled in.
        HomeData data = new HomeData(null, null,null);
        if (cache.containsKey("home_info_data")) {//是否达到缓存条件
            return cache.load("home_info_data", HomeData.class)
                    .map(LocalDataSourceImpl::extractHomeData);
        }else {
            AssetManager assets = BaseApplication.getInstance().getResources().getAssets();
            try (InputStream open = assets.open("home_data.json")) {
                String jsonData = AppUtils.readStream(open);
                HomeInfo homeInfo = new Gson().fromJson(jsonData, HomeInfo.class);
                data.setHeaderInfo(homeInfo);
                return Observable.just(data);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // After an IOException this emits the HomeData with nothing set from the asset.
            return Observable.just(data);
        }

    }

    /**
     * Unwraps the holder for getHomeLocalData's cache branch.
     */
    public static HomeData extractHomeData(ResponseHolder<HomeData> responseHolder) throws Exception {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{responseHolder}, null, changeQuickRedirect, true,
                3267, new Class[]{ResponseHolder.class}, HomeData.class);
        if (patchResult.isSupported) {
            return (HomeData) patchResult.result;
        }
        return responseHolder.getData();
    }

    @Override
    public Observable<Boolean> saveHomeData(HomeData data) {
        // data and its getRecList() must be non-null, because the list's size is read before the
        // save; once saved, getHomeLocalData stops using the asset.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3255,
                new Class[]{HomeData.class}, Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        new StringBuilder().append("保存数据====$").append(data.getRecList().size());
        return cache.save("home_info_data", data);
    }
    @Override
    public Observable<BaseResponse<IPConfigBean>> getIPConfigBean() {
        // Always reads the bundled ip_config_release.json and never touches the cache, so nothing
        // saved elsewhere changes its result.
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3257,
                new Class[0], Observable.class);
        if (patchResult.isSupported) {
            return (Observable) patchResult.result;
        }
        AssetManager assets = BaseApplication.getInstance().getResources().getAssets();
        try (InputStream open = assets.open("ip_config_release.json")) {
            String jsonData = AppUtils.readStream(open);
            // The TypeToken subclass carries the full generic type BaseResponse<IPConfigBean> to
            // the parser, so the nested data can be built as IPConfigBean; the cast only restores
            // the static type.
            BaseResponse<IPConfigBean> jsonBean = (BaseResponse<IPConfigBean>) JsonUtils.fromJsonType(jsonData,new TypeToken<BaseResponse<IPConfigBean>>(){}.getType());
            return Observable.just(jsonBean);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, emitting an empty BaseResponse.
        return Observable.just( new BaseResponse<>());
    }

}
