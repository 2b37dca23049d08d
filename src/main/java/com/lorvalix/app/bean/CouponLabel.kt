package com.lorvalix.app.bean

/**
 * One description row of a coupon card (领取时间, 使用门槛, 使用说明). descType 2 is the usage
 * text, which can be expanded: expandStatus 1 expanded, 0 folded, -1 fits on one line.
 */
data class CouponLabel(
    val title: String,
    val desc: String?,
    var expandStatus: Int = 0,
    val descType: Int = 0
) {
    // the one-line check has run for this row
    var isSetExpand: Boolean = false
}
