/*
 * Carries the reservation being changed, keyed by reservationId, plus the new arrival date and
 * time, which are set through PatchProxy-guarded setters. equals, hashCode and toString look only
 * at reservationId, so two instances with different arrival values compare equal and print the
 * same.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 改约信息
 */
data class ChangeReservation(
    var reservationId: String? = null
) {
    /**
     * When PatchProxy reports the call as supported, the setter returns before assigning, and the
     * previous value stays in place.
     */
    var arriveStoreTime: String = ""
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any?>(value), this, changeQuickRedirect, false, 357, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    /**
     * Declared outside the constructor, so copy and the component functions carry only
     * reservationId.
     */
    var arriveStoreDate: String = ""
        set(value) {
            if(PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    358,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ){
                return
            }
            field = value
        }

    override fun toString(): String {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 360, arrayOfNulls<Class<*>>(0), String::class.java)
        if(result.isSupported){
            return result.result as String
        }
        return "ChangeReservation(reservationId=$reservationId)"
    }

    /**
     * A null reservationId hashes to 0, which matches equals, where two null ids are equal.
     */
    override fun hashCode(): Int {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 361, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Int
        }
        return reservationId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 362, arrayOf<Class<*>>(Any::class.java), Boolean::class.javaPrimitiveType)
        if(result.isSupported){
            return result.result as Boolean
        }
        if (this === other) return true
        if (other !is ChangeReservation) return false

        if (reservationId != other.reservationId) return false

        return true
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
