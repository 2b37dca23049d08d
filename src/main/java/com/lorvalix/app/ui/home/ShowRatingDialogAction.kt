/*
 * Singleton action whose invoke does nothing and returns Unit.
 */
package com.lorvalix.app.ui.home

object ShowRatingDialogAction : Function0<kotlin.Unit> {
    override fun invoke() {
    }
}
