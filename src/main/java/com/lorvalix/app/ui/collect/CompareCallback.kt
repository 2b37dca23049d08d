/*
 * Reacts to the result of removing one car row of FragmentCollectNew from the compare list. On
 * success it shows a toast, clears the row's hasAddPk flag, redraws that row and passes the new
 * count to the fragment. On failure it only shows a toast that includes the count.
 */
package com.lorvalix.app.ui.collect

import com.ralvadex.netlib.model.CarListModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.ui.compare.CompareCarManager
import app.util3.ToastUtils

class CompareCallback(
    private val model: CarListModel,
    private val fragment: FragmentCollectNew,
    private val position: Int
) : CompareCarManager.Callback {

    override fun succeed(count: Int) {
        // When a Robust patch handles the call, isSupported is true and the normal body is
        // skipped.
        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 6181, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        ToastUtils.showToast("\u53d6\u6d88PK")
        model.hasAddPk = false
        // If mCarAdapter is null, the row is not redrawn, but the count below is still refreshed.
        fragment.mCarAdapter?.notifyItemChanged(position)
        fragment.refreshCompareCount(count)
    }

    override fun failed(count: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(count), this, changeQuickRedirect, false, 6182, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        ToastUtils.showToast("\u5220\u9664\u5bf9\u6bd4\u5217\u8868\u5931\u8d25\u3002\u5217\u8868\u4e2d\u6709" + count + "\u8f86\u8f66!")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
