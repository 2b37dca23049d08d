/*
 * One brand entry read by Gson, which maps the capitalized JSON keys Text, Image, Url and Code.
 */
package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName

data class HomeBrandList(
    @SerializedName("Text") var text: String?,
    @SerializedName("Image") var image: String?,
    @SerializedName("Url") var url: String?,
    @SerializedName("Code") var code: String?
)
