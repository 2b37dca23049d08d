/*
 * Immutable record of six nullable strings, any of which may be absent.
 */
package com.lorvalix.app.bean

data class HomePriceCut(
        val serialId: String?,
        val coverUrl: String?,
        val text: String?,
        val ucarId: String?,
        val serialName: String?,
        val url: String?
)
