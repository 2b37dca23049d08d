package com.lorvalix.app.bean

/**
 * Every field defaults to null, so MainBg() with no arguments is valid.
 */
data class MainBg(
    var mainBgImg: String? = null,
    var mainSlugen: String? = null,
    var mainBgAdUrl: String? = null
)
