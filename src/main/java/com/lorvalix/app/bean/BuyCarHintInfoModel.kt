/*
 * Carries a list of RefundPolicies and an optional ucarId as a ListFooterModel subtype, so it can
 * be passed wherever that base type is expected. Its value methods consult PatchProxy first,
 * through the shared changeQuickRedirect and a per-method constant. They then fall back to code
 * over the two constructor values only.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import model.ListFooterModel

data class BuyCarHintInfoModel(
        val refundPolicies: List<RefundPolicies>,
        val ucarId: String?
) : ListFooterModel() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                (this@BuyCarHintInfoModel),
                changeQuickRedirect,
                false,
                253,
                arrayOf<Class<*>>(),
                String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "BuyCarHintInfoModel(refundPolicies=$refundPolicies, ucarId=$ucarId)"
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                (this@BuyCarHintInfoModel),
                changeQuickRedirect,
                false,
                254,
                arrayOf<Class<*>>(),
                Int::class.java
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // refundPolicies is non-null, so its hash is taken directly. An empty list hashes to 1, so
        // empty policies with a null ucarId give 31*1+0 = 31.
        var result = refundPolicies.hashCode()
        result = 31 * result + (ucarId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
                arrayOf(other),
                (this@BuyCarHintInfoModel),
                changeQuickRedirect,
                false,
                255,
                arrayOf<Class<*>>(Any::class.java),
                Boolean::class.javaPrimitiveType!!
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        // Only the two constructor properties are compared, and nothing from ListFooterModel is
        // checked. Two instances that differ only in inherited state are therefore equal.
        if (other !is BuyCarHintInfoModel) return false

        if (refundPolicies != other.refundPolicies) return false
        if (ucarId != other.ucarId) return false

        return true
    }

}
