/*
 * Binds each video entry of the list to a VideoPlayView item, reusing one GSYVideoOptionBuilder
 * per holder that is reconfigured with the entry's URL and cache-while-play settings on every
 * bind. The adapter hands its constructor lambdas to every holder it creates, and convert then
 * calls bindData with the item's index. Player events come back through a callback object and
 * become analytics records or the adapter's completion and cache callbacks. Like state is kept on
 * the VideoInfo itself as the string "1" for liked plus a numeric string count, and it is changed
 * locally before onPraiseClick runs.
 */
package com.lorvalix.app.ui.video.play

import android.view.View
import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.lorvalix.app.R
import com.lorvalix.app.ext.getTypeLabel
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager
import app.ext.loadUrlCenterCrop
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import player.callback.NoOpVideoCallback
import app.util3.LoginManager

class VideoPlayAdapter(
    val onClick: (id: Int, info: CarListModel.VideoInfo) -> Unit,               // 视频区域点击
    val onPraiseClick: (flag: Boolean, info: CarListModel.VideoInfo) -> Unit,   //点赞点击
    val onCacheSuccess: (position: Int, cachePath: String) -> Unit,
    val onPlayComplete: (position: Int) -> Unit
) : BaseQuickAdapter<CarListModel.VideoInfo, VideoPlayAdapter.VideoPlayHolder>(R.layout.player_item_video) {

    /**
     * true横屏 false竖屏
     */
    var isLand = false

    /**
     * Every holder gets this lambda, so when any play view reports a screen change the Boolean is
     * written into the adapter's isLand.
     */
    private var mScreenListener: (Boolean) -> Unit = {
        isLand = it
    }


    public override fun convert(holder: VideoPlayHolder, item: CarListModel.VideoInfo) {
        holder.bindData(item, getItemPosition(item), onPlayComplete)
    }

    public override fun createBaseViewHolder(view: View): VideoPlayHolder {
        // isLand is copied by value here, so a later change made through mScreenListener does not
        // reach the isLand field of a holder that already exists.
        return VideoPlayHolder(view, onClick, onCacheSuccess, onPraiseClick, isLand, mScreenListener)
    }

    class VideoPlayHolder(
        view: View,
        val onClick: (id: Int, info: CarListModel.VideoInfo) -> Unit,               // 视频区域点击
        val onCacheSuccess: (position: Int, cachePath: String) -> Unit,
        val onPraiseClick: (flag: Boolean, info: CarListModel.VideoInfo) -> Unit,   //点赞点击
        val isLand: Boolean,
        val screenListener: (Boolean) -> Unit
    ) :
        BaseViewHolder(view) {

        var gsyVideoOptionBuilder: GSYVideoOptionBuilder? = null

        var playView: VideoPlayView? = null

        /**
         * Runs once per holder, so the same builder and view are reused each time the holder is
         * rebound; the card listener forwards to onClick with !!, which throws if the view reports
         * a null item.
         */
        init {
            gsyVideoOptionBuilder = GSYVideoOptionBuilder()
            playView = getView(R.id.car_video_player)
            playView?.mCardListener = { id, item ->
                onClick(id, item!!)
            }
        }

        fun bindData(
            videoInfo: CarListModel.VideoInfo,
            pos: Int,
            onPlayComplete: (position: Int) -> Unit

        ) {
            // Index 0 is remapped before it reaches setPlayPosition, so pos 0 becomes -22 and pos
            // 3 stays 3; the other callbacks still receive the original pos.
            val position = if (pos == 0) -22 else pos
            playView?.mVideoInfo = videoInfo
            // Clears a stopped flag that a recycled view may still carry from the previous entry.
            playView?.mIsClickStop = false
            // build(playView) at the end applies this chain to the view, and the URL doubles as
            // the play tag.
            gsyVideoOptionBuilder //续播设置
                ?.setIsTouchWiget(false)
                ?.setUrl(videoInfo.videoUrl)
                ?.setCacheWithPlay(true) //播放缓存
                ?.setSurfaceErrorPlay(false)//是否出现surface错误后使用surface重试
                ?.setRotateViewAuto(false)
                ?.setPlayPosition(position)
                ?.setPlayTag(videoInfo.videoUrl)/*边播边缓存,使用自定义缓存key*/
                ?.setVideoAllCallBack(object : NoOpVideoCallback() {
                    override fun onClickStartIcon(url: String?, vararg objects: Any) {
                        super.onClickStartIcon(url, *objects)
                        // recordStartPlayEvent posts its own 500 ms delay, so a click on the start
                        // icon reaches analytics after about 700 ms.
                        playView?.postDelayed({ startPlayEventDelayed(this@VideoPlayHolder,videoInfo) }, 200)
                    }

                    override fun onClickStartThumb(url: String?, vararg objects: Any) {
                        super.onClickStartThumb(url, *objects)
                        recordStartPlayEvent(videoInfo)
                    }

                    override fun onPlayError(url: String?, vararg objects: Any) {
                        super.onPlayError(url, *objects)
                        recordStopPlayEvent(videoInfo)
                    }

                    override fun onAutoComplete(url: String?, vararg objects: Any) {
                        super.onAutoComplete(url, *objects)
                        // This passes the unmapped pos, so item 0 reports 0 and not -22.
                        onPlayComplete(pos)
                    }

                    override fun onClickResume(url: String?, vararg objects: Any) {
                        super.onClickResume(url, *objects)
                        playView?.mIsClickStop = false
                        recordStartPlayEvent(videoInfo)
                    }

                    override fun onClickStop(url: String?, vararg objects: Any) {
                        super.onClickStop(url, *objects)
                        // A true flag marks that the stop has already been recorded, which lets
                        // onComplete skip a second stop record.
                        playView?.mIsClickStop = true
                        recordStopPlayEvent(videoInfo)
                    }

                    override fun onComplete(url: String?, vararg objects: Any) {
                        // If the user stopped playback, the flag is true and nothing is recorded
                        // here; otherwise one stop record is sent, and either way the flag is
                        // reset for the next play.
                        if (playView?.mIsClickStop == false) {
                            recordStopPlayEvent(videoInfo)
                        }
                        playView?.mIsClickStop = false
                        super.onComplete(url, *objects)
                    }

                    private fun startPlayEventDelayed(holder: VideoPlayHolder,item: CarListModel.VideoInfo){
                        holder.recordStartPlayEvent(item)
                    }

                })

                ?.build(playView)

            // With labels A and B and title T this gives "#A #B T"; with no label list it gives
            // only the title, and a null title adds "".
            val stringBuilder = StringBuilder()
            videoInfo.videoLabelList?.forEach {
                stringBuilder.append("#${it.labelName}")
                stringBuilder.append(" ")
            }
            stringBuilder.append(videoInfo.videoTitle ?: "")

            playView?.mCoverImageUrl = videoInfo.coverUrl
            playView?.mPraiseListener = {

                if (LoginManager.isLoggedIn()){
                    if (it) {
                        videoInfo.isLike = "0"
                        videoInfo.likeCount = "${videoInfo.likeCount.toIntOrZero() - 1}"
                    } else {
                        videoInfo.isLike = "1"
                        videoInfo.likeCount = "${videoInfo.likeCount.toIntOrZero() + 1}"
                    }
                }

                onPraiseClick(it, videoInfo)
            }
            playView?.mScreenListener = screenListener
            playView?.showCarDesc(stringBuilder.toString())
            // The view shows the entry as liked only when isLike is exactly "1".
            playView?.refreshPraiseView(videoInfo.isLike == "1", videoInfo.likeCount.toIntOrZero())
            playView?.updateVideoTotalTime(videoInfo.duration)
            playView?.mCoverImage?.loadUrlCenterCrop(videoInfo.coverUrl)
            // The cache path is reported with the unmapped item index.
            playView?.onCacheSuccess = {
                onCacheSuccess(pos, it)
            }
        }

        /**
         * 点赞
         */
        fun refreshPraiseView(
            isLoginSuccess: Boolean,
            item: CarListModel.VideoInfo?,
            isPendPraise: Boolean
        ) {
            // A null item returns at once, and a false isLoginSuccess also leaves the entry
            // unchanged.
            val info = item ?: return
            if (isLoginSuccess) {
                //登录判断正确才会更新数值
                info.isLike = "1"
                info.likeCount = "${info.likeCount.toIntOrZero() + 1}"
                playView?.refreshPraiseView(true, info.likeCount.toIntOrZero())
            }
        }

        /**
         * 播放停止事件上传
         */
        fun recordStopPlayEvent(item: CarListModel.VideoInfo?) {
            // The current play position is formatted with stringForTime and is 0 when the view or
            // its manager is null; any exception from tracking is printed and then swallowed, so
            // the player callback carries on.
            try {
                YCAnalysisManager.getInstance().trackPlayPosition(
                    playView?.context,
                    CommonUtil.stringForTime(playView?.getGSYVideoManager()?.getCurrentPosition()
                        ?: 0L),
                    getRecordMap(item)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 播放开始事件上传
         */
        fun recordStartPlayEvent(item: CarListModel.VideoInfo?) {
            // The task is posted on the view's handler, so nothing is scheduled when playView is
            // null.
            playView?.postDelayed({
                YCAnalysisManager.getInstance()
                    .trackPlayEvent(playView?.context, getRecordMap(item))
            }, 500)
        }


        private fun getRecordMap(item: CarListModel.VideoInfo?): Map<String, Any> {
            // A videoType of "2" gives the fixed label "车源"; any other value, null included, is
            // mapped from channelType by getTypeLabel.
            val videoType = if (item?.videoType == "2") {
                "车源"
            } else {
                (item?.channelType).getTypeLabel()
            }
            // Label ids are joined with commas and a null id becomes empty, so ids 5, null, 7 give
            // "5,,7"; a null list gives "".
            val videoLabelList = item?.videoLabelList?.joinToString(",") { value ->
                value.labelId ?: ""
            } ?: ""
            // Missing ids become "" and a missing duration is formatted from 0, so every key is
            // always present in the map.
            val recordMap = mapOf(
                "video_duration" to CommonUtil.stringForTime(item?.duration?.toLong() ?: 0L),
                "page_id" to 44002,
                "pfrom_id" to YCAnalysisManager.getInstance().referrerEnd,
                "video_id" to (item?.videoId ?: ""),
                "ucar_id" to (item?.ucarId ?: ""),
                "dealer_id" to (item?.storeId ?: ""),
                "tc_extendvalue1" to YCAnalysisManager.getInstance().buildInfoJson(videoLabelList),
                "tc_extendvalue2" to YCAnalysisManager.getInstance().buildInfoJson(videoType)
            )
            return recordMap
        }

    }

    fun changeScreen() {

    }
}
