/*
 * Binds SubscribeCarActivity's views and click handlers from the layout by resource id, through
 * ButterKnife's Finder. bind fills eleven view fields on the target. It also attaches debounced
 * click listeners to five views, and each of them forwards to the target's single onViewClicked,
 * which branches on the view id. unbind clears the same eleven fields. bind must run after the
 * content view is set, because every lookup here is required.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.RangeChooseView;

/**
 * Generic over T so the same binder serves SubscribeCarActivity and any subclass; the anonymous
 * listeners capture target as final so they can call back into it.
 */
public class SubscribeCarActivity$$ViewBinder<T extends SubscribeCarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Read by every PatchProxy.proxy check in this class; when such a check reports isSupported,
     * the surrounding method returns before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        if (PatchProxy.proxy(new Object[]{finder, target, obj}, this, changeQuickRedirect, false, 8832, new Class[]{ButterKnife.Finder.class, SubscribeCarActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted field description if the id is absent from the
        // layout, and castView casts the view to the field type, failing with the same description
        // on a mismatch.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        // The city view is both a field and a click source, so one lookup is reused for the cast
        // and for setOnClickListener.
        View view = (View) finder.findRequiredView(obj, R.id.subscribe_car_select_city, "field 'mSelectCity' and method 'onViewClicked'");
        target.mSelectCity = (TextView) finder.castView(view, R.id.subscribe_car_select_city, "field 'mSelectCity'");
        // DebouncingOnClickListener drops rapid repeat clicks; doClick passes the clicked view on
        // so onViewClicked can tell the five sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                if (PatchProxy.proxy(new Object[]{view2}, this, changeQuickRedirect, false, 8833, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view2);
            }
        });
        // The brand view follows the same pattern as the city view: one required lookup feeds both
        // the field and the debounced click forwarding.
        View view2 = (View) finder.findRequiredView(obj, R.id.subscribe_car_select_brand, "field 'mSelectBrand' and method 'onViewClicked'");
        target.mSelectBrand = (TextView) finder.castView(view2, R.id.subscribe_car_select_brand, "field 'mSelectBrand'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 8834, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        // The scroll container, the three range sliders and the four recyclers are bound as fields
        // only; the activity attaches their listeners and adapters itself.
        target.mScroll = (NestedScrollView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_scroll, "field 'mScroll'"), R.id.subscribe_car_scroll, "field 'mScroll'");
        target.mPriceRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_price_range_choose_view, "field 'mPriceRange'"), R.id.subscribe_car_price_range_choose_view, "field 'mPriceRange'");
        target.mYearRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_year_range_choose_view, "field 'mYearRange'"), R.id.subscribe_car_year_range_choose_view, "field 'mYearRange'");
        target.mMileRange = (RangeChooseView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_mile_range_choose_view, "field 'mMileRange'"), R.id.subscribe_car_mile_range_choose_view, "field 'mMileRange'");
        target.mLevelRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_level_recycler, "field 'mLevelRecycler'"), R.id.subscribe_car_level_recycler, "field 'mLevelRecycler'");
        target.mDisplacementRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_displacement_recycler, "field 'mDisplacementRecycler'"), R.id.subscribe_car_displacement_recycler, "field 'mDisplacementRecycler'");
        target.mGearBoxRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_gear_box_recycler, "field 'mGearBoxRecycler'"), R.id.subscribe_car_gear_box_recycler, "field 'mGearBoxRecycler'");
        // Reset, subscribe and back, bound next, get no field, only a click listener, so unbind
        // has nothing to clear for them.
        target.mStandardRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(obj, R.id.subscribe_car_standard_recycler, "field 'mStandardRecycler'"), R.id.subscribe_car_standard_recycler, "field 'mStandardRecycler'");
        ((View) finder.findRequiredView(obj, R.id.subscribe_car_reset, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 8835, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        ((View) finder.findRequiredView(obj, R.id.subscribe_car_subscribe_tv, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 8836, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
        ((View) finder.findRequiredView(obj, R.id.back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view3) {
                if (PatchProxy.proxy(new Object[]{view3}, this, changeQuickRedirect, false, 8837, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view3);
            }
        });
    }

    /**
     * Nulls every field set in bind so the activity no longer holds the views; the click listeners
     * stay attached to the views themselves.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T t) {
        t.mTitle = null;
        t.mSelectCity = null;
        t.mSelectBrand = null;
        t.mScroll = null;
        t.mPriceRange = null;
        t.mYearRange = null;
        t.mMileRange = null;
        t.mLevelRecycler = null;
        t.mDisplacementRecycler = null;
        t.mGearBoxRecycler = null;
        t.mStandardRecycler = null;
    }
}
