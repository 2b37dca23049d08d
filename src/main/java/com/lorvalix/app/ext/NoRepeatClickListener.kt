/*
 * Wraps a click callback as a function object that forwards each call directly.
 */
package com.lorvalix.app.ext

import android.view.View

class NoRepeatClickListener(private val onClick: (View) -> Unit): (View) -> Unit {

    override fun invoke(view: View) {
        onClick(view)
    }

}
