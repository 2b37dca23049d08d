/*
 * Connects CompareTextImageHolder's label TextView and its two value TextViews to the views found
 * under the source, and nulls them again on unbind.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CompareTextImageHolder$$ViewBinder<T extends CompareTextImageHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // If a patch in changeQuickRedirect takes this call, the holder's fields are left unassigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6405, new Class[]{ButterKnife.Finder.class, CompareTextImageHolder.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // findRequiredView needs the id to exist under source and uses the quoted field name to report
    // it otherwise; castView gives the result the field's type.
    target.tv_compare = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_compare, "field 'tv_compare'"), R.id.tv_compare, "field 'tv_compare'");
    target.tv_value1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value1, "field 'tv_value1'"), R.id.tv_value1, "field 'tv_value1'");
    target.tv_value2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_value2, "field 'tv_value2'"), R.id.tv_value2, "field 'tv_value2'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same three fields bind filled.
    target.tv_compare = null;
    target.tv_value1 = null;
    target.tv_value2 = null;
  }
}
