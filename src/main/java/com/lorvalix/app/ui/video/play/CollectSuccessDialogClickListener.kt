/*
 * Records an analytics click for the clicked view with a fixed event code, using
 * YCAnalysisManager's default tracking.
 */
package com.lorvalix.app.ui.video.play

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.util.YCAnalysisManager

object CollectSuccessDialogClickListener : Function1<View, Unit> {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    override fun invoke(it: View) {
        // A supported patch result skips the tracking call entirely.
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 9834, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010037200001800000")
    }
}
