/*
 * Holds one label's name, id and a mutable selection flag.
 */
package com.lorvalix.app.bean

data class VideoLabel(
    val labelName: String?,
    val labelId: String?,
    var isSelect:Boolean = false
)
