/*
 * Shows the user's car browsing history as a two-column staggered list, with recommendations,
 * video cards and similar-car panels mixed in, and handles favouriting, comparing, store
 * appointments and deleting history. Viewed car ids are read from the local CarItem table into
 * viewModel.mUcarIds, the view model loads the list, and carListEvent fills mCarAdapter. Edit mode
 * is not a separate flag: it is read from the text of rightTv ("完成" means editing), so
 * showEditStatus and resetEditStatus must keep that text in step with the adapter's selection
 * mode. Login, video-like and compare results come back through EventBus messages and LiveData
 * observers and update the same adapter items in place.
 */
package com.lorvalix.app.ui.mine.history

import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.FragmentBrowseHistoryBinding
import com.lorvalix.app.db.table.CarItem
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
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
import analytics.AnalyticsParams
import app.ext.buildCarLabelText
import app.ext.hide
import app.ext.onClick
import app.ext.show
import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.NotificationHelper
import helpers.PkBtnHelper
import app.util3.ToastUtils
import app.util3.WebNavigator
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.ui.error.LoadErrorState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BrowseHistoryFragment : BaseFragment<FragmentBrowseHistoryBinding, BrowseHistoryViewModel>(),
    PageSetting {

    /**
     * One form object is reused for every appointment and is overwritten field by field in
     * getAppointForm. LazyThreadSafetyMode.NONE skips locking, so it must only be touched from one
     * thread.
     */
    private val mAppointForm: AppointForm by lazy(LazyThreadSafetyMode.NONE) {
        AppointForm()
    }

    /**
     * Only held while initUcarIds runs. It is closed in that method's finally block.
     */
    private var mHistoryCarCursor: Cursor? = null

    var mCarAdapter: CarDetailAdapter? = null
    private var emptyErrorViewManager: EmptyErrorViewManager? = null
    var rightTv: TextView? = null

    /**
     * Last compare count shown on the badge, stored by refreshCompareCount.
     */
    private var mCurrentCompareCount: Int = 0
    private var mAppointStoreDialog: AppointStoreDialog? = null

    private var mNoticeDialog: CommonSuccessDialog? = null

    private var mCollectSuccessDialog: CollectSuccessDialog? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_browse_history
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData, so refreshEvent stops receiving messages once
        // the fragment is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // dealPkData reports whether any item's compare state changed while the page was hidden.
        // The list is only redrawn in that case, and the badge count is reloaded from
        // CompareCarManager every time.
        if (viewModel.dealPkData(false, viewModel.historyCars)) {
            mCarAdapter?.notifyDataSetChanged()
        }
        refreshCompareData()
    }

    override fun onClick() { super.onClick()
        binding.root.findViewById<View>(R.id.base_iv_left)?.onClick { activity?.finish() } //返回
        binding.historyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The first item of type 10 marks where the history ends and the recommended part
                // begins.
                val firstDiscountCar = mCarAdapter?.data?.firstOrNull {
                    ((it as CarListModel).mItemType == 10)
                }
                if (firstDiscountCar != null && viewModel.hasHistory) {
                    val index = mCarAdapter?.data?.indexOf(firstDiscountCar) ?: 0
                    val lManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                    val positions = lManager.findFirstVisibleItemPositions(null)
                    // Only the first span's position is checked. Example: if the type-10 item is
                    // at index 8 and the first visible position is 9, the edit button hides;
                    // scrolling back to 7 shows it again.
                    if (positions[0] >= index) {
                        rightTv?.hide()
                    } else {
                        rightTv?.show()
                    }
                }
            }
        })
        //刷新
        binding.historyRefresh.setOnRefreshListener {
            // Rebuilds the comma list of ids from the local table first, so deletions made
            // elsewhere are picked up before the list is reloaded.
            initUcarIds()
            viewModel.getCarList()
        }
        //编辑
        rightTv?.onClick {
            // The label doubles as the mode flag: "编辑" means not editing, so the tap enters edit
            // mode; any other text leaves it.
            if (rightTv?.text == "编辑") {
                showEditStatus()
            } else {
                resetEditStatus()
            }
        }
        //清空所有
        binding.bottomClearBtn.onClick {
            val mSelectDialog = SelectDialog(context)
            mSelectDialog.showDialog("确认删除所有看过车款？")
            // Everything is deleted only after the user confirms. The delete-selected button below
            // needs no confirmation.
            mSelectDialog.setConfirmClickListener { deleteCars(true) }

        }
        //删除选中车款
        binding.bottomDeleteBtn.onClick {
            deleteCars(false)
        }
        //对比
        binding.carDetailPkBtn.onClick {
            YCAnalysisManager.instance.trackClick(
                it,
                "a0010025100000200000"
            )
            onCompareClick()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The codes match the empty-view callback: 4 shows the empty state, 3 shows the error
        // state (whose retry reloads the list), and 2 hides the overlay. Both 4 and 3 leave edit
        // mode and hide the edit button, since there is nothing to edit.
        viewModel.emptyOrErrorEvent.observe(this) {
            when (it) {
                4 -> {
                    binding.historyRefresh.finishRefresh()
                    emptyErrorViewManager?.showEmpty()
                    resetEditStatus() //重置编辑状态
                    rightTv?.hide()
                }
                3 -> {
                    binding.historyRefresh.finishRefresh()
                    emptyErrorViewManager?.showError()
                    rightTv?.hide()
                    resetEditStatus()
                }
                2 -> {
                    binding.historyRefresh.finishRefresh()
                    emptyErrorViewManager?.hide()
                }
            }
        }
        //车源列表
        viewModel.carListEvent.observe(this) {
            // A fresh list replaces the adapter data, so any edit selection would refer to stale
            // items. Edit mode is closed before the new list is set.
            resetEditStatus() //重置编辑状态
            if (!viewModel.hasHistory) {
                rightTv?.hide()
            } else {
                rightTv?.show()
            }
            // Runs before setList so that local rows for cars the server no longer returns are
            // removed from the database.
            refreshHistoryByNet()

            mCarAdapter?.setList(it)
            // The light background is used only when recommended (type 10) items are present;
            // otherwise the list is plain white.
            val discountCount = it.count { it.mItemType == 10 }
            if (discountCount > 0) {
                binding.historyRecycler.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_08f))
            } else {
                binding.historyRecycler.setBackgroundColor(Color.WHITE)
            }
        }
        //收藏车源
        viewModel.collectEvent.observe(this) {
            // -1 means a favourite was removed. Any other value is passed to the dialog as the car
            // id string.
            if (it == -1) {
                ToastUtils.showToast("取消收藏成功")
            } else {
                showCollectSuccessDialog(it.toString())
            }
        }
        //取消收藏错误
        viewModel.getCollectErrorEvent().observe(this) {
            // The heart was already toggled optimistically when it was clicked, so error code 1
            // toggles the same model back.
            if (it == 1) {
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
        //客服
        viewModel.getWeChatEvent().observe(this) {
            goWxChat(it)
        }
        // Store results are observed but not acted on here.
        viewModel.getStoreEvent().observe(this) { }
    }

    override fun initData() {
        super.initData()
        // The overlay and adapter are created before the first request, because the observers
        // above write to them.
        initEmptyView()
        initAdapter()
        initUcarIds()
        // The edit button and title live in the shared title bar, which is found by id in the
        // inflated root.
        rightTv = binding.root.findViewById(R.id.tv_right_fragment)
        binding.root.findViewById<TextView>(R.id.tv_title_fragment)?.text = "我看过的"
        binding.historyRefresh.setEnableNestedScroll(false)
        viewModel.getCarList()
        EventBus.getDefault().register(this)
        refreshCompareData()
    }

    private fun expEvent() {
        val value = viewModel.carListEvent.value
        if (value != null) {
            val manager = binding.historyRecycler.layoutManager as StaggeredGridLayoutManager
            // The header count is passed so that exposure positions can be adjusted for the
            // adapter's header views.
            YCAnalysisManager.instance.trackExposure(manager, mCarAdapter?.headerLayoutCount ?: 0, value)
        }
    }

    private fun initEmptyView() {
        emptyErrorViewManager = EmptyErrorViewManager(requireContext(), false) { errorReason: Int ->
            if (errorReason == 3) {
                emptyErrorViewManager?.showLoading()
                viewModel.getCarList()
            } else {
                val intent = Intent(activity, HomeActivity::class.java)
                intent.putExtra("tab_name", "tab_buy_car")
                startActivity(intent)
                activity?.finish()
            }
        }

        val loadErrorState = LoadErrorState().apply {
            showTip = "亲，还没有浏览记录哦!"
            backText = "去逛逛"
            title = "我看过的"
            isShowBack = true
        }
        // The overlay is stretched over the whole root so that it covers the list while loading,
        // empty or failed.
        binding.historyRoot.addView(
            emptyErrorViewManager?.getRootView(),
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        emptyErrorViewManager?.setModelData(loadErrorState)
    }

    private fun goCarDetail(view: View, carListModel: CarListModel, eventId: String) {
        // Items with a status above 1 do nothing at all when tapped: no tracking and no
        // navigation.
        if (carListModel.carStatus > 1) {
            return
        }
        YCAnalysisManager.instance.trackClick(
            view,
            eventId,
            carListModel.local_index,
            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                title = YCAnalysisManager.instance.getSourceLabel(carListModel.source),
                price = carListModel.ActivityPrice ?: "",
                label = buildCarLabelText(carListModel)
            ),
            ucarId = carListModel.ucarID.toString(),
            pageId = 251,
            pfromId = YCAnalysisManager.instance.getReferrerEnd(),
            dealerId = carListModel.storeId
        )
        context?.let {
            CarDetailContainerActivity.startDetail(
                it,
                carListModel.ucarID.toString(),
                carListModel.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(251)
            )
        }
    }

    private fun goVideoList(videoInfo: CarListModel.VideoInfo) {
        // Opens the player at the tapped video's index within the view model's full video list,
        // with paging off because that list is fixed.
        VideoPlayListActivity.start4(
            context,
            VideoData(
                index = videoInfo.index,
                list = viewModel.recCarEntity?.videoList?.toList(),
                needLoadMore = false
            )
        )
    }

    private fun goChannel(videoChannel: VideoChannel?) {
        videoChannel?.let {
            // The channel name becomes the title and its subTitle is passed as the background
            // value.
            startContainerActivity(
                ChannelVideoListFragment::class.java.name,
                bundleOf(
                    "type" to "2",
                    "video_title" to it.name,
                    "video_bg_url" to it.subTitle,
                )
            )
        }
    }

    private fun initAdapter() {
        mCarAdapter = CarDetailAdapter()

        // Two columns. GAP_HANDLING_NONE stops the manager from moving items between spans after a
        // scroll, and removing the item animator avoids change animations on the many
        // notifyItemChanged calls below.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.historyRecycler.layoutManager = layoutManager
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.historyRecycler.itemAnimator = null
        mCarAdapter?.setHasStableIds(true)
        binding.historyRecycler.adapter = mCarAdapter
        binding.historyRecycler.addItemDecoration(
            SpaceItemDecoration(
                11, 11,
                2, 1, 10
            )
        )
        // Lets header views stay visible even when the list itself is empty.
        mCarAdapter?.headerWithEmptyEnable = true
        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val carListModel = adapter.data[position] as CarListModel
            // Item types: 0 is a normal car, 13 is a history car that can be selected in edit
            // mode, 5 is a video, 6 is a video channel, 7 is a daily recommendation and 11 is a
            // footer. Other types ignore taps.
            when (carListModel.mItemType) {
                //车源点击
                0 -> goCarDetail(view, carListModel, "a0010025100000100000")
                //选择
                13 -> {
                    // In edit mode a tap flips the selection, and the delete button shows the
                    // count, for example "删除(3)" after three cars are picked. Outside edit mode
                    // the tap opens the detail page.
                    if (isEdit()) {
                        carListModel.isSelected = !carListModel.isSelected
                        mCarAdapter?.notifyItemChanged(position)
                        binding.bottomDeleteBtn.text =
                            "删除(${mCarAdapter?.getSelectCount(13)})"
                    } else {
                        goCarDetail(view, carListModel, "a0010025100000000002")
                    }
                }
                //视频
                5 -> {
                    carListModel.videoInfo?.let { goVideoList(it) }
                }
                6 -> {
                    // A channel without a URL opens the in-app channel list; one with a URL opens
                    // that URL.
                    if (carListModel.videoChannel?.url.isNullOrEmpty()) {
                        goChannel(carListModel.videoChannel)
                    } else {
                        WebNavigator.openUrl(carListModel.videoChannel?.url, context)
                    }
                }
                7 -> {
                    if (carListModel.dailyRecommend?.url.isNullOrEmpty().not()) {
                        WebNavigator.openUrl(carListModel.dailyRecommend?.url, context)
                    }
                }

                11 -> {
                    // Only the footer whose text is "查看更多" is clickable.
                    if (carListModel.footerTip == "查看更多") {
                        WebNavigator.openUrl(
                            "bitautousedcar://?platform=web&action=openCarList",
                            context
                        )
                    }
                }
            }
        }

        mCarAdapter?.setSimilarCarCallback({ parentAdapter, adapter, position ->
            //点击相似车
            val carModel: CarListModel = parentAdapter.data[position]
            // The ids of the cars already shown are sent as an exclusion list, so that a new batch
            // of similar cars differs from the current one.
            val excludeUnifiedNumbers =
                carModel.recommendCars
                    .joinToString(",") { it.UnifiedNumber }
            viewModel.requestCollectSimilarList(carModel.ucarID.toString(), excludeUnifiedNumbers, carModel.UnifiedNumber, { recCarEntity ->
                carModel.recommendCars = recCarEntity

                adapter.setList(carModel.recommendCars)
            }, {
                // The failure callback redraws the parent item so that it leaves any loading look.
                mCarAdapter?.notifyItemChanged(position)
            })
        }, { view, model, position, isForm ->
            //点击相似车详情or预约
            if (isForm) { //预约
                YCAnalysisManager.instance.trackClick(
                    view, "a0010025100000400000", position,
                    ucarId = model.ucarID.toString(), pageId = 251,
                    pfromId = YCAnalysisManager.instance.getReferrerEnd(), dealerId = model.storeId
                )
                // The model is stored before the appointment flow because the dialog, and a retry
                // after login, both read it from viewModel.mClickCarListModel.
                viewModel.mClickCarListModel = model
                clickAppointBtn("a0010025100000400000")
            } else { //查看详情
                YCAnalysisManager.instance.trackClick(
                    view, "a0010025100000300000", position,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(price = model.ActivityPrice ?: ""),
                    ucarId = model.ucarID.toString(), pageId = 251,
                    pfromId = YCAnalysisManager.instance.getReferrerEnd(), dealerId = model.storeId
                )
                CarDetailContainerActivity.startDetail(
                    view.context,
                    model.ucarID.toString(),
                    model.storeId ?: "",
                    CarDetailContainerActivity.createDetailParams(251)
                )
            }
        })

        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val carListModel = adapter.data[position] as CarListModel
            when (view.id) {
                R.id.reserveCheck_btn -> {
                    val mClickCarListModel = adapter.data[position] as? CarListModel
                    mClickCarListModel?.let { model ->
                        YCAnalysisManager.instance.trackClick(
                            view, "a0010025100000000005", position,
                            ucarId = model.ucarID.toString(), pageId = 251,
                            pfromId = YCAnalysisManager.instance.getReferrerEnd(), dealerId = model.storeId
                        )
                        viewModel.mClickCarListModel = model
                        clickAppointBtn("a0010025100000000005")
                    }
                }
                R.id.items_img, R.id.car_info -> {
                    val eventId: String
                    val sourceLabel: String
                    if (view.id == R.id.items_img) {
                        eventId = "a0010025100000000001"
                        sourceLabel = ""
                    } else {
                        sourceLabel = YCAnalysisManager.instance.getSourceLabel(carListModel.source)
                        eventId = "a0010025100000100001"
                    }
                    YCAnalysisManager.instance.trackClick(
                        view, eventId, carListModel.local_index,
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                            title = sourceLabel,
                            action = YCAnalysisManager.instance.getFavoriteLabel(carListModel.CollectionStatus),
                            price = carListModel.ActivityPrice ?: ""
                        ),
                        ucarId = carListModel.ucarID.toString(), pageId = 251,
                        pfromId = YCAnalysisManager.instance.getReferrerEnd()
                    )
                    // Position and model are stored for the collect-success dialog's tracking and
                    // for undoing the toggle on error.
                    viewModel.mClickPosition = carListModel.local_index
                    viewModel.mClickCarListModel = carListModel
                    viewModel.clickCollect(carListModel)
                    // Logged-out users are sent to login and the heart is left unchanged.
                    // Logged-in users see it toggled at once, before the server replies.
                    if (!LoginManager.isLoggedIn()) {
                        LoginManager.startLoginActivity(activity, -1)
                    } else {
                        mCarAdapter?.dealFollowStatus(carListModel)
                    }
                }
                R.id.items_PK_btn -> onItemPk(view, carListModel, position)
                R.id.tv_similarcar_footer_view -> {
                    YCAnalysisManager.instance.trackClick(
                        view,
                        "a0010025100000000010",
                        position,
                        ucarId = carListModel.ucarID.toString(),
                        pageId = 251,
                        pfromId = YCAnalysisManager.instance.getReferrerEnd(),
                        dealerId = carListModel.storeId
                    )
                    // similarCarStatus works as 0 = collapsed, 1 = loading, 2 = expanded. A tap
                    // while loading is ignored, a tap while expanded collapses, and a collapsed
                    // panel either loads cars (first time, recommendCars null) or reopens the
                    // cached ones.
                    if (carListModel.similarCarStatus == 1) {
                        //防止重复点击
                    } else if (carListModel.similarCarStatus == 2) {
                        //再点击隐藏
                        carListModel.similarCarStatus = 0
                        adapter.notifyItemChanged(position)
                    } else if (carListModel.recommendCars == null) {
                        //未曾请求展开
                        carListModel.similarCarStatus = 1
                        adapter.notifyItemChanged(position)

                        // The panel shows loading (1) until the reply arrives, then becomes 2 on
                        // success, or returns to 0 on failure so it can be tapped again.
                        viewModel.requestCollectSimilarList(carListModel.ucarID.toString(), carListModel.UnifiedNumber, callback = { recCarEntity ->
                            carListModel.recommendCars = recCarEntity
                            carListModel.similarCarStatus = 2
                            adapter.notifyItemChanged(position)
                        }, errorCallBack = {
                            carListModel.similarCarStatus = 0
                            adapter.notifyItemChanged(position)
                        })
                    } else {
                        //之前请求过了直接展开
                        carListModel.similarCarStatus = 2
                        adapter.notifyItemChanged(position)
                    }
                }
                R.id.sure_failure -> {
                    WebNavigator.openUrl("bitautousedcar://?platform=web&action=openCarList", context)
                }
            }
        }
    }

    /**
     * Messages are delivered on the main thread, so the adapter data can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(event: Message) {
        when (event.what) {
            1 -> {
                val pidNums = event.obj
                if (pidNums is MessageBean) {
                    // Message 1 carries a login result. The appointment flow resumes only when the
                    // result belongs to this page ("251"), but recommended cars are reloaded for
                    // any login, since they may depend on the user.
                    if (pidNums.pidNum == registerPageUrl()) {
                        dealLoginResult(event.arg1)
                    }
                    viewModel.getRecCars(viewModel.mUcarIds)
                }
            }
            107 -> {
                val videoId = event.obj
                val items = mCarAdapter?.data
                val carItemModel = mCarAdapter?.run {
                    // Finds the card whose video id equals the message object's text. A missing
                    // card leaves the null-safe updates below with nothing to do.
                    items?.firstOrNull { carItem -> ((carItem as CarListModel).videoInfo?.videoId == videoId.toString()) }
                } as CarListModel?
                if (event.arg1 == 0) {
                    carItemModel?.videoInfo?.isLike = "0"
                    carItemModel?.videoInfo?.likeCount = (carItemModel?.videoInfo?.likeCount.toIntOrZero() - 1).toString()
                } else {
                    carItemModel?.videoInfo?.isLike = "1"
                    carItemModel?.videoInfo?.likeCount = (carItemModel?.videoInfo?.likeCount.toIntOrZero() + 1).toString()
                }
            }
        }
    }

    /**
     * 登陆之后返回
     */
    private fun dealLoginResult(loginType: Int) {
        // 1004 is the request code that clickAppointBtn passes to the login dialog, so only a
        // login started for an appointment reopens the dialog, using the car stored before login.
        if (loginType == 1004 && viewModel.mClickCarListModel != null) {
            showAppointStoreDialog("")
        }
    }

    private fun onItemPk(view: View, carListModel: CarListModel, position: Int) {
        YCAnalysisManager.instance.trackClick(
            view,
            "a0010025100000000004",
            carListModel.local_index,
            ucarId = carListModel.ucarID.toString(),
            dealerId = carListModel.storeId
        )
        // First tap: the car is marked added and remembered as the last added, so the compare page
        // can show it first. The badge and item are refreshed only after the fly-in animation
        // reports the new count.
        if (!carListModel.hasAddPk) {
            carListModel.hasAddPk = true
            viewModel.mLastAddPkCarId = carListModel.ucarID.toString()
            //加入pk浮层
            PkBtnHelper.addPkWithAnimation(requireContext(), binding.carDetailPkBtn, view, binding.historyRoot, carListModel.ucarID.toString()) {
                mCarAdapter?.notifyItemChanged(position)
                refreshCompareCount(it)
            }
        } else { //删除Pk
            // A second tap removes the car through CompareCarManager. ComparePkCallback is given
            // the model, this fragment and the position to handle the result.
            CompareCarManager.getInstance()
                .removeCar(carListModel.ucarID.toString(), ComparePkCallback(carListModel, this, position))
        }
    }

    /**
     * Fills the shared form with the current location, this page's id "251", the referring page
     * and the car's store. Because the same instance is returned each time, a later call
     * overwrites the values of an earlier one.
     */
    fun getAppointForm(carListModel: CarListModel, eventId: String): AppointForm {
        mAppointForm.latitude = AppConfigHolder.latitude
        mAppointForm.longitude = AppConfigHolder.longitude
        mAppointForm.page = "251"
        mAppointForm.parentPage = YCAnalysisManager.instance.getReferrerEnd()
        mAppointForm.ucarId = carListModel.ucarID.toString()
        mAppointForm.storeId = carListModel.storeId
        mAppointForm.storeName = carListModel.storeName
        mAppointForm.leadsSourceId = 1401
        mAppointForm.categoryId = 1012
        mAppointForm.eventId = eventId
        mAppointForm.source = ""
        return mAppointForm
    }

    private fun clickAppointBtn(eventId: String) {
        // A logged-out user gets the login dialog with code 1004; dealLoginResult then opens the
        // appointment dialog with an empty event id.
        if (LoginManager.isLoggedIn()) {
            showAppointStoreDialog(eventId)
        } else {
            LoginManager.startLoginDialog(activity, 1004)
        }
    }

    private fun showAppointStoreDialog(eventId: String) {
        val clickCarListModel = viewModel.mClickCarListModel
        // Without a stored car there is nothing to book, so nothing is shown.
        if (clickCarListModel != null) {
            mAppointStoreDialog = AppointStoreDialog(
                requireContext(),
                clickCarListModel.carType,
                getAppointForm(clickCarListModel, eventId),
                AppointStoreResult(
                    clickCarListModel.storeName,
                    clickCarListModel.clueShowAddress,
                    clickCarListModel.clueShowMapInfo
                ),
                viewModel?.mClickCarListModel?.ordinaryClueTitle
            )
            mAppointStoreDialog?.setTopTitle("咨询车况")
            mAppointStoreDialog?.setSelectItem(0, 0)
            // Taps outside do not close the dialog, and it is destroyed when dismissed, so each
            // appointment builds a new one.
            DialogBuilder.PopupBuilder(context).destroyOnDismiss(true).dismissOnTouchOutside(false)
                .asCustom(mAppointStoreDialog)
                .show()
        }
    }

    override fun registerPageUrl(): String {
        return "251"
    }

    private fun goWxChat(weChatInfo: VehicleDetailsModel.WeChatInfo) {
        // WeChat customer service is used only when the app is installed and a service URL exists.
        // Otherwise the web IM URL is opened, and nothing happens if that is empty too.
        if (LoginManager.isWeixinInstalled(activity) && weChatInfo.weCustomerServiceUrl.isNullOrEmpty().not()) {
            val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val openCustomerServiceChat = WXOpenCustomerServiceChat.Req().apply {
                corpId = weChatInfo.corpId
                url = weChatInfo.weCustomerServiceUrl
            }
            api.sendReq(openCustomerServiceChat)
        } else if (weChatInfo.imurl.isNullOrEmpty().not()) {
            WebNavigator.openUrl(weChatInfo.imurl, context)
        }
    }

    private fun onCompareClick() {
        // Passes the last car added on this page so the compare list can start from it.
        startContainerActivity(CompareListFragment::class.java.name, bundleOf("show_first_pk" to viewModel.mLastAddPkCarId))
    }

    private fun refreshCompareData() {
        refreshCompareCount(CompareCarManager.getInstance().count)
    }

    fun refreshCompareCount(count: Int) {
        mCurrentCompareCount = count
        // The compare manager's saved cars are copied to the view model whenever the count is
        // refreshed.
        viewModel.mOldPkUcarIds = CompareCarManager.getInstance().savedCars
        if (mCurrentCompareCount > 0) {
            binding.carDetailPkNum.visibility = View.VISIBLE
            // Counts over 99 are capped. Example: 120 shows "99+", 5 shows "5", and 0 hides the
            // badge while keeping its space.
            if (mCurrentCompareCount > 99) {
                binding.carDetailPkNum.text = "99+"
            } else {
                binding.carDetailPkNum.text = mCurrentCompareCount.toString() + ""
            }
        } else {
            binding.carDetailPkNum.visibility = View.INVISIBLE
        }
    }

    private fun showCollectSuccessDialog(ucarId: String?) {
        // With notifications off, a prompt offers to open the settings instead of the normal
        // dialog. The "打开通知" button opens them and closes the prompt.
        if (!NotificationHelper.isNotificationEnabled(requireContext())) {
            mNoticeDialog = CommonSuccessDialog(
                requireContext(), "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了",
                {}, "打开通知", {
                    NotificationHelper.openNotificationSettings(requireContext())
                    mNoticeDialog?.dismiss()
                })

            DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true)
                .asCustom(mNoticeDialog).show()
        } else {
            // A new success dialog is built only if none exists or the last one is no longer
            // showing, which stops two from stacking up.
            if (null == mCollectSuccessDialog || (null != mCollectSuccessDialog &&
                        mCollectSuccessDialog?.isShow() == false)
            ) {
                mCollectSuccessDialog = CollectSuccessDialog(
                    requireContext(), ucarId,
                    registerPageUrl(),
                    "a0010004300001000009",
                    viewModel.getmCompositeDisposable()
                ) {
                    // The remote config flag chooses between two tracking ids for the same lead
                    // action.
                    if (PrefsStore.getConfigString("key_im_control") == "1") {
                        YCAnalysisManager.instance.trackClick(
                            it, "a0010025100000000000", viewModel.mClickPosition,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = "", action = "留资"),
                            ucarId = ucarId, pageId = 251, pfromId = YCAnalysisManager.instance.getReferrerEnd(),
                            dealerId = viewModel.mClickCarListModel?.storeId
                        )

                    } else {
                        YCAnalysisManager.instance.trackClick(
                            it, "a0010025100000000003", viewModel.mClickPosition,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = "", action = "留资"),
                            ucarId = ucarId, pageId = 251, pfromId = YCAnalysisManager.instance.getReferrerEnd(),
                            dealerId = viewModel.mClickCarListModel?.storeId
                        )
                    }
                }
                DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true)
                    .asCustom(mCollectSuccessDialog).show()
            }
        }
    }

    private fun refreshHistoryByNet() {
        //刷新为房源车态
        val oldList = viewModel.historyCars
        // Example: if mUcarIds is "11,22,33," and the server list holds only 11 and 33, the local
        // row for 22 is deleted.
        val oldIds = oldList.map { it.ucarID.toString() }
        val dbUcarids = CompareCarManager.splitCars(viewModel.mUcarIds)
        if (dbUcarids.isNotEmpty()) {
            dbUcarids.forEach {
                if (!oldIds.contains(it)) {
                    //房源已经删除,删除本地数据
                    try {
                        // Each id is deleted separately. A failure is printed and skipped, so one
                        // bad row does not stop the others.
                        context?.contentResolver?.delete(
                            CarItem.getContentUri(),
                            "ucarid=$it",
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun initUcarIds() {
        try {
            viewModel.mUcarIds = ""
            // Reads history-type rows (car_table_type 9) sorted by descending _id, so the newest
            // come first, capped at 100. If context is null the cursor stays null and mUcarIds
            // stays empty.
            mHistoryCarCursor = context?.contentResolver?.query(CarItem.getContentUri(), null, "car_table_type=9", null, "-_id limit 100 Offset 0 ")
            mHistoryCarCursor?.let { cd ->
                if (cd.moveToFirst()) {
                    do {
                        val ucarId = cd.getString(cd.getColumnIndex("ucarid"))
                        // Every id is followed by a comma, so two rows give something like
                        // "11,22," with a trailing comma.
                        viewModel.mUcarIds += "$ucarId,"
                    } while (cd.moveToNext())
                } else {
                    viewModel.mUcarIds = ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mHistoryCarCursor?.close()
        }
    }

    /**
     * 删除
     * @param clearAll true清空全部看过车源 false删除选中车源
     */
    private fun deleteCars(clearAll: Boolean) {
        val deleteFavorIds = arrayListOf<String>()
        if (clearAll) {
            // Clearing all takes every id before emptying the list. Deleting selected cars stops
            // with a toast if nothing is selected, so nothing is removed.
            deleteFavorIds.addAll(viewModel.historyCars.map { it.ucarID.toString() })
            viewModel.historyCars.clear()
        } else {
            //删除选中的所有车源
            val removedCars = viewModel.historyCars.filter { it.isSelected }
            if (removedCars.isEmpty()) {
                ToastUtils.showToast("请选择要删除的车源")
                return
            }
            viewModel.historyCars.removeAll(removedCars)
            deleteFavorIds.addAll(removedCars.map { it.ucarID.toString() })
        }
        deleteFavorIds.forEach { ucarId ->
            try {
                context?.contentResolver?.delete(
                    CarItem.getContentUri(),
                    "ucarid=$ucarId",
                    null
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The id list is rebuilt from the database after the deletes, so the reload below asks
        // only for cars that are still stored locally.
        initUcarIds()

        viewModel.getRecCars(viewModel.mUcarIds, true)
    }

    /**
     * 显示编辑态
     */
    private fun showEditStatus() {
        rightTv?.text = "完成"
        mCarAdapter?.canShowSelect(true)
        binding.collectBottomGroup.show()
        // In edit mode the adapter shows only history cars, without recommendations. The delete
        // count starts from the adapter's current selection.
        viewModel.hideRecCars()

        mCarAdapter?.setList(viewModel.historyCars)
        binding.bottomDeleteBtn.text = "删除(${mCarAdapter?.getSelectCount()})"
        // Pull to refresh and the compare button are off while editing, so a reload cannot replace
        // the list being selected.
        binding.historyRefresh.setEnableRefresh(false) //下拉刷新

        binding.carDetailPkBtn.hide()
        binding.carDetailPkNum.hide()
    }

    /**
     * 编辑重置
     */
    private fun resetEditStatus() {
        // Safe to call from any observer, because it returns at once when not editing.
        if (!isEdit()) return
        //重置为非编辑态
        rightTv?.text = "编辑" //右上编辑标题
        mCarAdapter?.canShowSelect(false)

        binding.collectBottomGroup.hide()//编辑结束
        viewModel.showRecCars()
        //状态重置
        mCarAdapter?.setList(viewModel.allCars)
        binding.historyRefresh.setEnableRefresh(true) //下拉刷新

        binding.carDetailPkBtn.show()
        binding.carDetailPkNum.show()
    }

    private fun isEdit(): Boolean {
        // Edit mode exists only as the "完成" label on the title bar button.
        return rightTv?.text == "完成"
    }

    /**
     * 渲染页面监听对象的相关信息
     */
    override fun registerPageProperties(): Map<String, Any> {
        val map = AnalyticsParams.buildParamsByPageId(251)
        // The referrer is added only when positive. The push id is sent once and then cleared, so
        // later calls to this method leave it out.
        if (pFromId > 0) {
            map["pfrom_id"] = pFromId
        }
        if (!TextUtils.isEmpty(mMsgId)) {
            map["push_id"] = mMsgId
            mMsgId = null
        }
        return map
    }
}
