package com.lorvalix.app.bean

/**
 * Mutable data class: changing a field changes equals and hashCode, so don't mutate instances held
 * in hash sets.
 */
data class HomeBrandList(
    var Text: String?,
    var Image: String?,
    var Url: String?,
    var Code: String?
)
