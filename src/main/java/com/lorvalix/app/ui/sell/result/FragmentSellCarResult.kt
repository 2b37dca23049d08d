/*
 * Shows the page that follows a sell-car submission: a header built from the passed SellCarResult,
 * then a two-column staggered list of recommended cars loaded through SellCarResultViewModel.
 * initParam reads the arguments first. initData then builds the title bar, adapter and header in
 * that order, requests recommendations and opens a success dialog that cannot be cancelled. View
 * model LiveData events fill the list, report collect results and close that dialog, while scroll
 * callbacks drive the title bar fade and exposure tracking. Item clicks are routed by mItemType to
 * web pages, video screens or car detail.
 */
package com.lorvalix.app.ui.sell.result

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.sellcar.state.SellCarResultState
import app.ext.buildCarLabelText
import app.ext.setOnNoRepeatClick
import app.prefs.PrefsStore
import app.util3.NotificationHelper
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import app.util3.WebNavigator
import analytics.AnalyticsParams
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.FragmentSellCarResultLayoutBinding
import com.lorvalix.app.databinding.LayoutSellcarResultHeaderBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import popup.DialogBuilder

class FragmentSellCarResult : BaseFragment<FragmentSellCarResultLayoutBinding, SellCarResultViewModel>(), PageSetting {

    /**
     * Created in initAdapter, so before initData runs every ?. call on it does nothing.
     */
    private var mCarAdapter: CarDetailAdapter? = null
    /**
     * Read from the "result" argument in initParam; when it is null no recommendations are
     * requested and the header receives SellCarResultState(null).
     */
    var result: SellCarResult? = null
    /** 滚动 + 标题栏透明度 */
    private var mScrollY = 0
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque, set to
     * 120dp in initTitleBar, e.g. 360 at density 3; it stays 0 until then.
     */
    private var mTitleFadeDistance = 0

    /**
     * From the "fromPage" argument; when empty, referrerEnd is used instead as the parent page for
     * the success dialog and helpFind.
     */
    private var mFromPage: String? = null

    /**
     * Kept so a later collect event can check whether this dialog is still showing before building
     * another one.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    private var mNoticeDialog: CommonSuccessDialog? = null
    /**
     * Kept so sellCarC1Event can dismiss it from outside the dialog.
     */
    private var sellCarSuccessDialog: SellCarSuccessDialog? = null

    override fun initParam() {
        super.initParam()
        result = arguments?.getSerializable("result") as SellCarResult?
        mFromPage = arguments?.getString("fromPage")
    }

    override fun initVariableId(): Int = 0

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.fragment_sell_car_result_layout

    override fun initData() {
        super.initData()
        StatusBarUtils.setTransparentStatusBarCompat(requireActivity(), false)
        // Must run after the status bar is made transparent, so the content starts below the
        // status bar instead of under it.
        setStatusBarSpaceHeight()
        initTitleBar()
        // initAdapter must come before initHeaderView, because the header is added to mCarAdapter
        // and would be dropped while it is null.
        initAdapter()
        initHeaderView()
        // The response comes back through recCarEvent, observed in initViewObservable.
        result?.let { viewModel.getRecCars(it) }

        // 无推荐车源时更换列表背景色
        if (result?.recCars.isNullOrEmpty()) {
            // The check reads recCars from the passed argument, not the list loaded later.
            binding.resultRecycler.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.layout_bg)
            )
        }
        // Runs on every initData, so a recreated view shows the dialog again.
        showSellCarSuccessDialog()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.collectEvent.observe(this) {
            // -1 means the car was uncollected; any other value is taken as the car id and passed
            // to showCollectSuccessDialog as a string.
            if (it == -1) {
                ToastUtils.showToast("取消收藏成功")
            } else {
                showCollectSuccessDialog(it.toString())
            }
        }
        viewModel.collectErrorEvent.observe(this) {
            // Calls dealFollowStatus again on the model stored at click time, the same call made
            // immediately when the collect icon was tapped.
            if (it == 1) {
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
        viewModel.recCarEvent.observe(this) {
            mCarAdapter?.setList(it)
            // Waits 300 ms so the new items are laid out before expEvent reads the visible
            // positions.
            binding.resultRecycler.postDelayed({ expEvent() }, 300L)
        }
        viewModel.sellCarC1Event.observe(this) {
            // Only value 1 closes the dialog; any other value is ignored.
            if (it == 1) {
                sellCarSuccessDialog?.dismiss()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.ivBack.setOnNoRepeatClick {
            activity?.finish()
        }

        binding.resultRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling stops; any exception from tracking is
                // printed and swallowed so scrolling continues.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        expEvent()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 累计垂直滚动偏移，标题栏背景/文字透明度随之变化
                mScrollY = (mScrollY + dy).coerceAtLeast(0)
                updateTitleBarAlpha()
            }
        })
    }

    private fun initAdapter() {
        mCarAdapter = CarDetailAdapter()
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.resultRecycler.layoutManager = layoutManager
        // With GAP_HANDLING_NONE, items are not shifted between columns to fill gaps once laid
        // out.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        // A null item animator turns off change animations, so the collect icon updates without a
        // flash.
        binding.resultRecycler.itemAnimator = null
        mCarAdapter?.setHasStableIds(true)
        binding.resultRecycler.adapter = mCarAdapter
        binding.resultRecycler.addItemDecoration(
            SpaceItemDecoration(
                10,
                10,
                2,
                RecyclerView.VERTICAL,
                12
            )
        )
        mCarAdapter?.headerWithEmptyEnable = true

        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as CarListModel
            // Types not listed here are ignored.
            when (data.mItemType) {
                11 -> {
                    // The web list is opened only when footerTip equals this exact text.
                    if (data.footerTip == "查看更多") {
                        WebNavigator.openUrl(
                            "bitautousedcar://?platform=web&action=openCarList",
                            context
                        )
                    }
                }

                5 -> {
                    // A video item without videoInfo does nothing.
                    goVideoList(data.videoInfo ?: return@setOnItemClickListener)
                }

                6 -> {
                    // A channel without a url opens the in-app channel list; otherwise the url is
                    // opened.
                    if (data.videoChannel?.url.isNullOrEmpty()) {
                        goChannel(data.videoChannel)
                    } else {
                        WebNavigator.openUrl(data.videoChannel?.url, context)
                    }
                }

                7 -> {
                    if (data.dailyRecommend?.url.isNullOrEmpty()) {
                        return@setOnItemClickListener
                    } else {
                        WebNavigator.openUrl(data.dailyRecommend?.url, context)
                    }
                }

                0 -> {
                    goCarDetail(view, data, position)
                }
            }
        }

        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_has_collect) {
                val carListModel = adapter.data[position] as? CarListModel
                carListModel?.let {
                    YCAnalysisManager.getInstance().trackClick(
                        view = view,
                        clickId = "a0010018900000100001",
                        cpos = position,
                        tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                            title = YCAnalysisManager.getInstance()
                                .getSourceLabel(carListModel.source),
                            action = YCAnalysisManager.getInstance()
                                .getFavoriteLabel(carListModel.CollectionStatus),
                            price = carListModel.ActivityPrice ?: "",
                        ),
                        ucarId = carListModel.ucarID.toString(),
                        pageId = 247,
                        pfromId = pFromId.toString()
                    )
                    // Position and model are stored before the request so that collectErrorEvent
                    // and chat tracking in the collect dialog refer to this car.
                    viewModel.mClickPosition = position
                    viewModel.mClickCarListModel = carListModel
                    viewModel.clickColloct(it)
                    // The icon is updated before the server answers; an error then triggers the
                    // same call again through collectErrorEvent.
                    mCarAdapter?.dealFollowStatus(carListModel)
                }
            }
        }
    }

    private fun initHeaderView() {
        val headerView: BaseCustomViewManager<LayoutSellcarResultHeaderBinding, SellCarResultState> =
            SellCarResultHeaderView(requireContext())
        // The header is attached first and then filled from the argument result.
        mCarAdapter?.addHeaderView(headerView.rootView)
        headerView.setModelData(SellCarResultState(result))
    }

    private fun initTitleBar() {
        // 标题栏默认完全透明
        setTitleBarBackgroundAlpha(0f)
        // e.g. 120 × 3.0 = 360 px.
        mTitleFadeDistance = (120 * resources.displayMetrics.density).toInt()
    }

    private fun setTitleBarBackgroundAlpha(alpha: Float) {
        // 背景层透明度
        binding.resultTitleBg.alpha = alpha
        // 文字层通过 alpha 做渐变
        binding.resultTitleText.alpha = alpha
    }

    /** 根据当前累计滚动量 [mScrollY] 更新标题栏背景/文字透明度 */
    private fun updateTitleBarAlpha() {
        // e.g. mScrollY 180 with distance 360 gives 0.5; anything past 360 stays at 1; a distance
        // of 0 makes the bar opaque at once.
        val progress = if (mTitleFadeDistance > 0) {
            (mScrollY.toFloat() / mTitleFadeDistance).coerceIn(0f, 1f)
        } else {
            1f
        }
        setTitleBarBackgroundAlpha(progress)
    }

    /** 收藏成功的弹窗，未开启通知时提示打开通知 */
    private fun showCollectSuccessDialog(ucarId: String) {
        val isOpen = NotificationHelper.isEnabled(requireContext())
        // With notifications off, a prompt to enable them is shown instead of the collect dialog.
        if (!isOpen) {
            mNoticeDialog = CommonSuccessDialog(
                context = requireContext(),
                title = "收藏成功",
                content = "打开消息通知，该车降价将及时通知您",
                cancelTxt = "知道了",
                cancelClick = {},
                confirmTxt = "打开通知",
                confirmClick = {
                    NotificationHelper.enableNotification(requireContext())
                    mNoticeDialog?.dismiss()
                }
            )
            DialogBuilder.PopupBuilder(requireContext())
                .destroyOnDismiss(true)
                .asCustom(mNoticeDialog)
                .show()
        } else {
            // A new dialog is built only when none is showing, so repeated collect events do not
            // stack dialogs.
            if (mCollectSuccessDialog == null || mCollectSuccessDialog?.isShow() != true) {
                mCollectSuccessDialog = CollectSuccessDialog(
                    context = requireContext(),
                    ucarId = ucarId,
                    pageId = registerPageUrl(),
                    eventId = "a0010004300001000009",
                    compositeDisposable = viewModel.getmCompositeDisposable(),
                    onChatClick = {
                        val posId =
                            if (PrefsStore.getConfigString("key_im_control") == "1")
                                "a0010004300001000004"
                            else
                                "a0010004300001000009"
                        YCAnalysisManager.getInstance().trackClick(
                            view = it,
                            clickId = posId,
                            cpos = viewModel.mClickPosition,
                            tcExtendValue1 = YCAnalysisManager.getInstance()
                                .buildInfoJson(title = "", action = "留资"),
                            ucarId = ucarId,
                            pageId = 190,
                            pfromId = YCAnalysisManager.getInstance().referrerEnd,
                            dealerId = viewModel.mClickCarListModel?.storeId
                        )
                    }
                )
                DialogBuilder.PopupBuilder(requireContext())
                    .destroyOnDismiss(true)
                    .asCustom(mCollectSuccessDialog)
                    .show()
            }
        }
    }

    private fun showSellCarSuccessDialog() {
        // Same fallback as in helpFind: mFromPage, or referrerEnd when it is empty.
        val currentPFromId = if (TextUtils.isEmpty(mFromPage)) {
            YCAnalysisManager.getInstance().referrerEnd
        } else {
            mFromPage
        }
        sellCarSuccessDialog = SellCarSuccessDialog(
            context = requireContext(),
            cid = result?.cid,
            pFromId = currentPFromId,
            confirmClick = { helpFind(it) },
        )
        // Neither the back key nor an outside touch closes it; it closes through sellCarC1Event or
        // from inside the dialog.
        DialogBuilder.PopupBuilder(requireContext())
            .destroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(sellCarSuccessDialog)
            .show()
    }

    /**
     * Fills in page, parentPage and, at most once, pushId on the map from the dialog before
     * sending it to the view model.
     */
    private fun helpFind(map: MutableMap<String, Any?>) {
        map["page"] = registerPageUrl()
        val currentPFromId = if (TextUtils.isEmpty(mFromPage)) {
            YCAnalysisManager.getInstance().referrerEnd
        } else {
            mFromPage
        }
        map["parentPage"] = currentPFromId
        if (!TextUtils.isEmpty(mTaoPushId)) {
            // mTaoPushId is cleared after use, so a second submission sends no pushId.
            map["pushId"] = mTaoPushId
            mTaoPushId = null
        }
        viewModel.helpFindCars(map)
    }

    private fun goVideoList(info: CarListModel.VideoInfo) {
        // index comes from the tapped item, while list is the view model's recCarEntity videoList,
        // so the index is read against that list.
        VideoPlayListActivity.start4(
            context = context,
            data = VideoData(
                index = info.index,
                list = viewModel.recCarEntity?.videoList?.toMutableList(),
                false,
            ),
        )
    }

    private fun goChannel(channel: VideoChannel?) {
        // Nothing opens when the item has no channel.
        channel?.let {
            val bundle = bundleOf(
                "type" to "2",
                "video_title" to it.name,
                "video_bg_url" to it.subTitle,
            )
            startContainerActivity(ChannelVideoListFragment::class.java.name, bundle)
        }
    }

    private fun goCarDetail(view: View, model: CarListModel, position: Int) {
        // Tracks the click first and then opens the detail; pFromId 190 matches registerPageUrl.
        YCAnalysisManager.getInstance().trackClick(
            view = view,
            clickId = "a0010019000000100000",
            cpos = position,
            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                title = YCAnalysisManager.getInstance().getSourceLabel(model.source),
                price = model.ActivityPrice ?: "",
                label = buildCarLabelText(model),
            ),
            ucarId = model.ucarID.toString(),
            pageId = 190,
            pfromId = YCAnalysisManager.getInstance().referrerEnd,
        )

        // Nothing opens when the fragment has no context.
        context?.let {
            CarDetailContainerActivity.startDetail(
                context = it,
                carId = model.ucarID.toString(),
                storeId = model.storeId.orEmpty(),
                additionalParams = CarDetailContainerActivity.createDetailParams(
                    pFromId = 190,
                ),
            )
        }
    }

    /** 曝光事件 */
    private fun expEvent() {
        // Uses the last recCarEvent value, so nothing is reported before the first load;
        // headerCount lets tracking skip the header's adapter positions.
        val array = viewModel.recCarEvent.value ?: return
        val layoutManager = binding.resultRecycler.layoutManager as StaggeredGridLayoutManager
        YCAnalysisManager.getInstance().trackVisibleItems(
            manager = layoutManager,
            headerCount = mCarAdapter?.headerLayoutCount ?: 0,
            list = array
        )
    }

    private fun setStatusBarSpaceHeight() {
        // The spacer gets the status bar height, making room for the bar that initData made
        // transparent.
        binding.resultStatusBarSpace.layoutParams = binding.resultStatusBarSpace.layoutParams.apply {
            height = StatusBarUtils.getStatusBarHeight(context)
        }
    }

    override fun onDestroyView() {
        // Resets the status bar style changed in initData before the base class tears down the
        // view.
        StatusBarUtils.setLightStatusBarDefault(requireActivity())
        super.onDestroyView()
    }

    /**
     * The same page id 190 is passed to the click tracking and the detail page on this screen.
     */
    override fun registerPageUrl(): String = "190"

    override fun registerPageProperties(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>(
            "buss_id" to "cyderix"
        ).apply {
            // The page-specific parameters are added after buss_id, so a matching key from
            // buildParamsByPageId replaces it.
            putAll(AnalyticsParams.buildParamsByPageId(190))
        }
    }
}
