/*
 * Serializable wrapper for an optional GroupItem list; serializing needs serializable items.
 */
package com.lorvalix.app.bean

import java.io.Serializable

data class SortField(
    val groupList: List<GroupItem>? = null,
) : Serializable {


}
