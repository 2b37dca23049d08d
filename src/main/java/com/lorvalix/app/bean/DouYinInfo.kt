package com.lorvalix.app.bean

/**
 * A store's Douyin account: livingStatus "1" while it is live, dyScheme opens the Douyin app,
 * account is copied when the app can't be opened.
 */
data class DouYinInfo(
    var livingStatus: String?,
    var dyScheme: String?,
    var account: String?
)
