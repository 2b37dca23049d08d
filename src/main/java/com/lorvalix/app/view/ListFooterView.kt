/*
 * Renders a list footer with a title and an arrow that shows only when a jump URI is set. A root
 * click records an analytics event and then opens that URI through WebNavigator. showSpace lets a
 * caller fix the footer height or go back to wrap-content sizing.
 */
package com.lorvalix.app.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutFooterViewBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import model.ListFooterModel
import app.util3.WebNavigator

class ListFooterView(context: Context) : BaseCustomViewManager<LayoutFooterViewBinding, ListFooterModel>(context) {

    override fun getLayoutId() = R.layout.layout_footer_view

    override fun onRootClicked(rootView: View?) {
        super.onRootClicked(rootView)
        rootView?.let {
            YCAnalysisManager.getInstance()
                .trackClickWithDefaults(it, "a0010004300001000003")
        }
        // Navigation happens only for a non-empty jump URI, the same case in which setDataToView
        // shows the arrow.
        if (!data?.jumpUri.isNullOrEmpty()) {
            WebNavigator.openUrl(data?.jumpUri, context)
        }
    }

    override fun setDataToView(data: ListFooterModel) {
        show()
        binding.footerTv.text = data.title
        if (!data.jumpUri.isNullOrEmpty()) {
            binding.footerArrow.visibility = View.VISIBLE
        } else {
            binding.footerArrow.visibility = View.GONE
        }
    }

    /**
     * @param height 高度
     */
    fun showSpace(height: Int = -2) {
        // -2 is the default and means no fixed height; in that case the else branch swaps in new
        // LinearLayout params, full width and wrap-content height, in place of the old ones.
        if (height != -2) {
            val layoutParams = binding.footRoot.layoutParams
            layoutParams.height = height
            binding.footRoot.layoutParams = layoutParams
        } else {
            binding.footRoot.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
