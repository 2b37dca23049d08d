package com.lorvalix.app.bean

/**
 * 云信消息接收实体
 */
data class IMMessageEntity(
    val name:String?, //云信昵称
    val message:String?, //消息内容
    val isNotice:Boolean = false, //是否为会话即将结束消息
)
