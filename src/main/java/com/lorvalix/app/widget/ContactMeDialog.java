/*
 * A bottom popup that asks for a phone number, fills it in from stored preferences, and hands a
 * validated number to the constructor callback. onCreate finds the close icon, the edit field and
 * the commit button, fills in the field, and only then wires the commit button through
 * initListener. On commit, empty or invalid input only shows a toast and leaves the dialog open,
 * while valid input dismisses the dialog and then calls the callback. Dismissal also hides the
 * soft keyboard.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.lxj.xpopup.core.BottomPopupView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.prefs.PrefsStore;
import app.util3.AppUtils;
import app.util3.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * package : com.lorvalix.app.widget
 * description : 联系我弹窗
 */
@StabilityInferred(parameters = 0)
public final class ContactMeDialog extends BottomPopupView {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private EditText mPhoneEdit;
    @Nullable
    private TextView mCommitBtn;
    /**
     * Holds the filled-in value after onCreate, then the text read at each commit tap.
     */
    @Nullable
    private String mPhone;
    @NotNull
    private final Function1<String, Unit> commitClick;
    
    public ContactMeDialog(@NotNull Context context, @NotNull Function1<? super String, Unit> commitClick) {
        super(context);
        Function1<String, Unit> function1 = (Function1<String, Unit>) commitClick;
        this.commitClick = function1;
    }
    
    /**
     * Needs mCommitBtn to be found first, which is why onCreate calls it last.
     */
    private final void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        TextView textView2 = this.mCommitBtn;
        if (textView2 != null) {
            textView2.setOnClickListener(view -> onCommitClick(this, view));
        }
    }
    
    /**
     * 点击事件 确认
     */
    private static final void onCommitClick(ContactMeDialog dialog, View it) {
        if (PatchProxy.proxy(new Object[]{dialog, it}, null, changeQuickRedirect, true, 12040, new Class[]{ContactMeDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, it);
        EditText editText = dialog.mPhoneEdit;
        // The field is read fresh at every tap, so any edit to the filled-in number is used.
        dialog.mPhone = String.valueOf(editText != null ? editText.getText() : null);
        // An empty field and a malformed number get different toast texts; both leave the dialog
        // open.
        if (dialog.mPhone.length() == 0) {
            ToastUtils.showToast("请输入正确手机号");
        } else if (!AppUtils.isPhoneValid(dialog.mPhone)) {
            ToastUtils.showToast("请输入正确的手机号");
        } else {
            // Dismissal is requested first, and only then does the callback receive the number.
            dialog.dismiss();
            Function1<String, Unit> function1 = dialog.commitClick;
            String phone = dialog.mPhone;
            // The fallback to "" means the callback always receives a non-null string.
            function1.invoke(phone == null ? "" : phone);
        }
    }
    
    /**
     * 点击事件 关闭
     */
    private static final void onCloseClick(ContactMeDialog dialog, View it) {
        if (PatchProxy.proxy(new Object[]{dialog, it}, null, changeQuickRedirect, true, 12039, new Class[]{ContactMeDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ViewClickInjector.viewOnClick(null, it);
        // Closing with the icon never calls commitClick.
        dialog.dismiss();
    }
    
    @Override
    public void onCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
        ImageView imageView = this.findViewById(R.id.image_view);
        imageView.setOnClickListener(view -> onCloseClick(this, view));
        this.mPhoneEdit = this.findViewById(R.id.phone_edit);
        this.mCommitBtn = this.findViewById(R.id.commit_btn);
        // The number to fill in is the stored user mobile, or the saved ask-price phone number
        // when that is null or empty.
        this.mPhone = PrefsStore.getUserMobile();
        if (this.mPhone == null || this.mPhone.length() == 0) {
            this.mPhone = PrefsStore.getAskCarPricePhoneNum();
        }
        EditText editText = this.mPhoneEdit;
        if (editText != null) {
            editText.setText(this.mPhone);
        }
        if (this.mPhone != null && this.mPhone.length() != 0) {
            EditText editText2 = this.mPhoneEdit;
            if (editText2 != null) {
                // Puts the cursor after the filled-in digits, for example at 11 for an 11-digit
                // number.
                editText2.setSelection(this.mPhone.length());
            }
        }
        this.initListener();
    }
    
    @Override
    public void onDismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12038, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDismiss();
        // Hides the keyboard so it does not stay up after the bottom popup goes away.
        this.dismissOrHideSoftInput();
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_contract_me_layout;
    }
    
    @NotNull
    public final Function1<String, Unit> getCommitClick() {
        return this.commitClick;
    }
}
