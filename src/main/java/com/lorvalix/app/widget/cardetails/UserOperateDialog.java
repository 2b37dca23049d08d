/*
 * Runs a full-width dialog anchored to the top of the screen that lets a user ask a lower car
 * price, book a viewing or query maintenance records, and falls back to SMS-code sign-in when the
 * server reports an auth failure. Three inflated screens (price entry, phone verification,
 * success) are stacked in one FrameLayout, and setCurrentView switches between them. Each public
 * show method resets the shared RequestEntity and records the operation and starting screen, then
 * either shows the dialog or sends the request first. On an auth failure the dialog moves to the
 * verification screen and sends a code. After signInByCode succeeds, handlerRegisterResult replays
 * the stored operation once, with retry turned off.
 */
package com.lorvalix.app.widget.cardetails;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.ApiClient;
import com.ralvadex.netlib.netModel.GetLowerPriceModel;
import com.ralvadex.netlib.netModel.GetMaintenanceModel;
import com.ralvadex.netlib.netModel.ReservationRespModel;
import com.ralvadex.netlib.netModel.SignInByCodeModel;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;
import com.lorvalix.app.util.MobileEncoder;
import app.util3.ToastUtils;
import com.lorvalix.app.util.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class UserOperateDialog extends Dialog implements View.OnClickListener {

    /**
     * Operation kinds stored in RequestEntity.operateType; handlerRegisterResult uses them to pick
     * which request to replay after sign-in.
     */
    private static final int OPERATE_TYPE_ASK_PRICE = 0;
    private static final int OPERATE_TYPE_RESERVATION = 1;
    private static final int OPERATE_TYPE_MAINTENANCE = 2;

    private TextView vTxtDealerCarPrice;
    // 输入想要报价EditView
    private EditText vEdtInputWantPrice;
    // 询价手机号输入框
    private EditText vEdtAskPricePhone;
    // 提交View
    private Button vBtnAskPriceSubmit;
    // 询价提示
    private TextView vTxtAskPriceTip;
    // 输入手机号码EditView
    private EditText vEdtInputPhoneNumber;
    // 输入短信验证码
    private EditText vEdtVerifyCode;
    // 发送短信提示
    private TextView vTxtSendMsg;

    private TextView vTxtUserPhoneVerifyTitle;
    private TextView vTxtUserOperateSuccessTitle;
    private TextView vTxtUserOperateSuccessSubtitle;
    private Button vBtnPhoneVerifySubmit;
    private ImageView vImgUserOperateIcon;

    private ProgressBar vProgressUserAskPrice;
    private ProgressBar vProgressUserPhoneVerify;

    /**
     * Index 0 is the price-entry screen, 1 the phone-verification screen and 2 the success screen;
     * setCurrentView and onBackPressed rely on this fixed order from onCreate.
     */
    private List<View> mChildList = new ArrayList<>();
    /**
     * Index into mChildList of the visible screen; requestAskPrice also reads it to choose which
     * phone field to send.
     */
    private int mCurrentPosition = 0;
    private View mCurrentSelectedView = null;
    /**
     * Dealer price as text, parsed with Float.valueOf when the wanted-price field loses focus; it
     * defaults to "0" until the price-entry flow sets it.
     */
    private String mDealPrice = "0";
    /**
     * One instance shared by every flow; each show method resets it and overwrites carId,
     * operateType and startPosition, so only one operation is tracked at a time.
     */
    private RequestEntity mRequestEntity = new RequestEntity();

    /**
     * Caller callbacks kept so the request can be replayed with the same callback after sign-in;
     * the price-entry flow clears mGetLowerPriceCallback to null.
     */
    private VolleyReqTask.ReqCallBack<GetLowerPriceModel> mGetLowerPriceCallback = null;
    private VolleyReqTask.ReqCallBack<ReservationRespModel> mReservationCallback = null;
    private VolleyReqTask.ReqCallBack<GetMaintenanceModel> mGetMaintenanceCallback = null;

    private String mUser = null;
    private CountDownTimer mCountDownTimer = null;
    /**
     * External listener, forwarded from the dialog's own dismiss listener, which must stay
     * installed to reset state.
     */
    private OnDismissListener mOnDismissListener = null;

    /**
     * Per-operation state: the target car, the operation kind, the screen the flow opened on, and
     * the submit button, spinner and label that the no-argument showProgress and dismissProgress
     * act on.
     */
    private static final class RequestEntity {
        private int operateType;
        private String carId;
        /**
         * Screen the current flow opened on; onBackPressed will not step below it, and an auth
         * failure in reservation or maintenance returns to it.
         */
        private int startPosition;
        private String buttonText;
        /**
         * When false, an auth failure is shown as a plain error instead of starting SMS
         * verification again; it is set false for the replay after sign-in so a second auth
         * failure cannot loop.
         */
        private boolean allowAuthRetry;

        private Button submitButton;
        private ProgressBar progressBar;

        /**
         * Registers the button and spinner that the next request's progress display toggles, and
         * the label to restore afterwards.
         */
        private void setSubmitState(String buttonText,
                                   boolean allowAuthRetry,
                                   Button button,
                                   ProgressBar progressBar) {
            this.buttonText = buttonText;
            this.allowAuthRetry = allowAuthRetry;
            this.submitButton = button;
            this.progressBar = progressBar;
        }

        private void clearState() {
        }

        /**
         * Clears only the submit state and re-enables auth retry; carId, operateType and
         * startPosition are left for the caller to set. With submitButton null, the no-argument
         * progress methods do nothing until a submit registers a button.
         */
        private void reset() {
            buttonText = "";
            allowAuthRetry = true;
            submitButton = null;
            progressBar = null;
        }
    }

    public UserOperateDialog(@NonNull Context context) {
        this(context, R.style.Dialog_Fullscreen_WithTitle);
    }

    public UserOperateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        onCreate(context);
    }

    /**
     * Builds the view tree, window settings and listeners once; initView must run after
     * setContentView, because findViewById searches the content just set.
     */
    private void onCreate(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.WHITE);

        // All three screens are added hidden to the same FrameLayout, so they overlap and exactly
        // one is made visible at a time by setCurrentView.
        mChildList.add(View.inflate(context, R.layout.layout_user_ask_price, null));
        mChildList.add(View.inflate(context, R.layout.layout_user_phone_verify, null));
        mChildList.add(View.inflate(context, R.layout.layout_user_operate_success, null));

        for (int i = 0; i < mChildList.size(); i++) {
            View view = mChildList.get(i);
            view.setVisibility(View.GONE);
            rootView.addView(view);
        }

        // Added last so the close button is drawn above whichever screen is visible.
        rootView.addView(createCloseView(context));

        setContentView(rootView);

        if (getWindow() != null) {
            // Full width but only as tall as the content, placed at the top with a drop-down
            // animation.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setWindowAnimations(R.style.dialog_from_top_anim);
            getWindow().setGravity(Gravity.TOP);
        }
        // Installed through Dialog's single dismiss listener; callers must use
        // setOnDismissListenerExt, since calling setOnDismissListener from outside would replace
        // this reset logic.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stops any running resend countdown so its ticks cannot rewrite the send label
                // after the dialog has closed.
                mCountDownTimer.cancel();
                mUser = null;
                vEdtInputWantPrice.setText("");
                vEdtVerifyCode.setText("");
                vEdtInputPhoneNumber.setText("");
                retrySendMsgStatus();
                vTxtSendMsg.setText("发送验证码");
                vTxtAskPriceTip.setVisibility(View.GONE);
                // Both submit buttons are restored explicitly because a request may still have
                // been in flight when the dialog was closed.
                dismissProgress(vBtnAskPriceSubmit, vProgressUserAskPrice, "砍价");
                dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");

                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss(dialog);
                }
            }
        });
        initView();
        initData();
        initEvent();
    }

    /**
     * Close icon 40dp wide at the top-right, offset 20dp down and 10dp in; tapping it dismisses,
     * which triggers the reset in the dismiss listener.
     */
    private View createCloseView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.tc_ask_price_close);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DimenUtils.dpToPx(context, 40),
                            FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        lp.topMargin = DimenUtils.dpToPx(context, 20);
        lp.rightMargin = DimenUtils.dpToPx(context, 10);
        imageView.setLayoutParams(lp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return imageView;
    }

    private void initView() {
        vTxtDealerCarPrice = (TextView) findViewById(R.id.txt_dealer_car_price);
        vEdtInputWantPrice = (EditText) findViewById(R.id.edt_input_want_price);
        vEdtAskPricePhone = (EditText) findViewById(R.id.edt_ask_price_phone);
        vBtnAskPriceSubmit = (Button) findViewById(R.id.btn_ask_price_submit);
        vTxtAskPriceTip = (TextView) findViewById(R.id.txt_ask_price_tip);

        vEdtInputPhoneNumber = (EditText) findViewById(R.id.edt_input_phone_number);
        vEdtVerifyCode = (EditText) findViewById(R.id.edt_phone_verify_code);
        vTxtSendMsg = (TextView) findViewById(R.id.txt_user_phone_send_msg);

        vTxtUserPhoneVerifyTitle = (TextView) findViewById(R.id.txt_user_phone_verify_title);
        vTxtUserOperateSuccessTitle = (TextView) findViewById(R.id.txt_user_operate_title);
        vTxtUserOperateSuccessSubtitle = (TextView) findViewById(R.id.txt_user_operate_subtitle);
        vBtnPhoneVerifySubmit = (Button) findViewById(R.id.btn_phone_verify_submit);

        vImgUserOperateIcon = (ImageView) findViewById(R.id.img_user_operate_icon);

        vProgressUserAskPrice = (ProgressBar) findViewById(R.id.progress_user_ask_price);
        vProgressUserPhoneVerify = (ProgressBar) findViewById(R.id.progress_user_phone_verify);
    }

    /**
     * 60-second countdown with 1-second ticks for the resend label; for example a tick at 42500 ms
     * left shows 42, because integer division drops the fraction.
     */
    private void initData() {
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long d = millisUntilFinished / 1000;
                vTxtSendMsg.setText(getContext().getString(R.string.text_send_msg_tip, d));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the phone field and send label are unlocked again.
                retrySendMsgStatus();
            }
        };
    }

    private void initEvent() {
        vBtnAskPriceSubmit.setOnClickListener(this);
        // This button lives on the success screen and only closes the dialog.
        findViewById(R.id.btn_operate_complete).setOnClickListener(this);
        vBtnPhoneVerifySubmit.setOnClickListener(this);
        vTxtSendMsg.setOnClickListener(this);
        // Re-formats the wanted price on every edit; EmptyTextWatcher supplies no-op versions of
        // the other two methods.
        vEdtInputWantPrice.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkUserInputPriceFormat(s);
            }
        });
        // Validates only on focus loss so the hint does not flicker while typing. For example,
        // with a dealer price of 10 and an input of 5, 5 < 10 × 0.6 = 6, so the low-price hint is
        // shown.
        vEdtInputWantPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == false) {
                    String s = vEdtInputWantPrice.getText().toString().trim();
                    if (!StringUtils.isEmpty(s)) {
                        float dealerPrice = Float.valueOf(mDealPrice);
                        float userPrice = Float.parseFloat(s);

                        vTxtAskPriceTip.setVisibility(userPrice < dealerPrice * 0.6 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Hides the previous screen before showing the new one, keeping exactly one of the stacked
     * screens visible.
     */
    private void setCurrentView(int position) {
        if (mCurrentSelectedView != null) {
            mCurrentSelectedView.setVisibility(View.GONE);
        }
        mCurrentPosition = position;
        mCurrentSelectedView = mChildList.get(mCurrentPosition);
        mCurrentSelectedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // If the phone already matches the verification field, an earlier auth failure has
            // copied it there, so the request is skipped and the user is sent straight to code
            // entry. Otherwise the request is sent with auth retry allowed, and the spinner is
            // tied to this button.
            case R.id.btn_ask_price_submit: {
                String inputPhone = vEdtAskPricePhone.getText().toString();
                if (checkUserInputPhoneFormat(inputPhone)) {
                    if (!inputPhone.equals(vEdtInputPhoneNumber.getText().toString())) {
                        mRequestEntity.setSubmitState("砍价", true, vBtnAskPriceSubmit, vProgressUserAskPrice);
                        requestAskPrice(mGetLowerPriceCallback);
                    } else {
                        setCurrentView(1);
                        requestFocus(vEdtVerifyCode);
                        vEdtInputPhoneNumber.setSelection(inputPhone.length());
                    }
                }
                break;
            }
            case R.id.btn_operate_complete: {
                dismiss();
                break;
            }
            case R.id.txt_user_phone_send_msg: {
                if (checkUserInputPhoneFormat(vEdtInputPhoneNumber.getText().toString())) {
                    sendShortMsg();
                }
                break;
            }
            // Both the phone format and a non-empty code are required before signing in; each
            // check shows its own toast on failure.
            case R.id.btn_phone_verify_submit: {
                if (checkUserInputPhoneFormat(vEdtInputPhoneNumber.getText().toString())
                        && checkUserInputVerifyCodeFormat(vEdtVerifyCode)) {
                    requestRegisterForMobile();
                }
                break;
            }
        }
    }

    /**
     * Puts focus on the code field and locks the phone field and send label while the countdown
     * runs. The timer is cancelled before start so a repeat send restarts from 60 rather than
     * overlapping.
     */
    private void sendShortMsg() {
        requestFocus(vEdtVerifyCode);
        vEdtInputPhoneNumber.setEnabled(false);
        vTxtSendMsg.setEnabled(false);
        mCountDownTimer.cancel();
        mCountDownTimer.start();
        // Writes the full 60 at once, because the first onTick is delivered later through the
        // timer's handler.
        vTxtSendMsg.setText(getContext().getString(R.string.text_send_msg_tip, 60));

        mUser = null;
        requestMobileCode();
    }

    /**
     * Steps back one screen unless the flow is on its starting screen or the success screen, where
     * the default back behaviour closes the dialog. For example, with startPosition 0 and the
     * verification screen showing, back returns to price entry; with startPosition 1 it closes.
     */
    @Override
    public void onBackPressed() {
        if (mCurrentPosition != mRequestEntity.startPosition && mCurrentPosition != 2) {
            mCurrentPosition--;
            setCurrentView(mCurrentPosition);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Accepts exactly 11 digits starting with 1, so "12345" fails the format check; an empty input
     * gets a different toast. Each check shows a toast as a side effect.
     */
    public static boolean checkUserInputPhoneFormat(String inputPhone) {
        boolean isOk = false;
        if (TextUtils.isEmpty(inputPhone)) {
            ToastUtils.showTip("请输入手机号");
        } else if (!inputPhone.matches("[1]\\d{10}")) {
            ToastUtils.showTip("手机号格式不正确");
        } else {
            isOk = true;
        }

        return isOk;
    }

    /**
     * Checks only that the code is non-empty; its length and content are left to the server.
     */
    public static boolean checkUserInputVerifyCodeFormat(EditText text) {
        boolean isOk;

        String s = text.getText().toString();
        if (TextUtils.isEmpty(s)) {
            isOk = false;
            ToastUtils.showTip("请输入短信验证码");
        } else {
            isOk = true;
        }

        return isOk;
    }

    // 限制报价格式：最多两位小数，不以多余的0开头，无小数点时最多三位
    private void checkUserInputPriceFormat(CharSequence s) {
        // Trims to two decimals, e.g. "12.345": the dot is at index 2 and 6 - 1 - 2 = 3 > 2, so
        // the text becomes "12.34". Calling setText inside onTextChanged runs this watcher again
        // on the shortened text, which then passes.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                vEdtInputWantPrice.setText(s);
                vEdtInputWantPrice.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after it.
        if (s.toString().trim().equals(".")) {
            s = "0" + s;
            vEdtInputWantPrice.setText(s);
            vEdtInputWantPrice.setSelection(2);
        }

        // A leading zero may only be followed by a dot; "05" is cut back to "0", while "0.5" is
        // kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                vEdtInputWantPrice.setText(s.subSequence(0, 1));
                vEdtInputWantPrice.setSelection(1);
                return;
            }
        } else if (!s.toString().contains(".") && s.toString().trim().length() > 3) {
            CharSequence cha = s.toString().subSequence(0, 3);
            vEdtInputWantPrice.setText(cha);
            vEdtInputWantPrice.setSelection(cha.toString().trim().length());
        } else if (s.toString().equals("")) {
            vTxtAskPriceTip.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the phone as the last-used number before requesting a code, so later flows prefill
     * it.
     */
    private void requestMobileCode() {
        final String phone = vEdtInputPhoneNumber.getText().toString();
        AppPreferences.saveLastPhone(phone);
        ApiClient.getInstance().sendMobileCode(MobileEncoder.encode(phone), new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object obj) {
                handleFailure((BaseBean) obj);
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((BaseBean) obj);
            }

            public void handleSuccess(BaseBean baseBean) {

            }

            // On failure the countdown is stopped and the send controls are unlocked at once, so
            // the user can retry without waiting 60 seconds.
            public void handleFailure(BaseBean baseBean) {
                mCountDownTimer.cancel();
                retrySendMsgStatus();
                ToastUtils.showMessage(baseBean.getMsg());
            }
        });
    }

    /**
     * Unlocks the phone field and sets the send label to its resend text; used on countdown end,
     * on send failure and on dismiss.
     */
    private void retrySendMsgStatus() {
        vEdtInputPhoneNumber.setEnabled(true);
        vTxtSendMsg.setEnabled(true);
        vTxtSendMsg.setText("重新发送");
    }

    /**
     * Makes the field focusable first, since requestFocus has no effect on a view that cannot take
     * focus.
     */
    private void requestFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    /**
     * The spinner is shown on the verify button directly, because the entity may not have a button
     * registered yet in this flow.
     */
    private void requestRegisterForMobile() {
        final String phone = vEdtInputPhoneNumber.getText().toString();
        String code = vEdtVerifyCode.getText().toString();
        showProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify);
        ApiClient.getInstance().signInByCode(MobileEncoder.encode(phone), code, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object obj) {
                handleFailure((SignInByCodeModel) obj);
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((SignInByCodeModel) obj);
            }

            // On success the button is not restored here; handlerRegisterResult registers it in
            // the entity so the replayed request's dismissProgress restores it.
            public void handleSuccess(SignInByCodeModel model) {
                if (model == null || !model.isSuccess()) {
                    dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                    return;
                }

                handlerRegisterResult(model);
            }

            public void handleFailure(SignInByCodeModel model) {
                dismissProgress(vBtnPhoneVerifySubmit, vProgressUserPhoneVerify, "完成");
                if (model != null) {
                    ToastUtils.showTip(model.getMsg());
                }
            }
        });
    }

    /**
     * Saves the signed-in user, announces the login, then replays the stored operation. The replay
     * has auth retry disabled and uses the verify button and spinner for its progress.
     */
    private void handlerRegisterResult(SignInByCodeModel model) {
        LoginUtils.saveUserData(model.getData());
        LoginUtils.notifyLoginSuccess();

        mRequestEntity.setSubmitState("完成", false, vBtnPhoneVerifySubmit, vProgressUserPhoneVerify);
        switch (mRequestEntity.operateType) {
            case OPERATE_TYPE_ASK_PRICE: {
                requestAskPrice(mGetLowerPriceCallback);
                break;
            }
            case OPERATE_TYPE_RESERVATION: {
                requestReservation(mReservationCallback);
                break;
            }
            case OPERATE_TYPE_MAINTENANCE: {
                // Maintenance is replayed with the phone read from AppPreferences.getUserPhone
                // rather than from the phone field.
                requestMaintenance(AppPreferences.getUserPhone(), mGetMaintenanceCallback);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The phone comes from the price-entry field while that screen is showing, and from the
     * verification field on any other screen.
     */
    private void requestAskPrice(final VolleyReqTask.ReqCallBack<GetLowerPriceModel> callback) {
        final String phoneNumber;
        if (mCurrentPosition == 0) {
            phoneNumber = vEdtAskPricePhone.getText().toString();
        } else {
            phoneNumber = vEdtInputPhoneNumber.getText().toString();
        }
        final String price = vEdtInputWantPrice.getText().toString();
        AppPreferences.saveLastPhone(phoneNumber);
        // Shows progress only if a submit button is registered; the immediate request from the
        // callback-based showUserAskPrice has none after reset, so no spinner appears.
        showProgress();

        ApiClient.getInstance().getLowerPrice(mRequestEntity.carId, phoneNumber, price,
                new VolleyReqTask.ReqCallBack() {
                    @Override
                    public void onFailure(Object obj) {
                        handleFailure((GetLowerPriceModel) obj);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        handleSuccess((GetLowerPriceModel) obj);
                    }

                    // The caller hears the result before the dialog switches to the success
                    // screen, and the dialog is shown only if a request made before showing has
                    // just finished.
                    public void handleSuccess(GetLowerPriceModel model) {
                        dismissProgress();
                        if (callback != null) {
                            callback.onSuccess(model);
                        }
                        setCurrentView(2);
                        if (!isShowing()) {
                            show();
                        }
                    }

                    // On an auth failure with retry allowed, the phone is copied to the
                    // verification field, which later makes the price-entry submit go straight to
                    // code entry. A code is sent only if a phone is known, and the keyboard
                    // targets the code or phone field to match.
                    public void handleFailure(GetLowerPriceModel model) {
                        dismissProgress();
                        if (callback != null) {
                            callback.onFailure(model);
                        }

                        if (model != null) {
                            if (model.isAuthFailure() && mRequestEntity.allowAuthRetry) {
                                vEdtInputPhoneNumber.setText(phoneNumber);
                                vEdtInputPhoneNumber.setSelection(phoneNumber.length());
                                setCurrentView(1);
                                if (!TextUtils.isEmpty(phoneNumber)) {
                                    sendShortMsg();
                                }
                                if (!isShowing()) {
                                    if (!TextUtils.isEmpty(phoneNumber)) {
                                        showInputKeySoftBoard(vEdtVerifyCode);
                                    } else {
                                        showInputKeySoftBoard(vEdtInputPhoneNumber);
                                    }
                                    show();
                                }
                            } else {
                                // Flows that opened on the verification screen have nothing else
                                // to show, so they close before the error toast.
                                if (mRequestEntity.startPosition == 1) {
                                    dismiss();
                                }
                                ToastUtils.showMessage(model.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the verification field's phone; the reservation flow starts on that screen.
     */
    private void requestReservation(final VolleyReqTask.ReqCallBack<ReservationRespModel> callback) {
        final String phoneNumber = vEdtInputPhoneNumber.getText().toString();
        ApiClient.getInstance().reserve(mRequestEntity.carId, phoneNumber, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object obj) {
                handleFailure((ReservationRespModel) obj);
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((ReservationRespModel) obj);
            }

            // Always shows the dialog on the success screen, since this request may run before the
            // dialog has been shown.
            public void handleSuccess(ReservationRespModel model) {
                dismissProgress();
                if (callback != null) {
                    callback.onSuccess(model);
                }
                setCurrentView(2);
                show();
            }

            // An auth failure with retry allowed returns to the starting screen and sends a code
            // only if a phone is known; any other failure closes the dialog and shows the server
            // message.
            public void handleFailure(ReservationRespModel model) {
                dismissProgress();
                if (callback != null) {
                    callback.onFailure(model);
                }
                if (model != null) {
                    if (model.isAuthFailure() && mRequestEntity.allowAuthRetry) {
                        setCurrentView(mRequestEntity.startPosition);
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            sendShortMsg();
                            showInputKeySoftBoard(vEdtVerifyCode);
                        }else {
                            showInputKeySoftBoard(vEdtInputPhoneNumber);
                        }
                        show();
                    } else {
                        dismiss();
                        ToastUtils.showMessage(model.getMsg());
                    }
                }
            }
        });
    }

    private void requestMaintenance(final String phoneNumber,
                                    final VolleyReqTask.ReqCallBack<GetMaintenanceModel>
                                            callback) {
        ApiClient.getInstance().getMaintenance(mRequestEntity.carId, phoneNumber, new VolleyReqTask.ReqCallBack() {
            @Override
            public void onFailure(Object obj) {
                handleFailure((GetMaintenanceModel) obj);
            }

            @Override
            public void onSuccess(Object obj) {
                handleSuccess((GetMaintenanceModel) obj);
            }

            // Maintenance has no success screen; once the caller is notified, the dialog closes.
            public void handleSuccess(GetMaintenanceModel model) {
                dismissProgress();

                if (callback != null) {
                    callback.onSuccess(model);
                }
                dismiss();
            }

            // An auth failure sends a code even when the phone is empty. The caller's onFailure
            // runs after the UI update and only for a non-null model.
            public void handleFailure(GetMaintenanceModel model) {
                dismissProgress();
                if (model != null) {
                    if (model.isAuthFailure() && mRequestEntity.allowAuthRetry) {
                        setCurrentView(mRequestEntity.startPosition);
                        sendShortMsg();
                        showInputKeySoftBoard(vEdtVerifyCode);
                        show();
                    } else {
                        dismiss();
                        ToastUtils.showMessage(model.getMsg());
                    }

                    if (callback != null) {
                        callback.onFailure(model);
                    }
                }
            }
        });
    }

    /**
     * Opens the price-entry screen (startPosition 0) with no caller callback. The phone is
     * prefilled from the last-used number, falling back to the user's phone, and the dealer price
     * is shown with a suffix.
     */
    public void showUserAskPrice(String dealPrice,
                                 final String carId) {
        mRequestEntity.reset();
        mDealPrice = dealPrice;
        mGetLowerPriceCallback = null;
        mRequestEntity.carId = carId;
        mRequestEntity.operateType = OPERATE_TYPE_ASK_PRICE;
        mRequestEntity.startPosition = 0;

        mRequestEntity.clearState();

        vTxtUserPhoneVerifyTitle.setText("已发送短信验证码");
        vBtnPhoneVerifySubmit.setText("完成");
        vImgUserOperateIcon.setImageResource(R.drawable.tc_askprice_sucess_big);
        vTxtUserOperateSuccessTitle.setText("询价成功");

        String phoneText = AppPreferences.getLastPhone();
        if (TextUtils.isEmpty(phoneText)) {
            phoneText = AppPreferences.getUserPhone();
        }
        if (!TextUtils.isEmpty(phoneText)) {
            vEdtAskPricePhone.setText(phoneText);
        }
        vTxtDealerCarPrice.setText(String.format("%s万", dealPrice));

        setCurrentView(mRequestEntity.startPosition);
        showInputKeySoftBoard(vEdtInputWantPrice);
        show();
    }

    /**
     * Starts on the verification screen (startPosition 1). With a known phone, the request is sent
     * right away and the dialog appears only when the result arrives. With no phone, the caller
     * gets onFailure(null) and the dialog opens for phone entry.
     */
    public void showUserAskPrice(final String carId,
                                 final VolleyReqTask.ReqCallBack<GetLowerPriceModel> callback) {
        mRequestEntity.reset();
        mRequestEntity.carId = carId;
        mRequestEntity.operateType = OPERATE_TYPE_ASK_PRICE;
        mRequestEntity.startPosition = 1;
        mGetLowerPriceCallback = callback;

        mRequestEntity.clearState();

        vTxtUserPhoneVerifyTitle.setText("咨询底价");
        vBtnPhoneVerifySubmit.setText("完成");
        vImgUserOperateIcon.setImageResource(R.drawable.tc_askprice_sucess_big);
        vTxtUserOperateSuccessTitle.setText("询价成功");

        String phoneNumber = AppPreferences.getLastPhone();
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = AppPreferences.getUserPhone();
        }

        if (!TextUtils.isEmpty(phoneNumber)) {
            vEdtInputPhoneNumber.setText(phoneNumber);
            vEdtInputPhoneNumber.setSelection(phoneNumber.length());
        }

        setCurrentView(mRequestEntity.startPosition);
        if (TextUtils.isEmpty(phoneNumber)) {
            if (callback != null) {
                callback.onFailure(null);
            }
            show();
            showInputKeySoftBoard(vEdtInputPhoneNumber);
        } else {
            requestAskPrice(callback);
        }
    }

    /**
     * Same pattern as the callback-based price flow, but the phone field is set even when empty,
     * and the stored operation is reservation.
     */
    public void showUserReservation(String carId, VolleyReqTask.ReqCallBack<ReservationRespModel> callback) {
        mRequestEntity.reset();
        mRequestEntity.carId = carId;
        mReservationCallback = callback;
        mRequestEntity.operateType = OPERATE_TYPE_RESERVATION;
        mRequestEntity.startPosition = 1;

        mRequestEntity.clearState();

        vTxtUserPhoneVerifyTitle.setText("预约看车");
        vBtnPhoneVerifySubmit.setText("预约");
        vImgUserOperateIcon.setImageResource(R.drawable.ic_resevation_success);
        vTxtUserOperateSuccessTitle.setText("预约成功");
        String phoneNumber = AppPreferences.getLastPhone();
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = AppPreferences.getUserPhone();
        }
        vEdtInputPhoneNumber.setText(phoneNumber);
        vEdtInputPhoneNumber.setSelection(vEdtInputPhoneNumber.getText().length());

        setCurrentView(mRequestEntity.startPosition);
        if (TextUtils.isEmpty(phoneNumber)) {
            if (callback != null) {
                callback.onFailure(null);
            }
            show();
            showInputKeySoftBoard(vEdtInputPhoneNumber);
        } else {
            requestReservation(callback);
        }
    }

    /**
     * The caller supplies the phone, which is saved as last-used; the request goes out at once and
     * the dialog is shown only if an auth failure needs verification.
     */
    public void showMaintenance(String carId, String phoneNumber, VolleyReqTask.ReqCallBack<GetMaintenanceModel> callback) {
        mRequestEntity.reset();
        mRequestEntity.carId = carId;
        mGetMaintenanceCallback = callback;
        mRequestEntity.operateType = OPERATE_TYPE_MAINTENANCE;
        mRequestEntity.startPosition = 1;

        mRequestEntity.clearState();

        vTxtUserPhoneVerifyTitle.setText("维保查询");
        vEdtInputPhoneNumber.setText(phoneNumber);
        vEdtInputPhoneNumber.setSelection(vEdtInputPhoneNumber.getText().length());

        setCurrentView(mRequestEntity.startPosition);
        AppPreferences.saveLastPhone(phoneNumber);
        requestMaintenance(phoneNumber, callback);
    }

    /**
     * Waits 500 ms so the dialog can appear and the field can take focus before the input method
     * is asked to open.
     */
    private void showInputKeySoftBoard(final EditText editText) {
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)
                            getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 500);
    }

    /**
     * Disables the button and blanks its text while the spinner shows, which prevents a second
     * submit during the request.
     */
    private void showProgress(Button submitBtn, ProgressBar progressBar) {
        submitBtn.setEnabled(false);
        submitBtn.setText("");
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no submit button is registered in the entity.
     */
    private void showProgress() {
        if (mRequestEntity.submitButton != null) {
            showProgress(mRequestEntity.submitButton, mRequestEntity.progressBar);
        }
    }

    private void dismissProgress(Button submitBtn,
                                 ProgressBar progressBar,
                                 String text) {
        submitBtn.setEnabled(true);
        submitBtn.setText(text);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Restores the registered button with the label stored in the entity, so a flow's button
     * regains the text chosen at submit time.
     */
    private void dismissProgress() {
        if (mRequestEntity.submitButton != null) {
            dismissProgress(mRequestEntity.submitButton,
                    mRequestEntity.progressBar, mRequestEntity.buttonText);
        }
    }

    public void setOnDismissListenerExt(OnDismissListener listener) {
        mOnDismissListener = listener;
    }

    private static class EmptyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
