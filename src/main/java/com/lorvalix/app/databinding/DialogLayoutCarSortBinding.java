/*
 * Holds typed references to the dialog_layout_car_sort views: a sort heading and label with its
 * RecyclerView, an area heading and label with its RecyclerView, and reset and confirm
 * MaterialButtons. Static factories inflate the layout or bind an existing root. The short forms
 * give PatchProxy and the handler in changeQuickRedirect the first chance to return a result.
 * Failing that, they call the deprecated forms with DataBindingUtil's default component, which end
 * in ViewDataBinding's inflateInternal or bind for this layout id.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class DialogLayoutCarSortBinding extends ViewDataBinding {

    /**
     * Patch handler checked by PatchProxy at the start of each proxied factory; without an
     * isSupported result the regular code runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView carAreaRecycler;
    @NonNull
    public final RecyclerView carSortRecycler;
    @NonNull
    public final MaterialButton mbConfirm;
    @NonNull
    public final MaterialButton mbReset;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvAreaLabel;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvSortLabel;

    /**
     * Takes eight views found by the subclass; the two RecyclerViews, two MaterialButtons and four
     * TextViews each share a type, so the argument order alone decides which widget each field
     * holds.
     */
    public DialogLayoutCarSortBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView carAreaRecycler, RecyclerView carSortRecycler, MaterialButton mbConfirm, MaterialButton mbReset, TextView tvArea, TextView tvAreaLabel, TextView tvSort, TextView tvSortLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carAreaRecycler = carAreaRecycler;
        this.carSortRecycler = carSortRecycler;
        this.mbConfirm = mbConfirm;
        this.mbReset = mbReset;
        this.tvArea = tvArea;
        this.tvAreaLabel = tvAreaLabel;
        this.tvSort = tvSort;
        this.tvSortLabel = tvSortLabel;
    }

    public static DialogLayoutCarSortBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1343, new Class[]{View.class}, DialogLayoutCarSortBinding.class);
        if (proxy.isSupported) {
            return (DialogLayoutCarSortBinding) proxy.result;
        }
        // Without a patch result, the binding is made with the default component DataBindingUtil
        // holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLayoutCarSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is wrapped in a Byte holding 1 or 0 so it can travel in the Object array;
        // Boolean.TYPE names its real type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1341, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogLayoutCarSortBinding.class);
        return proxy.isSupported ? (DialogLayoutCarSortBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLayoutCarSortBinding bind(@NonNull View view, @Nullable Object obj) {
        // Hands dialog_layout_car_sort's id to ViewDataBinding.bind, so the view should be a root
        // inflated from that layout.
        return (DialogLayoutCarSortBinding) bind(obj, view, R.layout.dialog_layout_car_sort);
    }

    @Deprecated
    @NonNull
    public static DialogLayoutCarSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the inflated root is added to viewGroup; otherwise viewGroup, if given,
        // serves only for layout parameters.
        return (DialogLayoutCarSortBinding) inflateInternal(layoutInflater, R.layout.dialog_layout_car_sort, viewGroup, z, obj);
    }

    @NonNull
    public static DialogLayoutCarSortBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 1342, new Class[]{LayoutInflater.class}, DialogLayoutCarSortBinding.class);
        return proxy.isSupported ? (DialogLayoutCarSortBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLayoutCarSortBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attach, so the caller gets a detached root to add where
        // it needs it.
        return (DialogLayoutCarSortBinding) inflateInternal(layoutInflater, R.layout.dialog_layout_car_sort, null, false, obj);
    }
}
