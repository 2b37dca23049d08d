/*
 * Shows a bottom-anchored form where the user leaves a phone number to start an online car viewing
 * or to book a viewing slot. The form's behaviour depends on a mode read from the intent. start()
 * packs the extras and initParam() parses them. initData() then sizes the window and runs
 * initPhone() before initWatchStatus(). Some modes build the form at once. Others first fetch
 * bookable dates and build the day and time lists when viewCarCheckStatus emits. The confirm
 * button goes through commitAction() to code checking, sale lookup or booking, and results return
 * through the LiveData observers, which navigate, show a dialog, save the phone or finish. Shared
 * state is mPhone (the unmasked number sent to the view model), the selected day and section flags
 * in mDayList that doAppoint() reads, and the single countDownTimer.
 */
package com.lorvalix.app.ui.livekit.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyderix.mvvm.base.BaseActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.BookedDateInfo
import com.lorvalix.app.bean.LiveCallEntity
import com.lorvalix.app.databinding.LayoutOnlineViewCarDialogBinding
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.livekit.InvitationStatus
import com.lorvalix.app.ui.livekit.WatchCarStatus
import com.lorvalix.app.ui.livekit.view.DialogOnlineDayAdapter
import com.lorvalix.app.ui.livekit.view.DialogOnlineTimeAdapter
import com.lorvalix.app.ui.login.YinXinWebCookieManager
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.VideoExpertDialog
import com.lorvalix.app.widget.recycleview.SpaceItemDecoration
import app.util3.LoginManager
import app.util3.ToastUtils
import popup.DialogBuilder
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import app.ext.hide
import app.ext.setOnNoRepeatClick
import app.ext.show
import kotlin.math.abs

class OnLineAppointmentActivity : BaseActivity<LayoutOnlineViewCarDialogBinding, LiveAppointmentViewModel>(){

    companion object {
        /**
         * Only the car id uses a constant key. The other extras use literal keys that must match
         * the ones read in initParam().
         */
        const val KEY_CAR_ID = "key_u_car_id"

        /**
         * Does nothing when context is null. watchCarStatus and status must be exact enum constant
         * names, because initParam() parses them with valueOf().
         */
        fun start(context: Context?, ucarId: String? = null,watchCarStatus: String?=null,deliveryStoreId: String? = null,
                   storeId: String? = null,liveCallId: String? = null,status:String?=null) {
            context?.let {
                val intent = Intent(context, OnLineAppointmentActivity::class.java).apply {
                    putExtra(KEY_CAR_ID, ucarId)
                    putExtra("deliveryStoreId", deliveryStoreId)
                    putExtra("watchCarStatus", watchCarStatus)
                    putExtra("storeId", storeId)
                    putExtra("liveCallId", liveCallId)
                    putExtra("status", status)
                }
                context.startActivity(intent)
            }
        }

    }

    private var mUcarId:String?=null
    private var mDeliveryStoreId:String?=null
    private var mStoreId:String?=null
    private var mLiveCallId:String?=null
    /**
     * Stays null when no status extra is passed. The OFF title then shows null, and commitAction()
     * maps a null status to "0".
     */
    private var mInvitationStatus:InvitationStatus?=null
    private var weekDayAdapter: DialogOnlineDayAdapter?=null
    private var timeAdapter: DialogOnlineTimeAdapter?=null
    /**
     * Number saved under "clue_phone" after a successful booking, read in initPhone().
     */
    private var mCachePhone:String?=null
    /**
     * Mobile number of the account, read in initPhone(). refreshCodeLayout() compares typed
     * numbers against it and mCachePhone.
     */
    private var mLoginPhone:String?=null
    /**
     * Index into mDayList of the selected day. It starts at 0, which matches the first day
     * pre-selected in initWeekDayAdapter().
     */
    private var mDateIndex=0
    /**
     * Empty until initWeekDayAdapter() copies the check result. While empty, doAppoint() sends
     * empty day and time codes.
     */
    private var mDayList:List<BookedDateInfo> = mutableListOf()
    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays NONE when no mode extra is passed. NONE falls into every else branch, so no form is
     * built and confirm only sends a click event with an empty code.
     */
    private var watchCarStatus: WatchCarStatus? = WatchCarStatus.NONE
    /**
     * The real, unmasked number. The field may show a masked form, but this value is what
     * getCode(), checkCode(), getSaleInfo() and doAppoint() send.
     */
    private var mPhone:String?=null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.layout_online_view_car_dialog
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initParam() {
        super.initParam()
        mUcarId = intent.getStringExtra(KEY_CAR_ID)
        mDeliveryStoreId = intent.getStringExtra("deliveryStoreId")
        mStoreId = intent.getStringExtra("storeId")
        mLiveCallId = intent.getStringExtra("liveCallId")
        val watchCarStatus = intent.getStringExtra("watchCarStatus")
        if (!TextUtils.isEmpty(watchCarStatus)) {
            // valueOf() needs the exact constant name and throws IllegalArgumentException for any
            // other non-empty text.
            this.watchCarStatus = WatchCarStatus.valueOf(watchCarStatus ?: "NONE")
        }
        val status = intent.getStringExtra("status")
        if (!TextUtils.isEmpty(status)) {
            mInvitationStatus = InvitationStatus.valueOf(status ?: "GIVEUP")
        }
    }

    override fun initData() {
        super.initData()
        // Full width, content height and bottom gravity make the activity sit like a bottom sheet.
        // Touching outside it does not finish it.
        window.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = this
        }
        window.setGravity(Gravity.BOTTOM)
        setFinishOnTouchOutside(false)
        // initPhone() must run after initParam(), because it reads watchCarStatus to decide
        // whether the phone group is shown.
        initPhone()
        initWatchStatus()
    }


    /**
     * ONLINE and LIVING need no dates, so their form is built at once. APPOINTMENT and OFF ask the
     * view model for booking data first, and the form is built later by the viewCarCheckStatus
     * observer. moduleName and tcExtendvalue only feed the exposure event.
     */
    private fun initWatchStatus() {
        var moduleName = ""
        var tcExtendvalue = ""
        when (watchCarStatus) {
            WatchCarStatus.ONLINE,
            WatchCarStatus.LIVING -> {
                initUi()
                moduleName = "在线看车留资弹窗"
            }
            WatchCarStatus.APPOINTMENT -> {
                viewModel.checkBooked(mUcarId)
                moduleName = "在线看车预约留资弹窗"
            }
            WatchCarStatus.OFF -> {
                viewModel.checkBooked(mUcarId, 1)
                moduleName = "未接通弹窗"
                tcExtendvalue = YCAnalysisManager.getInstance().buildInfoJson(
                    title = "${mInvitationStatus?.value},${mLiveCallId}"
                )
            }
            else -> {}
        }
        // The exposure event runs on the UI thread about 500 ms later. The referrer becomes an
        // Int, or null if it is not numeric. In NONE mode moduleName is empty.
        binding.tvTitle.postDelayed({
            YCAnalysisManager.getInstance().trackExposure(
                binding.root,
                pageId = YCAnalysisManager.getInstance().referrer.toIntOrNull(),
                cpos = moduleName,
                event = mUcarId,
                extInfo = tcExtendvalue,
                dealerId = mStoreId
            )
        }, 500L)
    }

    /**
     * Shows the sections of the selected day in a two-column grid, or an empty list when mDayList
     * has no entry at mDateIndex.
     */
    private fun initTimeAdapter() {
        timeAdapter = DialogOnlineTimeAdapter()
        binding?.timeRecycler?.show()
        binding?.timeRecycler?.layoutManager = GridLayoutManager(this@OnLineAppointmentActivity, 2)
        binding?.timeRecycler?.adapter = timeAdapter
        binding?.timeRecycler?.addItemDecoration(
            SpaceItemDecoration(
                mhSpace = 7,
                mVSpace = 7,
                spanCount = 2,
                headerCount = 0,
                mEdgeSpace = 0,
                dividerDrawable = AppCompatResources.getDrawable(
                    this@OnLineAppointmentActivity,
                    android.R.color.transparent
                )
            )
        )
        timeAdapter?.setList(mDayList.getOrNull(mDateIndex)?.bookedSectionList ?: ArrayList())
        // Single selection: all sections of the current day are cleared, then the tapped one is
        // flagged. doAppoint() later picks the flagged section.
        timeAdapter?.setOnItemClickListener { adapter, view, position ->
            val mTimeList = mDayList[mDateIndex].bookedSectionList ?: arrayListOf()
            for (timeItem in mTimeList) {
                timeItem.isSelect = false
            }
            mTimeList[position].isSelect = true
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Runs from initWatchStatus() for ONLINE and LIVING, and on every viewCarCheckStatus emission
     * for all modes. ONLINE and LIVING only change texts. APPOINTMENT and OFF rebuild both lists
     * from the latest check result.
     */
    private fun initUi() {
        when (watchCarStatus) {
            WatchCarStatus.ONLINE,
            WatchCarStatus.LIVING -> {
                binding.tvTitle.text = "在线看车"
                binding.confirmButton.text = "发起看车"
                binding.tvSubTitle.show()
            }
            WatchCarStatus.APPOINTMENT -> {
                binding.tvSubLabel.show()
                initWeekDayAdapter()
            }

            WatchCarStatus.OFF -> {
                binding.tvTitle.text = mInvitationStatus?.value
                binding.tvSubLabel.show()
                binding.weekdayRecycler.show()
                binding.timeRecycler.show()
                initWeekDayAdapter()
            }
            else -> {}
        }
    }

    /**
     * Must run after viewCarCheckStatus has a value, because the day list is copied from it.
     * mDateIndex is not reset here.
     */
    private fun initWeekDayAdapter() {
        weekDayAdapter = DialogOnlineDayAdapter()
        binding?.weekdayRecycler?.show()
        binding?.weekdayRecycler?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.weekdayRecycler?.adapter = weekDayAdapter
        mDayList = viewModel.viewCarCheckStatus.value?.bookedDateInfoList?: arrayListOf()
        // A tap on the already selected day is ignored. Otherwise the index moves, the day flags
        // become single-select, and the time list is swapped to that day's sections.
        weekDayAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position != mDateIndex) {
                mDateIndex = position
                for (bookedDateInfo in mDayList) {
                    bookedDateInfo.isSelect = false
                }
                mDayList[position].isSelect = true
                adapter.notifyDataSetChanged()
                timeAdapter?.setList(mDayList[mDateIndex].bookedSectionList ?: mutableListOf())
            }
        }
        // Pre-selects the first day and the first section of every day, so switching days always
        // lands on a default time. Example: with three days, day 0 and section 0 of each day start
        // flagged.
        mDayList.forEachIndexed { index, her ->
            if (index == 0) {
                her.isSelect = true
            }
            val bookedSectionList =her.bookedSectionList
            if (!bookedSectionList.isNullOrEmpty()) {
                bookedSectionList[0].isSelect = true
            }
        }
        weekDayAdapter?.setList(mDayList)
        initTimeAdapter()
    }

    /**
     * Timestamp of the last accepted confirm tap. Confirm taps closer than 1500 ms to it are
     * dropped, on top of setOnNoRepeatClick. abs() also covers a clock that moved backwards.
     */
    var lastClickTime: Long = 0

    override fun onClick() {
        super.onClick()
        //点击关闭
        binding.dialogClose.setOnNoRepeatClick {
            finish()
            if (watchCarStatus == WatchCarStatus.OFF) {
                YCAnalysisManager.getInstance().trackClick(
                    clickId = "a0010004400002900006",
                    ucarId = mUcarId,
                    dealerId = mStoreId,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(
                        title = "${mInvitationStatus?.value},${mLiveCallId}"
                    ),
                    view = binding.dialogClose
                )
            }
        }

        binding?.cluePhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Masked text (anything with "*") is not copied into mPhone, so mPhone keeps the real
            // number while the field shows the masked one. At exactly 11 characters,
            // refreshCodeLayout() decides whether a verification code is needed.
            override fun afterTextChanged(p0: Editable?) {
                val hasMaskPhone = p0?.toString()?.contains("*") == true
                if (!hasMaskPhone) mPhone = p0.toString()
                if (p0?.length == 11) {
                    refreshCodeLayout(p0.toString())
                }
            }

        })
        // Forwards the change to the field's own focus handler first, then unmasks the text.
        binding.cluePhoneEdit.setOnFocusChangeListener { view, hasFocus ->
            onClickFocusChange(view, hasFocus)
        }

        binding.clueCodeBtn.setOnNoRepeatClick {
            getCode()
        }

        binding.confirmButton.setOnNoRepeatClick {
            val currentClickTime = System.currentTimeMillis()
            if (lastClickTime != 0L && abs(currentClickTime - lastClickTime) < 1500) {
                return@setOnNoRepeatClick
            }
            lastClickTime = currentClickTime
            commitAction()
        }
    }

    /**
     * On focus, a masked text is replaced by mPhone so the user edits real digits. setText() fires
     * afterTextChanged() again, which stores the value and may re-evaluate the code group.
     */
    private fun onClickFocusChange(view: View, hasFocus: Boolean) {
        binding.cluePhoneEdit.onFocusChange(view, hasFocus)
        if (hasFocus) {
            //获取焦点时，如果输入框是加密的，则转换为明文
            val text = binding.cluePhoneEdit.text
            val hasMaskPhone = text?.contains("*") == true
            if (hasMaskPhone) {
                binding.cluePhoneEdit.setText(mPhone)
            }
        }
    }

    /**
     * Hides the code group only when the typed number is one already known for a logged-in user:
     * the cached number, or the login number. Example: with no cache, login number A and logged
     * in, typing A hides it and typing any other 11-digit number shows it. With neither number
     * stored, visibility is left unchanged.
     */
    private fun refreshCodeLayout(text: String) {
        //含有* 即加密手机号
        val hasMaskPhone = text.contains("*")
        if (hasMaskPhone) {
            return
        }
        //手机号被修改 判断Cache和Login与text比较
        if (mCachePhone.isNullOrEmpty()) {
            if (mLoginPhone.isNullOrEmpty()) return
            if (text == mLoginPhone && LoginManager.isLoggedIn()) {
                binding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                binding?.codeGroup?.visibility = View.VISIBLE
            }
        } else {
            // A cached number still needs a code when logged out, because this branch checks login
            // state separately.
            if (text == mCachePhone) {
                if (LoginManager.isLoggedIn()) {
                    binding?.codeGroup?.visibility = View.GONE
                    cancelTimer()
                } else {
                    binding?.codeGroup?.visibility = View.VISIBLE
                }
            } else if (text == mLoginPhone && LoginManager.isLoggedIn()) {
                binding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                binding?.codeGroup?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stops any running countdown and restores the code button's text, colour, background and
     * enabled state. This also allows startCountDownTime() to create a new timer.
     */
    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding?.clueCodeBtn?.text = "获取验证码"
        binding?.clueCodeBtn?.isEnabled = true
        binding?.clueCodeBtn?.setTextColor(ContextCompat.getColor(this@OnLineAppointmentActivity, R.color.n_content_c1_333333))
        binding?.clueCodeBtn?.setBackgroundResource(R.drawable.background_rectangle_stroke_1_0c_000000_corners_5)
    }

    override fun initViewObservable() {

        // A successful code request starts the 60-second resend lock.
        viewModel.codeStatus.observe(this) {
            startCountDownTime()
        }

        viewModel.checkCodeStatus.observe(this) {
            // After a code is verified, ONLINE and LIVING look up sale info and APPOINTMENT books
            // with status "0". Other modes ignore the result.
            when (watchCarStatus) {
                WatchCarStatus.ONLINE,
                WatchCarStatus.LIVING -> {
                    getSaleInfo()
                }

                WatchCarStatus.APPOINTMENT -> {
                    doAppoint("0", "a0010004400002900004")
                }
                else -> {

                }
            }
        }

        // A liveType of "1" opens the live screen that matches the mode and closes this one. Any
        // other value shows the add-sale dialog, and this screen stays open until
        // addFriendStatusEvent.
        viewModel.liveCallStatus.observe(this) { liveCallEntity ->
            if (liveCallEntity.liveType == "1") {
                when (watchCarStatus) {
                    WatchCarStatus.ONLINE -> {
                        LiveReadyActivity.start(this, liveCallEntity)
                    }

                    WatchCarStatus.LIVING -> {
                        LiveOnLineActivity.start(this, liveCallEntity)
                    }
                    else -> {}
                }
                finish()
            } else {
                //添加好友
                showAddSaleDialog(liveCallEntity)
            }
        }

        // A non-empty returned string is saved as "clue_phone", so the next initPhone() reads it
        // as mCachePhone. A refresh message is posted and the screen closes.
        viewModel.liveAppointStatus.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                PrefsStore.saveConfigString("clue_phone", it)
            }
            ToastUtils.showToast("预约成功")
            refreshHomeData()
            finish()
        }

        // Each emission rebuilds the form through initUi(), including the day and time lists.
        viewModel.viewCarCheckStatus.observe(this) { viewCarCheck ->
            initUi()
        }

        // The returned cookie fields are handed to the web cookie manager with a null second
        // argument.
        viewModel.userCookieModelEvent.observe(this) { data ->
            YinXinWebCookieManager.setYiXinCookies(
                this,
                null,
                data.value,
                data.uid,
                data.authorization
            )
        }

        // The screen closes once the add-friend request reports back.
        viewModel.addFriendStatusEvent.observe(this) {
            finish()
        }
    }

    /**
     * Posts an Android Message with what = 1019 on the default EventBus. Only subscribers that
     * take Message and check that value react to it.
     */
    private fun refreshHomeData() {
        EventBus.getDefault().post(Message.obtain().apply {
            what = 1019
        })
    }

    /**
     * The dialog's callback passes back an event id. That id is used both for the add-friend
     * request and for the click event. The popup can be cancelled with back, but not by touching
     * outside.
     */
    private fun showAddSaleDialog(liveCallEntity: LiveCallEntity?) {
        val videoExpertDialog =
            VideoExpertDialog(this, liveCallEntity?.saleAvatar,
                { view, eventId ->
                    viewModel.addFriendUrl(
                        this,
                        liveCallEntity?.saleId,
                        eventId = eventId,
                        carId = liveCallEntity?.ucarId
                    )
                    YCAnalysisManager.getInstance()
                        .trackClick(
                            view,
                            clickId = eventId,
                            ucarId = liveCallEntity?.ucarId,
                            dealerId = liveCallEntity?.storeId
                        )
                })

        DialogBuilder.PopupBuilder(this)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false)
            .setContentView(videoExpertDialog)
            .show()
    }

    /**
     * mPhone prefers the cached number over the login number. In OFF mode the phone group is
     * hidden, but mPhone still holds that number and doAppoint() sends it. Logged-in users see the
     * masked number and no code field. Logged-out users with no cache start with an empty mPhone
     * and a code field. Logged-out users with a cache see it in plain text and must verify it.
     */
    private fun initPhone() {
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        mPhone = if (mCachePhone.isNullOrEmpty()) mLoginPhone else mCachePhone
        //未接通时隐藏手机号
        if (watchCarStatus == WatchCarStatus.OFF) {
            binding.phoneGroup.hide()
        } else {
            binding?.cluePhoneEdit?.setShowClearImage(true)
            if (LoginManager.isLoggedIn()) {
                binding?.codeGroup?.visibility = View.GONE
                // This setText() fires afterTextChanged(), which ignores the masked text, so
                // mPhone keeps the unmasked value.
                binding?.cluePhoneEdit?.setText(mPhone?.maskPhone())
            } else if (mCachePhone.isNullOrEmpty()) {
                //为空时，用户后面再输入手机号，所以为空
                mPhone = ""
                binding?.codeGroup?.visibility = View.VISIBLE
            } else {
                binding?.cluePhoneEdit?.setText(mPhone)
                binding?.codeGroup?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A second request while a timer exists is ignored. The button stays disabled and shows the
     * remaining whole seconds by integer division, for example 59500 ms shows 59. onFinish()
     * resets the button through cancelTimer().
     */
    @SuppressLint("SetTextI18n")
    private fun startCountDownTime() {
        if (countDownTimer != null) {
            return
        }
        //倒计时60秒，1秒运行1次
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.clueCodeBtn?.isEnabled = false
                binding?.clueCodeBtn?.text = "${millisUntilFinished / 1000}s后重新获取"
                binding?.clueCodeBtn?.setTextColor(ContextCompat.getColor(this@OnLineAppointmentActivity, R.color.n_content_c3_999999))
                binding?.clueCodeBtn?.setBackgroundResource(R.drawable.background_rectangle_0c000000_corners_5)
            }

            override fun onFinish() {
                cancelTimer()
            }
        }
        countDownTimer?.start()
    }

    /**
     * Acts by mode, then always sends one click event with that mode's action code. NONE sends an
     * empty code and does nothing else.
     */
    private fun commitAction() {
        var actionCode = ""
        var extJson = ""
        when (watchCarStatus) {
            WatchCarStatus.ONLINE,
            WatchCarStatus.LIVING -> {
                actionCode = "a0010004400002900003"
                // A shown code field is checked first; its success (checkCodeStatus) asks for the sale info.
                if (binding.codeGroup.visibility == View.VISIBLE) {
                    viewModel.checkCode(mPhone, binding.clueCodeEdit.text.toString())
                } else {
                    getSaleInfo()
                }
            }
            WatchCarStatus.APPOINTMENT -> {
                actionCode = "a0010004400002900004"
                if (checkParam(0)) {
                    doAppoint(actionCode = "a0010004400002900004")
                }
            }
            WatchCarStatus.OFF -> {
                actionCode = "a0010004400002900007"
                extJson = YCAnalysisManager.getInstance().buildInfoJson(
                    title = "${mInvitationStatus?.value},${mLiveCallId ?: ""}"
                )
                if (checkParam(0)) {
                    // The invitation outcome becomes the call status for the booking: GIVEUP "1",
                    // TIMEOUT "2", REJECTED "3", and any other value, including null, "0".
                    val status = when (mInvitationStatus) {
                        InvitationStatus.GIVEUP -> "1"
                        InvitationStatus.TIMEOUT -> "2"
                        InvitationStatus.REJECTED -> "3"
                        else -> "0"
                    }
                    doAppoint(status, "a0010004400002900007")
                }
            }
            else -> {}
        }
        YCAnalysisManager.getInstance().trackClick(
            view = binding.confirmButton,
            clickId = actionCode,
            ucarId = mUcarId,
            dealerId = mStoreId,
            tcExtendValue1 = extJson
        )
    }

    /**
     * 立即预约
     */
    private fun doAppoint(appointmentStatus: String = "0", actionCode: String = "") {
        // The day code comes from mDayList[mDateIndex] and the time code from its flagged section.
        // A null code becomes "0". When mDayList has no entry at mDateIndex, both codes stay
        // empty. return@foreach ends only the current lambda call, so the loop keeps going. Under
        // single selection only one section matches. Example: index 1 whose second section is
        // flagged sends that day's bookedDateCode and that section's sectionCode.
        var mBookDeadLineCode = ""
        var mArrivedTimeCode = ""
        if (mDayList.size > mDateIndex) {
            mBookDeadLineCode = mDayList[mDateIndex].bookedDateCode ?: "0"
            mDayList[mDateIndex].bookedSectionList?.forEach foreach@{ her ->
                if (her.isSelect == true) {
                    mArrivedTimeCode = her.sectionCode ?: "0"
                    return@foreach
                }
            }
        }
        // Sends mPhone, the unmasked number from the phone field.
        viewModel.doAppoint(
            true,
            mUcarId,
            mPhone ?: "",
            mBookDeadLineCode,
            mArrivedTimeCode,
            mDeliveryStoreId,
            YCAnalysisManager.getInstance().referrer,
            callStatus = appointmentStatus,
            eventId = actionCode
        )
    }

    /**
     * 参数校验，当前始终通过
     */
    private fun checkParam(type: Int): Boolean {
        return true
    }

    /**
     *  查询尉商信息
     */
    private fun getSaleInfo(isCheck:Boolean=true) {
        // The loading view follows isCheck, which is true unless a caller passes false. The
        // unmasked mPhone is sent as the mobile number.
        viewModel.getSaleInfo(
            showLoadingView = isCheck,
            saleId = mUcarId,
            mobile = mPhone,
            deliverStoreId = mDeliveryStoreId,
            pullpage = YCAnalysisManager.getInstance().referrer
        )
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        if (!checkParam(2)) {
            return
        }
        // Sends the unmasked mPhone. Success arrives through codeStatus, which starts the
        // countdown.
        viewModel.getCode(mPhone)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer update the button once the activity is
        // destroyed.
        cancelTimer()
    }
}
