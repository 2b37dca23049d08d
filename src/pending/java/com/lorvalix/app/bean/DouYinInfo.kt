package com.lorvalix.app.bean

import java.io.Serializable

/**
 * A store's Douyin channel: the account, the link that opens it in the Douyin app, and whether it
 * is live now (livingStatus "1").
 */
data class DouYinInfo(
    val account: String? = null,
    val dyScheme: String? = null,
    val livingStatus: String? = null
) : Serializable
