/*
 * A LinearLayout row that inflates view_list_title into itself, binds its title, brand and count
 * TextViews through ButterKnife, and reports taps anywhere on the row to an optional listener.
 * Everything is wired inside the constructor through initView, so the setters can be called as
 * soon as the item is built. Each method first asks Robust's PatchProxy whether a hot patch
 * handles the call, and returns early if it does.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SubscriptionItem extends LinearLayout {

    /**
     * Patch redirect consulted by PatchProxy.proxy at the top of each method; when it handles a
     * call, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Context mContext;
    private final LayoutInflater mLayoutInflater;

    @Bind(R.id.screen_list_title)
    public TextView mScreenListTitle;
    @Bind(R.id.screen_list_brand)
    public TextView mScreenListBrand;
    @Bind(R.id.car_list_count)
    public TextView mCarListCount;
    private OnSubscriptionItemListener onSubscriptionItemListener;

    public SubscriptionItem(Context context) {
        // Delegates with null attributes so that code-created items also pass through initView.
        this(context, null);
    }

    public SubscriptionItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Must be assigned before initView runs, because initView inflates with this inflater.
        mLayoutInflater = LayoutInflater.from(mContext);
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With this as root and attaching on, the layout's views become children of this item and
        // inflate returns the item itself, so the bind below searches the item's own tree.
        View inflate = mLayoutInflater.inflate(R.layout.view_list_title, this);
        ButterKnife.bind(this, inflate);

        // The listener sits on the whole row, not on any single TextView, so a tap anywhere on the
        // row counts.
        this.setOnClickListener(new View.OnClickListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12609, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Called with the anonymous listener as first argument, before the app callback
                // runs.
                ViewClickInjector.viewOnClick(this, v);
                // A tap made before any listener is registered only reaches the injector call
                // above.
                if (onSubscriptionItemListener != null) {
                    onSubscriptionItemListener.onClick();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null silences the callback.
     */
    public void setOnSubscriptionItemListener(OnSubscriptionItemListener onSubscriptionItemListener) {
        this.onSubscriptionItemListener = onSubscriptionItemListener;
    }

    public void setScreenListBrandText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12605, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mScreenListBrand.setText(text);
    }

    public void setScreenListBrandTextColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Applies one fixed color; nothing in this class sets a different brand color later.
        mScreenListBrand.setTextColor(Color.parseColor("#2F3540"));
    }

    public void setCarListCount(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12606, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Setting a count also makes the count view visible, and nothing in this class hides it
        // again.
        mCarListCount.setVisibility(VISIBLE);
        mCarListCount.setText(s);
    }

    public void setScreenListTitle(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12607, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mScreenListTitle.setText(s);
    }

    /**
     * The callback carries no arguments, so a caller that handles several items needs a separate
     * listener for each one.
     */
    public interface OnSubscriptionItemListener {
        void onClick();
    }
}
