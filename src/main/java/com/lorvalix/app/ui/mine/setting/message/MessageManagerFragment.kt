/*
 * Settings screen with two switches: the system notification permission, and a
 * recommendation-message switch whose value lives in messageSwitchEvent. The notification image
 * follows NotificationHelper.isEnabled and is rechecked on each onResume. Tapping it leads to the
 * permission request, and onActivityResult handles the return. The recommendation switch loads
 * through getMessageNotificationConfig and is flipped locally before the new value is sent.
 */
package com.lorvalix.app.ui.mine.setting.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import popup.DialogBuilder
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import app.util3.NotificationHelper
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.BR
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentMessageManagerBinding
import com.lorvalix.app.ui.AppstartActivity
import com.lorvalix.app.widget.CommonDialogNew

class MessageManagerFragment : BaseFragment<FragmentMessageManagerBinding, MessageManagerViewModel>() {

    companion object{
        /**
         * Links the permission request started in onClick to the check in onActivityResult, so
         * both must use this same value.
         */
        private const val REQUEST_MESSAGE_CODE = 10020
    }
    /**
     * Runs from onResume, so the image and the groupInfo visibility catch up after the user
     * changes the setting elsewhere.
     */
    private fun checkNotificationStatus(){
        if (NotificationHelper.isEnabled(requireContext())){
            binding.messageManagerMessageBtn.setImageResource(R.drawable.miv_common_open)
            binding.groupInfo.show()
        }else{
            binding.messageManagerMessageBtn.setImageResource(R.drawable.miv_common_close)
            binding.groupInfo.hide()
        }
    }
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_message_manager
    }

    override fun initVariableId(): Int {

        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("消息通知")
        // The loaded state arrives through messageSwitchEvent, which is observed in
        // initViewObservable.
        viewModel.getMessageNotificationConfig()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.messageSwitchEvent.observe(this) {
            // Only the exact string "0" shows the switch closed; any other value shows it open.
            if (it=="0"){
                binding.messageManagerRecommendBtn.setImageResource(R.drawable.miv_common_close)
            }else{
                binding.messageManagerRecommendBtn.setImageResource(R.drawable.miv_common_open)
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_MESSAGE_CODE) {
            // If notifications are still off, the app restarts at AppstartActivity in a fresh
            // task, which clears the current stack. Otherwise the switch config is reloaded.
            if (!NotificationHelper.isEnabled(requireContext())) {
                val intent = Intent(context, AppstartActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }else{
                viewModel.getMessageNotificationConfig()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        //设置requestCode  resultCode onActivityResult
        //消息通知
        binding.messageManagerMessageBtn.setOnNoRepeatClick {
            if (NotificationHelper.isEnabled(requireContext())) {
                val model =  CommonDialogNew.createModel("消息通知设置", "为了不影响您的购车体验，建议您保持开启状态，以便能够及时获取保留上新、降价、交易流程等重要通知。", "关闭通知", "保持开启");
                // Only this cancel action, whose button reads 关闭通知, goes on to the permission
                // request; no other action is set on the model here.
                model.cancelClick = {
                    NotificationHelper.requestPermission(requireContext(), this, REQUEST_MESSAGE_CODE)
                }
                DialogBuilder.PopupBuilder(context).setView(CommonDialogNew(requireContext(), model)).show()
            }else{
                NotificationHelper.requestPermission(requireContext(), this, REQUEST_MESSAGE_CODE)
            }

        }
        //接收优质推荐
        binding.messageManagerRecommendBtn.setOnNoRepeatClick {
            // Toggles optimistically: the value and the image change before
            // setSubscribeMessageSwitch is sent. Any value other than "0" counts as on and becomes
            // "0".
            if (viewModel.messageSwitchEvent.value=="0"){
                viewModel.messageSwitchEvent.value = "1"
                binding.messageManagerRecommendBtn.setImageResource(R.drawable.miv_common_open)
                viewModel.setSubscribeMessageSwitch("1")
            }else{
                viewModel.messageSwitchEvent.value = "0"
                binding.messageManagerRecommendBtn.setImageResource(R.drawable.miv_common_close)
                viewModel.setSubscribeMessageSwitch("0")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkNotificationStatus()
    }

}
