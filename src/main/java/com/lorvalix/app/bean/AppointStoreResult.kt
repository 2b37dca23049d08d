/*
 * Carries the store details and timing for one appointment, and is Serializable so it can be
 * passed as a whole.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import java.io.Serializable

/**
 * The three store fields have no defaults and must be passed, though each may be null.
 */
data class AppointStoreResult(
        var storeName: String?, var storeAddress: String?, var storeMapInfo: String?,
        val appointmentTime: String? = null,
        val reservationStatusText: String? = null,
        val appointmentTimeV2: String? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
