/*
 * Holds a longitude, latitude and city ID, each a nullable string.
 */
package com.lorvalix.app.bean

data class LonLatConfig(
    var longitude: String?,
    var latitude: String?,
    var cityID: String?
)
