package com.lorvalix.app.ui.sell.result

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.databinding.DialogSellCarC1LayoutBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import com.lorvalix.base_cyderix.BaseApplication
import app.util4.CipherUtils
import util.DensityUtil
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.ext.bindClick
import app.ext.loadUrl

class SellCarSuccessDialog(
    context: Context,
    val cid: String?,
    val pFromId: String?,
    val cancelClick: ((View) -> Unit)? = null,
    val confirmClick: ((Map<String, Any?>) -> Unit)? = null,
    val type: Int = 0
) : CenterPopupInterceptView(context) {

    private var mCachePhone: String = ""
    var databinding: DialogSellCarC1LayoutBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_sell_car_c1_layout

    override fun onCreate() {
        super.onCreate()
        databinding = DataBindingUtil.bind(contentView)
        val activityInfo = CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.displace
        // Type 1 uses the c2 image set and raises tvPhone by 45dp; any other value uses the
        // default set.
        if (type == 1) {
            databinding?.ivOk?.loadUrl(activityInfo?.c2ClueButtonPic, radius = 0)
            databinding?.ivCancel?.loadUrl(activityInfo?.c2CancelButtonPic, radius = 0)
            databinding?.ivBg?.loadUrl(activityInfo?.c2ActivityPic, radius = 0)
            databinding?.tvPhone?.let { tvPhone ->
                val params = tvPhone.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = DensityUtil.dp2px(45)
                // The layout params are reassigned so the new margin triggers a layout pass.
                tvPhone.layoutParams = params
            }
        } else {
            databinding?.ivOk?.loadUrl(activityInfo?.clueButtonPic, radius = 0)
            databinding?.ivCancel?.loadUrl(activityInfo?.cancelButtonPic, radius = 0)
            databinding?.ivBg?.loadUrl(activityInfo?.activityPic, radius = 0)
        }
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        // The phone is shown masked only when longer than 10 characters; otherwise tvPhone keeps
        // its layout text, but buildParam still sends whatever value was stored.
        if (!TextUtils.isEmpty(mCachePhone) && mCachePhone.length > 10) {
            databinding?.tvPhone?.text = mCachePhone.maskPhone()
        }
        val privacyText = (if (type == 1) activityInfo?.c2ClueDesc else activityInfo?.clueDesc) ?: ""
        databinding?.tvPrivacy?.text = privacyText
        initClick()
        // exposure of the confirm button is reported one second after the dialog is created
        databinding?.ivOk?.postDelayed(
            {
                YCAnalysisManager.getInstanceLazy().trackExposureWithDefaults(databinding?.ivOk,
                    if (type == 0) 190 else 9001,
                    pFromId,
                    if (type == 0) "置换留咨弹窗" else "C2转C1置换留资弹窗")
            }, 1000
        )
    }

    override fun showAction() {
        DialogBuilder.PopupBuilder(context)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }

    private fun initClick() {
        databinding?.ivClose?.bindClick {
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(it,
                if (type == 0) "a0010019000000200000" else "a0010900100000200000",
                pageId = if (type == 0) 190 else 9001,
                pfromId = pFromId
            )
            dismiss()
        }
        databinding?.ivOk?.bindClick {
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(it,
                if (type == 0) "a0010019000000200002" else "a0010900100000200002",
                pageId = if (type == 0) 190 else 9001,
                pfromId = pFromId
            )

            // Confirm does not dismiss the dialog; closing is left to the callback. Only type 0
            // gets the lead parameters, every other type receives an empty map.
            confirmClick?.invoke(if (type == 0) buildParam() else LinkedHashMap())
        }

        databinding?.ivCancel?.bindClick {
            YCAnalysisManager.getInstanceLazy().trackClickWithDefaults(it,
                if (type == 0) "a0010019000000200001" else "a0010900100000200001",
                pageId = if (type == 0) 190 else 9001,
                pfromId = pFromId
            )
            dismiss()
        }
    }

    override fun dismiss() {
        // Unbinding follows super.dismiss(), and any exception from either is printed rather than
        // thrown.
        try {
            super.dismiss()
            databinding?.unbind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildParam(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // The cached phone is encrypted as is, so an unset preference is still sent as a mobile
        // entry.
        map["mobile"] = CipherUtils.encryptBase64(mCachePhone)
        // Fixed to the type 0 confirm event ID, since buildParam is only called for type 0.
        map["eventId"] = "a0010019000000200002"
        map["leadsSourceId"] = 1452
        map["category"] = 1012
        map["cid"] = cid
        // promotionId and saleId are left out of the map entirely when null or empty.
        if (!TextUtils.isEmpty(BaseApplication.promotionId)) {
            map["promotionId"] = BaseApplication.promotionId
        }
        if (!TextUtils.isEmpty(BaseApplication.saleId)) {
            map["saleId"] = BaseApplication.saleId
        }
        return map
    }
}
