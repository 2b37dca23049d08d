/*
 * Pairs a city with an area by id and name, and all four fields are nullable and mutable. Equality
 * and hashing use all four fields, each behind a PatchProxy check whose supported result takes
 * precedence.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

//城市和区域的值对象
data class CityAreaBridge(var cityId: String? = null, var cityName: String? = null, var areaId: String? = null, var areaName: String? = null) {

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 368, arrayOfNulls<Class<*>>(0), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        return "CityAreaBridge(" +
                "cityId=$cityId, cityName=$cityName, areaId=$areaId, areaName=$areaName" +
                ")"
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 369, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if(proxyResult.isSupported){
            return proxyResult.result as Int
        }
        // Folds the fields in declaration order with factor 31, counting null as 0. With cityId
        // "a" and the rest null, the hash is 97 * 31^3 = 2889727. Reassigning any field changes
        // the hash, so an instance held in a hash-based collection must not be changed.
        var result = cityId?.hashCode() ?: 0
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 370, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is CityAreaBridge) return false

        // Ids and names are compared alike, so matching ids with different names are unequal.
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (areaId != other.areaId) return false
        if (areaName != other.areaName) return false

        return true
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
