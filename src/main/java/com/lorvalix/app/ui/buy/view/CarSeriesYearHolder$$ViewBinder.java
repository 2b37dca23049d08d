/*
 * Binds and releases the single RecyclerView field of CarSeriesYearHolder. bind looks the view up
 * by id and casts it into carSeriesRecycler, and unbind sets the field back to null.
 */
package com.lorvalix.app.ui.buy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CarSeriesYearHolder$$ViewBinder<T extends CarSeriesYearHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 5929, new Class[]{ButterKnife.Finder.class, CarSeriesYearHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the field description in its message when the layout lacks
        // this id. The field must therefore exist before initView uses it.
        target.carSeriesRecycler = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.car_series_recycler, "field 'carSeriesRecycler'"), R.id.car_series_recycler, "field 'carSeriesRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.carSeriesRecycler = null;
    }
}
