/*
 * Carries an optional icon string and content text, both null by default, and compares and hashes
 * instances by both fields. Every override first calls PatchProxy with changeQuickRedirect and
 * returns the result it supplies when supported. This type is separate from the LabelInfo in the
 * ui.mine.subcribe package that LabelItem builds.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
*    @desc:车源卡片标签包装类
 */
data class LabelInfo(val icon: String? = null, val content: String? = null) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        var patchProxyResult1 = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 608, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Boolean
        }
        if (this === other) return true
        if (other !is LabelInfo) return false
        // These comparisons handle null, so two instances with both fields null are equal.
        if (icon != other.icon) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 607, arrayOf(), Int::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Int
        }
        // Null fields hash as 0, so LabelInfo() hashes to 0.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 606, arrayOf(), String::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as String
        }
        return "LabelInfo(icon=$icon, content=$content)"
    }
}
