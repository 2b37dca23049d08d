/*
 * Centered popup with a close button, a chat-or-call button and an appointment button, and each
 * click is reported to YCAnalysisManager. The config value "key_im_control" decides the middle
 * button: "1" labels it online consultation and runs onChatClick, while any other value labels it
 * phone consultation and starts a seller call through CallSellerManager. The caller supplies the
 * listing and page ids, the disposable group for the call and the two callbacks.
 */
package com.lorvalix.app.view.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import app.ext.setOnNoRepeatClick
import app.activity.CallSellerManager
import app.prefs.PrefsStore
import app.rx2.DisposableGroup

import com.lxj.xpopup.core.CenterPopupView
import com.lorvalix.app.R
import com.lorvalix.app.util.YCAnalysisManager

class NewClueDialog(
    context: Context,
    val ucarId: Int,
    val pid: Int,
    val compositeDisposable: DisposableGroup,
    val storeId: String? = null,
    val onChatClick: () -> Unit,
    val onAppointClick: () -> Unit,
) : CenterPopupView(context) {

    /**
     * The popup content is inflated from this layout, and onCreate then looks up the three views
     * in it.
     */
    public override fun getImplLayoutId() = R.layout.layout_new_clue_dialog
    public override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.dialog_close)!!.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(it, "a0010004400001400002")
            dismiss()
        }
        findViewById<TextView>(R.id.tv_chat).let {
            // The config is read once when the popup is created, so the label and the click action
            // always agree.
            val showIM=PrefsStore.getConfigString("key_im_control")
            if(showIM=="1") {
                it!!.text="在线咨询"
            }else{
                it!!.text="电话咨询"
            }
            it!!.setOnNoRepeatClick { view ->
                if(showIM=="1") {
                    YCAnalysisManager.getInstance().trackClick(view, "a0010004400001400000",tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("", "留资"), ucarId = ucarId.toString(), pageId = pid, pfromId = YCAnalysisManager.getInstance().getReferrerEnd())
                    onChatClick()
                }else{
                    YCAnalysisManager.getInstance().trackClick(view, "a0010004400001400003",tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson("", "留资"), ucarId = ucarId.toString(), pageId = pid, pfromId = YCAnalysisManager.getInstance().getReferrerEnd())
                    // The call is tied to the caller's disposable group, so the caller can release
                    // it together with its other work.
                    CallSellerManager.getInstance().callSeller(compositeDisposable,
                        context,
                        "",
                        ucarId,
                        "a0030004400001400002",
                        pid.toString(),
                        YCAnalysisManager.getInstance().getReferrerEnd())
                }
                // An exposure is reported after each click of this button, and its title includes
                // whichever label was set above.
                YCAnalysisManager.getInstance().trackExposure(it, extInfo = YCAnalysisManager.getInstance().buildInfoJson(title = "预约看车/${it!!.text}"),cpos = "15秒弹窗", event = ucarId.toString(),dealerId = storeId)
            }
        }
        findViewById<TextView>(R.id.clue_appoint)!!.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(it, "a0010004400001400001")
            // The popup is not dismissed here; closing it after an appointment is left to the
            // onAppointClick callback.
            onAppointClick()
        }
    }

    override fun dismiss() {
        // Any exception thrown while dismissing is caught and ignored, so closing the popup never
        // throws to the caller.
        try {
            super.dismiss()
        }catch (e:Exception){
        }
    }

}
