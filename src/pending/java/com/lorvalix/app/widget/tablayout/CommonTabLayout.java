package com.lorvalix.app.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.app.widget.tablayout.listener.CustomTabEntity;
import com.lorvalix.app.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width text tabs: setTabData fills it, a tap selects a tab (bold) and reports it
 * to the listener (select, or reselect when it already was the current one).
 */
public class CommonTabLayout extends LinearLayout {
    private final List<TextView> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<? extends CustomTabEntity> tabEntities) {
        removeAllViews();
        tabs.clear();
        if (tabEntities == null) {
            return;
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        setCurrentTab(Math.min(currentTab, tabs.size() - 1));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = Math.max(currentTab, 0);
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == this.currentTab);
            tabs.get(i).setTypeface(i == this.currentTab ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }
}
