package com.lorvalix.app.bean

/**
 * One brand/serial search suggestion: wordType "1" is a brand (wordId its id), any other type a
 * serial of masterBrand. carCount is the number of cars on sale, null read as zero.
 */
data class SerialSuggestItem(
    var wordId: String?,
    var wordText: String?,
    var wordType: String?,
    var picUrl: String?,
    var carCount: Int?,
    var masterBrand: MasterBrandItem?
)
