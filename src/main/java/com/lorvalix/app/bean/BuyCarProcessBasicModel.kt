/*
 * Groups a process URL, the WholeProcess steps, and optionally a ucarId, a
 * VehicleDetailsModel.Data car detail and RefundPolicies into a ListFooterModel subtype. Only
 * wholeProcess is a required non-null value, and the last three properties default to null when
 * omitted. toString, hashCode and equals each try PatchProxy with the shared changeQuickRedirect
 * and the method's own constant. They run the generated field-based body only when the proxy
 * reports the call as not supported.
 */
package com.lorvalix.app.bean

import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import model.ListFooterModel

data class BuyCarProcessBasicModel(
        val wholeProcessUrl: String?,
        val wholeProcess: List<VehicleDetailsModel.WholeProcess>,
        val ucarId: String? = null,
        val carDetail: VehicleDetailsModel.Data? = null,
        val refundPolicies: List<RefundPolicies>? = null
) : ListFooterModel() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                (this@BuyCarProcessBasicModel),
                changeQuickRedirect,
                false,
                257,
                arrayOf<Class<*>>(),
                String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        // Interpolating carDetail and the two lists calls their own toString, so the output grows
        // with the nested data.
        return "BuyCarProcessBasicModel(wholeProcessUrl=$wholeProcessUrl, wholeProcess=$wholeProcess, ucarId=$ucarId, carDetail=$carDetail, refundPolicies=$refundPolicies)"
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                (this@BuyCarProcessBasicModel),
                changeQuickRedirect,
                false,
                258,
                arrayOf<Class<*>>(),
                Int::class.java
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // Nullable properties add 0 when null, and wholeProcess is hashed directly. With every
        // nullable null and an empty wholeProcess list, the steps give 0, then 31*0+1 = 1, then
        // 31, 961 and finally 29791.
        var result = wholeProcessUrl?.hashCode() ?: 0
        result = 31 * result + wholeProcess.hashCode()
        result = 31 * result + (ucarId?.hashCode() ?: 0)
        result = 31 * result + (carDetail?.hashCode() ?: 0)
        result = 31 * result + (refundPolicies?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(other),
                (this@BuyCarProcessBasicModel),
                changeQuickRedirect,
                false,
                259,
                arrayOf<Class<*>>(Any::class.java),
                Boolean::class.javaPrimitiveType!!
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        // The five properties are then compared in constructor order, returning false at the first
        // difference. Equality of the nested Data and of the lists comes from those types' own
        // equals.
        if (other !is BuyCarProcessBasicModel) return false

        if (wholeProcessUrl != other.wholeProcessUrl) return false
        if (wholeProcess != other.wholeProcess) return false
        if (ucarId != other.ucarId) return false
        if (carDetail != other.carDetail) return false
        if (refundPolicies != other.refundPolicies) return false

        return true
    }
}
