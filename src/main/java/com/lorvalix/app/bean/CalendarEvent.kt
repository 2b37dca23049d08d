package com.lorvalix.app.bean

/**
 * A calendar entry a web page asks to add ("openCalendar"): times in epoch milliseconds, with a reminder
 * reminderMinutes before the start when hasAlarm.
 */
data class CalendarEvent(
    val calendarId: Long,
    val title: String,
    val description: String,
    val location: String,
    val startTime: Long,
    val endTime: Long,
    val hasAlarm: Boolean,
    val reminderMinutes: Int
)
