package com.lorvalix.app.bean

import okhttp3.ResponseBody
import java.io.File

/** What DownloadTask needs: the response body to save, where to save it, and whom to tell. */
class DownloadDTO(
    val body: ResponseBody,
    val filepath: String,
    val filename: String,
    val callback: Callback
) {
    interface Callback {
        fun onSuccess(file: File)
        fun onFailure(e: Exception)
        fun onProgress(progress: Int)
    }
}
