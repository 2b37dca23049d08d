/*
 * Shows an update prompt the user can't dismiss: title and notes come from the fragment arguments,
 * the back key sends the whole task to the background, and the only button opens UpdateUtil's
 * download dialog.
 */
package com.lorvalix.app.widget;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.util.UpdateUtil;

public class ForceUpdateDialogFragment extends DialogFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the "versionCode" argument; stays null when no arguments were set.
     */
    private String verison;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12166, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        //强制更新
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the inflated layout's own shape show, and the
        // dialog ignores both cancel and touches outside it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setWindowAnimations(R.style.DialogStyle);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // 设置 Fragment Dialog 的弹窗不能取消
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Back is consumed by returning true, so it never closes the dialog; instead the task
            // moves behind others, unless the activity is gone or finishing. Other keys get
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().moveTaskToBack(true);
                }
                return true;
            }
            return false;
        });
        View view = inflater.inflate(R.layout.fragment_force_update_dialog, container);
        Button btnUpdate = view.findViewById(R.id.btn_update);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // Lets long release notes scroll inside the text view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        Bundle bundle = getArguments();
        // Without arguments, both texts keep the layout's defaults.
        if (bundle != null) {
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            tvTitle.setText(title);
            tvContent.setText(content);
            verison = bundle.getString("versionCode");
        }
        btnUpdate.setOnClickListener(v -> {
            // The click is reported to ViewClickInjector before the download dialog opens.
            ViewClickInjector.viewOnClick(null, v);
            UpdateUtil.getInstance(getActivity()).showDownloadDialog(getActivity());
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 12167, new Class[]{DialogInterface.class}, void.class).isSupported) {
            return;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12168, new Class[0], void.class).isSupported) {
            return;
        }
        super.onStop();
    }
}
