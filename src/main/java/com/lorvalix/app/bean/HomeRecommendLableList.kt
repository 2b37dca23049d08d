/*
 * Holds one label entry that Gson fills from JSON objects with capitalized keys such as Text and
 * Url.
 */
package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName

/**
 * Only text and url lack defaults, so Kotlin callers must pass them, though either may be null.
 */
data class HomeRecommendLableList (
    @SerializedName("Text") var text:String?,
    @SerializedName("Url") var url:String?,
    @SerializedName("Target") var target:String?=null,
    @SerializedName("Corner") var corner:String?=null,
    @SerializedName("Code") var code:String?=null,
    @SerializedName("Image") var image:String?=null
)
