/*
 * Holds a request id, a result string, an audio duration and a word size, each nullable and null
 * by default.
 */
package com.lorvalix.app.bean

data class RecognizeResult(
    val RequestId: String? = null,
    val Result: String? = null,
    val AudioDuration: Int? = null,
    val WordSize: Int? = null,
)
