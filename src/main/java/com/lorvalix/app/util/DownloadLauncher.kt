/*
 * Runs a DownloadTask for one DownloadDTO on the IO dispatcher within the caller's scope and
 * returns its Deferred for awaiting.
 */
package com.lorvalix.app.util

import com.lorvalix.app.bean.DownloadDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class DownloadLauncher(private val dto: DownloadDTO) {
    fun start(scope: CoroutineScope): Deferred<Unit> {
        return scope.async(Dispatchers.IO) {
            DownloadTask(dto).run()
        }
    }
}
