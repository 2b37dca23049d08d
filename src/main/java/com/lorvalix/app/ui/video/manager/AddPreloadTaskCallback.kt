/*
 * Handles the result of a preload task by clearing its local path from the cache manager, choosing
 * the removal route by status.
 */
package com.lorvalix.app.ui.video.manager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.webcache.CacheManager

class AddPreloadTaskCallback(
        private val cacheManager: CacheManager
) : Function2<Int, String?, Unit> {

    override fun invoke(status: Int, localPath: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(status, localPath), this, changeQuickRedirect, false, 9740, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Status 0 goes through removeEntry, with a null path passed as an empty string; any other
        // status removes the key directly from entries.
        if (status == 0) {
            cacheManager.removeEntry(localPath ?: "")
        } else {
            cacheManager.entries.remove(localPath)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
