/*
 * Looks up the activity's ten annotated views in a layout source, casts each one to its field type
 * and stores it on the activity, then clears those fields again on unbind. Six of the views also
 * get a debouncing click listener that forwards to the activity's single onViewClicked handler, so
 * bind has to run after the content layout exists and before any click is expected. Every method
 * and listener first offers its call to PatchProxy, which can take it over in place of the body.
 */
package com.lorvalix.app.ui.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.RangeChooseView;

/**
 * Generic over the activity subtype, so one binder serves FindCarActivity and any subclass of it;
 * ButterKnife finds it by the $$ViewBinder suffix on the class name.
 */
public class FindCarActivity$$ViewBinder<T extends FindCarActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Patch hook read by each PatchProxy.proxy call in this class; while no patch is loaded, the
     * calls report unsupported and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // If a loaded patch handles bind, this early return skips every lookup, so none of the
        // target's view fields are set here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6543, new Class[]{ButterKnife.Finder.class, FindCarActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted description when the layout has no view with this
        // id, so a renamed or removed view shows up at bind time rather than as a later null.
        target.findIvBanner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.idCarIvBanner, "field 'findIvBanner'"), R.id.idCarIvBanner, "field 'findIvBanner'");
        target.findTvBrand = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.idCarRlTvBrand, "field 'findTvBrand'"), R.id.idCarRlTvBrand, "field 'findTvBrand'");
        // The raw view is kept in a local so that the same instance can be both cast into the
        // field and given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.idCarRlBrand, "field 'findRlBrand' and method 'onViewClicked'");
        target.findRlBrand = (RelativeLayout) finder.castView(view, R.id.idCarRlBrand, "field 'findRlBrand'");
        // The debouncing listener ignores further clicks until it has re-enabled itself on the
        // main thread, so a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6544, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // All six listeners call the same handler, which tells the views apart by their
                // ids.
                target.onViewClicked(view);
            }
        });
        target.findTvCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.idCarRlTvCity, "field 'findTvCity'"), R.id.idCarRlTvCity, "field 'findTvCity'");
        View view2 = (View) finder.findRequiredView(source, R.id.idCarRlCity, "field 'findRlCity' and method 'onViewClicked'");
        target.findRlCity = (RelativeLayout) finder.castView(view2, R.id.idCarRlCity, "field 'findRlCity'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6545, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // view and view2 are reused in turn for the remaining clickable views; each value is used
        // right after it is assigned, so no state carries over from one view to the next.
        view = (View) finder.findRequiredView(source, R.id.idCarTvAllPay, "field 'findAllPay' and method 'onViewClicked'");
        target.findAllPay = (TextView) finder.castView(view, R.id.idCarTvAllPay, "field 'findAllPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6546, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.idCarTvPart, "field 'findPartPay' and method 'onViewClicked'");
        target.findPartPay = (TextView) finder.castView(view2, R.id.idCarTvPart, "field 'findPartPay'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6547, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.idCarTvPartTwo, "field 'findPartDefault' and method 'onViewClicked'");
        target.findPartDefault = (TextView) finder.castView(view, R.id.idCarTvPartTwo, "field 'findPartDefault'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6548, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.idCarTvSubmit, "field 'findTvSubmit' and method 'onViewClicked'");
        target.findTvSubmit = (TextView) finder.castView(view2, R.id.idCarTvSubmit, "field 'findTvSubmit'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6549, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                target.onViewClicked(view);
            }
        });
        // The range chooser gets no click listener here; the activity attaches its slide callbacks
        // itself.
        target.findChooseView = (RangeChooseView) finder.castView((View) finder.findRequiredView(source, R.id.idCarRangeChoose, "field 'findChooseView'"), R.id.idCarRangeChoose, "field 'findChooseView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners attached in bind are not
        // removed here.
        target.findIvBanner = null;
        target.findTvBrand = null;
        target.findRlBrand = null;
        target.findTvCity = null;
        target.findRlCity = null;
        target.findAllPay = null;
        target.findPartPay = null;
        target.findPartDefault = null;
        target.findTvSubmit = null;
        target.findChooseView = null;
    }
}
