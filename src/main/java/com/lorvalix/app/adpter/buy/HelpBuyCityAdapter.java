/*
 * Lists the cities returned for the help-buy feature, one name per row, and reuses recycled rows
 * through a view holder. changeList swaps the backing list reference and redraws.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.netModel.GetHelpBuyCityListModel;
import com.lorvalix.app.R;

import java.util.List;

public class HelpBuyCityAdapter extends BaseAdapter {
	private Context context;
	private List<GetHelpBuyCityListModel.EntityCityInfo> list;

	public HelpBuyCityAdapter(Context context, List<GetHelpBuyCityListModel.EntityCityInfo> list) {
		this.context = context;
		this.list = list;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so getCount and getView read whatever
	 * that list holds at redraw time.
	 */
	public void changeList(List<GetHelpBuyCityListModel.EntityCityInfo> list) {
		this.list = list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		HelpBuyCityViewHolder holder;
		
		// New rows are inflated and their text view is cached in the tag. Recycled rows take the
		// holder from the tag instead of looking the view up again.
		if (convertView == null) {
			holder = new HelpBuyCityViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.item_help_buy_city, null);
			
			holder.cityName = (TextView) convertView.findViewById(R.id.item_tv_buy_car_city);
			convertView.setTag(holder);
		} else {
			holder = (HelpBuyCityViewHolder) convertView.getTag();
		}
		
		GetHelpBuyCityListModel.EntityCityInfo cityInfo = list.get(position);
		
		holder.cityName.setText(cityInfo.getName());
		
		return convertView;
	}

	static class HelpBuyCityViewHolder {
		public TextView cityName;
	}

}
