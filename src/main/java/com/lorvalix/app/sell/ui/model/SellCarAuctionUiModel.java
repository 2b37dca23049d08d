/*
 * Builds the auction sell-car form from its layout and runs it: the constructor finds the views,
 * fills the action bar and city spinner, then attaches listeners. Picking a car opens
 * BrandSelectedActivity with request code 17. The host activity must forward its onActivityResult
 * here so the car name and carid get filled in. On commit, validation stores the trimmed name and
 * the phone into fields. An async request then sends the city id, phone, carid, name and the
 * constant 4, and a dialog reports the outcome.
 */
package com.lorvalix.app.sell.ui.model;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.AsyncCydeRixNetAPI.AsynModel;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.sell.ui.SellCarFlowActivity;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Map;

public class SellCarAuctionUiModel {
	private TextView mTitileTextView;
	private Button mLeftImageButton;
	private Button mRightButton;
	private RelativeLayout mCarNameLayout;
	private TextView mCarNameTextView;
	private EditText mUserNameEditText;
	private EditText mPhoneEditText;
	private Spinner mRegistAddressSpinner;
	private Button mCommitButton;

	private Context mContext;
	private BaseActivity mActivity;
	private View mView;

	private BrandSelectedModel mBrandSelectedModel;

	/**
	 * Server city id sent on commit; it stays 2 until the spinner reports a selection, after which
	 * it is one of the mapped ids.
	 */
	private int mCityid = 2;
	/**
	 * Written only by getToastId, so it holds the phone validated on the latest commit attempt.
	 */
	private String mPhone;
	/**
	 * Car type id from the brand picker; it stays 0 until a selection with brand, series and type
	 * all non-empty comes back.
	 */
	private int carid;
	/**
	 * Written only by getToastId, so it holds the trimmed name validated on the latest commit
	 * attempt.
	 */
	private String mName;

	public SellCarAuctionUiModel(Context context, BaseActivity activity) {
		mContext = context;
		mActivity = activity;
		LayoutInflater inflater = LayoutInflater.from(context);
		mView = inflater.inflate(R.layout.sellcar_auction, null);

		// Order matters: initData and setListener dereference the views that initUi looks up, so
		// swapping them would hit null fields.
		initUi();
		initData();
		setListener();

	}

	private void initUi() {
		mTitileTextView = (TextView) mView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) mView.findViewById(R.id.action_bar_left_btn_01);
		mRightButton = (Button) mView.findViewById(R.id.action_bar_right_btn);
		mCarNameLayout = (RelativeLayout) mView.findViewById(R.id.car_name_layout);
		mCarNameTextView = (TextView) mView.findViewById(R.id.car_name);
		mUserNameEditText = (EditText) mView.findViewById(R.id.car_user_name);
		mPhoneEditText = (EditText) mView.findViewById(R.id.car_user_phone);
		mRegistAddressSpinner = (Spinner) mView.findViewById(R.id.car_regis_address);
		mCommitButton = (Button) mView.findViewById(R.id.commit);

	}

	private void initData() {
		mTitileTextView.setVisibility(View.VISIBLE);
		mTitileTextView.setText(R.string.sell_car_auction);
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setText(R.string.sell_car);
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText(R.string.sell_car_flow_intro);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.auction_city,
				R.layout.sell_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mRegistAddressSpinner.setAdapter(adapter);

		mRegistAddressSpinner.setPrompt(mContext.getResources().getString(R.string.sell_car_auction_city));

	}

	/**
	 * Drawable ids of the auction flow pages, handed to SellCarFlowActivity under "flow_images"
	 * and shown in this order.
	 */
	private ArrayList<Integer> getRes() {
		ArrayList<Integer> res = new ArrayList<Integer>();
		res.add(R.drawable.sell_aution_01);
		res.add(R.drawable.sell_aution_02);
		res.add(R.drawable.sell_aution_03);
		res.add(R.drawable.sell_aution_04);
		res.add(R.drawable.sell_aution_05);

		return res;
	}

	private void setListener() {
		mRegistAddressSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Map the selected spinner position to the server's city id
				switch (position) {
				case 0:
					mCityid = 201;
					break;
				case 1:
					mCityid = 2401;
					break;
				case 2:
					mCityid = 501;
					break;
				case 3:
					mCityid = 2501;
					break;
				case 4:
					mCityid = 2601;
					break;

				// Any position beyond 4 falls back to 201, the same id as position 0.
				default:
					mCityid = 201;
					break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

		});

		mCommitButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// isPass also fills mName and mPhone as a side effect, so it must run before the
				// request below reads them.
				if (isPass()) {
					// Logs a Umeng analytics event before the progress dialog appears.
					MobclickAgent.onEvent(mContext, "拍卖-订单提交");
					mActivity.showProgressDialog();
					AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSellCarAuction(new CyderixNetApiCallBack<AsynModel<Map<String, Object>>>() {

						@Override
						public void onSuccess(AsynModel<Map<String, Object>> t) {
							mActivity.dismissProgressDialog();
							// Success needs a non-empty result map whose "Result" value parses as
							// true. Boolean.parseBoolean ignores case and returns false for null
							// or any other text, so those cases fall through to the failure
							// dialog.
							Boolean result_b = false;
							if (t != null) {
								Map<String, Object> map = t.result;
								if (null != map && !map.isEmpty()) {
									String result = (String) map.get("Result");

									result_b = Boolean.parseBoolean(result);
									if (result_b) {
										cretateDialog(R.string.sell_car_auction_commit_success);
										// Returning here keeps the failure dialog below from also
										// being shown.
										return;
									}
								}
							}
							cretateDialog(R.string.sell_car_auction_commit_fail);
						}

						@Override
						public void onFail(AsynModel<Map<String, Object>> t) {
							mActivity.dismissProgressDialog();
							cretateDialog(R.string.sell_car_auction_commit_fail);
						}
					}, mCityid, mPhone, carid, mName, 4);
				}

			}
		});

		mLeftImageButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});

		mRightButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "拍卖-卖车流程");
				Intent intent = new Intent(mContext, SellCarFlowActivity.class);
				intent.putIntegerArrayListExtra("flow_images", getRes());
				mActivity.startActivity(intent);
			}
		});

		mCarNameLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent brandSelectedIntent = new Intent(mContext, BrandSelectedActivity.class);
				// Passes the current model back so the picker can start from the previous choice;
				// it is null on the first open.
				brandSelectedIntent.putExtra("request_id", 2);
				brandSelectedIntent.putExtra("selected_brand_model_selected", mBrandSelectedModel);
				brandSelectedIntent.putExtra("up", mActivity.getString(R.string.sell_car_auction));
				// Request code 17 must match the check in onActivityResult, or the picked car is
				// never applied.
				mActivity.startActivityForResult(brandSelectedIntent, 17);

			}
		});
	}

	private void cretateDialog(final int message) {
		// No dialog is shown once the activity is gone or finishing.
		if (mActivity == null || mActivity.isFinishing()) {
			return;
		}
		new CustomDialog.Builder(mActivity).setTitle(R.string.tip).setMessage(message)
				.setPositiveButton(mActivity.getString(R.string.iknow), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Only the success message closes the screen when dismissed; the failure
						// dialog leaves the form open for another try.
						if (R.string.sell_car_auction_commit_success == message) {
							mActivity.finish();
						}

					}
				}).create().show();
	}

	private boolean isPass() {
		boolean result = true;
		// A non-zero string id marks the first failed check and is shown as a toast.
		int toast = getToastId();
		if (0 != toast) {
			mActivity.showMsgToast(mContext.getResources().getString(toast));
			result = false;
		}
		return result;
	}

	private int getToastId() {
		// Checks run in a fixed order and the first failure wins: car name, empty name, name
		// characters, name length, empty phone, phone format. A result of 0 means every check
		// passed. For example, a trimmed name of 9 characters that passes the character check gets
		// no_user_name_index_out.
		int toast = 0;
		if (Util.isNull(mCarNameTextView.getText().toString())) {
			toast = R.string.no_car_name;
		} else {
			mName = mUserNameEditText.getText().toString().trim();
			if (Util.isNull(mName)) {
				toast = R.string.no_user_name;
			} else if (!Util.isAllHanziOrEnglish(mName)) {
				toast = R.string.change_car_warn_must_your_name_hanzi_yingwen;
			} else if (mUserNameEditText.getText().toString().trim().length() > 8) {
				toast = R.string.no_user_name_index_out;
			} else {
				// The phone is read untrimmed, unlike the name.
				mPhone = mPhoneEditText.getText().toString();
				if (Util.isNull(mPhone)) {
					toast = R.string.no_user_phone;
				} else if (!Util.isPhone(mPhone)) {
					toast = R.string.change_car_warn_must_your_contact_phone_error;
				}
			}
		}
		return toast;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without result data nothing changes.
		if (null == data) {
			return;
		}

		if (requestCode == 17) {
			// The model is replaced even when it is incomplete, but the text and carid only update
			// when all three names are non-empty.
			mBrandSelectedModel = (BrandSelectedModel) data.getSerializableExtra("brand_selected_model");
			if (mBrandSelectedModel != null) {
				String brand = mBrandSelectedModel.getBrandName();
				String serials = mBrandSelectedModel.getSerialsNmae();
				String carType = mBrandSelectedModel.getCarTypeName();
				if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(serials) && !TextUtils.isEmpty(carType)) {
					// The brand is checked but not shown; for example, series "A4" and type "2.0T"
					// display as "A4 2.0T".
					String carName = serials + " " + carType;
					mCarNameTextView.setText(carName);
					carid = mBrandSelectedModel.getCarTypeId();
				}
			}

		}
	}

	/**
	 * Returns the inflated root for the host to display.
	 */
	public View getView() {
		return mView;
	}

}
