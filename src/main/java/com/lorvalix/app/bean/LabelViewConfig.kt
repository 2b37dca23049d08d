/*
 * Holds the text size, colours and spacing used to draw a label, and compares instances over all
 * six properties. textSize is the only var, so changing it alters equals and hashCode for an
 * instance already stored in a hash-based set or map. Every override starts with a PatchProxy call
 * that can supply the whole result when supported.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 控制标签字号和大小的配置
 */
data class LabelViewConfig(
        var textSize: Float,//文字大小，sp
        val textColor: Int,//文字颜色
        val bgColor: Int,//背景颜色
        val paddingH: Int = 0,//背景水平边距，px
        val paddingV: Int = 0,//背景垂直边距，px
        val marginRight: Int = 0//标签之间的间距，px
) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        var patchProxyResult1 = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false, 617, arrayOf(Any::class.java), Boolean::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Boolean
        }
        if (this === other) return true
        if (other !is LabelViewConfig) return false

        // compareTo is used instead of == on Float, so NaN equals NaN and 0.0f differs from -0.0f.
        // hashCode agrees with this because Float.hashCode works from the float's bit pattern.
        if (textSize.compareTo(other.textSize) != 0) return false
        if (textColor != other.textColor) return false
        if (bgColor != other.bgColor) return false
        if (paddingH != other.paddingH) return false
        if (paddingV != other.paddingV) return false
        if (marginRight != other.marginRight) return false

        return true
    }

    override fun hashCode(): Int {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 616, arrayOf(), Int::class.javaPrimitiveType)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as Int
        }
        var result = textSize.hashCode()
        // The colour ints and paddings are added directly. With textSize 12f and every other
        // property 0, the result is 12f.hashCode() multiplied by 31 five times.
        result = 31 * result + textColor
        result = 31 * result + bgColor
        result = 31 * result + paddingH
        result = 31 * result + paddingV
        result = 31 * result + marginRight
        return result
    }

    override fun toString(): String {
        val patchProxyResult1 = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 615, arrayOf(), String::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as String
        }
        return "LabelViewConfig(textSize=$textSize, textColor=$textColor, bgColor=$bgColor, paddingH=$paddingH, paddingV=$paddingV, marginRight=$marginRight)"
    }
}
