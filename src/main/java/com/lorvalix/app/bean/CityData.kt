/*
 * Describes a city and its parent region. A picker shows it by its name, an indexed list can use
 * it as an item, and Serializable lets it be passed whole.
 */
package com.lorvalix.app.bean

import baseindex.BaseIndexItem
import com.contrarywind.interfaces.IPickerViewData
import java.io.Serializable

data class CityData(val cityCode: String,
                    val cityLevel: String,
                    val cityName: String,
                    val parentCode: String,
                    val parentName: String,
                    var citySpell: String?,
                    var index: Int?=0,
                    var plate_prefix: String?=null) : BaseIndexItem(), IPickerViewData, Serializable {
    override fun getPickerViewText(): String {
        return cityName
    }

    override fun getTarget(): String {
        return ""
    }

    /**
     * Returns true for every city, whatever its fields hold.
     */
    override fun showLabel(): Boolean {
        return true
    }
}
