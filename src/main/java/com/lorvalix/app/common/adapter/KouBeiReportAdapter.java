/*
 * Shows KouBeiReportModel entries as rows with a name and a content text, in the same way as the
 * detail adapter but with its own row layout. It also acts as the list's scroll listener. On every
 * onScroll it moves a PinnedHeaderListView's header to the first visible position, so the adapter
 * must be registered with setOnScrollListener as well as setAdapter for the header to follow.
 * setList swaps the data and notifies the list.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.KouBeiReportModel;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.PinnedHeaderListView;

import java.util.List;

/**
 * 口碑报告: one row per rated aspect, its name and the owners' verdict. As the list's scroll
 * listener it keeps a pinned header (when the list has one) on the first visible row.
 */
public class KouBeiReportAdapter extends BaseAdapter implements AbsListView.OnScrollListener {
	private Context mContext;
	private List<KouBeiReportModel> mList;

	public KouBeiReportAdapter(Context context, List<KouBeiReportModel> list) {
		mContext = context;
		mList = list;
	}

	/**
	 * The reference is stored as given, and notifyDataSetChanged makes the list call getCount and
	 * getView again.
	 */
	public void setList(List<KouBeiReportModel> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, so the list stays empty until setList supplies data.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.koubei_report_item, parent, false);
		}
		KouBeiReportModel model = mList.get(position);
		((TextView) convertView.findViewById(R.id.koubei_report_item_tv_name)).setText(model.getName());
		((TextView) convertView.findViewById(R.id.koubei_report_item_tv_content)).setText(model.getContent());
		return convertView;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Only a PinnedHeaderListView has its header reconfigured, always for firstVisibleItem.
		// Any other AbsListView passes through untouched, so the adapter also works on a plain
		// list.
		if (view instanceof PinnedHeaderListView) {
			((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
		}
	}

	/**
	 * No state handling is needed here, because onScroll recomputes the header on every scroll
	 * step.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
