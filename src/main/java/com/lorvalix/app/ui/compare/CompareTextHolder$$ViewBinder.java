/*
 * Connects CompareTextHolder's two value TextViews and its middle label TextView to the views
 * found under the source, and nulls all three on unbind.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CompareTextHolder$$ViewBinder<T extends CompareTextHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A patch held in changeQuickRedirect may handle this call, in which case no fields are
    // assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6402, new Class[]{ButterKnife.Finder.class, CompareTextHolder.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each id must exist under source; the quoted field name identifies the field if it does not,
    // and castView gives the view the field's type.
    target.tv_value1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value1, "field 'tv_value1'"), R.id.tv_value1, "field 'tv_value1'");
    target.tv_value2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value2, "field 'tv_value2'"), R.id.tv_value2, "field 'tv_value2'");
    target.tv_compare = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_compare, "field 'tv_compare'"), R.id.tv_compare, "field 'tv_compare'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the three fields bind sets.
    target.tv_value1 = null;
    target.tv_value2 = null;
    target.tv_compare = null;
  }
}
