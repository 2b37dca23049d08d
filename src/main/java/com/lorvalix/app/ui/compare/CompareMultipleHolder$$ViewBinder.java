/*
 * ButterKnife view binder for CompareMultipleHolder: bind finds the scroll view, the main and
 * floating containers and the two car-name labels by id and stores them in the holder, and unbind
 * clears all five fields.
 */
package com.lorvalix.app.ui.compare;

import com.lorvalix.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CompareMultipleHolder$$ViewBinder<T extends CompareMultipleHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6348, new Class[]{ButterKnife.Finder.class, CompareMultipleHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The scroll view is cast to ObserverYScrollView, the type whose scroll listener the
        // holder installs in initView; a different view type under this id makes castView fail.
        target.sv_main = (ObserverYScrollView) finder.castView(finder.findRequiredView(source, R.id.sv_main, "field 'sv_main'"), R.id.sv_main, "field 'sv_main'");
        target.ll_main = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_main, "field 'll_main'"), R.id.ll_main, "field 'll_main'");
        target.ll_float = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_float, "field 'll_float'"), R.id.ll_float, "field 'll_float'");
        target.tv_car_name1 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_name1, "field 'tv_car_name1'"), R.id.tv_car_name1, "field 'tv_car_name1'");
        target.tv_car_name2 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_name2, "field 'tv_car_name2'"), R.id.tv_car_name2, "field 'tv_car_name2'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null releases the holder's references to the views.
        target.sv_main = null;
        target.ll_main = null;
        target.ll_float = null;
        target.tv_car_name1 = null;
        target.tv_car_name2 = null;
    }
}
