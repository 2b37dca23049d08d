/*
 * Fetches a seller's phone number for a car from the server, showing a spinner meanwhile, then
 * dials it and records the contact. callSeller stores the number and car id in shared fields and
 * subscribes to getCarServicePhone. Both reply handlers first restore those fields, then dismiss
 * the dialog and call dialPhone. On success they dial the server's number; on error they fall back
 * to the caller's own number. dialPhone logs an analytics event and gives CallPhoneUtils.dial a
 * callback, through which recordContact writes the current ucarId via the contact record service.
 */
package app.activity;

import io.reactivex.internal.disposables.DisposableContainer;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import app.rx.RxTransformers;

import app.rx2.DisposableGroup;

import app.data.TaoRemoteDataSource;

import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.netModel.GetPhoneNumModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService;
import com.lorvalix.app.util.permission.CallPhoneUtils;
import com.umeng.analytics.MobclickAgent;

import app.util3.AppConfigHolder;

import java.util.HashMap;
import java.util.Map;

import app.util3.AppUtils;

import app.util4.DeviceUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class CallSellerManager {

    public static ChangeQuickRedirect changeQuickRedirect;
    public static volatile CallSellerManager instance;

    public static CallSellerManager getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5068, new Class[0], CallSellerManager.class);
        if (result.isSupported) {
            return (CallSellerManager) result.result;
        } else {
            // Same double-checked locking as ActivityStack: the instance is volatile, with a
            // second check under the class lock.
            if (instance == null) {
                synchronized (CallSellerManager.class) {
                    if (instance == null) {
                        instance = new CallSellerManager();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Shared across calls; restoreCall puts the answered call's dialog back here before a handler
     * dismisses it.
     */
    public ProgressDialog progressDialog;
    /**
     * Looked up again on every callSeller; if the lookup throws, the previous value stays.
     */
    public IContactRecordService contactRecordService;

    public String phoneNumber;
    public int ucarId;

    public void callSeller(DisposableContainer disposableGroup, Context context, String phoneNumber, int ucarId, String eventId, String page, String parentPage) {
        if (PatchProxy.proxy(new Object[]{disposableGroup, context, phoneNumber, new Integer(ucarId), eventId, page, parentPage}, this, changeQuickRedirect, false, 5069, new Class[]{DisposableContainer.class, Context.class, String.class, Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without a caller's container, the subscription goes into a fresh DisposableGroup that
        // nothing else holds.
        if (disposableGroup == null) {
            disposableGroup = new DisposableGroup();
        }

        // The error path dials this number and recordContact writes this id. A later call
        // overwrites both until this call's reply restores them.
        this.phoneNumber = phoneNumber;
        this.ucarId = ucarId;
        // Cleared first, so a failure in the try block leaves null rather than an earlier call's
        // dialog.
        progressDialog = null;

        //showDialog
        try {
            // Any exception here is only printed, and the request still goes out; dialog is then
            // null if creation failed.
            contactRecordService = (IContactRecordService) ARouter.getInstance().build("/db/contactRecord").navigation();
            progressDialog = new ProgressDialog(context, R.style.MyDialog);
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            // The layout is set after show(), and a dim amount of 0 leaves the screen behind the
            // spinner undimmed.
            progressDialog.setContentView(R.layout.loading_data_process);
            progressDialog.getWindow().setDimAmount(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Captured per call, so the reply handlers can restore this call's dialog even after a
        // newer call has replaced the field.
        final ProgressDialog dialog = progressDialog;

        AppConfigHolder appConfigHolder = AppConfigHolder.INSTANCE;
        String addressLatitude = appConfigHolder.getLatitude();
        String addressLongitude = appConfigHolder.getLongitude();

        TaoRemoteDataSource remoteDataSource = TaoRemoteDataSource.getInstance();
        // With no data source, no request is made: the dialog is closed and nothing is dialed.
        if (remoteDataSource == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            progressDialog = null;
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // ucarid is always sent; location, eventId, page and parentPage are added only when not
        // blank or empty.
        map.put("ucarid", ucarId);
        if (!DeviceUtils.isBlankOrNull(addressLatitude)) {
            map.put("latitude", addressLatitude);
        }
        if (!DeviceUtils.isBlankOrNull(addressLongitude)) {
            map.put("longitude", addressLongitude);
        }
        if (!TextUtils.isEmpty(eventId)) {
            map.put("eventId", eventId);
        }
        if (!TextUtils.isEmpty(page)) {
            map.put("page", page);
        }
        if (!TextUtils.isEmpty(parentPage)) {
            map.put("parentPage", parentPage);
        }

        disposableGroup.add(remoteDataSource.getCarServicePhone(map)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(phoneNumData -> {
                    // restoreCall must run before each handler, because onPhoneNumLoaded and
                    // onPhoneNumError read progressDialog and phoneNumber from the fields, which a
                    // newer call may have overwritten.
                    restoreCall(dialog, phoneNumber, ucarId);
                    onPhoneNumLoaded(context, phoneNumData);
                }, throwable -> {
                    restoreCall(dialog, phoneNumber, ucarId);
                    onPhoneNumError(context, throwable);
                }));
    }

    /** The older car-detail screens' form: the seller's number and the car id from the detail model. */
    public void callSeller(Context context, CarDetailInfoModel carDetailInfoModel) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id, before any dialog is
        // shown; for example, "12345" gives 12345 but "" throws.
        callSeller(null, context, carDetailInfoModel.getLinkTel(), Integer.parseInt(carDetailInfoModel.getUcarID()), null, null, null);
    }

    private void onPhoneNumLoaded(Context context, GetPhoneNumModel.Data phoneNumData) throws Exception {
        if (PatchProxy.proxy(new Object[]{context, phoneNumData}, this, changeQuickRedirect, false, 5073, new Class[]{Context.class, GetPhoneNumModel.Data.class}, Void.TYPE).isSupported) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        dialPhone(phoneNumData.getNumber(), context);
    }

    private void onPhoneNumError(Context context, Throwable e) throws Exception {
        if (PatchProxy.proxy(new Object[]{context, e}, this, changeQuickRedirect, false, 5072, new Class[]{Context.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        // With no fallback number, the error path only closes the dialog and dials nothing.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        dialPhone(AppUtils.formatPhoneNumber(phoneNumber), context);
    }

    private void recordContact() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5071, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (contactRecordService != null) {
            // ucarId is read when the dial callback runs, so it holds whatever the field holds at
            // that moment.
            contactRecordService.addContactRecord(ucarId);
        }
    }

    private void restoreCall(ProgressDialog dialog, String phoneNumber, int ucarId) {
        progressDialog = dialog;
        this.phoneNumber = phoneNumber;
        this.ucarId = ucarId;
    }

    public final void dialPhone(String phone, Context context) {
        if (PatchProxy.proxy(new Object[]{phone, context}, this, changeQuickRedirect, false, 5070, new Class[]{String.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(context, "car_callseller_sure");
        // recordContact runs only if CallPhoneUtils.dial invokes this callback.
        CallPhoneUtils.dial(context, phone, () -> recordContact());
    }
}
