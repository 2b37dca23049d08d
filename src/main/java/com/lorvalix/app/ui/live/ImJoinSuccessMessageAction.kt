/*
 * Adds each group notice to the activity's messages with an empty sender and the true flag.
 */
package com.lorvalix.app.ui.live

internal class ImJoinSuccessMessageAction(
    private val activity: LivePlayActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.addMessage("", p1, true)
    }
}
