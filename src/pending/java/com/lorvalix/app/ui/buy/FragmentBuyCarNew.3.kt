package com.lorvalix.app.ui.buy

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.databinding.LayoutBuyCarListEmptyBinding
import com.lorvalix.app.ui.buy.adapter.BuyCarAdapter
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.ui.buy.view.BuyCarRecSerialView
import com.lorvalix.app.ui.buy.view.BuyCarSerialViewHolder
import com.lorvalix.app.ui.buy.view.BuyCarSiftConditionViewHolder
import com.lorvalix.app.ui.buy.view.CarDescView
import com.lorvalix.app.ui.buy.view.CarSeriesYearHolder
import com.lorvalix.app.ui.find.FindCarActivity
import com.lorvalix.app.ui.home.view.HomeLoginTipView
import com.lorvalix.app.widget.SmartIndexHeader
import app.ext.clickWithDebounce
import app.ext.visible

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(),PageSetting{

    internal var mBuyCarSiftConditionViewHolder : BuyCarSiftConditionViewHolder? = null
    private var mBuyCarRecSerialView: BuyCarRecSerialView? = null

    private var mAdapter: BuyCarAdapter? = null

    private var mEmptyBinding: LayoutBuyCarListEmptyBinding? = null

    private var mCarSeriesHolder: CarSeriesYearHolder? = null
    private var mHomeLoginTipView: HomeLoginTipView? = null

    private var mHeaderCarDescView: CarDescView? = null

    private var mHotSerialViewHolder: BuyCarSerialViewHolder? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 初始化顶部数据显示
     */
    private fun initHeader() {
        // When a patch is registered for this method, the patched body has already run and this
        // one returns. Each method below starts with the same guard.
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4312,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
            // Headers are appended to the adapter in call order, so reordering these calls
            // reorders the headers above the list.
            initSiftConditionView()
            // 空白占位
            initBuyCarEmptyHolderView()
            // 添加标签
            setBuyCarLabel()
            initHotSerial()
            initCarYearView()
            initHeaderCarDescView()
            initRecSerialView()
            initVideoRecView()
    }

    /**
     * 添加车系年款选择，选中后按年款刷新列表
     */
    private fun initCarYearView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4318,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        // A chosen year is written to both the request parameters and the shared model before the
        // forced refresh, so the two stay in step.
        val carSeriesYearView = CarSeriesYearHolder(getActivity()) { s:String ->
            viewModel.carListParameters?.setYs(s)
            viewModel.mBuyCarCommonParamsModel?.setYearSeries(s)
            refreshList(true,true)
        }
        mCarSeriesHolder = carSeriesYearView
        carSeriesYearView.rootView?.let {
            mAdapter?.addHeaderView(it)
        }
        // Added hidden: it takes its slot in the header order now and is shown later.
        mCarSeriesHolder?.hide()
    }

    /**
     * 初始化空白布局
     */
    private fun initEmpty() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4313,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        // Inflated without a parent; the root gets its layout params once the adapter holds it as
        // the empty view.
        mEmptyBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_buy_car_list_empty,
                null,
                false
            )

        if (mEmptyBinding != null) {
            mAdapter?.setEmptyView(mEmptyBinding!!.root)
        }
        mEmptyBinding?.buyCarHelpBtn?.clickWithDebounce {
            FindCarActivity.openActivity(
                context, "", ""
            )
        }
        mEmptyBinding?.emptyErrorBtn?.clickWithDebounce {
            refreshList(true)
        }
        mAdapter?.isUseEmpty = true
        mAdapter?.headerWithEmptyEnable = true
    }

    /**
     * 添加顶部分类、排序和筛选切换
     */
    private fun initSiftConditionView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4314,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        activity?.let {
            mBuyCarSiftConditionViewHolder = BuyCarSiftConditionViewHolder(it,true,
                ({ buyCarCommonParamsModel: BuyCarCommonParamsModel, isStartClearData: Boolean ->
                    run {
                        // When the model reports empty, the condition bar is hidden, but the list
                        // is still refreshed below.
                        if (buyCarCommonParamsModel.isEmpty(false)) {
                            mBuyCarSiftConditionViewHolder?.hide()
                        }
                        // A new filter drops the search keyword and any year chosen earlier, so
                        // the refreshed request carries neither.
                        clearSearchKeyWord()
                        val carListParameters = viewModel.carListParameters
                        carListParameters?.setYs("")
                        buyCarCommonParamsModel.setYearSeries("")
                        viewModel.setViewByParameters(buyCarCommonParamsModel)
                        viewModel.setCarListParameters(buyCarCommonParamsModel)
                        refreshSortFilterShow()
                        // 请求车源列表时会加载顶部列表
                        refreshList(true)
                    }
                }), {
                    goSubscribeCarActivity()
                })
            // The bar always starts hidden once it is created.
            if (mBuyCarSiftConditionViewHolder != null) {
                mBuyCarSiftConditionViewHolder?.hide()
            }
        }
    }

    /**
     * 添加车辆描述view，并在列表头部放一个高度为0的占位view
     */
    private fun initHeaderCarDescView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4332,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        mHeaderCarDescView = CarDescView(requireContext())
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        val layoutRecyler = FrameLayout.LayoutParams(-1, -2)
        // The description view lives in the list's parent frame rather than in the list, so it
        // does not scroll with the rows.
        binding.flRecyclerParent.addView(mHeaderCarDescView!!.rootView,layoutRecyler)
        mHeaderCarDescView!!.hide()
        // 高度为0的占位view，用tag标记
            val vSpilt = View(requireContext())
            // This zero-height, full-width placeholder holds the description's place among the
            // headers. The tag lets it be found by that text.
            vSpilt.tag = "carDesc"
            val spiltLp = ViewGroup.LayoutParams(-1,0)

            vSpilt.layoutParams = spiltLp
        mAdapter?.addHeaderView(vSpilt)
    }

    /**
     * 在页面底部添加登录提示view
     */
    private fun initHomeTipView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4339,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        mHomeLoginTipView = HomeLoginTipView(requireContext(),"a0010037200001300000")
        val params = FrameLayout.LayoutParams(-1, -2)
        // Set before addView so the view is pinned to the bottom of homeRoot.
        params.gravity = Gravity.BOTTOM
        mHomeLoginTipView?.rootView?.layoutParams = params
        mHomeLoginTipView?.let {
            binding.homeRoot.addView(it.rootView)
        }
    }

    //初始化热门推荐车系模块
    private fun initRecSerialView() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4289,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        context?.let {
            // Here it is the clicked item, which shadows the context from the outer let.
            val recSerialView = BuyCarRecSerialView(it){ it ->
                viewModel?.dealRecSerialClick(it, it.type == 1)
                // Type 1 goes to brand selection. Any other type refreshes the list directly.
                if (it.type == 1) {
                    clickBrand()
                }
                else
                    refreshList(true)

            }
            mAdapter?.addHeaderView(recSerialView.rootView)
            recSerialView.hide()
            mBuyCarRecSerialView = recSerialView
        }
    }

    /**
     * 初始化按品牌组合看热门车系
     */
    private fun initHotSerial() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4317,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        activity?.let {
            val hotSerialViewHolder = BuyCarSerialViewHolder(it,
                {
                    run {
                        (viewModel as BuyCarViewModel).setHotSerial(it)
                        refreshList(true)
                    }
                }
            )
            mHotSerialViewHolder = hotSerialViewHolder
            mAdapter?.addHeaderView(hotSerialViewHolder)
        }
        // This is outside the let: with no activity the holder stays null and this call does
        // nothing.
        mHotSerialViewHolder?.hide()
    }

    /**
     * 设置下拉刷新头部：刷新时显示动画，下拉时按距离调整文字和logo透明度
     */
    private fun initSmartIndexHeader() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                4264,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) return
        val context = requireContext()
        val header = SmartIndexHeader(context, { _: RefreshState, newState: RefreshState ->
            when (newState) {
                RefreshState.Refreshing -> {
                    // The image turns visible only on Refreshing. Pulling back to 60% or less
                    // hides it again, and INVISIBLE keeps its space.
                    binding.pullToRefreshImage.visible()
                }
                else -> {}
            }
        }, { percent: Float, offset: Int, headerHeight: Int ->
            if (percent > 1f) {
                // Past the full header height only the text is set opaque; the logo keeps its last
                // alpha.
                binding.pullToRefreshText.alpha = 1f
            } else {
                try {
                    if (percent > 0.6f) {
                        // 超过头部高度3/5后，在剩余2/5内透明度从0渐变到1
                        var alpha = (offset - headerHeight / 5 * 3).toFloat() / (headerHeight / 5 * 2)
                        // Clamped to 0..1, since offset can fall outside the fade band.
                        if (alpha > 1f) {
                            alpha = 1f
                        }
                        if (alpha < 0f) {
                            alpha = 0f
                        }
                        binding.pullToRefreshText.alpha = alpha
                        binding.ivTopLogo.alpha = alpha
                    } else {
                        binding.pullToRefreshText.alpha = 0f
                        binding.ivTopLogo.alpha = 0f
                        binding.pullToRefreshImage.visibility = View.INVISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        binding.buyCarSmartRefresh.setRefreshHeader(header)
    }

}
