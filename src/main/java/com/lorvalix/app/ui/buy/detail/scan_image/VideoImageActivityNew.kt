/*
 * Full-screen pager for a car listing's video and gallery images. It takes the listing Data from
 * the intent, or fetches it by car id through the view model, and flattens it into mVideoImages:
 * one video entry at index 0 when Data.Video exists, then one entry per car image. Category tabs
 * record where each category starts, so tab taps map to pager positions and snapped pages map back
 * to tabs. scrollToTab switches between video and image mode and re-syncs the tab bar, top titles,
 * bottom bar, description panel and more-info card. LiveData observers handle async results,
 * EventBus messages deliver login results by request code, and rotation is done by turning the
 * root view, tracked in viewModel.mOrientation.
 */
package com.lorvalix.app.ui.buy.detail.scan_image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import com.ralvadex.netlib.netModel.VehicleDetailsModel.Data
import com.ralvadex.netlib.netModel.VehicleDetailsModel.VideoPart
import com.velvelix.stc.PageSetting
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.cyderix.mvvm.base.BaseActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.BottomViewModel
import com.lorvalix.app.bean.CallPhoneViewModel
import com.lorvalix.app.bean.CityOptions
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.MoreInfoCallViewModel
import com.lorvalix.app.bean.VITitle
import com.lorvalix.app.bean.VideoImageEntity
import com.lorvalix.app.databinding.ActivityVideoImageNewBinding
import com.lorvalix.app.ext.getTypeLabel
import com.lorvalix.app.ui.buy.detail.adapter.VideoImageAdapter
import com.lorvalix.app.ui.buy.detail.scan_image.view.MoreInfoCallView
import com.lorvalix.app.ui.buy.detail.view.BottomViewManager
import com.lorvalix.app.ui.livekit.FloatingViewService
import com.lorvalix.app.ui.livekit.WatchCarStatus
import com.lorvalix.app.ui.livekit.ui.LiveOnLineActivity
import com.lorvalix.app.ui.livekit.ui.LiveReadyActivity
import com.lorvalix.app.ui.livekit.ui.OnLineAppointmentActivity
import com.lorvalix.app.util.NetWorkStateChangeReceiver
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CallPhoneView
import com.lorvalix.app.view.dialog.NewClueDialog
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.app.widget.VideoExpertDialog
import com.lorvalix.app.widget.recycleview.VideoImageRecyclerViewHelper
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver
import app.ext.hide
import app.ext.onClick
import app.ext.setVisible
import app.ext.show
import app.util3.BuyCarCity
import app.util3.DateUtils2
import app.util3.LoginManager
import app.util3.ShareManager
import app.util3.ShareUtils
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import popup.DialogBuilder
import app.lifecycle.ActivityStack
import app.rx2.DisposableGroup
import app.chat.ChatManager
import app.prefs.PrefsStore
import app.animation.ItemModel
import app.ext.dpToPxInt as dpToPx
import com.shuyu.gsyvideoplayer.GSYVideoManager
import live.LiveRoomManager
import analytics.AnalyticsParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Description：大图，视频
 */
class VideoImageActivityNew : BaseActivity<ActivityVideoImageNewBinding, VideoImageViewModel>(),
    PageSetting {

    /**
     * True once initVideoEntity has put the video entry at index 0. Every image position is then
     * shifted by one, which is why the code adds 1 to tab offsets and subtracts 1 from
     * currentImageIndex whenever this is set.
     */
    private var hasVideo = false
    /**
     * Index of the video-part tab last tapped in initTabLayout; scrollToTab passes it back to the
     * tab bar when the pager returns to the video page.
     */
    private var mCurrentVideoTab = 0

    /**
     * Set by startPlay once the first network check has been scheduled. scrollToTab clears it
     * after re-running checkNet on the video page, and mNetChangeStateObserver toggles it on
     * connect events.
     */
    private var isCheckNet = false
    /**
     * Set only after a login that started from the praise button (request 1001), so the praise
     * observer applies the pending like instead of just redrawing the count.
     */
    private var isClickPraise = false
    /**
     * True between onPause and onResume; the clue view's show callback checks it and adds nothing
     * while the page is paused.
     */
    private var isPause = false
    private var mAdapter: VideoImageAdapter? = null
    private var mBottomView: BottomViewManager? = null
    private var mCallPhoneView: CallPhoneView? = null
    /**
     * Used only when no Data arrives in the intent; initData then fetches details with it, or
     * finishes if it is empty too.
     */
    private var mCarId: String? = null
    private var mClueDialog: NewClueDialog? = null
    private var mData: Data? = null
    /**
     * "1" or "2" picks which image category initImageTab opens on; any other value, including
     * null, keeps mSelectPosition as passed in.
     */
    private var mGroupType: String? = null
    private var mMoreInfoCallView: MoreInfoCallView? = null
    /**
     * Video start offset taken from the intent and stored in the video entity that initVideoEntity
     * builds.
     */
    private var mPlayPosition: Long = 0
    /**
     * Pager index to open on. setJumpImage clamps it to the list bounds, and initImageTab replaces
     * it when mGroupType matches a category.
     */
    private var mSelectPosition = 0
    private var mType = 0
    private var mVideoImageTitleAdapter: VideoImageTitleAdapter? = null
    /**
     * One ItemModel per distinct image category, in first-seen order. Its count field is that
     * category's start offset among the image entries, excluding the video entry.
     */
    private var mCategorys = ArrayList<ItemModel>()
    /**
     * One tab label per VideoPart, filled by buildVideoTab when the video parts arrive.
     */
    private var mVideoCategoryList = ArrayList<ItemModel>()

    /**
     * Backing list handed to the adapter; the video entry, if any, is always first, followed by
     * the images in CarImage order.
     */
    private val mVideoImages = ArrayList<VideoImageEntity>()
    private val mNetWorkStateChangeReceiver: NetWorkStateChangeReceiver by lazy(LazyThreadSafetyMode.NONE) { NetWorkStateChangeReceiver() }
    private val compositeDisposable: DisposableGroup by lazy(LazyThreadSafetyMode.NONE) { DisposableGroup() }

    /**
     * Either VIDEO_LABEL or BIG_IMG_LABEL once initTitle has run; empty before that. Most
     * show/hide methods branch on it.
     */
    private var mCurrentType = ""
    /**
     * Entries of the top switch: two (video, images) when a video exists, otherwise one;
     * scrollToTab keeps the checked flag in step with the pager.
     */
    private val titles = ArrayList<VITitle>()

    //  综述面板展开和关闭
    private var isShowDes = true
    /**
     * Runs when videoPartEvent delivers the parts. Each part's videoText is copied onto the image
     * category whose id equals the part's imageTitle, so the description panel can show a summary
     * per category. The tab bar then shows image categories if there are no parts or the page
     * opened away from position 0; otherwise it shows the video-part tabs.
     */
    private fun buildVideoTab(list: List<VideoPart>?) {
        if (list != null) {
            for (videoPart in list) {
                mVideoCategoryList.add(ItemModel(videoPart.typeName))
                // The copy only happens once image categories exist. It is repeated for every
                // part, and each pass resets the description text to the first category's summary
                // and hides the panel.
                if (mCategorys.size > 0) {
                    for (itemModel in mCategorys) {
                        if (itemModel.id == videoPart.imageTitle) {
                            itemModel.summary = videoPart.videoText
                        }
                    }
                    binding.tvVideoDes.text = mCategorys[0].summary
                    binding.svDes.hide()
                }
            }
        }
        // Opening on a non-zero position means an image page, so image tabs are shown and the
        // pager is aligned without pausing anything (isOnlyScroll = true).
        if (mVideoCategoryList.isEmpty() || mSelectPosition != 0) {
            binding.videoImgTabLayout.setTitleLabels(mCategorys, getCurrentTab(mSelectPosition))
            binding.videoImgRecycler.scrollToPosition(mSelectPosition)
            scrollToTab(mSelectPosition, true)
        } else {
            binding.videoImgTabLayout.setTitleLabels(mVideoCategoryList)
        }
    }


    /**
     * Three conditions must hold: carStatus is "1", a cluePopupInfo is present, and DateUtils2
     * reports the key "234_<UcarID>" as not yet seen today. The same key string is passed to
     * addCallPhoneView when the popup is shown.
     */
    private fun canShowClueDialog(): Boolean {
        val mData = mData
        if (mData == null || !"1".equals(mData.carStatus)) {
            return false
        }
        if (mData.cluePopupInfo == null) {
            return false
        }
        return !DateUtils2.instance.isKeyToday("234_${mData.UcarID}")
    }

    /**
     * The video tip appears only when upright (mOrientation 0), on the video page, and with a
     * non-empty explanation; in every other case it is hidden.
     */
    private fun changeVideoTipUi() {
        if (viewModel.mOrientation == 0 && mCurrentType == VIDEO_LABEL && !TextUtils.isEmpty(mData?.Video?.explanation)) {
            mAdapter?.setTipHideOrShow(true)
        } else {
            mAdapter?.setTipHideOrShow(false)
        }
    }

    /**
     * isLike is the current state, so the method flips it and moves the count by one, treating a
     * null count as 0. For example, liking with a null count gives 1, and unliking a count of 5
     * gives 4. Only the local bean changes before the adapter redraws from it.
     */
    private fun doClickPraise(isLike: Boolean) {
        if (isLike) {
            viewModel.mPraiseBean?.apply {
                like = false
                likeCount = (likeCount ?: 0) - 1
            }
        } else {
            viewModel.mPraiseBean?.apply {
                like = true
                likeCount = (likeCount ?: 0) + 1
            }
        }
        mAdapter?.refreshPraiseView(viewModel.mPraiseBean)
    }

    /**
     * Finds the tab for a pager position by matching that entry's title against category ids. It
     * returns the last match, or 0 when none matches; the video entry's title is VIDEO_LABEL,
     * which no category uses. Indexing happens only while mCategorys is non-empty, and the
     * position must then be within mVideoImages.
     */
    private fun getCurrentTab(mSelectPosition: Int = 0): Int {
        var index = 0
        // 滑动的时候 位置不确定由videoImage.title 联动确定
        for (i in mCategorys.indices) {
            val category = mCategorys[i]
            if (category.id == mVideoImages[mSelectPosition].title) {
                index = i
            }
        }
        return index
    }

    /**
     * Analytics fields passed to the adapter when it is built. A missing video duration becomes 0
     * before formatting, and a missing car id becomes 0.
     */
    private val recordMap: Map<String, Any>
        get() {
            val mData = mData
            // 视频时长
            val duration: Long = mData?.Video?.duration?.toLong() ?: 0L
            val instance = YCAnalysisManager.instance
            return mapOf<String, Any>(
                "ucar_id" to (mData?.UcarID ?: 0),
                "video_duration" to CommonUtil.stringForTime(duration),
                "page_id" to 234,
                "pfrom_id" to instance.referrerEnd,
                "video_id" to (mData?.Video?.videoId ?: ""),
                "tc_extendvalue1" to "",
                "tc_extendvalue2" to instance.buildInfoJsonWithDefaults(mData?.Video?.channelType.getTypeLabel()),
                "dealer_id" to (mData?.storeId ?: ""),
            )
        }

    /**
     * Records the last operation time so that loginEvent accepts only the login result whose
     * MessageBean.time equals it.
     */
    private fun goLogin(requestCode: Int) {
        viewModel.requestLoginTime = YCAnalysisManager.instance.lastOpTime
        LoginManager.startLoginDialog(this, requestCode)
    }


    /**
     * When ChatManager.timeoutSeconds is 1, the page reopens the live screen that matches the
     * floating service's target ("call" opens the ready screen, anything else the online screen)
     * and then stops that service. Otherwise checkBooked runs, and its answer arrives in the
     * viewCarCheckStatus observer.
     */
    private fun goLookCar() {
        val chatManager = ChatManager
        if (chatManager.timeoutSeconds == 1) {
            if (FloatingViewService.getTarget() == "call") {
                LiveReadyActivity.start(
                    this,
                    chatManager.liveCallEntity,
                    "1"
                )
                stopFloatService()
            } else {
                LiveOnLineActivity.start(
                    this,
                    LiveRoomManager.cache.callEntity,
                    "1"
                )
                stopFloatService()
            }
        } else {
            viewModel.checkBooked(mData?.UcarID?.toString())
        }
    }

    /**
     * Builds the adapter with six callbacks: image tap, praise, cover tap, bottom-bar progress,
     * rotate, and player resize. It then sets up the horizontal paging pager and starts the video
     * checks.
     */
    private fun initAdapter() {
        mAdapter = VideoImageAdapter(recordMap, {
            //点击图片
            isShowDes = binding.titleGroup.getVisibility() != View.VISIBLE
            showHideTop(isShowDes)
            showHideMoreCall()
            showHideDes()
        }, { aBoolean: Boolean -> //点赞功能
            if (LoginManager.isLoggedIn()) {
                doClickPraise(aBoolean)
            } else {
                viewModel.requestLoginTime = YCAnalysisManager.instance.lastOpTime
                LoginManager.startLoginDialog(
                    this@VideoImageActivityNew,
                    1001
                )
            }
        }, {
            //点击封面
            isShowDes = true
            showHideTop(true)
            setImgTabLayoutParams()
        }, { i, time, show -> //刷新下方工具栏播放信息
            mBottomView?.refreshBottomVideoProgress(i, CommonUtil.stringForTime(time), show)
        }, {
            //横竖屏切换
            changeScreenOri(binding.videoImageRoot)
        }) {
            //刷新播放器宽高
            if (viewModel.mOrientation == 0) {
                setImgTabLayoutParams()
            }
        }
        mAdapter?.setList(mVideoImages)
        binding.videoImgRecycler.adapter = mAdapter
        (binding.videoImgRecycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        binding.videoImgRecycler.itemAnimator = null
        binding.videoImgRecycler.setHasFixedSize(true)
        binding.videoImgRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // PagerSnapHelper moves one page per swipe. The scroll helper reports the snapped page to
        // scrollToTab and pauses the player through the adapter.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.videoImgRecycler)
        val videoImageRecyclerViewHelper = VideoImageRecyclerViewHelper(snapHelper, { force ->
            scrollToTab(force)
        }) {
            //暂停播放
            mAdapter?.onPause(false)
        }
        binding.videoImgRecycler.addOnScrollListener(videoImageRecyclerViewHelper)
        // Must run after the adapter is attached, because startPlay schedules checkNet on the
        // adapter.
        startPlay()
    }

    /**
     * Can run more than once, from initViews and from the carDetailEvent observer after a city
     * change. Its two lambdas resume and pause the clue view.
     */
    private fun initBottomView() {
        val bottomViewManager = BottomViewManager(
            this,
            this::goLogin,
            arrayOf(
                "a0010023400000100000",
                "a0010023400000100001",
                "a0010023400000100002",
                "a0010023400000100003",
                "a0010023400000100009"
            ),
            44, {
                mCallPhoneView?.start()
            }) {
            mCallPhoneView?.pause()
        }
        // The previous bottom bar's root is removed before the new one is added, so a rebuild
        // never stacks two bars.
        mBottomView?.let { binding.bottomLayout.removeView(it.getRootView()) }
        binding.bottomLayout.addView(bottomViewManager.getRootView())
        mBottomView = bottomViewManager
        bottomViewManager.setMBottomClickListener {
            viewModel.isClickBottom = true
        }
        mBottomView?.setMVideoOrImageStr(BIG_IMG_LABEL)
        // Seeks made on the bottom bar's progress are forwarded to the cover video view as a
        // finished drag.
        mBottomView?.setMSeekToPositionListener {
            mAdapter?.run { mCoverVideoView?.onStopTrackingTouch(it) }
        }
        mData?.run {
            mBottomView?.setModelData(BottomViewModel(this, 234))
        }
        mBottomView?.setBottomImage()
    }

    /**
     * Runs when workOrderStoreStatus emits 7. A CallPhoneView is built in flClue: its first lambda
     * shows the popup unless the page is paused, and its second maps the popup's buttonType to an
     * action and an event id, then tracks the click.
     */
    private fun initClueView() {
        if (canShowClueDialog()) {
            mData?.also {
                val intent = CallPhoneView(this, binding.flClue, {
                    if (!isPause) {
                        mCallPhoneView?.addCallPhoneView("234_${it.UcarID}")
                        YCAnalysisManager.instance.trackExposureWithDefaults(
                            mCallPhoneView, 234, cpos = "15秒弹窗",
                            event = mData?.UcarID?.toString(), dealerId = mData?.storeId
                        )
                    }
                }) { view, detailsPopupInfo ->
                    val thirdEid = when (detailsPopupInfo.buttonType) {
                        1 -> {
                            // 打电话
                            mBottomView?.onCallClick("a0010004400001400003")
                            "a0010004400001400003"
                        }
                        2 -> {
                            // 预约看车
                            mBottomView?.onAppointClick(
                                eventId = "a0010004400001400001"
                            )
                            "a0010004400001400001"
                        }
                        3 -> {
                            // 去聊一聊
                            onChatClick("a0010004400001400001")
                            "a0010004400001400001"
                        }
                        else -> {
                            viewModel.currentCluePopupInfo = detailsPopupInfo
                            if (LoginManager.isLoggedIn()) {
                                viewModel.addFriendUrl(this,
                                    viewModel.currentCluePopupInfo?.saleId, "",
                                    "a0010004400001400004",
                                    mData?.UcarID?.toString(),
                                    mData?.deliveryStoreId)
                            } else {
                                goLogin(100012)
                            }
                            "a0010004400001400004"
                        }
                    }
                    YCAnalysisManager.instance.trackClickWithDefaults(view,
                        thirdEid,
                        ucarId = it.UcarID.toString(),
                        pageId = 234)
                }
                intent.setModelData(CallPhoneViewModel(mData?.cluePopupInfo))
                intent.start()
                mCallPhoneView = intent
            }
        }
    }

    /**
     * The order matters. The video entry must be added before the images so it sits at index 0,
     * initTitle needs hasVideo, and initImageTab may change mSelectPosition. Clearing the lists
     * first lets a repeated carDetailEvent rebuild from scratch.
     */
    private fun initDatas() {
        mCategorys.clear()
        mVideoCategoryList.clear()
        mVideoImages.clear()
        initVideoEntity()
        initImageTab()
        initTitle()
        refreshCheckReport(true)
        if (!hasVideo) {
            setMoreInfoCallView()
        }
    }

    /**
     * Builds the image entries and category tabs. It mutates mData.CarImage in place: it drops one
     * image when VR photos exist and drops a leading video-flagged image.
     */
    private fun initImageTab() {
        val itemType = if ("1" == mGroupType) {
            "外观"
        } else if ("2" == mGroupType) {
            "内饰"
        } else {
            null
        }
        var initSelectPosition = -1
        val mData = mData ?: return
        // When VR photos exist, one image is removed: the last one if there is exactly one VR
        // photo, otherwise the first.
        if (!mData.vrPhotos.isNullOrEmpty() && !mData.CarImage.isNullOrEmpty()) {
            if (mData.vrPhotos?.size == 1) {
                // 只有一张VR图时去掉列表最后一张图片
                mData.CarImage?.let { it.removeAt(it.lastIndex) }
            } else {
                // 否则去掉列表第一张图片
                mData.CarImage?.removeAt(0)
            }
        }
        val itemModelHashMap = HashMap<String, MutableList<ItemModel>>()
        var currentCount = 0
        var itemModel: ItemModel?

        // 图片顺序需要与mVideoImages的顺序对应
        if (!mData.CarImage.isNullOrEmpty()) {
            // A leading image flagged isVideo is dropped so the pager does not show it alongside
            // the separate video entry.
            val item = mData.CarImage?.get(0)
            if (item != null && item.isVideo) {
                mData.CarImage.removeAt(0)
            }

            var i = 0
            while (i < mData.CarImage.size) {
                val carImage = mData.CarImage[i]
                // Type 0 marks an image entry. The counter text is position over total; for
                // example, the third of 12 images reads "3/12".
                val videoImageEntity = VideoImageEntity(
                    0, carImage.SGImg, carImage.Category,
                    carImage.Description, (i + 1).toString() + "/" + (mData.CarImage?.size ?: 1),
                    0L, null, null, null, null, null
                )
                mVideoImages.add(videoImageEntity)
                // The first image whose category matches the requested group becomes the opening
                // page. Its index is taken in mVideoImages, so it already includes the video
                // offset.
                if (itemType != null && carImage.Category == itemType && initSelectPosition == -1) {
                    initSelectPosition = mVideoImages.size - 1
                }
                // Images without a category stay in the pager but get no tab.
                if (carImage.Category.isNullOrEmpty()) {
                    i++
                    continue
                }
                // The map groups image entries by category, while mCategorys keeps one model per
                // category in first-seen order.
                if (!itemModelHashMap.containsKey(carImage.Category)) {
                    itemModel = ItemModel(carImage.Category)
                    val mutableList: MutableList<ItemModel> = ArrayList<ItemModel>()
                    mutableList.add(itemModel)
                    itemModelHashMap[carImage.Category] = mutableList
                    mCategorys.add(itemModel)
                } else {
                    itemModel = ItemModel(carImage.Category)
                    itemModelHashMap[carImage.Category]?.add(itemModel)
                }
                i++
            }
        }
        // 每个类别记录图片数量与在列表中的起止位置
        for (i in itemModelHashMap.keys.indices) {
            itemModel = mCategorys[i]
            val size = itemModelHashMap[itemModel.id]?.size ?: 0
            itemModel.setLabel("(" + size + ")")
            itemModel.count = currentCount
            currentCount += size
            itemModel.setIndex(currentCount)
        }
        if (initSelectPosition != -1) {
            mSelectPosition = initSelectPosition
        }
    }

    /**
     * Builds the top switch: video first and checked when a video exists, otherwise a single
     * checked image entry. The description panel is shown only in the image-only case.
     */
    private fun initTitle() {
        mVideoImageTitleAdapter = VideoImageTitleAdapter()
        binding.rvTitle.adapter = mVideoImageTitleAdapter
        binding.rvTitle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if (hasVideo) {
            titles.add(VITitle("视频讲解", true, VIDEO_LABEL))
            titles.add(VITitle("图片", false, BIG_IMG_LABEL))
            mCurrentType = VIDEO_LABEL
        } else {
            binding.svDes.show()
            titles.add(VITitle("图片", true, BIG_IMG_LABEL))
            mCurrentType = BIG_IMG_LABEL
        }
        mVideoImageTitleAdapter?.setList(titles)
        // A tap checks only the tapped entry. Images switches the tab bar to categories and jumps
        // to the first image (index 1 with a video, 0 without); video switches to part tabs and
        // index 0.
        mVideoImageTitleAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mVideoImageTitleAdapter != null) {
                for (item in mVideoImageTitleAdapter!!.data) {
                    item.setChecked(false)
                }
            }
            val vitle = adapter.getItem(position) as VITitle
            vitle.setChecked(true)
            if (vitle.type == BIG_IMG_LABEL) {
                if (!mCategorys.isEmpty()) {
                    binding.videoImgTabLayout.setTitleLabels(mCategorys)
                }
                // scrollToTab runs before the pager scrolls, so mCurrentType is already updated
                // when showHideMoreCall reads it below.
                scrollToTab(if (hasVideo) 1 else 0)
                binding.videoImgRecycler.scrollToPosition(if (hasVideo) 1 else 0)


                YCAnalysisManager.instance.trackClickWithDefaults(view,
                    "a0010023400000000000",
                    if (hasVideo) 1 else 0,
                    BIG_IMG_LABEL,
                    YCAnalysisManager.instance.buildInfoJsonWithDefaults(BIG_IMG_LABEL))
            } else {
                if (!mVideoCategoryList.isEmpty()) {
                    binding.videoImgTabLayout.setTitleLabels(mVideoCategoryList)
                }
                scrollToTab(0)
                binding.videoImgRecycler.scrollToPosition(0)

                YCAnalysisManager.instance.trackClickWithDefaults(view,
                    "a0010023400000000001",
                    0,
                    VIDEO_LABEL,
                    YCAnalysisManager.instance.buildInfoJsonWithDefaults(VIDEO_LABEL))
            }
            showHideMoreCall()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The video entry uses type 1 and carries the start offset, duration and first frame. partInfo
     * asks for the video parts, which come back through videoPartEvent into buildVideoTab.
     */
    private fun initVideoEntity() {
        val mData = mData
        val videoData = mData?.Video
        if (videoData != null) {
            viewModel.partInfo(mData.UnifiedNumber)
            val videoImageEntity = VideoImageEntity(
                1,
                videoData.url, VIDEO_LABEL, null, null,
                mPlayPosition, videoData.duration, videoData.firstFrameUrl,
                mData.UcarID.toString(), mData.storeId, videoData.explanation
            )
            mVideoImages.add(videoImageEntity)
            hasVideo = true
        }
    }


    /**
     * Sizes the status-bar spacer and registers for EventBus, which is unregistered in onDestroy.
     * With Data already present the views are built now; otherwise the details are fetched by car
     * id and arrive through carDetailEvent.
     */
    override fun initData() {
        super.initData()
        val statusViewLayoutParams = binding.videoStatusView.layoutParams
        statusViewLayoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        binding.videoStatusView.layoutParams = statusViewLayoutParams
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        EventBus.getDefault().register(this)
        ActivityStack.getInstance().addSecondaryActivity(this)
        if (mData == null) {
            if (mCarId.isNullOrEmpty()) {
                finish()
                return
            }
            viewModel.getNetCarDetailByCity(mCarId, BuyCarCity.getBuyCarCityId(), "", true)
        } else {
            initViews()
        }
    }

    /**
     * The order matters: the bottom bar comes first, then data, then the adapter (which needs
     * mVideoImages), then the opening page (which needs the adapter), then the tab click handling.
     */
    private fun initViews() {
        initBottomView()
        initDatas()
        initAdapter()
        setJumpImage()
        initTabLayout()
        viewModel.queryPraiseBean(mData?.Video?.videoId)
        viewModel.getWorkOrderStoreIds()
    }

    /**
     * Reads every launch extra. Data arrives as a Serializable and is null if the extra is absent
     * or of another type.
     */
    override fun initParam() {
        super.initParam()
        mData =
            intent.getSerializableExtra(KEY_CAR_DETAIL) as? Data
        mCarId = intent.getStringExtra(KEY_CAR_ID)
        mGroupType = intent.getStringExtra(KEY_GROUP_TYPE)
        mType = intent.getIntExtra(KEY_PAGE_TYPE, 0)
        mSelectPosition = intent.getIntExtra(SELECTED_POS, 0)
        // 视频播放位置
        mPlayPosition = intent.getLongExtra(KEY_PLAY_POSITION, 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // After a praise login (isClickPraise), an already-liked state is just redrawn; otherwise
        // doClickPraise(false) marks it liked and adds one. Without a click, the refresh is
        // deferred until the cover video view exists, and shouldUpdatePraise applies it later from
        // scrollToTab.
        viewModel.praiseEvent.observe(this) { praiseBean ->
            if (isClickPraise) {
                if (praiseBean.like == true) {
                    mAdapter?.refreshPraiseView(praiseBean)
                } else {
                    doClickPraise(false)
                }
            } else {
                if (mAdapter?.mCoverVideoView == null) {
                    // 实时更新点赞信息
                    viewModel.shouldUpdatePraise = true
                } else {
                    mAdapter?.refreshPraiseView(praiseBean)
                }
            }
        }
        // Share info fetched on demand by the share button is dispatched as soon as it arrives.
        viewModel?.shareInfoEvent?.observe(this) {
            ShareManager.getInstance().setCancelable(false)
            ShareUtils.shareActions.shareDispatch(this, it, 1, 44, mData)
        }

        viewModel?.videoPartEvent?.observe(this) { videoParts ->
            buildVideoTab(videoParts)
        }
        // With an appointment status, resultCode "0" opens the appointment screen; any other code
        // shows the server message or a fallback toast. Any other status asks for a live call
        // instead.
        viewModel.viewCarCheckStatus.observe(this) { it ->
            if (mData?.watchCarStatus == WatchCarStatus.APPOINTMENT.value.toString()) {
                if ("0" == it.resultCode) {
                    showViewCarAppointmentDialog()
                } else {
                    ToastUtils.showToast(it.resultMsg ?: "您已预约成功，无需重复预约！")
                }
                dismissDialog()
            } else {
                viewModel.liveCall(mData?.UcarID?.toString(), mData?.deliveryStoreId)
            }
        }

        // A liveType of "1" opens the ready or online live screen, depending on the watch status;
        // any other liveType opens the sales-contact dialog.
        viewModel.liveCallStatus.observe(this) { liveCallEntity ->
            if ("1" == liveCallEntity.liveType) {
                val status = mData?.watchCarStatus?.toIntOrNull()
                if (status == WatchCarStatus.ONLINE.value) {
                    LiveReadyActivity.start(this, liveCallEntity)
                } else if (status == WatchCarStatus.LIVING.value) {
                    LiveOnLineActivity.start(this, liveCallEntity)
                }
            } else {
                // 经纪人
                showAddSaleDialog(liveCallEntity)
            }
        }
        // 7 builds the clue view, and 8 continues the post-login clue flow with the user id
        // appended to the popup's skipUrl; any other value only shows a toast.
        viewModel.workOrderStoreStatus.observe(this, {
            if (it == 7) {
                initClueView()
            } else if (it == 8) {
                viewModel.leadsForBuyCar(
                    this, mData?.UcarID?.toString(), "${viewModel.currentCluePopupInfo?.skipUrl}&userId=${PrefsStore.getUserId()}", viewModel.currentCluePopupInfo?.saleId,
                    "a0010004400001400004", mData?.deliveryStoreId
                )
            } else {
                ToastUtils.showToast("您已经有跟进销售")
            }
        })
        // A full build runs only when both the group type and the car id came from the intent;
        // otherwise only the bottom bar is rebuilt around the new Data, as after a city change.
        viewModel.carDetailEvent.observe(this) {
            mData = it
            if (mGroupType != null && mCarId != null) {
                initViews()
            } else {
                initBottomView()
            }
        }
    }

    @Subscribe
    fun loginEvent(event: Message) {
        // what 1 is a login result, handled only if it names this page ("234") and its time
        // matches requestLoginTime. what 113 with arg1 234 resumes the clue view on arg2 0 and
        // pauses it otherwise. what 1023401 carries CityOptions JSON that updates the delivery
        // fields and refetches details.
        when {
            event.what == 1 -> if (event.obj is MessageBean) {
                val messageBean =
                    event.obj as MessageBean
                if (messageBean.pidNum == registerPageUrl() && viewModel.requestLoginTime == messageBean.time) {
                    when (event.arg1) {
                        1001 -> {
                            // 视频点赞
                            isClickPraise = true
                            viewModel.queryPraiseBean(mData?.Video?.videoId)
                        }
                        GO_LOGIN_BY_LIVE_CAR -> {
                            // 大图 立即看车
                            goLookCar()
                        }
                        100012 -> {
                            // 线索弹窗
                            viewModel.getWorkOrderStoreIds(8)
                        }
                        else -> {
                            // Login codes not handled here go to the bottom bar, which started
                            // those logins through goLogin.
                            mBottomView?.onActivityResult(event.arg1)
                        }
                    }
                }
            }
            event.what == 113 -> {
                if (234 == (event.arg1)) {
                    if (0 == (event.arg2)) {
                        mCallPhoneView?.start()
                    } else {
                        mCallPhoneView?.pause()
                    }
                }
            }
            event.what == 2 -> {
            }
            event.what == 1023401 && event.obj is String -> {
                val cityOptions = Gson().fromJson(event.obj as String, CityOptions::class.java)
                mData?.deliveryCityId = cityOptions.cityAreaId
                mData?.deliveryStoreId = cityOptions.deliverStoreId
                viewModel.getNetCarDetailByCity(
                    mData?.UcarID?.toString(),
                    cityOptions.cityAreaId,
                    cityOptions.deliverStoreId
                )
            }
        }
    }

    /**
     * Close finishes the page. The report button opens a web page only when a report URL exists.
     * The share button fetches share info first if none is cached; the shareInfoEvent observer
     * then dispatches it.
     */
    override fun onClick() {
        super.onClick()
        binding.imgClose.onClick {
            finish()
        }
        binding.tvReport.onClick {
            YCAnalysisManager.instance
                .trackClickWithDefaults(it, "a0010023400000000002", 0)
            if (!(mData?.CheckReport?.reportUrl.isNullOrEmpty())) {
                WebContainerActivity.start(
                    this,
                    mData?.CheckReport?.reportUrl.toString(),
                    568,
                    data = mData
                )
            }
        }
        binding.reportTitleShare.onClick {
            val shareInfoModelData = viewModel?.shareInfoEvent?.value
            if (shareInfoModelData == null) {
                viewModel?.getShareInfo(
                    mData?.UcarID.toString(), mData?.deliveryStoreId
                )
            } else {
                ShareManager.getInstance().setCancelable(false)
                ShareUtils.shareActions.shareDispatch(this, viewModel?.shareInfoEvent?.value, 1, 44, mData)
            }
        }
    }

    /**
     * Adapter, network observer and receiver teardown mirrors startPlay, which registers them only
     * when a video exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mData?.Video != null) {
            mAdapter?.onDestory()
            mNetWorkStateChangeReceiver.removeObserver(mNetChangeStateObserver)
            mNetWorkStateChangeReceiver.unregister(this)
        }
        compositeDisposable.dispose()
    }

    /**
     * checkPraise runs before super.onPause, using the current video id. The player is paused
     * unless the image pages are showing.
     */
    override fun onPause() {
        viewModel.checkPraise(mData?.Video?.videoId)
        super.onPause()
        if (mCurrentType != BIG_IMG_LABEL) {
            mAdapter?.onPause()
        }
        mCallPhoneView?.pause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        mAdapter?.onResume()
        mCallPhoneView?.start()
    }

    /**
     * Losing window focus pauses the video and regaining it resumes it, but only while the video
     * page is current.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (mCurrentType == VIDEO_LABEL) {
            if (!hasFocus) {
                mAdapter?.onPause()
            } else {
                mAdapter?.onResume()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_image_new
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Compared with MessageBean.pidNum in loginEvent, so only login results for this page are
     * handled here.
     */
    override fun registerPageUrl(): String {
        return "234"
    }

    override fun registerPageProperties(): Map<String, Any?> {
        val map: MutableMap<String, Any?> =
            AnalyticsParams.buildParamsByPageId(234).also {
                it["ucar_id"] = mData?.UcarID
                it["buss_id"] = "cyderix"
                it["dealer_id"] = mData?.storeId ?: ""
            }
        return map
    }

    /**
     * A logged-in chat closes any open clue dialog before the bottom bar handles the chat.
     */
    private fun onChatClick(thirdEid: String) {
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.dismiss()
        }
        mBottomView?.onChatClick(thirdEid)
    }

    /**
     * Upright: the bar is 66dp and the spacer is status-bar height. Rotated: the bar is 80dp with
     * a 10dp spacer while the chrome is shown, and hidden otherwise.
     */
    private fun refreshBottomLayout() {
        if (viewModel.mOrientation == 0) {
            var params = binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
            params.height = dpToPx(66)
            binding.bottomLayout.layoutParams = params
            params = binding.videoStatusView.layoutParams as ConstraintLayout.LayoutParams
            params.height = StatusBarUtils.getStatusBarHeight(this)
            binding.videoStatusView.layoutParams = params
            binding.bottomLayout.show()
        } else {
            if (isShowDes) {
                binding.bottomLayout.show()
                var params = binding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(80)
                binding.bottomLayout.layoutParams = params
                params = binding.videoStatusView.layoutParams as ConstraintLayout.LayoutParams
                params.height = dpToPx(10)
                binding.videoStatusView.layoutParams = params
                mBottomView?.setCurrentTimeUI()
            } else {
                binding.bottomLayout.hide()
            }
        }
    }

    /**
     * The report button needs both a report URL and a true flag; showHideTop passes the chrome
     * state here, so hiding the chrome also hides it.
     */
    private fun refreshCheckReport(isLoginSuccess: Boolean) {
        if (!(mData?.CheckReport?.reportUrl.isNullOrEmpty()) && isLoginSuccess) {
            binding.tvReport.show()
        } else {
            binding.tvReport.hide()
        }
    }

    /**
     * 刷新横竖屏切换UI
     */
    private fun refreshUIbyOrientation() {
        // A running playback is recorded as stopped before rotating; then every
        // orientation-dependent layout method runs and all pages are redrawn.
        if (GSYVideoManager.instance().isPlaying) {
            mAdapter?.recordStopPlayEvent()
        }
        val isDirectVideo = viewModel.mOrientation == 1
        mAdapter?.rotateScreen(isDirectVideo)
        mBottomView?.showHideVideoProgress(isDirectVideo, canShowBottomVideoProgress())
        refreshBottomLayout()
        setImgTabLayoutParams()
        showHideMoreCall()
        showHideDes()
        setTitleLayoutParams()
        updateCallPhoneViewLayout()
        changeVideoTipUi()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The bottom bar's video progress is offered only when a video exists and the video page is
     * current.
     */
    private fun canShowBottomVideoProgress(): Boolean {
        return hasVideo && mCurrentType == VIDEO_LABEL
    }

    /**
     * 点击tab滑动到指定位置
     *
     * @param index        在mVideoImages 中的索引位置
     * @param isOnlyScroll 仅仅滚动  不刷新底部
     */
    private fun scrollToTab(index: Int, isOnlyScroll: Boolean = false) {
        // With a video, index 0 is video mode and any other index is image mode; without one,
        // every index, 0 included, is image mode. The index must be within mVideoImages, because
        // the image branch reads that entry.
        viewModel.currentImageIndex = index
        mCurrentType = if (index == 0 && hasVideo) VIDEO_LABEL else BIG_IMG_LABEL
        if (mCurrentType == VIDEO_LABEL) {
            mAdapter?.onResume()
            /** 恢复视频播放动作 */
            if (isCheckNet) {
                mAdapter?.checkNet(false)
                isCheckNet = false
            }
            val isDirectVideo = viewModel.mOrientation == 1
            mAdapter?.mCoverVideoView?.refreshUIbyRotateScreen(isDirectVideo)
            binding.flMoreCall.hide()
            shouldUpdatePraise()
            mBottomView?.setMVideoOrImageStr(VIDEO_LABEL)
            showHideTop(true)
            mBottomView?.hideProgress(viewModel.mOrientation == 1)
            if (viewModel.mOrientation == 0) {
                binding.bottomLayout.show()
            }
            binding.videoImgTabLayout.setTitleLabels(mVideoCategoryList, mCurrentVideoTab)
            binding.svDes.hide()
        } else {
            // Index 0 without a video never pauses, and isOnlyScroll (used when aligning the
            // opening page) skips the pause too.
            if (index != 0) {
                if (!isOnlyScroll) {
                    mAdapter?.onPause()
                }
            }
            mBottomView?.setMVideoOrImageStr(BIG_IMG_LABEL)
            mBottomView?.hideProgress(false)
            mVideoImageTitleAdapter?.notifyDataSetChanged()
            // Index 1 is the first image when a video exists, so coming from the video page puts
            // the category tabs back.
            if (index == 1) {
                binding.videoImgTabLayout.setTitleLabels(mCategorys)
            }
            val videoImageEntity = mVideoImages[index]
            val tabIndex: Int = binding.videoImgTabLayout.getmCurrTabIndex()
            // The tab is moved only when the current tab's category differs from the page's title;
            // the description text then follows the new category. tabIndex must be a valid index
            // into mCategorys.
            if (tabIndex >= 0 && videoImageEntity.title != mCategorys[tabIndex].id) {
                for (i in mCategorys.indices) {
                    val category = mCategorys[i]
                    if (category.id == videoImageEntity.title) {
                        binding.videoImgTabLayout.scrollToTab(i)
                        setTvVideoDes(videoImageEntity.title ?: "")
                        break
                    }
                }
            }
            showHideMoreCall()
            showHideDes()
        }
        // Index 0 checks the first title. Other indexes check the second title, or the first when
        // only one exists.
        if (titles.size > 0) {
            for (vt in titles) {
                vt.setChecked(false)
                if (index == 0) {
                    titles[0].setChecked(true)
                } else {
                    if (titles.size > 1) {
                        titles[1].setChecked(true)
                    } else {
                        titles[0].setChecked(true)
                    }
                }
            }
        }
        mVideoImageTitleAdapter?.notifyDataSetChanged()
        setImgTabLayoutParams()
        setTitleLayoutParams()
        changeVideoTipUi()
        refreshBottomLayout()
    }

    /**
     * Upright, the tab bar is pinned to the top: below the image plus 170dp on image pages, or
     * 450dp or 420dp on the video page depending on whether an explanation exists. Rotated, it is
     * pinned to the bottom with a 30dp or 60dp margin. In ConstraintLayout params, 0 means the
     * parent and -1 means unset.
     */
    private fun setImgTabLayoutParams() {
        binding.videoImgTabLayout.setVisible(isShowDes)
        var params: ConstraintLayout.LayoutParams
        // 需要动态设置top到图片 的间距 在竖屏情况下
        if (viewModel.mOrientation == 0) {
            params = binding.videoImgTabLayout.layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = 0
            params.topToTop = 0
            params.bottomToBottom = -1
            val topMargin =
                if (mCurrentType == BIG_IMG_LABEL) {
                    (mAdapter?.imageH ?: 0) + dpToPx(150) + dpToPx(20)
                } else {
                    if (!TextUtils.isEmpty(mData?.Video?.explanation)) {
                        dpToPx(450)
                    } else {
                        dpToPx(420)
                    }
                }
            params.topMargin = topMargin
            params.height = dpToPx(44)
            params.width = 0
            params.leftMargin = 0
            binding.videoImgTabLayout.layoutParams = params
        } else {
            params = binding.videoImgTabLayout.layoutParams as ConstraintLayout.LayoutParams
            params.leftToLeft = 0
            params.bottomToBottom = 0
            params.topToTop = -1
            params.bottomMargin = if (mCurrentType == BIG_IMG_LABEL) dpToPx(30) else dpToPx(60)
            params.height = dpToPx(44)
            params.leftMargin = dpToPx(22)
            binding.videoImgTabLayout.layoutParams = params
        }
    }

    /**
     * 跳到指定图片
     */
    private fun setJumpImage() {
        if (mSelectPosition < 0) {
            mSelectPosition = 0
        }
        if (mSelectPosition >= mVideoImages.size) {
            mSelectPosition = mVideoImages.size - 1
        }
        binding.videoImgTabLayout.setTitleLabels(mCategorys, getCurrentTab(mSelectPosition))
        if (mSelectPosition != 0 && !hasVideo) {
            binding.videoImgRecycler.scrollToPosition(mSelectPosition)
            scrollToTab(mSelectPosition, true)
        }
    }

    /**
     * Does nothing unless carStatus is "1". The card view is created once and reused, and it is
     * given the image index relative to the images (one less when a video exists).
     */
    private fun setMoreInfoCallView() {
        if ("1" != mData?.carStatus) {
            return
        }
        if (mMoreInfoCallView == null) {
            val moreInfoCallView =
                MoreInfoCallView(this) {
                    if (LoginManager.isLoggedIn()) {
                        goLookCar()
                    } else {
                        goLogin(GO_LOGIN_BY_LIVE_CAR)
                    }
                }
            binding.flMoreCall.removeAllViews()
            binding.flMoreCall.addView(
                moreInfoCallView.getRootView(),
                FrameLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            )
            mMoreInfoCallView = moreInfoCallView
        }
        mMoreInfoCallView?.setModelData(
            MoreInfoCallViewModel(
                if (hasVideo) viewModel.currentImageIndex - 1 else viewModel.currentImageIndex,
                mData?.imageWatchCarInfo
            )
        )
        setMoreInfoLayoutParams()
        binding.flMoreCall.show()
    }

    private fun setMoreInfoLayoutParams() {
        // The clone copies the root's current constraints, so clearing and reconnecting only this
        // view leaves the others as they are. Upright the card spans the width; rotated it hugs
        // the end; both sit above the bottom bar.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.videoImageRoot)
        constraintSet.clear(R.id.fl_more_call)
        if (viewModel.mOrientation == 0) {
            constraintSet.connect(R.id.fl_more_call, ConstraintSet.START, 0, ConstraintSet.START)
            constraintSet.connect(R.id.fl_more_call, ConstraintSet.END, 0, ConstraintSet.END)
            constraintSet.connect(R.id.fl_more_call, ConstraintSet.BOTTOM, R.id.bottom_layout, ConstraintSet.TOP)
        } else {
            constraintSet.connect(R.id.fl_more_call, ConstraintSet.END, 0, ConstraintSet.END)
            constraintSet.connect(R.id.fl_more_call, ConstraintSet.BOTTOM, R.id.bottom_layout, ConstraintSet.TOP)
        }
        constraintSet.applyTo(binding.videoImageRoot)
        val constraintLayout = binding.flMoreCall.layoutParams as ConstraintLayout.LayoutParams
        // Upright the card matches the parent width with 15dp side padding; rotated it is 345dp
        // wide with 30dp end padding.
        if (viewModel.mOrientation == 0) {
            constraintLayout.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            binding.flMoreCall.setPadding(dpToPx(15), 0, dpToPx(15), 0)
        } else {
            constraintLayout.width = dpToPx(345)
            binding.flMoreCall.setPadding(dpToPx(15), 0, dpToPx(30), 0)
        }
        binding.flMoreCall.layoutParams = constraintLayout
    }

    /**
     * 设置标题栏
     */
    private fun setTitleLayoutParams() {
        // While the chrome is shown, the title list is anchored beside the close button when
        // upright, or centred across the top when rotated. Close and share margins widen in the
        // rotated layout either way.
        if (isShowDes) {
            binding.rvTitle.show()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.videoImageRoot)
            constraintSet.clear(R.id.rvTitle)
            if (viewModel.mOrientation == 0) {
                constraintSet.connect(R.id.rvTitle, ConstraintSet.TOP, binding.imgClose.id, ConstraintSet.TOP)
                constraintSet.connect(R.id.rvTitle, ConstraintSet.START, binding.imgClose.id, ConstraintSet.END)
            } else {
                constraintSet.connect(R.id.rvTitle, ConstraintSet.TOP, binding.imgClose.id, ConstraintSet.TOP)
                constraintSet.connect(R.id.rvTitle, ConstraintSet.START, 0, ConstraintSet.START)
                constraintSet.connect(R.id.rvTitle, ConstraintSet.END, 0, ConstraintSet.END)
            }
            constraintSet.applyTo(binding.videoImageRoot)
            val layoutParams = binding.rvTitle.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            binding.rvTitle.layoutParams = layoutParams
        } else {
            binding.rvTitle.hide()
        }
        var layoutParams = binding.imgClose.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.leftMargin = if (viewModel.mOrientation == 0) dpToPx(15) else dpToPx(25)
        binding.imgClose.layoutParams = layoutParams
        layoutParams = binding.reportTitleShare.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.rightToRight = 0
        layoutParams.rightMargin = if (viewModel.mOrientation == 0) dpToPx(15) else dpToPx(30)
        binding.reportTitleShare.layoutParams = layoutParams
    }

    /**
     * 动态显示当前类别下的综述文字
     *
     * @param type 当前类别
     */
    private fun setTvVideoDes(type: String) {
        // Takes the text of the last video part whose imageTitle equals the category; with no
        // parts or no match, the text is cleared.
        var visible = false
        val videoParts = viewModel?.videoPartEvent?.value
        if (videoParts != null) {
            for (videoPart in videoParts) {
                if (videoPart.imageTitle == type) {
                    binding.tvVideoDes.text = videoPart.videoText
                    visible = true
                }
            }
        }
        if (!visible) {
            binding.tvVideoDes.text = ""
        }
    }

    /**
     * 显示或者隐藏综述文字
     */
    private fun showHideDes() {
        // The description panel shows only upright, with the chrome visible and on an image page.
        if (isShowDes && viewModel.mOrientation == 0 && mCurrentType == BIG_IMG_LABEL) {
            binding.svDes.show()
        } else {
            binding.svDes.hide()
        }
    }

    /**
     * 显示或者隐藏继续操作对话
     */
    private fun showHideMoreCall() {
        // The more-info card follows the same rule as the description, but in either orientation;
        // setMoreInfoCallView still applies its own carStatus check.
        if (isShowDes && mCurrentType == BIG_IMG_LABEL) {
            setMoreInfoCallView()
        } else {
            binding.flMoreCall.hide()
        }
    }

    /**
     * 显示/隐藏上下三条内容
     *
     * @param isShow 是否显示
     */
    private fun showHideTop(isShow: Boolean) {
        // When hidden, the title list becomes INVISIBLE rather than GONE, so its space is kept.
        // Upright, the bottom bar always stays visible.
        if (isShow) {
            binding.titleGroup.show()
            binding.rvTitle.show()
        } else {
            binding.titleGroup.hide()
            binding.rvTitle.setVisibility(View.INVISIBLE)
        }
        if (viewModel.mOrientation == 1) {
            binding.bottomLayout.setVisible(isShow)
        } else {
            binding.bottomLayout.show()
        }
        refreshCheckReport(isShow)

        // 显示不同状态的adapterItem
        binding.videoImgRecycler.post {
            mAdapter?.showDesc = isShow
            val extraHeight = if (mData?.Video != null) 1 else 0
            mAdapter?.notifyItemRangeChanged(
                extraHeight,
                (mAdapter?.itemCount ?: 1) - extraHeight
            )
        }
    }

    private fun showViewCarAppointmentDialog() {
        // 看车直播信息
        val uCarId = mData?.UcarID?.toString()
        // Only "1", "2" and "3" map to named states; any other value, including null, is passed as
        // "NONE".
        var watchCarStatus = when (mData?.watchCarStatus) {
            "1" -> "ONLINE"
            "2" -> "APPOINTMENT"
            "3" -> "LIVING"
            else -> "NONE"
        }
        OnLineAppointmentActivity.start(
            this,
            uCarId,
            watchCarStatus,
            mData?.deliveryStoreId,
            mData?.storeId
        )
    }


    /**
     * The dialog is full screen and cannot be cancelled; its button adds the sales contact and
     * tracks the click with the given event id.
     */
    private fun showAddSaleDialog(liveCallEntity: LiveCallEntity?) {
        val videoExpertDialog = VideoExpertDialog(this, liveCallEntity?.saleAvatar, { view, eventId ->
            viewModel.addFriendUrl(this, liveCallEntity?.saleId, "", eventId, liveCallEntity?.ucarId, mData?.deliveryStoreId)
            YCAnalysisManager.instance.trackClickWithDefaults(view,
                eventId,
                ucarId = liveCallEntity?.ucarId, dealerId = liveCallEntity?.storeId)
        })
        DialogBuilder.PopupBuilder(this).setFullScreen(true).setCancelable(false)
            .setContentView(videoExpertDialog).show()
    }

    /**
     * 注册网络监听并开始播放车辆视频
     */
    private fun startPlay() {
        // Only listings with a video register for network changes. Opening on index 0 runs the
        // adapter's network check 300ms after posting, and isCheckNet is set in either case.
        if (mData?.Video != null) {
            mNetWorkStateChangeReceiver.register(this)
            mNetWorkStateChangeReceiver.addObserver(mNetChangeStateObserver)
            if (mSelectPosition == 0) {
                mBottomView?.setMVideoOrImageStr(VIDEO_LABEL)
                binding.videoImgRecycler.postDelayed({ mAdapter?.checkNet(true) }, 300)
            }
            isCheckNet = true
        }
    }

    private fun stopFloatService() {
        stopService(Intent(this, FloatingViewService::class.java))
    }

    /**
     * On connect with no check pending, the video is re-checked when tab 0 is current; otherwise a
     * check is left pending for scrollToTab. A connect while one is pending only clears it.
     * Disconnects are ignored.
     */
    private val mNetChangeStateObserver = object : NetChangeStateObserver {
        override fun onNetConnect() {
            if (!isCheckNet) {
                if (binding.videoImgTabLayout.getmCurrTabIndex() == 0) {
                    mAdapter?.checkNet(false)
                } else {
                    isCheckNet = true
                }
            } else {
                isCheckNet = false
            }
        }

        override fun onNetDisConnect() {}
    }


    private fun updateCallPhoneViewLayout() {

        val constraintLayout = binding.flClue.layoutParams as ConstraintLayout.LayoutParams
        // Upright, a width of 0 lets the constraints size the clue container; rotated, it is fixed
        // at 374dp.
        constraintLayout.width = if (viewModel.mOrientation == 0) {
            0
        } else {
            dpToPx(374)
        }
        binding.flClue.layoutParams = constraintLayout
    }

    /**
     * 动态更改屏幕方向
     */
    fun changeScreenOri(view: View) {
        // Rotates the root instead of the activity: -270 degrees with width and height swapped,
        // then shifted to stay centred. For example, a 1080x2340 root becomes 2340x1080 with
        // translation (-630, 630). The reverse branch swaps the dimensions back and clears
        // rotation and translation.
        if (viewModel.mOrientation == 0) {
            viewModel.mOrientation = 1
            val width = binding.videoImageRoot.height
            val height = binding.videoImageRoot.width

            binding.videoImageRoot.rotation = -270f
            binding.videoImageRoot.translationX = (height - width) / 2f
            binding.videoImageRoot.translationY = (width - height) / 2f
            binding.videoImageRoot.layoutParams = FrameLayout.LayoutParams(width, height)

            YCAnalysisManager.instance.trackClickWithDefaults(view,
                "a0010023400000000003",
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults("切换横屏"))
        } else {
            viewModel.mOrientation = 0

            val width = binding.videoImageRoot.height
            val height = binding.videoImageRoot.width
            binding.videoImageRoot.rotation = 0f
            binding.videoImageRoot.translationX = 0f
            binding.videoImageRoot.translationY = 0f
            binding.videoImageRoot.layoutParams = FrameLayout.LayoutParams(width, height)

            YCAnalysisManager.instance.trackClickWithDefaults(view,
                "a0010023400000000003",
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults("切换竖屏"))
        }
        refreshUIbyOrientation()
    }

    /**
     * Applies a praise refresh that the observer deferred while no cover video view existed; the
     * flag is cleared first so it is applied once.
     */
    private fun shouldUpdatePraise() {
        if (viewModel.shouldUpdatePraise) {
            viewModel.shouldUpdatePraise = false
            binding.videoImgRecycler.post { mAdapter?.refreshPraiseView(viewModel.mPraiseBean) }
        }
    }



    private fun initTabLayout() {
        // On image pages, a category's count is its start offset, so its pager page is count + 1
        // with a video; for example, count 3 goes to page 4. On the video page, the part's
        // startTime in seconds becomes milliseconds after dropping the fraction, so "12.5" becomes
        // 12000. The position must be within the parts list.
        binding.videoImgTabLayout.setOnTabClickListener { view: View, position: Int ->
            if (mCurrentType == BIG_IMG_LABEL) {
                val itemSelected: ItemModel = binding.videoImgTabLayout.getmTabDatas()[position] as ItemModel
                val count: Int = itemSelected.getCount()
                if (count >= 0) {
                    mAdapter?.onPause()
                    if (hasVideo) {
                        mBottomView?.hideProgress(false)
                    }
                    mBottomView?.setMVideoOrImageStr(BIG_IMG_LABEL)

                    YCAnalysisManager.instance.trackClickWithDefaults(view,
                        "a0010023400000300000",
                        position,
                        itemSelected.id,
                        YCAnalysisManager.instance.buildInfoJsonWithDefaults(BIG_IMG_LABEL))
                }

                setTvVideoDes(itemSelected.id)
                viewModel.currentImageIndex = if (hasVideo) count + 1 else count
                setMoreInfoCallView()

                binding.videoImgRecycler.scrollToPosition(if (hasVideo) count + 1 else count)
            } else {
                mCurrentVideoTab = position
                val videoParts: List<VideoPart>? = viewModel.videoPartEvent.value
                val startTime = videoParts?.get(position)?.startTime?.toFloat() ?: 0f

                mAdapter?.mCoverVideoView?.jumpVideoDuration(startTime.toLong() * 1000L)

                YCAnalysisManager.instance.trackClickWithDefaults(view,
                    "a0010023400000300002",
                    0,
                    viewModel.videoPartEvent.value?.get(position)?.typeName)
            }
        }
    }

    /**
     * Intent keys and mode labels. VIDEO_LABEL and BIG_IMG_LABEL also serve as entry titles and as
     * analytics values.
     */
    companion object {
        /**
         * 暴露给外部的参数KEY
         */
        const val KEY_CAR_ID = "key_car_id"
        const val KEY_GROUP_TYPE = "key_group_type"
        const val KEY_CAR_DETAIL = "key_car_detail"
        const val KEY_PAGE_TYPE = "key_page_type"
        const val KEY_PLAY_POSITION = "key_play_position"
        const val SELECTED_POS = "selected_pos"

        /**
         * 外部使用的类型，大图列表
         */
        const val TYPE_PAGE_PHOTO = 1
        const val VIDEO_LABEL = "视频"
        const val BIG_IMG_LABEL = "大图"

        /**
         * 登录返回的requestCode
         */
        const val GO_LOGIN_BY_LIVE_CAR = 1009

        /**
         * Launches with a selected index, play offset and listing Data. groupType is stored under
         * KEY_PAGE_TYPE; no car id or group-type string is set, so initData builds straight from
         * the Data passed. Nothing happens when activity is null.
         */
        fun start(
            activity: Context?,
            selectPosition: Int,
            playPosition: Long,
            buyCarInfo: Data?,
            groupType: Int,
        ) {
            activity?.let {
                val intent = Intent(it, VideoImageActivityNew::class.java)
                intent.putExtra(SELECTED_POS, selectPosition)
                intent.putExtra(KEY_CAR_DETAIL, buyCarInfo)
                intent.putExtra(KEY_PAGE_TYPE, groupType)
                intent.putExtra(KEY_PLAY_POSITION, playPosition)
                it.startActivity(intent)
            }
        }
    }

}
