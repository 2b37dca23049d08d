/*
 * Builds a grid of tappable cells, each showing the text and description of one search item, and
 * reports a tapped item to a listener. setData lays out two to six items as one horizontal row or
 * as two stacked rows. It uses three factory methods that inflate the same item layout and differ
 * only in horizontal margins, so neighbouring cells end up 10dp apart. Each cell gets its own
 * SeriesClickListener holding its item; a tap records an analytics event named by cleanScreen and
 * then passes the item and that flag to the OnQuickScreenListener. setQuickScreenListener may be
 * called before or after setData, since both values are read at tap time.
 */
package com.lorvalix.app.widget.buy;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.netlib.model.SearchItemListModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.listener.OnQuickScreenListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import app.params.RequestParams;

public class CarListCarSeriesView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set through setQuickScreenListener. It picks which analytics event a tap records and is
     * forwarded to the listener along with the item.
     */
    private boolean cleanScreen;
    /**
     * May stay null; taps are then still tracked but reach no listener.
     */
    private OnQuickScreenListener quickScreenListener;

    /**
     * Constructor for creating the view in code; the two below take XML attributes and a default
     * style attribute.
     */
    public CarListCarSeriesView(Context context) {
        super(context);
    }

    /**
     * Cell for a middle position, with a 5dp margin on both sides. It sits 10dp from each
     * neighbour whose facing margin is also 5dp.
     */
    private View centerViewCreator() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12702, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Width 0 with weight 1 makes the cells of a row split its width evenly, whatever their
        // content; height is fixed at 50dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, dip2px(50), 1.0f);
        layoutParams.setMargins(dip2px(5), 0, dip2px(5), 0);
        // Inflating with a null parent drops the layout params of the item layout's root, which is
        // why params are set right after.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.car_list_carseries_item, null);
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before the int
     * cast truncates, which rounds to the nearest pixel for positive values. For example, 15dp at
     * density 2.75 gives 41.25 + 0.5 = 41.75, cast to 41. Likewise, 50dp at density 3 gives 150.5,
     * cast to 150.
     */
    private int dip2px(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i)}, this, changeQuickRedirect, false, 12703, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        Resources resources = getContext().getResources();
        return (int) ((i * resources.getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Cell for the first position in a row. It has no left margin, because the 15dp padding set in
     * setData already forms that edge, and a 5dp margin on the right.
     */
    private View leftViewCreator() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12700, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, dip2px(50), 1.0f);
        layoutParams.setMargins(0, 0, dip2px(5), 0);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.car_list_carseries_item, null);
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    /**
     * Cell for the last position in a row: 5dp on the left to meet the previous cell's 5dp, and
     * none on the right.
     */
    private View rightViewCreator() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12701, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, dip2px(50), 1.0f);
        layoutParams.setMargins(dip2px(5), 0, 0, 0);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.car_list_carseries_item, null);
        inflate.setLayoutParams(layoutParams);
        return inflate;
    }

    // Two or three items go in a single row; four to six items are split over two rows.
    public void setData(List<SearchItemListModel> list) {
        // A hot patch for this method, if installed, replaces the whole layout step and leaves the
        // current cells untouched.
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 12699, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input clears the cells of an earlier call and shows nothing.
        removeAllViews();
        if (list == null || list.isEmpty()) {
            return;
        }
        // A list of one item, or of more than six, ends up with no cells and only the padding.
        // 15dp on every side, reapplied on each call.
        setPadding(dip2px(15), dip2px(15), dip2px(15), dip2px(15));
        int size = list.size();
        if (size == 2) {
            // The two cells sit side by side and share the width
            // equally.
            setOrientation(LinearLayout.HORIZONTAL);
            // Each cell finds its two TextViews by id inside its own inflated item, so
            // car_list_carseries_item must contain tvText and tvDescription.
            View leftView = leftViewCreator();
            TextView leftText = (TextView) leftView.findViewById(R.id.tvText);
            TextView leftDesc = (TextView) leftView.findViewById(R.id.tvDescription);
            leftText.setText(list.get(0).getText());
            leftDesc.setText(list.get(0).getDescription());
            // A new listener per cell captures that cell's item, so a tap reports exactly the item
            // shown in it.
            leftView.setOnClickListener(new SeriesClickListener(list.get(0)));
            View rightView = rightViewCreator();
            TextView rightText = (TextView) rightView.findViewById(R.id.tvText);
            TextView rightDesc = (TextView) rightView.findViewById(R.id.tvDescription);
            rightText.setText(list.get(1).getText());
            rightDesc.setText(list.get(1).getDescription());
            rightView.setOnClickListener(new SeriesClickListener(list.get(1)));
            addView(leftView);
            addView(rightView);
        } else if (size == 3) {
            setOrientation(LinearLayout.HORIZONTAL);
            View leftView = leftViewCreator();
            TextView leftText = (TextView) leftView.findViewById(R.id.tvText);
            TextView leftDesc = (TextView) leftView.findViewById(R.id.tvDescription);
            leftText.setText(list.get(0).getText());
            leftDesc.setText(list.get(0).getDescription());
            leftView.setOnClickListener(new SeriesClickListener(list.get(0)));
            View centerView = centerViewCreator();
            TextView centerText = (TextView) centerView.findViewById(R.id.tvText);
            TextView centerDesc = (TextView) centerView.findViewById(R.id.tvDescription);
            centerText.setText(list.get(1).getText());
            centerDesc.setText(list.get(1).getDescription());
            centerView.setOnClickListener(new SeriesClickListener(list.get(1)));
            View rightView = rightViewCreator();
            TextView rightText = (TextView) rightView.findViewById(R.id.tvText);
            TextView rightDesc = (TextView) rightView.findViewById(R.id.tvDescription);
            rightText.setText(list.get(2).getText());
            rightDesc.setText(list.get(2).getDescription());
            rightView.setOnClickListener(new SeriesClickListener(list.get(2)));
            addView(leftView);
            addView(centerView);
            addView(rightView);
        } else if (size != 4) {
            if (size != 5) {
                if (size == 6) {
                    // The container stacks two horizontal rows of
                    // three cells each. Rows added without params get match_parent width and
                    // wrap_content height from the vertical parent.
                    setOrientation(LinearLayout.VERTICAL);
                    LinearLayout topRow = new LinearLayout(getContext());
                    topRow.setOrientation(LinearLayout.HORIZONTAL);
                    View topLeftView = leftViewCreator();
                    TextView topLeftText = (TextView) topLeftView.findViewById(R.id.tvText);
                    TextView topLeftDesc = (TextView) topLeftView.findViewById(R.id.tvDescription);
                    topLeftText.setText(list.get(0).getText());
                    topLeftDesc.setText(list.get(0).getDescription());
                    topLeftView.setOnClickListener(new SeriesClickListener(list.get(0)));
                    View topCenterView = centerViewCreator();
                    TextView topCenterText = (TextView) topCenterView.findViewById(R.id.tvText);
                    TextView topCenterDesc = (TextView) topCenterView.findViewById(R.id.tvDescription);
                    topCenterText.setText(list.get(1).getText());
                    topCenterDesc.setText(list.get(1).getDescription());
                    topCenterView.setOnClickListener(new SeriesClickListener(list.get(1)));
                    View topRightView = rightViewCreator();
                    TextView topRightText = (TextView) topRightView.findViewById(R.id.tvText);
                    TextView topRightDesc = (TextView) topRightView.findViewById(R.id.tvDescription);
                    topRightText.setText(list.get(2).getText());
                    topRightDesc.setText(list.get(2).getDescription());
                    topRightView.setOnClickListener(new SeriesClickListener(list.get(2)));
                    topRow.addView(topLeftView);
                    topRow.addView(topCenterView);
                    topRow.addView(topRightView);
                    LinearLayout bottomRow = new LinearLayout(getContext());
                    bottomRow.setOrientation(LinearLayout.HORIZONTAL);
                    View bottomLeftView = leftViewCreator();
                    TextView bottomLeftText = (TextView) bottomLeftView.findViewById(R.id.tvText);
                    TextView bottomLeftDesc = (TextView) bottomLeftView.findViewById(R.id.tvDescription);
                    bottomLeftText.setText(list.get(3).getText());
                    bottomLeftDesc.setText(list.get(3).getDescription());
                    bottomLeftView.setOnClickListener(new SeriesClickListener(list.get(3)));
                    View bottomCenterView = centerViewCreator();
                    TextView bottomCenterText = (TextView) bottomCenterView.findViewById(R.id.tvText);
                    TextView bottomCenterDesc = (TextView) bottomCenterView.findViewById(R.id.tvDescription);
                    bottomCenterText.setText(list.get(4).getText());
                    bottomCenterDesc.setText(list.get(4).getDescription());
                    bottomCenterView.setOnClickListener(new SeriesClickListener(list.get(4)));
                    View bottomRightView = rightViewCreator();
                    TextView bottomRightText = (TextView) bottomRightView.findViewById(R.id.tvText);
                    TextView bottomRightDesc = (TextView) bottomRightView.findViewById(R.id.tvDescription);
                    bottomRightText.setText(list.get(5).getText());
                    bottomRightDesc.setText(list.get(5).getDescription());
                    bottomRightView.setOnClickListener(new SeriesClickListener(list.get(5)));
                    // This 10dp top padding is the only vertical gap between the rows, since the
                    // cells carry no top or bottom margin.
                    bottomRow.setPadding(0, dip2px(10), 0, 0);
                    bottomRow.addView(bottomLeftView);
                    bottomRow.addView(bottomCenterView);
                    bottomRow.addView(bottomRightView);
                    addView(topRow);
                    addView(bottomRow);
                }
            } else {
                // Five items go two on top and three below. Each top cell therefore takes half the
                // row width and each bottom cell a third.
                setOrientation(LinearLayout.VERTICAL);
                LinearLayout topRow = new LinearLayout(getContext());
                topRow.setOrientation(LinearLayout.HORIZONTAL);
                View topLeftView = leftViewCreator();
                TextView topLeftText = (TextView) topLeftView.findViewById(R.id.tvText);
                TextView topLeftDesc = (TextView) topLeftView.findViewById(R.id.tvDescription);
                topLeftText.setText(list.get(0).getText());
                topLeftDesc.setText(list.get(0).getDescription());
                topLeftView.setOnClickListener(new SeriesClickListener(list.get(0)));
                View topRightView = rightViewCreator();
                TextView topRightText = (TextView) topRightView.findViewById(R.id.tvText);
                TextView topRightDesc = (TextView) topRightView.findViewById(R.id.tvDescription);
                topRightText.setText(list.get(1).getText());
                topRightDesc.setText(list.get(1).getDescription());
                topRightView.setOnClickListener(new SeriesClickListener(list.get(1)));
                topRow.addView(topLeftView);
                topRow.addView(topRightView);
                LinearLayout bottomRow = new LinearLayout(getContext());
                bottomRow.setOrientation(LinearLayout.HORIZONTAL);
                View bottomLeftView = leftViewCreator();
                TextView bottomLeftText = (TextView) bottomLeftView.findViewById(R.id.tvText);
                TextView bottomLeftDesc = (TextView) bottomLeftView.findViewById(R.id.tvDescription);
                bottomLeftText.setText(list.get(2).getText());
                bottomLeftDesc.setText(list.get(2).getDescription());
                bottomLeftView.setOnClickListener(new SeriesClickListener(list.get(2)));
                View bottomCenterView = centerViewCreator();
                TextView bottomCenterText = (TextView) bottomCenterView.findViewById(R.id.tvText);
                TextView bottomCenterDesc = (TextView) bottomCenterView.findViewById(R.id.tvDescription);
                bottomCenterText.setText(list.get(3).getText());
                bottomCenterDesc.setText(list.get(3).getDescription());
                bottomCenterView.setOnClickListener(new SeriesClickListener(list.get(3)));
                View bottomRightView = rightViewCreator();
                TextView bottomRightText = (TextView) bottomRightView.findViewById(R.id.tvText);
                TextView bottomRightDesc = (TextView) bottomRightView.findViewById(R.id.tvDescription);
                bottomRightText.setText(list.get(4).getText());
                bottomRightDesc.setText(list.get(4).getDescription());
                bottomRightView.setOnClickListener(new SeriesClickListener(list.get(4)));
                // Same 10dp gap between rows as in the four- and six-item layouts.
                bottomRow.setPadding(0, dip2px(10), 0, 0);
                bottomRow.addView(bottomLeftView);
                bottomRow.addView(bottomCenterView);
                bottomRow.addView(bottomRightView);
                addView(topRow);
                addView(bottomRow);
            }
        } else {
            // Four items form a 2 by 2 grid, with items 0 and 1 on top and 2 and 3 below. Each row
            // uses only the left and right cell factories, so each cell is half a row wide.
            setOrientation(LinearLayout.VERTICAL);
            LinearLayout topRow = new LinearLayout(getContext());
            topRow.setOrientation(LinearLayout.HORIZONTAL);
            View topLeftView = leftViewCreator();
            TextView topLeftText = (TextView) topLeftView.findViewById(R.id.tvText);
            TextView topLeftDesc = (TextView) topLeftView.findViewById(R.id.tvDescription);
            topLeftText.setText(list.get(0).getText());
            topLeftDesc.setText(list.get(0).getDescription());
            topLeftView.setOnClickListener(new SeriesClickListener(list.get(0)));
            View topRightView = rightViewCreator();
            TextView topRightText = (TextView) topRightView.findViewById(R.id.tvText);
            TextView topRightDesc = (TextView) topRightView.findViewById(R.id.tvDescription);
            topRightText.setText(list.get(1).getText());
            topRightDesc.setText(list.get(1).getDescription());
            topRightView.setOnClickListener(new SeriesClickListener(list.get(1)));
            topRow.addView(topLeftView);
            topRow.addView(topRightView);
            LinearLayout bottomRow = new LinearLayout(getContext());
            bottomRow.setOrientation(LinearLayout.HORIZONTAL);
            View bottomLeftView = leftViewCreator();
            TextView bottomLeftText = (TextView) bottomLeftView.findViewById(R.id.tvText);
            TextView bottomLeftDesc = (TextView) bottomLeftView.findViewById(R.id.tvDescription);
            bottomLeftText.setText(list.get(2).getText());
            bottomLeftDesc.setText(list.get(2).getDescription());
            bottomLeftView.setOnClickListener(new SeriesClickListener(list.get(2)));
            View bottomRightView = rightViewCreator();
            TextView bottomRightText = (TextView) bottomRightView.findViewById(R.id.tvText);
            TextView bottomRightDesc = (TextView) bottomRightView.findViewById(R.id.tvDescription);
            bottomRightText.setText(list.get(3).getText());
            bottomRightDesc.setText(list.get(3).getDescription());
            bottomRightView.setOnClickListener(new SeriesClickListener(list.get(3)));
            // The second row gets the same 10dp top gap as in the other two-row layouts.
            bottomRow.setPadding(0, dip2px(10), 0, 0);
            bottomRow.addView(bottomLeftView);
            bottomRow.addView(bottomRightView);
            addView(topRow);
            addView(bottomRow);
        }
    }

    /**
     * Stores both values for later taps. Cells that already exist pick up the change, because
     * their listeners read these outer fields when clicked.
     */
    public void setQuickScreenListener(OnQuickScreenListener quickScreenListener, boolean cleanScreen) {
        this.quickScreenListener = quickScreenListener;
        this.cleanScreen = cleanScreen;
    }

    public CarListCarSeriesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Constructor for inflation with attributes and a default style attribute.
     */
    public CarListCarSeriesView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * An inner, non-static class, so each instance reads the current cleanScreen and
     * quickScreenListener of the view that created it.
     */
    public class SeriesClickListener implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set once per cell in setData and passed unchanged to the listener on every tap of that
         * cell.
         */
        public SearchItemListModel item;

        public SeriesClickListener(SearchItemListModel searchItemListModel) {
            this.item = searchItemListModel;
        }

        @Override
        public void onClick(View view) {
            // An installed hot patch for this method replaces the tracking and the callback below.
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12704, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            ViewClickInjector.viewOnClick(this, view);
            // The same event name goes to both MobclickAgent and RequestParams tracking;
            // cleanScreen true selects one name, false the other.
            if (CarListCarSeriesView.this.cleanScreen) {
                MobclickAgent.onEvent(CarListCarSeriesView.this.getContext(), "carlist_hotcarseries2");
                RequestParams.trackClickEvent("carlist_hotcarseries2");
            } else {
                MobclickAgent.onEvent(CarListCarSeriesView.this.getContext(), "carlist_filterinlist_carseries");
                RequestParams.trackClickEvent("carlist_filterinlist_carseries");
            }
            // Tracking above runs even when no listener is set; only the callback is skipped.
            if (CarListCarSeriesView.this.quickScreenListener != null) {
                CarListCarSeriesView.this.quickScreenListener.quickScreenListener(this.item, CarListCarSeriesView.this.cleanScreen);
            }
        }
    }
}
