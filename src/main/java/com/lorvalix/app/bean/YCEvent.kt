/*
 * Holds optional page identifiers and click identifiers; every field defaults to null.
 */
package com.lorvalix.app.bean

data class YCEvent(val pageId: Int? = null, val pFromId: Int? = null, val clickIds: List<String>?= null)
