/*
 * Pairs a section code and name with a mutable, nullable selection flag; Serializable.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class TimeItem(
    val sectionCode: String?,
    val sectionName: String?,
    var isSelect: Boolean? = false
) : Serializable
