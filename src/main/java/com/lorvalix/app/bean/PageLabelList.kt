package com.lorvalix.app.bean

/**
 * One entry of the home option grid (HomeInfo.PageLabelList): icon, name, corner badge image and
 * the link it opens.
 */
data class PageLabelList(
    var image: String?,
    var text: String?,
    var corner: String?,
    var url: String?
)
