/*
 * Pairs an id with a switch value; both are strings defaulting to null.
 */
package com.lorvalix.app.bean

data class SubscribeMessageSwitch(
    val id:String? = null,
    val subscribeMessageSwitch:String? = null,
)
