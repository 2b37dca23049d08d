/*
 * Wraps the reservationId returned for a changed reservation. toString, hashCode and equals each
 * let a supported PatchProxy result win; otherwise they print, hash or compare that one id.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 改约结果
 */
data class ChangeReservationResult(val reservationId: String?) {

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 364, arrayOfNulls<Class<*>>(0), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        return "ChangeReservationResult(reservationId=$reservationId)"
    }

    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 365, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Int
        }
        // A null id yields 0, so all results without an id share one hash and are equal to each
        // other.
        return reservationId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 366, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if(result.isSupported){
           return result.result as Boolean
        }
        // Identity is checked before type, and any other object that is not a
        // ChangeReservationResult, null included, is unequal.
        if (this === other) return true
        if (other !is ChangeReservationResult) return false

        if (reservationId != other.reservationId) return false

        return true
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
