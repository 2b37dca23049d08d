/*
 * Binds the six view fields of a SubscribeCarListHolder from a layout source and releases them
 * again. bind looks up each view by its R.id and assigns it to the matching public field, and
 * unbind sets those same six fields back to null, so the holder can only use its views between the
 * two calls.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;
import com.lorvalix.app.view.linearlayout.ListLinearLayout;
import com.lorvalix.app.widget.AutoNewLineLayout;

public class SubscribeCarListAdapter$SubscribeCarListHolder$$ViewBinder<T extends SubscribeCarListAdapter.SubscribeCarListHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // When PatchProxy reports the call as supported, bind returns at once and none of the
        // fields below are assigned.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 8894, new Class[]{ButterKnife.Finder.class, SubscribeCarListAdapter.SubscribeCarListHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView throws an error naming the given field if the id is missing, and
        // castView checks the view against the field's type, so a layout mismatch shows up here
        // instead of later.
        target.all_label = (AutoNewLineLayout) finder.castView((View) finder.findRequiredView(source, R.id.all_label, "field 'all_label'"), R.id.all_label, "field 'all_label'");
        target.tv_subscribe = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subscribe, "field 'tv_subscribe'"), R.id.tv_subscribe, "field 'tv_subscribe'");
        target.lll_subscribe = (ListLinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lll_subscribe, "field 'lll_subscribe'"), R.id.lll_subscribe, "field 'lll_subscribe'");
        target.tv_edit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'"), R.id.tv_edit, "field 'tv_edit'");
        target.tv_cancel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'"), R.id.tv_cancel, "field 'tv_cancel'");
        // view_bottom is declared as a plain View, so it needs no cast step.
        target.view_bottom = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here, so the holder stops referencing its views.
        target.all_label = null;
        target.tv_subscribe = null;
        target.lll_subscribe = null;
        target.tv_edit = null;
        target.tv_cancel = null;
        target.view_bottom = null;
    }
}
