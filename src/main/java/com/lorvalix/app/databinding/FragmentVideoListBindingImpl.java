/*
 * Concrete binding for fragment_video_list that keeps the included toolbar in step with the view
 * model. setViewModel and changes reported by the toolbar set bits in mDirtyFlags under this
 * object's lock. executeBindings takes and clears those bits and pushes viewModel.toolbarViewModel
 * into the toolbar binding when the model bit or the all bit is set. It then runs the toolbar's
 * own pending bindings. invalidateAll, setLifecycleOwner and hasPendingBindings each also reach
 * into the toolbar, so the two bindings act as one unit.
 */
package com.lorvalix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvalix.app.R;
import com.lorvalix.app.ui.video.column.ChannelVideoListViewModel;
import com.lorvalix.app.ui.viewmodel.ToolbarViewModel;

public class FragmentVideoListBindingImpl extends FragmentVideoListBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Dirty bits: 1 = included toolbar, 2 = view model, 4 = invalidate all
    private long mDirtyFlags = -1;

    static {
        // Under view 0, the root, the layout_toolbar include fills slot 1 of the bindings array
        // with its binding.
        sIncludes.setIncludes(0, 
                new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 hold views found by id; with root 0 and include 1 they fill the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.channel_header_layout, 2);
        sViewsWithIds.put(R.id.channel_header_bg, 3);
        sViewsWithIds.put(R.id.video_refresh, 4);
        sViewsWithIds.put(R.id.channel_recycler_root, 5);
        sViewsWithIds.put(R.id.video_recycler, 6);
    }

    public FragmentVideoListBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root once and fills the 7-slot array that the private constructor
        // unpacks.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private boolean onChangeIncludeToolbar(LayoutToolbarBinding layoutToolbarBinding, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1728, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        // Copying and clearing under the lock means a setViewModel that lands during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ToolbarViewModel toolbarViewModel = null;
        ChannelVideoListViewModel viewModel = this.mViewModel;
        // Mask 6 covers bit 2 (model) and bit 4 (all). Example: right after construction the flags
        // are 4, and 4 & 6 = 4, so the toolbar gets the model's toolbarViewModel, or null when no
        // model is set. Flags of 1 alone give 1 & 6 = 0 and skip this step.
        if ((dirtyFlags & 6) != 0 && viewModel != null) {
            toolbarViewModel = viewModel.toolbarViewModel;
        }
        if ((dirtyFlags & 6) != 0) {
            this.includeToolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the toolbar's pending bindings on every pass whatever bits were set, so a toolbar
        // change, bit 1, is applied here.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    public boolean hasPendingBindings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1723, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only this binding's own bits are read under the lock; the toolbar check below is made
        // outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1722, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Assigns rather than ORs, so earlier bits collapse into bit 4, which
                // executeBindings treats like a model change.
                this.mDirtyFlags = 4;
            }
            // The toolbar is invalidated too, so both bindings rebind fully on the next pass.
            this.includeToolbar.invalidateAll();
            requestRebind();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (PatchProxy.proxy(new Object[]{owner}, this, changeQuickRedirect, false, 1726,
                new Class[]{LifecycleOwner.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(owner);
        // The included toolbar gets the same owner as this binding.
        this.includeToolbar.setLifecycleOwner(owner);
    }

    private FragmentVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the mapping: 0 root, 1 toolbar, 2 header layout, 3 header image, 4
        // refresh layout, 5 recycler container, 6 recycler. The 1 is the single observed field.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (LinearLayoutCompat) bindings[2],
                (FrameLayout) bindings[5], (LayoutToolbarBinding) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[6], (SmartRefreshLayout) bindings[4]);
        // Links the toolbar binding to this one as its container before invalidateAll below
        // reaches into it.
        setContainedBinding(this.includeToolbar);
        this.videoListRoot.setTag(null);
        setRootTag(root);
        // Sets bit 4 and requests the first rebind, which hands the toolbar its view model.
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)},
                this, changeQuickRedirect, false, 1727, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the included toolbar; no other field is observed.
        if (localFieldId == 0) {
            return onChangeIncludeToolbar((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    public void setViewModel(@Nullable ChannelVideoListViewModel viewModel) {
        if (!PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 1725, new Class[]{ChannelVideoListViewModel.class}, Void.TYPE).isSupported) {
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 2 makes the next executeBindings re-read viewModel.toolbarViewModel.
                this.mDirtyFlags |= 2;
            }
            // Notifies with the same id that setVariable accepts, then schedules the rebind.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
    }

    public boolean setVariable(int variableId, @Nullable Object viewModel) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), viewModel}, this, changeQuickRedirect, false, 1724, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any other id is refused with false; the accepted id is cast to
        // ChannelVideoListViewModel, so the value must be one or null.
        if (3 != variableId) {
            return false;
        }
        setViewModel((ChannelVideoListViewModel) viewModel);
        return true;
    }
}
