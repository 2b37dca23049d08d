/*
 * Shows car types from a database cursor as a list of single-TextView rows and highlights each row
 * whose car_type_id equals the selected id. newView inflates a row and stores its TextView in a
 * ViewHolder tag. bindView reads the cursor's current row and sets the text and color.
 * setSelectedId moves the highlight and redraws the visible rows.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarTypeItem;

public class BuyCarTypeSelectedCursorAdapter extends BaseAbstractCurosrAdapter {
	
	private LayoutInflater mInflater = null;
	
	private Context mContext;
	
	/**
	 * Holds the id compared against each row's car_type_id. Matching rows are painted orange and
	 * all others gray_txt.
	 */
	private int mSelectedId = -1;

	public BuyCarTypeSelectedCursorAdapter(Context context, Cursor c, boolean autoRequery,int selectedId) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mSelectedId = selectedId;
	}
	
	public void setSelectedId(int selectedId){
		mSelectedId = selectedId;
		notifyDataSetChanged();
	}

	public int getCount(){ 
		return getCursor() != null ? getCursor().getCount()	: 0; 
	}
	
	@Override
	public void bindView(View view, Context arg1, Cursor cursor) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();
		
		String car_type_name = cursor.getString(cursor.getColumnIndex("car_type_name"));
		
		viewHolder.carTypeName.setText(car_type_name);
		
		// The column is read as a long and narrowed to int so it can be compared with mSelectedId.
		int car_type_id = (int) cursor.getLong(cursor.getColumnIndex("car_type_id"));
		
		if(car_type_id==mSelectedId){
			viewHolder.carTypeName.setTextColor(mContext.getResources().getColor(R.color.orange));
		}else{
			viewHolder.carTypeName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
		

	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.buy_car_type_adapter_item, null);
		ViewHolder holder = new ViewHolder();
		holder.carTypeName = (TextView) view.findViewById(R.id.car_type_name);
		view.setTag(holder);
		return view;
	}
	
	@Override
	public long getItemId(int position) {
		// Returns car_type_id as the row id, or -1 when the cursor is null or the position cannot
		// be reached. As a side effect it moves the shared cursor.
		return getCursor() != null && getCursor().moveToPosition(position) ? getCursor()
				.getLong(getCursor().getColumnIndex("car_type_id")) : -1;
	}
	
	@Override
	public CarTypeItem getItem(int position) {
		return getCursor() != null && getCursor().moveToPosition(position) ? new CarTypeItem(
				getCursor()) : null;
	}

	class ViewHolder {
		/**车型名字**/
		TextView carTypeName;
	}
}
