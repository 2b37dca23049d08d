/*
 * Accepts a VideoRec, which may be null, and ignores it, serving as an empty callback.
 */
package com.lorvalix.app.ui.buy

import com.lorvalix.app.net.data.RecInfoForCarListModel

internal object VideoRecNoOpHandler : (RecInfoForCarListModel.VideoRec?) -> Unit {
    override fun invoke(it: RecInfoForCarListModel.VideoRec?) { }
}
