/*
 * Holds one button's data (name, imageUrl, x, y, sikpUrl and a list of ButtonListItemEvent) as a
 * mutable data class. Each of toString, hashCode and equals first hands the call to Robust's
 * PatchProxy along with the shared changeQuickRedirect field. It runs its own field-based body
 * only when the proxy reports the call as not supported.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

data class ButtonListItem(
    var name: String? = null,                  // 按钮名称
    var imageUrl: String? = null,              // 按钮图片
    var x: String? = null,
    var y: String? = null,
    var sikpUrl: String? = null,
    var event: List<ButtonListItemEvent>? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    override fun toString(): String {
        // Each override passes its own constant (245, 246, 247 here) together with its argument
        // values, argument classes and return class. A supported result replaces the body below,
        // and a result of the wrong type makes the cast throw.
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            (this@ButtonListItem),
            changeQuickRedirect,
            false,
            245,
            arrayOf<Class<*>>(),
            String::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ButtonListItem(name=$name, imageUrl=$imageUrl, x=$x, y=$y, sikpUrl=$sikpUrl, event=$event)"
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            (this@ButtonListItem),
            changeQuickRedirect,
            false,
            246,
            arrayOf<Class<*>>(),
            Int::class.java
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Int)
        }
        // Null properties add 0 and the rest are folded in with 31 in declaration order, so
        // overflow wraps. For example, name "a" (97) with all else null gives 97*31^5 =
        // 2777027647, which wraps to -1517939649. Every property is a var, so changing one changes
        // the hash of an instance already stored in a hash-based collection.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (x?.hashCode() ?: 0)
        result = 31 * result + (y?.hashCode() ?: 0)
        result = 31 * result + (sikpUrl?.hashCode() ?: 0)
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }


    override fun equals(other: Any?): Boolean {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf(other),
            (this@ButtonListItem),
            changeQuickRedirect,
            false,
            247,
            arrayOf<Class<*>>(Any::class.java),
            Boolean::class.javaPrimitiveType!!
        )
        if (proxyResult.isSupported) {
            return (proxyResult.result as Boolean)
        }
        if (this === other) return true
        // Properties are then compared in declaration order, returning at the first mismatch.
        // Event lists are equal only when their ButtonListItemEvent elements are equal pairwise in
        // the same order.
        if (other !is ButtonListItem) return false

        if (name != other.name) return false
        if (imageUrl != other.imageUrl) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (sikpUrl != other.sikpUrl) return false
        if (event != other.event) return false

        return true
    }


}
