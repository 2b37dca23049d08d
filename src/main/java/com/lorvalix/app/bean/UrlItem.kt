package com.lorvalix.app.bean

/**
 * A link entry of the app config (TaoConfigEntity.searchPageAd): its picture address and the
 * address a tap opens.
 */
data class UrlItem(
    val url: String? = null,
    val skipUrl: String? = null
)
