/*
 * Reports a click on a non-null view under one fixed event code, filling the other fields with
 * defaults.
 */
package com.lorvalix.app.ui.buy

import android.view.View
import com.lorvalix.app.util.YCAnalysisManager

internal object CollectSuccessClickTracker : (View) -> Unit {
    override fun invoke(it: View) {
        YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010037200001800000")
    }
}
