/*
 * Lets a user report a car listing. The car is read from the launching intent into a ReportModel
 * whose reason starts at -1. Ten toggle buttons set one reason code at a time, with mCause holding
 * the selected button's text. On submit the phone number, reason and remark length are checked
 * before NetApi.reportCar is called with reqCarDetailCall, which returns the reason to the caller
 * under TYPE on success. onCreate must run initUi before initData and setListener, because both
 * read the views it finds.
 */
package com.lorvalix.app.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.NetApi;
import com.ralvadex.netlib.model.ReportModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.model.BaseCarDetailModel;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class ReportActivity extends BaseActivity {
    /**
     * Result extra key under which the submitted reason code is returned to the caller.
     */
    public static final String TYPE = "TYPE";
    /**
     * Intent extra key holding the Serializable car detail that initData requires.
     */
    public static final String REPORT_DATA = "REPORT_DATA";

    /**
     * Reason codes sent as the report reason. There is no code 5, and -1 elsewhere marks that no
     * reason is chosen.
     */
    public static final int price_false = 1;
    public static final int info_false = 2;
    public static final int car_sale = 3;
    public static final int phone_no_response = 4;
    public static final int phone_false = 6;
    public static final int serve_false = 7;
    public static final int transfer_false = 8;
    public static final int receipt_deposit = 9;
    public static final int other = 10;
    public static final int not_persional = 11;

    private TextView mTitleTextView;
    private RelativeLayout mLeftButton;
    private Button mRightButton;
    private EditText mOtherDesEditText;
    private TextView mOtherCountTextView;
    private TextView mBtSubmit;
    private EditText mReportPhoneNum;

    private Button mButton01;
    private Button mButton02;
    private Button mButton03;
    private Button mButton04;
    private Button mButton05;
    private Button mButton06;
    private Button mButton07;
    private Button mButton08;
    private Button mButton09;
    private Button mButton10;


    /**
     * Text of the currently selected reason button, or empty/null when none is selected. It is
     * compared against button text to toggle a selection off.
     */
    private String mCause;
    /**
     * Built in initData, filled with reason by the buttons and with phone and remark on submit,
     * then read field by field for the request.
     */
    private ReportModel mReportModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_layout);
        initUi();
        initData();
        setListener();
    }

    /**
     * 初始化视图控件
     */
    private void initUi() {
        this.mLeftButton = (RelativeLayout) this.findViewById(R.id.bar_left);
        this.mTitleTextView = (TextView) this.findViewById(R.id.action_bar_center_title_txtview);
        this.mRightButton = (Button) this.findViewById(R.id.action_bar_right_btn);
        this.mBtSubmit = (TextView) this.findViewById(R.id.bt_submit_report);
        this.mReportPhoneNum = (EditText) this.findViewById(R.id.report_content_phone_num);
        this.mOtherDesEditText = (EditText) this.findViewById(R.id.report_content_other_des);
        mOtherCountTextView = (TextView) findViewById(R.id.consult_content_other_des_count);

        mButton01 = (Button) findViewById(R.id.btn01);
        mButton02 = (Button) findViewById(R.id.btn02);
        mButton03 = (Button) findViewById(R.id.btn03);
        mButton04 = (Button) findViewById(R.id.btn04);
        mButton05 = (Button) findViewById(R.id.btn05);
        mButton06 = (Button) findViewById(R.id.btn06);
        mButton07 = (Button) findViewById(R.id.btn07);
        mButton08 = (Button) findViewById(R.id.btn08);
        mButton09 = (Button) findViewById(R.id.btn09);
        mButton10 = (Button) findViewById(R.id.btn10);
    }

    private void initData() {
        // A missing extra closes the screen. An extra of another type fails the cast below with a
        // ClassCastException.
        Serializable serializable = getIntent().getSerializableExtra(ReportActivity.REPORT_DATA);
        if (serializable == null) {
            this.finish();
        } else {
            BaseCarDetailModel carDetailModel = (BaseCarDetailModel) serializable;
            mReportModel = new ReportModel();
            // Sentinel for "no reason chosen". isPass refuses to submit while the reason is still
            // -1.
            mReportModel.setReason(-1);
            mReportModel.setUcarid(carDetailModel.getUcarId());
            mReportModel.setUcarsererialnumber(carDetailModel.getUcarSerialNumber());

            mTitleTextView.setText(R.string.report_car);
            // The left bar button is hidden, so the right button, shown as a close icon with no
            // text, is the bar's only way out.
            mLeftButton.setVisibility(View.GONE);
            mTitleTextView.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setBackgroundResource(R.drawable.ic_close_orange);
            mRightButton.setText("");
        }
    }

    private void setListener() {
        this.mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Analytics event is logged on every tap, before any validation.
                MobclickAgent.onEvent(ReportActivity.this, "车源举报-提交");
                String userTel = ReportActivity.this.mReportPhoneNum.getText().toString();
                // Only emptiness is checked. Any non-empty text is accepted as the phone number.
                if (TextUtils.isEmpty(userTel)) {
                    ToastUtil.show("请输入您的手机号");
                    return;
                }
                // Phone and remark are copied into the model before isPass runs, so they are
                // stored even when validation fails.
                ReportActivity.this.mReportModel.setUsertel(userTel);
                ReportActivity.this.mReportModel.setRemark(ReportActivity.this.mOtherDesEditText.getText().toString());
                // isPass checks the reason and the 100-character remark limit. On success a
                // progress dialog stays up until reqCarDetailCall dismisses it.
                if (ReportActivity.this.isPass()) {
                    showProgressDialog(R.string.progress_commit);
                    NetApi.getInstance().reportCar(ReportActivity.this.mReportModel.getUcarid(), ReportActivity.this.mReportModel.getUcarsererialnumber(), ReportActivity.this.mReportModel.getRemark(), ReportActivity.this.mReportModel.getReason(), ReportActivity.this.mReportModel.getUsertel(), ReportActivity.this.reqCarDetailCall);
                } else {
                    ToastUtil.show("请选择举报原因!");
                }
            }
        });

        this.mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ReportActivity.this.finish();
            }
        });

        // Keeps the character counter under the remark box in step with the remark length.
        mOtherDesEditText.addTextChangedListener(new TextWatcher() {
            private int selection;

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Shows the whole field's current length, not the changed range. For example,
                // typing the 12th character formats 12 into the car_intro_size string.
                mOtherCountTextView.setText(String.format(getResources().getString(
                        R.string.car_intro_size), mOtherDesEditText.getText().length()));
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Reads the cursor position, then detaches this watcher while setSelection runs
                // and re-attaches it. This puts the cursor back where it was read without this
                // watcher being invoked in between.
                selection = mOtherDesEditText.getSelectionStart();
                mOtherDesEditText.removeTextChangedListener(this);
                mOtherDesEditText.setSelection(selection);
                mOtherDesEditText.addTextChangedListener(this);
            }
        });

        // Each of the ten buttons shares buttonListener, which dispatches on the view id.
        mButton01.setOnClickListener(buttonListener);
        mButton02.setOnClickListener(buttonListener);
        mButton03.setOnClickListener(buttonListener);
        mButton04.setOnClickListener(buttonListener);
        mButton05.setOnClickListener(buttonListener);
        mButton06.setOnClickListener(buttonListener);
        mButton07.setOnClickListener(buttonListener);
        mButton08.setOnClickListener(buttonListener);
        mButton09.setOnClickListener(buttonListener);
        mButton10.setOnClickListener(buttonListener);
    }

    /**
     * Handles the reportCar response. Both paths dismiss the progress dialog opened on submit.
     */
    VolleyReqTask.ReqCallBack<BaseBean> reqCarDetailCall = new VolleyReqTask.ReqCallBack<BaseBean>() {
        @Override
        public void onFailure(final BaseBean baseBean) {
            dismissProgressDialog();
            // The server message is preferred. The fixed retry text is used when the bean or its
            // message is null.
            if (baseBean != null && baseBean.getMsg() != null) {
                ToastUtil.show(baseBean.getMsg());
            } else {
                ToastUtil.show("提交失败，请稍后重试!");
            }
        }

        @Override
        public void onSuccess(final BaseBean baseBean) {
            dismissProgressDialog();
            ToastUtil.show("举报成功,感谢支持!");
            // The result is set and the screen closed only for a non-null bean. With a null bean
            // the toast still shows, but the screen stays open.
            if (baseBean != null) {
                Intent intent = new Intent();
                // The caller receives the reason code, for example 10 for the tenth button, with
                // RESULT_OK.
                intent.putExtra(TYPE, mReportModel.getReason());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    };
    /**
     * Maps each button to a reason code. The tapped button is passed first to initButtonState,
     * which toggles it and clears the other nine.
     */
    View.OnClickListener buttonListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.btn01:
                    initButtonState(mButton01, mButton02, mButton03, mButton04, mButton05, mButton06, mButton07, mButton08, mButton09, mButton10);
                    // mCause is read after initButtonState toggled it. An empty mCause means the
                    // tap deselected the button, so the reason goes back to -1. For example,
                    // tapping btn01 twice sets price_false and then -1.
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(price_false);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn02:
                    initButtonState(mButton02, mButton01, mButton03, mButton04, mButton05, mButton06, mButton07, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(info_false);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn03:
                    initButtonState(mButton03, mButton02, mButton01, mButton04, mButton05, mButton06, mButton07, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        // This button's id maps to phone_false, and btn04 maps to car_sale. The
                        // codes follow this switch, not the button numbering.
                        mReportModel.setReason(phone_false);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn04:
                    initButtonState(mButton04, mButton02, mButton03, mButton01, mButton05, mButton06, mButton07, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(car_sale);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn05:
                    initButtonState(mButton05, mButton02, mButton03, mButton04, mButton01, mButton06, mButton07, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(transfer_false);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn06:
                    initButtonState(mButton06, mButton02, mButton03, mButton04, mButton05, mButton01, mButton07, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(receipt_deposit);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn07:
                    initButtonState(mButton07, mButton02, mButton03, mButton04, mButton05, mButton01, mButton06, mButton08, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(phone_no_response);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn08:
                    initButtonState(mButton08, mButton02, mButton03, mButton04, mButton05, mButton01, mButton06, mButton07, mButton09, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(serve_false);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                case R.id.btn09:
                    initButtonState(mButton09, mButton02, mButton03, mButton04, mButton05, mButton01, mButton06, mButton07, mButton08, mButton10);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        // Sets code 11, as listed in the constants above.
                        mReportModel.setReason(not_persional);
                    } else {
                        mReportModel.setReason(-1);
                    }

                    break;
                case R.id.btn10:
                    initButtonState(mButton10, mButton02, mButton03, mButton04, mButton05, mButton01, mButton06, mButton07, mButton08, mButton09);
                    if (!StringUtil.isEmpty((CharSequence) mCause)) {
                        mReportModel.setReason(other);
                    } else {
                        mReportModel.setReason(-1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Toggles btn1 and deselects btn2 to btn10, so at most one button is selected. Argument order
     * past the first does not matter.
     */
    private void initButtonState(final Button btn1, final Button btn2, final Button btn3, final Button btn4, final Button btn5,
                                 final Button btn6, final Button btn7, final Button btn8, final Button btn9, final Button btn10) {
        // Selection is tracked by text equality with mCause, not by view identity. When a
        // different button was selected before, this branch is skipped and btn1 becomes the new
        // selection.
        if (btn1.getText().toString().equals(mCause)) {
            btn1.setSelected(false);
            // Set to empty rather than null, so StringUtil.isEmpty in the caller sees a cleared
            // selection.
            mCause = "";
        } else {
            btn1.setSelected(true);
            mCause = btn1.getText().toString();
        }
        btn2.setSelected(false);
        btn3.setSelected(false);
        btn4.setSelected(false);
        btn5.setSelected(false);
        btn6.setSelected(false);
        btn7.setSelected(false);
        btn8.setSelected(false);
        btn9.setSelected(false);
        btn10.setSelected(false);

    }

    /**
     * Returns true only when a reason is chosen and the remark has at most 100 characters. For
     * example, a 101-character remark shows the over-size toast and returns false.
     */
    private boolean isPass() {
        boolean ret = false;
        if (mReportModel.getReason() != -1) {
            String reportContentOtherDes = mOtherDesEditText.getText().toString();
            // A remark of exactly 100 characters passes. The limit is checked only at submit, not
            // while typing.
            if (reportContentOtherDes != null && reportContentOtherDes.length() > 100) {
                ToastUtil.show(R.string.car_intro_size_over);
            } else {
                ret = true;
            }
        }
        return ret;
    }

}
