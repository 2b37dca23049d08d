/*
 * Holds two integer counts, collection and browse, both -1 by default, and compares instances by
 * both values. hashCode and toString first ask PatchProxy and return its result when it reports
 * the call supported, but equals does not.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

data class IsReduceEntity(var collection: Int = -1, var browse: Int = -1) {

    /**
     * Stays null unless something sets it, and each proxied method passes it to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IsReduceEntity) return false
        if (collection != other.collection) return false
        return browse == other.browse
    }

    override fun hashCode(): Int {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 600, arrayOf(), Int::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Int
        }
        var result = collection
        // With both defaults the hash is 31 * -1 + -1 = -32.
        result = 31 * result + browse
        return result
    }

    override fun toString(): String {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 599, arrayOf(), String::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as String
        }
        return "IsReduceEntity(collection=$collection, browse=$browse)"
    }
}
