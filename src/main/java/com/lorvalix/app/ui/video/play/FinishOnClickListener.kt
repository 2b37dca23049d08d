/*
 * Finishes the Activity held as its context on every click, ignoring the clicked view, unless a
 * patch intercepts.
 */
package com.lorvalix.app.ui.video.play

import android.app.Activity
import android.content.Context
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * The given context must be an Activity, since invoke casts it without a check.
 */
class FinishOnClickListener(private val context: Context) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(it), this, changeQuickRedirect, false, 9943, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) return
        (context as Activity).finish()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
