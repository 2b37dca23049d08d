/*
 * Turns a CarListModel into its ucarID as text, which matches the type of joinToString's transform
 * parameter.
 */
package com.lorvalix.app.ui.buy

import com.ralvadex.netlib.model.CarListModel
import kotlin.jvm.functions.Function1

 object RecFloorTransform : Function1<CarListModel, CharSequence>{
     override fun invoke(it: CarListModel): CharSequence {
        return it.ucarID.toString()
    }

}
