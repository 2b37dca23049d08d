/*
 * Maps Java calls to HTTP requests through Retrofit. Each method's annotation names a path that is
 * resolved against the base URL given when the Retrofit instance is built. Each method returns an
 * RxJava Observable that wraps the shared BaseResponse envelope. Parameters travel in three ways:
 * FieldMap and Field become an url-encoded form body under FormUrlEncoded, QueryMap and Query are
 * appended to the URL, and Body objects are serialized by the configured converter while okhttp3
 * RequestBody values are sent as built. The methods keep no state and share none, so any call
 * order works; threading, retries and error handling belong to whoever subscribes. No request goes
 * out until the returned Observable is subscribed.
 */
package com.lorvalix.app.net.service;

import com.ralvadex.netlib.model.CarConfigModel;
import com.ralvadex.netlib.model.CarListModel;
import com.ralvadex.netlib.model.CarSeriesYearModel;
import com.ralvadex.netlib.model.CompareCarModel;
import com.ralvadex.netlib.model.PrivacyPromptModel;
import com.ralvadex.netlib.model.RecSerialBean;
import com.ralvadex.netlib.model.SubscribeModel;
import com.ralvadex.netlib.model.SubscribeParam;
import com.ralvadex.netlib.netModel.BrandCarListModel;
import com.ralvadex.netlib.netModel.GetAutoTextModel;
import com.ralvadex.netlib.netModel.GetCarListModel;
import com.ralvadex.netlib.netModel.GetCityListModel;
import com.ralvadex.netlib.netModel.GetFavoriteCarListModel;
import com.ralvadex.netlib.netModel.GetMoveCityModel;
import com.ralvadex.netlib.netModel.GetPhoneNumModel;
import com.ralvadex.netlib.netModel.GetUpdateModel;
import com.ralvadex.netlib.netModel.GetUserCookieModel;
import com.ralvadex.netlib.netModel.HotSerial;
import com.ralvadex.netlib.netModel.MainBrandListModel;
import com.ralvadex.netlib.netModel.MeFragmentNumModel;
import com.ralvadex.netlib.netModel.PopupMessageModel;
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel;
import com.ralvadex.netlib.netModel.SalesmanModel;
import com.ralvadex.netlib.netModel.ShareInfoModel;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.ralvadex.netlib.netModel.SupportListModel;
import com.ralvadex.netlib.netModel.VehicleDetailsModel;
import com.cyderix.mvvm.http.BaseResponse;
import com.lorvalix.app.bean.AiContentBrowseRequest;
import com.lorvalix.app.bean.AllotSaleInfoEntity;
import com.lorvalix.app.bean.AppointDetailInfo;
import com.lorvalix.app.bean.AppointForm;
import com.lorvalix.app.bean.AppointListInfo;
import com.lorvalix.app.bean.AppointStoreResult;
import com.lorvalix.app.bean.BaseListInfo;
import com.lorvalix.app.bean.BrandSuggestList;
import com.lorvalix.app.bean.BuyPlanEntity;
import com.lorvalix.app.bean.C1SellCarInfo;
import com.lorvalix.app.bean.CaptureClueDialogData;
import com.lorvalix.app.bean.CarConfigEntity;
import com.lorvalix.app.bean.CarCountModel;
import com.lorvalix.app.bean.ChangeReservation;
import com.lorvalix.app.bean.ChangeReservationResult;
import com.lorvalix.app.bean.CityData;
import com.lorvalix.app.bean.CityEntity;
import com.lorvalix.app.bean.CommitQuestionInfo;
import com.lorvalix.app.bean.CouponCode;
import com.lorvalix.app.bean.CouponEntity;
import com.lorvalix.app.bean.CouponListEntity;
import com.lorvalix.app.bean.CouponOrderDetailEntity;
import com.lorvalix.app.bean.DeliverCityEntity;
import com.lorvalix.app.bean.DeliverFee;
import com.lorvalix.app.bean.EvalReportUrl;
import com.lorvalix.app.bean.EvaluationResult;
import com.lorvalix.app.bean.FindCarResultModel;
import com.lorvalix.app.bean.FriendUrlData;
import com.lorvalix.app.bean.GroupInfoEntity;
import com.lorvalix.app.bean.HasClueModel;
import com.lorvalix.app.bean.HomeFloatAdBean;
import com.lorvalix.app.bean.HomeInfo;
import com.lorvalix.app.bean.HomePageData;
import com.lorvalix.app.bean.HomePageGuideModel;
import com.lorvalix.app.bean.ImmigrationEntity;
import com.lorvalix.app.bean.IntentionActiveDetailEntity;
import com.lorvalix.app.bean.IsReduceEntity;
import com.lorvalix.app.bean.LicensePlateCarInfo;
import com.lorvalix.app.bean.LiveCallEntity;
import com.lorvalix.app.bean.LiveInfoEntity;
import com.lorvalix.app.bean.OneSignEntity;
import com.lorvalix.app.bean.OnlineCarListModel;
import com.lorvalix.app.bean.OnlineHomePage;
import com.lorvalix.app.bean.OrderDetailInfo;
import com.lorvalix.app.bean.OrderInfo;
import com.lorvalix.app.bean.OrderRefundDetailEntity;
import com.lorvalix.app.bean.OrderStatusEntity;
import com.lorvalix.app.bean.PayEntity;
import com.lorvalix.app.bean.PaymentTypeData;
import com.lorvalix.app.bean.PaymentUrlData;
import com.lorvalix.app.bean.PhoneLabel;
import com.lorvalix.app.bean.PraiseBean;
import com.lorvalix.app.bean.PushVideoEntity;
import com.lorvalix.app.bean.QuestionDescStepInfo;
import com.lorvalix.app.bean.RecCarEntity;
import com.lorvalix.app.bean.RecCarItem;
import com.lorvalix.app.bean.RecVehiclesModel;
import com.lorvalix.app.bean.RecommendDailyEntity;
import com.lorvalix.app.bean.ReportEntity;
import com.lorvalix.app.bean.SaleCommentEntity;
import com.lorvalix.app.bean.SearchPageInfo;
import com.lorvalix.app.bean.SellCarInfo;
import com.lorvalix.app.bean.SellCarResult;
import com.lorvalix.app.bean.SerialBorowseCarsBean;
import com.lorvalix.app.bean.SerialBorowseRequest;
import com.lorvalix.app.bean.ServicePhone;
import com.lorvalix.app.bean.SortField;
import com.lorvalix.app.bean.StoreEntity;
import com.lorvalix.app.bean.StoreEntry;
import com.lorvalix.app.bean.StoreListEntity;
import com.lorvalix.app.bean.SubscribeMessageSwitch;
import com.lorvalix.app.bean.SubscribeNotesModel;
import com.lorvalix.app.bean.TaoConfigEntity;
import com.lorvalix.app.bean.UnreadCount;
import com.lorvalix.app.bean.VideoCarCardEntity;
import com.lorvalix.app.bean.VideoLabel;
import com.lorvalix.app.bean.VideoPartListModel;
import com.lorvalix.app.bean.ViewCarCheck;
import com.lorvalix.app.bean.WatchCarTag;
import com.lorvalix.app.bean.WorkOrderPopupData;
import com.lorvalix.app.bean.WorkOrderPopupInfo;
import com.lorvalix.app.bean.WorkOrderStore;
import com.lorvalix.app.common.ui.HotCityItem;
import com.lorvalix.app.net.data.RecInfoForCarListModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.RequestBody;

/**
 * 二手车相关接口
 */
public interface TaoService {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("GetMobileCode")
    Observable<BaseResponse> getCode(@FieldMap Map<String, String> params);

    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("LoginOnlyCheckCode")
    Observable<BaseResponse> checkCode(@FieldMap Map<String, String> params);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("BindMobileNumber")
    Observable<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(@FieldMap Map<String, Object> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("SignInByCode")
    Observable<BaseResponse<SignInByCodeModel.Data>> signInByCode(@FieldMap Map<String, String> params);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("SignInByPwd")
    Observable<BaseResponse<SignInByCodeModel.Data>> loginByPwd(@FieldMap Map<String, String> params);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("SignInByThirdParty")
    Observable<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(@FieldMap Map<String, String> params);

    /**
     * 一键登录
     */
    @POST("v2/SignInByOneKey")
    Observable<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(@Body OneSignEntity entity);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("SetPassword")
    Observable<BaseResponse<SignInByCodeModel.Data>> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * 退出
     */
    @POST("SignOut")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * Takes no arguments and parses its result into the same SignInByCodeModel.Data type the
     * sign-in and password methods return, so one member model can hold either result.
     */
    @GET("GetMemberInfo")
    Observable<BaseResponse<SignInByCodeModel.Data>> getMemberInfo();

    /**
     * Parameterless GET whose payload is parsed into MeFragmentNumModel.Data.
     */
    @GET("GetMemberStatisticsInfo")
    Observable<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo();

    /**
     * Form POST where each map entry becomes one field. Retrofit rejects a map holding a null key
     * or value with an IllegalArgumentException when the call is made. The raw BaseResponse leaves
     * the payload untyped.
     */
    @FormUrlEncoded
    @POST("ActiveDevice")
    Observable<BaseResponse> activeDevice(@FieldMap Map<String, String> params);

    /**
     * 车源查询
     */
    @FormUrlEncoded
    @POST("HelpFindUcars")
    Observable<BaseResponse<FindCarResultModel>> helpFindUcars(@FieldMap Map<String, Object> params);

    /**
     * 统计上架车源的数量
     *
     * @param params: (String)cityId=""&    车源所在城市ID，空：全国，多个城市id用逗号分隔
     *                (String)brandIds=""&  品牌IDs，空：全品牌，品牌IDs，多个品牌用逗号分隔
     *                (String)levelId=""&   级别结构分组的id，空：不限
     *                (String)mixType=""    车源配置混排类型
     */
    @GET("online/getCarCount")
    Observable<BaseResponse<CarCountModel>> getCarCount(@QueryMap Map<String, Object> params);

    /**
     * 热门搜索关键字
     */
    @GET("GetHotSerial")
    Observable<BaseResponse<List<HotSerial>>> getHotSerial(@QueryMap Map<String, Object> params);

    /**
     * Sends the ids as a single form field named ucarids, so any joining of several ids must be
     * done by the caller. A null argument makes Retrofit drop the field rather than send an empty
     * value.
     */
    @FormUrlEncoded
    @POST("EraseUcarContactRecord")
    Observable<BaseResponse> eraseCarContractRecord(@Field("ucarids") String ucarids);

    /**
     * Each map entry becomes one query parameter, with its value turned into text by toString. The
     * result is parsed into GetCarListModel.Data.
     */
    @GET("GetUcarContactRecords")
    Observable<BaseResponse<GetCarListModel.Data>> getCarContactRecords(@QueryMap Map<String, Object> params);

    /**
     * 获取车辆配置信息
     */
    @GET("getcarinfo")
    Observable<BaseResponse<MainBrandListModel>> getCarInfo(@QueryMap Map<String, String> params);

    /**
     * 获取取车门店经纬度城市
     */
    @GET("getcitylist")
    Observable<BaseResponse<List<GetCityListModel.Data>>> getCityList(@QueryMap Map<String, Object> params);

    /**
     * 获取车辆详情
     */
    @GET("online/getCar")
    Observable<BaseResponse<VehicleDetailsModel.Data>> getCar(@QueryMap Map<String, Object> params);

    /**
     * Calls online/getPhoneNumber and parses ServicePhone. This is distinct from
     * getCarServicePhone, which calls GetPhoneNumber and parses GetPhoneNumModel.Data.
     */
    @GET("online/getPhoneNumber")
    Observable<BaseResponse<ServicePhone>> getServicePhone(@QueryMap Map<String, Object> params);

    /**
     * Returns the same PhoneLabel type as getStorePhone, but takes an Object-valued map so numbers
     * can be passed without converting them first.
     */
    @GET("getSalePhone")
    Observable<BaseResponse<PhoneLabel>> getSalePhone(@QueryMap Map<String, Object> params);

    /**
     * Takes a String-valued map, unlike getSalePhone's Object map, so callers must convert numeric
     * values themselves before the call.
     */
    @GET("getStorePhone")
    Observable<BaseResponse<PhoneLabel>> getStorePhone(@QueryMap Map<String, String> params);

    /**
     * Retrofit leaves the cid parameter out entirely when the argument is null. The payload is a
     * bare String inside the envelope.
     */
    @GET("GetSearchWords")
    Observable<BaseResponse<String>> getSearchWords(@Query("cid") String cid);

    /**
     * This method, getLocalStore and selectNearByCar all parse into VehicleDetailsModel.Store, so
     * a single store view can render any of their results.
     */
    @GET("store/get")
    Observable<BaseResponse<VehicleDetailsModel.Store>> getStore(@QueryMap Map<String, Object> params);

    /**
     * Has the same result type as getStore; only the path differs, and every parameter the server
     * reads comes from the caller's map.
     */
    @GET("store/getLocalStore")
    Observable<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(@QueryMap Map<String, Object> params);

    /**
     * 使用配置车型ID获取该车型所有车源
     */
    @GET("online/cars")
    Observable<BaseResponse<OnlineCarListModel>> getOnlineCars(@QueryMap Map<String, Object> params);

    /**
     * The path sits under store/, and the result is a VehicleDetailsModel.Store, not a car list.
     */
    @GET("store/selectNearByCar")
    Observable<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(@QueryMap Map<String, Object> params);

    /**
     * String-map GET parsed into OrderDetailInfo, the same type getOrderDetail returns, so both
     * can share one parsing and display path.
     */
    @GET("order/sellCarOrderDetail")
    Observable<BaseResponse<OrderDetailInfo>> getSellOrderDetail(@QueryMap Map<String, String> params);

    /**
     * Sends a single orderId query parameter. A null id makes Retrofit omit the parameter instead
     * of failing locally.
     */
    @GET("getOrderInfo")
    Observable<BaseResponse<OrderDetailInfo>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * Returns the nested Contract type of OrderDetailInfo. getSellOrderContractInfo uses the same
     * map shape on a parallel path and returns SellContract.
     */
    @GET("order/getSaleOrderContractInfo")
    Observable<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(@QueryMap Map<String, Object> params);

    /**
     * Counterpart to getSaleOrderContractInfo; the payload type is OrderDetailInfo.SellContract.
     */
    @GET("order/getSellOrderContractInfo")
    Observable<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(@QueryMap Map<String, Object> params);

    /**
     * The caller builds the RequestBody, including its media type, so this method fixes neither
     * the payload shape nor its encoding.
     */
    @POST("sale/addFriendUrl")
    Observable<BaseResponse<FriendUrlData>> addFriendUrl(@Body RequestBody requestBody);

    /**
     * 点击查看详细配置，获取车源对应的配置信息
     */
    @GET("getcardetailconfig")
    Observable<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(@Query("carids") String carids);

    /**
     * 车源对比信息
     */
    @GET("CarCompare")
    Observable<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(@Query("ucarids") String ucarids);

    /**
     * 系列下的年款、车源数量信息
     */
    @GET("getCarSeriesYearStat")
    Observable<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(@QueryMap Map<String, Object> params);

    /**
     * 获取用户登录uid和twcookie
     */
    @GET("GetUserCookie")
    Observable<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel();

    /**
     * 判断当前车源是否在我要买车的收藏夹内
     */
    @GET("ExistsUcarFavoriteRecord")
    Observable<BaseResponse<String>> queryColloctStatus(@Query("ucarid") String ucarId);

    /**
     * Takes a prebuilt RequestBody like addFriendUrl, and parses the reply into
     * ShareInfoModel.Data.
     */
    @POST("getShareInfoV2")
    Observable<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(@Body RequestBody requestBody);

    /**
     * 添加到PK列表
     */
    @GET("AddUcarFavoriteRecord")
    Observable<BaseResponse> doCollect(@QueryMap Map<String, Object> params);

    /**
     * Shares the EraseUcarFavoriteRecord path with deleteCollects. This method accepts Object
     * values and that one String values; Retrofit sends both as form fields after converting
     * values to text.
     */
    @FormUrlEncoded
    @POST("EraseUcarFavoriteRecord")
    Observable<BaseResponse> cancelCollect(@FieldMap Map<String, Object> params);

    /**
     * Query-map GET parsed into GetFavoriteCarListModel.Data, the same type getSimilarCarList
     * returns.
     */
    @GET("GetUcarFavoriteRecords")
    Observable<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * Calls list/getSimilarCarList, a different path from getSimilarCarList's getSimilarCarList.
     * The payload here is a plain list of CarListModel rather than GetFavoriteCarListModel.Data.
     */
    @GET("list/getSimilarCarList")
    Observable<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(@QueryMap Map<String, Object> params);

    /**
     * 获取二手车首页数据
     */
    @GET("online/homePage")
    Observable<BaseResponse<HomeInfo>> getHomeData(@QueryMap Map<String, Object> params);

    /**
     * Uses the same online/homePage path as getHomeData, but sends no query parameters and parses
     * the reply into OnlineHomePage instead of HomeInfo.
     */
    @GET("online/homePage")
    Observable<BaseResponse<OnlineHomePage>> getOnlineHome();

    /**
     * 获取车系
     */
    @GET("online/serial")
    Observable<BaseResponse<MainBrandListModel>> getCarSerial(@QueryMap Map<String, Object> params);

    /**
     * 获取主品牌
     */
    @GET("online/masterBrand")
    Observable<BaseResponse<MainBrandListModel>> getMasterBrand();
    /**
     * 获取热门品牌接口
     */
    @GET("GetHotBrand")
    Observable<BaseResponse<List<HotSerial>>> getHotBrand(@QueryMap Map<String, String> params);

    /**
     * 获取首页热门城市
     */
    @GET("GetHotCity")
    Observable<BaseResponse<List<HotCityItem>>> getHotCity();

    /**
     * The SubscribeModel is serialized by the configured converter. updateSubscribe posts the same
     * type to a different path.
     */
    @POST("addSubscribe")
    Observable<BaseResponse> addSubscribe(@Body SubscribeModel model);

    /**
     * 提升到最前
     *
     * @param param: subscribeCode 订阅用户id
     *               cityId        城市id
     *               carSerialId   车系id
     */
    @POST("updateSubscribeBrowseTime")
    Observable<BaseResponse> updateSubscribeBrowseTime(@Body SubscribeParam param);

    /**
     * 取消订阅
     *
     * @param param: subscribeCode 订阅用户id
     *               cityId        城市id
     *               carSerialId   车系id
     */
    @POST("cancelSubscribe")
    Observable<BaseResponse> cancelSubscribe(@Body SubscribeParam param);

    /**
     * 翻看历史订阅记录
     *
     * @param params: subscribeCode 订阅用户id
     *                pageSize      页数
     *                pageIndex     页码
     */
    @GET("getSubscribeNotes")
    Observable<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(@QueryMap Map<String, Object> params);

    /**
     * Parsed as a list of CarListModel, the type that getPkList and getCollectSimilarCarList also
     * return.
     */
    @GET("getSubscribeCars")
    Observable<BaseResponse<List<CarListModel>>> getSubscribeCars(@QueryMap Map<String, Object> params);

    /**
     * 更新订阅
     *
     * @param model: subscribeCode 订阅用户id
     *               filters       订阅的车源信息
     *               areaFilter    城市信息
     *               carSerialId   车系id
     */
    @POST("updateSubscribe")
    Observable<BaseResponse> updateSubscribe(@Body SubscribeModel model);

    /**
     * 获取PK浏览列表
     */
    @GET("GetViewedCarList")
    Observable<BaseResponse<List<CarListModel>>> getPkList(@QueryMap Map<String, Object> params);

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("EraseUcarFavoriteRecord")
    Observable<BaseResponse> deleteCollects(@FieldMap Map<String, String> params);

    /**
     * Takes a String-only query map; the result is a list of BrandCarListModel entries.
     */
    @GET("GetCarBasicListBySerialId")
    Observable<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(@QueryMap Map<String, String> params);

    /**
     * Form POST; a null key or value in the map makes Retrofit throw before anything is sent.
     * c1OrderMark returns the same SellCarResult type.
     */
    @FormUrlEncoded
    @POST("sellCars")
    Observable<BaseResponse<SellCarResult>> sellCar(@FieldMap Map<String, String> params);

    /**
     * GET with a String query map, returning SellCarInfo.
     */
    @GET("sellCarData")
    Observable<BaseResponse<SellCarInfo>> getSellCarInfo(@QueryMap Map<String, String> params);

    /**
     * Sent as a form-encoded POST, not a GET. The EvaluationResult comes back inside the envelope.
     */
    @FormUrlEncoded
    @POST("getEvaluationNew")
    Observable<BaseResponse<EvaluationResult>> doEvaluation(@FieldMap Map<String, String> params);

    /**
     * 获取相似车源
     */
    @GET("getSimilarCarList")
    Observable<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(@QueryMap Map<String, Object> params);

    /**
     * Each map entry becomes a query parameter. The payload is a BaseListInfo that wraps
     * CouponEntity items.
     */
    @GET("coupon/list")
    Observable<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(@QueryMap Map<String, String> map);

    /**
     * Returns the same PayEntity type as createPayOrder and paymentMyOrder; the request body is
     * passed through as built.
     */
    @POST("order/buyCoupon")
    Observable<BaseResponse<PayEntity>> buyCoupon(@Body RequestBody body);

    /**
     * 文章和车详情页
     */
    @GET("video/videoInfo")
    Observable<BaseResponse<PraiseBean>> videoInfo(@QueryMap Map<String, String> map);

    /**
     * The item type is the nested VideoInfo of CarListModel, wrapped in BaseListInfo.
     */
    @GET("video/list")
    Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(@QueryMap Map<String, String> map);

    /**
     * Takes no parameters and returns labels in the same BaseListInfo wrapper that getVideoList
     * uses.
     */
    @GET("video/label/list")
    Observable<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels();

    /**
     * 二手车C1报告
     */
    @GET("car/getC1Report")
    Observable<BaseResponse<ReportEntity>> getC1Report(@QueryMap Map<String, String> map);

    /**
     * 领劵弹框
     */
    @GET("takeCouponsByActiveIds")
    Observable<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(@QueryMap Map<String, Object> map);

    /**
     * 获取车源配置
     */
    @GET("getCarConfig")
    Observable<BaseResponse<CarConfigEntity>> getCarConfig(@QueryMap Map<String, Object> map);

    /**
     * 城市pop
     */
    @GET("getCityAreaList")
    Observable<BaseResponse<List<CityData>>> getCityAreaList(@QueryMap Map<String, Object> params);

    /**
     * 获取相似车type=4
     */
    @GET("getRecInfoForCarList")
    Observable<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(@QueryMap Map<String, Object> params);

    /**
     * 获取优惠劵码
     */
    @GET("coupon/getCode")
    Observable<BaseResponse<CouponCode>> getCouponNum(@Query("getId") String id);

    /**
     * 车源查询 新的
     */
    @GET("list/sortField")
    Observable<BaseResponse<SortField>> sortField(@QueryMap Map<String, Object> map);

    /**
     * 下单-页面价格信息
     */
    @GET("order/advance")
    Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(@QueryMap Map<String, Object> map);

    /**
     * 下单-type7
     */
    @GET("order/advance-v2")
    Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(@QueryMap Map<String, Object> map);

    /**
     * 获取版本
     */
    @GET("CheckAppVersion")
    Observable<BaseResponse<GetUpdateModel.Data>> checkAppVersion(@QueryMap Map<String,Object> map);

    /**
     * 新增反馈
     */
    @POST("feedback/add")
    Observable<BaseResponse<WorkOrderPopupData>> addFeedback(@Body RequestBody requestBody);

    /**
     * 获取直播组信息
     */
    @GET("live/getGroupInfo")
    Observable<BaseResponse<GroupInfoEntity>> getGroupInfo(@QueryMap Map<String, Object> map);

    /**
     * 订单列表
     */
    @GET("orderList")
    Observable<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(@QueryMap Map<String, String> map);

    /**
     * 订单创建
     */
    @POST("order/create")
    Observable<BaseResponse<PayEntity>> createPayOrder(@Body RequestBody requestBody);

    /**
     * 直播App专用点赞-新增点赞
     */
    @POST("live/like")
    Observable<BaseResponse> doLiveLike(@Body RequestBody requestBody);

    /**
     * 直播App专用点赞-取消点赞
     */
    @POST("live/unLike")
    Observable<BaseResponse> cancelLiveLike(@Body RequestBody requestBody);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("video/like")
    Observable<BaseResponse> doLike(@Field("videoId") String id);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("video/unLike")
    Observable<BaseResponse> cancelLike(@Field("videoId") String id);

    /**
     * 保存门店坑位点赞
     */
    @POST("video/like")
    Observable<BaseResponse> likeVideo(@Body RequestBody body);

    /**
     * 保存门店坑位取消点赞
     */
    @POST("video/unLike")
    Observable<BaseResponse> unLikeVideo(@Body RequestBody body);

    /**
     * 删除我的车辆
     */
    @POST("delMyCar")
    Observable<BaseResponse> delMyCar(@Body RequestBody requestBody);

    /**
     * The caller supplies the whole RequestBody, and the raw BaseResponse carries no typed
     * payload.
     */
    @POST("user/uploadMyCarInfo")
    Observable<BaseResponse> uploadMyCarInfo(@Body RequestBody requestBody);

    /**
     * 预约首页刷新
     */
    @GET("reservationList")
    Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(@QueryMap Map<String, String> map);

    /**
     * 预约详情
     */
    @GET("reservationDetail")
    Observable<BaseResponse<AppointDetailInfo>> reservationDetail(@Query("reservationId") String id);

    /**
     * 查看门店
     */
    @GET("store/nearest")
    Observable<BaseResponse<StoreEntry>> getCityNearestStore(@QueryMap Map<String, String> map);

    /**
     * String-map GET returning a StoreListEntity, whereas getCityNearestStore returns a single
     * StoreEntry.
     */
    @GET("store/listByDistance")
    Observable<BaseResponse<StoreListEntity>> getStoreList(@QueryMap Map<String, String> map);

    /**
     * Takes a query map of strings; the result is a SalesmanModel.
     */
    @GET("store/salesmanList")
    Observable<BaseResponse<SalesmanModel>> getSalesmanList(@QueryMap Map<String, String> map);

    /**
     * Takes an Object-valued query map; the result is a SaleCommentEntity.
     */
    @GET("store/salePraise")
    Observable<BaseResponse<SaleCommentEntity>> salePraise(@QueryMap Map<String, Object> map);

    /**
     * 获取订购车辆信息
     */
    @GET("store/getLinkStore")
    Observable<BaseResponse<StoreEntity>> getLinkStore(@QueryMap Map<String, Object> map);

    /**
     * 预约保存
     */
    @POST("reservation")
    Observable<BaseResponse<AppointStoreResult>> commitAppointInfo(@Body AppointForm requestBody);

    /**
     * Posts the same AppointForm type as commitAppointInfo and returns the same
     * AppointStoreResult, but to a different path.
     */
    @POST("v2/leadsForBuyCar")
    Observable<BaseResponse<AppointStoreResult>> leadsForBuyCar(@Body AppointForm requestBody);

    /**
     * 预约取消
     */
    @POST("cancelReservation")
    Observable<BaseResponse> cancelAppoint(@Body RequestBody requestBody);

    /**
     * 改约保存
     */
    @POST("changeReservation")
    Observable<BaseResponse<ChangeReservationResult>> changeReservation(@Body ChangeReservation changeReservation);

    /**
     * 取消订单
     */
    @POST("order/cancel")
    Observable<BaseResponse> cancelOrder(@Body RequestBody requestBody);

    /**
     * 购车到店统计次数
     */
    @POST("watchcarbooked/ringoff")
    Observable<BaseResponse> ringOff(@Body RequestBody requestBody);


    /**
     * 隐私政策
     */
    @GET("getPrivacyPrompt")
    Observable<BaseResponse<PrivacyPromptModel>> getPrivacyPrompt();

    /**
     * 单条已读
     */
    @POST("notice/singleRead")
    Observable<BaseResponse> singleRead(@Body RequestBody requestBody);

    /**
     * Parameterless GET parsed into UnreadCount.
     */
    @GET("notice/unreadCount")
    Observable<BaseResponse<UnreadCount>> unreadCount();

    /**
     * 列表 tab
     */
    @GET("list/filterItemList")
    Observable<BaseResponse<SortField>> filterItemList(@QueryMap Map<String, Object> map);

    /**
     * 开通绿色通道
     */
    @POST("order/applyInsure")
    Observable<BaseResponse<String>> applyInsure(@Body RequestBody requestBody);

    /**
     * 我的意向金订单支付详情
     */
    @GET("order/getProductOrderInfo")
    Observable<BaseResponse<OrderStatusEntity>> getProductOrderInfo(@QueryMap Map<String, Object> map);

    /**
     * 我的意向金订单支付接口
     */
    @POST("order/payment")
    Observable<BaseResponse<PayEntity>> paymentMyOrder(@Body RequestBody requestBody);

    /**
     * 我的意向金订单支付接口
     */
    @POST("intentionActive/confirmPay")
    Observable<BaseResponse<String>> confirmPay(@Body RequestBody requestBody);

    /**
     * 我的意向金详情
     */
    @GET("intentionActive/detail")
    Observable<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(@QueryMap Map<String, String> map);

    /**
     * 我的优惠券订单详情
     */
    @GET("personalCenter/orderDetail")
    Observable<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(@Query("orderId") String orderId);

    /**
     * 我的订单退款详情
     */
    @GET("order/refundDetail")
    Observable<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(@Query("orderId") String orderId);

    /**
     * 我的优惠券订单申请退款接口
     */
    @POST("order/confirmRefund")
    Observable<BaseResponse> confirmOrderRefund(@Body RequestBody requestBody);

    /**
     * 我的优惠券申请退款接口
     */
    @POST("personalCenter/cancelOrder")
    Observable<BaseResponse> cancel(@Body RequestBody requestBody);

    /**
     * 我的优惠券确认退款接口
     */
    @POST("personalCenter/confirmRefund")
    Observable<BaseResponse> confirmRefund(@Body RequestBody requestBody);

    /**
     * 我的优惠券退申请退款详情
     */
    @GET("personalCenter/refundDetail")
    Observable<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(@Query("orderId") String orderId);

    /***
     * 里程转接
     */
    @GET("city/getLogistics")
    Observable<BaseResponse<DeliverFee>> getLogistics(@QueryMap Map<String, Object> map);

    /**
     * Both this method and getIpLocation return CityEntity; this one takes a query map and the
     * other takes nothing.
     */
    @GET("city/location")
    Observable<BaseResponse<CityEntity>> getLocationCity(@QueryMap Map<String, String> map);

    /**
     * Takes an Object-valued query map and returns an ImmigrationEntity.
     */
    @GET("city/immigration")
    Observable<BaseResponse<ImmigrationEntity>> queryImmigration(@QueryMap Map<String, Object> map);

    /**
     * Parameterless GET returning a list of SupportListModel.Data.
     */
    @GET("GetSupportList")
    Observable<BaseResponse<List<SupportListModel.Data>>> getSupportList();

    /**
     * Takes no parameters; the result is an EvalReportUrl.
     */
    @GET("car/getEvalReportUrl")
    Observable<BaseResponse<EvalReportUrl>> getEvalReportUrl();

    /**
     * Takes no arguments and returns a CityEntity, the same type as getLocationCity.
     */
    @GET("city/getIpLocation")
    Observable<BaseResponse<CityEntity>> getIpLocation();

    /**
     * The body is passed through as built. The result is PaymentUrlData, not the PayEntity
     * returned by createPayOrder.
     */
    @POST("order/goPay")
    Observable<BaseResponse<PaymentUrlData>> goPay(@Body RequestBody body);

    /**
     * Takes an Object query map and returns RecVehiclesModel.
     */
    @GET("recommend/byWorkOrder")
    Observable<BaseResponse<RecVehiclesModel>> byWorkOrder(@QueryMap Map<String, Object> map);

    /**
     * Takes an Object query map and returns RecommendDailyEntity.
     */
    @GET("recommend/daily")
    Observable<BaseResponse<RecommendDailyEntity>> getDailyRecommend(@QueryMap Map<String, Object> map);

    /**
     * Returns the SubscribeModel type that addSubscribe and updateSubscribe post, so a fetched
     * model has the shape those calls accept.
     */
    @GET("getSubscribe")
    Observable<BaseResponse<SubscribeModel>> getSubscribe(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET whose result is parsed into HasClueModel.
     */
    @GET("clue/hasClue")
    Observable<BaseResponse<HasClueModel>> hasClue(@QueryMap Map<String, Object> map);

    /**
     * Raw RequestBody POST; the BaseResponse is untyped.
     */
    @POST("user/reAllotC2WorkOrder")
    Observable<BaseResponse> reAllotC2WorkOrder(@Body RequestBody body);

    /**
     * Takes an Object query map and returns WorkOrderPopupInfo.
     */
    @GET("user/getWorkOrderPopupInfo")
    Observable<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(@QueryMap Map<String, Object> map);

    /**
     * Despite the method name, the payload is a list of WorkOrderStore objects, not bare ids.
     */
    @GET("store/getWorkOrderStores")
    Observable<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds();

    /**
     * POST with a caller-built body; the result is IsReduceEntity.
     */
    @POST("user/isReduce")
    Observable<BaseResponse<IsReduceEntity>> isReduce(@Body RequestBody body);

    /**
     * Raw body POST; the result is untyped.
     */
    @POST("track/token")
    Observable<BaseResponse> trackToken(@Body RequestBody body);

    /**
     * Query-map GET returning AllotSaleInfoEntity.
     */
    @GET("sale/getAllotSaleInfo")
    Observable<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(@QueryMap Map<String, Object> map);

    /**
     * Takes an Object query map; the result is PopupMessageModel.Data.
     */
    @GET("GetPopupMessage")
    Observable<BaseResponse<PopupMessageModel.Data>> getPopupMessage(@QueryMap Map<String, Object> params);

    /**
     * Calls the AccessStandard path; the payload is a list of GetMoveCityModel.AccessStandard.
     */
    @GET("AccessStandard")
    Observable<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(@QueryMap Map<String, Object> params);

    /**
     * Returns a list of PaymentTypeData built from the query map.
     */
    @GET("order/getPaymentMethod")
    Observable<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(@QueryMap Map<String, Object> map);

    /**
     * Reads SubscribeMessageSwitch settings; setSubscribeMessageSwitch writes through a raw body.
     */
    @GET("user/getMessageNotificationConfig")
    Observable<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig();

    /**
     * Raw body POST with an untyped result.
     */
    @POST("user/setSubscribeMessageSwitch")
    Observable<BaseResponse> setSubscribeMessageSwitch(@Body RequestBody body);

    /**
     * Calls GetPhoneNumber, not the online/getPhoneNumber path that getServicePhone uses. The
     * result types differ as well.
     */
    @GET("GetPhoneNumber")
    Observable<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(@QueryMap Map<String, Object> params);

    /**
     * Query-map GET parsed into VehicleDetailsModel.WeChatInfo.
     */
    @GET("weChat/getWxKfUrl")
    Observable<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(@QueryMap Map<String, Object> params);

    /**
     * The result is a bare String inside the envelope.
     */
    @POST("personalCenter/paymentOrder")
    Observable<BaseResponse<String>> paymentOrder(@Body RequestBody body);

    /**
     * Raw body POST with an untyped result.
     */
    @POST("order/transferCompleted")
    Observable<BaseResponse> transferCompleted(@Body RequestBody body);

    /**
     * Sends no parameters and no body; the raw BaseResponse carries no typed payload.
     */
    @POST("logoffLoanUser")
    Observable<BaseResponse> cancelAccount();

    /**
     * Takes a query map and returns GetAutoTextModel.Data.
     */
    @GET("GetSuggestKeywords")
    Observable<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(@QueryMap Map<String, Object> map);

    /**
     * Takes an Object query map and returns a list of RecBrandCarSerialModel.
     */
    @GET("GetBrandRecCarSerials")
    Observable<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(@QueryMap Map<String, Object> params);

    /**
     * Parameterless GET returning HomeFloatAdBean.
     */
    @GET("getHomeFloatAd")
    Observable<BaseResponse<HomeFloatAdBean>> getHomeFloatAd();

    /**
     * Returns the same RecCarEntity type as getRecByEval.
     */
    @GET("recommend/basics")
    Observable<BaseResponse<RecCarEntity>> getRecCarList(@QueryMap Map<String, Object> map);

    /**
     * Returns RecCarItem entries wrapped in BaseListInfo, not the RecCarEntity of getRecCarList,
     * so code calling both paths needs separate parsing.
     */
    @GET("recommend/v2/basics")
    Observable<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(@QueryMap Map<String, Object> map);

    /**
     * The payload is typed as Object, so the converter decides its runtime shape and callers must
     * inspect or cast it.
     */
    @GET("car/carEval")
    Observable<BaseResponse<Object>> getCarEvalData(@QueryMap Map<String, String> map);

    /**
     * Returns the same RecCarEntity result as getRecCarList.
     */
    @GET("recommend/byEval")
    Observable<BaseResponse<RecCarEntity>> getRecByEval(@QueryMap Map<String, Object> map);

    /**
     * Parameterless GET returning HomePageGuideModel.
     */
    @GET("config/delayQuery")
    Observable<BaseResponse<HomePageGuideModel>> querySearchGuide();

    /**
     * Takes an Object query map and returns LiveInfoEntity.
     */
    @GET("live/latestGroupInfo")
    Observable<BaseResponse<LiveInfoEntity>> latestGroupInfo(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET returning VideoCarCardEntity.
     */
    @GET("video/recommendCar")
    Observable<BaseResponse<VideoCarCardEntity>> getVideoCars(@QueryMap Map<String, Object> map);

    /**
     * Raw body POST with an untyped result.
     */
    @POST("live/appointment")
    Observable<BaseResponse> liveAppointment(@Body RequestBody body);

    /**
     * Raw body POST returning LiveCallEntity.
     */
    @POST("live/call")
    Observable<BaseResponse<LiveCallEntity>> liveCall(@Body RequestBody body);

    /**
     * Parameterless GET returning a list of RecSerialBean.
     */
    @GET("v2/getRecommendSerial")
    Observable<BaseResponse<List<RecSerialBean>>> getRecommendSerial();

    /**
     * Raw body POST with an untyped result.
     */
    @POST("live/enterRoom")
    Observable<BaseResponse> enterRoom(@Body RequestBody body);

    /**
     * Parameterless GET returning HomePageData.
     */
    @GET("user/homePageData")
    Observable<BaseResponse<HomePageData>> homePageData();

    /**
     * Query-map GET returning VideoPartListModel.
     */
    @GET("video/partInfo")
    Observable<BaseResponse<VideoPartListModel>> partInfo(@QueryMap Map<String, Object> map);

    /**
     * Query-map GET returning PushVideoEntity.
     */
    @GET("recommend/pushVideo")
    Observable<BaseResponse<PushVideoEntity>> pushVideo(@QueryMap Map<String, Object> map);

    /**
     * Parameterless GET returning TaoConfigEntity.
     */
    @GET("showEntrance")
    Observable<BaseResponse<TaoConfigEntity>> showEntrance();
    /**
     * 获取搜索页默认推荐车源、车系数据
     */
    @GET("search/pageInfo")
    Observable<BaseResponse<SearchPageInfo>> getSearchPageInfo();

    /**
     * 搜索页品牌车系搜索建议
     */
    @GET("search/brandSerialSuggest")
    Observable<BaseResponse<BrandSuggestList>> brandSerialSuggest(@QueryMap Map<String, Object> params);

    /**
     * 检查是否可以预约想看
     */
    @GET("watchcarbooked/checkbooked")
    Observable<BaseResponse<ViewCarCheck>> checkBooked(@QueryMap Map<String, Object> map);

    /**
     * 填标签
     */
    @GET("watchcarbooked/getWatchCarTag")
    Observable<BaseResponse<WatchCarTag>> getWatchCarTag(@QueryMap Map<String, Object> map);

    /**
     * The typed request object is serialized by the configured converter; the response is parsed
     * into CaptureClueDialogData.
     */
    @POST("recommend/praiseByCars")
    Observable<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(@Body AiContentBrowseRequest body);

    /**
     * Posts a SerialBorowseRequest and parses a SerialBorowseCarsBean; both names are spelled
     * exactly as the model classes are.
     */
    @POST("recommend/showSerialByBrowseCars")
    Observable<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(@Body SerialBorowseRequest body);

    /**
     * 获取C1车源信息
     * @param pageId 页面id
     */
    @GET("c1/sellCarInfo")
    Observable<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(@Query("pageId") int pageId);
    /**
     * A null plate makes Retrofit drop the licensePlate parameter instead of failing.
     */
    @GET("car/getLicensePlateCarInfo")
    Observable<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(@Query("licensePlate")String licensePlate);
    /**
     * Form POST returning SellCarResult, like sellCar; Retrofit rejects null keys or values in the
     * map.
     */
    @FormUrlEncoded
    @POST("c1OrderMark")
    Observable<BaseResponse<SellCarResult>> c1OrderMark(@FieldMap Map<String, String> map);
    /**
     * 获取C1卖车问卷描述
     * @param type 问卷类型
     */
    @GET("getC1QuestionDesc")
    Observable<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(@Query("type") int type);

    /**
     * The body is serialized from CommitQuestionInfo; the result is untyped.
     */
    @POST("c1QuestionAnswer")
    Observable<BaseResponse> commitAnswer(@Body CommitQuestionInfo body);

    /**
     * 获取门店取车城市
     */
    @GET("city/deliver")
    Observable<BaseResponse<List<DeliverCityEntity>>> getDeliverCity();
}
