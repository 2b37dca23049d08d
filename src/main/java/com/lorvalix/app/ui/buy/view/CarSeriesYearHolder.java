/*
 * Shows a horizontal strip of car-series model years, headed by an "all" label, for one YearData.
 * initView builds the header text view, the adapter and the horizontal layout manager. bindData
 * marks the year equal to selectedYear as clicked, scrolls to it, colors the header, then hands
 * the list to the adapter. The allSelected flag is shared by bindData and both click handlers, so
 * the header color and the listener call follow the active choice. The listener receives the
 * tapped year, or an empty string for "all"; reset clears the items and hides the view.
 */
package com.lorvalix.app.ui.buy.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.ralvadex.netlib.model.CarSeriesYearModel;
import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.buy.adapter.CarSeriesAdapter;
import com.umeng.analytics.MobclickAgent;

import app.util4.DeviceUtils;

import app.view.base.BaseItemView;

import java.util.List;

public class CarSeriesYearHolder extends BaseItemView<CarSeriesYearHolder.YearData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.car_series_recycler)
    public RecyclerView carSeriesRecycler;

    public CarSeriesAdapter adapter;
    public final onItemClick yearListener;
    /**
     * True while the header label is the current choice. The header uses the 0109 color when this
     * is true and the 006b color otherwise.
     */
    public boolean allSelected = true;
    public TextView allView;

    public CarSeriesYearHolder(Context context, onItemClick onItemClick) {
        super(context);
        this.yearListener = onItemClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.buy_car_series_layout;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5920, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.carSeriesRecycler.setNestedScrollingEnabled(false);
        // The header is created before its click listener is set and before bindData attaches it
        // to the adapter. Both of these need allView to be non-null.
        this.allView = createAllView();
        this.carSeriesRecycler.setHasFixedSize(true);
        this.adapter = new CarSeriesAdapter(this.context, carSeriesYear -> onYearClick(carSeriesYear));
        this.allView.setOnClickListener(view -> onAllClick(view));
        this.carSeriesRecycler.setAdapter(this.adapter);
        // The layout is not reversed.
        this.carSeriesRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void bindData() {
        int position = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5921, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each bind starts as "all". Only a non-empty selectedYear with a non-null list turns it
        // off.
        this.allSelected = true;
        this.adapter.setHeaderView(this.allView);
        if (!TextUtils.isEmpty(((YearData) this.data).selectedYear) && ((YearData) this.data).years != null) {
            // This turns off "all" even when no year matches. For example, selectedYear "2019"
            // with years "2020" and "2021" marks nothing, scrolls to position 0 and gives the
            // header the 006b color.
            this.allSelected = false;
            for (int index = 0; index < ((YearData) this.data).years.size(); index++) {
                CarSeriesYearModel.CarSeriesYear carSeriesYear = ((YearData) this.data).years.get(index);
                // The first equal year wins and the loop breaks, so later duplicates stay
                // unmarked. setHasClick changes the model object held in the list itself.
                if (((YearData) this.data).selectedYear.equals(carSeriesYear.getYear())) {
                    carSeriesYear.setHasClick(true);
                    position = index;
                    break;
                }
            }
        }
        this.carSeriesRecycler.scrollToPosition(position);
        if (this.allSelected) {
            // The header was set to allView a few lines above, so this cast reads back the same
            // TextView.
            TextView textView = (TextView) this.adapter.getHeaderView();
            textView.setTextColor(getColor2(R.color.car_series_year_holder_color_0109));
        } else if (this.allView != null) {
            this.allView.setTextColor(getColor2(R.color.car_series_year_holder_color_006b));
        }
        this.adapter.refreshItems(((YearData) this.data).years);
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5924, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isShown()) {
            // The header is detached only while the view is shown; the next bindData sets it
            // again.
            this.adapter.setHeaderView(null);
        }
        this.adapter.clearItems();
        hide();
    }

    private void onAllClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5927, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, view);
        // A tap on "all" while it is already selected does nothing: no redraw and no listener
        // call.
        if (!this.allSelected) {
            this.allSelected = true;
            TextView textView = this.allView;
            textView.setTextColor(getColor2(R.color.car_series_year_holder_color_0109));
            this.adapter.setCarSeriesYearsNotSelect();
            this.adapter.notifyDataSetChanged();
            // An empty string stands for no year filter.
            this.yearListener.onClick("");
        }
    }

    private void onYearClick(CarSeriesYearModel.CarSeriesYear carSeriesYear) {
        if (PatchProxy.proxy(new Object[]{carSeriesYear}, this, changeQuickRedirect, false, 5928, new Class[]{CarSeriesYearModel.CarSeriesYear.class}, Void.TYPE).isSupported) {
            return;
        }
        MobclickAgent.onEvent(this.context, "carlist_niankuan_click");
        // The header is recolored only on the switch away from "all". The analytics event and the
        // listener call run on every year tap, including a repeat of the same year.
        if (this.allSelected) {
            this.allSelected = false;
            TextView textView = this.allView;
            textView.setTextColor(getColor2(R.color.car_series_year_holder_color_006b));
        }
        this.yearListener.onClick(carSeriesYear.getYear());
    }

    public final TextView createAllView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5926, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        TextView textView = new TextView(this.context);
        textView.setTextColor(this.context.getResources().getColor(R.color.car_series_year_holder_color_0109));
        textView.setTextSize(14.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setText("全部");
        // Adds 16dp of side padding. The MATCH_PARENT height makes the label as tall as the strip.
        textView.setPadding(DeviceUtils.dpToPx(this.context, 16.0f), 0, DeviceUtils.dpToPx(this.context, 16.0f), 0);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return textView;
    }

    public final int getColor2(int colorRes) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(colorRes)}, this, changeQuickRedirect, false, 5922, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ContextCompat.getColor(this.context, colorRes);
    }

    public interface onItemClick {
        void onClick(String str);
    }

    /**
     * selectedYear is compared by equals against each year's getYear(); text is not read in this
     * holder.
     */
    public static class YearData {
        public List<CarSeriesYearModel.CarSeriesYear> years;
        public String text;
        public String selectedYear;
    }
}
