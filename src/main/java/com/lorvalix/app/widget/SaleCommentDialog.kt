package com.lorvalix.app.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ext.hide
import app.ext.loadUrl
import app.ext.setDebouncedClick
import app.ext.show
import util.DensityUtil
import com.ralvadex.netlib.netModel.SalesmanModel
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.SaleCommentEntity
import com.lorvalix.app.databinding.DialogSaleLayoutBinding

/**
 * Bottom popup that shows one salesman's profile, praise list and contact buttons; the contact
 * actions are handed back to the caller through the two callbacks.
 */
class SaleCommentDialog(
    context: Context,
    val hasWorkOrder: Int,
    val hasServeSalesman: Boolean,
    val sale: SalesmanModel.SalesmanItem,
    val saleCommentEntity: SaleCommentEntity,
    val canShowBtn:Boolean,
    val showAppointClick: (View, SalesmanModel.SalesmanItem) -> Unit,
    val callClick: (View, String) -> Unit
) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout, so every view access goes through safe calls.
     */
    var dataBinding: DialogSaleLayoutBinding? = null

    override fun onCreate() {
        super.onCreate()
        // Assumes the layout inflated from getImplLayoutId is the first child of the popup
        // container.
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        if (!sale.saleIcon.isNullOrEmpty()) {
            dataBinding?.dialogSaleHead?.loadUrl(sale.saleIcon, DensityUtil.dp2px(2))
        }
        dataBinding?.dialogSaleName?.text = sale.saleName
        if (!sale.saleLevel.isNullOrEmpty()) {
            dataBinding?.dialogSalePosition?.text = sale.saleLevel
            dataBinding?.dialogSalePosition?.show()
        }
        // The service icon needs isServe to be exactly "1" and hasWorkOrder to equal 1; isServe
        // "1" with hasWorkOrder 0 hides it.
        val isServeIcon = sale.isServe == "1" && hasWorkOrder == 1
        // True when some serving salesman exists but this one does not show the service icon; it
        // is used only to hide the contact buttons.
        val multiServeIcon = hasServeSalesman && !isServeIcon

        if (isServeIcon) {
            dataBinding?.ivSalesmanService?.show()
        }else {
            dataBinding?.ivSalesmanService?.hide()
        }


        // praiseCount is a string, so null, empty and "0" all hide both the count and its icon;
        // "12" shows the count with a suffix.
        if (!sale.praiseCount.isNullOrEmpty() && sale.praiseCount != "0") {
            dataBinding?.dialogSaleService?.show()
            dataBinding?.ivZan?.show()
            dataBinding?.dialogSaleService?.text = String.format(sale.praiseCount +"人好评")
        } else {
            dataBinding?.dialogSaleService?.hide()
            dataBinding?.ivZan?.hide()
        }
        // A missing praiseList or list falls back to an empty list, which shows the empty view
        // instead of the recycler.
        val list = saleCommentEntity.praiseList?.list ?: emptyList()
        if (list.isNullOrEmpty()) {
            dataBinding?.dialogSaleRecycler?.hide()
            dataBinding?.dialogSaleEmpty?.show()
        } else {
            dataBinding?.dialogSaleRecycler?.show()
            dataBinding?.dialogSaleEmpty?.hide()
            dataBinding?.dialogSaleRecycler?.isNestedScrollingEnabled = false
            val saleCommentAdapter = SaleCommentAdapter()
            dataBinding?.dialogSaleRecycler?.adapter = saleCommentAdapter
            saleCommentAdapter.setList(list)
        }
        // Contact buttons show only when canShowBtn is true and multiServeIcon is false; with
        // hasServeSalesman true and this salesman not serving, they stay hidden.
        if(canShowBtn){
            if (!multiServeIcon) {
                dataBinding?.llWechat?.show()
                dataBinding?.llPhone?.show()
            } else {
                dataBinding?.llWechat?.hide()
                dataBinding?.llPhone?.hide()
            }


        }else{
            dataBinding?.llWechat?.hide()
            dataBinding?.llPhone?.hide()
        }

        // The tip appears only for a positive defaultPraiseCount, and that count is embedded in
        // its text.
        if (saleCommentEntity.defaultPraiseCount > 0) {
            dataBinding?.llBottomTip?.show()
            dataBinding?.dialogSaleBottomTip?.text = "隐藏${saleCommentEntity.defaultPraiseCount}条默认好评"
        } else {
            dataBinding?.llBottomTip?.hide()
        }
        // Listeners are attached even when the buttons are hidden; the callbacks get the clicked
        // view plus the salesman or its saleId.
        dataBinding?.llWechat?.setDebouncedClick {
            showAppointClick(it, sale)
        }
        dataBinding?.llPhone?.setDebouncedClick {
            callClick(it, sale.saleId)
        }

        dataBinding?.dialogClose?.setDebouncedClick {
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_sale_layout



}
