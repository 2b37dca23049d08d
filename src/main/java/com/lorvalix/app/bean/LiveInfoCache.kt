/*
 * Holds a live session's car id, message strings and link status as mutable Serializable fields,
 * so the cache can go through Java serialization.
 */
package com.lorvalix.app.bean

import com.lorvalix.app.ui.livekit.LinkStatus
import java.io.Serializable

data class LiveInfoCache(
    var liveUcarId: String? = null,
    var messageList: MutableList<String> = mutableListOf(),
    var linkStatus: LinkStatus? = null
) : Serializable {
}
