/*
 * Bundles a nullable list of region strings with a nullable pageFrom value.
 */
package com.lorvalix.app.bean

data class SelectCityBridge(
    val region: List<String>? = null,
    val pageFrom: String? = null,
)
