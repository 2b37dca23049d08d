/*
 * Declares the local cache for app data as RxJava Observables, so callers subscribe for results
 * rather than block. Most entries come as a getter and a save method on the same type. Each save
 * reports only a Boolean.
 */
package com.lorvalix.app.net;

import com.ralvadex.netlib.netModel.GetCityListModel;
import com.ralvadex.netlib.netModel.MainBrandListModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.cyderix.mvvm.http.BaseResponse;
import com.lorvalix.app.bean.CityJson;
import com.lorvalix.app.bean.GetCarInfo;
import com.lorvalix.app.bean.HomeData;
import com.lorvalix.app.bean.IPConfigBean;
import com.lorvalix.app.bean.SaveCarInfo;

import io.reactivex.Observable;

/**
 * Some entries are keyed: old city lists by an int, and brand lists by a city ID string. Car
 * details are read by serial ID, but saveCarDetail takes only the data object, so any key must
 * come from inside that object.
 */
public interface ILocalDataSource {

    //获取城市列表
    Observable<GetCityListModel> getOldCityJson(int loadCityHistory);

    //保存城市列表
    Observable<Boolean> saveOldCityJson(int loadCityHistory, GetCityListModel oldCityJson);

    //获取新车城市列表
    Observable<CityJson> getCityJson();

    //保存新车城市列表
    Observable<Boolean> saveCityData(CityJson cityJson);

    //获取二手车城市地理位置列表
    Observable<CityJson> getCityAreaData();

    //保存二手车城市地理位置列表
    Observable<Boolean> saveCityAreaData(CityJson cityJson);

    //获取卖车车型数据
    Observable<SaveCarInfo> getSellCarInfo();

    //保存卖车车型选择数据
    Observable<Boolean> saveSellCarInfo(SaveCarInfo saveCarInfo);

    //获取估价车型数据
    Observable<SaveCarInfo> getGujiaCarInfo();

    //保存估价车型选择数据
    Observable<Boolean> saveGujiaCarInfo(SaveCarInfo saveCarInfo);
    //获取车型列表
    Observable<MainBrandListModel> getBrandList(String cid);

    //根据城市ID保存车型列表
    Observable<Boolean> saveBrandList(String ctiyId, MainBrandListModel brandListModel);

    //获取二手车城市
    Observable<GetCarInfo> getCarCityInfo();

    //保存二手车城市
    Observable<Boolean> saveCarCityInfo(GetCarInfo carInfo);

    //获取车型信息
    Observable<VehicleDetailsModel.Data> getCarDetail(String serialid);

    //保存车型信息
    Observable<Boolean> saveCarDetail(VehicleDetailsModel.Data ralvaDexCarInfoBean);

    //获取首页缓存数据
    Observable<HomeData> getHomeLocalData();

    //保存首页缓存数据
    Observable<Boolean> saveHomeData(HomeData homeData);

    /**
     * Unlike the other getters, this one wraps its result in BaseResponse and has no matching save
     * method.
     */
    Observable<BaseResponse<IPConfigBean>> getIPConfigBean();
}
