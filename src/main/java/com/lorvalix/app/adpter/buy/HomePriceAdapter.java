/*
 * Shows price-range entries as grid cells, each with a label and an animated hot marker. The
 * entries reuse the brand model, taking its text as the label and its hot flag for the marker.
 * changeList swaps in a new list reference and redraws.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.HomeBrandModel;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.home.JumpingTextView;

import java.util.List;

public class HomePriceAdapter extends BaseAdapter {
	private Context context;
	private List<HomeBrandModel> list;

	public HomePriceAdapter(Context context, List<HomeBrandModel> list) {
		this.context = context;
		this.list = list;
	}

	public void changeList(List<HomeBrandModel> list) {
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
		HomePriceViewHolder holder;
		
		if (convertView == null) {
			holder = new HomePriceViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.home_price_grid_item, null);
			
			holder.priceText = (TextView) convertView.findViewById(R.id.txt_home_price);
			holder.hotPriceText = (JumpingTextView) convertView.findViewById(R.id.txt_home_price_hot);
			convertView.setTag(holder);
		} else {
			holder = (HomePriceViewHolder) convertView.getTag();
		}
		
		HomeBrandModel brandModel = list.get(position);
		holder.priceText.setText(brandModel.getText());
		
		// INVISIBLE rather than GONE keeps the marker's space, so cells with and without the flag
		// keep the same layout.
		holder.hotPriceText.setVisibility(brandModel.isShowHotFlag() ? View.VISIBLE : View.INVISIBLE);
		// The marker text is set on every bind, whether the marker is visible or not.
		holder.hotPriceText.setJumpTxt("HOT");
		return convertView;
	}

	static class HomePriceViewHolder {
		public TextView priceText;
		public JumpingTextView hotPriceText;
	}


}
