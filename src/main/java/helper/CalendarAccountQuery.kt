/*
 * Reads each calendar's row id and account name through the given ContentResolver. The list comes
 * back empty, not failing, when the provider gives no cursor or calendar access is denied.
 */
package helper

import android.content.ContentResolver
import android.provider.CalendarContract

/** The device's calendar accounts (CalendarContract.Calendars), for choosing the calendar an event goes into. */
object CalendarAccountQuery {

    data class CalendarAccount(
        val id: Long,
        val name: String?
    )

    @JvmStatic
    fun queryAccounts(resolver: ContentResolver): List<CalendarAccount> {
        val accounts = ArrayList<CalendarAccount>()
        try {
            resolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME),
                null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indexes follow the projection: 0 is _ID and 1 is ACCOUNT_NAME, which may be
                    // null.
                    accounts.add(CalendarAccount(cursor.getLong(0), cursor.getString(1)))
                }
            }
        } catch (e: SecurityException) {
            // No calendar permission: no accounts.
        }
        return accounts
    }
}
