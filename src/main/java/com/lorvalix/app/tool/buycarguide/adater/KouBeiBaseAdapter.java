/*
 * Binds a list of discussion items to list rows. Each row shows a title, a star rating parsed from
 * the score string, the raw score followed by "分", the author, the date and two badge images
 * switched by flags. A null list counts as empty, and setList swaps the list and asks the view to
 * redraw.
 */
package com.lorvalix.app.tool.buycarguide.adater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralvadex.netlib.model.DiscussItemModel;
import com.lorvalix.app.R;
import com.lorvalix.app.util.ViewFinder;

import java.util.List;

public class KouBeiBaseAdapter extends BaseAdapter {
	private List<DiscussItemModel> mList;
	private Context mContext;
	
	public KouBeiBaseAdapter(Context context,List<DiscussItemModel> list){
		mContext=context;
		mList=list;
	}
	
	/**
	 * Stores the given list reference and calls notifyDataSetChanged, so the attached list view
	 * calls getCount and getView again.
	 */
	public void setList(List<DiscussItemModel> list){
		mList=list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return mList!=null?mList.size():0;
	}

	@Override
	public Object getItem(int position) {
		// The position is not range-checked, so an index outside the list throws from List.get.
		return mList!=null?mList.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Assumes a non-null list, since getCount returns 0 for a null list and no rows are then
		// requested.
		DiscussItemModel discussItem=mList.get(position);
		if(convertView==null){
			convertView= LayoutInflater.from(mContext).inflate(R.layout.kou_bei_adpter, parent,false);
		}
		ImageView tongK=(ImageView) ViewFinder.findView(convertView, R.id.koubei_iv_tongk);
		ImageView jing=(ImageView) ViewFinder.findView(convertView, R.id.koubei_iv_jing);
		TextView title=(TextView) ViewFinder.findView(convertView, R.id.koubei_title);
		RatingBar ratingBar=(RatingBar) ViewFinder.findView(convertView, R.id.koubei_score_ratingbar);
		TextView score=(TextView) ViewFinder.findView(convertView, R.id.koubei_score);
		TextView author=(TextView) ViewFinder.findView(convertView, R.id.koubei_author);
		TextView date=(TextView) ViewFinder.findView(convertView, R.id.koubei_date);
		if(discussItem!=null){
			// Only the exact string "1" shows a badge. Any other value, including null, hides it.
			// Both branches are needed because a recycled row may still show the previous item's
			// badge.
			if("1".equals(discussItem.getLable())){
				jing.setVisibility(View.VISIBLE);
			}else{
				jing.setVisibility(View.GONE);
			}
			if("1".equals(discussItem.getCarTag())){
				tongK.setVisibility(View.VISIBLE);
			}else{
				tongK.setVisibility(View.GONE);
			}
			title.setText(discussItem.getTitle());
			// A null or non-numeric score falls back to 0 stars, while the text below still shows
			// the raw string (for example "4.5" gives 4.5 stars and "4.5分").
			try {
				ratingBar.setRating(Float.parseFloat(discussItem.getScore()));
			} catch (Exception e) {
				ratingBar.setRating(0);
			}
			score.setText(String.format("%s分", discussItem.getScore()));
			author.setText(discussItem.getUser());
			date.setText(discussItem.getDateTime());
		}
		return convertView;
	}

}
