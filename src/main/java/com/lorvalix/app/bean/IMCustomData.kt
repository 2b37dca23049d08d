package com.lorvalix.app.bean

/**
 * 点击在线客服传到云信的数据
 */
data class IMCustomData(
    val userId:String?,
    val unifiedNumber:String?, //统一云信ID
)
