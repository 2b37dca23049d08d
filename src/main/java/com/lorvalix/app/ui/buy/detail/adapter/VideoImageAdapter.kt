/*
 * Binds a list mixing video items (view type 1) and image items (view type 0), catching and
 * printing any binding exception. Image items load through Glide with DrawableReadyListener, whose
 * ratio sets imageH and mCurrentBottomMargin before resetPhotoLayout places the photo and rotate
 * button. Only the first bound video view is kept in mCoverVideoView, and the lifecycle, network,
 * rotation and praise methods act on that view and the shared GSYVideoManager. Play start and stop
 * events are sent to analytics with the map passed in.
 */
package com.lorvalix.app.ui.buy.detail.adapter

import android.os.Message
import android.text.TextUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ext.hide
import app.ext.show
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.lorvalix.app.R
import com.lorvalix.app.bean.PraiseBean
import com.lorvalix.app.bean.VideoImageEntity
import com.lorvalix.app.ui.buy.detail.scan_image.view.VideoView
import com.lorvalix.app.util.DimenUtils
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.photoview.PhotoView
import org.greenrobot.eventbus.EventBus
import util.DensityUtil

/**
 * The map is handed unchanged to every analytics call; the lambdas are forwarded to the video view
 * or invoked on photo clicks and rotate taps.
 */
class VideoImageAdapter(
    val map: Map<String, Any>,
    val onClick: () -> Unit,
    val praiseClick: (clicking: Boolean) -> Unit,
    val autoHideShow: (next: Boolean) -> Unit,
    val onVideoProgressListener: (type: Int, duration: Long, isSlide: Boolean) -> Unit,
    var rotateScreenListener: ((isLand: Boolean) -> Unit)? = null,
    var imageReadyListener: ((ratio: Float) -> Unit)? = null,
) : BaseMultiItemQuickAdapter<VideoImageEntity, BaseViewHolder>(null) {

    /**
     * Landscape flag, changed by rotateScreen and by the video view's rotate callback, and read
     * whenever an image item is laid out.
     */
    var isLand = false
    /**
     * Set by the first initVideoView call and not cleared in this class, so any later video item
     * is left unbound.
     */
    var mCoverVideoView: VideoView? = null
    /**
     * When false, the rotate button is hidden, its topMargin is not reset, and image ratios are
     * not forwarded to imageReadyListener.
     */
    var showDesc = true
    /**
     * Portrait bottom margin of the photo in pixels; 542 until an image ratio arrives.
     */
    var mCurrentBottomMargin = 542
    /**
     * Displayed image height in pixels, screen width divided by the image ratio.
     */
    var imageH = 300

    /**
     * These type numbers must match the check in convert.
     */
    init {
        addItemType(1, R.layout.item_video_layout)
        addItemType(0, R.layout.item_image_layout)
    }

    override fun convert(holder: BaseViewHolder, item: VideoImageEntity) {
        try {
            if (holder.itemViewType == 1) {
                initVideoView(holder.getView(R.id.cover_video_view), item)
            } else {
                initPhotoView(holder, item)
            }
        } catch (e: Exception) {
            // The row may be left partly bound when an exception is caught here.
            e.printStackTrace()
        }
    }


    /**
     * 初始化图片
     * */
    private fun initPhotoView(holder: BaseViewHolder, item: VideoImageEntity) {
        val photoView = holder.getView<PhotoView>(R.id.iv_img)
        val changeScreenBtn = holder.getView<ImageView>(R.id.tv_desc)
        // Runs when Glide reports the image ratio, so this layout pass uses the real image size.
        loadUrl(item.url, photoView) {  ratio ->
            imageH = (DimenUtils.getScreenWidth(context) / ratio).toInt()
            // E.g. a 1080 by 2340 screen, ratio 1.5 and 3x density: imageH is 720, then ((2340 -
            // 720) / 2 - 450) * 2 gives a margin of 720.
            mCurrentBottomMargin = ((DimenUtils.getScreenHeight(context) - imageH) / 2 - DensityUtil.dp2px(150)) * 2
            // Needed again because the ratio arrives after the call at the end of this method.
            resetPhotoLayout(photoView, changeScreenBtn)
        }
        if (showDesc) {
            changeScreenBtn.show()
            holder.setVisible(R.id.tv_number, true)
        } else {
            changeScreenBtn.hide()
            holder.setGone(R.id.tv_number, true)
        }
        holder.setText(R.id.tv_number, item.positionStr)
        // This runs after the showDesc branch, so the label's final visibility follows isLand
        // alone.
        holder.setGone(R.id.tv_number, isLand)
        photoView.setOnClickListener {
            onClick()
        }
        changeScreenBtn.setOnClickListener {
            // Passes the current orientation; the listener decides whether to rotate.
            rotateScreenListener?.invoke(isLand)
        }
        // Applies the layout right away using the values held from earlier loads.
        resetPhotoLayout(photoView, changeScreenBtn)
    }

    private fun loadUrl(url: String?, iv: ImageView, function: ((Float) -> Unit)? = null) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .apply(RequestOptions())
                .listener(DrawableReadyListener(function, this))
                .into(iv)
        }
    }

    private fun resetPhotoLayout(ivImg: PhotoView, tvDesc: ImageView) {
        // Landscape: the photo fills the parent with no bottom margin and the rotate button is
        // hidden.
        if (isLand) {
            val ivImageLayoutParams =
                ivImg.layoutParams as ConstraintLayout.LayoutParams
            ivImageLayoutParams.bottomMargin = 0
            ivImageLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
            ivImg.layoutParams = ivImageLayoutParams
            tvDesc.hide()
        } else {
            val ivImageLayoutParams =
                ivImg.layoutParams as ConstraintLayout.LayoutParams
            // Portrait uses a fixed 2000dp height, with the computed margin below.
            ivImageLayoutParams.height = DensityUtil.dp2px(2000)
            ivImageLayoutParams.bottomMargin = mCurrentBottomMargin
            ivImg.layoutParams = ivImageLayoutParams
            if (showDesc) {
                tvDesc.show()
                val layoutParams = tvDesc.layoutParams as ConstraintLayout.LayoutParams
                // Places the button at imageH plus 112dp; with imageH 720 at 3x density that is
                // 720 + 336 = 1056 px.
                layoutParams.topMargin = imageH + DensityUtil.dp2px(150) - DensityUtil.dp2px(8) - DensityUtil.dp2px(30)
                tvDesc.layoutParams = layoutParams
            }
        }
    }


    /**
     * 初始化视频
     * */
    private fun initVideoView(
        videoView: VideoView,
        item: VideoImageEntity
    ) {
        // Only the first video view is set up; later calls return at once.
        if (mCoverVideoView != null) {
            return
        }

        mCoverVideoView = videoView
        videoView.run {
            mCoverImageUrl = item.firstFrameUrl
            refreshCoverView(false)
            mPraiseListener = praiseClick
            mVideoProgressListener = onVideoProgressListener
            // Assigns the video view's rotate callback, updating the adapter's isLand before
            // telling the adapter's own listener.
            rotateScreenListener = {
                this@VideoImageAdapter.isLand = it
                this@VideoImageAdapter.rotateScreenListener?.invoke(it)
            }
            // Brings the new view in line with the current orientation.
            refreshUIbyRotateScreen(this@VideoImageAdapter.isLand)
            mAutoHideListener = {
                val next = when (it) {
                    0 -> {
                        true
                    }
                    else -> {
                        isShowErrorView()
                    }
                }
                autoHideShow.invoke(next)
            }
            updateVideoTotalTime(item.duration)
            mPlayingPosition = item.playPosition
            mUcarId = item.ucarId
            mStoreId = item.storeId

            // Touch gestures off, controls hide after 5000 ms, caching while playing, no automatic
            // rotation, starting at the saved position.
            GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setUrl(item.url)
                .setDismissControlTime(5000)
                .setCacheWithPlay(true)
                .setSurfaceErrorPlay(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setSeekOnStart(item.playPosition)
                .setVideoAllCallBack(object : GSYSampleCallBack() {

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        recordStopPlayEvent()
                    }

                    override fun onClickResume(url: String?, vararg objects: Any?) {
                        super.onClickResume(url, *objects)
                        recordStartPlayEvent()
                    }

                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        super.onClickStartIcon(url, *objects)
                        recordStartPlayEvent()
                    }

                    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                        super.onClickStartThumb(url, *objects)
                        recordStartPlayEvent()
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {
                        super.onClickStop(url, *objects)
                        recordStopPlayEvent()
                    }

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        recordStopPlayEvent()
                    }

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        super.onComplete(url, *objects)
                    }
                })
                .build(this)
            setTipText(item.explanation)
        }
    }


    fun checkNet(netInfo: Boolean) {
        if (!netInfo) {
            // Offline: the wifi dialog check runs only if something is playing, the view is in
            // state 0, or the dialog is already showing.
            if (GSYVideoManager.instance().isPlaying
                || (mCoverVideoView?.currentState == 0)
                || (mCoverVideoView?.isShowWifiDialog() == true)
            ) {
                mCoverVideoView?.checkShowNotWifiDialog()
            }
        } else {
            // Online: the check runs every time a video view exists.
            mCoverVideoView?.checkShowNotWifiDialog()
        }
    }

    fun rotateScreen(isLand: Boolean) {
        // Repeated values are ignored, so the video view refreshes only on a real change.
        if (this.isLand != isLand) {
            this.isLand = isLand
            mCoverVideoView?.refreshUIbyRotateScreen(isLand)
        }
    }

    fun onDestory() {
        // -1 when there is no video view or its playback is complete; otherwise the manager's
        // current position.
        val curPosition = if (mCoverVideoView != null && !mCoverVideoView!!.isComplete()) GSYVideoManager.instance().currentPosition else -1L
        // Posted as message 106 before teardown, so it carries the position while the player still
        // holds it.
        EventBus.getDefault().post(Message.obtain().apply {
            what = 106
            obj = curPosition
        })
        // Teardown order: cancel like animations, release all players, then destroy the view.
        mCoverVideoView?.cancelAllLikeAnimations()
        GSYVideoManager.releaseAllVideos()
        mCoverVideoView?.onDestroy()
    }

    fun onPause(isLike: Boolean = true) {
        if (mCoverVideoView != null) {
            // A stop event is recorded only when playback was running, before the global pause.
            if (GSYVideoManager.instance().isPlaying) {
                recordStopPlayEvent()
            }
            mCoverVideoView?.setTouchingProgressBar()
            GSYVideoManager.onPause()
        }
        // isLike is passed through to the video view unchanged.
        mCoverVideoView?.onPause(isLike)
    }

    fun hideVideoProgress() {
    }

    fun recordStartPlayEvent() {
        // Start events carry only the context and the map.
        YCAnalysisManager.getInstance().trackPlayEvent(context, map)
    }

    fun recordStopPlayEvent() {
        // Sends the view's current play text, or empty text when no video view is bound.
        YCAnalysisManager.getInstance().trackPlayPosition(context, mCoverVideoView?.currPlayTxt ?: "", map)
    }

    fun onResume() {
        mCoverVideoView?.onResume()
    }

    fun refreshPraiseView(bean: PraiseBean?) {
        // A null bean shows as not liked with a null count.
        mCoverVideoView?.refreshPraiseView(bean?.like == true, bean?.likeCount)
    }

    fun setTipHideOrShow(isTipShow: Boolean) {
        // Does nothing until a video view is bound.
        mCoverVideoView?.setShowOrHideTip(isTipShow)
    }
}
