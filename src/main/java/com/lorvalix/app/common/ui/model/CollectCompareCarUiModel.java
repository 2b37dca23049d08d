/*
 * Builds the compare-candidate screen with its own action bar: it queries CarItem rows whose
 * car_table_type is 7, newest _id first, and binds them through CarItemForCompareCursorAdapter.
 * One selection list, mSelectedLists, is shared by the item click, delete, compare and result
 * handlers and given to the adapter so rows can show their state. The right button's text holds
 * the mode: "editor" leads into editing, which shows the delete button, and "cancel" leads back,
 * showing the compare button. A ContentObserver requeries on CarItem changes and hides editing
 * when the list empties; onDestory unregisters it and closes the cursor.
 */
package com.lorvalix.app.common.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.CarItemForCompareCursorAdapter;
import com.lorvalix.app.common.ui.CarTypeCompareActivity;
import com.lorvalix.app.db.table.CarItem;
import com.ralvadex.commonlib.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 我的收藏--对比车型ui model
 */
public class CollectCompareCarUiModel {

	private Context mContext;
	private BaseActivity mActivity;
	private View collectCarView;
	/**
	 * Passed to startActivityForResult and matched again in onActivityResult.
	 */
	public static final int REQUEST_CODE_FOR_COMPARE = 1;//车型对比的请求码
	private Cursor mCollectCarCursor;
	private CarItemForCompareCursorAdapter mCarItemCursorAdapter;
	
	private TextView mActionBarTitle;
	private Button mLeftImageButton;
	private ListView mCollectCarListView;
	private LinearLayout mDeleteLayout;
	private Button mDeleteButton;
	private Button mCompareButton;
	
	/**
	 * Holds list item ids cast to int; this same instance is handed to the adapter, so in-place
	 * changes show after notifyDataSetChanged.
	 */
	private ArrayList<Integer> mSelectedLists = new ArrayList<Integer>();
	private Button mRightButton;
	
	public CollectCompareCarUiModel(Context context,BaseActivity activity){
		this.mContext = context;
		this.mActivity = activity;
		LayoutInflater inflater = LayoutInflater.from(context);
		this.collectCarView =  inflater.inflate(R.layout.collect_compare_car_list, null);
		initUi();
		initData();
		setListener();
	}
	
	private void initUi(){
		mActionBarTitle = (TextView)collectCarView.findViewById(R.id.action_bar_center_title_txtview);
		mLeftImageButton = (Button) collectCarView.findViewById(R.id.action_bar_left_btn_01);
		mLeftImageButton.setText(R.string.car_detail);
		mCollectCarListView = (ListView) collectCarView.findViewById(R.id.main_listview);
		mRightButton = (Button) collectCarView.findViewById(R.id.action_bar_right_btn);
		mDeleteLayout = (LinearLayout) collectCarView.findViewById(R.id.delete_layout);
		mDeleteButton = (Button) collectCarView.findViewById(R.id.delete);
		mCompareButton  = (Button) collectCarView.findViewById(R.id.compare);
		// Compare stays disabled until the first row is selected.
		mCompareButton.setEnabled(false);
		// 当没有数据时，通过此列表显示
		View empty = Util.getEmptyTxtAndView(mContext, mCollectCarListView, R.string.no_car_compare);
		mCollectCarListView.setEmptyView(empty);
	}
	
	private void initData(){
		mRightButton.setVisibility(View.VISIBLE);
		mRightButton.setText(R.string.editor);
		mActionBarTitle.setVisibility(View.VISIBLE);
		mActionBarTitle.setText("选择对比车型");
		mLeftImageButton.setVisibility(View.VISIBLE);
		mLeftImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
		
		//注册订阅变化
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), true, mCollectCarContentObserver);
		// Ordering by "-_id" sorts on the negated _id, so ids 2, 9 and 5 list as 9, 5, 2.
		mCollectCarCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=7", null, "-_id");
		// With no rows, both the edit button and the bottom bar are hidden.
		if(mCollectCarCursor.getCount() == 0){
			mDeleteLayout.setVisibility(View.GONE);
			mRightButton.setVisibility(View.GONE);
		}else{
			mRightButton.setVisibility(View.VISIBLE);
			mDeleteLayout.setVisibility(View.VISIBLE);
		}
		mCarItemCursorAdapter = new CarItemForCompareCursorAdapter(mContext, mCollectCarCursor, true,true);
		mCollectCarListView.setAdapter(mCarItemCursorAdapter);
		mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
	}
	
	private void setListener(){
		
		mRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mode is read by comparing the button text with the localized strings, so
				// each branch must set the other string to keep the mode in step.
				if(mRightButton.getText().equals(mContext.getString(R.string.editor))) {	//编辑
					MobclickAgent.onEvent(mContext, "车型PK-"+"编辑");
					mRightButton.setText(R.string.cancel);
					mDeleteButton.setVisibility(View.VISIBLE);
					mCompareButton.setVisibility(View.GONE);
					if(mSelectedLists.size() > 0 ) {
						mDeleteButton.setEnabled(true);
						// The label carries the count, for example delete_count formatted with 3
						// when three rows are selected.
						mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), mSelectedLists.size()));
					}else{
						mDeleteButton.setEnabled(false);
						mDeleteButton.setText(R.string.delete);
					}
				}else if(mRightButton.getText().equals(mContext.getString(R.string.cancel))){	//取消
					mRightButton.setText(R.string.editor);
					mDeleteButton.setVisibility(View.GONE);
					mCompareButton.setVisibility(View.VISIBLE);
					if(mSelectedLists.size() > 0 ) {
						mCompareButton.setEnabled(true);
						mCompareButton.setText(String.format(mContext.getString(R.string.compare_count), mSelectedLists.size()));
					}else{
						mCompareButton.setEnabled(false);
						mCompareButton.setText(R.string.compare);
					}
				}
				mCarItemCursorAdapter.notifyDataSetChanged();
			}
		});
		
		mCollectCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Integer.valueOf makes remove take the object, not remove(int) by index, which
				// would drop the wrong element or throw.
				if (mSelectedLists.contains((int)id)) {
					mSelectedLists.remove(Integer.valueOf((int)id));
				} else {
					mSelectedLists.add(Integer.valueOf((int)id));
				}
				// Both buttons are updated whichever of them is visible, so a mode switch shows
				// the right count.
				if (mSelectedLists.size() > 0) {
					mCompareButton.setEnabled(true);
					mCompareButton.setText(String.format(mContext.getString(R.string.compare_count), mSelectedLists.size()));
					mDeleteButton.setEnabled(true);
					mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), mSelectedLists.size()));
				} else {
					mDeleteButton.setEnabled(false);
					mDeleteButton.setText(R.string.delete);
					mCompareButton.setEnabled(false);
					mCompareButton.setText(R.string.compare);
				}
				mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
				mCarItemCursorAdapter.notifyDataSetChanged();
			}
		});
		
		mDeleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "车型PK-"+"编辑-删除");
				if(mSelectedLists != null && !mSelectedLists.isEmpty()) {
					Iterator<Integer> it = mSelectedLists.iterator();
					int carId = 0;
					while(it.hasNext()) {
						carId = it.next();
						StringBuilder sb = new StringBuilder(50);
						// Each id deletes rows matching "ucarid = '<id>' and car_table_type ='7'",
						// comparing both columns as quoted strings.
						sb.append("ucarid").append(" = '").append(carId).append("'");
						sb.append(" and ").append("car_table_type").append(" ='").append(7).append("'");
						mContext.getContentResolver().delete(CarItem.getContentUri(), sb.toString(), null);						
					}
					// The list is cleared in place, so the adapter, which holds the same instance,
					// also sees no selection.
					mSelectedLists.clear();
					mDeleteButton.setEnabled(false);
					mDeleteButton.setText(R.string.delete);
				}
			}
		});
		
		mCompareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MobclickAgent.onEvent(mContext, "车型PK-"+"开始对比");
				// More than 8, for example 9, only shows a toast; exactly 8 still launches.
				if(mSelectedLists.size() > 8) {
					mActivity.showMsgToast("您最多同时对比8辆!");
					return;
				}
				Intent intent = new Intent(mActivity, CarTypeCompareActivity.class);
				// The extra key "carpare_carids" is the same one read back in onActivityResult.
				intent.putIntegerArrayListExtra("carpare_carids", mSelectedLists);
				mActivity.startActivityForResult(intent, REQUEST_CODE_FOR_COMPARE);
			}
		});
	}
	
	/**
	 * 页面销毁操作
	 * @Title: onDestory
	 *
	 */
	public void onDestory(){
		mContext.getContentResolver().unregisterContentObserver(mCollectCarContentObserver);
		if(mCollectCarCursor != null){
			mCollectCarCursor.close();
		}
	}
	
	/**
	 * The Handler is bound to the thread that builds this model, so onChange and its view changes
	 * run on that thread.
	 */
	private ContentObserver mCollectCarContentObserver = new ContentObserver(new Handler()) {

		@Override
		public void onChange(boolean selfChange) {
			super.onChange(selfChange);
			if(mCollectCarCursor != null){
				mCollectCarCursor.requery();
			}
			if(mCarItemCursorAdapter != null){
				//通知数据变化的时候，adapter也需要进行相应的变化
				mCarItemCursorAdapter.notifyDataSetChanged();
				// When the last row disappears, edit mode is left and the edit button and bar are
				// hidden. Any rows present bring the edit button and bar back.
				if(mCollectCarCursor.getCount() == 0){
					mRightButton.setText(R.string.editor);
					mDeleteLayout.setVisibility(View.GONE);
					mRightButton.setVisibility(View.GONE);
				}else{
					mRightButton.setVisibility(View.VISIBLE);
					mDeleteLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		
	};
	
	/**
	 * 获取页面的view
	 * @Title: getView
	 */
	public View getView(){
		return this.collectCarView;
	}
	
	/**
	 * 当对比车型返回的结果调用
	 * @Title: onActivityResult
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 *
	 */
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		if(resultCode == Activity.RESULT_OK) {
			switch(requestCode) {
			case REQUEST_CODE_FOR_COMPARE:
				// The returned list replaces the field and is handed to the adapter again below; a
				// missing extra becomes a new empty list.
				mSelectedLists = data.getIntegerArrayListExtra("carpare_carids");
				if (mSelectedLists == null) {
					this.mSelectedLists = new ArrayList<Integer>();
				}
				mCarItemCursorAdapter.setmSelectLists(mSelectedLists);
				mCarItemCursorAdapter.notifyDataSetChanged();
				// With a non-empty result only the labels change; the buttons' enabled state is
				// left as it was.
				if (mSelectedLists.size() > 0) {
					mCompareButton.setText(String.format(mContext.getString(R.string.compare_count), mSelectedLists.size()));
					mDeleteButton.setText(String.format(mContext.getString(R.string.delete_count), mSelectedLists.size()));
				} else {
					mDeleteButton.setEnabled(false);
					mDeleteButton.setText(R.string.delete);
					mCompareButton.setEnabled(false);
					mCompareButton.setText(R.string.compare);
				}
				break;
			}
		}
	}
	
}
