/*
 * A vertically scrolling tab list: a NestedScrollView whose only child is a vertical VTabStrip,
 * filled with one view per title by a TabProvider. By default the provider is an
 * InflatingTabProvider built from the layout and text-view ids in the XML attributes. Otherwise
 * one must be set with setCustomTabView before setTitles, which calls it directly. setTitles adds
 * the tab views, gives each the shared internal click listener and styles the first as selected. A
 * click resolves the view to its strip index, notifies the OnTabClickListener, then scrollToTab
 * scrolls to the tab and restyles every tab.
 */
package com.lorvalix.base_cyderix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.util4.ViewMarginUtils;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lorvalix.base_cyderix.R;

import java.util.List;

/**
 * 【垂直】选项卡布局
 */
public class VTabLayout extends NestedScrollView {

    //region 常量

    private static final int TAB_VIEW_TEXT_SIZE_SP = 14;

    //endregion

    //region 字段

    public final VTabStrip tabStrip;

    /**
     * When true, scrolling centres the selected tab in the viewport; when false, it puts the tab's
     * top margin edge at the top. Defaults to true.
     */
    private final boolean autoCenter;
    /**
     * Background colours for unselected and selected TextView tabs; 0, the default when the
     * attribute is absent, means the background is left unchanged.
     */
    private final int defaultBackColor;
    private final int selectBackColor;
    /**
     * Both sizes are read with getInteger, so the attribute is a plain number applied later in sp
     * units, not a dimension; each defaults to 14.
     */
    private final float tabViewTextSize;
    private final float selectTabTextSize;
    private TabProvider tabProvider;
    private OnTabClickListener onTabClickListener;
    /**
     * One instance shared by every tab view; it finds the clicked tab by comparing the view
     * against the strip's children.
     */
    private final TabClickListener internalTabClickListener;

    //endregion

    //region 构造方法

    public VTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public VTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setVerticalScrollBarEnabled(false);
        getResources().getDisplayMetrics();
        // The strip is built from the same attribute set as this layout.
        tabStrip = new VTabStrip(context, attrs);

        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.VTabLayout, defStyleAttr, 0);
        // -1 marks an absent attribute; without a layout id no provider is created here and
        // tabProvider stays null.
        int idTextLayout = t.getResourceId(R.styleable.VTabLayout_v_tabTextLayoutId, -1);
        int idTextView = t.getResourceId(R.styleable.VTabLayout_v_tabTextViewId, -1);
        defaultBackColor = t.getColor(R.styleable.VTabLayout_v_defaultTabBack, 0);
        selectBackColor = t.getColor(R.styleable.VTabLayout_v_selectTabBack, 0);
        autoCenter = t.getBoolean(R.styleable.VTabLayout_v_autoCenter, true);
        tabViewTextSize = t.getInteger(R.styleable.VTabLayout_v_defaultTabTextSize, TAB_VIEW_TEXT_SIZE_SP);
        selectTabTextSize = t.getInteger(R.styleable.VTabLayout_v_selectTabTextSize, TAB_VIEW_TEXT_SIZE_SP);
        t.recycle();
        if (idTextLayout != -1)
            setCustomTabView(idTextLayout, idTextView);
        internalTabClickListener = new TabClickListener();

        // Fill-viewport stretches the strip to at least the viewport height when the tabs are
        // shorter than it.
        setFillViewport(true);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    //endregion

    //region 方法

    /**
     * 滚动到指定索引
     */
    private void scrollToTabIndex(int index) {
        int tabStripChildCount = tabStrip.getChildCount();
        // Out-of-range indexes, including any index on an empty strip, leave the scroll position
        // unchanged.
        if (index < 0 || index >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(index);

        // With autoCenter, the offset is half the child's outer height minus half this view's
        // height. Example: outer height 100, view height 600, child top 1000, top margin 10 gives
        // -250 + 990 = 740. That puts the span 990..1090 centred in the window 740..1340.
        // NestedScrollView clamps the value to its scroll range, so tabs near either end stop at
        // the edge.
        int tag = autoCenter ? (ViewMarginUtils.getOuterHeight(selectedChild) / 2) - (getHeight() / 2) : 0;
        int tab = tag + (ViewMarginUtils.getTop(selectedChild) - ViewMarginUtils.getTopMargin(selectedChild));
        scrollTo(0, tab);
    }

    /**
     * 滚动到指定选项卡
     *
     * @param index 选项卡索引
     */
    public void scrollToTab(int index) {
        // Scrolls first, then updates every child. Each child gets its selected state, but only
        // TextView children get the text size and background changes.
        scrollToTabIndex(index);
        int tabStripChildCount = tabStrip.getChildCount();
        for (int i = 0; i < tabStripChildCount; i++) {
            if (tabStrip.getChildAt(i) instanceof TextView) {
                TextView tv = (TextView) tabStrip.getChildAt(i);
                if (index == i) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTabTextSize);
                    // A zero colour skips the call, so the tab keeps whatever background it
                    // already has.
                    if (selectBackColor != 0) {
                        tv.setBackgroundColor(selectBackColor);
                    }
                } else {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabViewTextSize);
                    if (defaultBackColor != 0) {
                        tv.setBackgroundColor(defaultBackColor);
                    }
                }
            }
            // Runs for every child, not only TextViews, so state-list drawables in custom tab
            // layouts follow the selection.
            tabStrip.getChildAt(i).setSelected(index == i);
        }
    }


    /**
     * 设置选项卡标题集合
     *
     * @param titles 选项卡标题集合数据
     */
    public void setTitles(String[] titles) {
        // Appends to the views already in the strip, unlike the List overload, which removes them
        // first.
        for (int i = 0; i < titles.length; i++) {
            View v = tabProvider.createTabView(tabStrip, i, titles[i]);
            if (v == null) {
                throw new IllegalStateException("tabView is null.");
            }

            // InflatingTabProvider inflates against the strip without attaching, which gives the
            // view LinearLayout params. CENTER gravity then centres the tab horizontally in the
            // vertical strip.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.gravity = Gravity.CENTER;

            if (internalTabClickListener != null) {
                v.setOnClickListener(internalTabClickListener);
            }

            tabStrip.addView(v);

            // Only the first tab gets selected styling here, and no scroll happens; later tabs
            // keep their inflated appearance until scrollToTab restyles them.
            if (i == 0) {
                v.setSelected(true);
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTabTextSize);
                    if (selectBackColor != 0) {
                        tv.setBackground(new ColorDrawable(selectBackColor));
                    }
                }
            }
        }
    }

    /**
     * 设置选项卡集合数据
     *
     * @param titles 选项卡数据集合
     */
    public void setTitles(List<String> titles) {
        // Clearing first makes each call replace the tab set, so strip indexes match list indexes.
        tabStrip.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            View v = tabProvider.createTabView(tabStrip, i, titles.get(i));
            if (v == null) {
                throw new IllegalStateException("tabView is null.");
            }

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.gravity = Gravity.CENTER;

            if (internalTabClickListener != null) {
                v.setOnClickListener(internalTabClickListener);
            }

            tabStrip.addView(v);

            if (i == 0) {
                v.setSelected(true);
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTabTextSize);
                    if (selectBackColor != 0) {
                        tv.setBackgroundColor(selectBackColor);
                    }
                }
            }
        }
    }

    /**
     * 设置自定义选项卡布局
     *
     * @param idTextLayout 选项卡布局id
     * @param idTextView   显示文本的控件id
     */
    public void setCustomTabView(int idTextLayout, int idTextView) {
        // Affects only tabs created by later setTitles calls; existing tab views are not rebuilt.
        tabProvider = new InflatingTabProvider(getContext(), idTextLayout, idTextView);
    }

    /**
     * 设置选项卡点击事件
     *
     * @param listener 选项卡点击事件
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    //endregion

    //region 内部类

    /**
     * 选项卡点击事件
     */
    public interface OnTabClickListener {
        /**
         * 选项卡被点击
         *
         * @param position 点击索引
         */
        void onTabClicked(int position);
    }

    /**
     * 选项卡视图提供者
     */
    public interface TabProvider {
        /**
         * 创建选项卡视图
         *
         * @param parent    父视图
         * @param position  选项卡位置
         * @param tabString 选项卡文本
         * @return {@link View}
         */
        View createTabView(ViewGroup parent, int position, String tabString);
    }

    /**
     * 填充器选项卡视图提供者
     */
    public static class InflatingTabProvider implements TabProvider {
        /**
         * Builds a tab by inflating layoutId against the parent without attaching it. It then
         * looks up textViewId inside the result, or uses the root itself when that lookup fails
         * and the root is a TextView. It sets the title when a TextView was found. With layoutId
         * -1 it returns null, which setTitles rejects with IllegalStateException.
         */
        public final LayoutInflater inflater;

        public final int layoutId;

        public final int textViewId;

        public InflatingTabProvider(Context context, int layoutId, int textViewId) {
            this.inflater = LayoutInflater.from(context);
            this.layoutId = layoutId;
            this.textViewId = textViewId;
        }

        @Override
        public View createTabView(ViewGroup parent, int position, String tabString) {
            View layout = null;
            TextView textView = null;
            if (layoutId != -1)
                layout = inflater.inflate(layoutId, parent, false);
            if (textViewId != -1 && layout != null) {
                textView = layout.findViewById(textViewId);
            }
            if (textView == null && layout instanceof TextView) {
                textView = (TextView) layout;
            }

            if (textView != null) {
                textView.setText(tabString);
            }

            return layout;
        }
    }

    /**
     * Compares the clicked view by identity with each strip child. It calls the external listener
     * before scrollToTab, so the listener runs while the previous selection styling is still
     * shown. Views not in the strip are ignored.
     */
    public class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Called before the tab lookup, for every click, with this listener and the clicked
            // view.
            ViewClickInjector.viewOnClick(this, v);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClicked(i);
                    }
                    scrollToTab(i);
                    return;
                }

            }

        }
    }

    //endregion
}
