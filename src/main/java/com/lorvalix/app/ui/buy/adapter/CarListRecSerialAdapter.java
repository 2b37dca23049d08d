/*
 * Feeds DynamicFloorInfo items into an AdapterView through the classic BaseAdapter contract,
 * showing each item's text in an inflated operate_item_info row. setData replaces the list
 * reference and triggers a refresh. getCount and getItem treat a null list as empty, and getView
 * reuses rows through a ViewHolder stored in the view tag.
 */
package com.lorvalix.app.ui.buy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvadex.netlib.netModel.DynamicFloorModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.util.List;

public class CarListRecSerialAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Context mContext;
    /**
     * The list is not final, because setData swaps the reference rather than copying its contents.
     */
    private List<DynamicFloorModel.DynamicFloorInfo> mList;

    public CarListRecSerialAdapter(Context context,
                                   List<DynamicFloorModel.DynamicFloorInfo> dataInfo) {
        mContext = context;
        mList = dataInfo;
    }

    public void setData(List<DynamicFloorModel.DynamicFloorInfo> dataInfo) {
        if (PatchProxy.proxy(new Object[]{dataInfo}, this, CarListRecSerialAdapter.changeQuickRedirect, false, 4467, new Class[]{List.class},
                Void.TYPE).isSupported) {
            return;
        }
        // notifyDataSetChanged makes the attached view call getCount and getView again with the
        // new list.
        mList = dataInfo;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, CarListRecSerialAdapter.changeQuickRedirect, false, 4468, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return mList != null ? mList.size() : 0;
        }

    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, CarListRecSerialAdapter.changeQuickRedirect, false, 4469, new Class[]{Integer.TYPE},
                Object.class);
        if (result.isSupported) {
            return result.result;
        } else {
            // A null list yields null here, while a non-null list passes the position straight to
            // List.get, which throws if the index is out of range.
            return mList == null ? null : mList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the stable id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, CarListRecSerialAdapter.changeQuickRedirect, false, 4470, new Class[]{Integer.TYPE,
                View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            ViewHolder holder;
            // Inflation runs only when there is no view to recycle. A recycled row already carries
            // its ViewHolder in the tag set here.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(mContext, R.layout.operate_item_info, null);
                holder.textView = convertView.findViewById(R.id.ucar_operate_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Unlike getItem, this reads mList without a null check. It relies on the view only
            // requesting rows for positions below getCount.
            DynamicFloorModel.DynamicFloorInfo product = mList.get(position);
            holder.textView.setText(product.text);
            return convertView;
        }
    }

    /**
     * Caches the row's TextView so rebinding a recycled row skips findViewById.
     */
    public static class ViewHolder {
        public TextView textView;
    }
}
