/*
 * Receives playback events (errors, completion, auto-completion) from the brand video player, and
 * each override passes the event straight on to NoOpVideoCallback.
 */
package com.lorvalix.app.ui.livekit.ui

import player.callback.NoOpVideoCallback

class VideoCallback : NoOpVideoCallback() {
    override fun onPlayError(url: String?, vararg objects: Any?) {
        super.onPlayError(url, *objects)
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        super.onComplete(url, *objects)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
    }
}
