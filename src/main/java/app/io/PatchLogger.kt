/*
 * Holds an on/off flag and the log entry point that patch code calls.
 */
package app.io

import com.cyderix.patch.HotfixUtils

object PatchLogger {
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(content: String) {
        HotfixUtils.debuggable
    }
}
