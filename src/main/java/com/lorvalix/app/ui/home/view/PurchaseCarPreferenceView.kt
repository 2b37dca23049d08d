/*
 * Renders a home-screen purchase-preference block: a five-column grid of option labels that open
 * their URL when tapped, and a banner whose pages are built from brand tabs. setDataToView fills
 * the grid, resizes a bottom background view to match the grid after layout, and then rebuilds the
 * banner pages. It relies on initView having run, because the grid adapter is null until then and
 * grid data would be dropped. Two flags persist across calls: selectFlag makes every fresh
 * multi-page refresh after the first advance the banner by one page, and isDragging lets
 * swipe-driven page selections emit an extra click event.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.lorvalix.app.R
import com.lorvalix.app.bean.PageLabelList
import com.lorvalix.app.bean.PurchaseCarPreferenceModel
import com.lorvalix.app.databinding.LayoutPurchaseCarPreferenceBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.home.adapter.HomeOptionItemAdapter
import com.lorvalix.app.ui.home.adapter.PurchaseCarPreferenceBannerAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import com.zhpan.bannerview.indicator.DrawableIndicator
import app.util3.WebNavigator
import app.purchase.PurchasePreferenceModel
import util.DensityUtil

class PurchaseCarPreferenceView : BaseCustomView<LayoutPurchaseCarPreferenceBinding, PurchaseCarPreferenceModel> {
    constructor(context: Context)                             : super(context)
    private var homeOptionItemAdapter: HomeOptionItemAdapter? = null
    private var selectFlag = false
    private var isDragging = false

    override fun setDataToView(data: PurchaseCarPreferenceModel) {
        data.pageLabelList?.toList()?.let { list ->
            homeOptionItemAdapter?.setList(list)
            // Posting waits until optionRv is laid out, so its height is the measured value rather
            // than 0; for example, a 300px grid with dp2px(35) returning 70 gives the background a
            // height of 230px.
            binding.optionRv.post {
                val height = binding.optionRv.height
                val lp = binding.vBgBottom.layoutParams
                lp.height = height - DensityUtil.dp2px(35)
                binding.vBgBottom.layoutParams = lp
            }
        }

        // The banner is refreshed even when pageLabelList is null and the grid is left untouched.
        refreshPreferenceBanner(data)
    }

    override fun initView() {
        super.initView()
        initOptionItemRV()
        initPreferenceBanner()

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_purchase_car_preference
    }

    private fun initOptionItemRV() {
        homeOptionItemAdapter = HomeOptionItemAdapter()
        // With five columns, each sixth label starts a new row.
        val layoutManager = GridLayoutManager(context, 5)
        binding.optionRv.layoutManager = layoutManager
        binding.optionRv.adapter = homeOptionItemAdapter
        homeOptionItemAdapter?.setOnItemClickListener { adapter, view, position ->
            val pageLable = adapter.data[position] as PageLabelList
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010004300000200000", position, pageLable.text)
            WebNavigator.openUrl(pageLable.url, context)
        }
    }

    private fun initPreferenceBanner() {
        val adapter = PurchaseCarPreferenceBannerAdapter()
        binding.preferenceBanner.setAdapter(adapter)
        val indicator = DrawableIndicator(context)
        indicator
            .setIndicatorDrawable(R.drawable.shape_circle_2_10_c_img_happy, R.drawable.shape_circle_2_10_c_img_happy_20)
            .setIndicatorGap(DensityUtil.dp2px(1))
        binding.preferenceBanner.setIndicatorView(indicator)
        binding.preferenceBanner
            .setIndicatorMargin(
                0,
                DensityUtil.dp2px(4),
                0,
                DensityUtil.dp2px(9)
            )
            .setIndicatorGravity(0)
            .setIndicatorSlideMode(0)
            .disallowParentInterceptDownEvent(true)
            .setOffScreenPageLimit(2)
            .setAutoPlay(false)
            .setScrollDuration(400)

        (context as? HomeActivity)?.let { activity ->
            binding.preferenceBanner.setLifecycleRegistry(activity.lifecycle)
        }

        binding.preferenceBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // SETTLING leaves isDragging unchanged, so a swipe that settles onto a new page still
            // counts as dragged when onPageSelected fires.
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isDragging = false
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isDragging = true
                    }
                }
            }

            // This runs for programmatic scrolls too, but those log only the exposure, not the
            // click.
            override fun onPageSelected(position: Int) {
                trackExp()
                if (isDragging) {
                    YCAnalysisManager.getInstance().trackClickWithDefaults(binding.preferenceBanner, "a0010004300000400001")
                }
            }
        })
        // create() runs after the adapter, indicator, options and callback are all set.
        binding.preferenceBanner.create()
    }

    /**
     * Logs exposure only when the current item is a PurchasePreferenceModel and the banner has a
     * size and is at least partly visible; cpos is chosen by isGreenBrandPage.
     */
    fun trackExp(){
        val currentItem = binding.preferenceBanner.currentItem
        val list = binding.preferenceBanner.data
        val item = list?.getOrNull(currentItem)
        if (item !is PurchasePreferenceModel) return

        val rootView: View = binding.preferenceBanner
        // A zero width or height means the banner has not been laid out or is GONE.
        if (rootView.width <= 0 || rootView.height <= 0) return
        val isShow: Boolean = rootView.getLocalVisibleRect(Rect())
        if(isShow){
            YCAnalysisManager.getInstance().trackExposureWithDefaults(binding.preferenceBanner, 43, cpos = if (item.isGreenBrandPage) "首页-新能源品牌偏好标签曝光" else "首页-全部品牌偏好标签曝光")
        }

    }

    private fun refreshPreferenceBanner(item: PurchaseCarPreferenceModel) {
        val list = buildPreferencePages(item)
        // The indicator is hidden for zero or one page.
        binding.preferenceBanner.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        binding.preferenceBanner.setIndicatorVisibility(if (list.size <= 1) View.GONE else View.VISIBLE)
        binding.preferenceBanner.refreshData(list)
        binding.preferenceBanner.post {
            val isUseCache = item.isUseCache ?: false
            if (list.isNotEmpty()) {
                // Trace: on the first non-cached load with 3 pages, selectFlag is false, so there
                // is no scroll and the flag is set; the next non-cached load scrolls one page.
                // Cached loads neither scroll nor set the flag.
                if (list.size > 1 && !isUseCache && selectFlag) {
                    smoothScrollToNextRawPage()
                }
                if (list.size > 1 && !isUseCache) {
                    selectFlag = true
                }
            }
            binding.preferenceBanner.requestLayout()
        }
    }

    private fun buildPreferencePages(item: PurchaseCarPreferenceModel): List<PurchasePreferenceModel> {
        val pages = mutableListOf<PurchasePreferenceModel>()
        // Returns an empty list when brandTab is null or empty.
        if ((item.brandTab?.size ?: 0) <= 0) return pages

        // tabIndex keeps the original position, so skipped tabs leave gaps; for example, if only
        // tabs 0 and 2 are valid, the pages carry 0 and 2.
        item.brandTab?.forEachIndexed { tabIndex, tab ->
            if (tab.brandAreaLableList.isNullOrEmpty() || tab.recommendLableList.isNullOrEmpty()) {
                return@forEachIndexed
            }
            pages.add(
                PurchasePreferenceModel(
                    tab.brandAreaLableList!!,
                    tab.recommendLableList!!,
                    tabIndex,
                    tab.tabName == "新能源"

                )
            )
        }
        return pages
    }

    private fun smoothScrollToNextRawPage() {
        val banner = binding.preferenceBanner
        val viewPager2 = reflectorViewPager2(banner) ?: return
        // Moves the inner pager one raw index forward with animation; if no pager is found,
        // nothing happens.
        viewPager2.setCurrentItem(viewPager2.currentItem + 1, true)
    }

    // Looks for the banner's inner ViewPager2 among its direct children, otherwise reads its private mViewPager field.
    private fun reflectorViewPager2(view: View): ViewPager2? {
        // Any reflection failure, such as a missing field or denied access, yields null.
        return runCatching {
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    val child = view.getChildAt(index)
                    if (child is ViewPager2) {
                        // runCatching is inline, so this returns directly from
                        // reflectorViewPager2.
                        return child
                    }
                }
            }
            val field = view.javaClass.getDeclaredField("mViewPager")
            field.isAccessible = true
            val viewPager2 = field.get(view)
            viewPager2 as? ViewPager2
        }.getOrNull()
    }
}
