/*
 * Shows a channel's videos in a three-column grid with pull-to-refresh and paging inherited from
 * BaseListFragment. initParam reads the bundle arguments first, and initData then copies those
 * filters into ChannelVideoListViewModel before the base class initialises. For type "2" a label
 * bar is added to the header: picking a label stores its id in the view model and triggers a
 * refresh, and the bar shows or hides as videosLabelsEvent delivers labels. Tapping a video opens
 * VideoPlayListActivity with the loaded list, and an EventBus subscription, registered in initData
 * and released in onDestroy, keeps like state in the list current.
 */
package com.lorvalix.app.ui.video.column

import android.os.Message
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvelix.stc.PageSetting
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseListFragment
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.bean.VideoLabel
import com.lorvalix.app.databinding.FragmentVideoListBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration

import analytics.AnalyticsParams

import app.ext.loadUrlFitWidth

import app.ui.error.LoadErrorState

import videolabel.VideoLabelModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChannelVideoListFragment : BaseListFragment<CarListModel.VideoInfo, ChannelVideoListViewModel, FragmentVideoListBinding, ChannelVideoListViewModel>(),
    PageSetting {
    companion object {
        const val VIDEO_TITLE = "video_title"
        const val VIDEO_TYPE = "type"
        const val VIDEO_SERIAL_ID = "serial_id"
        const val VIDEO_YEAR = "year"
        const val VIDEO_BG_URL = "video_bg_url"
    }

    /**
     * These hold the bundle arguments read in initParam and stay null until it runs; initData
     * depends on them already being set.
     */
    private var mTitle: String? = null
    private var mType: String? = null
    private var mSerialId: String? = null
    private var mYearGroup: String? = null
    private var mVideoLabelView: VideoLabelView? = null
    private var mBgUrl: String? = null


    override fun registerPageUrl(): String {
        return "43006"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        val PROPERTIES_PARAMS = AnalyticsParams.buildParamsByPageId(43006)
        PROPERTIES_PARAMS.put("push_id", mMsgId ?: "")
        return PROPERTIES_PARAMS
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_list
    }

    override fun getEmptyModel(): LoadErrorState {
        return LoadErrorState().apply {
            setShowBack(false)
            showTip = "亲，还没有视频哦!"
            setBackText("")
        }
    }

    override fun getRootView(): ViewGroup {
        return binding.channelRecyclerRoot
    }

    override fun getSmartRefresh(): SmartRefreshLayout {
        return binding.videoRefresh
    }

    override fun getToolBar(): Toolbar {
        return binding.includeToolbar.toolbar
    }

    override fun getTitle(): String {
        return mTitle ?: "淘车车小视频"
    }

    /**
     * Labels are fetched again on refresh only while no label list has arrived, so a pull after
     * labels loaded does not reload the bar.
     */
    override fun getRefreshOtherData() {
        if (viewModel.videoLabelsEvent.value == null) {
            viewModel.getVideoLabels()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<CarListModel.VideoInfo, BaseViewHolder> {
        return VideoAdapter()
    }

    override fun getFootTitle(): String {
        return "已经到底啦"
    }


    /**
     * The type, serial, year and push id filters are set on the view model before super.initData()
     * runs.
     */
    override fun initData() {
        viewModel.type = mType
        viewModel.serialId = mSerialId
        viewModel.yearGroup = mYearGroup
        viewModel.mTaoPushId = mTaoPushId
        super.initData()
        binding.channelHeaderBg.loadUrlFitWidth(mBgUrl,placeholder = R.drawable.ic_place_holder_bg)
        // initParam falls back to "2" when no type argument is given, so the label bar is skipped
        // only when the caller passes some other type.
        if (mType == "2") {
            initVideoLabelView()
            viewModel.getVideoLabels()
        }
        EventBus.getDefault().register(this)
    }

    override fun initParam() {
        super.initParam()
        mTitle = arguments?.getString(VIDEO_TITLE)
        mType = arguments?.getString(VIDEO_TYPE) ?: "2"
        mSerialId = arguments?.getString(VIDEO_SERIAL_ID)
        mYearGroup = arguments?.getString(VIDEO_YEAR)
        mBgUrl = arguments?.getString(VIDEO_BG_URL)
    }

    override fun initRecycler() {
        // The grid has three columns, and the decoration receives 3 for its first three arguments
        // and 0 for the last two.
        binding.videoRecycler.layoutManager = GridLayoutManager(context, 3)
        binding.videoRecycler.addItemDecoration(
            SpaceItemDecoration(
                3,
                3,
                3,
                0,
                0
            )
        )
        binding.videoRecycler.adapter = mAdapter
        val animation = binding.videoRecycler.itemAnimator
        // Turning off change animations lets changed items redraw in place without the default
        // cross-fade.
        if (animation is SimpleItemAnimator) {
            animation.supportsChangeAnimations = false
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val info = adapter.data[position] as CarListModel.VideoInfo
            goVideoPlay(position)
        }


    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.videoLabelsEvent.observe(this, Observer {
            setVideoLabelData(it)
        })
    }

    /**
     * The player receives the tapped adapter position, the adapter's current data, the selected
     * label id and the total count, which is 0 when no page result has arrived.
     */
    private fun goVideoPlay(requestPos: Int) {
        VideoPlayListActivity.start4(
            context, VideoData(
                requestPos,
                mAdapter?.data,
                true,
                viewModel.labelId,
                totalCount = viewModel.dataListEvent.value?.totalCount ?: 0
            )
        )
    }




    /**
     * The bar is created hidden and stays hidden until setVideoLabelData receives a non-empty
     * list; choosing a label triggers autoRefresh, so the list reloads with the new labelId.
     */
    private fun initVideoLabelView() {
        mVideoLabelView = VideoLabelView(requireContext()) { labelId ->
            viewModel.labelId = labelId
            binding.videoRefresh.autoRefresh()
        }
        binding.channelHeaderLayout.addView(mVideoLabelView!!.getRootView())
        mVideoLabelView?.hide()
    }

    private fun setVideoLabelData(list: List<VideoLabel>?) {
        // A null or empty label list hides the bar, and any other list refills it.
        if (list.isNullOrEmpty()){
            mVideoLabelView?.hide()
        }else{
            mVideoLabelView?.show()
            mVideoLabelView?.setModelData(VideoLabelModel(list))
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Praise change of a video: obj holds the video id, arg1 == 0 means the like was removed
    @Subscribe
    fun updateVideoByPraise(message: Message) {
        // Only messages with what == 107 are handled. The video whose id equals obj.toString() is
        // edited in place, and nothing changes when no video matches. For example, with likeCount
        // "5", arg1 == 0 gives isLike "0" and count "4", while any other arg1 gives isLike "1" and
        // count "6".
        if (message.what == 107) {
            val info: CarListModel.VideoInfo? =
                mAdapter?.data?.firstOrNull { (it as CarListModel.VideoInfo).videoId == message.obj.toString() }
            if (message.arg1 == 0) {
                info?.isLike = "0"
                info?.likeCount = (info?.likeCount.toIntOrZero() - 1).toString()
            } else {
                info?.isLike = "1"
                info?.likeCount = (info?.likeCount.toIntOrZero() + 1).toString()

            }

        }

    }
}
