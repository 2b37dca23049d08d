/*
 * Exposes the single MyRecyclerView of the rec_brand_car_serial_view layout along with static
 * factories that bind or inflate that layout. The factories without a component argument first go
 * through PatchProxy with indices 2379 to 2381. When PatchProxy does not handle the call, they
 * forward to the deprecated overloads with DataBindingUtil's default component, and those
 * overloads pass the layout id to ViewDataBinding and cast the result.
 */
package com.lorvalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.recycleview.MyRecyclerView;

public abstract class RecBrandCarSerialViewBinding extends ViewDataBinding {
  /**
   * One static value shared by every call. It is handed to PatchProxy on each entry point
   * alongside that entry point's index.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final MyRecyclerView buyCarListSeriesRecycler;

  /**
   * Stores the recycler view located by the subclass. _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  public RecBrandCarSerialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView buyCarListSeriesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCarListSeriesRecycler = buyCarListSeriesRecycler;
  }

  public static RecBrandCarSerialViewBinding bind(@NonNull View view) {
    // Index 2381. The single-element Class array must match the one View argument.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ view }, null, changeQuickRedirect, true, 2381, new Class[] {View.class}, RecBrandCarSerialViewBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialViewBinding) result.result;
    }
    // Without a supported patch result, binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecBrandCarSerialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, to fit the Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 2379, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, RecBrandCarSerialViewBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialViewBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecBrandCarSerialViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding of this type for
    // rec_brand_car_serial_view.
    return (RecBrandCarSerialViewBinding)bind(component, view, R.layout.rec_brand_car_serial_view);
  }

  @Deprecated
  @NonNull
  public static RecBrandCarSerialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so attachment to root is decided entirely by the
    // caller.
    return (RecBrandCarSerialViewBinding)inflateInternal(inflater, R.layout.rec_brand_car_serial_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecBrandCarSerialViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 2380, new Class[] {LayoutInflater.class}, RecBrandCarSerialViewBinding.class);
    if (result.isSupported) {
      return (RecBrandCarSerialViewBinding) result.result;
    }
    // Index 2380. It falls through to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecBrandCarSerialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, leaving the view unattached.
    return (RecBrandCarSerialViewBinding)inflateInternal(inflater, R.layout.rec_brand_car_serial_view, null, false, component);
  }
}
