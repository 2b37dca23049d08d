/*
 * Builds and fires the app's Volley requests, one public method per server call. Each method calls
 * create() to get RequestParams carrying the trimmed base URL, the service path, the bean class
 * the reply is parsed into, and the AppUK cookie when a token is stored. The method then puts its
 * arguments by name and passes the params, with the caller's callback, to a new VolleyReqTask.
 * Several methods send the same service with the same or overlapping arguments. The report methods
 * and requestCarCheck pass no callback.
 */
package com.ralvadex.netlib;

import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.net.RequestParams;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.model.DeviceIdModel;
import com.ralvadex.netlib.model.MoreListModel;
import com.ralvadex.netlib.model.SellMyCarItemModel;
import com.ralvadex.netlib.model.UpdateDeviceIdModel;
import com.ralvadex.netlib.netModel.GetAuthCarFlagModel;
import com.ralvadex.netlib.netModel.GetAuthLoginModel;
import com.ralvadex.netlib.netModel.GetAutoTextModel;
import com.ralvadex.netlib.netModel.GetCarCountModel;
import com.ralvadex.netlib.netModel.GetCarDetailAuthModel;
import com.ralvadex.netlib.netModel.GetCarDetailInfoModel;
import com.ralvadex.netlib.netModel.GetCarTradeListModel;
import com.ralvadex.netlib.netModel.GetDataModel;
import com.ralvadex.netlib.netModel.GetEvaluationCountModel;
import com.ralvadex.netlib.netModel.GetFavoriteCarListModel;
import com.ralvadex.netlib.netModel.GetHotBrandModel;
import com.ralvadex.netlib.netModel.GetKouBeiReportModel;
import com.ralvadex.netlib.netModel.GetLoanPackageDetailModel;
import com.ralvadex.netlib.netModel.GetLoanPackageListModel;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.ralvadex.netlib.netModel.GetMainBrandListModel;
import com.ralvadex.netlib.netModel.GetMemberInfoModel;
import com.ralvadex.netlib.netModel.GetMissionListModel;
import com.ralvadex.netlib.netModel.GetMoveCityModel;
import com.ralvadex.netlib.netModel.GetMyCarDetailsModel;
import com.ralvadex.netlib.netModel.GetNewCarDiscussDetailsModel;
import com.ralvadex.netlib.netModel.GetNewCarDiscussListModel;
import com.ralvadex.netlib.netModel.GetNewCarDiscussModel;
import com.ralvadex.netlib.netModel.GetOrderDetailModel;
import com.ralvadex.netlib.netModel.GetOrderListModel;
import com.ralvadex.netlib.netModel.GetPhoneNumModel;
import com.ralvadex.netlib.netModel.GetRecommendAppModel;
import com.ralvadex.netlib.netModel.GetRegisterUserModel;
import com.ralvadex.netlib.netModel.GetReportModel;
import com.ralvadex.netlib.netModel.GetSearchTextModel;
import com.ralvadex.netlib.netModel.GetSellCarsStatusModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.ralvadex.netlib.netModel.GetSetPwdModel;
import com.ralvadex.netlib.netModel.GetShareStyleList;
import com.ralvadex.netlib.netModel.GetUserCookieModel;
import com.ralvadex.netlib.netModel.GetUserLoginModel;
import com.ralvadex.netlib.netModel.GetValuationDetailModel;
import com.ralvadex.netlib.netModel.GetVendorDetailModel;
import com.ralvadex.netlib.netModel.GetViolationsReasonModel;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.ralvadex.netlib.netModel.TokenInfoModel;
import com.ralvadex.netlib.netModel.CarListByAnyParametersModel;
import com.ralvadex.netlib.netModel.GetCarListModel;

import network.ApiClient;

/**
 * The older screens' requests over Volley (VolleyReqTask). Every request is a POST of its
 * arguments as JSON to <host>/c-appapi/<service>, the host being the one ApiClient uses (the
 * lorvalix.server setting when it is set); the answer is parsed into the bean type the caller's
 * ReqCallBack receives, and the login token (AppUK) goes along as a cookie. The report* calls
 * record an event and need no answer.
 */
public class NetRequestManager {
    private static NetRequestManager instance;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private NetRequestManager() {
    }

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls still yield a
     * single object.
     */
    public static synchronized NetRequestManager getInstance() {
        if (instance == null) {
            instance = new NetRequestManager();
        }
        return instance;
    }

    /**
     * The base URL and AppUK token are read afresh for each request, so a sign-in or sign-out
     * takes effect from the next call. Exactly one trailing slash is removed, e.g. a base ending
     * in "api/" becomes "api" before the path is set. A token that is null or empty adds no Cookie
     * header.
     */
    private RequestParams create(String service, Class<? extends BaseBean> resultType) {
        RequestParams params = new RequestParams();
        String base = ApiClient.getInstance().getBaseUrl();
        params.setBaseUrl(base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
        params.setPath(service);
        params.setResultType(resultType);
        String appUk = app.prefs.PrefsStore.getAppUk();
        if (appUk != null && !appUk.isEmpty()) {
            params.getHeaders().put("Cookie", "AppUK=" + appUk);
        }
        return params;
    }

    @SuppressWarnings("unchecked")
    private void request(RequestParams params, VolleyReqTask.ReqCallBack callBack) {
        // A new VolleyReqTask per request, so no task object is shared between concurrent calls.
        new VolleyReqTask().request(params, callBack);
    }

    /** 车源列表 */
    public void requestCarList(CarListByAnyParametersModel model, Object regionId, Object cid, Object latitude,
                               Object provinceId, Object longitude, Object userId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getcarlist", GetCarListModel.class);
        // The filter model's map is copied into the arguments before the location and user values
        // are put.
        params.getArgs().putAll(model.getMap());
        params.put("regionId", regionId);
        params.put("cid", cid);
        params.put("latitude", latitude);
        params.put("provinceId", provinceId);
        params.put("longitude", longitude);
        params.put("userId", userId);
        request(params, callBack);
    }

    /** 车源列表 (callback first, with the device's facts) */
    public void requestCarList(VolleyReqTask.ReqCallBack callBack, CarListByAnyParametersModel model, Object deviceId,
                               Object appVersion, Object osVersion, Object platform, Object channel, Object clientId) {
        // Same service and model as the overload above. Only the argument order and the device
        // fields sent beside the filter map differ.
        RequestParams params = create("getcarlist", GetCarListModel.class);
        params.getArgs().putAll(model.getMap());
        params.put("deviceId", deviceId);
        params.put("appVersion", appVersion);
        params.put("osVersion", osVersion);
        params.put("platform", platform);
        params.put("channel", channel);
        params.put("clientId", clientId);
        request(params, callBack);
    }

    /** 搜索结果车源列表 */
    public void getCarList(CarListByAnyParametersModel model, Object regionId, Object cid, Object cityName,
                           Object provinceId, Object provinceName, Object userId, VolleyReqTask.ReqCallBack callBack) {
        // Same getcarlist service, sending city and province names in place of the coordinates.
        RequestParams params = create("getcarlist", GetCarListModel.class);
        params.getArgs().putAll(model.getMap());
        params.put("regionId", regionId);
        params.put("cid", cid);
        params.put("cityName", cityName);
        params.put("provinceId", provinceId);
        params.put("provinceName", provinceName);
        params.put("userId", userId);
        request(params, callBack);
    }

    /** 车源列表 (with the request's common parameters) */
    public void reqCarList(CarListByAnyParametersModel model, Object baseParam, Object subParam, Object requestParam,
                           Object extraParam, Object requestSubParam, Object sessionParam, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getcarlist", GetCarListModel.class);
        params.getArgs().putAll(model.getMap());
        request(params, callBack);
    }

    /** 符合条件的车源数量 */
    public void requestCarCount(CarListByAnyParametersModel model, Object first, Object second, Object third,
                                Object fourth, Object fifth, Object token, VolleyReqTask.ReqCallBack callBack) {
        // Uses the same filter model as the list calls, but asks getcarcount and parses the reply
        // into GetCarCountModel.
        RequestParams params = create("getcarcount", GetCarCountModel.class);
        params.getArgs().putAll(model.getMap());
        request(params, callBack);
    }

    /** 推荐车系 */
    public void getRecommendSerialList(Object first, Object second, Object third, VolleyReqTask.ReqCallBack callBack) {
        // The three positional arguments are sent as cid, provinceId and carSysType, in that
        // order.
        RequestParams params = create("GetRecommendSerialList", com.ralvadex.netlib.netModel.GetRecommendSerialListModel.class);
        params.put("cid", first);
        params.put("provinceId", second);
        params.put("carSysType", third);
        request(params, callBack);
    }

    /** 车源是否可看车/检测 (no answer needed) */
    public void requestCarCheck(Object ucarId, Object userId) {
        // Passes a null callback, like the report methods, so the caller gets no reply object.
        RequestParams params = create("CarCheck", BaseBean.class);
        params.put("ucarId", ucarId);
        params.put("userId", userId);
        request(params, null);
    }

    /** 曝光与点击等统计 (no answer needed) */
    public void reportCpwt(Object cpwt, Object param) {
        report("CarExposure", "cpwt", cpwt, "param", param);
    }

    /**
     * Sent to CarClick with trackingParams under the name param, the same shape as reportCpwt
     * sends to CarExposure.
     */
    public void reportAdClick(Object cpwt, Object trackingParams) {
        report("CarClick", "cpwt", cpwt, "param", trackingParams);
    }

    public void reportStatistics(Object type, Object cid, Object deviceId, Object pindex, Object flag) {
        // Ten entries make five name-value pairs, so report() sends all five.
        report("Statistics", "type", type, "cid", cid, "deviceId", deviceId, "pindex", pindex, "flag", flag);
    }

    public void reportAppLog(Object log, Object deviceId, Object random) {
        // The service path carries its own .ashx suffix and is appended to the trimmed base like
        // any other service.
        report("Log.ashx", "log", log, "deviceId", deviceId, "random", random);
    }

    public void reportCarView(Object type, Object baseParams, Object clientInfo, Object pageId, Object ucarId) {
        // Ten entries, five pairs; ucarId is the last pair.
        report("FootPrint", "type", type, "baseParams", baseParams, "clientInfo", clientInfo, "pageId", pageId,
                "ucarId", ucarId);
    }

    /**
     * Entries alternate name, value. The loop reads a pair only while a value follows its name, so
     * an odd count drops the last name: with five entries it sends pairs 0-1 and 2-3 and ignores
     * entry 4. Names pass through String.valueOf, so a null name is sent as the text null. The
     * reply is parsed as BaseBean and no callback receives it.
     */
    private void report(String service, Object... nameValues) {
        RequestParams params = create(service, BaseBean.class);
        for (int i = 0; i + 1 < nameValues.length; i += 2) {
            params.put(String.valueOf(nameValues[i]), nameValues[i + 1]);
        }
        request(params, null);
    }

    /**
     * Posts ApplyLoan for a chosen package. requestLoan below posts the same service with car and
     * applicant fields instead.
     */
    public void applyLoan(Object ucarId, Object packageId, Object downPayment, Object repaymentPeriod, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("ApplyLoan", BaseBean.class);
        params.put("ucarId", ucarId);
        params.put("packageId", packageId);
        params.put("downPayment", downPayment);
        params.put("repaymentPeriod", repaymentPeriod);
        request(params, callBack);
    }

    public void bindPhoneNumber(Object thirdType, Object openId, Object mobile, Object code, VolleyReqTask.ReqCallBack callBack) {
        // Posts BindMobileNumber. The reply is parsed as SignInByCodeModel, the type the sign-in
        // methods also use.
        RequestParams params = create("BindMobileNumber", SignInByCodeModel.class);
        params.put("thirdType", thirdType);
        params.put("openId", openId);
        params.put("mobile", mobile);
        params.put("code", code);
        request(params, callBack);
    }

    public void checkMobileCode(Object mobile, Object code, Object authCode, VolleyReqTask.ReqCallBack callBack) {
        // Sends authCode beside the mobile number and code. The reply is parsed as GetDataModel.
        RequestParams params = create("checkmobilecode", GetDataModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("authCode", authCode);
        request(params, callBack);
    }

    public void checkVerificationCode(Object mobile, Object code, VolleyReqTask.ReqCallBack callBack) {
        // LoginOnlyCheckCode replies with a TokenInfoModel rather than the SignInByCodeModel of
        // the sign-in calls.
        RequestParams params = create("LoginOnlyCheckCode", TokenInfoModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        request(params, callBack);
    }

    public void getAuthCarFlag(Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetAuthCarFlag", GetAuthCarFlagModel.class);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    public void getAuthCode(VolleyReqTask.ReqCallBack callBack) {
        // Same request as refreshValidCode, requestAuthCode and requestValidCode: getvalidcode
        // with no arguments, parsed as GetSentMobileCodeModel.
        RequestParams params = create("getvalidcode", GetSentMobileCodeModel.class);
        request(params, callBack);
    }

    public void getAutoText(Object cid, Object deviceId, Object kw, VolleyReqTask.ReqCallBack callBack) {
        // Sends cid, deviceId and kw to GetSuggestKeywords. Every call fires its own request;
        // nothing here delays or merges them.
        RequestParams params = create("GetSuggestKeywords", GetAutoTextModel.class);
        params.put("cid", cid);
        params.put("deviceId", deviceId);
        params.put("kw", kw);
        request(params, callBack);
    }

    public void getBootAd(VolleyReqTask.ReqCallBack callBack) {
        // Sends no arguments and parses the reply only as the base BaseBean type.
        RequestParams params = create("appad", BaseBean.class);
        request(params, callBack);
    }

    public void getCarDetailAuth(Object dvtid, Object mainBrandId, VolleyReqTask.ReqCallBack callBack) {
        // Sends dvtid and mainBrandId; the reply is parsed as GetCarDetailAuthModel.
        RequestParams params = create("GetCarDetailAuth", GetCarDetailAuthModel.class);
        params.put("dvtid", dvtid);
        params.put("mainBrandId", mainBrandId);
        request(params, callBack);
    }

    public void getCarTradeList(VolleyReqTask.ReqCallBack callBack) {
        // Takes no arguments, like getEvaluationCount and getMissionList. Only the AppUK cookie,
        // when present, varies between callers.
        RequestParams params = create("GetTradeRanking", GetCarTradeListModel.class);
        request(params, callBack);
    }

    public void getDealerCarList(Object vendorId, Object pindex, VolleyReqTask.ReqCallBack callBack) {
        // Identical to NetApi.getVendorCars: vendorId and pindex sent to GetDealerCarList, parsed
        // as GetCarListModel.
        RequestParams params = create("GetDealerCarList", GetCarListModel.class);
        params.put("vendorId", vendorId);
        params.put("pindex", pindex);
        request(params, callBack);
    }

    public void getEvaluationCount(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getevaluationcount", GetEvaluationCountModel.class);
        request(params, callBack);
    }

    public void getFavoriteCarList(Object pindex, Object psize, Object cid, Object deviceId, Object sourceId, VolleyReqTask.ReqCallBack callBack) {
        // Five named arguments, including deviceId and sourceId, go with the favourites request.
        RequestParams params = create("GetFavoriteCarList", GetFavoriteCarListModel.class);
        params.put("pindex", pindex);
        params.put("psize", psize);
        params.put("cid", cid);
        params.put("deviceId", deviceId);
        params.put("sourceId", sourceId);
        request(params, callBack);
    }

    public void getHotBrand(Object count, VolleyReqTask.ReqCallBack callBack) {
        // count is the only argument, passed through unchanged.
        RequestParams params = create("GetHotBrandList", GetHotBrandModel.class);
        params.put("count", count);
        request(params, callBack);
    }

    public void getKouBeiReport(Object brandId, Object carId, Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        // This getnewcardiscuss variant parses into GetKouBeiReportModel. The summary, details and
        // list variants below each use their own model type.
        RequestParams params = create("getnewcardiscussreport", GetKouBeiReportModel.class);
        params.put("brandId", brandId);
        params.put("carId", carId);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    public void getLoanPackageDetail(Object ucarId, Object packageId, VolleyReqTask.ReqCallBack callBack) {
        // Pairs with getLoanPackageList: the list call yields packages, and this call sends one
        // packageId with its ucarId.
        RequestParams params = create("GetLoanPackageDetail", GetLoanPackageDetailModel.class);
        params.put("ucarId", ucarId);
        params.put("packageId", packageId);
        request(params, callBack);
    }

    public void getLoanPackageList(Object cid, Object carId, Object carTypeId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetLoanPackageList", GetLoanPackageListModel.class);
        params.put("cid", cid);
        params.put("carId", carId);
        params.put("carTypeId", carTypeId);
        request(params, callBack);
    }

    public void getLowerPrice(Object ucarId, Object mobile, Object price, Object code, Object type, Object isBusinessOpp, VolleyReqTask.ReqCallBack callBack) {
        // Same request as requestAskPrice. NetApi.requestLowerPrice posts the same service without
        // isBusinessOpp.
        RequestParams params = create("GetLowerPrice", GetLowerPriceModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        params.put("price", price);
        params.put("code", code);
        params.put("type", type);
        params.put("isBusinessOpp", isBusinessOpp);
        request(params, callBack);
    }

    public void getMainBrandList(Object timestamp, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMainBrandList", GetMainBrandListModel.class);
        params.put("timestamp", timestamp);
        request(params, callBack);
    }

    public void getMemberInfo(Object msgIdentify, Object resourceId, VolleyReqTask.ReqCallBack callBack) {
        // Same GetMemberInfo service as requestUserInfo, which sends no arguments and parses into
        // SignInByCodeModel instead.
        RequestParams params = create("GetMemberInfo", GetMemberInfoModel.class);
        params.put("msgIdentify", msgIdentify);
        params.put("resourceId", resourceId);
        request(params, callBack);
    }

    public void getMissionList(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMissionList", GetMissionListModel.class);
        request(params, callBack);
    }

    public void getMoreList(Object location, VolleyReqTask.ReqCallBack callBack) {
        // location is the only argument. The reply is parsed into MoreListModel from the model
        // package rather than netModel.
        RequestParams params = create("GetMoreList", MoreListModel.class);
        params.put("location", location);
        request(params, callBack);
    }

    /**
     * The service path contains a folder and an .ashx name, and create() joins it after trimming
     * one trailing slash from the base.
     */
    public void getMoveCity(Object cid, VolleyReqTask.ReqCallBack callBack) {
        // The older move-in service (NetConstant.ACCESSSTANDARD).
        RequestParams params = create("CydeRixApp/AccessStandard.ashx", GetMoveCityModel.class);
        params.put("cid", cid);
        request(params, callBack);
    }

    public void getMyCarDetails(Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMyCarDetails", GetMyCarDetailsModel.class);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    public void getNewCarDiscuss(Object brandId, Object carId, Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getnewcardiscuss", GetNewCarDiscussModel.class);
        params.put("brandId", brandId);
        params.put("carId", carId);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    /**
     * Looks a discussion up by guid, with carId sent alongside.
     */
    public void getNewCarDiscussDetails(Object guid, Object carId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getnewcardiscussdetails", GetNewCarDiscussDetailsModel.class);
        params.put("guid", guid);
        params.put("carId", carId);
        request(params, callBack);
    }

    public void getNewCarDiscussList(Object brandId, Object carId, Object pindex, VolleyReqTask.ReqCallBack callBack) {
        // Paged by pindex alone; no page size is sent.
        RequestParams params = create("getnewcardiscusslist", GetNewCarDiscussListModel.class);
        params.put("brandId", brandId);
        params.put("carId", carId);
        params.put("pindex", pindex);
        request(params, callBack);
    }

    public void getOrderDetail(Object orderId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetOrderDetail", GetOrderDetailModel.class);
        params.put("orderId", orderId);
        request(params, callBack);
    }

    public void getOrderList(Object pindex, Object psize, VolleyReqTask.ReqCallBack callBack) {
        // Paged by pindex and psize, both passed through as given.
        RequestParams params = create("GetOrderList", GetOrderListModel.class);
        params.put("pindex", pindex);
        params.put("psize", psize);
        request(params, callBack);
    }

    public void getPhoneNumber(Object random, Object deviceId, Object vendorTel, Object vendorId, Object cid, Object channel, Object type, VolleyReqTask.ReqCallBack callBack) {
        // Seven values go to GetPhoneNumber, among them random, vendorTel and channel, and the
        // reply is parsed into GetPhoneNumModel.
        RequestParams params = create("GetPhoneNumber", GetPhoneNumModel.class);
        params.put("random", random);
        params.put("deviceId", deviceId);
        params.put("vendorTel", vendorTel);
        params.put("vendorId", vendorId);
        params.put("cid", cid);
        params.put("channel", channel);
        params.put("type", type);
        request(params, callBack);
    }

    public void getRecommendApps(Object pindex, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetRecommendApps", GetRecommendAppModel.class);
        params.put("pindex", pindex);
        request(params, callBack);
    }

    public void getReportedList(Object ucarId, Object pindex, Object psize, VolleyReqTask.ReqCallBack callBack) {
        // Reported entries for one ucarId, paged by pindex and psize.
        RequestParams params = create("GetReportedList", GetReportModel.class);
        params.put("ucarId", ucarId);
        params.put("pindex", pindex);
        params.put("psize", psize);
        request(params, callBack);
    }

    public void getSentMobileCode(Object type, Object mobile, Object deviceId, Object validCode, VolleyReqTask.ReqCallBack callBack) {
        // Posts to the lowercase sentmobilecode service. sendMobileCode sends the same four
        // arguments to GetMobileCode instead.
        RequestParams params = create("sentmobilecode", GetSentMobileCodeModel.class);
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("deviceId", deviceId);
        params.put("validCode", validCode);
        request(params, callBack);
    }

    public void getShareStyleList(Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        // The reply type GetShareStyleList is used directly as the bean class passed to create().
        RequestParams params = create("GetShareStyleList", GetShareStyleList.class);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    public void getValuationDetail(Object cid, Object carId, Object licenseDate, Object mileage, Object type, VolleyReqTask.ReqCallBack callBack) {
        // Same request as requestValuation and requestValuationDetail: five values to
        // getevaluation, parsed as GetValuationDetailModel.
        RequestParams params = create("getevaluation", GetValuationDetailModel.class);
        params.put("cid", cid);
        params.put("carId", carId);
        params.put("licenseDate", licenseDate);
        params.put("mileage", mileage);
        params.put("type", type);
        request(params, callBack);
    }

    public void getVendorDetail(Object vendorId, VolleyReqTask.ReqCallBack callBack) {
        // Same request as NetApi.getVendorDetail.
        RequestParams params = create("getvendordetails", GetVendorDetailModel.class);
        params.put("vendorId", vendorId);
        request(params, callBack);
    }

    public void getViolationsReason(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetViolationsReason", GetViolationsReasonModel.class);
        request(params, callBack);
    }

    public void deleteOrder(Object orderId, VolleyReqTask.ReqCallBack callBack) {
        // deleteOrder and requestRefund both send only orderId and keep the reply as BaseBean.
        RequestParams params = create("DeleteOrder", BaseBean.class);
        params.put("orderId", orderId);
        request(params, callBack);
    }

    public void requestRefund(Object orderId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("RequestRefund", BaseBean.class);
        params.put("orderId", orderId);
        request(params, callBack);
    }

    public void refreshValidCode(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getvalidcode", GetSentMobileCodeModel.class);
        request(params, callBack);
    }

    public void registerUser(Object mobile, Object password, Object code, Object validCode, VolleyReqTask.ReqCallBack callBack) {
        // Sends validCode beside the SMS code and password; the reply is parsed as
        // GetRegisterUserModel.
        RequestParams params = create("registeruser", GetRegisterUserModel.class);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("validCode", validCode);
        request(params, callBack);
    }

    public void reportCar(Object ucarId, Object serialNumber, Object desc, Object reason, Object mobile, Object validCode, VolleyReqTask.ReqCallBack callBack) {
        // Adds validCode to the fields NetApi.reportCar sends; the description goes under desc.
        RequestParams params = create("reportviolations", BaseBean.class);
        params.put("ucarId", ucarId);
        params.put("serialNumber", serialNumber);
        params.put("desc", desc);
        params.put("reason", reason);
        params.put("mobile", mobile);
        params.put("validCode", validCode);
        request(params, callBack);
    }

    public void reqGetDeviceId(Object type, Object clientValue, Object imei, Object model, Object sdkVersion, Object mac, Object phoneId, Object channel, Object pushClientId, VolleyReqTask.ReqCallBack callBack) {
        // Shares getmobiledeviceid with requestDeviceId. This one sends imei where that one sends
        // screen; the other eight names match.
        RequestParams params = create("getmobiledeviceid", DeviceIdModel.class);
        params.put("type", type);
        params.put("clientValue", clientValue);
        params.put("imei", imei);
        params.put("model", model);
        params.put("sdkVersion", sdkVersion);
        params.put("mac", mac);
        params.put("phoneId", phoneId);
        params.put("channel", channel);
        params.put("pushClientId", pushClientId);
        request(params, callBack);
    }

    public void reqSellCarList(Object value, Object yiDaId, Object userId, Object cookieId, VolleyReqTask.ReqCallBack callBack) {
        // Same mycarlist service as requestSellCarList, with cookieId where that method sends
        // userKey.
        RequestParams params = create("mycarlist", SellMyCarItemModel.class);
        params.put("value", value);
        params.put("yiDaId", yiDaId);
        params.put("userId", userId);
        params.put("cookieId", cookieId);
        request(params, callBack);
    }

    public void requestAskPrice(Object ucarId, Object mobile, Object price, Object code, Object type, Object isBusinessOpp, VolleyReqTask.ReqCallBack callBack) {
        // Same service, arguments and model as getLowerPrice.
        RequestParams params = create("GetLowerPrice", GetLowerPriceModel.class);
        params.put("ucarId", ucarId);
        params.put("mobile", mobile);
        params.put("price", price);
        params.put("code", code);
        params.put("type", type);
        params.put("isBusinessOpp", isBusinessOpp);
        request(params, callBack);
    }

    public void requestAuthCode(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getvalidcode", GetSentMobileCodeModel.class);
        request(params, callBack);
    }

    public void requestAuthLogin(Object source, Object openId, Object nickName, VolleyReqTask.ReqCallBack callBack) {
        // oauthlogin carries nickName as well as source and openId. signInThirdParty sends only
        // the latter two, to SignInByThirdParty.
        RequestParams params = create("oauthlogin", GetAuthLoginModel.class);
        params.put("source", source);
        params.put("openId", openId);
        params.put("nickName", nickName);
        request(params, callBack);
    }

    public void requestCarDetail(Object ucarId, VolleyReqTask.ReqCallBack callBack) {
        // One ucarId to getcardetails; the reply is parsed as GetCarDetailInfoModel.
        RequestParams params = create("getcardetails", GetCarDetailInfoModel.class);
        params.put("ucarId", ucarId);
        request(params, callBack);
    }

    public void requestDeviceId(Object type, Object clientValue, Object mac, Object model, Object sdkVersion, Object screen, Object phoneId, Object channel, Object pushClientId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getmobiledeviceid", DeviceIdModel.class);
        params.put("type", type);
        params.put("clientValue", clientValue);
        params.put("mac", mac);
        params.put("model", model);
        params.put("sdkVersion", sdkVersion);
        params.put("screen", screen);
        params.put("phoneId", phoneId);
        params.put("channel", channel);
        params.put("pushClientId", pushClientId);
        request(params, callBack);
    }

    public void requestLoan(Object brandId, Object serialId, Object carId, Object name, Object mobile, Object mileage, Object licenseDate, Object isDefault, VolleyReqTask.ReqCallBack callBack) {
        // Same ApplyLoan service as applyLoan, but with eight car and applicant fields and no
        // package.
        RequestParams params = create("ApplyLoan", BaseBean.class);
        params.put("brandId", brandId);
        params.put("serialId", serialId);
        params.put("carId", carId);
        params.put("name", name);
        params.put("mobile", mobile);
        params.put("mileage", mileage);
        params.put("licenseDate", licenseDate);
        params.put("isDefault", isDefault);
        request(params, callBack);
    }

    public void requestLoginOut(VolleyReqTask.ReqCallBack callBack) {
        // Sends no arguments. The only identifying value is the AppUK cookie that create() adds
        // when a token is stored.
        RequestParams params = create("SignOut", SignInByCodeModel.class);
        request(params, callBack);
    }

    public void requestSearchText(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getsearchtext", GetSearchTextModel.class);
        request(params, callBack);
    }

    public void requestSellCarList(Object value, Object yiDaId, Object userKey, Object userId, VolleyReqTask.ReqCallBack callBack) {
        // Same service and model as reqSellCarList, sending userKey instead of cookieId.
        RequestParams params = create("mycarlist", SellMyCarItemModel.class);
        params.put("value", value);
        params.put("yiDaId", yiDaId);
        params.put("userKey", userKey);
        params.put("userId", userId);
        request(params, callBack);
    }

    public void requestSellCarsStatus(Object userId, VolleyReqTask.ReqCallBack callBack) {
        // userId is the only argument; the reply is parsed as GetSellCarsStatusModel.
        RequestParams params = create("getsellcarstatus", GetSellCarsStatusModel.class);
        params.put("userId", userId);
        request(params, callBack);
    }

    public void requestUserCookie(VolleyReqTask.ReqCallBack callBack) {
        // Same request as getUserCookie at the end of this class.
        RequestParams params = create("GetUserCookie", GetUserCookieModel.class);
        request(params, callBack);
    }

    public void requestUserInfo(VolleyReqTask.ReqCallBack callBack) {
        // Parses GetMemberInfo as SignInByCodeModel with no arguments, unlike getMemberInfo.
        RequestParams params = create("GetMemberInfo", SignInByCodeModel.class);
        request(params, callBack);
    }

    public void requestUserLogin(Object mobile, Object password, Object validCode, VolleyReqTask.ReqCallBack callBack) {
        // userlogin takes a validCode beside the password. signInByPassword posts only mobile and
        // password to SignInByPwd.
        RequestParams params = create("userlogin", GetUserLoginModel.class);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("validCode", validCode);
        request(params, callBack);
    }

    public void requestValidCode(VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getvalidcode", GetSentMobileCodeModel.class);
        request(params, callBack);
    }

    /**
     * Same request as getValuationDetail and requestValuationDetail.
     */
    public void requestValuation(Object cid, Object carId, Object licenseDate, Object mileage, Object type, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getevaluation", GetValuationDetailModel.class);
        params.put("cid", cid);
        params.put("carId", carId);
        params.put("licenseDate", licenseDate);
        params.put("mileage", mileage);
        params.put("type", type);
        request(params, callBack);
    }

    public void requestValuationDetail(Object cid, Object carId, Object licenseDate, Object mileage, Object type, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("getevaluation", GetValuationDetailModel.class);
        params.put("cid", cid);
        params.put("carId", carId);
        params.put("licenseDate", licenseDate);
        params.put("mileage", mileage);
        params.put("type", type);
        request(params, callBack);
    }

    public void resetPassword(Object mobile, Object code, Object token, Object userId, Object password, Object passwordAgain, VolleyReqTask.ReqCallBack callBack) {
        // SetPassword sends token, userId and both password entries. setPassword below posts to
        // the differently cased setpassword with three values and parses into GetSetPwdModel.
        RequestParams params = create("SetPassword", SignInByCodeModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("token", token);
        params.put("userId", userId);
        params.put("password", password);
        params.put("passwordAgain", passwordAgain);
        request(params, callBack);
    }

    public void sendMobileCode(Object type, Object mobile, Object deviceId, Object validCode, VolleyReqTask.ReqCallBack callBack) {
        // GetMobileCode with four arguments, parsed as GetSentMobileCodeModel. The three methods
        // below post the same service with only mobile.
        RequestParams params = create("GetMobileCode", GetSentMobileCodeModel.class);
        params.put("type", type);
        params.put("mobile", mobile);
        params.put("deviceId", deviceId);
        params.put("validCode", validCode);
        request(params, callBack);
    }

    public void sendValidateCode(Object mobile, VolleyReqTask.ReqCallBack callBack) {
        // sendValidateCode, sendVerificationCode and sendVerifyCode build the same request:
        // GetMobileCode with only mobile, reply kept as BaseBean.
        RequestParams params = create("GetMobileCode", BaseBean.class);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void sendVerificationCode(Object mobile, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMobileCode", BaseBean.class);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void sendVerifyCode(Object mobile, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("GetMobileCode", BaseBean.class);
        params.put("mobile", mobile);
        request(params, callBack);
    }

    public void setPassword(Object mobile, Object password, Object code, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("setpassword", GetSetPwdModel.class);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        request(params, callBack);
    }

    public void signInByCode(Object mobile, Object code, VolleyReqTask.ReqCallBack callBack) {
        // SignInByCode, SignInByDrarono, SignInByPwd and SignInByThirdParty all parse into
        // SignInByCodeModel.
        RequestParams params = create("SignInByCode", SignInByCodeModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        request(params, callBack);
    }

    public void signInByDraroNo(Object mobile, Object code, VolleyReqTask.ReqCallBack callBack) {
        // Same arguments as signInByCode, posted to the SignInByDrarono service.
        RequestParams params = create("SignInByDrarono", SignInByCodeModel.class);
        params.put("mobile", mobile);
        params.put("code", code);
        request(params, callBack);
    }

    public void signInByPassword(Object mobile, Object password, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("SignInByPwd", SignInByCodeModel.class);
        params.put("mobile", mobile);
        params.put("password", password);
        request(params, callBack);
    }

    public void signInThirdParty(Object source, Object openId, VolleyReqTask.ReqCallBack callBack) {
        RequestParams params = create("SignInByThirdParty", SignInByCodeModel.class);
        params.put("source", source);
        params.put("openId", openId);
        request(params, callBack);
    }

    public void updateDeviceId(Object deviceId, Object provinceId, Object cid, Object deviceInfo, VolleyReqTask.ReqCallBack callBack) {
        // Posts to updatemobiledevice with four values, deviceInfo last; the reply is parsed as
        // UpdateDeviceIdModel.
        RequestParams params = create("updatemobiledevice", UpdateDeviceIdModel.class);
        params.put("deviceId", deviceId);
        params.put("provinceId", provinceId);
        params.put("cid", cid);
        params.put("deviceInfo", deviceInfo);
        request(params, callBack);
    }

    public void getUserCookie(VolleyReqTask.ReqCallBack callBack) {
        // Same service and model as requestUserCookie, with no arguments.
        RequestParams params = create("GetUserCookie", GetUserCookieModel.class);
        request(params, callBack);
    }
}
