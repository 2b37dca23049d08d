/*
 * Carries a timestamp, a nullable pidNum that can be reassigned and a fixed request code as one
 * value.
 */
package com.lorvalix.app.bean

data class MessageBean(
    val time: Long,
    var pidNum: String?,
    val requestCode: Int
)
