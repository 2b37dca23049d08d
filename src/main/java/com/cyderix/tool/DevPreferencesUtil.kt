/*
 * Lazily created singleton wrapping a SharedPreferences that callers must assign to preferences
 * first. Until then, writes do nothing and reads return an empty string.
 */
package com.cyderix.tool

import android.content.SharedPreferences

class DevPreferencesUtil {

    companion object {
        val instance: DevPreferencesUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DevPreferencesUtil()
        }
    }

        var preferences: SharedPreferences? = null
        fun putString(key: String, value: String?) {
                preferences?.edit()?.let { editor ->
                    editor.putString(key, value)
                    // commit writes synchronously on the calling thread and blocks until the value
                    // is stored.
                    editor.commit()
                }
        }

        /**
         * When preferences is unset, the elvis returns "" even if a different defaultStr was
         * passed.
         */
        fun getString(key: String, defaultStr: String = "") = preferences?.getString(key, defaultStr) ?: ""


}
