/*
 * Feeds a list of search words to a grid: each cell inflates a word item once, reuses it
 * afterwards and sets its text from the word at that position.
 */
package com.lorvalix.app.adpter.buy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvalix.app.R;

import java.util.List;

/**
 * The search page's grid of earlier search words, one word a cell.
 */
public class SearchCarHistoryAdapter extends BaseAdapter {
	private List<String> mData;

	public SearchCarHistoryAdapter(List<String> data) {
		this.mData = data;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no cell is asked for.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public String getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids shift when words are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells keep their inflated layout; only the text is reset below.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_search_car_history_item, parent, false);
		}
		((TextView) convertView.findViewById(R.id.tv_search_history_word)).setText(mData.get(position));
		return convertView;
	}
}
