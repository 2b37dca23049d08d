/*
 * Settings screen with two toggles, push notifications and personalized recommendation, whose
 * state lives in PrefsStore. initData paints each button's image from the stored values. onClick
 * flips the stored value and the image together, then either enables or disables push through
 * PushHelper or posts a what=105 Message on the default EventBus. A stored is_open_recommend of 0
 * pairs with the same image that an open push switch shows.
 */
package com.lorvalix.app.ui.mine.setting.permission

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentPermissionManagerBinding
import app.ext.setOnNoRepeatClick
import app.prefs.PrefsStore
import com.lorvalix.app.push.PushHelper
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

class PermissionManagerFragment : BaseFragment<FragmentPermissionManagerBinding, PermissionManagerViewModel>() {

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_permission_manager

    override fun initVariableId(): Int = 3

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("权限设置")
        if (PrefsStore.isOpenPush()) {
            binding.permissionManagerMessageBtn.setImageResource(R.drawable.vehicle_click)
        } else {
            binding.permissionManagerMessageBtn.setImageResource(R.drawable.vehicle_Unclick)
        }
        // An absent key yields whatever getConfigInt defaults to, which decides the initial image.
        if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
            binding.permissionManagerRecommendBtn.setImageResource(R.drawable.vehicle_click)
        } else {
            binding.permissionManagerRecommendBtn.setImageResource(R.drawable.vehicle_Unclick)
        }
    }

    override fun onClick() {
        super.onClick()

        binding.permissionManagerMessageBtn.setOnNoRepeatClick {
            MobclickAgent.onEvent(context, "是否开启消息通知")
            // Each click reads the stored flag, not the current image, so the flag alone decides
            // the new state.
            if (PrefsStore.isOpenPush()) {
                binding.permissionManagerMessageBtn.setImageResource(R.drawable.vehicle_Unclick)
                PushHelper.companion.disablePush(context)
                PrefsStore.saveOpenPush(false)
            } else {
                binding.permissionManagerMessageBtn.setImageResource(R.drawable.vehicle_click)
                PushHelper.companion.enablePush(context)
                PrefsStore.saveOpenPush(true)
            }
        }
        binding.permissionManagerRecommendBtn.setOnNoRepeatClick {
            MobclickAgent.onEvent(context, "是否开启个性化推荐")
            // Message 105 announces the new recommendation setting in arg1
            if (PrefsStore.getConfigInt("is_open_recommend") == 0) {
                binding.permissionManagerRecommendBtn.setImageResource(R.drawable.vehicle_Unclick)
                // Example: a stored 0 becomes 1, the button shows the unclick image, and
                // subscribers receive arg1=1, so arg1 always equals the value just saved.
                PrefsStore.saveConfigInt("is_open_recommend", 1)
                // The Message is only a carrier for what and arg1 on the EventBus and is not sent
                // to any Handler here.
                EventBus.getDefault().post(Message.obtain().apply {
                    what = 105
                    arg1 = 1
                })
            } else {
                binding.permissionManagerRecommendBtn.setImageResource(R.drawable.vehicle_click)
                PrefsStore.saveConfigInt("is_open_recommend", 0)
                EventBus.getDefault().post(Message.obtain().apply {
                    what = 105
                    arg1 = 0
                })
            }
        }
    }
}
