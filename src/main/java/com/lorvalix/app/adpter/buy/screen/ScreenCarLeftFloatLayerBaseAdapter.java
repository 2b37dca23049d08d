/*
 * Backs the left float-layer option list, in which each entry of a string array becomes one text
 * row. The row at the selected index is drawn orange and every other row gray. Three gearbox
 * labels are shown indented. Each holder keeps the row's original layout parameters and padding,
 * so a recycled view can be restored when it later shows a different label.
 */
package com.lorvalix.app.adpter.buy.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;
import com.lorvalix.app.util.DimenUtils;

/**
 * 左边浮动层列表Adapter
 */
public class ScreenCarLeftFloatLayerBaseAdapter extends BaseAbstractAdpter {
	private String mList[];
	private LayoutInflater mInflater = null;
	private Context context;

	/**
	 * Index of the highlighted row; -1 highlights nothing.
	 */
	private int mSelected = -1;

	public ScreenCarLeftFloatLayerBaseAdapter(Context context, String contentStringList[], int mSelected) {
		this.context = context;
		this.mSelected = mSelected;
		mInflater = LayoutInflater.from(context);
		this.mList = contentStringList;
	}

	/**
	 * Changes the highlighted row and redraws the list.
	 */
	public void setSelected(int position) {
		this.mSelected = position;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList != null ? mList.length : 0;
	}

	@Override
	public String getItem(int position) {
		// Only a null array is guarded, so the position must lie within the array.
		return mList != null ? mList[position] : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LeftFloatViewHolder holder = null;

		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.find_car_left_float_layer_adapter_item, null);
			holder = new LeftFloatViewHolder();
			holder.layout=(LinearLayout) convertView.findViewById(R.id.find_car_left_linearlayout);
			holder.textView = (TextView) convertView.findViewById(R.id.find_car_left_float_layer_item_text);
			// Captures the inflated defaults once, so the else branch below can undo the indented
			// layout when this view is reused for another label.
			holder.defaultParams = holder.textView.getLayoutParams();
			holder.defaultPadding = new int[] { holder.textView.getPaddingLeft(), holder.textView.getPaddingTop(),
					holder.textView.getPaddingRight(), holder.textView.getPaddingBottom() };
			convertView.setTag(holder);
		} else {
			holder = (LeftFloatViewHolder) convertView.getTag();
		}
		holder.textView.setText(mList[position]);
		// These three labels get a 52dp left margin and no padding, while every other label is
		// reset to the saved defaults.
		if (mList[position].equals("手自一体") || mList[position].equals("无极变速") || mList[position].equals("双离合")) {
			LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
			layoutParam.setMargins(DimenUtils.dipToPx(context, 52), 0, 0, 0);
			holder.textView.setLayoutParams(layoutParam);
			holder.textView.setPadding(0, 0, 0, 0);
		} else {
			holder.textView.setLayoutParams(holder.defaultParams);
			holder.textView.setPadding(holder.defaultPadding[0], holder.defaultPadding[1],
					holder.defaultPadding[2], holder.defaultPadding[3]);
		}

		if (position == mSelected) {
			holder.textView.setTextColor(context.getResources().getColor(R.color.orange));
		} else {
			holder.textView.setTextColor(context.getResources().getColor(R.color.gray_txt));
		}
		return convertView;
	}

	static class LeftFloatViewHolder {
		public TextView textView;
		public LinearLayout layout;
		public ViewGroup.LayoutParams defaultParams;
		public int[] defaultPadding;
	}
}
