/*
 * A video player view built on StandardGSYVideoPlayer that shows a cover image, makes a tap toggle
 * play and pause, and can ask for confirmation before playing on a non-wifi network. Taps,
 * auto-play checks and the network prompt all lead through clickStartIcon, onPauseClick or play,
 * which decide between starting fresh, resuming or pausing from mCurrentState. The dialog's
 * confirm action resumes or starts playback and stores today's date in PrefsStore, and
 * checkCanPlay reads that value back. The user-pause flag lives in the companion object, so it is
 * shared by every instance.
 */
package com.lorvalix.app.ui.livekit.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import util.DensityUtil
import app.ext.hide
import app.ext.loadUrl
import app.ext.show
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.prefs.PrefsStore
import app.util3.DateUtils2
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.util.DialogPopManager
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.widget.CommonDialogNew

/**
 * 描述　:预览图VideoView
 */

class PublicizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : StandardGSYVideoPlayer(context, attrs) {

    /**  预览缩略图View */
    private var mCoverImage: ImageView? = null

    /** 视频View */
    private var mVideoViewF: FrameLayout? = null

    /** 是否正常停止播放 */
    var mIsOverPlaying = false

    /** 非wifi对话框 */
    private var mWifiTipDialog: CommonDialogNew? = null

    /**
     * The non-wifi dialog is shown only by adding it to this manager; if it is null, the dialog is
     * created but never added.
     */
    var mDialogPopManager: DialogPopManager? = null

    /** 是否可以自动播放 */
    var mIsCanAutoPlay = true

    /**
     * Both views come from the layout returned by getLayoutId, so they stay null if that layout
     * lacks these ids.
     */
    override fun init(context: Context?) {
        super.init(context)
        mCoverImage = findViewById(com.kuaiyin.youyingyu.R.id.iv_cover)
        mVideoViewF = findViewById(com.kuaiyin.youyingyu.R.id.video_view_f)
        startButton?.hide()
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()

    }


    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
    }

    /**
     * 延迟隐藏封面
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Keeps the cover visible for 500 ms after the playing UI appears, then hides it.
        postDelayed({
            setViewShowState(mCoverImage, View.GONE)
        }, 500)
    }


    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mCoverImage, View.GONE)
    }



    /**
     * Any tap toggles play or pause instead of showing controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        clickStartIcon()
        return
    }

    /**
     * 点击播放按钮
     */
    override fun clickStartIcon() {

        // Taps before a URL is set are ignored.
        if (TextUtils.isEmpty(mUrl)) {
            return
        }
        //先判断播放状态，再去做其他处理
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            // From NORMAL or ERROR, the network check can divert to the dialog before anything
            // starts.
            if (isShowNetConfirm()) {
                showWifiDialog()
                return
            }
            startButtonLogic()
            mIsClickPause = false
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            // After completion, a tap goes back through startButtonLogic to play again.
            startButtonLogic()
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START || mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            // If pausing throws, the exception is printed and the state is still set to PAUSE.
            try {
                this.onVideoPause()
            }catch (e:Exception){
                e.printStackTrace()
            }
            setStateAndUi(CURRENT_STATE_PAUSE)
            // This writes the companion field, so after a user pause, checkCanPlay returns false
            // on every instance until something clears it.
            mIsClickPause = true
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this)
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (isShowNetConfirm()) {
                showWifiDialog()
                return
            }
            onPauseClick()
            mIsClickPause = false
        }
    }

    /**
     * 回调监听
     */
    override fun onAutoCompletion() {
        // Setting AUTO_COMPLETE first means the next tap takes the startButtonLogic branch in
        // clickStartIcon.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        onVideoPause();
    }

    /**
     * 是否可以自动播放
     */
    fun checkCanPlay(): Boolean {
        // Any non-empty value stored under this key, as written by the dialog's confirm action,
        // makes it pass false to setNeedShowWifiTip.
        if (!TextUtils.isEmpty(PrefsStore.getConfigString("key_not_wifi_dialog_call"))) {
            setNeedShowWifiTip(false)
        }
        // True only if no video is playing globally, this view is NORMAL, no wifi dialog is
        // showing, auto-play is allowed and the user has not paused.
        return !GSYVideoManager.instance().isPlaying && mCurrentState == CURRENT_STATE_NORMAL && !isShowWifiDialog && mIsCanAutoPlay && !mIsClickPause
    }

    /**
     * 检查需要显示网络提示对话框
     */
    fun checkShowNotWifiDialog() {
        // A null origin URL is passed as an empty string.
        val cacheWithPlay =
            gsyVideoManager.cachePreview(context, mCachePath, mOriginUrl ?: "")//是否已有缓存
        // The prompt check comes first; otherwise playback starts or resumes only if the network
        // is available or the video is cached, and with neither, nothing happens.
        if (isShowNetConfirm()) {
            showWifiDialog()
        } else if (NetworkUtils.isAvailable(context) || cacheWithPlay) {
            mWifiTipDialog?.dismiss()
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                clickStartIcon()
            } else {
                onPauseClick()
            }
        }
    }

    /**
     * 恢复播放
     * */
    private fun onPauseClick() {
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this)
        }
        // If the video has neither played nor been prepared, it starts from scratch; otherwise the
        // shared manager resumes and the UI is set to PLAYING.
        if (!mHadPlay && !mHadPrepared) {
            play()
        } else {
            try {
                gsyVideoManager.start()
                setStateAndUi(CURRENT_STATE_PLAYING);
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置控件对应的状态
     */
    override fun updateStartImage() {
        // The start button is hidden only in PLAYING and shown in every other state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton?.hide()
        } else {
            mStartButton?.show()
        }
    }

    override fun getLayoutId(): Int {
        return com.kuaiyin.youyingyu.R.layout.layout_detail_video_player
    }

    /**
     * 设置封面
     */
    fun setCoverImage(url: String?, ifThumb: Boolean = false) {
        mCoverImage?.loadUrl(url)

        mVideoViewF?.let {
            val layoutParams = it.layoutParams
            // For example, with a screen 1080 px wide and 20 dp equal to 60 px, width is 960; the
            // 16:9 height is 960/16*9 = 540, and the thumb height is 960/9*6 = 636 after integer
            // truncation.
            val paddingLen = DensityUtil.dpToPxInt(20) * 2
            val width = DimenUtils.getScreenWidth(context) - paddingLen
            layoutParams.width = width
            layoutParams.height = if (ifThumb) {
                width / 9 * 6
            } else {
                width / 16 * 9
            }
            it.layoutParams = layoutParams
        }

        // The cover gets the same size as the video frame, so it covers it exactly.
        mCoverImage?.let {
            val layoutParams = it.layoutParams
            val paddingLen = DensityUtil.dpToPxInt(20) * 2
            val width = DimenUtils.getScreenWidth(context) - paddingLen
            layoutParams.width = width
            layoutParams.height = if (ifThumb) {
                width / 9 * 6
            } else {
                width / 16 * 9
            }
            it.layoutParams = layoutParams
        }
    }

    /**
     * 播放
     * */
    private fun play() {
        startPlayLogic()
    }

    /**
     * 显示非wifi对话框
     * */
    private fun showNotWifiDialog() {
        mWifiTipDialog?.dismiss()
        // Showing the dialog turns off auto-play, and nothing in this class sets it back to true.
        mIsCanAutoPlay = false
        val dialogParams= DialogConfigModel(
            cancelTxt = "取消", confirmTxt = "继续播放", content = "正在使用非WIFI网络\n播放将产生流量费用")
        dialogParams.onBackPressFinishActivity = true
        dialogParams.hideColse = true
        dialogParams.confirmAutoDismiss = true
        dialogParams.dismissOnTouchOutside = true

        // Confirming resumes a paused video or starts a fresh one, then saves today's date, which
        // checkCanPlay later uses.
        dialogParams.confirmClick = {
            setNeedShowWifiTip(false)
            if (mCurrentState == CURRENT_STATE_PAUSE) {
                onPauseClick()
                mIsClickPause = false
            } else {
                play()
            }
            PrefsStore.saveConfigString(
                "key_not_wifi_dialog_call",
                DateUtils2.instance.getTodayDate()
            )
        }

        val dialog = CommonDialogNew(context, dialogParams)
        mWifiTipDialog = dialog
        mDialogPopManager?.addPopup(dialog, -1)
    }

    /** 是否正在显示对话框 */
    private val isShowWifiDialog: Boolean
        get() = mWifiTipDialog?.isShow ?: false

    /**
     * 显示非wifi页面
     * */
    override fun showWifiDialog() {
        showNotWifiDialog()
    }

    /**
     * Double taps are left empty, so they trigger nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    override fun netWorkErrorLogic() {
        super.netWorkErrorLogic()
    }

    companion object {
        /**
         * A companion property, shared by all instances; setMIsClickPause lets outside code reset
         * it.
         */
        private var mIsClickPause = false
        fun setMIsClickPause(mIsClickPause: Boolean) {
            Companion.mIsClickPause = mIsClickPause
        }
    }
}
