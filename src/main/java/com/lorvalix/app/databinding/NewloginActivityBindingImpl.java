/*
 * Fills the login layout's base class fields from its mapped views; no data expressions are bound.
 * The public constructor calls mapBindings with nineteen slots and the id table from the static
 * block. The private constructor then casts each slot to the type the base constructor expects. It
 * passes them in the base's parameter order, not in slot order. After tags are cleared and the
 * root tag is set, invalidateAll raises the single dirty flag, and executeBindings only clears it.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorvalix.app.R;

public class NewloginActivityBindingImpl extends NewloginActivityBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The private constructor indexes into the array using these slot numbers. For example,
        // R.id.login_agree_btn is slot 13, and bindings[13] is passed third, as loginAgreeBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_close_login, 1);
        sViewsWithIds.put(R.id.iv_login_logo, 2);
        sViewsWithIds.put(R.id.login_code_group, 3);
        sViewsWithIds.put(R.id.login_phone_edit, 4);
        sViewsWithIds.put(R.id.login_phone_edit_line, 5);
        sViewsWithIds.put(R.id.login_code_edit, 6);
        sViewsWithIds.put(R.id.login_password_group, 7);
        sViewsWithIds.put(R.id.login_password_edit, 8);
        sViewsWithIds.put(R.id.login_password_eye, 9);
        sViewsWithIds.put(R.id.login_code_btn, 10);
        sViewsWithIds.put(R.id.login_code_line, 11);
        sViewsWithIds.put(R.id.login_btn, 12);
        sViewsWithIds.put(R.id.login_agree_btn, 13);
        sViewsWithIds.put(R.id.login_agree_txt, 14);
        sViewsWithIds.put(R.id.login_go_phone_btn, 15);
        sViewsWithIds.put(R.id.login_forget_password_btn, 16);
        sViewsWithIds.put(R.id.login_v_line, 17);
        sViewsWithIds.put(R.id.login_wx, 18);
    }

    public NewloginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewloginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, no observable is ever registered, so onFieldChange has
        // nothing to route.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.lorvalix.app.widget.me.MyEditText) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout, which is passed to the base as loginRoot. Its tag
        // is therefore cleared through that field rather than through a local one.
        this.loginRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If the hook handles this call, the flag stays unchanged and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, even though nothing is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
