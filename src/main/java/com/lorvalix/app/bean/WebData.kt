package com.lorvalix.app.bean

import java.io.Serializable

/**
 * What a web page hands the payment page when it reaches a cashier URL: the request headers the page
 * loaded with (its Referer), the cashier URL, the order and the delivery address.
 */
data class WebData(
    val header: Map<String, String>?,
    val url: String?,
    val orderId: String?,
    val addressInfo: AddressInfo?
) : Serializable
