/*
 * Binds a cursor of car series to rows grouped by brand, showing a brand header only on the first
 * row of each brand. It marks series that have a replacement, but only in state 2, and draws the
 * selected series id in orange. List positions map one to one to cursor rows. The lookups skip a
 * closed cursor and leave the shared cursor moved.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.SeriesItem;


public class BrandSelectedLeftFloatCursorAdapter extends BaseAbstractCurosrAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;
	/**
	 * Any value other than 1 makes the devImage view visible in each new row.
	 */
	private int mRequestID = 2;
	private int mIsState = 0;
	/**
	 * Series id drawn in orange; non-positive values highlight nothing.
	 */
	private int mSelectedSerialsId = -1;
	
	public BrandSelectedLeftFloatCursorAdapter(Context context, Cursor c, 
			boolean autoRequery, int requestID, int isState) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mRequestID = requestID;
		mIsState = isState;
	}
	
	public BrandSelectedLeftFloatCursorAdapter(Context context, Cursor c, 
			boolean autoRequery, int requestID, int isState, int itemId) {
		super(context, c, autoRequery);
		mSelectedSerialsId = itemId;
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mRequestID = requestID;
		mIsState = isState;
	}
	
	public void setmSelectedSerialsId(int mSelectedSerialsId) {
		this.mSelectedSerialsId = mSelectedSerialsId;
	}

	/**
	 * Returns the cursor index of the first row with a matching car_serials_id. It returns 0 when
	 * there is no match or the cursor is null or closed, which is the same value as the first row.
	 */
	public int getPosFromSerialsId(int serialsId) {
		if (getCursor() != null && !getCursor().isClosed()) {
			getCursor().moveToFirst();
			while (!getCursor().isAfterLast()) {
				if (serialsId == (int) getCursor().getLong(getCursor().getColumnIndex("car_serials_id"))) {
					return getCursor().getPosition();
				}
				getCursor().moveToNext();
			}
		}
		return 0;
	}
	
	@Override
	public int getCount() {
		return getCursor() != null? getCursor().getCount() : 0;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) 
	{
		SerialCursorViewHolder holder = (SerialCursorViewHolder)view.getTag();
		// The header is hidden first because views are reused, and it is shown again only when
		// this row supplies a brand name.
		holder.brandName.setVisibility(View.GONE);
		String seriesName = cursor.getString(cursor.getColumnIndex("car_serials_name"));
		String brandName = cursor.getString(cursor.getColumnIndex("brand_name"));
		int ishavereplace = cursor.getInt(cursor.getColumnIndex("ishavereplace"));
		int id = (int) cursor.getLong(getCursor().getColumnIndex("car_serials_id"));
		// The icon needs both ishavereplace equal to 1 and state 2. INVISIBLE keeps its space, so
		// the row layout does not shift.
		if (ishavereplace == 1 && (mIsState == 2)) {
			holder.replaceImage.setVisibility(View.VISIBLE);
		} else {
			holder.replaceImage.setVisibility(View.INVISIBLE);
		}
		// the brand header is shown only on the first row of each brand group
		int pos = cursor.getPosition();
		if (pos > 0) {
			String prevBrand = cursor.moveToPosition(pos - 1)
					? cursor.getString(cursor.getColumnIndex("brand_name")) : null;
			// The cursor is moved back to the row being bound after the previous brand is read.
			// Example: brands A, A, B give headers on rows 0 and 2 only.
			cursor.moveToPosition(pos);
			if (brandName != null && brandName.equals(prevBrand)) {
				brandName = null;
			}
		}
		// Empty brand names show no header.
		if (!StringUtils.isEmpty(brandName)) {
			holder.brandName.setText(brandName);
			holder.brandName.setVisibility(View.VISIBLE);
		}		
		holder.serialsName.setText(seriesName);
		if (mSelectedSerialsId > 0 && (mSelectedSerialsId == id)) {
			holder.serialsName.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			holder.serialsName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) 
	{
		View view  = mInflater.inflate(R.layout.brand_seleted_left_float_adapter_item, null);
		
		SerialCursorViewHolder holder = new SerialCursorViewHolder();
		holder.replaceImage = (ImageView) view.findViewById(R.id.serials_ishave_replace_image);
		holder.serialsName = (TextView) view.findViewById(R.id.serials_selected_name);
		holder.brandName = (TextView) view.findViewById(R.id.serials_brand_name);
		// setTextSize(float) treats 16 as scaled pixels.
		holder.brandName.setTextSize(16);
		holder.devImage = (ImageView) view.findViewById(R.id.dev_image);
		if (mRequestID != 1) {
			holder.devImage.setVisibility(View.VISIBLE);
		}
		view.setTag(holder);	
		
		return view;
	}
	
	/**
	 * 
	 * 缓存内部类，提高扩展的效率
	 *
	 */
	static class SerialCursorViewHolder
	{
		ImageView replaceImage;
		TextView serialsName;
		TextView brandName;
		ImageView devImage;
	}

	@Override
	public long getItemId(int position) {
		// The result is -1 when the cursor is null or closed or the row does not exist.
		return getCursor() != null && !getCursor().isClosed() && getCursor().moveToPosition(position) 
				? getCursor().getLong(getCursor().getColumnIndex("car_serials_id")) : -1;
	}

	@Override
	public SeriesItem getItem(int position) {
		SeriesItem item = null;
		if (getCursor() != null && !getCursor().isClosed() 
				&& getCursor().moveToPosition(position)) {
			item = new SeriesItem(getCursor());
		} 
		return item;
	}
}
