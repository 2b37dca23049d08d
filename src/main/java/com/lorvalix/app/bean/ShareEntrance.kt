/*
 * Mutable holder of optional share strings, all null by default.
 */
package com.lorvalix.app.bean

data class ShareEntrance(
    var skipUrl: String? = null,
    var picUrl: String? = null,
    var price: String? = null,
    var longPicUrl : String? =null,
    var typeShare : String? = null,
) {
}
