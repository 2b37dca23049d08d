/*
 * Shows hot search keywords straight from a database cursor, one text row per record, reading the
 * keyword from the search_key_word column. newView inflates a row and stores its holder in the
 * tag, and bindView reads that holder back to fill in the keyword for the cursor's current row.
 */
package com.lorvalix.app.adpter.buy;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.HotSearchWordkeyItem;

public class SearchHotKeyWordCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;
    private Context mContext;

    public SearchHotKeyWordCursorAdapter(Context context, Cursor cursor) {
        super(context, cursor, true);
        mInflater = LayoutInflater.from(context);
        mContext = context;

    }

    @Override
    public int getCount() {
        // A missing cursor reports zero rows instead of failing.
        return (getCursor() != null) ? getCursor().getCount() : 0;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        SearchHotKeyWordItemHolder holder = (SearchHotKeyWordItemHolder) view.getTag();
        String name = cursor.getString(cursor.getColumnIndex("search_key_word"));
        holder.name.setText(name);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.search_hot_keyword_adapter_item, null);
        SearchHotKeyWordItemHolder holder = new SearchHotKeyWordItemHolder();
        holder.name = (TextView) view.findViewById(R.id.search_car_autotext_name);
        view.setTag(holder);
        return view;
    }

    @Override
    public HotSearchWordkeyItem getItem(int position) {
        // Moves the cursor to the row and builds the item from it; returns null when there is no
        // cursor or the position cannot be reached.
        return (getCursor() != null && getCursor().moveToPosition(position)) ? new HotSearchWordkeyItem(getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the row's _id column, or -1 when there is no cursor or the move fails.
        return (getCursor() != null && getCursor().moveToPosition(position)) ? getCursor().getLong(getCursor().getColumnIndex("_id")) : -1;
    }

    static class SearchHotKeyWordItemHolder {
        TextView name;
    }

}
