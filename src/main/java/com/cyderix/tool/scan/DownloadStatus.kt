/*
 * Defines an integer annotation that limits annotated values to three download states, numbered 0
 * to 2.
 */
package com.cyderix.tool.scan

import androidx.annotation.IntDef

@IntDef(DownloadStatus.PREPARE,DownloadStatus.DOWNLOADING,DownloadStatus.COMPLETE)
@Retention(AnnotationRetention.RUNTIME)
annotation class DownloadStatus {
    companion object{
        const val PREPARE = 0
        const val DOWNLOADING = 1
        const val COMPLETE = 2
    }
}
