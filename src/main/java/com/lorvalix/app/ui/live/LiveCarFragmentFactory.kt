/*
 * Creates a new LiveCarFragment on every call, never reusing one.
 */
package com.lorvalix.app.ui.live

internal object LiveCarFragmentFactory : () -> LiveCarFragment {
    override fun invoke(): LiveCarFragment {
        return LiveCarFragment()
    }
}
