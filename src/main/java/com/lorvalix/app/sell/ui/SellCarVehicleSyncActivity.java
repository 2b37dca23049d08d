/*
 * Links a phone number so the cars listed under it can be fetched. getCheckCode validates the
 * number and asks the server to send an SMS code; on success a Timer ticks every second, lowering
 * mCount and posting to mHandler, which redraws the countdown button on the main thread and stops
 * the timer at zero or on a send failure. When the server returns a base64 image code, the rlChar
 * row appears and its input becomes required. Submitting checks the fields and sends a GET for
 * "mycarlist"; on success keys are stored, the model returns to the caller and the screen closes.
 */
package com.lorvalix.app.sell.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.SellMyCarItemModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.sell.dao.SellCarDao;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.util.MobileEncoder;
import com.lorvalix.app.util.DeviceUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 车源同步
 */

public class SellCarVehicleSyncActivity extends BaseActivity implements
        View.OnClickListener {

    private Button mSubmitBtn;// 提交

    private Button mCountDownBtn;// 获取校验码/倒计时

    private EditText mPhoneNum;// 手机号码

    private EditText mCheckCode;// 校验码

    private TextView mTitle;

    /**
     * Message codes for mHandler: KEY_SEND_FAIL resets the countdown button, KEY_REFRESH redraws
     * it from mCount.
     */
    private final int KEY_SEND_FAIL = 0;

    private final int KEY_REFRESH = 1;

    private final int COUNT = 60;// 默认值

    private Timer mTimer;

    private TimerTask mTimerTask;

    private Handler mHandler;

    private int mAuth_flg = 0;

    private RelativeLayout mBackbtn;// 后退

    private ImageView imvDelPhoneIcon; // 清除手机号

    private ImageView imvDelCheckCodeIcon;// 清除校验码图标

    /**
     * Seconds left in the countdown; the Timer thread lowers it and mHandler reads it on the main
     * thread, resetting it to 60 when the countdown ends or a send fails.
     */
    int mCount = 60;

    private SellCarDao mSellCarDao;

    private Context mContext;

    private LinearLayout loadingLayout;

    private TextView loadingTextView;

    private ProgressBar loadingProgressBar;

    /**
     * Captured at submit time so the success callback stores the number that was actually sent,
     * even if the field is edited meanwhile.
     */
    private String mPhoneNumStr;

    private ImageView imvDelCharIcon;

    private ImageView imvCharCodeIcon;

    private ImageView imvRefreshCodeIcon;

    private EditText edtChar;

    private RelativeLayout rlChar;

    /**
     * Result extra key under which the synced SellMyCarItemModel is returned to the caller.
     */
    public static final String KEY_MODLE = "modle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_car_sync_vehicle_layout);
        // Application context, used for analytics events and the phone ID lookup.
        mContext = getApplicationContext();
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onPageStart("synchronizationpage");
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPageEnd("synchronizationpage");
    }

    private void initData() {
        mSellCarDao = SellCarDao.getInstance(this);
    }

    private void initView() {
        mBackbtn = (RelativeLayout) findViewById(R.id.bar_left);
        imvDelCharIcon = (ImageView) findViewById(R.id.imvDelCharIcon);
        imvDelPhoneIcon = (ImageView) findViewById(R.id.imvDelPhoneIcon);
        imvDelCheckCodeIcon = (ImageView) findViewById(R.id.imvDelCheckCodeIcon);
        mSubmitBtn = (Button) findViewById(R.id.submit_btn);
        mCountDownBtn = (Button) findViewById(R.id.countdown_btn);
        mTitle = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mPhoneNum = (EditText) findViewById(R.id.et_phone_number);
        mCheckCode = (EditText) findViewById(R.id.et_check_code);
        mTitle.setText(getResources().getString(R.string.sync_vehicle));
        imvDelCharIcon = (ImageView) findViewById(R.id.imvDelCharIcon);
        imvCharCodeIcon = (ImageView) findViewById(R.id.imvCharCodeIcon);
        imvRefreshCodeIcon = (ImageView) findViewById(R.id.imvRefreshCodeIcon);
        edtChar = (EditText) findViewById(R.id.edtChar);
        rlChar = (RelativeLayout) findViewById(R.id.rlChar);

        // The button starts enabled; it is disabled only while a code request is in flight or the
        // countdown runs.
        mCountDownBtn.setEnabled(true);
        mBackbtn.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mCountDownBtn.setOnClickListener(this);
        imvDelPhoneIcon.setOnClickListener(this);
        imvDelCharIcon.setOnClickListener(this);
        imvRefreshCodeIcon.setOnClickListener(this);
        imvDelCheckCodeIcon.setOnClickListener(this);

        // The index picks which clear icon the watcher toggles: 0 phone, 1 SMS code, 2 image code.
        mPhoneNum.addTextChangedListener(new ClearIconWatcher(0));
        mCheckCode.addTextChangedListener(new ClearIconWatcher(1));
        edtChar.addTextChangedListener(new ClearIconWatcher(2));
        // Created on the main thread, so messages posted from the Timer thread are handled there
        // and may update views.
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {

                super.handleMessage(msg);
                // A send failure re-enables the button, restores its label and cancels any running
                // timer, whatever mCount holds.
                if (msg.what == KEY_SEND_FAIL) {
                    mCountDownBtn.setEnabled(true);
                    mCount = 60;
                    mCountDownBtn.setText(getResources().getString(
                            R.string.get_countdown));
                    mCountDownBtn.setTextColor(getResources().getColor(
                            R.color.sms_code));

                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                    }
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }

                } else if (mCount > 0) {
                    String txt = String.format(getResources().getString(
                            R.string.re_get_countdown), mCount);
                    mCountDownBtn.setTextColor(getResources().getColor(
                            R.color.grey_sms));
                    mCountDownBtn.setText(txt);
                    mCountDownBtn.setEnabled(false);
                } else if (mCount <= 0) {
                    mCountDownBtn.setEnabled(true);
                    mCount = 60;
                    mCountDownBtn.setText(getResources().getString(
                            R.string.get_countdown));
                    mCountDownBtn.setTextColor(getResources().getColor(
                            R.color.sms_code));

                    if (mTimerTask != null) {
                        mTimerTask.cancel();
                        mTimerTask = null;
                    }
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                }
            }
        };

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bar_left) {
            // 返回
            finish();

        } else if (id == R.id.submit_btn) {
            MobclickAgent.onEvent(mContext, "同步车源-提交");
            // 提交
            submitSyncRequest();

        } else if (id == R.id.countdown_btn) {
            MobclickAgent.onEvent(mContext, "同步车源-获取验证码");

            getCheckCode();

        } else if (id == R.id.imvRefreshCodeIcon) {
            // Asks the server for a new image code; reqValidCodeCall shows or hides it.
            NetRequestManager.getInstance().refreshValidCode(reqValidCodeCall);

        } else if (id == R.id.imvDelPhoneIcon) {
            mPhoneNum.setText("");

        } else if (id == R.id.imvDelCheckCodeIcon) {
            mCheckCode.setText("");

        } else if (id == R.id.imvDelCharIcon) {
            edtChar.setText("");
        }
    }

    // 获取验证码
    private void getCheckCode() {

        // The number must be non-empty and a valid mobile number before any request; each failed
        // check shows a warning and returns.
        String phoneNum = mPhoneNum.getText().toString();
        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtil.showWarning(getResources().getString(R.string.no_user_phone));
            return;
        }

        if (!StringUtils.isMobileNumber(phoneNum)) {
            ToastUtil.showWarning(getResources().getString(
                    R.string.change_car_warn_must_your_contact_phone_error));
            return;
        }
        // The image code is sent with whatever the field holds, empty included, even when its row
        // is hidden.
        String strCode = edtChar.getText().toString().trim();
        // When offline, only a toast appears and the button stays enabled.
        if (!StringUtils.isNetworkConnected(this)) {
            ToastUtil.showRes(R.string.net_connect_error);
        } else {
            EventTracker.onEvent("synchronizationpage_authcode");
            NetRequestManager.getInstance().sendMobileCode("10", phoneNum,
                    AppPreferences.getDeviceId(), strCode, reqCheckCodeCallBack);
            // Disabled while the request runs; mHandler re-enables it on a failure message or when
            // the countdown reaches zero.
            mCountDownBtn.setEnabled(false);
            mCountDownBtn.setTextColor(getResources().getColor(
                    R.color.sms_code));
        }

    }

    // 获取验证码接口回调
    VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqCheckCodeCallBack = new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {

        @Override
        public void onFailure(GetSentMobileCodeModel info) {
            handleCheckCodeFailure(info);
        }

        @Override
        public void onSuccess(GetSentMobileCodeModel info) {
            handleCheckCodeSuccess(info);
        }

        // Starts the countdown only when no timer and task pair exists, so a second success while
        // counting does not add another ticker. The first tick comes 1000 ms after scheduling and
        // then every second, so from 60 the label reaches zero and resets after about 60 seconds.
        public void handleCheckCodeSuccess(GetSentMobileCodeModel info) {
            if (info != null && info.isSuccess()) {

                if (mTimer == null || mTimerTask == null) {
                    mTimer = new Timer();
                    mTimerTask = new TimerTask() {

                        @Override
                        public void run() {
                            mCount--;
                            mHandler.sendEmptyMessage(KEY_REFRESH);
                        }
                    };
                    mTimer.schedule(mTimerTask, 1000, 1000);
                }

                ToastUtil.show("发送成功");
            }
        }

        // Resets the countdown button first, then shows the image code row when the failure data
        // carries a non-empty auth code and hides it otherwise, and finally toasts the server
        // message or a default text.
        public void handleCheckCodeFailure(GetSentMobileCodeModel info) {
            mHandler.sendEmptyMessage(KEY_SEND_FAIL);

            if (info.getData() != null) {
                if (!StringUtils.isEmpty(info.getData().getAuthCode())) {
                    rlChar.setVisibility(View.VISIBLE);
                    imvCharCodeIcon.setImageBitmap(DeviceUtil.base64ToBitmap(info
                            .getData().getAuthCode()));
                } else {
                    rlChar.setVisibility(View.GONE);
                }
            } else {
                rlChar.setVisibility(View.GONE);
            }

            if (info != null && info.getMsg() != null) {
                ToastUtil.show(info.getMsg());
            } else {
                ToastUtil.show("发送失败，请稍后再试！");
            }

        }

    };

    // --------------------我卖的车 start---------------------//

    private void submitSyncRequest() {

        // 标记一下 提交
        EventTracker.onEvent("synchronizationpage_submit");
        String phoneNum = mPhoneNum.getText().toString();
        // Saved before validation, so it holds the last submitted text even when submission stops
        // on a later check.
        mPhoneNumStr = phoneNum;

        String checkCode = mCheckCode.getText().toString();

        if (StringUtils.isEmpty(phoneNum)) {
            ToastUtil.showWarning(getResources().getString(R.string.no_user_phone));
            return;
        }

        if (!StringUtils.isMobileNumber(phoneNum)) {
            ToastUtil.showWarning(getResources().getString(
                    R.string.change_car_warn_must_your_contact_phone_error));
            return;
        }

        if (StringUtils.isEmpty(checkCode)) {
            ToastUtil.showWarning(getResources().getString(R.string.no_check_code));
            return;
        }

        // The SMS code must be exactly 6 characters; "12345" or "1234567" stop here.
        if (checkCode.length() != 6) {
            ToastUtil.showWarning(getResources().getString(R.string.check_code_error));
            return;
        }

        // The image code is required only while its row is visible, which happens after the server
        // has supplied one.
        if (rlChar.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(edtChar.getText())) {
                ToastUtil.showRes(R.string.input_char_code);
                return;
            }
        }

        EventTracker.newEvent().put("name", "synchronizationpagesubmit")
                .put("mobile", phoneNum).put("authcode", checkCode).send();

        reqSellCarList(phoneNum, checkCode);
    }

    // 我卖的车
    public void reqSellCarList(String phoneNum, String autocode) {

        // Builds a GET request for the "mycarlist" action whose response is parsed into
        // SellMyCarItemModel and delivered to reqSellCarListCallBack.
        com.ralvadex.commonlib.net.ApiRequest request = new com.ralvadex.commonlib.net.ApiRequest();
        request.setMethod(Request.Method.GET);
        request.setAction("mycarlist");
        request.setResultClass(SellMyCarItemModel.class);

        ContentValues contentValues = new ContentValues();
        contentValues.put("mobile", phoneNum);
        // The same device ID is also sent with the SMS code request.
        contentValues.put("deviceid", AppPreferences.getDeviceId());
        // The SMS code goes out through MobileEncoder.encode. Phone ID and app key are only added
        // when non-empty. "mobiles" falls back to the entered number when no stored list exists.
        contentValues.put("autocode", MobileEncoder.encode(autocode));
        if (!StringUtils.isEmpty(StringUtils.getPhoneId(mContext))) {
            contentValues.put("phoneid", StringUtils.getPhoneId(mContext));
        }

        if (!StringUtils.isEmpty(AppPreferences.getAppKey())) {
            contentValues.put("appkey", AppPreferences.getAppKey());
        }

        if (!StringUtils.isEmpty(AppPreferences.getMobiles())) {
            contentValues.put("mobiles", AppPreferences.getMobiles());
        } else {
            contentValues.put("mobiles", phoneNum);
        }
        request.setParams(contentValues);
        request.send(reqSellCarListCallBack);
    }

    VolleyReqTask.ReqCallBack<SellMyCarItemModel> reqSellCarListCallBack = new VolleyReqTask.ReqCallBack<SellMyCarItemModel>() {

        @Override
        public void onFailure(SellMyCarItemModel info) {
            this.handleSyncFailure(info);
        }

        @Override
        public void onSuccess(SellMyCarItemModel info) {
            this.handleSyncSuccess(info);

        }

        // appuk is stored only when non-empty, while appKey is stored as returned.
        // initSellCarlistData runs before the list check, and the result intent is set only when a
        // list exists. The success toast and finish happen on every success callback, so without a
        // list the caller gets no result data.
        public void handleSyncSuccess(SellMyCarItemModel info) {
            if (info != null && info.getData() != null) {

                if (!StringUtils.isEmpty(info.getData().getAppuk())) {
                    AppPreferences.setAppUk(info.getData().getAppuk());
                }
                AppPreferences.setAppKey(info.getData().getAppKey());

                info.getData().initSellCarlistData();
                if (info.getData().getList() != null) {
                    AppPreferences.setSyncMobile(mPhoneNumStr);
                    Intent intent = new Intent();
                    intent.putExtra(KEY_MODLE, info);
                    setResult(RESULT_OK, intent);
                }
            }
            ToastUtil.show("同步成功！");
            finish();
        }

        // On failure the screen stays open for another try; when no message came back, nothing is
        // shown.
        public void handleSyncFailure(SellMyCarItemModel info) {
            if (info != null && info.getMsg() != null) {
                ToastUtil.show(info.getMsg());
            }
        }
    };

    /**
     * Shows a field's clear icon while the field has text and hides it when empty; indices other
     * than 0, 1 and 2 do nothing.
     */
    class ClearIconWatcher implements android.text.TextWatcher {
        private int index = 0;

        public ClearIconWatcher(int index) {
            this.index = index;

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (index) {
                case 0:
                    if (s.length() > 0) {

                        imvDelPhoneIcon.setVisibility(View.VISIBLE);
                    } else {
                        imvDelPhoneIcon.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (s.length() > 0) {
                        imvDelCheckCodeIcon.setVisibility(View.VISIBLE);
                    } else {
                        imvDelCheckCodeIcon.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    if (s.length() > 0) {
                        imvDelCharIcon.setVisibility(View.VISIBLE);
                    } else {
                        imvDelCharIcon.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    // --------------------我卖的车 end---------------------//

    @Override
    protected void onDestroy() {
        // 释放空间
        if (mTimerTask != null) {
            // Cancelled here so the TimerTask stops posting ticks to mHandler once the activity is
            // destroyed.
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        super.onDestroy();
    }

    VolleyReqTask.ReqCallBack<GetSentMobileCodeModel> reqValidCodeCall = new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {

        @Override
        public void onFailure(GetSentMobileCodeModel info) {
            handleValidCodeFailure(info);
        }

        @Override
        public void onSuccess(GetSentMobileCodeModel info) {
            handleValidCodeSuccess(info);
        }

        // Shows the refreshed image code decoded from base64, or hides the row when none came
        // back.
        public void handleValidCodeSuccess(GetSentMobileCodeModel info) {
            if (!StringUtils.isEmpty(info.getData().getAuthCode())) {
                rlChar.setVisibility(View.VISIBLE);
                imvCharCodeIcon.setImageBitmap(DeviceUtil.base64ToBitmap(info
                        .getData().getAuthCode()));
            } else {
                rlChar.setVisibility(View.GONE);
            }
        }

        // Toasts the server message for a failed image code refresh.
        public void handleValidCodeFailure(GetSentMobileCodeModel info) {
            ToastUtil.show(info.getMsg());
        }
    };

    /**
     * Logs the start event and opens the screen for a result with request code 3; after a
     * successful sync with a list, the returned intent carries the model under KEY_MODLE.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SellCarVehicleSyncActivity.class);
        // 标记一下 车源同步start
        EventTracker.onEvent("synchronizationpage_start");
        activity.startActivityForResult(intent, 3);
    }

}
