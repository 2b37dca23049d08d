/*
 * Forwards both nullable strings unchanged to the activity's addMessage as a two-argument
 * callback.
 */
package com.lorvalix.app.ui.live

internal class TalkMessageAddAction(
    private val activity: LivePlayActivity
) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        activity.addMessage(p1, p2)
    }
}
