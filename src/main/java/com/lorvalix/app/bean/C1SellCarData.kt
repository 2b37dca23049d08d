/*
 * Bundles two integer counts, zero by default, with an optional C1SellSerialInfo list.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class C1SellCarData(
    var c1UserCount: Int = 0,
    var c1SellCount: Int = 0,
    var sellSerialList: List<C1SellSerialInfo>? = null
) : Serializable
