package com.lorvalix.app.bean

import java.io.Serializable

/**
 * One day the store-visit dialogs offer: its label ("今天" or the weekday), the weekday, the date
 * (yyyy-MM-dd), the day's time slots and the day's state (1 marks the chosen day).
 */
data class AppointDate(
    val dateTxt: String,
    val weekDay: String,
    val date: String,
    val times: List<AppointTime>,
    var status: Int = 0
) : Serializable
