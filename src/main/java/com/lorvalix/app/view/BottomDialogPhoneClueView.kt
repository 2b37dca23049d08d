/*
 * Collects a phone number in a bottom dialog, adding an SMS code step when the number cannot be
 * trusted, and passes the number to `doLeadSourceListener`. `initPhoneView` picks the starting
 * number from the cached clue phone or the logged-in mobile and shows it masked. Each 11-character
 * edit reruns that choice in `refreshCodeLayout`. Confirming runs `checkParam`, then either
 * `checkCode` (server check, optional `doLogin`, then the listener) or the listener directly.
 * `getCode` requests a code and starts a 60 s countdown that `cancelTimer` undoes. `mPhone`,
 * `countDownTimer` and `mDisposables` are shared across these paths, and `onDestroy` releases the
 * last two.
 */
package com.lorvalix.app.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.data.TaoRemoteDataSource
import app.ext.setOnNoRepeatClick
import model.ListFooterModel
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.util3.AppUtils
import app.util3.LoginManager
import app.util3.ToastUtils
import app.util4.CipherUtils
import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.base.BaseActivity as CommonActivity
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.ClueDialogConfig
import com.lorvalix.app.databinding.LayoutBottomDialogPhoneClueViewBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager

/**
 * 底部弹窗的手机号线索视图
 */
class BottomDialogPhoneClueView(
    context: Context,
    private val clueDialogConfig: ClueDialogConfig? = null,
    private val doLeadSourceListener: ((View, String) -> Unit)? = null,
    private val commitClickListener: ((View) -> Unit)? = null
) :
    BaseCustomViewManager<LayoutBottomDialogPhoneClueViewBinding, ListFooterModel>(context) {
    /**
     * Number read from prefs key "clue_phone". When it is non-empty it takes precedence over
     * `mLoginPhone`, and matching it in the field hides the code row.
     */
    private var mCachePhone: String? = null
    private var mLoginPhone: String? = null
    /**
     * Unmasked number used in every request. The text watcher overwrites it with the field's
     * current text.
     */
    private var mPhone: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first use in `getCode` or `checkCode`. `doLogin` only runs when this already
     * exists, which holds because `checkCode` calls it from its own subscription.
     */
    private var mDisposables: DisposableGroup? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_bottom_dialog_phone_clue_view
    }

    override fun initView() {
        super.initView()
        // `initPhoneView` runs before the watcher is attached, so writing the masked number into
        // the field does not replace `mPhone` with the masked text.
        initPhoneView()
        initClick()
    }

    private fun initClick() {
        binding.cluePhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The visibility decision runs only when the text is exactly 11 characters long. For
            // example, typing the 11th digit triggers it, while 10 or 12 characters leave the code
            // row as it was.
            override fun afterTextChanged(s: Editable?) {
                mPhone = s.toString()
                if (s?.length == 11) {
                    refreshCodeLayout(s.toString())
                }
            }
        })
        // The event is forwarded to the field's own `onFocusChange` first. Then, on gaining focus
        // while the masked number is still shown, the real number from `mPhone` is written back so
        // the user edits the full value.
        binding.cluePhoneEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.cluePhoneEdit.onFocusChange(v, hasFocus)
            if(hasFocus){
                if (binding.cluePhoneEdit.text?.contains("*") == true) {
                    binding.cluePhoneEdit.setText(mPhone)
                }
            }
        }
        binding.clueCodeBtn.setOnNoRepeatClick {
            getCode()
        }
        binding.confirmButton.setOnNoRepeatClick {
            //提交线索
            commitAppoint()
            // Invoked right after `commitAppoint` whether or not validation passed, and before any
            // network check it started has finished.
            commitClickListener?.invoke(binding.confirmButton)
        }
    }

    /**
     * When the code field is visible, the code must pass the server check before the number is
     * released. Otherwise a valid non-empty number goes straight to the listener.
     */
    private fun commitAppoint() {
        if (checkParam(1)) {
            if (binding.clueCodeEdit.isVisible) {
                checkCode()
            } else {
                if (!TextUtils.isEmpty(mPhone)) {
                    doLeadSourceListener?.invoke(binding.clueCodeEdit, mPhone!!)
                }
            }
        }
    }

    /**
     * Signs in with the phone and code. On success it stores the sign-in data, posts a login event
     * with the analytics last-op time and referrer, and requests web cookies. Errors are swallowed
     * by the empty handler.
     */
    private fun doLogin() {
        val httpService = TaoRemoteDataSource.getInstance()
        if (httpService != null) {
            mDisposables?.let { disposables ->
                val params = HashMap<String, String?>().apply {
                    // The phone is Base64-encrypted before sending. A null `mPhone` becomes an
                    // empty string.
                    put("mobile", CipherUtils.encryptBase64(mPhone ?: ""))
                    put("validcode", binding.clueCodeEdit.text.toString())
                }
                val completable =
                    httpService.signInByCode(params).compose(RxTransformers.unwrapResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                disposables.add(
                    completable.subscribe({
                        closeProgress()
                        LoginManager.loginWithSignInData(context, it)
                        YCAnalysisManager.instance.let { event ->
                            LoginManager.postMessageEvent(
                                event.lastOpTime,
                                event.referrer,
                                -1
                            )
                        }
                        YinXinWebCookieManager.requestUserCookie(
                            context,
                            null
                        ) {}
                    }, {})
                )
            }
        }
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        //校验手机号
        if (!checkParam(2)) {
            // Type 2 checks only the phone format, not the code.
            return
        }
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        val httpService = TaoRemoteDataSource.getInstance()
        // With no remote data source, nothing happens and no progress dialog is shown.
        if (httpService != null) {
            showProgress()
            mDisposables?.let { disposables ->
                val params = HashMap<String, String?>().apply {
                    put("mobile", CipherUtils.encryptBase64(mPhone ?: ""))
                }
                val completable =
                    httpService.getCode(params).compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                disposables.add(
                    completable.subscribe({
                        closeProgress()
                        // The countdown starts only after the server accepts the request. On
                        // failure, a toast appears only for a `ResponseThrowable`.
                        startCountDownTime()
                    }, {
                        closeProgress()
                        if (it is ResponseThrowable) {
                            ToastUtils.showToast(it.errorMessage ?: "获取验证码失败")
                        }
                    })
                )
            }
        }
    }

    /**
     * 验证验证码
     */
    private fun checkCode() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // The progress dialog opens before the data-source null check.
        showProgress()
        val httpService = TaoRemoteDataSource.getInstance()
        if (httpService != null) {
            mDisposables?.let { disposables ->
                val params = HashMap<String, String?>().apply {
                    put("mobile", CipherUtils.encryptBase64(mPhone ?: ""))
                    put("validcode", binding.clueCodeEdit.text.toString())
                }
                val completable =
                    httpService.checkCode(params).compose(RxTransformers.unwrapBooleanResponses())
                        .compose(RxTransformers.applyObservableSchedulers())
                disposables.add(
                    completable.subscribe({
                        closeProgress()
                        // `doLogin` is asynchronous, so the listener below fires before the
                        // sign-in result arrives.
                        if (!LoginManager.isLoggedIn()) {
                            doLogin()
                        }
                        if (!TextUtils.isEmpty(mPhone)) {
                            doLeadSourceListener?.invoke(binding.confirmButton, mPhone!!)
                        }
                    }, {
                        closeProgress()
                        // The message shown comes from the error's cause, not the error itself,
                        // with "失败" as the fallback.
                        if (it.cause is ServerException) {
                            val exception = it.cause as ServerException
                            ToastUtils.showToast(exception.message ?: "失败")
                        } else {
                            ToastUtils.showToast(it.cause?.message ?: "失败")
                        }
                    })
                )
            }
        }
    }

    /**
     * Type 1 checks the phone plus, when the code row is visible, a non-empty code. Type 2 checks
     * the phone only. Any other type returns true.
     */
    private fun checkParam(type: Int): Boolean {
        if (type == 1 || type == 2) {
            if (!AppUtils.isValidPhone(mPhone)) {
                ToastUtils.showToast("请输入正确的手机号")
                return false
            }
        }
        if (type == 1) {
            if (binding.codeGroup.isVisible && binding.clueCodeEdit.text.isNullOrEmpty()) {
                ToastUtils.showToast("请输入验证码")
                return false
            }
        }
        return true
    }

    /**
     * 倒计时
     */
    private fun startCountDownTime() {
        if (this.countDownTimer != null) {
            // A countdown already in progress is not restarted by another successful code request.
            return
        }
        val totalTime: Long = 60000 //总时长, 毫秒
        val intervalTime: Long = 1000 //每次减去的时间间隔
        val countDownTimer = object : CountDownTimer(totalTime, intervalTime) {
            override fun onTick(millisUntilFinished: Long) {
                binding.clueCodeBtn.isEnabled = false
                // Integer division floors the value. For example, 59999 ms shows "59s后重新获取" and
                // 1000 ms shows "1s后重新获取".
                binding.clueCodeBtn.text = "${millisUntilFinished / 1000}s后重新获取"
                binding.clueCodeBtn.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorTextGrayNew
                    )
                )
            }

            override fun onFinish() {
                // Reuses `cancelTimer` to clear the reference and restore the button once the 60 s
                // end.
                cancelTimer()
            }
        }
        this.countDownTimer = countDownTimer
        countDownTimer.start()
    }

    private fun cancelTimer() {
        // This is a no-op when no countdown is active, so hiding the code row while idle leaves
        // the button untouched.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            binding.clueCodeBtn.text = "获取验证码"
            binding.clueCodeBtn.isEnabled = true
            binding.clueCodeBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    clueDialogConfig?.themeColor ?: R.color.colorTitle
                )
            )
        }
    }

    private fun initPhoneView() {
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        // A cached clue phone wins. If it is empty, the logged-in mobile is used, and that may
        // itself be null.
        mPhone = if (mCachePhone.isNullOrEmpty()) {
            mLoginPhone
        } else {
            mCachePhone
        }
        binding.cluePhoneEdit.setShowClearImage(true)
        if (mCachePhone.isNullOrEmpty()) {
            if (LoginManager.isLoggedIn()) {
                // A logged-in user with no cached phone skips the code step, and their mobile is
                // shown masked.
                binding.codeGroup.visibility = View.GONE
                binding.cluePhoneEdit.setText(mPhone?.let { it.maskPhone() })
            } else {
                // With no cache and no login, the field starts empty and a code is required.
                mPhone = ""
                binding.codeGroup.visibility = View.VISIBLE
            }
        } else {
            binding.codeGroup.visibility = View.GONE
            // The cached phone is shown masked and needs no code.
            binding.cluePhoneEdit.setText(mPhone!!.maskPhone())
        }
    }

    //需要刷新下验证码显示
    private fun refreshCodeLayout(text: String) {
        // Masked text is still the stored number, so the current code-row state is kept.
        if (text.contains("*")) {
            return
        }
        // With no cached phone, only the logged-in user's own mobile avoids the code step. Any
        // other number shows the code row and moves focus to the code field.
        if(mCachePhone.isNullOrEmpty()){
            if(!mLoginPhone.isNullOrEmpty()){
                if (text == mLoginPhone && LoginManager.isLoggedIn()) {
                    binding.codeGroup.visibility = View.GONE
                    cancelTimer()
                }else{
                    binding.codeGroup.visibility = View.VISIBLE
                    binding.clueCodeEdit.requestFocus()
                }
            }else{
                // With no login mobile, any typed number needs a code, so the code row is shown
                // and focus moves to the code field.
                binding.codeGroup.visibility = View.VISIBLE
                binding.clueCodeEdit.requestFocus()
            }
        }
        else if (text == mCachePhone) {
            // Re-entering the cached number hides the code row and resets any running countdown.
            binding.codeGroup.visibility = View.GONE
            cancelTimer()
        } else if (text == mLoginPhone && LoginManager.isLoggedIn()) {
            // 之前有输入过手机号, 并且当前已登录, 并输入了原来的手机号
            binding.codeGroup.visibility = View.GONE
            cancelTimer()
        } else {
            // Any other number requires a code. Unlike the branch above, focus is not moved here.
            binding.codeGroup.visibility = View.VISIBLE
        }
    }

    private fun showProgress() {
        // The first matching activity type handles the dialog. Any other context shows nothing.
        when (context) {
            is BaseActivity -> (context as BaseActivity).showProgressDialog()
            is CommonActivity<*, *> -> (context as CommonActivity<*, *>).showDialog("")
            is ContainerActivity -> (context as ContainerActivity).showProgress()
        }
    }

    private fun closeProgress() {
        // Mirrors `showProgress` branch for branch, so each type closes the dialog it opened.
        when (context) {
            is BaseActivity -> (context as BaseActivity).dismissProgressDialog()
            is CommonActivity<*, *> -> (context as CommonActivity<*, *>).dismissDialog()
            is ContainerActivity -> (context as ContainerActivity).closeProgress()
        }
    }

    /**
     * `data` is unused. Only the dialog config is applied, with default texts, drawables and
     * colors when the config or its fields are null.
     */
    override fun setDataToView(data: ListFooterModel) {
        binding.confirmButton.text = clueDialogConfig?.commitContent
        binding.confirmButton.background = ContextCompat.getDrawable(context,clueDialogConfig?.commitBgDrawable?:R.mipmap.btn_selector)
        binding.clueCodeBtn.setTextColor(
            ContextCompat.getColor(
                context,
                clueDialogConfig?.themeColor ?: R.color.colorTitle
            )
        )
        binding.clueCodeBtn.background =
            ContextCompat.getDrawable(context, clueDialogConfig?.codeDrawable ?: R.mipmap.btn_buy_icon)

    }

    override fun onDestroy() {
        // Cancels the countdown so no further tick updates the button, then disposes pending
        // requests after the base teardown.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        mDisposables?.dispose()
    }

}
