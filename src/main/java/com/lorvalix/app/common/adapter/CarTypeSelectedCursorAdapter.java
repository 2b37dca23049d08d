/*
 * Cursor-backed list of car types. Each row shows the type name and, for the first name bound with
 * a given year, a year header above it, while a pinned header shows the year of a tracked row.
 * Header suppression depends on lastMap, which remembers which name first showed each year, so the
 * result depends on bind order. In unlimited mode getSectionForPosition shifts positions by one,
 * so list position 0 maps to no cursor row and the pinned header shows #.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ralvadex.commonlib.util.StringUtils;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CarTypeItem;
import com.lorvalix.app.widget.PinnedHeaderListView;

import java.util.HashMap;
import java.util.Map;

public class CarTypeSelectedCursorAdapter extends BaseAbstractCurosrAdapter implements
        OnScrollListener, SectionIndexer, PinnedHeaderListView.PinnedHeaderAdapter {
    private LayoutInflater mInflater = null;
    private Context mContext;
    /**
     * Maps a year value to the type name that first displayed its header; entries stay across
     * binds for as long as the adapter lives.
     */
    private Map<String, String> lastMap = new HashMap<String, String>();
    /**
     * Set once in the constructor; it turns on the # header and the one-row offset in
     * getSectionForPosition.
     */
    private boolean mIsUnLimit;

    /**
     * 构造函数
     *
     * @param context    上下文实例
     * @param cursor     数据源
     * @param autoRequery 数据源改变是是否自动更新
     */
    public CarTypeSelectedCursorAdapter(Context context, Cursor cursor, boolean autoRequery, boolean isUnLimit) {
        super(context, cursor, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIsUnLimit = isUnLimit;
    }

    @Override
    public int getCount() {
        // Counts cursor rows only, with no extra row for unlimited mode.
        return getCursor() != null ? getCursor().getCount() : 0;
    }

    @Override
    public void bindView(View view, Context ctx, Cursor c) {
        SelectedSeriesHolder holder = (SelectedSeriesHolder) view.getTag();
        // Hidden first so a recycled view shows no header unless this bind turns it on.
        holder.brandName.setVisibility(View.GONE);
        String selectedName = c.getString(c.getColumnIndex("car_type_name"));
        String lowerInitial = c.getString(c.getColumnIndex("year_type"));
        if (c.getPosition() < 0) {
            if (mIsUnLimit) {
                holder.brandName.setText("#");
                holder.brandName.setVisibility(View.VISIBLE);
            }
        } else {
            // Only the name that claimed the year first gets its header. For example, with rows
            // (A, Y) and (B, Y), A binds first and maps Y to A, so B's header stays hidden while a
            // later rebind of A shows it again.
            if(lastMap.containsKey(lowerInitial) && !lastMap.get(lowerInitial).equals(selectedName)){
                lowerInitial = null;
            }
            if (!StringUtils.isEmpty((CharSequence) lowerInitial)) {
                holder.brandName.setText(lowerInitial);
                holder.brandName.setVisibility(View.VISIBLE);
                lastMap.put(lowerInitial, selectedName);
            }
            holder.selectedName.setText(selectedName);
        }
    }

    @Override
    public View newView(Context ctx, Cursor c, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.brand_seleted_left_float_adapter_item, null);
        View layout = view.findViewById(R.id.brand_layout);
        // Colour 0 is fully transparent ARGB, so this clears the layout's background.
        layout.setBackgroundColor(0);
        SelectedSeriesHolder holder = new SelectedSeriesHolder();
        holder.selectedName = (TextView) view.findViewById(R.id.serials_selected_name);
        holder.brandName = (TextView) view.findViewById(R.id.serials_brand_name);
        view.setTag(holder);
        return view;
    }

    @Override
    public long getItemId(int position) {
        // Moves the shared cursor as a side effect; returns -1 when there is no cursor or the
        // position is out of range.
        return getCursor() != null && getCursor().moveToPosition(position) ? getCursor().getLong(
                getCursor().getColumnIndex("car_type_id")) : -1;
    }

    @Override
    public CarTypeItem getItem(int position) {
        // Builds a new CarTypeItem from the cursor row on each call, or returns null when the
        // position cannot be reached.
        return getCursor() != null && getCursor().moveToPosition(position) ? new CarTypeItem(
                getCursor()) : null;
    }

    /**
     * Holder类，用与保存View信息
     *
     */
    static class SelectedSeriesHolder {
        TextView selectedName, brandName;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).configureHeaderView(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public int getPinnedHeaderState(int position) {
        if (position < 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void configurePinnedHeader(View header, int position, int alpha) {
        String str;
        // pos is a cursor row index. Moving to -1 fails, so position 0 in unlimited mode falls to
        // the # branch, while position 3 shows the year of row 2.
        int pos = getSectionForPosition(position);
        // Without a cursor the header text is left unchanged.
        if (getCursor() != null) {
            if (getCursor().moveToPosition(pos)) {
                int idx = getCursor().getColumnIndex("year_type");
                str = getCursor().getString(idx);
                TextView textView = (TextView) header.findViewById(R.id.header_text);
                textView.setText(String.valueOf(str));
            } else {
                str = "#";
                TextView textView = (TextView) header.findViewById(R.id.header_text);
                textView.setText(String.valueOf(str));
            }
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Always 0, so any section jump lands at the top.
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        // In unlimited mode, position 0 gives -1. Any other position moves the cursor to position
        // - 1 and returns that index, e.g. 3 gives 2. Otherwise the result is the position itself,
        // or 0 when it is out of range.
        if (mIsUnLimit) {
            if (position == 0) {
                return -1;
            }
            if (getCursor() != null && getCursor().moveToPosition(position - 1)) {
                return getCursor().getPosition();
            }
            return -1;
        } else {
            if (getCursor() != null && getCursor().moveToPosition(position)) {
                return getCursor().getPosition();
            }
            return 0;
        }
    }
}
