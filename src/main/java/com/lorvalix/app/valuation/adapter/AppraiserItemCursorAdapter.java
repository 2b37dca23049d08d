/*
 * Binds rows of an appraiser cursor to list items. newView inflates the item layout and caches its
 * child views in a ViewHolder stored as the view's tag. bindView reads columns by name, fills
 * those views and loads the avatar through the application's bitmap manager. getItem and getItemId
 * move the adapter's cursor to the requested position, so calling them changes the cursor's
 * current row.
 */
package com.lorvalix.app.valuation.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.CyderixApplicationLike;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarItem;

public class AppraiserItemCursorAdapter extends BaseAbstractCurosrAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;

	public AppraiserItemCursorAdapter(Context context, Cursor c, boolean autoRequery) {
		super(context, c, autoRequery);
		mInflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public int getCount() {
		Cursor cursor = getCursor();
		// A null cursor reports zero items instead of throwing.
		return  cursor != null ? cursor.getCount() : 0;
	}
	
	@Override
	public void bindView(View view, Context arg1, Cursor cursor) {
		// The holder is only ever set in newView, so every view passed here must have been created
		// by newView.
		ViewHolder viewHolder = (ViewHolder)view.getTag();
        
		String url = cursor.getString(cursor.getColumnIndex("userlogo"));//图片
		
		String name = cursor.getString(cursor.getColumnIndex("expertusername"));//名字
		
		String grade = cursor.getString(cursor.getColumnIndex("expertgrade"));//等级
		int reply = cursor.getInt(cursor.getColumnIndex("totalreplycount"));//回答问题
		
		String expertSummary = cursor.getString(cursor.getColumnIndex("expertsummary"));//个人简介
		
		viewHolder.expertName.setText(name);
		viewHolder.expertSummary.setText(expertSummary);
		// The grade text is inserted into the consult_appraiser_grade format string.
		viewHolder.expertGrade.setText(String.format(mContext.getString(R.string.consult_appraiser_grade),grade));
		
		// Only the count sits inside the red font tag, so Html.fromHtml colours just the number,
		// for example 12, and leaves the surrounding text in the normal style.
		String replyString = "已回答" + "<font color=red>" + reply + "</font>" + "网友提问";
		viewHolder.expertReply.setText(Html.fromHtml(replyString));
		
		CyderixApplicationLike.getCyderixInstance().getBitmapManager().display(viewHolder.imageView, url);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		View view = mInflater.inflate(R.layout.consult_appraiser_adapter_item, null);
		ViewHolder holder = new ViewHolder();
		// Child lookups and the tag are applied only when inflation returned a view.
		if (view != null) {
			holder.imageView = (ImageView)view.findViewById(R.id.car_image);
			
			holder.expertGrade = (TextView) view.findViewById(R.id.expert_grade);
			holder.expertName = (TextView)view.findViewById(R.id.expert_name);
			holder.expertReply = (TextView)view.findViewById(R.id.expert_replycount);
			holder.expertSummary = (TextView)view.findViewById(R.id.expert_summary);
			view.setTag(holder);
		}
		
		return view;
	}
	
	@Override
	public CarItem getItem(int position) {
		
		// moveToPosition returns false for an out-of-range position, which yields null instead of
		// reading whatever row the cursor is on.
		if (getCursor() == null || !getCursor().moveToPosition(position)) {
			return null;
		}
		CarItem item = new CarItem(getCursor());
		
		return item;
	}

	/**
	 * Get the row id associated with the specified position in the list.
	 * 
	 * @param position The position of the item within the adapter's data set
	 *        whose row id we want.
	 * @return The id of the item at the specified position.
	 */
	@Override
	public long getItemId(int position) {
		Cursor cursor = getCursor();
		// The row id comes from the certifieduserid column rather than _id. It is -1 when there is
		// no cursor or the position is out of range.
		return (cursor != null && cursor.moveToPosition(position)) ? cursor.getLong(cursor.getColumnIndex("certifieduserid")) : -1;
	}
	
	class ViewHolder {
		ImageView imageView;
		TextView expertName;
		TextView expertSummary;
		TextView expertGrade;
		TextView expertReply;
	}
	
}
