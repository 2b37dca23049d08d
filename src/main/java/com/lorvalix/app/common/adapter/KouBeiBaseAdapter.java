/*
 * Binds forum topic rows from a cursor, showing author, creation time, title and a rating. The
 * cursor stores scores out of ten, and bindView halves them for a five-star RatingBar and the
 * score text. newView attaches a view holder to each row's tag, and bindView fills it from the
 * cursor's current position. getItem and getItemId move the shared cursor to the requested
 * position first.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.KouBeiItem;

import java.util.List;

/**
 * 帖子 cursor加载
 *
 */
public class KouBeiBaseAdapter extends BaseAbstractCurosrAdapter {
	private LayoutInflater mInflater = null;
	private Context mContext;// 本地变量
	public KouBeiBaseAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	public KouBeiBaseAdapter(Context context, Cursor c, boolean autoRequery,
			boolean isDelete, List<String> selectList) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return getCursor() != null ? getCursor().getCount() : 0;
	}

	@Override
	public KouBeiItem getItem(int position) {
		// Null when there is no cursor or the move fails.
		return (getCursor() != null && getCursor().moveToPosition(position)) ? new KouBeiItem(
				getCursor()) : null;
	}

	@Override
	public long getItemId(int position) {
		// topicId is read as an int and widened to long; -1 when the row cannot be reached.
		return (getCursor() != null && getCursor().moveToPosition(position)) ? getCursor()
				.getInt(getCursor().getColumnIndex(
						"topicId"))
				: -1;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		KouBeiViewHolder viewHolder = (KouBeiViewHolder) view.getTag();
		String authorString = cursor.getString(cursor
				.getColumnIndex("userName"));
		String dateString = cursor.getString(cursor
				.getColumnIndex("createTime"));
		String titleString = cursor.getString(cursor
				.getColumnIndex("topicTitle"));
		//口碑是5分制 数据里是十分制
		String scoreString = cursor.getString(cursor
				.getColumnIndex("ratingvalue"));
		// Stays 0 when the score is missing or not a number; parseFloat throws on null as well,
		// and the catch keeps this default.
		float rating = 0.0f;
		try {
			// Converts the ten-point value to five points, e.g. "8" becomes 4.0 and "7" becomes
			// 3.5.
			rating = Float.parseFloat(scoreString) / 2;
		} catch (Exception e) {
		}
		// The string resource serves as a format pattern with the halved rating as its only
		// argument.
		viewHolder.scoreView.setText(String.format(
				mContext.getString(R.string.score), rating));
		
		viewHolder.ratingBar.setRating((float) rating);
		viewHolder.authorView.setText(authorString);
		viewHolder.dateView.setText(dateString);
		viewHolder.titleView.setText(titleString);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Inflated without a parent.
		View view = mInflater.inflate(R.layout.kou_bei_adpter, null);
		KouBeiViewHolder viewHolder = new KouBeiViewHolder();
		viewHolder.authorView = (TextView) view
				.findViewById(R.id.koubei_author);
		viewHolder.dateView = (TextView) view.findViewById(R.id.koubei_date);
		viewHolder.scoreView = (TextView) view.findViewById(R.id.koubei_score);
		viewHolder.titleView = (TextView) view.findViewById(R.id.koubei_title);
		viewHolder.ratingBar = (RatingBar) view
				.findViewById(R.id.koubei_score_ratingbar);
		view.setTag(viewHolder);
		return view;
	}

	/**
	 * Kept in each row's tag so bindView avoids findViewById.
	 */
	static class KouBeiViewHolder {
		TextView authorView;
		TextView dateView;
		TextView titleView;
		RatingBar ratingBar;
		TextView scoreView;
	}
}
