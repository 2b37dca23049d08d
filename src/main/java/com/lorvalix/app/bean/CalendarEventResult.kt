package com.lorvalix.app.bean

/** What the page's "openCalendar" callback is told: whether the event was added. */
data class CalendarEventResult(
    val success: Boolean
)
