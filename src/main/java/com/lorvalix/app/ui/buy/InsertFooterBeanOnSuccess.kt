package com.lorvalix.app.ui.buy

import kotlin.jvm.functions.Function1

/**
 * Success callback; a null result is accepted and changes nothing.
 */
object InsertFooterBeanOnSuccess: Function1<Unit?,Unit> {
    override fun invoke(result: Unit?) {
        // Nothing to do once the footer is inserted.
    }

}
