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

import mi.e_2;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import vl.r;

/**
 * 二手车相关接口
 */
public interface TaoService {

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("GetMobileCode")
    e_2<BaseResponse> getCode(@FieldMap Map<String, String> params);

    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("LoginOnlyCheckCode")
    e_2<BaseResponse> checkCode(@FieldMap Map<String, String> params);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("BindMobileNumber")
    e_2<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(@FieldMap Map<String, Object> params);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("SignInByCode")
    e_2<BaseResponse<SignInByCodeModel.Data>> signInByCode(@FieldMap Map<String, String> params);

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("SignInByPwd")
    e_2<BaseResponse<SignInByCodeModel.Data>> loginByPwd(@FieldMap Map<String, String> params);

    /**
     * 第三方登录
     */
    @FormUrlEncoded
    @POST("SignInByThirdParty")
    e_2<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(@FieldMap Map<String, String> params);

    /**
     * 一键登录
     */
    @POST("v2/SignInByOneKey")
    e_2<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(@Body OneSignEntity entity);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("SetPassword")
    e_2<BaseResponse<SignInByCodeModel.Data>> modifyPassword(@FieldMap Map<String, Object> params);

    /**
     * 退出
     */
    @POST("SignOut")
    e_2<BaseResponse<Object>> loginOut();

    /**
     * Decodes into the same SignInByCodeModel.Data as the login calls, so member info and login
     * results share one bean.
     */
    @GET("GetMemberInfo")
    e_2<BaseResponse<SignInByCodeModel.Data>> getMemberInfo();

    /**
     * No parameters; the server works out whose statistics to return without any query value.
     */
    @GET("GetMemberStatisticsInfo")
    e_2<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo();

    /**
     * FormUrlEncoded is required here because the parameters come from a field map; Retrofit
     * rejects the method without it. An empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST("ActiveDevice")
    e_2<BaseResponse> activeDevice(@FieldMap Map<String, String> params);

    /**
     * 车源查询
     */
    @FormUrlEncoded
    @POST("HelpFindUcars")
    e_2<BaseResponse<FindCarResultModel>> helpFindUcars(@FieldMap Map<String, Object> params);

    /**
     * 统计上架车源的数量
     *
     * @param params: (String)cityId=""&    车源所在城市ID，空：全国，多个城市id用逗号分隔
     *                (String)brandIds=""&  品牌IDs，空：全品牌，品牌IDs，多个品牌用逗号分隔
     *                (String)levelId=""&   级别结构分组的id，空：不限
     *                (String)mixType=""    车源配置混排类型
     */
    @GET("online/getCarCount")
    e_2<BaseResponse<CarCountModel>> getCarCount(@QueryMap Map<String, Object> params);

    /**
     * 热门搜索关键字
     */
    @GET("GetHotSerial")
    e_2<BaseResponse<List<HotSerial>>> getHotSerial(@QueryMap Map<String, Object> params);

    /**
     * If the value is null, Retrofit leaves the field out of the form instead of sending an empty
     * one.
     */
    @FormUrlEncoded
    @POST("EraseUcarContactRecord")
    e_2<BaseResponse> eraseCarContractRecord(@Field("ucarids") String ucarids);

    /**
     * Retrofit rejects a null key or null value in a query map at call time. Keys with
     * empty-string values are still sent as "key=".
     */
    @GET("GetUcarContactRecords")
    e_2<BaseResponse<GetCarListModel.Data>> getCarContactRecords(@QueryMap Map<String, Object> params);

    /**
     * 获取车辆配置信息
     */
    @GET("getcarinfo")
    e_2<BaseResponse<MainBrandListModel>> getCarInfo(@QueryMap Map<String, String> params);

    /**
     * 获取取车门店经纬度城市
     */
    @GET("getcitylist")
    e_2<BaseResponse<List<GetCityListModel.Data>>> getCityList(@QueryMap Map<String, Object> params);

    /**
     * 获取车辆详情
     */
    @GET("online/getCar")
    e_2<BaseResponse<VehicleDetailsModel.Data>> getCar(@QueryMap Map<String, Object> params);

    /**
     * Different path and response type from getCarServicePhone ("GetPhoneNumber"), so the two are
     * not interchangeable.
     */
    @GET("online/getPhoneNumber")
    e_2<BaseResponse<ServicePhone>> getServicePhone(@QueryMap Map<String, Object> params);

    /**
     * Returns the same PhoneLabel type as getStorePhone, but takes Object map values where
     * getStorePhone takes Strings.
     */
    @GET("getSalePhone")
    e_2<BaseResponse<PhoneLabel>> getSalePhone(@QueryMap Map<String, Object> params);

    /**
     * String-only map; see getSalePhone for the Object-valued variant on the same response type.
     */
    @GET("getStorePhone")
    e_2<BaseResponse<PhoneLabel>> getStorePhone(@QueryMap Map<String, String> params);

    /**
     * If cid is null, Retrofit leaves out the parameter; other values are URL-encoded before
     * sending.
     */
    @GET("GetSearchWords")
    e_2<BaseResponse<String>> getSearchWords(@Query("cid") String cid);

    /**
     * store/get, store/getLocalStore and store/selectNearByCar all decode into
     * VehicleDetailsModel.Store.
     */
    @GET("store/get")
    e_2<BaseResponse<VehicleDetailsModel.Store>> getStore(@QueryMap Map<String, Object> params);

    /**
     * Shares the Store response type with getStore; only the path differs.
     */
    @GET("store/getLocalStore")
    e_2<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(@QueryMap Map<String, Object> params);

    /**
     * 使用配置车型ID获取该车型所有车源
     */
    @GET("online/cars")
    e_2<BaseResponse<OnlineCarListModel>> getOnlineCars(@QueryMap Map<String, Object> params);

    /**
     * Also returns VehicleDetailsModel.Store, so one store view can render any of the three
     * results.
     */
    @GET("store/selectNearByCar")
    e_2<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(@QueryMap Map<String, Object> params);

    /**
     * Decodes into the same OrderDetailInfo as getOrderDetail, but takes its parameters as a map.
     */
    @GET("order/sellCarOrderDetail")
    e_2<BaseResponse<OrderDetailInfo>> getSellOrderDetail(@QueryMap Map<String, String> params);

    /**
     * The single orderId is sent as a query parameter; null leaves it out.
     */
    @GET("getOrderInfo")
    e_2<BaseResponse<OrderDetailInfo>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * Returns the nested Contract type; the sell-order variant below returns SellContract instead.
     */
    @GET("order/getSaleOrderContractInfo")
    e_2<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(@QueryMap Map<String, Object> params);

    /**
     * Nested SellContract type, distinct from the Contract returned for sale orders.
     */
    @GET("order/getSellOrderContractInfo")
    e_2<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(@QueryMap Map<String, Object> params);

    /**
     * There is no FormUrlEncoded here, so the body object is written by the converter registered
     * for its type.
     */
    @POST("sale/addFriendUrl")
    e_2<BaseResponse<FriendUrlData>> addFriendUrl(@Body r requestBody);

    /**
     * 点击查看详细配置，获取车源对应的配置信息
     */
    @GET("getcardetailconfig")
    e_2<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(@Query("carids") String carids);

    /**
     * 车源对比信息
     */
    @GET("CarCompare")
    e_2<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(@Query("ucarids") String ucarids);

    /**
     * 系列下的年款、车源数量信息
     */
    @GET("getCarSeriesYearStat")
    e_2<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(@QueryMap Map<String, Object> params);

    /**
     * 获取用户登录uid和twcookie
     */
    @GET("GetUserCookie")
    e_2<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel();

    /**
     * 判断当前车源是否在我要买车的收藏夹内
     */
    @GET("ExistsUcarFavoriteRecord")
    e_2<BaseResponse<String>> queryColloctStatus(@Query("ucarid") String ucarId);

    /**
     * Posted as a body rather than as query parameters, unlike most lookups in this interface.
     */
    @POST("getShareInfoV2")
    e_2<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(@Body r requestBody);

    /**
     * 添加到PK列表
     */
    @GET("AddUcarFavoriteRecord")
    e_2<BaseResponse> doCollect(@QueryMap Map<String, Object> params);

    /**
     * Same endpoint as deleteCollects, but this map takes Object values, which Retrofit turns into
     * strings before form-encoding. A null key or null value makes Retrofit throw before the
     * request is sent, so callers must drop empty entries.
     */
    @FormUrlEncoded
    @POST("EraseUcarFavoriteRecord")
    e_2<BaseResponse> cancelCollect(@FieldMap Map<String, Object> params);

    /**
     * The element type differs from getSimilarCarList, even though both are built from
     * GetFavoriteCarListModel.
     */
    @GET("GetUcarFavoriteRecords")
    e_2<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(@QueryMap Map<String, Object> params);

    /**
     * Not the same endpoint as getSimilarCarList ("getSimilarCarList" without the "list/" prefix).
     * The response types also differ: a plain list here, a Data wrapper there.
     */
    @GET("list/getSimilarCarList")
    e_2<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(@QueryMap Map<String, Object> params);

    /**
     * 获取二手车首页数据
     */
    @GET("online/homePage")
    e_2<BaseResponse<HomeInfo>> getHomeData(@QueryMap Map<String, Object> params);

    /**
     * Same path as getHomeData but with no query parameters, and the response is decoded into
     * OnlineHomePage instead of HomeInfo. The server's payload has to fit whichever bean the
     * caller picks, so changing one model does not change the other.
     */
    @GET("online/homePage")
    e_2<BaseResponse<OnlineHomePage>> getOnlineHome();

    /**
     * 获取车系
     */
    @GET("online/serial")
    e_2<BaseResponse<MainBrandListModel>> getCarSerial(@QueryMap Map<String, Object> params);

    /**
     * 获取主品牌
     */
    @GET("online/masterBrand")
    e_2<BaseResponse<MainBrandListModel>> getMasterBrand();
    /**
     * 获取热门品牌接口
     */
    @GET("GetHotBrand")
    e_2<BaseResponse<List<HotSerial>>> getHotBrand(@QueryMap Map<String, String> params);

    /**
     * 获取首页热门城市
     */
    @GET("GetHotCity")
    e_2<BaseResponse<List<HotCityItem>>> getHotCity();

    /**
     * Shares SubscribeModel with updateSubscribe and getSubscribe, so a subscription read by
     * getSubscribe has the same shape as what this call posts.
     */
    @POST("addSubscribe")
    e_2<BaseResponse> addSubscribe(@Body SubscribeModel model);

    /**
     * 提升到最前
     *
     * @param param: subscribeCode 订阅用户id
     *               cityId        城市id
     *               carSerialId   车系id
     */
    @POST("updateSubscribeBrowseTime")
    e_2<BaseResponse> updateSubscribeBrowseTime(@Body SubscribeParam param);

    /**
     * 取消订阅
     *
     * @param param: subscribeCode 订阅用户id
     *               cityId        城市id
     *               carSerialId   车系id
     */
    @POST("cancelSubscribe")
    e_2<BaseResponse> cancelSubscribe(@Body SubscribeParam param);

    /**
     * 翻看历史订阅记录
     *
     * @param params: subscribeCode 订阅用户id
     *                pageSize      页数
     *                pageIndex     页码
     */
    @GET("getSubscribeNotes")
    e_2<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(@QueryMap Map<String, Object> params);

    /**
     * Elements are CarListModel, the same type getPkList and getCollectSimilarCarList return, so
     * one list adapter can serve all three.
     */
    @GET("getSubscribeCars")
    e_2<BaseResponse<List<CarListModel>>> getSubscribeCars(@QueryMap Map<String, Object> params);

    /**
     * 更新订阅
     *
     * @param model: subscribeCode 订阅用户id
     *               filters       订阅的车源信息
     *               areaFilter    城市信息
     *               carSerialId   车系id
     */
    @POST("updateSubscribe")
    e_2<BaseResponse> updateSubscribe(@Body SubscribeModel model);

    /**
     * 获取PK浏览列表
     */
    @GET("GetViewedCarList")
    e_2<BaseResponse<List<CarListModel>>> getPkList(@QueryMap Map<String, Object> params);

    /**
     * 删除收藏
     */
    @FormUrlEncoded
    @POST("EraseUcarFavoriteRecord")
    e_2<BaseResponse> deleteCollects(@FieldMap Map<String, String> params);

    /**
     * String-only map; a null value in it makes Retrofit throw at call time.
     */
    @GET("GetCarBasicListBySerialId")
    e_2<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(@QueryMap Map<String, String> params);

    /**
     * Form POST; the result type SellCarResult is shared with c1OrderMark.
     */
    @FormUrlEncoded
    @POST("sellCars")
    e_2<BaseResponse<SellCarResult>> sellCar(@FieldMap Map<String, String> params);

    /**
     * Reads the sell-car data with a GET and String map values.
     */
    @GET("sellCarData")
    e_2<BaseResponse<SellCarInfo>> getSellCarInfo(@QueryMap Map<String, String> params);

    /**
     * Form POST even though it only returns an evaluation result.
     */
    @FormUrlEncoded
    @POST("getEvaluationNew")
    e_2<BaseResponse<EvaluationResult>> doEvaluation(@FieldMap Map<String, String> params);

    /**
     * 获取相似车源
     */
    @GET("getSimilarCarList")
    e_2<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(@QueryMap Map<String, Object> params);

    /**
     * Paged through the BaseListInfo wrapper, with CouponEntity as the item type.
     */
    @GET("coupon/list")
    e_2<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(@QueryMap Map<String, String> map);

    /**
     * Returns PayEntity, the same type as createPayOrder and paymentMyOrder, so one payment flow
     * can take any of them.
     */
    @POST("order/buyCoupon")
    e_2<BaseResponse<PayEntity>> buyCoupon(@Body r body);

    /**
     * 文章和车详情页
     */
    @GET("video/videoInfo")
    e_2<BaseResponse<PraiseBean>> videoInfo(@QueryMap Map<String, String> map);

    /**
     * The item type is the nested CarListModel.VideoInfo, wrapped in BaseListInfo.
     */
    @GET("video/list")
    e_2<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(@QueryMap Map<String, String> map);

    /**
     * No parameters; the whole label list comes back in one BaseListInfo.
     */
    @GET("video/label/list")
    e_2<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels();

    /**
     * 二手车C1报告
     */
    @GET("car/getC1Report")
    e_2<BaseResponse<ReportEntity>> getC1Report(@QueryMap Map<String, String> map);

    /**
     * 领劵弹框
     */
    @GET("takeCouponsByActiveIds")
    e_2<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(@QueryMap Map<String, Object> map);

    /**
     * 获取车源配置
     */
    @GET("getCarConfig")
    e_2<BaseResponse<CarConfigEntity>> getCarConfig(@QueryMap Map<String, Object> map);

    /**
     * 城市pop
     */
    @GET("getCityAreaList")
    e_2<BaseResponse<List<CityData>>> getCityAreaList(@QueryMap Map<String, Object> params);

    /**
     * 获取相似车type=4
     */
    @GET("getRecInfoForCarList")
    e_2<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(@QueryMap Map<String, Object> params);

    /**
     * 获取优惠劵码
     */
    @GET("coupon/getCode")
    e_2<BaseResponse<CouponCode>> getCouponNum(@Query("getId") String id);

    /**
     * 车源查询 新的
     */
    @GET("list/sortField")
    e_2<BaseResponse<SortField>> sortField(@QueryMap Map<String, Object> map);

    /**
     * 下单-页面价格信息
     */
    @GET("order/advance")
    e_2<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(@QueryMap Map<String, Object> map);

    /**
     * 下单-type7
     */
    @GET("order/advance-v2")
    e_2<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(@QueryMap Map<String, Object> map);

    /**
     * 获取版本
     */
    @GET("CheckAppVersion")
    e_2<BaseResponse<GetUpdateModel.Data>> checkAppVersion(@QueryMap Map<String,Object> map);

    /**
     * 新增反馈
     */
    @POST("feedback/add")
    e_2<BaseResponse<WorkOrderPopupData>> addFeedback(@Body r requestBody);

    /**
     * 获取直播组信息
     */
    @GET("live/getGroupInfo")
    e_2<BaseResponse<GroupInfoEntity>> getGroupInfo(@QueryMap Map<String, Object> map);

    /**
     * 订单列表
     */
    @GET("orderList")
    e_2<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(@QueryMap Map<String, String> map);

    /**
     * 订单创建
     */
    @POST("order/create")
    e_2<BaseResponse<PayEntity>> createPayOrder(@Body r requestBody);

    /**
     * 直播App专用点赞-新增点赞
     */
    @POST("live/like")
    e_2<BaseResponse> doLiveLike(@Body r requestBody);

    /**
     * 直播App专用点赞-取消点赞
     */
    @POST("live/unLike")
    e_2<BaseResponse> cancelLiveLike(@Body r requestBody);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("video/like")
    e_2<BaseResponse> doLike(@Field("videoId") String id);

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("video/unLike")
    e_2<BaseResponse> cancelLike(@Field("videoId") String id);

    /**
     * 保存门店坑位点赞
     */
    @POST("video/like")
    e_2<BaseResponse> likeVideo(@Body r body);

    /**
     * 保存门店坑位取消点赞
     */
    @POST("video/unLike")
    e_2<BaseResponse> unLikeVideo(@Body r body);

    /**
     * 删除我的车辆
     */
    @POST("delMyCar")
    e_2<BaseResponse> delMyCar(@Body r requestBody);

    /**
     * The server's reply is not given a data type; only the BaseResponse envelope is read.
     */
    @POST("user/uploadMyCarInfo")
    e_2<BaseResponse> uploadMyCarInfo(@Body r requestBody);

    /**
     * 预约首页刷新
     */
    @GET("reservationList")
    e_2<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(@QueryMap Map<String, String> map);

    /**
     * 预约详情
     */
    @GET("reservationDetail")
    e_2<BaseResponse<AppointDetailInfo>> reservationDetail(@Query("reservationId") String id);

    /**
     * 查看门店
     */
    @GET("store/nearest")
    e_2<BaseResponse<StoreEntry>> getCityNearestStore(@QueryMap Map<String, String> map);

    /**
     * Sends String-only query values; the response is the list-wrapper StoreListEntity, not single
     * StoreEntry items.
     */
    @GET("store/listByDistance")
    e_2<BaseResponse<StoreListEntity>> getStoreList(@QueryMap Map<String, String> map);

    /**
     * String-only query map; a null value throws before sending.
     */
    @GET("store/salesmanList")
    e_2<BaseResponse<SalesmanModel>> getSalesmanList(@QueryMap Map<String, String> map);

    /**
     * Object-valued query map; each value is turned into its string form.
     */
    @GET("store/salePraise")
    e_2<BaseResponse<SaleCommentEntity>> salePraise(@QueryMap Map<String, Object> map);

    /**
     * 获取订购车辆信息
     */
    @GET("store/getLinkStore")
    e_2<BaseResponse<StoreEntity>> getLinkStore(@QueryMap Map<String, Object> map);

    /**
     * 预约保存
     */
    @POST("reservation")
    e_2<BaseResponse<AppointStoreResult>> commitAppointInfo(@Body AppointForm requestBody);

    /**
     * Takes the same AppointForm body and returns the same AppointStoreResult as
     * commitAppointInfo, so changes to either bean affect both calls.
     */
    @POST("v2/leadsForBuyCar")
    e_2<BaseResponse<AppointStoreResult>> leadsForBuyCar(@Body AppointForm requestBody);

    /**
     * 预约取消
     */
    @POST("cancelReservation")
    e_2<BaseResponse> cancelAppoint(@Body r requestBody);

    /**
     * 改约保存
     */
    @POST("changeReservation")
    e_2<BaseResponse<ChangeReservationResult>> changeReservation(@Body ChangeReservation changeReservation);

    /**
     * 取消订单
     */
    @POST("order/cancel")
    e_2<BaseResponse> cancelOrder(@Body r requestBody);

    /**
     * 购车到店统计次数
     */
    @POST("watchcarbooked/ringoff")
    e_2<BaseResponse> ringOff(@Body r requestBody);


    /**
     * 隐私政策
     */
    @GET("getPrivacyPrompt")
    e_2<BaseResponse<PrivacyPromptModel>> getPrivacyPrompt();

    /**
     * 单条已读
     */
    @POST("notice/singleRead")
    e_2<BaseResponse> singleRead(@Body r requestBody);

    /**
     * No parameters; the count is returned in UnreadCount.
     */
    @GET("notice/unreadCount")
    e_2<BaseResponse<UnreadCount>> unreadCount();

    /**
     * 列表 tab
     */
    @GET("list/filterItemList")
    e_2<BaseResponse<SortField>> filterItemList(@QueryMap Map<String, Object> map);

    /**
     * 开通绿色通道
     */
    @POST("order/applyInsure")
    e_2<BaseResponse<String>> applyInsure(@Body r requestBody);

    /**
     * 我的意向金订单支付详情
     */
    @GET("order/getProductOrderInfo")
    e_2<BaseResponse<OrderStatusEntity>> getProductOrderInfo(@QueryMap Map<String, Object> map);

    /**
     * 我的意向金订单支付接口
     */
    @POST("order/payment")
    e_2<BaseResponse<PayEntity>> paymentMyOrder(@Body r requestBody);

    /**
     * 我的意向金订单支付接口
     */
    @POST("intentionActive/confirmPay")
    e_2<BaseResponse<String>> confirmPay(@Body r requestBody);

    /**
     * 我的意向金详情
     */
    @GET("intentionActive/detail")
    e_2<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(@QueryMap Map<String, String> map);

    /**
     * 我的优惠券订单详情
     */
    @GET("personalCenter/orderDetail")
    e_2<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(@Query("orderId") String orderId);

    /**
     * 我的订单退款详情
     */
    @GET("order/refundDetail")
    e_2<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(@Query("orderId") String orderId);

    /**
     * 我的优惠券订单申请退款接口
     */
    @POST("order/confirmRefund")
    e_2<BaseResponse> confirmOrderRefund(@Body r requestBody);

    /**
     * 我的优惠券申请退款接口
     */
    @POST("personalCenter/cancelOrder")
    e_2<BaseResponse> cancel(@Body r requestBody);

    /**
     * 我的优惠券确认退款接口
     */
    @POST("personalCenter/confirmRefund")
    e_2<BaseResponse> confirmRefund(@Body r requestBody);

    /**
     * 我的优惠券退申请退款详情
     */
    @GET("personalCenter/refundDetail")
    e_2<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(@Query("orderId") String orderId);

    /***
     * 里程转接
     */
    @GET("city/getLogistics")
    e_2<BaseResponse<DeliverFee>> getLogistics(@QueryMap Map<String, Object> map);

    /**
     * Returns CityEntity, as getIpLocation does; this variant takes query parameters.
     */
    @GET("city/location")
    e_2<BaseResponse<CityEntity>> getLocationCity(@QueryMap Map<String, String> map);

    /**
     * Object-valued query map; null values are rejected at call time.
     */
    @GET("city/immigration")
    e_2<BaseResponse<ImmigrationEntity>> queryImmigration(@QueryMap Map<String, Object> map);

    /**
     * No parameters; returns a plain list.
     */
    @GET("GetSupportList")
    e_2<BaseResponse<List<SupportListModel.Data>>> getSupportList();

    /**
     * No parameters.
     */
    @GET("car/getEvalReportUrl")
    e_2<BaseResponse<EvalReportUrl>> getEvalReportUrl();

    /**
     * No parameters, unlike getLocationCity, but decoded into the same CityEntity.
     */
    @GET("city/getIpLocation")
    e_2<BaseResponse<CityEntity>> getIpLocation();

    /**
     * Returns PaymentUrlData, not the PayEntity used by the other payment calls.
     */
    @POST("order/goPay")
    e_2<BaseResponse<PaymentUrlData>> goPay(@Body r body);

    /**
     * Returns RecVehiclesModel, not the RecCarEntity used by the other recommend calls.
     */
    @GET("recommend/byWorkOrder")
    e_2<BaseResponse<RecVehiclesModel>> byWorkOrder(@QueryMap Map<String, Object> map);

    @GET("recommend/daily")
    e_2<BaseResponse<RecommendDailyEntity>> getDailyRecommend(@QueryMap Map<String, Object> map);

    /**
     * Read counterpart of addSubscribe and updateSubscribe, sharing the SubscribeModel type.
     */
    @GET("getSubscribe")
    e_2<BaseResponse<SubscribeModel>> getSubscribe(@QueryMap Map<String, Object> map);

    @GET("clue/hasClue")
    e_2<BaseResponse<HasClueModel>> hasClue(@QueryMap Map<String, Object> map);

    /**
     * The body-only POST ignores the reply's data part.
     */
    @POST("user/reAllotC2WorkOrder")
    e_2<BaseResponse> reAllotC2WorkOrder(@Body r body);

    /**
     * Object-valued query map.
     */
    @GET("user/getWorkOrderPopupInfo")
    e_2<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(@QueryMap Map<String, Object> map);

    /**
     * Returns full WorkOrderStore objects in a list, with no query parameters.
     */
    @GET("store/getWorkOrderStores")
    e_2<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds();

    /**
     * A POST with a body, even though it returns a lookup result.
     */
    @POST("user/isReduce")
    e_2<BaseResponse<IsReduceEntity>> isReduce(@Body r body);

    /**
     * Only the response envelope is read.
     */
    @POST("track/token")
    e_2<BaseResponse> trackToken(@Body r body);

    @GET("sale/getAllotSaleInfo")
    e_2<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(@QueryMap Map<String, Object> map);

    @GET("GetPopupMessage")
    e_2<BaseResponse<PopupMessageModel.Data>> getPopupMessage(@QueryMap Map<String, Object> params);

    @GET("AccessStandard")
    e_2<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(@QueryMap Map<String, Object> params);

    @GET("order/getPaymentMethod")
    e_2<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(@QueryMap Map<String, Object> map);

    @GET("user/getMessageNotificationConfig")
    e_2<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig();

    @POST("user/setSubscribeMessageSwitch")
    e_2<BaseResponse> setSubscribeMessageSwitch(@Body r body);

    @GET("GetPhoneNumber")
    e_2<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(@QueryMap Map<String, Object> params);

    @GET("weChat/getWxKfUrl")
    e_2<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(@QueryMap Map<String, Object> params);

    @POST("personalCenter/paymentOrder")
    e_2<BaseResponse<String>> paymentOrder(@Body r body);

    @POST("order/transferCompleted")
    e_2<BaseResponse> transferCompleted(@Body r body);

    /**
     * POST with no parameters; Retrofit sends an empty request body.
     */
    @POST("logoffLoanUser")
    e_2<BaseResponse> cancelAccount();

    @GET("GetSuggestKeywords")
    e_2<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(@QueryMap Map<String, Object> map);

    @GET("GetBrandRecCarSerials")
    e_2<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(@QueryMap Map<String, Object> params);

    @GET("getHomeFloatAd")
    e_2<BaseResponse<HomeFloatAdBean>> getHomeFloatAd();

    @GET("recommend/basics")
    e_2<BaseResponse<RecCarEntity>> getRecCarList(@QueryMap Map<String, Object> map);

    /**
     * The v2 path returns BaseListInfo<RecCarItem> instead of the RecCarEntity from
     * recommend/basics, so the two cannot share a parser.
     */
    @GET("recommend/v2/basics")
    e_2<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(@QueryMap Map<String, Object> map);

    /**
     * The payload is declared as Object, so no bean mapping happens; callers must inspect its
     * run-time type before use.
     */
    @GET("car/carEval")
    e_2<BaseResponse<Object>> getCarEvalData(@QueryMap Map<String, String> map);

    @GET("recommend/byEval")
    e_2<BaseResponse<RecCarEntity>> getRecByEval(@QueryMap Map<String, Object> map);

    @GET("config/delayQuery")
    e_2<BaseResponse<HomePageGuideModel>> querySearchGuide();

    @GET("live/latestGroupInfo")
    e_2<BaseResponse<LiveInfoEntity>> latestGroupInfo(@QueryMap Map<String, Object> map);

    @GET("video/recommendCar")
    e_2<BaseResponse<VideoCarCardEntity>> getVideoCars(@QueryMap Map<String, Object> map);

    @POST("live/appointment")
    e_2<BaseResponse> liveAppointment(@Body r body);

    @POST("live/call")
    e_2<BaseResponse<LiveCallEntity>> liveCall(@Body r body);

    /**
     * The path has no leading slash, so it is resolved against the base URL's path like every
     * other path here. A leading slash would resolve from the host root and lose any path segment
     * in the base URL.
     */
    @GET("v2/getRecommendSerial")
    e_2<BaseResponse<List<RecSerialBean>>> getRecommendSerial();

    @POST("live/enterRoom")
    e_2<BaseResponse> enterRoom(@Body r body);

    @GET("user/homePageData")
    e_2<BaseResponse<HomePageData>> homePageData();

    @GET("video/partInfo")
    e_2<BaseResponse<VideoPartListModel>> partInfo(@QueryMap Map<String, Object> map);

    @GET("recommend/pushVideo")
    e_2<BaseResponse<PushVideoEntity>> pushVideo(@QueryMap Map<String, Object> map);

    /**
     * No parameters; returns TaoConfigEntity.
     */
    @GET("showEntrance")
    e_2<BaseResponse<TaoConfigEntity>> showEntrance();
    /**
     * 获取搜索页默认推荐车源、车系数据
     */
    @GET("search/pageInfo")
    e_2<BaseResponse<SearchPageInfo>> getSearchPageInfo();

    /**
     * 搜索页品牌车系搜索建议
     */
    @GET("search/brandSerialSuggest")
    e_2<BaseResponse<BrandSuggestList>> brandSerialSuggest(@QueryMap Map<String, Object> params);

    /**
     * 检查是否可以预约想看
     */
    @GET("watchcarbooked/checkbooked")
    e_2<BaseResponse<ViewCarCheck>> checkBooked(@QueryMap Map<String, Object> map);

    /**
     * 填标签
     */
    @GET("watchcarbooked/getWatchCarTag")
    e_2<BaseResponse<WatchCarTag>> getWatchCarTag(@QueryMap Map<String, Object> map);

    /**
     * Typed request body. Its fields go out as the converter writes them, not as form fields.
     */
    @POST("recommend/praiseByCars")
    e_2<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(@Body AiContentBrowseRequest body);

    /**
     * Same pattern as getAiContentBrowseCars: a typed request body and a typed result.
     */
    @POST("recommend/showSerialByBrowseCars")
    e_2<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(@Body SerialBorowseRequest body);

    /**
     * 获取C1车源信息
     * @param pageId 页面id
     */
    @GET("c1/sellCarInfo")
    e_2<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(@Query("pageId") int pageId);
    /**
     * Non-ASCII characters in the plate are percent-encoded as UTF-8 in the query string. A null
     * plate leaves the parameter out entirely.
     */
    @GET("car/getLicensePlateCarInfo")
    e_2<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(@Query("licensePlate")String licensePlate);
    /**
     * Form-encoded like sellCar and decoded into the same SellCarResult, so changes to that bean
     * affect both calls.
     */
    @FormUrlEncoded
    @POST("c1OrderMark")
    e_2<BaseResponse<SellCarResult>> c1OrderMark(@FieldMap Map<String, String> map);
    /**
     * 获取C1卖车问卷描述
     * @param type 问卷类型
     */
    @GET("getC1QuestionDesc")
    e_2<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(@Query("type") int type);

    /**
     * The body bean is serialized by the converter; fields left null follow that converter's null
     * handling.
     */
    @POST("c1QuestionAnswer")
    e_2<BaseResponse> commitAnswer(@Body CommitQuestionInfo body);

    /**
     * 获取门店取车城市
     */
    @GET("city/deliver")
    e_2<BaseResponse<List<DeliverCityEntity>>> getDeliverCity();
}
