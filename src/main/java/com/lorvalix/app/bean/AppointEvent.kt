package com.lorvalix.app.bean

/**
 * Posted on the EventBus when an appointment was cancelled or changed; the appointment list
 * reloads when shouldUpdate is set.
 */
data class AppointEvent(val shouldUpdate: Boolean)
