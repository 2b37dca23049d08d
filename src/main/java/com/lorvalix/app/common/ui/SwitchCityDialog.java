/*
 * Shows a modal offer to switch to a named city, with cancel and ok buttons. The constructor
 * inflates and binds the views and stops a tap outside from closing the dialog; showDialog puts
 * the city name in the title and shows it. Either button dismisses, and ok then calls the listener
 * from setConfirmClickLiser. Each call to dismiss that no patch takes over stores the current time
 * through PrefsStore.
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

import app.prefs.PrefsStore;

public class SwitchCityDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.mCancel)
    public TextView mCancel;
    @Bind(R.id.mOk)
    public TextView mOk;
    private onClickListener clickListener;
    @Bind(R.id.mSwitchCityTitle)
    public TextView mSwitchCityTitle;
    private final Context mContext;

    public SwitchCityDialog(Context context) {
        super(context, R.style.select_city_dialog_theme);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_switch_city_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(false);
        this.mContext = context;
    }

    @Override
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The time is saved after super.dismiss(), and only when no patch takes over, so a patched
        // dismiss records nothing.
        super.dismiss();
        // remember when this prompt was last closed
        PrefsStore.saveCityChangeDialogTime(System.currentTimeMillis());
    }

    public void showDialog(String cityName) {
        if (PatchProxy.proxy(new Object[]{cityName}, this, changeQuickRedirect, false, 1138, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mSwitchCityTitle.setText(cityName);
        show();
    }

    @OnClick({R.id.mCancel, R.id.mOk})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 1139, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.mCancel:
                dismiss();
                break;
            // dismiss runs before the listener, so the time is saved first; setConfirmClickLiser
            // must have been called beforehand because clickListener is used without a null check.
            case R.id.mOk:
                dismiss();
                clickListener.onClick();
                break;
        }
    }

    public void setConfirmClickLiser(onClickListener lisener) {
        this.clickListener = lisener;
    }

    public interface onClickListener {
        void onClick();
    }
}
