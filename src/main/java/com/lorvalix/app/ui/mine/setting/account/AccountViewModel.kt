/*
 * Sends logout and account-cancellation requests through the shared model, cast to
 * CarDataRepository. Only the cancellation result reaches the view, as a one-shot true on
 * cancelAccountEvent.
 */
package com.lorvalix.app.ui.mine.setting.account

import android.app.Application
import app.command.BindingCommand
import app.data.CarDataRepository
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class AccountViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * 退出登录
     */
    fun loginOut() {
        val observable = (model as CarDataRepository).loginOut()
        addHasDataRequest(observable, callBack = {
        })
    }

    /**
     * 点击退出登录
     */
    val loginOutClickEvent: BindingCommand<Unit> = BindingCommand({

    })

    val cancelAccountEvent = SingleLiveEvent<Boolean>()

    fun cancelAccount() {

        val observable = (model as CarDataRepository).cancelAccount()

        // Set inside the callback of addNoDataRequest, so observers see true only when that
        // callback runs.
        addNoDataRequest(observable, callBack = {
           cancelAccountEvent.value = true
        })
    }

}
