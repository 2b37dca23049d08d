/*
 * Carries one fee's title and description, plus an optional icon, as a Serializable value.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class FeeDesc(
        val title: String?,
        val desc: String?,
        // 图标
        val icon: String? = null) : Serializable
