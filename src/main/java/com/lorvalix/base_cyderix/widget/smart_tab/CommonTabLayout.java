/*
 * Lays out TextView tabs in one horizontal LinearLayout, which is the scroll view's only child.
 * setTitleLabels rebuilds all tabs from a copy of the list and then selects one. scrollToTab is
 * the one place that changes the selection: it marks the chosen tab selected and bold, clears the
 * others, and scrolls the chosen tab towards the centre.
 */
package com.lorvalix.base_cyderix.widget.smart_tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.animation.ItemModel;

/**
 * The photo viewer's category strip: one tab per category ("外观(12)"), the selected one bold, a tap
 * selects it and reports the view and position to the click listener.
 */
public class CommonTabLayout extends HorizontalScrollView {
    public interface OnTabClickListener {
        void onTabClick(View view, int position);
    }

    private final LinearLayout strip;
    private final List<TextView> tabs = new ArrayList<>();
    private List<ItemModel> mTabDatas = new ArrayList<>();
    /**
     * Stays -1 while no tab is selected, as after an empty or null list.
     */
    private int mCurrTabIndex = -1;
    private OnTabClickListener onTabClickListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip);
    }

    public void setTitleLabels(List<ItemModel> labels) {
        setTitleLabels(labels, 0);
    }

    public void setTitleLabels(List<ItemModel> labels, int selected) {
        strip.removeAllViews();
        tabs.clear();
        // The list is copied, so later edits to the caller's list leave the tabs and getmTabDatas
        // unchanged.
        mTabDatas = labels == null ? new ArrayList<>() : new ArrayList<>(labels);
        for (int i = 0; i < mTabDatas.size(); i++) {
            final int position = i;
            ItemModel item = mTabDatas.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(item.getId() + (item.getLabel() == null ? "" : item.getLabel()));
            // 10dp of horizontal padding on each side, converted to pixels.
            int pad = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            // The selection changes before the listener runs, so getmCurrTabIndex already returns
            // the tapped tab inside the callback.
            tab.setOnClickListener(v -> {
                scrollToTab(position);
                if (onTabClickListener != null) {
                    onTabClickListener.onTabClick(v, position);
                }
            });
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        mCurrTabIndex = -1;
        if (!tabs.isEmpty()) {
            // The index is clamped into range: selected 5 with three tabs selects tab 2, and a
            // negative value selects tab 0.
            scrollToTab(Math.max(0, Math.min(selected, tabs.size() - 1)));
        }
    }

    /** Selects the tab and scrolls the strip so it is in view. */
    public void scrollToTab(int index) {
        // An out-of-range index is ignored and leaves the current selection as it was.
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        mCurrTabIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
            tabs.get(i).setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        final TextView tab = tabs.get(index);
        // Posted so the tab's left and width come from a finished layout. For example, view width
        // 1080, tab left 900 and tab width 200 give 900 - 440 = 460; tabs near the start clamp to
        // 0.
        post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0));
    }

    public int getmCurrTabIndex() {
        return mCurrTabIndex;
    }

    /**
     * Returns the internal copy made by setTitleLabels.
     */
    public List<ItemModel> getmTabDatas() {
        return mTabDatas;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }
}
