/*
 * Shows the detail screen of one sell-car order, driven by LiveData events from
 * SellOrderDetailViewModel. The order id is read from the arguments in initParam and handed to the
 * view model in initData, which then starts the load. Observers fill the views, switch the
 * empty/error overlay, dial phone numbers, open contracts and start sharing. Click handlers send
 * analytics events and ask the view model for phone numbers, share info or contract data, whose
 * results come back through those observers. Opening a contract sets isRefreshOrder, so onResume
 * reloads the order once when the user returns.
 */
package com.lorvalix.app.ui.mine.order.detail.sell

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ext.handleClick
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import app.ui.error.LoadErrorState
import app.util3.ShareUtils
import app.util3.WebNavigator
import analytics.AnalyticsParams
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.OrderSignModel
import com.lorvalix.app.databinding.FragmnetSellOrderDetailBinding
import com.lorvalix.app.ui.contract.ContractFragment
import com.lorvalix.app.ui.contract.pdf.PdfActivity
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.ui.mine.order.detail.view.OrderSignView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.CallPhoneUtils
import com.lorvalix.app.widget.empty.EmptyErrorViewManager

/**
 * Implements PageSetting, so analytics reads the page id 9016 from registerPageUrl and the extra
 * fields from registerPageProperties.
 */
class SellOrderDetailFragment : BaseFragment<FragmnetSellOrderDetailBinding, SellOrderDetailViewModel>(), PageSetting {

    /**
     * Null when the arguments lack ORDER_ID; it is still passed to the view model unchanged.
     */
    private var mOrderId: String? = null

    private var emptyErrorViewManager: EmptyErrorViewManager? = null

    /**
     * Holds the sign view most recently built by setSignView; each call replaces it.
     */
    private var mOrderSignView: OrderSignView? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragmnet_sell_order_detail
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        mOrderId = arguments?.getString(ORDER_ID)
    }

    /**
     * initEmptyView runs before the load so the overlay already exists when emptyOrErrorEvent
     * first fires. The id is assigned before getSellOrderDetail so the request has it.
     */
    override fun initData() {
        super.initData()
        initEmptyView()
        viewModel.mOrderId = mOrderId
        viewModel.getSellOrderDetail()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.orderDetailEvent.observe(this) {
            refreshView(it)
        }
        viewModel.emptyOrErrorEvent.observe(this) {
            // Code 2 hides the overlay, 3 shows the error state (whose retry is handled in
            // initEmptyView), 4 shows the empty state; any other value leaves the overlay as it
            // is.
            when (it) {
                2 -> {
                    emptyErrorViewManager?.hide()
                }

                3 -> {
                    emptyErrorViewManager?.showError("暂无数据")
                }

                4 -> {
                    emptyErrorViewManager?.showEmpty()
                }
            }
        }

        viewModel.callPhoneEvent.observe(this){
            CallPhoneUtils.dial(requireContext(), it.number)

        }

        viewModel.salePhoneEvent.observe(this){
            CallPhoneUtils.dial(requireContext(), it.phone)
        }

        // The flag is set after the contract screen is launched, so onResume reloads the order
        // when the user comes back from it.
        viewModel.sellContractEvent.observe(this){
            goContract(it.onlineSignUrl, it.offlineSignUrlList, viewModel.contractTitle?: "合同")
            viewModel.isRefreshOrder = true
        }

        // Dispatches the event's current value, which is the info just fetched by a share tap
        // whose cached info had no wapUrl.
        viewModel.shareInfoEvent.observe(this){
            ShareUtils.shareActions.shareDispatch(requireActivity(), viewModel.shareInfoEvent.value, 2, 9016, null)
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the reload is requested, so each contract opening causes
        // at most one reload.
        if (viewModel.isRefreshOrder) {
            viewModel.getSellOrderDetail(true)
            viewModel.isRefreshOrder = false
        }
    }

    override fun onClick() {
        super.onClick()

        binding.baseIvLeft.handleClick {
            activity?.finish()
        }

        binding.sellOrderDetailStoreBg.handleClick {
            // Does nothing until a detail with addressInfo has loaded; the map screen gets the
            // store name, address and map info, with the other two fields null.
            viewModel.orderDetailEvent.value?.addressInfo?.let {
                startContainerActivity(StoreMapFragment::class.java.name, Bundle().apply {
                    putSerializable(
                        "result",
                        AppointStoreResult(it.storeName, it.storeAddr, it.storeMapInfo, null, null)
                    )
                })
            }
        }
        binding.sellOrderDetailPhoneBtn.handleClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(it,
                "a0010901600000000002", ucarId = viewModel.orderDetailEvent.value?.uCarId)
            viewModel.getServicePhone()
        }

        binding.sellOrderDetailWaiterPhoneBtn.handleClick {
            YCAnalysisManager.getInstance().trackClickWithDefaults(it,
                "a0010901600000000003", ucarId = viewModel.orderDetailEvent.value?.uCarId)

            viewModel.getSalePhone()
        }

        // Cached share info is reused only when it has a non-empty wapUrl; otherwise it is fetched
        // and the shareInfoEvent observer shares it. The click is tracked on every tap either way.
        binding.ivShare.handleClick {
            if (viewModel.shareInfoEvent.value != null) {
                if (!TextUtils.isEmpty(viewModel.shareInfoEvent.value?.wapUrl)) {
                    ShareUtils.shareActions.shareDispatch(requireActivity(), viewModel.shareInfoEvent.value, 2, 9016, null)
                } else {
                    viewModel.getShareInfo()
                }
            } else {
                viewModel.getShareInfo()
            }
            YCAnalysisManager.getInstance().trackClickWithDefaults(it,
                "a0010901600000100000" , pageId = 9016)
        }
    }


    private fun initEmptyView() {
        // The overlay's callback only acts on 3, the error state's retry: it shows loading and
        // requests the detail again.
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) {
            if (it == 3) {
                emptyErrorViewManager?.showLoading()
                viewModel.getSellOrderDetail()
            }
        }

        val data = LoadErrorState()
        data.title = "卖车订单详情"
        data.isShowBack = true
        data.tipImageRes = R.drawable.ic_empty_order
        // The -1, -1 sizes are MATCH_PARENT for width and height, so the overlay covers the whole
        // root.
        binding.sellOrderDetailRoot.addView(emptyErrorViewManager?.getRootView(), -1, -1)
        emptyErrorViewManager?.setModelData(data)
    }

    /**
     * Pay time and success time rows are hidden together with their labels when the value is null
     * or empty. The share icon is only ever shown here, so once shown it stays visible on later
     * refreshes.
     */
    private fun refreshView(data: OrderDetailInfo) {
        binding.sellOrderDetailStatusTv.text = data.orderStatusText
        binding.sellOrderDetailCarImg.loadUrl(data.carImgUrl)
        binding.sellOrderDetailCarTitle.text = data.carTitle
        binding.sellOrderDetailCity.text = data.locationArea
        binding.sellOrderDetailLicenseDate.text = data.licenseDate
        binding.sellOrderDetailMile.text = data.mileage
        binding.sellOrderDetailStoreName.text = data.addressInfo?.storeName
        binding.sellOrderDetailStoreAddress.text = data.addressInfo?.storeAddr
        binding.sellOrderDetailWaiterName.text = data.saleName
        binding.sellOrderDetailMoney.text = data.carPriceStr
        binding.sellOrderDetailId.text = data.orderId
        binding.sellOrderDetailCreatTime.text = data.createTime
        if (data.payTime.isNullOrEmpty()) {
            binding.sellOrderDetailPayTimeLabel.hide()
            binding.sellOrderDetailPayTime.hide()
        } else {
            binding.sellOrderDetailPayTimeLabel.show()
            binding.sellOrderDetailPayTime.show()
            binding.sellOrderDetailPayTime.text = data.payTime
        }
        if (data.successTime.isNullOrEmpty()) {
            binding.sellOrderDetailTradeSucessTimeLabel.hide()
            binding.sellOrderDetailTradeSucessTime.hide()
        } else {
            binding.sellOrderDetailTradeSucessTimeLabel.show()
            binding.sellOrderDetailTradeSucessTime.show()
            binding.sellOrderDetailTradeSucessTime.text = data.successTime
        }
        if (!data.orderShareUrl.isNullOrEmpty()) {
            binding.ivShare.show()
            binding.ivShare.loadUrl(data.orderShareUrl, placeholder = 0)
        }

        setSignView(data.contractList)
    }

    private fun setSignView(data: List<OrderDetailInfo.ContractListItem>?) {
        // Old views are removed first so a reload on resume does not stack sign views. Tapping a
        // contract stores its type name as contractTitle, then requests its contract info; the
        // answer arrives through sellContractEvent and goContract.
        binding.flSign.removeAllViews()
        OrderSignView(requireContext()) { contract, view ->
            viewModel.contractTitle = contract.contractTypeName
            viewModel.getSellOrderContractInfo(
                contract.contractId,
                contract.contractType,
                viewModel.mOrderId
            )
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010901600000000001",elmcntt = contract.contractTypeName,tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(viewModel.mOrderId?:""))
        }.also {
            binding.flSign.addView(it.rootView)
            mOrderSignView = it
        }
        // The new sign view is added even when the list is null or empty; only the container's
        // visibility changes.
        if (data.isNullOrEmpty()) {
            binding.flSign.hide()
        } else {
            binding.flSign.show()
            mOrderSignView?.setModelData(OrderSignModel(data))
        }

    }

    /**
     * An online URL wins and opens as a web page titled by viewModel.contractTitle. Otherwise a
     * list of exactly one non-empty ".pdf" path opens PdfActivity; any other non-empty list goes
     * to ContractFragment as images. For example ["a.pdf"] opens the PDF, while ["a.pdf", "b.jpg"]
     * shows images. A null or empty list with no URL does nothing.
     */
    private fun goContract(
        url: String?,
        pics: List<String>?,
        title: String
    ) {
        if (!url.isNullOrEmpty()) {
            WebNavigator.openWebPage(url, context, viewModel.contractTitle, null)
        } else {
            if (!pics.isNullOrEmpty()) {
                if (pics.size == 1 && !TextUtils.isEmpty(pics[0]) && pics[0].endsWith(".pdf")
                ) {
                    PdfActivity.start(requireContext(), pics[0], title)
                } else {
                    startContainerActivity(
                        ContractFragment::class.java.name, bundleOf(
                            "title" to title,
                            "image" to OrderDetailInfo.ExtraImage(pics, 1)
                        )
                    )
                }
            }
        }
    }



    override fun registerPageUrl(): String {
        return "9016"
    }

    /**
     * push_id falls back to an empty string when mMsgId is null. The public params for page 9016
     * are merged afterwards, so a key they share with push_id overwrites it.
     */
    override fun registerPageProperties(): Map<String, Any> {
// pushid
        val pushId = mMsgId

        val standardParams =   mutableMapOf<String,Any>(
            "push_id"  to (pushId?:"")
        )
        val eventParams = AnalyticsParams.getPublicParams(9016)
        standardParams.putAll(eventParams)
        return standardParams
    }

    companion object {
        /**
         * Argument key read in initParam for the order to show.
         */
        const val ORDER_ID = "order_id"
    }


}
