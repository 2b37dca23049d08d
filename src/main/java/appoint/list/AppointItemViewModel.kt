/*
 * Wraps one appointment list entry for data binding and forwards its clicks to the owning view
 * model. The init block runs updateLabels, which reads the current item from valueEvent to fill
 * hasSaleLabel and, when showTip is set, a highlighted tip text. Reservation clicks and item
 * clicks go straight to the parent. Cancel only acts when the parent is an AppointDetailViewModel.
 * The map command opens the store map with a bundled store result, and the phone command requests
 * the sale's phone by saleId.
 */
package appoint.list

import android.os.Bundle

import app.command.BindingCommand
import app.lifecycle.EventBindingField

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointListInfo
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.ui.mine.appoint.AppointViewModel
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailViewModel

import text.HighlightTextBuilder

/**
 * @Description: 预约列表item关联viewModel
 **/

class AppointItemViewModel(
    appointListViewModel: AppointViewModel,
    appointItem: AppointListInfo.AppointItem,
) : EventBindingField<AppointListInfo.AppointItem, AppointViewModel>(appointItem, appointListViewModel) {

    val tipText = SingleLiveEvent<CharSequence>()

    val hasSaleLabel = SingleLiveEvent<Boolean>()

    var cancelDialogEvent = SingleLiveEvent<Boolean>()

    init {
        updateLabels()
    }


    fun updateLabels() {
        // This is true only when saleLabel is non-null and non-empty, and a null item also gives
        // false.
        hasSaleLabel.value = valueEvent.value?.saleLabel.isNullOrEmpty().not()
        valueEvent.value?.also {
            // When showTip is false, tipText is left as it was, so a tip set earlier stays.
            if (it.showTip) {
                tipText.value = HighlightTextBuilder.create("* 携带资料：建议携带身份证、银行卡，以便您挑选到合适车辆后能够现场订车。").highlight("*").textColor(R.color.colorDarkRed)
            }
        }
    }

    val reservationCommand: BindingCommand<Unit> = BindingCommand {
        viewModel.changeReservationClick()
    }

    val cancelCommand: BindingCommand<Unit> = BindingCommand {
        val viewModel = viewModel
        // For any other parent type the tap does nothing.
        if (viewModel is AppointDetailViewModel) {
            viewModel.showCancelDialogEvent.value = true
        }
    }

    val mapCommand: BindingCommand<Boolean> = BindingCommand {
        viewModel.startContainerActivity(
            StoreMapFragment::class.java.name, Bundle().apply {
                // Only the store name, address and map info are filled, and the last two arguments
                // are null.
                AppointStoreResult(
                    storeName = valueEvent.value?.storeName,
                    storeAddress = valueEvent.value?.storeAddress,
                    storeMapInfo = valueEvent.value?.storeMapInfo,
                    null,
                    null
                ).let {
                    putSerializable("result", it)
                }
            })
    }

    /**
     * 点击销售拨打销售电话
     */
    val phoneCommand: BindingCommand<Boolean> = BindingCommand {
        // No request is made when the item or its saleId is null.
        valueEvent.value?.saleId?.also {
            viewModel.requestSalePhone(it)
        }
    }

    override fun handleValue(item: AppointListInfo.AppointItem) {
        viewModel.onItemClick(item)
    }
}
