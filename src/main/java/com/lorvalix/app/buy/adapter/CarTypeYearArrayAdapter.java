/*
 * Shows year labels as text rows, with the row at mSelectedPos in orange and every other row in
 * gray. getView recycles row views through a ViewHolder tag and removes the character 款 from each
 * label before showing it.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.ralvadex.commonlib.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CarTypeYearArrayAdapter extends BaseAbstractAdpter {
	private List<String> mYearList = new ArrayList<String>();
	private LayoutInflater mInflater = null;
	/**
	 * A value of -1 highlights no row, as does any value outside the list's range.
	 */
	private int mSelectedPos = -1;
	private Context mContext;

	public CarTypeYearArrayAdapter(Context context, List<String> yearList,
			int selectedPos) {
		this.mYearList = yearList;
		mInflater = LayoutInflater.from(context);
		this.mSelectedPos = selectedPos;
		mContext = context;
	}

	public void setSelectedPos(int selectedPos) {
		// Stores the new position, then calls notifyDataSetChanged so the list redraws with the
		// new highlight.
		this.mSelectedPos = selectedPos;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mYearList.size();
	}

	@Override
	public String getItem(int position) {
		return mYearList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports the id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CarTypeYearArrayAdapter.ViewHolder viewHolder;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.buy_car_type_adapter_item, null);
			viewHolder = new CarTypeYearArrayAdapter.ViewHolder();
			viewHolder.txtName = (TextView) convertView
					.findViewById(R.id.car_type_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CarTypeYearArrayAdapter.ViewHolder) convertView
					.getTag();
		}
		String yearName = mYearList.get(position);
		// Labels for which Util.isNull is true are shown unchanged. Otherwise every 款 is removed,
		// so 2015款 displays as 2015.
		if (!Util.isNull(yearName)) {
			yearName = yearName.replace("款", "");
		}
		viewHolder.txtName.setText(yearName);
		if (position == mSelectedPos) {
			viewHolder.txtName.setTextColor(mContext.getResources().getColor(
					R.color.orange));
		} else {
			viewHolder.txtName.setTextColor(mContext.getResources().getColor(
					R.color.gray_txt));
		}

		return convertView;
	}

	class ViewHolder {
		public TextView txtName;
	}
}
