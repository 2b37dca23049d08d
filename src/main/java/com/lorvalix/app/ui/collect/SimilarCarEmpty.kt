/*
 * Handles the case of no similar cars for one row: it resets similarCarStatus to 0, redraws the
 * row at the captured position and shows a fixed toast. The String it receives is not used.
 */
package com.lorvalix.app.ui.collect

import com.ralvadex.netlib.model.CarListModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.util3.ToastUtils

class SimilarCarEmpty(
    private val model: CarListModel,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        if (PatchProxy.proxy(arrayOf<Any>(it), this, changeQuickRedirect, false, 6179, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        model.similarCarStatus = 0
        // The status is changed first, so the rebound row sees 0.
        adapter.notifyItemChanged(position)
        ToastUtils.showToast("\u6682\u65e0\u76f8\u4f3c\u8f66\u6e90")
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
