/*
 * One cursor from the content provider feeds the list adapter and is read again on a tap to build
 * a CarModel for the detail screen, so it must stay open while the screen shows and is closed only
 * by onDestory.
 */
package com.lorvalix.app.valuation.ui.model;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.netlib.model.CarModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.db.table.CarItem;
import com.lorvalix.app.valuation.adapter.ValuationItemCursorAdapter;
import com.lorvalix.app.valuation.ui.ValuationDetailActivity;

/**
 * The first generation's valuation records (估价记录): the stored valuations (car rows of
 * car_table_type 5, as ValuationMainUiModel writes them), newest first; a record opens its result
 * in ValuationDetailActivity. The hosting activity calls onDestory to close the cursor.
 */
public class ValuationUiModel {
	private Context mContext;
	private BaseActivity mActivity;
	private View mContentView;
	private Cursor mValuationCursor;

	public ValuationUiModel(Context context, BaseActivity activity) {
		mContext = context;
		mActivity = activity;
		mContentView = LayoutInflater.from(context).inflate(R.layout.valuation_car_list, null);
		((TextView) mContentView.findViewById(R.id.action_bar_center_title_txtview)).setText(R.string.valuation_car_log);
		View back = mContentView.findViewById(R.id.bar_left);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.finish();
			}
		});
		// The sort order "-_id" sorts by negated row id, so the highest id, the newest row, comes
		// first; query may return null, which the tap handler checks.
		mValuationCursor = mContext.getContentResolver().query(CarItem.getContentUri(), null, "car_table_type=5", null,
				"-_id");
		ListView listView = (ListView) mContentView.findViewById(R.id.main_listview);
		listView.setAdapter(new ValuationItemCursorAdapter(mContext, mValuationCursor, true, false, null));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list position is used as the cursor position, as no header rows are added
				// here; a position the cursor cannot reach is ignored.
				if (mValuationCursor == null || !mValuationCursor.moveToPosition(position)) {
					return;
				}
				// No CAR_MODEL_PRICE extra is added, so the detail screen shows no asking-price
				// line for a stored record.
				CarModel carModel = new CarModel();
				carModel.setCarName(column("car_name"));
				carModel.setMileage(column("mileage"));
				carModel.setOnTheCarYear(column("on_the_car_year"));
				carModel.setPurchaseMoney(column("purchase_money"));
				carModel.setVendorprice(column("vendorprice"));
				carModel.setDealerprice(column("dealerprice"));
				carModel.setMinPrice(column("minprice"));
				carModel.setMaxPrice(column("maxprice"));
				Intent intent = new Intent(mActivity, ValuationDetailActivity.class);
				intent.putExtra(ValuationDetailActivity.CAR_MODEL, carModel);
				mActivity.startActivity(intent);
			}
		});
	}

	/**
	 * Reads the row the cursor was last moved to; a column the table lacks gives null instead of
	 * throwing.
	 */
	private String column(String name) {
		int index = mValuationCursor.getColumnIndex(name);
		return index < 0 ? null : mValuationCursor.getString(index);
	}

	public View getView() {
		return mContentView;
	}

	/**
	 * Skips a null or already closed cursor, so a second call does nothing.
	 */
	public void onDestory() {
		if (mValuationCursor != null && !mValuationCursor.isClosed()) {
			mValuationCursor.close();
		}
	}
}
