/*
 * Fills the three TextView fields of CancelSubscribeDialog from a view hierarchy and routes clicks
 * on the two button views to the dialog's onViewClicked. findRequiredView fails with the given
 * description text when an id is absent, so that text names the field and method tied to the
 * missing view. unbind clears the same three fields.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CancelSubscribeDialog$$ViewBinder<T extends CancelSubscribeDialog> implements ButterKnife.ViewBinder<T> {
   public static ChangeQuickRedirect changeQuickRedirect;

   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 8774, new Class[]{ButterKnife.Finder.class, CancelSubscribeDialog.class, Object.class}, Void.TYPE).isSupported) {
         return;
      }
      View view;
      view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
      target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
      // The click listener is attached to this view before the next lookup reuses the variable, so
      // each listener stays on its own button.
      view = (View) finder.findRequiredView(source, R.id.tv_cancelSubscribe, "field 'tv_cancelSubscribe' and method 'onViewClicked'");
      target.tv_cancelSubscribe = finder.castView(view, R.id.tv_cancelSubscribe, "field 'tv_cancelSubscribe'");
      // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
      // handled, so a rapid double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8775, new Class[]{View.class}, Void.TYPE).isSupported) {
               return;
            }
            target.onViewClicked(v);
         }
      });
      view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onViewClicked'");
      target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
      view.setOnClickListener(new DebouncingOnClickListener() {
         public static ChangeQuickRedirect changeQuickRedirect;

         @Override
         public void doClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8776, new Class[]{View.class}, Void.TYPE).isSupported) {
               return;
            }
            target.onViewClicked(v);
         }
      });
   }

   /**
    * Only the fields are nulled; the click listeners set in bind remain on the views.
    */
   @Override
   public void unbind(T target) {
      target.tv_title = null;
      target.tv_cancelSubscribe = null;
      target.tv_cancel = null;
   }
}
