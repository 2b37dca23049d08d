/*
 * Shows brand entries as grid cells, each with an icon and a name. changeList swaps in a new list
 * reference and redraws. getView reuses recycled cells through a view holder and caches the
 * requested icon URL in the icon view's tag, which lets it skip repeat loads.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.netlib.model.HomeBrandModel;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.lorvalix.app.R;

import java.util.List;

public class HomeBrandAdapter extends BaseAdapter {
	private Context context;
	private List<HomeBrandModel> list;

	public HomeBrandAdapter(Context context, List<HomeBrandModel> list) {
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
		HomeBrandViewHolder holder;
		
		if (convertView == null) {
			holder = new HomeBrandViewHolder();
			convertView = LayoutInflater.from(this.context).inflate(R.layout.home_brand_grid_item, null);
			
			holder.brandIcon = (ImageView) convertView.findViewById(R.id.imv_home_brand_icon);
			holder.brandName = (TextView) convertView.findViewById(R.id.txt_home_brand_Name);
			convertView.setTag(holder);
		} else {
			holder = (HomeBrandViewHolder) convertView.getTag();
		}
		
		HomeBrandModel brandModel = list.get(position);
		// The tag holds the URL this view last requested. It is null on a fresh cell, so the
		// comparison below then always starts a load.
		String brandIconPath = (String) holder.brandIcon.getTag();
			// A recycled cell that already shows the same URL is left alone. For example, a cell
			// tagged "x.png" rebound to an item whose image is "x.png" makes no new request. Any
			// other URL starts a load and replaces the tag.
			if (!brandModel.getImage().equals(brandIconPath)) {
				// 设置图片
				ImageLoader.getInstance().displayImage(brandModel.getImage(), holder.brandIcon);
				holder.brandIcon.setTag(brandModel.getImage());
			}
		holder.brandName.setText(brandModel.getText());
		
		return convertView;
	}

	static class HomeBrandViewHolder {
		public ImageView brandIcon;
		public TextView brandName;
	}

}
