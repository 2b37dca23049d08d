/*
 * Shows one tab of the home feed as a two-column staggered list of car listings, live streams,
 * videos, channels, topics and other entries, filled page by page through HomeVpItemViewModel. The
 * arguments read in initParam set the recommend key code, tab name and index. Index 0 loads local
 * data at once, while other tabs fetch only when startGetData is called. LiveData from the view
 * model drives the list contents and the load-more state, and EventBus messages bring login
 * results, like changes, collect-status resets and live-ended updates. Lifecycle callbacks and
 * scroll state decide when the live player and the banner run, and a network receiver is
 * registered only while a live item exists or a load-more has failed, so that reconnecting can
 * retry.
 */
package com.lorvalix.app.ui.home

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ext.buildCarLabelText
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.LiveBroadcast
import com.ralvadex.netlib.model.VideoChannel
import com.cyderix.mvvm.base.BaseFragment
import com.tencent.rtmp.ui.TXCloudVideoView
import com.lorvalix.app.R
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.OnlineHomeRecommendModel
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.FragmentHomeVpContentBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.FragmentBuyCarNew
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.live.LivePlayActivity
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.NetWorkStateChangeReceiver
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.ListFooterView
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.FeedbackDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.ToastUtils
import app.util3.WebNavigator
import analytics.FilterItem
import model.ListFooterModel
import app.chat.ChatManager
import app.chat.LivePlayerManager
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogBuilder
import app.prefs.PrefsStore

/**
 * Expects to be hosted by HomeActivity, because onResume casts the context to it, and optionally
 * by FragmentHomePageNew1, whose top button it toggles while scrolling.
 */
class FragmentHomeVPContent  : BaseFragment<FragmentHomeVpContentBinding, HomeVpItemViewModel>() {
    /**
     * Running sum of the vertical deltas reported by onScrolled.
     */
    private var mOffsetY = 0
    private var mDownY = 0
    private var mUpY = 0
    private var mNoticeDialog: CommonSuccessDialog? = null
    /**
     * Starts true, so the first connect callback after registering only clears it. See
     * mNetChangeStateObserver.
     */
    private var isCheckNet = true

    /**
     * Makes the first fetch happen once: getAdBanner for index 0, or getRecCars from startGetData
     * for the other tabs.
     */
    var isFirstInit = false
    var fragmentKeyCode: String? = ""
    var fragmentName: String? = ""
    /**
     * Null when the fragment has no arguments bundle. initData then passes -1 to the adapter and
     * the view model.
     */
    var index: Int? = 0

    private var mHomeAdapter: CarDetailAdapter? = null
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    private var mFeedbackDialog: FeedbackDialog? = null
    private var mFooterView: ListFooterView? = null
    /**
     * Set when a load-more reports failure (-1), and cleared by a completed or ended load. While
     * it is true, going idle, resuming or reconnecting calls loadMoreToLoading to retry.
     */
    private var isLastLoadMoreFail = false
    /**
     * The unsynchronized lazy mode is enough because the receiver is only touched from lifecycle
     * callbacks on the main thread.
     */
    private val mNetWorkStateChangeReceiver by lazy(LazyThreadSafetyMode.NONE) {
        NetWorkStateChangeReceiver()
    }
    /**
     * Holds a pending serial visibility change from EventBus code 105 until the next onResume. A
     * value of 0 shows the serial, 1 hides it, and -1 means nothing is pending.
     */
    private var shouldHideRecommendSerial = -1 
    /**
     * Pairs registerNetReceiver with removeNetReceiver, so that unregistering happens only after a
     * matching register.
     */
    private var isNetReceiverRegistered = false

    override fun initParam() {
        super.initParam()
        fragmentKeyCode = arguments?.getString(KEY_FRAGMENT_KEY_CODE)
        fragmentName = arguments?.getString(KEY_FRAGMENT_NAME)
        // getInt gives 0 when the key is missing from a non-null bundle, so only a missing bundle
        // leaves index null.
        index = arguments?.getInt(KEY_FRAGMENT_INDEX)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_vp_content
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        // The view model needs the key code before any fetch, and the load-more listener passes
        // the same code again.
        viewModel.recommendKeyCode = fragmentKeyCode?:""
        // The rating callback receives -1 to drop the feedback item at position, or any other
        // value to open the rating dialog with that rating; either way a click event is tracked.
        // onNowPageStatusListener lets the adapter ask whether this page is currently resumed.
        mHomeAdapter = CarDetailAdapter(
            "a0010004300001000002",
            pushId = mTaoPushId,
            onRatingListener = { i: Int, position: Int, view: View ->
                var pointEvent = if ( i == -1) {
                    removeFeedbackIn(position)
                    "a0010004300001500000"
                } else {
                    showRatingDialog(i, position )
                    "a0010004300001500001"
                }
                YCAnalysisManager.instance.trackClick(
                    view,
                    pointEvent
                )
            },
            onNowPageStatusListener = {
                lifecycle.currentState == Lifecycle.State.RESUMED
            }
        ).apply {
            //首页
            setUseFrom(0)
        }
        mHomeAdapter?.setUseIndex(index?:-1)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, the notifyItemRangeChanged calls on the visible range rebind
        // items in place without change animations.
        binding.fragmentHomeVpRecyle.itemAnimator = null 
        binding.fragmentHomeVpRecyle.layoutManager = layoutManager
        binding.fragmentHomeVpRecyle.adapter = mHomeAdapter
        binding.fragmentHomeVpRecyle.itemAnimator = null
        binding.fragmentHomeVpRecyle.setHasFixedSize(true)
        binding.fragmentHomeVpRecyle.addItemDecoration(SpaceItemDecoration(7, 7, 2, 0,12,AppCompatResources.getDrawable(requireContext(),android.R.color.transparent)))


        // Keeps the header and footer visible even when the data list is empty, so the "查看更多"
        // footer can appear on an empty page.
        mHomeAdapter?.headerWithEmptyEnable = true
        // Load-more does not fire while the first page is shorter than the screen; it waits for a
        // scroll to the end.
        mHomeAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        mHomeAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getRecCars(false, fragmentKeyCode)
        }

        // The position indexes adapter.data directly. Each branch is chosen by model.mItemType,
        // and types with no branch ignore the click.
        mHomeAdapter?.setOnItemClickListener { adapter, view, position ->
            val model = adapter.data[position] as CarListModel
            when (model.mItemType) {
                //车源
                0 -> {
                    goCarDetail(view, model, position)
                }

                //直播
                16 -> {
                    if (!TextUtils.isEmpty(model.liveBroadcast?.pullUrl)) {
                        YCAnalysisManager.instance.trackClick(
                            view,
                            "a0010004300001000011",
                            position
                        )
                        goCarLiveBroadcastDetail(model.liveBroadcast)
                    }
                }


                //视频
                5 -> {
                    // Picks the click event id from videoInfo.channelType: "3" and "4" each have
                    // their own id, and every other value, null included, uses the default.
                    val pointEvent = when(model.videoInfo?.channelType){
                        "3" ->"a0010004300001000010"
                        "4" ->"a0010004300001000012"
                        else ->"a0010004300001000007"
                    }
                    YCAnalysisManager.instance.trackClick(view, pointEvent, position,model.videoInfo?.videoId,
                        YCAnalysisManager.instance.buildInfoJson(
                        "${model.videoInfo?.videoLabelList?.firstOrNull()?.labelName}、${YCAnalysisManager.instance.getSourceLabel(model.videoInfo?.source)}"
                    ))
                    // Nothing opens when videoInfo is null, but the click is still tracked above.
                    model.videoInfo?.let { it -> goVideoList(it) }
                }

                //频道
                6 -> {
                    val url = model.videoChannel?.url
                    if(!url.isNullOrEmpty()){
                        // Appends the page id as an extra query parameter. A url with no query
                        // gets "?pfrom_id=43", while one that already has "?a=1" gets
                        // "&pfrom_id=43".
                        val link= url + (if (url.contains("?")) "&pfrom_id=43" else "?pfrom_id=43")
                        WebNavigator.openWebPageWithPageId(link,context,"","80000")
                        YCAnalysisManager.instance.trackClick(view, model.eventId?:"", position,
                            tcExtendValue1 = YCAnalysisManager.instance.buildJson("url" to link)
                        )
                    }


                }

                26 -> {
                    //专题
                    if(!TextUtils.isEmpty(model.imgCars?.url)) {
                        WebNavigator.openUrl(
                            model.imgCars?.url,
                            requireContext()
                        );
                    }

                    // Tracked even when the topic has no url and nothing was opened.
                    YCAnalysisManager.instance.trackClick(view, "a0010004300001000016", position,
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                            topicId = model.imgCars?.topicId,
                            topicUrl = model.imgCars?.url
                        ),
                        pageId = 43,
                        pfromId = YCAnalysisManager.instance.referrerEnd
                    )
                }
                //每日推荐
                7 -> {
                    // Daily recommend opens its url without tracking a click.
                    val url = model.dailyRecommend?.url
                    if(!url.isNullOrEmpty()) {
                        WebNavigator.openUrl(
                            model.dailyRecommend?.url,
                            context
                        );
                    }

                }

                //买车入口
                21->{
                    // Starts FragmentBuyCarNew through the base class container.
                    startContainerActivity(FragmentBuyCarNew::class.java.name)
                }

            }



        }
        mHomeAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when(id){
                R.id.item_car_collect_iv -> {
                    // Safe cast, so a non-CarListModel row is ignored instead of throwing.
                    var model:CarListModel? = adapter.data[position] as? CarListModel
                    if(model != null) {
                        val pageFrom = YCAnalysisManager.instance.getSourceLabel(model.source)
                        val actionType =
                            YCAnalysisManager.instance.getFavoriteLabel(model.collectionStatus)
                        YCAnalysisManager.instance.trackClick(view, "a0010004300001000001", position,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                                title = pageFrom,
                                action = actionType,
                                price = model.ActivityPrice ?:""
                            ) ,
                            ucarId = model.ucarID.toString(),
                            pageId = 43,
                            pfromId = YCAnalysisManager.instance.referrerEnd,
                            dealerId = model.storeId
                        )

                        // The position and model are kept in the view model so that the success
                        // dialog, the error rollback and the post-login retry can refer to the
                        // clicked car later.
                        viewModel.mClickPosition = position
                        viewModel.mClickCarModel = model
                        viewModel.clickColloct(model)
                        // When logged in, the heart toggles at once, and collectErrorEvent reverts
                        // it on failure. Otherwise login starts with request code 1001, and
                        // dealLoginResult repeats the collect when that code comes back.
                        if (LoginManager.isLoggedIn() || activity == null) {
                            mHomeAdapter?.dealFollowStatus(model)
                        } else {
                            LoginManager.startLoginActivity(
                                requireActivity(), 1001
                            )
                        }
                    }
                }
            }
        }



        // Only the first tab loads at creation. Other tabs stay on the loading view until
        // startGetData is called.
        if (index == 0) {
            viewModel.getLocalRecommendData()
            if (!isFirstInit) {
                isFirstInit = true
                viewModel.getAdBanner() 
            }
        }
        viewModel.itemIndex = index?:-1
        viewModel.mFragmentName = fragmentName?:""
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData from crashing.
        if (!EventBus.getDefault().isRegistered(this)) { 
            EventBus.getDefault().register(this)
        }
        initFooterView()
        // Hidden again in setRecommendCars once any result, including null, arrives.
        binding.fragmentHomeVpLoading.visibility = View.VISIBLE
    }
    /**
     * Needs a context, so with a detached fragment no footer is created and mFooterView stays
     * null.
     */
    private fun initFooterView() {
        context?.let {
            val footerListView = ListFooterView(it)
            mHomeAdapter?.addFooterView(footerListView.rootView)
            val model = ListFooterModel()
            model.title = "查看更多"
            // The jump uri carries the tab key code as listLabel and the tab name as labelName,
            // joined by '&'. Both are inserted as plain strings.
            model.jumpUri = "bitautousedcar://?platform=web&action=openCarList&listLabel=" +
                            fragmentKeyCode +
                    '&'.toString() +
                    "labelName=" +
                            fragmentName
            footerListView.setModelData(model)

            mFooterView = footerListView
            // Starts hidden and is shown only when a page comes back empty.
            mFooterView?.hide()
        }
    }

    override fun onClick() {
        super.onClick()
        binding.fragmentHomeVpRecyle.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mOffsetY += dy
                // A two-slot array, one for each span of the two-column layout. Only the first
                // span's position is checked.
                val lastVisibleItemPositions = IntArray(2)
                val layoutManager = binding.fragmentHomeVpRecyle.layoutManager as StaggeredGridLayoutManager
                layoutManager.findFirstCompletelyVisibleItemPositions(lastVisibleItemPositions)
                // The top button appears once the first fully visible item in the first span is at
                // position 4 or later. For example, position 5 shows it and position 3 hides it.
                if (lastVisibleItemPositions[0] >= 4) {
                    if (parentFragment is FragmentHomePageNew1) {
                        (parentFragment as FragmentHomePageNew1).shoTopView(true)
                    }
                } else {
                    if (parentFragment is FragmentHomePageNew1) {
                        (parentFragment as FragmentHomePageNew1).shoTopView(false)
                    }
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Runs only when scrolling stops, so the player and the banner are not restarted
                // for every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // With isStartPlay false, livePlayAction still starts a visible live item
                        // through rePlayLive's non-render-view branch, and stops it when it is off
                        // screen.
                        livePlayAction(isStartPlay = false)
                        bannerAction(isStartPlay = true)

                        // Scrolling back to rest retries a failed load-more.
                        if (isLastLoadMoreFail) {
                            mHomeAdapter?.loadMoreModule?.loadMoreToLoading()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission carries a page of items plus an isRefresh flag that decides between
        // replacing and appending.
        viewModel.recCarEvent
            .observe(this) { bean: OnlineHomeRecommendModel? ->
                setRecommendCars(bean)
            }
        // A value of -1 means the car was removed from favorites. Any other value is passed as a
        // string to the success dialog as the car id.
        viewModel.collectEvent.observe(this){
            if(it != null && it == -1) {
                ToastUtils.showToast("取消收藏成功")
            }else{
                showCollectSuccessDialog(it.toString())
            }
        }

        // A value of 1 means the collect request failed: the heart is toggled back and the stored
        // model is cleared.
        viewModel.collectErrorEvent.observe(this){
            if(it != null && it == 1){
                //收藏失败就重置状态
                mHomeAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
                viewModel.mClickCarListModel = null
            }
        }

        // The integer encodes how the last request finished.
        viewModel.endRefreshEvent.observe(this){
            when(it){
                // Refresh finished. Only the first tab asks HomeActivity to shake.
                0 -> {
                    if(index == 0){
                        (activity as? HomeActivity)?.shake()
                    }
                }
                // A page loaded and more may follow.
                1 ->{
                    isLastLoadMoreFail = false
                    mHomeAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // No more data. The true argument is passed to loadMoreEnd.
                2 -> {
                    isLastLoadMoreFail = false
                    mHomeAdapter?.loadMoreModule?.loadMoreEnd(true)
                }
                // No more data, using loadMoreEnd's default argument.
                3->{
                    mHomeAdapter?.loadMoreModule?.loadMoreEnd()
                }
                -1 -> {
                    // Load failed. The flag is set and the receiver registered before the list is
                    // marked complete, so a reconnect or the next idle scroll retries.
                    isLastLoadMoreFail = true
                    mHomeAdapter?.loadMoreModule?.loadMoreComplete()
                    registerNetReceiver()
                }
            }
        }
    }

    /**
     * The click is tracked with the tab name before CarDetailContainerActivity opens. Without a
     * context, only the tracking happens.
     */
    private fun goCarDetail(view: View, carListModel: CarListModel,position:Int) {
        YCAnalysisManager.instance.trackClick(view, "a0010004300001000015",position,
            fragmentName,
            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                price = carListModel.ActivityPrice ?:"",
                label = buildCarLabelText(carListModel)
            ),
            ucarId = carListModel.ucarID.toString(),
            pageId = 43,
            pfromId = YCAnalysisManager.instance.referrerEnd,
            dealerId = carListModel.storeId)
        // A missing storeId is passed as an empty string, and createDetailParams receives the page
        // id 43.
        context?.let { CarDetailContainerActivity.startDetail(it,carListModel.ucarID.toString(),carListModel.storeId?:"",CarDetailContainerActivity.createDetailParams(43)) }
    }
    /*跳转直播详情页*/
    private fun goCarLiveBroadcastDetail(liveBroadcast: LiveBroadcast?) {
        // When ChatManager.timeoutSeconds equals 1, a toast is shown and the live page does not
        // open.
        if(ChatManager.timeoutSeconds == 1){
            ToastUtils.showToast("您只能进入一个直播间");
            return;
        }
        // Makes the next onPause keep the live player running instead of releasing it. onPause
        // then clears the flag.
        viewModel.isJumpLiveDetail = true
        context?.let { LivePlayActivity.start(it) }
    }

    /**
     * Opens ChannelVideoListFragment with type "2", using the channel name as title and its
     * subTitle as background url. Nothing happens for null.
     */
    private fun goChannel(videoChannel: VideoChannel?) {
        if (videoChannel != null) {
            startContainerActivity(ChannelVideoListFragment::class.java.name, bundleOf(
                "type" to "2",
                "video_title" to videoChannel.name,
                "video_bg_url" to videoChannel.subTitle
            ))
        }
    }

    private fun goVideoList(videoInfo: CarListModel.VideoInfo) {
        // When videoType is "3", the player gets the whole AI video list held by the view model,
        // with totalCount equal to its size (0 when null). Both branches start at index 0 and
        // allow load-more.
        if(videoInfo.videoType == "3"){
            VideoPlayListActivity.start4(
                context,
                VideoData(
                    index = 0,
                    list = viewModel.aiVideoList?.toList(),
                    needLoadMore = true,
                    totalCount = viewModel.aiVideoList?.size ?:0,
                    type = videoInfo.channelType
                )
            )
        }else {
            // Any other video opens as a one-item list, with totalCount fixed at 20 and marked as
            // coming from the recommend feed.
            VideoPlayListActivity.start4(
                context, VideoData(
                    index = 0,
                    list = listOf(videoInfo).toList(),
                    needLoadMore = true,
                    totalCount = 20,
                    type = videoInfo.channelType,
                    isFromRecommend = 1
                )
            )
        }

    }

    /**
     * Called by the parent when this page is shown or hidden. A page that is not resumed is
     * treated as hidden: playback is released and the banner is stopped.
     */
    fun onChildHiddenChanged(hidden: Boolean) {
        if (hidden||lifecycle.currentState != Lifecycle.State.RESUMED) {
            livePlayAction(isStartPlay = false, isRelease = true)
            bannerAction(isStartPlay = false)
        } else {
            livePlayAction(isStartPlay = true)
            bannerAction(isStartPlay = true)
            // Becoming visible also retries a failed load-more, as onResume does.
            if (isLastLoadMoreFail) {
                mHomeAdapter?.loadMoreModule?.loadMoreToLoading()
            }
        }
        
    }

    /**
     * Runs on the main thread, so adapter and dialog calls are safe here. Dispatch is by
     * event.what, and codes not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMessage(event: Message) {
        val obj = event.obj
        when (event.what) {
            1 -> if (obj is MessageBean) {

                val message = obj
                // A login result is handled only when the message's pidNum matches this page's id
                // "43". arg1 carries the request code.
                if (message.pidNum == registerPageUrl()) {
                    dealLoginResult(event.arg1)
                }
            }

            // Only acts when the feedback dialog exists and is showing.
            2 -> mFeedbackDialog?.let {
                if (it.isShow) {
                    mFeedbackDialog?.dismissFrom = 1
                    mFeedbackDialog?.addFeedback()
                }

            }

            107 -> {

                // arg2 of 3 looks the video up in the AI list, and any other value looks it up
                // among the adapter rows. obj holds the video id as a string.
                val model: CarListModel.VideoInfo? = if(event.arg2 == 3){
                    viewModel.aiVideoList?.find { it.videoId == obj.toString() }
                }else {
                    mHomeAdapter?.data?.find {
                        it.videoInfo?.videoId == obj.toString()
                    }?.videoInfo
                }

                // arg1 of 0 unlikes and decrements the count, and any other value likes and
                // increments it. For example, "12" becomes "11" or "13". Only the model changes
                // here; no rebind is triggered.
                if(event.arg1 == 0 ){
                    if (model != null) {
                        model.isLike = "0"
                        model.likeCount =  (model.likeCount.toIntOrZero() - 1).toString()
                    }
                }else{
                    if (model != null) {
                        model.isLike = "1"
                        model.likeCount = (model.likeCount.toIntOrZero() + 1).toString()
                    }
                }
            }


            105->{
                // Stored and applied in the next onResume.
                shouldHideRecommendSerial = event.arg1
            }

            1014->
                if (obj is FilterItem) {
                    val item =
                        obj as FilterItem
                    // A FilterItem with no tags clears every collect state. Otherwise its tags and
                    // title update the follow status of the stored clicked model.
                    if (item.tags.isNullOrEmpty()) {
                        mHomeAdapter?.clearAllCollectStatus()
                    } else {
                        mHomeAdapter?.dealFollowStatus(
                            item.tags,
                            item.title,
                            viewModel.mClickCarListModel
                        )
                    }
                }

            1017->{
                // Clears every collect state in the list.
                mHomeAdapter?.clearAllCollectStatus()
            }

            10005->{
                // Marks the live items as ended.
                refreshLiveOver()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in initData, so no events arrive after the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Playback is released only when leaving for something other than the live page. The
        // banner always stops and the receiver is removed.
        if(!viewModel.isJumpLiveDetail){
            livePlayAction(isStartPlay = false, isRelease = true)
        }
        bannerAction(isStartPlay = false)
        viewModel.isJumpLiveDetail = false
        removeNetReceiver()
    }
    override fun onResume() {
        super.onResume()
        // Casts the context to HomeActivity, so resuming in any other host throws. Playback,
        // banner looping, retry and rebinding happen only while the home tab is selected.
        val tabId = (context as HomeActivity).curTabId
        if (tabId == R.id.nav_home) {
            livePlayAction(isStartPlay = true)
            //轮播
            bannerAction(isStartPlay = true)
            if (isLastLoadMoreFail) {
                mHomeAdapter?.loadMoreModule?.loadMoreToLoading()
            }
            eventNowShow()
        }
        // Always attempted; the condition inside decides whether anything registers.
        registerNetReceiver()
        // Applies a pending change from EventBus code 105 once and resets it to -1. For example, a
        // stored 1 calls showSerial(false).
        when(shouldHideRecommendSerial){
            0 ->{
                shouldHideRecommendSerial = -1
                viewModel.showSerial(true)
            }
            1 ->{

                viewModel.showSerial(false)
                shouldHideRecommendSerial = -1
            }
        }

    }
    /**
     * Pushes the current referrer into the adapter, then rebinds only the visible rows so they
     * report the new page source. Any exception is printed and ignored.
     */
    private fun eventNowShow() {
        try {
            val layoutManager = binding.fragmentHomeVpRecyle.layoutManager as StaggeredGridLayoutManager
            var header = mHomeAdapter?.headerLayoutCount ?:0
            val lastVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
            val firstVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
            // The start is the first span's first visible position minus the header count, floored
            // at 0, and the count is the second span's last visible position minus that start.
            // With header 1, first 3 and last 10, rows 2 to 9 are rebound.
            val firstVisibleItemPosition =
                if ((lastVisibleItemPositions[0] - header) >= 0) (lastVisibleItemPositions[0] - header) else 0
            mHomeAdapter?.setPageFromId(YCAnalysisManager.instance.referrer)
            mHomeAdapter?.notifyItemRangeChanged(
                firstVisibleItemPosition,
                firstVisibleItemPositions[1] - firstVisibleItemPosition
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * @return 设置页面url
     */
    fun registerPageUrl(): String {
        // Page id used to match login results from EventBus and given to CollectSuccessDialog.
        return "43" 
    }
    /**
     * 登录返回后继续收藏/反馈逻辑
     */
    private fun dealLoginResult(flagCode: Int) {
        // Continues the action that required login. 1001 repeats the collect on the stored model,
        // and GO_LOGIN_BY_FEEDBACK submits the pending feedback.
        when (flagCode) {
            1001 -> viewModel.mClickCarListModel?.let {
                viewModel.clickColloct(it)
                mHomeAdapter?.dealFollowStatus(it)
            }
            GO_LOGIN_BY_FEEDBACK -> {
                mFeedbackDialog?.dismissFrom = 1
                mFeedbackDialog?.addFeedback()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    fun startGetData(){
        // Tab 0 is loaded in initData, so this fetches only for other tabs, and only once. Later
        // pages come through load-more.
        if (!isFirstInit&&index != 0){
            isFirstInit = true
            viewModel.getRecCars(false, fragmentKeyCode)
        }
    }
    /**
     * Like eventNowShow, but the adapter always gets the new referrer and rows are rebound only
     * while the page is resumed.
     */
    fun refreshPageFromId(){
        mHomeAdapter?.setPageFromId(YCAnalysisManager.instance.referrer)
        try {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                val layoutManager = binding.fragmentHomeVpRecyle.layoutManager as StaggeredGridLayoutManager
                var header = mHomeAdapter?.headerLayoutCount ?:0
                val lastVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
                val firstVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)

                val firstVisibleItemPosition = if ((lastVisibleItemPositions[0] - header) >= 0) (lastVisibleItemPositions[0] - header) else 0
                mHomeAdapter?.notifyItemRangeChanged(firstVisibleItemPosition, firstVisibleItemPositions[1] - firstVisibleItemPosition)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /*定位到首位*/
    fun scrollToTop() {
        // Jumps without animation. Any failure, such as a missing layout manager, is printed and
        // ignored.
        try {
            val layoutManager =
                binding?.fragmentHomeVpRecyle?.layoutManager as StaggeredGridLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRecommendCars(bean: OnlineHomeRecommendModel?) {
        if (bean != null) {
            val list = bean.Items
            // An empty or null page shows the footer but still goes through setList or addData
            // below. On refresh this empties the list.
            if (list.isNullOrEmpty()) {
                mFooterView?.show() 
            }
            if (bean.isRefresh) {
                mHomeAdapter?.setList(bean.Items)
            } else {
                mHomeAdapter?.addData(bean.Items)
                // After appending, every row's local_index is renumbered to its position in the
                // whole list, not just the new page.
                mHomeAdapter?.data?.forEachIndexed{ index: Int, data: CarListModel ->
                    data.local_index = index
                }
            }

        }

        // Runs even for a null bean, so the loading view never stays up after a response.
        binding.fragmentHomeVpLoading.visibility = View.GONE
    }

    /*展示收藏成功dialog*/
    private fun showCollectSuccessDialog(ucarId:String) {

        // With notifications off, a notice dialog offers to open the notification settings instead
        // of the usual success dialog.
        if(!NotificationHelper.isNotificationEnabled(requireContext())) {
            mNoticeDialog = CommonSuccessDialog(
                requireContext(),
                "收藏成功",
                "打开消息通知，该车降价将及时通知您",
                "知道了",
                {
                    //取消
                },
                "打开通知",
                {
                    NotificationHelper.openNotificationSettings(requireContext())
                    mNoticeDialog?.dismiss()
                })
            DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true).asCustom(mNoticeDialog).show() 
        }else {
            // A new success dialog is built only when none exists or the previous one is not
            // showing, so repeated collects do not stack dialogs. Its button tracks one of two
            // event ids, chosen by whether the config key "key_im_control" equals "1".
            if(mCollectSuccessDialog == null || mCollectSuccessDialog?.isShow == false){
               mCollectSuccessDialog = CollectSuccessDialog(
                    requireContext(),
                    ucarId,
                    registerPageUrl(),
                    "a0010004300001000009",
                    viewModel.getmCompositeDisposable(), { view ->
                        //留资
                        var buttonEventId = if (PrefsStore.getConfigString("key_im_control") == "1") {
                            "a0010004300001000004"
                        } else {
                            "a0010004300001000009"
                        }
                        YCAnalysisManager.instance.trackClick(
                            view,buttonEventId,
                            viewModel.mClickPosition,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = "", action = "留资"),
                            ucarId = ucarId,
                            pageId = 43,
                            pfromId = YCAnalysisManager.instance.referrerEnd,
                            dealerId = viewModel.mClickCarModel?.storeId
                            )
                    })
                DialogBuilder.PopupBuilder(requireContext()).destroyOnDismiss(true).asCustom(mCollectSuccessDialog).show()
            }

        }
    }
    /*展示评级弹窗*/
    private fun showRatingDialog(fcmResult: Int, position: Int) {
        // The dialog is built once. Later calls only update its rating and position. The popup
        // cannot be closed by back, outside touch or drag.
        if (mFeedbackDialog == null) {
            mFeedbackDialog = FeedbackDialog(
                activity = requireActivity(),
                pid = 43,
                requestCode = GO_LOGIN_BY_FEEDBACK,
                pageType = "1",
                position = position,
                rating = fcmResult,
                onSuccess = {
                    removeFeedbackIn(it)
                },
                onDismiss = {}
            )
        } else {
            mFeedbackDialog?.setShowContent(fcmResult, position)
        }
        DialogBuilder.PopupBuilder(context)
            .destroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(mFeedbackDialog)
            .show()
    }
    /*删除反馈item并重排序号*/
    private fun removeFeedbackIn(position: Int) {
        val data = mHomeAdapter?.data
        // An empty or null list does nothing. Otherwise position must be within data.
        if (data != null && data.isNotEmpty()) { 
            val itemData = data[position]
            val item = if (itemData is CarListModel) itemData else null
            if (item != null) {
                // Only rows of item type 23 are removed. Other types stay, but the whole list is
                // still renumbered.
                if (item.mItemType == 23) {
                    mHomeAdapter?.remove(item)
                }
            } 
            // Renumbering keeps local_index equal to the list position after a removal.
            data.forEachIndexed{ index: Int, data: CarListModel ->
                data.local_index = index
            }
        }
    }

    private fun registerNetReceiver() {
        // The receiver is needed only when there is a live item or a failed load-more to retry.
        // removeNetReceiver unregisters whenever a registration was made here.
        if (viewModel.mLiveBroadcast != null||isLastLoadMoreFail) {
            mNetWorkStateChangeReceiver.register(requireContext())
            mNetWorkStateChangeReceiver.addObserver(mNetChangeStateObserver)
            isNetReceiverRegistered = true
        }
    }

    private fun removeNetReceiver() {
        // The flag is cleared first, so a second call does nothing.
        if (isNetReceiverRegistered) {
            isNetReceiverRegistered = false
            mNetWorkStateChangeReceiver.unregister(requireContext())
            mNetWorkStateChangeReceiver.removeObserver(mNetChangeStateObserver)
        }
    }

    private var mNetChangeStateObserver: NetChangeStateObserver =
        object : NetChangeStateObserver {
            override fun onNetConnect() {
                // A connect callback that arrives while the flag is true only clears it. A connect
                // that follows a disconnect or a cleared flag retries the failed load-more and
                // restarts a live item.
                if (!isCheckNet) {
                    isCheckNet = true
                    if(isLastLoadMoreFail){
                        mHomeAdapter?.loadMoreModule?.loadMoreToLoading()
                    }
                    if(viewModel.mLiveBroadcast != null) {
                        livePlayAction(isStartPlay = true)
                    }
                } else {
                    isCheckNet = false
                }
            }
            override fun onNetDisConnect() {
                isCheckNet = false
            }
        }

    //直播区：可见时播放，否则停止
    fun livePlayAction(isStartPlay: Boolean = false, isRelease: Boolean? = false) {
        // Does nothing without a live item. isRelease set to true stops playback regardless of
        // what is visible.
        try {
            if(viewModel.mLiveBroadcast != null) {
                if (isRelease==true) {
                    LivePlayerManager.stopPlayback()
                } else {
                    val layoutManager = binding.fragmentHomeVpRecyle.layoutManager as StaggeredGridLayoutManager
                    var header = mHomeAdapter?.headerLayoutCount ?:0
                    val lastVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
                    val firstVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                    // Size of the most recent emitted page, used to bound the visible range.
                    var size = viewModel.recCarEvent.value?.Items?.size ?:0 
                    val firstVisibleItemPosition = if ((lastVisibleItemPositions[0]-header) >= 0) (lastVisibleItemPositions[0]-header) else 0 
                    // When the last visible position minus the header is past that size, the call
                    // returns without starting or stopping anything.
                    if(firstVisibleItemPositions[1] - header > size){
                        return
                    }
                    // The live item plays only while its index lies in the visible range. With
                    // header 1, first visible 4, last visible 12 and mLiveIndex 6, the range is 3
                    // to 11, so it plays.
                    if (firstVisibleItemPosition <= viewModel.mLiveIndex &&viewModel.mLiveIndex<= firstVisibleItemPositions[1]-header) {
                        rePlayLive(isStartPlay)
                    } else {
                        LivePlayerManager.stopPlayback()
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //轮播图：首项可见时播放，否则暂停
    fun bannerAction(isStartPlay: Boolean = false) {
        try {
            // Returns quietly when the adapter has no banner view yet.
            var  bannerViewPager  = mHomeAdapter?.homeBasicBanner?:return
            val layoutManager = binding.fragmentHomeVpRecyle.layoutManager as StaggeredGridLayoutManager
            val header = mHomeAdapter?.headerLayoutCount ?:0
            val lastVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null)
            val firstVisibleItemPosition = if ((lastVisibleItemPositions[0]-header) >= 0) (lastVisibleItemPositions[0]-header) else 0
            // The banner loops only when the list is at its first row and a start was requested.
            // Every other case stops it.
            if (firstVisibleItemPosition==0 && isStartPlay) {
                bannerViewPager.startLoop()
            } else {
                bannerViewPager.stopLoop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun rePlayLive(isPlay:Boolean = false) {
        try {
            // Nothing happens without a network. The onNetConnect path retries later.
            if (NetworkUtils.isNetworkAvailable(context) ) {
                // With isPlay false, the stream's pull url is started and resumed without binding
                // a render view.
                if (!isPlay) {
                    LivePlayerManager. startPlay(viewModel.mLiveBroadcast?.pullUrl?:"") 
                    LivePlayerManager. resumePlayback()
                }else {
                    val data = mHomeAdapter?.data?: ArrayList()
                    val header = mHomeAdapter?.headerLayoutCount ?: 0
                    // With isPlay true, the live row's view, found at mLiveIndex plus the header
                    // count, is bound as the render view. Playback starts muted, and only when
                    // that view is a TXCloudVideoView.
                    if (data.size >= viewModel.mLiveIndex + header) {
                        val renderView =
                            mHomeAdapter?.getViewByPosition(
                                viewModel.mLiveIndex + header,
                                R.id.item_video_home_render_view
                            ) as? TXCloudVideoView
                        if (renderView != null) {
                            LivePlayerManager.setRenderView(renderView)
                            LivePlayerManager.setVolume(0)
                            LivePlayerManager.startPlay(viewModel.mLiveBroadcast?.pullUrl?:"")
                            LivePlayerManager.resumePlayback()
                        }
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    //关闭直播间刷新数据
    private fun refreshLiveOver() {
        val data = mHomeAdapter?.data ?: ArrayList()
        for (model in data) {
            // Every live row with a broadcast gets liveStatus 2, and rows without one are skipped.
            if (model.mItemType == 16) { 
                val liveBroadcast = model.liveBroadcast ?: continue
                liveBroadcast.liveStatus = 2 
            }
        }
        // The whole list is rebound, because any number of rows may have changed.
        mHomeAdapter?.notifyDataSetChanged()
    }


    companion object {
        /**
         * Request code given to FeedbackDialog and matched in dealLoginResult to resume feedback
         * after login.
         */
        const val GO_LOGIN_BY_FEEDBACK = 1007
        const val KEY_FRAGMENT_KEY_CODE="fragmentKeyCode"
        const val KEY_FRAGMENT_NAME="fragmentName"
        const val KEY_FRAGMENT_INDEX="index"
    }
}
