/*
 * Collects a phone number for a lead submission, verifying it by SMS code when needed, and passes
 * it to doLeadSourceListener. initView loads a cached or logged-in phone, shows it masked and
 * decides whether the code row is needed; typing an 11-digit number decides again through
 * refreshCodeLayout. The code button requests a code and starts a 60-second countdown; submit
 * validates, checks the code, signs in silently if logged out, then hands over the phone. Requests
 * share mDisposables, and onDestroy disposes them, stops the timer and leaves EventBus; login
 * results come back through onEvent.
 */
package com.lorvalix.app.view

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.rx.RxTransformers
import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.databinding.LayoutPhoneClueViewBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.click
import app.ext.hide
import app.ext.show
import app.data.TaoRemoteDataSource
import model.ListFooterModel
import app.util3.AppUtils
import app.util3.LoginManager
import app.util3.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rx2.DisposableGroup
import app.prefs.PrefsStore
import app.util4.CipherUtils

class PhoneClueView : BaseCustomViewManager<LayoutPhoneClueViewBinding, ListFooterModel> {
    /**
     * Receives the phone and a flag: commitAppoint and checkCode pass false, while onEvent passes
     * true after the login dialog with request code 1006 returns.
     */
    private val doLeadSourceListener: ((String, Boolean) -> Unit)?

    private val commitClickListener: ((View) -> Unit)?

    private var mCachePhone: String? = null
    /**
     * mPhone holds the real digits sent to the server, while etPhone may show a masked copy
     * containing '*'.
     */
    private var mLoginPhone: String? = null
    private var mPhone: String? = null
    /**
     * Non-null while a countdown runs; startCountDownTime returns early then, so repeated
     * successful getCode calls never stack timers.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created lazily by checkCode and getCode; doLogin uses it without creating it and is only
     * reached from checkCode's success path.
     */
    private var mDisposables: DisposableGroup? = null

    constructor(context: Context, doLeadSourceListener: ((String, Boolean) -> Unit)? = null,commitClickListener:((View) -> Unit)?=null) : super(context) {
        this.doLeadSourceListener = doLeadSourceListener
        this.commitClickListener = commitClickListener
    }

    //取消调时器
    private fun cancelTimer() {
        // The button is reset only when a timer exists, so calling this with no countdown running
        // leaves the button untouched.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
            binding.tvCodeBtn.text = "获取验证码"
            binding.tvCodeBtn.isEnabled = true
            binding.tvCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.theme_color))
        }
    }

    /**
     * The mobile is Base64-encrypted with CipherUtils and the code is read from etCode at call
     * time; the progress dialog is closed in both the success and error branches.
     */
    private fun checkCode() {
        if (mDisposables == null) mDisposables = DisposableGroup()
        showProgress()
        TaoRemoteDataSource.cachedInstance?.let { dataSource ->
            mDisposables?.run {
                add(
                    dataSource.checkCode(
                        mapOf(
                            "mobile" to CipherUtils.encryptBase64(mPhone
                                ?: ""),
                            "validcode" to (binding.etCode.text?.toString()
                                ?: "")
                        )
                    )
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                        .subscribe({
                            closeProgress()
                            // doLogin runs asynchronously, so the listener below is invoked before
                            // sign-in finishes.
                            if (!LoginManager.isLoggedIn()) {
                                doLogin()
                            }
                            if (!TextUtils.isEmpty(mPhone)) {
                                doLeadSourceListener?.invoke(mPhone!!, false)
                            }
                        }) { error ->
                            closeProgress()
                            // The toast prefers a ServerException cause's message, then any
                            // cause's message, and falls back to "请求失败".
                            ToastUtils.showToast(
                                if (error.cause is ServerException) {
                                    (error.cause as ServerException).message ?: "请求失败"
                                } else {
                                    error.cause?.message ?: "请求失败"
                                }
                            )
                        })
            }
        }
    }

    /**
     * checkType 1 comes from submit and 2 from the code button. When both the code row and phone
     * field are hidden and the user is logged out, which initPhoneUi sets up, the login dialog
     * opens with request code 1006, handled later in onEvent. The phone format is checked for both
     * types.
     */
    private fun checkParam(checkType: Int): Boolean {
        if (binding.codeGroup.visibility == View.GONE
            && binding.etPhone.visibility == View.GONE
            && !LoginManager.isLoggedIn()
        ) {
            if (context is Activity) {
                LoginManager.startLoginDialog(context as Activity, 1006)
            }
            return false
        }
        if ((checkType == 1 || checkType == 2) && !AppUtils.isMobileNumber(mPhone)) {
            ToastUtils.showToast("请输入正确的手机号")
            return false
        }
        // Only a submit needs a typed code, since getCode runs before any code exists.
        if (checkType == 1 && binding.codeGroup.visibility == View.VISIBLE) {
            if (binding.etCode.text.isNullOrEmpty()) {
                ToastUtils.showToast("请输入验证码")
                return false
            }
        }
        return true
    }

    /**
     * Picks the dismiss call matching the host activity type; any other context gets no dialog
     * handling.
     */
    private fun closeProgress() {
        if (context is BaseActivity) {
            (context as BaseActivity).dismissProgressDialog()
        } else if (context is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            (context as com.cyderix.mvvm.base.BaseActivity<*, *>).dismissDialog()
        } else if (context is ContainerActivity) {
            (context as ContainerActivity).closeProgress()
        }
    }

    /**
     * 提交约看
     */
    private fun commitAppoint() {
        if (!checkParam(1)) {
            return
        }
        // With the code field visible the code is verified first and the listener fires from
        // checkCode; otherwise the phone is handed over directly.
        if (binding.etCode.visibility == View.VISIBLE) {
            checkCode()
        } else if (!TextUtils.isEmpty(mPhone)) {
            doLeadSourceListener?.invoke(mPhone!!, false)
        }
    }

    /**
     * Signs in with the same phone and code just verified, stores the login, posts a message event
     * with the last operation time and referrer, and requests the user cookie. Errors are
     * swallowed by the empty handler.
     */
    private fun doLogin() {
        TaoRemoteDataSource.cachedInstance?.let { dataSource ->
            mDisposables?.run {
                add(dataSource.signInByCode(
                    mapOf(
                        "mobile" to CipherUtils.encryptBase64(mPhone
                            ?: ""),
                        "validcode" to binding.etCode.text.toString()
                    )
                ).compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({ signInData ->
                        closeProgress()
                        LoginManager.loginWithSignInData(context, signInData)
                        LoginManager.postMessageEvent(
                            YCAnalysisManager.getInstance().getLastOpTime(),
                            YCAnalysisManager.getInstance().getReferrer(),
                            -1
                        )
                        YinXinWebCookieManager.requestUserCookie(context, null) { }
                    }) { })
            }
        }
    }

    /**
     * The countdown starts only after the server accepts the request; only ResponseThrowable
     * errors show a toast.
     */
    private fun getCode() {
        if (!checkParam(2)) {
            return
        }
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        val remoteDataSource: TaoRemoteDataSource? = TaoRemoteDataSource.cachedInstance
        if (remoteDataSource != null) {
            showProgress()
            mDisposables?.run {
                add(remoteDataSource.getCode(
                    mapOf(
                        "mobile" to CipherUtils.encryptBase64(mPhone
                            ?: "")
                    )
                )
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({
                        closeProgress()
                        startCountDownTime()
                    }) { error ->
                        closeProgress()
                        if (error is ResponseThrowable) {
                            ToastUtils.showToast(error.errorMessage ?: "获取验证码失败")
                        }
                    })
            }
        }

    }

    private fun initListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Masked text contains '*', so it is skipped to keep mPhone as the real number.
                if (s?.contains("*") == true) {
                    return
                }
                mPhone = s.toString()
                // The code-row decision runs only once 11 characters are present; shorter input
                // leaves the row unchanged.
                if (s?.length == 11) {
                    refreshCodeLayout(s.toString())
                }
            }

        })
        // Touching a masked field swaps in the real number, which fires afterTextChanged and
        // re-evaluates the code row; returning false keeps normal touch handling.
        binding.etPhone.setOnTouchListener { _, _ ->
            if (binding.etPhone.text?.contains("*") == true) {
                binding.etPhone.setText(mPhone)
            }
            false
        }
        binding.tvCodeBtn.click {
            getCode()
        }
        binding.tvSubmitBtn.click {
            commitAppoint()
            // Runs after commitAppoint on every submit click, whether or not validation passed.
            commitClickListener?.invoke(it)
        }
    }

    /**
     * A cached clue phone takes priority over the login phone. With no cache and logged in, the
     * masked login phone shows without a code row; with no cache and logged out, mPhone becomes
     * empty and both field and code row are hidden, so submit triggers the login dialog.
     */
    private fun initPhoneUi() {
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        mPhone = if (mCachePhone.isNullOrEmpty()) {
            mLoginPhone
        } else {
            mCachePhone
        }
        if (mCachePhone.isNullOrEmpty()) {
            if (LoginManager.isLoggedIn()) {
                binding.codeGroup.hide()
                binding.etPhone.setText(mPhone?.let { it.maskPhone() })
                binding.etPhone.setCloseVisibility(false)
            } else {
                mPhone = ""
                binding.codeGroup.hide()
                binding.etPhone.hide()
            }
        } else {
            binding.codeGroup.hide()
            binding.etPhone.setText(mPhone?.let { it.maskPhone() })
            binding.etPhone.setCloseVisibility(false)
        }
    }

    /**
     * The code row hides, and any countdown stops, when the number equals the cached phone or
     * equals the login phone while logged in; otherwise it shows. With no cache and no login
     * phone, nothing changes.
     */
    private fun refreshCodeLayout(phone: String) {
        if (phone.contains("*")) {
            return
        }
        if (mCachePhone.isNullOrEmpty()) {
            if (!mLoginPhone.isNullOrEmpty()) {
                if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                    binding.codeGroup.hide()
                    cancelTimer()
                } else {
                    binding.codeGroup.show()
                }
            }
        } else {
            if (phone == mCachePhone) {
                binding.codeGroup.hide()
                cancelTimer()
            } else if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                binding.codeGroup.hide()
                cancelTimer()
            } else {
                binding.codeGroup.show()
            }
        }

    }

    private fun showProgress() {
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog()
        } else if (context is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            (context as com.cyderix.mvvm.base.BaseActivity<*, *>).showDialog("")
        } else if (context is ContainerActivity) {
            (context as ContainerActivity).showProgress()
        }
    }

    /**
     * Sixty seconds with one-second ticks; the label uses integer division, so 45500 ms left shows
     * "45s后重新获取". onFinish re-enables the button through cancelTimer.
     */
    private fun startCountDownTime() {
        if (countDownTimer != null) {
            return
        }
        countDownTimer = object : CountDownTimer(
            (60 * 1000).toLong(), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvCodeBtn.isEnabled = false
                binding.tvCodeBtn.text = "" + millisUntilFinished / 1000 + "s后重新获取"
                binding.tvCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
            }

            override fun onFinish() {
                cancelTimer()
            }
        }.start()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_phone_clue_view
    }

    override fun initView() {
        super.initView()
        // Registered here and unregistered in onDestroy so onEvent only runs while the view is
        // alive.
        EventBus.getDefault().register(this)
        initPhoneUi()
        initListener()
    }

    /**
     * 在这里处理通知事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Message) {
        val bean = event.obj
        // Only what == 1 carrying a MessageBean is handled. arg1 1006 is the login dialog opened
        // by checkParam, so the new user mobile goes straight to the listener with true.
        if (event.what == 1 && bean is MessageBean) {
            if (event.arg1 == 1006) {
                val phone = PrefsStore.getUserMobile();
                mPhone = phone
                if (phone != null && phone.isNotEmpty()) {
                    doLeadSourceListener?.invoke(phone, true)
                }
            } else {
                // Any other login message refreshes the field with the masked login phone and
                // hides the code row, since the number is already verified.
                if (LoginManager.isLoggedIn()) {
                    mLoginPhone = PrefsStore.getUserMobile()
                    mPhone = mLoginPhone
                    binding.codeGroup.hide()
                    binding.etPhone.setText(mPhone?.let { it.maskPhone() })
                    binding.etPhone.show()
                    binding.etPhone.setCloseVisibility(false)
                }
            }
        }


    }

    /**
     * Disposing pending requests stops their callbacks from touching the binding after
     * destruction; mDisposables is nulled so a later request would create a fresh group.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancelTimer()
        mDisposables?.dispose()
        mDisposables = null
    }

    /**
     * Left empty; the view's content comes from PrefsStore and login state, not from the model.
     */
    override fun setDataToView(data: ListFooterModel) {

    }

}
