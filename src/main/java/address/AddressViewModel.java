package address;

import androidx.databinding.ObservableField;

import com.lorvalix.app.bean.AddressInfo;

import app.lifecycle.ObservableValueModel;
import com.cyderix.mvvm.base.BaseViewModel;

/**
 * The address card of the order pages (order detail, deposit paid): holds the AddressInfo the
 * layouts show. The order-detail binding reads the same value as itemDataEvent.
 */
public class AddressViewModel extends ObservableValueModel<AddressInfo> {
    public final ObservableField<AddressInfo> itemDataEvent = observableValue;

    /**
     * Whether the card takes clicks; the buy-plan page turns it on.
     */
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The page view model that owns the card, under the name the buy-plan page uses.
     */
    public BaseViewModel getParentViewModel() {
        return viewModel;
    }

    public void setParentViewModel(BaseViewModel parentViewModel) {
        this.viewModel = parentViewModel;
    }

    public void updateAddress(AddressInfo info) {
        setValue(info);
    }
}
