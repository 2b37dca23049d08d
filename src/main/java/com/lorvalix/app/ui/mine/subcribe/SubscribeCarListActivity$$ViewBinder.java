/*
 * Generated ButterKnife binder for SubscribeCarListActivity. bind looks up the list view, the add
 * button and the parent layout by id in the source and stores them in the activity's public
 * fields. unbind clears those same three fields.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.view.View;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class SubscribeCarListActivity$$ViewBinder<T extends SubscribeCarListActivity> implements ButterKnife.ViewBinder<T> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // When PatchProxy reports the call as supported, a replacement has already handled it, so
        // the lookups are skipped.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false,
                8884, new Class[]{ButterKnife.Finder.class, SubscribeCarListActivity.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // findRequiredView fails with the quoted field description if the id is absent. castView
        // then converts the view to the field's type.
        target.xlv_subscribe_list = finder.castView((View) finder.findRequiredView(source, R.id.xlv_subscribe_list, "field 'xlv_subscribe_list'"), R.id.xlv_subscribe_list, "field 'xlv_subscribe_list'");
        target.tv_addSubscribe = finder.castView((View) finder.findRequiredView(source, R.id.tv_addSubscribe, "field 'tv_addSubscribe'"), R.id.tv_addSubscribe, "field 'tv_addSubscribe'");
        target.relativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.rl_parent, "field 'relativeLayout'"), R.id.rl_parent, "field 'relativeLayout'");
    }

    @Override
    public void unbind(T target) {
        // Runs from ButterKnife.unbind in the activity's onDestroy, so the views are no longer
        // reachable through these fields.
        target.xlv_subscribe_list = null;
        target.tv_addSubscribe = null;
        target.relativeLayout = null;
    }
}
