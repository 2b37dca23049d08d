package com.lorvalix.app.ui.buy

import android.util.Log

/**
 * Button-click statistics of the buy tab: each click is recorded with its event name and
 * properties (the extra pairs join the properties) and logged; the last 100 are kept.
 */
object TcStatistics {
    private const val TAG = "TcStatistics"
    private const val MAX_EVENTS = 100

    val events = ArrayList<Pair<String, Map<String, Any?>>>()

    fun buttonClick(event: String, props: Map<String, Any?>, vararg extra: Pair<String, Any?>) {
        val all = LinkedHashMap<String, Any?>(props)
        extra.forEach { all[it.first] = it.second }
        synchronized(events) {
            events.add(event to all)
            if (events.size > MAX_EVENTS) {
                events.removeAt(0)
            }
        }
        Log.d(TAG, "$event $all")
    }
}

/** Event names of the buy tab's button clicks. */
object TcAppNewCarClickEvent {
    const val Tc_App_NewCar_Logo = "Tc_App_NewCar_Logo"
}

/** Function points the consult entries report (the number in the name). */
object AppFunctionPointConstant {
    const val FunctionPoint000310 = 310
}
