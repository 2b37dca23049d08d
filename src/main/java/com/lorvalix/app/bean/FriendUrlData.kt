/*
 * Pairs a URL with its type string; both default to null.
 */
package com.lorvalix.app.bean

data class FriendUrlData(
    val urlType: String? = null,
    val url: String? = null
)
