package app.view

import android.util.Log

/**
 * Debug log of the custom-view lifecycle (resume, pause, destroy).
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
