/*
 * Holds one mutable Int named notifyEnabled; any Int is accepted.
 */
package com.lorvalix.app.bean

data class NotifyEnabled(var notifyEnabled: Int)
