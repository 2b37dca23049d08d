/*
 * Forwards a view click to MyOrderDetailFragment.checkPrivacy(), unless the PatchProxy check
 * against changeQuickRedirect takes the call first. The clicked view is only passed to that check
 * and is otherwise unused.
 */
package com.lorvalix.app.ui.mine.order.detail

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MyOrderDetailCheckPrivacyClick(val myOrderDetailFragment: MyOrderDetailFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf(it), this, changeQuickRedirect, false, 8451, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }
        myOrderDetailFragment.checkPrivacy()
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
