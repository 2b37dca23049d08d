/*
 * Same test as InsertFloorFirst: returns the model's isInsertData flag unchanged.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.CarListModel
import kotlin.jvm.functions.Function1

object InsertFloorSecond : Function1<CarListModel,Boolean>{
    override fun invoke(it: CarListModel): Boolean {
        return it.isInsertData
    }

}
