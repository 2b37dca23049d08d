/*
 * Holds nullable picture and description strings for two variants, the second prefixed c2.
 */
package com.lorvalix.app.bean

data class DisplaceModel(
    val activityPic: String?,
    val clueDesc: String?,
    val clueButtonPic: String?,
    val cancelButtonPic: String?,
    val c2ActivityPic: String?,
    val c2ClueDesc: String?,
    val c2ClueButtonPic: String?,
    val c2CancelButtonPic: String?,
)
