/*
 * Hosts the home screen: a collapsing header of logo, search bar, store count and content blocks
 * above a tabbed ViewPager2 of feed pages, with pull-to-refresh and a chain of startup popups.
 * initData builds every header view empty, then the LiveData events observed in initViewObservable
 * fill them, and only a network payload (not a cached one) rebuilds the tab pages. The app bar
 * offset listener set in onClick drives the header's fade and slide, shows a mirrored search bar
 * and logo once the header has scrolled 40 dp, and paints the tab strip white at full collapse.
 * Popups go through HomeStartupPopupCoordinator: runStartupPopupRequest runs each request and
 * reports its PopupResult back, and the coordinator's next request is run again on resume and when
 * the fragment is shown. EventBus messages, the city picker result and link-id store lookups
 * switch the buy-car city and trigger refreshes.
 */
package com.lorvalix.app.ui.home

import analytics.AnalyticsParams
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieDrawable
import com.ralvadex.netlib.model.CarListModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velvelix.stc.PageSetting
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.AllotSaleInfoEntity
import com.lorvalix.app.bean.C1PopupInfo
import com.lorvalix.app.bean.ChooseGreetCarModel
import com.lorvalix.app.bean.HomeBasicModel
import com.lorvalix.app.bean.HomeInfo
import com.lorvalix.app.bean.HomeTitleModel
import com.lorvalix.app.bean.HomeTopLogoModel
import com.lorvalix.app.bean.MainBg
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.RecommendSerialModel
import com.lorvalix.app.bean.SearchNavModel
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.bean.WorkFeedbackExtend
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.common.ui.HistoryCity
import com.lorvalix.app.databinding.FragmentHomeLayoutBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.city.CitySelectFragment
import com.lorvalix.app.ui.home.model.FragmentInfo
import com.lorvalix.app.ui.home.view.ChooseGreetCarView
import com.lorvalix.app.ui.home.view.HomeBasicView
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.home.view.HomeTopLogoView
import com.lorvalix.app.ui.home.view.HomeTopStoreCountView
import com.lorvalix.app.ui.home.view.RecommendCarSerialView
import com.lorvalix.app.ui.home.view.SearchNavView
import com.lorvalix.app.ui.home.view.SellCarQuickInfoDialog
import com.lorvalix.app.ui.search.SearchCarActivity
import com.lorvalix.app.util.BaseAppBarIdleBehavior
import com.lorvalix.app.util.FixAppBarLayoutBehavior
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.BottomRecommendDialog
import com.lorvalix.app.widget.CaptureClueDialog
import com.lorvalix.app.widget.SaleCheckDialog
import com.lorvalix.app.widget.SaleGoldMedalDialog
import com.lorvalix.app.widget.SaleInfoDialog
import com.lorvalix.app.widget.SaleLinkIdInfoDialog
import com.lorvalix.app.widget.SaleRateDialog
import com.lorvalix.app.widget.SmartIndexHeader
import com.lorvalix.base_cyderix.BaseApplication
import com.umeng.analytics.MobclickAgent
import app.util3.BuyCarCity
import app.util3.DateUtils2
import app.util3.HistoryCityStore
import app.util3.JsonUtils
import app.util3.LoginManager
import helper.ProviderUri
import app.util3.StatusBarUtils
import app.util3.WebNavigator
import util.DensityUtil
import app.ext.dialPhone
import app.ext.hide
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.startup.HomeTabBuilder
import app.chat.LivePlayerManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogBuilder
import app.prefs.PrefsStore
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Everything shown here comes from HomeDataViewModel events; the view model also holds the popup
 * flags (isCanShowDialogInfo, isShowC1ClueDialog, isCanShowHomeClueDialogInfo and others), so
 * their state lives there rather than in this fragment.
 */
class FragmentHomePageNew1 : BaseFragment<FragmentHomeLayoutBinding, HomeDataViewModel>(), PageSetting,
    ViewPager.OnPageChangeListener {
    /**
     * True only while the app bar sits at its full scroll range and the tab strip has been painted
     * white; the offset listener clears it when the bar moves, and onTabUnselected reads it to
     * leave the old page's scroll alone while collapsed.
     */
    private var isTabWhiteNow = false
    /**
     * Tab pages built by HomeTabBuilder from the home payload. The same list instance is handed to
     * every HomeViewPageAdapter, and getTabView, goTop and onHiddenChanged walk it, so it must
     * match what the current adapter shows.
     */
    private var mFragmentList: ArrayList<FragmentInfo> = ArrayList()
    private var mHomeViewPagerFactory: HomeTabBuilder? = null
    /**
     * False until the first assembly; afterwards each rebuild clears mFragmentList before adding,
     * so pages are not appended twice.
     */
    private var isFragmentHandler: Boolean = false
    var mPagerAdapter: HomeViewPageAdapter? = null
    private var mHomeSearchTitleView: HomeSearchTitleView? = null
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mHomeBasicView: HomeBasicView? = null
    private var mHomeTopLogoView: HomeTopLogoView? = null
    private var mHomeTopLogoViewMirror: HomeTopLogoView? = null
    private var mSearchNavView: SearchNavView? = null
    private var mHomeTopStoreCountView: HomeTopStoreCountView? = null
    var mHomeLoginTipView: HomeLoginTipView? = null
    private var mChooseGreetCarView: ChooseGreetCarView? = null
    private var mRecommendCarSerialView: RecommendCarSerialView? = null
    private var mSaleGoldMedalDialog: SaleGoldMedalDialog? = null
    /**
     * Orders the startup popups (work order, sale check, link-id sale info). Every request it
     * returns is run through runStartupPopupRequest, which reports each PopupResult back to it.
     */
    private val startupPopupCoordinator = HomeStartupPopupCoordinator()
    /**
     * Link id whose store lookup has succeeded while logged in; requestLinkStoreIfNeeded skips a
     * second lookup for it.
     */
    private var handledLinkId: String? = null
    /**
     * Link id with a lookup in flight, cleared in both lookup callbacks; blocks a duplicate
     * request when initData and refreshEvent both ask before the first answer arrives.
     */
    private var requestingLinkId: String? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same
     * TabLayout and ViewPager2 on each rebuild.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null

    companion object {
        /**
         * Request code handed to the login screen from the chat icon; refreshEvent passes a login
         * message's arg1 to dealLoginResult, which asks for WeChat info when arg1 equals this
         * value.
         */
        const val GO_LOGIN_BY_CHAT = 100006// 使用微聊
        /**
         * Lives in the companion, so one value is shared by every instance of this fragment;
         * onDestroy sets it back to 1.
         */
        private var refreshCount = 1
        fun getRefreshCount(): Int {
            return refreshCount
        }

        fun setRefreshCount(refreshCount: Int) {
            FragmentHomePageNew1.refreshCount = refreshCount
        }

        /**
         * Days passed to isExpiredByDays before the sale check dialog may be queued again under
         * its stored date key.
         */
        private const val SALE_CHECK_DIALOG_INTERVAL_NATURAL_DAYS = 3

    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_layout
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Builds every header view empty and sets up the tab strip before any data is requested, so
     * the view model events observed in initViewObservable always find their target views.
     */
    override fun initData() {
        super.initData()
        setStatusBarSpaceHeight()
        setRefreshLoadAnimation()
        initTopHeader(null)
        initSmartIndexHeader()
        initHomeBasicView()
        initSearchNavView()
        setTopLogo()
        setTopStoreCount(null)
        initViewPager()
        setSearchView()

        setGreetCarView()
        initRecommendSerialView()
        viewModel.getLocalHomeData()
        viewModel.getSearchQuery()
        // The capture clue request runs as the link-store step's onFinish, so a link id's city and
        // store switch can be applied first; onFinish runs when there is no link id, when it is
        // already handled or in flight, or when the lookup fails.
        requestLinkStoreIfNeeded {
            viewModel.getCaptureClueDialogInfo()
        }
        autoRefresh()
        // Registered after the views exist because refreshEvent touches them; onDestroy
        // unregisters.
        EventBus.getDefault().register(this)
        initHomeTipView()
    }

    private fun initHomeTipView() {
        // Added at the bottom of homeRoot on creation whatever the login state; refreshHomeTip
        // later removes it after login and adds it back when logged out.
        mHomeLoginTipView =
            HomeLoginTipView(requireContext(), "a0010004300001300000").apply {
                rootView?.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    this.gravity = Gravity.BOTTOM
                }

                this@FragmentHomePageNew1.binding.homeRoot.addView(rootView)
            }
    }

    private fun initHomeBasicView() {
        context?.let {
            val view = HomeBasicView(it)
            binding.flHeadContent.addView(view.rootView)
            // hide() on the old view runs before the field is replaced, so a second call leaves
            // the earlier block hidden rather than removed.
            mHomeBasicView?.hide()
            mHomeBasicView = view
        }
    }

    private fun initSearchNavView() {
        // When isKeyToday reports this key as today's, no view is created and mSearchNavView stays
        // null, so its later start and stopCount calls do nothing.
        if (!DateUtils2.instance.isKeyToday("key_search_nav")) {
            context?.let { cx ->
                binding.flSearchNav.removeAllViews()
                // The first callback hides the nav container and plays the login tip's enter
                // animation; the second shows the container and plays the exit animation.
                val view = SearchNavView(cx, {
                    binding.flSearchNav.hide()
                    startLoginTipAnim(true)
                }, {
                    binding.flSearchNav.show()
                    startLoginTipAnim(false)
                })
                binding.flSearchNav.addView(view.rootView)
                mSearchNavView = view
                // Starts hidden; only the view's own callbacks show it.
                binding.flSearchNav.hide()
            }
        }
    }

    private fun setGreetCarView() {
        // Created hidden and filled later by setGreetCarViewData when the payload has ranking
        // entries.
        mChooseGreetCarView = ChooseGreetCarView(requireContext())
        binding.flHeadContent.addView(mChooseGreetCarView!!.rootView)
        mChooseGreetCarView?.hide()
    }

    private fun initRecommendSerialView() {
        context?.let {
            val view = RecommendCarSerialView(it)
            binding.flHeadContent.addView(view.rootView)
            mRecommendCarSerialView = view
        }
        mRecommendCarSerialView?.hide()
    }

    private fun setGreetCarViewData(mainBg: HomeInfo) {
        // Hidden for a null or empty ranking list; otherwise the ranking list and its H5 url go to
        // the view together.
        if (mainBg.homeSerialRanking.isNullOrEmpty()) {
            mChooseGreetCarView?.hide()
        } else {
            mChooseGreetCarView?.show()
            mainBg.homeSerialRanking?.let {
                mChooseGreetCarView?.setModelData(ChooseGreetCarModel(it, mainBg.rankingH5url))
            }
        }
    }

    private fun setRecommendSerialData(mainBg: HomeInfo) {
        // Shown when either list has entries: an empty new-publish list with two price cuts still
        // shows the block, with the empty list passed through as is.
        if (mainBg.homeNewPublish.isNullOrEmpty() && mainBg.homePriceCuts.isNullOrEmpty()) {
            mRecommendCarSerialView?.hide()
        } else {
            mRecommendCarSerialView?.show()
            mRecommendCarSerialView?.setModelData(
                RecommendSerialModel(mainBg.homeNewPublish, mainBg.homePriceCuts)
            )
        }
    }

    private fun setHomeBasicData(mainBg: HomeInfo) {
        mHomeBasicView?.show()
        mHomeBasicView?.setModelData(HomeBasicModel().apply {
            pageLabelList = mainBg.pageLabelList
            homeBrandList = mainBg.masterBrandAreaLableList
            homeRecommendLableList = mainBg.homeRecommendLableList
            brandTab = mainBg.brandTab
            storeCount = mainBg.storeCount
            sameCityStoreList = mainBg.sameCityStoreList
            activityTabList = mainBg.activityTabList
            // Tells the view whether this payload came from the cache, as the view model's
            // useCacheHomeData reports.
            setUseCache(viewModel.useCacheHomeData)
            sameCityStoreCount = mainBg.sameCityStoreCount
        })
    }

    /**
     * Returns on null; otherwise hands storeCount (empty text when null) and the background to the
     * store count view, which setTopStoreCount has just recreated in the same observer pass.
     */
    private fun setTopLogoData(mainBg: HomeInfo?) {
        if (mainBg == null) {
            return
        }
        mHomeBasicView?.show()
        mHomeTopStoreCountView?.setModelData(HomeTopLogoModel(mainBg.storeCount ?: "", mainBg.mainBg))
    }

    /**
     * The full-width header image gets the url with a default placeholder, and the small logo gets
     * the same image with 50 px rounded corners, or the default resource when the url is empty;
     * initData calls it with null so the defaults show before data arrives.
     */
    private fun initTopHeader(bg: MainBg?) {
        val iv = binding.ivTopIndex
        val mainBgImg = bg?.mainBgImg
        iv.loadUrl(mainBgImg, placeholder = R.mipmap.bg_default_head_top)
        if (!TextUtils.isEmpty(mainBgImg)) {
            Glide.with(this).load(mainBgImg)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(50))
                )
                .into(binding.ivTopLogo)
        } else {
            Glide.with(this).load(R.mipmap.bg_default_head_top)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(50))
                )
                .into(binding.ivTopLogo)
        }
    }


    /**
     * Sets up the pager and tab listener once; pages and tab views arrive later in
     * setRecommendTabAndViewPager, so the listener reads mFragmentList at event time.
     */
    private fun initViewPager() {
        try {
            mHomeViewPagerFactory = HomeTabBuilder()
            binding.homeViewpager.apply {
                // Keeps up to 20 pages on each side alive, so switching tabs does not recreate the
                // feed fragments.
                offscreenPageLimit = 20
                setPageTransformer(null)
            }
            binding.homeVpTab.tabMode = TabLayout.MODE_SCROLLABLE
            binding.homeVpTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab maps to -1, which the range check rejects, so only a tab with a
                    // page in the list asks that page to load.
                    val position = tab?.position ?: -1
                    if (position in 0 until mFragmentList.size) {
                        (mFragmentList[position].fragment as? FragmentHomeVPContent)?.startGetData()
                    }
                    val editText = tab?.customView?.findViewById<TextView>(R.id.tab_title_normal)
                    val editText2 = tab?.customView?.findViewById<TextView>(R.id.tab_title_focus)
                    editText?.visibility = View.INVISIBLE
                    editText2?.visibility = View.VISIBLE
                    // The click is tracked only while the pager is not idle, with the tab's
                    // position and normal title text.
                    if (binding.homeViewpager.scrollState != ViewPager2.SCROLL_STATE_IDLE) {
                        YCAnalysisManager.instance.trackClick(
                            view,
                            "a0010004300001000014",
                            tab?.position,
                            editText?.text?.toString(),
                            pageId = 43
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val editText = tab?.customView?.findViewById<TextView>(R.id.tab_title_normal)
                    val editText2 = tab?.customView?.findViewById<TextView>(R.id.tab_title_focus)
                    editText?.visibility = View.VISIBLE
                    editText2?.visibility = View.INVISIBLE
                    // 页面滑动时的首次点击事件，滑回返回顶部
                    val position = tab?.position ?: -1
                    // Skipped while isTabWhiteNow is set, so leaving a tab with the header fully
                    // collapsed keeps that page's scroll position.
                    if (position in 0 until mFragmentList.size) {
                        if (!isTabWhiteNow) {
                            (mFragmentList[position].fragment as? FragmentHomeVPContent)?.scrollToTop()
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called only from setRecommendTabAndViewPager. A null payload changes nothing; otherwise the
     * list is refilled and a new adapter replaces the old one, even when HomeTabBuilder returns
     * null and the list ends empty.
     */
    private fun assembleViewPagerFragment(mainBg: HomeInfo?) {
        try {
            if (isFragmentHandler) mFragmentList.clear()
            mainBg?.let { info ->
                mHomeViewPagerFactory?.let { fc ->
                    fc.buildFragmentList(info)?.let {
                        mFragmentList.addAll(it)
                    }
                }
                mPagerAdapter = HomeViewPageAdapter(this, mFragmentList)
                binding.homeViewpager.adapter = mPagerAdapter
                isFragmentHandler = true
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private var shouldHideRecommendSerial = -1//由消息 arg1 更新，-1：默认值
    override fun initViewObservable() {
        super.initViewObservable()
        // Each payload refreshes the header in this order: setTopStoreCount recreates the store
        // count view before setTopLogoData fills it, so swapping those two lines would fill a view
        // that is then thrown away.
        viewModel.homeInfoEvent.observe(this) { mainBg ->
            initTopHeader(mainBg.mainBg)
            setTopStoreCount(mainBg.mainBg)
            setTopLogoData(mainBg)
            setHomeBasicData(mainBg)
            setGreetCarViewData(mainBg)
            setRecommendSerialData(mainBg)
            // Cached payloads update the header blocks but leave the tabs alone; only a network
            // payload rebuilds the pages and tab strip.
            if (!viewModel.useCacheHomeData) {
                setRecommendTabAndViewPager(mainBg)
            }
        }
        viewModel.captureInfoEvent.observe(this) {
            // A c2 type goes to the capture clue path, which has its own day gate; any other type
            // tries the sell-car quick dialog, which itself accepts only c1.
            if (it?.popType == "c2") {
                tryShowCaptureClueDialogIfNeeded()
            } else {
                // The quick dialog is tried only when this key is not marked for today, which
                // canShowSellCarQuickDialog writes when it queues the dialog, and when neither
                // clue dialog has been shown in this view model.
                if (!DateUtils2.instance.isKeyToday("key_show_home_c1_dialog")) {
                    if (!viewModel.isShowC1ClueDialog) {
                        if (!viewModel.isShowCaptureClueDialog) {
                            canShowSellCarQuickDialog()
                        }
                    }
                }
            }
        }
        viewModel.callPhoneEvent.observe(this) {
            // A null number dials an empty string.
            context?.let { cx ->
                cx.dialPhone(it ?: "")
            }
        }
        viewModel.emptyOrErrorEvent.observe(this) {
            // Ends the pull-to-refresh spinner, which would otherwise keep running after an empty
            // or failed load.
            binding.homeSmartRefresh.finishRefresh()
        }
        viewModel.homePageDataEvent.observe(this) {
            mHomeBasicView?.initBasicUI(it)
            if (it?.workOrderPopup != null) {
                // With a work order popup in the payload, the coordinator is told to defer that
                // type only when its info has not been fetched and BaseApplication.linkId is
                // empty; otherwise nothing is sent for it here. Without one the type is dismissed.
                if (!viewModel.isGetWorkOrderPopupInfo && BaseApplication.linkId.isNullOrEmpty()) {
                    runStartupPopupRequest(
                        startupPopupCoordinator.defer(HomeStartupPopupCoordinator.PopupType.WORK_ORDER)
                    )
                }
            } else {
                runStartupPopupRequest(
                    startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.WORK_ORDER)
                )
            }
            // A c1 popup registers the sale check type with a show function bound to this
            // payload's info; its absence dismisses that type.
            if (it?.c1PopupInfo != null) {
                runStartupPopupRequest(
                    startupPopupCoordinator.registerPopup(
                        HomeStartupPopupCoordinator.PopupType.SALE_CHECK
                    ) { showSaleCheckDialog(it.c1PopupInfo) }
                )
            } else {
                runStartupPopupRequest(
                    startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_CHECK)
                )
            }
        }
        viewModel.searchWordEvent.observe(this) {
            mHomeSearchTitleView?.setHotHintText(it)
            mHomeSearchTitleViewMirror?.setHotHintText(it)
        }
        viewModel.homePageGuideEvent.observe(this) {
            mSearchNavView?.setModelData(SearchNavModel().apply {
                homePageGuide = it?.homePageGuide
            })
        }

        // The fetched work order info either dismisses that type or registers it with a show
        // function, which picks the dialog by the view model's current popup type.
        viewModel.workOrderPopupInfoEvent.observe(this, Observer<WorkOrderPopupInfo?> {
            if (it == null) {
                runStartupPopupRequest(
                    startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.WORK_ORDER)
                )
            } else {
                runStartupPopupRequest(
                    startupPopupCoordinator.registerPopup(
                        HomeStartupPopupCoordinator.PopupType.WORK_ORDER
                    ) { showWorkOrderPopupInfo(it) }
                )
            }
        })
        // Car lists go to showWorkOrderRecommendCarList, which ignores lists of fewer than two
        // cars.
        viewModel.workOrderCarListEvent.observe(this) {
            showWorkOrderRecommendCarList(it)
        }
        viewModel.unReadCountEvent.observe(this) {
            // Both search bars get the unread count so the mirror matches the real one after
            // collapse.
            mHomeSearchTitleView?.setUnreadMessageData(it)
            mHomeSearchTitleViewMirror?.setUnreadMessageData(it)
        }
    }

    /**
     * Runs a chain of popup requests: each request's show function returns a PopupResult, which is
     * reported back with its type through onPopupResult, and the coordinator's answer, another
     * request or null, continues the loop. A null request does nothing, and the guard stops after
     * the third show call even if a fourth request comes back.
     */
    private fun runStartupPopupRequest(request: HomeStartupPopupCoordinator.PopupRequest?) {
        var nextRequest = request
        var guard = 0
        // 最多连续处理 3 个弹窗请求
        while (nextRequest != null && guard < 3) {
            val result = nextRequest.show.invoke()
            nextRequest = startupPopupCoordinator.onPopupResult(nextRequest.type, result)
            guard++
        }
    }

    /**
     * Returns UNAVAILABLE for null info, WAIT when the page is not ready, SHOWN once the dialog is
     * queued on HomeActivity's popup manager, and UNAVAILABLE when the date gate or WeChat binding
     * rules it out.
     */
    internal fun showSaleCheckDialog(info: C1PopupInfo?): HomeStartupPopupCoordinator.PopupResult {
        if (info == null) {
            return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
        }
        if (!isStartupPopupPageReady()) {
            return HomeStartupPopupCoordinator.PopupResult.WAIT
        }
        // Queued only when isExpiredByDays reports the date under this key as past the interval
        // and bindWechat is not 1 (a null bindWechat passes). beforeShow repeats the readiness
        // check when the popup manager reaches the dialog, since the page may be hidden by then.
        if (DateUtils2.instance.isExpiredByDays(
                "showHomeSaleCheckDialogDate",
                SALE_CHECK_DIALOG_INTERVAL_NATURAL_DAYS
            ) && info.bindWechat?.toInt() != 1
        ) {
            (activity as? HomeActivity)?.dialogPopManager?.addPopup(
                SaleCheckDialog(
                    requireContext(),
                    info,
                    "showHomeSaleCheckDialogDate",
                    beforeShow = { isStartupPopupPageReady() },
                )
            )
            return HomeStartupPopupCoordinator.PopupResult.SHOWN
        }
        return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
    }

    /**
     * Popup type 1 shows the sale info dialog, 2 the rating dialog and 3, 4 or 6 the gold medal
     * dialog; a null info or any other type is UNAVAILABLE.
     */
    internal fun showWorkOrderPopupInfo(workOrderPopupInfo: WorkOrderPopupInfo?): HomeStartupPopupCoordinator.PopupResult {
        workOrderPopupInfo?.let {
            return when (viewModel.mCurrentPopupType) {
                1 -> {
                    showSaleInfoDialog(it)
                }
                2 -> {
                    showSaleRateDialog(it)
                }
                3, 4, 6 -> {
                    showSaleGoldMedalDialog(it)
                }
                else -> HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
            }
        }
        return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
    }

    /**
     * Skips one chance: when isCanShowDialogInfo is false it is set to true and UNAVAILABLE is
     * returned, so the next call can queue the dialog. requestLinkStoreIfNeeded clears the flag
     * after a logged-in link lookup, which suppresses the next sale info dialog once.
     */
    private fun showSaleInfoDialog(it: WorkOrderPopupInfo): HomeStartupPopupCoordinator.PopupResult {
        if (!isStartupPopupPageReady()) {
            return HomeStartupPopupCoordinator.PopupResult.WAIT
        }
        if (viewModel.isCanShowDialogInfo) {
            (activity as? HomeActivity)?.dialogPopManager?.addPopup(
                SaleInfoDialog(requireContext(), it)
            )
            return HomeStartupPopupCoordinator.PopupResult.SHOWN
        } else {
            viewModel.isCanShowDialogInfo = true
        }
        return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
    }

    /**
     * Queues a rating dialog: a submitted rating is sent as feedback with the rating truncated to
     * an integer as text (4.5 becomes "4") and the order fields packed as JSON extend data, and
     * closing the dialog calls byWorkOrder for the order.
     */
    private fun showSaleRateDialog(it: WorkOrderPopupInfo): HomeStartupPopupCoordinator.PopupResult {
        if (!isStartupPopupPageReady()) {
            return HomeStartupPopupCoordinator.PopupResult.WAIT
        }
        (activity as? HomeActivity)?.dialogPopManager?.addPopup(
            SaleRateDialog(requireContext(), it, commitRatingListener = { rating ->    //销售跟进过程中评价
                viewModel.addFeedback(
                    pageType = it.feedbackInfo?.pageType,
                    currentRating = rating.toInt().toString(),
                    bizId = it.orderNumber,
                    extendData = JsonUtils.toJson(
                        WorkFeedbackExtend(
                            orderStatus = it.orderStatus,
                            consultStatus = it.consultStatus,
                            saleId = it.saleId,
                            storeName = it.storeName,
                            eventId = "a0010004300002700001",
                            pageId = "43"
                        )
                    ),
                    storeId = it.storeId,
                )

            }, closeListener = {
                viewModel.byWorkOrder(it.orderNumber)
            })
        )
        return HomeStartupPopupCoordinator.PopupResult.SHOWN
    }

    private fun showSaleGoldMedalDialog(it: WorkOrderPopupInfo): HomeStartupPopupCoordinator.PopupResult {
        // A null or empty upgrade sale list is UNAVAILABLE even before the readiness check, so
        // this type never waits without a list.
        if (it.upgradeSaleList.isNullOrEmpty()) {
            return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
        }
        if (!isStartupPopupPageReady()) {
            return HomeStartupPopupCoordinator.PopupResult.WAIT
        }
        // Kept in a field as well as queued; choosing an item re-allots the work order with the
        // current popup type.
        mSaleGoldMedalDialog = SaleGoldMedalDialog(requireContext(), viewModel.mCurrentPopupType,
            it,
            onUpdateListener = { item ->
                viewModel.reAllotC2WorkOrder(
                    requireContext(),
                    it.orderNumber,
                    item,
                    viewModel.mCurrentPopupType,
                    eventId = when (viewModel.mCurrentPopupType) {
                        // Types 3 and 6 share one event id, 4 has its own, and any other type
                        // sends an empty id.
                        3, 6 -> "a0010004300002900001"
                        4 -> "a0010004300002800001"
                        else -> ""
                    }, pFromId = YCAnalysisManager.instance.referrerEnd
                )
            }, onDismissListener = {
                if (viewModel.mCurrentPopupType == 3 ) {
                    // Only type 3 reports the work order on dismiss.
                    viewModel.byWorkOrder(it.orderNumber)
                }
            })
        (activity as? HomeActivity)?.dialogPopManager?.addPopup(mSaleGoldMedalDialog!!)
        return HomeStartupPopupCoordinator.PopupResult.SHOWN
    }

    /**
     * UNAVAILABLE for a null entity, WAIT when not ready, otherwise queues the link-id sale dialog
     * and returns SHOWN.
     */
    internal fun showSaleLinkIdInfoDialog(entity: AllotSaleInfoEntity?): HomeStartupPopupCoordinator.PopupResult {
        val saleInfo = entity ?: return HomeStartupPopupCoordinator.PopupResult.UNAVAILABLE
        if (!isStartupPopupPageReady()) {
            return HomeStartupPopupCoordinator.PopupResult.WAIT
        }
        (activity as? HomeActivity)?.dialogPopManager?.addPopup(
            SaleLinkIdInfoDialog(requireContext(), saleInfo)
        )
        return HomeStartupPopupCoordinator.PopupResult.SHOWN
    }

    private fun showWorkOrderRecommendCarList(recommendList: List<CarListModel>?) {
        // Lists that are null, empty or of one car are dropped, so the bottom sheet shows two or
        // more cars.
        if (recommendList.isNullOrEmpty() || recommendList.size <= 1) {
            return
        }
        BottomRecommendDialog(
            requireContext(),
            recommendList,
        ).run {
            // Shown only while the host is HomeActivity on its home page or with pid 43, not
            // dismissible by outside touch or drag, and destroyed on dismiss.
            if (isHomeFragment()) {
                DialogBuilder.PopupBuilder(this@FragmentHomePageNew1.context).setDestroyOnDismiss(true)
                    .setDismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(this)
                    .show()
            }
        }
    }

    private var mOffsetY = 0
    /**
     * Sets refresh, back-to-top, app bar offset and chat icon handlers. The offset listener is
     * stored on the view model and any previous one is removed first, so calling this again leaves
     * one listener on the app bar.
     */
    override fun onClick() {
        super.onClick()
        viewModel.appBarOffsetChange?.let {
            binding.abBar.removeOnOffsetChangedListener(it)
        }
        // A pull refreshes home data, search words and unread count and asks HomeActivity for its
        // ad with -1.
        binding.homeSmartRefresh.setOnRefreshListener {
            refresh()
            (activity as? HomeActivity)?.getHomeAd(-1)
        }
        binding.homeTop.setOnNoRepeatClick { goTop() }
        viewModel.appBarOffsetChange =
            AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                if (appBarLayout == binding.abBar && mPrevAppBarOffset != offset) {
                    // Runs only for this fragment's app bar when the offset actually changed. Past
                    // 40 dp of scroll the mirror search bar and logo appear; exactly at
                    // totalScrollRange the tab strip turns white, and any later move turns it
                    // transparent again. Below 40 dp the mirror hides.
                    try {
                        val offsetAbs = abs(offset)
                        if (offsetAbs >= DensityUtil.dpToPx(40)) {
                            if (binding.flSearchMirrorLayout.visibility == View.GONE) {
                                binding.flSearchMirrorLayout.visibility = View.VISIBLE
                                // Shown while the page lays out, the mirror is placed before it is measured, which
                                // settles its rows at 0 px, so its ConstraintLayout, seeing no row ask for layout, takes
                                // none of them in: one asks again once this pass is over.
                                binding.flLogoMirror.post { binding.flLogoMirror.requestLayout() }
                                mHomeTopLogoViewMirror?.setLogoSingleAnimation()
                            }
                            // Example: with a 300 px scroll range, offset -300 paints the strip
                            // white and sets isTabWhiteNow; moving to -299 clears the flag and
                            // restores transparency once.
                            if (offsetAbs == appBarLayout.totalScrollRange) {
                                binding.homeVpTabCup.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                isTabWhiteNow = true
                            } else {
                                if (isTabWhiteNow) {
                                    isTabWhiteNow = false
                                    binding.homeVpTabCup.setBackgroundColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            android.R.color.transparent
                                        )
                                    )
                                }
                            }
                        } else {
                            if (binding.flSearchMirrorLayout.visibility == View.VISIBLE) {
                                binding.flSearchMirrorLayout.visibility = View.GONE
                            }
                        }

                        // Change in scroll distance since the last call: from -50 to -80 gives 30,
                        // back to -60 gives -20. On the first call the previous offset is -1, so
                        // offset -50 gives 49.
                        val dis = abs(offsetAbs) - abs(mPrevAppBarOffset)
                        // The store count view's height bounds the header animation; 40 dp is used
                        // when that value is missing.
                        val maxScroll = mHomeTopStoreCountView?.rootHeight ?: DensityUtil.dpToPx(40)
                        if (offsetAbs < maxScroll || mPrevAppBarOffset != offset) {
                            // The logo, background and search bar margin all animate from the same
                            // offset and bound, keeping them in step.
                            mHomeTopLogoView?.setLogoAnimation(offsetAbs, maxScroll)
                            translationIndexBg(offsetAbs, maxScroll)
                            // 判断收起头部时
                            if (mPrevAppBarOffset != offset) {
                                mHomeSearchTitleView?.setMarginLeft(offsetAbs, dis, maxScroll)
                            }
                        }
                        // Stored last so the next call compares against this offset.
                        mPrevAppBarOffset = offset
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        binding.abBar.addOnOffsetChangedListener(viewModel.appBarOffsetChange)
        bindAppBarIdleListener()
        binding.ivHomeIm.setOnNoRepeatClick { v ->
            if (LoginManager.isLoggedIn()) {
                viewModel.getWeChatInfo(requireActivity(), "a0010004300001900000")
            } else {
                LoginManager.startLoginActivity(
                    requireActivity(),
                    GO_LOGIN_BY_CHAT
                )
            }
            // When referrerEnd equals "43", the value registerPageUrl returns, the tempPfromId
            // saved in onResume is reported instead.
            val pfromId = if (YCAnalysisManager.instance.referrerEnd == "43") viewModel.tempPfromId else YCAnalysisManager.instance.referrerEnd
            YCAnalysisManager.instance.trackClick(v, "a0010004300001900000",
                pageId = 43,
                pfromId = pfromId)
        }

    }

    /**
     * App 栏闲置后的处理
     */
    private fun bindAppBarIdleListener() {
        // Works only with a FixAppBarLayoutBehavior on the app bar and returns quietly otherwise;
        // the listener calls trackExp on the basic view when the app bar goes idle while the
        // fragment is added and not hidden. onDestroyView clears it through
        // clearAppBarIdleListener.
        val behavior =
            ((binding.abBar).layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FixAppBarLayoutBehavior
                ?: return
        behavior.setOnAppBarIdleListener(
            BaseAppBarIdleBehavior.OnAppBarIdleListener { b, f ->
                if (b == binding.abBar && isAdded && !isHidden) {
                    mHomeBasicView?.trackExp()
                }
            })
    }

    private fun clearAppBarIdleListener() {
        val behavior =
            ((binding.abBar).layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? FixAppBarLayoutBehavior
                ?: return
        behavior.clearOnAppBarIdleListener()
    }

    /**
     * True only for a HomeActivity host whose isHomePageFragment is set or whose pid is 43; the
     * popup paths use it through isStartupPopupPageReady.
     */
    private fun isHomeFragment(): Boolean {
        return activity != null
                && activity is HomeActivity
                && ((activity as HomeActivity).isHomePageFragment
                || (activity as HomeActivity).pid == 43)
    }

    private fun refresh() {
        viewModel.getNetHomeData()
        viewModel.getSearchWords()
        viewModel.getUnreadCount()
    }


    /**
     * Moves the header layers as the app bar collapses. Offset is clamped to total, and nothing
     * happens when total is 0 or less. Example: total 120, offset 60 gives scale 0.5; the
     * background image and logo rise 40 px, the top index view and store count rise 60 px, the
     * image, store count and white background fade to 0.5 and the top index view fades in to 0.5.
     * Offset 200 is treated as 120.
     */
    private fun translationIndexBg(offset: Int, total: Int) {
        if (total <= 0) {
            return
        }
        //偏移量
        var distance = offset.toFloat()
        if (offset > total) {
            distance = total.toFloat()
        }
        //渐变系数
        val scale = distance / total
        binding.ivTopIndex.translationY = -distance * 2 / 3
        binding.ivTopLogo.translationY = -distance * 2 / 3
        binding.viewTopIndex.translationY = -distance
        binding.ivTopIndex.alpha = 1 - scale
        binding.viewTopIndex.alpha = scale
        binding.flStoreCount.translationY = -distance
        binding.flStoreCount.alpha = 1 - scale
        binding.vWhiteBg.alpha = 1 - scale
    }

    // 按状态栏高度调整顶部各布局
    private fun setStatusBarSpaceHeight() {
        // The top index view grows to 84 dp plus the status bar: at 3x density 84 dp is 252 px, so
        // a 72 px status bar makes it 324 px.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        val titleSpaceParams = binding.titleSpace.layoutParams
        titleSpaceParams.height = statusBarHeight
        binding.titleSpace.layoutParams = titleSpaceParams
        val logoParams = binding.flLogo.layoutParams as ViewGroup.MarginLayoutParams
        logoParams.topMargin = statusBarHeight
        binding.flLogo.layoutParams = logoParams
        val topIndexParams = binding.viewTopIndex.layoutParams
        topIndexParams.height = DensityUtil.dpToPx(84) + statusBarHeight
        binding.viewTopIndex.layoutParams = topIndexParams
        val mirrorParams = binding.flSearchMirrorLayout.layoutParams as ViewGroup.MarginLayoutParams
        mirrorParams.topMargin = statusBarHeight
        binding.flSearchMirrorLayout.layoutParams = mirrorParams
        // The head rows collapse down to the mirror (laid out once shown), which stands for the
        // scrolled-away search row: the tab strip stops under it.
        binding.flSearchMirrorLayout.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> (binding.titleSpace.parent as View).minimumHeight = v.bottom }
        // The head content never collapses below 40 dp.
        binding.flHeadContent.minimumHeight = DensityUtil.dpToPx(40)
    }

    /**
     * Two 40 dp logo views, one in the header and one in the mirror bar that appears on collapse;
     * the offset listener animates both.
     */
    private fun setTopLogo() {
        mHomeTopLogoView = HomeTopLogoView(requireContext())
        binding.flLogo.addView(
            mHomeTopLogoView!!.rootView,
            DensityUtil.dpToPx(40),
            DensityUtil.dpToPx(40)
        )

        mHomeTopLogoViewMirror = HomeTopLogoView(requireContext())
        binding.flLogoMirror.addView(
            mHomeTopLogoViewMirror!!.rootView,
            DensityUtil.dpToPx(40),
            DensityUtil.dpToPx(40)
        )
    }

    /**
     * Builds a new store count view on each call and clears the container first, so only one is
     * attached at a time; the click area opens the car list page through WebNavigator.
     */
    private fun setTopStoreCount(mainBg: MainBg?) {
        mHomeTopStoreCountView = HomeTopStoreCountView(requireContext(), 0)
        binding.flStoreCount.removeAllViews()
        binding.flStoreCount.addView(
            mHomeTopStoreCountView!!.rootView,
            ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(40)
        )
        binding.flStoreSpace.setOnNoRepeatClick {
            context?.let { cxt ->
                WebNavigator.openUrl("bitautousedcar://?platform=web&action=openCarList", cxt)
            }
        }
    }

    /**
     * 判断是否大于24小时
     */
    private fun checkForMoreThan24Hours(): Boolean {
        // Reads the millisecond time saved by canShowCaptureClueDialog. Missing, non-numeric or 0
        // values count as expired. Otherwise the time is moved to 23:59:59.999 of its own day in
        // the default time zone and the result is true once now is past that: a dialog shown at
        // 10:00 allows the next one from midnight, 14 hours later.
        val captureDate = PrefsStore.getConfigString("key_ishow_home_capture_dialog")
        if ((captureDate?.toLongOrNull() ?: 0L) == 0L) {
            return true
        } else if (captureDate.isEmpty()) {
            return true
        } else {
            val date = Date(captureDate.toLong())
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR_OF_DAY, 23) // 设置为23点
            calendar.set(Calendar.MINUTE, 59) // 设置分钟为59
            calendar.set(Calendar.SECOND, 59) // 设置秒为59
            calendar.set(Calendar.MILLISECOND, 999) // 设置毫秒为999
            val todayEndMillis = calendar.timeInMillis
            val currentMillis = System.currentTimeMillis()
            return currentMillis > todayEndMillis
        }
    }

    /**
     * Queues the sell-car quick dialog only when the home clue flag allows it, the saved capture
     * data is c1, the c1 dialog has not been shown and the fragment is added and visible. The
     * source id is the given live room value, else tempPfromId when not empty.
     */
    private fun canShowSellCarQuickDialog(fromLiveRoom: String? = "") {
        try {
            if (!viewModel.isCanShowHomeClueDialogInfo) {
                return
            }
            if (viewModel.captureCarsBean?.popType != "c1") {
                return
            }
            if (viewModel.isShowC1ClueDialog) {
                return
            }
            if (!isAdded || isHidden) {
                return
            }
            (activity as? HomeActivity)?.dialogPopManager?.addPopup(
                SellCarQuickInfoDialog(requireContext(), viewModel.captureCarsBean).apply {
                    if (!TextUtils.isEmpty(fromLiveRoom)) {
                        pFromId = fromLiveRoom ?: ""
                    } else if (!TextUtils.isEmpty(viewModel.tempPfromId)) {
                        pFromId = viewModel.tempPfromId ?: ""
                    }
                }
            )
            // Stores today's date under the key the captureInfoEvent observer checks, so the
            // dialog is tried at most once a day, and marks it shown for this view model.
            PrefsStore.saveConfigString("key_show_home_c1_dialog", DateUtils2.instance.getTodayDate())
            viewModel.isShowC1ClueDialog = true
            viewModel.isCanShowHomeClueDialogInfo = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Same gates for the c2 capture dialog, with the page readiness check in place of the
     * visibility check.
     */
    private fun canShowCaptureClueDialog(fromLiveRoom: String? = "") {
        try {
            if (!viewModel.isCanShowHomeClueDialogInfo) {
                return
            }
            if (viewModel.captureCarsBean?.popType != "c2") {
                return
            }
            if (viewModel.isShowCaptureClueDialog) {
                return
            }
            if (viewModel.captureCarsBean == null) {
                return
            }
            if (!isStartupPopupPageReady()) {
                return
            }
            (activity as? HomeActivity)?.dialogPopManager?.addPopup(
                CaptureClueDialog(requireContext(), viewModel.captureCarsBean!!).apply {
                    if (!TextUtils.isEmpty(fromLiveRoom)) {
                        mPfromId = fromLiveRoom ?: ""
                    } else if (!TextUtils.isEmpty(viewModel.tempPfromId)) {
                        mPfromId = viewModel.tempPfromId ?: ""
                    }
                }
            )
            // Saves the current time in milliseconds, which checkForMoreThan24Hours reads to hold
            // the dialog back for the rest of that day.
            PrefsStore.saveConfigString(
                "key_ishow_home_capture_dialog",
                System.currentTimeMillis().toString()
            )
            viewModel.isShowCaptureClueDialog = true
            viewModel.isCanShowHomeClueDialogInfo = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Entry point used by the observer and onHiddenChanged: requires c2 data, a passed day gate
     * and no capture dialog shown yet in this view model.
     */
    private fun tryShowCaptureClueDialogIfNeeded(fromLiveRoom: String? = "") {
        if (viewModel.captureCarsBean?.popType == "c2" && checkForMoreThan24Hours()) {
            if (!viewModel.isShowCaptureClueDialog) {
                canShowCaptureClueDialog(fromLiveRoom)
            }
        }
    }

    /**
     * Inflates one custom tab with normal and focused titles; a position past the list leaves both
     * empty. The tab listener swaps their visibility on select.
     */
    private fun getTabView(currentPosition: Int): View {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_home_vp_tab, null)
        val noraml = v.findViewById<TextView>(R.id.tab_title_normal)
        val focus = v.findViewById<TextView>(R.id.tab_title_focus)
        if (currentPosition < mFragmentList.size) {
            noraml.text = mFragmentList[currentPosition].title
            focus.text = mFragmentList[currentPosition].title
        }
        return v
    }

    /**
     * Each resume saves the referrer as tempPfromId, checks city and store, refreshes the tip and
     * unread count, and runs whatever request the coordinator returns from nextPopup.
     */
    override fun onResume() {
        super.onResume()
        viewModel.tempPfromId = YCAnalysisManager.instance.referrer
        refreshCity()
        if (!this.isHidden) {
            mHomeBasicView?.trackExp()
        }
        mHomeBasicView?.refreshFootPrint()
        refreshHomeTip()
        viewModel.getUnreadCount()
        // Only with a HomeActivity context: the search nav starts when the home tab is current,
        // and the referrer is pushed to ProviderUri for the home or habitual tab.
        if (context is HomeActivity) {
            if ((context as HomeActivity).curTabId == R.id.nav_home) {
                mSearchNavView?.start()
            }
            if ((getContext() as HomeActivity).curTabId == R.id.nav_home) {
                ProviderUri.getInstance().updateWithReferrer(requireContext(), YCAnalysisManager.instance.referrer)
            } else if ((getContext() as HomeActivity).curTabId == R.id.nav_habitual) {
                ProviderUri.getInstance().updateWithReferrer(requireContext(), YCAnalysisManager.instance.referrer)
            }
        }
        runStartupPopupRequest(startupPopupCoordinator.nextPopup())
    }

    /**
     * Clears the live detail flag and stops the search nav count, which onResume or
     * onHiddenChanged starts again.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isJumpLiveDetail = false
        mSearchNavView?.stopCount()
    }

    /**
     * Showing the fragment again repeats the resume work plus the capture clue check with the
     * current referrer as source. Every child page hears the change either way, and the search nav
     * starts or stops with visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            mHomeBasicView?.trackExp()
            mHomeBasicView?.refreshFootPrint()
            refreshCity()
            refreshHomeTip()
            tryShowCaptureClueDialogIfNeeded(YCAnalysisManager.instance.referrer)
            runStartupPopupRequest(startupPopupCoordinator.nextPopup())
            viewModel.getUnreadCount()
        }
        mFragmentList.forEach {
            (it.fragment as? FragmentHomeVPContent)?.apply {
                onChildHiddenChanged(hidden)
                refreshPageFromId()
            }
        }
        mHomeLoginTipView?.onHiddenChanged(hidden)

        if (!hidden) {
            mSearchNavView?.start()
        } else {
            mSearchNavView?.stopCount()
        }
    }

    private fun setRecommendTabAndViewPager(mainBg: HomeInfo?) {
        assembleViewPagerFragment(mainBg)
        // Detaching the old mediator first removes its callbacks before the new one attaches to
        // the same tab strip and pager.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = TabLayoutMediator(
            binding.homeVpTab,
            binding.homeViewpager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                tab.customView = getTabView(position)
            }).apply { attach() }
        // Posted so it runs after the current layout pass; the cast requires the app bar's
        // behavior to be an AppBarLayout.Behavior, and the drag callback then lets the app bar
        // itself be dragged in any state.
        binding.abBar.post {
            val params = binding.abBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(AlwaysDragCallback())
        }
    }

    /**
     * Two search bars with the same callbacks: the first lambda opens the city picker, the second
     * opens the car list page, with kw and kt parameters when the word is not empty, for a
     * non-zero type, or the search screen for type 0.
     */
    private fun setSearchView() {
        mHomeSearchTitleView = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, open@{ word, type, buyCarOrSell ->
            if (type != 0) {
                WebNavigator.openUrl(
                    "bitautousedcar://?platform=web&action=openCarList" + if (!TextUtils.isEmpty(
                            word
                        )
                    ) "&kw=$word&kt=$buyCarOrSell" else ""
                    , context
                )
            } else {
                goSearchActivity()
            }
        })
        mHomeSearchTitleView!!.setModelData(HomeTitleModel())
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        binding.flSearch.addView(mHomeSearchTitleView!!.rootView, -1, -2)
        mHomeSearchTitleView!!.showMsgUi()

        mHomeSearchTitleViewMirror = HomeSearchTitleView(requireContext(), {
            goCitySelect()
        }, open@{ word, type, buyCarOrSell ->
            if (type != 0) {
                WebNavigator.openUrl(
                    "bitautousedcar://?platform=web&action=openCarList" + if (!TextUtils.isEmpty(
                            word
                        )
                    ) "&kw=$word&kt=$buyCarOrSell" else ""
                    , context
                )
            } else {
                goSearchActivity()
            }
        })
        mHomeSearchTitleViewMirror?.setModelData(HomeTitleModel())
        binding.flSearchMirror.addView(mHomeSearchTitleViewMirror!!.rootView, -1, -2)
        mHomeSearchTitleViewMirror?.showMsgUi()
    }

    /**
     * EventBus messages on the main thread: code 1 reloads home data and re-runs the link store
     * and capture clue steps, 105 stores arg1, 1017 reloads home data, 115 reloads the unread
     * count and 1019 reloads home page data; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshEvent(msg: Message) {
        val obj = msg.obj
        when (msg.what) {
            1 -> {
                if (obj is MessageBean) {
                    // For a message addressed to this page, arg1 1001 skips the reload, and arg1
                    // is then checked as a login request code, so a login started from the chat
                    // icon continues to WeChat info.
                    if (obj.pidNum == registerPageUrl()) {
                        if (1001 != msg.arg1) {
                            viewModel.getNetHomeData()
                        }
                        dealLoginResult(msg.arg1)
                    } else {
                        viewModel.getNetHomeData()
                    }
                } else {
                    viewModel.getNetHomeData()
                }
                // When the page cannot show popups, capture clue info is requested directly
                // without the link store step.
                if (isStartupPopupPageReady()) {
                    requestLinkStoreIfNeeded {
                        viewModel.getCaptureClueDialogInfo()
                    }
                } else {
                    viewModel.getCaptureClueDialogInfo()
                }
            }
            105 -> {
                shouldHideRecommendSerial = msg.arg1
            }
            1017 -> {
                viewModel.getNetHomeData()
            }
            115 -> {
                viewModel.getUnreadCount()
            }
            1019 -> {
                viewModel.getHomePageData()
            }
        }
    }

    private var mPrevAppBarOffset = -1

    override fun registerPageUrl(): String = "43"
    /**
     * Adds the push message id to this page view's properties and clears it, so the id is sent
     * once; later views send an empty string.
     */
    override fun registerPageProperties(): MutableMap<String, Any> {
        return AnalyticsParams.buildParamsByPageId(43).apply {
            put("buss_id", "cyderix")
            put("push_id", mMsgId ?: "")
            mMsgId = null
        }
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Only request code 1002, the city picker from goCitySelect, with RESULT_OK is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1002 -> {
                    data?.let { dealCityResult(it) }
                }
            }
        }
    }

    /**
     * Opens the city picker in a container activity, passing the current buy-car city and asking
     * for the tip label; the result comes back with code 1002.
     */
    private fun goCitySelect() {
        MobclickAgent.onEvent(context, "home_location")
        startContainerActivityForResult(
            CitySelectFragment::class.java.name,
            true,
            bundleOf(
                "key_city_name" to BuyCarCity.getBuyCarCityName(),
                "key_show_tip_label" to true
            ),
            1002
        )
    }

    /**
     * Opens the search screen with the current search word and hint, for a result with code 3.
     */
    private fun goSearchActivity() {
        MobclickAgent.onEvent(context, "carlist_search")
        val intent = Intent(context, SearchCarActivity::class.java)
        intent.putExtra("key_word_buy", viewModel.searchWord)
        intent.putExtra(
            "extra_default_search_words",
            viewModel.hint
        )
        startActivityForResult(intent, 3)
    }

    /**
     * Empty names are ignored, so a missing extra never blanks the city on either search bar.
     */
    private fun setSearchCityName(cityName: String?) {
        if (!TextUtils.isEmpty(cityName)) {
            mHomeSearchTitleView?.setCity(cityName)
            mHomeSearchTitleViewMirror?.setCity(cityName)
        }
    }

    private fun dealCityResult(data: Intent) {
        val cityId = data.getStringExtra("key_city_id")
        val cityName = data.getStringExtra("key_city_name")
        val districtId = data.getStringExtra("key_district_id")
        updateBuyCity(cityId, cityName, districtId)
    }

    private fun dealLoginResult(code: Int) {
        if (GO_LOGIN_BY_CHAT == code) {
            viewModel.getWeChatInfo(requireActivity(), "a0010004300001900000")
        }
    }

    /**
     * Returns at once for a null or empty city id. Otherwise stores the city with ids converted by
     * toIntOrZero, updates both search bars, posts message code 102 on EventBus, returns to top
     * and starts a refresh.
     */
    fun updateBuyCity(cityId: String?, cityName: String?, districtId: String?) {
        if (cityId.isNullOrEmpty()) {
            return
        }
        CyderixApplicationLike.getCyderixInstance()
            .setBuyCarCityMap(
                "",
                0,
                cityName,
                cityId.toIntOrZero(),
                "",
                0,
                districtId.toIntOrZero()
            )
        setSearchCityName(cityName ?: "")
        val message = Message.obtain().apply {
            what = 102
        }
        EventBus.getDefault().post(message)
        goTop()
        autoRefresh()
    }

    /**
     * Scrolls every page to top and resets the app bar offset to 0, expanding it without
     * animation; when the offset is already 0 the app bar is left as is.
     */
    private fun goTop() {
        mOffsetY = 0
        mFragmentList.forEach {
            (it.fragment as? FragmentHomeVPContent)?.scrollToTop()
        }
        val params = binding.abBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as? AppBarLayout.Behavior
        if (behavior != null && behavior.topAndBottomOffset != 0) {
            behavior.topAndBottomOffset = 0
            binding.abBar.setExpanded(true, false)
        }
    }

    /**
     * Resets and refreshes when the buy-car city name differs from the search bar's city, or the
     * first same-city store id in the current payload differs from the saved store_id. Example:
     * after a link switch saves store "12" while the payload's first store is "7", the next resume
     * refreshes.
     */
    private fun refreshCity() {
        val cityName = BuyCarCity.getBuyCarCityName()
        val homeInfo = viewModel.homeInfoEvent.value
        val sameCityStoreList = homeInfo?.sameCityStoreList
        val storeId =
            if (!sameCityStoreList.isNullOrEmpty()) sameCityStoreList[0]?.storeId else ""
        val switchStoreId = PrefsStore.getConfigString("store_id")
        if (cityName != mHomeSearchTitleView?.cityTxt || storeId != switchStoreId) {
            setSearchCityName(cityName)
            goTop()
            autoRefresh()
        }
    }

    /**
     * Logged in removes the tip view; logged out adds it only when it is not already a child,
     * since adding a view that already has a parent throws IllegalStateException.
     */
    private fun refreshHomeTip() {
        if (LoginManager.isLoggedIn()) {
            if (mHomeLoginTipView != null) {
                binding.homeRoot.removeView(mHomeLoginTipView?.rootView)
            }
        } else {
            if (mHomeLoginTipView != null && !binding.homeRoot.children.contains(mHomeLoginTipView?.rootView)) {
                binding.homeRoot.addView(mHomeLoginTipView?.rootView)
            }
        }

    }

    /**
     * Starts the refresh header from code, which runs the refresh listener set in onClick.
     */
    fun autoRefresh() {
        binding.homeSmartRefresh.autoRefresh(/*delay*/10,/*duration*/ 250, /*dragRate*/ 1.0f,/*animationOnly*/ false)
    }

    @JvmOverloads
    fun requestLinkStoreIfNeeded(onFinish: (() -> Unit)? = null) {
        // Read on each call, so a link id set after creation is picked up the next time initData
        // or refreshEvent calls this.
        val currentLinkId = BaseApplication.linkId
        if (currentLinkId.isNullOrEmpty()) {
            runStartupPopupRequest(
                startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
            )
            onFinish?.invoke()
            return
        }
        // 同一 linkId 已处理或正在请求时不重复请求
        if (handledLinkId == currentLinkId || requestingLinkId == currentLinkId) {
            onFinish?.invoke()
            return
        }
        // The link-id popup type is deferred while the lookup runs.
        runStartupPopupRequest(
            startupPopupCoordinator.defer(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
        )
        requestingLinkId = currentLinkId
        viewModel.getLinkStore(currentLinkId, {
            requestingLinkId = null
            // A logged-in success records the link id as handled and sets both dialog flags false,
            // which the sale info and clue dialog paths check first; a logged-out success leaves
            // both allowed and does not record the id, so the lookup repeats on the next call.
            if (LoginManager.isLoggedIn()) {
                handledLinkId = currentLinkId
                viewModel.isCanShowDialogInfo = false
                viewModel.isCanShowHomeClueDialogInfo = false
            } else {
                viewModel.isCanShowDialogInfo = true
                viewModel.isCanShowHomeClueDialogInfo = true
            }
            applyLinkStoreSwitch(it)
        }, {
            requestingLinkId = null
            runStartupPopupRequest(
                startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
            )
            onFinish?.invoke()
        })
    }

    /**
     * Applies a store's city: an empty city id dismisses the link popup and changes nothing; an
     * empty city name falls back to the current buy-car city. The city goes to history and the
     * city map, and a non-empty store id is saved for refreshCity.
     */
    private fun applyLinkStoreSwitch(entity: StoreEntity) {
        val cityId = entity.cityId ?: ""
        if (cityId.isEmpty()) {
            runStartupPopupRequest(
                startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
            )
            return
        }
        var cityName = entity.cityName ?: ""
        if (cityName.isEmpty()) {
            cityName = BuyCarCity.getBuyCarCityName()
        }
        val distId = entity.cityAreaId ?: ""
        val storeId = entity.storeId ?: ""
        val hc = HistoryCity().apply {
            cid = cityId
            name = cityName
        }
        HistoryCityStore.saveCity(hc)
        CyderixApplicationLike.getCyderixInstance()
            .setBuyCarCityMap(null, 0, cityName, cityId.toIntOrZero(), null, 0, distId.toIntOrZero())
        if (storeId.isNotEmpty()) {
            PrefsStore.saveConfigString("store_id", storeId)
        }
        // Logged-out users get only the city switch and no sale popup.
        if (!LoginManager.isLoggedIn()) {
            updateBuyCity(cityId, cityName, distId)
            return
        }
        // Logged in with a store id, the allotted sale info registers the link-id popup and a
        // failed request dismisses it; with no store id the type is dismissed at once.
        if (storeId.isNotEmpty()) {
            viewModel.getAllotSaleInfo(storeId, {
                runStartupPopupRequest(
                    startupPopupCoordinator.registerPopup(
                        HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID
                    ) { showSaleLinkIdInfoDialog(it) }
                )
            }, {
                runStartupPopupRequest(
                    startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
                )
            })
        } else {
            runStartupPopupRequest(
                startupPopupCoordinator.dismiss(HomeStartupPopupCoordinator.PopupType.SALE_LINK_ID)
            )
        }
        updateBuyCity(cityId, cityName, distId)
    }

    /**
     * Popups need the fragment attached, visible and inside HomeActivity on its home page.
     */
    private fun isStartupPopupPageReady(): Boolean {
        return isAdded && !isHidden && isHomeFragment()
    }

    /**
     * Loads the loading Lottie file into the pull image, loops it forever and starts it 500 ms
     * later.
     */
    private fun setRefreshLoadAnimation() {
        val password = binding.pullToRefreshImage
        password.setAnimation("loading.json")
        password.repeatCount = LottieDrawable.INFINITE
        password.postDelayed({ binding.pullToRefreshImage.playAnimation() }, 500)
    }

    fun startLoginTipAnim(isEnter: Boolean = false) {
        if (isEnter) {
            mHomeLoginTipView?.enterAnim()
        } else {
            mHomeLoginTipView?.exitAnim()
        }
    }

    /**
     * The first callback shows the pull image when refreshing starts; the second fades the pull
     * text and logo with pull progress.
     */
    private fun initSmartIndexHeader() {
        val smartIndexHeader = SmartIndexHeader(requireContext(), { _, newState ->
            when (newState) {
                RefreshState.Refreshing -> binding.pullToRefreshImage.show()
                else -> {
                }
            }
        }, { percent, iconGoneY, screenHeightPixels -> // 2/5的时候开始动画
            if (percent > 1) {
                // Past a full pull (percent over 1) the text is fully opaque.
                binding.pullToRefreshText.alpha = 1F
            } else {
                try {
                    if (percent > 0.6f) {
                        // Alpha ramps from 0 at three fifths of screen height to 1 at the full
                        // height: with 2000 px, iconGoneY 1200 gives 0, 1600 gives 0.5, 2100
                        // clamps to 1, and values under 1200 clamp to 0.
                        val alpha =
                            (iconGoneY - screenHeightPixels / 5 * 3).toFloat() / (screenHeightPixels / 5 * 2)
                        val finalAlpha = if (alpha > 1) 1F else alpha
                        binding.pullToRefreshText.alpha = if (finalAlpha < 0) 0F else finalAlpha
                        binding.ivTopLogo.alpha = if (finalAlpha < 0) 0F else finalAlpha
                    } else {
                        // Up to 0.6 of the pull, the text and logo are hidden and the pull image
                        // is made invisible.
                        binding.pullToRefreshText.alpha = 0F
                        binding.ivTopLogo.alpha = 0F
                        binding.pullToRefreshImage.visibility = View.INVISIBLE
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        })
        binding.homeSmartRefresh.setRefreshHeader(smartIndexHeader)
    }

    /**
     * Unregisters from EventBus, clears the live player's callbacks and stops playback, and resets
     * the shared refresh count to 1.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LivePlayerManager.clearCallbacks()
        LivePlayerManager.stopPlayback()
        refreshCount = 1
    }

    /**
     * Detaches the idle and offset listeners before the view goes; the offset listener object is
     * held on the view model, so the app bar would otherwise keep it.
     */
    override fun onDestroyView() {
        clearAppBarIdleListener()
        viewModel.appBarOffsetChange?.let {
            binding.abBar.removeOnOffsetChangedListener(it)
        }
        super.onDestroyView()
    }

    /**
     * true shows the back-to-top button if it is gone, false hides it if it is visible; an
     * invisible button is left alone either way.
     */
    fun shoTopView(isForse: Boolean = false) {
        if (isForse) {
            if (binding.homeTop.visibility == View.GONE) binding.homeTop.show()
        } else {
            if (binding.homeTop.visibility == View.VISIBLE) binding.homeTop.hide()
        }
    }

    /**
     * Always allows dragging the app bar itself; installed by setRecommendTabAndViewPager after
     * each tab rebuild.
     */
    private class AlwaysDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return true
        }
    }
}
