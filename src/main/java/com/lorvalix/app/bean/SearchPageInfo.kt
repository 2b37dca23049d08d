/*
 * Gson fills this from a search page JSON object: one bottomArea item plus two item lists, each
 * null when absent.
 */
package com.lorvalix.app.bean

import com.google.gson.annotations.SerializedName

data class SearchPageInfo(
    @SerializedName("bottomArea") val bottomArea: SearchPageItem? = null,
    @SerializedName("serialList") val serialList: List<SearchPageItem>? = null,
    @SerializedName("recommendLableList") val recommendLableList: List<SearchPageItem>? = null,
)
