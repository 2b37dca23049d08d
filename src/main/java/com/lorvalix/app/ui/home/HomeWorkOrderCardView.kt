/*
 * Shows a home-screen banner with one page per work-order progress entry, rebuilds it each time
 * new data is set, and routes page taps, star ratings and sales-call requests to separate
 * handlers. refreshBanner builds the adapter, page callbacks and indicator, and the banner's
 * parent height follows the page shown. A rating opens a feedback dialog, and its success callback
 * clears that entry's feedback so the page drops to the shorter height. The phone lookup is a
 * network call whose subscription sits in a shared group that onDestroy disposes.
 */
package com.lorvalix.app.ui.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.ralvadex.netlib.netModel.FeedbackModel
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.HomeWorkOrderCardModel
import com.lorvalix.app.bean.WorkOrderProgressInfo
import com.lorvalix.app.databinding.LayoutHomeWorkOrderCardBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.home.adapter.HomeWorkOrderBannerAdapter
import com.lorvalix.app.ui.mine.appoint.detail.AppointDetailFragment
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.app.widget.FeedbackDialog
import com.lorvalix.base.mvvm.customview.BaseCustomView
import com.zhpan.bannerview.indicator.DrawableIndicator
import util.DensityUtil
import app.rx2.DisposableGroup
import app.ext.dialPhone
import app.ext.dismissLoading
import app.ext.showLoading
import kotlin.LazyThreadSafetyMode
import popup.DialogBuilder
import app.data.TaoRemoteDataSource
import app.rx.RxTransformers
import app.util3.DateUtils2
import app.util3.ToastUtils

/**
 * Custom view bound to LayoutHomeWorkOrderCardBinding; all handlers read the list from the current
 * data on each call, so they follow the latest model.
 */
class HomeWorkOrderCardView(
    context: Context
) : BaseCustomView<LayoutHomeWorkOrderCardBinding, HomeWorkOrderCardModel>(context) {

    /**
     * 反馈弹窗
     */
    private var mFeedbackDialog: FeedbackDialog? = null

    /**
     * 取消订阅
     */
    private val mDisposables by lazy(LazyThreadSafetyMode.NONE) { DisposableGroup() }

    /**
     * banner的翻页回调，重新设置数据时先移除旧的
     */
    private var mPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_home_work_order_card
    }

    /**
     * Each new model rebuilds the whole banner, including a new adapter and page callback.
     */
    override fun setDataToView(data: HomeWorkOrderCardModel) {
        refreshBanner()
    }

    /**
     * 刷新banner栏
     */
    private fun refreshBanner() {
        // An empty or null list leaves the banner and its height exactly as they were.
        val dataList = data?.workOrderProgressInfos

        if (!dataList.isNullOrEmpty()) {
            // The adapter's three lambdas send a page tap to actionItem, a star tap to
            // showRatingDialog and a sales-phone tap to requestSalePhone.
            binding.bvpBanner.setAdapter(
                HomeWorkOrderBannerAdapter(context,
                    { view, index ->
                        actionItem(index)
                    },
                    { evaluateStar, index ->
                        showRatingDialog(evaluateStar, index, 1)
                    },
                    { data ->
                        requestSalePhone(data?.saleId, data?.pushId)
                    }
                )
            )
            // A var, because the scroll callback below reassigns it while the page is being
            // dragged.
            var height = getPageHeight(dataList, binding.bvpBanner.currentItem)
            binding.bvpBannerParent.run {
                val params = layoutParams.apply { this.height = height }
                layoutParams = params
            }
            binding.bvpBanner.setOnPageClickListener { view, index ->
                actionItem(index)
            }
            // The callback of an earlier list goes, so each page change is handled once, from this list.
            mPageChangeCallback?.let { binding.bvpBanner.unregisterOnPageChangeCallback(it) }
            binding.bvpBanner.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                    // Guards against positions outside the list.
                    if (position < 0 || position >= dataList.size) return
                    val measureHeight = getPageHeight(dataList, position)
                    // The next page is position + 1, wrapping to 0 on the last page when there is
                    // more than one page; a single page pairs with itself. For example, size 3 and
                    // position 2 give 0, and size 1 with position 0 gives 0.
                    val nextPosition =
                        (position + 1).takeIf { it < dataList.size } ?: 0.takeIf { dataList.size > 1 }
                        ?: position
                    val offHeight = getPageHeight(dataList, nextPosition)
                    // Linear blend between the two page heights. For example, 137dp moving to 94dp
                    // at offset 0.5 gives 137 + (94 − 137) × 0.5 = 115.5dp, computed in pixels and
                    // truncated.
                    height = (measureHeight + (offHeight - measureHeight) * positionOffset).toInt()
                    binding.bvpBannerParent.run {
                        val params = layoutParams.apply { this.height = height }
                        layoutParams = params
                    }
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The exposure label depends on which info is present, checked in the order
                    // consult, then reservation, then online viewing.
                    val item = dataList.getOrNull(position) ?: return
                    var pushInfo = when {
                        item.consulInfo != null -> {
                            "咨询中"
                        }
                        item.reservationInfo != null -> {
                            "预约到店"
                        }
                        else -> {
                            "在线看车"
                        }
                    }
                    // The index sent is 1-based.
                    YCAnalysisManager.instance.trackExposure(
                        view = binding.bvpBanner,
                        pageId = 43,
                        cpos = "工单进度卡片",
                        index = position + 1,
                        extInfo = YCAnalysisManager.instance.buildInfoJson(pushInfo)
                    )
                }
            }.also { mPageChangeCallback = it })

            // Indicator uses two mipmap drawables with a 1dp gap and a 6dp bottom margin. Autoplay
            // is off, scrolling takes 400ms, and one page on each side is kept offscreen.
            binding.bvpBanner.setIndicatorView(
                DrawableIndicator(context)
                    .setIndicatorDrawable(R.mipmap.indicator_unselect, R.mipmap.indicator_select)
                    .setIndicatorGap(DensityUtil.dp2px(1))
            )
                .setIndicatorMargin(0, 0, 0, DensityUtil.dp2px(6))
                .setIndicatorGravity(0)
                .setIndicatorSlideMode(0)
                .disallowParentInterceptDownEvent(true)
                .setIndicatorVisibility(0)
                .setOffScreenPageLimit(1)
                .setAutoPlay(false)
                .setScrollDuration(400)

            // Without a HomeActivity host the method returns here, so the pager is never created
            // or filled, though the adapter and callbacks are already set.
            var hostActivity = (context as? HomeActivity) ?: return
            binding.bvpBanner.setLifecycleRegistry(hostActivity.lifecycle)

            // create() comes after every setter above and before refreshData, so the data is shown
            // with that configuration.
            binding.bvpBanner.create()

            // Red-dot flags are set on the items before refreshData, so the adapter sees them.
            // Only consult entries with bindWechat 0 are touched, and the dot shows unless
            // DateUtils2 reports that order's key as already marked today.
            dataList.forEach {
                (it.consulInfo)?.let { item ->
                    if (item.bindWechat == 0) {
                        // The key combines a fixed prefix with the order number, so each order is
                        // tracked separately.
                        val key = "key_home_red_dot_${item.orderNumber ?: ""}"
                        item.isShowRedDot = !DateUtils2.instance.isKeyToday(key)
                    }
                }
            }

            binding.bvpBanner.refreshData(dataList)

            // Height is taken again after refreshData, using the item the pager now reports as
            // current.
            height = getPageHeight(dataList, binding.bvpBanner.currentItem)
            binding.bvpBannerParent.run {
                val params = layoutParams.apply { this.height = height }
                layoutParams = params
            }
        }
    }

    /**
     * 获取试图的高度
     */
    private fun getPageHeight(dataList: List<WorkOrderProgressInfo>, index: Int): Int {
        // An index outside the list gets 98dp.
        val item = dataList.getOrNull(index) ?: return DensityUtil.dp2px(98)

        // A page with pending feedback on any of its three info types, or with callInfo, needs
        // 137dp; any other page uses 94dp.
        return DensityUtil.dp2px(if (item.consulInfo?.feedbackInfo != null
            || item.reservationInfo?.feedbackInfo != null
            || item.lookCarAtOnlineInfo?.feedbackInfo != null
            || item.callInfo != null
        ) 137 else 94)
    }

    /**
     * 点击事件
     */
    private fun actionItem(index: Int) {
        // A tap only navigates when its index is still in the current list.
        val dataList = data?.workOrderProgressInfos
        if (!dataList.isNullOrEmpty()) {
            val item = dataList.getOrNull(index) ?: return

            // The branch order sets both where the tap goes and the label that is tracked; an
            // entry with none of the three infos only records a label.
            var pushInfo = when {
                item.consulInfo != null -> {
                    // The consult list URL comes from the application's config, falling back to an
                    // empty string when that config or URL is null.
                    WebContainerActivity.start(
                        context,
                        CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.consultListUrl
                            ?: "",
                        253,
                        isImmerseStatusBar = false
                    )
                    "咨询中"
                }
                item.reservationInfo != null -> {
                    // ContainerActivity is told which fragment to host by its class name, and gets
                    // its arguments through the nested "bundle" extra.
                    val intent = Intent(context, ContainerActivity::class.java)
                    intent.putExtra("fragment", AppointDetailFragment::class.java.name)
                    intent.putExtra(
                        "bundle", Bundle().apply {
                            putString("id", item.reservationInfo?.reservationId)
                            putString("pid", "253")
                        }
                    )
                    context.startActivity(intent)
                    "预约看车"
                }
                item.lookCarAtOnlineInfo != null -> {
                    goHistory()
                    "在线看车"
                }
                else -> {
                    "咨询中"
                }
            }

            // Runs after any navigation, using the label chosen above.
            YCAnalysisManager.instance.trackClick(
                view = binding.bvpBanner,
                clickId = "a0010004300002500000",
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(pushInfo)
            )
        }
    }

    /**
     * 浏览历史
     */
    private fun goHistory() {
        // Opens the browse-history fragment inside ContainerActivity without arguments.
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", BrowseHistoryFragment::class.java.name)
        context.startActivity(intent)
    }

    /**
     * 显示评价对话框
     */
    private fun showRatingDialog(evaluateStar: Int, index: Int, source: Int = 1) {
        // When the list is empty, the dialog below still opens, with null feedback, store and
        // order number.
        val dataList = data?.workOrderProgressInfos

        var feedbackInfo: FeedbackModel? = null
        var orderNumber: String? =  null
        var storeId: String? = null
        if (!dataList.isNullOrEmpty()) {
            val item = dataList.getOrNull(index) ?: return
            orderNumber = item.orderNumber
            // The feedback and store come from the first info present, checked in the order
            // consult, reservation, then online viewing.
            when {
                item.consulInfo != null -> {
                    feedbackInfo = item.consulInfo?.feedbackInfo
                    storeId = item.consulInfo?.storeId
                }
                item.reservationInfo != null -> {
                    feedbackInfo = item.reservationInfo?.feedbackInfo
                    storeId = item.reservationInfo?.storeId
                }
                else -> {
                    feedbackInfo = item.lookCarAtOnlineInfo?.feedbackInfo
                    storeId = item.lookCarAtOnlineInfo?.storeId
                }
            }
        }

        // A new dialog replaces the stored one on every call. The submit and close event ids are
        // passed only when pageType is "7", and otherwise empty. On success the dialog reports a
        // page index, which refreshRateUi uses.
        mFeedbackDialog = FeedbackDialog(
            context as Activity,
            pid = 43,
            requestCode = 1005,
            pageType = feedbackInfo?.pageType ?: "",
            position = index,
            rating = evaluateStar,
            feedbackModel = feedbackInfo,
            storeId = storeId,
            bizId = orderNumber,
            submitEventId = if (feedbackInfo?.pageType == "7") "a0010004300003000001" else "",
            closeEventId = if (feedbackInfo?.pageType == "7") "a0010004300003000000" else "",
            feedbackEventId = "a0010004300002500005",
            onSuccess = { pageIndex -> refreshRateUi(pageIndex) }
        )
        // Touching outside closes the popup; it has no show animation.
        DialogBuilder.PopupBuilder(context)
            .setDismissOnOutsideTouch(true)
            .setDismissOnDeactivate(false)
            .setRestoreCurrentSoftInput(false)
            .setShowAnimation(false)
            .asCustom(mFeedbackDialog)
            .show()

        if (feedbackInfo?.pageType == "7") {
            YCAnalysisManager.instance.trackClick(
                view = binding.bvpBanner,
                clickId = "a0010004300002500005",
            )
        }
    }

    /**
     * 刷新评价后的ui
     */
    private fun refreshRateUi(index: Int) {
        // The index comes from the dialog's success callback, so it is checked against the current
        // list again.
        val dataList = data?.workOrderProgressInfos
        if (!dataList.isNullOrEmpty()) {
            val item = dataList.getOrNull(index) ?: return
            // The current page is saved before refreshData and set again after it, so the user
            // stays on the page they rated.
            val currentIndex = binding.bvpBanner.currentItem
            // Only the first non-null feedback is cleared, which drops that page to 94dp unless it
            // has callInfo.
            when {
                item.consulInfo?.feedbackInfo != null -> {
                    item.consulInfo?.feedbackInfo = null
                }
                item.reservationInfo?.feedbackInfo != null -> {
                    item.reservationInfo?.feedbackInfo = null
                }
                item.lookCarAtOnlineInfo?.feedbackInfo != null -> {
                    item.lookCarAtOnlineInfo?.feedbackInfo = null
                }
            }
            binding.bvpBanner.refreshData(dataList)
            binding.bvpBanner.setCurrentItem(currentIndex)

            var height = getPageHeight(dataList, currentIndex)

            binding.bvpBannerParent.run {
                val params = layoutParams.apply { this.height = height }
                layoutParams = params
            }
        }
    }

    /**
     * 获取销售电话
     */
    private fun requestSalePhone(saleId: String?, pushId: String?) {
        // The click is tracked even when the sale id is missing and no request follows.
        YCAnalysisManager.instance.trackClick(
            view = binding.bvpBanner,
            clickId = "a0010004300002500004",
        )
        if (saleId.isNullOrEmpty()) return

        // Each path after this dismisses the loading: success, error, and a null data source
        // through the elvis branch below.
        context.showLoading()
        TaoRemoteDataSource.getInstance()?.run {
            // The subscription joins mDisposables, so onDestroy cancels a request still running
            // when the view is destroyed.
            mDisposables.add(
                getSalePhone(
                    mapOf(
                        "saleId" to saleId,
                        "page" to 43,
                        "parentPage" to YCAnalysisManager.instance.referrerEnd,
                        "eventId" to "a0010004300002500004",
                        "pushId" to (pushId ?: "")
                    )
                ).compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapResponses())
                    .subscribe(
                        {
                            context.dismissLoading()
                            val phone = it.phone
                            // Dials only when a non-empty number comes back; otherwise a toast is
                            // shown.
                            if (phone.isNullOrEmpty()) {
                                ToastUtils.showToast("未获取到销售电话")
                            } else {
                                context.dialPhone(phone)
                            }
                        },
                        {
                            context.dismissLoading()
                            ToastUtils.showToast("获取销售电话失败")
                        })
            )
        } ?: context.dismissLoading()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription in the group after the base class has torn the view down.
        mDisposables.dispose()
    }
}
