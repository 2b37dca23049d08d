/*
 * Shows a background image with image buttons laid over it in bgContainer. setDataToView sets the
 * container's ratio and side margins and loads the background. It then places the buttons once the
 * container has a measured width, either right away or from a global layout listener. Every render
 * first removes the buttons tracked in buttonViews, so binding again replaces them rather than
 * stacking them. Each button's rectangle comes from ImageAreaLayoutCalculator, and clicks go to
 * the optional listener with the item and its list index.
 */
package com.lorvalix.app.view.imagearea

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvalix.app.R
import com.lorvalix.app.bean.ButtonListItem
import com.lorvalix.app.databinding.ViewImageHotAreaBinding
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import util.DensityUtil

class ImageAreaView (
    context: Context,
    private val onButtonClickListener: ImageAreaButtonClickListener? = null
) : BaseCustomViewManager<ViewImageHotAreaBinding, ImageHotAreaModel>(context) {

    /**
     * Tracks only the buttons this view added, so clearButtons leaves other children of
     * bgContainer in place.
     */
    private val buttonViews = mutableListOf<View>()

    override fun getLayoutId(): Int = R.layout.view_image_hot_area

    override fun setDataToView(data: ImageHotAreaModel) {
        setContainerRatio(data)
        binding.ivBackground.loadUrl(data.imageUrl)
        renderButtonsAfterLayout(data)
    }

    private fun setContainerRatio(data: ImageHotAreaModel) {
        val ratio = ImageAreaLayoutCalculator.buildDimensionRatio(
            data.layoutHeight,
            data.layoutWidth
        ) ?: return
        // If the params are not ConstraintLayout params, the ratio and margins stay unchanged.
        val params = binding.bgContainer.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.dimensionRatio = ratio
        // A negative dp margin is clamped to 0, and the same value is applied to both sides.
        val horizontalMarginPx = DensityUtil.dpToPx(data.horizontalMarginDp.coerceAtLeast(0))
        params.rightMargin = horizontalMarginPx
        params.leftMargin = horizontalMarginPx
        // Reassigning the params makes the changed ratio and margins take effect in the next
        // layout.
        binding.bgContainer.layoutParams = params
    }

    private fun renderButtonsAfterLayout(data: ImageHotAreaModel) {
        // The width is 0 before the first layout, so a positive width means the container is
        // already measured and buttons can go in now.
        if (binding.bgContainer.width > 0) {
            renderButtons(data)
            return
        }

        binding.bgContainer.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered through layout passes with zero width, then
                // removes itself so the buttons are placed once.
                if (binding.bgContainer.width <= 0) {
                    return
                }
                binding.bgContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                renderButtons(data)
            }
        })
    }

    private fun renderButtons(data: ImageHotAreaModel) {
        clearButtons()
        val buttonList = data.buttonList
        if (buttonList.isEmpty()) {
            return
        }

        val containerWidth = getScaleContainerWidth(data)
        // index is the position in the full buttonList, skipped entries included, so the index
        // passed on click matches the data.
        buttonList.forEachIndexed { index, item ->
            addButtonIfValid(data = data, item = item, index = index, containerWidth = containerWidth)
        }
    }

    private fun addButtonIfValid(
        data: ImageHotAreaModel,
        item: ButtonListItem,
        index: Int,
        containerWidth: Int
    ) {
        val layout = ImageAreaLayoutCalculator.calculateLayout(
            x = item.x,
            y = item.y,
            imageUrl = item.imageUrl,
            layoutHeight = data.layoutHeight,
            containerWidth = containerWidth
        ) ?: return

        // Rounding can give a zero size, for example an image 1 px wide with a scale of 0.4 rounds
        // to 0.
        if (layout.width <= 0 || layout.height <= 0) {
            return
        }

        val buttonView = ImageView(context).apply {
            contentDescription = item.name
            scaleType = ImageView.ScaleType.FIT_XY
            loadUrl(item.imageUrl)
            if (onButtonClickListener != null) {
                // With no listener the button gets no click handler.
                setOnNoRepeatClick { clickedView ->
                    onButtonClickListener.onClick(item, index, clickedView)
                }
            }
        }

        // Anchoring to the parent's left and top makes the margins act as offsets from the
        // container's top-left corner.
        binding.bgContainer.addView(buttonView, ConstraintLayout.LayoutParams(layout.width, layout.height).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            leftMargin = layout.left
            topMargin = layout.top
        })
        buttonViews += buttonView
    }

    private fun clearButtons() {
        buttonViews.forEach { view ->
            binding.bgContainer.removeView(view)
        }
        buttonViews.clear()
    }

    private fun getScaleContainerWidth(data: ImageHotAreaModel): Int {
        return when (data.scaleMode) {
            // SCREEN_WIDTH scales by the full display width whatever the margins are, while
            // CONTENT_WIDTH uses the container's measured width.
            ImageHotAreaScaleMode.SCREEN_WIDTH -> context.resources.displayMetrics.widthPixels
            ImageHotAreaScaleMode.CONTENT_WIDTH -> binding.bgContainer.width
        }
    }
}
