/*
 * A centered popup that shows up to three recommended cars and collects a phone number (verified
 * by SMS code when needed) to submit a car-buying lead. onCreate chooses the starting phone, wires
 * the listeners, fills the car cards and tracks exposure. On submit, commitAppoint validates
 * input, then may call checkCode. Next, addFriendUrl either opens an external link or mini
 * program, or falls back to doLeadSource, which posts the lead and opens the success screen.
 * mPhone, mDisposables, countDownTimer and the EventBus registration are shared state, set up in
 * onCreate and released in dismiss.
 */
package com.lorvalix.app.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralvadex.netlib.errorhandle.ServerException
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.CaptureClueDialogData
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.databinding.DialogCaptureClueAiLayoutBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import app.util3.AppUtils
import app.util3.BuyCarCity
import app.util3.ToastUtils
import app.util3.LoginManager
import app.util3.WeChatLauncher
import app.util4.CipherUtils
import app.data.TaoRemoteDataSource
import app.rx2.DisposableGroup
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popup.DialogBuilder
import app.prefs.PrefsStore
import app.rx.RxTransformers

/**
 * dialogData supplies the top text and the car list. mPfromId is public and is read in onCreate,
 * in the click tracking and in doLeadSource, so it has to be set before the dialog is created to
 * take effect.
 */
class CaptureClueAiDialog(context: Context, val dialogData: CaptureClueDialogData) :
        CenterPopupInterceptView(context){
    /**
     * mLoginPhone is the account mobile and mCachePhone is the phone saved under "clue_phone"
     * after a successful lead. mPhone is the real number sent in every request; the edit text may
     * show only a masked copy of it.
     */
    private var mLoginPhone: String? = null
    private var mCachePhone: String? = null
    private var mPhone: String? = null
    /**
     * Non-null only while a resend countdown is running; startCountDownTime uses it as its guard.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Rebuilt on each doLeadSource call and read again by goAppointResult for the ucarId.
     */
    private var appointForm: AppointForm? = null
    /**
     * Created lazily by each request method and disposed in dismiss, so in-flight requests stop
     * with the dialog.
     */
    private var mDisposables: DisposableGroup? = null

    /**
     * Null until onCreate binds contentView, and unbound in dismiss, which is why every access
     * uses ?.
     */
    var dataBinding : DialogCaptureClueAiLayoutBinding? = null

    /**
     * An empty value means exposure tracking falls back to the referrer end and the lead form gets
     * no parentPage.
     */
    var mPfromId = ""

    /**
     * Asks the server for a link for the first car. urlType "1" opens an external URL and "2"
     * opens a mini program with the configured original app id; both then dismiss the dialog. Any
     * other type, or a failed request, falls through to doLeadSource, so the lead is still
     * submitted.
     */
    private fun addFriendUrl() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        showProgress()
        val remoteDataSource = TaoRemoteDataSource.getInstance()
        if(remoteDataSource != null){
            // Empty string when the car list is null or empty, or when the first car has no id.
            val ucarId = if (dialogData.getCars() != null && dialogData.getCars()?.isNotEmpty() == true) {
                dialogData.getCars()?.get(0)?.getUcarId() ?: ""
            } else {
                ""
            }
            mDisposables?.add(remoteDataSource.addFriendUrl(
                    mapOf(
                            "ucarId" to ucarId,
                            "parentPage" to YCAnalysisManager.getInstance().getReferrerEnd(),
                            "page" to YCAnalysisManager.getInstance().getReferrer(), "eventId" to "a0010037200001600003"
                    )
            )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({ friendUrlData ->
                        val type = friendUrlData.urlType
                        if ("1" == type) {
                            closeProgress()
                            WeChatLauncher.openExternalUrl(context, friendUrlData.url)
                            dismiss()
                        } else if ("2" == type) {// 小程序
                            closeProgress()
                            WeChatLauncher.openMiniProgram(context,
                                    friendUrlData.url,
                                    CyderixApplicationLike.getCyderixInstance().taoConfigEntity?.wechatOriginalAppId
                            )
                            dismiss()
                        } else {
                            // The progress dialog is left open here; doLeadSource closes it when
                            // its own request finishes.
                            doLeadSource()
                        }
                    }) {
                        closeProgress()
                        doLeadSource()
                    })
        }

    }

    /**
     * Fills one inflated car card. index 1..3 picks the rank badge. A null view or car returns
     * without touching anything.
     */
    @SuppressLint("SetTextI18n")
    private fun bindStubViewLayout(
            view: View?,
            car: CaptureClueDialogData.CaptureClueCar?,
            index: Int
    ) {
        if (view == null || car == null) {
            return
        }

        val ivIndex = view.findViewById<ImageView>(R.id.ivIndex)
        val ivCarImage = view.findViewById<ImageView>(R.id.ivCarImage)
        val tvCarName = view.findViewById<TextView>(R.id.tvCarName)
        val tvCarMainPrice = view.findViewById<TextView>(R.id.tvCarMainPrice)
        val labelLayout = view.findViewById<CarLabelLayout>(R.id.labels)

        ivIndex!!.setImageResource(getIndexToTopImg(index))
        // 如果car.carImg为空，则设置默认图片
        val carImageUrl = car.getCarImg() ?: ""
        ivCarImage.loadUrl(carImageUrl, 4, false, false, R.drawable.shape_white_bg)
        tvCarName!!.text = car.getSerialName()
        // Shows the model year followed by the suffix, e.g. year 2020 becomes "2020款".
        tvCarMainPrice!!.text = "${car.getCarYear()}款"
        // Labels are applied only when the list has entries; otherwise the label layout keeps its
        // inflated state.
        if (!car.getLabels().isNullOrEmpty()) {
            labelLayout?.setLabels(car.getLabels(), 10f, 3, 3, 2, false)
        }
    }

    /**
     * Maps a rank to its badge. Any index outside 1..3, e.g. 0 or 4, gets the first-place badge.
     */
    private fun getIndexToTopImg(index: Int): Int {
        return when (index) {
            1 -> R.drawable.ic_index_first
            2 -> R.drawable.ic_index_second
            3 -> R.drawable.ic_index_third
            else -> R.drawable.ic_index_first
        }
    }

    /**
     * pageType 1 means submit and 2 means request a code. The first branch matches the state
     * onCreate sets up for a logged-out user with no cached phone (both views gone). It opens the
     * login dialog with request code 1007, which onEvent treats as the signal to resume with
     * addFriendUrl.
     */
    private fun checkParam( pageType: Int): Boolean {
        when {

            dataBinding?.codeGroup?.visibility == View.GONE && dataBinding?.captureCluePhoneEdit?.visibility == View.GONE && !LoginManager.isLoggedIn() -> {
                if (context is Activity) {
                    LoginManager.startLoginDialog(context as Activity, 1007)
                }
                return false
            }

            // when stops at its first match, so the phone format is checked only when the login
            // branch was not taken. mPhone holds the real number even while the field shows a
            // mask.
            pageType == 1 || pageType == 2 -> {
                if (!AppUtils.isMobileNumber(mPhone)) {
                    ToastUtils.showToast("请输入正确的手机号")
                    return false
                }
            }
        }

        // A code is required only on submit and only while the code row is visible; requesting a
        // code never needs one.
        if (pageType == 1 && dataBinding?.codeGroup?.visibility == View.VISIBLE
            && dataBinding?.captureClueCodeEdit?.text.isNullOrEmpty()
        ) {
            ToastUtils.showToast("请输入验证码")
            return false
        }

        return true
    }

    /**
     * Validates the phone, sends it through CipherUtils.encryptBase64, and starts the 60 s
     * countdown on success. A failure shows a toast only for ResponseThrowable; other errors just
     * close the progress dialog.
     */
    private fun getCode() {
        if (!checkParam( 2)) {
            return
        }
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        TaoRemoteDataSource.getInstance()?.let { remoteDataSource ->
            showProgress()
            mDisposables?.add(remoteDataSource.getCode(
                mapOf("mobile" to CipherUtils.encryptBase64(mPhone?:""))
            ).compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({
                    closeProgress()
                    startCountDownTime()
                }) { throwable ->
                    closeProgress()
                    if (throwable is ResponseThrowable) {
                        ToastUtils.showToast(throwable.errorMessage ?: "获取验证码失败")
                    }
                })
        }
    }

    /**
     * Verifies the typed code for mPhone. Success continues to addFriendUrl, so the link and lead
     * steps follow only a verified code. The failure text comes from a ServerException cause, else
     * the cause message, else the default text.
     */
    private fun checkCode() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        showProgress()
        TaoRemoteDataSource.getInstance()?.let { remoteDataSource ->
            mDisposables?.add(remoteDataSource.checkCode(
                mapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone?:""),
                    "validcode" to (dataBinding?.captureClueCodeEdit?.text?.toString()?:"")
                )
            )
                .compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({
                    closeProgress()
                    addFriendUrl()
                }){
                    closeProgress()
                    var cause  = "预约失败"
                    if (it.cause is ServerException) {
                        ToastUtils.showToast(((it.cause as ServerException).message
                                ?: cause))
                    } else {
                        cause =(it.cause?.message?:cause)
                        ToastUtils.showToast(cause)
                    }
                })
        }
    }


    /**
     * Dispatches on the host activity type; the first matching branch wins, and any other context
     * closes nothing.
     */
    private fun closeProgress() {
        when(context) {
            is BaseActivity -> (context as BaseActivity).dismissProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*,*> -> (context as com.cyderix.mvvm.base.BaseActivity<*,*>).dismissDialog()
            is ContainerActivity -> (context as ContainerActivity).closeProgress()
        }
    }

    /**
     * Entry point of the submit button: validates, then verifies the code first if the code field
     * is showing.
     */
    private fun  commitAppoint() {
        // 参数验证
        if (!checkParam( 1)) {
            return
        }
        // Branches on the code edit's own visibility, not on codeGroup.
        if (dataBinding?.captureClueCodeEdit?.visibility == View.VISIBLE) {
            checkCode()
        } else {
            addFriendUrl()
        }
    }

    /**
     * Builds a fresh AppointForm on each call, so nothing carries over from an earlier attempt.
     */
    private fun doLeadSource() {
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }

        appointForm = AppointForm()
        // A new form always has an empty event id here, so the id is picked from two constants
        // depending on whether the referrer is "43".
        if (appointForm?.getEventId().isNullOrEmpty()) {
            appointForm?.setEventId(if ("43" == YCAnalysisManager.getInstance()
                    .getReferrer()
            ) "a0010004300001600003" else "a0010037200001600003")
        }

        // No store visit date or time is sent; the category and lead source ids are fixed.
        appointForm?.setArriveStoreDate(null)
        appointForm?.setArriveStoreTime(null)
        appointForm?.setMobile(CipherUtils.encryptBase64(mPhone))
        appointForm?.setCid(BuyCarCity.getBuyCarCityId())
        appointForm?.setCategoryId(1012)
        appointForm?.setLeadsSourceId(1401)
        appointForm?.setPage(YCAnalysisManager.getInstance().getReferrer())
        val cars = dialogData.getCars()
        if (!cars.isNullOrEmpty()) {
            appointForm?.setUcarId(cars[0].getUcarId() ?: "")
        }
        // parentPage is sent only when mPfromId was set.
        if (!TextUtils.isEmpty(mPfromId)) {
            appointForm?.setParentPage(mPfromId)
        }

        TaoRemoteDataSource.getInstance()?.let { remoteDataSource ->
            mDisposables?.add(
                remoteDataSource.leadsForBuyCar(appointForm!!)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({ result ->
                        //1.保存手机号
                        PrefsStore.saveConfigString("clue_phone", mPhone)
                        // The saved phone becomes mCachePhone the next time the dialog is created,
                        // so it is prefilled masked without asking for a code.
                        closeProgress()
                        goAppointResult(result)
                    }) { throwable ->
                        closeProgress()
                        if (throwable is ResponseThrowable) {
                            ToastUtils.showToast(throwable.errorMessage ?: "预约失败")
                        }
                    }
            )

        }
    }

    /**
     * Signs in with the phone and typed code, stores the sign-in data, posts a login event and
     * requests the web cookie. Only success is handled; a failed sign-in does nothing.
     */
    private fun doLogin() {
        TaoRemoteDataSource.getInstance()?.let { remoteDataSource->
            mDisposables?.add(
                remoteDataSource.signInByCode(
                    mapOf(
                        "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                        "validcode" to (dataBinding?.captureClueCodeEdit?.text?.toString() ?: "")
                    )
                )
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({ signInData ->
                        closeProgress()
                        LoginManager.loginWithSignInData(context, signInData)
                        LoginManager.postMessageEvent(YCAnalysisManager.getInstance().getLastOpTime(), YCAnalysisManager.getInstance().getReferrer(), -1)
                        YinXinWebCookieManager.requestUserCookie(context, null) {

                        }
                    }) { throwable ->
                    }
            )
        }
    }


    /**
     * Posts two EventBus messages, what 1023402 with the phone and 1023403 with the ucarId. This
     * dialog also receives them, but onEvent ignores them because what is not 1. It then opens
     * ContainerActivity hosting AppointSuccessFragment with the result and ucarId in its bundle,
     * and dismisses.
     */
    private fun goAppointResult(result: AppointStoreResult) {
        EventBus.getDefault().post(Message.obtain().apply {
            what = 1023402
            obj = mPhone
        })

        EventBus.getDefault().post(Message.obtain().apply {
            what = 1023403
            obj = appointForm?.getUcarId()
        })

        // 跳转预约成功页
        context.startActivity(Intent(context, ContainerActivity::class.java).also {
            it.putExtra("fragment", AppointSuccessFragment::class.java.name)
            it.putExtra("bundle", Bundle().also {bundle->
                bundle.putSerializable("result", result)
                bundle.putString("ucarid", appointForm?.getUcarId()?:"")
            })
        })
        dismiss()

    }


    private fun initListener() {
        dataBinding?.captureClueClose?.let {
            // Tracks the click only when there is at least one car, using the first car's ids,
            // then dismisses in every case.
            it.setOnNoRepeatClick { v->
                dialogData.getCars()?.let {
                    if(it.isNotEmpty()){
                        YCAnalysisManager.getInstance().trackClick(v,
                            if ("43" == YCAnalysisManager.getInstance().getReferrer()) "a0010004300001600002" else "a0010037200001600002",
                            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                                title = if (LoginManager.isLoggedIn()) "登录" else "未登录"
                            ),
                            ucarId = it[0].getUcarId(),
                            pfromId = mPfromId,
                            dealerId = it[0].getStoreId()
                        )
                    }
                }
                dismiss()
            }
        }
        dataBinding?.captureCluePhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Text containing '*' is the masked display, so it is ignored and mPhone keeps the
            // real number. Every other edit updates mPhone. At exactly 11 characters the code row
            // is re-evaluated; shorter input leaves it as is.
            override fun afterTextChanged(s: Editable?) {
                if (s?.contains("*") == true) {
                    return
                }
                mPhone = s.toString()
                if (s?.length == 11) {
                    refreshCodeLayout(s.toString())
                }
            }
        })
        // Touching a masked field swaps in the real number so it can be edited. That setText goes
        // through the watcher and, for an 11-digit number, refreshCodeLayout. Returning false lets
        // normal focus and cursor handling continue.
        dataBinding?.captureCluePhoneEdit?.setOnTouchListener { _, _ ->
            if (dataBinding?.captureCluePhoneEdit?.text?.contains("*") == true) {
                dataBinding?.captureCluePhoneEdit?.setText(mPhone)
            }
            false
        }
        dataBinding?.captureClueCodeBtn?.let {
            it.setOnNoRepeatClick {
                getCode()
            }
        }
        dataBinding?.viewClueSubmitBtn?.let {
            // Tracks the submit click the same way as the close button, then runs the submit flow.
            it.setOnNoRepeatClick { v->
                dialogData.getCars()?.let {
                    if(it.isNotEmpty()){
                        YCAnalysisManager.getInstance().trackClick(v,
                            if ("43" == YCAnalysisManager.getInstance().getReferrer()) "a0010004300001600003" else "a0010037200001600003",
                            tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                                title = if (LoginManager.isLoggedIn()) "登录" else "未登录"
                            ),
                            ucarId = it[0].getUcarId(),
                            pfromId = mPfromId,
                            dealerId = it[0].getStoreId()
                        )
                    }
                }
                commitAppoint()
            }
        }
    }

    /**
     * Hides the code row and resets the timer when the phone equals the cached lead phone, or
     * equals the account mobile while logged in; otherwise it shows the row. Example: no cached
     * phone, account mobile A. Typing B shows the row; typing A again hides it. When both stored
     * phones are empty, nothing changes.
     */
    private fun refreshCodeLayout(phone: String) {
        if (phone.contains("*")) {
            return
        }
        if (!mCachePhone.isNullOrEmpty()) {
            if (phone == mCachePhone) {
                dataBinding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                dataBinding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                dataBinding?.codeGroup?.visibility = View.VISIBLE
            }
        } else if (!mLoginPhone.isNullOrEmpty()) {
            if (phone == mLoginPhone && LoginManager.isLoggedIn()) {
                dataBinding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                dataBinding?.codeGroup?.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Inflates one ViewStub per car, in order, and binds it with ranks 1..3. More than three cars
     * still shows only the first three. Because a ViewStub can be inflated only once, this must
     * run a single time, as onCreate does.
     */
    @SuppressLint("SetTextI18n")
    private fun setDataToView() {
        // 上部描述文案
        dialogData.getRecText()?.let {
            dataBinding?.dialogCaptureCluePopAiContent?.text = it
        }

        // 推荐车源
        dialogData.getCars()?.let {
            // An empty list matches no branch and inflates nothing.
            when {
                it.size == 1 -> {
                    dataBinding?.dialogCaptureClueCarLayout1?.viewStub?.layoutResource =(R.layout.capture_clue_car_item)
                    bindStubViewLayout(
                        dataBinding?.dialogCaptureClueCarLayout1?.viewStub?.inflate(),
                        dialogData.getCars()?.get(0), 1
                    )
                }
                it.size == 2 -> {
                    dataBinding?.dialogCaptureClueCarLayout1?.viewStub?.layoutResource =(R.layout.capture_clue_car_item)
                    dataBinding?.dialogCaptureClueCarLayout2?.viewStub?.layoutResource = (R.layout.capture_clue_car_item)

                    val firstView = dataBinding?.dialogCaptureClueCarLayout1?.viewStub?.inflate()
                    val secondView = dataBinding?.dialogCaptureClueCarLayout2?.viewStub?.inflate()
                    bindStubViewLayout(
                        firstView,
                        dialogData.getCars()?.get(0), 1
                    )
                    bindStubViewLayout(
                        secondView,
                        dialogData.getCars()?.get(1), 2
                    )
                }
                it.size >= 3 -> {
                    dataBinding?.dialogCaptureClueCarLayout1?.getViewStub()?.setLayoutResource(R.layout.capture_clue_car_item)
                    dataBinding?.dialogCaptureClueCarLayout2?.getViewStub()?.setLayoutResource(R.layout.capture_clue_car_item)
                    dataBinding?.dialogCaptureClueCarLayout3?.getViewStub()?.setLayoutResource(R.layout.capture_clue_car_item)

                    val firstView = dataBinding?.dialogCaptureClueCarLayout1?.getViewStub()?.inflate()
                    val secondView = dataBinding?.dialogCaptureClueCarLayout2?.getViewStub()?.inflate()
                    val thirdView = dataBinding?.dialogCaptureClueCarLayout3?.getViewStub()?.inflate()
                    bindStubViewLayout(
                        firstView,
                        dialogData.getCars()?.get(0), 1
                    )
                    bindStubViewLayout(
                        secondView,
                        dialogData.getCars()?.get(1), 2
                    )
                    bindStubViewLayout(
                        thirdView,
                        dialogData.getCars()?.get(2), 3
                    )
                }
            }
        }
    }

    /**
     * Counterpart of closeProgress, dispatching on the same host types in the same order.
     */
    private fun showProgress() {
        when(context) {
            is BaseActivity -> (context as BaseActivity).showProgressDialog()
            is com.cyderix.mvvm.base.BaseActivity<*,*> -> (context as com.cyderix.mvvm.base.BaseActivity<*,*>).showDialog("")
            is ContainerActivity -> (context as ContainerActivity).showProgress()
        }
    }
    /**
     * Its root view becomes contentView, which onCreate binds to dataBinding.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_capture_clue_ai_layout
    }

    /**
     * Stops any countdown and restores the button's text, enabled state and color. It is called on
     * finish, when the code row is hidden, and on dismiss.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        dataBinding?.captureClueCodeBtn?.text = "获取验证码"
        dataBinding?.captureClueCodeBtn?.isEnabled = true
        dataBinding?.captureClueCodeBtn?.setTextColor(context.resources.getColor(R.color.ucar_yellow_primary))
    }

    @SuppressLint("SetTextColor")
    private fun startCountDownTime() {
        // 如果有已经存在的计时器，则不再重新创建
        if (countDownTimer != null) {
            return
        }
        // 60 s with 1 s ticks; e.g. 45300 ms remaining shows 45 because of integer division.
        countDownTimer = object : CountDownTimer(60 * 1000L, 1 * 1000L) {
            override fun onFinish() {
                cancelTimer()
            }

            override fun onTick(millisUntilFinished: Long) {
                dataBinding?.captureClueCodeBtn?.isEnabled = false
                dataBinding?.captureClueCodeBtn?.text =
                    "${millisUntilFinished / 1000}s后重新获取"
                dataBinding?.captureClueCodeBtn?.setTextColor(context.resources.getColor(R.color.ucar_primary))
            }
        }.start()

    }

    /**
     * Only what == 1 with a MessageBean is handled. arg1 1007 is the reply to the login opened by
     * checkParam: it reloads the mobile and resumes with addFriendUrl when one exists. Otherwise,
     * if logged in, it switches to the account phone, hides the code row and shows the masked
     * number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: Message) {
        val obj = message.obj
        if (message.what == 1 && obj is MessageBean) {
            if (message.arg1 == 1007) {
                mPhone = PrefsStore.getUserMobile()
                if (!mPhone.isNullOrEmpty()) {
                    addFriendUrl()
                }
            } else if (LoginManager.isLoggedIn()) {
                mLoginPhone = PrefsStore.getUserMobile()
                mPhone = mLoginPhone
                dataBinding?.codeGroup?.visibility = View.GONE
                dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
                dataBinding?.captureCluePhoneEdit?.visibility = View.VISIBLE
                dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
            }
        }
    }

    /**
     * Shows this view through the popup builder. It is destroyed on dismiss, ignores outside
     * touches, and shows no shadow and no automatic keyboard.
     */
    override fun showAction() {
        super.showAction()
        DialogBuilder.PopupBuilder(context)
                .destroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(false)
                .hasShadowBg(false)
                .asCustom(this)
                .show()
    }

    /**
     * cancelTimer runs before unbind because it writes to the button through dataBinding.
     * Disposing the requests and unregistering keeps late results and events from reaching a
     * dismissed dialog.
     */
    override fun dismiss() {
        try {
            cancelTimer()
            super.dismiss()
            dataBinding?.unbind()
            mDisposables?.dispose()
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {

        }
    }

    /**
     * Binding comes first because every later step reads dataBinding, and registering enables
     * onEvent. The phone priority is cached lead phone, then account mobile. Three start states
     * follow: a cached phone shown masked; an account phone shown masked; or, when logged out with
     * nothing cached, the phone field hidden and mPhone empty, which makes submit open the login
     * dialog.
     */
    override fun onCreate() {
        super.onCreate()

        dataBinding = DataBindingUtil.bind(contentView)
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        EventBus.getDefault().register(this)
        mPhone = if (mCachePhone.isNullOrEmpty()) mLoginPhone else mCachePhone
        if (mCachePhone.isNullOrEmpty()) {
            if (LoginManager.isLoggedIn()) {
                dataBinding?.codeGroup?.visibility = View.GONE
                dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
                dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
            } else {
                mPhone = ""
                dataBinding?.codeGroup?.visibility = View.GONE
                dataBinding?.captureCluePhoneEdit?.visibility = View.GONE
            }
        } else {
            dataBinding?.codeGroup?.visibility = View.GONE
            dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
            dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
        }
        // Listeners are attached after the initial setText calls, so the masked prefill does not
        // go through the text watcher.
        initListener()
        setDataToView()
        val cars = dialogData.getCars()
        if (!cars.isNullOrEmpty()) {
            // The exposure source is mPfromId when set, else the referrer end; it is tracked only
            // when there is at least one car.
            val pFromId: String? = if (TextUtils.isEmpty(mPfromId)) {
                YCAnalysisManager.getInstance().getReferrerEnd()
            } else {
                mPfromId
            }
            YCAnalysisManager.getInstance().trackExposure(
                dataBinding?.dialogCaptureClueWhiteBg,
                YCAnalysisManager.getInstance().getReferrer().toIntOrNull(),
                pFromId,
                "车源对比留资弹窗",
                cars[0].getUcarId(),
                extInfo = YCAnalysisManager.getInstance().buildInfoJson(title = if (LoginManager.isLoggedIn()) "登录" else "未登录"),
                dealerId = cars[0].getStoreId()
            )
        }
    }

}
