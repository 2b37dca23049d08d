package com.lorvalix.app.ui.mine

import android.view.View

/**
 * A shared no-op handler: clicks on the given view have no effect.
 */
object CollectSuccessClickListener:(View)->Unit{
    override fun invoke(it: View) {
        // Nothing to do when the collect-success dialog is clicked.
    }
}
