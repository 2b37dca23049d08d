/*
 * Binds the items of a BaseAdapter as children of this layout and leaves measuring and placing
 * them to DividerLinearLayout. setAdapter registers a DataSetObserver whose callbacks call
 * setupChildren, which detaches all children, offers them back to the adapter as convertViews and
 * adds one view per position. Item clicks are passed to an OnItemClickListener along with the
 * position. Each guarded method asks PatchProxy first and returns at once when the call is
 * reported as supported.
 */
package com.lorvalix.app.view.linearlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class ListLinearLayout extends DividerLinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    
    public interface OnItemClickListener {
        void onItemClick(ListLinearLayout parent, View view, int position);
    }

    private BaseAdapter mAdapter;


    /**
     * Every change or invalidation from the adapter rebuilds all children.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onChanged() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11111, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setupChildren();
        }

        @Override
        public void onInvalidated() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11112, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            setupChildren();
        }
    };
    /**
     * Detached children waiting to be reused as convertView; views that are not handed out stay
     * here for later rebuilds.
     */
    private final List<View> mViewCache = new ArrayList<View>();
    private OnItemClickListener mOnItemClickListener;

    public ListLinearLayout(Context context) {
        this(context, null);
    }


    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns without touching children when no adapter is set; otherwise the cached views are
     * passed to getView in order, one per position.
     */
    private void setupChildren() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11110, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter == null)
            return;
        // remove all views below, and hold on to them in case they can be re-used
        for (int i = 0; i < getChildCount(); i++)
            mViewCache.add(getChildAt(i));
        removeAllViews(); // turns out, we can just re-add a view after it's been
        // removed
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View sub = null;
            if (mViewCache.size() > 0)
                sub = mViewCache.remove(0);
            final View itemView = mAdapter.getView(i, sub, this);
            // A listener is attached only when one is set and the item is enabled; the else branch
            // clears a listener left on a reused view from an enabled position.
            if (mOnItemClickListener != null && (mAdapter.areAllItemsEnabled() || mAdapter.isEnabled(i))) {
                final int position = i;
                itemView.setOnClickListener(new OnClickListener() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11113, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        ViewClickInjector.viewOnClick(this, v);
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(ListLinearLayout.this, itemView, position);
                    }
                });
            } else if (mOnItemClickListener != null) {
                itemView.setOnClickListener(null);
            }
            // A view still attached to another parent is detached first, since addView throws
            // IllegalStateException for a child that already has a parent.
            if (itemView.getParent() != null)
                ((ViewGroup) itemView.getParent()).removeView(itemView);
            addView(itemView);
        }
    }
    
    
    /**
     * The previous adapter is unregistered before the new one is registered, so only the current
     * adapter triggers rebuilds.
     */
    public void setAdapter(BaseAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 11109, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        this.mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        setupChildren();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Unlike setAdapter, this does not rebuild, so items bound earlier only get click listeners at
     * the next data change or setAdapter call; items that already have one read the current
     * listener at click time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
