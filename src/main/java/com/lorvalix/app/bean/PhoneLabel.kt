/*
 * Wraps one nullable phone string, which callers must pass since it has no default.
 */
package com.lorvalix.app.bean

data class PhoneLabel(
        val phone: String?
)
