/*
 * Connects CompareTitleHolder's left and right title TextViews to the views found under the
 * source, and nulls both on unbind.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CompareTitleHolder$$ViewBinder<T extends CompareTitleHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // When a patch in changeQuickRedirect handles the call, neither title field is assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6409, new Class[]{ButterKnife.Finder.class, CompareTitleHolder.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // Each id must be present under source, and the quoted field name is used to report it if
    // absent.
    target.tv_left_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_left_title, "field 'tv_left_title'"), R.id.tv_left_title, "field 'tv_left_title'");
    target.tv_right_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title'"), R.id.tv_right_title, "field 'tv_right_title'");
  }

  @Override
  public void unbind(T target) {
    // Clears the two fields bind set.
    target.tv_left_title = null;
    target.tv_right_title = null;
  }
}
