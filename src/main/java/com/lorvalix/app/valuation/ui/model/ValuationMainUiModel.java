/*
 * Runs a car-valuation screen. It builds the layout, takes a car model chosen in another activity,
 * a registration month from a date picker and a typed mileage, and then gets a price. Before any
 * network request it looks for a stored valuation row (car_table_type 5) with the same name,
 * mileage and month and may reuse it. New results are stored, then shown in
 * ValuationDetailActivity. A content observer keeps the on-screen count of stored valuations
 * current. The host activity must forward onActivityResult and call onDestory so the observer and
 * cursor are released.
 */
package com.lorvalix.app.valuation.ui.model;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.ralvadex.netlib.AsyncCydeRixNetAPI;
import com.ralvadex.netlib.CyderixNetApiCallBack;
import com.ralvadex.netlib.model.BrandSelectedModel;
import com.ralvadex.netlib.model.CarModel;
import com.ralvadex.netlib.model.ConsultContentModel;
import com.ralvadex.netlib.model.ValuationModel;
import com.ralvadex.netlib.netModel.ConsultResultInfo;
import com.ralvadex.netlib.netModel.GetValuationModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.common.ui.BrandSelectedActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.valuation.ui.ValuationAppraiserActivity;
import com.lorvalix.app.valuation.ui.ValuationCarListActivity;
import com.lorvalix.app.valuation.ui.ValuationDetailActivity;
import com.lorvalix.app.view.dialog.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds all views and per-screen state for one valuation screen; the constructor builds
 * everything, so getView can be attached right after construction.
 */
public class ValuationMainUiModel {
	private Context mContext;
	private BaseActivity mActivity;
	private View mValuationCarView;
	private RelativeLayout mCarSelectedBrandRelativeLayout,mCarSelectedOnTheCarYearRelativeLayout;// 品牌，上牌信息
	private LinearLayout mShowResultLinearLayout;
	private TextView mCarTypeNameTextView,mCarOnTheYearTextview,mValuationResultTextView;//汽车，上牌时间 (结果）
	private EditText mCarKilometerEditText;// 公里数
	private BrandSelectedModel mBrandSelectedModel;
	private CarModel mCarModel;
	private TextView mValuationLayout;
	private ProgressBar mValuationPb;
	/**
	 * Open cursor over every stored valuation row, kept for the screen's life; it backs both the
	 * count text and the check before opening the list.
	 */
	private Cursor mValuationCursor;
	/**
	 * These three are captured on each valuation click and then used by getBuilder, initCarModel
	 * and the request, so they reflect the last attempt rather than the live field contents.
	 */
	private String carOnTheYear;
	private String carBrandName;
	private String kilometerString;
	/**
	 * Created lazily on the first appraiser-button click and reused; summit reads it, so the
	 * request-12 result path relies on that click having filled it.
	 */
	private ConsultContentModel contentModel;
	public static final int CATEID_VALUATION = 11;
	public static final String askType_valuation = "1";
	public static final String askType_other = "2";
	/**
	 * initUi must run before initData and setListener, because both dereference the views it looks
	 * up.
	 */
	public ValuationMainUiModel(Context context,BaseActivity activity){
		this.mContext = context;
		this.mActivity = activity;
		mValuationCarView = LayoutInflater.from(context).inflate(R.layout.valuation_car_main, null);
		initUi();
		initData();
		setListener();
	}
	/**
	 * Undoes what initData set up; without this call the observer stays registered with the
	 * content resolver and the cursor stays open.
	 */
	public void onDestory() {
		mContext.getContentResolver().unregisterContentObserver(mCollectCarContentObserver);
		if(mValuationCursor != null && !mValuationCursor.isClosed()){
			mValuationCursor.close();
		}
	}
	/**
	 * The Handler binds callbacks to the thread that constructs this object, so the view updates
	 * in onChange run there.
	 */
	private ContentObserver mCollectCarContentObserver = new ContentObserver(new Handler()) {

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			// Refreshes the cursor in place so getCount reflects inserts and deletes made
			// elsewhere.
			if(mValuationCursor != null){// 刷新估价记录数量
				mValuationCursor.requery();
			}
			showValuationCount();
		}
	};

	/** Shows the number of stored valuations; with none, the result area is hidden. */
	private void showValuationCount() {
		if(mValuationCursor != null){
			mValuationResultTextView.setText(String.format(mContext.getString(R.string.valuation_car_result_mount), mValuationCursor.getCount()));
			// Visibility is only changed when a cursor exists; with a null cursor the area keeps
			// the GONE set in initData.
			mShowResultLinearLayout.setVisibility(mValuationCursor.getCount() == 0 ? View.GONE : View.VISIBLE);
		}else{
			mValuationResultTextView.setText(String.format(mContext.getString(R.string.valuation_car_result_mount), 0));
		}
	}

	private void initUi() {
		mCarSelectedBrandRelativeLayout = (RelativeLayout) mValuationCarView.findViewById(R.id.valuation_car_selected_brand);
		mCarSelectedOnTheCarYearRelativeLayout = (RelativeLayout) mValuationCarView.findViewById(R.id.valuation_car_on_the_car_year);
		mShowResultLinearLayout = (LinearLayout) mValuationCarView.findViewById(R.id.valuation_car_result_show_relativelayout);
		mCarTypeNameTextView = (TextView) mValuationCarView.findViewById(R.id.valuation_car_type_name_textview);
		mCarOnTheYearTextview = (TextView) mValuationCarView.findViewById(R.id.valuation_car_on_the_car_year_textview);
		mCarKilometerEditText = (EditText) mValuationCarView.findViewById(R.id.valuation_car_kilometer);
		mValuationLayout = (TextView) mValuationCarView.findViewById(R.id.valuation_car_tv);
		mValuationPb = (ProgressBar) mValuationCarView.findViewById(R.id.valuation_car_pb);
		mValuationResultTextView = (TextView) mValuationCarView.findViewById(R.id.valuation_car_result_mount_textview);
	}
	private void initData() {
		mShowResultLinearLayout.setVisibility(View.GONE);
		mValuationPb.setVisibility(View.GONE);
		mValuationLayout.setEnabled(true);
		// The value 5 marks valuation rows; insertData and getBuilder use the same value, so new
		// and matched rows show up in this cursor. The sort "-_id" orders by negated id, highest
		// id first.
		mValuationCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=5", null,
				"-_id");
		// false registers for this exact URI only, not for URIs beneath it.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), false, mCollectCarContentObserver);
		showValuationCount();
	}

	private void setListener() {
		// 品牌
		mCarSelectedBrandRelativeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent brandSelectedIntent = new Intent(mContext, BrandSelectedActivity.class);
				// The target activity gets request_id 2 and the current selection, but its result
				// returns under request code 1, which onActivityResult handles.
				brandSelectedIntent.putExtra("request_id", 2);
				brandSelectedIntent.putExtra("selected_brand_model_selected", mBrandSelectedModel);
				brandSelectedIntent.putExtra("up", mActivity.getString(R.string.valuation_car));
				mActivity.startActivityForResult(brandSelectedIntent, 1);
			}
		});
		// 上牌信息
		mCarSelectedOnTheCarYearRelativeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar calendar = Calendar.getInstance();
				DatePickerDialog mDatePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based and the day is dropped; monthOfYear 8 gives
						// month "09" and 9 gives "10", producing text in the yyyy-MM form that the
						// valuation click parses.
						String date = year + "-" + ((monthOfYear + 1) > 9 ? ("" + (monthOfYear + 1)) : ("0" + (monthOfYear + 1)));
						mCarOnTheYearTextview.setText(date);
					}

				}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
				mDatePickerDialog.show();
			}
		});
		// 开始估价
		mValuationLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mActivity, "估车-开始估价");
				String kilometer = mCarKilometerEditText.getText().toString();
				// Both values come from the text views; the brand text is only filled by
				// onActivityResult after a model is picked.
				carOnTheYear = mCarOnTheYearTextview.getText().toString();
				carBrandName = mCarTypeNameTextView.getText().toString();
				if(TextUtils.isEmpty(carBrandName)){
					mActivity.showMsgToast(mContext.getString(R.string.valuation_car_selected_car_type_tip));
				}else if(TextUtils.isEmpty(carOnTheYear)){
					mActivity.showMsgToast(mContext.getString(R.string.valuation_car_selected_on_license_plate_date_tip));
				}else{
					try {
						// Parsing yyyy-MM gives the first instant of that month, so any month up
						// to and including the current one passes the before-now check, and only
						// later months are refused. A parse failure returns without any message.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
						Date carDate = sdf.parse(carOnTheYear);
						Date nowdate = new Date();
						boolean flag = carDate.before(nowdate);
						if(!flag)
						{
							mActivity.showMsgToast(mContext.getString(R.string.valuation_car_input_ontheyear_date));
							return;
						}
					}catch (Exception e)
					{
						return ;
					}
					// Cleared first so a previous attempt's mileage cannot be used when the field
					// is now empty.
					kilometerString = "";
					
					if(TextUtils.isEmpty(kilometer)){
						mActivity.showMsgToast(mContext.getString(R.string.valuation_car_selected_car_milege_tip));
					}else{
						kilometerString = kilometer;
						setResultData();
					}
				}
			}
		});
		// 结果
		mValuationResultTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The list screen is opened only when at least one stored valuation exists;
				// otherwise a no-data toast is shown.
				if(mValuationCursor != null && mValuationCursor.getCount() > 0){
					mActivity.startActivity(new Intent(mActivity,ValuationCarListActivity.class));
				}else{
					mActivity.showMsgToast(mContext.getString(R.string.valuation_no_data));
				}
			}
		});
	}
	
	/**
	 * 是否需要重新估价（无可用的本地估价结果时返回true）
	 */
	private boolean isContinue() {
		// Returns false only when a usable stored result was found and already shown; true means
		// the caller should request a fresh valuation.
		boolean bl = true;
		Cursor valuationCursor = isValuation();
		if(valuationCursor != null){
			// All columns are read before the cursor is closed, since values cannot be read after
			// close.
			String purchaseMoney = valuationCursor.getString(valuationCursor.getColumnIndex("purchase_money"));
			String vendorPrice = valuationCursor.getString(valuationCursor.getColumnIndex("vendorprice"));
			String dealerPrice = valuationCursor.getString(valuationCursor.getColumnIndex("dealerprice"));
			
			String minPrice = valuationCursor.getString(valuationCursor.getColumnIndex("minprice"));
			String maxPrice = valuationCursor.getString(valuationCursor.getColumnIndex("maxprice"));
			if(!valuationCursor.isClosed()){
				valuationCursor.close();
			}
			// An empty or null stored amount is neither reused nor deleted, so the request goes
			// ahead and a further row may be inserted for the same key.
			if(!Util.isNull(purchaseMoney)){
				// Only an amount containing an ASCII hyphen or an em dash is reused. Any other
				// non-empty value makes deleteValuation remove every matching row before a new
				// request.
				if(purchaseMoney.contains("-") || purchaseMoney.contains("—")){
					initCarModel(purchaseMoney,vendorPrice,dealerPrice,minPrice,maxPrice);
					setShowView();
					bl = false;
				}else{
					deleteValuation();
				}
			}
		}
		return bl;
	}
	
	/**
	 * 跳转显示界面
	 */
	private void setShowView() {
		Intent intent = new Intent(mActivity,ValuationDetailActivity.class);
		intent.putExtra("carmodel", mCarModel);
		intent.setClass(mActivity, ValuationDetailActivity.class);
		mActivity.startActivity(intent);
	}
	/**
	 * 获取估价结果
	 */
	private void setResultData() {
		// When no model has been picked, mBrandSelectedModel is null and nothing happens, with no
		// message.
		if(isContinue()){
			if(Util.isNetWork(mContext)){
				if(mBrandSelectedModel != null){
					Util.hideIme(mActivity);
					// Progress is shown and the button disabled until a callback arrives; both
					// onSuccess and onFail undo these two changes.
					mValuationPb.setVisibility(View.VISIBLE);
					mValuationLayout.setEnabled(false);
					String typeid = String.valueOf(mBrandSelectedModel.getCarTypeId());
					AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncAppraiserValuationCar(
							new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<GetValuationModel>>() {
	
								@Override
								public void onSuccess(AsyncCydeRixNetAPI.AsynModel<GetValuationModel> response) {
									setOnSuccess(response);
								}
	
								@Override
								public void onFail(AsyncCydeRixNetAPI.AsynModel<GetValuationModel> response) {
									mValuationPb.setVisibility(View.GONE);
									mValuationLayout.setEnabled(true);
									createDialog(mActivity.getString(R.string.valuation_car_fail_system));
								}
							}, typeid,carOnTheYear,kilometerString);
				}
			}else{
				// Without a network connection the same system-failure dialog appears and no
				// request is made.
				createDialog(mContext.getString(R.string.valuation_car_fail_system));
			}
		}
	}
	
	/**
	 * Handles the service reply. Result 0 offers to consult an appraiser, and 1 means the message
	 * carries the price. Any other code shows the message itself in a dialog.
	 */
	private void setOnSuccess(AsyncCydeRixNetAPI.AsynModel<GetValuationModel> response) {
		mValuationPb.setVisibility(View.GONE);
		mValuationLayout.setEnabled(true);
		if(response != null && response.result != null){
			ValuationModel valuationModel = response.result.getValuationModel();
			if(valuationModel != null){
				int result = valuationModel.getResult();
				String message = valuationModel.getMessage();
				
				String vendorprice = valuationModel.getVendorPrice();
				String dealerprice = valuationModel.getReferencePrice();
				
				String minPrice = valuationModel.getMinPrice();
				String maxPrice = valuationModel.getMaxPrice();
				if(result == 0){//结果失败
					setOnFail(true);
				}else if(result == 1){//结果成功，保存估价结果
					// When Util.getDouble yields something Util.isNull treats as empty, the price
					// is unusable and only the generic failure dialog appears.
					String doublePrice = Util.getDouble(message);
					if(Util.isNull(doublePrice)){
						setOnFail(false);
					}else{
						// The message becomes the purchase amount. Because isContinue reuses only
						// amounts containing a dash, a stored amount without one is deleted and
						// requested again on the next matching attempt.
						initCarModel(message,vendorprice,dealerprice,minPrice,maxPrice);
						insertData();
						setShowView();
					}
				}else{//弹出对话框
					createDialog(message);
				}
			}else{
				createDialog(mActivity.getString(R.string.valuation_car_fail_system));
			}
		}else{
			createDialog(mActivity.getString(R.string.valuation_car_fail_system));
		}
	}
	
	/**
	 * true offers the appraiser consultation dialog; false shows only the generic system-failure
	 * dialog.
	 */
	private void setOnFail(boolean bl) {
		if(!bl){
			createDialog(mActivity.getString(R.string.valuation_car_fail_system));
		}else{
			// A dialog is not shown for an activity that is missing or finishing.
			if(mActivity == null || mActivity.isFinishing()){
				return;
			}
			String title = mActivity.getString(R.string.valuation_car_fail_title);
			String msg = mActivity.getString(R.string.valuation_car_fail2);
			String btn_msg = mActivity.getString(R.string.valuation_send_appraiser);
			String btn_msg1 = mActivity.getString(R.string.change_car_i_know);
			new CustomDialog.Builder(mActivity).setTitle(title).setMessage(msg)
					.setPositiveButton(btn_msg, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							MobclickAgent.onEvent(mActivity, "估价失败-咨询评估师");
							// The consult payload is filled from the current field contents at
							// click time, so edits made after the failed valuation are included.
							if(contentModel == null){
								contentModel = new ConsultContentModel();
							}
							contentModel.setCateid(CATEID_VALUATION);
							contentModel.setCatename("估价");
							contentModel.setAsktype(askType_valuation);
							contentModel.setBuycardate(mCarOnTheYearTextview.getText().toString());
							contentModel.setDrivingmileage(mCarKilometerEditText.getText().toString());
							// mBrandSelectedModel is non-null here because the failing request is
							// only sent when a model was picked.
							contentModel.setCarid(mBrandSelectedModel.getCarTypeId()+"");
							Intent intent  = new Intent(mActivity,ValuationAppraiserActivity.class);
							// Request code 12 brings the chosen appraiser back through
							// onActivityResult, which then calls summit.
							mActivity.startActivityForResult(intent, 12);
						}
					}).setNegativeButton(btn_msg1,null).create().show();
		}
	}
	
	/**
	 * One-button error dialog used by every failure path; skipped when the activity is missing or
	 * finishing.
	 */
	private void createDialog(String msg){
		if(mActivity == null || mActivity.isFinishing()){
			return;
		}
		new CustomDialog.Builder(mActivity).setTitle(R.string.valuation_car_fail_title).setMessage(msg)
			.setNegativeButton(R.string.change_car_i_know,null).create().show();
	}
	
	/**
	 * Combines the captured strings with details from the selected model; without a selected model
	 * the brand name, car id, image URL and series id stay unset.
	 */
	private void initCarModel(String purchaseMoney,String vendorPrice,String dealerPrice,String minPrice,String maxPrice) {
		mCarModel = new CarModel();
		mCarModel.setCarName(carBrandName);
		mCarModel.setMileage(kilometerString);
		mCarModel.setPurchaseMoney(purchaseMoney);
		mCarModel.setVendorprice(vendorPrice);
		mCarModel.setDealerprice(dealerPrice);
		mCarModel.setOnTheCarYear(carOnTheYear);
		mCarModel.setMinPrice(minPrice);
		mCarModel.setMaxPrice(maxPrice);
		if(mBrandSelectedModel != null){
			mCarModel.setBrandName(mBrandSelectedModel.getSerialsNmae());
			mCarModel.setCarId(mBrandSelectedModel.getCarTypeId());
			mCarModel.setImageUrl(mBrandSelectedModel.getSerialsPicUrl());
			mCarModel.setSerialid(mBrandSelectedModel.getSerialsId());
		}
	}
	
	private void insertData() {
		// Type 5 tags the row as a valuation, so getBuilder matches it and mValuationCursor
		// includes it.
		CarItem carItem = new CarItem(mContext, mCarModel, 5);
		mContext.getContentResolver().insert(CarItem.getContentUri(), carItem.getAllValues(false, false));
	}
	/**
	 * Returns a cursor positioned on the first matching row, or null when none match; the caller
	 * owns a returned cursor and must close it.
	 */
	private Cursor isValuation() {
		StringBuilder builder = getBuilder();
		Cursor cursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, builder.toString(), null, null);
		if (!cursor.moveToFirst()) {
			cursor.close();
			cursor = null;
		}
		return cursor;
	}
	private void deleteValuation() {
		StringBuilder builder = getBuilder();
		// Deletes every row matching the same key isValuation reads, which can be several.
		mContext.getContentResolver().delete(CarItem.getContentUri(), builder.toString(), null);
	}
	
	private StringBuilder getBuilder() {
		// Builds a WHERE clause of type, name, mileage and month. A name such as A'B is written as
		// 'A''B'. A null value is appended as the literal text null.
		StringBuilder builder = new StringBuilder(50).append("car_table_type").append(" = '").append(5).append("'");
		builder.append(" and ").append("car_name").append(" ='").append(escapeSql(carBrandName)).append("'");
		builder.append(" and ").append("mileage").append(" ='").append(escapeSql(kilometerString)).append("'");
		builder.append(" and ").append("on_the_car_year").append(" ='").append(escapeSql(carOnTheYear)).append("'");
		return builder;
	}
	// 转义单引号，避免拼接的查询条件被破坏
	private static String escapeSql(String value) {
		// Doubling each single quote keeps a quote inside a value from ending the SQL string
		// literal.
		return value == null ? null : value.replace("'", "''");
	}
	public View getView() {
		return mValuationCarView;
	}
	/**
	 * Request 1 is the model selection and 12 is the chosen appraiser. Any other code, or a result
	 * other than RESULT_OK, is ignored.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 汽车
		if (requestCode == 1 && resultCode == BaseActivity.RESULT_OK) {
			mBrandSelectedModel = (BrandSelectedModel) data.getSerializableExtra("brand_selected_model");
			if (mBrandSelectedModel != null) {
				// This text is what the valuation click checks and stores as the car name, so it
				// must be set whenever a model is chosen.
				mCarTypeNameTextView.setText(mBrandSelectedModel.getSerialsNmae() + " " + mBrandSelectedModel.getCarTypeName());
			}
		}else if(requestCode == 12 && resultCode == BaseActivity.RESULT_OK){
			MobclickAgent.onEvent(mActivity, "估价失败-咨询评估师-提交");
			// The id arrives as a long and is narrowed to int. A missing extra gives 0.
			int duserid = (int) data.getLongExtra("certifieduserid", 0);
			summit(duserid);
		}
	}
	/**
	 * 提交评估师
	 */
	private void summit(int duserid) {
		// The progress dialog is dismissed in both callbacks. A negative result shows the server's
		// message, and any other result shows the success text.
		mActivity.showProgressDialog(R.string.wait);
		// contentModel was filled by the appraiser button in setOnFail before request 12 was
		// started; it must not be null here.
		contentModel.setCertifieduserId(duserid);
		AsyncCydeRixNetAPI.getAsyncKuaipanApiInstance().asyncSummitConsultValuation(
				new CyderixNetApiCallBack<AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo>>() {
					@Override
					public void onSuccess(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> response) {
						mActivity.dismissProgressDialog();
						if (response != null && response.result != null) {
							ConsultResultInfo resultInfo = response.result;
							int result = resultInfo.getResult();
							String msg = resultInfo.getMsg();
							if(result < 0){
								mActivity.showMsgToast(msg);
							}else{
								mActivity.showMsgToast(mActivity.getString(R.string.consult_content_summit_success_01));
							}
						}else{
							mActivity.showMsgToast(mActivity.getString(R.string.consult_content_summit_fail1));
						}
					}
					@Override
					public void onFail(AsyncCydeRixNetAPI.AsynModel<ConsultResultInfo> response) {
						mActivity.dismissProgressDialog();
						mActivity.showMsgToast(mActivity.getString(R.string.consult_content_summit_fail1));
					}
				}, contentModel, 0, 15);
	}
}
