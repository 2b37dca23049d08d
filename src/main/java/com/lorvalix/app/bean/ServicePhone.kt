package com.lorvalix.app.bean

import java.io.Serializable

/**
 * Answer of getServicePhone: the number the order pages dial.
 */
data class ServicePhone(
    val number: String? = null
) : Serializable
