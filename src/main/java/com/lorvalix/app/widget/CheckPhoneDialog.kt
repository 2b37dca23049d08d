/*
 * A bottom popup that verifies a phone number by SMS-style code: the user requests a code, then
 * submits it. getCode and checkCode each send the phone through CipherUtils.encryptBase64 to the
 * remote data source, and both track their subscriptions in one shared CompositeDisposable. A
 * successful code request starts a 60-second countdown that locks the request button. A successful
 * check dismisses the popup and then calls onCheckSuccess. onDestroy disposes the pending requests
 * and cancels the timer, so no callback touches the unbound views afterwards.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.os.CountDownTimer

import androidx.databinding.DataBindingUtil

import app.data.TaoRemoteDataSource

import app.ext.setOnNoRepeatClick

import com.ralvadex.netlib.errorhandle.ServerException
import com.lxj.xpopup.core.BottomPopupView
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.databinding.DialogCheckPhoneBinding
import com.lorvalix.app.ext.maskPhone

import io.reactivex.disposables.CompositeDisposable

import app.util4.CipherUtils

import com.lorvalix.app.util.ToastUtil

import app.rx.RxTransformers

class CheckPhoneDialog(
    context: Context,
    val phone: String,
    val onCheckSuccess: () -> Unit
) : BottomPopupView(context) {

    /**
     * Created lazily by whichever request runs first; disposed in onDestroy.
     */
    private var mDisposables: CompositeDisposable? = null

    /**
     * Non-null only while a countdown runs, and the request button is locked during that time;
     * onFinish and cancelTimer reset it to null.
     */
    private var countDownTimer: CountDownTimer? = null

    var databinding: DialogCheckPhoneBinding? = null

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_check_phone
    }

    public override fun onCreate() {
        super.onCreate()
        // Binds to the first child of the popup container, which holds the inflated
        // dialog_check_phone layout.
        databinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))

        databinding?.checkPhoneTv?.text = phone.maskPhone()
        databinding?.checkCodeBtn?.setOnNoRepeatClick {
            getCode()
        }
        databinding?.checkPhoneCommit?.setOnNoRepeatClick {
            checkCode()
        }
        databinding?.dialogClose?.setOnNoRepeatClick {
            dismiss()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        databinding?.unbind()
        mDisposables?.dispose()
        cancelTimer()
    }
    
    private fun getCode() {
        // Both request methods create the container on demand, so either one may run first.
        if (mDisposables == null) mDisposables = CompositeDisposable()
        val api = TaoRemoteDataSource.getInstance()
        if (api != null) {
            // Progress is shown only when a data source exists, so closeProgress in either
            // callback always pairs with it.
            showProgress()
            mDisposables?.add(
                api.getCode(mapOf("mobile" to CipherUtils.encryptBase64(phone)))
                    .compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe({
                        closeProgress()
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button usable.
                        startCountDownTime()
                    }, { 
                        closeProgress()
                        // Only ResponseThrowable errors show a toast; any other failure just
                        // closes the progress indicator.
                        when(it) {
                            is ResponseThrowable -> ToastUtil.showError(it.errorMessage ?: "获取验证码失败")
                            else -> {}
                        }
                    })
            )
        }
    }
    
    private fun checkCode() {
        if (mDisposables == null) mDisposables = CompositeDisposable()
        // A missing binding or null text gives "", which is rejected below without a network call.
        val code = databinding?.checkCodeEt?.text?.toString() ?: ""
        if (code.isEmpty()) {
            ToastUtil.showHint("请输入验证码")
            return
        }
        showProgress()
        val api = TaoRemoteDataSource.getInstance()
        if (api != null) {
            mDisposables?.add(
                api.checkCode(mapOf(
                    "mobile" to CipherUtils.encryptBase64(phone),
                    "validcode" to code
                )).compose(RxTransformers.unwrapBooleanResponses())
                    .compose(RxTransformers.applyObservableSchedulers()).subscribe({
                    closeProgress()
                    // The popup closes before the callback runs, so the callback sees it already
                    // dismissed.
                    dismiss()
                    onCheckSuccess()
                }, {
                    closeProgress()
                    // The message comes from the error's cause rather than the error itself; with
                    // no cause message it falls back to the default text.
                    when(it.cause) {
                        is ServerException -> ToastUtil.showError((it.cause as ServerException).message ?: "提交失败")
                        else -> ToastUtil.showError(it.cause?.message ?: "提交失败")
                    }
                })
            )
        }
    }

    private fun startCountDownTime() {
        // Returns early if a countdown is already running, so a second successful request does not
        // restart or stack timers.
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onFinish() {
                databinding?.checkCodeBtn?.text = "获取验证码"
                databinding?.checkCodeBtn?.isEnabled = true
                countDownTimer = null
                databinding?.checkCodeBtn?.setTextColor(context.resources.getColor(R.color.colorPrimary))
            }

            override fun onTick(millisUntilFinished: Long) {
                databinding?.checkCodeBtn?.isEnabled = false
                // Whole seconds are shown, truncated: 42500 ms left gives "42秒后获取".
                databinding?.checkCodeBtn?.text = (millisUntilFinished / 1000).toString() + "秒后获取"
                databinding?.checkCodeBtn?.setTextColor(context.resources.getColor(R.color.colorGray))
            }
        }
        countDownTimer?.start()
    }
    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }
    private fun showProgress() {
        val context = context
        // The progress call depends on the host activity type; any other context shows nothing.
        when (context) {
            is BaseActivity -> context.showProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> context.showDialog("")
            is ContainerActivity  -> context.showProgress()
        }
    }

    private fun closeProgress() {
        val context = context
        when (context) {
            is BaseActivity -> context.dismissProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*, *> -> context.dismissDialog()
            is ContainerActivity ->  context.closeProgress()
        }
    }
}
