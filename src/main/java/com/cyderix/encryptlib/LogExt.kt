package com.cyderix.encryptlib

import android.util.Log

/**
 * Writes this text to the log when openLog is on (EncryptManager.openLog).
 */
internal fun String.print(openLog: Boolean) {
    if (openLog) {
        Log.d("EncryptManager", this)
    }
}
