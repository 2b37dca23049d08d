package com.lorvalix.app.ui.mine.history

import com.ralvadex.netlib.model.CarListModel

/**
 * 统一编号选择器
 */
val UnifiedNumberSelector: (CarListModel) -> CharSequence = { model: CarListModel -> model.UnifiedNumber }
