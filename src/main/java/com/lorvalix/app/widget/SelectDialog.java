/*
 * Shows a modal confirm dialog with a title and two buttons. The constructor inflates
 * dialog_select, binds the three TextViews through ButterKnife and turns off cancelling by an
 * outside touch; showDialog sets the texts and shows it. Cancel only dismisses, while sure calls
 * the listener from setConfirmClickListener and then dismisses.
 */
package com.lorvalix.app.widget;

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

public class SelectDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.tv_title)
    public TextView tv_title;
    @Bind(R.id.tv_sure)
    public TextView tv_sure;
    @Bind(R.id.tv_cancel)
    public TextView tv_cancel;

    private onClickListener clickListener;

    public SelectDialog(Context context) {
        super(context, R.style.dialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_select, null);
        setContentView(view);
        // The bound fields stay null until this call, so it must come before any showDialog.
        ButterKnife.bind(this,view);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.tv_cancel,R.id.tv_sure})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12556, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is called without a null check, so setConfirmClickListener must be
                // called before sure can be pressed; it runs before dismiss.
                clickListener.onClick();
                dismiss();
                break;
        }
    }

    public void showDialog(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 12554, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        tv_title.setText(title);
        try {
            // Any exception from show() is printed and swallowed, so the caller gets no sign that
            // the dialog did not appear.
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the one-argument form, this also relabels both buttons; that form keeps whatever
     * button text the layout or an earlier call set.
     */
    public void showDialog(String title,String cancel,String sure) {
        if (PatchProxy.proxy(new Object[]{title,cancel,sure}, this, changeQuickRedirect, false, 12555, new Class[]{String.class,String.class,String.class}, Void.TYPE).isSupported) {
            return;
        }
        tv_title.setText(title);
        tv_cancel.setText(cancel);
        tv_sure.setText(sure);
        try {
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setConfirmClickListener(onClickListener listener){
        clickListener = listener;
    }

    public interface onClickListener {
        public void onClick();
    }
}
