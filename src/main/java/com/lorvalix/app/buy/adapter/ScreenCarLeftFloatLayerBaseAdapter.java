/*
 * Lists the strings of an array as left-column category rows, with the row at mSelected in orange
 * and the rest in gray. getView recycles row views through a ViewHolder tag that holds the row's
 * text view and layout.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;

/**
 * 搜索左侧分类列表Adapter
 */
public class ScreenCarLeftFloatLayerBaseAdapter extends BaseAbstractAdpter {
	private Context mContext;
	private LayoutInflater mInflater = null;
	/**
	 * A value of -1, or any position outside the array, highlights no row.
	 */
	private int mSelected = -1;
	private String[] mList;

	class ViewHolder {
		public TextView txtName;
		public LinearLayout leftItemLayout;

	}

	public ScreenCarLeftFloatLayerBaseAdapter(Context context, String[] list,
			int seleted) {
		this.mContext = context;
		mSelected = seleted;
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	public void setSelected(int seleted) {
		// Updates the highlight and redraws through notifyDataSetChanged.
		mSelected = seleted;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null array counts as empty, so the list asks getView for no rows.
		return mList != null ? mList.length : 0;
	}

	@Override
	public String getItem(int position) {
		return mList != null ? mList[position] : null;
	}

	@Override
	public long getItemId(int position) {
		// The row id equals the position.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;

		if (convertView == null) {
			convertView = mInflater.inflate(
					R.layout.find_car_left_float_layer_adapter_item, null);
			viewHolder = new ViewHolder();
			viewHolder.leftItemLayout = (LinearLayout) convertView
					.findViewById(R.id.find_car_left_linearlayout);
			viewHolder.txtName = (TextView) convertView
					.findViewById(R.id.find_car_left_float_layer_item_text);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Indexes the array directly, which relies on the position being below getCount.
		viewHolder.txtName.setText(mList[position]);
		if (position == mSelected) {
			viewHolder.txtName.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			viewHolder.txtName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
		return convertView;
	}
}
