package com.lorvalix.app.ui.buy

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ext.show
import app.model.VideoRecModel
import app.util3.ToastUtils
import com.ralvadex.netlib.model.CarSeriesYearModel
import com.ralvadex.netlib.netModel.HotSerial
import com.ralvadex.netlib.netModel.RecBrandCarSerialModel
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.bean.BuyCarFilterBarModel
import com.lorvalix.app.bean.BuyCarStoreModel
import com.lorvalix.app.bean.CarCountModel
import com.lorvalix.app.bean.OnlineCarListModel
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.model.HotSerialModel
import com.lorvalix.app.ui.buy.view.BuyCarFilterBarView
import com.lorvalix.app.ui.buy.view.BuyCarRecSerialView
import com.lorvalix.app.ui.buy.view.BuyCarSerialViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarStoreView
import com.lorvalix.app.ui.buy.view.BuyCarVideoRecView
import com.lorvalix.app.ui.buy.view.CarDescView
import com.lorvalix.app.ui.buy.view.CarSeriesYearHolder
import com.lorvalix.app.ui.home.view.HomeSearchTitleView
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.BuyCarLabelFilterDialog
import com.lorvalix.app.widget.CarPriceDialog
import com.lorvalix.app.widget.CarSortDialog
import com.lorvalix.app.widget.CarYearMileDialog
import com.lorvalix.app.widget.NewClueDialog

/**
 * Buy-car list screen that drives the list, filter bar, header views and filter dialogs purely
 * from BuyCarViewModel events.
 */
class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    private var mHeaderCarDescView: CarDescView? = null
    private var mHomeSearchTitleViewMirror: HomeSearchTitleView? = null
    private var mCarSeriesHolder: CarSeriesYearHolder? = null
    private var mHotSerialViewHolder: BuyCarSerialViewHolder? = null
    private var mBuyCarRecSerialView: BuyCarRecSerialView? = null
    private var mVideoRecView: BuyCarVideoRecView? = null
    private var mBuyCarStoreView: BuyCarStoreView? = null
    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null
    private var mClueDialog: NewClueDialog? = null
    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null
    private var mCarPriceDialog: CarPriceDialog? = null
    private var mCarYearMileDialog: CarYearMileDialog? = null
    private var mCarSortDialog: CarSortDialog? = null
    private var mBuyCarLabelFilterDialog: BuyCarLabelFilterDialog? = null
    private var mAdapter: BuyCarAdapter? = null
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    private var mSearchTitleView: HomeSearchTitleView? = null

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.run {
            searchWord.observe(this@FragmentBuyCarNew) {
                setSearchHint(it)
            }
            carListEvent.observe(this@FragmentBuyCarNew) { model: OnlineCarListModel? ->
                try {
                    // A null model throws here and is swallowed by the catch below, so that event
                    // changes nothing on screen.
                    if (model!!.isRefresh) {
                        mEmptyBinding?.root?.visibility = View.GONE
                        mSearchTitleView?.refreshPicMod()
                        mHomeSearchTitleViewMirror?.refreshPicMod()
                        // Search tracking fires only once params exist and are past their initial
                        // state; otherwise the refresh is marked as automatic instead.
                        if (viewModel.mBuyCarCommonParamsModel != null && !viewModel.mBuyCarCommonParamsModel!!.isInit) {
                            YCAnalysisManager.getInstanceLazy().trackSearch(
                                context,
                                viewModel.mBuyCarCommonParamsModel?.keyWordType ?: "",
                                viewModel.mBuyCarCommonParamsModel?.keyWord ?: "",
                                model.PageCondition,
                                model.RowCount,
                                pFromId,
                                setKwType(model.PageCondition?.kwType)
                            )
                            // Cleared after tracking so a later refresh does not report the same
                            // keyword type again.
                            viewModel.mBuyCarCommonParamsModel?.keyWordType = ""
                        } else {
                            viewModel.setAutoRefresh(true)
                        }
                        mAdapter?.run {
                            // Year mode must be set before setList so the new rows are bound in
                            // the right mode.
                            refreshIsCarYear(!viewModel.mBuyCarCommonParamsModel?.yearSeries.isNullOrEmpty())
                        }
                        // The car-description logic below reads mAdapter.data, so it depends on
                        // this replacement having happened first.
                        mAdapter?.setList(model.Items)

                        mBuyCarFilterBarView?.run {
                            val modelData = BuyCarFilterBarModel()
                            modelData.labelList = model.labelList
                            // Selected labels are matched before the new bar data is applied.
                            matchSelectLabel()
                            setModelData(modelData)
                        }
                        refreshEmptyShowType(model.PageCondition)
                        showCarCountAnimation(model.onSaleCount)
                        refreshTabs()
                        refreshSiftCondition(viewModel.mBuyCarCommonParamsModel?.keyWord, model.PageCondition)
                        // 首项不是车源（ucarID 为 0）且有第二项时，车系简介取第二项
                        var firstItemShowIsCar = true
                        // A fresh first page resets the tracked scroll offset to the top.
                        binding.buyCarRecycler.setMOffsetY(0)
                        val showCarDesc =
                            !viewModel.mBuyCarCommonParamsModel?.yearSeries.isNullOrEmpty() && !model.Items.isNullOrEmpty()
                        // Example: with items [ucarID 0, ucarID 123], the description comes from
                        // the second item; with a single ucarID 0 item it still uses the first.
                        if (showCarDesc && mAdapter?.data?.get(0) != null && mAdapter?.data?.get(0)?.ucarID == 0 && (mAdapter?.data?.size ?: 0) > 1) {
                            firstItemShowIsCar = false
                        }
                        if (showCarDesc) {
                            val carList = if (firstItemShowIsCar) mAdapter?.data?.get(0) else mAdapter?.data?.get(1)
                            refreshCarDescViewData(carList, true)
                        } else {
                            mHeaderCarDescView?.hide()
                        }
                        // Runs last so dialogs are placed after header visibility has changed.
                        refreshDialogPosition()
                    } else {
                        // Later pages are appended; a null Items list leaves the list as it is.
                        model.run {
                            Items?.run {
                                mAdapter?.addData(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            emptyOrErrorEvent.observe(this@FragmentBuyCarNew) { type: Int? ->
                when {
                    // Only 4 (empty) and 3 (error) are handled; other values are ignored.
                    type == 4 -> {
                        showEmpty()
                    }
                    type == 3 -> {
                        showError()
                    }
                }
            }
            hotSerialsEvent.observe(this@FragmentBuyCarNew) { hotSerials: List<HotSerial>? ->
                if (hotSerials != null && !hotSerials.isEmpty()) {
                    mHotSerialViewHolder?.setModelData(HotSerialModel(hotSerials))
                } else {
                    mHotSerialViewHolder?.hide()
                }
            }
            recBrandEvent.observe(this@FragmentBuyCarNew) { models: List<RecBrandCarSerialModel>? ->
                if (models != null && !models.isEmpty()) {
                    setRecSerialData(models)
                } else {
                    mBuyCarRecSerialView?.hide()
                }
            }
            carYearEvent.observe(this@FragmentBuyCarNew) { years: List<CarSeriesYearModel.CarSeriesYear>? ->
                if (years == null || years.isEmpty()) {
                    mCarSeriesHolder?.reset()
                } else {
                    mCarSeriesHolder?.show()
                    val yearData = CarSeriesYearHolder.YearData()
                    yearData.text = viewModel.mBuyCarCommonParamsModel?.sid
                    yearData.selectedYear = viewModel.mBuyCarCommonParamsModel?.yearSeries
                    yearData.years = years
                    mCarSeriesHolder?.setData(yearData)
                }
            }
            endRefreshEvent.observe(this@FragmentBuyCarNew) { integer: Int? ->
                when {
                    // 3 means no more pages and also ends a pull-to-refresh; 2 ends load-more
                    // only; 0 ends the refresh only; 1 completes one page so more can still load.
                    integer == 3 -> {
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                        binding.buyCarSmartRefresh.finishRefresh()
                    }
                    integer == 2 -> {
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                    }
                    integer == 0 -> {
                        binding.buyCarSmartRefresh.finishRefresh()
                    }
                    integer == 1 -> {
                        mAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                }
            }
            carCountEvent.observe(this@FragmentBuyCarNew) { carCountModel: CarCountModel? ->
                when (carCountModel!!.type) {
                    0 -> {
                        mCarPriceDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                    1 -> {
                        mCarYearMileDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                    2 -> {
                        mBuyCarLabelFilterDialog?.setCarCount(carCountModel.allCount ?: "0")
                    }
                }
            }
            collectEvent.observe(this@FragmentBuyCarNew) { collectId: Int? ->
                if (collectId == -1) {
                    ToastUtils.showToast("取消收藏成功")
                } else {
                    showCollectSuccessDialog(collectId!!)
                }

            }
            selRecTabIndex.observe(this@FragmentBuyCarNew) {
                // The emitted tab value is not used; the list is always rebuilt from allCarList.
                mAdapter?.setList(viewModel.allCarList)
            }
            collectErrorEvent.observe(this@FragmentBuyCarNew) { code: Int? ->
                if (code == 1) {
                    mAdapter?.dealFollowStatus(viewModel.mClickCarListModel)
                }
            }
            videoRecEvent.observe(this@FragmentBuyCarNew) {
                if (it == null) {
                    mVideoRecView?.hide()
                } else {
                    mVideoRecView?.show()
                    mVideoRecView?.setModelData(VideoRecModel(it))
                }
            }
            storeInfoEvent.observe(this@FragmentBuyCarNew) { storeModels ->
                if (!storeModels.isNullOrEmpty()) {
                    binding.flStoreInfo.show()
                    mBuyCarStoreView?.show()
                    mBuyCarStoreView?.setModelData(BuyCarStoreModel(storeModels))
                }
            }
            weChatEvent.observe(this@FragmentBuyCarNew) {
                goWxChat(it!!)
            }
            sortFieldEvent.observe(this@FragmentBuyCarNew) { sortField ->
                mCarSortDialog?.refreshData(sortField)
            }
            sellCarEvent.observe(this@FragmentBuyCarNew) {
                // The clue dialog is closed before the result screen opens. The result is passed
                // in a nested bundle under "result", and ContainerActivity is told which fragment
                // to show by its class name.
                mClueDialog?.dismiss()
                val intent = Intent(context, ContainerActivity::class.java)
                intent.putExtra("fragment", FragmentSellCarResult::class.java.name)
                val bundle = Bundle()
                bundle.putSerializable("result",it)
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
            mainBgEvent.observe(this@FragmentBuyCarNew) {
                // The header is built first, then the store count is filled into it.
                initTopHeader(it)
                setTopStoreCount()
            }
        }
    }

    companion object
}
