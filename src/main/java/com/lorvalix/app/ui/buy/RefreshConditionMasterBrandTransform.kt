/*
 * Maps a MasterBrandDataItem to its masterBrandId, typed as CharSequence so it fits joinToString's
 * transform parameter.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.MasterBrandDataItem
import kotlin.jvm.functions.Function1

object RefreshConditionMasterBrandTransform : Function1<MasterBrandDataItem,CharSequence>{
    override fun invoke(it: MasterBrandDataItem): CharSequence {
        return it.masterBrandId
    }

}
