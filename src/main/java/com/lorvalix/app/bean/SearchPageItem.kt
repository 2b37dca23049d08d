/*
 * Gson maps the capitalized JSON keys Url, Image, Text and Code onto these fields; missing keys
 * leave null.
 */
package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName

data class SearchPageItem(
    @SerializedName("Url") val url: String? = null,
    @SerializedName("Image") val image: String? = null,
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Code") val code: String? = null,
)
