package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorvalix.app.bean.OrderInfo;

import app.command.BindingCommand;

/**
 * The view model of one order_item_layout row: the order, its car price text and the row's
 * click command, as OrderItemLayoutBinding reads them.
 */
public class OrderItemViewModel {

    public final MutableLiveData<OrderInfo> itemDataEvent = new MutableLiveData<>();

    private final MutableLiveData<CharSequence> carPriceEvent = new MutableLiveData<>();

    public BindingCommand carCommand;

    public OrderItemViewModel(OrderInfo orderInfo) {
        itemDataEvent.setValue(orderInfo);
        carPriceEvent.setValue(orderInfo != null ? orderInfo.getCarPriceTxt() : null);
    }

    public LiveData<CharSequence> getCarPriceEvent() {
        return carPriceEvent;
    }
}
