package com.lorvalix.app.ui.buy

import android.animation.AnimatorSet
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvadex.netlib.model.CarListModel
import com.ralvadex.netlib.netModel.DynamicFloorModel
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvelix.stc.PageSetting
import com.google.android.material.appbar.AppBarLayout
import com.cyderix.mvvm.base.BaseFragment
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lorvalix.app.R
import com.lorvalix.app.bean.FeedbackSelectIndex
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.view.BuyCarEmptyViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarFilterBarView
import com.lorvalix.app.ui.buy.view.CarDescView
import com.lorvalix.app.ui.find.FindCarActivity
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.mine.subcribe.SubscribeCarActivity
import com.lorvalix.app.ui.search.SearchCarActivity
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.StickyItemDecoration
import com.umeng.analytics.MobclickAgent
import ext.hide
import app.prefs.PrefsStore
import app.util3.DateUtils2
import app.util3.LoginManager
import app.util3.UrlRouter
import app.util3.WebNavigator

/**
 * 买车推荐页面
 */
class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(),
    PageSetting {
 
    //购车列表adapter
    private var mAdapter: BuyCarAdapter? = null
    /**
     * Cancelled when a car detail page is opened from the list.
     */
    private var mCountLabelAnimatorSet: AnimatorSet? = null

    //搜索title
    private var mSearchTitleView: HomeSearchTitleView? = null

    //购车筛选栏
    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null

    //购车空态引导布局
    private var mBuyCarEmptyViewHolder: BuyCarEmptyViewHolder? = null

    private var mHeaderCarDescView: CarDescView? = null

    /**
     * 跳转搜索
     */
    private fun goSearchActivity() {
        MobclickAgent.onEvent(context, "carlist_search")
        val searchIntent = Intent(context, SearchCarActivity::class.java)
        searchIntent.putExtra("key_word_buy", searchTxt)
        val defaultSearchWords = mSearchTitleView?.searchHint
        // The hint is passed only when it is non-empty.
        if (!TextUtils.isEmpty(defaultSearchWords)) {
            searchIntent.putExtra(
                "extra_default_search_words",
                defaultSearchWords
            )
        }
        // "0" when hosted in HomeActivity, "1" for any other host.
        searchIntent.putExtra(
            "key_from_page",
            if (activity is HomeActivity) "0" else "1"
        )
        // Request code 3 identifies the search result when it returns.
        startActivityForResult(searchIntent, 3)
    }

    /**
     * 跳转添加车型订阅页
     */
    private fun goSubscribeCarActivity() {
        val intent = Intent(activity, SubscribeCarActivity::class.java).apply {
            putExtra("add_subscribe_from_buy_car", true)
            putExtra("screen_model", viewModel.mBuyCarCommonParamsModel)
        }
        // Started from the activity, so no result comes back to this fragment, and nothing happens
        // while it is detached.
        activity?.startActivity(intent)
    }
    /**
     * 跳转顶部
     */
    private fun goTop() {
        binding.buyCarRecycler.top()
        val params: CoordinatorLayout.LayoutParams =
            binding.buyCarAppbar.layoutParams as CoordinatorLayout.LayoutParams
        val appBarLayoutBehavior = params.behavior
        if (appBarLayoutBehavior is AppBarLayout.Behavior) {
            // Zeroing the behavior offset and then expanding without animation makes the app bar
            // fully open at once. It is skipped when the bar is already expanded.
            if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                appBarLayoutBehavior.topAndBottomOffset = 0
                binding.buyCarAppbar.setExpanded(true, false)
            }
        }
        // The bottom bar is restored only when hosted in HomeActivity.
        hide(binding.buyCarTop)
        if (activity is HomeActivity) {
            (activity as HomeActivity).showBottomBar()
        }
    }

    /**
     * 跳微信
     */
    private fun goWxChat(info: VehicleDetailsModel.WeChatInfo) {
        // WeChat customer service needs both the app installed and a service URL. Otherwise it
        // falls back to imurl, and does nothing if that is empty too.
        if (LoginManager.isWeixinInstalled(activity) && !info.weCustomerServiceUrl.isNullOrEmpty()) {
            val iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = info.corpId
            req.url = info.weCustomerServiceUrl
            iwxapi.sendReq(req)
        } else if (!info.imurl.isNullOrEmpty()) {
            WebNavigator.openUrl(
                info.imurl,
                context
            )
        }
    }

    private fun initBuyCarEmptyHolderView() {
        activity?.let {
            // Created hidden. Nothing is created while the fragment has no activity.
            mBuyCarEmptyViewHolder = BuyCarEmptyViewHolder(it).apply {
                hide()
            }
        }
    }

    private fun initCarAdapter() {
        mAdapter = BuyCarAdapter(
            { viewType: Int, data: Any, view: View ->
                when (viewType) {
                    // viewType 0 is a car card, 1 a dynamic floor link, 2 a floor tab index, and 3
                    // a feedback rating choice.
                    0 -> {
                        if (data is CarListModel) {
                            viewClickReport(view, data)
                            goCarDetail(data, data.imagePosition)
                        }
                    }
                    1 -> {
                        if (data is DynamicFloorModel.DynamicFloorInfo) {
                            // The floor link is turned into filter params, and the search keyword
                            // is cleared before refreshing, so the list is loaded with the floor
                            // params alone.
                            val model = UrlRouter.getBuyCarCommonParamsModel(data.linkUrl, context)
                            viewModel.setBigImgSerial(model)
                            clearSearchKeyWord()
                            refreshList(true)
                        }
                    }
                    2 -> {
                        // data must be an Int tab index here; any other type throws.
                        viewModel.changeFloorTab(data as Int)
                    }
                    3 -> {
                        val indexInfo = data as FeedbackSelectIndex
                        showRatingDialog(indexInfo.rating, indexInfo.position)
                        YCAnalysisManager.getInstance().trackClick(
                            view,
                            "a0010004300001500001"
                        )
                    }
                }
            },
            { model ->
                viewModel.setBigImgSerial(model)
                // Same order as viewType 1: set the params, clear the keyword, then refresh.
                clearSearchKeyWord()
                refreshList(true)
            },
            { car, view, eventId ->
                viewModel.mClickCarListModel = car
                onChatClick(car.ucarID, eventId)
            },
            true
        )

        mAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CarListModel
            // Item types 0 and 4 both open car detail. 24 and 26 are image cards.
            if (item.itemType == 0 || item.itemType == 4) {
                (adapter.getItem(position) as? CarListModel)?.let {
                    viewClickReport(view, it)
                    // Stops the count label animation before leaving for the detail page.
                    mCountLabelAnimatorSet?.cancel()
                    goCarDetail(it, it.imagePosition)
                }
            } else if (item.itemType == 24) {
                // 图片卡片：有跳转链接则打开链接，否则弹出线索弹窗
                if (item.image?.skipType == "1") {
                    WebNavigator.openUrl(item.image?.skipUrl, context)
                } else {
                    showClueDialog(item.title)
                }
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    item.image?.eventId ?: "",
                    content = item.title,
                    pageType = 372
                )
            } else if (item.itemType == 26) {
                // The link is opened only when its URL is non-empty, but the click is tracked
                // either way.
                if (!TextUtils.isEmpty(item.imgCars?.url)) {
                    WebNavigator.openUrl(item.imgCars?.url, requireContext())
                }
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    "a0010037200000900001",
                    item.local_index,
                    info = YCAnalysisManager.getInstance().buildInfoJson(
                        topicId = item.imgCars?.topicId,
                        url = item.imgCars?.url
                    ),
                    pageType = 372,
                    referrer = YCAnalysisManager.getInstance().referrerEnd
                )
            }
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like ->
                    // 收藏
                    (adapter.data[position] as? CarListModel)?.let {
                        viewModel.mClickUcarModel = it
                        viewModel.mClickPosition = position
                        val codeId = if (isRecommendOrNear(it)) {
                            "a0010037200001100001"
                        } else {
                            "a0010037200000500002"
                        }
                        YCAnalysisManager.getInstance().trackClick(
                            view,
                            codeId, it.local_index, it.elmcntt, YCAnalysisManager.getInstance().buildInfoJson(
                                "", YCAnalysisManager.getInstance().getFavoriteLabel(it.collectionStatus),
                                price = it.ActivityPrice ?: ""
                            ), it.ucarID.toString(), 372, YCAnalysisManager.getInstance().referrerEnd,
                            storeId = it.storeId
                        )

                        // The collect request is sent before the login check. Logged-out users are
                        // sent to login with request code 1001, and the local follow state is only
                        // changed when already logged in.
                        viewModel.clickCollect(it)
                        if (!LoginManager.isLoggedIn()) {
                            LoginManager.startLoginActivity(
                                activity,
                                1001
                            )
                        } else {
                            mAdapter?.dealFollowStatus(it)
                        }
                    }
                R.id.tv_chat ->
                    (adapter.data[position] as? CarListModel)?.let {
                        val imControl = PrefsStore.getConfigString("key_im_control")
                        // Only the value "1" means chat. Any other value, including a missing or
                        // empty one, picks the appointment path and its event IDs.
                        val codeId = when {
                            imControl == "1" -> {
                                if (isRecommendOrNear(it)) "a0010037200001200001" else "a0010037200000500004"
                            }
                            else -> {
                                if (isRecommendOrNear(it)) "a0010037200001200005" else "a0010037200000500006"
                            }
                        }
                        YCAnalysisManager.getInstance().trackClick(
                            view, codeId, position, it.elmcntt,
                            ucarId = it.ucarID.toString(), pageType = 372,
                            referrer = YCAnalysisManager.getInstance().referrerEnd,
                            storeId = it.storeId
                        )
                        viewModel.mClickCarListModel = it
                        if (imControl == "1") {
                            onChatClick(it.ucarID, codeId)
                        } else {
                            clickAppointBtn(it)
                        }
                    }
                R.id.im_feedback_close -> {
                    // Removes the feedback item and records the close time under
                    // key_feedback_list_close.
                    removeFeedbackIn(position)
                    DateUtils2.recordCurrentTime("key_feedback_list_close")
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010004300001500000"
                    )
                }

                // 其他点击：打开找车页
                else -> {
                    YCAnalysisManager.getInstance().trackClick(
                        view,
                        "a0010037200000600001",
                        position
                    )
                    FindCarActivity.openActivity(
                        context,
                        "",
                        ""
                    )
                }

            }
        }
        initHeader()
        // The !! here throws if either header view is still null, so this must stay after
        // initHeader().
        binding.buyCarRecycler.addItemDecoration(
            StickyItemDecoration(
                mBuyCarFilterBarView!!.rootView,
                mHeaderCarDescView!!.rootView
            )
        )
        binding.buyCarRecycler.adapter = mAdapter
        binding.buyCarRecycler.layoutManager = LinearLayoutManager(activity)
        initEmpty()
    }

    companion object
}
