/*
 * Serializable FAQ entry holding a sort key, question and answer, each nullable and defaulting to
 * null.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class C1FaqInfo(
    var sort: String? = null,
    var question: String? = null,
    var answer: String? = null
) : Serializable
