/*
 * Holds one service entry: sort, title and icon strings plus an optional list of description
 * strings. Its toString, hashCode and equals each let PatchProxy.proxy answer first when
 * isSupported is true, else compute over all four fields.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.io.Serializable

data class C1ServiceInfo(
        var sort: String? = null,
        var title: String? = null,
        var icon: String? = null,
        var descriptions: List<String>? = null
) : Serializable{
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 321, arrayOfNulls<Class<*>>(0),
                String::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as String
        }
        return "C1ServiceInfo(sort=$sort, title=$title, icon=$icon, descriptions=$descriptions)"
    }

    override fun hashCode(): Int {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this,
                changeQuickRedirect, false, 322, arrayOfNulls<Class<*>>(0),
                Int::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Int
        }
        var result = sort?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        // The list's own hashCode depends on every element in order, so ["a","b"] and ["b","a"]
        // usually hash differently; a null list adds 0 while an empty list adds 1.
        result = result * 31 + (descriptions?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: PatchProxyResult = PatchProxy.proxy(arrayOf(other), this,
                changeQuickRedirect, false, 323, arrayOf(Any::class.java),
                Boolean::class.java)
        if (patchRedirect.isSupported) {
            return patchRedirect.result as Boolean
        }
        if (this === other) return true
        if (other !is C1ServiceInfo) return false

        if (sort != other.sort) return false
        if (title != other.title) return false
        if (icon != other.icon) return false
        // List equality compares elements pairwise in order, so the concrete list type does not
        // matter, but null and an empty list are not equal.
        if (descriptions != other.descriptions) return false

        return true
    }
}
