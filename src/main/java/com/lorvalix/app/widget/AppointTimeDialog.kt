/*
 * A bottom popup that offers the next four dates and four fixed time slots, and passes the chosen
 * date and slot to confirmClick. Callers must run one of the setSelectItem overloads before the
 * popup is created, because onCreate hands mDates and mTimes straight to the two list adapters.
 * Every date shares the single mTimes list, so slot statuses are recomputed whenever the viewed
 * date changes. A status of 0 marks a slot already past today, 1 a free slot, and 2 the chosen
 * slot. mDateIndex is the date being viewed, while mSelectedDateIndex is the date the chosen slot
 * belongs to.
 */
package com.lorvalix.app.widget

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointDate
import com.lorvalix.app.bean.AppointTime
import com.lorvalix.app.databinding.DialogAppointTimeBinding
import com.lorvalix.app.ext.toSlashedDate
import com.lorvalix.app.ui.mine.appoint.DialogAppointLeftAdapter
import com.lorvalix.app.ui.mine.appoint.DialogAppointTimeAdapter

import app.util3.DateUtils2

@SuppressLint("ViewConstructor")
class AppointTimeDialog(context: Context, val confirmClick: (dateIndex: Int, timeIndex: Int, date: AppointDate, time: String) -> Unit) : BottomPopupView(context) {

    /**
     * Filled by initDates; each AppointDate keeps a reference to the same mTimes list, not a copy.
     */
    private val mDates: ArrayList<AppointDate> = arrayListOf()
    private val mTimes: ArrayList<AppointTime> = arrayListOf()
    private var mDateIndex = 0 // 选中的日期index
    private var mTimeIndex = 0 // 选中的时间点index
    /**
     * Confirm reports this index, not mDateIndex, so merely viewing another date does not change
     * the result.
     */
    private var mSelectedDateIndex = 0 // 选中的日期
    /**
     * Ranges over 0..4, where 4 means every slot today has passed.
     */
    private var mTodayTimeIndex = 0 // 今日的可预约时间点index
    private var dataBinding: DialogAppointTimeBinding? = null
    private lateinit var timeAdapter: DialogAppointTimeAdapter

    override fun onCreate() {
        super.onCreate()
        dataBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0))

        dataBinding?.dialogAppointLeftRecycler?.layoutManager = LinearLayoutManager(context)
        // The adapter reads mDates as it stands, so initDates must already have run.
        dataBinding?.dialogAppointLeftRecycler?.adapter = DialogAppointLeftAdapter(mDates).apply {
            // Tapping a date views its slots; the confirmed date changes only when a time is tapped.
            setOnItemClickListener { _, _, position ->
                mDateIndex = position
                refreshSelectTimeStatus()
            }
        }
        // The adapter shares mTimes, so status edits appear after notifyDataSetChanged.
        timeAdapter = DialogAppointTimeAdapter().apply { setNewInstance(mTimes) }
        dataBinding?.dialogAppointRightRecycler?.layoutManager = LinearLayoutManager(context)
        dataBinding?.dialogAppointRightRecycler?.adapter = timeAdapter
        timeAdapter?.let {
            it.setOnItemClickListener { adapter, view, position ->
                val timeEntity: AppointTime = mTimes[position]
                // Only free slots react; taps on past or already chosen slots do nothing.
                if (timeEntity.status == 1) {
                    // On today, the old slot is released only if it is not past. For example, with
                    // mTodayTimeIndex 2 and an old choice of 0 made on tomorrow, slot 0 stays 0.
                    if (mDateIndex == 0) {
                        if (mTimeIndex >= mTodayTimeIndex) {
                            mTimes[mTimeIndex].status = 1
                        }
                    } else {
                        mTimes[mTimeIndex].status = 1
                    }
                    mTimes[position].status = 2
                    mTimeIndex = position
                    mSelectedDateIndex = mDateIndex
                    adapter.notifyDataSetChanged()
                }
            }
        }
        dataBinding?.dialogAppointCancel?.setOnClickListener {
            dismiss()
        }
        dataBinding?.dialogAppointConfirm?.setOnClickListener {
            // The popup stays open here; only the cancel button dismisses it.
            confirmClick(mSelectedDateIndex, mTimeIndex, mDates[mSelectedDateIndex], mTimes[mTimeIndex].time)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_appoint_time
    }

    private fun initDates() {
        mDates.clear()
        val nextDates = DateUtils2.instance.getNextDates(4)
        for ((index, s) in nextDates.withIndex()) {
            val weekDay = DateUtils2.instance.getWeekdayName(s)
            // Index 0 gets the today label and index 1 the tomorrow label; later dates fall
            // through to toSlashedDate.
            var dateTxt = if (index == 0) "今天" else "明天"
            if (index != 0 && index != 1) {
                dateTxt = s.toSlashedDate()
            }
            mDates.add(AppointDate(dateTxt, weekDay, s, mTimes))
        }
    }

    private fun initTimes() {
        mTimes.clear()
        // The four slots of a day, in the order setSelectItem and mTodayTimeIndex count them.
        mTimes.add(AppointTime(1, "9:00-12:00", "9:00-12:00", "上午"))
        mTimes.add(AppointTime(1, "12:00-15:00", "12:00-15:00", "中午"))
        mTimes.add(AppointTime(1, "15:00-18:00", "15:00-18:00", "下午"))
        mTimes.add(AppointTime(1, "18:00-20:00", "18:00-20:00", "晚上"))
        // Maps the hour to the first slot still open today. For example, hour 16 gives 2, so slots
        // 0 and 1 become 0; hours 20 to 23 give 4.
        val currentHour: Int = DateUtils2.instance.getCurrentHour().toInt()
        if (currentHour in 0..11) {
            mTodayTimeIndex = 0
        } else if (currentHour in 12..14) {
            mTodayTimeIndex = 1
        } else if (currentHour in 15..17) {
            mTodayTimeIndex = 2
        } else if (currentHour in 18..19) {
            mTodayTimeIndex = 3
        } else if (currentHour in 20..23) {
            mTodayTimeIndex = 4
        }
        // Past slots are disabled only when the viewed date is today.
        if (mDateIndex == 0) {
            for (index in 0 until mTodayTimeIndex) {
                mTimes[index].status = 0
            }
            // Nothing is left today, so the view and choice move to slot 0 of tomorrow, and
            // setSelectItem then records date 1 as chosen.
            if (mTodayTimeIndex == 4) {
                // 今天不可预约，切换到明天的第一个预约点
                mDateIndex = 1
                mTimeIndex = 0
                mTimes[0].status = 2
                for (index in 1..3) {
                    mTimes[index].status = 1
                }
            } else {
                // Pushes a past choice forward, so a time index of 0 at hour 16 becomes 2.
                if (mTimeIndex < mTodayTimeIndex) {
                    mTimeIndex = mTodayTimeIndex
                }
            }
        }
        mTimes[mTimeIndex].status = 2
    }

    /**
     * 刷新时间点的状态
     */
    private fun refreshSelectTimeStatus() {
        // Past slots are greyed on today and restored to free on any other date.
        if (mDateIndex == 0) {
            for (index in 0 until mTodayTimeIndex) {
                mTimes[index].status = 0
            }
        } else {
            for (index in 0 until mTodayTimeIndex) {
                mTimes[index].status = 1
            }
        }
        if (mDateIndex != mSelectedDateIndex) {
            if (mDateIndex == 0) {
                // The status check skips a chosen slot that the loop above already set to 0 as
                // past.
                if (mTodayTimeIndex < 4 && mTimes[mTimeIndex].status == 2) {
                    mTimes[mTimeIndex].status = 1
                }
            } else {
                mTimes[mTimeIndex].status = 1
            }
        } else {
            // Returning to the chosen date marks its slot again.
            mTimes[mTimeIndex].status = 2
        }
        timeAdapter?.notifyDataSetChanged()
    }

    fun setSelectItem(dateIndex: Int = 0, timeIndex: Int = 0) {
        initDates()
        mDateIndex = dateIndex
        mTimeIndex = timeIndex
        initTimes()
        // Copied after initTimes, which may have moved mDateIndex from today to tomorrow.
        mSelectedDateIndex = mDateIndex
    }

    fun setSelectItem(date: String, time: String) {
        initDates()
        for (index in 0 until mDates.size) {
            // Matched against the raw date string; with no match, mDateIndex keeps its previous
            // value.
            if (mDates[index].date == date) {
                mDateIndex = index
                break
            }
        }
        if (time.contains("-")) {
            // Spaces are removed first, and any other dashed range maps to slot 3.
            mTimeIndex = when (time.replace(" ", "")) {
                "9:00-12:00" -> {
                    0
                }
                "12:00-15:00" -> {
                    1
                }
                "15:00-18:00" -> {
                    2
                }
                else -> {
                    3
                }
            }
        } else if (time.isNotEmpty() && time.contains(":")) {
            // A single time such as "13:30" picks slot 1 by its hour. A non-numeric hour throws
            // NumberFormatException, and input without a colon leaves mTimeIndex unchanged.
            val hour = time.split(":")
            mTimeIndex = if (hour[0].toInt() in 12..14) {
                1
            } else if (hour[0].toInt() in 15..17) {
                2
            } else if (hour[0].toInt() >= 18) {
                3
            } else {
                0
            }
        }
        initTimes()
        mSelectedDateIndex = mDateIndex
    }

    override fun show(): BasePopupView {
        // Any exception from showing is swallowed, and the popup is returned regardless.
        try {
            super.show()
        } catch (t: Exception) {
        }
        return this
    }
}
