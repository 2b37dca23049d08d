/*
 * Builds the list rows for groups of buying-guide articles, each row showing a group title, up to
 * five numbered article lines and a "more" link. A tap on an article line goes through
 * startActivity, which opens SenseThreeHandCarActivity for that article. A tap on "more" opens
 * SenseSecondHandCarActivity with the whole group, mType and a label. mType is fixed at
 * construction and decides which analytics events are logged before navigating. setList swaps the
 * data, and the caller must then notify the adapter.
 */
package com.lorvalix.app.buycommonsense.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.SenseItemModel;
import com.ralvadex.netlib.model.SenseModel;
import com.lorvalix.app.BaseActivity;
import com.lorvalix.app.R;
import com.lorvalix.app.buycommonsense.ui.SenseSecondHandCarActivity;
import com.lorvalix.app.buycommonsense.ui.SenseThreeHandCarActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SenseFiveAndValueAdapter extends BaseAdapter {

	private List<SenseModel> mList;
	private Context mContext;
	private BaseActivity mActivity;
	/**
	 * Value 1 logs step events on "more" and article events; 2 logs only article events; any other
	 * value navigates without logging.
	 */
	private int mType;

	public SenseFiveAndValueAdapter(Context context, BaseActivity activity, List<SenseModel> list, int type) {
		mContext = context;
		this.mActivity = activity;
		mList = list;
		mType = type;
	}

	/**
	 * Only the reference is replaced, so the list does not redraw until notifyDataSetChanged is
	 * called.
	 */
	public void setList(List<SenseModel> list) {
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list reports zero rows, so getView is never asked to index into null.
		return null != mList ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position rather than the SenseModel, so a caller needing the model
		// must read mList itself.
		return position;
	};

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		Hodler hodler;
		// A new row inflates its views once and caches them in a Hodler tag; a recycled row reuses
		// that cache instead of calling findViewById again.
		if (null == convertView) {
			hodler = new Hodler();
			convertView = View.inflate(mContext, R.layout.sense_item_layout, null);
			hodler.titleTextView = (TextView) convertView.findViewById(R.id.title);
			hodler.itemTextView1 = (TextView) convertView.findViewById(R.id.item1);
			hodler.itemTextView2 = (TextView) convertView.findViewById(R.id.item2);
			hodler.itemTextView3 = (TextView) convertView.findViewById(R.id.item3);
			hodler.itemTextView4 = (TextView) convertView.findViewById(R.id.item4);
			hodler.itemTextView5 = (TextView) convertView.findViewById(R.id.item5);
			hodler.moreTextView = (TextView) convertView.findViewById(R.id.more);
			convertView.setTag(hodler);
		} else {
			hodler = (Hodler) convertView.getTag();
		}
		final SenseModel senseModel = mList.get(position);
		// Registering a listener makes the title clickable, so a tap on it is consumed with no
		// action.
		hodler.titleTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		// position is captured per row; for example, row 2 under type 1 logs the third-step event
		// before opening the group screen.
		hodler.moreTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mType == 1) {
					// Only positions 0 to 4 have events, so later rows log nothing but still
					// navigate.
					switch (position) {
					case 0:
						MobclickAgent.onEvent(mActivity, "买车五步走-第1步查看更多");
						break;
					case 1:
						MobclickAgent.onEvent(mActivity, "买车五步走-第2步查看更多");
						break;
					case 2:
						MobclickAgent.onEvent(mActivity, "买车五步走-第3步查看更多");
						break;
					case 3:
						MobclickAgent.onEvent(mActivity, "买车五步走-第4步查看更多");
						break;
					case 4:
						MobclickAgent.onEvent(mActivity, "买车五步走-第5步查看更多");
						break;

					default:
						break;
					}
				}
				Intent intent = new Intent(mContext, SenseSecondHandCarActivity.class);
				intent.putExtra(SenseSecondHandCarActivity.MODEL, senseModel);
				intent.putExtra(SenseSecondHandCarActivity.TYPE, mType);
				intent.putExtra("up", mContext.getString(R.string.buy_car_knowledge));
				mActivity.startActivity(intent);
			}
		});
		if (null != senseModel) {
			String title = senseModel.getShortName();
			hodler.titleTextView.setText(title);
			for (TextView itemTextView : new TextView[] { hodler.itemTextView1, hodler.itemTextView2,
					hodler.itemTextView3, hodler.itemTextView4, hodler.itemTextView5 }) {
				itemTextView.setText("");
				itemTextView.setOnClickListener(null);
			}
			List<SenseItemModel> senseItemModels = senseModel.getList();
			if (null != senseItemModels) {
				// Items past index 4 fall to the default case and are not shown; a group of seven
				// articles displays only the first five.
				for (int i = 0; i < senseItemModels.size(); i++) {
					// Captured separately for each item so each line's listener opens its own
					// article.
					final SenseItemModel senseItemModel = senseItemModels.get(i);
					String full = senseItemModel.getFulltitle();
					switch (i) {
					case 0:
						// The int addition runs first because it is leftmost: for i = 0 the text
						// becomes "1. " followed by the full title.
						hodler.itemTextView1.setText(i + 1 + ". " + full);
						hodler.itemTextView1.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(senseItemModel);
							}
						});
						break;
					case 1:
						hodler.itemTextView2.setText(i + 1 + ". " + full);
						hodler.itemTextView2.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(senseItemModel);
							}
						});
						break;
					case 2:
						hodler.itemTextView3.setText(i + 1 + ". " + full);
						hodler.itemTextView3.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(senseItemModel);
							}
						});
						break;
					case 3:
						hodler.itemTextView4.setText(i + 1 + ". " + full);
						hodler.itemTextView4.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(senseItemModel);
							}
						});
						break;
					case 4:
						hodler.itemTextView5.setText(i + 1 + ". " + full);
						hodler.itemTextView5.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(senseItemModel);
							}
						});
						break;

					default:
						break;
					}
				}
			}
		}
		return convertView;
	}

	class Hodler {
		private TextView titleTextView;
		private TextView itemTextView1;
		private TextView itemTextView2;
		private TextView itemTextView3;
		private TextView itemTextView4;
		private TextView itemTextView5;
		private TextView moreTextView;
	}

	/**
	 * Logs the article event for types 1 and 2, then starts the article screen with the item under
	 * the key "model".
	 */
	private void startActivity(SenseItemModel senseItemModel) {
		if (mType == 1) {
			MobclickAgent.onEvent(mActivity, "买车五步走-文章点击量");
		} else if (mType == 2) {
			MobclickAgent.onEvent(mActivity, "价值指南-文章点击量");
		}
		Intent intent = new Intent(mContext, SenseThreeHandCarActivity.class);
		intent.putExtra("model", senseItemModel);
		mActivity.startActivity(intent);
	}
}
