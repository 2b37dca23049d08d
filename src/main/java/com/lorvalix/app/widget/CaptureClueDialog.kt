/*
 * Shows a centered popup that collects a phone number for a car series lead, optionally checks it
 * with an SMS code, submits the lead and then opens a success page. onCreate picks the number to
 * show (a previously saved clue phone first, then the logged-in mobile), decides whether the code
 * row is shown, and wires the listeners. Typing a full 11-character number runs refreshCodeLayout
 * to decide again whether a code is needed. Submitting goes through checkParam, then checkCode
 * when the code edit is visible, then doLeadSource, whose success saves the phone and calls
 * goAppointResult. Requests share one DisposableGroup, and dismiss tears down the countdown timer,
 * the binding, that group and the EventBus registration.
 */
package com.lorvalix.app.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import app.util4.CipherUtils
import com.ralvadex.netlib.errorhandle.ServerException
import com.ralvadex.netlib.netModel.SignInByCodeModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.MessageBean
import com.lorvalix.app.bean.SerialBorowseCarsBean
import com.lorvalix.app.databinding.DialogCaptureClueLayoutBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import app.data.TaoRemoteDataSource
import app.ext.loadUrl
import app.ext.setOnNoRepeatClick
import com.lxj.xpopup.XPopup
import io.reactivex.functions.Consumer
import kotlin.collections.mapOf
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsStore
import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.util3.AppUtils
import app.util3.BuyCarCity
import app.util3.LoginManager
import app.util3.ToastUtils

class CaptureClueDialog(context: Context, val info: SerialBorowseCarsBean) : CenterPopupInterceptView(context) {
    /**
     * Non-null only while a countdown runs; startCountDownTime uses it as a guard against a second
     * timer, and cancelTimer sets it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Mobile of the logged-in user, read in onCreate and again after a login event;
     * refreshCodeLayout compares typed numbers against it.
     */
    private var mLoginPhone: String? = null
    /**
     * Number saved under "clue_phone" after an earlier successful lead; when non-empty it wins
     * over the login phone in onCreate and needs no code in refreshCodeLayout.
     */
    private var mCachePhone: String? = null
    /**
     * The real digits that are encrypted and sent; the field may show a masked form, and the text
     * watcher skips masked text so this keeps the unmasked number.
     */
    private var mPhone: String? = null
    /**
     * Rebuilt on every doLeadSource call; goAppointResult reads its ucarId after the request
     * succeeds.
     */
    private var appointForm: AppointForm? = null
    /**
     * Created lazily by getCode, checkCode or doLeadSource and disposed in dismiss, which drops
     * any request still in flight.
     */
    private var mDisposables: DisposableGroup? = null
    /**
     * Stays null until onCreate binds the content view; every view access uses safe calls, so
     * calls made before that touch no views.
     */
    var dataBinding: DialogCaptureClueLayoutBinding? = null
    /**
     * Source page id; click tracking sends it as is, doLeadSource sends it as parentPage only when
     * non-empty, and onCreate's exposure event falls back to the analysis referrer when it is
     * empty.
     */
    var mPfromId: String = ""
        get() = field
        set(value) {
            // The new value is handed to PatchProxy first; the backing field is assigned only when
            // no patch handles the call.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    11770,
                    arrayOf<Class<*>?>(
                        String::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun getImplLayoutId(): Int {
        // Layout the popup inflates; onCreate binds its generated binding to the inflated content
        // view.
        return R.layout.dialog_capture_clue_layout
    }

    override fun onCreate() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11771,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        // Binds the already inflated content view instead of inflating a new one; all later view
        // code in this class goes through this binding.
        dataBinding = DataBindingUtil.bind<DialogCaptureClueLayoutBinding>(this.contentView)
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()

        // Registration lets onEvent receive login results; dismiss unregisters, which keeps the
        // pairing one register per show.
        EventBus.getDefault().register(this)
        // Example: cached "13800000000" and login "13900000000" gives the cached number; an empty
        // cache gives the login number, which may be null.
        mPhone = if (mCachePhone == null || mCachePhone!!.isEmpty()) {
            mLoginPhone
        } else {
            mCachePhone
        }
        val isCacheEmpty: Boolean = mCachePhone == null || mCachePhone!!.isEmpty()
        // Three cases: no cache and logged in shows the masked login number with no code row; no
        // cache and logged out hides both the phone field and code row, so checkParam will send
        // the user to login; a cached number is shown masked with no code row even when logged
        // out.
        if (isCacheEmpty) {
            if (LoginManager.isLoggedIn()) {
                dataBinding?.codeGroup?.visibility = GONE
                dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
                dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
            } else {
                // Cleared so that no stale number is submitted while logged out; onEvent fills it
                // after login.
                mPhone = ""
                dataBinding?.codeGroup?.visibility = GONE
                dataBinding?.captureCluePhoneEdit?.visibility = GONE
            }
        } else {
            dataBinding?.codeGroup?.visibility = GONE
            dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
            dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
        }
        // The text watcher is attached in initListener after the masked text was set above, so
        // that initial text does not pass through the watcher.
        initView()
        initListener()

        // Exposure tracking falls back to the referrer when no source page was given; the click
        // events below send mPfromId without this fallback.
        var mPfromId00=mPfromId
        if(TextUtils.isEmpty(mPfromId)){
            mPfromId00=YCAnalysisManager.getInstance().referrerEnd
        }
        // Page number 43 here is the same value used by the click events and by appointForm.page.
        YCAnalysisManager.getInstance().trackExposure(
            dataBinding?.dialogCaptureClueBg,
            43,
            mPfromId00,
            "每日首次访问留资弹窗",
            info.ucarId,
            null,
            YCAnalysisManager.getInstance().buildInfoJson(
                null,
                if (LoginManager.isLoggedIn()) "登录" else "未登录"
            ),info.storeId)
    }

    private fun initListener() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11774,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Close clicks are tracked with the type label and login state before dismiss tears the
        // popup down.
        dataBinding?.captureClueClose?.setOnNoRepeatClick{ it ->
            YCAnalysisManager.getInstance().trackClick(
                it,
                "a0010004300001600000",
                null,
                null,
                YCAnalysisManager.getInstance().buildInfoJson(
                    getTypeString(),
                    if (LoginManager.isLoggedIn()) "登录" else "未登录"
                ),
                info.ucarId,
                43,
                mPfromId,null
                ,info.storeId)
            dismiss()
        }
        dataBinding?.captureCluePhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs after every edit; the early PatchProxy return skips all the phone handling
            // below.
            override fun afterTextChanged(editable: Editable?) {
                if (PatchProxy.proxy(
                        arrayOf(editable),
                        this,
                        changeQuickRedirect,
                        false,
                        11805,
                        arrayOf<Class<*>?>(
                            Editable::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                // Masked text contains '*', and storing it would overwrite the real digits in
                // mPhone, so such edits are ignored.
                if (editable != null && editable.contains("*")) {
                    return
                }
                // Every unmasked edit, including partial numbers, updates mPhone, so checkParam
                // validates whatever was last typed.
                mPhone = java.lang.String.valueOf(editable)
                // Only a complete 11-character input re-evaluates the code row; deleting one digit
                // to 10 leaves the row as it was.
                if (editable != null && editable.length == 11) {
                    refreshCodeLayout(editable.toString())
                }
            }
        })


        // Restores the full number when the masked phone field is touched
        dataBinding?.captureCluePhoneEdit?.setOnTouchListener{ view, motionEvent ->
            if(dataBinding?.captureCluePhoneEdit?.text?.contains("*") == true){
                // Replacing the mask with the real number fires the text watcher, which now sees
                // no '*' and, for 11 characters, runs refreshCodeLayout.
                dataBinding?.captureCluePhoneEdit?.setText(mPhone)
            }
            // Returning false leaves the touch unconsumed, so the field still gets focus and
            // cursor handling.
            false
        }
        dataBinding?.captureClueCodeBtn?.setOnNoRepeatClick {
            // checkParam(2) inside getCode checks only the phone and the login gate, not the code.
            getCode()
        }
        dataBinding?.captureClueSubmitBtn?.setOnNoRepeatClick {
            YCAnalysisManager.getInstance().trackClick(
                it,
                "a0010004300001600001",
                null,
                null,
                YCAnalysisManager.getInstance().buildInfoJson(
                    getTypeString(),
                    if (LoginManager.isLoggedIn()) "登录" else "未登录"
                ),
                info.ucarId,
                43,
                mPfromId,null
                ,info.storeId)
            // Tracking runs first, so the click is recorded even when validation in commitAppoint
            // then stops the submit.
            commitAppoint(it)
        }
    }

    private fun getCode() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11780,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An invalid number shows a toast and sends no request; the hidden-field, logged-out case
        // opens login instead.
        if (!checkParam(2)) return
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // Returns before showProgress, so no spinner is left open when there is no data source.
        val httpDataSource: TaoRemoteDataSource = TaoRemoteDataSource.getInstance() ?: return
        showProgress()
        // The mobile is sent encrypted with CipherUtils.encryptBase64; success closes the spinner
        // and starts the 60-second countdown, while only a ResponseThrowable produces a toast and
        // any other error just closes the spinner.
        mDisposables!!.add(
            httpDataSource.getCode(
                mapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone ?: "")
                )
            )
                .compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(Consumer<Any> {
                    closeProgress()
                    startCountDownTime()
                }, Consumer<Throwable?> { e ->
                    closeProgress()
                    if (e is ResponseThrowable) {
                        ToastUtils.showToast(e.errorMessage ?: "获取验证码失败")
                    }
                })
        )
    }

    /**
     * Type 1 is a submit (phone and code), type 2 is a code request (phone only); any other type
     * passes once the login gate is cleared. True means the caller may go on.
     */
    private fun checkParam(type: Int): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(type),
            this,
            changeQuickRedirect,
            false,
            11783,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }

        // Phone field hidden and not logged in: ask for login first
        if (dataBinding?.codeGroup?.visibility==View.GONE&&dataBinding?.captureCluePhoneEdit?.visibility==View.GONE&&!LoginManager.isLoggedIn()) {
            // Request code 1006 is the same value onEvent checks in arg1 to submit the lead right
            // after login; a non-Activity context opens nothing but still stops here.
            if (context is Activity) {
                LoginManager.startLoginDialog(context as Activity, 1006)
            }
            return false
        }

        if (type == 1 || type == 2) {
            // Applies to both submit and code request, so neither can reach the server without a
            // number AppUtils accepts.
            if (!AppUtils.isValidPhone(mPhone)) {
                ToastUtils.showToast("请输入正确的手机号")
                return false
            }
        }
        // The code is required only when the code row is shown; an empty or missing code edit text
        // stops the submit with a toast.
        if (type == 1 && dataBinding?.codeGroup?.visibility == VISIBLE) {
            if (dataBinding?.captureClueCodeEdit?.text == null || dataBinding?.captureClueCodeEdit?.text!!.length == 0) {
                ToastUtils.showToast("请输入验证码")
                return false
            }
        }
        return true
    }

    private fun commitAppoint(view: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                11776,
                arrayOf<Class<*>?>(
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!checkParam(1)) return
        // When the code edit is visible the code is checked on the server first, and only its
        // success reaches doLeadSource; otherwise the lead is sent directly.
        if (dataBinding?.captureClueCodeEdit?.visibility == VISIBLE) {
            checkCode()
        } else {
            doLeadSource()
        }
    }

    private fun checkCode() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11777,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // The spinner opened here is closed by either callback; on success doLeadSource opens it
        // again for the lead request.
        showProgress()
        val httpDataSource: TaoRemoteDataSource? = TaoRemoteDataSource.getInstance()
        if (httpDataSource == null) return
        // Sends the encrypted mobile together with the typed code as "validcode"; an empty string
        // is sent when the code edit has no text.
        mDisposables!!.add(
            httpDataSource.checkCode(
                mapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                    "validcode" to (dataBinding?.captureClueCodeEdit?.text?.toString() ?: "")
                )
            )
                .compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(Consumer<Any> {
                    closeProgress()
                    doLeadSource()
                }, Consumer<Throwable?> { e ->
                    closeProgress()
                    // The toast text comes from the error's cause: a ServerException message, else
                    // any cause message, else the default text, e.g. an error with no cause shows
                    // the default.
                    if (e.cause is ServerException) {
                        ToastUtils.showToast((e.cause as ServerException?)!!.message ?: "预约失败")
                    } else {
                        ToastUtils.showToast(e.cause?.message ?: "预约失败")
                    }
                })
        )
    }

    private fun doLeadSource() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11778,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mDisposables == null) {
            mDisposables = DisposableGroup()
        }
        // A new form on each submit means nothing from an earlier attempt is carried over.
        appointForm = AppointForm()
        if (appointForm!!.eventId == null || appointForm!!.eventId!!.length == 0) {
            // When the form has no event id it gets the same id as the submit click event.
            appointForm!!.eventId = "a0010004300001600001"
        }
        appointForm!!.arriveStoreDate = null
        appointForm!!.arriveStoreTime = null
        appointForm!!.mobile = CipherUtils.encryptBase64(mPhone)
        // City comes from the current buy-car city; the category, lead source and page below are
        // fixed values, page "43" matching the tracking page number.
        appointForm!!.cid = BuyCarCity.getBuyCarCityId()
        appointForm!!.categoryId = 1012
        appointForm!!.leadsSourceId = 1401
        appointForm!!.page = "43"
        appointForm!!.ucarId=info.ucarId ?: ""
        // Unlike the exposure event, there is no referrer fallback here: an empty mPfromId leaves
        // parentPage unset.
        if (!TextUtils.isEmpty(mPfromId)) {
            appointForm!!.parentPage = mPfromId
        }
        showProgress()
        val httpDataSource: TaoRemoteDataSource = TaoRemoteDataSource.getInstance() ?: return

        // On success the phone is saved as "clue_phone" before navigation, so the next onCreate
        // treats it as cached and skips the code; errors that are not a ResponseThrowable close
        // the spinner with no toast.
        mDisposables!!.add(
            httpDataSource.leadsForBuyCar(appointForm!!)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(Consumer<AppointStoreResult> { result: AppointStoreResult ->
                    PrefsStore.saveConfigString("clue_phone", mPhone)
                    closeProgress()
                    goAppointResult(result)
                }, Consumer<Throwable?> { e ->
                    closeProgress()
                    if (e is ResponseThrowable) {
                        ToastUtils.showToast(e.errorMessage ?: "预约失败")
                    }
                })
        )
    }

    private fun doLogin() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11788,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Signs in with the phone and the typed code; errors are ignored by the empty consumer.
        val httpDataSource: TaoRemoteDataSource = TaoRemoteDataSource.getInstance() ?: return
        mDisposables?.add(
            httpDataSource.signInByCode(
                mutableMapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                    "validcode" to (dataBinding?.captureClueCodeEdit?.text?.toString() ?: "")
                )
            )
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(Consumer<SignInByCodeModel.Data> { data ->
                    closeProgress()
                    // Login data is stored first, and tracking and the cookie request run only
                    // after that.
                    LoginManager.loginWithSignInData(context, data)
                    YCAnalysisManager.getInstance().trackLogin(
                        context,
                        YCAnalysisManager.getInstance().currentPageId
                    )
                    YinXinWebCookieManager.requestUserCookie(context, null) {}
                }, Consumer<Throwable?> { })
        )
    }

    private fun showProgress() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11781,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The host is matched in this order against three activity kinds; any other context shows
        // no spinner.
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
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11782,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Same order as showProgress, so each host type closes the kind of progress it opened.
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

    private fun goAppointResult(result: AppointStoreResult) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(result),
                this,
                changeQuickRedirect,
                false,
                11779,
                arrayOf<Class<*>?>(
                    AppointStoreResult::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Both messages go to every registered subscriber; this dialog's own onEvent receives them
        // too but ignores them, since their what is not 1.
        EventBus.getDefault().post(
            Message.obtain().apply {
                what=1023402
                obj = mPhone
            }
        )

        EventBus.getDefault().post(
            Message.obtain().apply {
                what=1023403
                obj = appointForm?.ucarId
            }
        )
        // Opens ContainerActivity hosting AppointSuccessFragment, named by class, with the server
        // result under "result" and the car id under "ucarid".
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", AppointSuccessFragment::class.java.name)
        val bundle = Bundle()
        bundle.putSerializable("result", result)
        bundle.putString("ucarid", appointForm?.ucarId ?: "")
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
        // Dismissed after the start call, so the timer, the requests and the EventBus registration
        // are released while the next screen opens.
        dismiss()
    }

    private fun getTypeString():String{
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            11775,
            arrayOf<Class<*>?>(),
            String::class.java
        )
        if (result.isSupported) {
            return result.result as String
        }
        // textType 1 and any value outside 1 to 3 give "降价"; e.g. textType 2 gives "上新" and 3
        // gives "调价". The label is only sent with click tracking.
        var type="降价"
        when(info.textType){
            1->{
                type="降价"
            }
            2->{
                type="上新"
            }
            3->{
                type="调价"
            }
        }
        return type
    }
    private fun initView() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11773,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        dataBinding?.dialogCaptureClueSaleImg?.run {
            // Only the tip image has a separate case for textType 3; the background, shade and
            // button treat 3 like 1.
            val res=when (info.textType) {
                1 -> {
                    R.drawable.ic_capture_clue_sale_tip
                }
                2 -> {
                    R.drawable.ic_capture_clue_newup_tip
                }
                3 -> {
                    R.drawable.ic_capture_clue_change_tip
                }
                else -> {
                    R.drawable.ic_capture_clue_sale_tip
                }
            }
            // Any value other than 1, 2 or 3 falls back to the textType 1 image.
            setImageResource(res)
        }
        dataBinding?.dialogCaptureClueBg?.run {
            val res=when (info.textType) {
                1 -> {
                    R.drawable.bg_capture_clue_default
                }
                2 -> {
                    R.drawable.bg_capture_clue_blue
                }
                else -> {
                    R.drawable.bg_capture_clue_default
                }
            }
            setImageResource(res)
        }
        dataBinding?.dialogCaptureClueShade?.run {
            val res=when (info.textType) {
                1 -> {
                    R.drawable.bg_capture_clue_right_shade
                }
                2 -> {
                    R.drawable.bg_capture_clue_right_shade_blue
                }
                else -> {
                    R.drawable.bg_capture_clue_right_shade
                }
            }
            setImageResource(res)
        }

        // The two content views are opposite: textType 2 shows only the blue one, and every other
        // value shows only the default one, so exactly one stays visible.
        dataBinding?.dialogCaptureClueShowContent?.run {
            val v = when (info.textType) {
                1 -> {
                    View.VISIBLE
                }
                2 -> {
                    View.INVISIBLE
                }
                else -> {
                    View.VISIBLE
                }
            }
            setVisibility(v)
        }

        dataBinding?.dialogCaptureClueShowContentBlue?.run {
            val v = when (info.textType) {
                1 -> {
                    View.INVISIBLE
                }
                2 -> {
                    View.VISIBLE
                }
                else -> {
                    View.INVISIBLE
                }
            }
            setVisibility(v)
        }

        // The submit button color follows the same choice as the background: the blue variant for
        // 2 and the red variant otherwise.
        dataBinding?.captureClueSubmitBtn?.run {
            val res=when (info.textType) {
                1 -> {
                    R.drawable.bg_de2222_corner4
                }
                2 -> {
                    R.drawable.bg_285af0_corner_4
                }
                else -> {
                    R.drawable.bg_de2222_corner4
                }
            }
            setBackgroundResource(res)
        }

        dataBinding?.dialogCaptureClueCarImg?.run {
            // A null car image URL is passed as an empty string, and the default image is used as
            // placeholder.
            loadUrl(
                info.carImg?:"",
                4,
                false, false,
                R.drawable.default_image
            )
        }
        dataBinding?.dialogCaptureClueCarName?.run {
            setText(info.serialName)
        }
        dataBinding?.dialogCaptureClueCarNum?.run {
            // The count is appended to the label as is, so a null count would show as text "null".
            setText("在售量:" + info.carCount)
        }
        // Both content views get the same text; visibility set above decides which one is seen.
        dataBinding?.dialogCaptureClueShowContent?.run {
            setText(info.recText)
        }
        dataBinding?.dialogCaptureClueShowContentBlue?.run {
            setText(info.recText)
        }

        try{
            var priceRange:String=info.priceRange?:""
            // Every "万" is removed and one is appended, so "12.5万" and "12.5" both become "12.5万";
            // "10万-15万" becomes "10-15万".
            priceRange=priceRange.replace("万","")
            val priceStr = SpannableString(priceRange + "万")
            val overPriceNumSize = AbsoluteSizeSpan(17, true)
            val overPriceUnitSize = AbsoluteSizeSpan(13, true)
            // The number part spans 0 to its length at 17dp and the single unit character after it
            // at 13dp; e.g. "12.5万" has the number over 0 to 4 and the unit over 4 to 5.
            priceStr.setSpan(overPriceNumSize, 0, priceRange.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceStr.setSpan(overPriceUnitSize, priceRange.length, priceRange.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBinding?.dialogCaptureClueCarPrice?.setText(priceStr)
        }catch (e:Exception){
            // Any failure while building the spans is only logged, and the price text is then left
            // unset.
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: Message) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(message),
                this,
                changeQuickRedirect,
                false,
                11772,
                arrayOf<Class<*>?>(
                    Message::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val messageBean = message.obj
        // Only what == 1 with a MessageBean payload is handled; every other Message, including the
        // two posted by goAppointResult, is ignored.
        if (message.what == 1 && messageBean is MessageBean) {
            // Arg 1006 matches the login started by checkParam: the new mobile is read and the
            // lead is submitted at once, with no code, when the number is non-empty.
            if (message.arg1 == 1006) {
                mPhone = PrefsStore.getUserMobile()
                if (mPhone != null && mPhone!!.isNotEmpty()) {
                    doLeadSource()
                }
            } else if (LoginManager.isLoggedIn()) {
                mLoginPhone = PrefsStore.getUserMobile()
                mPhone = mLoginPhone
                dataBinding?.codeGroup?.visibility = GONE
                dataBinding?.captureCluePhoneEdit?.setText(mPhone?.let { it.maskPhone() })
                dataBinding?.captureCluePhoneEdit?.visibility = VISIBLE
                dataBinding?.captureCluePhoneEdit?.setCloseVisibility(false)
            }
        }
    }

    private fun refreshCodeLayout(phone: String) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(phone),
                this,
                changeQuickRedirect,
                false,
                11784,
                arrayOf<Class<*>?>(
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // Guards against the masked form, which must never be compared with the stored numbers.
        if (phone.contains("*")) {
            return
        }
        val isCacheEmpty: Boolean = mCachePhone == null || mCachePhone!!.isEmpty()
        // With a saved number: the saved number, or the login number while logged in, hides the
        // code row and resets the countdown; any other number shows the code row.
        if (!isCacheEmpty) {
            if (phone == mCachePhone) {
                dataBinding?.codeGroup?.visibility = GONE
                cancelTimer()
            } else {
                if (phone == mLoginPhone) {
                    if (LoginManager.isLoggedIn()) {
                        dataBinding?.codeGroup?.visibility = GONE
                        cancelTimer()
                    } else {
                        dataBinding?.codeGroup?.visibility = VISIBLE
                    }
                } else {
                    dataBinding?.codeGroup?.visibility = VISIBLE
                }
            }
        } else {
            // With no saved number and no login number there is nothing to compare, so the code
            // row keeps its current state.
            if (mLoginPhone == null || mLoginPhone!!.isEmpty()) {
                return
            }
            // Same rule as above without the saved number: only the login number while logged in
            // skips the code; e.g. typing a different number while logged in still shows the code
            // row.
            if (phone == mLoginPhone) {
                if (LoginManager.isLoggedIn()) {
                    dataBinding?.codeGroup?.visibility = GONE
                    cancelTimer()
                } else {
                    dataBinding?.codeGroup?.visibility = VISIBLE
                }
            } else {
                dataBinding?.codeGroup?.visibility = VISIBLE
            }
        }
    }

    private fun startCountDownTime() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11786,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A running countdown is kept, so a repeated successful code request does not restart it.
        if (countDownTimer != null) {
            return
        }
        // Runs 60 seconds in 1-second ticks.
        countDownTimer = object : CountDownTimer((60 * 1000).toLong(), (1 * 1000).toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(millisUntilFinished),
                        this,
                        changeQuickRedirect,
                        false,
                        11808,
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // The button stays disabled for the whole countdown; the text shows whole seconds
                // left, e.g. 59999 ms gives "59s后重新获取".
                dataBinding?.captureClueCodeBtn?.isEnabled = false
                dataBinding?.captureClueCodeBtn?.text =
                    (millisUntilFinished / 1000).toString() + "s后重新获取"
                dataBinding?.captureClueCodeBtn?.setTextColor(context.resources.getColor(R.color.capture_clue_dialog_color_00a4))
            }

            override fun onFinish() {
                if (PatchProxy.proxy(
                        arrayOf(),
                        this,
                        changeQuickRedirect,
                        false,
                        11809,
                        arrayOf<Class<*>?>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // cancelTimer clears the field, so the next successful code request can start a new
                // countdown.
                cancelTimer()
            }
        }

        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Called by refreshCodeLayout, onFinish and dismiss; it resets the button text, enabled state
     * and color only when a timer exists and does nothing otherwise.
     */
    fun cancelTimer() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11785,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
            dataBinding?.captureClueCodeBtn?.text = "获取验证码"
            dataBinding?.captureClueCodeBtn?.isEnabled = true
            // Restores the idle color after the countdown color set in onTick.
            dataBinding?.captureClueCodeBtn?.setTextColor(context.resources.getColor(R.color.car_detail_analysis_compare_adapter_color_0165))
        }
    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11787,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The popup is dismissed first, then the timer, binding, requests and EventBus
        // registration are released; any exception is caught and ignored, and the steps after it
        // are skipped.
        try {
            super.dismiss()
            cancelTimer()
            dataBinding?.unbind()
            if (mDisposables != null) {
                mDisposables!!.dispose()
            }
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
        }
    }

    /**
     * Wraps this view in an XPopup that is destroyed on dismiss, ignores outside touches, does not
     * focus an edit text by itself and cannot be dragged, and then shows it.
     */
    override public fun showAction() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                11789,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.showAction()
        val popupView = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(this)
        popupView.show()
    }
}
