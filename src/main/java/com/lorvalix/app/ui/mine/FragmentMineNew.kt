/*
 * Builds the "mine" page as one RecyclerView: a CarDetailAdapter holds the header views (basic
 * info, my car, other, share entrance, tools), a two-column staggered list of recommended cars,
 * and a "查看更多" footer. initData creates the views in a fixed order and starts the first loads.
 * initViewObservable then pushes each ViewModel LiveData into its header or into the list.
 * EventBus messages handle login results, collect changes and video likes. Login-gated actions
 * first store viewModel.mClickTab; after login or a member-info reply, jumpToTarget routes on that
 * stored tab.
 */
package com.lorvalix.app.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.model.VideoChannel
import com.ralvadex.netlib.netModel.SignInByCodeModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.VideoData
import com.lorvalix.app.common_lib.ormlite_sdk.IContactRecordService
import com.lorvalix.app.databinding.FragmentMineNewBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.mine.call_record.SearchRecordActivity
import com.lorvalix.app.ui.mine.coupon.CouponListFragment
import com.lorvalix.app.ui.mine.order.MyOrderFragment
import com.lorvalix.app.ui.mine.report.CarReportActivity
import com.lorvalix.app.ui.mine.setting.SettingActivity
import com.lorvalix.app.ui.mine.subcribe.SubscribeCarListActivity
import com.lorvalix.app.ui.mine.view.MineBasicView
import com.lorvalix.app.ui.mine.view.MineCarView
import com.lorvalix.app.ui.mine.view.MineOtherView
import com.lorvalix.app.ui.mine.view.MineShareEntranceView
import com.lorvalix.app.ui.mine.view.MineToolView
import com.lorvalix.app.ui.video.column.ChannelVideoListFragment
import com.lorvalix.app.ui.video.play.VideoPlayListActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.ListFooterView
import com.lorvalix.app.webview.WebContainerActivity
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA
import model.ListFooterModel
import analytics.AnalyticsParams
import app.ext.buildCarLabelText
import analytics.FilterItem
import app.ext.setOnNoRepeatClick
import app.util3.ToastUtils
import app.util3.StatusBarUtils
import app.util3.LoginManager
import app.util3.WebNavigator
import app.util3.NotificationHelper
import app.prefs.PrefsStore
import com.alibaba.android.arouter.launcher.ARouter
import viewdata.MineBasicData
import viewdata.MineCarData
import viewdata.MineShareEntranceData
import viewdata.MineToolData
import popup.DialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc   “我的”页面
 */
class FragmentMineNew : BaseFragment<FragmentMineNewBinding, MineViewModel>(), PageSetting {


    /**
     * Request codes for login launches. dealLoginResult acts on every code except
     * GO_LOGIN_BY_DEFAULT; any unlisted code is ignored.
     */
    companion object {
        // 登录后对应的处理
        const val GO_LOGIN_BY_DEFAULT = 10000
        const val GO_LOGIN_BY_COLLECT = 10001
        const val GO_LOGIN_BY_APPOINT = 10002
        const val GO_LOGIN_BY_ORDER = 10003
        const val GO_LOGIN_BY_MY_COUPON = 10004
        const val GO_LOGIN_BY_MY_REPORT = 10005
        const val GO_LOGIN_BY_MY_SUBCRIBE = 10006
        const val GO_LOGIN_BY_MY_CONTRACT = 10007
    }

    /**
     * Overlay pinned to the bottom of homeRoot. refreshHomeTip removes it when the user is logged
     * in and re-adds it when they are logged out.
     */
    private var mHomeLoginTipView: HomeLoginTipView? = null

    /**
     * Looked up through ARouter in initData. It stays null if the lookup throws or the result is
     * not an IContactRecordService; in that case refreshHistoryNum falls back to 0.
     */
    private var iContactRecordService: IContactRecordService? = null
    /**
     * Header views, each added to mCarAdapter as a header by its init method. Header order follows
     * the call order in initData: basic, car, other, share entrance, tool.
     */
    private var mineBasicView: MineBasicView? = null
    private var mineCarView: MineCarView? = null // 我的车
    private var mineOtherView: MineOtherView? = null
    private var mineToolView: MineToolView? = null
    private var mineShareEntranceView: MineShareEntranceView? = null

    /**
     * Footer is hidden on creation and shown by setRecommendCars when a load-more page comes back
     * empty.
     */
    private var mFooterView: ListFooterView? = null

    /**
     * Pending show/hide request for the serial float, taken from EventBus message 105's arg1.
     * onResume applies it once and resets it to -1; values other than 0 and 1 have no effect.
     */
    private var shouldHideRecommendSerial = -1

    /**
     * Passed to LoginManager.logout in dealMemberInfo. All four callbacks have empty bodies, so
     * the outcome of the auth removal is not acted on here.
     */
    var umDelAuthListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        }

        override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        }
    }

    /**
     * One adapter holds the headers, the car and video cards, and the footer. Every header and
     * footer method reaches it through a safe call, so each must run after initAdapter.
     */
    private var mCarAdapter: CarDetailAdapter? = null

    // 收藏成功的dialog
    private var mCollectSuccessDialog: CollectSuccessDialog? = null
    /**
     * Shown in place of mCollectSuccessDialog when app notifications are disabled.
     */
    private var mNoticeDialog: CommonSuccessDialog? = null

    /**
     * Besides page registration, refreshEvent compares this value with MessageBean.pidNum, and it
     * is passed to CollectSuccessDialog.
     */
    override fun registerPageUrl(): String {
        return "247"
    }

    /**
     * mMsgId is reported once as push_id and then cleared. Later calls send an empty string until
     * it is set again.
     */
    override fun registerPageProperties(): Map<String?, Any?> {
        val params = AnalyticsParams.buildParamsByPageId(247)
        params.put("push_id", mMsgId ?: "")
        mMsgId = null
        return params
    }


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mine_new
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * The order here matters. initAdapter must run before the header inits because each header
     * attaches itself via mCarAdapter?.addHeaderView; with a null adapter the headers would
     * silently never appear.
     */
    override fun initData() {
        super.initData()
        try {
            // A failed lookup is only printed, so the page still builds; history counts then use
            // the fallback in refreshHistoryNum.
            iContactRecordService = ARouter.getInstance().build("/db/contactRecord").navigation() as? IContactRecordService
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setStatusBarSpaceHeight()

        initAdapter()

        initBasicView()

        initMyCarView()

        initOtherView()

        initShareEntrance()

        initToolView()

        initHomeTipView()

        // Paired with EventBus.getDefault().unregister(this) in onDestroy. It runs after the adapter and headers
        // exist, because refreshEvent reads mCarAdapter and its data.
        EventBus.getDefault().register(this)

        // Both results arrive through LiveData observers: supportListEvent and recCarEvent.
        // setRecommendCars chooses replace or append from viewModel.mIsRefresh.
        viewModel.getSupportList()
        viewModel.getRecCars()
    }

    /**
     * 首页登录提示view
     */
    private fun initHomeTipView() {
        // The overlay is added at once. It is then kept or removed on each onResume and show by
        // refreshHomeTip, depending on login state.
        val mContext = requireContext()
        mHomeLoginTipView = HomeLoginTipView(mContext, "a0010024700001300000")
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        // The params are set before addView so the view keeps MATCH_PARENT width and bottom
        // gravity inside homeRoot.
        mHomeLoginTipView?.getRootView()?.layoutParams = params
        mHomeLoginTipView?.let {
            binding.homeRoot.addView(it.getRootView())
        }

    }

    /**
     * Sizes the spacer view to the status bar height so content starts below it.
     */
    private fun setStatusBarSpaceHeight() {
        val params = binding.statusBarLayout.layoutParams
        params.height = StatusBarUtils.getStatusBarHeight(context)
        binding.statusBarLayout.layoutParams = params
    }

    /**
     * 给recyclerView绑定一个adapter
     */
    private fun initAdapter() {
        // Sets up the staggered list, spacing, headers, load-more and click handling, then
        // attaches the footer last.
        mCarAdapter = CarDetailAdapter("a0010024700000200003")
        //瀑布流layoutManager
        val layoutManager = StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL)
        binding.mineRecycler.layoutManager = layoutManager
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps. With the item animator removed, data updates redraw cards without move or fade
        // animations.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.mineRecycler.itemAnimator = null
        mCarAdapter?.setHasStableIds(true)
        binding.mineRecycler.adapter = mCarAdapter

        //添加间隔
        binding.mineRecycler.addItemDecoration(SpaceItemDecoration(
                11, 11, 2,
                1, 10))
        //设置headerView
        mCarAdapter?.headerWithEmptyEnable = true
        //设置上滑加载
        mCarAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Load-more asks for the next page with false. Because isEnableLoadMoreIfNotFullPage is
        // off, a first page shorter than the screen does not trigger it.
        mCarAdapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.getRecCars(false)
        }

        mCarAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            // Dispatches on the card's mItemType. Types not listed here ignore the click.
            when (item.mItemType) {
                // 车卡片
                0 -> {
                    goCarDetail(view, item, position)
                }
                // 视频
                5 -> {
                    // Video cards whose channelType is "4" log under a different click id. Both
                    // branches then open the same player.
                    if (item.videoInfo?.channelType == "4") {
                        YCAnalysisManager.getInstance().trackClick(view, "a0010004300001000012", position,
                                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("${item.videoInfo?.videoLabelList?.firstOrNull()?.labelName}、${YCAnalysisManager.getInstance().getSourceLabel(item.videoInfo?.source)}"))
                    } else {
                        YCAnalysisManager.getInstance().trackClick(view, "a0010024700000200004", position, tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("${item.videoInfo?.videoLabelList?.firstOrNull()?.labelName}、${YCAnalysisManager.getInstance().getSourceLabel(item.videoInfo?.source)}"))
                    }
                    item.videoInfo?.let {
                        goVideoList(it)
                    }
                }
                // 视频专栏
                6 -> {
                    // Null or empty channel URLs do nothing, tracking included. Otherwise
                    // pfrom_id=247 is appended with the right separator: "list" becomes
                    // "list?pfrom_id=247", and "list?b=1" becomes "list?b=1&pfrom_id=247".
                    item?.videoChannel?.url?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        var routerUrl = it
                        var lastSymbol = "?"
                        if (it.contains("?")) {
                            lastSymbol = "&"
                        }

                        routerUrl += "${lastSymbol}pfrom_id=247"
                        WebNavigator.openWebPageWithPageId(routerUrl, context, "", "80000")
                        YCAnalysisManager.getInstance().trackClick(view, item.eventId ?: "", position - 1, item.videoChannel?.name)
                    }
                }
                // 每日推荐
                7 -> {
                    if (!item.dailyRecommend?.url.isNullOrEmpty()) {
                        WebNavigator.openUrl(item.dailyRecommend?.url, context)
                    }
                }
                // 查看更多
                11 -> {
                    if (item.footerTip == "查看更多") {
                        WebNavigator.openUrl("bitautousedcar://?platform=web&action=openCarList", context)
                    }
                }
                // 活动图片车
                26 -> {
                    // The click is tracked even when the image URL is empty and nothing is opened.
                    if (!TextUtils.isEmpty(item.imgCars?.url)) {
                        WebNavigator.openUrl(item.imgCars?.url, requireContext())
                    }
                    YCAnalysisManager.getInstance().trackClick(view, "a0010004300001000016", position - 1,
                            pageId = 247,
                            pfromId = YCAnalysisManager.getInstance().getReferrerEnd(),
                            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(topicId = item?.imgCars?.topicId,
                                    topicUrl = item?.imgCars?.url))
                }
            }

        }

        // Handles the collect button. The position and model are stored on the ViewModel before
        // clickColloct because collectEvent, collectErrorEvent and the success dialog read them
        // back later.
        mCarAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_click_focus -> {
                    // A safe cast, so an item that is not a CarListModel makes the click a no-op.
                    val item = adapter.data[position] as? CarListModel
                    item?.let { it ->
                        YCAnalysisManager.getInstance().trackClick(view, "a0010024700000200001", position,
                                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                                        YCAnalysisManager.getInstance().getSourceLabel(it.source),
                                        YCAnalysisManager.getInstance().getFavoriteLabel(it.collectionStatus),
                                        price = it.ActivityPrice ?: ""
                                ), ucarId = item.ucarID.toString(), pageId = 247, pfromId = YCAnalysisManager.getInstance().getReferrerEnd())
                        viewModel.mClickPosition = position
                        viewModel.mClickCarListModel = item
                        viewModel.clickColloct(item)
                        // When logged in, the card's follow state is updated right away, without
                        // waiting for the reply; collectErrorEvent value 1 calls dealFollowStatus
                        // again on the stored model. When logged out, login starts with code 1001,
                        // which is not a GO_LOGIN_BY_* value, so dealLoginResult does not act on
                        // it.
                        if (LoginManager.isLoggedIn()) {
                            //做收藏逻辑
                            mCarAdapter?.dealFollowStatus(item)
                        } else {
                            //登录
                            LoginManager.startLoginActivity(activity, 1001)
                        }

                    }
                }
            }
        }


        initFooterView()

    }

    /**
     * 初始化footerView
     */
    private fun initFooterView() {
        // Without a context this returns early and mFooterView stays null; the later safe calls
        // then skip it. The footer starts hidden.
        val mContext = context ?: return
        mFooterView = ListFooterView(mContext)
        mCarAdapter?.addFooterView(mFooterView!!.getRootView())
        val model = ListFooterModel().apply {
            title = "查看更多"
            jumpUri = "bitautousedcar://?platform=web&action=openCarList"
        }
        mFooterView!!.setModelData(model)
        mFooterView!!.hide()
    }

    /**
     * The first callback handles tabs 4, 7 and 6 directly. Any other tab requests member info, and
     * dealMemberInfo later routes on the stored mClickTab. The second callback stores the tab and
     * starts login with the given request code.
     */
    private fun initBasicView() {
        val mContext = context ?: return
        mineBasicView = MineBasicView(mContext, { tab ->
            viewModel.mClickTab = tab
            when (tab) {
                4 -> {
                    //浏览历史
                    startActivity(Intent(context, SearchRecordActivity::class.java))

                }
                7 -> {
                    //查看全部预约车
                    startActivity(Intent(context, SubscribeCarListActivity::class.java))
                }
                6 -> {
                    //跳转报告详情
                    CarReportActivity.startReport(context, viewModel?.numModelEvent?.value?.myCar?.orderNo ?: "")
                }
                else -> {
                    viewModel.getMemberInfo()
                }
            }

        }, { tab, requestCode ->
            viewModel.mClickTab = tab
            //判断登录
            LoginManager.startLoginActivity(activity, requestCode)

        })
        mCarAdapter?.addHeaderView(mineBasicView!!.getRootView())
    }

    /**
     * The callbacks cover, in order: report or member-info events, login, sale phone calls, car
     * valuation, and deletion. The valuation callback refreshes the card with the same model
     * before handing the result to ValuateMyCarCallback. The view starts hidden, and deleteEvent
     * hides it again.
     */
    private fun initMyCarView() {
        val mContext = context ?: return
        mineCarView = MineCarView(mContext, { event ->
            if (event == 6) {
                //跳转报告详情
                CarReportActivity.startReport(context, viewModel?.numModelEvent?.value?.myCar?.orderNo ?: "")
            } else {
                viewModel.getMemberInfo()
            }

        }, { tab, requestCode ->
            viewModel.mClickTab = tab
            LoginManager.startLoginActivity(activity, requestCode)
        }, { phone ->
            viewModel.requestSalePhone(requireContext(), phone)
        }, { myCarModel ->
            viewModel.requestCarEvalData(myCarModel, {
                mineCarView?.setModelData(MineCarData(myCarModel))
                ValuateMyCarCallback(myCarModel, this).invoke(it)
            })
        }, {
            viewModel.delMyCar(it)
        })
        mCarAdapter?.addHeaderView(mineCarView!!.getRootView())
        mineCarView!!.hide()
    }

    /**
     * Any tab click stores the tab and requests member info; login requests store the tab and
     * launch login with the given status as request code.
     */
    private fun initOtherView() {
        val mContext = context ?: return
        mineOtherView = MineOtherView(mContext, { tab ->
            viewModel.mClickTab = tab
            viewModel.getMemberInfo()
        }, { tab, status ->
            viewModel.mClickTab = tab
            LoginManager.startLoginActivity(activity, status)
        })
        mCarAdapter?.addHeaderView(mineOtherView!!.getRootView())
    }

    /**
     * Starts hidden; its content comes from supportListEvent.
     */
    private fun initToolView() {
        val mContext = context ?: return
        mineToolView = MineToolView(mContext)
        mCarAdapter?.addHeaderView(mineToolView!!.getRootView())
        mineToolView!!.hide()
    }

    private fun initShareEntrance() {
        val mContext = context ?: return
        mineShareEntranceView = MineShareEntranceView(mContext)
        mCarAdapter?.addHeaderView(mineShareEntranceView!!.getRootView())
    }


    /**
     * Every observer is bound to this fragment's lifecycle, so updates stop when it is destroyed.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //获取工具区数据
        viewModel.supportListEvent.observe(this, Observer { list ->
            mineToolView?.setModelData(MineToolData(list))
        })

        //获取basicView的item数据
        viewModel.numModelEvent.observe(this, Observer {
            // One statistics reply feeds both headers. jumpToTarget and the report callbacks read
            // myCar.orderNo from its latest value, with an empty string when none.
            mineBasicView?.setModelData(MineBasicData(it))
            mineCarView?.setModelData(MineCarData(it.myCar))
        })

        viewModel.memberInfoEvent.observe(this, Observer {
            dealMemberInfo(it)
        })

        viewModel.recCarEvent.observe(this, Observer {
            setRecommendCars(it)
        })

        // On error only the refresh spinner is stopped; the list is left as it was.
        viewModel.errorEvent.observe(this, Observer {
            binding.mineRefresh.finishRefresh()
        })

        viewModel.collectEvent.observe(this, Observer {
            // -1 means the collect was removed. Any other value is passed, as text, to
            // showCollectSuccessDialog.
            if (it == -1) {
                ToastUtils.showToast("取消收藏成功")
            } else {
                showCollectSuccessDialog(it.toString())
            }
        })

        viewModel.collectErrorEvent.observe(this, Observer {
            if (it == 1) {
                mCarAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
            }
        })

        viewModel.shareEntranceListEvent.observe(this, Observer {list ->
            mineShareEntranceView?.setModelData(MineShareEntranceData(list))
        })

        // A successful delete hides the my-car header and reloads the counts.
        viewModel.deleteEvent.observe(this, Observer {
            if (it) {
                mineCarView?.hide()
                refreshNum()
            }
        })
    }

    override fun onClick() {
        super.onClick()
        // Pull-to-refresh reloads the list, tools and counts. The spinner is finished by
        // setRecommendCars in refresh mode or by errorEvent.
        binding.mineRefresh.setOnRefreshListener {
            viewModel.getRecCars()
            viewModel.getSupportList()
            refreshNum()
        }
        binding.mineSetting.setOnNoRepeatClick {
            startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Balances the EventBus registration made in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Counts and the login overlay are refreshed on every resume, and any pending serial request
     * from message 105 is applied once.
     */
    override fun onResume() {
        super.onResume()
        refreshNum()

        //展示或者隐藏换一批浮窗， -1 什么都不做 0 展示，1 隐藏
        if (shouldHideRecommendSerial == 0) {
            shouldHideRecommendSerial = -1
            viewModel.showSerial(true)
        } else if (shouldHideRecommendSerial == 1) {
            viewModel.showSerial(false)
            shouldHideRecommendSerial = -1
        }

        refreshHomeTip()
    }

    /**
     * When the fragment becomes visible, the counts, login state, history count and overlay are
     * refreshed. The overlay is told about both hidden and shown changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshNum()
            mineBasicView?.refreshLoginStatus()
            mineBasicView?.refreshBrowseHistoryNum()
            refreshHomeTip()
        }
        mHomeLoginTipView?.onHiddenChanged(hidden)
    }

    /**
     * When logged out, the browse-history count comes from the local record service. Member
     * statistics are requested in both cases.
     */
    private fun refreshNum() {
        if (!LoginManager.isLoggedIn()) {
            refreshHistoryNum()
        }
        viewModel.getMemberStatisticsInfo()
    }

    /**
     * 刷新首页登录浮层
     */
    private fun refreshHomeTip() {
        try {
            if (LoginManager.isLoggedIn()) {
                mHomeLoginTipView?.getRootView()?.let {
                    binding.homeRoot.removeView(it)
                }
            } else {
                if (mHomeLoginTipView != null && !binding.homeRoot.children.contains(mHomeLoginTipView!!.getRootView())) {
                    binding.homeRoot.addView(mHomeLoginTipView!!.getRootView())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The count is capped for display. For example, 150 stored records show as 100, and a null
     * service gives 0.
     */
    private fun refreshHistoryNum() {
        //刷新浏览历史
        viewModel.historyNum = iContactRecordService?.queryContactRecordCount()?.toInt() ?: 0
        //显示最大为100
        viewModel.historyNum = if (viewModel.historyNum > 100) 100 else viewModel.historyNum
        mineBasicView?.refreshHistoryNum(viewModel.historyNum)

    }


    /**
     * 接收EventBus消息，主线程处理
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(message: Message) {
        // Codes: 1 is login success; 105 is a serial float request; 1014 and 1017 are collect
        // changes; 107 is a single video like change; 108 clears every like.
        val obj = message.obj
        when (message.what) {
            1 -> {
                //登录成功
                viewModel.getRecCars()
                // The list reloads on every login. The request code in arg1 is handled only when
                // the message carries a MessageBean whose pidNum matches this page.
                val b = message.obj
                if (b is MessageBean) {
                    if (b.pidNum == registerPageUrl()) {
                        dealLoginResult(message.arg1)
                    }
                }
            }
            105 -> {
                shouldHideRecommendSerial = message.arg1
            }
            1014 -> {
                if (obj is FilterItem) {
                    // A FilterItem with null or empty tags clears every card's collect state.
                    // Otherwise the tags and title are applied, together with the last clicked car
                    // model.
                    if (obj.tags == null || obj.tags!!.isEmpty()) {
                        //证明取消收藏
                        mCarAdapter?.clearAllCollectStatus()
                    } else {
                        //证明收藏
                        mCarAdapter?.dealFollowStatus(obj.tags, obj.title, viewModel.mClickCarListModel)
                    }
                }
            }
            1017 -> {
                mCarAdapter?.clearAllCollectStatus()
            }

            107 -> {
                // Only the first card whose videoId matches obj's text is changed. arg1 0 unlikes
                // and any other value likes, so a likeCount of "5" becomes "4" or "6". No card
                // matching gives a null model, and nothing changes.
                val model = mCarAdapter?.data?.find {
                    it.videoInfo?.videoId == obj.toString()
                }
                //刷新视频点赞状态
                if (message.arg1 == 0) {
                    model?.videoInfo?.isLike = "0"
                    model?.videoInfo?.likeCount = ((model?.videoInfo?.likeCount).toIntOrZero() - 1).toString()
                } else {
                    model?.videoInfo?.isLike = "1"
                    model?.videoInfo?.likeCount = ((model?.videoInfo?.likeCount).toIntOrZero() + 1).toString()
                }
            }

            108 -> {
                //刷新视频点赞状态
                mCarAdapter?.data?.forEach {
                    it.videoInfo?.let { info ->
                        info.isLike = "0"
                    }
                }
            }
        }
    }

    /**
     * Only the request codes listed here continue to jumpToTarget; GO_LOGIN_BY_DEFAULT and any
     * other code are ignored.
     */
    private fun dealLoginResult(code: Int) {

        when (code) {
            GO_LOGIN_BY_COLLECT, GO_LOGIN_BY_APPOINT, GO_LOGIN_BY_ORDER, GO_LOGIN_BY_MY_COUPON, GO_LOGIN_BY_MY_REPORT, GO_LOGIN_BY_MY_SUBCRIBE, GO_LOGIN_BY_MY_CONTRACT -> {
                jumpToTarget()
            }
        }
    }

    /**
     * A reply with no username logs the user out and, for tabs 1 to 5, opens login with the
     * ViewModel's request code. A reply with a username saves the values below and continues to
     * the stored tab.
     */
    private fun dealMemberInfo(data: SignInByCodeModel.Data) {
        if (data.username.isNullOrEmpty()) {
            //登出并跳转到登录页面
            LoginManager.logout(activity, umDelAuthListener)
            if (needJump()) {
                LoginManager.startLoginActivity(activity, viewModel.getRequestCode())
            }
        } else {
            //保存uk
            PrefsStore.saveAppUk(data.appUK)
            //保存新车订单地址
            PrefsStore.saveNewcarOrderUrl(data.newCarOrderUrl)
            //保存二手车订单地址
            PrefsStore.saveUsedcarOrderUrl(data.UsedCarOrderUrl)
            jumpToTarget()
        }


    }

    /**
     * Tabs 6 and 7, and any value outside 1 to 5, do not force the login page after logout.
     */
    private fun needJump(): Boolean {
        return viewModel.mClickTab in 1..5
    }

    /**
     * Routes on the tab stored before member info or login was requested. Values outside 1 to 7 do
     * nothing, and tab 1 acts only when the host is HomeActivity.
     */
    private fun jumpToTarget() {
        when (viewModel.mClickTab) {
            1 -> {
                //切换到收藏tab
                val activity = activity
                if (activity is HomeActivity) {
                    activity.setCurrentTab(R.id.re_lay_tab_collect, null)
                }
            }
            2 -> {
                //跳转我的优惠券
                startContainerActivity(CouponListFragment::class.java.name)
            }
            3 -> {
                //打开咨询列表页
                context?.let { mContext ->
                    val url = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.consultListUrl ?: ""
                    // A missing config or URL falls back to an empty string, which is still passed
                    // to the web container.
                    WebContainerActivity.start(mContext, url, 253, "", true, null)
                }
            }
            4 -> {
                //浏览历史
                startActivity(Intent(context, SearchRecordActivity::class.java))
            }
            5 -> {
                //我的订单
                startContainerActivity(MyOrderFragment::class.java.name)
            }
            6 -> {
                //跳转报告详情
                CarReportActivity.startReport(context, viewModel?.numModelEvent?.value?.myCar?.orderNo ?: "")
            }
            7 -> {
                //我的预约车
                startActivity(Intent(context, SubscribeCarListActivity::class.java))
            }
        }
    }


    /**
     * 设置推荐车列表，没有更多数据时展示footer
     * @param recommendCars List<CarListModel>
     */
    private fun setRecommendCars(recommendCars: List<CarListModel>?) {
        // In refresh mode the list is replaced and the footer is hidden when empty; it is not
        // re-shown here. In load-more mode a non-empty page is appended and every item's
        // local_index is renumbered over the whole list, so 20 items plus 10 become indexes 0 to
        // 29. An empty page shows the footer and ends load-more with the load-more view gone.
        if (viewModel.mIsRefresh) {
            binding.mineRefresh.finishRefresh()
            mCarAdapter?.setList(recommendCars)
            if (recommendCars.isNullOrEmpty()) {
                mFooterView?.hide()
            }
        } else {
            if (!recommendCars.isNullOrEmpty()) {
                mCarAdapter?.addData(recommendCars)
                mCarAdapter?.data?.forEachIndexed { index, carListModel ->
                    carListModel.local_index = index
                }
                mCarAdapter?.loadMoreModule?.loadMoreComplete()
            } else {
                mFooterView?.show()
                mCarAdapter?.loadMoreModule?.loadMoreEnd(true)
            }
        }



    }


    /**
     * 跳转车详情
     */
    private fun goCarDetail(view: View?, item: CarListModel, position: Int) {
        //添加打点，点击车卡片
        YCAnalysisManager.getInstance().trackClick(view, "a0010024700000200000", position,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        title = YCAnalysisManager.getInstance().getSourceLabel(item.source),
                        price = item.ActivityPrice ?: "",
                        label = buildCarLabelText(item),
                ),
                ucarId = item.ucarID.toString(),
                pageId = 247,
                pfromId = YCAnalysisManager.getInstance().getReferrerEnd())
        // Opens the detail page with the car id as text, the store id or an empty string, and
        // detail params built for page 247.
        context?.let {
            CarDetailContainerActivity.start(it, item.ucarID.toString(), item.storeId
                    ?: "", CarDetailContainerActivity.createDetailParams(247))
        }
    }

    /**
     * 跳转视频详情
     */
    private fun goVideoList(item: CarListModel.VideoInfo) {
        // Passes the clicked video's index and a copy of the ViewModel's whole video list, so the
        // player can page through the same recommended videos.
        VideoPlayListActivity.start4(context, VideoData(item.index, viewModel.videoList?.toMutableList()
                , false, isFromRecommend = 1))
    }

    /**
     * 跳转视频专栏
     */
    private fun goChannel(item: VideoChannel?) {
        // A null channel does nothing. Otherwise the channel's name and subtitle become the list
        // page's title and background arguments.
        item?.let {
            val args = bundleOf("type" to "2", "video_title" to item.name, "video_bg_url" to item.subTitle)
            startContainerActivity(ChannelVideoListFragment::class.java.name, args)
        }
    }


    /**
     * 显示收藏成功的弹窗
     */
    private fun showCollectSuccessDialog(ucarId: String) {
        //判断是否开启通知
        if (!NotificationHelper.isNotificationEnabled(requireContext())) {
            mNoticeDialog = CommonSuccessDialog(requireContext(), "收藏成功", "打开消息通知，该车降价将及时通知您",
                    "知道了", {}, "打开通知", {
                NotificationHelper.openNotificationSettings(requireContext())
                mNoticeDialog?.dismiss()
            })

            DialogBuilder.PopupBuilder(requireContext()).dismissOnTouchOutside(true).asCustom(mNoticeDialog).show()
            return
        }

        //判断弹窗是否已经显示
        if (mCollectSuccessDialog?.isShow == true) return
        mCollectSuccessDialog = CollectSuccessDialog(requireContext(), ucarId, registerPageUrl(), "a0010004300001000009", viewModel.getmCompositeDisposable()) {
            // The config key "key_im_control" equal to "1" selects the alternate click id for the
            // dialog's lead action. Every other value uses the default id.
            val invokeId = if (PrefsStore.getConfigString("key_im_control") == "1") "a0010004300001000004" else "a0010004300001000009"
            YCAnalysisManager.getInstance().trackClick(it, invokeId, viewModel.mClickPosition, tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                    "",
                    "留资"
            ), ucarId = ucarId, pageId = 247, pfromId = YCAnalysisManager.getInstance().getReferrerEnd(), dealerId = viewModel.mClickCarListModel?.storeId)
        }

        DialogBuilder.PopupBuilder(requireContext()).dismissOnTouchOutside(true).asCustom(mCollectSuccessDialog).show()
    }


}
