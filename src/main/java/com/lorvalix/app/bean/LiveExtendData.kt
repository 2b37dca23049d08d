/*
 * Pairs an optional store id with a live call id, both defaulting to null.
 */
package com.lorvalix.app.bean

data class LiveExtendData(
        val belongToStoreId: String? = null,
        val liveCallId: String? = null
)
