/*
 * Copies three TextView references from a view tree into a SubscriptionItem on bind and clears
 * them on unbind; ButterKnife finds this class by the target's name plus the $$ViewBinder suffix,
 * so SubscriptionItem's ButterKnife.bind call ends up here.
 */
package com.lorvalix.app.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SubscriptionItem$$ViewBinder<T extends SubscriptionItem> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // When a Robust patch handles this call, the patched code has already run and none of the
        // fields are assigned here.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 12608, new Class[]{ButterKnife.Finder.class, SubscriptionItem.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with an error naming the field if the id is absent under source,
        // so any field after a missing id is left unassigned.
        target.mCarListCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.car_list_count, "field 'mCarListCount'"), R.id.car_list_count, "field 'mCarListCount'");
        target.mScreenListBrand = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_list_brand, "field 'mScreenListBrand'"), R.id.screen_list_brand, "field 'mScreenListBrand'");
        target.mScreenListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.screen_list_title, "field 'mScreenListTitle'"), R.id.screen_list_title, "field 'mScreenListTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references, so the setters on the target must not be
        // used after unbind.
        target.mCarListCount = null;
        target.mScreenListBrand = null;
        target.mScreenListTitle = null;
    }
}
