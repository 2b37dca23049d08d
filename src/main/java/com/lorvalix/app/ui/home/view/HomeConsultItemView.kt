/*
 * Binds a home-screen consultation card model to a data-bound layout and passes its taps to
 * callbacks supplied by the caller. setDataToView fills the consultant section, then hands the
 * optional phone and rating rows to setPhoneUi and setRateUi, and shows the divider when at least
 * one of those rows has data. Tapping the action button runs addFriendUrl, which requests a link
 * from TaoRemoteDataSource while a progress indicator is shown, then opens either an external URL
 * or a WeChat mini program. The request's subscription is kept in mDisposables, which onDestroy
 * disposes.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ralvadex.netlib.netModel.FeedbackModel
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.ConsulInfo
import com.lorvalix.app.bean.FriendUrlData
import com.lorvalix.app.bean.HomeWorkOrderCardItemModel
import com.lorvalix.app.bean.WorkOrderCallInfo
import com.lorvalix.app.databinding.LayoutHomeConsultingItemCardBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.util3.DateUtils2
import app.util3.WeChatLauncher
import app.rx2.DisposableGroup
import app.ext.hide
import app.ext.loadUrl
import app.ext.setVisible
import app.ext.show
import app.ext.throttleFirst
import app.prefs.PrefsStore
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers

/**
 * All four callbacks are optional and default to null, and each is invoked with a safe call, so a
 * missing listener simply ignores its event.
 */
class HomeConsultItemView(
    context: Context,
    private val clickSendListener: (() -> Unit)? = null,
    private val onRootClickedListener: (() -> Unit)? = null,
    private val onRatingClickListener: ((rating: Int) -> Unit)? = null,
    private val onPhoneClickListener: ((info: WorkOrderCallInfo?) -> Unit)? = null
) :
    BaseCustomViewManager<LayoutHomeConsultingItemCardBinding, HomeWorkOrderCardItemModel>(context) {

    override fun getLayoutId(): Int {
        return R.layout.layout_home_consulting_item_card
    }

    override fun initView() {
        super.initView()
    }

    /**
     * Runs the base handling first, then notifies onRootClickedListener.
     */
    override fun onRootClicked(view: View?) {
        super.onRootClicked(view)
        onRootClickedListener?.invoke()
    }

    /**
     * A null info hides the whole phone group. Otherwise the call text and the right arrow both
     * pass this same info object to onPhoneClickListener through throttleFirst.
     */
    private fun setPhoneUi(info: WorkOrderCallInfo?) {
        info?.run {
            binding.gPhone.show()
            binding.tvPhoneContent.text = title
            binding.tvPhoneCall.throttleFirst {
                onPhoneClickListener?.invoke(this)
            }
            binding.ivRight.throttleFirst {
                onPhoneClickListener?.invoke(this)
            }
        } ?: binding.gPhone.hide()
    }

    /**
     * Uses the same show/hide pattern as setPhoneUi, keyed on the feedback model. The listener
     * receives the star count truncated to an Int, so 3.5f becomes 3.
     */
    private fun setRateUi(model: FeedbackModel?) {
        model?.run {
            binding.gRb.show()
            binding.tvRateContent.text = homePendingTitle
            binding.rb.setOnRatingChangeListener { _, touchRatingNum, _ ->
                // A rating of zero is not accepted; fall back to one star.
                if (touchRatingNum == 0f) {
                    binding.rb.rating = 1f
                } else {
                    onRatingClickListener?.invoke(touchRatingNum.toInt())
                }
            }
        } ?: binding.gRb.hide()
    }

    private fun setDividerUi(show: Boolean) {
        if (show) binding.vDivider.show() else binding.vDivider.hide()
    }


    /**
     * If consulInfo is null, the consultant block and the rating row keep whatever an earlier bind
     * set. The phone row and the divider are still updated.
     */
    override fun setDataToView(data: HomeWorkOrderCardItemModel) {
        data.info?.consulInfo?.run {
            binding.tvName.text = saleName
            if (!TextUtils.isEmpty(goodReviewCount)) {
                binding.tvZanNum.text = goodReviewCount
                binding.gTag.show()
            } else {
                binding.gTag.hide()
            }
            binding.tvAddress.text = storeName
            binding.ivSale.loadUrl(saleIcon, placeholder = R.drawable.default_detail_img)
            binding.tvAction.throttleFirst {
                addFriendUrl()
                if (isShowRedDot == true) {
                    isShowRedDot = false
                    clickSendListener?.invoke()
                    PrefsStore.saveConfigString(
                        "key_home_red_dot_" + (orderNumber ?: ""),
                        DateUtils2.instance.todayDate
                    )
                }
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    binding.tvAction, "a0010004300002500001"
                )
            }
            binding.dotRed.setVisible(isShowRedDot ?: false)
            setRateUi(feedbackInfo)
        }
        setPhoneUi(data.info?.callInfo)
        var showLine = true
        // The divider is hidden only when both rows are absent, and a null consulInfo counts as
        // having no feedback.
        if (data.info?.consulInfo?.feedbackInfo == null && data.info?.callInfo == null) {
            showLine = false
        }
        setDividerUi(showLine)
    }

    /**
     * Created by the first addFriendUrl call, so it stays null until the action button is tapped.
     * onDestroy uses a safe call to cover that case.
     */
    private var mDisposables: DisposableGroup? = null

    /**
     * Dismisses the progress UI that matches the host context's type, testing the branches in
     * order. Any other context type is left alone. The type checks mirror those in showProgress.
     */
    private fun closeProgress() {
        when (context) {
            is BaseActivity -> {
                (context as BaseActivity).dismissProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).dismissDialog()
            }
            is ContainerActivity -> {
                (context as ContainerActivity).closeProgress()
            }
        }
    }

    private fun showProgress() {
        when (context) {
            is BaseActivity -> {
                (context as BaseActivity).showProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).showDialog("")
            }
            is ContainerActivity -> {
                (context as ContainerActivity).showProgress()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels any addFriendUrl request still in flight, so its callbacks do not run
        // after the view is destroyed.
        mDisposables?.dispose()
    }

    private fun addFriendUrl() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        showProgress()
        val source: TaoRemoteDataSource = TaoRemoteDataSource.getInstance() ?: return
        // Reads consulInfo from the currently bound data at tap time, so every parameter may be
        // null if nothing has been bound.
        val info: ConsulInfo? = data?.info?.consulInfo
        mDisposables?.add(
            source.addFriendUrl(
                mapOf(
                    "saleId" to info?.saleId,
                    "orderNumber" to info?.orderNumber,
                    "deliverStoreId" to "",
                    "parentPage" to YCAnalysisManager.getInstance().getReferrerEnd(),
                    "page" to YCAnalysisManager.getInstance().getReferrer(),
                    "eventId" to "a0010004300002500001"
                )
            )
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    { urlData: FriendUrlData ->
                        closeProgress()
                        // urlType "1" opens url externally, and "2" opens it as a mini program
                        // using the configured original app id. Any other value only closes the
                        // progress indicator and opens nothing.
                        if ("1" == urlData.urlType) {
                            WeChatLauncher.openExternalUrl(context, urlData.url)
                        } else if ("2" == urlData.urlType) {
                            WeChatLauncher.openMiniProgram(
                                context,
                                urlData.url,
                                CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                            )
                        }
                    }, {
                        // On any error, falls back to opening the consultant's saleQrCodePath as a
                        // mini program with the same app id.
                        closeProgress()
                        WeChatLauncher.openMiniProgram(
                            context,
                            data?.info?.consulInfo?.saleQrCodePath,
                            CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                        )
                    })
        )
    }
}
