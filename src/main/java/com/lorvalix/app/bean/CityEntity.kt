/*
 * Carries a city's ids, name and search text, with province, district, location and poi fields
 * kept outside the constructor.
 */
package com.lorvalix.app.bean

data class CityEntity(val cityId: String?,
                      val cityName: String?,
                      val cityAreaId: String?,
                      val citySpell: String?,
                      val searchText: String?) {

    /**
     * The setter is private and this class never calls it, so this stays null.
     */
    var provinceId: String? = null
        private set

    var provinceName: String? = null
        private set


    var districtId: String? = null
    var districtName: String? = null

    var standardProvinceId: String? = null
        private set
    var standardDistrictId: String? = null
        private set

    var lantitude: String? = null
    var longtitude: String? = null
    var address: String? = null
    var poi: PoiCity? = null
        private set

    /**
     * Lists only constructor values, which are also the only values data-class equality compares.
     */
    override fun toString(): String {
        return "CityEntity(cityId=$cityId, cityName=$cityName, cityAreaId=$cityAreaId, citySpell=$citySpell, searchText=$searchText)"
    }
}
