/*
 * Serializable group pairing a main title with a nullable list of C1ServiceInfo entries, both
 * defaulting to null.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class C1FreeService(
    var mainTitle: String? = null,
    var serviceList: List<C1ServiceInfo>? = null
) : Serializable
