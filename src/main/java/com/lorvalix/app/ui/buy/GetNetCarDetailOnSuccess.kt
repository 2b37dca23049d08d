package com.lorvalix.app.ui.buy

import kotlin.jvm.functions.Function1

/**
 * Success callback: null and non-null results are treated alike here.
 */
object GetNetCarDetailOnSuccess : Function1<Boolean?,Unit>{
    override fun invoke(result: Boolean?) {
        // The result is ignored.
    }

}
