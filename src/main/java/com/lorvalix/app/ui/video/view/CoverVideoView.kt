/*
 * A full-screen video player that extends the GSY standard player: it plays one URL, resumes from
 * a saved position, and shows dialogs for no network, playback failure and mobile-data use.
 * Playback control starts in clickStartIcon, which branches on mCurrentState. Offline or failure
 * paths store the resume point in mPlayingPosition before showing VideoTipDialog, and the dialog's
 * Refresh action later passes it to play(). The two dialog fields are checked by onTouch,
 * onClickUiToggle and checkShowNotWifiDialog to keep gestures and auto-start away while a prompt
 * is open. Most methods first pass their arguments to PatchProxy with the shared
 * changeQuickRedirect, and return its result when isSupported is true.
 */
package com.lorvalix.app.ui.video.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.ui.video.dialog.VideoTipDialog
import com.lorvalix.app.widget.CommonDialogNew
import util.DensityUtil
import com.lxj.xpopup.XPopup
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util4.Log2
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.util3.ToastUtils

/**
 * Base-class UI update hooks are overridden so the top container stays visible in every clear,
 * pause, error and hidden state, and the control auto-hide timer never runs.
 */
class CoverVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    private var mBusinessBottomContainer: FrameLayout? = null
    /**
     * Updated by onInfo. It is true only after a buffering-start info event and false after any
     * other info code, so resuming from pause can restore the buffering state instead of plain
     * playing.
     */
    private var isShowBuffer = false
    var mCoverOriginUrl: String? = null
    var mCoverOriginId = 0
    /**
     * Resume point used by play(). It is written when the user pauses offline, on a network error,
     * and when the seek bar is released after completion.
     */
    var mPlayingPosition: Long = 0
    private var mWifiTipDialog: CommonDialogNew? = null
    var tipDialog: VideoTipDialog? = null
    private var mRootView: ViewGroup? = null
    var mCoverImage: ImageView? = null
    /**
     * Holds the like animations that are still running, so cancelAllLikeAnimations can stop them.
     * Each set removes itself when it ends.
     */
    private val animatorSetList: MutableList<AnimatorSet> = ArrayList()
    /**
     * Raw total-time value last given to updateVideoTotalTime. init copies it into the total-time
     * text as it is, without formatting.
     */
    var endTime: String? = null


    public override fun getLayoutId(): Int {
        return R.layout.video_layout_cover
    }

    /**
     * The layout views are looked up only after super.init, because the base class inflates
     * getLayoutId() there.
     */
    public override fun init(context: Context?) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 9960, arrayOf<Class<*>>(Context::class.java),
                Void.TYPE).isSupported) {
            return
        }
        super.init(context)
        mRootView = findViewById<ViewGroup>(R.id.conotnner)
        mCoverImage = findViewById(R.id.thumbImage)
        mBusinessBottomContainer = this.findViewById(R.id.business_bottom)
        // The thumbnail is shown only before playback or after an error: state -1, normal or
        // error. In other states it is left as the base class set it.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }
        // The back button finishes the host, so this view's context must be an Activity or the
        // cast throws.
        backButton.setOnNoRepeatClick {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 10000, arrayOf<Class<*>>(View::class.java),
                    Void.TYPE).isSupported) {
                return@setOnNoRepeatClick
            }
            (context as Activity).finish()
        }
        mTotalTimeTextView?.text = endTime
    }

    private fun play() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9994, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // setSeekOnStart must come before startPlayLogic so that the new start seeks to the stored
        // position. With mPlayingPosition 0, playback starts from the beginning.
        setSeekOnStart(mPlayingPosition)
        startPlayLogic()
    }

    /**
     * Tapping the start icon moves through the player states: normal or error starts playback,
     * running states pause, pause resumes, and auto-complete starts over.
     */
    public override fun clickStartIcon() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9989, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // A paused, uncached video cannot resume offline. The current position is saved first so
        // that Refresh in the dialog resumes from it, not from the start.
        if (!isCache() && !NetworkUtils.isConnected(context) && mCurrentState == CURRENT_STATE_PAUSE) {
            val position = GSYVideoManager.instance().currentPosition
            mPlayingPosition = position
            showErrorDialog(1)
            return
        }
        if (TextUtils.isEmpty(mUrl)) {
            Log2.logMessage("********" + resources.getString(R.string.no_url))
            return
        }
        // Before a first start, the mobile-data confirmation may take over; showWifiDialog then
        // decides whether to play, prompt or show the offline dialog.
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) {
                showWifiDialog()
                return
            }
            startButtonLogic()
        } else if (mCurrentState == CURRENT_STATE_PREPAREING || mCurrentState == CURRENT_STATE_PLAYING
            || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            // Preparing, playing and buffering-start all count as running here, so a tap in any of
            // them pauses and reports a stop to the callback.
            try {
                onVideoPause()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            setStateAndUi(CURRENT_STATE_PAUSE)
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this)
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this)
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this)
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this)
                }
            }
            // When nothing has played or prepared yet there is no stream to resume, so play()
            // starts a new one from mPlayingPosition.
            if (!mHadPlay && !mHadPrepared) {
                play()
                return
            }
            try {
                gsyVideoManager!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The state goes back to buffering if the last info event was buffering-start.
            // Otherwise it is set to playing.
            if (isShowBuffer) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START)
            } else {
                setStateAndUi(CURRENT_STATE_PLAYING)
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic()
        }
    }

    /**
     * A tap during preparing drops back to the normal state without touching the manager. Only a
     * manager that is actually playing is paused, and its position is kept in mCurrentPosition
     * first.
     */
    public override fun onVideoPause() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9990, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_NORMAL)
            return
        }
        try {
            if (gsyVideoManager != null && gsyVideoManager.isPlaying) {
                setStateAndUi(CURRENT_STATE_PAUSE)
                mCurrentPosition = gsyVideoManager.currentPosition
                if (gsyVideoManager != null) {
                    gsyVideoManager.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onError(what: Int, extra: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(what, extra), this, changeQuickRedirect, false, 9979, arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        super.onError(what, extra)
        // The offline dialog is skipped when mNetChanged is set, so only errors without a network
        // change show it here.
        if (!mNetChanged) {
            showErrorDialog(1)
        }
    }

    /**
     * Type 1 gives the title "Cannot connect to network" and any other value gives "Playback
     * failed". Any open tip dialog is dismissed first, so only one shows at a time.
     */
    fun showErrorDialog(type: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(type), this, changeQuickRedirect, false, 9992, arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>), Void.TYPE).isSupported) {
            return
        }
        startButton.hide()
        tipDialog?.dismiss()
        val title = if (type == 1) "无法连接网络" else "播放失败"
        tipDialog = VideoTipDialog(context, 0, title, "刷新") {
            if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 10001, arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>), Void.TYPE)
                    .isSupported) {
                return@VideoTipDialog
            }
            // Refresh does nothing while the network is unavailable except show a "Network error"
            // toast. With a network, type 0 goes back through the Wi-Fi check and any other type
            // resumes via play().
            if (NetworkUtils.isAvailable(context)) {
                tipDialog?.dismiss()
                if (type == 0) {
                    checkShowNotWifiDialog()
                } else {
                    play()
                }
            } else {
                ToastUtils.showToast("网络错误")
            }
        }
        // The popup ignores back presses but closes on an outside tap. It is kept after dismissal,
        // and it does not take focus.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .hasStatusBar(true)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .isDestroyOnDismiss(false)
            .asCustom(tipDialog)
            .show()
    }

    private fun isCache(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9991, arrayOf(), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The result is true when the manager reports that mOriginUrl is already cached under
        // mCachePath, which lets clickStartIcon resume a paused video offline.
        return gsyVideoManager.cachePreview(context, mCachePath, mOriginUrl)
    }

    public override fun getCurrentPositionWhenPlaying(): Long {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9966, arrayOf(), Long::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Long
        }
        var position: Long = 0
        // The position is read from the manager only while playing or paused. Any other state, or
        // a read that throws, gives 0.
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                position = gsyVideoManager.currentPosition
            } catch (e: Exception) {
                e.printStackTrace()
                position = 0
            }
        }
        // During a seek gesture the live value is returned as is, even 0, so the gesture does not
        // fall back to an older position.
        if (mChangePosition) {
            return position
        }
        // When the manager reports 0 but a pause stored a position, the stored one is used. For
        // example, after pausing at 12000 the result is 12000 instead of 0.
        return if (position == 0L && mCurrentPosition > 0) {
            mCurrentPosition
        } else position
    }

    public override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(v, event), this, changeQuickRedirect, false, 9963, arrayOf<Class<*>>(View::class.java, MotionEvent::class.java),
            Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // While either dialog is showing, every touch is consumed with true and never reaches the
        // base gesture handling.
        return if (tipDialog?.isShow() != true && mWifiTipDialog?.isShow() != true) {
            super.onTouch(v, event)
        } else {
            true
        }
    }

    public override fun onInfo(what: Int, extra: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(what, extra), this, changeQuickRedirect, false, 9988, arrayOf<Class<*>>(Int::class.java, Int::class.java),
                Void.TYPE).isSupported) {
            return
        }
        super.onInfo(what, extra)
        isShowBuffer = what == MediaPlayer.MEDIA_INFO_BUFFERING_START
    }

    /**
     * Left empty so the controls are never hidden on a timer.
     */
    public override fun startDismissControlViewTimer() {}

    public override fun cancelDismissControlViewTimer() {}

    public override fun updateStartImage() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9962, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The start button is visible in every state except playing, including buffering and
        // pause.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            mStartButton?.hide()
        } else {
            mStartButton?.show()
        }
    }

    public override fun changeUiToPlayingClear() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9969, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.changeUiToPlayingClear()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    public override fun changeUiToClear() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9972, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.changeUiToClear()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    /**
     * Double taps do nothing here. Like effects run only when startLikeAnimation is called from
     * outside.
     */
    public override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * Draws a 100 dp like icon centred on (x, y) in the root container and runs one timed sequence
     * on it. It scales 2 to 0.9 and fades in during 0–100 ms, settles from 0.9 to 1 during 150–200
     * ms, then from 500 ms rises to translationY -50 over 800 ms, fades out by 800 ms and grows to
     * 1.5 by 1200 ms.
     */
    fun startLikeAnimation(x: Float, y: Float) {
        if (PatchProxy.proxy(arrayOf<Any>(x, y), this, changeQuickRedirect, false, 9995, arrayOf<Class<*>>(Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>), Void.TYPE).isSupported) {
            return
        }
        val like = ImageView(context)
        like.setImageResource(R.drawable.lbs_filtrate_nm_like)
        like.bringToFront()
        val like_size = DensityUtil.dpToPxInt(100)
        like.layoutParams = ViewGroup.LayoutParams(like_size, like_size)
        // Half the size is subtracted so the centre of the icon, not its corner, lands on the
        // touch point. For example, a 300 px icon at x 500 gets translationX 350.
        like.translationX = x - like_size / 2f
        like.translationY = y - like_size / 2f
        mRootView?.addView(like)
        val animatorSet = AnimatorSet()
        val scale_add_x = scaleAni(like, "scaleX", 2f, 0.9f, 100, 0)
        val scale_add_y = scaleAni(like, "scaleY", 2f, 0.9f, 100, 0)
        val alpha_add = alphaAni(like, 0f, 1f, 100, 0)
        val scale_mid_x = scaleAni(like, "scaleX", 0.9f, 1f, 50, 150)
        val scale_mid_y = scaleAni(like, "scaleY", 0.9f, 1f, 50, 150)
        val trans_y_up = translationY(like, like.translationY, -50f, 800, 500)
        val alpha_reduce = alphaAni(like, 1f, 0f, 300, 500)
        val scale_reduce_x = scaleAni(like, "scaleX", 1f, 1.5f, 700, 500)
        val scale_reduce_y = scaleAni(like, "scaleY", 1f, 1.5f, 700, 500)
        // All animators join the set with with(), so they begin together and their own start
        // delays alone create the stages. The two scaleX animators, for example, run at 0 ms and
        // 150 ms.
        animatorSet.play(scale_add_x).with(scale_add_y).with(alpha_add).with(scale_mid_x).with(scale_mid_y)
            .with(trans_y_up).with(alpha_reduce).with(scale_reduce_x).with(scale_reduce_y)
        animatorSet.start()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 10003, arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
                // This also runs when the set is cancelled, because an Android cancel ends the
                // animation too. The icon is removed from the view tree and the set from the list.
                mRootView?.removeView(like)
                animatorSetList.remove(animatorSet)
            }
        })
        animatorSetList.add(animatorSet)
    }

    /**
     * The animator is linear, with the given delay and duration, on the view property named by
     * radius_name. The name must be a float property the view can set, such as "scaleX".
     */
    private fun scaleAni(view: View, radius_name: String, from: Float, to: Float, duration: Long, startDelay: Long): ObjectAnimator {
        val result = PatchProxy.proxy(arrayOf<Any>(view, radius_name, from, to, duration, startDelay), this, changeQuickRedirect, false, 9997, arrayOf<Class<*>>(View::class.java, String::class.java, Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>), ObjectAnimator::class.java)
        if (result.isSupported) {
            return result.result as ObjectAnimator
        }
        val animator = ObjectAnimator.ofFloat(view, radius_name, *floatArrayOf(from, to))
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    private fun translationY(view: View, from: Float, to: Float, duration: Long, startDelay: Long): ObjectAnimator {
        val result = PatchProxy.proxy(arrayOf<Any>(view, from, to, duration, startDelay), this, changeQuickRedirect, false, 9998, arrayOf<Class<*>>(View::class.java, Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>),
            ObjectAnimator::class.java)
        if (result.isSupported) {
            return result.result as ObjectAnimator
        }
        val animator = ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(from, to))
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    private fun alphaAni(view: View, from: Float, to: Float, duration: Long, startDelay: Long): ObjectAnimator {
        val result = PatchProxy.proxy(arrayOf<Any>(view, from, to, duration, startDelay), this, changeQuickRedirect, false, 9999, arrayOf<Class<*>>(View::class.java, Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>), ObjectAnimator::class.java)
        if (result.isSupported) {
            return result.result as ObjectAnimator
        }
        val animator = ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(from, to))
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    public override fun touchSurfaceMove(deltaX: Float, deltaY: Float, mDownY: Float) {
        if (PatchProxy.proxy(arrayOf<Any>(deltaX, deltaY, mDownY), this, changeQuickRedirect, false, 9973, arrayOf<Class<*>>(Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>, Float::class.javaPrimitiveType as Class<*>),
                Void.TYPE).isSupported) {
            return
        }
        // In landscape the stored width and height are swapped, so these are the sizes along the
        // current horizontal and vertical axes. Without an activity context both are 0.
        val screenWidth = if (activityContext != null) if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenHeight else mScreenWidth else 0
        val screenHeight = if (activityContext != null) if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenWidth else mScreenHeight else 0
        if (mChangePosition) {
            // Seeking is ignored until something has played, so a swipe before the first start
            // shows no progress dialog.
            if (!mHadPlay) {
                return
            }
            val totalTimeDuration = duration
            // A horizontal swipe maps to time in proportion to the screen width. For example,
            // duration 60000, a swipe of 540 px on a 1080 px width and mSeekRatio 1 add 30000 to
            // mDownPosition; the result is then clamped to 0..duration.
            mSeekTimePosition = (mDownPosition + totalTimeDuration * deltaX / screenWidth / mSeekRatio).toLong()
            if (mSeekTimePosition < 0) {
                mSeekTimePosition = 0
            }
            if (mSeekTimePosition > totalTimeDuration) {
                mSeekTimePosition = totalTimeDuration
            }
            val seekTime = CommonUtil.stringForTime(mSeekTimePosition)
            val totalTime = CommonUtil.stringForTime(totalTimeDuration)
            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
        } else if (mChangeVolume) {
            val curDeltaY = -deltaY
            val max = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // An upward swipe (negative deltaY) raises volume, three times faster than the screen
            // height. For example, max 15, a 200 px swipe up on 2000 px gives 15*200*3/2000 = 4.5,
            // truncated to 4 steps above mGestureDownVolume.
            val deltaV = (max * curDeltaY * 3 / screenHeight).toInt()
            mAudioManager!!.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaV, 0)
            // The first term uses integer division. For example, mGestureDownVolume 5 with max 15
            // gives 33, and adding 200*3*100/2000 = 30 shows 63 %.
            val volumePercent = (mGestureDownVolume * 100 / max + curDeltaY * 3 * 100 / screenHeight).toInt()
            showVolumeDialog(-curDeltaY, volumePercent)
        } else if (mBrightness && Math.abs(deltaY) > mThreshold) {
            val percent = -deltaY / screenHeight
            onBrightnessSlide(percent)
            this.mDownY = mDownY
        }
    }

    public override fun touchSurfaceUp() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9974, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        if (mChangePosition) {
            val totalTimeDuration = duration
            // A zero duration is replaced by 1 to avoid dividing by zero. A seek to 30000 of 60000
            // sets the bottom bar to 50.
            val progress = mSeekTimePosition * 100 / (if (totalTimeDuration == 0L) 1L else totalTimeDuration)
            mBottomProgressBar?.progress = progress.toInt()
        }
        mTouchingProgressBar = false
        dismissProgressDialog()
        dismissVolumeDialog()
        dismissBrightnessDialog()
        // The seek is sent to the manager only while playing or paused. In other states the
        // gesture just updates the bottom bar and closes the dialogs.
        if (mChangePosition && gsyVideoManager != null && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE)) {
            try {
                gsyVideoManager.seekTo(mSeekTimePosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val duration = duration
            val progress = mSeekTimePosition * 100 / (if (duration == 0L) 1L else duration)
            mProgressBar?.progress = progress.toInt()
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this)
            }
            return
        }
        if (mBrightness) {
            if (mVideoAllCallBack != null && isCurrentMediaListener) {
                mVideoAllCallBack.onTouchScreenSeekLight(mOriginUrl, mTitle, this)
            }
        } else if (mChangeVolume && mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onTouchScreenSeekVolume(mOriginUrl, mTitle, this)
        }
    }

    public override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (PatchProxy.proxy(arrayOf<Any?>(seekBar), this, changeQuickRedirect, false, 9970, arrayOf<Class<*>>(SeekBar::class.java), Void.TYPE).isSupported) {
            return
        }
        // After completion the base handling is bypassed. The player is set to paused and the bar
        // percentage becomes the resume point; for example, progress 25 of a 60000 duration gives
        // 15000.
        if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (seekBar != null) {
                setStateAndUi(CURRENT_STATE_PAUSE)
                gsyVideoManager.pause()
                mPlayingPosition = (seekBar.progress * duration / 100).toLong()
                seekTo(mPlayingPosition)
            }
            // Cleared here because the base handler that would normally reset it is not called on
            // this path.
            mHadSeekTouch = false
        } else {
            super.onStopTrackingTouch(seekBar)
        }
    }

    public override fun setTextAndProgress(secProgress: Int, forceChange: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(secProgress, forceChange), this, changeQuickRedirect, false, 9964, arrayOf<Class<*>>(Int::class.javaPrimitiveType as Class<*>, Boolean::class.javaPrimitiveType as Class<*>),
                Void.TYPE).isSupported) {
            return
        }
        val position = currentPositionWhenPlaying
        val duration = duration
        // The percentage comes from currentPositionWhenPlaying, so it inherits that getter's
        // fallback to the stored pause position. A zero duration is treated as 1.
        val progress = position * 100 / (if (duration == 0L) 1L else duration)
        setProgressAndTime(progress, secProgress.toLong(), position, duration, forceChange)
    }

    public override fun setProgressAndTime(progress: Long, secProgress: Long, currentTime: Long, totalTime: Long, forceChange: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(progress, secProgress, currentTime, totalTime, forceChange), this, changeQuickRedirect, false, 9965,
                arrayOf<Class<*>>(Long::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>,
                    Long::class.javaPrimitiveType as Class<*>, Long::class.javaPrimitiveType as Class<*>,
                    Boolean::class.javaPrimitiveType as Class<*>),
                Void.TYPE).isSupported) {
            return
        }
        // The progress listener hears updates only in the playing state, but the bars and time
        // text below update in any state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(progress, secProgress, currentTime, totalTime)
            }
        }
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            // While the user holds the seek bar, the bars, buffer level and current time text are
            // all left alone.
            if (mHadSeekTouch) {
                return
            }
            if (!mTouchingProgressBar) {
                // A zero progress is written only when forced, so a momentary zero position does
                // not reset the bar to the start.
                if (progress != 0L || forceChange) {
                    mProgressBar.progress = progress.toInt()
                }
            }
            var secProgress = secProgress
            // Any positive buffered percentage from the manager replaces the passed value.
            // Anything above 94 counts as fully buffered, so 95 shows as 100.
            if (gsyVideoManager.bufferedPercentage > 0) {
                secProgress = gsyVideoManager.bufferedPercentage.toLong()
            }
            if (secProgress > 94) {
                secProgress = 100
            }
            setSecondaryProgress(secProgress)
            mCurrentTimeTextView.text = CommonUtil.stringForTime(currentTime)
            if (mBottomProgressBar != null) {
                if (progress != 0L || forceChange) {
                    mBottomProgressBar.progress = progress.toInt()
                }
                setSecondaryProgress(secProgress)
            }
        }
    }

    public override fun resetProgressAndTime() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9976, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The counters are reset only when all three views exist. The total-time text is never
        // cleared here.
        if (mProgressBar != null && mTotalTimeTextView != null && mCurrentTimeTextView != null) {
            mProgressBar.progress = 0
            mProgressBar.secondaryProgress = 0
            mCurrentTimeTextView.text = CommonUtil.stringForTime(0)
            if (mBottomProgressBar != null) {
                mBottomProgressBar.progress = 0
                mBottomProgressBar.secondaryProgress = 0
            }
        }
    }

    /**
     * Auto-start happens only from the normal state with no tip dialog open. This avoids
     * restarting playback that is already running or that the error dialog is holding back.
     */
    fun checkShowNotWifiDialog() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9987, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The cache check runs before the branches, so a cached video can still start when no
        // network is available.
        val cachePreview = gsyVideoManager.cachePreview(context, mCachePath, mOriginUrl)
        if (isShowNetConfirm()) {
            showWifiDialog()
        } else if (NetworkUtils.isAvailable(context) || cachePreview) {
            mWifiTipDialog?.dismiss()
            if (mCurrentState == CURRENT_STATE_NORMAL && tipDialog?.isShow() != true) {
                clickStartIcon()
            }
        } else {
            showErrorDialog(1)
        }
    }

    /**
     * The start button is shown first so that playback can be retried by hand if the prompt is
     * dismissed.
     */
    public override fun showWifiDialog() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9961, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        startButton.show()
        if (!NetworkUtils.isAvailable(mContext)) {
            showErrorDialog(1)
            return
        }
        // Once the app-wide flag is set, later calls skip the prompt and play from
        // mPlayingPosition.
        if (CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi) {
            play()
            return
        }
        showNotWifiDialog()
    }

    private fun showNotWifiDialog() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9993, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Both dialogs are closed first, so only the new prompt is visible.
        mWifiTipDialog?.dismiss()
        tipDialog?.dismiss()
        // The flag is application-wide and set on confirm. From then on showWifiDialog calls
        // play() directly, so this prompt is confirmed at most once per application instance.
        val model = DialogConfigModel(null, "正在使用非WIFI网络\n播放将产生流量费用", "取消", "继续播放")
        model.onBackPressFinishActivity = true
        model.hideColse = true
        // The guard is inverted here: the click acts only when PatchProxy does not handle it. It
        // then records consent for the whole application, closes the prompt and starts playback.
        model.confirmClick = { view: View ->
            if (!PatchProxy.proxy(
                    arrayOf<Any>(view),
                    this,
                    changeQuickRedirect,
                    false,
                    10002,
                    arrayOf<Class<*>>(View::class.java),
                    Void.TYPE
                ).isSupported) {
                CyderixApplicationLike.getCyderixInstance().canPlayByNotWifi = true
                mWifiTipDialog?.dismiss()
                play()
            }
        }
        mWifiTipDialog = CommonDialogNew(context, model)
        val builder = XPopup.Builder(context)
        builder.dismissOnTouchOutside(true)
            .isDestroyOnDismiss(false)
            .isRequestFocus(false)
            .hasShadowBg(false)
            .asCustom(mWifiTipDialog)
            .show()
    }

    public override fun hideAllWidget() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9967, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.hideAllWidget()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    /**
     * A tap on the video surface toggles playback through clickStartIcon instead of toggling the
     * controls, but only while the tip dialog is not showing.
     */
    public override fun onClickUiToggle(e: MotionEvent?) {
        if (PatchProxy.proxy(arrayOf<Any?>(e), this, changeQuickRedirect, false, 9977, arrayOf<Class<*>>(MotionEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        if (tipDialog == null || !tipDialog?.isShow()!!) {
            clickStartIcon()
        }
    }

    public override fun changeUiToPlayingBufferingClear() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9971, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    public override fun changeUiToPauseClear() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9968, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.changeUiToPauseClear()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    public override fun changeUiToError() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9978, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        super.changeUiToError()
        setViewShowState(mTopContainer, View.VISIBLE)
    }

    public override fun netWorkErrorLogic() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9980, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The resume point is read from the GSYVideoManager singleton, not from gsyVideoManager.
        // Refresh later passes it to play().
        setStateAndUi(CURRENT_STATE_ERROR)
        mPlayingPosition = GSYVideoManager.instance().currentPosition
        showErrorDialog(1)
    }

    /**
     * Each call makes the container visible and adds one more child. Earlier views are not
     * removed.
     */
    fun addBusinessBottomView(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 9982, arrayOf<Class<*>>(View::class.java),
                Void.TYPE).isSupported) {
            return
        }
        mBusinessBottomContainer?.show()
        mBusinessBottomContainer?.addView(view)
    }

    fun updateVideoTotalTime(endTime: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(endTime), this, changeQuickRedirect, false, 9981, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // The raw value is stored even when it is empty or the text view is missing, so endTime
        // always holds the last value passed in.
        this.endTime = endTime
        if (endTime == null || TextUtils.isEmpty(endTime) || mTotalTimeTextView == null) {
            return
        }
        try {
            // The string is parsed as a whole number before formatting, so only digits change the
            // total-time text.
            mTotalTimeTextView.text = CommonUtil.stringForTime(endTime?.toLong() ?: 0L)
        } catch (e: Exception) {
            // not a number: the text stays as it was
        }
    }

    fun cancelAllLikeAnimations() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9996, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // The list is copied before cancelling, because each cancel runs the end listener, which
        // removes its set from animatorSetList.
        for (animatorSet in animatorSetList.toList()) {
            animatorSet.cancel()
        }
        animatorSetList.clear()
    }

    val currPlayTxt: String
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9983, arrayOf(), String::class.java)
            if (result.isSupported) {
                return result.result as String
            }
            // Gives an empty string when there is no current-time view or it has no text.
            return mCurrentTimeTextView?.text?.toString() ?: ""
        }

    val isPause: Boolean
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9984, arrayOf(), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            return mCurrentState == CURRENT_STATE_PAUSE
        }

    val isPrepare: Boolean
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9985, arrayOf(), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            return mCurrentState == CURRENT_STATE_PREPAREING
        }

    val isComplete: Boolean
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9986, arrayOf(), Boolean::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Boolean
            }
            return mCurrentState == CURRENT_STATE_AUTO_COMPLETE
        }

    /**
     * The base completion handling is not called. All videos are released through the manager,
     * which is why clickStartIcon starts a new playback from this state instead of resuming.
     */
    public override fun onAutoCompletion() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 9975, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE)
        // The stored pause position is cleared, so currentPositionWhenPlaying cannot fall back to
        // a position from before completion.
        mCurrentPosition = 0
        GSYVideoManager.releaseAllVideos()
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }
        resetProgressAndTime()
    }

    companion object {
        /**
         * Every PatchProxy guard in the class passes this shared field. It stays null unless code
         * outside this class assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
