/*
 * Holds one titled entry with sort key, description and icon, all mutable and nullable.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class C1SecurityInfo(
    var sort: String? = null,
    var title: String? = null,
    var description: String? = null,
    var icon: String? = null
) : Serializable
