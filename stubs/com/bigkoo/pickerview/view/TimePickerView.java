// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a date/time picker. One wheel per
// shown field (type = year, month, day, hours, minutes, seconds; wheel ids "year", "month", "day",
// "hour", "min", "second"), bounded by the range dates; the day wheel follows the month's length.
// Confirm hands the chosen Date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] ID_NAMES = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener timeSelectListener;
    private final boolean[] type;
    private final Calendar startDate;
    private final Calendar endDate;
    private final WheelView[] wheels = new WheelView[6];
    /** first value of each wheel (year, month 1-12, day, hour, minute, second) */
    private final int[] firstValue = new int[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, int titleBgColor, int titleColor,
                          int cancelColor, int submitColor, ViewGroup decorView, boolean[] type,
                          Calendar startDate, Calendar endDate) {
        super(context, title, titleBgColor, titleColor, cancelColor, submitColor, decorView);
        this.timeSelectListener = listener;
        this.type = type == null ? new boolean[]{true, true, true, false, false, false} : type;
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        this.startDate = startDate;
        this.endDate = endDate;
        for (int i = 0; i < 6; i++) {
            if (this.type[i]) {
                wheels[i] = addWheel(ID_NAMES[i]);
            }
        }
        Calendar now = Calendar.getInstance();
        setDate(now.before(startDate) ? startDate : now.after(endDate) ? endDate : now);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private int value(Calendar c, int i) {
        return i == 1 ? c.get(FIELDS[i]) + 1 : c.get(FIELDS[i]);
    }

    /** Refills the wheels from the year down, each bounded by the range where the fields above sit on its edge. */
    private void refill() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            if (i == 0) {
                min = startDate.get(Calendar.YEAR);
                max = endDate.get(Calendar.YEAR);
            } else {
                min = i == 1 || i == 2 ? 1 : 0;
                max = i == 1 ? 12 : i == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59;
                if (atStart) {
                    min = Math.max(min, value(startDate, i));
                }
                if (atEnd) {
                    max = Math.min(max, value(endDate, i));
                }
            }
            int v = Math.max(min, Math.min(max, value(selected, i)));
            selected.set(FIELDS[i], i == 1 ? v - 1 : v);
            atStart = atStart && v == value(startDate, i);
            atEnd = atEnd && v == value(endDate, i);
            firstValue[i] = min;
            if (wheels[i] != null) {
                wheels[i].setItems(range(min, max));
                wheels[i].setCurrentItem(v - min);
            }
        }
    }

    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        selected.set(Calendar.MILLISECOND, 0);
        refill();
    }

    @Override
    protected void returnData(View clickView) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selected.getTimeInMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                int v = firstValue[i] + wheels[i].getCurrentItem();
                if (i == 2) {
                    v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                c.set(FIELDS[i], i == 1 ? v - 1 : v);
            } else if (i == 2) {
                c.set(Calendar.DAY_OF_MONTH, Math.min(selected.get(Calendar.DAY_OF_MONTH), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
        if (c.before(startDate)) {
            c.setTimeInMillis(startDate.getTimeInMillis());
        } else if (c.after(endDate)) {
            c.setTimeInMillis(endDate.getTimeInMillis());
        }
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
