package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Body of getAiContentBrowseCars: the cars the user looked at (ucarId, time viewed).
 */
data class AiContentBrowseRequest(
    val browseList: List<SerialBorowseRequestItem>? = null
) : Serializable
