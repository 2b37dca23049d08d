package com.lorvalix.app.bean

import java.io.Serializable

/**
 * The user's own car on the home valuation card (ActivityTab.myCarInfo): its serial and picture,
 * and the recently sold cars of that serial that the card rotates through.
 */
data class CarInfo(
    var serialId: String?,
    var serialName: String?,
    var serialImage: String?,
    var sellCarInfo: List<SoldCar>?
) : Serializable {

    /** One sold car: "serialName carYear 卖出 dealPrice". */
    data class SoldCar(
        var serialName: String?,
        var carYear: String?,
        var dealPrice: String?
    ) : Serializable
}
