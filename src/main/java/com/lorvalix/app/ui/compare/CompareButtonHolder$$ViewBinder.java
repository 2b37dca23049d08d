/*
 * Binds the two button TextViews of a CompareButtonHolder to the views with ids tv_button_1 and
 * tv_button_2 found under the given source, and clears both fields on unbind. Because
 * findRequiredView is used, binding fails when either view is missing from the layout.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CompareButtonHolder$$ViewBinder<T extends CompareButtonHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // When changeQuickRedirect is set and reports this call as supported, the redirect has already
    // handled it and both view lookups are skipped.
    if (PatchProxy.proxy(new Object[]{finder,target,source}, this, changeQuickRedirect , false, 6298, new Class[]{ButterKnife.Finder.class,CompareButtonHolder.class,Object.class}, void.class).isSupported) return;

    target.tv_button1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_button_1, "field 'tv_button1'"), R.id.tv_button_1, "field 'tv_button1'");
    target.tv_button2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_button_2, "field 'tv_button2'"), R.id.tv_button_2, "field 'tv_button2'");
  }

  @Override
  public void unbind(T target) {
    // Nulling both fields drops the holder's references to the old views so they are not touched
    // after unbind.
    target.tv_button1 = null;
    target.tv_button2 = null;
  }
}
