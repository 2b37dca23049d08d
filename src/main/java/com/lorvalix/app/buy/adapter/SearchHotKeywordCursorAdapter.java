/*
 * Lists hot search keywords from a cursor, putting the search_key_word column of each row into a
 * single TextView. The constructor always passes true as the super call's third argument. As in
 * the other cursor adapters here, getItem and getItemId reposition the shared cursor before
 * reading.
 */
package com.lorvalix.app.buy.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;

/**
 * Description: 搜索页 热门搜索显示Adapter
 */
@SuppressWarnings("deprecation")
public class SearchHotKeywordCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
	private Context mContext;

    public SearchHotKeywordCursorAdapter(Context context, Cursor cursor){
        super(context, cursor, true);
		mInflater = LayoutInflater.from(context);
		mContext = context;
    }

    @Override
    public int getCount() {
        Cursor cursor = getCursor();
        // Zero rows when no cursor is set, so an empty list is shown instead of a failure.
        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String brandName = cursor.getString(cursor.getColumnIndex("search_key_word"));
        
        holder.NameTextView.setText(brandName);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
		View view = mInflater.inflate(R.layout.search_car_auto_text_adapter_item, null);
		ViewHolder holder = new ViewHolder();
		
        holder.NameTextView=(TextView)view.findViewById(R.id.search_car_autotext_name);
        // The holder is tagged on the view so bindView can fetch the TextView without another
        // lookup each time the view is reused.
        view.setTag(holder);

		return view;
    }

    @Override
    public HotSearchWordkeyItem getItem(int position) {
        // Null for a missing cursor or an out-of-range position. Otherwise the item is built from
        // the row at that position.
        return getCursor() != null && getCursor().moveToPosition(position) ? new HotSearchWordkeyItem(
                getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // Uses the _id column and returns -1 when the row cannot be reached.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(
                getCursor().getColumnIndex("_id")) : -1;
    }


	class ViewHolder{
		TextView NameTextView;       
	}
}
