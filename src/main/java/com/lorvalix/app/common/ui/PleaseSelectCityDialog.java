/*
 * Shows a modal prompt with a title and a single confirm button. The constructor inflates the
 * layout, binds mTitle and mOk through ButterKnife and stops a tap outside from closing it.
 * showDialog sets both texts and then shows the dialog. A tap on ok runs the listener from
 * setConfirmListener, if one is set, and then dismisses.
 */
package com.lorvalix.app.common.ui;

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

public class PleaseSelectCityDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.mTitle)
    public TextView mTitle;
    @Bind(R.id.mOk)
    public TextView mOk;

    public PleaseSelectCityDialog(Context context) {
        super(context, R.style.select_city_dialog_theme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_please_select_city_dialog, null);
        setContentView(view);
        // Binding must follow setContentView on the inflated view, or mTitle and mOk stay null and
        // showDialog fails.
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
    }

    public void showDialog(String text, String confirmText) {
        // Robust hot-patch hook
        if (PatchProxy.proxy(new Object[]{text, confirmText}, this, changeQuickRedirect, false, 1134, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        mTitle.setText(text);
        mOk.setText(confirmText);
        show();
    }

    @OnClick(R.id.mOk)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The listener is optional, and with none set the tap only dismisses; it runs before
        // dismiss, so the dialog is still showing while it runs.
        if (null != mOnClickListener) {
            mOnClickListener.onClick();
        }
        dismiss();
    }

    private onClickListener mOnClickListener;

    public void setConfirmListener(onClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick();
    }
}
