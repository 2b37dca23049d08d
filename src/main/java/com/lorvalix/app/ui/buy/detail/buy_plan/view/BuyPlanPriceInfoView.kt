/*
 * Shows a used-car buy-plan price card with a full-payment way (tab index 0) and an instalment way
 * (tab index 1). setDataToView picks which plan to draw from the bound BuyPlanItem and fills its
 * deposit and totals. It also loads the price list adapter created in initView and registers click
 * handlers that forward to the constructor callbacks and log analytics clicks. Tab taps only
 * restyle the tabs and report the index through onTabClick; they never redraw the tables.
 * mIsCheckedCoupon decides whether coupon amounts are subtracted on the client, and the fee dialog
 * reads the bound data rather than the current tab.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.view

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyPlanEntity
import com.lorvalix.app.bean.LoanInfo
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.LayoutBuyPlanPriceInfoBinding
import com.lorvalix.app.ui.buy.adapter.PriceAdapter
import com.lorvalix.app.ui.buy.detail.buy_plan.adapter.FinancialAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonBgAdapter
import com.lorvalix.app.widget.CommonBottomBgListDialog
import com.lorvalix.app.widget.CommonLabelDialog
import com.lorvalix.base.mvvm.customview.BaseCustomView

import app.ext.setOnNoRepeatClick
import app.ext.hide
import app.ext.show
import app.ext.loadUrl

import popup.DialogBuilder

import buyplan.BuyPlanItem

import app.util3.StringNumberUtils

/**
 * onFeedAskClick receives 0 from buyPlanPriceAppointBtn and 1 from tvTest. onTabClick receives the
 * tapped tab index. checkedChangeListener gets the price list checkbox state, and payListener gets
 * the lock-car click id.
 */
class BuyPlanPriceInfoView(context: Context,
                           private val onFeedAskClick: ((Int) -> Unit),
                           private val onTabClick: ((Int) -> Unit),
                           private val checkedChangeListener: ((Boolean) -> Unit)? = null,
                           private val payListener: ((id: String) -> Unit)? = null) :
    BaseCustomView<LayoutBuyPlanPriceInfoBinding, BuyPlanItem>(
        context
    ) {
    /**
     * Created in initView and filled with data.prices in setDataToView; the safe call on it keeps
     * binding harmless if initView has not run.
     */
    private var mAdapter: PriceAdapter? = null
    /**
     * Replaced by a new dialog on every showFeeDescDialog call, so it only ever holds the most
     * recently shown instance.
     */
    private var mFeeDescDialog: CommonBottomBgListDialog<OrderDetailInfo.Rule>? = null
    /**
     * Read only when a table is drawn, so changing it later has no visible effect until
     * setDataToView runs again.
     */
    var mIsCheckedCoupon = false
    /**
     * Guards the tab handlers so a tap on the already active tab does nothing; setDataToView seeds
     * it from data.quantity.
     */
    private var mTabIndex = 0

    init {
        // Coupons start as applied, so the first draw shows prices with couponPrice already
        // deducted.
        mIsCheckedCoupon = true
    }

    /**
     * 初始化分期标签
     */
    private fun initFenQiTags(buyPlanEntity: BuyPlanEntity) {
        val financial = buyPlanEntity.financial
        val financialList = (financial?.loanInfo)
        // With null or empty loanInfo the whole block is skipped and the instalment tags and
        // description keep whatever they last showed; the non-empty check is what makes index 0
        // below safe.
        if (!financialList.isNullOrEmpty()) {
            val financialAdapter = FinancialAdapter()
            binding.buyPlanFenqiTag.layoutManager = GridLayoutManager(context, 3)
            binding.buyPlanFenqiTag.adapter = financialAdapter
            // Single-selection by hand: every loan is cleared, the tapped one is marked, its first
            // detail entry redraws the description, and the whole adapter is refreshed.
            financialAdapter.setOnItemClickListener { _, _, position ->
                financialList.forEach {
                    it.isSelect = false
                }
                val financialItem = financialList[position]
                val detailList = financialItem.detailList
                refreshFenQiDesc(detailList?.firstOrNull()) //配置分期信息
                financialItem.isSelect = true
                financialAdapter.notifyDataSetChanged()
            }
           // 默认选中第一个
            financialList[0].isSelect = true
            financialAdapter.setList(financialList)
            // The description starts from the first loan's first detail entry, matching the
            // default selection above.
            val detailList = financialList[0].detailList
            refreshFenQiDesc(detailList?.firstOrNull())
        }
    }

    private fun initListener() {
        binding.buyWayFenqiTab.setOnNoRepeatClick {
            // The instalment tap is tracked before switching; the full-payment tap below is not
            // tracked at all.
            if (mTabIndex != 1) {
                YCAnalysisManager.getInstance().trackClickWithDefaults(view = it,
                        clickId = "a0014400100000000001",
                    ucarId = data?.ucarId)
                mTabIndex = 1
                onTabClick.invoke(1)
                refreshTabView(binding.buyWayAllMoneyTab, false)
                refreshTabView(binding.buyWayFenqiTab, true)
            }
        }
        binding.buyWayAllMoneyTab.setOnNoRepeatClick {
            if (mTabIndex != 0) {
                mTabIndex = 0
                onTabClick.invoke(0)
                refreshTabView(binding.buyWayAllMoneyTab, true)
                refreshTabView(binding.buyWayFenqiTab, false)
            }
        }
        binding.tvLockCar.setOnNoRepeatClick {
            // The click id itself is handed to payListener, and the click is logged against
            // buyPlanPriceAppointBtn rather than the tapped tvLockCar.
            payListener?.invoke("a0014400100000200007")
            YCAnalysisManager.getInstance().trackClickWithDefaults(view = binding.buyPlanPriceAppointBtn,
                    clickId = "a0014400100000200007", ucarId = data?.ucarId,
                dealerId = data?.buyPlan?.belongToStoreId)
        }
        binding.tvTest.setOnNoRepeatClick {
            onFeedAskClick.invoke(1)
            YCAnalysisManager.getInstance().trackClickWithDefaults(view = it,
                    clickId = "a0014400100000100000", ucarId = data?.ucarId,
                dealerId = data?.buyPlan?.belongToStoreId)
        }
        binding.tvAllPrice.setOnNoRepeatClick {
            showFeeDescDialog()
        }
    }

    /**
     * A null loan skips both blocks, so the previous down payment and monthly text stay on screen.
     */
    private fun refreshFenQiDesc(loan: LoanInfo?) {
        /**
         *  首付
         */
        var firstPay =
            loan?.downPayment ?: ""
        if (!TextUtils.isEmpty(firstPay)) {
            // The 万 unit is moved into the separate tvWan label, e.g. "3.5万" shows "3.5" with
            // tvWan visible, while "35000" shows as is with tvWan hidden.
            if (firstPay.contains("万")) {
                firstPay = firstPay.replace("万", "")
                binding.tvFirstPay.text = firstPay
                binding.tvWan.show()
            } else {
                binding.tvFirstPay.text = firstPay
                binding.tvWan.hide()
            }
        }
        /**
         * 每月还款
         */
        if ( !TextUtils.isEmpty(loan?.monthlyPayment) && !TextUtils.isEmpty(loan?.repaymentTerms)) {
            // Both fields must be non-empty, e.g. monthlyPayment "2100元" and repaymentTerms "36"
            // give tvMonthPay "2100" and tvNum " * 36期".
            val price = loan?.monthlyPayment?.replace("元", "")
            binding.tvMonthPay.text = price
            binding.tvNum.text = " * ${loan?.repaymentTerms}期"
        }
    }

    /**
     * Selected tabs get black_2, bold and bg_tab_checked; unselected ones get black_8, normal
     * weight and bg_tab_unchecked.
     */
    private fun refreshTabView(view: TextView, isSelect: Boolean) {
        if (isSelect) {
            view.setTextColor(ContextCompat.getColor(context, R.color.black_2))
            view.typeface = Typeface.DEFAULT_BOLD
            view.background = ContextCompat.getDrawable(context, R.drawable.bg_tab_checked)
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.black_8))
            view.typeface = Typeface.DEFAULT
            view.background = ContextCompat.getDrawable(context, R.drawable.bg_tab_unchecked)
        }
    }

    /**
     * 分期优惠 最终价格计算,前端自行计算
     */
    private fun setFinancialAllPrice(buyPlanEntity: BuyPlanEntity) {

        // Without totalPriceInt nothing is written, so the totals keep their earlier text.
        if (buyPlanEntity.financial?.totalPriceInt != null) {
            val totalPrice = buyPlanEntity.financial?.totalPriceInt?.toDouble() ?: 0.00
            // A missing finalPaymentInt counts as 0.0 in the coupon branch.
            val finalPayment = buyPlanEntity.financial?.finalPaymentInt?.toDouble() ?: 0.00
            // Example: totalPriceInt 150000 with couponPrice 3000 gives 147000.0 before
            // formatThousands; the same coupon is also taken off the final payment.
            if (mIsCheckedCoupon) {
                val totalPriceCoupon =
                    totalPrice - (buyPlanEntity.financial?.couponInfo?.couponPrice?.toDouble()
                        ?: 0.00)
                binding.tvAllPriceDes.text = StringNumberUtils.formatThousands(totalPriceCoupon)
                val finalPriceCoupon =
                    finalPayment - (buyPlanEntity.financial?.couponInfo?.couponPrice?.toDouble()
                        ?: 0.00)
                binding.tvPriceEnd.text = StringNumberUtils.formatThousands(finalPriceCoupon)
            } else {
                // Without the coupon the server's preformatted strings are shown with only the 元
                // suffix removed.
                binding.tvAllPriceDes.text = buyPlanEntity.financial?.totalPrice?.replace("元", "")
                binding.tvPriceEnd.text = buyPlanEntity.financial?.finalPayment?.replace("元", "")
            }
        }
    }

    /**
     * 全款优惠 最终价格计算,前端自行计算
     */
    private fun setFullAllPrice(buyPlanEntity: BuyPlanEntity) {
        // Same calculation as setFinancialAllPrice, applied to the full-payment plan's fields.
        if (buyPlanEntity.full?.totalPriceInt != null) {
            val totalPrice = buyPlanEntity.full?.totalPriceInt?.toDouble() ?: 0.00
            val finalPayment = buyPlanEntity.full?.finalPaymentInt?.toDouble() ?: 0.00
            if (mIsCheckedCoupon) {
                //平台优惠总价
                val totalPriceCoupon =
                    totalPrice - (buyPlanEntity.full?.couponInfo?.couponPrice?.toDouble() ?: 0.00)
                binding.tvAllPriceDes.text = StringNumberUtils.formatThousands(totalPriceCoupon)
                val finalPriceCoupon =
                    finalPayment - (buyPlanEntity.full?.couponInfo?.couponPrice?.toDouble() ?: 0.00)
                binding.tvPriceEnd.text = StringNumberUtils.formatThousands(finalPriceCoupon)
            } else {
                binding.tvAllPriceDes.text = buyPlanEntity.full?.totalPrice?.replace("元", "")
                binding.tvPriceEnd.text = buyPlanEntity.full?.finalPayment?.replace("元", "")
            }

        }

    }


    private fun showFeeDescDialog() {
        if (context != null) {
            // Fee rules come from the plan that setDataToView shows: the only plan present, or,
            // with both present, the instalment plan when quantity is 1 and the full plan
            // otherwise. This reads the bound data, not mTabIndex.
            val rules = if (data?.buyPlan?.financial == null || (data?.buyPlan?.full != null && data?.quantity != 1)) {
                // Each feeDesc entry becomes a Rule with an empty third argument.
                data?.buyPlan?.full?.feeDesc?.map {
                    OrderDetailInfo.Rule(it.title, it.desc, "", it.icon)
                }
            } else {
                data?.buyPlan?.financial?.feeDesc?.map {
                    OrderDetailInfo.Rule(it.title, it.desc, "", it.icon)
                }
            }
            // With no rules, whether null or empty, no dialog is built or shown.
            if (rules.isNullOrEmpty()) return

            mFeeDescDialog =
                object : CommonBottomBgListDialog<OrderDetailInfo.Rule>(context, "费用说明", rules, R.mipmap.bg_list_feed_dialog) {
                    override fun getAdapter(): BaseQuickAdapter<OrderDetailInfo.Rule, BaseViewHolder> {
                        return CommonBgAdapter()
                    }
                }
            // The dialog cannot be dragged or closed by an outside tap and is destroyed on
            // dismiss, so the next tap builds a fresh one.
            context?.let {
                DialogBuilder.Builder(it)
                    .enableDrag(false)
                    .destroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(mFeeDescDialog)
                    .show()
            }
        }

    }

    /**
     * 显示分期方案
     */
    private fun showFinancialTable(buyPlanEntity: BuyPlanEntity) {
        // Styles the tabs for the instalment way, shows groupFenqi and sets the deposit without 元
        // before filling the tags and totals.
        refreshTabView(binding.buyWayAllMoneyTab, false)
        refreshTabView(binding.buyWayFenqiTab, true)
        binding.groupFenqi.show()
        binding.tvPriceOnline.text = buyPlanEntity.financial?.deposit?.replace("元", "")

        initFenQiTags(buyPlanEntity)

        setFinancialAllPrice(buyPlanEntity)//初始化详情数据

        val btnText = buyPlanEntity.financial?.configInfo?.btnText
        // Button text and explanation are only overwritten when non-empty, so layout defaults or
        // earlier text stay otherwise.
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvTest.text = buyPlanEntity.financial?.configInfo?.btnText
        }
        val explainText = buyPlanEntity.financial?.configInfo?.explanText
        if (!TextUtils.isEmpty(explainText)) {
            binding.tvTip.text = buyPlanEntity.financial?.configInfo?.explanText
        }

    }

    /**
     * 显示全款方案
     */
    private fun showFullPriceTable(buyPlanEntity: BuyPlanEntity) {
        refreshTabView(binding.buyWayAllMoneyTab, true)
        refreshTabView(binding.buyWayFenqiTab, false)
        // Hiding groupFenqi removes the instalment tags and description that showFinancialTable
        // may have shown.
        binding.groupFenqi.hide()
        binding.tvPriceOnline.text = buyPlanEntity.full?.deposit?.replace("元", "")

        setFullAllPrice(buyPlanEntity)//初始化详情数据
    }

    private fun showTipDialog(tag: String? = null) {
        // A null or empty tag shows nothing.
        if (!TextUtils.isEmpty(tag)) {
            context?.let { it ->
                val tipsDialog = CommonLabelDialog(it, tag)
                context?.let {
                    DialogBuilder.Builder(it).destroyOnDismiss(true)
                        .asCustom(tipsDialog)
                        .show()
                }
            }
        }

    }

    override fun initView() {
        super.initView()

        // The first lambda opens the tip dialog for a tapped label; the trailing one reports
        // checkbox changes and logs 勾选 or 取消勾选.
        mAdapter = PriceAdapter({
            showTipDialog(it)
        }) { isChecked, view ->
            checkedChangeListener?.invoke(isChecked)
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(view = view,
                    clickId = "a0014400100000700000",
                    elmcntt = if (isChecked) "勾选" else "取消勾选",
                    ucarId = data?.ucarId,
                    dealerId = data?.buyPlan?.belongToStoreId)
        }
        binding.apply {
            buyPlanPriceList.layoutManager = LinearLayoutManager(context)
            buyPlanPriceList.adapter = mAdapter
        }
    }

    override fun getLayoutId() = R.layout.layout_buy_plan_price_info

    /**
     * With both plans null neither table is drawn. With exactly one plan, the other way's tab is
     * hidden. With both plans, quantity 1 selects instalment and any other value selects full
     * payment.
     */
    override fun setDataToView(data: BuyPlanItem) {
        mTabIndex = data.quantity
        if (data.buyPlan.full == null || data.buyPlan.financial == null) {
            if (data.buyPlan.full != null) {
                binding.buyWayFenqiTab.hide()
                showFullPriceTable(data.buyPlan)
            }
            if (data.buyPlan.financial != null) {
                binding.buyWayAllMoneyTab.hide()
                showFinancialTable(data.buyPlan)
            }
        } else {
            if (data.quantity == 1) {
                showFinancialTable(data.buyPlan)
            } else {
                showFullPriceTable(data.buyPlan)
            }
        }
        // setOnClickListener replaces the previous listener, so the captured data is always the
        // latest binding.
        binding.buyPlanPriceAppointBtn.setOnClickListener {
            onFeedAskClick.invoke(0)
            YCAnalysisManager.getInstance().trackClickWithDefaults(view = binding.buyPlanPriceAppointBtn,
                    clickId = "a0014400100000200006", ucarId = data.ucarId,
                dealerId = data.buyPlan.belongToStoreId)
        }
        binding.apply {
            buyPlanCarImg.loadUrl(data.buyPlan.carImg)
            buyPlanCarName.text = data.buyPlan.carTitle
        }
        mAdapter?.setList(data.prices)
        // Listeners are registered on every bind, after the tables are drawn.
        initListener()
        // Only the exact string "1" shows groupFeedDes; any other value, including null, hides it.
        if (data.buyPlan.canPay != "1") {
            binding.groupFeedDes.hide()
        } else {
            binding.groupFeedDes.show()
        }

    }
}
