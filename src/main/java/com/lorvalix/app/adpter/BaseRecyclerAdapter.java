/*
 * Generic RecyclerView adapter that keeps rows in mItems and can place one optional header view at
 * adapter position 0. While a header is set, every count and index shifts by one: getItemCount
 * adds it, getItemViewType marks position 0, onCreateViewHolder wraps the header view itself, and
 * getRealPosition subtracts one before mItems is read. Subclasses supply the layout, holder
 * factory and per-item binding. Each patched method first asks the Robust PatchProxy whether a
 * patch handles it, and if so returns that result instead.
 */
package com.lorvalix.app.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.ui.buy.adapter.MyHolder;

import java.util.ArrayList;
import java.util.List;

import app.util3.CollectionUtils;

public abstract class BaseRecyclerAdapter<T, H extends MyHolder> extends RecyclerView.Adapter<H> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 头部View
     */
    private View mHeaderView;

    /**
     * Receives only the tapped item, while the overridable onItemClick hook below also gets the
     * view and index.
     */
    public interface OnItemClick<T> {
        void onItemClick(T t);
    }
    public Context mContext;
    /**
     * Checked when rows are bound, so a listener set later only reaches rows bound after that.
     */
    private OnItemClick<T> onItemClick;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    public BaseRecyclerAdapter(Context context, OnItemClick<T> onItemClick) {
        this.mContext = context;
        this.onItemClick = onItemClick;
    }

    /**
     * Holds only the normal rows, indexed without the header offset; editing it directly sends no
     * change notification.
     */
    public ArrayList<T> mItems = new ArrayList<>();

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setHeaderView(View headerView) {
        if (PatchProxy.proxy(new Object[]{headerView}, this, changeQuickRedirect, false, 39, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mHeaderView = headerView;
        // The header takes adapter position 0, so existing rows are reported as shifted down by
        // one.
        notifyItemInserted(0);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public abstract int getLayoutId();

    /**
     * Called with both the inflated item layout and the header view, so implementations must
     * accept either.
     */
    public abstract H getViewHolder(View itemView);

    public abstract void onBindViewMyHolder(H holder, final int position, T bean);

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 42, new Class[]{MyHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        // With a header, layout position 3 maps to item 2. The index is captured here, so the
        // click handler uses the value from bind time.
        final int pos = getRealPosition(holder);
        onBindViewMyHolder(holder, pos, mItems.get(pos));
        if (onItemClick != null) {
            holder.itemView.setOnClickListener((v) -> {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(pos), v}, this, changeQuickRedirect, false, 47, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ViewClickInjector.viewOnClick(null, v);
                if (CollectionUtils.isCollectionEmpty(mItems)) {
                    return;
                }
                // The list may have shrunk since binding, so a stale index is dropped instead of
                // making get throw.
                if (pos >= mItems.size()) {
                    return;
                }
                T t = mItems.get(pos);
                onItemClick.onItemClick(t);
                // The interface callback runs first, then the subclass hook with the view and item
                // index.
                onItemClick(t, v, pos);
            });
        }
    }

    public void onItemClick(T data, View view, int position) {
    }

    public void concatItems(List<T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 44, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the items unchanged and sends no notification.
        if (list == null || list.isEmpty()) {
            return;
        }
        this.mItems.addAll(list);
        notifyDataSetChanged();
    }

    public void refreshItems(List<T> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 45, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing happens before the null check, so a null or empty list empties the adapter;
        // both paths notify.
        mItems.clear();
        if (list == null || list.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        this.mItems.addAll(list);
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 41, new Class[]{ViewGroup.class, Integer.TYPE}, MyHolder.class);
        if (proxy.isSupported) {
            return (H) proxy.result;
        }
        //如果有headerView且为第一个
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return getViewHolder(mHeaderView);
        }
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return getViewHolder(view);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 43, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Five items plus a header give a count of six.
        return mHeaderView == null ? mItems.size() : mItems.size() + 1;
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 40, new Class[]{RecyclerView.ViewHolder.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int position = holder.getLayoutPosition();
        return mHeaderView == null ? position : position - 1;
    }


    @Override
    public int getItemViewType(int position) {
        //如果没有headerview
        if (mHeaderView == null) {
            //返回普通布局
            return TYPE_NORMAL;
        }
        // Position 0 is the header only while a header view is set.
        if (position == 0) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }
}
