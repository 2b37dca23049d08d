/*
 * List adapter that shows each article's short title in a single-line platform row, grey when
 * ArticleInfoBiz records the article's aid as read. Rows are recycled through convertView. The
 * read check runs on every getView, so a row that is redrawn after its article is opened shows the
 * new state.
 */
package com.lorvalix.app.tool.buycarguide.adater;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.model.SenseArticleModel;
import com.lorvalix.app.db.biz.ArticleInfoBiz;

import java.util.List;

/**
 * All articles of one buying step, one title a row; articles already read are shown grey.
 */
public class SenseFiveStepAllItemAdapter extends BaseAdapter {
	private Context mContext;
	private List<SenseArticleModel> mList;
	private ArticleInfoBiz mArticleBiz = new ArticleInfoBiz();

	public SenseFiveStepAllItemAdapter(Context context, List<SenseArticleModel> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		// A null list shows as empty, but getItem and getView expect a non-null list.
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, android.R.layout.simple_list_item_1, null);
		}
		TextView title = (TextView) convertView.findViewById(android.R.id.text1);
		SenseArticleModel article = mList.get(position);
		title.setText(article.getShortTitle());
		// The colour is set on every bind because a recycled row may still carry the other colour.
		title.setTextColor(Color.parseColor(mArticleBiz.hasReaded(article.getAid()) ? "#b7b7b7" : "#333333"));
		return convertView;
	}
}
