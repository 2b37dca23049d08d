/*
 * Declares the app's remote data calls as RxJava Observables, with no fields, state or default
 * bodies, so the implementation decides how each request is sent. Calls take a parameter map, a
 * single id, or a request object, and many result types are shared across calls. Because of that,
 * one handler for a type such as SignInByCodeModel.Data, PayEntity or VehicleDetailsModel.Store
 * can serve several calls. Several calls come in matching pairs with the same parameter type, such
 * as doCollect and cancelCollect or addSubscribe and updateSubscribe.
 */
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

import io.reactivex.Observable;

/**
 * Every call returns its result wrapped in BaseResponse inside Observable. Declarations with a bare
 * BaseResponse carry no typed payload, so callers get only what the wrapper itself holds. Maps
 * typed Map<String, String> accept only string values, so numbers must be turned into text before
 * the call; Map<String, Object> maps take them as they are.
 */
public interface IRemoteDataSource {

    /**
     * Returns the same MainBrandListModel type as getMasterBrand and getBrandList, so code reading
     * one result can read all three. This call takes an Object map, while getBrandList needs a
     * String map.
     */
    Observable<BaseResponse<MainBrandListModel>> getCarSerial(Map<String, Object> params);

    /**
     * The payload is RecVehiclesModel, which is a different type from the RecCarEntity returned by
     * getRecCarList, so results of the two calls cannot share one handler without conversion.
     */
    Observable<BaseResponse<RecVehiclesModel>> byWorkOrder(Map<String, Object> params);

    /**
     * Takes no parameters, so the request carries nothing from the caller. getBrandList returns
     * the same type and does accept a map.
     */
    Observable<BaseResponse<MainBrandListModel>> getMasterBrand();

    Observable<BaseResponse<MainBrandListModel>> getBrandList(Map<String, String> params);

    /**
     * Shares RecCarEntity with getRecByEval. getV2RecCarList instead returns RecCarItem inside
     * BaseListInfo, so switching to it changes what callers must unpack.
     */
    Observable<BaseResponse<RecCarEntity>> getRecCarList(Map<String, Object> params);

    Observable<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(Map<String, Object> params);

    /**
     * Returns the same List<HotSerial> payload as getHotBrand, but takes an Object map where
     * getHotBrand requires a String map.
     */
    Observable<BaseResponse<List<HotSerial>>> getHotSerial(Map<String, Object> params);

    /**
     * The car id is a String, the same form getCarCompareInfo and queryColloctStatus take.
     * queryQuestionDesc takes its car id as an int, so ids must be converted to suit each call.
     */
    Observable<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(String mCarId);

    Observable<BaseResponse<CarCountModel>> getCarCount(Map<String, Object> params);

    Observable<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(Map<String, String> params);

    Observable<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(Map<String, Object> params);

    Observable<BaseResponse<List<GetCityListModel.Data>>> getCityList(Map<String, Object> params);

    Observable<BaseResponse<List<RecSerialBean>>> getRecommendSerial();

    Observable<BaseResponse<CarConfigEntity>> getCarConfig(Map<String, Object> params);

    Observable<BaseResponse<VideoCarCardEntity>> getVideoCars(Map<String, Object> params);

    /**
     * Takes no arguments. Labels arrive in BaseListInfo, the same wrapper used by reservationList,
     * getOrderList, getVideoList, getCouponList and getV2RecCarList.
     */
    Observable<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels();

    /**
     * Returns the same GetFavoriteCarListModel.Data payload as getSimilarCarList, so code that
     * reads one result reads the other.
     */
    Observable<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(Map<String, Object> params);

    /**
     * Has the same signature as doCollect. Neither call has a typed payload, so the outcome can
     * only be read from the BaseResponse wrapper. deleteCollects takes a String map instead of an
     * Object map.
     */
    Observable<BaseResponse> cancelCollect(Map<String, Object> params);

    Observable<BaseResponse> doCollect(Map<String, Object> params);

    /**
     * Returns the list of items wrapped in BaseListInfo. A single entry's detail comes from
     * reservationDetail, which takes just a String id.
     */
    Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(Map<String, String> params);

    /**
     * Returns SellCarResult, the same type c1OrderMark returns, so one result handler fits both.
     */
    Observable<BaseResponse<SellCarResult>> sellCar(Map<String, String> params);

    Observable<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(Map<String, String> params);

    Observable<BaseResponse<ImmigrationEntity>> queryImmigration(Map<String, String> params);

    Observable<BaseResponse<SellCarInfo>> getSellCarInfo(Map<String, String> params);

    Observable<BaseResponse<List<DeliverCityEntity>>> getDeliverCity();

    Observable<BaseResponse<HomePageData>> homePageData();

    Observable<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(Map<String, String> params);

    Observable<BaseResponse<StoreListEntity>> getStoreList(Map<String, String> params);

    /**
     * confirmOrderRefund has the identical signature (String id, bare response), so passing an id
     * to the wrong one of the two still compiles.
     */
    Observable<BaseResponse> confirmRefund(String id);

    /**
     * cancel and cancelAppoint take only a String id, while cancelOrder takes a String map. All
     * three give no typed payload.
     */
    Observable<BaseResponse> cancel(String id);

    /**
     * Returns List<CarListModel>, also returned by getCollectSimilarCarList and getSubscribeCars.
     */
    Observable<BaseResponse<List<CarListModel>>> getPkList(Map<String, Object> params);

    /**
     * Map-based counterpart of getOrderDetail, which takes a String id. Both yield
     * OrderDetailInfo, whose nested SellContract and Contract types are returned by
     * getSellOrderContractInfo and getSaleOrderContractInfo.
     */
    Observable<BaseResponse<OrderDetailInfo>> getSellOrderDetail(Map<String, String> param);

    /**
     * The payload is a plain String, as with paymentOrder, getSearchWords, queryColloctStatus and
     * applyInsure. No typed model is declared for it, so the caller must interpret the text.
     */
    Observable<BaseResponse<String>> confirmPay(Map<String, String> params);

    Observable<BaseResponse<VideoPartListModel>> partInfo(Map<String, Object> params);

    Observable<BaseResponse<RecommendDailyEntity>> getDailyRecommend(Map<String, Object> params);

    /**
     * likeVideo and unLikeVideo take String maps. doLiveLike and cancelLiveLike take Object maps,
     * and doLike and cancelLike take a bare String id. All six return a bare response.
     */
    Observable<BaseResponse> likeVideo(Map<String, String> params);

    Observable<BaseResponse> unLikeVideo(Map<String, String> params);

    Observable<BaseResponse<SaleCommentEntity>> salePraise(Map<String, Object> params);

    /**
     * Takes the id as a String, whereas getC1SellCarInfo takes an int.
     */
    Observable<BaseResponse<AppointDetailInfo>> reservationDetail(String id);

    Observable<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(Map<String, Object> param);

    Observable<BaseResponse> transferCompleted(Map<String, Object> params);

    /**
     * Returns CouponListEntity, a different shape from the BaseListInfo<CouponEntity> returned by
     * getCouponList.
     */
    Observable<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(Map<String, Object> params);

    /**
     * Returns a String, whereas paymentMyOrder, buyCoupon and createPayOrder all return PayEntity.
     */
    Observable<BaseResponse<String>> paymentOrder(String id);


    Observable<BaseResponse<PayEntity>> paymentMyOrder(String id);

    /**
     * Sends a CommitQuestionInfo object rather than a map and returns a bare response.
     */
    Observable<BaseResponse> commitAnswer(CommitQuestionInfo param);

    /**
     * carId is an int here, unlike the String car ids taken elsewhere.
     */
    Observable<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(int carId);

    Observable<BaseResponse<LiveCallEntity>> liveCall(Map<String, Object> params);

    /**
     * checkCode and getCode both return bare responses. A signed-in member record comes back only
     * from calls typed with SignInByCodeModel.Data, such as signInByCode.
     */
    Observable<BaseResponse> checkCode(Map<String, String> params);

    Observable<BaseResponse> getCode(Map<String, String> params);

    /**
     * One of several calls returning SignInByCodeModel.Data. The others are signInByCode,
     * loginByOneKey, signInByThirdParty, bindMobileNumber, modifyPassword and getMemberInfo, so
     * one handler for that type serves all of them.
     */
    Observable<BaseResponse<SignInByCodeModel.Data>> loginByPwd(Map<String, String> params);

    Observable<BaseResponse<TaoConfigEntity>> showEntrance();

    Observable<BaseResponse<PayEntity>> buyCoupon(Map<String, String> params);

    /**
     * Returns SortField, the same type sortField returns.
     */
    Observable<BaseResponse<SortField>> filterItemList(Map<String, Object> params);

    Observable<BaseResponse<StoreEntity>> getLinkStore(Map<String, Object> params);

    /**
     * Takes a single String cityId, and the payload is one String, not a list.
     */
    Observable<BaseResponse<String>> getSearchWords(String cityId);

    Observable<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(Map<String, Object> params);

    Observable<BaseResponse<GetCarListModel.Data>> getCarContactRecords(Map<String, Object> params);

    Observable<BaseResponse> deleteCollects(Map<String, String> params);

    Observable<BaseResponse<OrderStatusEntity>> getProductOrderInfo(Map<String, Object> params);

    Observable<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(Map<String, Object> params);

    /**
     * Returns VehicleDetailsModel.Store, shared with getStore and selectNearByCar.
     */
    Observable<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(Map<String, Object> params);

    Observable<BaseResponse> singleRead(Map<String, Object> params);

    Observable<BaseResponse<SalesmanModel>> getSalesmanList(Map<String, String> params);

    /**
     * Returns StoreEntry, which is a different type from the StoreEntity of getLinkStore and the
     * StoreListEntity of getStoreList.
     */
    Observable<BaseResponse<StoreEntry>> getCityNearestStore(Map<String, String> params);

    Observable<BaseResponse<EvalReportUrl>> getEvalReportUrl();

    Observable<BaseResponse> cancelLike(String id);

    Observable<BaseResponse> doLike(String id);

    Observable<BaseResponse<VehicleDetailsModel.Store>> getStore(Map<String, Object> params);

    /**
     * getIpLocation returns the same CityEntity without any parameters.
     */
    Observable<BaseResponse<CityEntity>> getLocationCity(Map<String, String> params);

    Observable<BaseResponse<CityEntity>> getIpLocation();

    Observable<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(Map<String, Object> params);

    Observable<BaseResponse<HasClueModel>> hasClue(Map<String, Object> params);

    /**
     * Takes a request object instead of a map. getSerialByBrowseCars follows the same pattern with
     * its own request type.
     */
    Observable<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(AiContentBrowseRequest request);

    Observable<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(SerialBorowseRequest request);

    Observable<BaseResponse<List<CityData>>> getCityAreaList(Map<String, Object> params);

    Observable<BaseResponse<OrderDetailInfo>> getOrderDetail(String id);

    Observable<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(String id);

    /**
     * requestRefundDetail has the same signature and result type, CouponOrderDetailEntity.
     */
    Observable<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(String id);

    Observable<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(String id);

    Observable<BaseResponse<CouponCode>> getCouponNum(String id);

    /**
     * Returns PhoneLabel, as getSalePhone does. getSalePhone takes an Object map instead of a
     * String map.
     */
    Observable<BaseResponse<PhoneLabel>> getStorePhone(Map<String, String> params);

    Observable<BaseResponse<HomePageGuideModel>> querySearchGuide();

    Observable<BaseResponse<SearchPageInfo>> getSearchPageInfo();

    Observable<BaseResponse<IsReduceEntity>> isReduce(Map<String, Object> params);

    Observable<BaseResponse<OnlineCarListModel>> getOnlineCars(Map<String, Object> params);

    Observable<BaseResponse<OnlineHomePage>> getOnlineHomePage();

    /**
     * Sends a ChangeReservation object and receives ChangeReservationResult.
     */
    Observable<BaseResponse<ChangeReservationResult>> changeReservation(ChangeReservation param);

    Observable<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(Map<String, Object> params);

    Observable<BaseResponse<ViewCarCheck>> checkBooked(Map<String, Object> params);

    Observable<BaseResponse> cancelAppoint(String id);

    Observable<BaseResponse> enterRoom(Map<String, Object> params);

    Observable<BaseResponse> ringOff(Map<String, Object> params);

    Observable<BaseResponse> cancelLiveLike(Map<String, Object> params);

    Observable<BaseResponse> liveAppointment(Map<String, Object> params);

    Observable<BaseResponse> doLiveLike(Map<String, Object> params);

    /**
     * Takes no parameters, so the request carries nothing from the caller.
     */
    Observable<BaseResponse<UnreadCount>> unreadCount();

    Observable<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(Map<String, Object> params);

    Observable<BaseResponse<SortField>> sortField(Map<String, Object> params);

    Observable<BaseResponse> activeDevice(Map<String, String> params);

    Observable<BaseResponse<PushVideoEntity>> pushVideo(Map<String, Object> params);

    Observable<BaseResponse<LiveInfoEntity>> latestGroupInfo(Map<String, Object> params);

    Observable<BaseResponse<GroupInfoEntity>> getGroupInfo(Map<String, Object> params);

    Observable<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(Map<String, Object> params);

    Observable<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(Map<String, Object> params);

    Observable<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(Map<String, Object> params);

    Observable<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(Map<String, Object> params);


    /**
     * Takes a String id and returns a bare response, so success is visible only in the wrapper.
     */
    Observable<BaseResponse> eraseCarContractRecord(String id);

    Observable<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel();

    Observable<BaseResponse<PopupMessageModel.Data>> getPopupMessage(Map<String, Object> params);

    Observable<BaseResponse<GetUpdateModel.Data>> checkAppVersion(Map<String, Object> params);

    /**
     * SubscribeParam is also the parameter of cancelSubscribe.
     */
    Observable<BaseResponse> updateSubscribeBrowseTime(SubscribeParam param);

    Observable<BaseResponse<RecCarEntity>> getRecByEval(Map<String, Object> params);

    //投诉建议
    Observable<BaseResponse<WorkOrderPopupData>> addFeedback(Map<String, Object> params);

    Observable<BaseResponse<List<SupportListModel.Data>>> getSupportList();

    /**
     * BaseResponse<Object> leaves the payload untyped, so callers must cast it before use.
     * getCarEvalData is declared the same way.
     */
    Observable<BaseResponse<Object>> loginOut();

    Observable<BaseResponse<PrivacyPromptModel>> getPromptModel();

    Observable<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(String mCarId);

    Observable<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo();

    Observable<BaseResponse> uploadMyCarInfo(Map<String, Object> params);

    Observable<BaseResponse> delMyCar(Map<String, Object> params);

    Observable<BaseResponse<List<HotCityItem>>> getHotCity();

    Observable<BaseResponse<SubscribeModel>> getSubscribe(Map<String, Object> params);

    /**
     * addSubscribe and updateSubscribe take SubscribeModel, the type getSubscribe returns, so a
     * fetched model is type-compatible as their argument.
     */
    Observable<BaseResponse> addSubscribe(SubscribeModel model);

    Observable<BaseResponse> cancelSubscribe(SubscribeParam param);

    Observable<BaseResponse> updateSubscribe(SubscribeModel model);

    Observable<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(Map<String, Object> params);

    Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(Map<String, String> params);

    Observable<BaseResponse<PraiseBean>> videoInfo(Map<String, String> params);

    /**
     * Returns RecCarItem inside BaseListInfo, unlike getRecCarList, which returns RecCarEntity.
     */
    Observable<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(Map<String, Object> params);

    Observable<BaseResponse<PayEntity>> createPayOrder(Map<String, String> params);

    Observable<BaseResponse> confirmOrderRefund(String id);

    /**
     * Takes a String carId and returns a String payload that has no declared model.
     */
    Observable<BaseResponse<String>> queryColloctStatus(String carId);

    Observable<BaseResponse<EvaluationResult>> doEvaluation(Map<String, String> params);

    Observable<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(Map<String, String> params);

    Observable<BaseResponse> cancelOrder(Map<String, String> params);

    /**
     * Returns a bare response, so the outcome is only in the wrapper.
     */
    Observable<BaseResponse> reAllotC2WorkOrder(Map<String, Object> params);

    Observable<BaseResponse<PhoneLabel>> getSalePhone(Map<String, Object> params);

    Observable<BaseResponse<SignInByCodeModel.Data>> signInByCode(Map<String, String> params);

    Observable<BaseResponse<SignInByCodeModel.Data>> getMemberInfo();

    /**
     * Sends a OneSignEntity object rather than a map, yet shares the SignInByCodeModel.Data result
     * with the other sign-in calls.
     */
    Observable<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(OneSignEntity param);

    Observable<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(Map<String, String> params);

    Observable<BaseResponse<Object>> getCarEvalData(Map<String, String> params);

    Observable<BaseResponse<ReportEntity>> getC1Report(Map<String, String> map);

    /**
     * Takes an int id, so String ids used elsewhere need converting.
     */
    Observable<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(int id);

    /**
     * Returns a list of PaymentTypeData, while goPay takes an Object map and returns
     * PaymentUrlData.
     */
    Observable<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(Map<String, Object> map);

    Observable<BaseResponse<PaymentUrlData>> goPay(Map<String, Object> map);

    /**
     * Returns VehicleDetailsModel.Data. Its nested WeChatInfo and Store types are also returned
     * separately by getWeChatInfo and getStore.
     */
    Observable<BaseResponse<VehicleDetailsModel.Data>> getCar(Map<String, Object> map);

    /**
     * Takes no parameters and returns a bare response.
     */
    Observable<BaseResponse> cancelAccount();

    Observable<BaseResponse<FriendUrlData>> addFriendUrl(Map<String, Object> map);

    Observable<BaseResponse<WatchCarTag>> getWatchCarTag(Map<String, Object> map);

    /**
     * 检验牌照
     */
    Observable<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(String params);

    /**
     * 换车助手
     */
    Observable<BaseResponse<FindCarResultModel>> helpFindUcars(Map<String, Object> condition);

    /**
     * 获取服务电话
     */
    Observable<BaseResponse<ServicePhone>> getServicePhone(Map<String, Object> params);

    /**
     * leadsForBuyCar has the identical signature, AppointForm in and AppointStoreResult out, so
     * one form object fits both calls.
     */
    Observable<BaseResponse<AppointStoreResult>> commitAppoint(AppointForm param);

    Observable<BaseResponse<AppointStoreResult>> leadsForBuyCar(AppointForm param);

    /**
     * 获取分享信息v2
     */
    Observable<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(Map<String, Object> param);

    /**
     * 获取集团id查询相应门店
     */
    Observable<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds();

    /**
     * 助力专享订单标注
     */
    Observable<BaseResponse<SellCarResult>> c1OrderMark(Map<String, String> params);

    /**
     * Returns a String payload with no declared model.
     */
    Observable<BaseResponse<String>> applyInsure(Map<String, Object> param);

    /**
     * 获取购车方案信息v2
     */
    Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(Map<String, Object> param);

    /**
     * Same parameter and result types as getBuyPlanInfoNew.
     */
    Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(Map<String, Object> param);

    /**
     * Returns BrandSuggestList, a different type from the GetAutoTextModel.Data returned by
     * getSuggestKeywords.
     */
    Observable<BaseResponse<BrandSuggestList>> brandSerialSuggest(Map<String, Object> param);

    /**
     * 换车助手消息订阅
     */
    Observable<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig();

    /**
     * 设置消息订阅开关
     */
    Observable<BaseResponse> setSubscribeMessageSwitch(Map<String, Object> params);

    /**
     * Takes no parameters.
     */
    Observable<BaseResponse<HomeFloatAdBean>> getHomeFloatAd();

    /**
     * Returns HomeInfo from a map, while homePageData takes nothing and returns a different type,
     * HomePageData.
     */
    Observable<BaseResponse<HomeInfo>> getHomeData(Map<String, Object> params);

    Observable<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(Map<String, Object> params);

    /**
     * Returns List<CarListModel>, while getSimilarCarList returns GetFavoriteCarListModel.Data.
     */
    Observable<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(Map<String, Object> params);

    /**
     * Takes a String map and returns the same List<HotSerial> as getHotSerial.
     */
    Observable<BaseResponse<List<HotSerial>>> getHotBrand(Map<String, String> params);

    Observable<BaseResponse<DeliverFee>> getLogistics(Map<String, Object> params);

    Observable<BaseResponse<List<CarListModel>>> getSubscribeCars(Map<String, Object> params);

    /**
     * Returns SignInByCodeModel.Data, so the sign-in result handler applies here too.
     */
    Observable<BaseResponse<SignInByCodeModel.Data>> modifyPassword(Map<String, Object> params);

    /**
     * Returns VehicleDetailsModel.Store, as getStore and getLocalStore do.
     */
    Observable<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(Map<String, Object> params);

    /**
     * Returns a bare response with no typed payload.
     */
    Observable<BaseResponse> trackToken(Map<String, Object> params);

}
