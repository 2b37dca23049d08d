/*
 * Pairs ucarId and deliverStoreId with an optional cityAreaId that can be set later.
 */
package com.lorvalix.app.bean

data class CityOptions(
        val ucarId: String,
        val deliverStoreId: String,
        var cityAreaId: String? = null) {
    override fun toString(): String {
        return "CityOptions(ucarId=$ucarId, deliverStoreId=$deliverStoreId, cityAreaId=$cityAreaId)"
    }
}
