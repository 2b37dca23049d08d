/*
 * Wraps one nullable code string, so callers must handle null.
 */
package com.lorvalix.app.bean

data class HmsScanEntity(
    /**
     * 识别码
     */
    val unifiedNumber: String?
)
