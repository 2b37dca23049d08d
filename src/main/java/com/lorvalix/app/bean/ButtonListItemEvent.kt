/*
 * Pairs an elmid with a page_id in a mutable data class that ButtonListItem uses as the element
 * type of its event list. Its toString, hashCode and equals try PatchProxy with the shared
 * changeQuickRedirect and the method's own constant. They fall back to the field-based code only
 * when the proxy reports the call as not supported.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class ButtonListItemEvent(
    var elmid: String? = null,
    var page_id: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun toString(): String {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            (this@ButtonListItemEvent),
            changeQuickRedirect,
            false,
            249,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ButtonListItemEvent(elmid=$elmid, page_id=$page_id)"
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            (this@ButtonListItemEvent),
            changeQuickRedirect,
            false,
            250,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // Field order matters here. elmid "a" (97) with a null page_id gives 97*31 = 3007, while a
        // null elmid with page_id "b" gives 98.
        var result = elmid?.hashCode() ?: 0
        result = 31 * result + (page_id?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            (this@ButtonListItemEvent),
            changeQuickRedirect,
            false,
            251,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        // Both properties must match under nullable ==, so two null elmids count as equal. This
        // equality decides whether two ButtonListItem event lists are equal.
        if (other !is ButtonListItemEvent) return false

        if (elmid != other.elmid) return false
        if (page_id != other.page_id) return false

        return true
    }


}
