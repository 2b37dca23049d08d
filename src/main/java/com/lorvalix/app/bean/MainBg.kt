package com.lorvalix.app.bean

/**
 * Every field defaults to null, so MainBg() with no arguments is valid.
 */
data class MainBg(
    var mainBgImg: String? = null,
    var mainSlugen: String? = null,
    var mainBgAdUrl: String? = null,
    // The button over the top background (buy tab): its text, title and link
    var buttonText: String? = null,
    var title: String? = null,
    var buttonUrl: String? = null
)
