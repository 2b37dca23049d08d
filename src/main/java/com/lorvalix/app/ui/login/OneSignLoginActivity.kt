/*
 * Runs a one-tap login screen using the device's own phone number through SytaRexManager, and
 * falls back to NewLoginActivity when that route fails or the user picks another way. The
 * companion starters pack the request code, page id, time, jump URL and message id into the
 * Intent. initParam reads these back, and initData hands the views, listeners and a LoginCallBack
 * to the SDK. A successful SDK result goes to viewModel.loginByOneSign, whose events are handled
 * in initViewObservable to save the login, route the jump URL, set cookies and close. The shared
 * mIsCancel flag decides whether finish posts the login status for mRequestCode.
 */
package com.lorvalix.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.ext.setOnNoRepeatClick
import app.ext.setPrivacyAgreementText
import app.util3.ImmersiveHelper
import app.util3.LoginManager
import app.util3.UrlRouter
import com.cyderix.mvvm.base.BaseActivity
import com.cyderix.onkeylogin.LoginCallBack
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.ActivitySytaRexBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.LoginExtTipDialog
import popup.DialogBuilder
import sytarex.LoginResultModel
import sytarex.SytaRexManager
import sytarex.SytaRexUIParams

/**
 * describe: 本机号码一键登录
 */
class OneSignLoginActivity : BaseActivity<ActivitySytaRexBinding, OneSignLoginViewModel>() {

    /**
     * All of these default to -1 or null when the launching Intent lacks the matching extra (see
     * initParam); they are passed unchanged to NewLoginActivity and LoginManager.
     */
    private var mRequestCode = -1
    private var mRequestTime = -1L
    private var mParentId: String? = null
    private var mJumpUrl: String? = null
    private var mMsgId: String? = null

    /**
     * Stays true unless a path that opens NewLoginActivity clears it first, so most closes,
     * including success and SDK failure, post the login status in finish.
     */
    private var mIsCancel = true

    private var agreeDialog: CommonSuccessDialog? = null

    private var loginTipDialog: LoginExtTipDialog? = null

    companion object {
        const val REQUEST_CODE = "request_code"
        const val TIME = "pid_time"
        const val PID_NUM = "pid_num"
        const val PID_PARENT = "pid_parent" // 父页面id
        const val GETUI_MODEL = "ge_tui_model"

        fun start(
            context: Context?,
            requestCode: Int,
            jumpUrl: String?,
            msgId: String?,
            pid: String?
        ) {
            // The page id falls back to the analytics referrer; a non-empty pid overrides it, e.g.
            // pid null gives the referrer, pid "abc" gives "abc".
            var pidNum = YCAnalysisManager.instance.referrer
            if (!TextUtils.isEmpty(pid)) {
                pidNum = pid.orEmpty()
            }
            if (context != null) {
                val intent = Intent(context, OneSignLoginActivity::class.java)
                intent.putExtra(REQUEST_CODE, requestCode)
                intent.putExtra(PID_NUM, pidNum)
                // The time comes from the analytics manager's last operation time here, while
                // startWithPid takes it from the caller.
                intent.putExtra(TIME, YCAnalysisManager.instance.lastOpTime)
                // Empty or null jump URL and message id are left out of the Intent, so initParam
                // reads them back as null.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    intent.putExtra("jump_url", jumpUrl)
                }
                if (!TextUtils.isEmpty(msgId)) {
                    intent.putExtra("msg_id", msgId)
                }
                context.startActivity(intent)
            }
        }

        /**
         * Unlike start, the pid is used as given with no referrer fallback, and no message id is
         * passed.
         */
        fun startWithPid(
            context: Context?,
            requestCode: Int,
            time: Long,
            pid: String,
            jumpUrl: String?
        ) {
            if (context != null) {
                val intent = Intent(context, OneSignLoginActivity::class.java)
                intent.putExtra(REQUEST_CODE, requestCode)
                intent.putExtra(PID_NUM, pid)
                intent.putExtra(TIME, time)
                if (!TextUtils.isEmpty(jumpUrl)) {
                    intent.putExtra("jump_url", jumpUrl)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_one_key_login
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun showAgreeDialog() {
        // The cancel action is empty, so the box stays unticked and nothing else happens.
        agreeDialog = CommonSuccessDialog(
            this,
            "隐私政策协议",
            "已阅读并同意《${SytaRexManager.getPrivacyInfo().privacyName ?: "移动认证服务条款"}》和《网络服务协议》与《隐私政策》《个人信息保护声明》并使用本机号码登录",
            "取消",
            {

            },
            "同意",
            {
                // Ticking the box before the programmatic click lets the login click handler pass
                // its checkbox test this time.
                binding.loginOneKeyAgreeCheck.isChecked = true
                binding.loginOneKeyPhoneBtn.performClick()
                agreeDialog?.dismiss()
            }
        )

        DialogBuilder.PopupBuilder(this).destroyOnDismiss(true).asCustom(agreeDialog).show()

    }

    private fun showTipDialog() {
        val dialogModel = DialogConfigModel(
            "登录保护已开启", "您的账户信息非常安全",
            "取消", "继续登录"
        )

        // Cancelling the protection prompt closes the screen; confirming only dismisses the prompt
        // and keeps the user here.
        dialogModel.cancelClick = {
            loginTipDialog?.run {
                this.dismiss()
            }
            finish()
        }

        dialogModel.confirmClick = {
            loginTipDialog?.run {
                this.dismiss()
            }
        }

        dialogModel.hideColse = true
        dialogModel.imageId = R.drawable.icon_login_safe

        loginTipDialog = LoginExtTipDialog(this, dialogModel)

        DialogBuilder.PopupBuilder(this).destroyOnDismiss(true).asCustom(loginTipDialog).show()
    }

    /**
     * The login status for mRequestCode is posted on every close while mIsCancel is still true;
     * the "other way" button and the SDK error fallback to NewLoginActivity clear it first.
     */
    override fun finish() {
        // Because mIsCancel is checked after super.finish(), any path must clear it before calling
        // finish to suppress the status post.
        super.finish()
        if (mIsCancel) {
            LoginManager.postLoginStatus(mRequestCode)
        }
        overridePendingTransition(0, R.anim.zoomout_exit)
    }

    override fun initParam() {
        super.initParam()
        // Missing extras give -1 for the code and time and null for the strings.
        mRequestCode = intent.getIntExtra(REQUEST_CODE, -1)
        mParentId = intent.getStringExtra(PID_NUM)
        mRequestTime = intent.getLongExtra(TIME, -1)
        mJumpUrl = intent.getStringExtra("jump_url")
        mMsgId = intent.getStringExtra("msg_id")
    }

    /**
     * super.onBackPressed is not called, so back never closes directly; the tip dialog's cancel
     * button is the way out.
     */
    override fun onBackPressed() {
        YCAnalysisManager.instance.trackClickWithDefaults(
            binding.imvCloseLogin,
            "a0015500000000100000",
            0,
           "",
            "",
            "",
            55000,
            mParentId
        )
        showTipDialog()
    }

    override fun initData() {
        super.initData()

        val privacyInfo = SytaRexManager.getPrivacyInfo()
        // Falls back to an empty name when the SDK gives none.
        binding.loginOneKeyAgreeTv.setPrivacyAgreementText(
            privacyInfo.privacyName.orEmpty(),
            privacyInfo.privacyUrl,
            R.color.c_2d6df6
        )

        SytaRexManager.sytaRex(
            SytaRexUIParams(
                this,
                tvPhoneNumber = binding.loginOneKeyPhone,
                tvSlogan = binding.loginOneKeyPhoneTip,
                btnLogin = binding.loginOneKeyPhoneBtn,
                cbPrivacy = binding.loginOneKeyAgreeCheck,
                tvPrivacy = binding.loginOneKeyAgreeTv,
                loginOnClickListener = {
                    YCAnalysisManager.instance.trackClickWithDefaults(
                        binding.loginOneKeyPhoneBtn,
                        "a0015500000000100001",
                        0,
                       "",
                        "",
                        "",
                        55000,
                        mParentId
                    )
                    if (!binding.loginOneKeyAgreeCheck.isChecked) {
                        showAgreeDialog()
                        // error() throws IllegalStateException, so showDialog below is not reached
                        // while the box is unchecked.
                        error("请先仔细阅读协议并勾选，然后再点击登录")

                    }
                    showDialog("")

                },
                errorListener = { msg ->
                    if (msg != "隐私协议未打勾") {
                        // Any SDK error except the unticked-privacy message switches to
                        // NewLoginActivity, clearing mIsCancel first so finish posts no status.
                        mIsCancel = false
                        dismissDialog()
                        finish()
                        NewLoginActivity.openActivity(
                            this,
                            mParentId,
                            mRequestCode,
                            mRequestTime,
                            mJumpUrl
                        )
                    }
                }
            ), object : LoginCallBack {
                override fun loginResult(
                    result: Boolean,
                    message: String?,
                    code: Int?,
                    data: LoginResultModel?
                ) {
                    if (result) {
                        data?.run {
                            // A null data object on success does nothing: no request starts and
                            // the screen stays open.
                            viewModel.loginByOneSign(this)
                        }

                    } else {
                        // mIsCancel is still true here, so finish posts the status even though
                        // NewLoginActivity is opened next; for error code "-20301" only the close
                        // happens.
                        finish()
                        if (data?.errorCode != "-20301") {
                            NewLoginActivity.openActivity(
                                this@OneSignLoginActivity,
                                mParentId,
                                mRequestCode,
                                mRequestTime,
                                mJumpUrl
                            )

                        }

                    }
                }
            })
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.loginModelEvent.observe(this) {
            // Runs before routing, so the jump URL is handled after the login data is stored.
            LoginManager.loginWithSignInData(this, it)
            if (!TextUtils.isEmpty(mJumpUrl)) {
                UrlRouter.handleSchemeUrl(null, mJumpUrl, this, false, mMsgId)
            }
        }

        viewModel.cookieEvent.observe(this) {
            dismissDialog()
            // The screen finishes after this with mIsCancel still true, so finish also posts the
            // login status after this message event.
            LoginManager.postMessageEvent(mRequestTime, mParentId, mRequestCode)

            YinXinWebCookieManager.setYiXinCookies(
                this,
                "",
                it.value,
                it.uid,
                it.authorization
            )


            finish()


        }
        viewModel.errorEvent.observe(this) {
            // A view-model error only closes the screen; mIsCancel stays true, so the status is
            // posted but no fallback screen opens.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the window is set up before the base class creates the
        // content.
        ImmersiveHelper.instance.applyImmersiveWindow(this)
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.zoomin, R.anim.zoomout)
    }

    override fun onClick() {
        super.onClick()
        binding.loginOneKeyOtherWay.setOnNoRepeatClick {
            // Clearing the flag before finish keeps the status from being posted while the user
            // moves to NewLoginActivity.
            mIsCancel = false
            finish()
            NewLoginActivity.openActivity(
                this,
                mParentId,
                mRequestCode,
                mRequestTime,
                mJumpUrl
            )

        }
        // Routes the close icon through onBackPressed, so it logs the same click and shows the
        // same tip dialog.
        binding.imvCloseLogin.setOnNoRepeatClick {
            onBackPressed()
        }
    }

}
