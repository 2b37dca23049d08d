/*
 * Builds and runs a car-privilege application form from an inflated layout. The constructor looks
 * up the views, reads the CarModel intent extra, fills the form with answers saved earlier, and
 * binds listeners. Tapping "my car" opens BrandSelectedActivity with request code 1, so the host
 * activity must pass its onActivityResult to handleBrandResult. On submit, the form validates the
 * input, copies it into changeCarModel, passes it to CarDetailDao and then to
 * NetApi.commitChangeCar, and the callbacks report back with a dialog or a toast. The restore
 * step, the spinner listener, the brand result and submit all read and write the shared
 * changeCarModel.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtil;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.ChangeCarModel;
import com.ralvadex.netlib.netModel.GetCommitChangeCarResult;
import com.lorvalix.app.R;
import com.lorvalix.app.activity.BaseActivity;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.db.table.ChangeCarItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.ToastUtil;
import com.lorvalix.app.view.dialog.CustomDialog;

/***
 * 购车特权申请页面
 */
public class PrivilegeCarApplyUiModel {

	/**
	 * 车辆信息
	 */
	public static final String CAR_MODEL_KEY = "car_model";

	/**
	 * 当前跳转页面的查询字符串
	 */
	public static final String ACTION_TYPE_KEY = "action_type";
	public static final int ACTION_TYPE_PRIMARY = 0;
	public static final int ACTION_TYPE_SECONDARY = 1;

	/** 顶部标题栏 */
	private TextView titleView;
	/** 提交按钮 */
	private Button submitButton;
	/** 返回按钮 */
	private RelativeLayout backLayout;
	/** 选择我的车型 */
	private RelativeLayout myCarNameLayout;
	/** 选择性别 */
	private RelativeLayout userSexLayout;

	/** 当前车款名称 */
	private TextView carNameValue;
	/** 我的车型 */
	private TextView myCarNameValue;
	/** 性别 */
	private Spinner userSexSpinner;
	/** 姓名 */
	private EditText userNameInput;
	/** 联系方式 */
	private EditText contactPhoneInput;

	private Context context;
	private BaseActivity activity;
	/**
	 * Created in initIntentData only when the intent carries a CarModel; it stays null if the
	 * activity finishes for lack of one.
	 */
	private ChangeCarModel changeCarModel;
	private CarModel carModel;

	/** 品牌，车系，车款选中的数据模型 */
	private BrandSelectedModel brandSelectedModel;

	/** UI的容器 */
	private View rootView;

	/**
	 * initViews must run before initIntentData, because restoreCarInfo writes into the views that
	 * initViews looks up.
	 */
	public PrivilegeCarApplyUiModel(Context context, BaseActivity activity) {
		this.context = context;
		this.activity = activity;
		// Inflated with no parent; the host gets this view through getView and attaches it itself.
		rootView = LayoutInflater.from(context).inflate(R.layout.privilege_car_apply, null);

		// 初始化视图
		initViews();
		// 加载数据
		initIntentData();
		// 绑定监听
		bindListeners();
	}

	/***
	 * 初始化视图
	 */
	private void initViews() {
		// 标题栏
		titleView = (TextView) rootView.findViewById(R.id.action_bar_center_title_txtview);
		titleView.setVisibility(View.VISIBLE);
		titleView.setText(R.string.car_detail_privilege);

		// 提交按钮
		submitButton = (Button) rootView.findViewById(R.id.action_bar_right_btn);
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setText(R.string.submit);

		// 返回按钮
		backLayout = (RelativeLayout) rootView.findViewById(R.id.bar_left);
		// 选择我的车型
		myCarNameLayout = (RelativeLayout) rootView.findViewById(R.id.privilege_car_my_car_name_layout);
		// 选择性别
		userSexLayout = (RelativeLayout) rootView.findViewById(R.id.privilege_car_user_sex_layout);

		// 当前车款名称
		carNameValue = (TextView) rootView.findViewById(R.id.privilege_car_name_value);
		// 我的车型
		myCarNameValue = (TextView) rootView.findViewById(R.id.privilege_car_my_car_name_value);
		// 性别选择框
		userSexSpinner = (Spinner) rootView.findViewById(R.id.privilege_car_user_sex_value);
		// 姓名
		userNameInput = (EditText) rootView.findViewById(R.id.privilege_car_user_name_value);
		// 联系方式
		contactPhoneInput = (EditText) rootView.findViewById(R.id.privilege_car_contact_phone_value);

		// 设置性别控件布局
		setupSpinner(userSexSpinner, R.array.car_user_sex, R.string.select_car_sex, 3);
	}

	/***
	 * 恢复原车信息
	 */
	private void restoreCarInfo() {
		// 从数据库查询已经存在的数据
		ContentResolver cr = activity.getContentResolver();
		// Reads the rows whose table_type is 1; only the first row found is used.
		Cursor cursor = cr
				.query(ChangeCarItem.getContentUri(), null, "table_type=1", null, null);
		// An empty or null cursor leaves the form blank. Each group of columns is applied only if
		// its id is above 0 and its name is not empty; for example, brandId 0 leaves every brand
		// field unset.
		if (cursor != null && cursor.moveToFirst()) {
			// 车名
			String carName = cursor.getString(cursor.getColumnIndex("car_name"));
			// 车款id
			int carTypeId = cursor.getInt(cursor.getColumnIndex("recar_id"));
			// 设置车信息
			if (carTypeId > 0 && !StringUtil.isEmpty(carName)) {
				// Sets both the visible label and the model, so validateInput sees "my car" as
				// already chosen.
				myCarNameValue.setText(carName);
				changeCarModel.setCarName(carName);
				changeCarModel.setCarTypeId(carTypeId);
			}

			// 品牌名
			String brandName = cursor.getString(cursor.getColumnIndex("brand_name"));
			// 品牌id
			int brandId = cursor.getInt(cursor.getColumnIndex("brandId"));
			// 品牌图片地址
			String brandPic = cursor.getString(cursor.getColumnIndex("brand_pic"));
			// 设置品牌信息
			if (brandId > 0 && !StringUtil.isEmpty(brandName)) {
				changeCarModel.setBrandName(brandName);
				changeCarModel.setBrandId(brandId);
				changeCarModel.setBrandPic(brandPic);
			}

			// 车系名
			String serialsName = cursor.getString(cursor.getColumnIndex("serials_name"));
			// 车系id
			int serialsId = cursor.getInt(cursor.getColumnIndex("serials_id"));
			// 设置车系信息
			if (serialsId > 0 && !StringUtil.isEmpty(serialsName)) {
				changeCarModel.setSerialsName(serialsName);
				changeCarModel.setSerialsId(serialsId);
			}

			// 用户名
			String userName = cursor.getString(cursor.getColumnIndex("car_user_name"));
			if (!StringUtil.isEmpty(userName)) {
				userNameInput.setText(userName);
				changeCarModel.setUserName(userName);
			}

			// 用户手机号码
			String contactPhone = cursor.getString(cursor.getColumnIndex("car_user_phone"));
			if (!StringUtil.isEmpty(contactPhone)) {
				contactPhoneInput.setText(contactPhone);
				changeCarModel.setContactPhone(contactPhone);
			}

			// 用户性别
			String userSex = cursor.getString(cursor.getColumnIndex("car_user_sex"));
			if (!StringUtil.isEmpty(userSex)) {
				// Maps the stored sex string back to its position in car_user_sex, so the spinner
				// shows the saved choice.
				userSexSpinner.setSelection(StringUtil.getArrayIndex(context, userSex, R.array.car_user_sex), true);
				changeCarModel.setUserSex(userSex);
			}

		}
		// The cursor is closed whether or not a row was found.
		if (cursor != null) {
			cursor.close();
		}
	}

	private void initIntentData() {
		// 返回按钮处理
		backLayout.setVisibility(View.VISIBLE);
		backLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});

		// 获取车型，进行非空处理
		carModel = (CarModel) activity.getIntent().getSerializableExtra(CAR_MODEL_KEY);
		// Without the CarModel extra the activity finishes, changeCarModel is not created and the
		// saved data is not restored.
		if (carModel == null) {
			activity.finish();
		} else {

			changeCarModel = new ChangeCarModel();
			// Shows the brand name and car name joined by one space, e.g. brand "B" and car "C"
			// give "B C".
			carNameValue.setText(carModel.getBrandName() + " " + carModel.getCarName());

			// 恢复根据之前的数据，恢复车的信息
			restoreCarInfo();

		}
	}

	/**
	 * 绑定监听
	 */
	private void bindListeners() {
		// 选中我的车款
		myCarNameLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 品牌筛选
				Intent intent = new Intent(context, BrandSelectedActivity.class);
				// Request code 1 below matches the only case that handleBrandResult handles.
				intent.putExtra("request_id", 2);
				// The picker model is seeded from changeCarModel only on the first tap. Later taps
				// reuse the model stored by handleBrandResult, so the picker reopens with the last
				// choice.
				if (brandSelectedModel == null) {
					brandSelectedModel = new BrandSelectedModel();
					brandSelectedModel.setBrandId(changeCarModel.getBrandId());
					brandSelectedModel.setBrandName(changeCarModel.getBrandName());
					brandSelectedModel.setBrandPic(changeCarModel.getBrandPic());
					brandSelectedModel.setSerialsId(changeCarModel.getSerialsId());
					brandSelectedModel.setSerialsNmae(changeCarModel.getSerialsName());
					brandSelectedModel.setCarTypeId(changeCarModel.getCarTypeId());
					brandSelectedModel.setCarTypeName(changeCarModel.getCarName());
				}
				intent.putExtra("selected_brand_model_selected", brandSelectedModel);
				activity.startActivityForResult(intent, 1);
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// validateInput shows a toast for the first bad field and returns false, so
				// nothing is sent.
				if (validateInput()) {
					// The name is trimmed before it is stored, but the phone number is stored as
					// typed.
					if (userNameInput.getText().toString() != null) {
						changeCarModel.setUserName(userNameInput.getText().toString().trim());
					}
					changeCarModel.setContactPhone(contactPhoneInput.getText().toString());
					// 提交数据!
					activity.showProgressDialog(R.string.progress_commit);
					commitChangeCar(changeCarModel, carModel, new OnGetDataListener<String>() {

						@Override
						public void onGetDataSuccessEnd(String returnMsg) {
							showSuccess(returnMsg);
						}

						@Override
						public void onGetDataFailEnd(Exception e, String returnMsg) {
							showFailure(e, returnMsg);
						}

						// Reached only when the server's returnId is above 0. A non-empty message
						// opens a dialog whose button finishes the activity. An empty message
						// shows the network-error toast even though the request succeeded.
						public void showSuccess(String returnMsg) {
							if (!StringUtil.isEmpty(returnMsg)) {
								// 显示退出确认对话框
								showWarnDialog(context.getResources().getString(R.string.change_car_success),
										true);
							} else {
								ToastUtil.show(R.string.net_connect_error);
							}
							activity.dismissProgressDialog();
						}

						// An empty message, which handleFail and a null response body always
						// produce, gives the generic network-error toast. A server message is
						// shown in a dialog that keeps the page open.
						public void showFailure(Exception e, String returnMsg) {
							if (StringUtil.isEmpty(returnMsg)) {
								ToastUtil.show(R.string.net_connect_error);
							} else {
								showWarnDialog(returnMsg, false);
							}
							activity.dismissProgressDialog();
						}
					});
				}
			}
		});
	}

	/**
	 * The application goes to the DAO before the network call, so it is written whatever the
	 * request's result. On a reply, returnId above 0 also stores the privilege car item and
	 * reports the message as success. A null body, or returnId of 0 or less, is reported as a
	 * failure.
	 */
	public void commitChangeCar(final ChangeCarModel changeCarModel, final CarModel carModel,
			final OnGetDataListener<String> listener) {
		final com.lorvalix.app.common.dao.CarDetailDao changeCarHelper = new com.lorvalix.app.common.dao.CarDetailDao(
				context, activity);
		changeCarHelper._doAddChangeCarModelApplyToDB(changeCarModel);
		com.ralvadex.netlib.NetApi.getInstance().commitChangeCar(new CyderixNetApiCallBack() {

			@Override
			public void onFail(Object o) {
				// Both callbacks cast the untyped object to NetApi.Response; its generic type is
				// not checked.
				handleFail((com.ralvadex.netlib.NetApi.Response) o);
			}

			@Override
			public void onSuccess(Object o) {
				handleSuccess((com.ralvadex.netlib.NetApi.Response) o);
			}

			public void handleSuccess(com.ralvadex.netlib.NetApi.Response<GetCommitChangeCarResult> respond) {
				if (respond.data != null) {
					if (respond.data.getReturnId() > 0) {
						changeCarHelper._doAddPrivilegCarItemToDB(carModel);
						listener.onGetDataSuccessEnd(respond.data.getMsg());
					} else {
						listener.onGetDataFailEnd(respond.exception, respond.data.getMsg());
					}
				} else {
					listener.onGetDataFailEnd(respond.exception, null);
				}
			}

			public void handleFail(com.ralvadex.netlib.NetApi.Response<GetCommitChangeCarResult> respond) {
				listener.onGetDataFailEnd(respond.exception, null);
			}
		}, carModel, changeCarModel);
	}

	/**
	 * 设置spiner
	 * 
	 * @param spiner
	 *            控件实例
	 * @param arrayId
	 *            string-array 数组的id
	 */
	private void setupSpinner(Spinner spiner, int arrayId, int promptId, int mode) {
		// Items come from the string-array resource, shown with sell_spinner_item when closed and
		// the platform's standard layout in the dropdown.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, arrayId,
				R.layout.sell_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spiner.setAdapter(adapter);
		spiner.setPrompt(context.getResources().getString(promptId));
		// mode selects which ChangeCarModel field the listener writes; this class only passes 3,
		// the sex spinner.
		spiner.setOnItemSelectedListener(new SpinnerXMLSelectedListener(mode));
	}

	/***
	 * Spinner选中项处理内部类
	 * 
	 */
	class SpinnerXMLSelectedListener implements AdapterView.OnItemSelectedListener {

		private int mode;

		public SpinnerXMLSelectedListener(int mode) {
			this.mode = mode;
		}

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			// Modes 0 and 3 store the string at the chosen position of their array, while modes 1
			// and 2 store the raw position. Any other mode does nothing.
			switch (mode) {
			case 0:
				changeCarModel.setCarColor(StringUtil.getArrayItem(context, position, R.array.car_color));
				break;
			case 1:
				changeCarModel.setCarUse(position);
				break;
			case 2:
				changeCarModel.setCarScheduledMaintenance(position);
				break;
			case 3:
				changeCarModel.setUserSex(StringUtil.getArrayItem(context, position, R.array.car_user_sex));
				break;
			}
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}
	}

	/**
	 * 提示警告对话框
	 * 
	 * @param content
	 *            提示的内容
	 */
	private void showWarnDialog(String content, final boolean finishOnConfirm) {
		CustomDialog.Builder builder = new CustomDialog.Builder(activity);
		builder.setTitle(R.string.warn);
		builder.setMessage(content);
		builder.setPositiveButton(R.string.change_car_i_know, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Only the success path passes true, so confirming closes the page; failure
				// dialogs leave the form open for another try.
				if (finishOnConfirm) {
					activity.finish();
				}
			}
		});
		// The dialog is skipped once the activity is finishing, so none is attached to a window
		// that is closing.
		if (activity != null && !activity.isFinishing()) {
			builder.create().show();
		}
	}

	/**
	 * 校验数据
	 * 
	 * @return true 验证通过，false验证异常
	 */
	private boolean validateInput() {
		// Checks run in a fixed order: current car, my car, name present, name valid, phone
		// present, phone valid. Only the first failure is shown.
		boolean result = false;
		// 我的车款
		if (StringUtil.isEmpty(carNameValue.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_car_name);
		} else if (StringUtil.isEmpty(myCarNameValue.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_your_car_name);
		} else if (StringUtil.isEmpty(userNameInput.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_your_name);
		} else if (!StringUtil.isNameValid(userNameInput.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_your_name_hanzi_yingwen);
		} else if (StringUtil.isEmpty(contactPhoneInput.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_your_contact_phone);
		} else if (!StringUtil.isPhoneValid(contactPhoneInput.getText())) {
			ToastUtil.show(R.string.change_car_warn_must_your_contact_phone_error);
		} else {
			result = true;
		}
		return result;
	}

	public View getView() {
		return rootView;
	}

	/***
	 * 处理品牌
	 */
	public void handleBrandResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored, and only request code 1, sent by the my-car click
		// listener, is handled.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			// 在购车特权页选择我的车款
			case 1:
				// The returned model replaces brandSelectedModel, so the next picker launch starts
				// from this choice.
				brandSelectedModel = (BrandSelectedModel) data
						.getSerializableExtra("brand_selected_model");
				// 车款参考价格
				changeCarModel.setCarPrice(brandSelectedModel.getCarReferPrice());
				// 车款id
				changeCarModel.setCarTypeId(brandSelectedModel.getCarTypeId());
				
				// The label is the series name and the car type name joined by a space, e.g.
				// series "S" and type "T" give "S T". The getter is spelled getSerialsNmae.
				changeCarModel.setCarName(brandSelectedModel.getSerialsNmae() + " "
						+ brandSelectedModel.getCarTypeName());
				// 品牌ID
				changeCarModel.setBrandId(brandSelectedModel.getBrandId());
				// 品牌名
				changeCarModel.setBrandName(brandSelectedModel.getBrandName());
				// 车系名称
				changeCarModel.setSerialsName(brandSelectedModel.getSerialsNmae());
				// 车系id
				changeCarModel.setSerialsId(brandSelectedModel.getSerialsId());
				// 品牌logo
				changeCarModel.setBrandPic(brandSelectedModel.getBrandPic());

				// Filling this label is what lets the "my car" check in validateInput pass.
				myCarNameValue.setText(changeCarModel.getCarName());
				break;
			}
		}
	}

}
