/*
 * Gives typed access to the nine id'd views of the item_rv_similar_car layout, and provides static
 * entry points that produce a binding for it, either by inflating the layout or by attaching to a
 * view already inflated from it. Each non-deprecated entry point first offers the call to
 * PatchProxy and returns its result when that result is supported. Otherwise it falls through to
 * the deprecated overload of the same shape, using DataBindingUtil's default component. Those
 * overloads pass the layout id to ViewDataBinding's bind or inflateInternal, which build the
 * concrete subclass whose constructor fills these final fields.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public abstract class ItemRvSimilarCarBinding extends ViewDataBinding {
    /**
     * Static hook shared by every PatchProxy.proxy call in this class; any call whose result comes
     * back unsupported takes the normal path.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final CardView cvPic;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final Space spaceStart;

    @NonNull
    public final TextView tvMile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final TextView tvZixun;

    /**
     * Reached only through a subclass, since the class is abstract; the views arrive already
     * located and, being final, stay the same for the life of the binding.
     */
    public ItemRvSimilarCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView cvPic, ImageView ivPic, Space spaceStart, TextView tvMile,
                                   TextView tvName, TextView tvPrice, TextView tvPriceUnit, TextView tvYear,
                                   TextView tvZixun) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPic = cvPic;
        this.ivPic = ivPic;
        this.spaceStart = spaceStart;
        this.tvMile = tvMile;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvYear = tvYear;
        this.tvZixun = tvZixun;
    }

    /**
     * The Object array and Class array list the parameters in the same order, the null and true
     * mark a static call, and the last argument is the type the supported result is cast to.
     */
    public static ItemRvSimilarCarBinding bind(@NonNull View view) {
        PatchProxyResult proxy =
                PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 1789,
                        new Class[]{View.class}, ItemRvSimilarCarBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarBinding) proxy.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static ItemRvSimilarCarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean travels as a Byte, 1 for true and 0 for false, while the Class array still
        // names boolean; with attachToRoot true the inflated view is added to root.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1787, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRvSimilarCarBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarBinding) proxy.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ItemRvSimilarCarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which binding class to build for the view.
        return (ItemRvSimilarCarBinding) bind(component, view, R.layout.item_rv_similar_car);
    }

    @Deprecated
    @NonNull
    public static ItemRvSimilarCarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.item_rv_similar_car, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRvSimilarCarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1788, new Class[]{LayoutInflater.class}, ItemRvSimilarCarBinding.class);
        if (proxy.isSupported) {
            return (ItemRvSimilarCarBinding) proxy.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ItemRvSimilarCarBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // With no parent and attachToRoot false, the root view comes back detached and the caller
        // must add it to a hierarchy itself.
        return inflateInternal(inflater, R.layout.item_rv_similar_car, null, false, component);
    }
}
