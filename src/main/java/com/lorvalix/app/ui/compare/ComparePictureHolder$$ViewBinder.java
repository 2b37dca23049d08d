/*
 * Connects ComparePictureHolder's two car-name TextViews and its image ListView to the views found
 * under the given source, and clears the same three fields again on unbind.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class ComparePictureHolder$$ViewBinder<T extends ComparePictureHolder> implements ButterKnife.ViewBinder<T> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // When a patch registered in changeQuickRedirect reports that it handles this call, none of
    // the fields below are assigned.
    if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 6400, new Class[]{ButterKnife.Finder.class, ComparePictureHolder.class, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // findRequiredView looks each id up under source, and the quoted field name is used to report
    // a missing view; castView then gives the view the field's type.
    target.tv_car_name1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name1, "field 'tv_car_name1'"), R.id.tv_car_name1, "field 'tv_car_name1'");
    target.tv_car_name2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_car_name2, "field 'tv_car_name2'"), R.id.tv_car_name2, "field 'tv_car_name2'");
    target.lv_images = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_images, "field 'lv_images'"), R.id.lv_images, "field 'lv_images'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind fills, so the holder no longer holds its views after
    // unbinding.
    target.tv_car_name1 = null;
    target.tv_car_name2 = null;
    target.lv_images = null;
  }
}
