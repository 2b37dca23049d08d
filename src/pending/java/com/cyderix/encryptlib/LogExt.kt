package com.cyderix.encryptlib

import android.util.Log

/** Logs this text under the encryption tag when [enabled] (EncryptManager.openLog) is on. */
fun String.print(enabled: Boolean) {
    if (enabled) Log.d("EncryptLib", this)
}
