/*
 * Pairs a master brand's ID and name with a logo URL.
 */
package com.lorvalix.app.bean

data class MasterBrandItem(
    val masterBrandId: String?,
    val masterBrandName: String?,
    val logoUrl: String?
)
