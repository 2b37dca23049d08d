/*
 * A no-op callback: invoking it returns Unit and has no effect.
 */
package com.lorvalix.app.ui.buy.detail

object ShowRatingDialogHandler : () -> Unit {
    override fun invoke() = Unit
}
