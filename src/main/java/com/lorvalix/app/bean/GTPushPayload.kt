package com.lorvalix.app.bean

import java.io.Serializable

/**
 * 个推消息实体
 */
data class GTPushPayload(
    val protocol: String? = null,
    val title: String? = null,
    val body: String? = null,
    val floatingWindow: Int? = null
) : Serializable
