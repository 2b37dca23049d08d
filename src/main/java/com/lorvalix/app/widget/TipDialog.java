/*
 * A DialogFragment that shows one tip string taken from its arguments, with a button that
 * dismisses it. onCreateDialog sets a title-less style before the dialog is built. onCreateView
 * then inflates dialog_tip and wires its views through initView. onStart widens the window to 80%
 * of the screen width. show catches and prints any exception thrown while showing, such as the
 * IllegalStateException raised after the host's state has been saved, so a failed show never
 * crashes the caller.
 */
package com.lorvalix.app.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class TipDialog extends DialogFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    public TextView button;
    public TextView dialogTipContent;

    /**
     * Holds the text read from the "tip" argument and stays null when the fragment has no
     * arguments.
     */
    public String tip;

    private void initView(View inflate) {
        if (PatchProxy.proxy(new Object[]{inflate}, this, changeQuickRedirect, false, 12614, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        dialogTipContent = (TextView) inflate.findViewById(com.lorvalix.app.R.id.dialog_tip_content);
        button = (TextView) inflate.findViewById(com.lorvalix.app.R.id.button);
        // Without arguments, the content view keeps whatever text the layout gives it.
        if (getArguments() != null) {
            tip = getArguments().getString("tip");
            dialogTipContent.setText(tip);
        }

        // Inside the lambda, this refers to the TipDialog, so the patch check receives the
        // fragment.
        button.setOnClickListener(v -> {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12616, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Unlike SubscriptionItem, this passes null instead of the listener as the
                    // first argument.
                    ViewClickInjector.viewOnClick(null, v);
                    TipDialog.this.dismiss();
                }
        );
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12612, new Class[]{Bundle.class}, Dialog.class);
        if (proxy.isSupported) {
            return (Dialog) proxy.result;
        }
        // setStyle must come before super.onCreateDialog, because the style and theme are read
        // when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.umeng_socialize_popup_dialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12610, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // attachToRoot is false because DialogFragment places the returned view into the dialog
        // itself.
        View inflate = inflater.inflate(com.lorvalix.app.R.layout.dialog_tip, container, false);
        initView(inflate);

        return inflate;
    }


    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onStart shows the dialog; the width is set afterwards so it overrides the default
        // window size.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Without an activity or a window, it returns early and the dialog keeps its default
            // size.
            if (getActivity() == null) {
                return;
            }
            if (getDialog().getWindow() == null) {
                return;
            }
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            // On a 1080px-wide screen the width becomes 864px; the int cast drops any fraction,
            // and the height wraps the content.
            getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.proxy(new Object[]{manager, tag}, this, changeQuickRedirect, false, 12613, new Class[]{FragmentManager.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // If super.show throws, the trace is printed and the dialog simply does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Apart from the patch check, this only delegates to the default behavior.
        super.onDestroyView();

    }
}
