/*
 * Describes a delivery city with its store details, store list and city model, and every field
 * defaults to null, so callers name only what they have.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.GetCityListModel
import com.meituan.robust.ChangeQuickRedirect

data class DeliverCityEntity(
	val cityAreaId: String? = null,
	val cityId: String? = null,
	val cityName: String? = null,
	val citySpell: String? = null,
	val deliverStoreName: String? = null,
	val storeAdrr: String? = null,
	val storeId: String? = null,
	val storeMapInfo: String? = null,
	val searchText: String? = null,
	var hasStore: String? = null,
	val stores: List<StoreEntity>? = null,
	val poiCity: GetCityListModel.PoiCity? = null
) {
	companion object {
		@JvmField var changeQuickRedirect: ChangeQuickRedirect?=null
	}
}
