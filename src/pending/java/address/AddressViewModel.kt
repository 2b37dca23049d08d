package address

import android.os.Bundle
import androidx.databinding.ObservableField
import app.command.BindingCommand
import com.cyderix.mvvm.base.BaseViewModel
import com.lorvalix.app.bean.AddressInfo
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.ui.map.StoreMapFragment

/**
 * The store-address row of the order and buy-plan pages: it shows the AddressInfo it is given and,
 * once enabled, a click opens the store on the map page of its parent view model.
 */
class AddressViewModel {
    @JvmField
    val observableValue = ObservableField<AddressInfo>()

    /**
     * The same field under the name the order-detail page binds.
     */
    @JvmField
    val itemDataEvent = observableValue

    @JvmField
    var viewModel: BaseViewModel<*>? = null

    var parentViewModel: BaseViewModel<*>?
        get() = viewModel
        set(value) {
            viewModel = value
        }

    private var enabled = false

    @JvmField
    val clickCommand: BindingCommand<Any> = BindingCommand {
        val info = observableValue.get()
        if (enabled && info != null) {
            viewModel?.startContainerActivity(StoreMapFragment::class.java.name, Bundle().apply {
                // The map page reads the store under the key "result".
                putSerializable("result", AppointStoreResult(info.storeName, info.storeAddr, info.storeMapInfo))
            })
        }
    }

    fun setValue(info: AddressInfo?) {
        observableValue.set(info)
    }

    fun updateAddress(info: AddressInfo?) {
        setValue(info)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
