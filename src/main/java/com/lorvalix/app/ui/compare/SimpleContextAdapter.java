/*
 * Base BaseAdapter that holds a list of items and a Context and turns each item into a row through
 * a BaseItemView from the subclass's getItemHolder. getView reuses the holder stored as a recycled
 * view's tag when its recorded view type matches the position's type; otherwise it builds a new
 * holder. It then pushes the item into the holder and returns the holder's root view. setData
 * swaps the list reference and notifies observers, so callers may pass a new list or mutate the
 * current one and pass it again.
 */
package com.lorvalix.app.ui.compare;

import app.view.base.BaseItemView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleContextAdapter<UIInfo> extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public List<UIInfo> mData;
    public Context mContext;

    public SimpleContextAdapter(List<UIInfo> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6448, new Class[]{}, Integer.TYPE);
        if (proxy.isSupported) {
            return (int) proxy.result;
        }
        return mData != null ? mData.size() : 0;
    }

    @Override
    public UIInfo getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 6449, new Class[]{int.class}, Object.class);
        if (proxy.isSupported) {
            return (UIInfo) proxy.result;
        }
        // Positions at or past the end yield null rather than an exception; for example, position
        // 3 of a 3-item list returns null.
        if (mData != null && position < mData.size()) {
            return mData.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 6450, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        BaseItemView<UIInfo> itemView = null;
        if (null != convertView && convertView.getTag() != null && convertView.getTag() instanceof BaseItemView) {
            itemView = (BaseItemView<UIInfo>) convertView.getTag();
            // only reuse a holder created for the same view type
            if (itemView.getIndex() != getItemViewType(position)) {
                itemView = null;
            }
        }

        if (itemView == null) {
            itemView = getItemHolder(position);
            // The holder's index records its view type for the check above on later reuse.
            itemView.setIndex(getItemViewType(position));
        }
        itemView.setData(getItem(position));
        convertView = itemView.getRootView();
        return convertView;
    }

    public void setData(List<UIInfo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6452, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    public List<UIInfo> getData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6451, new Class[]{}, List.class);
        if (proxy.isSupported) {
            return (List<UIInfo>) proxy.result;
        }
        // A null list yields a new empty list on each call, so additions to that list do not reach
        // the adapter.
        return mData == null ? new ArrayList<>() : mData;
    }

    public abstract BaseItemView<UIInfo> getItemHolder(int position);
}
