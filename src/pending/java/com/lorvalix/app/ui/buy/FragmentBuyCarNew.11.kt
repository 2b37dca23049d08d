package com.lorvalix.app.ui.buy

import android.animation.AnimatorSet
import android.content.Intent
import android.database.Cursor
import com.velvelix.stc.PageSetting
import com.google.android.material.appbar.AppBarLayout
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.screen.ScreenActivity
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.mine.history.BrowseHistoryFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.umeng.analytics.MobclickAgent
import ext.clickDebounce
import ext.hide
import ext.show
import app.util3.AppConfigHolder
import helper.ProviderUri
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {

    private var mHomeLoginTipView: HomeLoginTipView? = null
    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null

    // 搜索
    private var mSearchTitleView: HomeSearchTitleView? = null
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mCountLabelAnimatorSet: AnimatorSet? = null
    private var mBrowseHistoryCursor: Cursor? = null
    private var screenHeight: Int = 0
    private var mAdapter: BuyCarAdapter? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result of -1 (Activity.RESULT_OK) is handled; a cancelled or other result leaves
        // the list unchanged.
        if (resultCode != -1) {
            return
        }
        // Request code 1 is the ScreenActivity launch below; it returns the chosen conditions
        // under "screen_condition".
        if (requestCode == 1) {
            var intent = data
            var countDTO: Any? =
                (if (null != intent) intent.getSerializableExtra("screen_condition") else null) as? BuyCarCommonParamsModel
            if (countDTO is BuyCarCommonParamsModel) {
                if (countDTO != null) {
                    // The screen page is opened with an empty keyword, so the current keyword is
                    // cleared before the returned conditions replace the parameters and the list
                    // reloads.
                    viewModel.carListParameters?.setKeyWord("")
                    viewModel.setViewByParameters(countDTO)
                    viewModel.setCarListParameters(countDTO)
                    refreshList(true)
                }
            }
        } else if (requestCode == 3) {
            if (null != data) {
                dealSearchResult(data)
            }
        } else if (requestCode == 1002) {
            if (null != data) {
                dealCityResult(data)
            }
        }
    }

    override fun onClick() {
        super.onClick()
        // The listener lives in the view model and outlives the view, so the old one is removed
        // first; otherwise each call would stack another listener on the app bar.
        if (viewModel.appBarOffsetChange != null) {
            binding!!.buyCarAppbar.removeOnOffsetChangedListener(viewModel.appBarOffsetChange)
        }
        viewModel.appBarOffsetChange =
            AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, verticalOffset: Int ->
            }
        binding!!.buyCarAppbar.addOnOffsetChangedListener(viewModel.appBarOffsetChange)

        // Paging comes from the adapter's load-more module, not the refresh layout, which only
        // handles pull-to-refresh.
        binding!!.buyCarSmartRefresh.setEnableLoadMore(false)
        binding!!.buyCarSmartRefresh.setOnRefreshListener {
            autoRefresh()
        }

        binding!!.buyCarSortTv.clickDebounce {
            showCarSortDialog()
        }

        binding!!.buyCarBrandTv.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200000100010")
            clickBrand()
        }

        binding!!.buyCarPriceTv.clickDebounce {
            showCarPriceDialog()
        }

        binding!!.buyCarYearTv.clickDebounce {
            showCarYearMileDialog()
        }

        binding!!.buyCarScreenTv.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200000100011")
            val intent = Intent(getContext(), ScreenActivity::class.java)
            intent.putExtra("keyword", "")
            if (getActivity() is HomeActivity) {
                intent.putExtra("key_from", "homepage")
            } else {
                intent.putExtra("key_from", "buy_car_activity")
            }
            intent.putExtra("screen_condition", viewModel.mBuyCarCommonParamsModel)
            intent.putExtra("key_characteristic", viewModel.filterEntityEvent.value as Serializable?)
            startActivityForResult(intent, 1)
        }

        mAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        // Posting to the RecyclerView makes loadMore run on a later pass rather than inside the
        // adapter's callback.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener { binding!!.buyCarRecycler.post { loadMore() } }

        binding!!.buyCarRecycler.setOnScrollListener { scrollY ->
            mAdapter?.setClickCollect(0)
            refreshCarDesc()
            cacheCar()
            // The back-to-top button appears only after scrolling past one screenHeight; while
            // screenHeight is 0, any positive scroll shows it.
            if (scrollY > screenHeight) {
                show(binding!!.buyCarTop)
            } else {
                hide(binding!!.buyCarTop)
            }
        }

        binding!!.buyCarRecycler.setOnScrollOrientationListener { orientation ->
            if (getActivity() is HomeActivity) {
                val activity = getActivity() as HomeActivity
                // Orientation 1 shows the home bottom bar and low-price badge; any other value
                // hides them.
                if (orientation == 1) {
                    activity.showBottomBar()
                    activity.showLowPriceUpdateAppear()
                } else {
                    activity.hideBottomBar()
                    activity.startLowPriceUpdateDisappearAnim()
                }
            }
        }

        binding!!.buyCarTop.clickDebounce {
            goTop()
        }

        binding!!.flFooterPrint.clickDebounce {
            startContainerActivity(BrowseHistoryFragment::class.java.name)
            hide(binding!!.ivLowPriceFoot)
            val reduceEntity = AppConfigHolder.reduceEntity
            // Opening the history clears the stored browse count as well as hiding the badge, so
            // it does not come back on the next refresh.
            reduceEntity?.browse = 0
            MobclickAgent.onEvent(context, "carlist_footprint")
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200003100001", pageNo = 372)
        }

        binding!!.ivBuyIm.clickDebounce {
            // Clearing the clicked car and store entry starts the chat without a car context.
            viewModel.mClickCarListModel = null
            viewModel.clickStoreEntry = null
            onChatClick(null, "a0010004300001900000")

            YCAnalysisManager.getInstance().trackClick(it, "a0010004300001900000", pageNo = 372)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (null != mEmptyBinding) {
            mEmptyBinding!!.unbind()
        }
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView so the binding is still available; the listener is
        // kept in the view model and would otherwise hold the destroyed view.
        if (viewModel.appBarOffsetChange != null) {
            binding!!.buyCarAppbar.removeOnOffsetChangedListener(viewModel.appBarOffsetChange)
        }
        super.onDestroyView()
        if (mBrowseHistoryCursor != null) mBrowseHistoryCursor!!.close()
        if (mCountLabelAnimatorSet != null) mCountLabelAnimatorSet!!.cancel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshPageFromId()
            refreshHomeTip()
        }
        if (mHomeLoginTipView != null) {
            mHomeLoginTipView!!.onHiddenChanged(hidden)
        }
    }

    override fun onResume() {
        super.onResume()
        refreshCity()
        // Each resume flips shouldHideRecommend between 0 and 1 and refreshes. Any other value is
        // left alone and skips the refresh.
        if (viewModel.shouldHideRecommend == 1) {
            viewModel.shouldHideRecommend = 0
            autoRefresh()
        } else if (viewModel.shouldHideRecommend == 0) {
            viewModel.shouldHideRecommend = 1
            autoRefresh()
        }
        mAdapter?.setClickCollect(0)

        refreshHomeTip()

        startLoginHelp()


        if (context is HomeActivity) {
            val homeActivity: HomeActivity = context as HomeActivity

            // Inside HomeActivity the referrer is passed only on the list and favor tabs. Other
            // tabs make no update here.
            when (homeActivity.getCurTabId()) {
                R.id.buy_car_list -> {
                    ProviderUri.getInstance().updateWithReferrer(
                        requireContext(),
                        YCAnalysisManager.getInstance().getReferrer()
                    )
                }

                R.id.buy_car_favor -> {
                    ProviderUri.getInstance().updateWithReferrer(
                        requireContext(),
                        YCAnalysisManager.getInstance().getReferrer()
                    )
                }
            }
        } else {
            ProviderUri.getInstance().update(requireContext())
        }
        // Both the title view and its mirror get the shared search text, so they stay in step
        // after returning from search.
        if(null !=mSearchTitleView){
            mSearchTitleView!!.setSearchTxt(HomeSearchTitleView.getSearchText())
        }
        if (null != mHomeSearchTitleViewMirror) {

            mHomeSearchTitleViewMirror!!.setSearchTxt(HomeSearchTitleView.getSearchText())
        }
    }

    override fun onStart() {
        super<BaseFragment>.onStart()
        refreshFootPrintBtn()


        refreshPageFromId()
    }
}
