/*
 * Date helpers built on Calendar and SimpleDateFormat in the default time zone and locale. Some
 * format dates or weekday names; the rest keep timestamps in PrefsStore under caller keys in two
 * forms that must not be mixed: recordToday stores a yyyyMMdd day read back by isKeyToday and
 * isExpiredByDays, while recordCurrentTime stores epoch milliseconds read back by isExpiredByHours
 * and shouldShowPopup. Each method first offers the call to PatchProxy with changeQuickRedirect
 * and returns its result instead of running the body when it is reported as supported.
 */
package app.util3;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.prefs.PrefsStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 日期工具类
 */
@StabilityInferred(
        parameters = 0
)
public final class DateUtils2 {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared instance for callers; the class holds no per-instance state, so any instance behaves
     * the same.
     */
    @NotNull
    public static final DateUtils2 instance = new DateUtils2();

    /**
     * Days in a 1-based month: fields 1 and 2 are Calendar.YEAR and the 0-based Calendar.MONTH,
     * hence month - 1, and field 5 is DAY_OF_MONTH, whose actual maximum gives 29 for month 2 of a
     * leap year and 30 for month 4. The calendar is lenient, so month 13 rolls into January of the
     * next year.
     */
    public final int getMonthDays(int year, int month) {
        Object[] args = new Object[]{year, month};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class[] paramTypes = new Class[]{intType, intType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10233, paramTypes, intType);
        if (proxyResult.isSupported) {
            return (Integer) proxyResult.result;
        } else {
            Calendar cal = Calendar.getInstance();
            // Clearing drops the current time so only the set year and month count; otherwise a
            // current day of 31 with month 2 set would roll into March and yield 31.
            cal.clear();
            cal.set(1, year);
            cal.set(2, month - 1);
            return cal.getActualMaximum(5);
        }
    }

    /**
     * Lists count + 1 dates as yyyy-MM-dd, today first: i runs from 0 through count inclusive, so
     * count 2 gives today, tomorrow and the day after, and a negative count gives an empty list.
     */
    @NotNull
    public final List<String> getNextDates(int count) {
        Object[] args = new Object[]{count};
        Class[] paramTypes = new Class[]{Integer.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 10231, paramTypes, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            ArrayList result = new ArrayList();
            Calendar calendar = Calendar.getInstance();
            int i = 0;
            if (i <= count) {
                while(true) {
                    // Fields 1, 2 and 5 are YEAR, 0-based MONTH (hence + 1) and DAY_OF_MONTH,
                    // re-read from the unchanged calendar on every pass, so each date is counted
                    // from today rather than from the previous entry.
                    int currentYear = calendar.get(1);
                    int currentMonth = calendar.get(2) + 1;
                    // Offset from today's day. Each overflow is folded into the following month: Dec 30
                    // plus 3 gives day 33, and 33 - 31 = 2, so the result is next January 02.
                    int currentDay = calendar.get(5) + i;
                    int daysInMonth = this.getMonthDays(currentYear, currentMonth);
                    // Loops more than once when the offset spans several months, each pass
                    // removing one whole month's length.
                    while (currentDay > daysInMonth) {
                        if (currentMonth == 12) {
                            ++currentYear;
                            currentMonth = 1;
                        } else {
                            ++currentMonth;
                        }

                        currentDay -= daysInMonth;
                        daysInMonth = this.getMonthDays(currentYear, currentMonth);
                    }

                    // Month and day get a leading zero only when one digit long, so 3 becomes 03
                    // and 12 stays 12; the year is not padded.
                    result.add("" + currentYear
                            + "-"
                            + (String.valueOf(currentMonth).length() == 1 ? "0" + currentMonth : currentMonth)
                            + "-"
                            + (String.valueOf(currentDay).length() == 1 ? "0" + currentDay : currentDay)
                    );
                    // Breaking before the increment keeps the entry for i == count in the list.
                    if (i == count) {
                        break;
                    }

                    ++i;
                }
            }

            return result;
        }
    }

    /**
     * Chinese weekday name for a yyyy-MM-dd date; field 7 is Calendar.DAY_OF_WEEK, running from 1
     * for Sunday to 7 for Saturday, so exactly one of the seven checks below appends its name.
     */
    @NotNull
    public final String getWeekdayName(@NotNull String time) {
        Object[] args = new Object[]{time};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class stringType = String.class;
        Class[] paramTypes = new Class[]{stringType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10234, paramTypes, stringType);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(time, "time");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();

            // A failed parse is only printed and the calendar keeps the current time, so today's
            // weekday comes back; the default lenient format rolls values such as month 13 over
            // instead of failing.
            try {
                Date date = simpleDateFormat.parse(time);
                calendar.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String weekday = "";
            if (calendar.get(7) == 1) {
                weekday = weekday + "周日";
            }

            if (calendar.get(7) == 2) {
                weekday = weekday + "周一";
            }

            if (calendar.get(7) == 3) {
                weekday = weekday + "周二";
            }

            if (calendar.get(7) == 4) {
                weekday = weekday + "周三";
            }

            if (calendar.get(7) == 5) {
                weekday = weekday + "周四";
            }

            if (calendar.get(7) == 6) {
                weekday = weekday + "周五";
            }

            if (calendar.get(7) == 7) {
                weekday = weekday + "周六";
            }

            return weekday;
        }
    }

    /**
     * Same day at 00:00:00.000 in the default time zone: fields 11 to 14 are HOUR_OF_DAY, MINUTE,
     * SECOND and MILLISECOND. isGapAtLeast subtracts two such midnights.
     */
    public final Date truncateToDay(Date date) {
        Object[] args = new Object[]{date};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class dateType = Date.class;
        Class[] paramTypes = new Class[]{dateType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10242, paramTypes, dateType);
        if (proxyResult.isSupported) {
            return (Date) proxyResult.result;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            Date time = calendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "calendar.time");
            return time;
        }
    }

    /**
     * Current hour on the 24-hour clock as two digits, 00 to 23, so 9:30 in the morning gives 09.
     */
    @NotNull
    public final String getCurrentHour() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10232, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("HH");
            long timeStamp = System.currentTimeMillis();
            Date date = new Date(timeStamp);
            String hour = format.format(date);

            return hour;
        }
    }

    /**
     * Compares the yyyyMMdd day saved under key by recordToday with today through isGapAtLeast, so
     * a missing or blank record counts as expired.
     */
    public final boolean isExpiredByDays(@NotNull String key, int days) {
        Object[] args = new Object[]{key, days};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class booleanType = Boolean.TYPE;
        Class[] paramTypes = new Class[]{String.class, intType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10237, paramTypes, booleanType);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(key, "key");
            String savedDate = PrefsStore.getConfigString(key);
            String currentDate = this.getTodayDate();
            return this.isGapAtLeast(savedDate, currentDate, days);
        }
    }

    /**
     * Eight-digit yyyyMMdd text; being fixed width, two such strings are equal exactly when their
     * days match, which isKeyToday relies on.
     */
    @NotNull
    public final String getTodayDate() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10235, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            Date date = new Date();
            String today = format.format(date);

            Intrinsics.checkNotNullExpressionValue(today, "format.format(date)");
            return today;
        }
    }

    /**
     * True when currentDate minus savedDate is at least days whole days. A null or blank
     * savedDate, or any exception while parsing, counts as reached. Saved two days before current
     * with days 3 gives 2 >= 3, false; with days 2, true. A saved date after the current one gives
     * a negative gap, so false for any positive days.
     */
    public final boolean isGapAtLeast(@Nullable String savedDate, @NotNull String currentDate, int days) {
        Object[] args = new Object[]{savedDate, currentDate, days};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class booleanType = Boolean.TYPE;
        Class intType = Integer.TYPE;
        Class[] paramTypes = new Class[]{String.class, String.class, intType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10236, paramTypes, booleanType);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(currentDate, "currentDate");
            if (savedDate == null || StringsKt.isBlank(savedDate)) {
                return true;
            } else {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    Date savedDateObj = simpleDateFormat.parse(savedDate);
                    Date currentDateObj = simpleDateFormat.parse(currentDate);
                    // 86400000 is the milliseconds in 24 hours; integer division drops any
                    // remainder of the midnight-to-midnight difference.
                    return savedDateObj == null ||
                            currentDateObj == null ||
                            (this.truncateToDay(currentDateObj).getTime() - this.truncateToDay(savedDateObj).getTime()) / 86400000 >= days;
                } catch (Exception e) {
                    // 日期无法解析时按已过期处理
                    return true;
                }
            }
        }
    }

    /**
     * True only when the value under key equals today's yyyyMMdd text; a missing value, an earlier
     * day or a millisecond value from recordCurrentTime all give false.
     */
    public final boolean isKeyToday(@NotNull String key) {
        Object[] args = new Object[]{key};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class stringType = String.class;
        Class booleanType = Boolean.TYPE;
        Class[] paramTypes = new Class[]{stringType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10243, paramTypes, booleanType);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(key, "key");
            String savedDate = PrefsStore.getConfigString(key);
            return Intrinsics.areEqual(savedDate, this.getTodayDate());
        }
    }

    /**
     * Overwrites key with today's yyyyMMdd text, the form isKeyToday and isExpiredByDays read;
     * repeating it the same day stores the same value.
     */
    public final void recordToday(@NotNull String key) {
        Object[] args = new Object[]{key};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class stringType = String.class;
        Class voidType = Void.TYPE;
        Class[] paramTypes = new Class[]{stringType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10238, paramTypes, voidType);
        if (proxyResult.isSupported) {
            return;
        } else {
            Intrinsics.checkNotNullParameter(key, "key");
            PrefsStore.saveConfigString(key, this.getTodayDate());
        }
    }

    /**
     * Reads the epoch milliseconds saved by recordCurrentTime and tests whether at least hours
     * full hours have passed; 3600000 is one hour in milliseconds and division truncates, so 90
     * minutes counts as 1. An empty or null record counts as expired; a non-numeric one makes
     * Long.parseLong throw NumberFormatException, not caught here.
     */
    public final boolean isExpiredByHours(@NotNull String key, int hours) {
        Object[] args = new Object[]{key, hours};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class intType = Integer.TYPE;
        Class booleanType = Boolean.TYPE;
        Class[] paramTypes = new Class[]{String.class, intType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10244, paramTypes, booleanType);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(key, "key");
            String saveDateString = PrefsStore.getConfigString(key);
            return TextUtils.isEmpty(saveDateString) ||
                    (System.currentTimeMillis() - Long.parseLong(saveDateString)) /
                    3600000 >= hours;
        }
    }

    /**
     * Stores the current epoch milliseconds as decimal text, the form isExpiredByHours parses
     * back.
     */
    public final void recordCurrentTime(@NotNull String key) {
        Object[] args = new Object[]{key};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class stringType = String.class;
        Class voidType = Void.TYPE;
        Class[] paramTypes = new Class[]{stringType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10245, paramTypes, voidType);
        if (proxyResult.isSupported) {
            return;
        } else {
            Intrinsics.checkNotNullParameter(key, "key");
            PrefsStore.saveConfigString(key, String.valueOf(System.currentTimeMillis()));
        }
    }

    // addKey的记录满336小时且closeKey的记录满24小时
    public final boolean shouldShowPopup(@NotNull String addKey, @NotNull String closeKey) {
        Object[] args = new Object[]{addKey, closeKey};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class stringType = String.class;
        Class booleanType = Boolean.TYPE;
        Class[] paramTypes = new Class[]{stringType, stringType};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, redirect, false, 10246, paramTypes, booleanType);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        } else {
            Intrinsics.checkNotNullParameter(addKey, "addKey");
            Intrinsics.checkNotNullParameter(closeKey, "closeKey");
            // 336 hours is 14 days. The && short-circuits, so closeKey is read only once addKey
            // has expired; with neither key recorded both count as expired and the result is true.
            return this.isExpiredByHours(addKey, 336) && this.isExpiredByHours(closeKey, 24);
        }
    }
}
