/*
 * Serializable record of four nullable strings, each a required constructor argument.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class ImmigrationEntity(
    val effluentStandard: String?,
    val immigration: String?,
    val cityName: String?,
    val desc: String?
): Serializable
