/*
 * Lists plain text options for a price menu, drawing the row at selectPosition in orange and every
 * other row in grey. setList swaps the labels and the selected index together and redraws, so the
 * highlight refers to the new array.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.app.R;

public class MenuPriceAdapter extends BaseAdapter {
	private Context context;
	private String[] objects;
	private int selectPosition;
	
	public MenuPriceAdapter(Context context, String[] objects, int selectPosition) {
		this.context = context;
		this.objects = objects;
		this.selectPosition = selectPosition;
	}
	
	/**
	 * An index outside the array, such as -1, leaves every row grey.
	 */
	public void setList(String[] objects, int selectPosition) {
		this.objects = objects;
		this.selectPosition = selectPosition;
		MenuPriceAdapter.this.notifyDataSetChanged();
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
		MenuPriceItemHolder holder;
		if(convertView==null){
			holder = new MenuPriceItemHolder();
			convertView = View.inflate(context, R.layout.buy_car_sort_menu_item, null);
			holder.name = (TextView)convertView.findViewById(R.id.txtName);
			convertView.setTag(holder);
		}else{
			holder = (MenuPriceItemHolder)convertView.getTag();
		}
		
		// Grey is set on every bind before the check, because a recycled row may still carry the
		// orange from the previously selected position.
		holder.name.setTextColor(Color.parseColor("#666666"));
		if(position == selectPosition) {
		    holder.name.setTextColor(context.getResources().getColor(R.color.orange4));
		}
		
		holder.name.setText(objects[position]);
		return convertView;
	}

	static class MenuPriceItemHolder{
		TextView name;
	}
}
