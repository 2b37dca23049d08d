/*
 * Shows ChangeNewCarItem rows read from a Cursor. newView inflates an empty row, and bindView
 * fills its four text fields from the row the cursor is on. A recycled view is refilled on every
 * bind.
 */
package com.lorvalix.app.chanagecar.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.ChangeNewCarItem;

/**
 * 置换新车文章 cursor加载: one row per stored article, its title, series, publish date and views.
 */
public class ChangeNewCarCursorAdapter extends BaseAbstractCurosrAdapter {
	private LayoutInflater mInflater;

	public ChangeNewCarCursorAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public ChangeNewCarItem getItem(int position) {
		// Moves the adapter's cursor to the position and wraps that row. There is no cursor, or
		// the position is past the end, so null comes back. For example, position 5 on a 5-row
		// cursor fails moveToPosition.
		return (getCursor() != null && getCursor().moveToPosition(position)) ? new ChangeNewCarItem(getCursor()) : null;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		ChangeNewCarItem item = new ChangeNewCarItem(cursor);
		((TextView) view.findViewById(R.id.change_new_car_item_title)).setText(item.getString(ChangeNewCarItem.TITLE));
		((TextView) view.findViewById(R.id.change_new_car_item_serials)).setText(item.getString(ChangeNewCarItem.CSNAME));
		((TextView) view.findViewById(R.id.change_new_car_item_date)).setText(item.getString(ChangeNewCarItem.PUBLISHTIME));
		((TextView) view.findViewById(R.id.change_new_car_item_pv)).setText(String.valueOf(item.getInt(ChangeNewCarItem.TOTAL_PV_COUNT)));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing parent with attach false lets the row take layout params from the list. The list
		// itself adds the row.
		return mInflater.inflate(R.layout.change_new_car_item, parent, false);
	}
}
