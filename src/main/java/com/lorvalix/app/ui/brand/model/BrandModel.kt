/*
 * Holds a cache flag and a list of BrandBean items as a Serializable value, with equals, hashCode
 * and toString written out by hand. Each of those three first calls PatchProxy.proxy with
 * changeQuickRedirect, and when the returned object reports isSupported, its result is returned in
 * place of the method's own logic.
 */
package com.lorvalix.app.ui.brand.model

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.bean.BrandBean

import java.io.Serializable

data class BrandModel(
    val isCache: Boolean,//是否缓存数据
    val list: List<BrandBean>
) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Two models are equal only when both isCache and list match, and list uses List.equals, so
     * element order and each BrandBean's own equals decide the outcome.
     */
    override fun equals(other: Any?): Boolean {
        val isSupport = PatchProxy.proxy(
            arrayOf<Any?>(other), this,
            changeQuickRedirect, false, 4126, arrayOf<Class<*>>(Any::class.java), Boolean::class.java
        )
        if (isSupport.isSupported) {
            // The !! throws if the redirect reports support but hands back a null result.
            return (isSupport.result as Boolean?)!!
        }
        if (this === other) return true
        if (other !is BrandModel) return false
        if (isCache != other.isCache) return false
        if (list != other.list) return false
        return true
    }

    override fun hashCode(): Int {
        val isSupport = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this,
            changeQuickRedirect, false, 4125, arrayOfNulls<Class<*>>(0), Int::class.java
        )
        if (isSupport.isSupported) {
            return (isSupport.result as Int?)!!
        }
        // Example: with isCache true and an empty list, result starts at 1 and becomes 31 * 1 + 1
        // = 32, since an empty List hashes to 1.
        var result = if (isCache) 1 else 0
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        val isSupport = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this,
            changeQuickRedirect, false, 4124, arrayOfNulls<Class<*>>(0), String::class.java
        )
        return if (isSupport.isSupported) {
            isSupport.result as String
        } else "BrandModel(isCache=$isCache, list=$list)"
    }
}
