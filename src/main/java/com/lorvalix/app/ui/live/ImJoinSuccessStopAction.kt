/*
 * Stops the live session when invoked, serving as the group-dismissed listener.
 */
package com.lorvalix.app.ui.live

internal class ImJoinSuccessStopAction(
    private val activity: LivePlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.liveStop()
    }
}
