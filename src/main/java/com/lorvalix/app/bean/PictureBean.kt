/*
 * Holds a picture url with mutable video and VR flags; its itemType, taken from the constants
 * below, lets a multi-item list adapter choose the row layout.
 */
package com.lorvalix.app.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PictureBean(
        val url:String?,
        var hasVideo:Boolean = false,
        var hasVr:Boolean = false,
        override val itemType:Int):MultiItemEntity {
        companion object {
                const val  PICTURE_TYPE = 0
                const val MORE_TYPE = 1
        }
}
