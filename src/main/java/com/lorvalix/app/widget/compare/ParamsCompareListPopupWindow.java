/*
 * Shows a popup grid of strings. Tapping an item passes the click to the registered listener, then
 * dismisses the popup. setDataList copies the strings into the list behind the adapter, refreshes
 * it and sets the popup height from the number of grid rows. showAtLocation(view, anchor) uses
 * that height to place the popup just above the anchor, right-aligned with it. setDataList must
 * therefore run before the popup is shown, or the placement uses whatever height was set before.
 */
package com.lorvalix.app.widget.compare;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.lorvalix.app.R;
import com.lorvalix.app.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class ParamsCompareListPopupWindow extends PopupWindow {
    private final Context mContext;
    private final GridView vGridData;
    private final ArrayAdapter<String> mAdapter;
    /**
     * The adapter reads this list directly. getDataList returns it as is, so a caller's changes to
     * it skip both the adapter refresh and the height update.
     */
    private final List<String> mDataList = new ArrayList<>();
    private AdapterView.OnItemClickListener mOnItemClickListener;

    public ParamsCompareListPopupWindow(Context context) {
        super(context);
        mContext = context;
        View contentView = View.inflate(mContext, R.layout.layout_params_compare_popupwindow, null);
        vGridData = (GridView) contentView.findViewById(R.id.params_compare_popup_metrics_grid_view);
        mAdapter = new ArrayAdapter<>(mContext, R.layout.layout_params_compare_popupwindow_item, R.id.text, mDataList);
        vGridData.setAdapter(mAdapter);
        vGridData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(parent, view, position, id);
                }
                // Dismisses after the listener runs, whether or not a listener is set.
                dismiss();
            }
        });
        contentView.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY));
        setContentView(contentView);
        setPopupWindowStyle();
    }

    private void setPopupWindowStyle() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the popup receive key events, so the back key dismisses it.
        setFocusable(true);
        // A transparent background, so only the inflated layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.metric_pop_animation);
    }

    public List<String> getDataList() {
        return mDataList;
    }

    public void setDataList(List<String> dataList) {
        if (dataList == null) {
            return;
        }
        mDataList.clear();
        mDataList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
        setPopupWindowHeight(mContext, vGridData);
    }

    /** Scrolls the grid to the given title, when it is in the list. */
    public void setSelection(String title) {
        // indexOf uses equals and takes the first match. An unknown title leaves the grid where it
        // is.
        int index = mDataList.indexOf(title);
        if (index >= 0) {
            vGridData.setSelection(index);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setPopupWindowHeight(Context context, GridView childAt) {
        ListAdapter listAdapter = childAt.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int listViewHeight = 0;
        int colunms = childAt.getNumColumns();
        // Counts one 35dp row for each group of colunms items. Example: 7 items in 3 columns gives
        // i = 0, 3 and 6, so 3 rows and 105dp.
        for (int i = 0; i < listAdapter.getCount(); i = i + colunms) {
            listViewHeight += DimenUtils.dp2px(context, 35);
        }
        // Adds 30dp to the row total. Example: 105dp + 30dp = 135dp. An empty list gives 30dp.
        int totalHeight = listViewHeight + DimenUtils.dp2px(context, 30);
        setHeight(totalHeight);
    }

    /**
     * Puts the popup's bottom edge at the anchor's top, using the height set by
     * setPopupWindowHeight, and its right edge at the anchor's right edge: with Gravity.RIGHT the x
     * offset counts from the right, so the popup's own width does not matter.
     */
    public void showAtLocation(View view, View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The distance from the root view's right edge to the anchor's right edge. Example: root
        // width 1080, anchor at x 800 with width 200, gives 80.
        int rightOffset = view.getRootView().getWidth() - location[0] - anchor.getWidth();
        int measuredHeight = getHeight();
        // With Gravity.TOP, y counts from the top, so subtracting the popup height puts its bottom
        // edge at the anchor's top.
        showAtLocation(view, Gravity.RIGHT | Gravity.TOP, rightOffset, location[1] - measuredHeight);
    }

}
