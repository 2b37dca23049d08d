package com.lorvalix.app.bean

/**
 * A serial shown on a video's car card: name, picture, lowest price and the number of its cars
 * on sale (null read as none).
 */
data class SerialInfo(
    var serialId: String?,
    var serialName: String?,
    var serialImage: String?,
    var minPrice: String?,
    var carCount: Int?
)
