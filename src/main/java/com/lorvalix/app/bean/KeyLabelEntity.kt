/*
 * Pairs a nullable key with a nullable label and compares instances by both. equals, hashCode and
 * toString each call PatchProxy with changeQuickRedirect first. When isSupported is true they
 * return the proxied result, and otherwise the field-based body runs.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 筛选列表 ,表单化类型
 */
data class KeyLabelEntity(
    val key: String?, val label: String?
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        var patchProxyResult1 = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 604, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Boolean
        }
        if (this === other) return true
        if (other !is KeyLabelEntity) return false

        // Kotlin's != on String? handles null, so two null keys count as equal.
        if (key != other.key) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 603, arrayOf(), Int::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Int
        }
        // A null key or label adds 0, so two nulls hash to 0. With key "a" and a null label the
        // hash is 31 * 97 = 3007.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 602, arrayOf(), String::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as String
        }
        return "KeyLabelEntity(key=$key, label=$label)"
    }
}
