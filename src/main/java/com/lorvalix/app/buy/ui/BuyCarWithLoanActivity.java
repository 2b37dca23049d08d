/*
 * Collects a car owner's name and phone number for a loan purchase of the car whose id arrives in
 * the launching intent. On submit it validates both fields and, only when they pass, logs an
 * analytics event and calls asyncCommitApply. onCreate binds the views first, then reads the
 * intent extras, then fills the title bar and attaches the click listeners. initUi needs both the
 * bound views and the title extra, so that order must hold.
 */
package com.lorvalix.app.buy.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 购车贷款
 *
 */
public class BuyCarWithLoanActivity extends BaseActivity implements View.OnClickListener {

	private EditText mCarOwnerNameTextView;
	private EditText mCarOwnerPhoneTextView;
	private Button mSubmmit;
	private RelativeLayout mBackButton;
	private TextView mTitleTextView;
	private int ucarID;// 车源id
	private String actionBarTitle;

	private String name, userPhone;
	private static final int COMMIT_SUCCESS = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buy_car_with_loan_layout);
		bindViews();
		getExtra();
		initUi();
		setListener();
	}

	private void getExtra() {
		// ucarID falls back to -1 when the intent carries no "ucarid" extra.
		ucarID = getIntent().getIntExtra("ucarid", -1);
		actionBarTitle = getIntent().getStringExtra("title");
	}

	private void setListener() {
		mBackButton.setOnClickListener(this);
		mSubmmit.setOnClickListener(this);
	}

	private void initUi() {
		mBackButton.setVisibility(View.VISIBLE);
		mTitleTextView.setText(actionBarTitle);
	}

	private void bindViews() {
		mCarOwnerNameTextView = (EditText) findViewById(R.id.tv_car_owner_name);
		mCarOwnerPhoneTextView = (EditText) findViewById(R.id.tv_car_owner_phone);
		mSubmmit = (Button) findViewById(R.id.btn_submmit);
		mBackButton = (RelativeLayout) findViewById(R.id.bar_left);
		mTitleTextView = (TextView) findViewById(R.id.action_bar_center_title_txtview);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bar_left:
			finish();
			break;
		case R.id.btn_submmit:
			// An invalid form is neither logged nor submitted; the screen stays open showing the
			// error toast.
			if (isFieldsLegal()) {
				MobclickAgent.onEvent(this, "车源详情-贷款购车-提交");
				asyncCommitApply();
			}
			break;
		}
	}

	private void asyncCommitApply() {
	}

	/**
	 * The view is made focusable, including in touch mode, before focus is requested, so the
	 * request can succeed. Views other than EditText are left unchanged.
	 */
	private void requestFocus(View view) {
		if (view instanceof EditText) {
			view.setFocusable(true);
			view.setFocusableInTouchMode(true);
			view.requestFocus();
		}
	}

	/**
	 * Fields are checked name first, then phone, and checking stops at the first failure: that
	 * field's message is shown, focus moves to it and false is returned. Example: "  Li  " trims
	 * to "Li", which has 2 characters and passes the length check, while a 9-character name fails
	 * it. userPhone is read only after the name passes; name is stored even when it is rejected.
	 */
	private boolean isFieldsLegal() {
		boolean result = false;
		name = mCarOwnerNameTextView.getText().toString().trim();
		if (StringUtils.isEmpty(name)) {
			ToastUtil.show(R.string.no_user_name);
			requestFocus(mCarOwnerNameTextView);
		} else if (name.length() > 8) {
			ToastUtil.show(R.string.no_user_name_index_out);
			requestFocus(mCarOwnerNameTextView);
		} else if (!DeviceUtil.isValidName(name)) {
			ToastUtil.show(R.string.change_car_warn_must_your_name_hanzi_yingwen);
			requestFocus(mCarOwnerNameTextView);
		} else {
			userPhone = mCarOwnerPhoneTextView.getText().toString().trim();
			if (StringUtils.isEmpty(userPhone)) {
				ToastUtil.show(R.string.no_user_phone);
				requestFocus(mCarOwnerPhoneTextView);
			} else if (!DeviceUtil.isValidPhone(userPhone)) {
				ToastUtil.show(R.string.change_car_warn_must_your_contact_phone_error);
				requestFocus(mCarOwnerPhoneTextView);
			} else {
				result = true;
			}
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
