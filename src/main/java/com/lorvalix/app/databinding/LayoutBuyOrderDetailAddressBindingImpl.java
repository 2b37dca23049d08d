/*
 * Shows an AddressViewModel's address data on the order-detail card and keeps it in step with the
 * model. Setting a model sets bit 0x2, and a change in its observableValue field sets bit 0x1
 * through onFieldChange. Both request a rebind. executeBindings takes the flags and clears them
 * under the lock, then reads clickCommand and the fields of the current AddressInfo. It also
 * re-registers slot 0 on the current observableValue so later changes keep arriving. Each flag
 * mask then decides which adapters push text, visibility and the click command onto the views.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;
import com.lorvalix.app.bean.AddressInfo;
import com.lorvalix.app.view.textview.TagTextView;

import viewadapter.ViewBindingAdapters;
import app.binding.BindingAdapters;
import app.command.BindingCommand;
import address.AddressViewModel;
import app.lifecycle.ObservableValueModel;

public class LayoutBuyOrderDetailAddressBindingImpl extends LayoutBuyOrderDetailAddressBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 6 hold views with binding expressions, which mapBindings finds by their
        // binding tags. Only these two plain views need id lookups.
        sViewsWithIds.put(R.id.iv_bg_right, 7);
        sViewsWithIds.put(R.id.appoint_item_location_img, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This view has no public field. Only its visibility is bound, from whether the tip is
     * non-empty.
     */
    @NonNull
    private final TextView mboundView6;
    // bit 0x1: item data changed, bit 0x2: view model set, bit 0x4: full rebind
    private long mDirtyFlags = -1L;
    public LayoutBuyOrderDetailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the seven bound views 0 to 6 plus the two id views 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBuyOrderDetailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observableValue that executeBindings registers
        // at slot 0.
        super(bindingComponent, root, 1
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TagTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            );
        this.addressItemInfoBg.setTag(null);
        this.addressItemLeft.setTag(null);
        this.addressItemStoreAddress.setTag(null);
        this.addressItemStoreName.setTag(null);
        this.addressItemTitle.setTag(null);
        // The root and view 6 are kept as private fields. Their binding tags are cleared like the
        // others once mapBindings has located them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1878, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and the 0x7 masks, so a full invalidate rebinds the
                // click command and every text and visibility.
                mDirtyFlags = 0x4L;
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1879, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // 3 is the id this binding uses for its viewModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setViewModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1880, new Class[]{AddressViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x2 falls in both the 0x6 and 0x7 masks. A new model therefore rebinds the click
        // listener and the content, and the next executeBindings also re-registers slot 0 on the
        // new model's observableValue.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1881, new Class[]{int.class, Object.class, int.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the only registration, so any other localFieldId is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemDataEvent((ObservableField<AddressInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemDataEvent(ObservableField<AddressInfo> ViewModelItemDataEvent, int fieldId) {
        // ObservableField.set notifies with field id 0. A new AddressInfo therefore sets bit 0x1,
        // and returning true lets the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1882, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The declared type is wider than the field's type. Only clickCommand and observableValue
        // are read from it.
        ObservableValueModel viewModel = mViewModel;
        ObservableField<AddressInfo> viewModelGetObservableValue = null;
        String viewModelTitleText = null;
        String viewModelStoreName = null;
        String viewModelLeftText = null;
        boolean viewModelTipNotEmpty = false;
        boolean viewModelStoreCityNameNotEmpty = false;
        BindingCommand viewModelClickCommand = null;
        String viewModelTip = null;
        AddressInfo viewModelGetObservableValueGet = null;
        String viewModelStoreCityName = null;
        String viewModelStoreAddr = null;

        // Example: only the item data changed, so the flags are 0x1. The click branch is skipped
        // because 0x1 & 0x6 is 0, but every text and visibility below is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
                }


                // observableValue is read again on every pass, so a model whose field now holds a
                // different ObservableField gets watched.
                if(viewModel != null) {
                    // read viewModel.observableValue
                    viewModelGetObservableValue = viewModel.observableValue;
                }
            // Points listener slot 0 at the current ObservableField so that its set calls reach
            // onFieldChange. With no model, null is passed.
            updateRegistration(0, viewModelGetObservableValue);


            if (viewModelGetObservableValue != null) {
                    // read viewModel.observableValue.get()
                    viewModelGetObservableValueGet = viewModelGetObservableValue.get();
                }


                // With no model or no AddressInfo, every string stays null and both NotEmpty flags
                // stay false.
                if (viewModelGetObservableValueGet != null) {
                    // read viewModel.observableValue.get().storeCityName
                    viewModelStoreCityName = viewModelGetObservableValueGet.getStoreCityName();
                    // read viewModel.observableValue.get().tip
                    viewModelTip = viewModelGetObservableValueGet.getTip();
                    // read viewModel.observableValue.get().storeAddr
                    viewModelStoreAddr = viewModelGetObservableValueGet.getStoreAddr();
                    // read viewModel.observableValue.get().titleText
                    viewModelTitleText = viewModelGetObservableValueGet.getTitleText();
                    // read viewModel.observableValue.get().leftText
                    viewModelLeftText = viewModelGetObservableValueGet.getLeftText();
                    // read viewModel.observableValue.get().storeName
                    viewModelStoreName = viewModelGetObservableValueGet.getStoreName();
                }


                // The left label's visibility depends on storeCityName, not on leftText. Example:
                // storeCityName "" gives false even when leftText has content.
                viewModelStoreCityNameNotEmpty = !TextUtils.isEmpty(viewModelStoreCityName);
                viewModelTipNotEmpty = !TextUtils.isEmpty(viewModelTip);
        }
        // The click command comes from the view model and not from AddressInfo, so a change in
        // item data alone (0x1) does not rebind it.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.addressItemInfoBg, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.addressItemLeft, viewModelStoreCityNameNotEmpty);
            TextViewBindingAdapter.setText(this.addressItemLeft, viewModelLeftText);
            // The store address goes through setTagEndImage with a fixed ic_arrow_right3 image.
            // The store name uses ViewBindingAdapters.setText, and the title and left text use
            // TextViewBindingAdapter.
            BindingAdapters.setTagEndImage(this.addressItemStoreAddress, viewModelStoreAddr, R.mipmap.ic_arrow_right3);
            ViewBindingAdapters.setText(this.addressItemStoreName, viewModelStoreName);
            TextViewBindingAdapter.setText(this.addressItemTitle, viewModelTitleText);
            // The tip string feeds only this visibility test. Its text is not set by this binding.
            ViewBindingAdapters.setVisible(this.mboundView6, viewModelTipNotEmpty);
        }
    }
}
