/*
 * Mutable record of three nullable strings that can be reassigned after construction.
 */
package com.lorvalix.app.bean

data class HomePriceList(
        var Text: String?,
        var LowPrice: String?,
        var HighPrice: String?
)
