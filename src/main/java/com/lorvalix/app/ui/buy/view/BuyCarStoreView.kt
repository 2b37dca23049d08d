/*
 * Renders a store card for the car-buying screen: a header with the city and store count when more
 * than one same-city store exists, plus a banner of those stores whose height depends on each
 * page. setDataToView runs showStoreUi and then refreshBanner, and both read the inherited data.
 * The banner and its parent container always get the same height. That height is taken from
 * getPageHeight on setup and interpolated while swiping. Taps on the change-store link or the top
 * nav open StoreHomeFragment inside ContainerActivity, banner page taps open the store detail
 * page, and each tap is tracked.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2

import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show

import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.BuyCarStoreModel
import com.lorvalix.app.bean.StoreEntry
import com.lorvalix.app.databinding.LayoutBuyStoreInfoBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.buy.adapter.BuyStoreBannerAdapter
import com.lorvalix.app.ui.store.StoreHomeFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.H5WebNavigator
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.zhpan.bannerview.indicator.DrawableIndicator

import util.DensityUtil

/**
 * onClickIm is handed to the banner adapter's item callback, while page clicks on the banner
 * itself open the store detail page.
 */
class BuyCarStoreView(
    context: Context,
    private val onClickIm: ((StoreEntry) -> Unit)? = null
) : BaseCustomViewManager<LayoutBuyStoreInfoBinding, BuyCarStoreModel>(context) {

    /**
     * Pages whose entry has douYinInfo use the taller 148dp height, and all others use 104dp, both
     * converted to pixels.
     */
    private val normalPageHeight = DensityUtil.dpToPx(104)
    private val livePageHeight = DensityUtil.dpToPx(148)

    override fun initView() {
        super.initView()
        // Opens the store home by passing the fragment class name as the "fragment" extra to
        // ContainerActivity, then records the click.
        ClickDebounce.setOnNoRepeatClick(binding.tvChangeStore) {
            context.startActivity(
                kotlin.run {
                    Intent(context, ContainerActivity::class.java).apply {
                        putExtra("fragment", StoreHomeFragment::class.java.name)
                    }
                }
            )
            YCAnalysisManager.getInstance().trackClick(it, "a0010037200001000001", pageId = 372)
        }
    }


    override fun setDataToView(data: BuyCarStoreModel) {
        showStoreUi()
        refreshBanner()
    }

    /**
     * Does nothing when the list is null or empty, which leaves the banner as it was.
     */
    private fun refreshBanner() {
        val sameCityStoreList = data?.sameCityStoreList
        if (!sameCityStoreList.isNullOrEmpty()) {
            val adapter = BuyStoreBannerAdapter { storeEntry ->
                onClickIm?.invoke(storeEntry)
            }
            binding.bvpBanner.setAdapter(adapter)
            updateBannerHeight(getPageHeight(binding.bvpBanner.currentItem))
            binding.bvpBanner.setOnPageClickListener { view, position ->
                val storeEntry = sameCityStoreList[position]
                H5WebNavigator.openStoreDetail(context, storeEntry.storeId.orEmpty())
                YCAnalysisManager.getInstance().trackClick(
                    view,
                    "a0010004300000800004",
                    position,
                    storeEntry.storeName,
                    dealerId = storeEntry.storeId
                )
            }
            binding.bvpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position !in sameCityStoreList.indices) return
                    // Interpolate the banner height between the current and the next page while scrolling
                    val currentHeight = getPageHeight(position)
                    // After the last entry the next page wraps to 0, so with 3 stores position 2
                    // blends toward page 0; with a single store it stays on itself.
                    val nextPosition = when {
                        position + 1 < sameCityStoreList.size -> position + 1
                        sameCityStoreList.size > 1 -> 0
                        else -> position
                    }
                    val nextHeight = getPageHeight(nextPosition)
                    // Example: a 104dp page next to a 148dp live page at offset 0.5 gives 104 + 44
                    // × 0.5 = 126dp (in pixels).
                    val height = (currentHeight + (nextHeight - currentHeight) * positionOffset).toInt()
                    updateBannerHeight(height)
                }
            })
            val indicatorDrawable = DrawableIndicator(context).apply {
                setIndicatorDrawable(R.mipmap.ic_bg_banner_indicator_select, R.mipmap.ic_bg_banner_indicator_normal)
                setIndicatorGap(DensityUtil.dpToPx(1))
            }
            // Locals are taken before apply so that, inside the banner's scope, these values are
            // this manager's context and data rather than any same-named members of the banner
            // view.
            val hostContext = context
            val storeList = data?.sameCityStoreList
            binding.bvpBanner.apply {
                setIndicatorView(indicatorDrawable)
                setIndicatorMargin(0, 0, 0, DensityUtil.dpToPx(6))
                setIndicatorGravity(0)
                setIndicatorSlideMode(0)
                setIndicatorVisibility(0)
                setOffScreenPageLimit(5)
                disallowParentInterceptDownEvent(true)
                setAutoPlay(false)
                setScrollDuration(400)
                // The banner is tied to a lifecycle only when hosted in HomeActivity.
                if (hostContext is HomeActivity) {
                    setLifecycleRegistry(hostContext.lifecycle)
                }
                // create() builds the banner from the options set above, so those setters must run
                // first; refreshData then supplies the pages.
                create()
                refreshData(storeList)
            }
            // Recomputed after loading because currentItem may differ once the data is in place.
            updateBannerHeight(getPageHeight(binding.bvpBanner.currentItem))
        }
    }

    /**
     * Falls back to the normal height for missing data or an out-of-range position, since
     * getOrNull yields null there.
     */
    private fun getPageHeight(position: Int): Int {
        val storeEntry = data?.sameCityStoreList?.getOrNull(position)
        return if (storeEntry?.douYinInfo != null) livePageHeight else normalPageHeight
    }

    private fun updateBannerHeight(height: Int) {
        binding.bvpBannerParent.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
        binding.bvpBanner.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = height
        }
    }

    private fun showStoreUi() {
        // Null data counts as an empty list, which hides the header.
        val sameCityStoreList = data?.sameCityStoreList ?: arrayListOf()
        if (sameCityStoreList.size > 1) {
            binding.groupInfo.show()
            // The city label comes from the first entry only.
            binding.tvCity.text = sameCityStoreList[0].cityName
            // For example, three stores show "3家门店".
            binding.tvStoreNum.text = "${data?.sameCityStoreList?.size ?: 0}家门店"
        } else {
            binding.groupInfo.hide()
        }
        // Unlike the change-store link, this is a plain listener, set again on every bind and
        // tracked with its own event id.
        binding.vTopNav.setOnClickListener {
            context.startActivity(
                kotlin.run {
                    Intent(context, ContainerActivity::class.java).apply {
                        putExtra("fragment", StoreHomeFragment::class.java.name)
                    }
                }
            )
            YCAnalysisManager.getInstance().trackClick(it, "a0010004300000800008")
        }
    }

    override fun getLayoutId() = R.layout.layout_buy_store_info

}
