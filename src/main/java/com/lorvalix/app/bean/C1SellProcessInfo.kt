/*
 * Carries one sell-process step (sort, title, icon) as nullable strings with hand-written
 * toString, hashCode and equals. Each method asks PatchProxy.proxy first, passing its own fixed
 * number, and returns the proxy's value when isSupported is true; only otherwise does its own body
 * run.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.Serializable

data class C1SellProcessInfo(
        var sort: String? = null,
        var title: String? = null,
        var icon: String? = null
) : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 313, arrayOfNulls<Class<*>>(0),
                String::class.java)
        // The cast throws if a supported result is not a String.
        if (patchRedirect.isSupported) {
            return patchRedirect.result as String
        }
        return "C1SellProcessInfo(sort=$sort, title=$title, icon=$icon)"
    }

    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 314, arrayOfNulls<Class<*>>(0),
                Int::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Int
        }
        // Worked example: sort = "a" with title and icon null gives 97, then 97*31 = 3007, then
        // 3007*31 = 93217.
        var result = sort?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this,
                changeQuickRedirect, false, 315, arrayOf(Any::class.java),
                Boolean::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Boolean
        }
        // Fields are compared with ==, which is null-safe, so two instances with the same fields
        // null are equal, and the unpatched hashCode gives them the same hash.
        if (this === other) return true
        if (other !is C1SellProcessInfo) return false

        if (sort != other.sort) return false
        if (title != other.title) return false
        if (icon != other.icon) return false

        return true
    }
}
