package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of checkBooked: resultCode "0" means the car can be booked for a viewing, else
 * resultMsg says why not.
 */
data class ViewCarCheck(
    val resultCode: String? = null,
    val resultMsg: String? = null,
    val bookedDateInfoList: List<BookedDateInfo>? = null
) : Serializable
