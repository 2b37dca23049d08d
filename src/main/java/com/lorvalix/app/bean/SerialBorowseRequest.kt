package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Body of getSerialByBrowseCars: the browsing history that PrefsStore.getLookCarHistoryList keeps.
 */
data class SerialBorowseRequest(
    val browseList: List<SerialBorowseRequestItem>?
) : Serializable
