/*
 * Lets the user report a car listing: it reads the CarDetailInfoModel passed in the intent, loads
 * the list of report reasons from the server into a grid of buttons, then checks and submits the
 * report. Tapping a reason button copies its code and two "1"/"0" flags into activity fields; the
 * flags switch the description hint and the SMS code row, and isPass later checks them. The
 * get-code button starts a 60-second countdown and asks the server for an SMS code. On a
 * successful submit the chosen reason code goes back to the caller under TYPE with RESULT_OK.
 * onCreate must run initUi before initData and setListener, because both use the views it looks
 * up.
 */
package com.lorvalix.app.activity.cardetails;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.lorvalix.base_cyderix.entity.BaseBean;
import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.CarDetailInfoModel;
import com.ralvadex.netlib.model.ViolationsReasonModel;
import com.ralvadex.netlib.netModel.GetSentMobileCodeModel;
import com.ralvadex.netlib.netModel.GetViolationsReasonModel;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.NoUnderlineSpan;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ReportActivity extends BaseActivity {

    private RelativeLayout mLeftButton;
    private TextView mTitleTextView;
    private Button mRightButton;
    private TextView mBtSubmit;
    private EditText mReportPhoneNum, mOtherDesEditText;
    private TextView mOtherCountTextView;
    private GridView vGridReportReason;
    private EditText edtReportVerchar;
    /**
     * The car being reported, read from the REPORT_DATA extra; its id and serial number are sent
     * with the report.
     */
    private CarDetailInfoModel model;
    /**
     * Intent key for the incoming serializable car; TYPE is the key under which the chosen reason
     * code is returned.
     */
    public static final String REPORT_DATA = "REPORT_DATA";
    public static final String TYPE = "TYPE";
    private ImageView imvReportDelPhone, imvReportDelVerChar;
    private TextView tvReportGetCode;
    private TextView tvReportTips;
    private View vReportLoadingLayout;
    private View vReportErrorLayout;
    /**
     * -1 means no reason chosen yet, and isPass rejects that value; a reason button click replaces
     * it with the server's code.
     */
    private int reason = -1;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDown;
    private RelativeLayout rlReportVerchar;
    /**
     * "1" makes the SMS code mandatory in isPass and shows its row; both flags start at "0" and
     * are overwritten by each reason click.
     */
    private String isNeedMobileValidationCode = "0";
    private String isNeedContent = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.report_layout);
        // initUi has to come first, since initData and setListener dereference the views it
        // assigns.
        initUi();
        initData();
        setListener();
    }

    private void initUi() {
        mLeftButton = (RelativeLayout) findViewById(R.id.bar_left);
        mTitleTextView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
        mRightButton = (Button) findViewById(R.id.action_bar_right_btn);
        mBtSubmit = (TextView) findViewById(R.id.bt_submit_report);
        mReportPhoneNum = (EditText) findViewById(R.id.report_content_phone_num);
        mOtherDesEditText = (EditText) findViewById(R.id.report_content_other_des);
        mOtherCountTextView = (TextView) findViewById(R.id.consult_content_other_des_count);
        vGridReportReason = (GridView) findViewById(R.id.grid_report_reason);
        edtReportVerchar = (EditText) findViewById(R.id.edt_report_verchar);
        tvReportGetCode = (TextView) findViewById(R.id.tv_report_getcode);
        tvReportTips = (TextView) findViewById(R.id.tv_report_tips);
        imvReportDelPhone = (ImageView) findViewById(R.id.imv_report_del_phone);
        imvReportDelVerChar = (ImageView) findViewById(R.id.imv_report_del_verchar);
        vReportLoadingLayout =  findViewById(R.id.v_report_loadingLayout);
        vReportErrorLayout =  findViewById(R.id.v_report_errorLayout);
        rlReportVerchar = (RelativeLayout)findViewById(R.id.rl_report_verchar);
    }

    /**
     * Each call builds a new adapter with no highlighted button, while the reason field keeps
     * whatever code was last picked.
     */
    public void setViolationReasonList(List<ViolationsReasonModel> itemList) {
        vGridReportReason.setAdapter(new ReasonAdapter(itemList));
    }

    private void initData() {
        model = (CarDetailInfoModel) getIntent().getSerializableExtra(REPORT_DATA);
        // finish() does not end onCreate, so setListener still runs on the views initUi found.
        if (model == null){
            finish();
        }else{
            //set action bar title
            mTitleTextView.setText(R.string.report_car);
            // The left button is hidden and the right one turns into a close icon; its text is
            // cleared so only the drawable shows.
            mLeftButton.setVisibility(View.GONE);
            mTitleTextView.setVisibility(View.VISIBLE);
            mRightButton.setVisibility(View.VISIBLE);
            mRightButton.setBackgroundResource(R.drawable.ic_close_orange);
            mRightButton.setText("");
            NoUnderlineSpan span = new NoUnderlineSpan();
            // The span covering the whole tips text is only applied when the TextView already
            // holds Spannable text; plain text is left as it is.
            if (tvReportTips.getText() instanceof Spannable){
                Spannable text = (Spannable) tvReportTips.getText();
                text.setSpan(span, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            reqViolationsReason();
        }
    }

    private void reqViolationsReason() {
        // Showing loading and hiding the error view resets both states, so a retry from the error
        // view starts clean.
        vReportLoadingLayout.setVisibility(View.VISIBLE);
        vReportErrorLayout.setVisibility(View.GONE);
        NetRequestManager.getInstance().getViolationsReason(new VolleyReqTask.ReqCallBack<GetViolationsReasonModel>() {
            @Override
            public void onFailure(GetViolationsReasonModel object) {
                showReasonError(object);
            }

            @Override
            public void onSuccess(GetViolationsReasonModel object) {
                showReasonList(object);
            }


            public void showReasonList(GetViolationsReasonModel object) {
                vReportLoadingLayout.setVisibility(View.GONE);
                // The loading view is hidden first, then the response's item list becomes the
                // grid's data.
                setViolationReasonList(object.getData().getItemList());
            }

            public void showReasonError(GetViolationsReasonModel object) {
                vReportLoadingLayout.setVisibility(View.GONE);
                // The error view stays visible until tapped; its click listener calls
                // reqViolationsReason again.
                vReportErrorLayout.setVisibility(View.VISIBLE);
            }


        });
    }

    private void setListener() {
        // Both delete icons go to this activity's onClick, which clears the matching field.
        imvReportDelPhone.setOnClickListener(this);
        imvReportDelVerChar.setOnClickListener(this);
        // Index 0 handles the phone field and 1 the SMS code field; see ReportTextWatcher.
        mReportPhoneNum.addTextChangedListener(new ReportTextWatcher(0));
        edtReportVerchar.addTextChangedListener(new ReportTextWatcher(1));
        mBtSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The analytics event is recorded before validation, so a tap counts even when
                // isPass fails.
                MobclickAgent.onEvent(ReportActivity.this,"车源举报-提交");
                if (isPass()) {
                    showProgressDialog(R.string.progress_commit);
                    // Sends car id, serial number, description, reason code, phone and SMS code;
                    // reqCarDetailCall dismisses the progress dialog on either outcome.
                    NetRequestManager.getInstance().reportCar(model.getUcarID(), model.getUcarSerialNumber(), mOtherDesEditText.getText().toString(),
                            reason, mReportPhoneNum.getText().toString(), edtReportVerchar.getText().toString(), reqCarDetailCall);
                }
            }
        });
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mOtherDesEditText.addTextChangedListener(new TextWatcher() {
            private int selectionStart;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length through the car_intro_size format; the 100-character
                // limit is only enforced in isPass.
                mOtherCountTextView.setText(String.format(getResources().getString(R.string.car_intro_size), mOtherDesEditText.getText().length()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the cursor position and sets it again, removing this watcher around
                // setSelection and adding it back afterwards.
                selectionStart = mOtherDesEditText.getSelectionStart();
                mOtherDesEditText.removeTextChangedListener(this);
                mOtherDesEditText.setSelection(selectionStart);
                mOtherDesEditText.addTextChangedListener(this);
            }
        });
        vReportErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqViolationsReason();
            }
        });
        tvReportGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; any non-empty text is sent as the phone number.
                if (StringUtils.isEmpty((CharSequence) mReportPhoneNum.getText().toString()))
                    ToastUtil.showMessage("请输入手机号");
                else {
                    // The countdown starts before the request, so the button stays disabled for 60
                    // seconds even if sending fails.
                    runTime();
                    NetRequestManager.getInstance().getSentMobileCode("50", mReportPhoneNum.getText().toString(), "", "",
                            new VolleyReqTask.ReqCallBack<GetSentMobileCodeModel>() {
                                @Override
                                public void onFailure(GetSentMobileCodeModel object) {
                                    handleCodeError(object);
                                }

                                @Override
                                public void onSuccess(GetSentMobileCodeModel object) {
                                    handleCodeSent(object);
                                }


                                // Nothing to do on success, because the countdown is already
                                // running.
                                public void handleCodeSent(GetSentMobileCodeModel object) {
                                }

                                public void handleCodeError(GetSentMobileCodeModel object) {
                                    ToastUtil.showMessage(object.getMsg());
                                }

                            });

                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clearing a field runs its ReportTextWatcher, which then hides that field's delete icon.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.imv_report_del_phone:
                mReportPhoneNum.setText("");
                break;
            case R.id.imv_report_del_verchar:
                edtReportVerchar.setText("");
                break;

            default:
                break;
        }
    }

    /**
     * 倒计时
     */
    public void runTime() {

        tvReportGetCode.setEnabled(false);
        tvReportGetCode.setTextColor(this.getResources().getColor(R.color.grey_sms));
        // Runs for 60000 ms with a tick every 1000 ms; the label uses integer seconds, e.g. 59400
        // ms left shows "59". onFinish enables the button again and restores its colour and text.
        countDown = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvReportGetCode.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }
            public void onFinish() {
                tvReportGetCode.setEnabled(true);
                tvReportGetCode.setTextColor(ReportActivity.this.getResources().getColor(R.color.orange4));
                tvReportGetCode.setText(R.string.get_sms_code);
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the label after the activity is destroyed.
        if (countDown != null) {
            countDown.cancel();
        }
        super.onDestroy();
    }

    /**
     * Checks run in order, and only the first failure shows a message: reason chosen, phone
     * present, description if the reason requires it, SMS code if required, then description
     * length. For example, a reason with isNeedContent "1" and an empty description gives the
     * description prompt and returns false. A 101-character description passes the earlier checks
     * and fails on length.
     */
    private boolean isPass() {
        boolean pass = false;
        if (reason == -1)
            ToastUtil.showToast("请选择举报原因!");
        else if (TextUtils.isEmpty(mReportPhoneNum.getText().toString())) {
            ToastUtil.showToast("请输入您的手机号");
        } else {
            String content = mOtherDesEditText.getText().toString();
            if (isNeedContent.equals("1") && StringUtils.isEmpty((CharSequence) content))
                ToastUtil.showMessage("请简要描述你的举报原因");
            else {
                String validationCode = edtReportVerchar.getText().toString();
                if (isNeedMobileValidationCode.equals("1") && StringUtils.isEmpty((CharSequence) validationCode))
                    ToastUtil.showMessage("请输入短信验证码");
                else if (content != null && content.length() > 100)
                    ToastUtil.showToast(R.string.car_intro_size_over);
                else
                    pass = true;
            }
        }
        return pass;
    }

    /**
     * Held in a field and passed to reportCar by the submit button.
     */
    VolleyReqTask.ReqCallBack<BaseBean> reqCarDetailCall = new VolleyReqTask.ReqCallBack<BaseBean>() {
        @Override
        public void onFailure(BaseBean object) {
            handleReportFailure(object);
        }

        @Override
        public void onSuccess(BaseBean object) {
            handleReportSuccess(object);
        }

        public void handleReportSuccess(BaseBean object) {
            dismissProgressDialog();
            ToastUtil.showToast("举报成功,感谢支持!");
            // The success toast always appears, but RESULT_OK with the reason code is set and the
            // screen closed only when the response object is non-null.
            if (null != object) {
                Intent intent = new Intent();
                intent.putExtra(TYPE, reason);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

        public void handleReportFailure(BaseBean object) {
            dismissProgressDialog();
            // Falls back to a generic retry message when there is no response or it has no
            // message.
            if (object == null || object.getMsg() == null) {// 防止null
                ToastUtil.showToast("提交失败，请稍后重试!");
            } else
                ToastUtil.showToast(object.getMsg());
        }
    };


    /**
     * One watcher class serves both input fields, picking by fieldIndex which delete icon to show
     * when the field has text and hide when it is empty.
     */
    class ReportTextWatcher implements TextWatcher {
        private int fieldIndex;

        ReportTextWatcher(int index) {
            fieldIndex = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (fieldIndex) {
                case 0:
                    if (s.length() > 0){
                        imvReportDelPhone.setVisibility(View.VISIBLE);
                    }else{
                        imvReportDelPhone.setVisibility(View.GONE);
                    }
                    break;
                case 1:
                    if (s.length() > 0){
                        imvReportDelVerChar.setVisibility(View.VISIBLE);
                    }else{
                        imvReportDelVerChar.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }

    /**
     * Grid adapter over the server's reasons; it keeps only one button highlighted and writes the
     * clicked reason into the activity's fields.
     */
    private class ReasonAdapter extends BaseAdapter {

        private List<ViolationsReasonModel> mItemList = null;

        public ReasonAdapter(List<ViolationsReasonModel> itemList) {
            mItemList = itemList;
        }

        @Override
        public int getCount() {
            return mItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        /**
         * The last clicked button, deselected on the next click so that at most one reason looks
         * selected.
         */
        private Button vSelectedItem = null;

        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call and convertView is ignored, so each call
            // returns a fresh button with its own listener.
            View itemConentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_report_reason, null, false);
            final Button button = (Button) itemConentView.findViewById(R.id.btn_item_report_reason);
            final ViolationsReasonModel reasonModel = mItemList.get(position);
            button.setText(reasonModel.getText());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vSelectedItem != null)
                        vSelectedItem.setSelected(false);
                    // These three fields are what isPass and the submit request read later.
                    reason = reasonModel.getCode();
                    isNeedMobileValidationCode = reasonModel.getIsNeedMobileValidationCode();
                    isNeedContent = reasonModel.getIsNeedContent();
                    button.setSelected(true);
                    vSelectedItem = button;
                    // The description hint and the SMS code row follow the flags of the reason
                    // just chosen, with "1" meaning required.
                    if(isNeedContent.equals("1")){
                        mOtherDesEditText.setHint("简要描述你的举报问题（必填）");
                    }else{
                        mOtherDesEditText.setHint("简要描述你的举报问题（选填）");
                    }
                    if(isNeedMobileValidationCode.equals("1")){
                        rlReportVerchar.setVisibility(View.VISIBLE);
                    }else {
                        rlReportVerchar.setVisibility(View.GONE);
                    }
                }
            });
            return itemConentView;
        }
    }
}
