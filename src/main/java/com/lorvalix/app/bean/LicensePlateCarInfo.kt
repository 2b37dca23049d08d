/*
 * Holds a car series, its brand, registration date and model list as mutable, nullable fields,
 * each defaulting to null.
 */
package com.lorvalix.app.bean

/**
 * 车牌查车
 *
 */
data class LicensePlateCarInfo(

    var carSerialId: String? = null,
    var carSerialName: String? = null,
    var masterBrandId: String? = null,
    var masterBrandName: String? = null,
    var registrationDate: String? = null,
    var carInfoList: List<CarInfo>? = null,
    var carSerialCoverUrl: String? = null,
    var plateMapId: String? = null
) {

    /**
     * One element of carInfoList, with id, name and year.
     */
    data class CarInfo(
        var carId: String? = null,
        var carName: String? = null,
        var carYear: String? = null
    )
}
