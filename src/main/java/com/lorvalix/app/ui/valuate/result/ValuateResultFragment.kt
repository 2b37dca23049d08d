/*
 * Shows a car valuation result and the sell-car flow that follows it. The EvaluationResult from
 * the arguments fills two header views above a two-column staggered list of recommended cars,
 * which comes from the view model's recCarEvent. Item clicks open car detail, video, channel or
 * web pages, and collect clicks are tracked and sent to the view model. Observers react to
 * collect, sell and recommendation events. The sell flow works in three steps: sellCar sends the
 * request, handleSellCarResult publishes 1 or 2 on the sell result event, and that observer opens
 * the matching page and finishes the activity.
 */
package com.lorvalix.app.ui.valuate.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.prefs.PrefsStore
import app.util3.NotificationHelper
import app.util3.ToastUtils
import app.util3.WebNavigator
import analytics.AnalyticsParams
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.ActivitySellBackLayoutBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.question.CommitQuestionActivity
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.ui.valuate.result.view.ValuateCarInfoHolder
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import holder.PriceHolder
import popup.DialogBuilder

class ValuateResultFragment :
    BaseFragment<ActivitySellBackLayoutBinding, ValuateResultViewModel>(), PageSetting {
    /**
     * Read once in initParam from the "result" argument. While it is null, the headers stay
     * unfilled and both sellCar and handleSellCarResult return without doing anything;
     * setDetectionInfo writes into this same object.
     */
    private var mValuateResultModel: EvaluationResult? = null
    private var mValuateCarInfoHolder: ValuateCarInfoHolder? = null
    private var mPriceHolder: PriceHolder? = null
    private var mCarAdapter: CarDetailAdapter? = null
    /**
     * Starts as "" and is replaced in initData by the referrer at that moment; sellCar passes this
     * value on as the parent page id.
     */
    private var mParentPageId: String? = ""
    /**
     * Kept as a field so a second collect success dialog is not built while one is still showing.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    private var mNoticeDialog: CommonSuccessDialog? = null

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int = R.layout.activity_sell_back_layout

    /*获取传递参数*/
    override fun initParam() {
        super.initParam()
        // A missing argument gives null here, but an argument of another type throws
        // ClassCastException because of the hard cast.
        mValuateResultModel = arguments?.getSerializable("result") as EvaluationResult?
    }

    /*页面初始化*/
    override fun initData() {
        super.initData()
        binding.baseTvCenter.text = "估价结果"
        // Must run before initHeaderView, because the headers are added through mCarAdapter;
        // without an adapter those calls are skipped through the safe calls.
        initAdapter()
        //添加headerview
        initHeaderView()
        binding.bottomGroup.show()
        // The referrer is captured here, after the list is built, and is not refreshed later.
        mParentPageId = YCAnalysisManager.instance.referrerEnd
    }

    override fun registerPageUrl(): String {
        // Page id for analytics. It is also parsed with toInt in goCarDetail and sent with sell
        // requests and the collect dialog, so it must stay numeric.
        return "228"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val properties = mutableMapOf<String, Any>(
            Pair("buss_id", "carmarket")
        )
        // putAll runs after the literal, so a buss_id key in the built params replaces
        // "carmarket".
        properties.putAll(AnalyticsParams.buildParamsByPageId(228))
        return properties
    }

    override fun onClick() {
        super.onClick()
        binding.resultRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is counted only once scrolling stops, not on every scroll frame;
                // exceptions from the layout manager cast or the tracking call are printed and
                // swallowed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        expEvent()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        //返回按钮
        binding.baseIvLeft.setOnNoRepeatClick {
            activity?.finish()
        }
        //立即卖车
        binding.resultBottomBtn.setOnNoRepeatClick {
            sellCar("")
        }
    }

    override fun initVariableId(): Int = 0

    override fun initViewObservable() {
        super.initViewObservable()
        //收藏成功数据处理
        viewModel.getCollectEvent().observe(this) {
            // Only -1 means un-collected. Every other value, including null, opens the success
            // dialog with it.toString(); for example, null passes the text "null" as the car id.
            if (it != null && it == -1) {
                ToastUtils.showToast("取消收藏成功")
            } else {
                //弹出收藏成功弹窗
                showCollectSuccessDialog(it.toString())
            }
        }
        //收藏失败数据处理
        viewModel.getCollectErrorEvent().observe(this) {
            // On error code 1, calls dealFollowStatus again on the model stored at click time,
            // which is the same call the click handler made right away.
            if (it != null && it == 1) {
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
        //推荐车型
        viewModel.recCarEvent.observe(this) {
            mCarAdapter?.setList(it)
            // The exposure check is delayed by 300 ms so the list has time to lay out the new
            // items before the visible ones are counted.
            binding.resultRecycler.postDelayed({
                expEvent()
            }, 300)
        }
        //立即卖车结果
        viewModel.getSellResultEvent().observe(this) {
            val value = viewModel.getSellResultEvent().value
            // Reads the event's current value instead of the lambda argument. Only 1 opens the
            // sell result page; 2 or null opens the question page, and only if step info exists.
            if (value == null || value != 1) {
                val questionDescStepInfo = viewModel.questionDescStepInfo
                if (questionDescStepInfo != null) {
                    CommitQuestionActivity.start(
                        requireContext(), questionDescStepInfo, viewModel.sellCarResult, 1
                    )
                }
            } else {
                startContainerActivity(
                    FragmentSellCarResult::class.java.name,
                    bundleOf(Pair("result", viewModel.sellCarResult))
                )
            }
            // Finishes the activity in every branch, even when no page was opened.
            activity?.finish()
        }
    }

    /*曝光事件*/
    private fun expEvent() {
        viewModel.recCarEvent.value?.let {
            // Assumes the layout manager set in initAdapter. The header count is passed so the two
            // header views can be set apart from the recommended-car positions.
            val manager = binding.resultRecycler.layoutManager as StaggeredGridLayoutManager
            YCAnalysisManager.instance.trackVisibleItems(
                manager, mCarAdapter?.headerLayoutCount ?: 0, it
            )
        }
    }

    //条目点击事件
    private fun initAdapter() {
        mCarAdapter = CarDetailAdapter()
        //去除滑动页面item交换
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.resultRecycler.layoutManager = staggeredGridLayoutManager
        staggeredGridLayoutManager.gapStrategy =
            StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.resultRecycler.itemAnimator = null
        // Stable ids combined with a null item animator keep list updates from animating items.
        mCarAdapter?.setHasStableIds(true)
        binding.resultRecycler.adapter = mCarAdapter
        binding.resultRecycler.addItemDecoration(
            SpaceItemDecoration(11, 11, 2, 1, 10)
        )
        //空数据时仍显示header
        mCarAdapter?.headerWithEmptyEnable = true
        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data[position] as CarListModel
            // Item types other than the ones listed below are ignored on click.
            when (model.mItemType) {
                /*车源详情页*/
                0 -> {
                    goCarDetail(view, model, position)
                }
                /*简版视频*/
                5 -> {
                    model.videoInfo?.let { videoInfo ->
                        goVideoList(videoInfo)
                    }
                }

                11 -> {
                    // The footer reacts only when its tip text matches exactly; any other footer
                    // text does nothing.
                    if (model.footerTip == "查看更多") {
                        WebNavigator.openUrl(
                            "carmarketapp://?platform=web&action=openCarList", context
                        )
                    }
                }
                /*视频频道*/
                6 -> {
                    // An empty or null channel URL opens the in-app channel list; a non-empty URL
                    // is opened through WebNavigator.
                    if (model.videoChannel?.url.isNullOrEmpty()) {
                        goChannel(model.videoChannel)
                    } else {
                        WebNavigator.openUrl(
                            model.videoChannel?.url, context
                        )
                    }
                }

                /*运营配置*/
                7 -> {
                    // Operation cards with an empty URL do nothing.
                    if (!(model.dailyRecommend?.url.isNullOrEmpty())) {
                        WebNavigator.openUrl(
                            model.dailyRecommend?.url, context
                        )
                    }
                }
            }
        }
        //点击收藏
        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_collect -> {
                    val model = adapter.data[position] as? CarListModel ?: return@setOnItemChildClickListener
                    YCAnalysisManager.instance.trackClick(
                        view,
                        "a0010022700000100001",
                        position,
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                            title = YCAnalysisManager.instance.getSourceLabel(model.source),
                            action = YCAnalysisManager.instance.getFavoriteLabel(
                                model.CollectionStatus
                            ),
                            price = model.ActivityPrice ?: ""
                        ),
                        ucarId = model.ucarID.toString(),
                        pageId = 228,
                        pfromId = YCAnalysisManager.instance.referrerEnd
                    )
                    // The position and model are stored before the request so the collect
                    // observers and the success dialog's tracking can refer to the clicked car.
                    viewModel.mClickPosition = position
                    viewModel.mClickCarListModel = model
                    viewModel.clickCollect(model)
                    // The adapter's follow state is updated right away, without waiting for the
                    // collect result.
                    mCarAdapter?.dealFollowStatus(model)
                }
            }
        }
    }

    /*跳转详情页面*/
    private fun goCarDetail(
        view: View, model: CarListModel, position: Int
    ) {
        val sourceLabel = YCAnalysisManager.instance.getSourceLabel(model.source)
        YCAnalysisManager.instance.trackClick(
            view,
            "a0010022700000100000",
            position,
            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = sourceLabel),
            ucarId = model.ucarID.toString(),
            pageId = 228,
            pfromId = YCAnalysisManager.instance.referrerEnd
        )
        // With no attached context, the click is still tracked but no navigation happens; a null
        // storeId is sent as "".
        context?.let { ctx ->
            CarDetailContainerActivity.startDetail(
                ctx,
                model.ucarID.toString(),
                model.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(registerPageUrl().toInt())
            )
        }
    }

    /*跳转视频列表*/
    private fun goVideoList(info: CarListModel.VideoInfo) {
        // Opens the player at the clicked video's index, within a copy of the full video list from
        // the recommendation entity.
        VideoPlayListActivity.start4(
            context, VideoData(
                info.index, viewModel.recCarEntity?.videoList?.toList(), false
            )
        )
    }

    private fun goChannel(channel: VideoChannel?) {
        // A null channel does nothing.
        channel?.let {
            startContainerActivity(
                ChannelVideoListFragment::class.java.name,
                bundleOf(
                    Pair("type", "2"),
                    Pair("video_title", it.name),
                    Pair("video_bg_url", it.subTitle)
                )
            )
        }
    }

    /*添加头部视图*/
    private fun initHeaderView() {
        //初始化估价详情
        val valuateCarInfoHolder = ValuateCarInfoHolder(context)
        // Headers are added in order: car info first, then price.
        mCarAdapter?.addHeaderView(valuateCarInfoHolder.rootView)
        mValuateCarInfoHolder = valuateCarInfoHolder
        //初始化估价结果
        val priceHolder = PriceHolder(context)
        mCarAdapter?.addHeaderView(priceHolder.rootView)
        mPriceHolder = priceHolder
        // Both holders are added even without a result, so the headers still appear, just without
        // data.
        val mMode = mValuateResultModel ?: return
        mValuateCarInfoHolder?.setData(mMode)
        mPriceHolder?.setData(mMode)
    }

    /*立即卖车*/
    fun sellCar(eventId: String, callback: ((String?) -> Unit)? = null) {
        val model = mValuateResultModel ?: return
        // When a callback is given, it gets the order id and the result page logic is skipped;
        // without one, the detection time and address stored on the model decide where to go next.
        viewModel.sellCar(eventId, mParentPageId, model, registerPageUrl()) {
            if (callback != null) {
                callback.invoke(viewModel.sellCarResult?.orderId)
            } else {
                handleSellCarResult(model.detectionTime, model.detectionAddress)
            }
        }
    }

    /*存入上传质检停车位置和时间*/
    fun setDetectionInfo(time: String, address: String) {
        // Does nothing when there is no result model; the stored values are used later by sellCar.
        with(mValuateResultModel) {
            this?.detectionTime = time
        }
        with(mValuateResultModel) {
            this?.detectionAddress = address
        }
    }

    /*判断跳转立即卖车结果还是上传质检*/
    fun handleSellCarResult(time: String, address: String) {
        val model = mValuateResultModel ?: return
        // Copied onto the step info before the event fires, so the question page receives them
        // through questionDescStepInfo.
        viewModel.questionDescStepInfo?.detectionTime = time
        viewModel.questionDescStepInfo?.detectionAddress = address
        // Worked example: problemCar "0", showSupplement "1" and step info present give 2, which
        // opens the question page. problemCar "1" always gives 1. With no step info and no match,
        // nothing is published and the page stays open.
        if (model.problemCar == "1" || viewModel.sellCarResult?.showSupplement == "0") {
            viewModel.getSellResultEvent().value = 1
        } else {
            if (viewModel.questionDescStepInfo != null) {
                viewModel.getSellResultEvent().value = 2
            }
        }
    }


    /*收藏成功弹窗*/
    private fun showCollectSuccessDialog(ucarID: String) {
        //未开启消息通知时引导打开通知
        if (!NotificationHelper.isNotificationEnabled(requireContext())) {
            // When notifications are off, a new prompt dialog is built on every collect, and the
            // collect dialog is not shown. The trailing action opens the system settings and then
            // dismisses the prompt.
            mNoticeDialog = CommonSuccessDialog(
                requireContext(), "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了",
                { }, "打开通知"
            ) {
                NotificationHelper.openNotificationSettings(requireContext())
                mNoticeDialog?.dismiss()
            }
            DialogBuilder.PopupBuilder(requireContext())
                .destroyOnDismiss(true).wrap(mNoticeDialog)
                .show()
        } else if (mCollectSuccessDialog == null || (mCollectSuccessDialog?.isShow == false)) {
            mCollectSuccessDialog = CollectSuccessDialog(
                requireContext(), ucarID, registerPageUrl(),
                "a0010004300001000009",
                viewModel.getmCompositeDisposable()
            ) {
                var accountType = "a0010004300001000009"
                // The config flag key_im_control equal to "1" switches the tracked event id used
                // for the lead click.
                if (PrefsStore.getConfigString("key_im_control") == "1") {
                    accountType = "a0010004300001000004"
                }
                // This click is tracked under page 190 rather than 228, with the dealer taken from
                // the last clicked car.
                YCAnalysisManager.instance.trackClick(
                    it, accountType, viewModel.mClickPosition,
                    pfromId = YCAnalysisManager.instance.referrerEnd,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = "", action = "留资"),
                    ucarId = ucarID,
                    pageId = 190,
                    dealerId = viewModel.mClickCarListModel?.storeId
                )
            }
            DialogBuilder.PopupBuilder(requireContext())
                .destroyOnDismiss(true).wrap(mCollectSuccessDialog)
                .show()
        }
    }
}
