/*
 * A bottom popup collects a phone number, verifies it with an SMS code when needed, and passes it
 * to the commitClick callback. onCreate prefills the field with a cached number or, for a
 * logged-in user, the account number. It shows that number masked and hides the code row. When the
 * field reaches 11 characters, refreshCodeLayout decides again whether a code is needed. Commit
 * calls commitClick directly, or runs validCode and then doLogin for users who are not logged in.
 * Requests share mDisposables, and the resend countdown is held in countDownTimer until
 * cancelTimer clears it.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.data.TaoRemoteDataSource
import app.util3.AppUtils
import app.util3.LoginManager
import app.util3.ToastUtils
import app.prefs.PrefsStore
import app.util4.CipherUtils
import com.ralvadex.netlib.errorhandle.ServerException
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.util.YCAnalysisManager

/**
 * 新留资弹窗
 */
class NewClueDialog @JvmOverloads constructor(
    context: Context,
    val title: String,
    val tip: String,
    val showTitleTip: Boolean = false,
    val commitClick: (View?, String) -> Unit,
) : BottomPopupView(context) {

    /**
     * The unmasked number that is validated and passed to commitClick. The field may show a masked
     * form, so this value is the one used until afterTextChanged replaces it with the field's
     * text.
     */
    private var mPhone: String? = null
    private var mLoginPhone: String? = null
    /**
     * Holds every subscription from getCode, validCode and doLogin, so onDestroy can dispose all
     * of them together.
     */
    private var mDisposables = DisposableGroup()
    /**
     * A number stored under "clue_phone". When it is present, the code row starts hidden.
     */
    private var mCachePhone: String? = null
    private var mPhoneEdit: ClearEditText? = null
    private var mCodeEdit: EditText? = null
    private var mCodeBtn: TextView? = null
    private var mTipTv: TextView? = null
    private var mTitleTv: TextView? = null
    private var mCodeGroup: Group? = null
    private var mCommitBtn: TextView? = null

    /**
     * Non-null only while a countdown runs. startCountDownTime checks this to avoid starting a
     * second timer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Invoked only by the close icon, before dismiss. Other dismiss paths do not call it.
     */
    var onDismissListener: ((View) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // The !! requires the layout to contain iv_close, or onCreate throws.
        val close : ImageView = findViewById<ImageView>(R.id.iv_close)!!
        close.setOnClickListener {
            onDismissListener?.invoke(it)
            dismiss()
        }
        mPhoneEdit = findViewById(R.id.et_phone)
        mCodeEdit = findViewById(R.id.et_code)
        mCodeBtn = findViewById(R.id.btn_code)
        mTipTv = findViewById(R.id.tv_prefer_tip)
        mTitleTv = findViewById(R.id.tv_uprice_title)
        mCodeGroup = findViewById(R.id.code_group)
        mCommitBtn = findViewById(R.id.btn_commit)
        if (showTitleTip) {
            val tv_prefer_title : TextView = findViewById<TextView>(R.id.tv_prefer_title)!!
            tv_prefer_title.visibility = View.VISIBLE
        }

        // The cached number wins, then the account number if the user is logged in, and otherwise
        // the field is left empty with the code row visible. Example: with no cache and a
        // logged-in user, the field shows the masked account number while mPhone keeps the full
        // one.
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        if (mCachePhone.isNullOrEmpty()) {
            if (LoginManager.isLoggedIn()) {
                mPhone = mLoginPhone
                mPhoneEdit?.setText(mLoginPhone?.maskPhone())
                mCodeGroup?.visibility = View.GONE
            } else {
                mCodeGroup?.visibility = View.VISIBLE
            }
        } else {
            mPhone = mCachePhone
            mPhoneEdit?.setText(mCachePhone?.maskPhone())
            mCodeGroup?.visibility = View.GONE
        }
        mTitleTv?.text = title
        mTipTv?.text = tip
        // Listeners are attached only after the prefill, so the masked setText above cannot
        // trigger afterTextChanged and overwrite mPhone.
        initListener()
    }



    private fun initListener() {
        // Checks run in this order: phone, then the 6-character code if the code row is visible.
        // The direct commitClick path does not dismiss the popup.
        mCommitBtn?.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            if (mPhone.isNullOrEmpty()) {
                ToastUtils.showToast("请输入正确的手机号")
            } else if (!AppUtils.isValidPhone(mPhone)) {
                ToastUtils.showToast("请输入正确的手机号")
                return@setOnClickListener
            } else if (mCodeGroup != null && mCodeGroup?.visibility == View.VISIBLE) {
                if (mCodeEdit?.text.toString().isEmpty()) {
                    ToastUtils.showToast("请输入正确验证码")
                } else if (mCodeEdit != null && mCodeEdit?.text.toString().length == 6) {
                    validCode()
                } else {
                    ToastUtils.showToast("请输入正确验证码")
                }
            } else {
                commitClick(it, mPhone!!)
            }
        }
        mCodeBtn?.setOnClickListener {
            getCode()
        }

        mPhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mPhone = s.toString()
                // The layout is re-evaluated only at exactly 11 characters. At any other length
                // the current code-row visibility stays as it is.
                if (s?.length == 11) {
                    refreshCodeLayout(s.toString())
                }
            }
        })
        mPhoneEdit?.setOnEditListener(object : ClearEditText.OnEditListener {
            override fun onClearClick() {}
            override fun onFocus(isFocus: Boolean) {
                if (isFocus) {
                    // A masked number is replaced by the full one once the field gets focus
                    if (mPhoneEdit?.text?.contains("*") == true) {
                        // This setText fires afterTextChanged again, which sets mPhone to the full
                        // number and, at 11 characters, reruns refreshCodeLayout.
                        mPhoneEdit?.setText(mPhone)
                    }
                }
            }
        })
    }

    /**
     * The code row is hidden and the timer stopped when the number equals the cached one, or
     * equals the account number while logged in. Any other number shows the row and focuses the
     * code field. Example: cache "13800000000" and the user retypes it, so no code is needed. If
     * both the cache and the account number are empty, only focus moves and visibility is left
     * unchanged.
     */
    private fun refreshCodeLayout(phone: String) {
        if (mCachePhone.isNullOrEmpty()) {
            if (!mLoginPhone.isNullOrEmpty()) {
                if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                    mCodeGroup?.visibility = View.GONE
                    cancelTimer()
                } else {
                    mCodeGroup?.visibility = View.VISIBLE
                    mCodeEdit?.requestFocus()
                }
            } else {
                mCodeEdit?.requestFocus()
            }
        } else {
            if (phone == mCachePhone) {
                mCodeGroup?.visibility = View.GONE
                cancelTimer()
            } else if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                mCodeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                mCodeGroup?.visibility = View.VISIBLE
                mCodeEdit?.requestFocus()
            }
        }
    }

    /**
     * Also called from onDismiss, from the timer's onFinish, and whenever a known number makes the
     * code row unnecessary.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        mCodeBtn?.text = "获取验证码"
        mCodeBtn?.isEnabled = true
    }

    fun setTitle(title: String) {
        mTitleTv?.text = title
    }

    private fun getCode() {
        // Repeats the phone check because the code button can be tapped without going through
        // commit.
        if (mPhone.isNullOrEmpty()) {
            ToastUtils.showToast("请输入正确的手机号")
        } else if (!AppUtils.isValidPhone(mPhone)) {
            ToastUtils.showToast("请输入正确的手机号")
        } else {
            showProgress()
            // The mobile value is encrypted with encryptBase64 before sending. The response is
            // reduced to a boolean, and the result is delivered on the schedulers applied by
            // applyObservableSchedulers.
            TaoRemoteDataSource.getInstance()?.getCode(mapOf(Pair("mobile", CipherUtils.encryptBase64(
                mPhone ?: ""))))?.compose(RxTransformers.unwrapBooleanResponses())?.compose(RxTransformers.applyObservableSchedulers())?.also { mDisposables.add(it.subscribe(
                {
                    // The countdown starts only after the server accepts the request.
                    startCountDownTime()
                    dismissProgress()
                },
                { throwable ->
                    dismissProgress()
                    // The message is read from throwable.cause rather than throwable itself. If
                    // there is none, a fixed fallback text is shown.
                    if (throwable.cause is ServerException) {
                        ToastUtils.showToast((throwable.cause as ServerException).message ?: "获取验证码失败")
                    } else {
                        ToastUtils.showToast(throwable.cause?.message ?: "获取验证码失败")
                    }
                },
            )) }
        }
    }

    /**
     * Repeats the checks made in the commit handler so this method stands on its own.
     */
    private fun validCode() {

        if (mPhone.isNullOrEmpty()) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        if (!AppUtils.isValidPhone(mPhone)) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        // toString() on a null text gives "null", whose length of 4 fails the 6-character check.
        val mCode = mCodeEdit?.text.toString()
        if (mCode.isEmpty()) {
            ToastUtils.showToast("请输入验证码")
            return
        } else if (mCode.length != 6) {
            ToastUtils.showToast("请输入正确的验证码")
            return
        }

        showProgress()

        TaoRemoteDataSource.getInstance()
            ?.checkCode(
                mapOf(
                    Pair("mobile", CipherUtils.encryptBase64(mPhone ?: "")),
                    Pair("validcode", mCode),
                )
            )?.compose(RxTransformers.unwrapBooleanResponses())
            ?.compose(RxTransformers.applyObservableSchedulers())?.also {
                mDisposables.add(
                    it.subscribe(
                        {
                            // A logged-in user only needs the code verified. A logged-out user is
                            // then signed in with the same code, and the progress dialog stays
                            // open until doLogin finishes.
                            if (!LoginManager.isLoggedIn()) {
                                doLogin()
                            } else {
                                dismissProgress()
                                dismiss()
                                // The popup is dismissed before commitClick receives the verified
                                // number.
                                commitClick(mCommitBtn, mPhone!!)
                            }
                        },
                        { throwable ->
                            dismissProgress()
                            if (throwable.cause is ServerException) {
                                ToastUtils.showToast(
                                    (throwable.cause as ServerException).message
                                        ?: "留资失败"
                                )
                            } else {
                                ToastUtils.showToast(throwable.cause?.message ?: "留资失败")
                            }
                        },
                    )
                )
            }
    }

    /**
     * Unlike the other calls, this uses unwrapResponses, so the sign-in data reaches
     * loginWithSignInData.
     */
    private fun doLogin() {
        TaoRemoteDataSource.getInstance()?.signInByCode(
            mapOf(
                Pair(
                    "mobile",
                    CipherUtils.encryptBase64(mPhone ?: "")
                ),
                Pair(
                    "validcode",
                    mCodeEdit?.text.toString()
                )
            )
        )?.compose(RxTransformers.unwrapResponses())?.compose(RxTransformers.applyObservableSchedulers())?.also {
            mDisposables.add(
                it.subscribe(
                    { data ->
                        dismissProgress()
                        LoginManager.loginWithSignInData(context, data)
                        LoginManager.postMessageEvent(
                            YCAnalysisManager.instance.lastOpTime,
                            YCAnalysisManager.instance.referrer, -1
                        )
                        // Commit waits for the cookie callback.
                        YinXinWebCookieManager.requestUserCookie(context, null) {
                            dismiss()
                            commitClick(mCommitBtn, mPhone!!)
                        }
                    },
                    {
                        // Even when sign-in fails, the already-verified number is committed and
                        // the popup closed.
                        dismissProgress()
                        dismiss()
                        commitClick(mCommitBtn, mPhone!!)
                    }
                )
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_clue
    }

    private fun showProgress() {
        // The progress dialog appears only when the popup's context is a BaseActivity. Otherwise
        // no indicator is shown.
        if (context is BaseActivity) {
            (context as BaseActivity).showProgressDialog()
        }
    }

    private fun dismissProgress() {
        if (context is BaseActivity) {
            (context as BaseActivity).dismissProgressDialog()
        }
    }

    private fun startCountDownTime() {
        if (countDownTimer != null) {
            return
        }
        // The timer runs for 60000 ms in total and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mCodeBtn?.isEnabled = false
                // Integer division: 59400 ms remaining shows as "59s".
                mCodeBtn?.text = "重新发送 ${millisUntilFinished / 1000}s"
                mCodeBtn?.setTextColor(context.resources.getColor(R.color.black_de))
            }

            override fun onFinish() {
                // cancelTimer nulls the timer, so the next successful getCode starts a new 60 s countdown.
                cancelTimer()
                mCodeBtn?.setTextColor(context.resources.getColor(R.color.black_de))
            }

        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any request still in flight, so its callbacks do not touch the destroyed popup.
        mDisposables.dispose()
    }

    override fun onDismiss() {
        super.onDismiss()

        // Hiding the keyboard and stopping the timer lets a reopened popup start with an enabled
        // code button.
        dismissOrHideSoftInput()
        cancelTimer()
    }

    fun setTip(tip: String) {
        mTipTv?.text = tip
    }

    override fun show(): BasePopupView {
        // Any exception from super.show is caught and ignored, and the popup is returned either
        // way.
        try {
            super.show()
        } catch (e: Exception) {
        }
        return this
    }
}
