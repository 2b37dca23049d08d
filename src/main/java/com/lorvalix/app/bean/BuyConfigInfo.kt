package com.lorvalix.app.bean

/**
 * Every field is nullable with no default, so callers must pass each, even null.
 */
data class BuyConfigInfo(
    val btnText: String?,//底部按钮文字
    val explanText: String?,//底部说明文字
    val popTitleText: String?,//弹窗标题
    val popExplanText: String?,//弹窗说明文字
    val popBtnText: String?,//弹窗按钮文字

)
