/*
 * Groups a text with its font and background colour strings, all nullable, and compares instances
 * on all three. equals, hashCode and toString each begin with a PatchProxy call that carries
 * changeQuickRedirect. They return the proxied value when isSupported is true and otherwise fall
 * through to the field-based body. The colours stay as strings, and nothing here parses them.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class LabelText(
        val text: String?,
        val fontColor: String?,
        val backgroundColor: String?
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        var patchProxyResult1 = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 613, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Boolean
        }
        if (this === other) return true
        if (other !is LabelText) return false
        // The fields are checked in declaration order, and the first mismatch returns false. A
        // null equals a null.
        if (text != other.text) return false
        if (fontColor != other.fontColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 612, arrayOf(), Int::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Int
        }
        // Each step multiplies by 31 and adds the next field's hash, with null giving 0. Text "a"
        // with both colours null gives 97, then 3007, then 93217.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (fontColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 611, arrayOf(), String::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as String
        }
        return "LabelText(text=$text, fontColor=$fontColor, backgroundColor=$backgroundColor)"
    }
}
