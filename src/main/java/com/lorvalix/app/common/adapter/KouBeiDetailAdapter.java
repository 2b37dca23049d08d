/*
 * Shows a list of KouBeiReportModel entries with one row per element, each row holding a name text
 * and a content text. setList replaces the backing list and asks the list view to redraw. getCount
 * treats a null list as empty, while getItem and getView index the list directly.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.KouBeiReportModel;
import com.lorvalix.app.R;

import java.util.List;

/**
 * 口碑详情: one row per part of the review, its name and its text.
 */
public class KouBeiDetailAdapter extends BaseAdapter {
	private Context mContext;
	private List<KouBeiReportModel> mList;

	public KouBeiDetailAdapter(Context context, List<KouBeiReportModel> list) {
		mContext = context;
		mList = list;
	}

	/**
	 * The list is stored as given, not copied, so later changes to it by the caller show up on the
	 * next redraw.
	 */
	public void setList(List<KouBeiReportModel> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the adapter can be built before the review data has
		// arrived.
		return mList == null ? 0 : mList.size();
	}

	@Override
	public KouBeiReportModel getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row skips inflation. Passing parent with attachToRoot false gives the row
			// layout params from the list without adding it to the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.koubei_detail_item, parent, false);
		}
		KouBeiReportModel model = mList.get(position);
		((TextView) convertView.findViewById(R.id.koubei_detail_item_tv_name)).setText(model.getName());
		((TextView) convertView.findViewById(R.id.koubei_detail_item_tv_content)).setText(model.getContent());
		return convertView;
	}
}
