package com.lorvalix.app.net;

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

/**
 * Every call returns its result wrapped in BaseResponse inside e_2. Declarations with a bare
 * BaseResponse carry no typed payload, so callers get only what the wrapper itself holds. Maps
 * typed Map<String, String> accept only string values, so numbers must be turned into text before
 * the call; Map<String, Object> maps take them as they are.
 */
public interface IRemoteDataSource {

    /**
     * Shares MainBrandListModel with getMasterBrand and getBrandList, so a change to that model
     * alters all three results.
     */
    e_2<BaseResponse<MainBrandListModel>> getCarSerial(Map<String, Object> params);

    e_2<BaseResponse<RecVehiclesModel>> byWorkOrder(Map<String, Object> params);

    e_2<BaseResponse<MainBrandListModel>> getMasterBrand();

    e_2<BaseResponse<MainBrandListModel>> getBrandList(Map<String, String> params);

    e_2<BaseResponse<RecCarEntity>> getRecCarList(Map<String, Object> params);

    e_2<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(Map<String, Object> params);

    e_2<BaseResponse<List<HotSerial>>> getHotSerial(Map<String, Object> params);

    /**
     * The car id is a bare String here, as in getCarCompareInfo. queryQuestionDesc and
     * getC1SellCarInfo take int ids instead, so callers holding one form must convert to the
     * other.
     */
    e_2<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(String mCarId);

    e_2<BaseResponse<CarCountModel>> getCarCount(Map<String, Object> params);

    e_2<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(Map<String, String> params);

    e_2<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(Map<String, Object> params);

    e_2<BaseResponse<List<GetCityListModel.Data>>> getCityList(Map<String, Object> params);

    e_2<BaseResponse<List<RecSerialBean>>> getRecommendSerial();

    e_2<BaseResponse<CarConfigEntity>> getCarConfig(Map<String, Object> params);

    e_2<BaseResponse<VideoCarCardEntity>> getVideoCars(Map<String, Object> params);

    e_2<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels();

    /**
     * Returns the same type as getSimilarCarList, so both lists can share handling, and a change
     * to GetFavoriteCarListModel.Data reaches both.
     */
    e_2<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(Map<String, Object> params);

    /**
     * cancelCollect and doCollect take the same map type and declare no payload, so only the
     * wrapper tells the outcome.
     */
    e_2<BaseResponse> cancelCollect(Map<String, Object> params);

    e_2<BaseResponse> doCollect(Map<String, Object> params);

    e_2<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(Map<String, String> params);

    e_2<BaseResponse<SellCarResult>> sellCar(Map<String, String> params);

    e_2<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(Map<String, String> params);

    e_2<BaseResponse<ImmigrationEntity>> queryImmigration(Map<String, String> params);

    e_2<BaseResponse<SellCarInfo>> getSellCarInfo(Map<String, String> params);

    e_2<BaseResponse<List<DeliverCityEntity>>> getDeliverCity();

    e_2<BaseResponse<HomePageData>> homePageData();

    e_2<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(Map<String, String> params);

    e_2<BaseResponse<StoreListEntity>> getStoreList(Map<String, String> params);

    e_2<BaseResponse> confirmRefund(String id);

    e_2<BaseResponse> cancel(String id);

    e_2<BaseResponse<List<CarListModel>>> getPkList(Map<String, Object> params);

    /**
     * Same result type as getOrderDetail, which takes a bare id instead of a parameter map.
     */
    e_2<BaseResponse<OrderDetailInfo>> getSellOrderDetail(Map<String, String> param);

    e_2<BaseResponse<String>> confirmPay(Map<String, String> params);

    e_2<BaseResponse<VideoPartListModel>> partInfo(Map<String, Object> params);

    e_2<BaseResponse<RecommendDailyEntity>> getDailyRecommend(Map<String, Object> params);

    e_2<BaseResponse> likeVideo(Map<String, String> params);

    e_2<BaseResponse> unLikeVideo(Map<String, String> params);

    e_2<BaseResponse<SaleCommentEntity>> salePraise(Map<String, Object> params);

    e_2<BaseResponse<AppointDetailInfo>> reservationDetail(String id);

    e_2<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(Map<String, Object> param);

    e_2<BaseResponse> transferCompleted(Map<String, Object> params);

    e_2<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(Map<String, Object> params);

    /**
     * Takes the same id as paymentMyOrder but yields a plain String rather than a PayEntity.
     */
    e_2<BaseResponse<String>> paymentOrder(String id);


    e_2<BaseResponse<PayEntity>> paymentMyOrder(String id);

    e_2<BaseResponse> commitAnswer(CommitQuestionInfo param);

    e_2<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(int carId);

    e_2<BaseResponse<LiveCallEntity>> liveCall(Map<String, Object> params);

    e_2<BaseResponse> checkCode(Map<String, String> params);

    e_2<BaseResponse> getCode(Map<String, String> params);

    /**
     * loginByPwd, bindMobileNumber, signInByCode, getMemberInfo, loginByOneKey, signInByThirdParty
     * and modifyPassword all yield SignInByCodeModel.Data. Any change to that type reaches every
     * sign-in and account path at once.
     */
    e_2<BaseResponse<SignInByCodeModel.Data>> loginByPwd(Map<String, String> params);

    e_2<BaseResponse<TaoConfigEntity>> showEntrance();

    /**
     * buyCoupon and createPayOrder both yield PayEntity from a string map, as does paymentMyOrder
     * from an id.
     */
    e_2<BaseResponse<PayEntity>> buyCoupon(Map<String, String> params);

    /**
     * filterItemList and sortField both yield SortField from the same map type.
     */
    e_2<BaseResponse<SortField>> filterItemList(Map<String, Object> params);

    e_2<BaseResponse<StoreEntity>> getLinkStore(Map<String, Object> params);

    /**
     * The payload is a plain String; its layout is not declared here.
     */
    e_2<BaseResponse<String>> getSearchWords(String cityId);

    e_2<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(Map<String, Object> params);

    e_2<BaseResponse<GetCarListModel.Data>> getCarContactRecords(Map<String, Object> params);

    e_2<BaseResponse> deleteCollects(Map<String, String> params);

    e_2<BaseResponse<OrderStatusEntity>> getProductOrderInfo(Map<String, Object> params);

    e_2<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(Map<String, Object> params);

    /**
     * getLocalStore, getStore and selectNearByCar all yield VehicleDetailsModel.Store, so one
     * change to that type affects all three.
     */
    e_2<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(Map<String, Object> params);

    e_2<BaseResponse> singleRead(Map<String, Object> params);

    e_2<BaseResponse<SalesmanModel>> getSalesmanList(Map<String, String> params);

    e_2<BaseResponse<StoreEntry>> getCityNearestStore(Map<String, String> params);

    e_2<BaseResponse<EvalReportUrl>> getEvalReportUrl();

    e_2<BaseResponse> cancelLike(String id);

    e_2<BaseResponse> doLike(String id);

    e_2<BaseResponse<VehicleDetailsModel.Store>> getStore(Map<String, Object> params);

    e_2<BaseResponse<CityEntity>> getLocationCity(Map<String, String> params);

    e_2<BaseResponse<CityEntity>> getIpLocation();

    e_2<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(Map<String, Object> params);

    e_2<BaseResponse<HasClueModel>> hasClue(Map<String, Object> params);

    e_2<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(AiContentBrowseRequest request);

    e_2<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(SerialBorowseRequest request);

    e_2<BaseResponse<List<CityData>>> getCityAreaList(Map<String, Object> params);

    e_2<BaseResponse<OrderDetailInfo>> getOrderDetail(String id);

    e_2<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(String id);

    e_2<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(String id);

    /**
     * Shares CouponOrderDetailEntity with requestCouponOrderDetail; both take only an id.
     */
    e_2<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(String id);

    e_2<BaseResponse<CouponCode>> getCouponNum(String id);

    e_2<BaseResponse<PhoneLabel>> getStorePhone(Map<String, String> params);

    e_2<BaseResponse<HomePageGuideModel>> querySearchGuide();

    e_2<BaseResponse<SearchPageInfo>> getSearchPageInfo();

    e_2<BaseResponse<IsReduceEntity>> isReduce(Map<String, Object> params);

    e_2<BaseResponse<OnlineCarListModel>> getOnlineCars(Map<String, Object> params);

    e_2<BaseResponse<OnlineHomePage>> getOnlineHomePage();

    e_2<BaseResponse<ChangeReservationResult>> changeReservation(ChangeReservation param);

    e_2<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(Map<String, Object> params);

    e_2<BaseResponse<ViewCarCheck>> checkBooked(Map<String, Object> params);

    e_2<BaseResponse> cancelAppoint(String id);

    e_2<BaseResponse> enterRoom(Map<String, Object> params);

    e_2<BaseResponse> ringOff(Map<String, Object> params);

    e_2<BaseResponse> cancelLiveLike(Map<String, Object> params);

    e_2<BaseResponse> liveAppointment(Map<String, Object> params);

    e_2<BaseResponse> doLiveLike(Map<String, Object> params);

    e_2<BaseResponse<UnreadCount>> unreadCount();

    e_2<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(Map<String, Object> params);

    e_2<BaseResponse<SortField>> sortField(Map<String, Object> params);

    e_2<BaseResponse> activeDevice(Map<String, String> params);

    e_2<BaseResponse<PushVideoEntity>> pushVideo(Map<String, Object> params);

    e_2<BaseResponse<LiveInfoEntity>> latestGroupInfo(Map<String, Object> params);

    e_2<BaseResponse<GroupInfoEntity>> getGroupInfo(Map<String, Object> params);

    e_2<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(Map<String, Object> params);

    e_2<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(Map<String, Object> params);

    /**
     * The sell and sale contract calls return different nested types of OrderDetailInfo, so their
     * results are not interchangeable.
     */
    e_2<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(Map<String, Object> params);

    e_2<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(Map<String, Object> params);


    e_2<BaseResponse> eraseCarContractRecord(String id);

    e_2<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel();

    e_2<BaseResponse<PopupMessageModel.Data>> getPopupMessage(Map<String, Object> params);

    e_2<BaseResponse<GetUpdateModel.Data>> checkAppVersion(Map<String, Object> params);

    /**
     * updateSubscribeBrowseTime and cancelSubscribe take SubscribeParam, while addSubscribe and
     * updateSubscribe take the full SubscribeModel.
     */
    e_2<BaseResponse> updateSubscribeBrowseTime(SubscribeParam param);

    e_2<BaseResponse<RecCarEntity>> getRecByEval(Map<String, Object> params);

    //投诉建议
    e_2<BaseResponse<WorkOrderPopupData>> addFeedback(Map<String, Object> params);

    e_2<BaseResponse<List<SupportListModel.Data>>> getSupportList();

    /**
     * Declares BaseResponse<Object> rather than the bare type. The payload is still untyped and
     * needs a cast before any field is read.
     */
    e_2<BaseResponse<Object>> loginOut();

    e_2<BaseResponse<PrivacyPromptModel>> getPromptModel();

    e_2<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(String mCarId);

    e_2<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo();

    e_2<BaseResponse> uploadMyCarInfo(Map<String, Object> params);

    e_2<BaseResponse> delMyCar(Map<String, Object> params);

    e_2<BaseResponse<List<HotCityItem>>> getHotCity();

    e_2<BaseResponse<SubscribeModel>> getSubscribe(Map<String, Object> params);

    e_2<BaseResponse> addSubscribe(SubscribeModel model);

    e_2<BaseResponse> cancelSubscribe(SubscribeParam param);

    e_2<BaseResponse> updateSubscribe(SubscribeModel model);

    e_2<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(Map<String, Object> params);

    e_2<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(Map<String, String> params);

    e_2<BaseResponse<PraiseBean>> videoInfo(Map<String, String> params);

    e_2<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(Map<String, Object> params);

    e_2<BaseResponse<PayEntity>> createPayOrder(Map<String, String> params);

    e_2<BaseResponse> confirmOrderRefund(String id);

    /**
     * The status comes back as a String, not a boolean, so callers must interpret its text.
     */
    e_2<BaseResponse<String>> queryColloctStatus(String carId);

    e_2<BaseResponse<EvaluationResult>> doEvaluation(Map<String, String> params);

    e_2<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(Map<String, String> params);

    e_2<BaseResponse> cancelOrder(Map<String, String> params);

    e_2<BaseResponse> reAllotC2WorkOrder(Map<String, Object> params);

    e_2<BaseResponse<PhoneLabel>> getSalePhone(Map<String, Object> params);

    e_2<BaseResponse<SignInByCodeModel.Data>> signInByCode(Map<String, String> params);

    e_2<BaseResponse<SignInByCodeModel.Data>> getMemberInfo();

    e_2<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(OneSignEntity param);

    e_2<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(Map<String, String> params);

    /**
     * The payload is typed only as Object, so its shape is fixed nowhere in this interface.
     */
    e_2<BaseResponse<Object>> getCarEvalData(Map<String, String> params);

    e_2<BaseResponse<ReportEntity>> getC1Report(Map<String, String> map);

    /**
     * The id is an int here, unlike most order and car lookups, which take a String.
     */
    e_2<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(int id);

    e_2<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(Map<String, Object> map);

    e_2<BaseResponse<PaymentUrlData>> goPay(Map<String, Object> map);

    e_2<BaseResponse<VehicleDetailsModel.Data>> getCar(Map<String, Object> map);

    e_2<BaseResponse> cancelAccount();

    e_2<BaseResponse<FriendUrlData>> addFriendUrl(Map<String, Object> map);

    e_2<BaseResponse<WatchCarTag>> getWatchCarTag(Map<String, Object> map);

    /**
     * 检验牌照
     */
    e_2<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(String params);

    /**
     * 换车助手
     */
    e_2<BaseResponse<FindCarResultModel>> helpFindUcars(Map<String, Object> condition);

    /**
     * 获取服务电话
     */
    e_2<BaseResponse<ServicePhone>> getServicePhone(Map<String, Object> params);

    /**
     * commitAppoint and leadsForBuyCar take the same AppointForm and return the same
     * AppointStoreResult. Swapping one call for the other compiles with no change at the caller,
     * so nothing in the types keeps them apart.
     */
    e_2<BaseResponse<AppointStoreResult>> commitAppoint(AppointForm param);

    e_2<BaseResponse<AppointStoreResult>> leadsForBuyCar(AppointForm param);

    /**
     * 获取分享信息v2
     */
    e_2<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(Map<String, Object> param);

    /**
     * 获取集团id查询相应门店
     */
    e_2<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds();

    /**
     * 助力专享订单标注
     */
    e_2<BaseResponse<SellCarResult>> c1OrderMark(Map<String, String> params);

    e_2<BaseResponse<String>> applyInsure(Map<String, Object> param);

    /**
     * 获取购车方案信息v2
     */
    e_2<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(Map<String, Object> param);

    /**
     * Returns the same BuyPlanEntity as getBuyPlanInfoNew, so either result can go through the
     * same handling.
     */
    e_2<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(Map<String, Object> param);

    e_2<BaseResponse<BrandSuggestList>> brandSerialSuggest(Map<String, Object> param);

    /**
     * 换车助手消息订阅
     */
    e_2<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig();

    /**
     * 设置消息订阅开关
     */
    e_2<BaseResponse> setSubscribeMessageSwitch(Map<String, Object> params);

    e_2<BaseResponse<HomeFloatAdBean>> getHomeFloatAd();

    e_2<BaseResponse<HomeInfo>> getHomeData(Map<String, Object> params);

    e_2<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(Map<String, Object> params);

    e_2<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(Map<String, Object> params);

    /**
     * Yields the same List<HotSerial> as getHotSerial, but its parameters must be strings.
     */
    e_2<BaseResponse<List<HotSerial>>> getHotBrand(Map<String, String> params);

    e_2<BaseResponse<DeliverFee>> getLogistics(Map<String, Object> params);

    /**
     * getSubscribeCars, getCollectSimilarCarList and getPkList all yield List<CarListModel>.
     */
    e_2<BaseResponse<List<CarListModel>>> getSubscribeCars(Map<String, Object> params);

    e_2<BaseResponse<SignInByCodeModel.Data>> modifyPassword(Map<String, Object> params);

    e_2<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(Map<String, Object> params);

    e_2<BaseResponse> trackToken(Map<String, Object> params);

}
