/*
 * Wrapper whose capitalized Response field holds a RecognizeResult, null by default.
 */
package com.lorvalix.app.bean

data class RecognizeResponse(
    val Response: RecognizeResult? = null,
)
