/*
 * Drives the buy-plan bottom bar, which has phone, online-chat and appointment buttons. Each
 * button records an analytics click. The phone button then dials the seller through onCallClick.
 * The chat and appointment buttons instead call the lambdas passed to the constructor.
 * setDataToView stores the model in mData, which onCallClick reads, so the phone button does
 * nothing until data has been bound. The same compositeDisposable is handed to each seller call
 * and is disposed in onDestroy.
 */
package com.lorvalix.app.ui.buy.detail.buy_plan.view

import android.content.Context
import android.view.View
import app.activity.CallSellerManager
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.BuyCarBottomViewModel
import com.lorvalix.app.databinding.LayoutBuyCarBottomBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent
import app.ext.onClick
import app.prefs.PrefsStore
import app.rx2.DisposableGroup

class BuyBottomViewManager(
    context: Context,
    val onChatClick: () -> Unit,
    val appointClick: () -> Unit,
) : BaseCustomViewManager<LayoutBuyCarBottomBinding, BuyCarBottomViewModel>(
    context = context
) {

    /**
     * Passed into every callSeller request so that the work it starts is dropped when onDestroy
     * disposes the group.
     */
    val compositeDisposable = DisposableGroup()
    var isLoan: String = ""
    /**
     * Rebuilt on every setDataToView from the pay entity's delivery store name, address and map
     * info.
     */
    private var mStoreResult: AppointStoreResult? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_buy_car_bottom
    }

    /**
     * Written only by setDataToView; while it is null, onCallClick skips dialing.
     */
    private var mData: BuyCarBottomViewModel? = null

    override fun initView() {
        super.initView()

        binding.bottomCallPhoneLayout.onClick {
            YCAnalysisManager.getInstance().trackClick(
                it,
                clickId = "a0014400100000500001",
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    title = "购车方案",
                    action = "留资"
                ),
                ucarId = data?.mUcarId
            )
            // Tracking runs before dialing here, while the chat and appointment handlers below
            // invoke their callback first and track afterwards.
            this.onCallClick()
        }

        binding.bottomOnlineChatLayout.onClick {
            this.onChatClick()
            YCAnalysisManager.getInstance().trackClick(
                it,
                clickId = "a0014400100000500002",
                ucarId = data?.mUcarId,
                dealerId = data?.payEntity?.deliverStoreId

            )
        }

        binding.bottomAppointBtn.onClick {
            this.appointClick()
            YCAnalysisManager.getInstance().trackClick(
                it,
                clickId = "a0014400100000500003",
                ucarId = data?.mUcarId,
                dealerId = data?.payEntity?.deliverStoreId
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * 拨打电话
     */
    private fun onCallClick() {
        // Any exception thrown while building or sending the seller call is caught and ignored, so
        // a failed tap simply has no effect.
        try {
            // Copying the mutable field into a local lets the null check smart-cast it for the
            // call below.
            val mData = this.mData
            if (mData != null) {
                MobclickAgent.onEvent(context, "car_callseller")
                // Reuses the same click id as the phone tracking call above, along with fixed page
                // codes.
                CallSellerManager.getInstance()
                    .callSeller(
                        compositeDisposable,
                        context,
                        mData.mLinkTel,
                        mData.mUcarId.toInt(),
                        "a0014400100000500001",
                        "44001",
                        "44"
                    )
            }
        } catch (ex: Exception) {

        }
    }

    override fun setDataToView(data: BuyCarBottomViewModel) {
        mStoreResult = AppointStoreResult(
            data.payEntity.deliverStoreName,
            data.payEntity.clueShowAddress,
            data.payEntity.clueShowMapInfo
        )
        this.mData = data
        // Every bind shows the normal button group and hides the status text, whatever state the
        // bar was in before.
        binding.bottomNormalGroup.visibility = View.VISIBLE
        binding.bottomLayoutStatusTv.visibility = View.GONE
        // Chat is allowed only when the stored config key_im_control is exactly "1". Any other
        // value, or a missing key, falls through to hiding the chat group.
        var isShowChatType =
            PrefsStore.getConfigString("key_im_control") == "1"//1:展示 0:不展示


        // With chat allowed, the group shows if either the WeChat customer-service URL or the IM
        // URL is non-empty. For example, a null WeChat URL with IMUrl "x" shows it, and both null
        // or empty hide it.
        if (isShowChatType) {
            if (!data.payEntity.weChatInfo?.weCustomerServiceUrl.isNullOrEmpty()) {
                binding.bottomChatGroup.visibility = View.VISIBLE
            } else if (!data.payEntity.IMUrl.isNullOrEmpty()) {
                binding.bottomChatGroup.visibility = View.VISIBLE
            } else {
                binding.bottomChatGroup.visibility = View.GONE
            }
        } else {
            binding.bottomChatGroup.visibility = View.GONE
        }
    }

}
