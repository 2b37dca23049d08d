/*
 * A Serializable filter item that turns itself into the LabelInfo imported from the
 * ui.mine.subcribe package, not the data class of that name in this package. When a patch supports
 * it, PatchProxy can supply the whole result of toLabelInfo.
 */
package com.lorvalix.app.bean

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.ui.mine.subcribe.LabelInfo

import java.io.Serializable

class LabelItem : Serializable {

    var itemId: String? = null
    var itemName: String? = null
    var shortName: String? = null
    var itemDesc: String? = null
    var carCount: String? = null
    /**
     * toLabelInfo treats only the value 1 as selected.
     */
    var checked: Int = 0

    var param: Map<String, String>? = null
    fun toLabelInfo(isSmallSize: Boolean = false, showType: String = "2", groupId: String = ""): LabelInfo {
        // The Boolean goes into the proxy's argument array as a byte, 1 or 0.
        val patchProxyResult1 = PatchProxy.proxy(arrayOf((if (isSmallSize) 1 else 0).toByte(), showType, groupId), this, changeQuickRedirect, false, 609,
                arrayOf(Boolean::class.java, String::class.java, String::class.java), LabelInfo::class.java)
        if (patchProxyResult1.isSupported) {
            return patchProxyResult1.result as LabelInfo
        }
        val info = LabelInfo()
        // When isSmallSize is true, shortName fills both labelText and content. Otherwise itemName
        // fills both, even when it is null.
        info.labelText = if (isSmallSize) shortName else itemName
        info.content = if (isSmallSize) shortName else itemName
        info.labelFieldMap = param
        info.checked = checked
        // For example, checked = 2 gives isSelect false, and checked is still copied as 2.
        info.isSelect = info.checked == 1
        info.showType = showType
        info.groupId = groupId
        return info
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
