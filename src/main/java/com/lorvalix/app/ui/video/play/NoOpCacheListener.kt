/*
 * Implements the video cache CacheListener but ignores every cache progress report, including the
 * file, URL and percentage.
 */
package com.lorvalix.app.ui.video.play

import com.danikula.videocache.CacheListener
import java.io.File

/** 空操作缓存监听器 */
class NoOpCacheListener : CacheListener {
    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {
        // 空操作
    }
}
