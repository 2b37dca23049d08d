package com.lorvalix.app.adpter.buy.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractAdpter;

import java.util.List;

/**
 * Backs a multi-select option list in which each string-array entry is a button. A button's text
 * colour and checkbox icon show whether its position is in the selected list. That list is
 * supplied through setmSelectLists and read on every getView call, so it must be set before any
 * rows are drawn.
 */
public class ScreenCarLeftFloatLayerCheckBaseAdapter extends BaseAbstractAdpter {
	private String mList[];
	private LayoutInflater mInflater = null;
	private Context mContext;
	private List<String> selectedLists;

	public ScreenCarLeftFloatLayerCheckBaseAdapter(Context context, String contentStringList[]) {
		this.mContext = context;
		mInflater = LayoutInflater.from(context);
		this.mList = contentStringList;
	}
	
	/**
	 * The list holds positions as decimal strings, e.g. "2" marks the third entry. Replacing the
	 * list redraws all rows.
	 */
	public void setmSelectLists(List<String> selectList){
		selectedLists=selectList;
		this.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList != null ? mList.length : 0;
	}

	@Override
	public String getItem(int position) {
		return mList != null ? mList[position] : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final CheckViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.find_car_left_float_layer_check_adapter_item, null);
			holder = new CheckViewHolder();
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.linLayItem);
			holder.checkButton = (Button) convertView.findViewById(R.id.btnCheck);
			convertView.setTag(holder);
		} else {
			holder = (CheckViewHolder) convertView.getTag();
		}

		holder.checkButton.setText(mList[position]); 
		//这块应该是selectedLists存储的使该选项在数组中的位置
		if(selectedLists.contains(position + "")){
			holder.checkButton.setTextColor(mContext.getResources().getColor(R.color.orange));  
			// Position 0 never shows a checkbox icon, selected or not. Other positions show the
			// pressed or normal checkbox on the left.
			if (position == 0) {
				holder.checkButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				holder.checkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_press, 0, 0, 0);
			}
		}else{
			holder.checkButton.setTextColor(mContext.getResources().getColor(R.color.gray_txt));
			if (position == 0) {
				holder.checkButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			} else {
				holder.checkButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.screen_checkbox_normal, 0, 0, 0);
			}
		}

		return convertView;
	}

	static class CheckViewHolder {
		public Button checkButton;
		public LinearLayout itemLayout;
	}
}
