/*
 * Lists text options for a sort menu and colours the row at selectPosition orange, while the other
 * rows use the light black colour. It reuses the brand-list content row layout with its icon
 * hidden. setList replaces the labels and the selected index in one call and redraws the list.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;

public class MenuSortAdapter extends BaseAdapter {
	private Context context;
	private String[] objects;
	private int selectPosition;
	
	public MenuSortAdapter(Context context, String[] objects, int selectPosition) {
		this.context = context;
		this.objects = objects;
		this.selectPosition = selectPosition;
	}
	
	public void setList(String[] objects, int selectPosition) {
		this.objects = objects;
		this.selectPosition = selectPosition;
		MenuSortAdapter.this.notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return objects.length;
	}

	@Override
	public Object getItem(int position) {
		return objects[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuSortItemHolder holder;
		if(convertView==null){
			holder = new MenuSortItemHolder();
			convertView = View.inflate(context, R.layout.item_list_brand_info_content, null);
			holder.name = (TextView)convertView.findViewById(R.id.txt_item_brand_content_name);
			holder.icon = (ImageView)convertView.findViewById(R.id.img_item_brand_content_icon);
			convertView.setTag(holder);
		}else{
			holder = (MenuSortItemHolder)convertView.getTag();
		}
		
		// The shared layout has an icon slot that this menu does not use, so it is hidden on each
		// bind.
		holder.icon.setVisibility(View.GONE);
		
		// Reset before the selection test so that a recycled row highlighted for another position
		// goes back to the normal colour.
		holder.name.setTextColor(context.getResources().getColor(R.color.black_light));
		if(position == selectPosition) {
		    holder.name.setTextColor(context.getResources().getColor(R.color.orange4));
		}
		
		holder.name.setText(objects[position]);
		return convertView;
	}

	static class MenuSortItemHolder{
		TextView name;
		ImageView icon;
	}
}
