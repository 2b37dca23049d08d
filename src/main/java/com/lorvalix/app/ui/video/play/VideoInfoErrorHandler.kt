/*
 * Receives a possibly null error and discards it, so failures passed here have no effect.
 */
package com.lorvalix.app.ui.video.play

object VideoInfoErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        // 忽略错误
    }
}
