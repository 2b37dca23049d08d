/*
 * Shows a list of parameter names as a side index and highlights one selected row with its own
 * text and background colours. The selection can be set by name or by index. Both setters redraw
 * the list and scroll the ListView passed to the constructor, if any, to the selected row. getView
 * reads the selection when it builds each row.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.util.List;

/**
 * 新车参数索引适配器
 * 
 */
public class ParamsIndexBaseAdapter extends BaseAdapter {
	public static ChangeQuickRedirect changeQuickRedirect;
	private final Context mContext;
	private final List<String> mNewCarParamsInfos;
	private final ListView mListView;

	/**
	 * The selection starts at 0, so the first row is highlighted until a setter is called.
	 */
	private int mSelectedPos;

	public ParamsIndexBaseAdapter(List<String> mNewCarParamsInfos,
			Context context, ListView listView) {
		this.mNewCarParamsInfos = mNewCarParamsInfos;
		this.mContext = context;
		this.mListView = listView;
	}

	@Override
	public int getCount() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1119, new Class[0], Integer.TYPE);
		if (result.isSupported) {
			return (Integer) result.result;
		} else if (mNewCarParamsInfos == null) {
			return 0;
		} else {
			return mNewCarParamsInfos.size();
		}
	}

	@Override
	public String getItem(int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1120, new Class[]{Integer.TYPE}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			// A null list gives null. Otherwise the list's own bounds checking applies.
			return mNewCarParamsInfos == null ? null : mNewCarParamsInfos.get(position);
		}
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1121, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.app_new_car_params_left_tab_item, null);
			holder.text = (TextView) convertView.findViewById(R.id.text);
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The colours are set on both branches, so a recycled view never keeps the previous row's
		// highlight.
		if (mSelectedPos == position) {
			holder.text.setTextColor(mContext.getResources().getColor(
					R.color.app_text_cursor_name_selected));
			convertView.setBackgroundColor(mContext.getResources().getColor(
					R.color.app_params_table_left_tab_repeat));
		} else {
			holder.text.setTextColor(mContext.getResources().getColor(
					R.color.app_text_param_index));
			convertView.setBackgroundColor(mContext.getResources().getColor(
					R.color.app_params_table_left_tab_repeat_selected));
		}
		holder.text.setText(mNewCarParamsInfos.get(position));
		return convertView;
	}

	public void setSelectedPos(String params) {
		if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 1117, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		} else if (mNewCarParamsInfos != null) {
			// The whole list is scanned, so with duplicate names the last match wins. With no
			// match, the previous selection is kept, but the list still redraws and scrolls to it.
			for (int i = 0; i < mNewCarParamsInfos.size(); i++) {
				// Matching uses String.equals, so it is case-sensitive.
				if (mNewCarParamsInfos.get(i).equals(params)) {
					mSelectedPos = i;
				}
			}

			notifyDataSetChanged();
			// Scrolling only happens when a ListView was supplied to the constructor.
			if (mListView != null) {
				mListView.setSelection(mSelectedPos);
			}
		}
	}

	public void setSelectedPos(int selectPos) {
		 if (PatchProxy.proxy(new Object[]{new Integer(selectPos)}, this, changeQuickRedirect, false, 1118, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			 return;
		 } else {
			 // The index is stored as given, with no range check, before the redraw and scroll.
			 mSelectedPos = selectPos;
			 notifyDataSetChanged();
			 if (mListView != null) {
				 mListView.setSelection(mSelectedPos);
			 }
		 }
	}

	public static class ViewHolder {
		public TextView text;
	}
}
