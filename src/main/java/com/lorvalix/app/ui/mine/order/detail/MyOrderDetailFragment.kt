/*
 * Drives the order detail screen: it reads the order id, entry source and order type from the
 * arguments and asks the view model to load the detail. Once loaded, the detail is pushed through
 * several observers that fill the price list, tag row, oil card, gift, logistics, pending payment,
 * payment history, contract and insurance sections. Payment can start from the pending-payment
 * card or a history entry. Either way, the view model returns payment types or a pay URL, and the
 * observers then open a bank-transfer popup or a web page. Flags such as mGoPay and
 * viewModel.isRefreshOrder are set before leaving the screen, and onResume reads them to reload
 * the order.
 */
package com.lorvalix.app.ui.mine.order.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.cyderix.mvvm.base.BaseFragment
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.analytics.IAnalyticsData
import com.lorvalix.app.bean.AddressInfo
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.bean.OrderDetailInfo.Contract
import com.lorvalix.app.bean.OrderDetailInfo.ContractListItem
import com.lorvalix.app.bean.OrderDetailInfo.DeliveryProgressItem
import com.lorvalix.app.bean.OrderDetailInfo.ExtraImage
import com.lorvalix.app.bean.OrderDetailInfo.OrderLabel
import com.lorvalix.app.bean.OrderDetailInfo.PaymentItem
import com.lorvalix.app.bean.OrderDetailInfo.PendingPaymentInfo
import com.lorvalix.app.bean.OrderDetailInfo.Rule
import com.lorvalix.app.bean.OrderLogisticsModel
import com.lorvalix.app.bean.OrderOilCard
import com.lorvalix.app.bean.OrderOilModel
import com.lorvalix.app.bean.OrderSignModel
import com.lorvalix.app.bean.PaymentTypeData
import com.lorvalix.app.databinding.FragmentOrderDetailBinding
import com.lorvalix.app.ui.contract.ContractFragment
import com.lorvalix.app.ui.contract.pdf.PdfActivity
import com.lorvalix.app.ui.mine.order.detail.view.OrderGiftInfoView
import com.lorvalix.app.ui.mine.order.detail.view.OrderLogisticsView
import com.lorvalix.app.ui.mine.order.detail.view.OrderOilView
import com.lorvalix.app.ui.mine.order.detail.view.OrderSignView
import com.lorvalix.app.ui.mine.order.detail.view.PayBankInfoPopup
import com.lorvalix.app.ui.mine.order.detail.view.PayHistoryView
import com.lorvalix.app.ui.mine.order.detail.view.PaySelectPopup
import com.lorvalix.app.ui.mine.order.detail.view.WaitPayView
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.util.permission.CallPhoneUtils
import com.lorvalix.app.webview.CommonWebViewActivity
import com.lorvalix.app.widget.BottomChooseCommitDialog
import com.lorvalix.app.widget.BottomChooseInsureDialog
import com.lorvalix.app.widget.ClassicPopupWindow
import com.lorvalix.app.widget.CommonBottomDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.base.widget.flow.FlowLayout
import com.lorvalix.base.widget.flow.TagAdapter
import app.ext.hide
import app.ext.setOnNoRepeatClickListener
import app.ext.show
import popup.DialogBuilder
import dialog.DialogHelper
import app.ui.error.LoadErrorState
import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.WebNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import orderdetail.OrderGiftInfo
import orderdetail.PaymentItemsHolder
import orderdetail.PendingPaymentHolder
import app.lifecycle.ActivityStack
import app.util4.CipherUtils
import app.util5.ScreenUtil
import util.DensityUtil
import analytics.AnalyticsParams

/**
 * 订单详情
 */
class MyOrderDetailFragment : BaseFragment<FragmentOrderDetailBinding, MyOrderDetailViewModel>(), IAnalyticsData,
    PageSetting {
    /**
     * Read from the "id" argument in initParam and null when absent; every reload path (initData,
     * retry, EventBus message 104, onResume, bank popup dismissal) skips the request when it is
     * null.
     */
    private var mOrderId: String? = null
    /**
     * Entry source from the "from" argument, 0 when absent; isBackPressed only acts when it is
     * non-zero.
     */
    private var from: Int = 0;
    /**
     * Order type from the "order_type" argument, empty when absent; "7" switches the analytics
     * bizType and, in setTags, hides the spacer view.
     */
    private var mOrderType: String = ""

    private var mPriceAdapter: OrderPriceAdapter? = null

    private var addressInfo: AddressInfo? = null

    private var mRuleTipDialog: CommonBottomDialog? = null

    private var mOrderOilView: OrderOilView? = null//油卡服务

    private var mCancelOrderDialog: CommonDialogNew? = null//取消订单

    private var mPayBankInfoPopup: PayBankInfoPopup? = null

    private var mPaySelectPopup: PaySelectPopup? = null//支付方式

    private var mWaitPayView: WaitPayView? = null//待支付

    private var mPayHistoryView: PayHistoryView? = null//支付记录

    private var mOrderSignView: OrderSignView? = null//合同签署

    private var mOrderGiftInfoView: OrderGiftInfoView? = null//礼品信息

    private var mOrderLogisticsView: OrderLogisticsView? = null//物流信息

    private var mBottomCommitInsureDialog: BottomChooseCommitDialog? = null

    var mBottomChooseInsureDialog: BottomChooseInsureDialog? = null

    /**
     * Set when payEvent opens the order web page; onResume clears it and refreshes, and while it
     * is true errorEvent shows no dialog.
     */
    var mGoPay = false

    private var emptyErrorViewManager: EmptyErrorViewManager? = null

    override fun getDealerId(): String {
        return ""
    }

    override fun getUcarId(): String {
        return ""
    }


    /**
     * Builds the analytics extras with a single bizType key, for example mOrderType "7" gives
     * {bizType=tyj} and any other value, including "", gives {bizType=mendian};
     * registerPageProperties serialises this map to JSON.
     */
    override fun getExtMap(): MutableMap<String, Any> {
        val map = hashMapOf<String, Any>()
        if (mOrderType == "7") {
            map["bizType"] = "tyj"
        } else {
            map["bizType"] = "mendian"
        }
        return map
    }


    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_order_detail
    }


    /**
     * A missing arguments bundle leaves mOrderId null, from 0 and mOrderType empty rather than
     * failing.
     */
    override fun initParam() {
        super.initParam()
        mOrderId = arguments?.getString("id")
        from = arguments?.getInt("from") ?: 0
        mOrderType = arguments?.getString("order_type") ?: ""
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        super.initData()

        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("订单详情")

        // The first load passes 0 as the second argument, the same value every reload in this
        // fragment uses.
        mOrderId?.let {
            viewModel.getOrderDetail(it,0)
        }

        // The price adapter is created here, but its item-child click listener is attached in
        // onClick, which relies on mPriceAdapter already being non-null at that point.
        mPriceAdapter = OrderPriceAdapter()
        binding.orderDetailPriceRecycler.layoutManager = LinearLayoutManager(context)
        binding.orderDetailPriceRecycler.adapter = mPriceAdapter
        // The oil and gift views are created once and kept hidden; later detail refreshes only
        // feed them data, whereas logistics, pending payment, history and contract views are
        // rebuilt on every refresh.
        setOilInfoView()
        setGiftInfoView()
    }


    override fun initVariableId(): Int {
        return 3
    }

    /**
     * Posts a Message with what 1019 on the default EventBus; this fragment's own subscriber only
     * reacts to 104, so it ignores this post.
     */
    private fun refreshHomeData() {
        val message: Message = Message.obtain()
        message.what = 1019
        EventBus.getDefault().post(message)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // An empty string from payEvent is ignored; a non-empty one marks mGoPay so that returning
        // to this screen runs the refresh branch of onResume.
        viewModel.payEvent.observe(this, Observer {
            if (it.isNotEmpty()) {
                mGoPay = true
                CommonWebViewActivity.startActivityByOrder(
                    activity, it, mOrderId!!, addressInfo
                )
            }
        })

        // Errors are suppressed while mGoPay is true; otherwise the dialog's positive button
        // finishes the hosting activity.
        viewModel.errorEvent.observe(this, Observer {
            if (!mGoPay)
                showOkDialog(it)
        })
        // 呼叫
        viewModel.callPhoneEvent.observe(this, Observer {
            // 拨打电话
            CallPhoneUtils.dial(this.requireContext(), it.number)
        })

        // 刷新订单详情
        viewModel.detailDataEvent.observe(this) {

            // Every section setter is called even when the detail is null, so a null emission
            // hides the oil, gift, logistics, pending and history sections and clears the bottom
            // amount text.
            addressInfo = it?.addressInfo
            it?.let {
                 setTags(it)
            }

            setOilInfoData(it?.oilCard)
            setGiftInfoData(it)
            setLogisticsView(it?.deliveryProgressList)
            setWaitPayView(it?.pendingPaymenInfo,it?.orderId)
            setPayHistoryList(it?.paymentList)
            setSignView(it?.contractList)
            // Removes the currency character from the display string, e.g. "1200元" becomes "1200".
            binding.orderDetailBottomMoney.text = it?.paymentAmountStr?.replace("元","")

            // Paying goes through checkPrivacy, so viewModel.payOrder only runs once the agreement
            // box is ticked or confirmed in the dialog.
            binding.orderDetailPayBtn.setOnNoRepeatClickListener {
                checkPrivacy()
            }

            // Resets the agreement checkbox to unticked on each detail refresh, so consent must be
            // given again after any reload.
            setPrivacyContent()
            showInsureInfo(it)
            setApplyClick(it)
        }

        viewModel.priceListEvent.observe(this) {
            mPriceAdapter?.setList(it)
        }

        viewModel.onlineChatEvent.observe(this, Observer {
            goWxChat(it)
        })

        // Marks the order for reload before opening the contract, so onResume fetches fresh status
        // after the user returns from signing or viewing.
        viewModel.saleContract.observe(this) {
            viewModel.isRefreshOrder = true
            goContract(it)
        }

        // Codes 4, 3 and 2 show the empty state, show the error text, or hide the overlay; any
        // other value only makes sure the overlay exists.
        viewModel.emptyOrErrorEvent.observe(this) {
            initEmptyView()
            when (it) {
                4 -> {
                    emptyErrorViewManager?.showEmpty()
                }
                3 -> {
                    emptyErrorViewManager?.showError("暂无数据")
                }
                2 -> {
                    emptyErrorViewManager?.hide()
                }
            }
        }
        // The answer is routed by whether a history entry was clicked first. With one set, only
        // the first payment type is used: transactionForm "3" opens the bank-transfer popup with
        // clickFrom 1, and any other value opens its payUrl and marks the order for reload. With
        // none set, the user picks from the full list. An empty list with a history entry does
        // nothing.
        viewModel.paymentTypeDataList.observe(this) {
            if (viewModel.historyPaymentItem != null) {
                if (!it.isNullOrEmpty()) {
                    if (viewModel.historyPaymentItem?.transactionForm == "3") {
                        viewModel.clickFrom = 1
                        showPayBankInfoPopup(it[0],viewModel.historyPaymentItem?.paymentId,viewModel.historyPaymentItem?.paymentPrice)
                    }else{
                        WebNavigator.openUrl(it[0].payUrl, requireContext())
                        viewModel.isRefreshOrder = true
                    }
                }

            }else{
                showSelectTypeDialog(it)
            }
            // Cleared after each emission so that a later pending-payment click is not taken for a
            // history click.
            viewModel.historyPaymentItem = null
        }

        // selectPayType was stored by the selection popup before goPay; its transactionForm
        // compared as the number 3 opens the bank popup with clickFrom 0 for the pending payment's
        // id and amount, otherwise the returned payUrl is opened.
        viewModel.payUrlDataEvent.observe(this) {
            if (viewModel.selectPayType?.transactionForm == 3) {
                viewModel.clickFrom = 0
                showPayBankInfoPopup(viewModel.selectPayType,viewModel.detailDataEvent.value?.pendingPaymenInfo?.paymentId,viewModel.detailDataEvent.value?.pendingPaymenInfo?.paymentPriceNum)
            }else{
                WebNavigator.openUrl(it.payUrl, requireContext())
                viewModel.isRefreshOrder = true
            }

            // The selection popup is dismissed in both branches after the pay URL arrives.
            mPaySelectPopup?.dismiss()
        }

        viewModel.transferCompletedEvent.observe(this){
            mPayBankInfoPopup?.dismiss()
        }

        viewModel.confirmOrderUrlEvent.observe(this){
            WebNavigator.openUrl(it,requireContext())
        }
    }

    /**
     * Creates the empty/error overlay only once and adds it to the root at full size; later calls
     * reuse it.
     */
    private fun initEmptyView() {
        if (emptyErrorViewManager == null) {
            // The retry callback only reloads when loadType is 3; other load types do nothing
            // here.
            emptyErrorViewManager = EmptyErrorViewManager(this.requireContext(), false) { loadType ->
                if (loadType == 3) {
                    mOrderId?.let {
                        viewModel.getOrderDetail(it,0)
                    }
                }
            }
            val errorDesInfo = LoadErrorState()
            errorDesInfo.title = "订单详情"
            errorDesInfo.showBack = true
            errorDesInfo.tipImageRes = R.drawable.no_net
            binding.orderDetailRoot.addView(emptyErrorViewManager?.getRootView(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            emptyErrorViewManager?.setModelData(errorDesInfo)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The listener receives the latest detail, so each refresh replaces the handler that
     * MyOrderDetailSetApplyClick builds for the apply-return button.
     */
    private fun setApplyClick(it: OrderDetailInfo?) {
        binding.orderDetailApplyReturn.setOnNoRepeatClickListener(MyOrderDetailSetApplyClick(it, this))
    }

    /**
     * Only shows the insurance group when insureInfo exists and never hides it here, so a refresh
     * without insurance leaves the previous state visible; isExpire "1" shows the gray expired
     * label, and any other value shows the blue active label.
     */
    private fun showInsureInfo(it:OrderDetailInfo?) {

        if (it?.insureInfo != null) {
            binding.gInsure.show()
            binding.tvInsureName.text = it.insureInfo?.productName
            binding.tvInsureLimit.text = it.insureInfo?.useLimit
            if (it.insureInfo?.isExpire == "1") {
                binding.tvInsureStatus.text = "已过期"
                binding.tvInsureStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_gray))
            } else {
                binding.tvInsureStatus.text = "生效中"
                binding.tvInsureStatus.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_blue))
            }
        }
    }

    /**
     * When rule tips exist, the flow layout and "more" entry are shown with one tag per rule.
     * Otherwise, both are hidden, and the spacer shows only for status 3102 or 4002 with
     * auditStatus not "3" and orderType not "7". For example, status 4002 with auditStatus "1" and
     * orderType "2" shows it, while status 3102 with orderType "7" hides it.
     */
    private fun setTags(it:OrderDetailInfo) {
        if (!it.ruleTips.isNullOrEmpty()) {
            binding.orderDetailReturnTags.visibility = View.VISIBLE
            binding.orderDetailTagsMore.visibility = View.VISIBLE
            binding.orderDetailReturnTags.adapter = object : TagAdapter<Rule>(it.ruleTips!!) {
                override fun getView(parent: FlowLayout, position: Int, t: Rule): View {
                    return initTagView(t)
                }
            }
        } else {
            binding.orderDetailReturnTags.visibility = View.GONE
            binding.orderDetailTagsMore.visibility = View.GONE

            // 仅 3102 和 4002 状态才进行判断，否则隐藏
            if (it.orderStatusCode == "3102" || it.orderStatusCode == "4002") {
                if (it.auditStatus == "3"||it.orderType=="7") {
                    binding.orderDetailSpace7.hide()
                }else{
                    binding.orderDetailSpace7.show()
                }
            }else{
                binding.orderDetailSpace7.hide()
            }
        }
    }

    /**
     * signType "1" opens the contract URL after Base64 decryption with the stored contract title.
     * Any other type turns each image into the URL from getImageUrl(1) and opens ContractFragment
     * in a container with the title and an ExtraImage list.
     */
    private fun goContract(contract: Contract) {
        if (contract.signType == "1") {
            WebNavigator.openWebPage(CipherUtils.decryptBase64(contract.contractUrl),context,viewModel.contractTitle,null)
        } else {
            val imageList = contract.images?.map {
                it.getImageUrl(1)
            } as ArrayList<String>?
            startContainerActivity(
                ContractFragment::class.java.name,
                bundleOf("title" to viewModel.contractTitle, "image" to ExtraImage(imageList))
            )

        }

    }

    /**
     * Any URL that contains ".pdf" anywhere, not only at the end, is shown in PdfActivity with its
     * title; all others go to WebNavigator.
     */
    private fun goPdfActivity(url: String, title: String) {
        if (url.contains(".pdf")) {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            startActivity(intent)
        } else {
            WebNavigator.openUrl(url, context)
        }
    }

    /**
     * The gift view receives the add-address URL, gift info and address as one OrderGiftInfo; the
     * gift frame and its spacer are shown or hidden together.
     */
    private fun setGiftInfoData(it:OrderDetailInfo?) {

        if (it?.giftInfo != null) {
            mOrderGiftInfoView?.setModelData(OrderGiftInfo(it.showAddGiftAddressUrl,it.giftInfo,it.giftAddressInfo))
            binding.flGift.show()
            binding.orderDetailGiftSpace.show()
        }else{
            binding.flGift.hide()
            binding.orderDetailGiftSpace.hide()
        }


    }

    /**
     * Wraps the card in a fresh OrderOilModel for the view made in setOilInfoView; without a card
     * both the frame and spacer are hidden.
     */
    private fun setOilInfoData(card: OrderOilCard?) {

        if (card != null) {
            val model = OrderOilModel()
            model.oilCard = card
            mOrderOilView?.setModelData(model)
            binding.flOil.show()
            binding.orderDetailOilSpace.show()
        }else{
            binding.flOil.hide()
            binding.orderDetailOilSpace.hide()
        }


    }

    /**
     * The result comes back through viewModel.saleContract, which opens it with goContract.
     */
    private fun getContractInfo(it: ContractListItem, orderId: String?) {

        viewModel.getSaleOrderContractInfo(it.contractId, it.contractType, orderId)

    }

    private fun setLogisticsView(it:List<DeliveryProgressItem?>?) {

        // Clearing the container first keeps repeated refreshes from stacking several logistics
        // views.
        binding.flLogistics.removeAllViews()
        mOrderLogisticsView = OrderLogisticsView(requireContext())
        binding.flLogistics.addView(mOrderLogisticsView!!.getRootView())

        if (!it.isNullOrEmpty()) {
            binding.flLogistics.show()
            // The divider under the card layout is hidden when logistics exist and is not shown
            // again here when they are absent.
            binding.orderDetailCardLayout.vDivider.hide()
            mOrderLogisticsView?.setModelData(OrderLogisticsModel(it))
        }else{
            binding.flLogistics.hide()
        }

    }


    /**
     * Rebuilds the pending-payment card on every refresh. Its click asks for payment methods with
     * this order id, and since historyPaymentItem is null then, the paymentTypeDataList observer
     * shows the selection popup.
     */
    private fun setWaitPayView(it: PendingPaymentInfo?,orderID:String?) {
        binding.flWaitPay.removeAllViews()
        mWaitPayView = WaitPayView(requireContext(),{
            viewModel.getPaymentMethod(it?.paymentId, orderId = orderID)
        })
        binding.flWaitPay.addView(mWaitPayView!!.getRootView())

        if (it != null) {
            binding.flWaitPay.show()
            mWaitPayView?.setModelData(PendingPaymentHolder(it))
        }else{
            binding.flWaitPay.hide()
        }


    }

    /**
     * Rebuilds the payment history list; a null or empty list hides the frame.
     */
    private fun setPayHistoryList(items: List<PaymentItem?>?) {

        binding.flPayHistory.removeAllViews()
        // historyPaymentItem must be set before getPaymentMethod, because the paymentTypeDataList
        // observer checks it to pay this entry directly instead of showing the selection popup.
        mPayHistoryView = PayHistoryView(requireContext()){
            viewModel.historyPaymentItem = it
            viewModel.getPaymentMethod(it.paymentId,it.transactionForm,viewModel.detailDataEvent.value?.orderId)
        }
        binding.flPayHistory.addView(mPayHistoryView!!.getRootView())


        if (!items.isNullOrEmpty()) {
            binding.flPayHistory.show()
            mPayHistoryView?.setModelData(PaymentItemsHolder(items))
        } else {
            binding.flPayHistory.hide()
        }

    }


    /**
     * Rebuilds the contract list on every refresh and hides it when there are no contracts.
     */
    private fun setSignView(items: List<ContractListItem?>?) {

        binding.flSign.removeAllViews()

        // The title is stored before the request because goContract reads viewModel.contractTitle
        // when saleContract emits; the click is also tracked with the contract type name and the
        // order id, or "" when absent.
        mOrderSignView = OrderSignView(requireContext()) { item, view ->
            viewModel.contractTitle = item.contractTypeName
            getContractInfo(item,viewModel.detailDataEvent.value?.orderId)
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = view,
                clickId = "a0010901500000000000",
                elmcntt = item.contractTypeName,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(viewModel.detailDataEvent.value?.orderId ?: "")
            )

        }
        binding.flSign.addView(mOrderSignView!!.rootView)


        if (!items.isNullOrEmpty()) {
            binding.flSign.show()
            mOrderSignView?.setModelData(OrderSignModel(items))
        } else {
            binding.flSign.hide()
        }

    }

    /**
     * Does nothing when the fragment has no context, leaving mOrderOilView null so that later
     * setModelData calls are skipped.
     */
    private fun setOilInfoView() {

        context?.let {
            mOrderOilView = OrderOilView(it)
            binding.flOil.addView(mOrderOilView!!.getRootView())
            binding.flOil.hide()
        }
    }

    /**
     * The gift view's callback only marks the order for reload, so the change appears in onResume
     * when the user comes back.
     */
    private fun setGiftInfoView() {

        context?.let {
            mOrderGiftInfoView = OrderGiftInfoView(it){
                viewModel.isRefreshOrder = true
            }
            binding.flGift.addView(mOrderGiftInfoView!!.getRootView())
            binding.flGift.hide()
            binding.orderDetailGiftSpace.hide()
        }
    }


    /**
     * Builds one bold 14sp tag with a leading return icon, 3dp icon padding and 12dp right and 4dp
     * bottom margins; with no context it returns an unstyled, empty TextView.
     */
    private fun initTagView(rule: Rule): TextView {
       val tagTv = TextView(context)
        context?.let {
            tagTv.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(0, 0, DensityUtil.dp2px(12),DensityUtil.dp2px(4)) }
            tagTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_order_detail_tag_return, 0, 0, 0)
            tagTv.compoundDrawablePadding = DensityUtil.dp2px(3)
            tagTv.setTextColor(ContextCompat.getColor(it, R.color.text_shoppingcar_single))
            tagTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tagTv.textSize = 14.0f

            tagTv.text = rule.ruleName
        }
        return tagTv
    }

    override fun onClick() {
        super.onClick()
        binding.orderDetailTagsMore.setOnNoRepeatClickListener {
            showRuleDialog()
        }

        binding.tvConfirmAction.setOnNoRepeatClickListener {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = "a0010901500000000003",
                elmcntt = viewModel.detailDataEvent.value?.orderId
            )
            viewModel.confirmClick.execute()
        }

        // Shows the label's hint in a popup above the tapped price label. Labels closer than 50dp
        // to the left edge anchor right with an arrow margin of width plus 8dp. Labels whose right
        // edge is under 50 pixels from the screen edge anchor right with a right margin of the
        // label width. All others anchor left with an arrow margin of width minus 12dp.
        mPriceAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val label = adapter.data[position] as OrderLabel
            val popupWindowBuilder = ClassicPopupWindow.PopupBuilder()
            // 根据标签位置决定弹窗的对齐方式和箭头位置
            if (view.left < DensityUtil.dp2px(50)) {
                popupWindowBuilder.view(R.layout.window_order_label, requireContext())
                    .build(requireContext())?.showAsTop_AnchorRight_Right(requireContext(), view, -25)
                val popup: View? = popupWindowBuilder.getView()
                (popup?.findViewById<ImageView>(R.id.view_top)?.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(view.width + DensityUtil.dp2px(8), 0, 0, 0)
            } else if (ScreenUtil.getScreenWidth(requireContext()) - view.right < 50) {
                popupWindowBuilder.view(R.layout.window_order_label, requireContext())
                    .build(requireContext())
                    ?.showAsTop_AnchorRight_Right(requireContext(), view)
                val popup = popupWindowBuilder.getView()
                (popup?.findViewById<ImageView>(R.id.view_top)?.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(0, 0, view.width, 0)
            } else {
                popupWindowBuilder.view(R.layout.window_order_label, requireContext()).build(requireContext())
                    ?.showAsTop_AnchorLeft_Left(view, -25)
                val popup = popupWindowBuilder.getView()
                (popup?.findViewById<ImageView>(R.id.view_top)?.layoutParams as LinearLayout.LayoutParams)
                    .setMargins(view.width - DensityUtil.dp2px(12), 0, 0, 0)
            }
            // The hint is written after the popup is shown, through the view the builder kept.
            popupWindowBuilder.getView()?.findViewById<TextView>(R.id.tv_content)?.text = label.hint
        }

        binding.orderCancel.setOnNoRepeatClickListener {
            cancelOrderDialog()
        }
        binding.orderCall.setOnNoRepeatClickListener {
            YCAnalysisManager.getInstance().trackClickWithDefaults(
                view = it,
                clickId = "a0010901500000000002",
                elmcntt = viewModel.detailDataEvent.value?.orderId
            )
            viewModel.getServicePhone()
        }
    }

    /**
     * A new dialog is built on each tap; cancelClick starts viewModel.cancelOrder, and
     * confirmClick only dismisses the dialog.
     */
    private fun cancelOrderDialog() {
        val dialogContext = requireContext()
        val model = DialogConfigModel("取消订单", "确定要取消？看好车了要尽快下手呀~", "取消订单", "我再想想")
        model.cancelClick = {
            viewModel.cancelOrder()
        }
        model.confirmClick = {
            mCancelOrderDialog?.dismiss()
        }
        mCancelOrderDialog = CommonDialogNew(dialogContext, model)
        DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true).asCustom(mCancelOrderDialog).show()
    }

    /**
     * The choice handler is MyOrderDetailShowInsureClick, which receives both the detail and this
     * fragment.
     */
    fun showBottomChooseInsureDialog(info: OrderDetailInfo?) {
        mBottomChooseInsureDialog = BottomChooseInsureDialog(requireActivity(), info?.insureInfo, MyOrderDetailShowInsureClick(info, this))
        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).asCustom(mBottomChooseInsureDialog).show()
    }

    /**
     * The dialog cannot be dismissed by tapping outside; its result text, or "" when null, is
     * shown in a single-button dialog after it closes.
     */
    fun showBottomInsureCommitDialog(info: OrderDetailInfo?) {
        mBottomCommitInsureDialog = BottomChooseCommitDialog(requireActivity(),
            info?.insureInfo, info?.orderId) {
            mBottomCommitInsureDialog?.dismiss()
            showCommitOkDialog(it ?: "")
        }
        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(mBottomCommitInsureDialog).show()
    }

    /**
     * Hides the close and cancel buttons, so the only way out is the confirm button, which
     * dismisses automatically.
     */
    private fun showCommitOkDialog(content: String) {
        val dialogContext = requireContext()
        val commitModel = DialogConfigModel(content = content, confirmTxt = "知道了").run {
            hideColse = true
            hideCancel = true
            confirmAutoDismiss = true
            this
        }
        val commitOkDialog = CommonDialogNew(dialogContext, commitModel)
        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).asCustom(commitOkDialog).show()
    }

    /**
     * Builds the rule dialog on first use and caches it, so its list holds the ruleTips present
     * when it was first opened; tapping a rule opens its URL only when one is present.
     */
    private fun showRuleDialog() {

        context?.let {

            if (mRuleTipDialog == null) {
                mRuleTipDialog = CommonBottomDialog(it)
                val recyclerView = RecyclerView(mRuleTipDialog!!.context)
                recyclerView.layoutManager = LinearLayoutManager(it)
                recyclerView.setPadding(0,DensityUtil.dp2px( 9), 0, DensityUtil.dp2px(50))
                val adapter = CommonBottomAdapter()
                adapter.setList(viewModel.detailDataEvent.value?.ruleTips)
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    val rule: Rule = adapter.data[position] as Rule
                    if (!rule.ruleUrl.isNullOrEmpty()) {

                        WebNavigator.openUrl(rule.ruleUrl, recyclerView.context)

                    }
                }
                recyclerView.adapter = adapter
                mRuleTipDialog!!.setBodyView(recyclerView)
                mRuleTipDialog!!.run { setDialogTitle("退改政策") }

            }
            DialogBuilder.PopupBuilder(it).asCustom(mRuleTipDialog).show()
        }

    }

    /**
     * Stores the chosen type before goPay because the payUrlDataEvent observer reads selectPayType
     * to decide between the bank popup and the web page.
     */
    private fun showSelectTypeDialog(items: List<PaymentTypeData>?) {
        mPaySelectPopup = PaySelectPopup(requireContext(),items){ it ->
            viewModel.selectPayType = it
            viewModel.goPay(viewModel.detailDataEvent.value?.pendingPaymenInfo?.paymentId,it?.transactionForm?.toString(),viewModel.detailDataEvent.value?.orderId,it?.chargeSum ,true)
        }

        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).asCustom(mPaySelectPopup).show()
    }

    /**
     * The first callback reports the transfer as completed. The second reloads the order unless
     * clickFrom is non-zero and transferCompletedEvent is not 1. From the pending card (clickFrom
     * 0) it always reloads; from history (clickFrom 1) it reloads only when the event value is 1.
     */
    private fun showPayBankInfoPopup(it: PaymentTypeData? = null,id:String? = null,amount:String? = null) {
        mPayBankInfoPopup = PayBankInfoPopup(requireContext(),amount,id,it,{
            viewModel.transferCompleted(id,viewModel.detailDataEvent.value?.orderId)
        },{
            val isFinish = viewModel.clickFrom != 0 && viewModel.transferCompletedEvent.value != 1
            if (!isFinish) {
                mOrderId?.let {
                    viewModel.getOrderDetail(it,0)
                }
            }
        })
        DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).asCustom(mPayBankInfoPopup).show()
    }

    /**
     * For a non-zero entry source, finishes the secondary activities on the stack; the boolean
     * returned is true exactly in that case.
     */
    override fun isBackPressed(): Boolean {
        if (from != 0) {
            ActivityStack.getInstance().finishSecondaryActivities()
        }
        return from != 0
    }

    /**
     * Confirming the dialog also finishes the hosting activity, so an error ends the screen.
     */
    private fun showOkDialog(message: String) {
        DialogHelper.createTipDialog(activity, "提示", message).positiveText("好的")
            .onPositive { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }.show()
    }

    /**
     * Two independent refreshes run in order. A return from payEvent's page starts the countdown
     * when the id is known and posts message 1019. A pending isRefreshOrder flag reloads the
     * detail and then clears itself, even when the id is null.
     */
    override fun onResume() {
        super.onResume()

        if (mGoPay) {        // 去支付订单
            mGoPay = false
            if (mOrderId != null) {
                viewModel.startDownTime()
            }
            refreshHomeData()
        }

        if (viewModel.isRefreshOrder){
            mOrderId?.let { viewModel.getOrderDetail(it,0) }
            viewModel.isRefreshOrder = false
        }
    }

    /**
     * Combines the push id (empty when mMsgId is null), a fixed business id and the JSON of
     * getExtMap with the parameters for page id 9015, which matches registerPageUrl.
     */
    override fun registerPageProperties(): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "push_id" to (mMsgId ?: ""),
            "buss_id" to "cyderix",
            "event_params" to Gson().toJson(getExtMap())
        )
        map.putAll(AnalyticsParams.buildParamsByPageId(9015))
        return map
    }

    override fun registerPageUrl(): String {
        return "9015"
    }


    /**
     * Only Messages with what 104 trigger a detail reload; the subscription lasts from initData
     * until onDestroyView.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {

        when (message.what) {
            104 ->
                mOrderId?.let {
                viewModel.getOrderDetail(it,0)
            }
        }

    }

    /**
     * Pays straight away when the box is ticked; otherwise the consent dialog can tick it and pay
     * in one step.
     */
    fun checkPrivacy(){
        if (viewModel.isCheckPrivate){
            viewModel.payOrder()
        }else{
            showCheckPrivacyDialog()
        }
    }

    private fun setPrivacyContent(){
        binding.tvAgree.text = getSimpleContent("阅读并同意")
        binding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.highlightColor = Color.TRANSPARENT

        binding.cbBox.setImageResource(R.drawable.icon_round_check_box_normal)
        // Resetting the flag together with the icon keeps the view model's state matching what is
        // shown.
        viewModel.isCheckPrivate = false

        binding.vBox.setOnNoRepeatClickListener{
            viewModel.isCheckPrivate = !viewModel.isCheckPrivate
            if (viewModel.isCheckPrivate){
                binding.cbBox.setImageResource(R.drawable.icon_round_check_box_select)
            }else{
                binding.cbBox.setImageResource(R.drawable.icon_round_check_box_normal)
            }
        }
    }

    /**
     * The consent dialog ignores the back button; its confirm ticks the box, sets the flag and
     * starts payment, in that order.
     */
    private fun showCheckPrivacyDialog(){
        val dialogContext = requireContext()
        val model = DialogConfigModel(title = null, confirmTxt = "确认")
        model.run {
            hideColse = true
            contentSpannable = getSimpleContent("您已阅读并同意")
            confirmClick = {
                binding.cbBox.setImageResource(R.drawable.icon_round_check_box_select)
                viewModel.isCheckPrivate = true
                viewModel.payOrder()
            }
            cancelBackGroundRes = R.drawable.common_cancel_bg
            cancelBackTextColor = R.color.text_black
            confirmAutoDismiss = true
        }
        val dialog = CommonDialogNew(dialogContext, model)
        DialogBuilder.PopupBuilder(requireContext()).dismissOnBackPressed(false).destroyOnDismiss(true).asCustom(dialog).show()
    }

    /**
     * Appends the agreement title to the prefix and makes only that title blue, clickable and not
     * underlined. For "阅读并同意" (5 characters), the 8-character title spans indices 5 to 13.
     */
    private fun getSimpleContent(other: String):SpannableString{
        val content = "${other}《车辆订购协议》"
        val spannableString = SpannableString(content)

        // indexOf finds the first occurrence, which is the appended title as long as the prefix
        // does not already contain it.
        val itemIndex = content.indexOf("《车辆订购协议》")
        val toIndex = itemIndex + "《车辆订购协议》".length

        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_blue)),
            itemIndex,
            toIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click only works because setPrivacyContent gives the TextView a LinkMovementMethod;
        // the dialog text depends on CommonDialogNew for the same.
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireActivity(), R.color.color_blue)
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                WebNavigator.openUrl(AppConfigHolder.carSaleAgreementUrl, requireActivity())
            }
        }, itemIndex, toIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Uses WeChat's customer service chat request when a service URL exists and WeChat is
     * installed, then returns. Otherwise, it falls back to the web chat URL, and it does nothing
     * when both are empty.
     */
    private fun goWxChat(it: VehicleDetailsModel.WeChatInfo?) {
        // 已安装微信时优先打开企业微信客服，否则使用网页客服
        if (!it?.weCustomerServiceUrl.isNullOrEmpty() && LoginManager.isWeixinInstalled(context as Activity)) {

            val iwxApi: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = it?.corpId
            req.url = it?.weCustomerServiceUrl
            iwxApi.sendReq(req)
            return
        }
        if (!it?.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(it?.imurl, context)
        }
    }

    /**
     * Sends "2" to onlineChat when WeChat is installed and "1" otherwise; the answer arrives
     * through onlineChatEvent and goWxChat.
     */
    private fun requestWxChat() {

        viewModel.onlineChat( if (LoginManager.isWeixinInstalled(context as Activity)) "2" else "1")


    }
}
