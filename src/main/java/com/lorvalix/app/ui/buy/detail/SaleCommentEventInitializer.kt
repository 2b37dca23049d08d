/*
 * Each invocation returns a new SingleLiveEvent for SaleCommentEntity values, so every holder gets
 * its own event instance.
 */
package com.lorvalix.app.ui.buy.detail

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.bean.SaleCommentEntity

object SaleCommentEventInitializer : () -> SingleLiveEvent<SaleCommentEntity> {
    override fun invoke(): SingleLiveEvent<SaleCommentEntity> {
        return SingleLiveEvent()
    }
}
