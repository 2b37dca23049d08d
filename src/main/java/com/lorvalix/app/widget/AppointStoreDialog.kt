/*
 * Drives a bottom sheet for booking a store visit, in one of two modes chosen by whether
 * onChangeTime was passed. With the callback, it is only a date and slot picker: the phone and
 * code rows are hidden, and confirming hands the chosen day and slot string back to the caller.
 * Without the callback, the user enters a phone number and possibly a verification code, then
 * submits either a plain lead or, with the contact-me slide on, a timed appointment. Success saves
 * the phone, posts EventBus messages and opens the success page. A setSelectItem overload must run
 * before the sheet is created, because onCreate calls refreshView, which may call initAdapter, and
 * that reads mDates, which only initDates fills.
 */
package com.lorvalix.app.widget

import analytics.AnalyticsParams
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.data.TaoRemoteDataSource
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.ralvadex.netlib.errorhandle.ServerException
import com.velvelix.stc.PageSetting
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.AppointDate
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.bean.AppointTime
import com.lorvalix.app.databinding.LayoutAppointStoreDialogBinding
import com.lorvalix.app.ext.formatFloatOneDecimal
import com.lorvalix.app.ext.maskPhone
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.app.ui.mine.appoint.DialogAppointTimeAdapter
import com.lorvalix.app.ui.mine.appoint.adapter.DialogAppointWeekDayAdapter
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.util.YCAnalysisManager
import app.util4.CipherUtils
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import app.rx2.DisposableGroup
import app.rx.RxTransformers
import app.util3.BuyCarCity
import app.util3.DateUtils2
import app.util3.AppUtils
import app.util3.AppConfigHolder
import app.util3.LoginManager
import app.util3.SoftInputUtils
import app.util3.ToastUtils as ToastHelper
import app.ext.clickDebounce
import app.ext.gone
import app.ext.visible

/**
 * 预约门店的弹窗
 */
class AppointStoreDialog(
    context: Context,
    val carType: String?,
    val appointForm: AppointForm,
    val appointStoreResult: AppointStoreResult?,
    val title: String? = null,
    val onChangeTime: ((AppointDate, String) -> Unit)? = null,
    val onDismiss: ((type: Int) -> Unit)? = null,
) : BottomPopupView(context), PageSetting {
    /**
     * Phone saved under "clue_phone" after an earlier successful submission. When present, it is
     * prefilled, and refreshCodeLayout hides the code row for that number.
     */
    private var mCachePhone: String? = null
    /**
     * Mobile stored for the signed-in user. It is used when no cached phone exists, and it skips
     * the code row when the typed number equals it while LoginManager reports a login.
     */
    private var mLoginPhone: String? = null
    /**
     * One entry per day from initDates, with index 0 being today. Each entry gets its own slot
     * list from getTimes, so slot statuses are kept per day.
     */
    private val mDates = ArrayList<AppointDate>()
    /**
     * Created lazily by each request method and disposed in onDestroy, which drops any request
     * still in flight.
     */
    private var mDisposables: DisposableGroup? = null
    /**
     * Non-null only while the resend countdown runs. startCountDownTime returns early on a
     * non-null value, so a second timer is never started.
     */
    private var countDownTimer: CountDownTimer? = null
    private var timeAdapter: DialogAppointTimeAdapter? = null
    private var weekDayAdapter: DialogAppointWeekDayAdapter? = null
    /**
     * Index into mDates of the selected day. Only index 0, today, has its slots checked against
     * the clock.
     */
    private var mDateIndex: Int = 0
    /**
     * Index into the selected day's slots, in getTimes order 0 to 3. It is -1 when a day click
     * found no slot with status 2; both submit paths then fall back to slot 0.
     */
    private var mTimeIndex: Int = 0
    private var mTopTitle: String? = null
    /**
     * Unmasked number sent by every request. The edit box may show a masked copy, so this field,
     * not the box text, is what goes out.
     */
    private var mPhone: String? = null
    /**
     * Contact-me slide state. True shows the pickers and makes form mode submit through doAppoint;
     * false submits a plain lead through doLeadSource.
     */
    private var mSildeFlag = false
    private var dataBinding: LayoutAppointStoreDialogBinding? = null

    /**
     * Slot strings shared by getTimes and setSelectItem(date, time). The mapping from string to
     * slot index depends on them matching.
     */
    companion object {
        const val TIME_9_20 = "9:00-20:00"
        const val TIME_9_12 = "9:00-12:00"
        const val TIME_12_18 = "12:00-18:00"
    }

    /**
     * Verifies the typed code for mPhone, then continues with the submission it guards: 1 goes on
     * to doAppoint, and any other value goes to doLeadSource. If verification fails, nothing is
     * submitted.
     */
    private fun checkCode(isAutoAppoint: Int) {
        if (mDisposables == null)
            mDisposables = DisposableGroup()
        showProgress()
        TaoRemoteDataSource.getInstance()?.let { api ->
            mDisposables?.add(api.checkCode(
                mapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                    "validcode" to (dataBinding?.clueCodeEdit?.text?.toString() ?: "")
                )
            )
                .compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({
                    closeProgress()
                    if (isAutoAppoint == 1) {
                        doAppoint()
                    } else {
                        doLeadSource()
                    }
                }, { error ->
                    closeProgress()
                    // The toast reads the cause of the error, not the error itself. A missing
                    // cause or message shows the default text.
                    val throwable = error.cause
                    if (throwable is ServerException) {
                        ToastHelper.show(throwable.message ?: "预约失败")
                    } else {
                        ToastHelper.show(throwable?.message ?: "预约失败")
                    }
                })
            )
        }
    }

    /**
     * flag picks the checks. 0 (timed appointment) checks the phone and today's slot. 1 (plain
     * lead) checks the phone, plus a non-empty code while the code row is visible. 2 (code
     * request) checks the phone only. The first failure shows its toast and returns false.
     */
    private fun checkParam(flag: Int): Boolean {
        if ((flag == 1 || flag==2 || flag==0) && !AppUtils.isMobileNumber(mPhone)) {
            ToastHelper.show("请输入正确的手机号")
            return false
        }
        if (flag==1 && dataBinding?.codeGroup!=null && dataBinding?.codeGroup?.visibility == View.VISIBLE
            && (dataBinding?.clueCodeEdit?.text == null
                    || dataBinding?.clueCodeEdit?.text?.isEmpty()==true)) {
            ToastHelper.show("请输入验证码")
            return false
        }
        if (flag==0 && !checkTodayTime()) {
            if (mTimeIndex==-1) {
                ToastHelper.show("请选择预约到店时间")
            } else {
                ToastHelper.show("预约时间已过，请选择其他时间")
            }
            return false
        }
        return true
    }

    /**
     * Returns true for any day other than today. For today, it compares the current hour with a
     * cutoff per slot index (9, 12, 18 and 20 for slots 0 to 3). At 10 o'clock, slot 1 gives 10 <
     * 12, so true, while slot 0 gives false. It also marks today's passed slots as a side effect.
     */
    private fun checkTodayTime(): Boolean {
        if (mDateIndex==0) {
            if (mTimeIndex==-1) {
                return false
            }
            var timeFlag = false // flag 表示当前时间段 < 开始时间
            val currHour: Int = DateUtils2.instance.getCurrentHour().toInt()
            timeFlag = when (mTimeIndex) {
                0 -> currHour < 9
                1 -> currHour < 12
                2 -> currHour < 18
                3 -> currHour < 20
                else -> true
            }
            // With isUpdateDate true, refreshTodayTime only disables passed slots and leaves the
            // selection alone. It redraws only when timeFlag is false, that is, when the chosen
            // slot has passed.
            refreshTodayTime(currHour, true, timeFlag)
            return timeFlag
        }
        return true
    }

    /**
     * Mirrors showProgress by the type of host activity. Any other context gets no dialog call at
     * all.
     */
    private fun closeProgress() {
        val ac = context
        if (ac is BaseActivity) {
            ac.dismissProgressDialog()
        } else if (ac is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            ac.dismissDialog()
        } else if (ac is ContainerActivity) {
            ac.closeProgress()
        }
    }

    /**
     * In picker mode, it validates and returns the choice through onChangeTime without dismissing.
     * In form mode, mSildeFlag picks appointment or lead, and a visible code row routes through
     * checkCode first.
     */
    private fun commitAppoint(view: View) {
        if (onChangeTime != null) {
            if (mTimeIndex != -1) {
                recordClick(view, 0, true)
            }
            if (!checkTodayTime()) {
                if (mTimeIndex==-1) {
                    ToastHelper.show("请选择预约到店时间")
                } else {
                    ToastHelper.show("预约时间已过，请选择其他时间")
                }
            } else {
                // Getting here with -1 means a day other than today with no slot selected, so the
                // all-day slot 0 is passed on.
                if (mTimeIndex==-1) {
                    mTimeIndex = 0
                }
                onChangeTime?.invoke(mDates[mDateIndex],
                    mDates[mDateIndex].times[mTimeIndex].time)
            }
        } else {
            if (mSildeFlag) {
                recordClick(view, 0, true)
                if (!checkParam(0)) {
                    return
                }
                // checkCode(1) goes on to doAppoint once the code is accepted.
                if (dataBinding?.codeGroup?.visibility == View.VISIBLE) {
                    checkCode(1)
                } else {
                    doAppoint()
                }
            } else {
                recordClick(view, 0, false)
                if (!checkParam(1)) {
                    return
                }
                // checkCode(2) goes on to doLeadSource once the code is accepted.
                if (dataBinding?.codeGroup?.visibility == View.VISIBLE) {
                    checkCode(2)
                } else {
                    doLeadSource()
                }
            }
        }
    }

    /**
     * Applies mSildeFlag to the view. Off hides the keyboard and both pickers. On shows them and
     * reruns initTimes, so today's passed slots are disabled and a valid slot is selected.
     */
    private fun dealSideStatus() {
        if (!mSildeFlag) {
            dataBinding?.cluePhoneEdit?.let { SoftInputUtils.hideSoftInput(context, it) }
            dataBinding?.contactMeSlide?.setImageResource(R.drawable.ic_contacts_slide_not_select)
            dataBinding?.weekdayRecycler?.gone()
            dataBinding?.timeRecycler?.gone()
            timeAdapter?.notifyDataSetChanged()
        } else {
            dataBinding?.weekdayRecycler?.visible()
            dataBinding?.timeRecycler?.visible()
            dataBinding?.contactMeSlide?.setImageResource(R.drawable.ic_contacts_slide_select)
            initTimes()
        }
        weekDayAdapter?.notifyDataSetChanged()
    }

    /********************************   以下是预约请求  ********************************/
    private fun doAppoint() {
        // Sends a timed appointment: the chosen day and slot are written into the shared
        // appointForm, then commitAppoint runs.
        if (mDisposables == null)
            mDisposables = DisposableGroup()
        // -1 remains only after a day click found no selected slot; slot 0 is the all-day window.
        if (mTimeIndex == -1) {
            mTimeIndex = 0
        }
        appointForm.arriveStoreTime = mDates[mDateIndex].times[mTimeIndex].time
        appointForm.arriveStoreDate = mDates[mDateIndex].date
        // The phone goes through CipherUtils.encryptBase64 for the request, while the plain mPhone
        // is what gets stored on success.
        appointForm.mobile = CipherUtils.encryptBase64(mPhone)

        // parentPage is overwritten only when the tracker reports a current page; otherwise the
        // caller's value stays.
        val from = YCAnalysisManager.getInstance().getCurrentPage()
        if (from.isNotEmpty())
            appointForm.parentPage = from
        showProgress()
        // On success, the plain number is saved as clue_phone, so the next sheet prefills it and
        // hides the code row for it. Errors other than ResponseThrowable only close the progress
        // dialog.
        TaoRemoteDataSource.getInstance()?.let { api ->
            mDisposables?.add(api.commitAppoint(appointForm)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({ result ->
                    PrefsStore.saveConfigString("clue_phone", mPhone)
                    closeProgress()
                    goAppointResult(result)
                }, {
                    closeProgress()
                    if (it is ResponseThrowable) {
                        ToastHelper.show(it.errorMessage ?: "预约失败")
                    }
                })
            )
        }
    }

    /**
     * Sends a lead with no visit time. The date and time are cleared because doAppoint may have
     * written them into the same appointForm earlier, and the buyer's city id is attached.
     */
    private fun doLeadSource() {
        if (mDisposables == null)
            mDisposables = DisposableGroup()
        // When the caller gave no eventId, it uses the same element id that recordClick uses for
        // type 0.
        if (appointForm.eventId.isNullOrEmpty()) {
            appointForm.eventId = "a0010900000000200000"
        }
        appointForm.arriveStoreDate = null
        appointForm.arriveStoreTime = null
        appointForm.mobile = CipherUtils.encryptBase64(mPhone)
        appointForm.cid = BuyCarCity.getCityId()
        val from = YCAnalysisManager.getInstance().getCurrentPage()
        if (from.isNotEmpty())
            appointForm.parentPage = from
        showProgress()
        TaoRemoteDataSource.getInstance()?.let { api ->
            mDisposables?.add(api.leadsForBuyCar(appointForm)
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({ result ->
                    PrefsStore.saveConfigString("clue_phone", mPhone)
                    closeProgress()
                    goAppointResult(result)
                }, {
                    closeProgress()
                    if (it is ResponseThrowable) {
                        ToastHelper.show(it.errorMessage ?: "预约失败")
                    }
                })
            )
        }
    }

    private fun doLogin(isAutoAppoint: Int) {
        TaoRemoteDataSource.getInstance()?.let { api ->
            mDisposables?.add(api.signInByCode(
                hashMapOf(
                    "mobile" to CipherUtils.encryptBase64(mPhone ?: ""),
                    "validcode" to (dataBinding?.clueCodeEdit?.text?.toString() ?: "")
                )
            )
                .compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({ result ->
                    closeProgress()
                    LoginManager.loginWithSignInData(context, result)
                    YCAnalysisManager.getInstance().trackLogin(
                        context,
                        YCAnalysisManager.getInstance().getSourcePage()
                    )
                }, {

                })
            )
        }
    }

    /**
     * Requests a code for mPhone once checkParam(2) accepts the number. Success starts the resend
     * countdown; a failed request leaves the button enabled.
     */
    private fun getCode() {
        if (!checkParam(2)) {
            return
        }
        if (mDisposables == null)
            mDisposables = DisposableGroup()
        TaoRemoteDataSource.getInstance()?.let { api ->
            showProgress()
            mDisposables?.add(api.getCode(
                mapOf("mobile" to CipherUtils.encryptBase64(mPhone ?: ""))
            ).compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe({
                    closeProgress()
                    startCountDownTime()
                }, {
                    closeProgress()
                    if (it is ResponseThrowable) {
                        ToastHelper.show(it.errorMessage ?: "获取验证码失败")
                    }
                })
            )
        }
    }

    /**
     * Returns an empty string when there is no store, no stored user location, no available map
     * SDK, or a storeMapInfo that is too short or cannot be parsed. storeMapInfo is read as
     * "longitude,latitude": index 0 is longitude and index 1 is latitude.
     */
    private fun getDistance(): String {
        val storeResult = appointStoreResult ?: return ""
        val storeMapInfo = storeResult.storeMapInfo ?: return ""
        val cfg = AppConfigHolder
        if (cfg.latitude.isNullOrEmpty() || cfg.longitude.isNullOrEmpty()) {
            return ""
        }
        // 计算距离
        if (storeMapInfo.length > 5 && com.baidu.mapsdkplatform.comapi.MapSdkState.isAvailable()) {
            val lat1 = cfg.latitude!!.toDouble()
            val lng1 = cfg.longitude!!.toDouble()
            try {
                val storeMapInfo2 = storeMapInfo.split(",")
                if (storeMapInfo2.size > 1) {
                    val lat2 = storeMapInfo2[1].toDouble()
                    val lng2 = storeMapInfo2[0].toDouble()
                    val distance = DistanceUtil.getDistance(LatLng(lat1, lng1), LatLng(lat2, lng2)).toInt()
                    // Below 1000 m, whole metres are shown. Otherwise kilometres are shown, for
                    // example 2345 m becomes 2.345 before formatFloatOneDecimal.
                    return if (distance < 1000) {
                        "距您${distance}m"
                    } else {
                        "距您${(distance / 1000f).formatFloatOneDecimal()}km"
                    }
                }
            } catch (e: Exception) {

            }
        }
        return ""
    }

     /**
      * Builds a fresh list on each call, so every day owns its slot objects. Slot 0, the all-day
      * window, starts with status 2 (selected) and the rest with 1. checkTodayTime,
      * refreshTodayTime and setSelectItem all rely on this index order.
      */
     private fun getTimes(): List<AppointTime> {
         return listOf(
             AppointTime(2, TIME_9_20, "随时可看", "全天"),
             AppointTime(1, TIME_9_12, "12:00前", "上午"),
             AppointTime(1, TIME_12_18, "12:00-18:00", "下午"),
             AppointTime(1, "18:00-20:00", "18:00以后", "晚上")
         )
    }

    /**
     * Runs after either request succeeds. The intent goes through ContainerActivity, which
     * receives the fragment class name and a bundle holding the result and ucarId.
     */
    private fun goAppointResult(result: AppointStoreResult) {
        // Message 1019 is posted only for a timed appointment made while no title was given. The
        // slide can only be switched on in that case, since refreshView hides contact-me
        // otherwise.
        if (isSameCity() && mSildeFlag) {
            EventBus.getDefault().post(Message.obtain().apply {
                what = 1019
            })
        }
        EventBus.getDefault().post(Message.obtain().apply {
            what = 1023402
            obj = mPhone
        })
        EventBus.getDefault().post(Message.obtain().apply {
            what = 1023403
            obj = appointForm.ucarId
        })
        val intent = Intent(context, ContainerActivity::class.java).apply {
            putExtra("fragment", AppointSuccessFragment::class.java.name)
            val bundle = Bundle()
            bundle.putSerializable("result", result)
            bundle.putString("ucarid", appointForm.ucarId)
            putExtra("bundle", bundle)
        }
        context.startActivity(intent)
        // Callers see 1 here for a successful submission. The overridden onDismiss reports 0 on
        // dismissal.
        onDismiss?.invoke(1)
        dismiss()
    }

    /**
     * Hands the whole store result to StoreMapFragment inside ContainerActivity.
     */
    private fun goMapActivity() {
        val intent = Intent(context, ContainerActivity::class.java).apply {
            putExtra("fragment", StoreMapFragment::class.java.name)
            val bundle = bundleOf("result" to appointStoreResult)
            putExtra("bundle", bundle)
        }
        context.startActivity(intent)
    }

    /**
     * Creates both grids and their click handling. mDates must already be filled and mDateIndex
     * valid, because the current day's slots are loaded straight away.
     */
    private fun initAdapter() {
        timeAdapter = DialogAppointTimeAdapter()
        weekDayAdapter = DialogAppointWeekDayAdapter(mDates)
        // Five columns for the day row and two for the slot grid.
        dataBinding?.weekdayRecycler?.layoutManager = GridLayoutManager(context, 5)
        dataBinding?.weekdayRecycler?.adapter = weekDayAdapter
        dataBinding?.timeRecycler?.layoutManager = GridLayoutManager(context, 2)
        dataBinding?.timeRecycler?.adapter = timeAdapter
        val currTimes = mDates[mDateIndex].times
        timeAdapter?.setList(currTimes)
        // Switching days clears the old day's status, marks the new day 1, and takes mTimeIndex
        // from the new day's slot with status 2. That gives -1 if none is selected there.
        weekDayAdapter?.setOnItemClickListener { adapter, _, position ->
            if (position!=mDateIndex) {
                mDateIndex = position
                // 重置原先的当天 selected 状态
                val prevDate = mDates.find { it.status==1 || it.status==2 }
                prevDate?.status = 0
                // 标记新选中的日期
                mDates[position].status = 1
                mTimeIndex = mDates[position].times.indexOfFirst { it.status==2 }
                // 日历显示
                adapter.notifyDataSetChanged()
                // 更新详情
                timeAdapter?.setList(mDates[position].times)
            }
        }
        // Clicking a status 1 slot makes it the selection and demotes any slot with status 2 or 3
        // to 1. A status 3 slot turns to 2 without changing mTimeIndex. A status 0 slot, an hour
        // already passed, is ignored and not tracked.
        timeAdapter?.setOnItemClickListener { adapter, view, position ->
            val ts = mDates[mDateIndex].times[position]
            if (ts.status == 1) {
                val ca = mDates[mDateIndex].times.find { it.status == 2 || it.status == 3 }
                ca?.status = 1
                ts.status = 2
                mTimeIndex = position
                adapter.notifyDataSetChanged()
            } else if (ts.status == 3) {
                ts.status = 2
                adapter.notifyItemChanged(position)
            }
            if (ts.status != 0) {
                recordClick(view, 1, true)
            }
        }
    }

    /**
     * initClick runs after onCreate has set the masked number, so that setText never reaches the
     * watcher and mPhone keeps the real digits.
     */
    private fun initClick() {
        // 联系我侧边按钮
        dataBinding?.contactMeSlide?.clickDebounce {
            mSildeFlag = !mSildeFlag
            dealSideStatus()
            recordClick(it, 2, false)
        }
        // 关闭按钮
        dataBinding?.dialogClose?.clickDebounce {
            dismiss()
        }
        // 手机号码
        dataBinding?.cluePhoneEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // mPhone follows every edit, but the code row is only re-evaluated once exactly 11
            // characters are present.
            override fun afterTextChanged(s: Editable?) {
                mPhone = s.toString()
                if (s != null && s.length == 11) {
                    refreshCodeLayout(s.toString())
                }
            }
        })
        // The event is passed on to the view's own onFocusChange. On gaining focus, a masked
        // number containing "*" is replaced with mPhone, so the user edits digits instead of
        // stars.
        dataBinding?.cluePhoneEdit?.setOnFocusChangeListener { v, hasFocus ->
            dataBinding?.cluePhoneEdit?.onFocusChange(v, hasFocus)
            if (hasFocus) {
                val s = dataBinding?.cluePhoneEdit?.text
                if (s != null && s.contains("*")) {
                    dataBinding?.cluePhoneEdit?.setText(mPhone)
                }
            }
        }

        // 验证码
        dataBinding?.clueCodeBtn?.clickDebounce {
            getCode()
            recordClick(it, 3, false)
        }

        // 预约看车
        dataBinding?.confirmButton?.clickDebounce {
            commitAppoint(it)
        }
        // 门店地址
        dataBinding?.appointStoreAddressView?.clickDebounce {
            YCAnalysisManager.getInstance().trackClick(
                view = it,
                clickId = "a0010900000000200004"
            )
            recordClick(it, 4, false)
            // The click is tracked even without a store location, but the map only opens when
            // storeMapInfo is present.
            if (appointStoreResult?.storeMapInfo.isNullOrEmpty()) {
                return@clickDebounce
            }
            goMapActivity()
        }
    }

    /**
     * Rebuilds the day list from getNextDates(4). The first day is labelled "今天" and the rest by
     * weekday name; every day starts with status 0.
     */
    private fun initDates() {
        mDates.clear()
        DateUtils2.instance.getNextDates(4).forEachIndexed { index, each ->
            val weekStr = DateUtils2.instance.getWeekdayName(each)
            mDates.add(AppointDate(if (index == 0) "今天" else weekStr,
                weekStr, each,
                    getTimes(), 0))
        }
    }

    /**
     * Today's slots are always refreshed first, which can move the selection to tomorrow when all
     * of today has passed.
     */
    private fun initTimes() {
        // 先处理今天的预约时间点，其他的可选时间点不管
        refreshTodayTime(DateUtils2.instance.getCurrentHour().toInt(), false, true)
        // 当前选择非今天时, 标记已选的时间点
        if (mDateIndex!=0) {
            // For another day, slot 0's default selection is cleared and the requested slot marked
            // instead. mTimeIndex 0 already matches the default, so it is skipped.
            if (mTimeIndex>0) {
                mDates[mDateIndex].times[0].status = 1
                mDates[mDateIndex].times[mTimeIndex].status = 2
            }
            timeAdapter?.setList(mDates[mDateIndex].times)
        }
    }

    /**
     * A missing title counts as same city, and it is also the only case where refreshView shows
     * contact-me.
     */
    private fun isSameCity(): Boolean {
        return title.isNullOrEmpty()
    }

    /**
     * type picks the element id: 0 submit, 1 slot click, 2 slide toggle, 3 code button, and any
     * other value the address. With a known slot, the event text is a list's toString, for example
     * "[预约时间, <date>, 9:00-12:00]"; with mTimeIndex -1, "预约时间已过" replaces the slot.
     */
    private fun recordClick(view: View, type: Int, isTime: Boolean) {
        val eleId = when (type) {
            0 -> "a0010900000000200000"
            1 -> "a0010900000000200001"
            2 -> "a0010900000000200005"
            3 -> "a0010900000000200003"
            else -> "a0010900000000200004"
        }
        val source = if (type==0) "留资" else ""
        if (onChangeTime!=null) {
            val eventName = if (mTimeIndex==-1) {
                listOf("预约时间", mDates[mDateIndex].date, "预约时间已过").toString()
            } else {
                listOf("预约时间", mDates[mDateIndex].date, mDates[mDateIndex].times[mTimeIndex].time).toString()
            }
            YCAnalysisManager.getInstance().trackClick(
                view = view,
                clickId = eleId,
                tcExtendValue1 = YCAnalysisManager.getInstance().buildEventContent(eventName, source = source),
                ucarId = appointForm.ucarId,
                dealerId = appointForm.storeId
            )
        } else {
            // In form mode with the slide off, the event is always "普通". With it on, the slot is
            // included only when isTime is true.
            if (!mSildeFlag) {
                YCAnalysisManager.getInstance().trackClick(
                    view = view,
                    clickId = eleId,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildEventContent("普通", source = source),
                    ucarId = appointForm.ucarId,
                    dealerId = appointForm.storeId
                )
            } else {
                var eventName = "预约时间"
                if (isTime) {
                    eventName = if (mTimeIndex==-1) {
                        listOf("预约时间", mDates[mDateIndex].date, "预约时间已过").toString()
                    } else {
                        listOf("预约时间", mDates[mDateIndex].date, mDates[mDateIndex].times[mTimeIndex].time).toString()
                    }
                }
                YCAnalysisManager.getInstance().trackClick(
                    view = view,
                    clickId = eleId,
                    tcExtendValue1 = YCAnalysisManager.getInstance().buildEventContent(eventName, source = source),
                    ucarId = appointForm.ucarId,
                    dealerId = appointForm.storeId
                )
            }
        }
    }

    /**
     * Decides the code row for a complete number. Text containing "*" is the masked prefill and is
     * skipped. Hiding the row also resets any running countdown.
     */
    private fun refreshCodeLayout(s: String) {
        if (s.contains("*")) return
        // With no cached phone, the code row changes only if a login mobile is known. Typing that
        // mobile while logged in hides the row, and any other number shows it.
        if (mCachePhone.isNullOrEmpty()) {
            // 登录则弹验证码框
            if (!mLoginPhone.isNullOrEmpty()) {
                if (s == mLoginPhone && LoginManager.isLoggedIn()) {
                    dataBinding?.codeGroup?.visibility = View.GONE
                    cancelTimer()
                } else {
                    dataBinding?.codeGroup?.visibility = View.VISIBLE // 显示验证码
                }
            }
        } else {
            // With a cached phone, either the cached number or the logged-in mobile hides the row;
            // anything else shows it.
            if (s == mCachePhone) {
                dataBinding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else if (s == mLoginPhone && LoginManager.isLoggedIn()) {
                dataBinding?.codeGroup?.visibility = View.GONE
                cancelTimer()
            } else {
                dataBinding?.codeGroup?.visibility = View.VISIBLE // 显示验证码
            }
        }
    }

    /**
     * Always works on today's slots, whichever day is selected. Passed slots get status 0: at 13
     * o'clock that is slots 0 and 1. From 20 o'clock on, all four are 0 and the method returns
     * true.
     */
    private fun refreshTodayTime(currHour: Int, isUpdateDate: Boolean, defStatus: Boolean): Boolean {
        var currTime = mDates[0].times
        var timeArrived = false
        if (currHour >= 9) {
            currTime[0].status = 0
            if (currHour >= 12) {
                currTime[1].status = 0
                if (currHour >= 18) {
                    currTime[2].status = 0
                    if (currHour >= 20) {
                        currTime[3].status = 0
                        currTime[0].status = 0
                        timeArrived = true
                    }
                }
            }
        }
        // With isUpdateDate false, the selection is also moved onto a slot that is still open.
        if (!isUpdateDate) {
            if (mDateIndex!=0) {
                // Another day is selected here, yet the first open slot of today's list is given
                // status 2.
                for (index in 0..3) {
                    val ss = currTime[index]
                    if (ss.status != 0) {
                        ss.status = 2
                        break // 设置完成退出
                    }
                }
            } else {
                // 当今天时间点完成时间时，默认选择下一天
                if (timeArrived) {
                    // When all of today has passed, the selection moves to tomorrow, slot 0. This
                    // needs mDates to hold at least two days.
                    mDates[0].status = 0
                    mDates[1].status = 1
                    // 更新时间点初始值
                    mTimeIndex = 0
                    mDateIndex = 1
                    weekDayAdapter?.notifyDataSetChanged()
                    timeAdapter?.setList(mDates[1].times)
                } else {
                    // The search starts at the current slot. For example, at 13 o'clock with
                    // mTimeIndex 0, slots 0 and 1 are 0, so slot 2 becomes 2 and mTimeIndex
                    // becomes 2.
                    var initIndex = 0
                    if (mTimeIndex!=-1) {
                        initIndex = mTimeIndex
                    }
                    for (index in initIndex..3) {
                        val ss = currTime[index]
                        if (ss.status != 0) {
                            currTime.forEach { if (it.status == 2) it.status = 1 }
                            ss.status = 2
                            mTimeIndex = index
                            break // 设置完成退出
                        }
                    }
                    timeAdapter?.setList(currTime)
                }
            }
        } else {
            // defStatus is the result of checkTodayTime, so the grid is redrawn only when the
            // selected slot has passed.
            if (!defStatus) {
                timeAdapter?.notifyDataSetChanged()
            }
        }
        return timeArrived
    }

    /**
     * Fills the store rows for the current mode, then tracks the page show. Picker mode always
     * builds the grids. Form mode builds them only when no title is set, since only then is
     * contact-me available.
     */
    private fun refreshView() {
        var pageParentName = "预约时间看车弹窗"
        if (onChangeTime!=null) {
            dataBinding?.appointStoreTip?.text = appointStoreResult?.storeName
            dataBinding?.phoneGroup?.gone()
            dataBinding?.codeGroup?.gone()
            dataBinding?.appointStoreAddress?.text = appointStoreResult?.storeAddress
            val distance = getDistance()
            if (distance.isNotEmpty()) {
                dataBinding?.appointStoreDistance?.text = distance
            }
            dataBinding?.weekdayRecycler?.visible()
            dataBinding?.timeRecycler?.visible()
            dataBinding?.appointStoreAddressGroup?.visibility = if (appointStoreResult?.storeAddress == null || appointStoreResult?.storeAddress.isNullOrEmpty())
                GONE else VISIBLE
            dataBinding?.contactMeGroup?.gone()
            initAdapter()
        } else {
            dataBinding?.appointStoreAddress?.text = appointStoreResult?.storeAddress
            dataBinding?.appointStoreTip?.text = appointStoreResult?.storeName
            val distance = getDistance()
            if (distance.isNotEmpty()) {
                dataBinding?.appointStoreLocationImg?.visible()
                dataBinding?.appointStoreDistance?.visible()
                dataBinding?.appointStoreDistance?.text = distance
            }
            dataBinding?.appointStoreAddressGroup?.visibility = if (appointStoreResult?.storeAddress == null || appointStoreResult?.storeAddress.isNullOrEmpty())
                GONE else VISIBLE
            dataBinding?.tvTitle?.text = mTopTitle ?: "预约看车"
            // A title hides contact-me, so this sheet can only send plain leads.
            if (!title.isNullOrEmpty()) {
                dataBinding?.tvSubTitle?.text = title
                dataBinding?.contactMeGroup?.gone()
                pageParentName = "普通预约看车弹窗"
            } else {
                dataBinding?.contactMeGroup?.visible()
                initAdapter()
            }
        }
        // appointForm.page.toInt() throws for non-numeric text; that is caught and printed, so the
        // sheet still opens.
        try {
            dataBinding?.root?.let {
                YCAnalysisManager.getInstance().trackPageShow(
                    view = it,
                    page_id = appointForm.page.toInt(),
                    parent_page_id = appointForm.parentPage,
                    page_name = pageParentName,
                    carid = appointForm.ucarId
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Calls the progress method that matches the host activity type. Other contexts show nothing.
     */
    private fun showProgress() {
        val ac = context
        if (ac is BaseActivity) {
            ac.showProgressDialog()
        } else if (ac is com.cyderix.mvvm.base.BaseActivity<*, *>) {
            ac.showDialog("")
        } else if (ac is ContainerActivity) {
            ac.showProgress()
        }
    }

    /**
     * Counts 60 s in 1 s ticks. The button is disabled and shows the seconds left, for example
     * "59s后重新获取"; onFinish restores it through cancelTimer.
     */
    private fun startCountDownTime() {
        if (countDownTimer!=null) return
        countDownTimer = object : CountDownTimer(60000L, 1000L) {

            override fun onTick(millsUntilFinished: Long) {
                dataBinding?.clueCodeBtn?.isEnabled = false
                dataBinding?.clueCodeBtn?.text = "${(millsUntilFinished / 1000)}s后重新获取"
                dataBinding?.clueCodeBtn?.setTextColor(context.resources.getColor(R.color.gray_999999))
            }

            override fun onFinish() {
                cancelTimer()
            }
        }.start()
    }

    /**
     * Stops the countdown and restores the enabled blue "获取验证码" button. It is used when the
     * countdown ends, when refreshCodeLayout hides the code row, and in onDestroy.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        dataBinding?.clueCodeBtn?.text = "获取验证码"
        dataBinding?.clueCodeBtn?.isEnabled = true
        dataBinding?.clueCodeBtn?.setTextColor(context.resources.getColor(R.color.blue_3875FF))
    }

    /**
     * Binds the popup's first child, picks the prefill and code row, then runs refreshView and
     * initClick in that order. A cached phone, or a logged-in user's mobile, is shown masked with
     * the code row hidden; otherwise the box starts empty and the code row is shown.
     */
    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))
        mCachePhone = PrefsStore.getConfigString("clue_phone")
        mLoginPhone = PrefsStore.getUserMobile()
        mPhone = if (mCachePhone.isNullOrEmpty()) mLoginPhone else mCachePhone
        dataBinding?.cluePhoneEdit?.setShowClearImage(true)
        if (mCachePhone.isNullOrEmpty()) {
            if (LoginManager.isLoggedIn()) {
                // 登录状态
                dataBinding?.codeGroup?.visibility = View.GONE // 隐藏验证码
                dataBinding?.cluePhoneEdit?.setText(mPhone?.maskPhone())
            } else {
                // Clears mPhone so a stored mobile is not sent for a user who is not logged in.
                mPhone = ""
                dataBinding?.codeGroup?.visibility = View.VISIBLE // 显示验证码
            }
        } else {
            dataBinding?.codeGroup?.visibility = View.GONE // 隐藏验证码
            dataBinding?.cluePhoneEdit?.setText(mPhone?.maskPhone())
        }
        refreshView()
        initClick()
    }

    /**
     * Disposing drops pending request callbacks, and cancelTimer stops the countdown's ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        dataBinding?.unbind()
        mDisposables?.dispose()
        cancelTimer()
    }

    /**
     * Reports 0 to the caller on every dismissal; goAppointResult reports 1 first on success.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke(0)
    }

    /**
     * Rebuilds the days and selects by index before showing. The default 0, 0 means today with the
     * all-day slot, which initTimes may move to a later slot or to tomorrow.
     */
    fun setSelectItem(dateIndex: Int = 0, timeIndex: Int = 0) {
        initDates()
        mDateIndex = dateIndex
        mTimeIndex = timeIndex
        initTimes()
        mDates[mDateIndex].status = 1
    }

    /**
     * Exceptions from super.show are printed and swallowed, and the sheet itself is returned
     * either way.
     */
    override fun show(): BasePopupView {
        try {
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    // 根据已选日期和时间刷新
    fun setSelectItem(date: String, time: String) {
        // The date string must match exactly; with no match, mDateIndex keeps its earlier value.
        initDates()
        for (index in mDates.indices) {
            if (mDates[index].date==date) {
                mDateIndex = index
                break
            }
        }
        // Times with a dash map to slot indexes, for example "15:00-18:00" gives 2, while
        // "18:00-20:00" or any unknown range gives 3. A time without a dash leaves mTimeIndex
        // unchanged.
        if (time.contains("-")) {
            mTimeIndex = when (time) {
                TIME_9_20       -> 0
                TIME_9_12       -> 1
                "12:00-15:00"   -> 2
                TIME_12_18      -> 2
                "15:00-18:00"   -> 2
                else            -> 3
            }
        }
        initTimes()
        mDates[mDateIndex].status = 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_appoint_store_dialog
    }

    fun setTopTitle(topTitle: String) {
        mTopTitle = topTitle
    }

    /************************* 页面信息 *******************************/
    override fun registerPageUrl(): String {
        // Page id string that matches the numeric id 9000 used by registerPageProperties.
        return "9000"
    }

    override fun registerPageProperties(): Map<String, Any> {
        return AnalyticsParams.buildParamsByPageId(9000)
    }
}
