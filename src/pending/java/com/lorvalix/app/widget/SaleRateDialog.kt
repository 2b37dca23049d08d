package com.lorvalix.app.widget

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lorvalix.app.R
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.databinding.DialogRateInfoBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import popup.DialogBuilder
import app.util3.ToastUtils
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick

/**
 * Popup asking the user to rate the sales service of a work order.
 */
class SaleRateDialog(
    context: Context,
    private val info: WorkOrderPopupInfo?,
    private val commitRatingListener: ((Float) -> Unit)? = null,
    private val closeListener: (() -> Unit)? = null,
) :
    CenterPopupInterceptView(context) {

    var dataBinding: DialogRateInfoBinding? = null

    private fun initView() {
        dataBinding?.run {
            ivImg?.apply {
                loadUrl(url = info?.saleIcon, placeholder = R.drawable.default_avatar_169)
            }
        }

        dataBinding?.tvName?.apply {
            text = info?.saleName
        }
        dataBinding?.tvStore?.apply {
            text = info?.storeName
        }

        YCAnalysisManager.getInstance().trackExposureWithDefaults(dataBinding?.tvName,
            YCAnalysisManager.getInstance().referrer.toIntOrZero(),
            cpos = "工单销售服务评价弹窗")
    }

    /**
     * Failures from dismissing or unbinding are only logged, so closing never throws. If
     * super.dismiss throws, unbind is skipped.
     */
    override fun dismiss() {
        try {
            super.dismiss()
            dataBinding?.unbind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only from onCreate on. Before that, every dataBinding access in this
        // class does nothing.
        dataBinding = DataBindingUtil.bind(contentView)
        initView()
        dataBinding?.ivClose?.setOnNoRepeatClick {
            dismiss()
            closeListener?.invoke()
            YCAnalysisManager.getInstance().trackClickWithDefaults(dataBinding?.ivClose,
                "a0010004300002700000")
        }
        dataBinding?.tvAdd?.setOnNoRepeatClick {
            // A missing binding or rating bar counts as a zero rating, so submitting stays blocked
            // until a non-zero star value is picked.
            if (dataBinding?.rb?.rating ?: 0f == 0f) {
                ToastUtils.showToast("请输入评分信息")
                return@setOnNoRepeatClick
            }
            // The popup closes before the listener runs, so the listener never sees this dialog
            // still showing. The rating is read again from the bar after dismissal.
            dismiss()
            commitRatingListener?.invoke(dataBinding?.rb?.rating ?: 0f)
            YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004300002700001")
        }
    }

    override fun showAction() {
        super.showAction()
        // Outside touches do not close the popup, so it closes only through the close icon or a
        // successful submit.
        DialogBuilder.PopupBuilder(context)
            .isDestroyOnDismiss(true)
            .isDismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rate_info
    }
}
