/*
 * Shows a full-screen, activity-based one-tap phone-number login prompt and routes its outcome.
 * The companion launchers put the request code and page tracking values into an Intent, and
 * initParam reads them back. initData hands the views to SytaRexManager with a click guard and an
 * error fallback, and the LoginCallBack passes successful results to the view model, whose events
 * close the screen. Failures and the other-way button close the dialog and open NewLoginActivity
 * with the same tracking values, while mIsCancel decides in finish() whether a close is reported
 * as a cancellation.
 */
package com.lorvalix.app.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import app.ext.setOnNoRepeatClick
import app.ext.setPrivacyAgreementText
import app.util3.ImmersiveHelper
import app.util3.LoginManager
import com.cyderix.mvvm.base.BaseActivity
import com.cyderix.onkeylogin.LoginCallBack
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.databinding.DialogOneSignLayoutBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.LoginExtTipDialog
import sytarex.LoginResultModel
import sytarex.SytaRexManager
import sytarex.SytaRexUIParams
import popup.DialogBuilder

class OneSignLoginDialog:
    BaseActivity<DialogOneSignLayoutBinding, OneSignLoginViewModel>() {
    /**
     * Both launchers start this activity directly and do nothing when context is null; the request
     * code travels under REQUEST_CODE and is passed on by the exit paths.
     */
    companion object OneSignLoginLauncher{
        const val REQUEST_CODE = "request_code"
        const val GETUI_MODEL = "ge_tui_model"
        /**
         * 打开一键登录弹窗页面
         */
        fun startDialog(context: Context?, requestCode: Int){
            // Tracking values are read from the shared analysis singleton at launch time, so the
            // dialog carries the referrer and last operation time current when it was opened.
            val ycAnalysisManager = YCAnalysisManager.instance
            val pidStr  = ycAnalysisManager.referrer
            val endStr  = ycAnalysisManager.referrerEnd
            if (context != null) {
                val intent =  Intent(context, OneSignLoginDialog::class.java)
                intent.putExtra(REQUEST_CODE, requestCode)
                intent.putExtra("pid_num", pidStr)
                intent.putExtra("pid_parent", endStr)
                intent.putExtra("pid_time", ycAnalysisManager.lastOpTime)
                context.startActivity(intent)
            }
        }

        /**
         * Unlike startDialog, no parent id is passed, so mParentId stays null and the tracking
         * calls send a null pfromId.
         */
        fun startDialogWithPid(context: Context?, requestCode: Int,requestTime: Long, pidStr: String){
            if (context != null) {
                val intent =  Intent(context, OneSignLoginDialog::class.java)
                intent.putExtra(REQUEST_CODE, requestCode)
                intent.putExtra("pid_num", pidStr)
                intent.putExtra("pid_time", requestTime)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Stays -1 when the launcher omitted the extra, matching the getIntExtra default in initParam.
     */
    private var mRequestCode = -1

    private var mRequestTime= -1L

    private var mPageId :String? = null

    private var mParentId:String? = null

    /**
     * Starts true and is cleared on the paths that hand off to NewLoginActivity or receive a login
     * result, so finish() reports a cancellation only when the dialog is simply closed.
     */
    private var mIsCancel = true

    private var agreeDialog : CommonSuccessDialog? =null


    private var loginTipDialog :LoginExtTipDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {

        // Runs before super.onCreate so the immersive window settings are in place before the base
        // class builds the content view.
        ImmersiveHelper.instance.applyImmersiveWindow(this)
        super.onCreate(savedInstanceState)
        // Setting the window to MATCH_PARENT in both directions lets the dialog layout cover the
        // whole screen, including the top background that closes on tap.
        val params: WindowManager.LayoutParams = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT

        window.attributes = params
        overridePendingTransition(R.anim.fade_enter_anim, R.anim.fade_exit_anim)
    }
    override fun initParam() {
        super.initParam()
        this.mRequestCode = intent.getIntExtra(REQUEST_CODE,-1)
        this.mPageId = intent.getStringExtra("pid_num")
        this.mParentId = intent.getStringExtra("pid_parent")
        this.mRequestTime = intent.getLongExtra("pid_time",-1L)

    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_one_sign_layout

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.loginModelEvent.observe(this, Observer {data->
            LoginManager.loginWithSignInData(this,data)
        })

        // The login message is posted with the original request time, page id and request code
        // before the cookies are stored and the screen closes; when this follows loginResult,
        // mIsCancel is already false, so finish() reports no cancellation.
        viewModel.cookieEvent.observe(this, Observer {
            dismissDialog()
            LoginManager.postMessageEvent(mRequestTime,mPageId,mRequestCode)
            YinXinWebCookieManager.setYiXinCookies(this@OneSignLoginDialog,"",it.value,it.uid,it.authorization)
            finish()
        })

        // A view model error only closes the dialog; whether a cancellation is reported depends on
        // mIsCancel at that moment.
        viewModel.errorEvent.observe(this, Observer {
            finish()
        })

    }

    override fun initData() {
        super.initData()
        // Both the close icon and the top background count as a cancellation while mIsCancel is
        // still true.
        binding?.dialogClose?.setOnNoRepeatClick {
            finish()
        }
        binding?.dialogAppointTopBg?.setOnNoRepeatClick {
            finish()
        }
        val sytaRexManager = SytaRexManager
        val privacyInfo = sytaRexManager.getPrivacyInfo()
        // A null privacy name becomes an empty string, while the URL is passed as it is.
        binding.loginOneKeyAgreeTv.setPrivacyAgreementText(privacyInfo.privacyName?:"",privacyInfo.privacyUrl, R.color.common_red_text)


        // SytaRexManager receives the bound views plus two listeners: the click listener runs on
        // each login button press and the error listener handles failures reported before any
        // result.
        sytaRexManager.sytaRex(
            loginParam = SytaRexUIParams(
                activity = this,
                tvPhoneNumber = binding.dialogOneSiginPhone,
                tvSlogan = binding.dialogOneSiginTip,
                btnLogin = binding.dialogOneSiginBtn,
                cbPrivacy = binding.loginOneKeyAgreeCheck,
                tvPrivacy = binding.loginOneKeyAgreeTv,
                loginOnClickListener = {
                    YCAnalysisManager.instance.trackClickWithDefaults(binding.dialogOneSiginBtn,
                        "a0010004400002200001",
                        pageId = mPageId?.toIntOrNull(),
                        pfromId = mParentId
                    )
                    val check = binding.loginOneKeyAgreeCheck.isChecked
                    if (!check) {
                        // With the agreement box unchecked, the agreement dialog opens and the
                        // throw leaves the listener before showDialog, so no loading dialog
                        // appears for this press.
                        showAgreeDialog()
                        throw IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录")
                    }
                    showDialog("")
                },
                errorListener = { error ->
                    if (error != "隐私协议未打勾") {
                        // Any error other than the unchecked-privacy message replaces this dialog
                        // with the full login screen; mIsCancel is cleared first so this handoff
                        // is not reported as a cancellation.
                        mIsCancel = false
                        dismissDialog()
                        finish()
                        NewLoginActivity.openActivity(
                            this@OneSignLoginDialog,
                            mPageId,
                            mRequestCode,
                            mRequestTime,
                            null
                        )
                    }
                }
            ),
            object : LoginCallBack {
                override fun loginResult(
                    success: Boolean,
                    msg: String?,
                    code: Int?,
                    loginResult: LoginResultModel?
                ) {
                    // Cleared for both outcomes, so a later finish() from failure or from the view
                    // model events is never counted as a cancellation.
                    mIsCancel = false
                    if (success) {
                        // A success with a null loginResult does nothing further and leaves the
                        // dialog open.
                        loginResult?.let {
                            viewModel.loginByOneSign(it)
                        }
                    }else{
                        finish()
                        // Failure always closes the dialog, but only an error code other than
                        // -20301 opens NewLoginActivity; with -20301 the dialog just closes.
                        if (loginResult?.errorCode != "-20301") {
                            NewLoginActivity.openActivity(
                                this@OneSignLoginDialog,
                                mPageId,
                                mRequestCode,
                                mRequestTime,
                                null
                            )
                        }
                    }
                }
            }
        )
        // Exposure is tracked once per initData call, after the one-tap flow has been started.
        YCAnalysisManager.instance.trackExposureWithDefaults(binding.dialogOneSiginBtn,
          pageId =  mPageId?.toIntOrNull(),
          pfromId = mParentId,
            cpos = "一键登录弹窗曝光",
        )
    }

    override fun onClick() {
        super.onClick()
        // Clearing mIsCancel before finish() keeps the switch to NewLoginActivity from being
        // reported as a cancellation.
        binding.loginOneKeyOtherWay.setOnNoRepeatClick {
            mIsCancel = false
            finish()
            NewLoginActivity.openActivity(this,mPageId,mRequestCode,mRequestTime,null)
        }
    }


    override fun finish() {
        // The base finish runs first; then, only for a plain close, the login status is posted
        // with the request code and the cancel click is tracked, while the exit animation is set
        // on every path.
        super.finish()
        if(mIsCancel){
            LoginManager.postLoginStatus(mRequestCode)
            YCAnalysisManager.instance.trackClickWithDefaults(binding.dialogOneSiginBtn,
                "a0010004400002200000",
                pageId =  mPageId?.toIntOrNull(),
                pfromId = mParentId
            )
        }
        overridePendingTransition(0, R.anim.slide_out_bottom)

    }

    /**
     * Back never closes the screen directly: it opens the tip dialog, whose cancel button finishes
     * the activity and whose confirm button only dismisses the tip.
     */
    override fun onBackPressed() {
        showTipDialog()
    }
    private fun showAgreeDialog(){
        // Confirming ticks the agreement box and clicks the login button in code, so the one-tap
        // listener runs again and now passes the check; cancelling leaves the box unticked.
        agreeDialog = CommonSuccessDialog(
            context = this,
            title = "隐私政策协议",
            content = "已阅读并同意《${SytaRexManager.getPrivacyInfo().privacyName ?: "移动认证服务条款"}》和《网络服务协议》与《隐私政策》《个人信息保护声明》并使用本机号码登录",
            cancelTxt = "取消",
            cancelClick = {
            },
            confirmTxt = "同意",
            confirmClick = {
                binding.loginOneKeyAgreeCheck.isChecked = true
                binding.dialogOneSiginBtn.performClick()
                agreeDialog?.dismiss()
            }
        )

        // Touches outside cannot dismiss this popup, so one of its two buttons must be chosen.
        DialogBuilder.PopupBuilder(this)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .withContent(agreeDialog)
            .show()
    }

    private fun showTipDialog(){
        val dialogConfigModel = DialogConfigModel(
            title = "登录保护已开启",
            content = "您的账户信息非常安全",
            cancelTxt = "取消",
            confirmTxt = "继续登录"
        )
        // The tip is dismissed and then the activity finishes, which reports a cancellation if
        // mIsCancel is still true.
        dialogConfigModel.cancelClick = {
            loginTipDialog?.let {
                loginTipDialog?.dismiss()
            }
            finish()
        }
        dialogConfigModel.confirmClick = {
            loginTipDialog?.dismiss()
        }
        dialogConfigModel.hideColse = true
        dialogConfigModel.imageId = R.drawable.bg_login_tip_title
        // A new tip dialog is built on each back press and replaces the previous reference.
        loginTipDialog = LoginExtTipDialog(
                                            this,dialogConfigModel)
        DialogBuilder.PopupBuilder(this)
            .destroyOnDismiss(true)
            .withContent(loginTipDialog)
            .show()
    }

}
