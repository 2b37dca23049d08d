/*
 * Builds the car-type picking screen from the car_type_list layout and fills it from the launching
 * activity's intent. The intent supplies the series id and name, the brand picture, a state value
 * and the unlimited flag. CarTypeSelectedControl is asked for a cursor of car types, which is
 * shown in a pinned-header list. A loading panel switches between a spinner, a retry text and the
 * list. Tapping a row returns the chosen type's id, name and reference price as RESULT_OK and
 * finishes the activity. The owner must call onDestory so the held cursor gets closed.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;
import com.lorvalix.app.common.control.CarTypeSelectedControl;
import com.lorvalix.app.common.adapter.CarTypeSelectedCursorAdapter;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.listener.OnGetDataListener;
import com.lorvalix.app.util.DeviceUtil;
import com.lorvalix.app.widget.PinnedHeaderListView;

/**
 * 车型选择
 */
public class CarTypeSelectedUiModel implements AdapterView.OnItemClickListener{
	
	/**
	 * Intent extra keys. The series id, series name and brand picture are read from the launching
	 * intent. The type id, type name and reference price are written into the result intent.
	 */
	public static final String CAR_SERIALS_ID="car_serials_id";
	public static final String CAR_SERIALS_NAME="car_serials_name";
	public static final String CAR_TYPE_ID="car_type_id";
	public static final String CAR_TYPE_NAME="car_type_name";
	public static final String CAR_REFER_PRICE="car_refer_price";
	public static final String BRAND_PIC="brand_pic";
	
	/**
	 * Key of the boolean extra that turns on the unlimited header row; when the extra is absent
	 * the flag is false.
	 */
	public static final String UNLIMITED = "unlimited";
	public static final boolean UNLIMITED_TRUE = true;
	public static final boolean UNLIMITED_FALSE = false;
	
	private PinnedHeaderListView mCarTypeListView;
	private TextView mActionBarTitle;
	private TextView mSerialsNameTextView;
	private RelativeLayout mLeftButton;
	private ImageView mBrandImageView;
	
	private View mCarTypeSelectedView;
	private CarTypeSelectedControl mCarTypeSelectedControl;
	private CarTypeSelectedCursorAdapter mCarTypeSelectedCursorAdapter;
	private Context mContext;
	private Activity mActivity;
	/**
	 * Cursor from the latest successful load; the list adapter reads from it and onDestory closes
	 * it.
	 */
	private Cursor mCursor;
	
	private ProgressBar loadingProgressBar;
	private TextView loadingTextView;
	private LinearLayout loadingLayout;
	
	private int mCarSerialsId;
	/**
	 * State value sent with the series id to the car-type request; an absent extra (-1) is turned
	 * into 0.
	 */
	private int isState;
	
	private boolean mIsUnlimit = false;
	
	public CarTypeSelectedUiModel(Context context,Activity activity){
		mContext=context;
		mActivity=activity;
		mCarTypeSelectedView=LayoutInflater.from(mContext).inflate(R.layout.car_type_list, null);
		mCarTypeSelectedControl=new CarTypeSelectedControl(context, activity);
		// initUi must run first because initData sets text and listeners on the views it looks up.
		initUi();
		initData();
	}
	
	/**
	 * 控件初始化
	 */
	private void initUi(){
		mLeftButton = (RelativeLayout)mCarTypeSelectedView.findViewById(R.id.bar_left);
		mCarTypeListView = (PinnedHeaderListView) mCarTypeSelectedView.findViewById(R.id.cartype_selected_list);
		TextView emptyView = DeviceUtil.getEmptyView(mContext,
				mCarTypeListView, R.string.empty_02);
		mCarTypeListView.setEmptyView(emptyView);
		mActionBarTitle=(TextView)mCarTypeSelectedView.findViewById(R.id.action_bar_center_title_txtview);
		mSerialsNameTextView=(TextView)mCarTypeSelectedView.findViewById(R.id.serials_name);
		mBrandImageView = (ImageView)mCarTypeSelectedView.findViewById(R.id.brand_image);
		
		initLoading();
	}
	
	/**
	 * 初始化进度条
	 */
	private void initLoading(){
		loadingLayout=(LinearLayout)mCarTypeSelectedView.findViewById(R.id.loading_layout);
		loadingProgressBar=(ProgressBar)mCarTypeSelectedView.findViewById(R.id.loading_pb);
		loadingTextView=(TextView)mCarTypeSelectedView.findViewById(R.id.loading_tv);
		// The panel starts in loading mode with the list hidden until the first result arrives.
		loadingVisible();
		loadingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The progress bar is gone only after loadingFail, so the text works as a retry
				// button after a failed load and does nothing while a load is running.
				if (loadingProgressBar.getVisibility() == View.GONE) {
					getData();
				}
			}
		});
	}
	
	/**
	 * 加载数据完成后隐藏进度条，显示列表
	 */
	private void loadingGone(){
		loadingLayout.setVisibility(View.GONE);
		mCarTypeListView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * 加载数据失败进度条显示
	 */
	private void loadingFail() {
		loadingProgressBar.setVisibility(View.GONE);
		loadingTextView.setText(R.string.refresh_loading);
		loadingTextView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg_item_dark));
		// If the color selector can't be loaded, the exception is ignored and the text keeps its
		// earlier color.
		try {
			ColorStateList colorList = mContext.getResources().getColorStateList(R.color.orange_btn_txt_selector);
			loadingTextView.setTextColor(colorList);
		} catch (Exception e) {
		}
	}
	
	/**
	 * 加载数据时进度条显示
	 */
	private void loadingVisible(){
		loadingLayout.setVisibility(View.VISIBLE);
		mCarTypeListView.setVisibility(View.GONE);
		loadingProgressBar.setVisibility(View.VISIBLE);
		loadingTextView.setText(R.string.progress_loading);
		loadingTextView.setBackgroundColor(Color.TRANSPARENT);
		loadingTextView.setTextColor(mContext.getResources().getColor(R.color.grey));
	}

	/**
	 * 获取ui模型的view
	 */
	public View getView(){
		return mCarTypeSelectedView;
	}
	
	/**
	 * 初始化数据
	 */
	private void initData(){
		mLeftButton.setVisibility(View.VISIBLE);
		mLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				mActivity.finish();
			}
		});
		
		mCarSerialsId=mActivity.getIntent().getIntExtra(CAR_SERIALS_ID, -1);
		String serialsName=mActivity.getIntent().getStringExtra(CAR_SERIALS_NAME);
		mSerialsNameTextView.setText(serialsName);
		
		String image=mActivity.getIntent().getStringExtra(BRAND_PIC);
		// With no brand picture, the image view is hidden rather than left empty.
		if(StringUtils.isEmpty(image)){
			mBrandImageView.setVisibility(View.GONE);
		}else{
			ImageLoader.getInstance().displayImage(image,mBrandImageView);
		}
		
		isState = mActivity.getIntent().getIntExtra("is_state",-1);
		
		mIsUnlimit = mActivity.getIntent().getBooleanExtra(UNLIMITED, UNLIMITED_FALSE);
		
		// A missing series id (default -1) closes the activity.
		if (mCarSerialsId < 0) {
			mActivity.finish();
		}
		if (isState < 0) {
			isState = 0;
		}
		
		mActionBarTitle.setText("车型名称");
		mActionBarTitle.setVisibility(View.VISIBLE);
		
		// In unlimited mode a "#" section row with the unlimited label is added as a list header.
		// It sits at position 0 and moves every cursor row down by one.
		if(mIsUnlimit){
			RelativeLayout headerView = (RelativeLayout) LayoutInflater.from(mActivity).inflate(
					R.layout.brand_seleted_left_float_adapter_item, null);
			
			headerView.findViewById(R.id.brand_layout).setBackgroundColor(Color.TRANSPARENT);
			TextView serialBrandName = (TextView) headerView.findViewById(R.id.serials_brand_name);
			serialBrandName.setText("#");
			serialBrandName.setVisibility(View.VISIBLE);
			TextView serialSelectedName = (TextView) headerView
					.findViewById(R.id.serials_selected_name);
			serialSelectedName.setText(mActivity.getString(R.string.unlimited));
			
			mCarTypeListView.addHeaderView(headerView);
		}
		
		// The load is started only after the header is added, because ListView expects header
		// views before setAdapter, which showCursor calls.
		getData();
		
		mCarTypeListView.setOnItemClickListener(this);
	}

	/**
	 * 页面销毁时回调
	 */
	public void onDestory() {
		if (mCursor != null) {
			mCursor.close();
		}
	}
	
	/**
	 * 获取要显示的数据
	 */
	private void getData() {
		loadingVisible();
		mCarTypeSelectedControl.getCarTypeList(new OnGetDataListener() {
			@Override
			public void onGetDataFailEnd(Exception exception, Object data) {
				showFailure(exception, (Cursor) data);
			}

			@Override
			public void onGetDataSuccessEnd(Object data) {
				showCursor((Cursor) data);
			}

			public void showCursor(Cursor cursor) {
				// A null cursor on the success path is treated like a failure and shows the retry
				// text.
				if (cursor != null) {
					mCursor = cursor;
					loadingGone();
					// The adapter serves both as the list's data source and as its scroll
					// listener. The pinned section title view is attached after the adapter.
					mCarTypeSelectedCursorAdapter = new CarTypeSelectedCursorAdapter(
							mContext, mCursor, true, mIsUnlimit);
					mCarTypeListView.setOnScrollListener(mCarTypeSelectedCursorAdapter);
					mCarTypeListView.setAdapter(mCarTypeSelectedCursorAdapter);
					mCarTypeListView.setPinnedHeaderView(mActivity.getLayoutInflater().inflate(R.layout.brand_selected_adapter_section_title,
							mCarTypeListView, false));
				} else {
					loadingFail();
				}
			}
			
			public void showFailure(Exception exception, Cursor cursor) {
				loadingFail();
			}
		},mCarSerialsId,isState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Example: with the header present, position 0 returns RESULT_OK with an empty intent,
		// meaning no particular type, and position 1 is the first cursor row.
		if(mIsUnlimit){
			if(position == 0){
				Intent intent = new Intent();
				mActivity.setResult(Activity.RESULT_OK, intent);
				mActivity.finish();
			}else{
				if (mCarTypeSelectedCursorAdapter != null) {
					// getItemAtPosition takes header views into account, so each position maps to
					// its CarTypeItem. The adapter's row id is narrowed to int for CAR_TYPE_ID.
					if (mCarTypeListView.getItemAtPosition(position) != null) {
						final CarTypeItem carTypeItem = (CarTypeItem) mCarTypeListView.getItemAtPosition(position);
						Intent intent = new Intent();
						intent.putExtra(CarTypeSelectedUiModel.CAR_TYPE_ID, (int)id);
						intent.putExtra(CarTypeSelectedUiModel.CAR_TYPE_NAME,carTypeItem.getString(CarTypeSelectedUiModel.CAR_TYPE_NAME));
						intent.putExtra(CarTypeSelectedUiModel.CAR_REFER_PRICE,carTypeItem.getString(CarTypeSelectedUiModel.CAR_REFER_PRICE));
						mActivity.setResult(Activity.RESULT_OK, intent);
						mActivity.finish();
					}
				}
			}
		}else{
			// Without the header, every position is a cursor row. A tap that arrives before the
			// adapter exists is ignored.
			if (mCarTypeSelectedCursorAdapter != null) {
				if (mCarTypeListView.getItemAtPosition(position) != null) {
					final CarTypeItem carTypeItem = (CarTypeItem) mCarTypeListView.getItemAtPosition(position);
					Intent intent = new Intent();
					intent.putExtra(CarTypeSelectedUiModel.CAR_TYPE_ID, (int)id);
					intent.putExtra(CarTypeSelectedUiModel.CAR_TYPE_NAME,carTypeItem.getString(CarTypeSelectedUiModel.CAR_TYPE_NAME));
					intent.putExtra(CarTypeSelectedUiModel.CAR_REFER_PRICE,carTypeItem.getString(CarTypeSelectedUiModel.CAR_REFER_PRICE));
					mActivity.setResult(Activity.RESULT_OK, intent);
					mActivity.finish();
				}
			}
		}
	}
}
