/*
 * Reports a click on the given view, which may be null, under one fixed event code with default
 * fields.
 */
package com.lorvalix.app.ui.buy

import android.view.View
import com.lorvalix.app.util.YCAnalysisManager

internal object ClueDialogClickTracker : (View?) -> Unit {
    override fun invoke(it: View?) {
        YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010037200001900000")
    }
}
