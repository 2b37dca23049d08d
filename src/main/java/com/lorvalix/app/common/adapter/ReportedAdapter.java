/*
 * Lists report records, showing each record's source type as the title, a short creation date and
 * a remark built from the type name and the remark text. Rows are recycled through a holder kept
 * in each view's tag.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.ralvadex.netlib.model.ReportedModel;
import com.lorvalix.app.R;

import java.util.List;

/**
 * 
 * 车呗报备
 *
 */
public class ReportedAdapter extends BaseAdapter {
	
	private Context mContext;
	private List<ReportedModel> mList;
	
	public ReportedAdapter(Context context, List<ReportedModel> list) {
		mContext = context;
		mList = list;
	}
	
	/**
	 * Replaces the data reference only; the caller must refresh the list view afterwards.
	 */
	public void setList(List<ReportedModel> list) {
		mList = list;
	}
	
	
	
	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	/**
	 * Returns the position rather than the model.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ReportedViewHolder holder;
		if (convertView == null) {
			holder = new ReportedViewHolder();
			
			convertView = View.inflate(mContext, R.layout.reported_item_layout, null);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.remark = (TextView) convertView.findViewById(R.id.remark);
			convertView.setTag(holder);
		} else {
			holder = (ReportedViewHolder) convertView.getTag();
		}
		
		ReportedModel model = mList.get(position);
		String title = model.getSourceType();
		// Joins the type name and the remark with three spaces between them.
		String remark = model.getTypeName() + "   " + model.getRemark();
		
		holder.title.setText(title);
		String timeString = model.getCreateTime();
		// Keeps the text before the first space and turns slashes into dashes, e.g. "a/b/c 10:30"
		// becomes "a-b-c"; a non-empty value must contain a space.
		if (!StringUtils.isEmpty(timeString)) {
			timeString = timeString.substring(0, timeString.indexOf(" ")).replace("/", "-");
		}
		holder.time.setText(timeString);
		if (!StringUtils.isEmpty(remark)) {
			holder.remark.setText(remark);
		} else {
			holder.remark.setText(title);
		}
		
		return convertView;
	}

	private static class ReportedViewHolder {
		TextView title;
		TextView time;
		TextView remark;
	}
}
