/*
 * Holds an oil card's strings, each defaulting to null, and is Serializable.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class OrderOilCard(
    val title: String? = null,
    val price: String? = null,
    val desc: String? = null,
    val url: String? = null,
    val status: String? = null
) : Serializable
