package com.lorvalix.app.ui.mine.history

import com.ralvadex.netlib.netModel.VehicleDetailsModel

/**
 *店铺信息的监听
 */
val StoreObserver = { _: VehicleDetailsModel.Store? -> }
