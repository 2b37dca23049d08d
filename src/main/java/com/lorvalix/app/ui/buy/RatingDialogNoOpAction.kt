/*
 * Does nothing when invoked, serving as an empty no-argument callback.
 */
package com.lorvalix.app.ui.buy

internal object RatingDialogNoOpAction : () -> Unit {
    override fun invoke() { }
}
