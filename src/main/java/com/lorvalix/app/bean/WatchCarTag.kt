package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of watchcarbooked/getWatchCarTag: "1" online, "2" appointment, "3" living, else none.
 */
data class WatchCarTag(
    val watchCarStatus: String? = null
) : Serializable
