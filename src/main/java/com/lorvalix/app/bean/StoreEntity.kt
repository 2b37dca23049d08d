package com.lorvalix.app.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Java serialization fails at runtime if poiCity is non-null and PoiCityModel is not Serializable.
 */
@Parcelize
data class StoreEntity(
    val Address: String?,
    @SerializedName("MapInfo") val mapInfo: String?,
    val StoreBanner: String?,
    @SerializedName("StoreId") val storeId: String?,
    @SerializedName("StoreName") val storeName: String?,
    val businessHours: String?,
    val cityAreaId: String?,
    val cityId: String?,
    val cityName: String?,
    val distance: String?,
    var isSelect: Boolean = false,
    var isEmptyStore: Boolean = false,
    var isFirstNearStore: Boolean = false,
    val serviceStore: String?,
    var openingStatus: String?,
    var openingStatusText: String?,
    val poiCity: PoiCityModel? = null
) : Serializable, Parcelable {
    /**
     * Clears the flag for any other id; if both this.storeId and storeId are null, the store still
     * counts as selected.
     */
    fun setSelected(storeId: String?) {
        isSelect = this.storeId == storeId
    }

    // An opening status of "1" means the store is open.
    fun isStoreOpening(): Boolean {
        return "1" == openingStatus
    }
}
