/*
 * Builds the favourites list that CollectCarActivity hosts: it inflates a layout, queries CarItem
 * rows whose car_table_type is 3 in the given sort order, and binds them through
 * CarItemCursorAdapter. A ContentObserver registered in initData requeries the cursor whenever
 * content under the CarItem URI changes, so onDestory or destroy must run to unregister it and
 * close the cursor. An item click either toggles the row in the activity's selected-id list when
 * that list is non-null, or marks the row read and opens the detail screen. A separate selection
 * path uses the public selectedIds field through selectAll, unselectAll, deleteSelected and
 * cancelEdit.
 */
package com.lorvalix.app.common.ui.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lorvalix.app.R;
import com.lorvalix.app.buy.adapter.CarItemCursorAdapter;
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity;
import com.lorvalix.app.common.ui.CollectCarActivity;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.util.ModelChangeUtil;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 ui model
 */
public class CollectCarUiModel {

	private Context mContext;
	private CarItemCursorAdapter mCarItemCursorAdapter;
	private ListView mCollectCarListView;
	private View collectCarView;
	/**
	 * Passed unchanged as the ORDER BY argument of every query; refreshByOrderType replaces it.
	 */
	private String mOrderType;
	/**
	 * Its getSelectedS list, right button and delete bar are read and changed by the item click
	 * listener.
	 */
	private CollectCarActivity mActivity;
	/**
	 * Owned here and closed only in onDestory; the adapter shows this same cursor.
	 */
	private Cursor mCollectCarCursor;
	
	/**
	 * 
	 * 构造方法.
	 * @param context
	 * @param activity
	 * @param orderType  排序类型
	 */
	public CollectCarUiModel(Context context,CollectCarActivity activity,String orderType){
		// initUi must come before initData, because initData sets the adapter on the list view
		// that initUi finds; setListener also needs both.
		this.mOrderType = orderType;
		this.mContext = context;
		this.mActivity = activity;
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent; the host attaches it after fetching it through getView or
		// createView.
		this.collectCarView =  inflater.inflate(R.layout.collect_car_list, null);
		initUi();
		initData();
		setListener();
	}
	
	private void initUi(){
		mCollectCarListView = (ListView) collectCarView.findViewById(R.id.main_listview);
		// 当没有数据时，通过此列表显示
		View empty = Util.getEmptyTxtAndView(mContext, mCollectCarListView, R.string.no_car_warn);
		mCollectCarListView.setEmptyView(empty);
	}
	
	private void initData(){
		// Field initialisers run before the constructor body, so the observer already exists here;
		// true also reports changes to URIs below CarItem's.
		mContext.getContentResolver().registerContentObserver(CarItem.getContentUri(), true, mCollectCarContentObserver);
		StringBuilder where = new StringBuilder();
		where.append("car_table_type").append("=").append(3);
		// The WHERE clause is "car_table_type=3"; a null projection returns all columns.
		mCollectCarCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, where.toString(), null, mOrderType);
		mCarItemCursorAdapter = new CarItemCursorAdapter(mContext, mCollectCarCursor, true);
		mCollectCarListView.setAdapter(mCarItemCursorAdapter);
		
	}
	
	/**
	 * 
	 * @Title: getOrderType
	 * @Description: 获取排序类型
	 * @return mOrderType
	 */
	public String getOrderType() {
		return mOrderType;
	}
	
	/**
	 * 
	 * @Title: refreshByOrderType
	 * @Description: 根据排序改变刷新车型列表
	 * @param orderType
	 */
	public void refreshByOrderType(String orderType) {
		this.mOrderType = orderType;
		// A fresh cursor with the new order replaces the field; changeCursor then closes the
		// adapter's old cursor, which was the one this field held.
		mCollectCarCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=3", null, mOrderType);
		mCollectCarCursor.requery();
		mCarItemCursorAdapter.changeCursor(mCollectCarCursor);
		mCarItemCursorAdapter.notifyDataSetChanged();
	}
	
	private void setListener(){
		mCollectCarListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A non-null list means edit mode; ids are kept as the row's _id in text, for
				// example _id 42 becomes "42".
				if(mActivity.getSelectedS() != null) {
					CarItem carItem = mCarItemCursorAdapter.getItem(position);
					String ucarid = carItem.getInt("_id")+"";
					if(mActivity.getSelectedS().contains(ucarid)) {
						mActivity.getSelectedS().remove(ucarid);
						// After any removal not every row is selected, so the right button offers
						// select-all again.
						mActivity.getRightButton().setText(R.string.all_selected);
					}else {
						mActivity.getSelectedS().add(ucarid);
						// When the selection reaches the cursor's row count, for example 5 of 5,
						// the button switches to cancel-all.
						if(mActivity.getSelectedS().size() == mCollectCarCursor.getCount()) {
							mActivity.getRightButton().setText(R.string.cancel_all_selected);
						}
					}
					if(mActivity.getSelectedS().size() > 0 ) {
						mActivity.getDeleteLayout().setVisibility(View.VISIBLE);
						mActivity.getDeleteButton().setEnabled(true);
						mActivity.getDeleteButton().setText(String.format(mContext.getString(R.string.delete_count), mActivity.getSelectedS().size()));
					}else{
						// With nothing selected the delete bar stays visible but its button is
						// disabled.
						mActivity.getDeleteButton().setEnabled(false);
						mActivity.getDeleteButton().setText(R.string.delete);
					}
					mCarItemCursorAdapter.setmSelectLists(mActivity.getSelectedS());
					mCarItemCursorAdapter.notifyDataSetChanged();
				}
				else {
					//标记为已读
					StringBuilder sb = new StringBuilder(50);
					// Builds "ucarid = '<adapter item id>' and car_table_type ='3'", comparing
					// both columns as quoted strings.
					sb.append("ucarid").append(" = '").append(mCarItemCursorAdapter.getItemId(position)).append("'");
					sb.append(" and ").append("car_table_type").append(" ='").append(3).append("'");
					ContentValues value = new ContentValues();
					value.put("isread", 1);
					mContext.getContentResolver().update(CarItem.getContentUri(), value, sb.toString(), null);
					Intent intent = new Intent(mActivity, CarDetailContainerActivity.class);
					// The detail screen receives the converted car model, its ucarid as a string,
					// flag 2 and the collect_car label.
					intent.putExtra("carModel", ModelChangeUtil.getCarModel(mCarItemCursorAdapter.getItem(position)));
					intent.putExtra("ucarid", String.valueOf(ModelChangeUtil.getCarModel(mCarItemCursorAdapter.getItem(position)).getUcarid()));
					intent.putExtra("current_flg", 2);
					intent.putExtra("up", mContext.getString(R.string.collect_car));
					mContext.startActivity(intent);
				}
			}
		});
		
	}
	
	public CarItemCursorAdapter getCarItemCursorAdapter() {
		return mCarItemCursorAdapter;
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
	 * The Handler is bound to the thread that builds this model, so onChange runs on it; requery
	 * reloads the cursor in place before the adapter redraws.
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

	/** The ids (_id, as text) selected in edit mode; null outside edit mode. */
	public List<String> selectedIds;

	public View createView(){
		return getView();
	}

	public CarItemCursorAdapter getAdapter(){
		return mCarItemCursorAdapter;
	}

	/** Leaves edit mode: nothing is selected any more. */
	public void cancelEdit(){
		selectedIds = null;
		// refresh passes the null list to the adapter, which then has no selection.
		refresh();
	}

	public void reloadData(){
		// Reruns the query with the current order, replacing the cursor as refreshByOrderType
		// does.
		refreshByOrderType(mOrderType);
	}

	public void selectAll(){
		selectedIds = new ArrayList<String>();
		// Collects every adapter row's _id as text, so three rows give three strings.
		for (int i = 0; i < mCarItemCursorAdapter.getCount(); i++) {
			selectedIds.add(mCarItemCursorAdapter.getItem(i).getInt("_id") + "");
		}
		refresh();
	}

	public void unselectAll(){
		// An empty list, unlike null, keeps edit mode on with nothing selected.
		selectedIds = new ArrayList<String>();
		refresh();
	}

	/** Removes the selected favourites from the table and leaves edit mode. */
	public void deleteSelected(){
		if (selectedIds != null) {
			for (String id : selectedIds) {
				// One delete per id, matched on _id alone through a bound argument.
				mContext.getContentResolver().delete(CarItem.getContentUri(), "_id=?", new String[]{id});
			}
		}
		cancelEdit();
	}

	public void refresh(){
		mCarItemCursorAdapter.setmSelectLists(selectedIds);
		mCarItemCursorAdapter.notifyDataSetChanged();
	}

	public void destroy(){
		onDestory();
	}
	
}
