/*
 * Shows the payment-success screen and reads order, car, store and address details from the
 * fragment arguments in initParam, before initData uses them. initData sets up the toolbar and
 * title, passes the address to the view model, and wires two debounced buttons. One button clears
 * the activity stack and opens the order detail page. The other opens an in-store appointment
 * dialog built from the same argument values. The remaining overrides give analytics the car id,
 * the store id and a business-type map under page id 9005.
 */
package com.lorvalix.app.ui.mine.order.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.BR
import com.lorvalix.app.R
import com.lorvalix.app.analytics.IAnalyticsData
import com.lorvalix.app.bean.AddressInfo
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.FragmentPayDepositSuccessBinding
import com.lorvalix.app.ui.mine.order.detail.MyOrderDetailFragment
import com.lorvalix.app.widget.AppointStoreDialog
import app.ext.ClickDebounce
import popup.DialogBuilder
import app.util3.AppConfigHolder
import app.lifecycle.ActivityStack
import analytics.AnalyticsParams
import kotlin.Pair

//支付成功
class PaySuccessFragment : BaseFragment<FragmentPayDepositSuccessBinding, PaySuccessViewModel>(),IAnalyticsData,
    PageSetting {

    override fun initContentView(i_Layout: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_pay_deposit_success
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * These fields are set only in initParam. Some argument keys differ from the field names, for
     * example "id" goes to orderId and "cityId" goes to deliveryCityId. A missing key leaves its
     * field null.
     */
    var orderId: String? = null
    var ucarID: String? = null
    var storeId: String? = null
    var storeName: String? = null
    var orderType: String? = null
    var deliveryCityId: String? = null//地址所在城市
    var oldCityId: String? = null
    var carCityId: String? = null//车源所在 城市id
    var carType: String? = null
    var mTitle: String? = null
    var addressInfo: AddressInfo? = null

    override fun initParam() {
        super.initParam()
        ucarID = arguments?.getString("ucarId")
        storeId = arguments?.getString("storeId")
        storeName = arguments?.getString("storeName")
        orderId = arguments?.getString("id")
        orderType = arguments?.getString("order_type")
        deliveryCityId = arguments?.getString("cityId")
        oldCityId = arguments?.getString("oldCityId")
        carCityId = arguments?.getString("carCityId")
        carType = arguments?.getString("carType")
        mTitle = arguments?.getString("title")
        // The safe cast turns a missing or non-AddressInfo value into null, so setData and the
        // dialog's store result can receive null.
        addressInfo = arguments?.getSerializable("address") as? AddressInfo
    }


    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("支付成功")
        viewModel.setData(addressInfo)
        ClickDebounce.click(binding.payDepositSuccessGoOrder, action = {
            ActivityStack.getInstance().finishAll()
            val intent = Intent(requireContext(), ContainerActivity::class.java).apply {
                putExtra("fragment", MyOrderDetailFragment::class.java.name)
                val bundle = Bundle()
                bundle.putString("id", orderId)
                bundle.putInt("from", 1)
                bundle.putString("order_type", orderType)
                putExtra("bundle", bundle)
            }
            startActivity(intent)
        })

        //到店预约按钮
        ClickDebounce.click(binding.payDepositSuccessGoAppoint, action = {
            showAppointStoreDialog()
        })
    }
    private var mAppointStoreDialog: AppointStoreDialog? = null

    private fun showAppointStoreDialog() {
        // A new dialog is built on every tap from the current fields. Its store name, address and
        // map info come from addressInfo, not from the storeName argument.
        mAppointStoreDialog = AppointStoreDialog(requireContext(),carType, getAppointForm(), AppointStoreResult(addressInfo?.storeName,addressInfo?.storeAddr,addressInfo?.storeMapInfo),mTitle)
        mAppointStoreDialog?.setSelectItem(0, 0)
        // The dialog is destroyed on dismiss and ignores outside touches, which is why each tap
        // creates a fresh instance.
        DialogBuilder.PopupBuilder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(mAppointStoreDialog).show()
    }

    /**
     * 构建预约表单
     */
    private fun getAppointForm(): AppointForm {
        return AppointForm().apply {
            latitude = AppConfigHolder.latitude
            longitude = AppConfigHolder.longitude
            // pFromId comes from the base class and is sent as a string.
            parentPage = pFromId.toString()

            page = "9005"
            // A null ucarID is sent as an empty string, while storeId, storeName and deliverCityId
            // may stay null.
            ucarId = ucarID ?: ""
            storeId = this@PaySuccessFragment.storeId
            storeName = this@PaySuccessFragment.storeName
            deliverCityId = this@PaySuccessFragment.deliveryCityId
            leadsSourceId = 1401
            categoryId = 1012
            source = ""
        }
    }

    override fun isBackPressed(): Boolean {
        // Back press clears every tracked activity and the host, then returns true to consume the
        // event.
        ActivityStack.getInstance().finishAll()
        activity?.finish()
        return true
    }
    override fun getUcarId(): String = ucarID ?: ""
    override fun getExtMap(): MutableMap<String, Any?> =
        HashMap<String, Any?>().apply {
            // An orderType of "7" maps to "tyj". Any other value, including null, maps to
            // "mendian".
            put("bizType", if (orderType == "7") "tyj" else "mendian")
        }
    override fun getDealerId(): String = storeId ?: ""

    override fun registerPageProperties(): MutableMap<String, Any?> {
        val map = mutableMapOf<String, Any?>(
            Pair("buss_id","cyderix"),
            Pair("ucar_id",ucarID ?: ""),
            Pair("dealer_id",storeId ?: ""),
            Pair("event_params",Gson().toJson(extMap))
        )
        // putAll runs last, so any keys returned for page 9005 replace the same keys set above.
        map.putAll(AnalyticsParams.buildParamsByPageId(9005))
        return map
    }

    override fun registerPageUrl(): String {
       // This is the same page id used in the appointment form and the analytics params.
       return "9005";
    }
}
