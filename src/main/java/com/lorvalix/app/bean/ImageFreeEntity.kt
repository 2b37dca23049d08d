/*
 * Mutable holder pairing an image URL with an editable list of ButtonListItem.
 */
package com.lorvalix.app.bean

data class ImageFreeEntity(
    var imageUrl: String? = null,
    var buttonList: MutableList<ButtonListItem>? = null
)
