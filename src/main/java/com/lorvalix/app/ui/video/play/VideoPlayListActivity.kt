/*
 * Shows a full-screen, vertically paged list of short videos and drives their playback, paging,
 * praise, favorite, WeChat contact and store-appointment flows. initParam reads the intent extras
 * into videoData, mStoreId and mPlayPosition. initData copies videoData into the view model, works
 * out paging state and calls initAdapter, which wires the ViewPager2, its page callback and the
 * adapter's click callbacks. The view model's LiveData events, observed in initViewObservable,
 * feed results back into the adapter, the list and the dialogs. Actions that need a login record
 * requestLoginTime, open the login screen and later resume through the EventBus loginEvent and
 * dealLoginResult. Per-page UI work reaches the current VideoPlayHolder through ViewPager2's inner
 * RecyclerView, and a five-second CountDownTimer restarted on each page reveals the call-up view.
 */
package com.lorvalix.app.ui.video.play

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.BaseListInfo
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.PushVideoEntity
import com.lorvalix.app.bean.VideoCarCardEntity
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.FragmentVideoPlayListBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.buy.detail.scan_image.view.ErrorTipView
import com.lorvalix.app.util.NetWorkStateChangeReceiver
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.VideoCarsDialog
import com.lorvalix.app.widget.refresh.VideoFooter
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.ui.error2.ButtonItem
import app.webcache.CacheManager
import app.prefs.PrefsStore
import analytics.AnalyticsParams
import popup.DialogBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import util.DensityUtil
import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.NotificationHelper
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import app.util3.WebNavigator
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VideoPlayListActivity : BaseActivity<FragmentVideoPlayListBinding, VideoPlayListViewModel>(),
    PageSetting {

    /**
     * Created in initAdapter, so it is null until initData reaches that point; every use goes
     * through ?. for that reason.
     */
    private var mAdapter: VideoPlayAdapter? = null

    //气泡列表弹窗
    private var mVideoCarsDialog: VideoCarsDialog? = null
    /**
     * Parsed from the VIDEO_DATA extra in initParam. When it is null, initData finishes the
     * activity before anything is registered. registerPageProperties reads this copy rather than
     * the view model's.
     */
    private var videoData: VideoData? = null
    /**
     * Built only by initErrorView on the push-video path. While it is null, addErrorView and
     * removeErrorView do nothing.
     */
    private var mErrorView: ErrorTipView? = null
    /**
     * Kept so showCollectSuccessDialog can check isShow and avoid stacking a second dialog while
     * one is still visible.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    /**
     * Notification prompt shown instead of the collect dialog when notifications are off; kept for
     * the same isShow check and so its right button can dismiss it.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null
    /**
     * Last position handed to playPosition, seeded from the entry index in initAdapter.
     */
    private var mOldPosition = 0
    /**
     * Used in onPageSelected only when the referrer end is "43". It is set when page 0 of a
     * recommend list (isFromRecommend == 1) is selected before any page change. The next selection
     * then clears it and returns early without calling playPosition or the preload check. Trace:
     * select 0 with changePageNum 0, so the flag becomes true and page 0 plays; the next selection
     * clears the flag and exits.
     */
    private var isFirstIndexPlay = false
    /**
     * Counts selections of positions above 0 under that referrer. Once it is non-zero, a return to
     * page 0 no longer arms isFirstIndexPlay.
     */
    private var changePageNum = 0

    /**
     * There is only one timer. startDownTime cancels the previous one before creating a new one,
     * so only the latest page's countdown can fire showCallUpView.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Lets the first onNetConnect callback pass without action. Later connect callbacks re-check
     * the current page's network dialog.
     */
    private var isCheckNet = true
    private var mAppointStoreDialog: AppointStoreDialog? = null

    private fun addErrorView() {
        // Most methods here open with this same guard. While changeQuickRedirect is non-null,
        // PatchProxy.proxy is asked first, and if its result isSupported the body below is
        // skipped. Methods with a return value hand back proxy.result instead. The code that
        // follows runs only when no redirect takes the call.
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9802,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // Attaches the error tip to the root at most once. The indexOfChild check matters because
        // Android's addView throws when the view already has a parent. The tip's model is then set
        // to button id 1 with its title text, so the tip stays current even if it was already
        // attached.
        mErrorView?.let {
            if (binding.videoPlayListRoot.indexOfChild(it.rootView) == -1) {
                binding.videoPlayListRoot.addView(it.rootView)
            }
            val item = ButtonItem(1,"刷新")
            item.title = "无法连接网络"
            it.setModelData(item)
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the receiver must only be touched from
     * one thread. It is reached through getMNetWorkStateChangeReceiver from initData and
     * onDestroy, both lifecycle callbacks.
     */
    private val mNetWorkStateChangeReceiverDelegate =
        lazy(LazyThreadSafetyMode.NONE) {
            NetWorkStateChangeReceiver()
        }

    /**
     * Comes from the "storeId" extra. When it is non-empty and isFromRecommend == 2, isStoreVideo
     * is true. It is also passed to every getVideoList call and to click tracking.
     */
    private var mStoreId: String? = null
    /**
     * initParam overwrites this with the "playPosition" extra, defaulting to 0. videosEvent uses
     * it once, on the first store-video page, to skip items already seen, and then resets it to 0.
     */
    private var mPlayPosition = 1

    companion object {

        // Robust hotfix redirect
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Intent key for the parcelable VideoData, written by start4 and read by initParam.
         */
        const val VIDEO_DATA = "video_data"

        /**
         * These request codes go to LoginManager.startLoginActivity and come back as message.arg1
         * in loginEvent. dealLoginResult uses them to pick which interrupted action to resume.
         */
        const val GO_LOGIN_BY_COLLECT: Int = 1001
        const val GO_LOGIN_BY_WX: Int = 1002
        const val GO_LOGIN_BY_PRAISE: Int = 1003

        const val GO_LOGIN_BY_APPOINT: Int = 1004

        /**
         * Builds the launch intent with the extras that initParam reads back. A null context makes
         * the call a no-op. msgId is stored under "msg_id", storeId under "storeId" and position
         * under "playPosition".
         */
        fun start4(
            context: Context?,
            data: VideoData?,
            msgId: String? = null,
            storeId: String? = null,
            position: Int = 0
        ) {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(
                        context,
                        data,
                        msgId,
                        storeId,
                        position
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9813,
                    arrayOf(
                        Context::class.java,
                        VideoData::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
                if (proxy.isSupported) {
                    return
                }
            }
            if (null != context) {
                val intent = Intent(context, VideoPlayListActivity::class.java)
                intent.putExtra(VIDEO_DATA, data)
                intent.putExtra("msg_id", msgId)
                intent.putExtra("storeId", storeId)
                intent.putExtra("playPosition", position)
                context.startActivity(intent)
            }
        }
    }

    private fun cacheVideo(url: String?) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    url
                ),
                this,
                changeQuickRedirect,
                false,
                9789,
                arrayOf(String::class.java),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // Null or empty URLs are ignored before the proxy cache is touched.
        if (url.isNullOrEmpty()) {
            return
        }
        // Asks the GSY proxy cache for its server and maps the URL through it. A cache listener is
        // registered only when the returned path still begins with "http".
        val proxyServer = ProxyCacheManager.getProxy(
            applicationContext,
            null
        )
        if (proxyServer != null) {
            val path: String = proxyServer.getProxyUrl(url)
            if (path.startsWith("http")) {
                proxyServer.registerCacheListener(NoOpCacheListener(), url)
            }
        }
    }

    /**
     * Pairs with showDialog. While a push-video load is in progress (isPushVideo), the inline
     * videoLoading view is reset and hidden, and the flag is cleared so later dismisses fall
     * through to the base dialog. Otherwise the base implementation handles the dismiss.
     */
    override fun dismissDialog() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9773,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        if (viewModel.isPushVideo) {
            viewModel.isPushVideo = false
            binding.videoLoading.reset()
            binding.videoLoading.hide()
        } else {
            super.dismissDialog()
        }
    }

    /**
     * Resumes whichever action sent the user to log in, chosen by the request code that loginEvent
     * passes back. Codes outside the four constants are ignored.
     */
    private fun dealLoginResult(requestCode: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    requestCode
                ),
                this,
                changeQuickRedirect,
                false,
                9777,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        when (requestCode) {
            GO_LOGIN_BY_COLLECT -> {
                //气泡列表收藏
                viewModel.mClickCarListModel?.let {
                    // Updates the dialog's favorite state for the clicked car before sending the
                    // favorite request, both based on viewModel.mClickCarListModel as saved before
                    // login.
                    mVideoCarsDialog?.refreshCollect(it)
                    viewModel.clickColloct(it)
                }
            }
            GO_LOGIN_BY_WX -> {
                //加微信
                getWxInfo()
            }
            GO_LOGIN_BY_PRAISE -> {
                // The praise view is refreshed with true before doPraise runs, using the isPraise
                // and mClickVideoInfo values stored by onVideoPraiseClick before login.
                refreshPraiseView(true)
                doPraise()
            }
            GO_LOGIN_BY_APPOINT -> {
                viewModel.mClickCarListModel?.let {
                    showAppointStoreDialog(it)
                }
            }
        }
    }


    /**
     * Acts on the video saved in mClickVideoInfo. When viewModel.isPraise is true, the like is
     * withdrawn through cancelPraise. Otherwise the video is liked with its channel type and the
     * current page's praise view is refreshed with false. Failures come back through
     * praiseErrorEvent and are undone by resetPraise.
     */
    private fun doPraise() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9795,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        if (viewModel.isPraise) {
            viewModel.cancelPraise(
                viewModel.mClickVideoInfo?.videoId,
                viewModel.mClickVideoInfo?.videoType
            )
        } else {
            viewModel.doPraise(
                viewModel.mClickVideoInfo?.videoId,
                viewModel.mClickVideoInfo?.videoType,
                viewModel.mClickVideoInfo?.channelType
            )
            refreshPraiseView(false)
        }
    }

    /**
     * Sends "2" when WeChat is installed and "1" otherwise. The reply arrives through weChatEvent
     * and is handled by goWxChat.
     */
    private fun getWxInfo() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9794,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        viewModel.getWXInfo(if (LoginManager.isWeixinInstalled(this)) "2" else "1")
    }

    /**
     * Stores the last-operation time in requestLoginTime before opening login. loginEvent only
     * resumes an action when the returned MessageBean carries the same time, so results from other
     * login requests are ignored.
     */
    private fun goLogin(requestCode: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    requestCode
                ),
                this,
                changeQuickRedirect,
                false,
                9781,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        viewModel.requestLoginTime = YCAnalysisManager.getInstance().getLastOpTime()
        LoginManager.startLoginActivity(this, requestCode)
    }

    /**
     * Two routes are tried in order. When WeChat is installed and a customer-service URL exists, a
     * WXOpenCustomerServiceChat request is sent with corpId and that URL. Otherwise, if imurl is
     * non-empty, it is opened in the web navigator. With neither, nothing happens.
     */
    private fun goWxChat(weChatInfo: VehicleDetailsModel.WeChatInfo) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    weChatInfo
                ),
                this,
                changeQuickRedirect,
                false,
                9782,
                arrayOf<Class<*>?>(VehicleDetailsModel.WeChatInfo::class.java),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        if (LoginManager.isWeixinInstalled(this)
            && !weChatInfo.weCustomerServiceUrl.isNullOrEmpty()
        ) {
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val wxCustomerService = WXOpenCustomerServiceChat.Req().apply {
                corpId = weChatInfo.corpId
                url = weChatInfo.weCustomerServiceUrl
            }
            api.sendReq(wxCustomerService)
        } else if (!weChatInfo.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(
                weChatInfo.imurl, this
            )
        }
    }

    private fun initAdapter() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9771,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // The adapter receives four callbacks in order: card click, praise click, a no-op third
        // callback, and play completion. Each callback carries its own PatchProxy guard.
        mAdapter = VideoPlayAdapter(cardClick@{ type, info ->
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf(
                            type,
                            info
                        ), this, changeQuickRedirect, false, 9814, arrayOf(
                            Int::class.javaPrimitiveType,
                            CarListModel.VideoInfo::class.java
                        ), Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@cardClick
                }
            }
            // Card type 0 is the WeChat card. Any other type opens the car list. Only the WeChat
            // path stores the clicked video, because getWxInfo and goWxChat need no video while
            // onCardMoreCarsClick reads the current page instead. The chosen click id is then
            // tracked against the back button view together with mStoreId.
            var clickId: String? = ""
            if (type == 0) {
                viewModel.mClickVideoInfo = info
                //加微信
                clickId = "a0014400200000100001"
                onCardWxClick()
            } else {
                //车源
                clickId = "a0014400200000100002"
                onCardMoreCarsClick()
            }
            YCAnalysisManager.getInstance().trackClick(
                binding.videoPlayBack,
                clickId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                mStoreId
            )
        }, praiseClick@{ isLike, info ->
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf(
                            isLike,
                            info
                        ), this, changeQuickRedirect, false, 9815, arrayOf(
                            Boolean::class.javaPrimitiveType,
                            CarListModel.VideoInfo::class.java
                        ), Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@praiseClick
                }
            }
            // Praise handling is shared with the login-resume path through onVideoPraiseClick.
            onVideoPraiseClick(isLike, info)
        }, { _, _ -> }, playComplete@{ position: Int ->
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(
                        position
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9817,
                    arrayOf(
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
                if (proxy.isSupported) {
                    return@playComplete
                }
            }
            // Auto-advance after a video ends is handled in playComplete.
            playComplete(position)
        })
        binding.videoPlayPager.apply {
            // offscreenPageLimit 1 keeps one neighbouring page bound on each side.
            // findViewHolderForAdapterPosition can only find pages that are bound.
            orientation = ViewPager2.ORIENTATION_VERTICAL
            adapter = mAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (changeQuickRedirect != null) {
                        val proxy: PatchProxyResult =
                            PatchProxy.proxy(
                                arrayOf<Any>(
                                    position
                                ),
                                this,
                                changeQuickRedirect,
                                false,
                                9818,
                                arrayOf(
                                    Int::class.javaPrimitiveType
                                ),
                                Void.TYPE
                            )
                        if (proxy.isSupported) {
                            return
                        }
                    }
                    super.onPageSelected(position)
                    // The referrer check gates the isFirstIndexPlay and changePageNum bookkeeping.
                    // Outside that referrer, every selection goes straight to playPosition.
                    if ("43" == YCAnalysisManager.getInstance().getReferrerEnd()) {
                        if (isFirstIndexPlay) {
                            isFirstIndexPlay = false
                            return
                        }
                        if (null != videoData &&
                            videoData!!.isFromRecommend == 1 && position == 0 && 0 == changePageNum
                        ) {
                            isFirstIndexPlay = true
                        }
                        if (position > 0) {
                            changePageNum++
                        }
                    }
                    playPosition(position)
                    // Starts loading the next page before the user reaches the end of the list.
                    // Example: with 20 items, a non-recommend list (threshold 5) requests at
                    // position 15 or later, while a recommend list (threshold 3) requests from
                    // position 17. No request is made when hasNext is false or while
                    // requestVideoStatus equals 1.
                    var nextPageCount = 5
                    if (null != videoData && videoData!!.isFromRecommend == 1) {
                        nextPageCount = 3
                    }
                    if (viewModel.hasNext && viewModel.requestVideoStatus != 1 &&
                        position >= (mAdapter?.data?.size ?: 0) - nextPageCount
                    ) {
                        viewModel.getVideoList(mStoreId)
                    }
                }
            })
        }
        // With no entry list, store videos are fetched page by page. Any other source prepares the
        // error view and loads push videos, with isPushVideo set so the loading indicator used is
        // videoLoading. With an entry list, the adapter is filled and the pager jumps to the entry
        // index without animation. A null index also takes the jump, to 0.
        mOldPosition = viewModel.videoData?.index ?: 0
        if (viewModel.videoData?.list.isNullOrEmpty()) {
            if (isStoreVideo()) {
                viewModel.getVideoList(mStoreId)
            } else {
                initErrorView()
                viewModel.isPushVideo = true
                viewModel.getPushVideos()
            }
        } else {
            mAdapter?.setList(viewModel.videoData?.list)
            if (viewModel.videoData?.index != 0) {
                binding.videoPlayPager.setCurrentItem(viewModel.videoData?.index ?: 0, false)
            }
        }
    }

    /**
     * Builds the error tip but does not attach it; addErrorView does that. The tip's button
     * retries the push-video load only while NetworkUtils reports a network. Otherwise it shows a
     * toast and the tip stays visible.
     */
    private fun initErrorView() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9800,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        mErrorView = ErrorTipView(this) {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any>(
                            it
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        9819,
                        arrayOf(
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@ErrorTipView
                }
            }
            if (NetworkUtils.isAvailable(this)) {
                removeErrorView()
                viewModel.isPushVideo = true
                viewModel.getPushVideos()
            } else {
                ToastUtils.showToast("网络错误")
            }
        }
        // The tip is 200 by 130 dp. It is centred in the ConstraintLayout root by constraining all
        // four edges to that root.
        val params = ConstraintLayout.LayoutParams(
            DensityUtil.dp2px(200),
            DensityUtil.dp2px(130)
        )

        params.topToTop = R.id.video_play_list_root
        params.bottomToBottom = R.id.video_play_list_root
        params.startToStart = R.id.video_play_list_root
        params.endToEnd = R.id.video_play_list_root
        mErrorView!!.rootView.layoutParams = params
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_video_play_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The order matters here. The status-bar spacer is sized to the real status-bar height before
     * anything else. A missing videoData finishes the activity before EventBus, the network
     * receiver or the timer are set up, and onDestroy's null check on viewModel.videoData mirrors
     * this so nothing is unregistered that was never registered.
     */
    override fun initData() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9769,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        super.initData()
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        window.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        val layoutParams = binding.videoStatusView.layoutParams
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        binding.videoStatusView.layoutParams = layoutParams
        videoData?.let {
            viewModel.videoData = it
        } ?: let {
            finish()
            return
        }
        EventBus.getDefault().register(this)
        // Pull-to-refresh is disabled. The layout is used only for its load-more footer, which
        // calls getVideoList through the listener set in onClick.
        binding.videoPlayRefresh.apply {
            setEnableRefresh(false)
            setRefreshFooter(VideoFooter(this@VideoPlayListActivity))
        }
        // Store videos reuse the caller's pageIndex and pageSize. Non-recommend lists work out the
        // next page from how many items the caller already loaded. Example: pageSize 10, 30
        // loaded, totalCount 50 and needLoadMore true give count 3 and surplus 0, so mPageIndex
        // becomes 4. 25 loaded gives surplus 5, which marks the list as having no more pages.
        // Recommend lists (isFromRecommend == 1) keep the view model's defaults.
        videoData?.let {
            if (isStoreVideo()) {
                viewModel.mPageIndex = it.pageIndex
                viewModel.mPageSize = it.pageSize
            } else if (it.isFromRecommend != 1) {
                val loadedSize = it.list?.size ?: 0
                val count = loadedSize / it.pageSize
                val surplus = loadedSize % it.pageSize
                if (!it.needLoadMore && loadedSize >= it.totalCount) {
                    viewModel.hasNext = false
                    binding.videoPlayRefresh.finishLoadMoreWithNoMoreData()
                } else if (surplus != 0) {
                    viewModel.hasNext = false
                    binding.videoPlayRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.mPageIndex = count + 1
                }
            }
        }
        // The adapter is wired only after paging state is set, so the first onPageSelected preload
        // uses the right page index. The receiver is registered before the observer is added, and
        // the countdown starts last for the first page.
        initAdapter()
        getMNetWorkStateChangeReceiver().register(this)
        getMNetWorkStateChangeReceiver().addObserver(mNetChangeStateObserver)
        startDownTime()
    }

    override fun initParam() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9768,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        super.initParam()
        // playPosition defaults to 0 when absent, which replaces the field's initial 1 and turns
        // off the first-page trimming in videosEvent.
        videoData = intent?.getParcelableExtra(VIDEO_DATA)
        mStoreId = intent.getStringExtra("storeId")
        mPlayPosition = intent.getIntExtra("playPosition", 0)
    }

    override fun initViewObservable() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9780,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        super.initViewObservable()
        viewModel.apply {
            weChatEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9820,
                            arrayOf<Class<*>?>(VehicleDetailsModel.WeChatInfo::class.java),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                goWxChat(it)
            }
            praiseErrorEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9821,
                            arrayOf<Class<*>?>(String::class.java),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // The event value is the failed video's id. resetPraise flips that video's like
                // state and count back.
                resetPraise(it)
            }
            videoCarsEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9822,
                            arrayOf<Class<*>?>(VideoCarCardEntity::class.java),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // Stores the fetched cars on every list item with that video id and marks them
                // loaded (status 2). The dialog opens only if that item is still the current page,
                // so a reply that arrives after a swipe does not pop up over another video.
                viewModel.videoData?.list?.forEachIndexed { index, videoInfo ->
                    if (videoInfo.videoId == it.videoId) {
                        videoInfo.videoCars = it.list
                        videoInfo.videoCarsCount = it.totalCount
                        videoInfo.getVideoCarsStatus = 2
                        if (index == binding.videoPlayPager.currentItem) {
                            showVideoCarsDialog(videoInfo)
                        }
                    }
                }
            }
            carsErrorEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9823,
                            arrayOf<Class<*>?>(String::class.java),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // Puts the matching video back to status 0 so the next car-card click requests its
                // cars again rather than opening an empty dialog.
                val originVideo =
                    viewModel.videoData?.list?.firstOrNull { info -> info.videoId == it.toString() }
                originVideo?.getVideoCarsStatus = 0
            }
            collectEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9824,
                            arrayOf<Class<*>?>(Int::class.javaObjectType),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // A null value is ignored and -1 shows a toast. Any other value is passed as the
                // car id to showCollectSuccessDialog.
                if (it == null) {
                    return@observe
                } else if (it != -1) {
                    showCollectSuccessDialog(it!!)
                } else {
                    ToastUtils.showToast("取消收藏成功")
                }
            }
            videosEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9825,
                            arrayOf<Class<*>?>(BaseListInfo::class.java),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // An empty page ends paging and switches the footer to its no-more-data state.
                if (it.list.isNullOrEmpty()) {
                    viewModel.hasNext = false
                    binding.videoPlayRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    // On the first store-video page, items already shown before entry are skipped.
                    // Example: mPlayPosition 23 with pageSize 10 gives 3, so a 10-item page keeps
                    // its last 7. If the remainder is not smaller than the page size, nothing is
                    // added. mPlayPosition is then reset so the trimming happens only once.
                    if (isStoreVideo() && mPlayPosition > 0) {
                        val size = mPlayPosition % viewModel.mPageSize
                        if (size < it.list!!.size) {
                            val list = it.list!!.takeLast(it.list!!.size - size)
                            mAdapter?.addData(list)
                            (viewModel.videoData?.list as? MutableList)?.addAll(list)
                        }
                        mPlayPosition = 0
                    } else {
                        // Items are appended to both the adapter and the view model list, because
                        // other methods index viewModel.videoData.list with the pager's
                        // currentItem. The append to the view model list happens only when that
                        // list is a MutableList.
                        mAdapter?.addData(it.list!!)
                        (viewModel.videoData?.list as? MutableList)?.addAll(it.list!!)
                    }
                    val activityVideoData = this@VideoPlayListActivity.videoData
                    // For lists that are not from recommend, paging stops once the response's
                    // pageCount is below viewModel.mPageIndex.
                    if ((null == activityVideoData || activityVideoData.isFromRecommend != 1) && it.pageCount < viewModel.mPageIndex) {
                        viewModel.hasNext = false
                        binding.videoPlayRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
            }
            collectErrorEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9826,
                            arrayOf<Class<*>?>(Int::class.javaObjectType),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // Only the value 1 triggers a reaction: the car-list dialog re-syncs the follow
                // state of the clicked car.
                if (it != null && it == 1) {
                    mVideoCarsDialog?.mAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
                }
            }

            pushVideoEvent.observe(this@VideoPlayListActivity) {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOf<Any>(
                                it
                            ),
                            this,
                            changeQuickRedirect,
                            false,
                            9827,
                            arrayOf<Class<*>?>(
                                PushVideoEntity::class.java
                            ),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return@observe
                    }
                }
                // A null or empty push result shows the error tip. Otherwise the list in the view
                // model and the adapter is replaced and the pager returns to page 0.
                val videoList = it?.recVideos
                if (videoList.isNullOrEmpty()) {
                    addErrorView()
                } else {
                    viewModel.videoData?.list = videoList.toMutableList()
                    mAdapter?.setList(videoList)
                    binding.videoPlayPager.setCurrentItem(0, false)
                }
            }
        }
    }

    /**
     * Logged-in users fetch WeChat info straight away. Others go to login with GO_LOGIN_BY_WX, and
     * dealLoginResult calls getWxInfo on return.
     */
    private fun onCardWxClick() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9796,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        if (LoginManager.isLoggedIn()) {
            getWxInfo()
        } else {
            goLogin(GO_LOGIN_BY_WX)
        }
    }

    /**
     * Reaches the current page through ViewPager2's single RecyclerView child. Playback is paused
     * only when GSYVideoManager reports it is playing. In that case isPauseVideo is set, and
     * onResume uses it to show the bottom progress.
     */
    private fun onVideoPause() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9791,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
        val holder =
            recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
        if (holder is VideoPlayAdapter.VideoPlayHolder) {
            if (GSYVideoManager.instance().isPlaying) {
                holder.playView?.setTouchingProgressBar()
                GSYVideoManager.onPause()
                viewModel.isPauseVideo = true
            }
        }
    }

    /**
     * The like flag and the video are stored before the login check, so doPraise can still read
     * them after a login round trip through dealLoginResult.
     */
    private fun onVideoPraiseClick(isLike: Boolean, info: CarListModel.VideoInfo) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    isLike,
                    info
                ),
                this,
                changeQuickRedirect,
                false,
                9798,
                arrayOf(
                    Boolean::class.javaPrimitiveType,
                    CarListModel.VideoInfo::class.java
                ),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        viewModel.isPraise = isLike
        viewModel.mClickVideoInfo = info
        if (LoginManager.isLoggedIn()) {
            doPraise()
        } else {
            goLogin(GO_LOGIN_BY_PRAISE)
        }
    }

    private fun onCardMoreCarsClick() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9797,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // Playback is paused before the car list opens. Status 0 starts a fetch and marks the
        // video 1. Any other status, including 1 while a fetch is pending, opens the dialog
        // directly with the cars already stored on the video.
        onVideoPause()
        val currentVideo = viewModel.videoData?.list?.get(binding.videoPlayPager.currentItem)
        if (null != currentVideo && currentVideo.getVideoCarsStatus == 0) {
            viewModel.getVideoCars(currentVideo)
            currentVideo.getVideoCarsStatus = 1
        } else {
            showVideoCarsDialog(currentVideo)
        }
    }

    private fun playComplete(position: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any>(
                        position
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9799,
                    arrayOf(
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // Advances to the next page with smooth scrolling when one exists. On the last page it
        // only asks for more videos, subject to the same hasNext and requestVideoStatus checks as
        // the preload.
        if (position < (mAdapter?.data?.size ?: 0) - 1) {
            binding.videoPlayPager.setCurrentItem(position + 1, true)
        } else if (viewModel.hasNext && viewModel.requestVideoStatus != 1) {
            viewModel.getVideoList(mStoreId)
        }
    }

    private fun playPosition(position: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any>(
                        position
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9779,
                    arrayOf(
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // The work is posted so it runs after the pager has laid out the newly selected page, when
        // its holder can be found. The holder's play view is reset, its error view removed, the
        // non-Wi-Fi check run and the current orientation applied. Only then is the countdown
        // restarted. Exceptions are printed and swallowed.
        binding.videoPlayPager.post(Runnable {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf(
                            this@VideoPlayListActivity, position
                        ), null, changeQuickRedirect, true, 9812, arrayOf(
                            VideoPlayListActivity::class.java, Int::class.javaPrimitiveType
                        ), Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@Runnable
                }
            }
            try {
                val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
                val holder = recyclerView.findViewHolderForAdapterPosition(position)
                if (holder is VideoPlayAdapter.VideoPlayHolder) {
                    holder.playView?.resetPlayViewData()
                    holder.playView?.removeErrorView()
                    holder.playView?.checkShowNotWifiDialog()
                    holder.playView?.refreshUIbyRotateScreen(
                        viewModel.mOrientation == 1, true
                    )
                    startDownTime()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        // Recorded at call time, before the posted block runs.
        mOldPosition = position
    }

    /**
     * Pushes a like state and count to the current page's play view. resetPraise uses it after
     * undoing a failed praise.
     */
    private fun refreshPraise(isLike: Boolean, count: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        isLike,
                        count
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9783,
                    arrayOf(
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        try {
            val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
            val holder =
                recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
            if (holder is VideoPlayAdapter.VideoPlayHolder) {
                holder.playView?.refreshPraiseView(isLike, count)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshPraiseView(isLike: Boolean) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        isLike
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9793,
                    arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
        val holder =
            recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
        if (holder is VideoPlayAdapter.VideoPlayHolder) {
            // Passes the holder the clicked video and the stored isPraise flag together with
            // isLike, so it can redraw the praise state.
            holder.refreshPraiseView(isLike, viewModel.mClickVideoInfo, viewModel.isPraise)
        }
    }

    private fun removeErrorView() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9801,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        mErrorView?.let {
            if (binding.videoPlayListRoot.indexOfChild(it.rootView) != -1) {
                binding.videoPlayListRoot.removeView(it.rootView)
            }
        }
    }

    /**
     * Undoes an optimistic praise toggle for the video whose id equals tag. Example: likeCount
     * "12" with isLike "1" becomes "11" with isLike "0". The on-screen view is refreshed only when
     * that video is the current page.
     */
    private fun resetPraise(tag: String?) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any?>(
                        tag
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9786,
                    arrayOf<Class<*>?>(String::class.java),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        val originVideo =
            viewModel.videoData?.list?.firstOrNull { it.videoId == tag.toString() }
        var praiseCounts = originVideo?.likeCount.toIntOrZero()
        if (originVideo?.isLike == "1") {
            originVideo.isLike = "0"
            praiseCounts--
        } else {
            originVideo?.isLike = "1"
            praiseCounts++
        }
        originVideo?.likeCount = praiseCounts.toString()
        val currentVideo =
            viewModel.videoData?.list?.get(binding.videoPlayPager.currentItem)
        if (currentVideo?.videoId == originVideo?.videoId) {
            refreshPraise(originVideo?.isLike == "1", praiseCounts)
        }
    }

    private fun showAppointStoreDialog(appointInfo: CarListModel?) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    appointInfo
                ),
                this,
                changeQuickRedirect,
                false,
                9803,
                arrayOf<Class<*>?>(CarListModel::class.java),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // The dialog type and form come from viewModel.mClickCarListModel, while the store name
        // and address come from the parameter. Nothing is shown when the view model has no clicked
        // car. The first item is preselected, and touching outside does not dismiss the dialog.
        viewModel.mClickCarListModel?.let { mListModel ->
            val dialogType = mListModel.carType
            val appointForm = getAppointForm(mListModel)
            val appointStoreResult = AppointStoreResult(
                appointInfo?.storeName,
                appointInfo?.clueShowAddress, appointInfo?.clueShowMapInfo
            )

            mAppointStoreDialog = AppointStoreDialog(
                this,
                dialogType,
                appointForm,
                appointStoreResult,
                mListModel.ordinaryClueTitle
            )
            mAppointStoreDialog!!.setSelectItem(0, 0)

            DialogBuilder.PopupBuilder(this)
                .isDestroyOnDismiss(true).dismissOnTouchOutside(false).hasShadowBg(false)
                .hasStatusBarShadow(false)
                .asCustom(mAppointStoreDialog)
                .show()
        }
    }

    /**
     * Called from onResume after a pause, so the current page's play view shows its bottom
     * progress bar. Lookup errors are printed and ignored.
     */
    private fun showBottomProgress() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9792,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        try {
            val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
            val holder =
                recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
            if (holder is VideoPlayAdapter.VideoPlayHolder) {
                holder.playView?.showBottomProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCallUpView() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9809,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
        val holder =
            recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
        if (holder is VideoPlayAdapter.VideoPlayHolder) {
            // The play view is marked as finished counting down before the call-up view is shown.
            holder.playView?.isCountDownFinish = true
            holder.playView?.showCallUpView(true)
        }
    }

    private fun showCollectSuccessDialog(carListId: Int) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf<Any>(
                        carListId
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9787,
                    arrayOf(
                        Int::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // When notifications are disabled, a prompt to open the notification settings is shown
        // instead of the collect dialog. Its right button tracks the click, opens the settings and
        // dismisses the prompt, while the left button does nothing. Both branches skip creating a
        // dialog while the previous one is still showing.
        val isPermissionAllow = NotificationHelper.isNotificationEnabled(this)
        if (!isPermissionAllow) {
            if (mNoticeDialog == null || !mNoticeDialog!!.isShow) {
                val leftOnClick: (View) -> Unit = {}
                val rightOnClick: (View) -> Unit = rightClick@{
                    if (changeQuickRedirect != null) {
                        val proxy: PatchProxyResult =
                            PatchProxy.proxy(
                                arrayOf<Any>(
                                    it
                                ),
                                this,
                                changeQuickRedirect,
                                false,
                                9835,
                                arrayOf<Class<*>?>(View::class.java),
                                Void.TYPE
                            )
                        if (proxy.isSupported) {
                            return@rightClick
                        }
                    }
                    YCAnalysisManager.getInstance()
                        .trackClick(
                            it,
                            "a0010037200001800001",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )

                    NotificationHelper.openNotificationSetting(this)
                    mNoticeDialog?.dismiss()
                }
                val text = CommonSuccessDialog(
                    this, "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了", leftOnClick, "打开通知", rightOnClick
                )
                mNoticeDialog = text
                DialogBuilder.PopupBuilder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asCustom(mNoticeDialog)
                    .show()
            }
        } else {
            if (mCollectSuccessDialog == null || !mCollectSuccessDialog!!.isShow) {
                // The dialog receives the car id, this page's id, a click id and the view model's
                // disposable container. Its callback tracks the click with the position and store
                // of the car clicked in the car-list dialog.
                mCollectSuccessDialog = CollectSuccessDialog(
                    this,
                    carListId.toString(),
                    registerPageUrl(),
                    "a0014400200000200003",
                    viewModel.getmCompositeDisposable(),
                    collectClick@{
                        if (changeQuickRedirect != null) {
                            val proxy: PatchProxyResult =
                                PatchProxy.proxy(
                                    arrayOf<Any>(
                                        it
                                    ),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    9836,
                                    arrayOf<Class<*>?>(View::class.java),
                                    Void.TYPE
                                )
                            if (proxy.isSupported) {
                                return@collectClick
                            }
                        }
                        // The click id depends on the "key_im_control" config value being "1".
                        val clickId =
                            if (PrefsStore.getConfigString("key_im_control") == "1") "a0014400200000200004" else "a0014400200000200003"
                        YCAnalysisManager.getInstance().trackClick(
                            it,
                            clickId,
                            viewModel.mClickPosition,
                            null,
                            YCAnalysisManager.getInstance().buildInfoJson("", "留资"),
                            carListId.toString(),
                            44002,
                            YCAnalysisManager.getInstance().getReferrerEnd(),
                            null,
                            viewModel.mClickCarListModel?.storeId
                        )
                    }
                )
                DialogBuilder.PopupBuilder(this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .hasStatusBarShadow(false)
                    .asCustom(mCollectSuccessDialog)
                    .show()
            }
        }
    }

    private fun showVideoCarsDialog(video: CarListModel.VideoInfo?) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        video
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9788,
                    arrayOf(
                        CarListModel.VideoInfo::class.java
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // A null video, for example from onCardMoreCarsClick on an empty list entry, does nothing.
        if (video == null) {
            return
        }
        mVideoCarsDialog = VideoCarsDialog(
            this, video, video.serialId
        ) { carListModel, position ->
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf(
                            carListModel,
                            position
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        9837,
                        arrayOf(
                            CarListModel::class.java,
                            Int::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@VideoCarsDialog
                }
            }
            //收藏
            if (!LoginManager.isLoggedIn()) {
                goLogin(GO_LOGIN_BY_COLLECT)
            }
            // The tapped car and its list position are what later flows read. dealLoginResult uses
            // mClickCarListModel, and the collect dialog tracks mClickPosition.
            viewModel.clickColloct(carListModel)
            viewModel.mClickPosition = position
        }
        DialogBuilder.PopupBuilder(this)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .asCustom(mVideoCarsDialog)
            .show()
    }

    /**
     * The timer runs 5000 ms with 1000 ms ticks, and the ticks are ignored; only onFinish acts.
     * Because playPosition restarts it for each page, the call-up view appears about five seconds
     * after a page's setup unless another page is selected first.
     */
    private fun startDownTime() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9807,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (changeQuickRedirect != null) {
                    val proxy: PatchProxyResult =
                        PatchProxy.proxy(
                            arrayOfNulls<Any>(0),
                            this,
                            changeQuickRedirect,
                            false,
                            9838,
                            arrayOfNulls<Class<*>?>(0),
                            Void.TYPE
                        )
                    if (proxy.isSupported) {
                        return
                    }
                }
                showCallUpView()
            }
        }
        countDownTimer?.start()
    }

    fun changeScreenOri(isLand: Boolean) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        isLand
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9805,
                    arrayOf(
                        Boolean::class.javaPrimitiveType
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // Landscape sets mOrientation 1, which playPosition and onBackPressed read. It also locks
        // swiping and load-more, then rotates the root instead of the activity. Width and height
        // are swapped and the root is turned by -270 degrees and moved back to centre. Example: a
        // 1080x2340 root becomes 2340x1080, with translationX -630 and translationY 630, so the
        // rotated view covers the original 0..1080 by 0..2340 area.
        if (isLand) {
            viewModel.mOrientation = 1
            binding.videoPlayPager.isUserInputEnabled = false
            binding.videoPlayRefresh.setEnableLoadMore(false)
            val width = binding.videoPlayListRoot.height
            val height = binding.videoPlayListRoot.width
            // rotate the whole list so the portrait layout fills a landscape screen
            binding.videoPlayListRoot.rotation = -270f
            binding.videoPlayListRoot.translationX = (height.toFloat() - width.toFloat()) / 2
            binding.videoPlayListRoot.translationY = (width.toFloat() - height.toFloat()) / 2
            val frameLayoutParams = FrameLayout.LayoutParams(width, height)
            binding.videoPlayListRoot.layoutParams = frameLayoutParams
        } else {
            // Portrait undoes all of this: swiping and load-more come back, and the rotation and
            // translation are reset. The dimensions are swapped again because the root is still at
            // its landscape size. Example: 2340x1080 returns to 1080x2340.
            viewModel.mOrientation = 0
            binding.videoPlayRefresh.setEnableLoadMore(true)
            binding.videoPlayPager.isUserInputEnabled = true
            val width = binding.videoPlayListRoot.height
            val height = binding.videoPlayListRoot.width
            binding.videoPlayListRoot.rotation = 0.toFloat()
            binding.videoPlayListRoot.translationX = 0.toFloat()
            binding.videoPlayListRoot.translationY = 0.toFloat()
            val frameLayoutParams = FrameLayout.LayoutParams(width, height)
            binding.videoPlayListRoot.layoutParams = frameLayoutParams
        }
    }

    fun checkNet(isConnected: Boolean, playView: VideoPlayView) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    isConnected,
                    playView
                ),
                this,
                changeQuickRedirect,
                false,
                9790,
                arrayOf(
                    Boolean::class.javaPrimitiveType,
                    VideoPlayView::class.java
                ),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // Without a connection, the check runs only when something is playing, the player state is
        // 0, or the Wi-Fi dialog is already up. With a connection it always runs.
        if (!isConnected) {
            if (GSYVideoManager.instance().isPlaying || playView.currentState == 0 || playView.isShowWifiDialog()) {
                playView.checkShowNotWifiDialog()
            }
        } else {
            playView.checkShowNotWifiDialog()
        }
    }

    /**
     * Every call fills the same lazily created AppointForm, so each call overwrites the fields
     * from the previous one and returns that shared instance. Location comes from AppConfigHolder,
     * and the page, source id and category are fixed values.
     */
    fun getAppointForm(carListModel: CarListModel): AppointForm {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    carListModel
                ),
                this,
                changeQuickRedirect,
                false,
                9804,
                arrayOf<Class<*>?>(CarListModel::class.java),
                AppointForm::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as AppointForm
            }
        }
        getMAppointForm().latitude = AppConfigHolder.latitude
        getMAppointForm().longitude = AppConfigHolder.longitude
        getMAppointForm().page = "44002"
        getMAppointForm().parentPage = YCAnalysisManager.getInstance().getReferrerEnd()
        getMAppointForm().ucarId = carListModel.ucarID.toString()
        getMAppointForm().storeId = carListModel.storeId
        getMAppointForm().storeName = carListModel.storeName
        getMAppointForm().leadsSourceId = 1401
        getMAppointForm().categoryId = 1012
        getMAppointForm().source = ""
        return getMAppointForm()
    }

    private fun getMAppointForm(): AppointForm {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9767,
                arrayOfNulls<Class<*>?>(0),
                AppointForm::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as AppointForm
            }
        }
        return mAppointFormDelegate.value
    }

    /**
     * A single form instance is shared by all appointment dialogs opened from this screen.
     */
    private val mAppointFormDelegate = lazy(LazyThreadSafetyMode.NONE) {
        AppointForm()
    }

    private fun getMNetWorkStateChangeReceiver(): NetWorkStateChangeReceiver {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9766,
                arrayOfNulls<Class<*>?>(0),
                NetWorkStateChangeReceiver::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as NetWorkStateChangeReceiver
            }
        }
        return mNetWorkStateChangeReceiverDelegate.value
    }

    private fun isStoreVideo(): Boolean {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9810,
                    arrayOfNulls<Class<*>?>(0),
                    Boolean::class.javaPrimitiveType
                )
            if (proxy.isSupported) {
                return proxy.result as Boolean
            }
        }
        // True only for isFromRecommend == 2 with a non-empty store id. This choice decides
        // between store paging and the push-video fallback in initAdapter and videosEvent.
        return null != viewModel.videoData && viewModel.videoData!!.isFromRecommend == 2 && !TextUtils.isEmpty(
            mStoreId
        )
    }

    /**
     * Registered on the network receiver in initData and removed in onDestroy. The first connect
     * callback only clears isCheckNet. Later ones pass the current page's play view to checkNet as
     * disconnected, unless the pager has no child yet.
     */
    private
    val mNetChangeStateObserver: NetChangeStateObserver = object : NetChangeStateObserver {
        override fun onNetConnect() {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9829,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
                if (proxy.isSupported) {
                    return
                }
            }
            if (!isCheckNet) {
                if (binding.videoPlayPager.childCount == 0) {
                    return
                }
                val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
                val holder =
                    recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
                if (holder is VideoPlayAdapter.VideoPlayHolder) {
                    holder?.playView?.let { checkNet(false, it) }
                }
            } else {
                isCheckNet = false
            }
        }

        override fun onNetDisConnect() {
        }
    }

    private fun stopCountDown() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9808,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        countDownTimer?.cancel()
    }

    /**
     * Players, the web cache, EventBus and the receiver are released only when viewModel.videoData
     * was set, matching the early finish in initData. The loading view is released in every case,
     * and the countdown is cancelled after the base onDestroy.
     */
    override fun onDestroy() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9778,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        if (null != viewModel.videoData) {
            GSYVideoManager.releaseAllVideos()
            CacheManager.getInstance()?.removeAllExcept(null)
            EventBus.getDefault().unregister(this)
            getMNetWorkStateChangeReceiver().removeObserver(mNetChangeStateObserver)
            getMNetWorkStateChangeReceiver().unregister(this)
        }
        binding.videoLoading.release()
        super.onDestroy()
        stopCountDown()
    }

    override fun onClick() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9770,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        super.onClick()
        // The back button goes through onBackPressed, so in landscape it first returns to portrait
        // instead of closing.
        binding.videoPlayBack.setOnNoRepeatClick {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult =
                    PatchProxy.proxy(
                        arrayOf<Any>(
                            it
                        ),
                        this,
                        changeQuickRedirect,
                        false,
                        9831,
                        arrayOf<Class<*>?>(View::class.java),
                        Void.TYPE
                    )
                if (proxy.isSupported) {
                    return@setOnNoRepeatClick
                }
            }
            onBackPressed()
        }
        binding.videoPlayRefresh.setOnLoadMoreListener {
            if (changeQuickRedirect != null) {
                val proxy: PatchProxyResult = PatchProxy.proxy(
                    arrayOf(
                        this@VideoPlayListActivity, it
                    ),
                    null,
                    changeQuickRedirect,
                    true,
                    9811,
                    arrayOf(
                        VideoPlayListActivity::class.java,
                        RefreshLayout::class.java
                    ),
                    Void.TYPE
                )
                if (proxy.isSupported) {
                    return@setOnLoadMoreListener
                }
            }
            // The load-more footer requests the next page with the store id, just as the preload
            // in onPageSelected does.
            viewModel.getVideoList(mStoreId)
        }
    }

    override fun onPause() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOfNulls<Any>(0),
                    this,
                    changeQuickRedirect,
                    false,
                    9774,
                    arrayOfNulls<Class<*>?>(0),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        super.onPause()
        // Pauses the current video when the activity pauses. The isPauseVideo flag this sets is
        // what onResume checks.
        onVideoPause()
    }

    override fun onResume() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9785,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        super.onResume()
        // Only acts after onVideoPause actually paused a playing video. The flag is cleared so the
        // bottom progress is shown once per pause.
        if (viewModel.isPauseVideo) {
            showBottomProgress()
            viewModel.isPauseVideo = false
        }
    }

    override fun showDialog(title: String?) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf(
                    title
                ),
                this,
                changeQuickRedirect,
                false,
                9772,
                arrayOf<Class<*>?>(String::class.java),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // While the list is still empty, the inline videoLoading animation stands in for the base
        // loading dialog. dismissDialog hides it when isPushVideo is set.
        if (viewModel.videoData?.list.isNullOrEmpty()) {
            binding.videoLoading.start()
            binding.videoLoading.show()
        } else {
            super.showDialog(title)
        }
    }

    /**
     * This page id is also compared with MessageBean.pidNum in loginEvent, so login results meant
     * for other pages are ignored.
     */
    override fun registerPageUrl(): String {
        return "44002"
    }

    override fun registerPageProperties(): Map<String, Any> {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9784,
                arrayOfNulls<Class<*>?>(0),
                MutableMap::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as MutableMap<String, Any>
            }
        }
        val params: MutableMap<String, Any> =
            AnalyticsParams.buildParamsByPageId(44002) as MutableMap<String, Any>
        // mMsgId is reported as push_id and then cleared, so only the first report after it is set
        // carries it.
        params["push_id"] = mMsgId ?: ""
        if (videoData?.list.isNullOrEmpty().not()) {
            // Describes the entry video at the intent's index. The extra value joins the video id,
            // a label, the car id (or the serial id when the car id is empty) and the source label
            // with commas. videoType "1" picks between two labels by channelType, and any other
            // type gets the third.
            videoData?.list?.get(videoData?.index ?: 0)?.let {
                val pageNotes = if (it.videoType == "1") {
                    if (it.channelType == "1") "车评" else "百科"
                } else {
                    "车源"
                }
                val jsonPage = YCAnalysisManager.getInstance().buildInfoJson(
                    it.videoId + "," + pageNotes +
                            "," + (if (it.carId.isNullOrEmpty()) it.serialId else it.carId) + "," +
                            YCAnalysisManager.getInstance().getSourceLabel(it.source)
                )
                params["tc_extendvalue1"] = jsonPage
            }
        }
        mMsgId = null
        return params
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        hasFocus
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9775,
                    arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        super.onWindowFocusChanged(hasFocus)
        // Losing window focus pauses the current video in the same way as onPause.
        if (!hasFocus) {
            onVideoPause()
        }
    }

    override fun onBackPressed() {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                9806,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            )
            if (proxy.isSupported) {
                return
            }
        }
        // In landscape, back returns to portrait instead of leaving. The play view is told first,
        // then the adapter's isLand flag is cleared, then the root's rotation is undone. Errors
        // are printed and the activity stays open.
        if (viewModel.mOrientation == 1) {
            try {
                val recyclerView = binding.videoPlayPager.getChildAt(0) as RecyclerView
                val holder =
                    recyclerView.findViewHolderForAdapterPosition(binding.videoPlayPager.currentItem)
                if (holder is VideoPlayAdapter.VideoPlayHolder) {
                    holder.playView?.refreshUIbyRotateScreen(false, true)
                }
                mAdapter?.isLand = false
                changeScreenOri(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun loginEvent(message: Message) {
        if (changeQuickRedirect != null) {
            val proxy: PatchProxyResult =
                PatchProxy.proxy(
                    arrayOf(
                        message
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    9776,
                    arrayOf<Class<*>?>(
                        Message::class.java
                    ),
                    Void.TYPE
                )
            if (proxy.isSupported) {
                return
            }
        }
        // A message with what == 1 resets every video's car status to 0, so each car list is
        // fetched again on next open. The interrupted action resumes only when the bean's pidNum
        // is this page and its time equals requestLoginTime, with arg1 as the request code.
        if (message.what == 1) {
            viewModel.videoData?.list?.forEach {
                it.getVideoCarsStatus = 0
            }
            if (message.obj is MessageBean && (message.obj as MessageBean).pidNum == registerPageUrl() && viewModel.requestLoginTime == (message.obj as MessageBean).time) {
                dealLoginResult(message.arg1)
            }
        }
    }

}
