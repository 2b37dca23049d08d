/*
 * Lists car types from a database cursor with one text row per record. bindView colours the name
 * orange when the row's car_type_id equals the selected ID, and gray otherwise. setSelectedId
 * changes that ID and redraws. getItemId and getItem read the id or a CarTypeItem straight from
 * the cursor.
 */
package com.lorvalix.app.adpter.buy;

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
	
	/**
	 * ID of the highlighted car type, given by the constructor and replaced by setSelectedId.
	 */
	private int mSelectedId = -1;
	
	private Context mContext;
	
	public BuyCarTypeSelectedCursorAdapter(Context context, Cursor c, boolean autoRequery,int selectedId) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mSelectedId = selectedId;
	}

	public void setSelectedId(int id) {
		mSelectedId = id;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return getCursor() != null ? getCursor().getCount() : 0;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ViewHolder holder = (ViewHolder) view.getTag();
		String carTypeName = cursor.getString(cursor.getColumnIndex("car_type_name"));
		holder.carTypeName.setText(carTypeName);
		// The long column is cast to int before comparing it with mSelectedId.
		int carTypeId = (int) cursor.getLong(cursor.getColumnIndex("car_type_id"));
		if (carTypeId == mSelectedId) {
			holder.carTypeName.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			holder.carTypeName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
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
		// Moves the shared cursor to the position. It returns -1 when there is no cursor or the
		// position is out of range.
		return getCursor() == null || !getCursor().moveToPosition(position) ? -1 :
			getCursor().getLong(getCursor().getColumnIndex("car_type_id"));
	}
	
	@Override
	public CarTypeItem getItem(int position) {
		// Builds a new CarTypeItem from the cursor's current row after moving it. It returns null
		// when there is no cursor or the position is invalid.
		return getCursor() == null || !getCursor().moveToPosition(position) ? null :
				new CarTypeItem(getCursor());
	}
	
	static class ViewHolder {
		TextView carTypeName;
	}
	
}
