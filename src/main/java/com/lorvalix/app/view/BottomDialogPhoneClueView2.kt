/*
 * Shows a bottom-sheet phone form, decides whether the number needs an SMS code, and either passes
 * the phone to doLeadSourceListener or sends the user to login through goLoginListener. initView
 * reads the cached clue phone and the account phone from PrefsStore, picks one as mPhone and sets
 * up the visible sections. A text watcher re-runs refreshCodeLayout whenever the field holds 11
 * characters, so the code section follows what the user types. getCode sends the encrypted number
 * and starts a 60-second countdown on success, while commitAppoint validates and then either
 * verifies the code with checkCode or hands the phone on directly. Both requests share one
 * DisposableGroup, which onDestroy disposes together with the timer.
 */
package com.lorvalix.app.view

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import app.data.TaoRemoteDataSource
import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.ClueDialogConfig
import com.lorvalix.app.databinding.LayoutBottomDialogPhoneClueViewBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.util4.CipherUtils
import kotlin.collections.mapOf
import model.ListFooterModel
import app.rx2.DisposableGroup
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.util3.LoginManager
import app.util3.AppUtils
import com.lorvalix.app.util.ToastUtil
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show

class BottomDialogPhoneClueView2(
    context: Context,
    private val clueDialogConfig: ClueDialogConfig? = null,
    private val doLeadSourceListener: ((view: View, phone: String) -> Unit)? = null,
    private val goLoginListener: ((view: View) -> Unit)? = null
) : BaseCustomViewManager<LayoutBottomDialogPhoneClueViewBinding, ListFooterModel>(context) {
    /**
     * A non-null timer means a countdown is running; startCountDownTime and cancelTimer use this
     * field as the running flag.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on the first getCode or checkCode call, so if no request was made, onDestroy's
     * dispose does nothing.
     */
    private var mDisposables: DisposableGroup? = null


    private fun startCountDownTime() {
        // A second successful code request during a countdown is ignored, so timers never stack.
        if (countDownTimer != null) {
            return
        }
        // Runs for 60 seconds in 1-second ticks; with 42500 ms left, integer division shows
        // "42s后重新获取".
        countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                // cancelTimer clears the field, so the guard in startCountDownTime lets the next
                // countdown start.
                cancelTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The button stays disabled until cancelTimer re-enables it, either from onFinish
                // or when the code section is hidden.
                binding.clueCodeBtn.isEnabled = false
                binding.clueCodeBtn.text = "${(millisUntilFinished / 1000)}s后重新获取"
                binding.clueCodeBtn.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.text_gray
                    )
                )
            }

        }
        countDownTimer?.start()
    }


    private fun getCode() {
        // Type 2 only checks the phone format, because no code has been typed yet.
        if (!checkParam(2)) return
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // If the data source instance is null, no request is sent and no progress is shown.
        TaoRemoteDataSource.getInstance()?.let { client ->
            showProgress()
            mDisposables?.add(
                client.getCode(mapOf(
                        "mobile" to CipherUtils.encryptBase64(mPhone ?: "")
                    ))
                    .compose(RxTransformers.applyObservableSchedulers())
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .subscribe({
                        closeProgress()
                        // The countdown starts only after the server accepts the request, so after
                        // a failure the button can be pressed again at once.
                        startCountDownTime()
                    }, {
                        closeProgress()
                        // Errors of other types only close the progress, with no toast.
                        if (it is ResponseThrowable) {
                            ToastUtil.show(it.errorMessage ?: "获取验证码失败")
                        }
                    })
            )
        }
    }

    private fun checkCode() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }

        showProgress()
        TaoRemoteDataSource.getInstance()?.let { client ->
            mDisposables?.let { dis ->
                dis.add(
                    client.checkCode(
                        mapOf(
                            "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                            "validcode" to binding.clueCodeEdit.text.toString(),
                        )
                    ).compose(RxTransformers.applyObservableSchedulers())
                        .compose(RxTransformers.unwrapBooleanResponses())
                        .subscribe({
                            closeProgress()
                            if (!TextUtils.isEmpty(mPhone)) {
                                // The confirm button is passed as the view here, while the no-code
                                // path in commitAppoint passes clueCodeEdit.
                                doLeadSourceListener?.invoke(
                                    binding.confirmButton,
                                    mPhone!!
                                )
                            }
                        }, {
                            closeProgress()
                            // The message is read from the error's cause; if there is no cause,
                            // the generic "失败" is shown.
                            if (it.cause is ServerException) {
                                ToastUtil.show(((it.cause) as ServerException).message ?: "失败")
                            } else {
                                ToastUtil.show(it.cause?.message ?: "失败")
                            }
                        })
                )
            }
        }
    }


    private fun showProgress() {
        // The progress UI depends on the hosting activity type, and any other context gets no
        // indicator; closeProgress mirrors the same three branches.
        when (context) {
            is BaseActivity -> {
                (context as BaseActivity).showProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).showDialog("")
            }
            is ContainerActivity -> {
                (context as ContainerActivity).showProgress()
            }
        }
    }

    private fun closeProgress() {
        when (context) {
            is BaseActivity -> {
                (context as BaseActivity).dismissProgressDialog()
            }
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).dismissDialog()
            }
            is ContainerActivity -> {
                (context as ContainerActivity).closeProgress()
            }
        }
    }

    /**
     * mPhone is the number sent to the server, mCachePhone is the stored clue phone and
     * mLoginPhone is the account phone; initPhoneView refreshes all three.
     */
    private var mPhone: String? = null
    private var mCachePhone: String? = null
    private var mLoginPhone: String? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_bottom_dialog_phone_clue_view
    }

    /**
     * Type 1 (submit) checks the phone and, if codeGroup is visible, a non-empty code; type 2
     * (request a code) checks the phone only; any other type passes.
     */
    private fun checkParam(type: Int): Boolean {
        if (type == 1 || type == 2) {
            if (!AppUtils.isMobileNumber(mPhone)) {
                ToastUtil.show("请输入正确的手机号")
                return false
            }
        }
        if (type == 1 && binding.codeGroup.visibility == View.VISIBLE) {
            if (binding.clueCodeEdit.text.isNullOrEmpty()) {
                ToastUtil.show("请输入验证码")
                return false
            }
        }
        return true
    }

    override fun initView() {
        super.initView()
        initPhoneView()
        initClick()
    }

    /**
     * isSwitch forces the phone section to show even when logged out with no stored phone.
     */
    fun initPhoneView(isSwitch: Boolean = false) {
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        // The cached clue phone wins over the login phone, so with an empty cache and a stored
        // login number, mPhone becomes the login number.
        mPhone = if (mCachePhone.isNullOrEmpty()) {
            mLoginPhone
        } else {
            mCachePhone
        }
        binding.cluePhoneEdit.setShowClearImage(true)
        if (isSwitch || LoginManager.isLoggedIn() || !TextUtils.isEmpty(mPhone)) {
            binding.phoneGroup.show()
            if (mCachePhone.isNullOrEmpty()){
                if (LoginManager.isLoggedIn()) {
                    binding.codeGroup.visibility = View.GONE
                    binding.cluePhoneEdit.setText(mPhone?.maskPhone())
                } else {
                    // This branch is reached with no cached phone and no login, so the stale
                    // number is dropped and the user must type and verify one.
                    mPhone = ""
                    binding.codeGroup.visibility = View.VISIBLE
                }
            }else{
                binding.codeGroup.visibility = View.GONE
                binding.cluePhoneEdit.setText(mPhone?.maskPhone())
            }
        } else {
            // With both sections hidden, commitAppoint treats a logged-out confirm as a request to
            // log in.
            binding.codeGroup.hide()
            binding.phoneGroup.hide()
        }
    }

    /**
     * 手机号有两种来源：缓存的线索手机号和登录手机号
     */
    private fun refreshCodeLayout(phone: String) {
        // 含 * 说明是脱敏手机号，不处理
        if (phone.contains("*")) return
        // With no cached phone, only the logged-in account's own number skips verification.
        if (mCachePhone.isNullOrEmpty()) {
            if (!mLoginPhone.isNullOrEmpty()) {
                if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                    binding.codeGroup.visibility = View.GONE
                    // Hiding the code section also stops any countdown, so the button is reset if
                    // the user switches back to a number that needs a code.
                    cancelTimer()
                } else {
                    binding.codeGroup.visibility = View.VISIBLE
                    binding.clueCodeEdit.requestFocus()
                }
            } else {
                // With neither phone stored, any typed number needs a code, so codeGroup is shown
                // and focus moves to it.
                binding.codeGroup.visibility = View.VISIBLE
                binding.clueCodeEdit.requestFocus()
            }
        } else {
            // A cached phone skips the code, and so does the logged-in number; any other number
            // shows the code section, without moving focus.
            if (phone == mCachePhone) {
                binding.codeGroup.visibility = View.GONE
                cancelTimer()
            } else if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                binding.codeGroup.visibility = View.GONE
                cancelTimer()
            } else {
                binding.codeGroup.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Does nothing when no countdown is running; otherwise it stops the timer and restores the
     * button's text, enabled state and theme color.
     */
    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            binding.clueCodeBtn.text = "获取验证码"
            binding.clueCodeBtn.isEnabled = true
            binding.clueCodeBtn.setTextColor(
                ContextCompat.getColor(
                    context,
                    clueDialogConfig?.themeColor ?: R.color.colorAccent
                )
            )
        }
    }

    private fun initClick() {
        binding.cluePhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // mPhone follows every edit, including text set by initPhoneView's setText calls.
                mPhone = s.toString()
                if (s != null) {
                    // Only a full 11-character entry re-evaluates whether a code is needed;
                    // partial edits keep the current layout.
                    if (s.length == 11) {
                        refreshCodeLayout(s.toString())
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }
        })
        binding.cluePhoneEdit.setOnFocusChangeListener { v, hasFocus ->
            binding.cluePhoneEdit.onFocusChange(v, hasFocus)
            if (hasFocus) {
                // On focus, a masked number is replaced with mPhone so the user can edit it.
                if (binding.cluePhoneEdit.text?.contains("*") == true) {
                    binding.cluePhoneEdit.setText(mPhone)
                }
            }
        }
        binding.clueCodeBtn.setOnNoRepeatClick { getCode() }
        binding.confirmButton.setOnNoRepeatClick { commitAppoint() }
    }

    private fun commitAppoint() {
        // All sections hidden while logged out means initPhoneView found no phone, so confirm goes
        // to login.
        if (binding.codeGroup.visibility == View.GONE && binding.phoneGroup.visibility == View.GONE && !LoginManager.isLoggedIn()) {
            goLoginListener?.invoke(binding.confirmButton)
        } else {
            if (!checkParam(1)) return
            // A visible code field means the number must be verified by the server first;
            // otherwise the phone is handed on directly.
            if (binding.clueCodeEdit.visibility == View.VISIBLE) {
                checkCode()
            } else if (!TextUtils.isEmpty(mPhone)) {
                doLeadSourceListener?.invoke(binding.clueCodeEdit, mPhone!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending requests are disposed so their callbacks don't update views or progress after
        // destroy.
        mDisposables?.dispose()
        cancelTimer()
    }

    override fun setDataToView(data: ListFooterModel) {
        // Each drawable and color falls back to a default when clueDialogConfig or its field is
        // null; the data argument is not read.
        binding.confirmButton.text = clueDialogConfig?.commitContent
        binding.confirmButton.background = ContextCompat.getDrawable(context,
            clueDialogConfig?.commitBgDrawable ?: R.drawable.shape_orange_bt)
        binding.clueCodeBtn.setTextColor(ContextCompat.getColor(context,
            clueDialogConfig?.themeColor ?: R.color.colorAccent))
        binding.clueCodeBtn.background = ContextCompat.getDrawable(context,
            clueDialogConfig?.codeDrawable ?: R.drawable.shape_blue_30dp)
    }
}
