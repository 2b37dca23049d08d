/*
 * Gives the app one object for all its data access: each call goes either to an injected local
 * source or to an injected remote source, and the Observable it returns is handed back unchanged.
 * Before forwarding, each method asks the Robust PatchProxy hook whether a hot patch handles it;
 * if so, the patch's result is returned instead. getInstance lazily builds one shared repository
 * with double-checked locking. The sources passed on the creating call stay in it for as long as
 * instance holds that object. The repository adds no caching, threading, retry or error handling;
 * calls on the local source and the save methods go to localSource, while the calls that return
 * BaseResponse wrappers go, with one exception, to remoteSource.
 */
package app.data;

import androidx.annotation.NonNull;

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
import com.lorvalix.app.bean.CityJson;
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
import com.lorvalix.app.bean.GetCarInfo;
import com.lorvalix.app.bean.GroupInfoEntity;
import com.lorvalix.app.bean.HasClueModel;
import com.lorvalix.app.bean.HomeData;
import com.lorvalix.app.bean.HomeFloatAdBean;
import com.lorvalix.app.bean.HomeInfo;
import com.lorvalix.app.bean.HomePageData;
import com.lorvalix.app.bean.HomePageGuideModel;
import com.lorvalix.app.bean.IPConfigBean;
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
import com.lorvalix.app.bean.SaveCarInfo;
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
import com.lorvalix.app.net.ILocalDataSource;
import com.lorvalix.app.net.IRemoteDataSource;
import com.lorvalix.app.net.data.RecInfoForCarListModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import app.lifecycle.EmptyModel;

/**
 * Single access point for data: remote calls go to the remote source, cached data to the local source.
 */
public class CarDataRepository extends EmptyModel implements ILocalDataSource, IRemoteDataSource {
    /**
     * Shared repository set by getInstance. volatile makes a thread that reads it as non-null
     * outside the lock also see the fully constructed object. It is public and writable, so any
     * assignment elsewhere changes what later getInstance calls return.
     */
    public static volatile CarDataRepository instance = null;
    /**
     * Hot-patch hook read by every PatchProxy.proxy call in this class. While it is null no patch
     * applies, and each method runs its own body. Because it is static, setting it affects the
     * shared instance and any repository built directly with the constructor alike.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Target of the forwarding methods that return BaseResponse, with getIPConfigBean as the one
     * exception. It is final and set only in the constructor, so another remote source needs a new
     * repository, and getInstance will not build one once instance is set.
     */
    public final IRemoteDataSource remoteSource;
    /**
     * Target of the methods that read or save plain models, and of getIPConfigBean. Final like
     * remoteSource; the repository never reads from one source and writes to the other itself.
     */
    public final ILocalDataSource localSource;


    public CarDataRepository(@NonNull IRemoteDataSource remoteDataSource,
                             @NonNull ILocalDataSource localDataSource) {
        this.remoteSource = remoteDataSource;
        this.localSource = localDataSource;
    }

    /**
     * Returns the shared repository, creating it on the first call. The arguments count only on
     * the call that creates it. For example, getInstance(remoteA, localA) followed by
     * getInstance(remoteB, localB) returns the same object both times, still backed by remoteA and
     * localA.
     */
    public static CarDataRepository getInstance(@NonNull IRemoteDataSource remoteDataSource,
                                                @NonNull ILocalDataSource localDataSource) {

        // The patch check runs before the singleton logic, so a patch can replace the whole
        // lookup. null is passed as the receiver and true as the static flag because this method
        // belongs to the class, not to an instance.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{remoteDataSource, localDataSource}, null, changeQuickRedirect, true, 3451, new Class[]{IRemoteDataSource.class, ILocalDataSource.class}, CarDataRepository.class);
        if (proxyResult.isSupported) {
            return (CarDataRepository) proxyResult.result;
        }
        // The first check is unsynchronised, so once the instance exists the common path never
        // takes the class lock.
        if (instance == null) {
            synchronized (CarDataRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // constructing a repository; the thread that enters second finds the instance the
                // first one stored.
                if (instance == null) {
                    instance = new CarDataRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return instance;
    }

    /**
     * Reads the brand list from localSource, keyed by a String. It is the counterpart of
     * saveBrandList(type, list). The Map overload further down goes remote instead and wraps the
     * same model type in BaseResponse.
     */
    @Override
    public Observable<MainBrandListModel> getBrandList(String types) {

        // Shape shared by every forwarding method here: the arguments go into an Object[], the
        // Class[] lists the parameter types, Observable.class gives the return type, and false
        // with this marks an instance call. When isSupported is true, the patch result is cast to
        // the raw Observable without checking its element type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{types}, this, changeQuickRedirect, false, 3453, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        // Returns the local source's Observable as it is; nothing is subscribed here, so the
        // caller chooses scheduling and handles errors.
        return localSource.getBrandList(types);
    }

    /**
     * This Map overload is the one that reaches remoteSource, with the SellCarInfo payload inside
     * a BaseResponse. The string map is passed by reference and never read here.
     */
    @Override
    public Observable<BaseResponse<SellCarInfo>> getSellCarInfo(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3459, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSellCarInfo(params);
    }

    /**
     * Remote brand list. It carries the same MainBrandListModel as the local String overload, but
     * inside BaseResponse, so a caller that wants to cache the result must take the model out
     * before handing it to saveBrandList.
     */
    @Override
    public Observable<BaseResponse<MainBrandListModel>> getBrandList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3455, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getBrandList(params);
    }

    /**
     * Forwards the string parameters to remoteSource.activeDevice. The response is the raw
     * BaseResponse with no type argument, so callers get no typed payload and can act only on what
     * the base type exposes.
     */
    @Override
    public Observable<BaseResponse> activeDevice(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3528, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.activeDevice(params);
    }

    /**
     * Feedback parameters are a Map<String, Object>, so values may be numbers, lists or other
     * objects, not only strings. The typed answer is a WorkOrderPopupData inside the response.
     */
    @Override
    public Observable<BaseResponse<WorkOrderPopupData>> addFeedback(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3598, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.addFeedback(params);
    }

    /**
     * Passes the object map to remoteSource.addFriendUrl and returns its FriendUrlData response
     * unchanged; no default values are added to the map.
     */
    @Override
    public Observable<BaseResponse<FriendUrlData>> addFriendUrl(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3630, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.addFriendUrl(params);
    }

    /**
     * Sends a whole SubscribeModel rather than a map. updateSubscribe takes the same type, and
     * getSubscribe returns one inside a BaseResponse, so all three share one model shape.
     */
    @Override
    public Observable<BaseResponse> addSubscribe(SubscribeModel model) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3586, new Class[]{SubscribeModel.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.addSubscribe(model);
    }

    /**
     * The response carries a plain String payload; parsing that string, if needed, is up to the
     * caller.
     */
    @Override
    public Observable<BaseResponse<String>> applyInsure(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3632, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.applyInsure(params);
    }

    /**
     * Yields a SignInByCodeModel.Data. signInByCode, signInByThirdParty, loginByPwd,
     * loginByOneKey, modifyPassword and getMemberInfo return the same payload type, so one handler
     * can process all of their results.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> bindMobileNumber(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3553, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.bindMobileNumber(params);
    }

    /**
     * Object-valued parameters go to remoteSource.brandSerialSuggest; the result is a
     * BrandSuggestList inside the response.
     */
    @Override
    public Observable<BaseResponse<BrandSuggestList>> brandSerialSuggest(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3597, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.brandSerialSuggest(params);
    }

    /**
     * Returns a PayEntity, the same payload type as createPayOrder and paymentMyOrder, though this
     * call takes a string-only map.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> buyCoupon(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3601, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.buyCoupon(params);
    }

    /**
     * Object map in, RecVehiclesModel inside BaseResponse out, straight from
     * remoteSource.byWorkOrder.
     */
    @Override
    public Observable<BaseResponse<RecVehiclesModel>> byWorkOrder(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3624, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.byWorkOrder(params);
    }

    /**
     * Produces a SellCarResult, the same payload type as sellCar; both take Map<String, String>.
     */
    @Override
    public Observable<BaseResponse<SellCarResult>> c1OrderMark(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3464, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.c1OrderMark(params);
    }

    /**
     * Takes a single order number string. cancelOrder, by contrast, takes a parameter map and
     * calls a different remote method.
     */
    @Override
    public Observable<BaseResponse> cancel(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3477, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancel(orderNo);
    }

    /**
     * Has no arguments, so empty Object[] and Class[] arrays go to the patch hook. The call
     * depends only on whatever state remoteSource holds.
     */
    @Override
    public Observable<BaseResponse> cancelAccount() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3521, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelAccount();
    }

    /**
     * The refCode string is the same kind of key that reservationDetail takes; the response is
     * untyped.
     */
    @Override
    public Observable<BaseResponse> cancelAppoint(String refCode) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refCode}, this, changeQuickRedirect, false, 3537, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelAppoint(refCode);
    }

    /**
     * Counterpart of doCollect, which takes the same Map<String, Object> shape. deleteCollects
     * takes a string map and calls a separate remote method.
     */
    @Override
    public Observable<BaseResponse> cancelCollect(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3499, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelCollect(params);
    }

    /**
     * Paired with doLike: both take a single String id and return an untyped BaseResponse from the
     * remote source.
     */
    @Override
    public Observable<BaseResponse> cancelLike(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3541, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelLike(id);
    }

    /**
     * Paired with doLiveLike through the same Map<String, Object> parameter shape and untyped
     * response.
     */
    @Override
    public Observable<BaseResponse> cancelLiveLike(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3594, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelLiveLike(params);
    }

    /**
     * The map-based cancel call, distinct from cancel(String orderNo) above; both end at
     * remoteSource.
     */
    @Override
    public Observable<BaseResponse> cancelOrder(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3529, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelOrder(params);
    }

    /**
     * Takes a SubscribeParam, the same argument type as updateSubscribeBrowseTime, and returns an
     * untyped response.
     */
    @Override
    public Observable<BaseResponse> cancelSubscribe(SubscribeParam params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3590, new Class[]{SubscribeParam.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.cancelSubscribe(params);
    }

    /**
     * Sends a ChangeReservation object and returns a ChangeReservationResult inside the response.
     */
    @Override
    public Observable<BaseResponse<ChangeReservationResult>> changeReservation(ChangeReservation changeReservation) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{changeReservation}, this, changeQuickRedirect, false, 3469, new Class[]{ChangeReservation.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.changeReservation(changeReservation);
    }

    /**
     * Object map in, GetUpdateModel.Data out; the repository neither compares nor stores versions.
     */
    @Override
    public Observable<BaseResponse<GetUpdateModel.Data>> checkAppVersion(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3583, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.checkAppVersion(params);
    }

    /**
     * Returns a ViewCarCheck payload from remoteSource.checkBooked for the given object map.
     */
    @Override
    public Observable<BaseResponse<ViewCarCheck>> checkBooked(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3609, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.checkBooked(params);
    }

    /**
     * Uses Map<String, String> like getCode; both return an untyped BaseResponse, so success must
     * be judged from the base response alone.
     */
    @Override
    public Observable<BaseResponse> checkCode(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3532, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.checkCode(params);
    }

    /**
     * Sends a CommitQuestionInfo object as it is; queryQuestionDesc, which takes an int, is the
     * related read path.
     */
    @Override
    public Observable<BaseResponse> commitAnswer(CommitQuestionInfo params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3463, new Class[]{CommitQuestionInfo.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.commitAnswer(params);
    }

    /**
     * Takes an AppointForm and returns an AppointStoreResult. leadsForBuyCar has the same argument
     * and result types but calls a separate remote method.
     */
    @Override
    public Observable<BaseResponse<AppointStoreResult>> commitAppoint(AppointForm params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3465, new Class[]{AppointForm.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.commitAppoint(params);
    }

    /**
     * Takes an order number string. confirmRefund has the same signature but goes to a different
     * remote method, so the two cannot be swapped.
     */
    @Override
    public Observable<BaseResponse> confirmOrderRefund(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3481, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.confirmOrderRefund(orderNo);
    }

    /**
     * String-map request whose response carries a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> confirmPay(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3479, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.confirmPay(params);
    }

    /**
     * Order-number variant that reaches remoteSource.confirmRefund; see confirmOrderRefund for the
     * sibling call.
     */
    @Override
    public Observable<BaseResponse> confirmRefund(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3474, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.confirmRefund(orderNo);
    }

    /**
     * String parameters in, PayEntity out, the payload type shared with buyCoupon and
     * paymentMyOrder.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> createPayOrder(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3484, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.createPayOrder(params);
    }

    /**
     * Object map sent to remoteSource.delMyCar. uploadMyCarInfo uses the same map shape; both
     * return untyped responses.
     */
    @Override
    public Observable<BaseResponse> delMyCar(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3603, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.delMyCar(params);
    }

    /**
     * Takes Map<String, String>, unlike cancelCollect's object map, and forwards it to
     * remoteSource.deleteCollects.
     */
    @Override
    public Observable<BaseResponse> deleteCollects(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3523, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.deleteCollects(params);
    }

    /**
     * Object map forwarded to remoteSource.doCollect; undone through cancelCollect with the same
     * parameter shape.
     */
    @Override
    public Observable<BaseResponse> doCollect(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3498, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.doCollect(params);
    }

    /**
     * String-map request returning an EvaluationResult inside the response.
     */
    @Override
    public Observable<BaseResponse<EvaluationResult>> doEvaluation(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3457, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.doEvaluation(params);
    }

    /**
     * A single String id, the same argument that cancelLike takes.
     */
    @Override
    public Observable<BaseResponse> doLike(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3540, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.doLike(id);
    }

    /**
     * Object-map like call whose reverse, cancelLiveLike, has an identical signature.
     */
    @Override
    public Observable<BaseResponse> doLiveLike(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3593, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.doLiveLike(params);
    }

    /**
     * Forwards the object map to remoteSource.enterRoom and returns an untyped response.
     */
    @Override
    public Observable<BaseResponse> enterRoom(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3611, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.enterRoom(params);
    }

    /**
     * The argument is a single String although it is named params; it reaches remoteSource
     * unchanged.
     */
    @Override
    public Observable<BaseResponse> eraseCarContractRecord(String params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3582, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.eraseCarContractRecord(params);
    }

    /**
     * Returns a SortField payload, the same type as sortField, through a separate remote method.
     */
    @Override
    public Observable<BaseResponse<SortField>> filterItemList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3617, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.filterItemList(params);
    }

    /**
     * Takes an AiContentBrowseRequest object instead of a map and returns CaptureClueDialogData.
     */
    @Override
    public Observable<BaseResponse<CaptureClueDialogData>> getAiContentBrowseCars(AiContentBrowseRequest params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3600, new Class[]{AiContentBrowseRequest.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getAiContentBrowseCars(params);
    }

    /**
     * Object map in, AllotSaleInfoEntity out, from remoteSource.getAllotSaleInfo.
     */
    @Override
    public Observable<BaseResponse<AllotSaleInfoEntity>> getAllotSaleInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3636, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getAllotSaleInfo(params);
    }

    /**
     * The payload is a List of RecBrandCarSerialModel; an empty list and a null payload both reach
     * the caller as the source produced them.
     */
    @Override
    public Observable<BaseResponse<List<RecBrandCarSerialModel>>> getBrandRecCarSerials(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3510, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getBrandRecCarSerials(params);
    }

    @Override
    public Observable<BaseResponse<List<BrandCarListModel>>> getCarListBySerial(Map<String, String> params) {

        return null;
    }

    /**
     * Object map forwarded to remoteSource.getBuyPlanInfo; getBuyPlanInfoNew has the same
     * signature but uses a different remote method and patch number.
     */
    @Override
    public Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3489, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getBuyPlanInfo(params);
    }

    /**
     * Same argument and BuyPlanEntity payload as getBuyPlanInfo, routed to
     * remoteSource.getBuyPlanInfoNew.
     */
    @Override
    public Observable<BaseResponse<BuyPlanEntity>> getBuyPlanInfoNew(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3490, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getBuyPlanInfoNew(params);
    }

    /**
     * String-map request returning a ReportEntity from remoteSource.getC1Report.
     */
    @Override
    public Observable<BaseResponse<ReportEntity>> getC1Report(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3545, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getC1Report(params);
    }

    /**
     * Takes a primitive int rather than a map or string.
     */
    @Override
    public Observable<BaseResponse<C1SellCarInfo>> getC1SellCarInfo(int params) {

        // The int is autoboxed to Integer in the Object[], while int.class is listed as the
        // parameter type, so the patch hook matches the primitive signature.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3460, new Class[]{int.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getC1SellCarInfo(params);
    }

    /**
     * Remote car details as VehicleDetailsModel.Data inside BaseResponse. getCarDetail reads the
     * same Data type from localSource, unwrapped, and saveCarDetail writes it.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Data>> getCar(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3502, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCar(params);
    }

    /**
     * Local read with no arguments; saveCarCityInfo writes the same GetCarInfo type through
     * localSource.
     */
    @Override
    public Observable<GetCarInfo> getCarCityInfo() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3501, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getCarCityInfo();
    }

    /**
     * Takes all car ids as one String; how they are separated is left to the remote source.
     */
    @Override
    public Observable<BaseResponse<CompareCarModel.Data>> getCarCompareInfo(String carIds) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{carIds}, this, changeQuickRedirect, false, 3580, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarCompareInfo(carIds);
    }

    /**
     * Object map in, CarConfigEntity out; getCarDetailConfig is the id-based config call.
     */
    @Override
    public Observable<BaseResponse<CarConfigEntity>> getCarConfig(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3567, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarConfig(params);
    }

    /**
     * Returns a GetCarListModel.Data payload for the object map; no paging state is kept here.
     */
    @Override
    public Observable<BaseResponse<GetCarListModel.Data>> getCarContactRecords(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3581, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarContactRecords(params);
    }

    /**
     * Forwards the object map and returns a CarCountModel inside the response.
     */
    @Override
    public Observable<BaseResponse<CarCountModel>> getCarCount(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3503, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarCount(params);
    }

    /**
     * Local read by String id, returning the plain Data model with no BaseResponse wrapper; it is
     * filled by saveCarDetail.
     */
    @Override
    public Observable<VehicleDetailsModel.Data> getCarDetail(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3508, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getCarDetail(id);
    }

    /**
     * Remote read by String id returning a list of CarConfigModel.CarConfigInfo.
     */
    @Override
    public Observable<BaseResponse<List<CarConfigModel.CarConfigInfo>>> getCarDetailConfig(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3579, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarDetailConfig(id);
    }

    /**
     * The payload type is Object, so the compiler checks nothing about the result; callers must
     * inspect or cast it themselves.
     */
    @Override
    public Observable<BaseResponse<Object>> getCarEvalData(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3578, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarEvalData(params);
    }

    /**
     * Returns MainBrandListModel, the same type as the brand-list calls, but from
     * remoteSource.getCarSerial with object parameters.
     */
    @Override
    public Observable<BaseResponse<MainBrandListModel>> getCarSerial(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3492, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarSerial(params);
    }

    /**
     * Object map in, list of CarSeriesYearModel.CarSeriesYear out, from the remote source.
     */
    @Override
    public Observable<BaseResponse<List<CarSeriesYearModel.CarSeriesYear>>> getCarSeriesYearStat(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3512, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarSeriesYearStat(params);
    }

    /**
     * Returns GetPhoneNumModel.Data. getServicePhone takes the same map type but yields a
     * ServicePhone, so the two results are not interchangeable.
     */
    @Override
    public Observable<BaseResponse<GetPhoneNumModel.Data>> getCarServicePhone(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3556, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCarServicePhone(params);
    }

    /**
     * Local read of a CityJson with no arguments; saveCityAreaData stores the same type, and
     * getCityAreaList is the remote list.
     */
    @Override
    public Observable<CityJson> getCityAreaData() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3568, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getCityAreaData();
    }

    /**
     * Remote list of CityData for the given object map.
     */
    @Override
    public Observable<BaseResponse<List<CityData>>> getCityAreaList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3561, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCityAreaList(params);
    }

    @Override
    public Observable<CityJson> getCityJson() {

        return null;
    }

    /**
     * Returns a list of GetCityListModel.Data from remoteSource. The local getOldCityJson returns
     * the whole GetCityListModel instead.
     */
    @Override
    public Observable<BaseResponse<List<GetCityListModel.Data>>> getCityList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3572, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCityList(params);
    }

    /**
     * String-map request returning a StoreEntry from remoteSource.getCityNearestStore.
     */
    @Override
    public Observable<BaseResponse<StoreEntry>> getCityNearestStore(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3577, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCityNearestStore(params);
    }

    /**
     * String-map call with an untyped response, shaped like checkCode.
     */
    @Override
    public Observable<BaseResponse> getCode(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3531, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCode(params);
    }

    /**
     * Returns GetFavoriteCarListModel.Data, the same payload type as getSimilarCarList.
     */
    @Override
    public Observable<BaseResponse<GetFavoriteCarListModel.Data>> getCollectList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3522, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCollectList(params);
    }

    /**
     * Object map in, List of CarListModel out, the element type also used by getPkList and
     * getSubscribeCars.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getCollectSimilarCarList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3637, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCollectSimilarCarList(params);
    }

    /**
     * Returns a paged BaseListInfo of CouponEntity for the string map.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<CouponEntity>>> getCouponList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3473, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCouponList(params);
    }

    /**
     * Takes a single String id and returns a CouponCode payload.
     */
    @Override
    public Observable<BaseResponse<CouponCode>> getCouponNum(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3536, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getCouponNum(id);
    }

    /**
     * Object map forwarded to remoteSource.getDailyRecommend; the result is a
     * RecommendDailyEntity.
     */
    @Override
    public Observable<BaseResponse<RecommendDailyEntity>> getDailyRecommend(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3559, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getDailyRecommend(params);
    }

    /**
     * Takes no arguments and returns a list of DeliverCityEntity; getLogistics is the map-based
     * call returning DeliverFee.
     */
    @Override
    public Observable<BaseResponse<List<DeliverCityEntity>>> getDeliverCity() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3493, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getDeliverCity();
    }

    /**
     * Takes no arguments; the response carries an EvalReportUrl.
     */
    @Override
    public Observable<BaseResponse<EvalReportUrl>> getEvalReportUrl() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3622, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getEvalReportUrl();
    }

    /**
     * Returns GroupInfoEntity. latestGroupInfo takes the same map shape but yields LiveInfoEntity.
     */
    @Override
    public Observable<BaseResponse<GroupInfoEntity>> getGroupInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3596, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getGroupInfo(params);
    }

    @Override
    public Observable<SaveCarInfo> getGujiaCarInfo() {

        return null;
    }

    /**
     * Remote read yielding HomeInfo. The local getHomeLocalData yields the different HomeData
     * type, so a remote result cannot be passed to saveHomeData as it is.
     */
    @Override
    public Observable<BaseResponse<HomeInfo>> getHomeData(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3506, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getHomeData(params);
    }

    /**
     * Takes no arguments and returns a HomeFloatAdBean inside the response.
     */
    @Override
    public Observable<BaseResponse<HomeFloatAdBean>> getHomeFloatAd() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3534, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getHomeFloatAd();
    }

    /**
     * Local read of HomeData, written by saveHomeData through the same local source.
     */
    @Override
    public Observable<HomeData> getHomeLocalData() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3519, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getHomeLocalData();
    }

    /**
     * Returns a list of HotSerial like getHotSerial, but takes Map<String, String> and calls a
     * different remote method.
     */
    @Override
    public Observable<BaseResponse<List<HotSerial>>> getHotBrand(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3456, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getHotBrand(params);
    }

    /**
     * Takes no arguments and returns a list of HotCityItem from the remote source.
     */
    @Override
    public Observable<BaseResponse<List<HotCityItem>>> getHotCity() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3571, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getHotCity();
    }

    /**
     * Object-map variant returning List<HotSerial>; see getHotBrand for the string-map sibling.
     */
    @Override
    public Observable<BaseResponse<List<HotSerial>>> getHotSerial(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3511, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getHotSerial(params);
    }

    /**
     * The one call that goes to localSource yet returns a BaseResponse wrapper, so code that
     * treats every BaseResponse as a network reply does not hold here.
     */
    @Override
    public Observable<BaseResponse<IPConfigBean>> getIPConfigBean() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3524, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getIPConfigBean();
    }

    /**
     * String map in, list of IntentionActiveDetailEntity out.
     */
    @Override
    public Observable<BaseResponse<List<IntentionActiveDetailEntity>>> getIntentionActive(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3480, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getIntentionActive(params);
    }

    /**
     * Takes no arguments and returns a CityEntity; getLocationCity returns the same type from a
     * string map.
     */
    @Override
    public Observable<BaseResponse<CityEntity>> getIpLocation() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3558, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getIpLocation();
    }

    /**
     * Takes the licence plate as one String and returns LicensePlateCarInfo.
     */
    @Override
    public Observable<BaseResponse<LicensePlateCarInfo>> getLicensePlateCarInfo(String licensePlate) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{licensePlate}, this, changeQuickRedirect, false, 3458, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getLicensePlateCarInfo(licensePlate);
    }

    /**
     * Object map forwarded to remoteSource.getLinkStore; the payload is a StoreEntity.
     */
    @Override
    public Observable<BaseResponse<StoreEntity>> getLinkStore(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3635, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getLinkStore(params);
    }

    /**
     * Goes to remoteSource despite its name. It returns VehicleDetailsModel.Store, the same
     * payload type as getStore and selectNearByCar.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> getLocalStore(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3515, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getLocalStore(params);
    }

    /**
     * String-map request that returns a CityEntity, the same type as getIpLocation.
     */
    @Override
    public Observable<BaseResponse<CityEntity>> getLocationCity(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3570, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getLocationCity(params);
    }

    /**
     * Returns a DeliverFee payload for the object map.
     */
    @Override
    public Observable<BaseResponse<DeliverFee>> getLogistics(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3494, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getLogistics(params);
    }

    /**
     * Takes no arguments and returns a MainBrandListModel, another remote source of that brand
     * model type.
     */
    @Override
    public Observable<BaseResponse<MainBrandListModel>> getMasterBrand() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3486, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getMasterBrand();
    }

    /**
     * No-argument remote read returning the same SignInByCodeModel.Data as the sign-in calls.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> getMemberInfo() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3551, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getMemberInfo();
    }

    /**
     * Takes no arguments and returns MeFragmentNumModel.Data.
     */
    @Override
    public Observable<BaseResponse<MeFragmentNumModel.Data>> getMemberStatisticsInfo() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3550, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getMemberStatisticsInfo();
    }

    /**
     * No-argument read of a SubscribeMessageSwitch payload from the remote source.
     */
    @Override
    public Observable<BaseResponse<SubscribeMessageSwitch>> getMessageNotificationConfig() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3604, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getMessageNotificationConfig();
    }

    /**
     * Local read keyed by an int markId; saveOldCityJson writes through localSource with the same
     * kind of key.
     */
    @Override
    public Observable<GetCityListModel> getOldCityJson(int markId) {

        // markId is boxed for the Object[] while int.class keeps the primitive parameter type for
        // the patch hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{markId}, this, changeQuickRedirect, false, 3533, new Class[]{int.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.getOldCityJson(markId);
    }

    /**
     * Object map in, OnlineCarListModel out, from remoteSource.getOnlineCars.
     */
    @Override
    public Observable<BaseResponse<OnlineCarListModel>> getOnlineCars(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3485, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getOnlineCars(params);
    }

    /**
     * Takes no arguments and returns OnlineHomePage.
     */
    @Override
    public Observable<BaseResponse<OnlineHomePage>> getOnlineHomePage() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3487, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getOnlineHomePage();
    }

    /**
     * Takes one order number and returns OrderDetailInfo. getSellOrderDetail returns the same type
     * from a string map through another remote method.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo>> getOrderDetail(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3471, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getOrderDetail(orderNo);
    }

    /**
     * Returns a paged BaseListInfo of OrderInfo for the string map.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<OrderInfo>>> getOrderList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3470, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getOrderList(params);
    }

    /**
     * Object map in, list of PaymentTypeData out.
     */
    @Override
    public Observable<BaseResponse<List<PaymentTypeData>>> getPaymentMethod(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3627, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getPaymentMethod(params);
    }

    /**
     * Returns a List of CarListModel for the object map.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getPkList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3518, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getPkList(params);
    }

    /**
     * Object map forwarded to remoteSource.getPopupMessage, returning PopupMessageModel.Data.
     */
    @Override
    public Observable<BaseResponse<PopupMessageModel.Data>> getPopupMessage(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3514, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getPopupMessage(params);
    }

    /**
     * Returns OrderStatusEntity for the object map.
     */
    @Override
    public Observable<BaseResponse<OrderStatusEntity>> getProductOrderInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3602, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getProductOrderInfo(params);
    }

    /**
     * Takes no arguments and returns PrivacyPromptModel inside the response.
     */
    @Override
    public Observable<BaseResponse<PrivacyPromptModel>> getPromptModel() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3452, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getPromptModel();
    }

    /**
     * Returns RecCarEntity, the same payload type as getRecCarList, through a separate remote
     * method.
     */
    @Override
    public Observable<BaseResponse<RecCarEntity>> getRecByEval(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3566, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getRecByEval(params);
    }

    /**
     * Non-paged RecCarEntity result; getV2RecCarList returns a BaseListInfo of RecCarItem instead.
     */
    @Override
    public Observable<BaseResponse<RecCarEntity>> getRecCarList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3563, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getRecCarList(params);
    }

    /**
     * Object map in, RecInfoForCarListModel out.
     */
    @Override
    public Observable<BaseResponse<RecInfoForCarListModel>> getRecInfoForCarList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3500, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getRecInfoForCarList(params);
    }

    /**
     * Takes no arguments and returns a list of RecSerialBean.
     */
    @Override
    public Observable<BaseResponse<List<RecSerialBean>>> getRecommendSerial() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3504, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getRecommendSerial();
    }

    /**
     * Returns OrderDetailInfo.Contract. getSellOrderContractInfo has the same map shape but
     * returns OrderDetailInfo.SellContract.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo.Contract>> getSaleOrderContractInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3613, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSaleOrderContractInfo(params);
    }

    /**
     * Returns PhoneLabel from an object map. getStorePhone returns the same type but takes a
     * string map.
     */
    @Override
    public Observable<BaseResponse<PhoneLabel>> getSalePhone(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3467, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSalePhone(params);
    }

    /**
     * String map in, SalesmanModel out.
     */
    @Override
    public Observable<BaseResponse<SalesmanModel>> getSalesmanList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3574, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSalesmanList(params);
    }

    /**
     * Takes no arguments; the response carries SearchPageInfo.
     */
    @Override
    public Observable<BaseResponse<SearchPageInfo>> getSearchPageInfo() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3527, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSearchPageInfo();
    }

    /**
     * Sends one String and returns a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> getSearchWords(String data) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3497, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSearchWords(data);
    }

    @Override
    public Observable<SaveCarInfo> getSellCarInfo() {

        return null;
    }

    /**
     * Object map in, OrderDetailInfo.SellContract out; see getSaleOrderContractInfo.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo.SellContract>> getSellOrderContractInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3614, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSellOrderContractInfo(params);
    }

    /**
     * Map-based order detail returning OrderDetailInfo, as getOrderDetail does with a bare order
     * number.
     */
    @Override
    public Observable<BaseResponse<OrderDetailInfo>> getSellOrderDetail(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3576, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSellOrderDetail(params);
    }

    /**
     * Takes a SerialBorowseRequest object and returns SerialBorowseCarsBean.
     */
    @Override
    public Observable<BaseResponse<SerialBorowseCarsBean>> getSerialByBrowseCars(SerialBorowseRequest params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3599, new Class[]{SerialBorowseRequest.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSerialByBrowseCars(params);
    }

    /**
     * Returns ServicePhone; compare getCarServicePhone, which takes the same map type.
     */
    @Override
    public Observable<BaseResponse<ServicePhone>> getServicePhone(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3491, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getServicePhone(params);
    }

    /**
     * Object map forwarded to remoteSource.getShareInfoV2, returning ShareInfoModel.Data.
     */
    @Override
    public Observable<BaseResponse<ShareInfoModel.Data>> getShareInfoV2(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3513, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getShareInfoV2(params);
    }

    /**
     * Returns GetFavoriteCarListModel.Data, the same payload type as getCollectList.
     */
    @Override
    public Observable<BaseResponse<GetFavoriteCarListModel.Data>> getSimilarCarList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3505, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSimilarCarList(params);
    }

    /**
     * Returns VehicleDetailsModel.Store, the type shared with getLocalStore and selectNearByCar.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> getStore(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3549, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getStore(params);
    }

    /**
     * String map in, StoreListEntity out.
     */
    @Override
    public Observable<BaseResponse<StoreListEntity>> getStoreList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3575, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getStoreList(params);
    }

    /**
     * String-map sibling of getSalePhone that also returns PhoneLabel.
     */
    @Override
    public Observable<BaseResponse<PhoneLabel>> getStorePhone(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3472, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getStorePhone(params);
    }

    /**
     * Returns a SubscribeModel inside the response, the same type that addSubscribe and
     * updateSubscribe send.
     */
    @Override
    public Observable<BaseResponse<SubscribeModel>> getSubscribe(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3585, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSubscribe(params);
    }

    /**
     * Object map in, List of CarListModel out.
     */
    @Override
    public Observable<BaseResponse<List<CarListModel>>> getSubscribeCars(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3589, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSubscribeCars(params);
    }

    /**
     * Returns a list of SubscribeNotesModel.Data for the object map.
     */
    @Override
    public Observable<BaseResponse<List<SubscribeNotesModel.Data>>> getSubscribeNotes(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3591, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSubscribeNotes(params);
    }

    /**
     * Object map forwarded to remoteSource.getSuggestKeywords; the payload is
     * GetAutoTextModel.Data.
     */
    @Override
    public Observable<BaseResponse<GetAutoTextModel.Data>> getSuggestKeywords(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3526, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSuggestKeywords(params);
    }

    /**
     * Takes no arguments and returns a list of SupportListModel.Data.
     */
    @Override
    public Observable<BaseResponse<List<SupportListModel.Data>>> getSupportList() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3565, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getSupportList();
    }

    /**
     * Takes no arguments and returns GetUserCookieModel.Data.
     */
    @Override
    public Observable<BaseResponse<GetUserCookieModel.Data>> getUserCookieModel() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3552, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getUserCookieModel();
    }

    /**
     * Paged BaseListInfo of RecCarItem, in contrast to the single RecCarEntity from getRecCarList.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<RecCarItem>>> getV2RecCarList(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3564, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getV2RecCarList(params);
    }

    /**
     * Object map in, VideoCarCardEntity out.
     */
    @Override
    public Observable<BaseResponse<VideoCarCardEntity>> getVideoCars(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3557, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getVideoCars(params);
    }

    /**
     * Takes no arguments and returns a paged BaseListInfo of VideoLabel.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<VideoLabel>>> getVideoLabels() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3539, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getVideoLabels();
    }

    /**
     * String map in, paged list of CarListModel.VideoInfo out.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<CarListModel.VideoInfo>>> getVideoList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3538, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getVideoList(params);
    }

    /**
     * Returns WatchCarTag for the object map.
     */
    @Override
    public Observable<BaseResponse<WatchCarTag>> getWatchCarTag(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3612, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getWatchCarTag(params);
    }

    /**
     * Object map in, VehicleDetailsModel.WeChatInfo out.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.WeChatInfo>> getWeChatInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3517, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getWeChatInfo(params);
    }

    /**
     * Returns WorkOrderPopupInfo. addFeedback, by contrast, returns WorkOrderPopupData.
     */
    @Override
    public Observable<BaseResponse<WorkOrderPopupInfo>> getWorkOrderPopupInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3623, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getWorkOrderPopupInfo(params);
    }

    /**
     * Takes no arguments and returns a list of WorkOrderStore.
     */
    @Override
    public Observable<BaseResponse<List<WorkOrderStore>>> getWorkOrderStoreIds() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3619, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.getWorkOrderStoreIds();
    }

    /**
     * Object map in, PaymentUrlData out; the other payment calls return PayEntity or String
     * instead.
     */
    @Override
    public Observable<BaseResponse<PaymentUrlData>> goPay(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3628, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.goPay(params);
    }

    /**
     * Returns HasClueModel for the object map.
     */
    @Override
    public Observable<BaseResponse<HasClueModel>> hasClue(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3620, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.hasClue(params);
    }

    /**
     * Object map forwarded to remoteSource.helpFindUcars, returning FindCarResultModel.
     */
    @Override
    public Observable<BaseResponse<FindCarResultModel>> helpFindUcars(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3554, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.helpFindUcars(params);
    }

    /**
     * Takes no arguments and returns HomePageData, a type separate from getHomeData's HomeInfo and
     * the local HomeData.
     */
    @Override
    public Observable<BaseResponse<HomePageData>> homePageData() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3607, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.homePageData();
    }

    /**
     * Returns IsReduceEntity for the object map.
     */
    @Override
    public Observable<BaseResponse<IsReduceEntity>> isReduce(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3631, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.isReduce(params);
    }

    /**
     * Object map in, LiveInfoEntity out; see getGroupInfo for the GroupInfoEntity variant.
     */
    @Override
    public Observable<BaseResponse<LiveInfoEntity>> latestGroupInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3595, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.latestGroupInfo(params);
    }

    /**
     * Takes an AppointForm and returns AppointStoreResult, exactly as commitAppoint does, but
     * through remoteSource.leadsForBuyCar.
     */
    @Override
    public Observable<BaseResponse<AppointStoreResult>> leadsForBuyCar(AppointForm appointForm) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{appointForm}, this, changeQuickRedirect, false, 3530, new Class[]{AppointForm.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.leadsForBuyCar(appointForm);
    }

    /**
     * String-map call paired with unLikeVideo, which has an identical signature.
     */
    @Override
    public Observable<BaseResponse> likeVideo(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3547, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.likeVideo(params);
    }

    /**
     * Object map in, untyped response out, from remoteSource.liveAppointment.
     */
    @Override
    public Observable<BaseResponse> liveAppointment(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3608, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.liveAppointment(params);
    }

    /**
     * Returns LiveCallEntity; ringOff takes the same map shape and returns an untyped response.
     */
    @Override
    public Observable<BaseResponse<LiveCallEntity>> liveCall(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3606, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.liveCall(params);
    }

    /**
     * Takes a OneSignEntity object instead of a map and returns the shared SignInByCodeModel.Data
     * payload.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> loginByOneKey(OneSignEntity params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3569, new Class[]{OneSignEntity.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.loginByOneKey(params);
    }

    /**
     * String-map login returning SignInByCodeModel.Data.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> loginByPwd(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3542, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.loginByPwd(params);
    }

    /**
     * Takes no arguments; the payload type is Object, so only the base response fields carry typed
     * information.
     */
    @Override
    public Observable<BaseResponse<Object>> loginOut() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3520, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.loginOut();
    }

    /**
     * Object-map request that also returns SignInByCodeModel.Data.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> modifyPassword(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3555, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.modifyPassword(params);
    }

    /**
     * Object map in, VideoPartListModel out.
     */
    @Override
    public Observable<BaseResponse<VideoPartListModel>> partInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3618, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.partInfo(params);
    }

    /**
     * Order number in, PayEntity out. paymentOrder takes the same argument but returns a String
     * payload.
     */
    @Override
    public Observable<BaseResponse<PayEntity>> paymentMyOrder(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3483, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.paymentMyOrder(orderNo);
    }

    /**
     * Takes an order number and returns a String payload from remoteSource.paymentOrder.
     */
    @Override
    public Observable<BaseResponse<String>> paymentOrder(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3478, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.paymentOrder(orderNo);
    }

    /**
     * Object map in, PushVideoEntity out.
     */
    @Override
    public Observable<BaseResponse<PushVideoEntity>> pushVideo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3560, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.pushVideo(params);
    }

    /**
     * Takes a single String id and returns a String payload.
     */
    @Override
    public Observable<BaseResponse<String>> queryColloctStatus(String id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3509, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.queryColloctStatus(id);
    }

    /**
     * String map in, ImmigrationEntity out.
     */
    @Override
    public Observable<BaseResponse<ImmigrationEntity>> queryImmigration(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3488, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.queryImmigration(params);
    }

    /**
     * Takes a primitive int id; the patch call boxes it and lists int.class as its type.
     */
    @Override
    public Observable<BaseResponse<QuestionDescStepInfo>> queryQuestionDesc(int id) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 3462, new Class[]{int.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.queryQuestionDesc(id);
    }

    /**
     * Takes no arguments and returns HomePageGuideModel.
     */
    @Override
    public Observable<BaseResponse<HomePageGuideModel>> querySearchGuide() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3615, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.querySearchGuide();
    }

    /**
     * Object map forwarded to remoteSource.reAllotC2WorkOrder; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> reAllotC2WorkOrder(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3625, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.reAllotC2WorkOrder(params);
    }

    /**
     * Returns a list of GetMoveCityModel.AccessStandard for the object map.
     */
    @Override
    public Observable<BaseResponse<List<GetMoveCityModel.AccessStandard>>> reqCityMoveData(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3584, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.reqCityMoveData(params);
    }

    /**
     * Order number in, CouponOrderDetailEntity out, the same signature as requestRefundDetail but
     * a separate remote method.
     */
    @Override
    public Observable<BaseResponse<CouponOrderDetailEntity>> requestCouponOrderDetail(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3476, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.requestCouponOrderDetail(orderNo);
    }

    /**
     * Order number in, OrderRefundDetailEntity out.
     */
    @Override
    public Observable<BaseResponse<OrderRefundDetailEntity>> requestOrderRefundDetail(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3482, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.requestOrderRefundDetail(orderNo);
    }

    /**
     * Same argument and CouponOrderDetailEntity payload as requestCouponOrderDetail, routed to
     * remoteSource.requestRefundDetail.
     */
    @Override
    public Observable<BaseResponse<CouponOrderDetailEntity>> requestRefundDetail(String orderNo) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{orderNo}, this, changeQuickRedirect, false, 3475, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.requestRefundDetail(orderNo);
    }

    /**
     * Takes the refCode string, the same key that cancelAppoint uses, and returns
     * AppointDetailInfo.
     */
    @Override
    public Observable<BaseResponse<AppointDetailInfo>> reservationDetail(String refCode) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{refCode}, this, changeQuickRedirect, false, 3468, new Class[]{String.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.reservationDetail(refCode);
    }

    /**
     * String map in, paged BaseListInfo of AppointListInfo.AppointItem out.
     */
    @Override
    public Observable<BaseResponse<BaseListInfo<AppointListInfo.AppointItem>>> reservationList(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3466, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.reservationList(params);
    }

    /**
     * Object map in, untyped response out; it mirrors the map shape of liveCall.
     */
    @Override
    public Observable<BaseResponse> ringOff(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3610, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.ringOff(params);
    }

    /**
     * Returns SaleCommentEntity for the object map.
     */
    @Override
    public Observable<BaseResponse<SaleCommentEntity>> salePraise(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3592, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.salePraise(params);
    }

    /**
     * Writes through localSource; the returned Observable<Boolean> carries whatever success flag
     * the local source emits, and getBrandList(String) reads the data back.
     */
    @Override
    public Observable<Boolean> saveBrandList(String type, MainBrandListModel list) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{type, list}, this, changeQuickRedirect, false, 3454, new Class[]{String.class, MainBrandListModel.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveBrandList(type, list);
    }

    /**
     * Stores a GetCarInfo through localSource; it is read back by getCarCityInfo.
     */
    @Override
    public Observable<Boolean> saveCarCityInfo(GetCarInfo data) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3496, new Class[]{GetCarInfo.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveCarCityInfo(data);
    }

    /**
     * Stores VehicleDetailsModel.Data locally. It is the write side of getCarDetail(id), though
     * the id is not passed separately here.
     */
    @Override
    public Observable<Boolean> saveCarDetail(VehicleDetailsModel.Data datas) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 3507, new Class[]{VehicleDetailsModel.Data.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveCarDetail(datas);
    }

    /**
     * Stores a CityJson through localSource for getCityAreaData to read.
     */
    @Override
    public Observable<Boolean> saveCityAreaData(CityJson data) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3562, new Class[]{CityJson.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveCityAreaData(data);
    }

    @Override
    public Observable<Boolean> saveCityData(CityJson data) {

        return null;
    }

    @Override
    public Observable<Boolean> saveGujiaCarInfo(SaveCarInfo data) {

        return null;
    }

    /**
     * Stores HomeData locally for getHomeLocalData. It does not take the HomeInfo that getHomeData
     * returns.
     */
    @Override
    public Observable<Boolean> saveHomeData(HomeData data) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 3516, new Class[]{HomeData.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveHomeData(data);
    }

    /**
     * Local write keyed by an int markId plus the GetCityListModel; the patch signature lists
     * int.class first.
     */
    @Override
    public Observable<Boolean> saveOldCityJson(int markId, GetCityListModel data) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{markId, data}, this, changeQuickRedirect, false, 3573, new Class[]{int.class, GetCityListModel.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return localSource.saveOldCityJson(markId, data);
    }

    @Override
    public Observable<Boolean> saveSellCarInfo(SaveCarInfo data) {

        return null;
    }

    /**
     * Returns VehicleDetailsModel.Store for the object map.
     */
    @Override
    public Observable<BaseResponse<VehicleDetailsModel.Store>> selectNearByCar(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3525, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.selectNearByCar(params);
    }

    /**
     * String map in, SellCarResult out, the same payload type as c1OrderMark.
     */
    @Override
    public Observable<BaseResponse<SellCarResult>> sellCar(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3461, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.sellCar(params);
    }

    /**
     * Object map forwarded to remoteSource.setSubscribeMessageSwitch; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> setSubscribeMessageSwitch(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3605, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.setSubscribeMessageSwitch(params);
    }

    /**
     * Takes no arguments and returns TaoConfigEntity.
     */
    @Override
    public Observable<BaseResponse<TaoConfigEntity>> showEntrance() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3495, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.showEntrance();
    }

    /**
     * String-map sign-in returning the shared SignInByCodeModel.Data.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> signInByCode(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3544, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.signInByCode(params);
    }

    /**
     * String-map sign-in through remoteSource.signInByThirdParty with the same payload type.
     */
    @Override
    public Observable<BaseResponse<SignInByCodeModel.Data>> signInByThirdParty(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3543, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.signInByThirdParty(params);
    }

    /**
     * Object map in, untyped response out; unreadCount is a separate no-argument call.
     */
    @Override
    public Observable<BaseResponse> singleRead(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3634, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.singleRead(params);
    }

    /**
     * Returns SortField, like filterItemList, from remoteSource.sortField.
     */
    @Override
    public Observable<BaseResponse<SortField>> sortField(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3616, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.sortField(params);
    }

    /**
     * Object map in, CouponListEntity out.
     */
    @Override
    public Observable<BaseResponse<CouponListEntity>> takeCouponsByActiveIds(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3535, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.takeCouponsByActiveIds(params);
    }

    /**
     * Object map forwarded to remoteSource.trackToken; the response is untyped.
     */
    @Override
    public Observable<BaseResponse> trackToken(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3626, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.trackToken(params);
    }

    /**
     * Object map in, untyped response out, from remoteSource.transferCompleted.
     */
    @Override
    public Observable<BaseResponse> transferCompleted(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3629, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.transferCompleted(params);
    }

    /**
     * The reverse of likeVideo, with the same string-map argument.
     */
    @Override
    public Observable<BaseResponse> unLikeVideo(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3548, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.unLikeVideo(params);
    }

    /**
     * Takes no arguments and returns an UnreadCount payload.
     */
    @Override
    public Observable<BaseResponse<UnreadCount>> unreadCount() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3633, new Class[]{}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.unreadCount();
    }

    /**
     * Sends a SubscribeModel, the type also used by addSubscribe, and returns an untyped response.
     */
    @Override
    public Observable<BaseResponse> updateSubscribe(SubscribeModel model) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 3587, new Class[]{SubscribeModel.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.updateSubscribe(model);
    }

    /**
     * Takes a SubscribeParam, the same argument type as cancelSubscribe.
     */
    @Override
    public Observable<BaseResponse> updateSubscribeBrowseTime(SubscribeParam params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3588, new Class[]{SubscribeParam.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.updateSubscribeBrowseTime(params);
    }

    /**
     * Object map in, untyped response out; delMyCar shares the map shape.
     */
    @Override
    public Observable<BaseResponse> uploadMyCarInfo(Map<String, Object> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3621, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.uploadMyCarInfo(params);
    }

    /**
     * String map in, PraiseBean out, the last remote forward in the class.
     */
    @Override
    public Observable<BaseResponse<PraiseBean>> videoInfo(Map<String, String> params) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 3546, new Class[]{Map.class}, Observable.class);
        if (proxyResult.isSupported) {
            return (Observable) proxyResult.result;
        }
        return remoteSource.videoInfo(params);
    }
}
