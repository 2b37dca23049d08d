package com.lorvalix.app.buycommonsense.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.SenseItemModel;

import java.util.List;

/**
 * Policy news items of the buying guide (the header article is the list's own header): one row an item, its short title and publish time. A null list shows nothing.
 */
public class SenseNewsAdapter extends BaseAdapter {
	private Context mContext;
	private Activity mActivity;
	private List<SenseItemModel> mList;

	public SenseNewsAdapter(Context context, Activity activity, List<SenseItemModel> list) {
		mContext = context;
		mActivity = activity;
		mList = list;
	}

	public void setList(List<SenseItemModel> list) {
		mList = list;
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList != null && position >= 0 && position < mList.size() ? mList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, android.R.layout.simple_list_item_2, null);
		}
		SenseItemModel item = mList.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getTitle());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getPublishTime());
		return convertView;
	}
}
