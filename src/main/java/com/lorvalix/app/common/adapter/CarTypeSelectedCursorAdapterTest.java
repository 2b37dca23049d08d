/*
 * Binds rows of a car-type cursor into list items that show a type name and a year label, and
 * colors the row whose car_type_id matches the selected id. newView builds each row once and
 * stores a view holder in its tag, and bindView reuses that holder to fill the row from the
 * cursor's current position. A map from year label to the first name shown under it is kept across
 * binds, so that only one row per year shows the label. Its entries persist until cleanMap is
 * called. getItem and getItemId move the shared cursor to the requested position before reading.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarTypeItem;

import java.util.HashMap;
import java.util.Map;

public class CarTypeSelectedCursorAdapterTest extends BaseAbstractCurosrAdapter{
	private LayoutInflater mInflater = null;
	private Context mContext;// 本地变量
	private boolean mIsUnLimit;// 是否加上不限
	/**
	 * Maps a year label to the car type name that first displayed it; entries survive rebinds and
	 * cursor changes until cleanMap empties them.
	 */
	private Map<String, String> lastMap = new HashMap<String, String>();
	//大于0时表示选中的车型ID
	private int mSelectedCarTypeId = -1;

	/**
	 * Stores the id without redrawing, so rows change color only when they are next bound.
	 */
	public void setmSelectedCarTypeId(int mSelectedCarTypeId) {
		this.mSelectedCarTypeId = mSelectedCarTypeId;
	}

	public CarTypeSelectedCursorAdapterTest(Context context, Cursor c,
			boolean autoRequery,boolean isUnLimit) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mIsUnLimit = isUnLimit;
	}

	public CarTypeSelectedCursorAdapterTest(Context context, Cursor c,
			boolean autoRequery,boolean isUnLimit,int selectedCarTypeId) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mIsUnLimit = isUnLimit;
		mSelectedCarTypeId = selectedCarTypeId;
	}

	public void cleanMap(){
		lastMap.clear();
	}
	
	@Override
	public int getCount() {
		// A null cursor counts as an empty list.
		return getCursor() != null ? getCursor().getCount() : 0;
	}

	@Override
	public CarTypeItem getItem(int position) {
		// Builds a new CarTypeItem after moving the adapter's own cursor, so callers shift its
		// position; null with no cursor or an unreachable position.
		return (getCursor() != null && getCursor().moveToPosition(position)) ? new CarTypeItem(getCursor()) : null;
	}

	@Override
	public long getItemId(int position) {
		// Returns -1 when the cursor is missing, closed or cannot reach the position; otherwise
		// the car_type_id column read as a long.
		return (getCursor() != null && !getCursor().isClosed() && getCursor()
				.moveToPosition(position)) ? getCursor().getLong(
				getCursor().getColumnIndex("car_type_id")) : -1;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		CarTypeViewHolder viewHolder = (CarTypeViewHolder) view.getTag();
		// Hidden first because rows are recycled, so a year label made visible by an earlier row
		// does not carry over.
		viewHolder.yearTypeView.setVisibility(View.GONE);
		
		String name = cursor.getString(cursor.getColumnIndex("car_type_name"));
		String yearType = cursor.getString(cursor.getColumnIndex("year_type"));
		//车型ID
		int carTypeId = cursor.getInt(cursor.getColumnIndex("car_type_id"));
		//车型选中
		if(mSelectedCarTypeId>0 && mSelectedCarTypeId == carTypeId){
			// Orange only when a positive selected id equals this row's id; the else branch resets
			// recycled rows to gray, and the -1 default selects nothing.
			viewHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.orange));
		}else{//未选中
			viewHolder.nameView.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
		// A negative cursor position is handled as the leading no-limit entry: "#" is shown only
		// when mIsUnLimit is set, and the name view is left untouched.
		if (cursor.getPosition() < 0) {// 第一个是不限 没有年份
			if(mIsUnLimit){//不限
				viewHolder.yearTypeView.setText("#");
				viewHolder.yearTypeView.setVisibility(View.VISIBLE);
			}
		} else {
			// Hides the label when another name already claimed this year; e.g. rows A/2015 then
			// B/2015 show "2015" above A only, and rebinding A shows it again because the stored
			// name matches.
			if(lastMap.containsKey(yearType)&&!lastMap.get(yearType).equals(name))
				yearType=null;
			if (!StringUtils.isEmpty((CharSequence)yearType)) {
				viewHolder.yearTypeView.setText(yearType);
				viewHolder.yearTypeView.setVisibility(View.VISIBLE);
				// Only non-empty labels are recorded, so null years never enter the map.
				lastMap.put(yearType, name);
			}
			viewHolder.nameView.setText(name);
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflated without a parent, so the list supplies no layout params at inflation.
		View view = mInflater.inflate(R.layout.brand_seleted_left_float_adapter_item, null);
		CarTypeViewHolder viewHolder = new CarTypeViewHolder();
		viewHolder.nameView = (TextView) view.findViewById(R.id.serials_selected_name);
		viewHolder.yearTypeView = (TextView) view.findViewById(R.id.serials_brand_name);
		view.setTag(viewHolder);
		return view;
	}

	/**
	 * Kept in each row's tag by newView so bindView can skip findViewById.
	 */
	static class CarTypeViewHolder {
		TextView nameView;// 车型的名字
		TextView yearTypeView;// 年款类型
	}
}
