/*
 * Shows a valuation report as a web page and layers native sell-car prompts over it. The launch
 * intent carries the report URL and an EvaluationResult, and updateBottomLayout attaches a
 * view-less ValuateResultFragment that performs sell requests, plus an optional bottom button.
 * Three popups interact: a timed promotional dialog, a phone-number clue dialog gated behind
 * login, and an ExpectCheckDialog whose inspection time and address are kept in sync with the H5
 * page through callChooseAppointmentCheckResult and handleAppointmentCheckResult. A 15-second
 * CountDownTimer is cancelled when a popup opens or the activity stops, and restarted when a popup
 * closes or the activity starts. It runs only when the result's showSupplement is "1" and at least
 * 24 hours have passed since the saved dialog time.
 */
package com.lorvalix.app.ui.valuate.result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ext.show
import popup.DialogBuilder
import popup.OnPopupDismissListener
import app.prefs.PrefsStore
import app.rx2.DisposableGroup
import util.DensityUtil
import app.util3.LoginManager
import com.lxj.xpopup.core.BasePopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.EvaluationResult
import com.lorvalix.app.databinding.LayoutValuateResultBottomBinding
import com.lorvalix.app.ui.sell.CheckAddressFragment
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.webview.CommonWebViewActivity
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.ExpectCheckDialog
import com.lorvalix.app.widget.NewClueDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class ValuateResultActivity : CommonWebViewActivity() {

    private val mDisposables = DisposableGroup()
    /**
     * Created lazily once per activity, so the same instance receives the result arguments and
     * handles every sell request and the check dialog's submit.
     */
    private val mValuateResultFragment: ValuateResultFragment by lazy { ValuateResultFragment() }

    internal var mExpectCheckDialog: ExpectCheckDialog? = null
    // 倒计时结束后弹出卖车弹窗
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Rebuilt on every showClueDialog call and destroyed on dismiss, so it always refers to the
     * most recent clue popup.
     */
    private var mClueDialog: NewClueDialog? = null
    // 表示是否是登录后展示弹窗
    private var mNeedShowClueAfterLogin = false

    companion object {

        private const val KEY_VALUATE_RESULT = "valuateResult"
        private const val KEY_IS_SHOW_BOTTOM = "isShowBottom"
        /**
         * Delay in milliseconds before the sale-car dialog appears, that is 15 s.
         */
        private const val COUNT_DOWN_TIME = 15000L

        /**
         * 进入估价结果页
         *
         * @param context
         * @param result 估价
         * @param isShowBottom 是否展示底部按钮
         */
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, result: EvaluationResult, isShowBottom: Boolean = true) {
            // The web_url and web_page_id keys are plain literals, while the result and bottom
            // flag use the companion keys read back by the getters at the end of the class.
            var intent = Intent(context, ValuateResultActivity::class.java)
            intent.putExtra("web_url", result.evalReportUrl).putExtra(KEY_VALUATE_RESULT, result)
                    .putExtra(KEY_IS_SHOW_BOTTOM, isShowBottom).putExtra("web_page_id", "228")
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once here; wrapping it in a popup registers a dismiss listener that restarts the
        // countdown.
        initExpectCheckDialog()
    }

    override fun updateBottomLayout(bottomLayout: FrameLayout) {

        // The fragment is added whether or not the bottom bar is shown, because the clue and check
        // dialogs depend on it.
        addValuateResultFragment()

        // 添加底部按钮
        if (isShowBottom) {
            bottomLayout.show()
            // 54 dp is converted to pixels so the bar keeps the same physical height on every
            // screen density.
            bottomLayout.layoutParams.height = DensityUtil.dpToPx(54)
            View.inflate(this@ValuateResultActivity, R.layout.layout_valuate_result_bottom, bottomLayout)
            // 这里的getChildAt(0)跟View的源码相关
            val bottomDataBind = DataBindingUtil.bind<LayoutValuateResultBottomBinding>(bottomLayout.getChildAt(0))
            bottomDataBind?.resultBottomBtn?.setOnClickListener {
                // The same event id tags both the click and the clue request it triggers.
                YCAnalysisManager.getInstance().trackClick(it, "a0010022800000200002")
                showClueDialog("a0010022800000200002")
            }
        }

    }

    private fun addValuateResultFragment() {
        mValuateResultFragment.arguments = Bundle().apply {
            putSerializable("result", valuateResult)
        }
        // Added with no container, so the fragment has no view and only does work; allowing state
        // loss avoids an exception if state was already saved.
        supportFragmentManager.beginTransaction().add(mValuateResultFragment, "").commitAllowingStateLoss()
    }

    override fun onPageLoadFinished() {
        // 把当前的检测时间和地址发送给H5
        callChooseAppointmentCheckResult(mExpectCheckDialog?.getTime(), mExpectCheckDialog?.getAddress())
    }

    override fun handleAppointmentCheckResult(webView: WebView?, result: String?) {
        // Null or empty payloads are ignored, while a missing action, time or location key makes
        // getString throw JSONException.
        if (result.isNullOrEmpty()) return
        val json = JSONObject(result)
        when (json.getString("action")) {
            "startCheck" -> {
                val time = json.getString("time")
                val address = json.getString("location")
                mExpectCheckDialog?.setTime(time)
                mExpectCheckDialog?.setAddress(address)
                // Passing true selects the appointment title and makes the clue submit reuse the
                // stored time and address instead of clearing them.
                showClueDialog("a0010022800000200001", true)
                YCAnalysisManager.getInstance().trackClick(webView, "a0010022800000200001")
            }
            "chooseAddress" -> {
                // 进入选择地址页
                CheckAddressFragment.startForResult(this)
            }
            "chooseTime" -> {
                // 只管存
                val time = json.getString("time")
                mExpectCheckDialog?.setTime(time)
            }
        }
    }

    private fun showSaleCarDialog() {
        // Recording the time here means the 24-hour check blocks another automatic dialog until a
        // day has passed.
        saveValuateDialogTime()
        val dialogModel = DialogConfigModel(null, "恒达门店高价收车\n预计最快当天成交", null, "高价卖车")
        val dialog = CommonDialogNew(this, dialogModel)
        dialogModel.hideCancel = true
        dialogModel.confirmClick = {
            YCAnalysisManager.getInstance().trackClick(it, "a0010022800000200000")
            showClueDialog("a0010022800000200000")
            dialog.dismiss()
        }
        val popupView = DialogBuilder.PopupBuilder(this).asCustom(dialog)
        popupView.show()
    }

    private fun initExpectCheckDialog() {
        // Address clicks open the same picker as the page's chooseAddress action, time changes are
        // mirrored to the page, and submit goes to the fragment.
        mExpectCheckDialog = ExpectCheckDialog(this).setAddressClickListener {
            CheckAddressFragment.startForResult(this)
        }.setTimeChangedAction { time, address ->
            callChooseAppointmentCheckResult(time, address)
        }.setSubmitAction { time, address ->
            mValuateResultFragment.handleSellCarResult(time, address)
        }
        // The popup is only configured here, not shown; touching outside cannot close it, and
        // closing it restarts the countdown.
        DialogBuilder.PopupBuilder(this)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .setOnPopupDismissListener(object : OnPopupDismissListener {
                override fun onDismiss(popupView: BasePopupView?) {
                    startCountDownTimer() }
            }).asCustom(mExpectCheckDialog!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginResult(message: Message) {
        // Only a success message carrying 10000, the same request code passed to startLoginDialog,
        // releases the pending dialog, while any message with what 2 clears the pending flag.
        if (message.what == 1 && message.arg1 == 10000) {
            // 登录成功后
            if (mNeedShowClueAfterLogin) {
                mNeedShowClueAfterLogin = false
                // Login state is checked again so the dialog appears only if the user really is
                // logged in.
                if (LoginManager.isLoggedIn())
                    mClueDialog?.show()
            }
        }
        if (message.what == 2) {
            // 登录失败
            mNeedShowClueAfterLogin = false
        }
    }

    private fun showClueDialog(eventId: String, isInLineH5: Boolean = false) {
        // Stopped first so the timed dialog cannot pop over the clue dialog; the dismiss listener
        // restarts it.
        mCountDownTimer?.cancel()
        mClueDialog = DialogBuilder.PopupBuilder(this)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .isCenterHorizontal(true)
            .setOnPopupDismissListener(object : OnPopupDismissListener {
                override fun onDismiss(popupView: BasePopupView) {
                    startCountDownTimer()
                }
            })
            .asCustom(createClueDialog(eventId, isInLineH5)) as NewClueDialog
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.show()
        } else {
            // The built dialog is kept and shown later from onLoginResult after a successful
            // login.
            mNeedShowClueAfterLogin = true
            LoginManager.startLoginDialog(this@ValuateResultActivity, 10000)
        }
    }

    private fun createClueDialog(eventId: String, isInLineH5: Boolean): NewClueDialog {
        val dialogTitle = if (isInLineH5) "预约检测" else  "高价卖车"
        val clueTip = resources.getString(R.string.clue_tip)

        return NewClueDialog(this, dialogTitle, clueTip) { view, phoneNumber ->
            YCAnalysisManager.getInstance().trackClick(view, "a0010018900000100000")
            // Dismissing triggers the listener that restarts the countdown.
            mClueDialog?.dismiss()
            saveValuateDialogTime()
            PrefsStore.saveConfigString("clue_phone", phoneNumber)
            saveValuateDialogTime()

            // From the page, the request uses the time and address set by the H5 startCheck
            // action; from native buttons, detection info is cleared, and the returned order id is
            // handed to the check dialog, which then opens.
            if (isInLineH5) {
                val time = mExpectCheckDialog?.getTime() ?: ""
                val address = mExpectCheckDialog?.getAddress() ?: ""
                mValuateResultFragment.setDetectionInfo(time, address)
                mValuateResultFragment.sellCar(eventId)
            } else {
                mValuateResultFragment.setDetectionInfo("", "")
                mValuateResultFragment.sellCar(eventId) { orderId ->
                    mExpectCheckDialog?.orderId = orderId;
                    showExpectCheckDialog()
                }
            }
        }
    }

    private fun saveValuateDialogTime() {
        // Stored as a decimal string of epoch milliseconds and parsed back in
        // checkForMoreThan24Hours.
        PrefsStore.saveConfigString("showValuateDialogTime", "${System.currentTimeMillis()}")
    }

    internal fun showExpectCheckDialog() {
        mCountDownTimer?.cancel()
        mExpectCheckDialog?.show()
    }

    private fun startCountDownTimer() {
        // Both conditions are evaluated on each call, so a dialog shown within the last day
        // suppresses the timer entirely rather than delaying it.
        if ("1" == valuateResult.showSupplement && checkForMoreThan24Hours()) {

            mCountDownTimer?.cancel()
            // Any running timer is cancelled first so at most one countdown is pending.
            mCountDownTimer = SaleCarCountDownTimer() // countDownInterval 为 1秒
            mCountDownTimer?.start()
        }
    }

    override fun onStart() {
        super.onStart()
        // While either popup is visible, its dismiss listener restarts the timer instead.
        if (mExpectCheckDialog?.isShow == true || mClueDialog?.isShow == true) return
        startCountDownTimer()
    }

    /**
     * The timer is cancelled in the background, and onStart starts a full 15 s again unless a
     * dialog is still showing, whose dismissal starts it.
     */
    override fun onStop() {
        super.onStop()
        mCountDownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        mExpectCheckDialog?.saveInfo()
        mDisposables.dispose()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result, whatever the request code, refreshes the address and
        // resends time and address to the page.
        if (resultCode != Activity.RESULT_OK) {
            // 刷新address
            mExpectCheckDialog?.refreshAddress()
            onPageLoadFinished()
            return
        }

        if (requestCode == 65) {
            // 表示从检测地址页返回值
            val address = data?.getStringExtra("address") ?: ""
            mExpectCheckDialog?.setAddress(address)
            // If the dialog has no time, "1" is sent in its place.
            callChooseAppointmentCheckResult(mExpectCheckDialog?.getTime() ?: "1", address)
        }
    }


    /**
     * Ticks every second but ignores them, so only onFinish, 15 s after start, has an effect.
     */
    inner class SaleCarCountDownTimer : CountDownTimer(COUNT_DOWN_TIME, 1000) {

        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            showSaleCarDialog()
        }
    }

    /**
     * 上次展示距离现在超过了24小时
     */
    private fun checkForMoreThan24Hours(): Boolean {
        val showTime = PrefsStore.getConfigString("showValuateDialogTime")
        // No saved time counts as more than a day, so the first visit qualifies.
        if (showTime.isNullOrEmpty()) return true

        val times = System.currentTimeMillis() - showTime.toLong()
        // The threshold is 86,400,000 ms; for example, a time saved 23 hours ago gives 82,800,000,
        // which returns false.
        return times >= 1000 * 60 * 60 * 24
    }

    /**
     * 获取估价结果数据
     */
    private val valuateResult: EvaluationResult
        get() = intent.getSerializableExtra(KEY_VALUATE_RESULT) as EvaluationResult
    /**
     * Both getters reread the launching intent on each access, and the bottom bar defaults to
     * shown.
     */
    private val isShowBottom: Boolean
        get() = intent.getBooleanExtra(KEY_IS_SHOW_BOTTOM, true)

}
