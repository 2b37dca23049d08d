package com.lorvalix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

/**
 * Binding for layout_home_video_column. Its only exposed view, the recycler, is also the root in
 * the shown subclass.
 */
public abstract class LayoutHomeVideoColumnBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

      @NonNull
      public final androidx.recyclerview.widget.RecyclerView videoColumnRecycler;

      /**
       * The recycler is assigned once here and never reassigned.
       */
      public LayoutHomeVideoColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView videoColumnRecycler) {
          super(_bindingComponent, _root, _localFieldCount);
                  this.videoColumnRecycler = videoColumnRecycler;

      }
        @NonNull
        public static LayoutHomeVideoColumnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // attachToRoot is boxed as Byte 1 or 0 for the patch's object array, while the class
            // array keeps boolean.class.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2099, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, LayoutHomeVideoColumnBinding.class);
            // A supported result from an installed patch replaces the default inflate.
            if (result.isSupported) {
                return (LayoutHomeVideoColumnBinding) result.result;
            } else {
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }
        @NonNull
        public static LayoutHomeVideoColumnBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2100, new Class[]{android.view.LayoutInflater.class}, LayoutHomeVideoColumnBinding.class);
            if (result.isSupported) {
                return (LayoutHomeVideoColumnBinding) result.result;
            } else {
                // Inflates detached: the single-argument form leads to a null parent and false.
                return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

        public static LayoutHomeVideoColumnBinding bind(@NonNull android.view.View view) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 2101, new Class[]{android.view.View.class}, LayoutHomeVideoColumnBinding.class);
            if (result.isSupported) {
                return (LayoutHomeVideoColumnBinding) result.result;
            } else {
                // Binds an existing view with the default component. The layout id passed below
                // names the layout the view is expected to come from.
                return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
        }

    @Deprecated
    @NonNull
    public static LayoutHomeVideoColumnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All three entry points pass this same layout id.
        return inflateInternal(inflater, R.layout.layout_home_video_column, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeVideoColumnBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_home_video_column, null, false, component);
    }
    @Deprecated
    public static LayoutHomeVideoColumnBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (LayoutHomeVideoColumnBinding) bind(component, view, R.layout.layout_home_video_column);
    }
}
