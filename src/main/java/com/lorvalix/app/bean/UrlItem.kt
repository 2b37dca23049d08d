package com.lorvalix.app.bean

/**
 * A link entry of the app config (TaoConfigEntity.searchPageAd): the address it opens.
 */
data class UrlItem(
    val url: String? = null
)
