/*
 * Renders a home-screen card for same-city stores. setDataToView picks a header from the list
 * size: city and store count for several stores, or rotating taglines and an optional web link for
 * one. It then wires the change-store button, rebuilds the store-count view and rebuilds the
 * banner. The card height follows the banner page: getPageHeight picks a height per store, and
 * updateStoreCardHeight writes it into three nested layouts. The helpers read the base class's
 * data property, not the model argument.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.HomeStoreCardModel
import com.lorvalix.app.bean.HomeTopLogoModel
import com.lorvalix.app.bean.NoticeEntity
import com.lorvalix.app.databinding.LayoutHomeStoreCardBinding
import com.lorvalix.app.ui.HomeActivity
import com.lorvalix.app.ui.home.adapter.HomeStoreBannerAdapter
import com.lorvalix.app.ui.store.StoreHomeFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.CommonWebViewActivity
import com.lorvalix.app.webview.H5WebNavigator
import com.lorvalix.base.mvvm.customview.BaseCustomView
import com.zhpan.bannerview.indicator.DrawableIndicator
import app.ext.dp
import app.prefs.PrefsStore
import app.ext.hide
import app.ext.show

class HomeStoreCardView(context: Context) : BaseCustomView<LayoutHomeStoreCardBinding, HomeStoreCardModel>(context) {

    /**
     * Height of the top nav strip; updateStoreCardHeight adds it only to the outer container, so a
     * normal page gives 35 + 68 = 103 dp.
     */
    private val navHeight = 35.dp
    private val normalPageHeight = 68.dp
    private val livePageHeight = 116.dp
    private var mStoreCountView: HomeTopStoreCountView? = null

    // Pages of stores with Douyin info are taller than the others
    internal fun getPageHeight(position: Int): Int {
        val sameCityStoreList = data?.sameCityStoreList
        // getOrNull makes a null list or an out-of-range position fall back to normalPageHeight
        // instead of throwing.
        val storeEntry = sameCityStoreList?.getOrNull(position)
        return if (storeEntry?.douYinInfo != null) livePageHeight else normalPageHeight
    }

    override fun initView() {
        super.initView()
    }

    override fun setDataToView(model: HomeStoreCardModel) {
        // A null list counts as empty, and then neither header path runs, so header visibility and
        // the nav listener keep whatever the previous bind set.
        val sameCityStoreList = model.sameCityStoreList ?: ArrayList()
        if (sameCityStoreList.size > 1) {
            showMultiStore()
        } else if (sameCityStoreList.size == 1) {
            showOneStore()
        }
        binding.tvChangeStore.setOnClickListener {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("fragment", StoreHomeFragment::class.java.name)
            context.startActivity(intent)

            YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004300000800008")
        }
        // The count view and banner are rebuilt on every bind, even when the header branches were
        // skipped.
        setTopStoreCount()
        refreshBanner()
    }

    private fun showMultiStore() {
        // The first store stands for the whole list: its city is shown and its id is saved as the
        // current store.
        val storeEntry = data?.sameCityStoreList?.get(0)
        PrefsStore.saveConfigString("store_id", storeEntry?.storeId)
        binding.groupInfo.show()
        binding.nsTitle.hide()
        binding.tvCity.text = storeEntry?.cityName
        // The label is the list size followed by a fixed text suffix.
        binding.tvStoreNum.text = (data?.sameCityStoreList?.size ?: 0).toString() + "家门店"
        // The nav bar takes clicks but does nothing when several stores are shown
        binding.vTopNav.setOnClickListener { }
    }

    private fun showOneStore() {
        binding.groupInfo.hide()
        binding.nsTitle.show()
        val storeEntry = data?.sameCityStoreList?.get(0)
        PrefsStore.saveConfigString("store_id", storeEntry?.storeId)
        // Each tagline element becomes one NoticeEntity, and the switcher starts only when at
        // least one was produced.
        if (!storeEntry?.tagline.isNullOrEmpty()) {
            val noticeInfo = storeEntry?.tagline?.map { NoticeEntity(it) }
                    ?: arrayListOf()
            if (noticeInfo.isNotEmpty()) {
                binding.nsTitle
                        .setInAnimation(R.anim.anim_home_notice_in)
                        .setOutAnimation(R.anim.anim_home_notice_out)
                        .bindData(noticeInfo)
                        .startSwitch()
            }
        }
        // The listener is cleared when there is no URL, so a click handler from an earlier bind
        // (such as the multi-store no-op) cannot linger.
        if (!TextUtils.isEmpty(storeEntry?.propagateUrl)) {
            binding.vTopNav.setOnClickListener {
                YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004300000800005", dealerId = storeEntry?.storeId)
                CommonWebViewActivity.startActivity(context, storeEntry?.propagateUrl, false)
            }
        } else {
            binding.vTopNav.setOnClickListener(null)
        }
    }

    private fun setTopStoreCount() {
        // Clearing first keeps repeated binds from stacking count views; -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height.
        binding.frStore.removeAllViews()
        val homeTopView = HomeTopStoreCountView(context, 1)
        binding.frStore.addView(homeTopView.rootView,-1, -2)
        mStoreCountView = homeTopView
        // A null storeCount is shown as "0".
        homeTopView.setModelData(HomeTopLogoModel(data?.storeCount ?: "0", null))
    }

    override fun getLayoutId(): Int = R.layout.layout_home_store_card

    /**
     * Does nothing for a null or empty list, so the banner and card height keep their previous
     * state.
     */
    private fun refreshBanner() {
        val sameCityStoreList = data?.sameCityStoreList

        if (!sameCityStoreList.isNullOrEmpty()) {
            val adapter = HomeStoreBannerAdapter()
            binding.bvpBanner.setAdapter(adapter)
            updateStoreCardHeight(getPageHeight(binding.bvpBanner.currentItem))

            // The click position indexes the list captured here, and a null storeId is passed on
            // as an empty string.
            binding.bvpBanner.setOnPageClickListener { clickedView, position ->
                val storeEntry = sameCityStoreList[position]

                H5WebNavigator.openStoreDetail(context,storeEntry.storeId?:"")
                YCAnalysisManager.getInstance().trackClickWithDefaults(clickedView, "a0010004300000800004", position, storeEntry.storeName, dealerId = storeEntry.storeId)
            }
            // Interpolates the card height between the current and the next page while scrolling
            binding.bvpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(dataPosition: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(dataPosition, positionOffset, positionOffsetPixels)
                    // Guards against positions outside the captured list before any height lookup.
                    if (dataPosition < 0 || dataPosition >= sameCityStoreList.size) return

                    val currentPageH = getPageHeight(dataPosition)
                    // On the last page the next page wraps to 0 when there are several stores,
                    // e.g. three stores at position 2 give 0; a single store uses itself, so the
                    // height stays constant.
                    val nextPosition = if (dataPosition + 1 < sameCityStoreList.size) {
                        dataPosition + 1
                    } else if (sameCityStoreList.size > 1) {
                        0
                    } else {
                        dataPosition
                    }
                    val nextPageH = getPageHeight(nextPosition)
                    // Linear blend by scroll offset: from 68 to 116 at offset 0.25 gives 68 + 48 ×
                    // 0.25 = 80.
                    val interpolatedHeight = currentPageH + (nextPageH - currentPageH) * positionOffset
                    updateStoreCardHeight(interpolatedHeight.toInt())
                }
            })
            val indicator = DrawableIndicator(context)
            indicator.setIndicatorDrawable(R.drawable.dot_indicator_home_banner, R.drawable.dot_indicator_home_banner_select)
                    .setIndicatorGap(1.dp)
            binding.bvpBanner.setIndicatorView(indicator)
            binding.bvpBanner.setIndicatorMargin(0, 0, 0, 6.dp)
                    .setIndicatorGravity(0)
                    .setIndicatorSlideMode(0)
                    .disallowParentInterceptDownEvent(true)
                    .setIndicatorVisibility(View.VISIBLE)
                    .setOffScreenPageLimit(5)
                    .setAutoPlay(false)
                    .setScrollDuration(400)
            // Passes the hosting activity's lifecycle to the banner, which requires the context to
            // be a HomeActivity.
            binding.bvpBanner.setLifecycleRegistry((context as HomeActivity).lifecycle)
            binding.bvpBanner.create()
            binding.bvpBanner.refreshData(data?.sameCityStoreList)
            updateStoreCardHeight(getPageHeight(binding.bvpBanner.currentItem))
        }
    }

    /**
     * Sets the outer container to nav height plus page height, and the banner parent and banner to
     * the page height alone, e.g. 116 gives 151 for the outer one. Reassigning layoutParams
     * requests a new layout.
     */
    internal fun updateStoreCardHeight(pageHeight: Int) {
        val homeStoreParent = binding.homeStoreParent
        val homeStoreParentLayoutParams = homeStoreParent.layoutParams
        homeStoreParentLayoutParams.height = navHeight + pageHeight
        homeStoreParent.layoutParams = homeStoreParentLayoutParams

        val layoutParent = binding.bvpBannerParent
        val layoutParentLayoutParams = layoutParent.layoutParams
        layoutParentLayoutParams.height = pageHeight
        layoutParent.layoutParams = layoutParentLayoutParams

        val layoutParams = binding.bvpBanner.layoutParams
        layoutParams.height = pageHeight
        binding.bvpBanner.layoutParams = layoutParams
    }
}
