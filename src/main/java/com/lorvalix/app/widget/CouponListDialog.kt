/*
 * Shows a centered popup that lists the coupons of one CouponListEntity. onCreate binds the
 * inflated content view, fills a DialogCouponAdapter with the coupon list, passes a row limit of
 * three when there are more coupons than that, loads an optional header image and wires a
 * debounced close button. showAction hands this popup to a DialogBuilder to display it, and
 * onDestroy releases the binding.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.ClickDebounce
import app.ext.loadUrl
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.CouponListEntity
import com.lorvalix.app.databinding.DialogCouponListLayoutBinding
import com.lorvalix.app.ui.mine.coupon.CouponListFragment
import com.lorvalix.app.ui.mine.coupon.adapter.DialogCouponAdapter
import com.lorvalix.app.view.CenterPopupInterceptView
import popup.DialogBuilder

class CouponListDialog(context: Context, val coupon: CouponListEntity) :
    CenterPopupInterceptView(context) {

    /**
     * Null until onCreate binds contentView, and every use is null-safe, so calls made before then
     * do nothing.
     */
    var dataBinding: DialogCouponListLayoutBinding? = null

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(contentView)
        dataBinding?.couponRecycler?.layoutManager = LinearLayoutManager(context)
        val adapter = DialogCouponAdapter()
        dataBinding?.couponRecycler?.adapter = adapter
        adapter.setList(coupon.coupons)
        // A null list counts as 0, so setMaxCount is skipped; five coupons call setMaxCount(3),
        // while exactly three do not.
        if ((coupon.coupons?.size ?: 0) > 3) {
            dataBinding?.couponRecycler?.setMaxCount(3)
        }
        // The header image is loaded only when pic is non-null and non-empty; otherwise the view
        // keeps what the layout gives it.
        if (!coupon.pic.isNullOrEmpty()) {
            dataBinding?.dialogCouponTitleBg?.let { it.loadUrl(coupon.pic) }
        }
        dataBinding?.dialogCouponClose?.let {
            ClickDebounce.handleClick(it) {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bind in onCreate.
        dataBinding?.unbind()
    }

    override fun showAction() {
        super.showAction()
        // View mode is turned on and this popup is bound before show is called.
        DialogBuilder.PopupBuilder(context).setViewMode(true).bind(this).show()
    }

    private fun goCouponListActivity() {
        context.startActivity(Intent(context, ContainerActivity::class.java).apply {
            putExtra("fragment", CouponListFragment::class.java.name)
        })
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_list_layout
    }
}
