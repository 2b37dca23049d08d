/*
 * Shows a list of year strings, one text row each, and colours the row at the selected position
 * orange and every other row gray. The owner passes the list and the first selection to the
 * constructor, then moves the highlight later through setSelectedPos, which triggers a redraw.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;

import java.util.ArrayList;
import java.util.List;

public class CarTypeYearArrayAdapter extends BaseAbstractAdpter {

	
	private List<String> mYearList = new ArrayList<String>();
	private LayoutInflater mInflater = null;

	//下拉框选择颜色的位置
	private int mSelectedPos = -1;
	
	// 上下文
    private Context mContext;

	/**    
	 * 创建一个新的实例 CarTypeYearArrayAdapter.    
	 *    
	 */
	public CarTypeYearArrayAdapter(Context context, List<String> list, int selectPos) {
		mYearList = list;
		mInflater = LayoutInflater.from(context);
		mSelectedPos = selectPos;
		mContext = context;
	}

	/**
	 * Stores the new highlight and asks the list to rebind, so the old row goes back to gray and
	 * the new one turns orange.
	 */
	public void setSelectedPos(int position){
		mSelectedPos = position;
		notifyDataSetChanged();
	}
	
	static class CarTypeYearViewHolder{
		public TextView cityTypeName;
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
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CarTypeYearViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.buy_car_type_adapter_item, null);
			holder = new CarTypeYearViewHolder();
			

			holder.cityTypeName = (TextView) convertView.findViewById(R.id.car_type_name);
			convertView.setTag(holder);
		} else {
			holder = (CarTypeYearViewHolder) convertView.getTag();
		}

		String year = mYearList.get(position);
		// Every occurrence of 款 is removed before display, e.g. "2015款" shows as "2015".
		if (!StringUtils.isEmpty(year)) {
			year = year.replace("款", "");
		}
		holder.cityTypeName.setText(year);
		if (position == mSelectedPos) {
			holder.cityTypeName.setTextColor(mContext.getResources().getColor(R.color.orange));
		} else {
			holder.cityTypeName.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
		}
		return convertView;
	}

}
