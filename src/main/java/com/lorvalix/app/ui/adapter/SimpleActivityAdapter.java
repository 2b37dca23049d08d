/*
 * Generic base adapter that turns a list of UIInfo items into rows through BaseItemView holders
 * provided by subclasses. getView reuses a holder found in the convert view's tag when its stored
 * index equals the row's view type. Otherwise it asks getItemHolder for a new holder and stamps it
 * with that type. It then pushes the item into the holder and returns the holder's root view.
 * setData swaps the list reference and rebinds.
 */
package com.lorvalix.app.ui.adapter;

import app.view.base.BaseItemView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:简单的适配器
 */
public abstract class SimpleActivityAdapter<UIInfo> extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public BaseActivity mActivity;
    public List<UIInfo> mData;

    public SimpleActivityAdapter(List<UIInfo> list, BaseActivity baseActivity) {
        this.mData = list;
        this.mActivity = baseActivity;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3950, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        List<UIInfo> list = this.mData;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Called only when no matching holder can be reused, and must return a holder for the given
     * position.
     */
    public abstract BaseItemView<UIInfo> getItemHolder(int i);

    @Override // android.widget.Adapter
    public UIInfo getItem(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 3951, new Class[]{Integer.TYPE}, Object.class);
        // Returns null for a null list or an index at or beyond the size, while a negative index
        // still reaches List.get and throws.
        return proxy.isSupported ? (UIInfo) proxy.result : (this.mData == null || i >= this.mData.size()) ? null : this.mData.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 3952, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        BaseItemView<UIInfo> baseItemView = (view == null || view.getTag() == null || !(view.getTag() instanceof BaseItemView)) ? null : (BaseItemView) view.getTag();
        // BaseAdapter's default getItemViewType returns 0 for every row, so unless a subclass
        // overrides it, every tagged holder matches and is reused.
        if (baseItemView == null || baseItemView.getIndex() != getItemViewType(i)) {
            baseItemView = getItemHolder(i);
            baseItemView.setIndex(getItemViewType(i));
        }
        baseItemView.setData(getItem(i));
        return baseItemView.getRootView();
    }

    public void setData(List<UIInfo> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3954, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = list;
        notifyDataSetChanged();
    }

    public List<UIInfo> getData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3953, new Class[0], List.class);
        // A null list yields a new empty list that is not stored, so items added to it never reach
        // the adapter.
        return proxy.isSupported ? (List) proxy.result : this.mData == null ? new ArrayList() : this.mData;
    }
}
