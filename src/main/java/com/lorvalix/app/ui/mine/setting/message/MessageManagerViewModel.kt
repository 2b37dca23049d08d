/*
 * Reads the subscribe-message switch through the model and republishes it on a one-shot event, and
 * sends a new switch status back to the model.
 */
package com.lorvalix.app.ui.mine.setting.message

import android.app.Application
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

class MessageManagerViewModel(application: Application) : TaoToolbarViewModel(application) {

    /**
     * NONE skips synchronization, so the first access must not race across threads.
     */
    val messageSwitchEvent by lazy(LazyThreadSafetyMode.NONE) { SingleLiveEvent<String>() }

    fun getMessageNotificationConfig() {
        val messageNotificationConfig = model.messageNotificationConfig
        addHasDataRequest(messageNotificationConfig, false) {
            messageSwitchEvent.value = it.subscribeMessageSwitch
        }
    }

    fun setSubscribeMessageSwitch(switchStatus: String) {
        val body = mapOf("switchStatus" to switchStatus)
        val subscribeMessageSwitch = model.setSubscribeMessageSwitch(body)
        addNoDataRequest(subscribeMessageSwitch, false) {

        }
    }
}
