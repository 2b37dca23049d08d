package com.lorvalix.app.ui.buy

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralvadex.netlib.model.CarListModel
import com.velvelix.stc.PageSetting
import com.lxj.xpopup.enums.PopupPosition
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ui.buy.view.BuyCarFilterBarView
import com.lorvalix.app.ui.mine.subcribe.LabelInfo
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.BuyCarLabelFilterDialog
import com.lorvalix.app.widget.CarPriceDialog
import popup.DialogBuilder
import util.DensityUtil

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    private var mCarPriceDialog: CarPriceDialog? = null
    private var mBuyCarLabelFilterDialog: BuyCarLabelFilterDialog? = null
    private var mBuyCarFilterBarView: BuyCarFilterBarView? = null
    private var mAppointStoreDialog: AppointStoreDialog?= null

    private var mCountLabelAnimatorSet: AnimatorSet? = null

    /**
     * 展示门店信息浮窗
     */
    private fun showAppointStoreDialog(model: CarListModel?) {
        // When a Robust patch is loaded and supports this method, the patched code runs and this
        // body is skipped. When changeQuickRedirect is null, this body runs.
        if(PatchProxy.proxy(arrayOf<Any?>(model), this, changeQuickRedirect, false, 4334, arrayOf<Class<*>?>(CarListModel::class.java), Void.TYPE).isSupported){
            return
        }
        val clickCarListModel = viewModel.mClickCarListModel
        // Nothing is shown until a car has been clicked. Car type and title come from the clicked
        // car, while the store fields come from the model argument.
        if(clickCarListModel != null){
            mAppointStoreDialog = AppointStoreDialog(requireContext(), clickCarListModel.carType,getAppointForm(clickCarListModel), AppointStoreResult(
                model?.storeName,
                model?.clueShowAddress,
                model?.clueShowMapInfo
            ), viewModel.mClickCarListModel?.ordinaryClueTitle)
                .apply {
                    setSelectItem(0,0)
                }
            DialogBuilder.PopupBuilder(context).dismissOnTouchOutside(true).hasShadowBg(false).asCustom(mAppointStoreDialog).show()
        }
    }

    /**
     * 展示标签筛选弹窗
     */
    private fun showBuyCarLabelFilterDialog(targetView: View, info: LabelInfo) {
        if(PatchProxy.proxy(arrayOf<Any?>(targetView, info), this, changeQuickRedirect, false, 4323, arrayOf<Class<*>?>(View::class.java, LabelInfo::class.java), Void.TYPE).isSupported){
            return
        }
        val context = getContext()
        if (context != null) {
            mBuyCarLabelFilterDialog?.dismiss()
            // Declared before construction so the dismiss callback can compare against the dialog
            // it belongs to.
            lateinit var labelFilterDialog: BuyCarLabelFilterDialog
            labelFilterDialog = BuyCarLabelFilterDialog(context, viewModel.getLabelFilterItems(info),{ list ->
                clearSearchKeyWord()
                viewModel.refreshCarListParamByLabelFilter(info,list)
                refreshList(true)
            },{ list ->
                viewModel.getCarCountByLabelFilter(info,list)
            },{
                // Clears state only if this dialog is still the current one. Opening a new label
                // dialog dismisses the old one first, and the old dialog's dismiss callback must
                // not clear the newer dialog's reference or its expanded label.
                if (mBuyCarLabelFilterDialog == labelFilterDialog) {
                    mBuyCarFilterBarView?.clearExpandedLabel()
                    mBuyCarLabelFilterDialog = null
                }
            })
            mBuyCarLabelFilterDialog = labelFilterDialog
            DialogBuilder.PopupBuilder(context)
                .atView(targetView)
                .popupPosition(PopupPosition.Bottom)
                .dismissOnTouchOutside(true)
                .hasBlurBg(true).asCustom(labelFilterDialog).show()
        }
    }

    /**
     * 展示车源数量变化动画
     */
    private fun showCarCountAnimation(text: String) {
        if(PatchProxy.proxy(arrayOf<Any?>(text), this, changeQuickRedirect, false, 4300, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported){
            return
        }
        // Cancelling fires the old set's cancel callback, which resets the tip height before the
        // new run reuses the view.
        mCountLabelAnimatorSet?.cancel()
        binding.buyCarSearchResultTv.text = "共为您找到 $text 辆车"
        val maxHeight = DensityUtil.dp2px(30)

        binding.buyCarSearchResultTv.visibility = View.VISIBLE

        val openAnimator = ValueAnimator.ofInt(0,maxHeight).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                // The layout params are reassigned rather than only mutated, so the view is laid
                // out again at every frame.
                binding.buyCarSearchResultTv.layoutParams = (binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = animatedValue
                }
            }
        }

        val closeAnimator = ValueAnimator.ofInt(maxHeight, 0).apply {
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                binding.buyCarSearchResultTv.layoutParams = (binding.buyCarSearchResultTv.layoutParams as ConstraintLayout.LayoutParams).apply {
                    height = animatedValue
                }
            }
            startDelay = 800
        }

        mCountLabelAnimatorSet = AnimatorSet().apply {
            setTarget(binding.buyCarSearchResultTv)
        }

        mCountLabelAnimatorSet?.playSequentially(openAnimator,closeAnimator)

        // Set-level duration applies to each child. Open takes 300ms, the tip holds for 800ms, and
        // close takes 300ms, about 1.4s in total.
        mCountLabelAnimatorSet?.duration = 300

        mCountLabelAnimatorSet?.start()

        // Registered after start(), so only the end and cancel callbacks are relied on here.
        mCountLabelAnimatorSet?.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                resetTipHeight()
            }

            override fun onAnimationCancel(animator: Animator) {
                resetTipHeight()
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

        })

    }


    /**
     * 展示车价筛选弹窗
     */
    private fun showCarPriceDialog() {
        if(PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4325, arrayOf<Class<*>?>(), Void.TYPE).isSupported){
            return
        }
        val context = getContext()
        if (context != null) {
            // Closes the label popup so the two filter popups never overlap.
            dismissBuyCarLabelFilterDialog()
            // Built once and reused, so the callbacks keep the context from the first showing.
            if (mCarPriceDialog == null) {
                mCarPriceDialog = CarPriceDialog(
                    context,
                    {
                        clearSearchKeyWord()
                        viewModel.refreshCarListParamByCarPrice(it)
                        refreshList(true)
                    },
                    { model, position, way ->
                        viewModel.getCarCountByCarPrice(model)
                        // Each way value from 1 to 4 has its own tracking id. Any other value is
                        // not tracked.
                        when(way) {
                        1->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100004", position
                            )
                        }
                        2->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100005", position
                            )
                        }
                        3->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100006", position
                            )
                        }
                        4->{
                            YCAnalysisManager.getInstance().trackClickWithDefaults(
                                binding.buyCarPriceTv, "a0010037200000100007", position
                            )
                        }
                    }
                },
            {
                if(viewModel.mCarPriceModel != null && !viewModel.mCarPriceModel!!.isEmpty()){
                    refreshTabView(binding.buyCarPriceTv,true,"",true)
                }else{
                    refreshTabView(binding.buyCarPriceTv,false)
                }
            })
        }

        // Re-applied on every showing so the dialog reflects the current price filter.
        mCarPriceDialog?.setCarPriceModel(viewModel.mCarPriceModel)

        // Highlights the tab while the dialog is open. On dismiss, the highlight stays only if a
        // price filter is set.
        refreshTabView(binding.buyCarPriceTv,true)

        DialogBuilder.PopupBuilder(context).atView(binding.buyCarSortTv).dismissOnTouchOutside(true)
            .hasBlurBg(true).maxHeight(
            getDialogHeight()
        ).asCustom(mCarPriceDialog).show()
        }
    }

}
