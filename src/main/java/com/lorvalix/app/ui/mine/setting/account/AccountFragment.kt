/*
 * Account settings screen. It hides the cancel-account button, the logout button and a divider
 * when no user is logged in. Debounced buttons open a cancel-account confirmation, the password
 * change screen or a logout confirmation. Confirming cancel calls viewModel.cancelAccount, and the
 * local logout runs only when cancelAccountEvent fires. Confirming logout calls
 * viewModel.loginOut, records the "me_signout" event and runs the local logout at once. The local
 * logout calls LoginManager.logout with a listener, dismisses the dialog, clears web cookies and
 * finishes the secondary activities.
 */
package com.lorvalix.app.ui.mine.setting.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.FragmentAccountLayoutBinding
import com.lorvalix.app.ui.login.ValidateCodeActivity
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.widget.CommonDialogNew
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

import app.ext.ClickDebounce

import app.lifecycle.ActivityStack

import popup.DialogBuilder

import app.prefs.PrefsStore

import app.util3.LoginManager
import app.util3.ToastUtils

class AccountFragment : BaseFragment<FragmentAccountLayoutBinding, AccountViewModel>() {

    /**
     * Holds the dialog from the most recent confirmation so loginOut can dismiss it; each new
     * dialog replaces the previous reference.
     */
    private var mCommonDialog: CommonDialogNew? = null

    override fun initContentView(inflater: LayoutInflater?, group: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.fragment_account_layout
    }

    override fun initVariableId(): Int {
        return 3
    }

    private fun loginOut() {
        // When the fragment has no activity, none of the logout, dialog, cookie or stack steps
        // run.
        activity?.apply {
            LoginManager.logout(this, LogoutAuthListener())
            mCommonDialog?.dismiss()
            YinXinWebCookieManager.clearAllCookies(this)
            ActivityStack.getInstance().finishSecondaryActivities()
        }
    }

    /**
     * Only onComplete acts. The start, error and cancel callbacks are empty, so in those cases
     * this listener leaves the stored key and login info in place.
     */
    class LogoutAuthListener : UMAuthListener {
        override fun onStart(media: SHARE_MEDIA?) {

        }

        override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
            // Any exception while clearing is printed and swallowed, so it does not escape the
            // callback.
            try {
                PrefsStore.saveAppUk("")
                PrefsStore.clearLoginInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        override fun onError(media: SHARE_MEDIA?, action: Int, throwable: Throwable?) {

        }

        override fun onCancel(media: SHARE_MEDIA?, action: Int) {

        }

    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("账号密码")
        if (!LoginManager.isLoggedIn()) {
            binding.cancelAccountBtn.visibility = View.GONE
            binding.loginOutBtn.visibility = View.GONE
            binding.line2.visibility = View.GONE
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.cancelAccountEvent.observe(this, Observer<Boolean> {
            ToastUtils.showToast("账号已注销")
            loginOut()
        })
    }

    override fun onClick() {
        super.onClick()
        ClickDebounce.setOnNoRepeatClick(binding.cancelAccountBtn) {
            showCancelAccount()
        }

        ClickDebounce.setOnNoRepeatClick(binding.changePwd) {
            ValidateCodeActivity.openActivity(activity)
        }

        ClickDebounce.setOnNoRepeatClick(binding.loginOutBtn) {
            showLoginOutDialog()
        }
    }

    fun showCancelAccount() {
        activity?.let {
            val model = DialogConfigModel(
                title = "注销账号",
                content = "注销示例应用账号后，您的账号信息（包含订单、咨询、优惠等）将被删除，您确认要注销账号吗？",
                confirmTxt = "确定"
            )
            // The click only asks for cancellation; the local logout waits for cancelAccountEvent.
            model.confirmClick = {
                viewModel.cancelAccount()
            }
            mCommonDialog = CommonDialogNew(it, model)
            DialogBuilder.PopupBuilder(it)
                .setOption(true)
                .attach(mCommonDialog)
                .show()
        }
    }

    fun showLoginOutDialog() {
        activity?.let {
            val model = DialogConfigModel(
                title = "提示",
                content = "是否退出当前账号?",
                confirmTxt = "退出"
            )
            // All four steps run in one click: viewModel.loginOut is called before the local
            // logout clears state, then the toast is shown.
            model.confirmClick = {
                viewModel.loginOut()
                MobclickAgent.onEvent(requireContext(), "me_signout")
                loginOut()
                ToastUtils.showToast("成功退出")
            }
            mCommonDialog = CommonDialogNew(it, model)
            DialogBuilder.PopupBuilder(it)
                .setOption(true)
                .attach(mCommonDialog)
                .show()
        }
    }
}
