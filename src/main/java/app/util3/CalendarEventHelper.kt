package app.util3

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import com.lorvalix.app.bean.CalendarEvent
import java.util.TimeZone

/**
 * Adds a web page's event to the system calendar (CalendarContract) and opens the calendar app.
 */
object CalendarEventHelper {

    /** Whether some app can show the calendar. */
    @JvmStatic
    fun hasCalendarApp(activity: Activity): Boolean {
        return buildViewIntent().resolveActivity(activity.packageManager) != null
    }

    @JvmStatic
    fun showNoCalendarDialog(activity: Activity) {
        Toast.makeText(activity, "未找到日历应用", Toast.LENGTH_SHORT).show()
    }

    /** Inserts the event (and its reminder when it has an alarm); the new event's id, or -1. */
    @JvmStatic
    fun insertEvent(resolver: ContentResolver, event: CalendarEvent): Long {
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            put(CalendarContract.Events.EVENT_LOCATION, event.location)
            put(CalendarContract.Events.DTSTART, event.startTime)
            put(CalendarContract.Events.DTEND, event.endTime)
            put(CalendarContract.Events.HAS_ALARM, if (event.hasAlarm) 1 else 0)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val uri = try {
            resolver.insert(CalendarContract.Events.CONTENT_URI, values)
        } catch (e: Exception) {
            null
        } ?: return -1
        val eventId = uri.lastPathSegment?.toLongOrNull() ?: return -1
        if (event.hasAlarm) {
            val reminder = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, event.reminderMinutes)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            try {
                resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            } catch (e: Exception) {
                // The event stays without its reminder.
            }
        }
        return eventId
    }

    /** Opens the calendar app at today. */
    @JvmStatic
    fun buildViewIntent(): Intent {
        val uri = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
            .appendPath(System.currentTimeMillis().toString()).build()
        return Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
