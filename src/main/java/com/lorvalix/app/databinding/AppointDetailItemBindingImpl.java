/*
 * Keeps the detail item views in step with an AppointItemViewModel. setViewModel, invalidateAll
 * and the three live-event callbacks only set bits in mDirtyFlags under a lock and ask for a
 * rebind. executeBindings later takes and clears those bits and updates just the view groups whose
 * masks match. The observed sources are registered there under local slots 0, 1 and 2, which
 * onFieldChange maps back to dirty bits. Every override except hasPendingBindings first consults
 * PatchProxy and returns early when it reports isSupported.
 */
package com.lorvalix.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.netlib.model.CarListModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.cyderix.mvvm.bus.event.SingleLiveEvent;
import com.lorvalix.app.R;

import app.appoint.AppointItemViewModel;

import viewadapter.ViewBindingAdapters;
import image.ImageBindingAdapter;
import app.binding.BindingAdapters;

/**
 * Binds AppointItemViewModel into the detail item views. Dirty bits are 0x1 desc event, 0x2
 * item data event, 0x4 hint event, 0x8 viewModel and 0x10 full refresh. Each group of views
 * rebinds when its own event bit, 0x8 or 0x10 is set.
 */
public class AppointDetailItemBindingImpl extends AppointDetailItemBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Both stay null: the layout has no included layouts and no views located only by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts as -1, with every bit set, so pending work is reported from construction; invalidateAll
   * in the constructor then replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root layout and the down payment text have no public field, so they are kept privately
   * here.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView7;

  public AppointDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and gathers the ten tagged views into an array indexed 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AppointDetailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed local fields, matching slots 0 to 2. Array indices are not
    // in field order: carStatus comes from index 2, carRankLabel from 9, and index 0 is the root
    // layout.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[1]
        , (com.lorvalix.app.widget.CarLabelLayout) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags mapBindings used to find each view, both for the eight passed to the
    // superclass and for the two kept here.
    this.carImage.setTag(null);
    this.carLabelContainer.setTag(null);
    this.carName.setTag(null);
    this.carPrice.setTag(null);
    this.carRankLabel.setTag(null);
    this.carSerialName.setTag(null);
    this.carStatus.setTag(null);
    this.carYearMile.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    // Associates the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1242, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs, so any pending event bits are replaced. Nothing is lost,
        // because 0x10 is in every mask executeBindings tests (0x19, 0x18, 0x1a and 0x1c).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit means a rebind is still owed; executeBindings resets the flags to 0
        // under this same lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1243, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    boolean variableSet = true;
    // 3 is the only variable id accepted here, the same id setViewModel passes to
    // notifyPropertyChanged; any other id changes nothing and returns false.
    if (3 == variableId) {
      setViewModel((AppointItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AppointItemViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1244, new Class[]{AppointItemViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // model. Bit 0x8 is in every mask, so a new model rebinds all views, including the click
    // command, which has no event bit of its own.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1245, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return (boolean) proxyResult.result;
    }
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is the
    // desc event, 1 the item data event and 2 the hint event. Unknown slots return false, and a
    // true result makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCarYearAndMileEvent((SingleLiveEvent<String>) object, fieldId);
      case 1 :
        return onChangeViewModelItemDataEvent((SingleLiveEvent<CarListModel>) object, fieldId);
      case 2 :
        return onChangeViewModelRankLabelField((SingleLiveEvent<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCarYearAndMileEvent(SingleLiveEvent<String> ViewModelCarYearAndMileEvent,
      int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // Only marks the bit; the event's value is not read here but fetched fresh in
      // executeBindings.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelItemDataEvent(SingleLiveEvent<CarListModel> ViewModelItemDataEvent,
      int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRankLabelField(SingleLiveEvent<String> ViewModelRankLabelField,
      int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1246, new Class[]{}, Void.TYPE).isSupported) {
      return;
    }
    // Copying and zeroing under the lock means changes that arrive while views are being updated
    // set new bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralvadex.netlib.model.CarListModel viewModelItemDataEventGetValue = null;
    app.command.BindingCommand viewModelClickCommand = null;
    java.lang.String viewModelDescEventGetValue = null;
    java.lang.String viewModelItemDataEventImageURL = null;
    app.appoint.AppointItemViewModel viewModel = mViewModel;
    java.lang.String viewModelItemDataEventCarStatusText = null;
    java.lang.String viewModelItemDataEventCarName = null;
    java.lang.String viewModelItemDataEventDownPayment = null;
    com.cyderix.mvvm.bus.event.SingleLiveEvent<com.ralvadex.netlib.model.CarListModel> viewModelItemDataEvent = null;
    com.cyderix.mvvm.bus.event.SingleLiveEvent<java.lang.String> viewModelCarYearAndMileEvent = null;
    java.lang.String viewModelHintEventGetValue = null;
    java.lang.String viewModelItemDataEventActivityPricePlusUnit = null;
    java.lang.String viewModelItemDataEventSerialName = null;
    java.lang.String viewModelItemDataEventActivityPrice = null;
    java.util.List<com.ralvadex.netlib.model.Label> viewModelItemDataEventSmallLabels = null;
    com.cyderix.mvvm.bus.event.SingleLiveEvent<java.lang.String> viewModelHintEvent = null;
    boolean viewModelHintEventGetValueNotEmpty = false;
    boolean viewModelItemDataEventCarStatus1 = false;

    // Worked case: a hint change leaves dirtyFlags at 0x4. Then 0x4 & 0x1c is non-zero, but 0x4
    // masked with 0x19, 0x18 or 0x1a is zero, so only the hint is read and only carRankLabel is
    // updated.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carYearAndMileEvent
                    viewModelCarYearAndMileEvent = viewModel.getDescEvent();
                }
                // Registering slot 0 on each pass moves observation to the current model's desc
                // event. With a null model the source is null, the slot's registration is cleared
                // and the year-mile text becomes null.
                updateLiveDataRegistration(0, viewModelCarYearAndMileEvent);


                if (viewModelCarYearAndMileEvent != null) {
                    // read viewModel.carYearAndMileEvent.getValue()
                    viewModelDescEventGetValue = viewModelCarYearAndMileEvent.getValue();
                }
        }
        // The click command is not observed, so it is read only when bit 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemDataEvent
                    viewModelItemDataEvent = viewModel.itemDataEvent;
                }
                updateLiveDataRegistration(1, viewModelItemDataEvent);


                if (viewModelItemDataEvent != null) {
                    // read viewModel.itemDataEvent.getValue()
                    viewModelItemDataEventGetValue = viewModelItemDataEvent.getValue();
                }

                // These defaults stay when the event or its value is null: status 0 is not 1, so
                // carStatus is flagged visible while its text, the labels, the names and the image
                // URL are all null.
                boolean viewModelItemDataEventGetValueCarStatus1 = false;
                int viewModelItemDataEventGetValueCarStatus = 0;
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModelItemDataEventGetValue != null) {
                            // read viewModel.itemDataEvent.getValue().smallLabels
                            viewModelItemDataEventSmallLabels = viewModelItemDataEventGetValue.smallLabels;

                            // read viewModel.itemDataEvent.getValue().carStatus
                            viewModelItemDataEventGetValueCarStatus = viewModelItemDataEventGetValue.getCarStatus();
                            // read viewModel.itemDataEvent.getValue().downPayment
                            viewModelItemDataEventDownPayment = viewModelItemDataEventGetValue.getDownPayment();
                            // read viewModel.itemDataEvent.getValue().imageURL
                            viewModelItemDataEventImageURL = viewModelItemDataEventGetValue.getImageURL();
                            // read viewModel.itemDataEvent.getValue().ActivityPrice
                            viewModelItemDataEventActivityPrice = viewModelItemDataEventGetValue.ActivityPrice;
                            // read viewModel.itemDataEvent.getValue().CarStatusText
                            viewModelItemDataEventCarStatusText = viewModelItemDataEventGetValue.CarStatusText;
                            // read viewModel.itemDataEvent.getValue().carName
                            viewModelItemDataEventCarName = viewModelItemDataEventGetValue.getCarName();
                            // read viewModel.itemDataEvent.getValue().serialName
                            viewModelItemDataEventSerialName = viewModelItemDataEventGetValue.serialName;
                        }


                        // read viewModel.itemDataEvent.getValue().carStatus != 1
                        viewModelItemDataEventGetValueCarStatus1 = (viewModelItemDataEventGetValueCarStatus) != (1);
                        // read viewModel.itemDataEvent.getValue().ActivityPrice followed by the price unit
                        viewModelItemDataEventActivityPricePlusUnit = (viewModelItemDataEventActivityPrice) + ("\u4e07");
                }
            // The flag is true for every status except 1; for example, status 2 passes true to
            // setVisible and status 1 passes false.
            viewModelItemDataEventCarStatus1 = viewModelItemDataEventGetValueCarStatus1;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.rankLabelField
                    viewModelHintEvent = viewModel.getHintEvent();
                }
                // Slot 2 tracks the hint event. Its text drives both the rank label's content and,
                // through TextUtils.isEmpty, its visibility, so a null or empty hint gives false.
                updateLiveDataRegistration(2, viewModelHintEvent);


                if (viewModelHintEvent != null) {
                    // read viewModel.rankLabelField.getValue()
                    viewModelHintEventGetValue = viewModelHintEvent.getValue();
                }


                // read !TextUtils.isEmpty(viewModel.rankLabelField.getValue())
                viewModelHintEventGetValueNotEmpty = (!TextUtils.isEmpty(viewModelHintEventGetValue));
        }
    }
    // Mask 0x1a means the item data event, the view model or a full refresh. Every view fed by the
    // item model is updated together, including the down payment text in mboundView7.
    if ((dirtyFlags & 0x1aL) != 0) {

        ImageBindingAdapter.loadImage(this.carImage, viewModelItemDataEventImageURL, AppCompatResources.getDrawable(this.carImage.getContext(), R.drawable.default_image), 0, false);
        BindingAdapters.setLabels(this.carLabelContainer, viewModelItemDataEventSmallLabels);
        TextViewBindingAdapter.setText(this.carName, viewModelItemDataEventCarName);
        TextViewBindingAdapter.setText(this.carPrice, viewModelItemDataEventActivityPricePlusUnit);
        TextViewBindingAdapter.setText(this.carSerialName, viewModelItemDataEventSerialName);
        TextViewBindingAdapter.setText(this.carStatus, viewModelItemDataEventCarStatusText);
        ViewBindingAdapters.setVisible(this.carStatus, viewModelItemDataEventCarStatus1);
        TextViewBindingAdapter.setText(this.mboundView7, viewModelItemDataEventDownPayment);
    }
    // Visibility and text come from the same hint value read above, so they cannot disagree within
    // one pass.
    if ((dirtyFlags & 0x1cL) != 0) {

        ViewBindingAdapters.setVisible(this.carRankLabel, viewModelHintEventGetValueNotEmpty);
        TextViewBindingAdapter.setText(this.carRankLabel, viewModelHintEventGetValue);
    }
    // Year-mile text follows only the desc event bit 0x1, the view model bit 0x8 or a full
    // refresh.
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.carYearMile, viewModelDescEventGetValue);
    }
    // Attaches the click command to the root layout; with a null model a null command is passed.
    if ((dirtyFlags & 0x18L) != 0) {

        ViewBindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false);
    }
  }
}
