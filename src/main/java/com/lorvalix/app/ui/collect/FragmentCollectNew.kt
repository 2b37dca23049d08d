/*
 * Shows the user's collected cars in a two-column staggered list with pull-to-refresh, an edit
 * mode for deleting entries, a compare counter, and links to car detail, video, channel, buy-plan
 * and store-consultation screens. CollectViewModel loads the data, and the observers set up in
 * initViewObservable react to its LiveData events by switching the empty or error overlay, leaving
 * edit mode and pushing lists into CarDetailAdapter. The adapter click listeners built in
 * initAdapter write the clicked model into view model fields such as mClickCarListModel,
 * mClickPosition and mLastAddPkCarId, and later dialogs and error callbacks read those fields
 * back. Edit mode has no separate flag: it is read from the header button text, so showEditStatus
 * and resetEditStatus must keep that text and the list contents in step. EventBus messages,
 * registered for in initData and unregistered in onDestroy, start reloads or change item state in
 * place.
 */
package com.lorvalix.app.ui.collect

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.VideoData
import analytics.AnalyticsParams
import analytics.FilterItem
import com.lorvalix.app.databinding.FragmentCollectBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.buy.detail.buy_plan.BuyCarPlanFragment
import com.lorvalix.app.ui.collect.CompareCallback
import com.lorvalix.app.ui.compare.CompareCarManager
import com.lorvalix.app.ui.compare.list.CompareListFragment
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.SelectDialog
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import app.ui.error.LoadErrorState
import app.ext.buildCarLabelText
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util3.AppConfigHolder
import app.util3.NotificationHelper
import helpers.PkBtnHelper
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import app.util3.WebNavigator
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogBuilder
import app.prefs.PrefsStore

/**
 * Fragment bound to FragmentCollectBinding and CollectViewModel; as PageSetting it supplies a page
 * id string through registerPageUrl and an analytics properties map through
 * registerPageProperties.
 */
class FragmentCollectNew() : BaseFragment<FragmentCollectBinding, CollectViewModel>(),
    PageSetting {

    /**
     * 当前车辆比较数量
     */
    private var mCurrentCompareCount = 0

    /**
     * Created in initEmptyView, which also adds its root view over collectRoot; it stays null
     * until initData runs, which is why every use goes through a safe call.
     */
    private var emptyErrorViewManager: EmptyErrorViewManager? = null

    /**
     * 当前的门店ID
     */
    private var mCurrentStoreId: String? = ""

    /**
     * Set by a 1014 EventBus message that arrives while another tab is current; refreshCollectList
     * reads it, clears it and reloads the next time the fragment becomes visible.
     */
    private var mNeedRefreshList = false

    /**
     * 收藏成功后弹框
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    /**
     * Kept in a field so the "open notification" button's lambda can dismiss this same dialog
     * after it opens the settings screen.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null

    /**
     * Assigned once in initAdapter and shared by the LiveData observers, the scroll listener, the
     * edit-mode helpers and the EventBus handler; it is null before initAdapter runs.
     */
    var mCarAdapter: CarDetailAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        // Layout resource that BaseFragment inflates for this screen.
        return R.layout.fragment_collect
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun registerPageUrl(): String {
        return "249"
    }

    override fun registerPageProperties(): Map<String, Any> {
        // Starts from the parameters built for page id 249; pfrom_id is added only when pFromId is
        // positive, so a value of 0 or less leaves the key out.
        val map = AnalyticsParams.buildParamsByPageId(249)
        if (pFromId > 0) {
            map["pfrom_id"] = pFromId
        }
        // mMsgId is cleared right after use, so push_id appears only in the first properties map
        // built after it was set; later calls leave it out.
        if (!TextUtils.isEmpty(mMsgId)) {
            map["push_id"] = mMsgId
            mMsgId = null
        }
        return map
    }

    /**
     * Holds -1 until a 105 EventBus message stores that message's arg1 here.
     */
    private var shouldHideRecommendSerial = -1

    /**
     * The empty-error overlay and the adapter are created before requestCollectList is called, so
     * both exist before any result can come back from the view model.
     */
    override fun initData() {
        super.initData()
        initEmptyView()
        initAdapter()
        setStatusBarSpaceHeight()
        // Baseline store id; refreshCollectList compares the stored value against it to decide
        // whether the list must be reloaded.
        mCurrentStoreId = PrefsStore.getConfigString("store_id")

        // First load. Later loads come from pull-to-refresh, the overlay's retry button, EventBus
        // messages and refreshCollectList.
        viewModel.requestCollectList()
        //EventBus注解方式
        EventBus.getDefault().register(this)
    }

    /**
     * 列表曝光埋点
     */
    private fun expEvent() {
        // Does nothing until collectDataEvent holds a list; when it does, it passes the grid
        // layout manager, the adapter's header count (0 when there is no adapter) and that list to
        // the exposure report.
        viewModel.collectDataEvent.value?.let { value ->
            val layoutManager = binding.collectRecycler.layoutManager as StaggeredGridLayoutManager
            YCAnalysisManager.getInstance().reportExposure(
                layoutManager,
                mCarAdapter?.headerLayoutCount ?: 0,
                value
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each handled value ends the refresh animation. 4 shows the empty overlay, leaves edit
        // mode and hides the edit button; 3 shows the error overlay and leaves edit mode; 2 hides
        // the overlay; any other value is ignored.
        viewModel.emptyOrErrorEvent.observe(this) {
            when (it) {
                4 -> {
                    binding.collectRefresh.finishRefresh()
                    emptyErrorViewManager?.showEmpty()
                    resetEditStatus()
                    binding.colletRightBtn.hide()
                }
                3 -> {
                    binding.collectRefresh.finishRefresh()
                    emptyErrorViewManager?.showError()
                    resetEditStatus()
                }

                2 -> {
                    binding.collectRefresh.finishRefresh()
                    emptyErrorViewManager?.hide()
                }
            }
        }
        // resetEditStatus runs first, and in edit mode it sets the adapter to collectBean.items,
        // but the final setList(it) replaces that, so the adapter always ends with the newly
        // delivered list.
        viewModel.collectDataEvent.observe(this) {
            resetEditStatus();
            // With no collected cars the edit and compare buttons are hidden; the counter is set
            // INVISIBLE, which keeps its layout space. Otherwise refreshCompareData shows the
            // compare button again and updates the count.
            if (!viewModel.hasCollect) {
                binding.colletRightBtn.hide()
                binding.collectPkBtn.hide()
                binding.collectPkNum.visibility = View.INVISIBLE
            } else {
                binding.colletRightBtn.show()
                //对比数量初始化
                refreshCompareData()
            }
            mCarAdapter?.setList(it)
        }
        // -1 shows the "collection cancelled" toast; any other value is passed as the car id
        // string to showCollectSuccessDialog.
        viewModel.collectEvent.observe(this) {
            if (it == -1) {
                ToastUtils.showToast("取消收藏成功")
            } else {
                showCollectSuccessDialog(it.toString())
            }
        }
        // The follow-button click already called dealFollowStatus on this model right after
        // clickColloct; an error value of 1 calls it a second time for the same model, which is
        // read from mClickCarListModel.
        viewModel.collectErrorEvent.observe(this) {
            if (it == 1) {
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        // Shows or hides the header edit button based on the first item whose mItemType is 10.
        // Example: if that item is at index 6 and the first visible position in the first column
        // is 7, the button is hidden; at position 3 it is shown. Nothing changes while the list
        // has no such item or nothing is collected.
        binding.collectRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val recMyLikeEntity = mCarAdapter?.data?.firstOrNull {
                    it.mItemType == 10
                }
                if (recMyLikeEntity != null && viewModel.hasCollect) {
                    val indexOf = mCarAdapter?.data?.indexOf(recMyLikeEntity) ?: -1
                    val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    // findFirstVisibleItemPositions returns one position per span; index 0 reads
                    // the first column only.
                    if (layoutManager.findFirstVisibleItemPositions(null)[0] >= indexOf) {
                        //隐藏header上的管理按钮
                        binding.colletRightBtn.hide()
                    } else {
                        binding.colletRightBtn.show()
                    }
                }
            }
        })
        // Each emptyOrErrorEvent value the observer handles ends this refresh, so the spinner
        // stops once the view model reports 2, 3 or 4.
        binding.collectRefresh.setOnRefreshListener {
            viewModel.requestCollectList()
        }
        // The button text is the edit-mode state, since isEdit compares this same text; "编辑"
        // enters edit mode and any other text leaves it.
        binding.colletRightBtn.setOnNoRepeatClick {
            if (binding.colletRightBtn.text == "编辑") {
                showEditStatus()
            } else {
                resetEditStatus()
            }
        }
        //清空
        binding.collectBottomClearBtn.setOnNoRepeatClick {
            val selectDialog = SelectDialog(getContext())
            selectDialog.showDialog("确认删除所有收藏车款？")
            // Only the dialog's confirm action deletes anything; closing the dialog any other way
            // sends no request.
            selectDialog.setConfirmClickListener {
                //删除所有数据
                val ids = mCarAdapter?.getSelectIds(true, 9) ?: ""
                // The clear-all path asks the adapter for ids with true and flag "1", while the
                // delete-selected path below uses false and flag "0"; an empty string is sent if
                // there is no adapter.
                viewModel.deleteCollect(ids, "1")
            }
        }
        //删除选中的数据
        binding.collectBottomDeleteBtn.setOnNoRepeatClick {
            // Counts selected items of type 9. With zero selected, a toast is shown and no delete
            // request is sent.
            val selectCount = mCarAdapter?.getSelectCount(9) ?: 0
            if (selectCount > 0) {
                val ids = mCarAdapter?.getSelectIds(false, 9) ?: ""
                viewModel.deleteCollect(ids, "0")
            } else {
                ToastUtils.showToast("请选择要删除的车源")
            }
        }
        //对比点击
        binding.collectPkBtn.setOnNoRepeatClick {
            onCompareClick()
        }
    }

    override fun onDestroy() {
        // Paired with the register call in initData, so refreshList stops receiving messages once
        // the fragment is destroyed.
        super.onDestroy()
        //EventBus注解方式
        EventBus.getDefault().unregister(this)
    }

    /**
     * Show and hide during tab switches reach this method and not onResume, so the compare sync is
     * repeated here. dealPkData returning true triggers a full redraw, and refreshCollectList
     * reloads only when the store changed or a reload was flagged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (viewModel.dealPkData(false, viewModel.collectBean.collectDatas)) {
                mCarAdapter?.notifyDataSetChanged()
            }
            //切换到该页面后,刷新列表(门店不同就刷)
            refreshCollectList()
        }
    }

    /**
     * Repeats the compare-flag sync and updates the counter from CompareCarManager, so both match
     * the current compare list when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.dealPkData(false, viewModel.collectBean.collectDatas)) {
            mCarAdapter?.notifyDataSetChanged()
        }
        refreshCompareData()
    }

    /**
     * 跳转到车辆详情页
     */
    private fun goCarDetail(view: View, model: CarListModel, eventId: String) {
        // A carStatus above 1 returns early with no tracking and no navigation; for example, 2
        // does nothing, while 0 or 1 tracks the click and opens the detail page.
        if (model.carStatus > 1) {
            return
        }
        YCAnalysisManager.getInstance().trackClick(
            view, eventId, model.local_index,
            null,
            YCAnalysisManager.getInstance().buildInfoJson(
                YCAnalysisManager.getInstance().getSourceLabel(model.source),
                null,
                null,
                null,
                null,
                null,
                model.ActivityPrice ?: "",
                buildCarLabelText(model),
                null,
                null,
                null,
                null
            ),
            model.ucarID.toString(),
            249,
            pFromId.toString(),
            null,
            model.storeId
        )
        // The detail page opens only while a context is attached; when context is null the click
        // has been tracked but nothing opens.
        context?.let {
            CarDetailContainerActivity.startDetail(
                it,
                model.ucarID.toString(),
                model.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(249)
            )
        }
    }

    /**
     * 跳转到频道列表
     */
    private fun goChannel(videoChannel: VideoChannel?) {
        // A null channel does nothing; otherwise the channel's name and subTitle are passed as the
        // video title and the background URL.
        if (videoChannel != null) {
            val mBundle = bundleOf(
                "type" to "2",
                "video_title" to videoChannel.name,
                "video_bg_url" to videoChannel.subTitle
            )
            startContainerActivity(ChannelVideoListFragment::class.java.name, mBundle)
        }
    }

    /**
     * 跳转到视频列表
     */
    private fun goVideoList(videoInfo: CarListModel.VideoInfo) {
        // The list comes from the view model's recCarEntity, not from the adapter, and the clicked
        // entry's index is sent with it; if recCarEntity or its videoList is null, a null list is
        // passed.
        val videoList = viewModel.collectBean.recCarEntity?.videoList?.toList()
        VideoPlayListActivity.start4(
            getContext(),
            VideoData(videoInfo.index, videoList, false)
        )
    }

    /**
     * itemClick
     */
    private fun initAdapter() {
        mCarAdapter =
            CarDetailAdapter()
        // Two vertical columns. The scroll listener and expEvent cast the layout manager to
        // StaggeredGridLayoutManager, so they rely on this type.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.collectRecycler.layoutManager = layoutManager
        binding.collectRefresh.setEnableNestedScroll(false)
        // With a zero change duration, the many notifyItemChanged calls (selection, follow status,
        // compare flag, similar-car state) redraw rows without a cross-fade.
        binding.collectRecycler.itemAnimator?.changeDuration = 0
        binding.collectRecycler.adapter = mCarAdapter
        binding.collectRecycler.addItemDecoration(
            SpaceItemDecoration(
                11, 11, 2, 1, 10
            )
        )
        mCarAdapter?.headerWithEmptyEnable = true

        // Loads more similar cars for a row. It joins the UnifiedNumber of every car already in
        // recommendCars into one exclusion string; for example, cars with A and B give "A,B". On
        // success it stores the new cars on the model and shows them in the inner adapter. The
        // second callback redraws the outer row.
        mCarAdapter?.setSimilarCarCallback({ adapter1, adapter2, position ->
            val carListModel = adapter1.data[position] as CarListModel
            val excludeUnifiedNumbers = carListModel.recommendCars.joinToString(",") {
                it.UnifiedNumber
            }
            val unifiedNumber: String = carListModel.UnifiedNumber
            viewModel.requestCollectSimilarList(
                carListModel.ucarID.toString(),
                excludeUnifiedNumbers,
                unifiedNumber,
                { cars ->
                    carListModel.recommendCars = cars
                    adapter2.setList(cars)
                },
                { mCarAdapter?.notifyItemChanged(position) }
            )
        }, { view, item, position, isAppointSource ->
            if (isAppointSource) {
                YCAnalysisManager.getInstance().trackClick(
                    view, "a0010024900000400000", position, null, null,
                    item.ucarID.toString(), 249, pFromId.toString(), null, item.storeId
                )
                viewModel.mClickCarListModel = item
                showAppointStoreDialog("a0010024900000400000")
            } else {
                YCAnalysisManager.getInstance().trackClick(
                    view, "a0010024900000300000", position, null,
                    YCAnalysisManager.getInstance().buildInfoJson(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        item.ActivityPrice ?: "",
                        null,
                        null,
                        null,
                        null,
                        null
                    ),
                    item.ucarID.toString(), 249, pFromId.toString(), null, item.storeId
                )
                // Opens the detail page directly, without the carStatus check that goCarDetail
                // applies.
                CarDetailContainerActivity.startDetail(
                    view.context,
                    item.ucarID.toString(),
                    item.storeId ?: "",
                    CarDetailContainerActivity.createDetailParams(249)
                )
            }
        })
        // Taps are routed by mItemType; types not listed here, including 10, are ignored.
        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            when (item.mItemType) {
                0 -> {
                    goCarDetail(view, item, "a0010024900000100000")
                }
                // In edit mode a tap flips isSelected and redraws just that row; getSelectCount
                // and getSelectIds read these flags when deleting. Outside edit mode the tap opens
                // the detail page with a different event id than type 0.
                9 -> {
                    if (isEdit()) {
                        item.isSelected = !item.isSelected
                        mCarAdapter?.notifyItemChanged(position)
                    } else {
                        goCarDetail(view, item, "a0010024900000000001")
                    }
                }
                6 -> {
                    // A channel with a URL opens it in the web navigator; without one, the tap
                    // opens the in-app channel list.
                    if (!item.videoChannel?.url.isNullOrEmpty()) {
                        WebNavigator.openUrl(item.videoChannel?.url, context)
                    } else {
                        goChannel(item.videoChannel)
                    }
                }
                5 -> {
                    item.videoInfo?.let { goVideoList(it) }
                }
                7 -> {
                    //点击整个卡片
                    if (!item.dailyRecommend?.url.isNullOrEmpty()) {
                        WebNavigator.openUrl(item.dailyRecommend?.url, context)
                    }
                }
                11 -> {
                    // The footer opens the car list only when its text is exactly "查看更多"; other
                    // footer texts do nothing.
                    if (item.footerTip == "查看更多") {
                        WebNavigator.openUrl(
                            "bitautousedcar://?platform=web&action=openCarList",
                            context
                        )
                    }
                }
                else -> {
                }
            }
        }
        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            when (view.id) {
                R.id.collect_add_pk_btn -> {//加入对比
                    // hasAddPk is set before the animation starts, so a second tap during the
                    // animation takes the removal branch and does not add the car again.
                    // mLastAddPkCarId records the car so onCompareClick can pass it as
                    // show_first_pk.
                    if (!item.hasAddPk) {
                        item.hasAddPk = true
                        YCAnalysisManager.getInstance().trackClick(
                            view, "a0010024900000000003", item.local_index,
                            null, null, item.ucarID.toString()
                        )
                        viewModel.mLastAddPkCarId = item.ucarID.toString()
                        PkBtnHelper.addPkWithAnimation(
                            requireContext(),
                            binding.collectPkBtn, view,
                            binding.collectRoot,
                            item.ucarID.toString()
                        ) {
                            // Runs when the fly-to-button animation finishes, redrawing the row so
                            // it reflects hasAddPk.
                            mCarAdapter?.notifyItemChanged(position)
                        }
                    } else {
                        //删除
                        CompareCarManager.getInstance()
                            .removeCar(item.ucarID.toString(),
                                CompareCallback(item, this@FragmentCollectNew, position))
                    }
                }

                // Stores the row's local_index and model for the success dialog's tracking and the
                // error observer. It then calls clickColloct and updates the follow state at once
                // with dealFollowStatus, before the result arrives; an error value of 1 makes the
                // observer call dealFollowStatus again.
                R.id.car_detail_adapter_collect_tv -> {
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010024900000100001",
                        item.local_index,
                        null,
                        YCAnalysisManager.getInstance().buildInfoJson(
                            YCAnalysisManager.getInstance().getSourceLabel(item.source),
                            YCAnalysisManager.getInstance()
                                .getFavoriteLabel(item.CollectionStatus),
                            null,
                            null,
                            null,
                            null,
                            item.ActivityPrice ?: "",
                            null,
                            null,
                            null,
                            null,
                            null
                        ),
                        item.ucarID.toString(),
                        249,
                        pFromId.toString(),
                        null,
                        null
                    )
                    viewModel.mClickPosition = item.local_index
                    viewModel.mClickCarListModel = item
                    viewModel.clickColloct(item)
                    mCarAdapter?.dealFollowStatus(item)
                }
                R.id.car_detail_adapter_plan_tv -> {
                    goBuyCarPlan(item)
                }
                R.id.car_detail_adapter_make_tel_tv -> {
                    // Tracks the tap and stores the model in mClickCarListModel, which
                    // showAppointStoreDialog reads to build its form.
                    val clickModel = adapter.data[position] as? CarListModel
                    if (clickModel != null) {
                        YCAnalysisManager.getInstance().trackClick(
                            view,
                            "a0010024900000000005",
                            position,
                            null,
                            null,
                            clickModel.ucarID.toString(),
                            249,
                            pFromId.toString(),
                            null,
                            clickModel.storeId
                        )
                        viewModel.mClickCarListModel = clickModel
                        showAppointStoreDialog("a0010024900000000005")
                    }
                }
                R.id.car_detail_adapter_similarcar_status -> {
                    // The tap is tracked before the state switch below, so taps that the switch
                    // then ignores are still reported.
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010024900000000000",
                        position,
                        null,
                        YCAnalysisManager.getInstance().buildInfoJson(
                            YCAnalysisManager.getInstance().getSourceLabel(item.source),
                            null,
                            null,
                            null,
                            null,
                            null,
                            item.ActivityPrice ?: "",
                            buildCarLabelText(item),
                            null,
                            null,
                            null,
                            null
                        ),
                        item.ucarID.toString(),
                        249,
                        pFromId.toString(),
                        null,
                        null
                    )
                    // State flow for the similar-car panel: 1 is set just before a request and
                    // ignores taps; 2 collapses to 0. Any other state expands, using a request
                    // only when recommendCars is null. Example: first tap goes 0 to 1, then 2 on
                    // success or back to 0 on error; the next tap goes 2 to 0; a later tap goes 0
                    // to 2 from the cached list.
                    when (item.similarCarStatus) {
                        1 -> {
                            //什么都不做
                            return@setOnItemChildClickListener
                        }
                        2 -> {
                            //切换成收起
                            item.similarCarStatus = 0
                            adapter.notifyItemChanged(position)
                            return@setOnItemChildClickListener
                        }
                        else -> {
                            if (item.recommendCars == null) {

                                //没有缓存
                                item.similarCarStatus = 1
                                adapter.notifyItemChanged(position)
                                //网络数据
                                viewModel.requestCollectSimilarList(
                                    item.ucarID.toString(),
                                    item.UnifiedNumber,
                                    callback = { cars ->
                                        item.recommendCars = cars
                                        item.similarCarStatus = 2
                                        adapter.notifyItemChanged(position)
                                    },
                                    errorCallBack = {
                                        item.similarCarStatus = 0
                                        adapter.notifyItemChanged(position)
                                    })
                            } else {
                                //有缓存
                                item.similarCarStatus = 2
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
                // Opens the same fixed car-list address as the type 11 footer.
                R.id.adapter_collect_api_tips_tv -> {
                    WebNavigator.openUrl(
                        "bitautousedcar://?platform=web&action=openCarList",
                        context
                    )
                }
            }
        }
    }

    /**
     * Passes the car's ucarId, unifiedNumber and effluentStandard to the buy-plan screen, opened
     * in a container activity.
     */
    private fun goBuyCarPlan(item: CarListModel) {
        val buyCarBundle = Bundle()
        buyCarBundle.putString("ucarId", item.ucarID.toString())
        buyCarBundle.putString("unifiedNumber", item.UnifiedNumber)
        buyCarBundle.putString("effluentStandard", item.effluentStandard)
        startContainerActivity(
            BuyCarPlanFragment::class.java.name,
            buyCarBundle
        )
    }


    /**
     *无数据时的空界面
     */
    private fun initEmptyView() {
        // Overlay button callback: a value of 3 shows loading and retries the request. Any other
        // value switches to the buy-car tab, but only when the host is HomeActivity; otherwise it
        // does nothing.
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) {
            if (it == 3) {
                emptyErrorViewManager?.showLoading()
                viewModel.requestCollectList()
            } else {
                if (getContext() is HomeActivity) {
                    (getContext() as HomeActivity).setCurrentTab(R.id.bottom_tab_buycar, null)
                }
            }
        }
        // Sets the empty-state text, title and back text. Retry is shown and back is hidden.
        val errorState = LoadErrorState()
        errorState.showTip = "亲，还没有收藏的车款哦!"
        errorState.backText = "去逛逛"
        errorState.title = "我的收藏"
        errorState.setShowRetry(true);
        errorState.setShowBack(false);
        binding.collectRoot.apply {
            // Width and height of -1 are MATCH_PARENT, so the overlay covers the whole collect
            // root.
            this.addView(emptyErrorViewManager?.rootView, -1, -1)
        }
        emptyErrorViewManager?.setModelData(errorState)
    }

    /**
     * 点击对比按钮
     */
    private fun onCompareClick() {
        // Opens the compare list and passes the id of the last car added to compare from this
        // screen as show_first_pk.
        val bundle = bundleOf(
            "show_first_pk" to viewModel.mLastAddPkCarId
        )
        startContainerActivity(
            CompareListFragment::class.java.name,
            bundle
        )
    }

    private fun refreshCompareData() {
        // The count is read from CompareCarManager, not from the view model, so it includes cars
        // added from other screens.
        val count = CompareCarManager.getInstance().count
        refreshCompareCount(count)
    }

    /**
     * 重置编辑状态
     */
    private fun resetEditStatus() {
        // Does nothing outside edit mode, so the observers can call it every time. showRecCars
        // runs before collectBean.items is read, in mirror image of hideRecCars in showEditStatus.
        // The counter comes back only when the stored count is positive, the same rule
        // refreshCompareCount applies.
        if (isEdit()) {
            binding.colletRightBtn.text = "编辑"
            mCarAdapter?.canShowSelect(false)
            binding.collectBottomGroup.hide()
            viewModel.showRecCars()
            mCarAdapter?.setList(viewModel.collectBean.items)
            if (mCurrentCompareCount > 0) binding.collectPkNum.show()
            binding.collectPkBtn.show()
            binding.collectRefresh.setEnableRefresh(true)
        }
    }

    /**
     * 设置状态栏占位高度
     */
    private fun setStatusBarSpaceHeight() {
        val params = binding.statusBarLayout.layoutParams
        // Sets the placeholder view's height to the status bar height, so the header sits below
        // the status bar.
        params.height = StatusBarUtils.getStatusBarHeight(getContext())
        binding.statusBarLayout.layoutParams = params
    }

    /**
     * 执行刷新
     */
    private fun refreshCollectList() {
        // Reloads only when the stored store id differs from the baseline or a reload was flagged.
        // The flag is cleared and the baseline updated before the reload, so a second visit with
        // the same store does nothing. The list scrolls to the top first, then an automatic
        // refresh starts.
        val configString = PrefsStore.getConfigString("store_id")
        if (configString != mCurrentStoreId || mNeedRefreshList) {
            mNeedRefreshList = false
            mCurrentStoreId = configString
            //滑到第一个位置
            val layoutManager = binding.collectRecycler.layoutManager
            if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.scrollToPosition(0)
            }
            binding.collectRefresh.autoRefresh(0, 250, 1.0f, false)
        }
    }

    /**
     * 刷新对比数量
     */
    fun refreshCompareCount(count: Int) {
        // Also takes a snapshot of CompareCarManager's saved cars into mOldPkUcarIds. The compare
        // button is shown only when something is collected and is never hidden here. The counter
        // caps at "99+": 120 shows "99+", 5 shows "5", and 0 hides it with GONE.
        mCurrentCompareCount = count
        viewModel.mOldPkUcarIds = CompareCarManager.getInstance().savedCars
        if (viewModel.hasCollect) {
            binding.collectPkBtn.visibility = View.VISIBLE
        }
        if (count > 0) {
            binding.collectPkNum.visibility = View.VISIBLE
            if (count > 99) {
                binding.collectPkNum.text = "99+"
            } else {
                binding.collectPkNum.text = "$count"
            }
        } else {
            binding.collectPkNum.visibility = View.GONE
        }
    }

    /**
     * One AppointForm object is reused for every dialog and is only reached from main-thread click
     * handlers, which is why the lazy init has no locking.
     */
    private val mAppointForm by lazy(LazyThreadSafetyMode.NONE) { AppointForm() }

    private var mAppointStoreDialog: AppointStoreDialog? = null
    fun getAppointForm(item: CarListModel, eventId: String): AppointForm {

        // Every field set below is overwritten on each call, so none of these values carry over
        // from the previously clicked car.
        mAppointForm.latitude = AppConfigHolder.latitude
        mAppointForm.longitude = AppConfigHolder.longitude
        mAppointForm.page = "249"
        mAppointForm.parentPage = pFromId.toString()
        mAppointForm.ucarId = item.ucarID.toString()
        mAppointForm.storeId = item.storeId
        mAppointForm.storeName = item.storeName
        mAppointForm.leadsSourceId = 1401
        mAppointForm.categoryId = 1012
        mAppointForm.eventId = eventId
        mAppointForm.source = ""
        return mAppointForm
    }

    private fun showAppointStoreDialog(eventId: String) {
        // Without a clicked model no dialog is shown. Each call builds a new dialog and replaces
        // the previous reference.
        val item = viewModel.mClickCarListModel ?: return
        mAppointStoreDialog = AppointStoreDialog(
            requireContext(),
            item.carType,
            getAppointForm(item, eventId),
            AppointStoreResult(
                item.storeName,
                item.clueShowAddress,
                item.clueShowMapInfo
            ),
            viewModel?.mClickCarListModel?.ordinaryClueTitle
        )
        mAppointStoreDialog?.setTopTitle("咨询车况")
        mAppointStoreDialog?.setSelectItem(0, 0)

        // Tapping outside closes the dialog, and no shadow is drawn behind it.
        DialogBuilder.PopupBuilder(context)
            .setDismissOnTouchOutside(true)
            .setHasShadow(false)
            .asCustom(mAppointStoreDialog)
            .show()
    }


    /**
     * 是否处于编辑状态
     */
    private fun isEdit(): Boolean {
        // Edit mode is true only when the button reads "完成"; any other text, including the initial
        // one, counts as not editing.
        return binding.colletRightBtn.text == "完成"
    }

    /**
     * 显示编辑状态
     */
    private fun showEditStatus() {
        // While editing, the recommended cars are removed from the list, the compare button and
        // counter are hidden, and pull-to-refresh is turned off, so a reload cannot replace the
        // list during a selection.
        binding.colletRightBtn.text = "完成"
        mCarAdapter?.canShowSelect(true)
        binding.collectBottomGroup.show()
        viewModel.hideRecCars()
        mCarAdapter?.setList(viewModel.collectBean.items)
        binding.collectPkNum.hide()
        binding.collectPkBtn.hide()
        binding.collectRefresh.setEnableRefresh(false)
    }

    /**
     * 显示允许开启推送的弹框
     */
    private fun showCollectSuccessDialog(carId: String) {
        // When notifications are off, a notice dialog offers to open the settings. Otherwise the
        // collect-success dialog is shown, and only if one is not already showing.
        if (!NotificationHelper.isEnabled(requireContext())) {
            mNoticeDialog = CommonSuccessDialog(
                requireContext(),
                "收藏成功",
                "打开消息通知，该车降价将及时通知您",
                "知道了",
                {},
                "打开通知",
                {
                    NotificationHelper.openSettings(requireContext())
                    mNoticeDialog?.dismiss()
                }
            )
            DialogBuilder.PopupBuilder(requireContext())
                .setDismissOnTouchOutside(true)
                .asCustom(mNoticeDialog)
                .show()
        } else {
            if (mCollectSuccessDialog?.isShow != true) {
                mCollectSuccessDialog = CollectSuccessDialog(
                    requireContext(),
                    carId,
                    registerPageUrl(),
                    "a0010004300001000009",
                    viewModel.getmCompositeDisposable()
                ) { view ->
                    val eventID =
                        if (PrefsStore.getConfigString("key_im_control") == "1") "a0010004300001000004" else "a0010004300001000009"
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        eventID,
                        viewModel.mClickPosition,
                        null,
                        YCAnalysisManager.getInstance().buildInfoJson(
                            "",
                            "留资",
                            null, null, null, null, null, null, null, null,
                            null, null
                        ),
                        carId,
                        249,
                        pFromId.toString(),
                        null,
                        viewModel.mClickCarListModel?.storeId
                    )
                }

                DialogBuilder.PopupBuilder(requireContext())
                    .setDismissOnTouchOutside(true)
                    .asCustom(mCollectSuccessDialog)
                    .show()
            }
        }
    }

    /**
     * Runs on the main thread for each posted Message, keyed by what; values not listed here are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(msg: Message) {
        when (msg.what) {
            // Starts an automatic refresh of the list.
            1 -> binding.collectRefresh.autoRefresh()
            105 -> {
                shouldHideRecommendSerial = msg.arg1
            }
            107 -> {
                // Finds the first item whose video id equals the message object as a string. arg1
                // 0 sets isLike to "0" and decreases likeCount; any other arg1 sets it to "1" and
                // increases it. Example: likeCount "12" with arg1 1 becomes "13". With no match
                // nothing changes and nothing is redrawn.
                val recVideosEntity = mCarAdapter?.data?.firstOrNull {
                    it.videoInfo?.videoId == msg.obj.toString()
                }
                if (msg.arg1 == 0) {
                    recVideosEntity?.videoInfo?.isLike = "0"
                    recVideosEntity?.videoInfo?.likeCount =
                        (recVideosEntity?.videoInfo?.likeCount.toIntOrZero() - 1).toString()
                } else {
                    recVideosEntity?.videoInfo?.isLike = "1"
                    recVideosEntity?.videoInfo?.likeCount =
                        (recVideosEntity?.videoInfo?.likeCount.toIntOrZero() + 1).toString()
                }
                if (recVideosEntity != null) mCarAdapter?.notifyDataSetChanged()
            }
            1014 -> {
                try {
                    // A delete-car request reloads with argument 2. Otherwise, if another tab is
                    // current, a reload is flagged for the next show. On the me tab, the
                    // FilterItem's first tag and title update the adapter, unless its sortOrder is
                    // 249.
                    if (msg.arg1 == viewModel.REQUEST_DELETE_CAR) {
                        viewModel.requestCollectList(2)
                    } else {
                        if ((getContext() as HomeActivity).curTabId != R.id.bottom_tab_me) {
                            mNeedRefreshList = true
                        } else {
                            val collectEntity = msg.obj as FilterItem
                            if (collectEntity.sortOrder != 249) {
                                mCarAdapter?.dealCollectStatus(
                                    collectEntity.tags[0],
                                    collectEntity.title
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown in this branch, including from the casts or the tags
                    // lookup, is printed and the message is otherwise dropped.
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }


}
