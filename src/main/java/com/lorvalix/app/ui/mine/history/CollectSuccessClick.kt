package com.lorvalix.app.ui.mine.history

import android.view.View

/**
 *收藏成功弹窗的点击回调
 */
val CollectSuccessClick: (View) -> Unit = {
}
