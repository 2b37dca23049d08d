/*
 * Runs a live-stream viewing screen: it plays a stream through a shared player, joins the stream's
 * chat group, shows the chat messages, and lets the viewer like, comment, book a store visit, view
 * a price or open a WeChat contact for the car on screen. Data comes from the view model's
 * LiveData. Live info starts analytics, the group info request, the car list and the IM login, and
 * group info then decides whether to play the stream or show the ended overlay. Most buttons take
 * a player snapshot and act in the scan callback, using the car matched from the returned unified
 * number, with UI work posted through runOnUiThread. When the viewer is not logged in, the login
 * screen opens with an action code, and the login-success EventBus message replays that action
 * with directlyGo = true.
 */
package com.lorvalix.app.ui.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsParams
import app.chat.ChatManager
import app.chat.LivePlayerManager
import app.chat.LiveStatusEvent
import com.ralvadex.netlib.model.CarListModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvelix.stc.PageSetting
import com.velvelix.stc.StcVelvelix
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyderix.mvvm.base.BaseActivity
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.live2.V2TXLivePlayer
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.GroupInfoEntity
import com.lorvalix.app.bean.IMCustomData
import com.lorvalix.app.bean.IMMessageEntity
import com.lorvalix.app.bean.LiveInfoEntity
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.databinding.ActivityLivePlayBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.live.adapter.LiveMessageAdapter
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.NetWorkStateChangeReceiver
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.base_cyderix.BaseApplication
import com.lorvalix.base_cyderix.utils.NetChangeStateObserver
import util.DensityUtil
import app.ext.setOnNoRepeatClickListener
import com.lxj.xpopup.XPopup
import jp.wasabeef.glide.transformations.BlurTransformation
import app.util4.NetworkUtils2
import app.prefs.PrefsStore
import app.util3.DisplayUtils

import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.SoftInputUtils
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LivePlayActivity : BaseActivity<ActivityLivePlayBinding, LivePlayViewModel>(), PageSetting {

    /**
     * True while the viewer has scrolled the chat list up far enough; it stops new messages from
     * auto-scrolling the list to the bottom.
     */
    private var isViewMsgHistory: Boolean = false

    /**
     * Set after a login succeeds so that the next live info update only refreshes the like icon.
     * This skips a second IM login, listener setup and group request.
     */
    private var singleNotifyUI: Boolean = false

    /**
     * Threshold for mOffsetY: a net upward scroll of at least 10 px (offset <= -10) counts as
     * viewing history.
     */
    private var mViewMsgDistance = -10

    /**
     * Running sum of every vertical scroll delta of the chat list. Negative values mean the list
     * has moved up from where the tracking started.
     */
    private var mOffsetY = 0

    /**
     * The current non-WiFi warning dialog. It is kept so that a repeat warning can dismiss the
     * previous one first.
     */
    private var mWifiTipDialog: CommonDialogNew? = null

    private val mNetWorkStateChangeReceiver: NetWorkStateChangeReceiver by lazy(LazyThreadSafetyMode.NONE) { NetWorkStateChangeReceiver() }

    /**
     * Starts true, so the first onNetConnect only flips it to false and reloads nothing. Only a
     * connect that follows a disconnect triggers a reload.
     */
    private var isCheckNet: Boolean = true

    private var mLivePlayer: V2TXLivePlayer? = null

    /**
     * Position of the last double tap, in the touch coordinates of clDoubleSpace. The like
     * animation is centred on it, also when the like is replayed after login.
     */
    private var mDoubleClickX: Float = 0f
    private var mDoubleClickY: Float = 0f
    /**
     * Time of the last onResume, formatted by recordNowTime. It is appended to the video id in the
     * stop-play analytics record.
     */
    private var startTime: String? = null

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_live_play
    }

    /**
     * Created in initMessageList. It stays null before initData, so the message observer's setList
     * and scroll steps do nothing until then.
     */
    private var mMessageAdapter: LiveMessageAdapter? = null

    /**
     * Extra bottom padding added under the input bar when the keyboard is shown. It is set in
     * onCreate only when StatusBarUtils reports a navigation bar, and stays 0 otherwise.
     */
    private var navigationBarHeight = 0

    private var mAppointStoreDialog: AppointStoreDialog? = null

    override fun initParam() {
        super.initParam()
    }

    /**
     * Registers for EventBus login messages first, then prepares the player, IM listener, chat
     * list and car bottom sheet. mTaoPushId is handed to the view model before getLiveInfo is
     * called.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // If the shared player is already playing, the blurred placeholder and loading dialog are
        // skipped. Otherwise they stay until the player's video-playing callback hides them.
        if (!LivePlayerManager.isPlaying()) {
            binding.ivBeginBg.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.bg_live_begin)
                .apply(RequestOptions().transform(BlurTransformation(50)))
                .into(binding.ivBeginBg)
            viewModel.showDialog()
        }
        viewModel.mTaoPushId = mTaoPushId ?: ""
        viewModel.getLiveInfo()
        initLivePlayer()
        initIM()
        initMessageList()
        initBottomSheet()
    }

    override fun initViewObservable() {
        // A status of 2 means the live has ended: the ended overlay is shown and the loading
        // dialog is closed. Null and any other value are ignored.
        viewModel.liveStatusEvent.observe(this, { liveStatus ->
            if (liveStatus != null && liveStatus == 2) {
                liveStop()
                viewModel.dismissDialog()
            }
        })

        // Status 1 is a running live. Playback starts only if nothing is already playing, and only
        // if non-WiFi play was approved earlier or the device is on WiFi. Otherwise the warning
        // dialog appears and any current playback pauses.
        viewModel.groupInfoEvent.observe(this, { groupInfoEntity: GroupInfoEntity ->
            mPullUrl = groupInfoEntity.pullUrl
            when (groupInfoEntity.liveStatus) {
                1 -> {
                    // 正在直播
                    if (CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi) {
                        if (!LivePlayerManager.isPlaying()) {
                            mLivePlayer?.startLivePlay(groupInfoEntity.pullUrl)
                        }
                    } else {
                        if (NetworkUtils2.isWifi(this)) {
                            if (!LivePlayerManager.isPlaying()) {
                                mLivePlayer?.startLivePlay(groupInfoEntity.pullUrl)
                            }
                        } else {
                            showNotWifiDialog(groupInfoEntity.pullUrl)
                            if (LivePlayerManager.isPlaying()) {
                                LivePlayerManager.pausePlayback()
                            }
                        }
                    }
                }

                2 -> {
                    // 已结束
                    liveStop()
                    viewModel.dismissDialog()
                }
            }
        })

        // The first update records a start-play event, requests group info, fills the car list,
        // logs into IM with the device id and user sig, and routes IM messages into the chat list.
        // After a login, the update only re-applies the like state.
        viewModel.liveInfoEvent.observe(this, { liveInfoEntity: LiveInfoEntity ->
            if (singleNotifyUI) {
                singleNotifyUI = false
                viewModel.likeEvent.value = viewModel.liveInfoEvent.value?.likeStatus
            } else {
                // 记录开始播放事件
                recordStartPlayEvent()
                //获取群信息
                viewModel.getGroupInfo(liveInfoEntity.groupId ?: "")
                mLiveCarFragment.setData(liveInfoEntity.cars, BottomSheetHideAction(this))
                //IM登陆
                ChatManager.login2(StcVelvelix.getDeviceId(BaseApplication.getInstance()), liveInfoEntity.userSig ?: "")
                //注册IM消息监听
                ChatManager.messageListener = { userName: String?, info: String? ->
                    addMessage(userName, info)
                }

                // likeEvent is seeded from the live info's likeStatus, so the like icon reflects
                // the server state even when no click has happened.
                viewModel.likeEvent.value = viewModel.liveInfoEvent.value?.likeStatus

            }
        })

        // Replaces the whole adapter list on every update. It jumps to the last item unless the
        // viewer is reading history, so new messages do not pull them away.
        viewModel.messageListEvent.observe(this, { messageList: List<IMMessageEntity>? ->
            mMessageAdapter?.setList(messageList)

            //滚动到底部
            val adapterCount = mMessageAdapter?.data?.size ?: 0
            if (adapterCount > 0) {
                if (!isViewMsgHistory) {
                    binding.rvMessage.scrollToPosition(adapterCount - 1)
                }
            }
        })

        // A value of 1 shows the focused (liked) icon. Any other value, null included, shows the
        // plain icon. When logged out the icon is left as it was.
        viewModel.likeEvent.observe(this, { likeEvent ->

            if (LoginManager.isLoggedIn()) {

                if (likeEvent != null && likeEvent == 1) {
                    binding.ivTop.setImageResource(R.drawable.ic_avatar_like_focus)
                } else {
                    binding.ivTop.setImageResource(R.drawable.ic_avatar_like)
                }

            }
        })

        viewModel.storeEvent.observe(this, { })
    }


    private fun initMessageList() {
        mMessageAdapter = LiveMessageAdapter()
        binding.rvMessage.adapter = mMessageAdapter
        binding.rvMessage.overScrollMode = View.OVER_SCROLL_NEVER
        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd keeps a short message list anchored to the bottom of the RecyclerView, like
        // a chat.
        layoutManager.stackFromEnd = true
        binding.rvMessage.layoutManager = layoutManager
    }

    /**
     * 消息列表已滚动的距离（按首个可见条目的高度估算）
     */
    fun getScrollYDistance(): Int {
        // Estimates the scroll offset as if every row were as tall as the first visible one.
        // Example: first visible index 3, row height 120, top -40 gives 3 * 120 + 40 = 400.
        val layoutManager = binding.rvMessage.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val firstVisibleChildView = layoutManager.findViewByPosition(position)
        return position * firstVisibleChildView!!.height - firstVisibleChildView.top
    }

    private fun initIM() {
        // IM login is started later by the live info observer. Once it reports success, this
        // listener joins the chat group of the current live info.
        ChatManager.loginStatusListener = { status: Boolean ->
            if (status) {
                //加入群聊
                ChatManager.joinGroup2(viewModel.liveInfoEvent.value?.groupId, "", ImJoinGroupCallback(this))
            }
        }
        // Seeds the message list with an empty list because addMessage copies the current value.
        // With a null value, incoming messages would be dropped.
        viewModel.messageListEvent.value = mutableListOf()
    }

    /**
     * Posts a live-over status (code 2) on EventBus, stops the shared player and shows the ended
     * overlay over a blurred background.
     */
    fun liveStop() {
        postLiveOverMessage(2)
        LivePlayerManager.stopPlayback()
        binding.clLiveOver.visibility = View.VISIBLE
        Glide.with(this)
            .load(R.drawable.bg_live_begin)
            .apply(RequestOptions().transform(BlurTransformation(50)))
            .into(binding.ivOverBg)
    }

    private fun initLivePlayer() {
        // The player comes from LivePlayerManager, which is also asked isPlaying/pause/resume
        // elsewhere in this screen. It gets the application context rather than the activity.
        mLivePlayer = LivePlayerManager.getPlayer(applicationContext)
        mLivePlayer?.setRenderView(binding.videoView)
        mLivePlayer?.setPlayoutVolume(100)
        // On a player error the group info is requested again, so the status switch in the group
        // observer runs again and can restart playback.
        LivePlayerManager.setOnError {
            viewModel.getGroupInfo(viewModel.liveInfoEvent.value?.groupId ?: "")
        }
        LivePlayerManager.setOnConnected { }
        //播放成功回调
        LivePlayerManager.setOnVideoPlaying {
            binding.ivBeginBg.visibility = View.GONE
            viewModel.dismissDialog()
        }
    }

    private fun initBottomSheet() {

        // The car sheet starts hidden and is hideable. Hiding it from any path, such as a drag,
        // back press or shadow tap, also hides the dimming shadow.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.flLivePlayCar)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.viewCarShadow.visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // commitAllowingStateLoss lets the fragment be attached even if the activity state has
        // already been saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_live_play_car, mLiveCarFragment)
            .commitAllowingStateLoss()
    }

    override fun onClick() {
        super.onClick()
        // A second ACTION_DOWN within 500 ms of the previous one counts as a double tap. Example:
        // downs at 1000 ms and 1300 ms are 300 ms apart, so the like runs. Each down then restarts
        // the timer, and only ACTION_DOWN is consumed.
        binding.clDoubleSpace.setOnTouchListener { _: View?, event: MotionEvent ->
            var isSecondClick = false
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (firstClickTime > 0 && System.currentTimeMillis() - firstClickTime < 500) {
                    //两次点击小于500才是双击
                    firstClickTime = 0
                    mDoubleClickX = event.x
                    mDoubleClickY = event.y
                    doubleClickToLike()
                }
                firstClickTime = System.currentTimeMillis()
                isSecondClick = true
            }
            isSecondClick
        }

        binding.ivBack.setOnNoRepeatClickListener {
            onBackPressed()
        }

        binding.ivBackOver.setOnNoRepeatClickListener {
            onBackPressed()
        }

        binding.btnViewCar.setOnNoRepeatClickListener {
            clickAppointBtn()
        }

        binding.btnViewPrice.setOnNoRepeatClickListener {
            clickViewPrice()
        }


        binding.ivTop.setOnNoRepeatClickListener {
            clickToLike()
        }

        binding.ivCall.setOnNoRepeatClickListener {
            onChatClick()
        }

        binding.viewCarShadow.setOnNoRepeatClickListener {
            showOrHideBottomSheet(false)
        }

        // Takes a snapshot and hands the scan result to CarSelectAction for this activity.
        binding.ivMore.setOnNoRepeatClickListener {
            YCAnalysisManager.getInstance().trackClick(binding.ivMore, "a0014300800000000002")
            LivePlayerManager.takeSnapshot()
            LivePlayerManager.setScanCallback(CarSelectAction(this))
        }

        binding.tvTalk.setOnNoRepeatClickListener {
            toTalk()
        }

        // Enter sends the comment, but the listener returns false, so the key event is still
        // passed on to the edit text.
        binding.etTalk.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                sendTalkMessage()
            }
            false
        }

        binding.tvSend.setOnNoRepeatClickListener {
            sendTalkMessage()
        }

        binding.rvMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Updates the history flag on every scroll. Example: dy = -15 gives offset -15,
                // which counts as history. A later dy = +6 gives -9, which does not, so
                // auto-scroll resumes.
                mOffsetY += dy
                isViewMsgHistory = mOffsetY <= mViewMsgDistance
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    /**
     * Blank or whitespace-only text only shows a toast and clears the field. Otherwise a snapshot
     * is taken, and the callback sends the trimmed text to the group with the user id and the
     * matched car's unified number (null if no car matched).
     */
    private fun sendTalkMessage() {
        val message = binding.etTalk.text?.trim()?.toString()
        if (TextUtils.isEmpty(message)) {
            ToastUtils.showToast("请输入评论内容")
            binding.etTalk.text?.clear()
            return
        }

        LivePlayerManager.takeSnapshot()
        LivePlayerManager.setScanCallback { liveUnifiedNumber ->
            runOnUiThread {
                SoftInputUtils.hideSoftInput(this@LivePlayActivity, binding.etTalk)
                val unifiedNumber = viewModel.getLiveUcar(liveUnifiedNumber)?.UnifiedNumber
                val customData = IMCustomData(PrefsStore.getUserId(), unifiedNumber)
                ChatManager.sendMessageWithData(viewModel.liveInfoEvent.value?.groupId ?: "", null, message ?: "", customData, TalkSendCallback(this@LivePlayActivity))
            }
        }
    }

    /**
     * Works out the keyboard height as screen height minus the visible frame's bottom. Example:
     * 2000 - 1200 = 800, so the input bar gets 800 plus navigationBarHeight of bottom padding. A
     * height of 0 or less hides the bar.
     */
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = DimenUtils.getScreenHeight(this@LivePlayActivity) - rect.bottom
        if (keyboardHeight <= 0) {
            binding.llBottomInput.visibility = View.GONE
        } else {
            binding.llBottomInput.visibility = View.VISIBLE
            val paddingHorizontal = DimenUtils.dp2px(this@LivePlayActivity, 20)
            val paddingVertical = DimenUtils.dp2px(this@LivePlayActivity, 8)
            binding.llBottomInput.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, keyboardHeight + navigationBarHeight)
            // The edit text is made focusable and given focus each time the keyboard shows, so
            // typed text goes into the comment field.
            binding.etTalk.setFocusable(true)
            binding.etTalk.setFocusableInTouchMode(true)
            binding.etTalk.requestFocus()
        }
    }

    /**
     * Login results arrive as Message objects with what == 1. They are handled only if the
     * MessageBean's pidNum matches this page's id, and arg1 carries the action code given to
     * startLoginActivity.
     */
    @Subscribe
    fun updateEvent(message: Message) {
        //登录成功通知
        if (message.what == 1) {
            val messageBean = message.obj
            if (messageBean is MessageBean) {
                if (messageBean.pidNum == registerPageUrl()) {
                    dealLoginResult(message.arg1)
                }
            }
        }
    }

    /**
     * Sets the IM nickname to the last four digits of the stored mobile, e.g. "13800001234"
     * becomes "1234", and only when the number is longer than four characters. It then reloads
     * live info and replays the pending action.
     */
    private fun dealLoginResult(actionCode: Int) {
        val mobile = PrefsStore.getUserMobile()
        if (!TextUtils.isEmpty(mobile) && mobile.length > 4) {
            val nickName = mobile.substring(mobile.length - 4)
            ChatManager.setNickname(nickName)
        }
        //登录成功后 通知UI
        singleNotifyUI = true
        //重新请求直播间信息
        viewModel.getLiveInfo()

        //继续执行登录前的操作
        when (actionCode) {
            // Each code maps to the action that required login. Unknown codes resume nothing.
            GO_LOGIN_BY_DOUBLE_LIKE -> doubleClickToLike(true)
            GO_LOGIN_BY_DO_LIKE -> clickToLike(true)
            GO_LOGIN_BY_APPOINT -> clickAppointBtn(true)
            GO_LOGIN_BY_ARGUMENT -> toTalk(true)
            GO_LOGIN_BY_WECHAT -> onChatClick(true)
        }
    }

    private var firstClickTime: Long = 0

    /**
     * Double taps only ever like and never unlike. With directlyGo, the stored scanned car is used
     * without a new snapshot. When the state is already 1, only the animation plays, with no
     * request.
     */
    private fun doubleClickToLike(directlyGo: Boolean = false) {
        try {
            //双击 喜欢
            if (directlyGo) {
                // 点赞状态
                if (viewModel.likeEvent.value != 1) {
                    // 直接发请求
                    viewModel.doLiveLike(viewModel.mScanCarListModel?.UnifiedNumber)
                }
                // 动效
                startLikeAnimation(mDoubleClickX, mDoubleClickY)
            } else {
                if (viewModel.likeEvent.value != 1) {
                    LivePlayerManager.takeSnapshot()
                    LivePlayerManager.setScanCallback { unifiedNumber ->
                        val model = viewModel.getLiveUcar(unifiedNumber)
                        // The click is tracked with the matched car's id and store id before the
                        // login check, so logged-out taps are tracked too.
                        YCAnalysisManager.getInstance().trackClick(binding.ivTop, "a0014300800000000000", null, null, null, model?.ucarID?.toString(), null, null, null, model?.storeId)

                        runOnUiThread {
                            if (LoginManager.isLoggedIn()) {
                                // 已登录
                                // 动效
                                startLikeAnimation(mDoubleClickX, mDoubleClickY)
                                // 点赞状态
                                if (viewModel.likeEvent.value != 1) {
                                    // 直接发请求
                                    viewModel.doLiveLike(unifiedNumber)
                                }
                            } else {
                                // 跳转至登录
                                LoginManager.startLoginActivity(this, GO_LOGIN_BY_DOUBLE_LIKE)
                            }
                        }
                    }
                } else {
                    startLikeAnimation(mDoubleClickX, mDoubleClickY)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Latest pull URL taken from group info.
     */
    private var mPullUrl: String? = null

    /**
     * Like animations still running. Each set removes itself when it ends, and onDestroy cancels
     * what remains.
     */
    private val animatorSetList = mutableListOf<AnimatorSet>()

    /**
     * Adds a 100 dp heart centred on (x, y). It pops from 2x to 0.9x while fading in over 0–100 ms
     * and settles to 1x at 150–200 ms. From 500 ms it moves to translationY -50 (an absolute
     * value) over 800 ms, fades out by 800 ms and grows to 1.5x by 1200 ms.
     */
    private fun startLikeAnimation(x: Float, y: Float) {
        val imageView = ImageView(this)
        imageView.setImageResource(R.drawable.ic_favorite_avatar)
        imageView.bringToFront()
        val size = DensityUtil.dp2px(100)
        val layoutParams = ViewGroup.LayoutParams(size, size)
        imageView.layoutParams = layoutParams
        imageView.translationX = x - size / 2f
        imageView.translationY = y - size / 2f
        binding.clRoot?.addView(imageView)
        val animatorSet = AnimatorSet()
        animatorSet.play(scaleAni(imageView, "scaleX", 2f, 0.9f, 100L, 0L))
                .with(scaleAni(imageView, "scaleY", 2f, 0.9f, 100L, 0L))
                .with(alphaAni(imageView, 0f, 1f, 100L, 0L))
                .with(scaleAni(imageView, "scaleX", 0.9f, 1f, 50L, 150L))
                .with(scaleAni(imageView, "scaleY", 0.9f, 1f, 50L, 150L))
                .with(translationY(imageView, imageView.translationY, -50f, 800L, 500L))
                .with(alphaAni(imageView, 1f, 0f, 300L, 500L))
                .with(scaleAni(imageView, "scaleX", 1f, 1.5f, 700L, 500L))
                .with(scaleAni(imageView, "scaleY", 1f, 1.5f, 700L, 500L))
        animatorSet.start()
        // Removes the heart view once the set ends. A cancel also reaches onAnimationEnd, so
        // cancelled hearts are removed too.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.clRoot?.removeView(imageView)
                animatorSetList.remove(animatorSet)
            }
        })
        animatorSetList.add(animatorSet)
    }

    private fun cancelAllLikeAnimations() {
        try {
            // Iterates over a copy because each cancel runs onAnimationEnd, which removes the set
            // from animatorSetList during the loop.
            for (animatorSet in animatorSetList.toList()) {
                animatorSet.cancel()
            }
            animatorSetList.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * scaleAni, translationY and alphaAni build linear ObjectAnimators with their own delays. This
     * lets one AnimatorSet play them all at once while each starts at its own offset.
     */
    private fun scaleAni(img: View, propertyName: String, from: Float, to: Float, du: Long, delay: Long): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(img, propertyName, from, to)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = delay
        objectAnimator.duration = du
        return objectAnimator
    }

    private fun translationY(img: View, currentValue: Float, translationY: Float, du: Long, delay: Long): ObjectAnimator {
        val objectAnimator = ObjectAnimator.ofFloat(img, "translationY", currentValue, translationY)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = delay
        objectAnimator.duration = du
        return objectAnimator
    }

    private fun alphaAni(img: View, from: Float, to: Float, du: Long, delay: Long): ObjectAnimator {
        val objectAnimator: ObjectAnimator = ObjectAnimator.ofFloat(img, "alpha", from, to)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.startDelay = delay
        objectAnimator.duration = du
        return objectAnimator
    }

    /**
     * The heart button toggles: when the state is not 1 it sends a like and animates at screen
     * centre, otherwise it cancels the like. The directlyGo path after login reuses the stored
     * scanned car.
     */
    private fun clickToLike(directlyGo: Boolean = false) {
        // 点赞状态

        if (directlyGo) {
            if (viewModel.likeEvent.value != 1) {
                viewModel.doLiveLike(viewModel.mScanCarListModel?.UnifiedNumber)
                startLikeAnimation(DimenUtils.getScreenWidth(this) / 2f, DimenUtils.getScreenHeight(this) / 2f)
            } else {
                viewModel.cancelLiveLike()
            }
        } else {
            LivePlayerManager.takeSnapshot()
            LivePlayerManager.setScanCallback { unifiedNumber ->
                val model = viewModel.getLiveUcar(unifiedNumber)
                YCAnalysisManager.getInstance().trackClick(binding.ivTop, "a0014300800000000000", null, null, null, model?.ucarID?.toString(), null, null, null, model?.storeId)
                runOnUiThread {
                    if (LoginManager.isLoggedIn()) {
                        // 已登录
                        if (viewModel.likeEvent.value != 1) {
                            // 发请求
                            viewModel.doLiveLike(unifiedNumber)
                            startLikeAnimation(DimenUtils.getScreenWidth(this) / 2f, DimenUtils.getScreenHeight(this) / 2f)
                        } else {
                            viewModel.cancelLiveLike()
                        }
                    } else {
                        // 跳转至登录
                        LoginManager.startLoginActivity(this, GO_LOGIN_BY_DO_LIKE)
                    }
                }

            }
        }
    }

    /**
     * With no matched car the car list sheet opens instead. A car with carStatus 1 gets the store
     * appointment dialog, which needs login. Any other status opens the car detail page.
     */
    private fun clickAppointBtn(directlyGo: Boolean = false) {

        if (directlyGo) {
            // After login the stored scanned car is used. If it is null, the sheet is shown and
            // nothing else happens.
            if (viewModel.mScanCarListModel == null) {
                showOrHideBottomSheet(true)
                return
            }
            if (viewModel.mScanCarListModel?.carStatus == 1) {
                showAppointStoreDialog(viewModel.mScanCarListModel)
            } else {
                // 详情
                CarDetailContainerActivity.startDetail(this, viewModel.mScanCarListModel?.ucarID?.toString()
                    ?: "", "", CarDetailContainerActivity.createDetailParams(43008))
            }
        } else {
            LivePlayerManager.takeSnapshot()
            LivePlayerManager.setScanCallback { unifiedNumber ->
                val model = viewModel.getLiveUcar(unifiedNumber)
                YCAnalysisManager.getInstance().trackClick(binding.btnViewCar, "a0014300800000100000", null, null, null, model?.ucarID?.toString(), null, null, null, model?.storeId)
                runOnUiThread {
                    if (model == null) {
                        showOrHideBottomSheet(true)
                    } else {
                        if (model.carStatus == 1) {
                            if (LoginManager.isLoggedIn()) {
                                showAppointStoreDialog(model)
                            } else {
                                LoginManager.startLoginActivity(this, GO_LOGIN_BY_APPOINT)
                            }
                        } else
                            CarDetailContainerActivity.startDetail(this, model.ucarID.toString(), "", CarDetailContainerActivity.createDetailParams(43008))
                    }
                }

            }
        }
    }

    /**
     * Needs no login. A matched car opens its detail page with openPayCarPage = 1 added to the
     * parameters, and no match opens the car list sheet.
     */
    private fun clickViewPrice() {
        LivePlayerManager.takeSnapshot()
        LivePlayerManager.setScanCallback { unifiedNumber ->
            val carListModel = viewModel.getLiveUcar(unifiedNumber)
            YCAnalysisManager.getInstance().trackClick(binding.btnViewPrice, "a0014300800000100001", null, null, null, carListModel?.ucarID?.toString(), null, null, null, carListModel?.storeId)
            runOnUiThread {
                if (carListModel == null) {
                    showOrHideBottomSheet(true)
                } else {
                    //直接跳转详情，去结算页
                    CarDetailContainerActivity.startDetail(this, carListModel.ucarID.toString(), "", CarDetailContainerActivity.createDetailParams(43008).also { params ->
                        params["openPayCarPage"] = 1
                    })
                }
            }
        }
    }

    /**
     * Requests WeChat contact info for the matched car, with type "2" when
     * LoginManager.isWeixinInstalled is true and "1" otherwise. The same event id is used for
     * tracking and for the request.
     */
    private fun onChatClick(directlyGo: Boolean = false) {

        val eventId = "a0014300800000000001"
        if (directlyGo) {
            val type = if (LoginManager.isWeixinInstalled(this)) "2" else "1"
            viewModel.getWeChatInfo(this, type, eventId, viewModel.mScanCarListModel?.ucarID?.toString() ?: "")
        } else {
            LivePlayerManager.takeSnapshot()
            LivePlayerManager.setScanCallback { unifiedNumber ->
                val model = viewModel.getLiveUcar(unifiedNumber)
                YCAnalysisManager.getInstance().trackClick(binding.ivCall, eventId, null, null, null, model?.ucarID?.toString(), null, null, null, model?.storeId)
                runOnUiThread {
                    if (LoginManager.isLoggedIn()) {
                        val type = if (LoginManager.isWeixinInstalled(this)) "2" else "1"
                        viewModel.getWeChatInfo(this, type, eventId, model?.ucarID?.toString() ?: "")
                    } else {
                        LoginManager.startLoginActivity(this, GO_LOGIN_BY_WECHAT)
                    }
                }
            }
        }
    }

    /**
     * Showing also reveals the dimming shadow. Hiding only changes the sheet state, and the sheet
     * callback then hides the shadow.
     */
    internal fun showOrHideBottomSheet(show: Boolean) {
        //show bottomSheet
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.flLivePlayCar)
        if (show) {
            binding.viewCarShadow.visibility = View.VISIBLE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Opens the soft keyboard and attaches the layout listener that positions the input bar. It is
     * logged-in only, so the directlyGo path after login skips the check.
     */
    private fun toTalk(directlyGo: Boolean = false) {

        if (directlyGo) {
            SoftInputUtils.toggleSoftInputForcedShortly(this@LivePlayActivity)
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
        } else {
            LivePlayerManager.takeSnapshot()
            LivePlayerManager.setScanCallback { unifiedNumber ->
                val carListModel = viewModel.getLiveUcar(unifiedNumber)
                YCAnalysisManager.getInstance().trackClick(binding.tvTalk, "a0014300800000000003", null, null, null, carListModel?.ucarID?.toString(), null, null, null, carListModel?.storeId)
                runOnUiThread {
                    if (LoginManager.isLoggedIn()) {
                        SoftInputUtils.toggleSoftInput2(this@LivePlayActivity)
                        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
                    } else {
                        LoginManager.startLoginActivity(this@LivePlayActivity, GO_LOGIN_BY_ARGUMENT)
                    }
                }

            }
        }
    }

    /**
     * Appends to a copy of the current list and posts it back, so the message observer redraws and
     * scrolls. If the list value is null, the message is dropped.
     */
    internal fun addMessage(userName: String?, info: String?, isNeedSelf: Boolean = false) {
        val lastList = viewModel.messageListEvent.value?.toMutableList()
        lastList?.add(IMMessageEntity(userName, info, isNeedSelf))
        viewModel.messageListEvent.value = lastList
    }


    /**
     * Page properties are built from id 43008, with push_id set to the message id or an empty
     * string.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        val params = AnalyticsParams.buildParamsByPageId(43008)
        params["push_id"] = mMsgId ?: ""
        return params
    }

    /**
     * Each resume restarts the stored start time, resumes the shared player and records a
     * start-play event. onPause pauses playback and records the stop with that start time.
     */
    override fun onResume() {
        super.onResume()
        startTime = recordNowTime()
        LivePlayerManager.resumePlayback()
        recordStartPlayEvent()

    }

    override fun onPause() {
        super.onPause()
        LivePlayerManager.pausePlayback()
        recordStopPlayEvent()
    }

    /**
     * Pushes are enabled for the lifetime of this screen and turned off again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBarCompat(this, false)
        if (StatusBarUtils.hasNavigationBar(this)) {
            navigationBarHeight = StatusBarUtils.getStatusBarHeight(this)
        }
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        registerNetReceiver()
        ChatManager.isPushEnabled = true

    }

    /**
     * Leaves the chat group of the last loaded live info, then clears the player and IM callbacks,
     * the network receiver, EventBus, the keyboard listener and any running like animations.
     */
    override fun onDestroy() {
        ChatManager.leaveGroup(viewModel.liveInfoEvent.value?.groupId)
        super.onDestroy()
        LivePlayerManager.clearCallbacks()
        ChatManager.clearListeners()
        removeNetReceiver()
        EventBus.getDefault().unregister(this)
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
        cancelAllLikeAnimations()
        ChatManager.isPushEnabled = false
    }

    /**
     * Sends a live status Message (what = LIVE_STATUS_MESSAGE) carrying a LiveStatusEvent with the
     * given code over EventBus.
     */
    private fun postLiveOverMessage(code: Int) {
        EventBus.getDefault().post(Message.obtain().apply {
            what = LIVE_STATUS_MESSAGE
            obj = LiveStatusEvent(code)
        })
    }

    /**
     * Back first closes an expanded car sheet, and only a second back leaves the screen.
     */
    override fun onBackPressed() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.flLivePlayCar)
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 注册网络监听
     */
    private fun registerNetReceiver() {
        mNetWorkStateChangeReceiver.register(this)
        mNetWorkStateChangeReceiver.addObserver(mNetChangeStateObserver)
    }

    private fun removeNetReceiver() {
        mNetWorkStateChangeReceiver.unregister(this)
        mNetWorkStateChangeReceiver.removeObserver(mNetChangeStateObserver)
    }

    internal var isJoinSuccess: Boolean = false

    /**
     * After a connect that follows a disconnect, group info is requested again if the group was
     * joined, or live info if not. Example sequence: connect (flag set false), disconnect (false),
     * connect (true, reload).
     */
    private val mNetChangeStateObserver = object : NetChangeStateObserver {
        override fun onNetConnect() {
            if (isCheckNet.not()) {
                isCheckNet = true
                if (isJoinSuccess) {
                    viewModel.getGroupInfo(viewModel.liveInfoEvent.value?.groupId ?: "")
                } else {
                    viewModel.getLiveInfo()
                }
            } else {
                isCheckNet = false
            }
        }

        override fun onNetDisConnect() {
            isCheckNet = false
        }
    }

    /**
     * Dismisses any earlier warning before building a new one. Back is routed to finishing the
     * activity, and outside taps and popup back dismissal are disabled, so the viewer must choose.
     */
    private fun showNotWifiDialog(pullUrl: String?) {
        if (mWifiTipDialog != null) {
            mWifiTipDialog?.dismiss()
        }
        // The flag is set on confirm. Later status updates in this process then play on mobile
        // data without asking again. Cancel closes the activity.

        mWifiTipDialog = CommonDialogNew(this, DialogConfigModel(content = "正在使用非WIFI网络\n播放将产生流量费用", cancelTxt = "取消", confirmTxt = "继续播放").apply {
            onBackPressFinishActivity = true
            hideColse = true
            confirmClick = {
                CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = true
                mWifiTipDialog?.dismiss()
                if (!LivePlayerManager.isPlaying()) {
                    // After confirmation, playback starts with the given URL if nothing is
                    // playing, or resumes if the player is already active.
                    mLivePlayer?.startLivePlay(pullUrl)
                } else {
                    LivePlayerManager.resumePlayback()
                }
            }
            cancelClick = {
                mWifiTipDialog?.dismiss()
                finish()
            }
        })
        XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasStatusBar(false)
                .dismissOnBackPressed(false)
                .asCustom(mWifiTipDialog)
                .show()

    }

    /**
     * Start and stop events are skipped while live info or its groupId is missing or empty.
     */
    private fun recordStartPlayEvent() {
        if (!TextUtils.isEmpty(viewModel.liveInfoEvent.value?.groupId)) {
            YCAnalysisManager.getInstance().trackPlayEvent(this, getRecordMap(viewModel.liveInfoEvent.value?.groupId, false))
        }
    }

    private fun recordStopPlayEvent() {
        if (!TextUtils.isEmpty(viewModel.liveInfoEvent.value?.groupId)) {
            YCAnalysisManager.getInstance().trackPlayPosition(this, "0", getRecordMap(viewModel.liveInfoEvent.value?.groupId, true))
        }
    }

    /**
     * The stop record gets the video id with the start time appended, e.g. "abc," followed by
     * startTime. A null id becomes an empty string, and a missing start time is appended as the
     * text "null".
     */
    private fun getRecordMap(video_id: String?, isStop: Boolean): Map<String, Any> {
        val recordVideoId = (video_id ?: "") + if (isStop) ("," + startTime) else ""
        return mapOf(
                "page_id" to 43008,
                "video_id" to (video_id ?: ""),
                "pfrom_id" to YCAnalysisManager.getInstance().referrerEnd,
                "tc_extendvalue1" to YCAnalysisManager.getInstance().buildInfoJson(recordVideoId),
                "tc_extendvalue2" to YCAnalysisManager.getInstance().buildInfoJson("Ai直播"))
    }

    private fun recordNowTime(): String {
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return f.format(Date())
    }

    /**
     * Created lazily by LiveCarFragmentFactory and shared by initBottomSheet (placed in the sheet)
     * and the live info observer (given the cars).
     */
    internal val mLiveCarFragment by lazy(LiveCarFragmentFactory)


    /**
     * One form instance is reused. Every getAppointForm call overwrites its fields with the given
     * car and the current location.
     */
    private val mAppointForm: AppointForm by lazy(LazyThreadSafetyMode.NONE) { AppointForm() }

    fun getAppointForm(model: CarListModel): AppointForm {
        mAppointForm.latitude = AppConfigHolder.latitude
        mAppointForm.longitude = AppConfigHolder.longitude
        mAppointForm.page = "43008"
        mAppointForm.parentPage = YCAnalysisManager.getInstance().referrerEnd
        mAppointForm.ucarId = model.ucarID.toString()
        mAppointForm.storeId = model.storeId
        mAppointForm.storeName = model.storeName
        mAppointForm.leadsSourceId = 1401
        mAppointForm.categoryId = 1012
        mAppointForm.source = ""
        return mAppointForm
    }

    /**
     * Car type, form and title come from the view model's stored scanned car, while store name and
     * address come from the model argument. If the stored car is null, no dialog is shown.
     */
    private fun showAppointStoreDialog(model: CarListModel?) {
        viewModel.mScanCarListModel?.let {
            mAppointStoreDialog = AppointStoreDialog(this, it.carType, getAppointForm(it)
                , AppointStoreResult(model?.storeName, model?.clueShowAddress, model?.clueShowMapInfo), it.ordinaryClueTitle)

            mAppointStoreDialog?.setSelectItem(0, 0)

            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(mAppointStoreDialog)
                .show()
        }
    }

    /**
     * The same id is compared with MessageBean.pidNum to accept login results meant for this
     * screen.
     */
    override fun registerPageUrl(): String {
        return "43008"
    }

    companion object {
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(this, LivePlayActivity::class.java))
            }
        }

        /**
         * Action codes passed through the login screen and replayed by dealLoginResult.
         */
        const val GO_LOGIN_BY_APPOINT = 1002
        const val GO_LOGIN_BY_ARGUMENT = 1003
        const val GO_LOGIN_BY_WECHAT = 1004
        const val GO_LOGIN_BY_DOUBLE_LIKE = 1000
        const val GO_LOGIN_BY_DO_LIKE = 1001

        /**
         * Value of Message.what in live status broadcasts posted by postLiveOverMessage.
         */
        const val LIVE_STATUS_MESSAGE = 10005
    }

}
