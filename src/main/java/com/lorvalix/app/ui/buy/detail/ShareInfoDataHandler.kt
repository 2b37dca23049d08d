package com.lorvalix.app.ui.buy.detail

import com.ralvadex.netlib.netModel.ShareInfoModel

// Ignores the received share info
val ShareInfoDataHandler: (ShareInfoModel.Data?) -> Unit = { }
