package address;

import androidx.databinding.ObservableField;

import com.lorvalix.app.bean.AddressInfo;

import app.lifecycle.ObservableValueModel;

/**
 * The address card of the order pages (order detail, deposit paid): holds the AddressInfo the
 * layouts show. The order-detail binding reads the same value as itemDataEvent.
 */
public class AddressViewModel extends ObservableValueModel<AddressInfo> {
    public final ObservableField<AddressInfo> itemDataEvent = observableValue;
}
