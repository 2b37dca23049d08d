/*
 * Binds rows of a car valuation cursor to list items showing the name, price, mileage with plate
 * date, update date and image. A non-null list of selected row ids puts the adapter into selection
 * mode. In that mode a bottom-left marker shows whether each row's _id is in the list.
 * setmSelectLists swaps the list, and null hides the markers. As in the appraiser adapter, newView
 * caches child views in a tagged ViewHolder for bindView, and getItem and getItemId reposition the
 * adapter's cursor.
 */
package com.lorvalix.app.valuation.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.commonlib.util.Util;
import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarItem;

import java.util.List;

public class ValuationItemCursorAdapter extends BaseAbstractCurosrAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;
	/**
	 * Null means selection mode is off. Entries are compared with each row's _ID read as a string.
	 */
	private List<String> mSelectLists = null;

	public ValuationItemCursorAdapter(Context context, Cursor c, boolean autoRequery, Boolean isSelected, List<String> selectList) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
		mSelectLists = selectList;
	}

	public void setmSelectLists(List<String> mSelectLists) {
		this.mSelectLists = mSelectLists;
	}

	@Override
	public int getCount() {
		Cursor cursor = getCursor();
		return cursor != null ? cursor.getCount() : 0;
	}

	@Override
	public void bindView(View view, Context arg1, Cursor cursor) {
		ViewHolder viewHolder = (ViewHolder) view.getTag();

		String title = cursor.getString(cursor.getColumnIndex("car_name"));
		String carType = cursor.getString(cursor.getColumnIndex("brandname"));
		String imgeUrl = cursor.getString(cursor.getColumnIndex("image_url"));
		String mileage = cursor.getString(cursor.getColumnIndex("mileage"));
		String onTheCarYear = cursor.getString(cursor.getColumnIndex("on_the_car_year"));// 时间
		String carPrice = cursor.getString(cursor.getColumnIndex("purchase_money"));
		String date = cursor.getString(cursor.getColumnIndex("update_time")); //更新时间
		// The background is set again on every bind because list views are reused for different
		// rows.
		viewHolder.itemLayout.setBackgroundResource(R.drawable.car_item_selector);
		
		if(mSelectLists != null){//选择状态
			viewHolder.imageBottomLeft.setVisibility(View.VISIBLE);
			// The normal marker is set first and then replaced for selected ids. A reused view
			// that showed the pressed marker for an earlier row is therefore reset.
			viewHolder.imageBottomLeft.setImageResource(R.drawable.find_car_left_item_selector_normal);
			// The id is read as a String so that List.contains can match it against the string
			// entries of the selection list.
			String id = cursor.getString(cursor.getColumnIndex(BaseColumns._ID));
			if(mSelectLists.contains(id)){
				viewHolder.imageBottomLeft.setImageResource(R.drawable.find_car_left_item_selector_pressed);
			}
		}else{
			viewHolder.imageBottomLeft.setVisibility(View.GONE);
		}
		
		// The raw price string is reformatted by Util.getDouble before the ten-thousand unit
		// suffix is appended.
		carPrice = Util.getDouble(carPrice);
		viewHolder.carPrice.setText(carPrice + mContext.getString(R.string.ten_thousand));
		
		if(Util.isNull(carType)){
			
		}
		
		viewHolder.date.setText(date);//日期
		
		// The raw plate date is converted before it is joined into the mileage line.
		onTheCarYear = Util.getOnTheYearDateValuation(onTheCarYear);//有车牌日期
		
		viewHolder.carName.setText(title);//车名字
		// The line is built as mileage plus the milimeter unit, two spaces, the converted plate
		// date and the on_license_plate2 suffix.
		viewHolder.carMileage.setText(mileage + mContext.getString(R.string.milimeter) + "  " + onTheCarYear + mContext.getString(R.string.on_license_plate2)); //里程，有车牌日期
		
		//图片
		CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.carImageView, imgeUrl);
	}
	
	

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.valuation_item_layout, null);
		ViewHolder holder = new ViewHolder();
		if (view != null) {
			holder.date = (TextView) view.findViewById(R.id.valuation_date);
			holder.carImageView = (ImageView) view.findViewById(R.id.car_image);
			holder.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);

			holder.carName = (TextView) view.findViewById(R.id.car_name);
			holder.carMileage = (TextView) view.findViewById(R.id.car_mileage);
			holder.carPrice = (TextView) view.findViewById(R.id.car_price);
			holder.estcarPrice = (TextView) view.findViewById(R.id.est_car_price);
			holder.imageBottomLeft = (ImageView) view.findViewById(R.id.car_image_bottom_left);
			view.setTag(holder);
		}

		return view;
	}

	@Override
	public CarItem getItem(int position) {
		if (getCursor() == null || !getCursor().moveToPosition(position)) {
			return null;
		}
		CarItem item = new CarItem(getCursor());
		return item;
	}

	/**
	 * Get the row id associated with the specified position in the list.
	 * 
	 * @param position
	 *            The position of the item within the adapter's data set whose
	 *            row id we want.
	 * @return The id of the item at the specified position.
	 */
	@Override
	public long getItemId(int position) {
		Cursor cursor = getCursor();
		// The _ID column is the row id. It is -1 when there is no cursor or the position is out of
		// range.
		return (cursor != null && cursor.moveToPosition(position)) ? cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)) : -1;
	}

	class ViewHolder {
		ImageView carImageView;
		LinearLayout itemLayout;
		ImageView imageBottomLeft;
		TextView date;
		TextView carName;
		TextView carMileage;
		TextView carPrice;
		TextView estcarPrice;
	}

}
