/*
 * Binds dealer rows from a cursor, showing each dealer's short name and address, an icon chosen by
 * dealer type, and, in delete mode, a selection mark per row. Selection is tracked as a list of
 * _id strings that the caller passes in by constructor or setmSelectLists; the adapter only reads
 * it. newView stores a view holder in each row's tag and bindView fills it. Changes to the delete
 * flag or the selection list therefore appear only after the list is redrawn.
 */
package com.lorvalix.app.common.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.R;
import com.lorvalix.app.adpter.BaseAbstractCurosrAdapter;
import com.lorvalix.app.db.table.DealerItem;

import java.util.List;

/**
 * 4s店  cursor列表
 */
public class DealerItemCursorAdapter extends BaseAbstractCurosrAdapter {
    private LayoutInflater mInflater = null;
    private Context mContext;// 本地变量
    /**
     * When true, every bound row shows the selection column.
     */
    private boolean mIsDelete = false;
    //存放选中的_id
    private List<String> mSelectLists = null;

    public DealerItemCursorAdapter(Context context, Cursor c,
                                   boolean autoRequery, boolean isDelete) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mIsDelete = isDelete;
    }

    public DealerItemCursorAdapter(Context context, Cursor c,
                                   boolean autoRequery, boolean isDelete, List<String> selectList) {
        super(context, c, autoRequery);
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mSelectLists = selectList;
        mIsDelete = isDelete;
    }

    /**
     * Neither this setter nor setmIsDelete redraws; call notifyDataSetChanged after changing
     * either.
     */
    public void setmSelectLists(List<String> mSelectLists) {
        this.mSelectLists = mSelectLists;
    }

    public boolean getIsDelete() {
        return mIsDelete;
    }

    public void setmIsDelete(boolean mIsDelete) {
        this.mIsDelete = mIsDelete;
    }

    @Override
    public int getCount() {
        // A null cursor counts as empty.
        return getCursor() != null ? getCursor().getCount() : 0;
    }

    @Override
    public DealerItem getItem(int position) {
        // Moves the shared cursor to the position before building the item; null when there is no
        // cursor or the move fails.
        return (getCursor() != null && getCursor().moveToPosition(position)) ? new DealerItem(getCursor()) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the tva_id column, while the selection list holds _id strings; -1 when
        // the row cannot be reached.
        return (getCursor() != null && getCursor().moveToPosition(position)) ? getCursor().getLong(
                getCursor().getColumnIndex("tva_id")) : -1;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        DealerItemViewHolder viewHolder = (DealerItemViewHolder) view.getTag();

        String dealerName = cursor.getString(cursor.getColumnIndex("short_name"));
        // The address column is what the second text line shows.
        String mianBrand = cursor.getString(cursor.getColumnIndex("address"));
        String dealerType = cursor.getString(cursor.getColumnIndex("type"));
        //编辑模式的时候显示左面的对号
        if (mIsDelete) {
            viewHolder.deleteLayout.setVisibility(View.VISIBLE);

            // Read as a string so it matches the selection list's entries through equals.
            String strID = cursor.getString(cursor.getColumnIndex("_id"));
            // A null list means no row is marked.
            if (mSelectLists != null && mSelectLists.contains(strID)) {
                viewHolder.deleteImage.setImageResource(R.drawable.find_car_left_item_selector_pressed);
            } else {
                viewHolder.deleteImage.setImageResource(R.drawable.find_car_left_item_selector_normal);
            }
        } else {
            // Hidden outside delete mode so recycled rows drop the column.
            viewHolder.deleteLayout.setVisibility(View.GONE);
        }
        // Checks whether the literal contains the type, so a substring of "4S店" such as "4S" also
        // gets the 4S icon; null or any other type gets the multi-brand icon.
        if (dealerType != null && "4S店".contains(dealerType)) {
            viewHolder.mainBrandImage.setBackgroundResource(R.drawable.change_car_4s);
        } else {
            viewHolder.mainBrandImage.setBackgroundResource(R.drawable.change_car_multiple);
        }

        viewHolder.dealerNameView.setText(dealerName);
        viewHolder.mainBrandNameView.setText(mianBrand);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated without a parent.
        View view = mInflater.inflate(R.layout.dealer_adapter_item, null);
        DealerItemViewHolder viewHolder = new DealerItemViewHolder();
        viewHolder.deleteLayout = (LinearLayout) view.findViewById(R.id.delete_layout);
        viewHolder.mainBrandImage = (ImageView) view.findViewById(R.id.dealer_mainbrand_image);

        viewHolder.dealerNameView = (TextView) view.findViewById(R.id.dealer_name);
        viewHolder.mainBrandNameView = (TextView) view.findViewById(R.id.dealer_main_brand);
        viewHolder.deleteImage = (ImageView) view.findViewById(R.id.delete_image);
        view.setTag(viewHolder);
        return view;
    }

    static class DealerItemViewHolder {
        LinearLayout deleteLayout;
        ImageView deleteImage;
        ImageView mainBrandImage;
        TextView dealerNameView;// 经销商名字
        TextView mainBrandNameView;// 地址
    }
}
