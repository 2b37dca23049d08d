/*
 * Bundles eight nullable string fields about one serial entry (image, id, name, price range, sell
 * count and more) into a Serializable value. toString, equals and hashCode cover all eight fields
 * in declaration order, and each first defers to PatchProxy.proxy, returning its result when
 * isSupported is true. Values such as priceRange and sellCount are kept as text, so equality and
 * hashing compare the exact strings, not numbers.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.Serializable

data class C1SellSerialInfo(
    var serialImage: String? = null,
    var serialId: String? = null,
    var serialName: String? = null,
    var priceRange: String? = null,
    var sellCount: String? = null,
    var highAvgPrice: String? = null,
    var rankIcon: String? = null,
    var avgSellDay: String? = null
) : Serializable{
    companion object {
        /**
         * changeQuickRedirect starts null and is shared by every instance, since it lives in the
         * companion.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 317, arrayOfNulls<Class<*>>(0),
                String::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as String
        }
        return "C1SellSerialInfo(serialImage=$serialImage, serialId=$serialId, serialName=$serialName, priceRange=$priceRange, sellCount=$sellCount, highAvgPrice=$highAvgPrice, rankIcon=$rankIcon, avgSellDay=$avgSellDay)"
    }


    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 318, arrayOfNulls<Class<*>>(0),
                Int::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Int
        }
        // Each step multiplies by 31 before adding the next field's hash, so field order matters:
        // swapping the values of serialId and serialName generally gives a different hash. Null
        // fields add 0.
        var result = serialImage?.hashCode() ?: 0
        result = result * 31 + (serialId?.hashCode() ?: 0)
        result = result * 31 + (serialName?.hashCode() ?: 0)
        result = result * 31 + (priceRange?.hashCode() ?: 0)
        result = result * 31 + (sellCount?.hashCode() ?: 0)
        result = result * 31 + (highAvgPrice?.hashCode() ?: 0)
        result = result * 31 + (rankIcon?.hashCode() ?: 0)
        result = result * 31 + (avgSellDay?.hashCode() ?: 0)
        return result
    }


    override fun equals(other: Any?): Boolean {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this,
                changeQuickRedirect, false, 319, arrayOf(Any::class.java),
                Boolean::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Boolean
        }
        // Identity short-circuits; then the type check rejects null and other classes, and the
        // first differing field ends the comparison.
        if (this === other) return true
        if (other !is C1SellSerialInfo) return false

        if (serialImage != other.serialImage) return false
        if (serialId != other.serialId) return false
        if (serialName != other.serialName) return false
        if (priceRange != other.priceRange) return false
        if (sellCount != other.sellCount) return false
        if (highAvgPrice != other.highAvgPrice) return false
        if (rankIcon != other.rankIcon) return false
        if (avgSellDay != other.avgSellDay) return false

        return true
    }
}
