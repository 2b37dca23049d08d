package com.lorvalix.app.ext

/**
 * A car id as the number the requests take; an empty or malformed id becomes 0.
 */
fun String?.toSafeId(): Int {
    return this?.trim()?.toIntOrNull() ?: 0
}
