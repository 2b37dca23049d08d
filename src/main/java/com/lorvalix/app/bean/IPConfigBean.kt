/*
 * Read-only holder of five nullable settings, each defaulting to null; @JvmOverloads gives Java
 * callers shorter constructors.
 */
package com.lorvalix.app.bean

data class IPConfigBean @JvmOverloads constructor(
        val tcHost: String? = null,
        val wxPayHost: String? = null,
        val wxPayReferer: String? = null,
        val staticUrl: StaticUrl? = null,
        val yxlogSwitch: String? = null
)
