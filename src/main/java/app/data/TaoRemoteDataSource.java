/*
 * Implements IRemoteDataSource as one shared object whose methods each forward a single call to
 * the TaoService interface obtained from ApiClient.create, returning the resulting RxJava
 * Observable without subscribing to it. Apart from getCachedInstance, each method first offers the
 * call to PatchProxy.proxy with its arguments, their declared types and an integer constant. When
 * the returned PatchProxyResult is supported, its result is returned in place of the normal body
 * and the service is never reached. Otherwise the arguments are handed on unchanged, converted
 * with ViewExtKt.toJsonBody, or first wrapped into a one-entry map under a literal key. The only
 * shared state is the lazily created instance in cachedInstance, reached through getInstance,
 * getCachedInstance or the Companion.
 */
package app.data;

import androidx.compose.runtime.internal.StabilityInferred;

import app.lifecycle.EmptyModel;

import app.ext.ViewExtKt;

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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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
import com.lorvalix.app.net.IRemoteDataSource;
import com.lorvalix.app.net.data.RecInfoForCarListModel;
import com.lorvalix.app.net.service.TaoService;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import io.reactivex.Observable;

import kotlin.collections.MapsKt;

import network.ApiClient;

/**
 * Declares no instance fields, so all behaviour lives in the method bodies and one instance can
 * serve every caller. The implicit no-argument constructor is public, so new TaoRemoteDataSource()
 * elsewhere would still produce an object outside cachedInstance; reach the shared one through
 * getInstance.
 */
@StabilityInferred(parameters = 0)
public final class TaoRemoteDataSource extends EmptyModel implements IRemoteDataSource {
    /**
     * Created during class initialisation, so the Companion already exists before getInstance
     * first delegates to it.
     */
    public static final Companion Companion = new Companion();
    /**
     * This class writes it only inside the synchronized block of Companion.getOrCreateInstance.
     * Being volatile, a thread that reads a non-null value outside the lock also sees the fully
     * constructed object. The field is public and not final, so other code can read it or replace
     * it directly.
     */
    public static volatile TaoRemoteDataSource cachedInstance = null;
    /**
     * Hook slot passed to every PatchProxy.proxy call in the outer class, static and instance
     * alike. Nothing in this class assigns it; being static and non-final, it can be set from
     * outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static nested holder for the singleton factory. It carries its own changeQuickRedirect,
     * separate from the outer class's field, and getOrCreateInstance passes that one to
     * PatchProxy.
     */
    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;

        public Companion() {
        }

        // Lazily creates the shared instance with double-checked locking.
        public final TaoRemoteDataSource getOrCreateInstance() {
            // Uses the Companion's own hook field and passes this with false, the same pattern the
            // outer instance methods use. A supported result is returned before the null checks,
            // so in that case cachedInstance is neither read nor created and may still be null
            // afterwards.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3450, new Class[0], TaoRemoteDataSource.class);
            if (result.isSupported) {
                return (TaoRemoteDataSource) result.result;
            }
            // First check, without the lock: once the instance exists, later calls return it
            // without any synchronisation cost.
            if (cachedInstance == null) {
                // Creation is serialised on the TaoRemoteDataSource class object, so two threads
                // that both saw null cannot construct at the same time.
                synchronized (TaoRemoteDataSource.class) {
                    // Second check under the lock. A thread that waited while another created the
                    // instance finds the field set and skips construction, so this path stores at
                    // most one instance.
                    if (cachedInstance == null) {
                        cachedInstance = new TaoRemoteDataSource();
                    }
                }
            }
            // Reads the volatile field again rather than keeping a local copy; if other code
            // replaced cachedInstance meanwhile, this read returns the replacement.
            return cachedInstance;
        }
    }

    /** The shared instance under the name the Kotlin screens use (created on first use, as getInstance does). */
    public static TaoRemoteDataSource getCachedInstance() {
        // Adds no PatchProxy call of its own; the one inside getInstance covers both entry points.
        return getInstance();
    }

    public static final TaoRemoteDataSource getInstance() {
        // Static entry point, so it passes null as receiver and true as the static flag, where
        // instance methods pass this and false. A supported result is returned even if no instance
        // has been created yet, leaving creation to a later call that is not intercepted.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3449, new Class[0], TaoRemoteDataSource.class);
        if (result.isSupported) {
            return (TaoRemoteDataSource) result.result;
        }
        // Leaves the null checks and locking to the Companion, so they live in one place rather
        // than being repeated here.
        return Companion.getOrCreateInstance();
    }

    /**
     * Overrides the lifecycle hook inherited from EmptyModel only to route it through PatchProxy
     * first; the class holds no instance state, so there is nothing of its own to release.
     */
    @Override
    public void onCleared() {
        // Void.TYPE describes the void return. A supported result returns before
        // super.onCleared(), so any cleanup in EmptyModel is then skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3448, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCleared();
    }

    /**
     * Passes the Map<String, Object> to the service unconverted; unlike the methods that call
     * toJsonBody, the caller's map object itself is what TaoService.checkAppVersion receives.
     */
    @Override
    public Observable<BaseResponse<GetUpdateModel.Data>> checkAppVersion(Map<String, Object> map) {
        // The Object[] carries the arguments in parameter order and the Class[] carries their
        // declared types. When a parameter is added, removed or retyped, both arrays must change
        // with it, because they are what PatchProxy receives to describe the call. A supported
        // result is cast to Observable without any check on its type argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3393, new Class[]{Map.class}, Observable.class);
        // When isSupported is true the method ends here, so ApiClient.create is not called and no
        // service call is made for this invocation.
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // A service handle is requested from ApiClient on every call and then dropped; this class
        // keeps no reference to it, which is why onCleared has nothing to clear.
        Observable<BaseResponse<GetUpdateModel.Data>> checkAppVersion = ApiClient.create(TaoService.class).checkAppVersion(map);
        return checkAppVersion;
    }

    /**
     * Takes Map<String, String>, so callers cannot put numbers or other non-string values in the
     * map; they have to be turned into text first.
     */
    @Override
    public Observable<BaseResponse> getCode(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3345, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The local is a raw Observable. The compiler therefore does not check that TaoService.getCode
        // yields the BaseResponse<Object> this method declares; that correspondence rests on the
        // service declaration alone.
        Observable code = ApiClient.create(TaoService.class).getCode(map);
        return code;
    }

    /**
     * Same shape as getCode: the string map goes unchanged to TaoService.checkCode and the
     * response body is untyped, so callers read its payload without a compile-time type.
     */
    @Override
    public Observable<BaseResponse> checkCode(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3346, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable checkCode = ApiClient.create(TaoService.class).checkCode(map);
        return checkCode;
    }

    /**
     * Does not subscribe and applies no scheduler or error handling; threading and failure
     * handling are up to whoever subscribes to the returned Observable.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> signInByCode(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3357, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> signInByCode = ApiClient.create(TaoService.class).signInByCode(map);
        return signInByCode;
    }

    /**
     * Shares its result type, SignInByCodeModel.Data, with signInByCode, loginByPwd,
     * loginByOneKey, bindMobileNumber, getMemberInfo and modifyPassword, so one consumer type can
     * handle any of these responses.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3356, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty = ApiClient.create(TaoService.class).signInByThirdParty(map);
        return signInByThirdParty;
    }

    /**
     * The credentials arrive in a Map<String, String> and are passed through as they are; this
     * method neither adds keys nor checks that any are present.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> loginByPwd(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3355, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> loginByPwd = ApiClient.create(TaoService.class).loginByPwd(map);
        return loginByPwd;
    }

    /**
     * Takes an OneSignEntity object rather than a map and hands that same reference to the
     * service; none of its fields is read or validated here.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(OneSignEntity model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3380, new Class[]{OneSignEntity.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> loginByOneKey = ApiClient.create(TaoService.class).loginByOneKey(model);
        return loginByOneKey;
    }

    /**
     * Unlike the string-map sign-in calls, this one takes Map<String, Object>, so values need not
     * be strings; the map still reaches the service unconverted.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3366, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber = ApiClient.create(TaoService.class).bindMobileNumber(map);
        return bindMobileNumber;
    }

    /**
     * No arguments, so PatchProxy receives empty Object[] and Class[] arrays; this method supplies
     * nothing that identifies the member.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> getMemberInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3364, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> memberInfo = ApiClient.create(TaoService.class).getMemberInfo();
        return memberInfo;
    }

    /**
     * Parameterless like getMemberInfo, but typed to MeFragmentNumModel.Data instead of the
     * sign-in payload.
     */
    @Override
    public Observable<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3363, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<MeFragmentNumModel.Data>> memberStatisticsInfo = ApiClient.create(TaoService.class).getMemberStatisticsInfo();
        return memberStatisticsInfo;
    }

    /**
     * getBuyPlanInfo and getBuyPlanInfoNew differ only in the service method they call; both hand
     * the map on unchanged and return BuyPlanEntity, so switching between them changes only which
     * TaoService declaration is used.
     */
    @Override
    public Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3310, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BuyPlanEntity>> buyPlanInfo = ApiClient.create(TaoService.class).getBuyPlanInfo(map);
        return buyPlanInfo;
    }

    /**
     * See getBuyPlanInfo: identical forwarding, a different service method and its own PatchProxy
     * constant.
     */
    @Override
    public Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3311, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BuyPlanEntity>> buyPlanInfoNew = ApiClient.create(TaoService.class).getBuyPlanInfoNew(map);
        return buyPlanInfoNew;
    }

    /**
     * Returns a String payload rather than an entity, which is also what confirmPay returns.
     */
    @Override
    public Observable<BaseResponse<String>> paymentOrder(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3299, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // orderId is first passed to TuplesKt.to together with the literal key "orderId". The result
        // goes through MapsKt.mapOf, and that result through ViewExtKt.toJsonBody. The literal key, not
        // the parameter name, is what this code hands on, so renaming the parameter changes
        // nothing in the request. A null orderId is passed along as is.
        Observable<BaseResponse<String>> paymentOrder = ApiClient.create(TaoService.class).paymentOrder(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("orderId", orderId))));
        return paymentOrder;
    }

    /**
     * Builds the same one-entry body as paymentOrder, keyed "orderId", but calls
     * TaoService.cancel. For example cancel("A1") converts the map {orderId=A1} with toJsonBody
     * and sends that.
     */
    @Override
    public Observable<BaseResponse> cancel(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3297, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancel = ApiClient.create(TaoService.class).cancel(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("orderId", orderId))));
        return cancel;
    }

    /**
     * One of five methods here that wrap a lone orderId as {orderId=…} before toJsonBody, the
     * others being paymentOrder, cancel, confirmOrderRefund and paymentMyOrder. The key is the
     * literal text "orderId" in each of them.
     */
    @Override
    public Observable<BaseResponse> confirmRefund(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3295, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable confirmRefund = ApiClient.create(TaoService.class).confirmRefund(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("orderId", orderId))));
        return confirmRefund;
    }

    /**
     * Differs from confirmRefund only in the service method targeted and in its PatchProxy
     * constant.
     */
    @Override
    public Observable<BaseResponse> confirmOrderRefund(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3302, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable confirmOrderRefund = ApiClient.create(TaoService.class).confirmOrderRefund(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("orderId", orderId))));
        return confirmOrderRefund;
    }

    /**
     * Same orderId body as paymentOrder, but the response is a PayEntity instead of a String, so
     * the two are not interchangeable for callers.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> paymentMyOrder(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3304, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PayEntity>> paymentMyOrder = ApiClient.create(TaoService.class).paymentMyOrder(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("orderId", orderId))));
        return paymentMyOrder;
    }

    /**
     * The caller's whole map, not a single key, becomes the body through toJsonBody; this method
     * adds no keys of its own.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> createPayOrder(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3305, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PayEntity>> createPayOrder = ApiClient.create(TaoService.class).createPayOrder(ViewExtKt.toJsonBody(map));
        return createPayOrder;
    }

    /**
     * Returns PayEntity like createPayOrder and paymentMyOrder and, like createPayOrder, converts
     * the caller's string map with toJsonBody.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> buyCoupon(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3411, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PayEntity>> buyCoupon = ApiClient.create(TaoService.class).buyCoupon(ViewExtKt.toJsonBody(map));
        return buyCoupon;
    }

    /**
     * Hands the ChangeReservation object through unchanged and returns a typed
     * ChangeReservationResult, unlike cancelAppoint, whose response is untyped.
     */
    @Override
    public Observable<BaseResponse<ChangeReservationResult>> changeReservation(ChangeReservation reservation) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{reservation}, this, changeQuickRedirect, false, 3290, new Class[]{ChangeReservation.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<ChangeReservationResult>> changeReservation = ApiClient.create(TaoService.class).changeReservation(reservation);
        return changeReservation;
    }

    /**
     * Converts the string map with toJsonBody and returns BaseResponse<String>, the same shape as
     * paymentOrder.
     */
    @Override
    public Observable<BaseResponse<String>> confirmPay(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3300, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<String>> confirmPay = ApiClient.create(TaoService.class).confirmPay(ViewExtKt.toJsonBody(map));
        return confirmPay;
    }

    /**
     * Map handed on unconverted; the suggestions come back as one BrandSuggestList.
     */
    @Override
    public Observable<BaseResponse<BrandSuggestList>> brandSerialSuggest(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3407, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BrandSuggestList>> brandSerialSuggest = ApiClient.create(TaoService.class).brandSerialSuggest(map);
        return brandSerialSuggest;
    }

    /**
     * Map handed on unconverted; the result is a RecVehiclesModel.
     */
    @Override
    public Observable<BaseResponse<RecVehiclesModel>> byWorkOrder(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3433, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<RecVehiclesModel>> byWorkOrder = ApiClient.create(TaoService.class).byWorkOrder(map);
        return byWorkOrder;
    }

    /**
     * The only method here that wraps a lone id under the key "reservationId". reservationDetail
     * takes the same kind of id but passes the bare string, so the two send it in different forms.
     */
    @Override
    public Observable<BaseResponse> cancelAppoint(String reservationId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{reservationId}, this, changeQuickRedirect, false, 3349, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelAppoint = ApiClient.create(TaoService.class).cancelAppoint(ViewExtKt.toJsonBody(MapsKt.mapOf(TuplesKt.to("reservationId", reservationId))));
        return cancelAppoint;
    }

    /**
     * doCollect and cancelCollect both pass Map<String, Object> through unconverted, and
     * deleteCollects takes a Map<String, String> likewise; none of the three goes through
     * toJsonBody.
     */
    @Override
    public Observable<BaseResponse> cancelCollect(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3321, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelCollect = ApiClient.create(TaoService.class).cancelCollect(map);
        return cancelCollect;
    }

    /**
     * cancelLike and doLike send videoId as a bare string, whereas likeVideo and unLikeVideo take
     * a map and convert it with toJsonBody; they are separate service calls, not aliases.
     */
    @Override
    public Observable<BaseResponse> cancelLike(String videoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 3354, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelLike = ApiClient.create(TaoService.class).cancelLike(videoId);
        return cancelLike;
    }

    /**
     * doLiveLike and cancelLiveLike both convert their maps with toJsonBody and return untyped
     * responses.
     */
    @Override
    public Observable<BaseResponse> cancelLiveLike(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3404, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelLiveLike = ApiClient.create(TaoService.class).cancelLiveLike(ViewExtKt.toJsonBody(map));
        return cancelLiveLike;
    }

    /**
     * Takes a SubscribeParam, the same type as updateSubscribeBrowseTime, while addSubscribe and
     * updateSubscribe take a SubscribeModel.
     */
    @Override
    public Observable<BaseResponse> cancelSubscribe(SubscribeParam param) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 3400, new Class[]{SubscribeParam.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelSubscribe = ApiClient.create(TaoService.class).cancelSubscribe(param);
        return cancelSubscribe;
    }

    /**
     * The CommitQuestionInfo object goes through unchanged and the response body is untyped.
     */
    @Override
    public Observable<BaseResponse> commitAnswer(CommitQuestionInfo info) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 3284, new Class[]{CommitQuestionInfo.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable commitAnswer = ApiClient.create(TaoService.class).commitAnswer(info);
        return commitAnswer;
    }

    /**
     * Implements the interface method commitAppoint but calls TaoService.commitAppointInfo, so the
     * service has to be searched under that other name. leadsForBuyCar takes the same AppointForm
     * and returns the same AppointStoreResult, yet calls its own service method.
     */
    @Override
    public Observable<BaseResponse<AppointStoreResult>> commitAppoint(AppointForm form) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{form}, this, changeQuickRedirect, false, 3286, new Class[]{AppointForm.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<AppointStoreResult>> commitAppointInfo = ApiClient.create(TaoService.class).commitAppointInfo(form);
        return commitAppointInfo;
    }

    /**
     * String map passed through unconverted; the result is a SellCarResult, the same type sellCar
     * returns.
     */
    @Override
    public Observable<BaseResponse<SellCarResult>> c1OrderMark(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3285, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SellCarResult>> c1OrderMark = ApiClient.create(TaoService.class).c1OrderMark(map);
        return c1OrderMark;
    }

    /**
     * Map converted with toJsonBody; uploadMyCarInfo treats its map the same way.
     */
    @Override
    public Observable<BaseResponse> delMyCar(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3413, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable delMyCar = ApiClient.create(TaoService.class).delMyCar(ViewExtKt.toJsonBody(map));
        return delMyCar;
    }

    /**
     * Forwarding counterpart of cancelCollect; the map goes through unconverted.
     */
    @Override
    public Observable<BaseResponse> doCollect(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3320, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable doCollect = ApiClient.create(TaoService.class).doCollect(map);
        return doCollect;
    }

    /**
     * String map passed through as it is; the result is an EvaluationResult.
     */
    @Override
    public Observable<BaseResponse<EvaluationResult>> doEvaluation(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3278, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<EvaluationResult>> doEvaluation = ApiClient.create(TaoService.class).doEvaluation(map);
        return doEvaluation;
    }

    /**
     * Forwarding counterpart of cancelLike; videoId is passed as a bare string.
     */
    @Override
    public Observable<BaseResponse> doLike(String videoId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 3353, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable doLike = ApiClient.create(TaoService.class).doLike(videoId);
        return doLike;
    }

    /**
     * The single String ucarIds is passed straight through; this method does not split, trim or
     * check it. getCarCompareInfo and getCarDetailConfig take a String of the same name and
     * forward it the same way.
     */
    @Override
    public Observable<BaseResponse> eraseCarContractRecord(String ucarIds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucarIds}, this, changeQuickRedirect, false, 3392, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable eraseCarContractRecord = ApiClient.create(TaoService.class).eraseCarContractRecord(ucarIds);
        return eraseCarContractRecord;
    }

    /**
     * Map converted with toJsonBody, like cancelLiveLike.
     */
    @Override
    public Observable<BaseResponse> doLiveLike(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3403, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable doLiveLike = ApiClient.create(TaoService.class).doLiveLike(ViewExtKt.toJsonBody(map));
        return doLiveLike;
    }

    /**
     * enterRoom and ringOff both convert their maps with toJsonBody and return untyped responses;
     * no room state is kept here, so pairing the two calls is up to the caller.
     */
    @Override
    public Observable<BaseResponse> enterRoom(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3421, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable enterRoom = ApiClient.create(TaoService.class).enterRoom(ViewExtKt.toJsonBody(map));
        return enterRoom;
    }

    /**
     * reservationId is passed as a bare string, not wrapped into a JSON body as cancelAppoint
     * does.
     */
    @Override
    public Observable<BaseResponse<AppointDetailInfo>> reservationDetail(String reservationId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{reservationId}, this, changeQuickRedirect, false, 3289, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<AppointDetailInfo>> reservationDetail = ApiClient.create(TaoService.class).reservationDetail(reservationId);
        return reservationDetail;
    }

    /**
     * The result is a BaseListInfo of AppointListInfo.AppointItem; any paging keys have to be in
     * the caller's string map, since nothing is added here.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3287, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList = ApiClient.create(TaoService.class).reservationList(map);
        return reservationList;
    }

    /**
     * Counterpart of enterRoom; its map is converted with toJsonBody.
     */
    @Override
    public Observable<BaseResponse> ringOff(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3420, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable ringOff = ApiClient.create(TaoService.class).ringOff(ViewExtKt.toJsonBody(map));
        return ringOff;
    }

    /**
     * String map passed through unconverted; the response body is untyped.
     */
    @Override
    public Observable<BaseResponse> activeDevice(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3342, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable activeDevice = ApiClient.create(TaoService.class).activeDevice(map);
        return activeDevice;
    }

    /**
     * Map<String, Object> goes through unconverted, so non-string values reach the service as the
     * caller built them; the result is a CouponListEntity.
     */
    @Override
    public Observable<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3348, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CouponListEntity>> takeCouponsByActiveIds = ApiClient.create(TaoService.class).takeCouponsByActiveIds(map);
        return takeCouponsByActiveIds;
    }

    /**
     * addSubscribe and updateSubscribe take the same SubscribeModel and both return untyped
     * responses; only the service method differs.
     */
    @Override
    public Observable<BaseResponse> addSubscribe(SubscribeModel model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3397, new Class[]{SubscribeModel.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable addSubscribe = ApiClient.create(TaoService.class).addSubscribe(model);
        return addSubscribe;
    }

    /**
     * Declared as BaseResponse<Object> rather than the raw BaseResponse used by cancelAccount, so
     * the local here is fully typed.
     */
    @Override
    public Observable<BaseResponse<Object>> loginOut() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3317, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<Object>> loginOut = ApiClient.create(TaoService.class).loginOut();
        return loginOut;
    }

    /**
     * Takes Map<String, String> and converts the whole map with toJsonBody, unlike cancel, which
     * builds its body from a single orderId.
     */
    @Override
    public Observable<BaseResponse> cancelOrder(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3343, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelOrder = ApiClient.create(TaoService.class).cancelOrder(ViewExtKt.toJsonBody(map));
        return cancelOrder;
    }

    /**
     * Map converted with toJsonBody before forwarding; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> uploadMyCarInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3430, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable uploadMyCarInfo = ApiClient.create(TaoService.class).uploadMyCarInfo(ViewExtKt.toJsonBody(map));
        return uploadMyCarInfo;
    }

    /**
     * Map<String, String> handed on unconverted, unlike delMyCar, which converts its map.
     */
    @Override
    public Observable<BaseResponse> deleteCollects(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3338, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable deleteCollects = ApiClient.create(TaoService.class).deleteCollects(map);
        return deleteCollects;
    }

    /**
     * Map converted with toJsonBody; unreadCount is the separate parameterless call that returns
     * an UnreadCount.
     */
    @Override
    public Observable<BaseResponse> singleRead(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3445, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable singleRead = ApiClient.create(TaoService.class).singleRead(ViewExtKt.toJsonBody(map));
        return singleRead;
    }

    /**
     * Map handed on as is; the result is a StoreEntity, a different type from the store results of
     * getStore and getCityNearestStore.
     */
    @Override
    public Observable<BaseResponse<StoreEntity>> getLinkStore(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3446, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<StoreEntity>> linkStore = ApiClient.create(TaoService.class).getLinkStore((Map<String, Object>) map);
        return linkStore;
    }

    /**
     * Map handed on as is; the result is an AllotSaleInfoEntity.
     */
    @Override
    public Observable<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3447, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<AllotSaleInfoEntity>> allotSaleInfo = ApiClient.create(TaoService.class).getAllotSaleInfo((Map<String, Object>) map);
        return allotSaleInfo;
    }

    /**
     * Map converted with toJsonBody; the result is an IsReduceEntity.
     */
    @Override
    public Observable<BaseResponse<IsReduceEntity>> isReduce(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3442, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<IsReduceEntity>> isReduce = ApiClient.create(TaoService.class).isReduce(ViewExtKt.toJsonBody(map));
        return isReduce;
    }

    /**
     * Map converted with toJsonBody; the payload comes back as a String.
     */
    @Override
    public Observable<BaseResponse<String>> applyInsure(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3443, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<String>> applyInsure = ApiClient.create(TaoService.class).applyInsure(ViewExtKt.toJsonBody(map));
        return applyInsure;
    }

    /**
     * The result is a plain List of PaymentTypeData, not a BaseListInfo, so there is no paging
     * wrapper. goPay and transferCompleted convert their maps with toJsonBody, while this method
     * does not.
     */
    @Override
    public Observable<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3436, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<PaymentTypeData>>> paymentMethod = ApiClient.create(TaoService.class).getPaymentMethod((Map<String, Object>) map);
        return paymentMethod;
    }

    /**
     * Map converted with toJsonBody; the result is a PaymentUrlData.
     */
    @Override
    public Observable<BaseResponse<PaymentUrlData>> goPay(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3437, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PaymentUrlData>> goPay = ApiClient.create(TaoService.class).goPay(ViewExtKt.toJsonBody(map));
        return goPay;
    }

    /**
     * Map converted with toJsonBody; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> transferCompleted(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3438, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable transferCompleted = ApiClient.create(TaoService.class).transferCompleted(ViewExtKt.toJsonBody(map));
        return transferCompleted;
    }

    /**
     * String map handed on as is; the result is a ReportEntity.
     */
    @Override
    public Observable<BaseResponse<ReportEntity>> getC1Report(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3358, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<ReportEntity>> c1Report = ApiClient.create(TaoService.class).getC1Report(map);
        return c1Report;
    }

    /**
     * Returns StoreEntry, a different type from the VehicleDetailsModel.Store returned by
     * getStore, getLocalStore and selectNearByCar.
     */
    @Override
    public Observable<BaseResponse<StoreEntry>> getCityNearestStore(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3387, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<StoreEntry>> cityNearestStore = ApiClient.create(TaoService.class).getCityNearestStore(map);
        return cityNearestStore;
    }

    /**
     * RecInfoForCarListModel is imported from the net.data package, unlike every other result type
     * in this class.
     */
    @Override
    public Observable<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3322, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<RecInfoForCarListModel>> recInfoForCarList = ApiClient.create(TaoService.class).getRecInfoForCarList(map);
        return recInfoForCarList;
    }

    /**
     * Map handed on unconverted; the result is a PushVideoEntity.
     */
    @Override
    public Observable<BaseResponse<PushVideoEntity>> pushVideo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3373, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PushVideoEntity>> pushVideo = ApiClient.create(TaoService.class).pushVideo(map);
        return pushVideo;
    }

    /**
     * Returns VehicleDetailsModel.Store, the same type as getStore and getLocalStore.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3339, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar = ApiClient.create(TaoService.class).selectNearByCar(map);
        return selectNearByCar;
    }

    /**
     * Shares GetFavoriteCarListModel.Data with getCollectList, while getCollectSimilarCarList
     * returns a List of CarListModel instead.
     */
    @Override
    public Observable<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3326, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetFavoriteCarListModel.Data>> similarCarList = ApiClient.create(TaoService.class).getSimilarCarList(map);
        return similarCarList;
    }

    /**
     * Returns a List of CarListModel, the same type as getSubscribeCars and
     * getCollectSimilarCarList.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getPkList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3336, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CarListModel>>> pkList = ApiClient.create(TaoService.class).getPkList(map);
        return pkList;
    }

    /**
     * Parameterless; the result is a List of RecSerialBean.
     */
    @Override
    public Observable<BaseResponse<List<RecSerialBean>>> getRecommendSerial() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3325, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<RecSerialBean>>> recommendSerial = ApiClient.create(TaoService.class).getRecommendSerial();
        return recommendSerial;
    }

    /**
     * Map handed on as is; the result is PopupMessageModel.Data.
     */
    @Override
    public Observable<BaseResponse<PopupMessageModel.Data>> getPopupMessage(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3333, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PopupMessageModel.Data>> popupMessage = ApiClient.create(TaoService.class).getPopupMessage(map);
        return popupMessage;
    }

    /**
     * getStore and getLocalStore share the parameter and result types and differ only in the
     * service method called.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> getStore(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3362, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VehicleDetailsModel.Store>> store = ApiClient.create(TaoService.class).getStore(map);
        return store;
    }

    /**
     * See getStore: identical forwarding to a different service method.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3334, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VehicleDetailsModel.Store>> localStore = ApiClient.create(TaoService.class).getLocalStore(map);
        return localStore;
    }

    /**
     * Map handed on as is; the result is VehicleDetailsModel.WeChatInfo.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3335, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VehicleDetailsModel.WeChatInfo>> weChatInfo = ApiClient.create(TaoService.class).getWeChatInfo((Map<String, Object>) map);
        return weChatInfo;
    }

    /**
     * Map handed on as is; the result is a CarCountModel.
     */
    @Override
    public Observable<BaseResponse<CarCountModel>> getCarCount(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3323, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CarCountModel>> carCount = ApiClient.create(TaoService.class).getCarCount(map);
        return carCount;
    }

    /**
     * Takes a map and returns GetCarListModel.Data, whereas eraseCarContractRecord takes a single
     * String and returns an untyped response.
     */
    @Override
    public Observable<BaseResponse<GetCarListModel.Data>> getCarContactRecords(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3391, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetCarListModel.Data>> carContactRecords = ApiClient.create(TaoService.class).getCarContactRecords(map);
        return carContactRecords;
    }

    /**
     * No arguments; the result type HotCityItem comes from the common.ui package, the only result
     * type imported from there.
     */
    @Override
    public Observable<BaseResponse<List<HotCityItem>>> getHotCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3382, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<HotCityItem>>> hotCity = ApiClient.create(TaoService.class).getHotCity();
        return hotCity;
    }

    /**
     * Map handed on as is; the result is a List of GetCityListModel.Data.
     */
    @Override
    public Observable<BaseResponse<List<GetCityListModel.Data>>> getCityList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3383, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<GetCityListModel.Data>>> cityList = ApiClient.create(TaoService.class).getCityList((Map<String, Object>) map);
        return cityList;
    }

    /**
     * Map handed on as is; the result is a List of CityData.
     */
    @Override
    public Observable<BaseResponse<List<CityData>>> getCityAreaList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3374, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CityData>>> cityAreaList = ApiClient.create(TaoService.class).getCityAreaList(map);
        return cityAreaList;
    }

    /**
     * Map handed on as is; the result is a List of GetMoveCityModel.AccessStandard.
     */
    @Override
    public Observable<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3394, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData = ApiClient.create(TaoService.class).reqCityMoveData(map);
        return reqCityMoveData;
    }

    /**
     * MainBrandListModel is also returned by getBrandList and getMasterBrand, so consumers of all
     * three can share handling.
     */
    @Override
    public Observable<BaseResponse<MainBrandListModel>> getCarSerial(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3313, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<MainBrandListModel>> carSerial = ApiClient.create(TaoService.class).getCarSerial(map);
        return carSerial;
    }

    /**
     * Map handed on as is; the result is GetPhoneNumModel.Data.
     */
    @Override
    public Observable<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3369, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetPhoneNumModel.Data>> carServicePhone = ApiClient.create(TaoService.class).getCarServicePhone(map);
        return carServicePhone;
    }

    /**
     * Parameterless; the result is an EvalReportUrl.
     */
    @Override
    public Observable<BaseResponse<EvalReportUrl>> getEvalReportUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3431, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<EvalReportUrl>> evalReportUrl = ApiClient.create(TaoService.class).getEvalReportUrl();
        return evalReportUrl;
    }

    /**
     * Returns the same SubscribeModel type that addSubscribe and updateSubscribe send.
     */
    @Override
    public Observable<BaseResponse<SubscribeModel>> getSubscribe(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3395, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SubscribeModel>> subscribe = ApiClient.create(TaoService.class).getSubscribe(map);
        return subscribe;
    }

    /**
     * orderId is passed as a bare string here, whereas paymentOrder and the refund confirmations
     * wrap it into a JSON body. getSellOrderDetail returns the same OrderDetailInfo but takes a
     * map.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo>> getOrderDetail(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3292, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderDetailInfo>> orderDetail = ApiClient.create(TaoService.class).getOrderDetail(orderId);
        return orderDetail;
    }

    /**
     * Map handed on as is; the result is a ViewCarCheck.
     */
    @Override
    public Observable<BaseResponse<ViewCarCheck>> checkBooked(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3419, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<ViewCarCheck>> checkBooked = ApiClient.create(TaoService.class).checkBooked(map);
        return checkBooked;
    }

    /**
     * Map converted with toJsonBody; the result is a FriendUrlData.
     */
    @Override
    public Observable<BaseResponse<FriendUrlData>> addFriendUrl(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3440, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<FriendUrlData>> addFriendUrl = ApiClient.create(TaoService.class).addFriendUrl(ViewExtKt.toJsonBody(map));
        return addFriendUrl;
    }

    /**
     * ucarIds is forwarded as one unchanged String; the result is CompareCarModel.Data.
     */
    @Override
    public Observable<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(String ucarIds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucarIds}, this, changeQuickRedirect, false, 3389, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CompareCarModel.Data>> carCompareInfo = ApiClient.create(TaoService.class).getCarCompareInfo(ucarIds);
        return carCompareInfo;
    }

    /**
     * Same String argument as getCarCompareInfo, but the result is a List of
     * CarConfigModel.CarConfigInfo.
     */
    @Override
    public Observable<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(String ucarIds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucarIds}, this, changeQuickRedirect, false, 3390, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CarConfigModel.CarConfigInfo>>> carDetailConfig = ApiClient.create(TaoService.class).getCarDetailConfig(ucarIds);
        return carDetailConfig;
    }

    /**
     * licensePlate is forwarded as is, with no formatting or check here.
     */
    @Override
    public Observable<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(String licensePlate) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{licensePlate}, this, changeQuickRedirect, false, 3279, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<LicensePlateCarInfo>> licensePlateCarInfo = ApiClient.create(TaoService.class).getLicensePlateCarInfo(licensePlate);
        return licensePlateCarInfo;
    }

    /**
     * sortField and filterItemList both return SortField and pass their maps unconverted; only the
     * service method differs.
     */
    @Override
    public Observable<BaseResponse<SortField>> sortField(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3425, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SortField>> sortField = ApiClient.create(TaoService.class).sortField(map);
        return sortField;
    }

    /**
     * Map handed on as is; the result is a SaleCommentEntity.
     */
    @Override
    public Observable<BaseResponse<SaleCommentEntity>> salePraise(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3402, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SaleCommentEntity>> salePraise = ApiClient.create(TaoService.class).salePraise(map);
        return salePraise;
    }

    @Override
    public Observable<BaseResponse<ImmigrationEntity>> queryImmigration(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3309, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Java does not allow a direct cast from Map<String, String> to Map<String, Object>, so it
        // goes through the raw Map type. The cast is unchecked, changes no entries and makes no
        // copy; the service receives the caller's own map object.
        Observable<BaseResponse<ImmigrationEntity>> queryImmigration = ApiClient.create(TaoService.class).queryImmigration((Map<String, Object>) (Map) map);
        return queryImmigration;
    }

    /**
     * Parameterless; the result is a List of DeliverCityEntity.
     */
    @Override
    public Observable<BaseResponse<List<DeliverCityEntity>>> getDeliverCity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3314, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<DeliverCityEntity>>> deliverCity = ApiClient.create(TaoService.class).getDeliverCity();
        return deliverCity;
    }

    /**
     * Map handed on as is; the result is a DeliverFee.
     */
    @Override
    public Observable<BaseResponse<DeliverFee>> getLogistics(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3315, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<DeliverFee>> logistics = ApiClient.create(TaoService.class).getLogistics(map);
        return logistics;
    }

    /**
     * Parameterless; the result is a TaoConfigEntity.
     */
    @Override
    public Observable<BaseResponse<TaoConfigEntity>> showEntrance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3316, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<TaoConfigEntity>> showEntrance = ApiClient.create(TaoService.class).showEntrance();
        return showEntrance;
    }

    /**
     * Map handed on as is; the result is a CarConfigEntity.
     */
    @Override
    public Observable<BaseResponse<CarConfigEntity>> getCarConfig(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3379, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CarConfigEntity>> carConfig = ApiClient.create(TaoService.class).getCarConfig(map);
        return carConfig;
    }

    /**
     * Parameterless; getLocationCity returns the same CityEntity but takes a string map.
     */
    @Override
    public Observable<BaseResponse<CityEntity>> getIpLocation() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3371, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CityEntity>> ipLocation = ApiClient.create(TaoService.class).getIpLocation();
        return ipLocation;
    }

    /**
     * Parameterless; the result is GetUserCookieModel.Data.
     */
    @Override
    public Observable<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3365, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetUserCookieModel.Data>> userCookieModel = ApiClient.create(TaoService.class).getUserCookieModel();
        return userCookieModel;
    }

    /**
     * Three separate home calls exist here: getHomeData takes a map and returns HomeInfo,
     * homePageData takes nothing and returns HomePageData, and getOnlineHomePage returns
     * OnlineHomePage.
     */
    @Override
    public Observable<BaseResponse<HomeInfo>> getHomeData(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3327, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<HomeInfo>> homeData = ApiClient.create(TaoService.class).getHomeData(map);
        return homeData;
    }

    /**
     * Parameterless, unlike getHomeData.
     */
    @Override
    public Observable<BaseResponse<HomePageData>> homePageData() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3417, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<HomePageData>> homePageData = ApiClient.create(TaoService.class).homePageData();
        return homePageData;
    }

    /**
     * getHotSerial and getHotBrand both return a List of HotSerial; getHotSerial takes Map<String,
     * Object> and getHotBrand takes Map<String, String>.
     */
    @Override
    public Observable<BaseResponse<List<HotSerial>>> getHotSerial(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3330, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<HotSerial>>> hotSerial = ApiClient.create(TaoService.class).getHotSerial(map);
        return hotSerial;
    }

    /**
     * See getHotSerial: same result type, but string-only map values.
     */
    @Override
    public Observable<BaseResponse<List<HotSerial>>> getHotBrand(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3276, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<HotSerial>>> hotBrand = ApiClient.create(TaoService.class).getHotBrand(map);
        return hotBrand;
    }

    @Override
    public Observable<BaseResponse<OnlineHomePage>> getOnlineHomePage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3308, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Calls TaoService.getOnlineHome, whose name differs from this interface method's.
        Observable<BaseResponse<OnlineHomePage>> onlineHome = ApiClient.create(TaoService.class).getOnlineHome();
        return onlineHome;
    }

    /**
     * String map handed on as is; the result is a List of BrandCarListModel.
     */
    @Override
    public Observable<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3277, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<BrandCarListModel>>> carListBySerial = ApiClient.create(TaoService.class).getCarListBySerial(map);
        return carListBySerial;
    }

    /**
     * Map handed on as is; the result is a List of RecBrandCarSerialModel.
     */
    @Override
    public Observable<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3329, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<RecBrandCarSerialModel>>> brandRecCarSerials = ApiClient.create(TaoService.class).getBrandRecCarSerials(map);
        return brandRecCarSerials;
    }

    @Override
    public Observable<BaseResponse<MainBrandListModel>> getBrandList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3275, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Calls TaoService.getCarInfo, not a service method named getBrandList; the result is the
        // same MainBrandListModel that getCarSerial returns.
        Observable<BaseResponse<MainBrandListModel>> carInfo = ApiClient.create(TaoService.class).getCarInfo(map);
        return carInfo;
    }

    /**
     * Map handed on as is; the result is VehicleDetailsModel.Data.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Data>> getCar(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3324, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VehicleDetailsModel.Data>> car = ApiClient.create(TaoService.class).getCar(map);
        return car;
    }

    @Override
    public Observable<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3332, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // The map is converted with toJsonBody rather than passed as is; the result is
        // ShareInfoModel.Data.
        Observable<BaseResponse<ShareInfoModel.Data>> shareInfoV2 = ApiClient.create(TaoService.class).getShareInfoV2(ViewExtKt.toJsonBody(map));
        return shareInfoV2;
    }

    /**
     * Parameterless; the result is a HomePageGuideModel.
     */
    @Override
    public Observable<BaseResponse<HomePageGuideModel>> querySearchGuide() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3439, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<HomePageGuideModel>> querySearchGuide = ApiClient.create(TaoService.class).querySearchGuide();
        return querySearchGuide;
    }

    /**
     * Map handed on as is; shares GetFavoriteCarListModel.Data with getSimilarCarList.
     */
    @Override
    public Observable<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3337, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetFavoriteCarListModel.Data>> collectList = ApiClient.create(TaoService.class).getCollectList(map);
        return collectList;
    }

    /**
     * getRecByEval and getRecCarList both return RecCarEntity and take maps unconverted;
     * getV2RecCarList returns a BaseListInfo of RecCarItem instead.
     */
    @Override
    public Observable<BaseResponse<RecCarEntity>> getRecByEval(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3378, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<RecCarEntity>> recByEval = ApiClient.create(TaoService.class).getRecByEval(map);
        return recByEval;
    }

    /**
     * See getRecByEval: identical forwarding, a different service method.
     */
    @Override
    public Observable<BaseResponse<RecCarEntity>> getRecCarList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3375, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<RecCarEntity>> recCarList = ApiClient.create(TaoService.class).getRecCarList(map);
        return recCarList;
    }

    /**
     * The list comes back wrapped in BaseListInfo, unlike the RecCarEntity of getRecCarList.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3376, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<RecCarItem>>> v2RecCarList = ApiClient.create(TaoService.class).getV2RecCarList(map);
        return v2RecCarList;
    }

    /**
     * Unlike doLike, this takes a string map and converts it with toJsonBody.
     */
    @Override
    public Observable<BaseResponse> likeVideo(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3361, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable likeVideo = ApiClient.create(TaoService.class).likeVideo(ViewExtKt.toJsonBody(map));
        return likeVideo;
    }

    /**
     * Counterpart of likeVideo, with the same toJsonBody conversion.
     */
    @Override
    public Observable<BaseResponse> unLikeVideo(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3360, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable unLikeVideo = ApiClient.create(TaoService.class).unLikeVideo(ViewExtKt.toJsonBody(map));
        return unLikeVideo;
    }

    /**
     * Map converted with toJsonBody; the result is WorkOrderPopupData, a different type from the
     * WorkOrderPopupInfo of getWorkOrderPopupInfo.
     */
    @Override
    public Observable<BaseResponse<WorkOrderPopupData>> addFeedback(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3408, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<WorkOrderPopupData>> addFeedback = ApiClient.create(TaoService.class).addFeedback(ViewExtKt.toJsonBody(map));
        return addFeedback;
    }

    /**
     * String map handed on as is; the result is a BaseListInfo of CarListModel.VideoInfo.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3351, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> videoList = ApiClient.create(TaoService.class).getVideoList(map);
        return videoList;
    }

    /**
     * Parameterless; the result is a BaseListInfo of VideoLabel.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3352, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<VideoLabel>>> videoLabels = ApiClient.create(TaoService.class).getVideoLabels();
        return videoLabels;
    }

    /**
     * String map handed on as is; the result is a BaseListInfo of CouponEntity.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3294, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<CouponEntity>>> couponList = ApiClient.create(TaoService.class).getCouponList(map);
        return couponList;
    }

    /**
     * Map handed on as is; the result is GetAutoTextModel.Data.
     */
    @Override
    public Observable<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3340, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GetAutoTextModel.Data>> suggestKeywords = ApiClient.create(TaoService.class).getSuggestKeywords(map);
        return suggestKeywords;
    }

    /**
     * Parameterless; the result is a List of SupportListModel.Data.
     */
    @Override
    public Observable<BaseResponse<List<SupportListModel.Data>>> getSupportList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3377, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<SupportListModel.Data>>> supportList = ApiClient.create(TaoService.class).getSupportList();
        return supportList;
    }

    /**
     * getSalePhone and getStorePhone both return PhoneLabel, while getServicePhone returns
     * ServicePhone.
     */
    @Override
    public Observable<BaseResponse<PhoneLabel>> getSalePhone(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3288, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PhoneLabel>> salePhone = ApiClient.create(TaoService.class).getSalePhone((Map<String, Object>) map);
        return salePhone;
    }

    /**
     * Map handed on as is; the result is a ServicePhone.
     */
    @Override
    public Observable<BaseResponse<ServicePhone>> getServicePhone(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3312, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<ServicePhone>> servicePhone = ApiClient.create(TaoService.class).getServicePhone(map);
        return servicePhone;
    }

    @Override
    public Observable<BaseResponse<PrivacyPromptModel>> getPromptModel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3274, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // Calls TaoService.getPrivacyPrompt, whose name differs from this interface method's.
        Observable<BaseResponse<PrivacyPromptModel>> privacyPrompt = ApiClient.create(TaoService.class).getPrivacyPrompt();
        return privacyPrompt;
    }

    /**
     * Parameterless; the result is an UnreadCount.
     */
    @Override
    public Observable<BaseResponse<UnreadCount>> unreadCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3444, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<UnreadCount>> unreadCount = ApiClient.create(TaoService.class).unreadCount();
        return unreadCount;
    }

    /**
     * String map handed on as is; the result is a List of IntentionActiveDetailEntity.
     */
    @Override
    public Observable<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3301, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<IntentionActiveDetailEntity>>> intentionActive = ApiClient.create(TaoService.class).getIntentionActive(map);
        return intentionActive;
    }

    /**
     * Takes the same SubscribeModel as addSubscribe; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> updateSubscribe(SubscribeModel model) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3396, new Class[]{SubscribeModel.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable updateSubscribe = ApiClient.create(TaoService.class).updateSubscribe(model);
        return updateSubscribe;
    }

    /**
     * Map handed on as is; the result is an OnlineCarListModel.
     */
    @Override
    public Observable<BaseResponse<OnlineCarListModel>> getOnlineCars(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3306, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OnlineCarListModel>> onlineCars = ApiClient.create(TaoService.class).getOnlineCars(map);
        return onlineCars;
    }

    /**
     * Parameterless; returns MainBrandListModel like getCarSerial and getBrandList.
     */
    @Override
    public Observable<BaseResponse<MainBrandListModel>> getMasterBrand() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3307, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<MainBrandListModel>> masterBrand = ApiClient.create(TaoService.class).getMasterBrand();
        return masterBrand;
    }

    /**
     * String map handed on as is; the result is a StoreListEntity.
     */
    @Override
    public Observable<BaseResponse<StoreListEntity>> getStoreList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3385, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<StoreListEntity>> storeList = ApiClient.create(TaoService.class).getStoreList(map);
        return storeList;
    }

    /**
     * requestCouponOrderDetail and requestRefundDetail both return CouponOrderDetailEntity, while
     * requestOrderRefundDetail returns OrderRefundDetailEntity; all three pass orderId as a bare
     * string.
     */
    @Override
    public Observable<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3298, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CouponOrderDetailEntity>> couponOrderDetail = ApiClient.create(TaoService.class).requestCouponOrderDetail(orderId);
        return couponOrderDetail;
    }

    /**
     * String map handed on as is; returns PhoneLabel like getSalePhone.
     */
    @Override
    public Observable<BaseResponse<PhoneLabel>> getStorePhone(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3293, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PhoneLabel>> storePhone = ApiClient.create(TaoService.class).getStorePhone(map);
        return storePhone;
    }

    /**
     * See requestCouponOrderDetail: same types, a different service method.
     */
    @Override
    public Observable<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3296, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail = ApiClient.create(TaoService.class).requestRefundDetail(orderId);
        return requestRefundDetail;
    }

    /**
     * orderId is passed as a bare string; the result is an OrderRefundDetailEntity.
     */
    @Override
    public Observable<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(String orderId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{orderId}, this, changeQuickRedirect, false, 3303, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail = ApiClient.create(TaoService.class).requestOrderRefundDetail(orderId);
        return requestOrderRefundDetail;
    }

    /**
     * getId is forwarded unchanged; the result is a CouponCode.
     */
    @Override
    public Observable<BaseResponse<CouponCode>> getCouponNum(String getId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{getId}, this, changeQuickRedirect, false, 3350, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CouponCode>> couponNum = ApiClient.create(TaoService.class).getCouponNum(getId);
        return couponNum;
    }

    /**
     * Parameterless; the result is a SearchPageInfo.
     */
    @Override
    public Observable<BaseResponse<SearchPageInfo>> getSearchPageInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3341, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SearchPageInfo>> searchPageInfo = ApiClient.create(TaoService.class).getSearchPageInfo();
        return searchPageInfo;
    }

    /**
     * cid is forwarded unchanged and the payload comes back as a String.
     */
    @Override
    public Observable<BaseResponse<String>> getSearchWords(String cid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{cid}, this, changeQuickRedirect, false, 3319, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<String>> searchWords = ApiClient.create(TaoService.class).getSearchWords(cid);
        return searchWords;
    }

    /**
     * Parameterless; the result is a HomeFloatAdBean.
     */
    @Override
    public Observable<BaseResponse<HomeFloatAdBean>> getHomeFloatAd() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3347, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<HomeFloatAdBean>> homeFloatAd = ApiClient.create(TaoService.class).getHomeFloatAd();
        return homeFloatAd;
    }

    /**
     * Map handed on as is; the result is a VideoCarCardEntity.
     */
    @Override
    public Observable<BaseResponse<VideoCarCardEntity>> getVideoCars(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3370, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VideoCarCardEntity>> videoCars = ApiClient.create(TaoService.class).getVideoCars(map);
        return videoCars;
    }

    /**
     * Map handed on as is; the result is a VideoPartListModel.
     */
    @Override
    public Observable<BaseResponse<VideoPartListModel>> partInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3427, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<VideoPartListModel>> partInfo = ApiClient.create(TaoService.class).partInfo(map);
        return partInfo;
    }

    /**
     * Map handed on as is; the result is a WatchCarTag.
     */
    @Override
    public Observable<BaseResponse<WatchCarTag>> getWatchCarTag(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3424, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<WatchCarTag>> watchCarTag = ApiClient.create(TaoService.class).getWatchCarTag(map);
        return watchCarTag;
    }

    /**
     * Returns LiveInfoEntity, whereas getGroupInfo returns GroupInfoEntity; both take their maps
     * unconverted.
     */
    @Override
    public Observable<BaseResponse<LiveInfoEntity>> latestGroupInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3405, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<LiveInfoEntity>> latestGroupInfo = ApiClient.create(TaoService.class).latestGroupInfo(map);
        return latestGroupInfo;
    }

    /**
     * String map handed on as is; the result is a PraiseBean.
     */
    @Override
    public Observable<BaseResponse<PraiseBean>> videoInfo(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3359, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<PraiseBean>> videoInfo = ApiClient.create(TaoService.class).videoInfo(map);
        return videoInfo;
    }

    /**
     * See latestGroupInfo: same map handling, a different result type.
     */
    @Override
    public Observable<BaseResponse<GroupInfoEntity>> getGroupInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3406, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<GroupInfoEntity>> groupInfo = ApiClient.create(TaoService.class).getGroupInfo(map);
        return groupInfo;
    }

    /**
     * Map handed on as is; the result is a HasClueModel.
     */
    @Override
    public Observable<BaseResponse<HasClueModel>> hasClue(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3429, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<HasClueModel>> hasClue = ApiClient.create(TaoService.class).hasClue(map);
        return hasClue;
    }

    /**
     * Map handed on as is; the result is a FindCarResultModel.
     */
    @Override
    public Observable<BaseResponse<FindCarResultModel>> helpFindUcars(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3367, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<FindCarResultModel>> helpFindUcars = ApiClient.create(TaoService.class).helpFindUcars(map);
        return helpFindUcars;
    }

    /**
     * The setter converts its map with toJsonBody and returns an untyped response; the getter,
     * getMessageNotificationConfig, takes nothing and returns SubscribeMessageSwitch.
     */
    @Override
    public Observable<BaseResponse> setSubscribeMessageSwitch(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3415, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable subscribeMessageSwitch = ApiClient.create(TaoService.class).setSubscribeMessageSwitch(ViewExtKt.toJsonBody(map));
        return subscribeMessageSwitch;
    }

    /**
     * Parameterless counterpart of setSubscribeMessageSwitch.
     */
    @Override
    public Observable<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3414, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SubscribeMessageSwitch>> messageNotificationConfig = ApiClient.create(TaoService.class).getMessageNotificationConfig();
        return messageNotificationConfig;
    }

    /**
     * Parameterless; the result is a List of WorkOrderStore.
     */
    @Override
    public Observable<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3428, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<WorkOrderStore>>> workOrderStoreIds = ApiClient.create(TaoService.class).getWorkOrderStoreIds();
        return workOrderStoreIds;
    }

    /**
     * Takes the same SubscribeParam type as cancelSubscribe; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> updateSubscribeBrowseTime(SubscribeParam param) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param}, this, changeQuickRedirect, false, 3398, new Class[]{SubscribeParam.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable subscribeBrowseTime = ApiClient.create(TaoService.class).updateSubscribeBrowseTime(param);
        return subscribeBrowseTime;
    }

    /**
     * Map handed on as is; the result is a List of CarListModel.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getSubscribeCars(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3399, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CarListModel>>> subscribeCars = ApiClient.create(TaoService.class).getSubscribeCars(map);
        return subscribeCars;
    }

    /**
     * Map handed on as is; the result is a List of SubscribeNotesModel.Data.
     */
    @Override
    public Observable<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3401, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<SubscribeNotesModel.Data>>> subscribeNotes = ApiClient.create(TaoService.class).getSubscribeNotes(map);
        return subscribeNotes;
    }

    /**
     * Map handed on as is; the result is a RecommendDailyEntity.
     */
    @Override
    public Observable<BaseResponse<RecommendDailyEntity>> getDailyRecommend(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3372, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<RecommendDailyEntity>> dailyRecommend = ApiClient.create(TaoService.class).getDailyRecommend(map);
        return dailyRecommend;
    }

    /**
     * String map handed on as is; the result is a SellCarInfo.
     */
    @Override
    public Observable<BaseResponse<SellCarInfo>> getSellCarInfo(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3280, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SellCarInfo>> sellCarInfo = ApiClient.create(TaoService.class).getSellCarInfo(map);
        return sellCarInfo;
    }

    /**
     * Returns the same SellCarResult type as c1OrderMark.
     */
    @Override
    public Observable<BaseResponse<SellCarResult>> sellCar(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3282, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SellCarResult>> sellCar = ApiClient.create(TaoService.class).sellCar(map);
        return sellCar;
    }

    @Override
    public Observable<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(int type) {
        // The int is boxed for the Object[], while the Class[] records Integer.TYPE, the primitive
        // int type, so the declared type matches the int parameter instead of Integer.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 3283, new Class[]{Integer.TYPE}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc = ApiClient.create(TaoService.class).queryQuestionDesc(type);
        return queryQuestionDesc;
    }

    @Override
    public Observable<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(int pageId) {
        // Same primitive handling as queryQuestionDesc: the argument is boxed, and Integer.TYPE
        // describes it.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(pageId)}, this, changeQuickRedirect, false, 3281, new Class[]{Integer.TYPE}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        // pageId reaches the service as the primitive int, with no range check here.
        Observable<BaseResponse<C1SellCarInfo>> c1SellCarInfo = ApiClient.create(TaoService.class).getC1SellCarInfo(pageId);
        return c1SellCarInfo;
    }

    /**
     * Map converted with toJsonBody; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> reAllotC2WorkOrder(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3434, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable reAllotC2WorkOrder = ApiClient.create(TaoService.class).reAllotC2WorkOrder(ViewExtKt.toJsonBody(map));
        return reAllotC2WorkOrder;
    }

    /**
     * Parameterless with a raw BaseResponse, unlike loginOut, which declares BaseResponse<Object>.
     */
    @Override
    public Observable<BaseResponse> cancelAccount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3318, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable cancelAccount = ApiClient.create(TaoService.class).cancelAccount();
        return cancelAccount;
    }

    /**
     * Returns SortField like sortField; the map goes through unconverted.
     */
    @Override
    public Observable<BaseResponse<SortField>> filterItemList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3426, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SortField>> filterItemList = ApiClient.create(TaoService.class).filterItemList(map);
        return filterItemList;
    }

    /**
     * The AiContentBrowseRequest object is forwarded unchanged; the result is
     * CaptureClueDialogData.
     */
    @Override
    public Observable<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(AiContentBrowseRequest request) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 3410, new Class[]{AiContentBrowseRequest.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CaptureClueDialogData>> aiContentBrowseCars = ApiClient.create(TaoService.class).getAiContentBrowseCars(request);
        return aiContentBrowseCars;
    }

    /**
     * The payload is declared as Object, so callers must cast or convert it themselves.
     */
    @Override
    public Observable<BaseResponse<Object>> getCarEvalData(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3388, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<Object>> carEvalData = ApiClient.create(TaoService.class).getCarEvalData(map);
        return carEvalData;
    }

    /**
     * Map handed on as is; the result is a List of CarSeriesYearModel.CarSeriesYear.
     */
    @Override
    public Observable<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3331, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> carSeriesYearStat = ApiClient.create(TaoService.class).getCarSeriesYearStat(map);
        return carSeriesYearStat;
    }

    /**
     * Returns a List of CarListModel, unlike getSimilarCarList, which returns
     * GetFavoriteCarListModel.Data.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3441, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<List<CarListModel>>> collectSimilarCarList = ApiClient.create(TaoService.class).getCollectSimilarCarList(map);
        return collectSimilarCarList;
    }

    /**
     * String map handed on as is; returns the same CityEntity as getIpLocation.
     */
    @Override
    public Observable<BaseResponse<CityEntity>> getLocationCity(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3381, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<CityEntity>> locationCity = ApiClient.create(TaoService.class).getLocationCity(map);
        return locationCity;
    }

    /**
     * String map handed on as is; the result is a BaseListInfo of OrderInfo.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3291, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<BaseListInfo<OrderInfo>>> orderList = ApiClient.create(TaoService.class).getOrderList(map);
        return orderList;
    }

    /**
     * Map handed on as is; the result is an OrderStatusEntity.
     */
    @Override
    public Observable<BaseResponse<OrderStatusEntity>> getProductOrderInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3412, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderStatusEntity>> productOrderInfo = ApiClient.create(TaoService.class).getProductOrderInfo(map);
        return productOrderInfo;
    }

    /**
     * Returns OrderDetailInfo.Contract, whereas getSellOrderContractInfo returns
     * OrderDetailInfo.SellContract; both pass their maps unconverted.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3422, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderDetailInfo.Contract>> saleOrderContractInfo = ApiClient.create(TaoService.class).getSaleOrderContractInfo(map);
        return saleOrderContractInfo;
    }

    /**
     * String map handed on as is; the result is a SalesmanModel.
     */
    @Override
    public Observable<BaseResponse<SalesmanModel>> getSalesmanList(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3384, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SalesmanModel>> salesmanList = ApiClient.create(TaoService.class).getSalesmanList(map);
        return salesmanList;
    }

    /**
     * See getSaleOrderContractInfo: same handling, a different nested result type.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3423, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderDetailInfo.SellContract>> sellOrderContractInfo = ApiClient.create(TaoService.class).getSellOrderContractInfo(map);
        return sellOrderContractInfo;
    }

    /**
     * Takes a string map rather than a bare orderId, yet returns the same OrderDetailInfo as
     * getOrderDetail.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo>> getSellOrderDetail(Map<String, String> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3386, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<OrderDetailInfo>> sellOrderDetail = ApiClient.create(TaoService.class).getSellOrderDetail(map);
        return sellOrderDetail;
    }

    /**
     * The SerialBorowseRequest object is forwarded unchanged; the result is a
     * SerialBorowseCarsBean.
     */
    @Override
    public Observable<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(SerialBorowseRequest request) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 3409, new Class[]{SerialBorowseRequest.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SerialBorowseCarsBean>> serialByBrowseCars = ApiClient.create(TaoService.class).getSerialByBrowseCars(request);
        return serialByBrowseCars;
    }

    /**
     * Map handed on as is; returns WorkOrderPopupInfo, not the WorkOrderPopupData of addFeedback.
     */
    @Override
    public Observable<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3432, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<WorkOrderPopupInfo>> workOrderPopupInfo = ApiClient.create(TaoService.class).getWorkOrderPopupInfo(map);
        return workOrderPopupInfo;
    }

    /**
     * Same AppointForm argument and AppointStoreResult result as commitAppoint, but a separate
     * service method.
     */
    @Override
    public Observable<BaseResponse<AppointStoreResult>> leadsForBuyCar(AppointForm form) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{form}, this, changeQuickRedirect, false, 3344, new Class[]{AppointForm.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<AppointStoreResult>> leadsForBuyCar = ApiClient.create(TaoService.class).leadsForBuyCar(form);
        return leadsForBuyCar;
    }

    /**
     * Map converted with toJsonBody; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> liveAppointment(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3418, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable liveAppointment = ApiClient.create(TaoService.class).liveAppointment(ViewExtKt.toJsonBody(map));
        return liveAppointment;
    }

    /**
     * Map converted with toJsonBody; the result is a LiveCallEntity.
     */
    @Override
    public Observable<BaseResponse<LiveCallEntity>> liveCall(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3416, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<LiveCallEntity>> liveCall = ApiClient.create(TaoService.class).liveCall(ViewExtKt.toJsonBody(map));
        return liveCall;
    }

    /**
     * Map handed on unconverted; returns the same SignInByCodeModel.Data as the sign-in methods.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> modifyPassword(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3368, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<SignInByCodeModel.Data>> modifyPassword = ApiClient.create(TaoService.class).modifyPassword(map);
        return modifyPassword;
    }

    /**
     * ucarid is forwarded unchanged and the payload comes back as a String.
     */
    @Override
    public Observable<BaseResponse<String>> queryColloctStatus(String ucarid) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ucarid}, this, changeQuickRedirect, false, 3328, new Class[]{String.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable<BaseResponse<String>> colloctStatus = ApiClient.create(TaoService.class).queryColloctStatus(ucarid);
        return colloctStatus;
    }

    /**
     * Map converted with toJsonBody; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> trackToken(Map<String, Object> map) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 3435, new Class[]{Map.class}, Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        Observable trackToken = ApiClient.create(TaoService.class).trackToken(ViewExtKt.toJsonBody(map));
        return trackToken;
    }
}
