/*
 * Maps a master brand item to its masterBrandName for display as text.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.MasterBrandDataItem

internal object MasterBrandNameMapper : (MasterBrandDataItem) -> CharSequence {
    override fun invoke(it: MasterBrandDataItem): CharSequence = it.masterBrandName
}
