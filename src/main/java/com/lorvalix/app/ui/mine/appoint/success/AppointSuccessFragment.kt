/*
 * Shows the screen after a store appointment succeeds: a header built from the passed appointment
 * result, above a two-column staggered list of recommended cars that the view model loads page by
 * page. initParam reads the arguments. initData then stamps today's date under several per-car
 * preference keys, builds the adapter and its footer, adds the header and requests the first page.
 * initViewObservable routes view-model events back into the adapter and into dialogs. Collect taps
 * change the adapter at once and are reverted on failure, and a time-throttled check may offer a
 * selling dialog whose confirm button submits a sell request.
 */
package com.lorvalix.app.ui.mine.appoint.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.databinding.FragmentAppointSuccessLayoutBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.sell.result.SellCarSuccessDialog
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.ListFooterView
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration

import app.ext.buildCarLabelText

import app.prefs.PrefsStore

import app.util3.BuyCarCity
import app.util3.DateUtils2
import app.util3.NotificationHelper
import app.util3.ToastUtils
import app.util3.WebNavigator

import app.util4.CipherUtils

import analytics.AnalyticsParams

import appoint.AppointSuccessData

import popup.DialogBuilder

import model.ListFooterModel

/**
 * Describe: 预约成功fragment
 */
open class AppointSuccessFragment : BaseFragment<FragmentAppointSuccessLayoutBinding, AppointSuccessViewModel>(),
    PageSetting {

    /**
     * Created in initAdapter; every use goes through safe calls, so anything called before then
     * does nothing.
     */
    private var mCarAdapter: CarDetailAdapter? = null

    /**
     * Read from the "result" argument and may be null; initAppointHeaderView passes it unchanged
     * into AppointSuccessData.
     */
    private var appointStoreResult: AppointStoreResult? = null
    /**
     * Empty when the "ucarid" argument is missing; it is the suffix of the four preference keys
     * written in initData and goes into the header data.
     */
    private var mUcarId = ""


    /**
     * Shown instead of the collect dialog when notifications are off; kept in a field so its
     * open-settings action can dismiss it.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null

    /**
     * Kept between collects so that a second success while this dialog is still showing does not
     * open another one.
     */
    private var mCollectSuccessDialog: CollectSuccessDialog? = null

    /**
     * Kept so sellCarResultEvent can dismiss it, because the popup is built with auto-dismiss
     * turned off.
     */
    private var mC2ToC1Dialog: SellCarSuccessDialog? = null

    //底部
    private var mFooterView: ListFooterView? = null

    override fun initParam() {
        super.initParam()
        // Arguments are read with null-safe access, so a fragment created without arguments keeps
        // a null result and an empty car id.
        appointStoreResult = arguments?.getSerializable("result") as AppointStoreResult?
        mUcarId = arguments?.getString("ucarid") ?: ""
    }

    /**
     * Feeds registerPageUrl, the collect and detail click tracking and the public analytics
     * params; initData and sellCar use the literal "9001" instead, so an override changes only the
     * former.
     */
    open fun getPageId(): Int {
        return 9001
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_appoint_success_layout
    }

    override fun initVariableId(): Int {
        return 3
    }

    /**
     * The page id as text, for example 9001 gives "9001"; the same string is handed to
     * CollectSuccessDialog.
     */
    override fun registerPageUrl(): String {
        return getPageId().toString()
    }


    /**
     * Step order matters: the adapter must exist before the header is added and before the first
     * page of cars can arrive.
     */
    override fun initData() {
        super.initData()

        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        // The cast in the line above throws if the host activity is not an AppCompatActivity.
        viewModel.setTitleText("预约成功")
        //记录当前日期
        val currentDateStr = DateUtils2.instance.todayDate
        // The same date goes under four keys suffixed with the car id, so car id "123" gives
        // "44_123", "356_123", "568_123" and "234_123".
        PrefsStore.saveConfigString("44_$mUcarId", currentDateStr)
        PrefsStore.saveConfigString("356_$mUcarId", currentDateStr)
        PrefsStore.saveConfigString("568_$mUcarId", currentDateStr)
        PrefsStore.saveConfigString("234_$mUcarId", currentDateStr)

        // Set before getRecCars so that the view model already holds this page id and event id
        // when it loads.
        viewModel.pageId = "9001"
        viewModel.callEventId = "a0010900100000000002"
        initAdapter()
        initAppointHeaderView()
        viewModel.getRecCars(getCarSource())
        //判断是否展示C2cToC1dialog
        if (DateUtils2.instance.isExpiredByHours(
                "key_c2_to_c1_dialog", 24
            )
        ) {
            // Clue counts are asked for only when the "key_c2_to_c1_dialog" time is older than 24
            // hours; showC2ToC1Dialog records that time, which throttles the dialog.
            viewModel.hasClue("9001", "a0010900100000200002")
        }


    }

    /**
     * Observers: collect success shows a toast or dialog, and a collect error whose value is 1
     * calls dealFollowStatus again on the last clicked model, reversing the toggle made when the
     * tap happened.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //收藏
        viewModel.collectEvent.observe(this) {
            // The value -1 means an uncollect succeeded; any other value is turned into text and
            // passed to the dialog as the car id.
            if (it == -1) { //取消收藏成功
                ToastUtils.showToast("取消收藏成功")
            } else {
                showCollectSuccessDialog(it.toString())
            }
        }
        //收藏失败
        viewModel.collectErrorEvent.observe(this) { follow ->
            if (follow!=null && follow.toInt() == 1) {
                //收藏失败取消收藏状态
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        }
        //推荐车源
        viewModel.recCarEvent.observe(this) { list ->
            if (canLoadMore()) {
                // Page 1 replaces the list, so a refresh discards earlier pages; when paging is
                // off every result replaces the list.
                if (viewModel.page == 1) {
                    mCarAdapter?.setList(list)
                } else {
                    if (!list.isNullOrEmpty()) {
                        mCarAdapter?.addData(list)
                        // Re-numbers every item after appending, so 20 existing items plus 10 new
                        // ones get local_index 0 to 29.
                        mCarAdapter?.data?.forEachIndexed { index, carListModel -> carListModel.local_index = index }
                        mCarAdapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        // An empty later page ends paging and reveals the hidden footer.
                        mFooterView?.show()
                        mCarAdapter?.loadMoreModule?.loadMoreEnd(true)
                    }
                }
            } else {
                mCarAdapter?.setList(list)
            }

        }

        viewModel.hasClueModelEvent.observe(this) {
            // A null count counts as zero, so the dialog opens when no c1 clue is reported.
            if ((it.c1ClueCount ?: 0) == 0) {
                showC2ToC1Dialog()
            }
        }
        viewModel.sellCarResultEvent.observe(this) {
            // Any sell result closes the dialog, whether or not the request worked.
            mC2ToC1Dialog?.dismiss()
        }
    }

    /**
     * 获取headerView
     */
    open fun getHeaderView(): AppointSuccessHeaderView {
        // Subclasses override this and the next four hooks to change the header, paging, car
        // source and click ids.
        return AppointSuccessHeaderView(requireContext())
    }

    /**
     * 是否能加载更多
     */
    open fun canLoadMore(): Boolean {
        // When false, initAdapter registers no load-more listener and every recommendation result
        // replaces the list.
        return true
    }

    /**
     * 获取车源来源
     */
    open fun getCarSource(): Int {
        return 5
    }

    /**
     * 获取车源点击id
     */
    open fun getCarSourceClickId(): String {
        return "a0010900100000000000"
    }

    /**
     * 获取车源收藏点击id
     */
    open fun getCollectClickId(): String {
        return "a0010900100000000001"
    }


    /**
     * 列表adpater
     */
    fun initAdapter() {
        // Stable ids are set before the adapter is attached, because RecyclerView rejects that
        // change once observers are registered.
        mCarAdapter = CarDetailAdapter("a0010900100000000003")
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.appointSuccessRecycler.layoutManager = layoutManager
        // With gap handling off the staggered layout does not move items between columns after
        // scrolling, and removing the item animator stops change animations.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.appointSuccessRecycler.itemAnimator = null
        mCarAdapter?.setHasStableIds(true)
        binding.appointSuccessRecycler.adapter = mCarAdapter
        binding.appointSuccessRecycler.addItemDecoration(
            SpaceItemDecoration(
                11,
                11,
                2,
                1,
                10
            )
        )
        // Lets the appointment header show even when the list is empty.
        mCarAdapter?.headerWithEmptyEnable = true
        if (canLoadMore()) {
            // Paging is not triggered when the first page does not fill the screen; each load-more
            // request calls getRecCars with the same source.
            mCarAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
            mCarAdapter?.loadMoreModule?.setOnLoadMoreListener {
                viewModel.getRecCars(getCarSource())
            }
        }

        // Clicks are dispatched by mItemType; types other than 0, 5, 11, 7 and 6 do nothing.
        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val carListModel = adapter.data[position] as CarListModel
            when (carListModel.mItemType) {
                0 -> { //车源
                    goCarDetail(view,carListModel, position)
                }

                5 -> { //视频
                    // Videos from channel type "4" are tracked with a different event id from
                    // other videos.
                    val eventId =
                        if (carListModel.videoInfo?.channelType == "4") "a0010004300001000012" else "a0010900100000000004"
                    YCAnalysisManager.instance.trackClick(
                        view,
                        eventId,
                        position,
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(
                            title = YCAnalysisManager.instance.getSourceLabel(carListModel.source)
                        )
                    )
                    carListModel.videoInfo?.let {
                        goVideoList(it)
                    }
                }

                11 -> { //查看更多
                    // Only a footer whose tip equals "查看更多" opens the car list.
                    if (carListModel.footerTip == "查看更多") {
                        WebNavigator.openUrl(
                            "bitautousedcar://?platform=web&action=openCarList", context
                        )
                    }
                }

                7 -> { //每日推荐
                    // Taps are ignored when the daily recommendation has no URL.
                    if (!carListModel.dailyRecommend?.url.isNullOrEmpty()) {
                        WebNavigator.openUrl(carListModel.dailyRecommend?.url, context)
                    }
                }

                6 -> { //视频频道
                    // A channel without a URL opens the in-app channel list; otherwise the URL is
                    // opened.
                    if (carListModel.videoChannel?.url.isNullOrEmpty()) {
                        goChannel(carListModel.videoChannel)
                    } else {
                        WebNavigator.openUrl(
                            carListModel.videoChannel?.url, context
                        )
                    }
                }
            }
        }
        // Only the collect icon reacts; other child clicks are ignored.
        mCarAdapter?.setOnItemChildClickListener { adapter, v, position ->
            if (v.id == R.id.iv_collect) {
                // A non-CarListModel item ends the handler without tracking or collecting.
                val model = adapter.data[position] as? CarListModel ?: return@setOnItemChildClickListener
                YCAnalysisManager.instance.trackClick(
                    v,
                    getCollectClickId(),
                    position,
                    tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = YCAnalysisManager.instance.getSourceLabel(
                        model.source
                    )
                    ,
                        action = YCAnalysisManager.instance.getFavoriteLabel(
                            model.collectionStatus
                        ),
                        price = model.ActivityPrice ?: ""
                    ),
                    ucarId = model.ucarID.toString(),
                    pageId = getPageId(),
                    pfromId = YCAnalysisManager.instance.getReferrerEnd(), dealerId = model.storeId
                )
                // Position and model are stored on the view model so the collect dialog's tracking
                // and the error rollback know which car was tapped.
                viewModel.mClickPosition = position
                viewModel.mClickCarListModel = model
                viewModel.clickColloct(model)
                // Toggles the icon right away, before the request returns; collectErrorEvent may
                // toggle it back.
                mCarAdapter?.dealFollowStatus(model)
            }
        }
        initFooterView()
    }

    /**
     * Built hidden and shown only when a later page comes back empty.
     */
    private fun initFooterView() {  //预约成功车源更多
        context?.let { ctx ->
            val footerView = ListFooterView(ctx)
            if (null != mCarAdapter) {
                mCarAdapter?.addFooterView(footerView.getRootView())
            }
            // Carries the same list URI that the item-type 11 click opens.
            val footerModel = ListFooterModel()
            footerModel.title = "查看更多"
            footerModel.jumpUri = "bitautousedcar://?platform=web&action=openCarList"
            footerView.setModelData(footerModel)
            mFooterView = footerView
            footerView.hide()
        }
    }

    /**
     * 添加预约成功header
     */
    fun initAppointHeaderView() {
        // The header is attached only when the adapter exists, so initAdapter must run first; its
        // data is set after it is added.
        val headerView = getHeaderView()
        if (null != mCarAdapter) {
            mCarAdapter?.addHeaderView(headerView.getRootView())
        }
        headerView.setModelData(AppointSuccessData(appointStoreResult, mUcarId))
    }

    override fun registerPageProperties(): Map<String, Any> {
        // The public params are added after "buss_id", so a public param with that key replaces
        // it.
        return mutableMapOf<String, Any>("buss_id" to "cyderix").apply {
            putAll(AnalyticsParams.getPublicParams(getPageId()))
        }
    }

    /**
     * 点击车源进入细节页
     */
    private fun goCarDetail(view: View,carListModel: CarListModel, position: Int) {
        // Tracking happens before navigation, so the click is logged even when the context is gone
        // and no detail page opens.
        YCAnalysisManager.instance.trackClick(
            view,
            getCarSourceClickId(),
            position,
            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = YCAnalysisManager.instance.getSourceLabel(
                carListModel.source
            ),
                price = carListModel.ActivityPrice ?: "",
                label = buildCarLabelText(carListModel)
            ),
            ucarId = carListModel.ucarID.toString(),
            pageId = getPageId(),
            pfromId = YCAnalysisManager.instance.getReferrerEnd(), dealerId = carListModel.storeId
        )
        context?.apply {
            // A null store id is passed as an empty string.
            CarDetailContainerActivity.startDetail(
                this,
                carListModel.ucarID.toString(),
                carListModel.storeId ?: "",
                CarDetailContainerActivity.createDetailParams(43)
            )
        }
    }

    /**
     * 点击短视频进入列表页
     */
    private fun goVideoList(videoInfo: CarListModel.VideoInfo) {
        //跳转到视频播放页
        VideoPlayListActivity.start4(context,
            VideoData(index = videoInfo.index, list = viewModel.videoList?.toList(), needLoadMore = false, isFromRecommend = 1))
    }

    /**
     * 点击频道进入频道页
     */
    private fun goChannel(channel: VideoChannel?) {
        //跳转到频道列表页
        channel?.let {
            // A null channel opens nothing; its name and subTitle become the title and background
            // URL arguments.
            startContainerActivity(
                ChannelVideoListFragment::class.java.name,
                bundleOf("type" to "2", "video_title" to it.name, "video_bg_url" to it.subTitle)
            )
        }
    }

    /**
     * 收藏成功弹框
     */
    private fun showCollectSuccessDialog(ucarId: String) {
        // Without notification permission the user is asked to enable it instead of being shown
        // the collect dialog.
        if (!NotificationHelper.instance.isNotificationEnabled(requireContext())) {
            mNoticeDialog = CommonSuccessDialog(
                requireContext(), "收藏成功",
                "打开消息通知，该车降价将及时通知您",
                "知道了",
                {}, "打开通知"
            ) {
                // Opens the system settings first, then closes the prompt.
                NotificationHelper.instance.openNotificationSettings(requireContext())

                mNoticeDialog?.dismiss()
            }
            DialogBuilder.PopupBuilder(requireContext())
                .setDismissOnTouchOutside(true)
                .setPopupView(mNoticeDialog).show()
        } else {
            // A new dialog is built and shown only when none exists or the last one is no longer
            // showing.
            if (null == mCollectSuccessDialog || !mCollectSuccessDialog!!.isShow) {
                mCollectSuccessDialog =
                    CollectSuccessDialog(
                        requireContext(), ucarId, registerPageUrl(),
                        "a0010004300001000009", viewModel.getmCompositeDisposable()
                    ) { view ->
                        val collectEventNormalId = if (PrefsStore.getConfigString("key_im_control") == "1") "a0010004300001000004" else "a0010004300001000009"
                        // The event id depends on whether the "key_im_control" preference equals
                        // "1"; the page id 247 is fixed here, not taken from getPageId.
                        YCAnalysisManager.instance.trackClick(
                            view,
                            collectEventNormalId,
                            viewModel.mClickPosition,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson(title = "", action = "留资"),
                            ucarId = ucarId,
                            pageId = 247,
                            pfromId = YCAnalysisManager.instance.getReferrerEnd(),
                            dealerId = viewModel.mClickCarListModel?.storeId
                        )

                    }

                DialogBuilder.PopupBuilder(requireContext())
                    .setDismissOnTouchOutside(true)
                    .setPopupView(mCollectSuccessDialog).show()
            }
        }
    }

    /**
     * 有C2无C1，展示c2转C1弹窗
     */
    private fun showC2ToC1Dialog() {
        // Its confirm button calls sellCar; the dialog stays open until sellCarResultEvent or the
        // user dismisses it.
        mC2ToC1Dialog = SellCarSuccessDialog(requireContext(), "", null,
            confirmClick = {
                sellCar()
            }, type = 1)
        DialogBuilder.PopupBuilder(requireContext())
            .setDismissOnTouchOutside(true)
            .setHasShadowBg(false)
            .setAutoDismiss(false)
            .setPopupView(mC2ToC1Dialog).show()
        // Recorded once shown, which restarts the 24-hour window checked in initData.
        DateUtils2.instance.recordCurrentTime(
            "key_c2_to_c1_dialog"
        )
    }

    /**
     * 卖车
     */
    private fun sellCar() {
        val map = mutableMapOf<String, String>()
        val cityId = BuyCarCity.getBuyCarCityId()
        map["cid"] = cityId
        // The stored clue phone is encrypted with CipherUtils before it is sent.
        val mobile = CipherUtils.encryptBase64(PrefsStore.getConfigString("clue_phone"))
        map["mobile"] = mobile
        map["page"] = "9001"
        map["parentPage"] = YCAnalysisManager.instance.getReferrerEnd()
        map["eventId"] = "a0010900100000200002"
        // The result arrives through sellCarResultEvent, which closes the dialog.
        viewModel.sellCars(map)
    }
}
