/*
 * Singleton typed as (Throwable?) -> Unit, so it can be passed as a callback that accepts a
 * nullable error.
 */
package com.lorvalix.app.ui.buy.detail.view

object CarDetailImmigrationErrorHandler : (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {
    }

}
