/*
 * Shows the applied buy-car filter conditions in a vertical layout, with a clear-all action and an
 * optional subscribe action. setDataToView stores the model and hands it to vHasScreen to render.
 * initView wires the clicks, which report back through onDelClick with true after a full clear and
 * false for a single tapped item. showSubscribe decides whether the subscribe button stays and
 * which mode createUI receives.
 */
package com.lorvalix.app.ui.buy.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lorvalix.app.R
import com.lorvalix.app.databinding.LayoutSiftConditionBinding
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomView
import app.ext.onClick
import util.DensityUtil

/**
 * description: 筛选准则 view
 */
class BuyCarSiftConditionViewHolder constructor(context: Context, private val showSubscribe: Boolean, private val onDelClick: (BuyCarCommonParamsModel, Boolean) -> Unit, private val onSubscribeClick: (() -> Unit)? = null) : BaseCustomView<LayoutSiftConditionBinding, BuyCarCommonParamsModel>(context) {

    /**
     * Stays null until setDataToView runs, so a clear-all tap before binding does nothing.
     */
    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    /**
     * Builds a full-width divider one dp tall in narrow_gray.
     */
    private fun getLine() = View(context).apply {
        layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(1)
        )

        setBackgroundColor(context.resources.getColor(R.color.narrow_gray))
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_sift_condition
    }

    override fun initView() {
        super.initView()
        orientation = LinearLayout.VERTICAL
        // clean() runs before the callback, so the receiver gets the same model already emptied,
        // flagged true.
        binding.siftConditionDelAll.onClick {
            // Tracked only when the bound model's pid is 372.
            if (data?.pid == 372) {
                YCAnalysisManager.getInstance().trackClickWithDefaults(binding.vHasScreen, "a0010037200000300001", pageId = data?.pid)
            }
            mBuyCarCommonParamsModel?.clean()
            mBuyCarCommonParamsModel?.let { onDelClick.invoke(it, true) }
        }
        // The listener hands over the model vHasScreen gives it, flagged false.
        binding.vHasScreen.setItemClickListener {
            if (data?.pid == 372) {
                YCAnalysisManager.getInstance().trackClickWithDefaults(binding.vHasScreen, "a0010037200000300000", pageId = data?.pid)
            }
            onDelClick.invoke(it, false)
        }

        binding.siftConditionSubscribe.onClick {
            // Does nothing when no subscribe callback was passed.
            onSubscribeClick?.invoke()
        }
    }

    override fun setDataToView(data: BuyCarCommonParamsModel) {
        mBuyCarCommonParamsModel = data
        // Only hides the button and never shows it again here.
        if (!showSubscribe) {
            binding.siftConditionSubscribe.visibility = View.GONE
        }
        // Mode is 1 when subscribe is hidden and 0 when shown.
        binding.vHasScreen.createUI(data, if (!showSubscribe) 1 else 0)

        if (showSubscribe) {
            binding.siftConditionSubscribe.apply {
                setTextColor(Color.parseColor("#666876"))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.buycar_used_search_con_icon_normal, 0, 0, 0)
            }

            binding.siftConditionDelAll.apply {
                setTextColor(Color.parseColor("#666876"))
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.buycar_del_icon_normal, 0, 0, 0)
            }
        }
    }

    /**
     * Returns null when vHasScreen holds no conditions.
     */
    fun getStringCondition() = binding.vHasScreen.conditions?.toString()
}
