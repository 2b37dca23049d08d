/*
 * A dialog for choosing a reservation date. Each show sets a default date: tomorrow, or the saved
 * preference date ("year-month-day", month from 1) if it is today or later. The label shows that
 * date with a 今天, 明天 or 后天 prefix, and the year only when it is later than the current one.
 * Tapping the label opens a CustomDatePickerDialog limited to today onward, and its onDateSet
 * feeds the picked date back into the label and fields. Submit dismisses and passes year, 0-based
 * month and day to the listener; the later button dismisses and calls the other callback.
 */
package com.lorvalix.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.R;
import com.lorvalix.app.widget.datepicker.CustomDatePickerDialog;
import android.widget.DatePicker;
import android.app.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 选择预约日期的Dialog
 */
public class ChooseReservationDateDialog extends Dialog implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * 86,400,000 ms, which fits in int arithmetic before widening to long.
     */
    private static final long ONE_DAY_TIME_MILLIS = 24 * 60 * 60 * 1000;

    //View
    private TextView vTxtDialogReservationChooseDate;
    private Button vBtnDialogReservationSubmit,
            vBtnDialogReservationSubmitLater;

    private CustomDatePickerDialog vDatePickerDialog;

    /**
     * The date last shown in the label, with month 0-based as in Calendar; submit and the picker
     * both read these.
     */
    private int mChooseYear,
            mChooseMonth,
            mChooseDay;

    private OnChooseReservationDateListener mOnChooseReservationDateListener = null;

    public ChooseReservationDateDialog(Context context) {
        super(context, R.style.Dialog);

        setContentView(R.layout.dialog_reservation_choose_date);
        // Touching outside does not close the dialog, so it closes through its buttons.
        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initView() {
        vTxtDialogReservationChooseDate = (TextView) findViewById(R.id.txt_dialog_reservation_choose_date);
        vBtnDialogReservationSubmit = (Button) findViewById(R.id.btn_dialog_reservation_submit);
        vBtnDialogReservationSubmitLater = (Button) findViewById(R.id.btn_dialog_reservation_submit_later);
    }

    private void initEvent() {
        vTxtDialogReservationChooseDate.setOnClickListener(this);
        vBtnDialogReservationSubmit.setOnClickListener(this);
        vBtnDialogReservationSubmitLater.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Recomputed on every show, so the default follows the current date.
        checkSelectedDate();

        super.show();
    }

    /**
     * 检查上次选择的预约时间
     */
    private void checkSelectedDate() {
        //默认预约明天的
        Calendar selectedCalendar = Calendar.getInstance();
        // Tomorrow, at the current time of day.
        selectedCalendar.setTimeInMillis(System.currentTimeMillis() + ONE_DAY_TIME_MILLIS);

        //判断上次是否选择过
        String lastReservationDate = AppPreferences.getReservationDate();
        if (!TextUtils.isEmpty(lastReservationDate)) {
            // Expects exactly three dash-separated parts; parts that are not numbers make
            // Integer.parseInt throw NumberFormatException.
            String[] strArray = lastReservationDate.split("-");
            if (strArray.length == 3) {
                Calendar calendar = Calendar.getInstance();
                // The stored month is 1-based, hence -1; set changes only the date, so the current
                // time of day is kept.
                calendar.set(Integer.parseInt(strArray[0]), Integer.parseInt(strArray[1]) - 1, Integer.parseInt(strArray[2]));
                // Compared with today's midnight so that a saved date of today still counts (diff
                // equals the time elapsed today); earlier dates fall back to tomorrow.
                long diff = calendar.getTimeInMillis() - getCurrentTimeMillsExcludeHour();
                if (diff >= 0) {
                    selectedCalendar.setTimeInMillis(calendar.getTimeInMillis());
                }
            }
        }

        //更新页面显示
        setSelectedDateText(selectedCalendar.get(Calendar.YEAR),
                selectedCalendar.get(Calendar.MONTH),
                selectedCalendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 设置选中的日期
     *
     * @param year  年
     * @param month 月（从0开始）
     * @param day   日
     */
    private void setSelectedDateText(int year, int month, int day) {
        mChooseYear = year;
        mChooseMonth = month;
        mChooseDay = day;

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(year, month, day);

        // selectedDate keeps the time of day read just before now, so diff is whole days minus a
        // few elapsed ms; the -5 margin absorbs this, e.g. tomorrow with 2 ms elapsed gives
        // 86,399,998, which is at least 86,399,995, so the prefix is 明天.
        long diff = selectedDate.getTimeInMillis() - System.currentTimeMillis();
        String replaceStr = "";

        if (diff < (ONE_DAY_TIME_MILLIS - 5)) {
            replaceStr = "今天-";
        } else if (diff < (2 * ONE_DAY_TIME_MILLIS - 5)) {
            replaceStr = "明天-";
        } else if (diff < (3 * ONE_DAY_TIME_MILLIS - 5)) {
            replaceStr = "后天-";
        }

        SimpleDateFormat format;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The year is shown only when the chosen date falls in a later year than now.
        if (calendar.get(Calendar.YEAR) < selectedDate.get(Calendar.YEAR)) {
            format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        }

        String text = replaceStr + format.format(new Date(selectedDate.getTimeInMillis()));
        vTxtDialogReservationChooseDate.setText(text);
    }

    /**
     * 显示选择日期的DatePickerDialog
     */
    private void showDatePickerDialog() {
        // Created once with the current choice; later opens only move the picker to the latest
        // chosen date.
        if (vDatePickerDialog == null) {
            vDatePickerDialog = new CustomDatePickerDialog(getContext(), 3,
                    this, mChooseYear, mChooseMonth, mChooseDay);
            DatePicker datePicker = vDatePickerDialog.getDatePicker();

            long currentTimeMillis = getCurrentTimeMillsExcludeHour();
            // Today's midnight as the minimum, so earlier days cannot be picked while today still
            // can.
            datePicker.setMinDate(currentTimeMillis);
        } else {
            vDatePickerDialog.getDatePicker().updateDate(mChooseYear, mChooseMonth, mChooseDay);
        }

        vDatePickerDialog.show();
    }

    public void setOnChooseReservationDateListener(OnChooseReservationDateListener listener) {
        this.mOnChooseReservationDateListener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_dialog_reservation_choose_date:
                showDatePickerDialog();
                break;
            case R.id.btn_dialog_reservation_submit:
                // Dismisses before the callback runs.
                dismiss();
                if (mOnChooseReservationDateListener != null) {
                    mOnChooseReservationDateListener.chooseReservationDate(mChooseYear, mChooseMonth, mChooseDay);
                }
                break;
            case R.id.btn_dialog_reservation_submit_later:
                dismiss();
                if (mOnChooseReservationDateListener != null) {
                    mOnChooseReservationDateListener.chooseReservationDateLater();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, as setSelectedDateText expects.
        setSelectedDateText(year, monthOfYear, dayOfMonth);
    }

    /**
     * 返回当前日期 时分秒均为0
     *
     * @return 当天零点的毫秒值
     */
    private long getCurrentTimeMillsExcludeHour() {
        // Midnight today in the default time zone, used as the lower bound for saved and picked
        // dates.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }

    /**
     * 选择预约日期的回调接口
     */
    public interface OnChooseReservationDateListener {
        void chooseReservationDate(int year, int month, int day);

        void chooseReservationDateLater();
    }
}
