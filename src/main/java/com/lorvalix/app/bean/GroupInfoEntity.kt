package com.lorvalix.app.bean

/**
 * 直播信息
 */
data class GroupInfoEntity(

    /**
     * im请求groupid
     */
    val groupId: String?,

    /**
     * 直播状态
     */
    val liveStatus: Int,

    /**
     * 直播类型
     */
    val liveType: Int,

    /**
     * 直播流地址
     */
    val pullUrl: String?
)
