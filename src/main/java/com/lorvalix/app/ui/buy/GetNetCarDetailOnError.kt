/*
 * Error callback that takes a nullable Throwable and returns Unit without reading it.
 */
package com.lorvalix.app.ui.buy

import kotlin.jvm.functions.Function1

object GetNetCarDetailOnError : Function1<Throwable?,Unit>{
    override fun invoke(it: Throwable?) {
        // Errors are ignored.
    }

}
