/*
 * Shows a home-screen card of recommended car series, made of a looping banner of new releases and
 * a single price-cut tile, both filled from RecommendSerialModel. initView sets up the banner and
 * the tile's click handler, and setDataToView later pushes the model's lists into them. Both click
 * handlers read data when the click happens, so they act on whichever model was bound last.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.RecommendSerialModel
import com.lorvalix.app.databinding.LayoutRecommendCarSerialBinding
import com.lorvalix.app.ui.home.adapter.RecommendNewSerialAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import app.util3.WebNavigator
import util.DensityUtil

class RecommendCarSerialView(context: Context) : BaseCustomViewManager<LayoutRecommendCarSerialBinding, RecommendSerialModel>(context) {

    /**
     * Precondition: the view's context must be a ComponentActivity, because the banner is tied to
     * that activity's lifecycle through a cast that throws for any other context.
     */
    private fun initViewPager() {
        val adapter = RecommendNewSerialAdapter()
        binding.recommendSerialNewBanner
            .setCanLoop(true)
            .setIndicatorSlideMode(2)
            .setIndicatorSliderGap(DensityUtil.dp2px(6))
            .setIndicatorGravity(0)
            .setIndicatorSliderColor(
                context.resources.getColor(R.color.color_CCCCCC),
                context.resources.getColor(R.color.color_FF7C00)
            ).setIndicatorStyle(2)
            .setIndicatorSliderWidth(DensityUtil.dp2px(20),DensityUtil.dp2px(20))
            .setInterval(3000)
            .setIndicatorMargin(0, 0, 0, DensityUtil.dp2px(25))
            .setIndicatorHeight(DensityUtil.dp2px(2))
            .setAdapter(adapter)
            .setScrollDuration(400)
            .setOnPageClickListener { click, position ->
                if (!data?.homeNewPublish.isNullOrEmpty()){
                    // The click position indexes homeNewPublish directly, so it relies on the
                    // banner pages matching that list as passed to refreshData in setDataToView.
                    YCAnalysisManager.getInstance().trackClickWithDefaults(click, "a0010004300000900000", position, data?.homeNewPublish?.get(position)?.serialName , data?.homeNewPublish?.get(position)?.serialId)
                    if (!data?.homeNewPublish?.get(position)?.url.isNullOrEmpty()){
                        WebNavigator.openUrl(data?.homeNewPublish?.get(position)?.url, context)
                    }
                }
            }
            .setLifecycleRegistry((context as ComponentActivity).lifecycle)
            .create()
    }

    // Read on every call so the base class gets the id even before this class is initialized
    override fun getLayoutId(): Int =
            R.layout.layout_recommend_car_serial

    override fun initView() {
        super.initView()
        initViewPager()
        // Only the first price-cut entry is used, and a null or empty homePriceCuts makes the
        // click do nothing.
        binding.recommendSerialSpecialBg.setOnNoRepeatClick {
            if (!data?.homePriceCuts.isNullOrEmpty()){
                data?.homePriceCuts?.get(0)?.let { cut ->
                    YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004300000900001", 0, cut.serialName , cut.serialId)
                }
                // A null or empty url still records the click but opens no page.
                if (!data?.homePriceCuts?.get(0)?.url.isNullOrEmpty()){
                    WebNavigator.openUrl(data?.homePriceCuts?.get(0)?.url, context)
                }
            }
        }
    }

    /**
     * When homePriceCuts is null or empty, the tile keeps whatever it showed before, since nothing
     * here clears it.
     */
    override fun setDataToView(data: RecommendSerialModel) {
        binding.recommendSerialNewBanner.refreshData(data.homeNewPublish)
        if (!data.homePriceCuts.isNullOrEmpty()){
            val item = data.homePriceCuts?.get(0)
            binding.recommendSerialSpecialCarImg.loadUrl(item?.coverUrl)
            binding.recommendSerialSpecialSerialName.text = item?.serialName
            binding.recommendSerialSpecialPriceLabel.text = item?.text
            // A null or empty text hides the label, so text "" gives GONE and any other text gives
            // VISIBLE.
            binding.recommendSerialSpecialPriceLabel.visibility = if (item?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
