/*
 * Confirmation dialog with a title and two buttons. The constructor inflates the layout, binds the
 * views through ButterKnife and turns off dismissal on outside touches. The confirm button calls
 * the registered listener and then dismisses; the cancel button only dismisses.
 */
package com.lorvalix.app.ui.mine.subcribe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class CancelSubscribeDialog extends Dialog {
   public static ChangeQuickRedirect changeQuickRedirect;
   @Bind(R.id.tv_title)
   public TextView tv_title;
   @Bind(R.id.tv_cancelSubscribe)
   public TextView tv_cancelSubscribe;
   @Bind(R.id.tv_cancel)
   public TextView tv_cancel;

   /**
    * Must be set through setConfirmClickListener before the confirm button can be tapped, because
    * onViewClicked calls it without a check.
    */
   private CancelSubscribeDialog.onClickListener clickListener;

   public CancelSubscribeDialog(Context context) {
      super(context, R.style.transparentDialog);
      View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_subscribe, null);
      setContentView(view);
      // Binding runs after setContentView, so the three @Bind fields are filled once the
      // constructor returns.
      ButterKnife.bind(this, view);
      setCanceledOnTouchOutside(false);
   }

   @OnClick({R.id.tv_cancelSubscribe, R.id.tv_cancel})
   public void onViewClicked(View view) {
      if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 8773, new Class[]{View.class}, Void.TYPE).isSupported) {
         return;
      }
      switch (view.getId()) {
         case R.id.tv_cancelSubscribe:
            clickListener.onClick();
            // The listener runs before dismiss, so it executes while the dialog is still showing.
            dismiss();
            break;
         case R.id.tv_cancel:
            dismiss();
            break;
      }
   }

   public void showDialog() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8772, new Class[0], Void.TYPE).isSupported) {
         return;
      }
      // Any exception thrown by show is printed and swallowed, so callers never see it.
      try {
         show();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void setConfirmClickListener(CancelSubscribeDialog.onClickListener clickListener) {
      this.clickListener = clickListener;
   }

   public interface onClickListener {
      void onClick();
   }
}
