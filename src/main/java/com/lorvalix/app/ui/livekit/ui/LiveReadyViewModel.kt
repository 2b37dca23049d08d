package com.lorvalix.app.ui.livekit.ui

import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.data.CarDataRepository
import app.prefs.PrefsStore
import app.util4.CipherUtils
import com.velvelix.stc.StcVelvelix
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.ui.livekit.InvitationStatus
import com.lorvalix.app.ui.livekit.MicPhoneStatus
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel

/**
 * The calling screen's state (LiveReadyActivity): the microphone permission, the invitation's
 * status, and the hang-up report to the server.
 */
class LiveReadyViewModel(application: Application) : TaoToolbarViewModel(application) {

    val micPhoneStatus = MutableLiveData<MicPhoneStatus>()

    var invitationStatus: InvitationStatus = InvitationStatus.CALLING

    /**
     * Tells the server the call ended: connectStatus "1" cancelled, "2" timed out, "3" rejected.
     * The customer's mobile is the clue phone, or the user's own mobile when there is none.
     */
    fun ringOff(context: Context, callEntity: LiveCallEntity?, connectStatus: String) {
        var customerMobile = PrefsStore.getConfigString("clue_phone")
        if (TextUtils.isEmpty(customerMobile)) {
            customerMobile = PrefsStore.getUserMobile()
        }
        val params = mapOf(
            "ucarId" to (callEntity?.ucarId ?: ""),
            "customerMobile" to CipherUtils.encryptBase64(customerMobile ?: ""),
            "customerDeviceId" to StcVelvelix.getDeviceId(context),
            "roomId" to (callEntity?.roomId ?: ""),
            "connectStatus" to connectStatus
        )
        addNoDataRequest((model as CarDataRepository).ringOff(params), false) {}
    }
}
