/*
 * Shows popups one at a time. The popup being shown is tracked as currentPopup, and the others
 * wait in queue in order. Each popup's dismiss listener calls showNext, which moves to the next
 * popup. The enabled flag controls only whether addPopup shows a popup at once, and resume sets it
 * back to true and shows the head of the queue.
 */
package com.lorvalix.app.util

import com.lorvalix.app.view.CenterPopupInterceptView

/**
 * @description 弹窗管理器
 */
class DialogPopManager {

    var currentPopup: CenterPopupInterceptView? = null

    val queue = mutableListOf<CenterPopupInterceptView>()

    var enabled = true

    /**
     * An index of -1 appends. Any other index inserts at that position and must lie within
     * 0..queue.size.
     */
    fun addPopup(dialog: CenterPopupInterceptView, index: Int = -1) {
        dialog.setDismissListener {
            showNext()
        }

        if (currentPopup != null) {
            if (index == -1) {
                queue.add(dialog)
            } else {
                queue.add(index, dialog)
            }
        } else {
            if (enabled) {
                currentPopup = dialog
                dialog.showAction()
            } else {
                if (index == -1) {
                    queue.add(dialog)
                } else {
                    queue.add(index, dialog)
                }
            }
        }
    }

    fun showNext() {
        // When there is no current popup, or the current one intercepts, the queue is not
        // advanced. Waiting popups stay queued until resume runs.
        if (currentPopup?.isIntercept() != false) {
            currentPopup = null
            return
        }

        if (queue.isNotEmpty()) {
            currentPopup = queue.removeAt(0)
            currentPopup?.showAction()
        } else {
            currentPopup = null
        }
    }

    fun resume() {
        enabled = true

        if (currentPopup != null) {
            // A current popup that is not showing is replaced by the head of the queue and is not
            // put back in it.
            if (!currentPopup!!.isShow && queue.isNotEmpty()) {
                currentPopup = queue.removeAt(0)
                currentPopup?.showAction()
            }
        } else {
            if (queue.isNotEmpty()) {
                currentPopup = queue.removeAt(0)
                currentPopup?.showAction()
            }
        }
    }
}
