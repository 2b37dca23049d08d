/*
 * Class with no members of its own that only groups the lock and release callback interfaces.
 */
package com.effective.android.anchors

/**
 * 需要进行串行等待的锚点
 */
class LockableAnchor {

    interface ReleaseListener {
        /**
         * 释放后执行
         */
        fun release()
    }

    interface LockListener {
        /**
         * 释放前执行
         */
        fun lockUp()
    }
}
