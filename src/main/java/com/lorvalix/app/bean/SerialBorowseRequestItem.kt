package com.lorvalix.app.bean

import java.io.Serializable

/**
 * One viewed car: its ucarId and the time it was viewed (ms), as stored "id##time".
 */
data class SerialBorowseRequestItem(
    val ucarId: String?,
    val browseTime: String?
) : Serializable
