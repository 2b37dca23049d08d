/*
 * Carries one nullable report URL, which callers must null-check before use.
 */
package com.lorvalix.app.bean

data class ReportEntity(
    val reportUrl: String?
)
