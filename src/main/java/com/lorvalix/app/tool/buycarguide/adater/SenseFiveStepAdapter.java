/*
 * Renders one row per step entry with a title, up to five article slots and a "more" link.
 * Clicking an article sends an analytics event and a tracker event, then opens NewsWebAcitivity
 * with the article model as an extra. Clicking "more" logs an event chosen by the step's numeric
 * type id and opens SenseFiveStepAllItemActivity with the type id and name. Rows are recycled, so
 * every bind resets all five slots through setItemClickListener.
 */
package com.lorvalix.app.tool.buycarguide.adater;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.ralvadex.netlib.netModel.GetGuideListModel.Data;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.tool.buycarguide.ui.SenseFiveStepAllItemActivity;
import com.lorvalix.app.util.ViewFinder;
import com.lorvalix.app.web.ui.NewsWebAcitivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 买车五步走列表，每个item显示一个步骤及其文章
 */
public class SenseFiveStepAdapter extends BaseAdapter {
	private Context mContext;
	private List<Data> mList;

	public SenseFiveStepAdapter(Context context, List<Data> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the step entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.sense_item_layout, null);
		}
		TextView title = (TextView) ViewFinder.findView(convertView, R.id.title);
		TextView tv1 = (TextView) ViewFinder.findView(convertView, R.id.item1);
		TextView tv2 = (TextView) ViewFinder.findView(convertView, R.id.item2);
		TextView tv3 = (TextView) ViewFinder.findView(convertView, R.id.item3);
		TextView tv4 = (TextView) ViewFinder.findView(convertView, R.id.item4);
		TextView tv5 = (TextView) ViewFinder.findView(convertView, R.id.item5);
		TextView more = (TextView) ViewFinder.findView(convertView, R.id.more);
		// Safe to read without a null check, because getCount reports 0 rows for a null list.
		final Data data = mList.get(position);
		title.setText(data.getTypeName());
		// The row position is passed as the page used in the tracker's load value.
		setItemClickListener(position, new TextView[]{tv1, tv2, tv3, tv4, tv5}, data.getItemList());
		title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The type id must be a numeric string because it goes through Integer.parseInt.
				// Ids 1 to 5 each log their own event, and any other number logs nothing but still
				// navigates.
				switch (Integer.parseInt(data.getTypeId())) {
				case 1:
					MobclickAgent.onEvent(mContext, "买车五步走-第1步查看更多");
					break;
				case 2:
					MobclickAgent.onEvent(mContext, "买车五步走-第2步查看更多");
					break;
				case 3:
					MobclickAgent.onEvent(mContext, "买车五步走-第3步查看更多");
					break;
				case 4:
					MobclickAgent.onEvent(mContext, "买车五步走-第4步查看更多");
					break;
				case 5:
					MobclickAgent.onEvent(mContext, "买车五步走-第5步查看更多");
					break;
				}
				Intent intent = new Intent();
				intent.putExtra("type_id", data.getTypeId());
				intent.putExtra("type_name", data.getTypeName());
				SenseFiveStepAllItemActivity.startIntent(mContext, intent);
			}
		});
		return convertView;
	}

	/**
	 * Binds each TextView slot to the article at the same index and gives it a click handler that
	 * opens the article and reports its position.
	 */
	public void setItemClickListener(final int page, TextView[] tvs, List<SenseArticleModel> tList) {
		// A null slot array leaves the row's slots as they are. A null article list clears them.
		if (tvs == null) {
			return;
		}
		
		// Slot i shows article i. Slots without an article are cleared, extra articles are not shown.
		for (int i = 0; i < tvs.length; i++) {
			// Copied into final locals so the click listener created for this slot captures this
			// slot's index and view.
			final int index = i;
			final TextView tv = tvs[i];
			if (tList == null || i >= tList.size()) {
				tv.setText("");
				// Removing the listener stops a cleared slot in a recycled row from opening the
				// article it showed before.
				tv.setOnClickListener(null);
				continue;
			}
			final SenseArticleModel senseModel=tList.get(i);
			tv.setText(senseModel.getFullTitle());
			tv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {	
					MobclickAgent.onEvent(mContext, "买车五步走-文章点击量");
					Intent intent = new Intent();
					intent.setAction("com.lorvalix.app.GetArticleDetail");
					intent.putExtra("right_btn_style", 6);
					intent.putExtra("aticle_type", 1002);
					// The article model itself travels in the intent under "articleinfo".
					intent.putExtra("articleinfo", senseModel);
					NewsWebAcitivity.startIntent(mContext, intent);
					// The load value is page * 6 + index. For example, row 2 and slot 3 give "15".
					EventTracker.getInstance().put("name", "articledetail").put("sname", "articlelistpage_strategy").
							put("activityid", senseModel.getAid()).put("load", page * 6 + index + "").send();
				}
			});
		}

	}

}
