/*
 * Lists cities from a cursor that must provide the city_name and city_id columns. newView inflates
 * a row and stores its TextView in a ViewHolder tag, and bindView reads that holder back to set
 * the city name and a highlight color for the selected city id. getItemId and getItem move the
 * cursor to the requested row and read from it. Each overridden method first calls Robust's
 * PatchProxy; when a loaded patch reports isSupported, the method returns the patch's result and
 * skips its own body.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.CityItem;

/** 左侧浮层CursorAdapter
 */
public class CitySelectedLeftFloatCursorAdapter extends BaseAbstractCurosrAdapter {

    private LayoutInflater mInflater = null;

    private final Context mContext;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 当前选中的区域
     */
    private int mSelectedCityId = -1;

    public CitySelectedLeftFloatCursorAdapter(Context context, Cursor c,
                                              boolean autoRequery) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Affects only rows bound after this call; rows already on screen are not redrawn.
     */
    public void setmSelectedCityId(int mSelectedRegionId) {
        this.mSelectedCityId = mSelectedRegionId;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        if (PatchProxy.proxy(new Object[]{view, context, cursor}, this, changeQuickRedirect, false, 1098, new Class[]{View.class, Context.class, Cursor.class}, void.class).isSupported) return;
        // Precondition: the view came from newView, which set this tag.
        ViewHolder holder = (ViewHolder) view.getTag();

        String cityName = cursor.getString(cursor.getColumnIndex("city_name"));
        int cityIdColumnIndex = cursor.getColumnIndex("city_id");
        int cityId = cursor.getInt(cityIdColumnIndex);
        // The > 0 check stops the default -1 from matching any row, so no row is blue until a
        // positive id is set. Example: with 12 selected, row 12 turns blue and row 7 stays normal.
        // The else branch resets recycled rows that were blue before.
        if (mSelectedCityId == cityId && mSelectedCityId > 0) {
            holder.cityNameView.setTextColor(mContext.getResources().getColor(R.color.common_color_strong_blue));
        } else {
            holder.cityNameView.setTextColor(mContext.getResources().getColor(R.color.common_color_normal_char));
        }

        holder.cityNameView.setText(cityName);

    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1097, new Class[0], Integer.TYPE);
        if (result.isSupported) return (Integer) result.result;
        // A missing cursor counts as zero rows.
        return getCursor() != null ? getCursor().getCount() : 0;
    }

    @Override
    public long getItemId(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1100, new Class[]{Integer.TYPE}, Long.TYPE);
        if (result.isSupported) return (Long) result.result;
        // moveToPosition fails for positions outside the cursor, and the method then returns -1
        // instead of an id.
        if (getCursor() != null && getCursor().moveToPosition(position)) {
            return getCursor().getLong(getCursor().getColumnIndex("city_id"));
        }
        return -1;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, cursor, parent}, this, changeQuickRedirect, false, 1099, new Class[]{Context.class, Cursor.class, ViewGroup.class}, View.class);
        if (result.isSupported) return (View) result.result;
        // The row is inflated without a parent, so layout parameters on its root element are not
        // applied.
        View v = mInflater.inflate(R.layout.city_selected_left_float_item, null);
        ViewHolder holder = new ViewHolder();
        holder.cityNameView = (TextView) v.findViewById(R.id.city_name);
        v.setTag(holder);

        return v;
    }

    public static class ViewHolder {
        public TextView cityNameView;
    }

    @Override
    public CityItem getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1101, new Class[]{Integer.TYPE}, CityItem.class);
        if (result.isSupported) return (CityItem) result.result;
        // Builds a new CityItem from the current cursor row on every call; returns null when there
        // is no cursor or the position is out of range.
        if (getCursor() != null && getCursor().moveToPosition(position)) {
            return new CityItem(getCursor());
        }
        return null;
    }
}
