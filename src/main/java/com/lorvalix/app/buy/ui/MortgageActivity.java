/*
 * Collects a buyer's name and phone for a car loan and sends them with car details taken from the
 * launching intent: the brand model, mileage, registration time and a page title. A submit tap
 * runs validateInput, which trims and checks both fields and stores them in userName and
 * userPhone. Only after that does submitLoanRequest read those fields, so the two must run in that
 * order. LoanCommitCallback closes the progress dialog, then either finishes the page or shows a
 * try-later toast.
 */
package com.lorvalix.app.buy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.net.VolleyReqTask;
import com.ralvadex.netlib.NetRequestManager;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.util.EmptyViewUtil;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.base_cyderix.entity.BaseBean;

/**
 * 我要贷款
 */
public class MortgageActivity extends BaseActivity implements View.OnClickListener {
	private RelativeLayout leftBar;
	private TextView titleView;
	private Button submitButton;// 提交
	private EditText nameEditText;// 姓名
	private EditText phoneEditText;// 电话


	/**
	 * Read once in loadIntentExtras and left null when the intent carries no such extra; a submit
	 * then shows the failure toast and sends nothing.
	 */
	private BrandSelectedModel brandModel;


	private String miles, registTime;// 行驶里程、上牌时间
	private String title;// 标题


	/**
	 * Set by validateInput and read by submitLoanRequest right after a validation that passed.
	 */
	private String userName;// 姓名
	private String userPhone;// 电话号码
	/**
	 * Passed unchanged as the flag argument of every requestLoan call.
	 */
	private static final int defaultFlag=0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_car_with_loan_layout);
		// findViews must run before setupTitleBar and bindClickListeners, which use the views it
		// finds. loadIntentExtras must run before setupTitleBar, which shows the title that
		// loadIntentExtras reads.
		findViews();
		loadIntentExtras();
		setupTitleBar();
		bindClickListeners();
	}


	private void loadIntentExtras() {
		brandModel = (BrandSelectedModel) getIntent()
				.getSerializableExtra("brand_selected_model");
		miles = getIntent().getStringExtra("miles");
		registTime = getIntent().getStringExtra("regist_time");
		title = getIntent().getStringExtra("title");
	}

	private void bindClickListeners() {
		leftBar.setOnClickListener(this);
		submitButton.setOnClickListener(this);
	}

	private void setupTitleBar() {
		leftBar.setVisibility(View.VISIBLE);
		titleView.setText(title);
	}

	private void findViews() {
		nameEditText = (EditText) findViewById(R.id.tv_car_owner_name);
		phoneEditText = (EditText) findViewById(R.id.tv_car_owner_phone);
		submitButton = (Button) findViewById(R.id.btn_submmit);
		leftBar = (RelativeLayout) findViewById(R.id.bar_left);
		titleView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bar_left:
			finish();
			break;

		case R.id.btn_submmit:
			// A failing check has already shown its toast and focused the bad field, so nothing
			// more is done here.
			if (validateInput()) {
				submitLoanRequest();
			}
			break;
		}
	}

	private void submitLoanRequest() {
		// Without the model there are no brand, series or car type IDs to send, so the user gets
		// the try-later toast and no request is made.
		if (brandModel == null) {
			ToastUtil.show(getString(R.string.loan_commit_fail_wait));
		} else {
			// LoanCommitCallback dismisses the dialog opened here, on success and on failure
			// alike.
			showProgressDialog(R.string.loan_committing);
			NetRequestManager.getInstance().requestLoan(brandModel.getBrandId(),
					brandModel.getSerialsId(), brandModel.getCarTypeId(),
					userName, userPhone, miles, registTime,defaultFlag,
					new LoanCommitCallback(this));
		}
	}




	/**
	 * 聚焦到控件上
	 * @param v
	 */
	private void focusView(View v){
		// Views other than EditText are ignored. Making the field focusable in touch mode lets
		// requestFocus take effect on a touch screen.
		if(v instanceof EditText){
			v.setFocusable(true);
			v.setFocusableInTouchMode(true);
			v.requestFocus();
		}
	}

	/**
	 * 验证输入框内容，并做提示
	 * @return true:全部输入正确；false:输入错误，则退出不提交内容
	 */
	private boolean validateInput() {
		// Checks run in this order: name empty, name longer than 8 characters, name format, phone
		// empty, phone format; the first failure stops. For example "  Li Wei  " trims to "Li
		// Wei", 6 characters, so it passes the length check and goes on to isValidName.
		userName = nameEditText.getText().toString().trim();
		if (EmptyViewUtil.isEmpty((CharSequence) userName)) {
			ToastUtil.show(R.string.no_user_name);
			focusView(nameEditText);
			return false;
		}
		if (userName.length() > 8) {
			ToastUtil.show(R.string.no_user_name_index_out);
			focusView(nameEditText);
			return false;

		}
			if(!EmptyViewUtil
					.isValidName((CharSequence) userName)){
			ToastUtil
					.show(R.string.change_car_warn_must_your_name_hanzi_yingwen);
			focusView(nameEditText);
			return false;

		}
		// The phone is read only once the name has passed all three checks.
		userPhone = phoneEditText.getText().toString().trim();
		if (EmptyViewUtil.isEmpty((CharSequence) userPhone)) {
			ToastUtil.show(R.string.no_user_phone);
			focusView(phoneEditText);
			return false;
		}
		if (!EmptyViewUtil.isValidPhone((CharSequence) userPhone)) {
			ToastUtil.show(R.string.change_car_warn_must_your_contact_phone_error);
			focusView(phoneEditText);
			return false;
		}
		return true;
	}



	/**
	 * The loan request's answer: the progress dialog closes; a commit that went through closes the
	 * page, a failed one asks the user to try again later.
	 */
	private static class LoanCommitCallback implements VolleyReqTask.ReqCallBack<BaseBean> {
		/**
		 * Held so the callback can dismiss the activity's dialog, read its strings and finish it.
		 */
		private final MortgageActivity activity;

		LoanCommitCallback(MortgageActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onSuccess(BaseBean result) {
			activity.dismissProgressDialog();
			ToastUtil.show(R.string.loan_commit_success);
			activity.finish();
		}

		@Override
		public void onFailure(BaseBean failure) {
			activity.dismissProgressDialog();
			ToastUtil.show(activity.getString(R.string.loan_commit_fail_wait));
		}
	}

	@Override
	protected void onDestroy() {
		// Only passes the call on to the base class.
		super.onDestroy();
	}

}
