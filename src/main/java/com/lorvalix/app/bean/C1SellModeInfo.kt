/*
 * Holds one sell-mode entry as four nullable strings and gives it value semantics by hand: equals
 * compares all four fields, hashCode folds them with a factor of 31, and toString prints them.
 * Each of the three methods first hands its call to PatchProxy.proxy with the shared
 * changeQuickRedirect, and returns the proxy's result whenever isSupported is true. Otherwise it
 * falls through to its own body.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.Serializable

data class C1SellModeInfo(
    var sort: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
) : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        // Passes no arguments, this instance, the hook, false, this method's fixed number and the
        // expected String type; the cast below throws if a supported result is not a String.
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 309, arrayOfNulls<Class<*>>(0),
                String::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as String
        }
        return "C1SellModeInfo(sort=$sort, title=$title, description=$description, imageUrl=$imageUrl)"
    }


    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 310, arrayOfNulls<Class<*>>(0),
                Int::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Int
        }
        // A null field adds 0, so an instance with all four fields null hashes to 0; Int overflow
        // wraps silently.
        var result = sort?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        return result
    }


    override fun equals(other: Any?): Boolean {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this,
                changeQuickRedirect, false, 311, arrayOf(Any::class.java),
                Boolean::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Boolean
        }
        if (this === other) return true
        if (other !is C1SellModeInfo) return false

        if (sort != other.sort) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }
}
