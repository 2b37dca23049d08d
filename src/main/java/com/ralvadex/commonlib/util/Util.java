package com.ralvadex.commonlib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers of the first-generation screens: empty checks, dates, prices and mileages out of answer
 * text, phone and name checks, the soft keyboard and the network state.
 */
public class Util {

    /** True for null, "", blanks and "null". */
    public static boolean isNull(String s) {
        return NetUtil.isNull(s);
    }

    /** The text, or "" for none. */
    public static String getTextString(String s) {
        return isNull(s) ? "" : s;
    }

    public static String getString(String s) {
        return getTextString(s);
    }

    public static int getValueOfInt(String value, int def) {
        return NetUtil.getValueOfInt(value, def);
    }

    /** The first number in the text ("约5.83万" gives "5.83"), or null when it has none. */
    public static String getDouble(String s) {
        if (s == null) {
            return null;
        }
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(s);
        return m.find() ? m.group() : null;
    }

    /** A mileage's number of 万公里 (its callers add the unit). */
    public static String getMileage(String s) {
        return StringUtils.formatNumber(s);
    }

    /** "2019-02-01" of a date text. */
    public static String getDateShort(String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    /** How long ago the time was ("3天"; its callers add "前"). */
    public static String getDate(String s) {
        return StringUtils.getElapsedTime(s);
    }

    /** "2019年02月" of a first-registration date. */
    public static String getOnTheYearDate(String s) {
        return StringUtils.formatDate(s);
    }

    public static String getOnTheYearDateValuation(String s) {
        return StringUtils.formatDate(s);
    }

    /** "2019年02月01日" of a date text. */
    public static String setTurnDate(String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(d);
    }

    /** A time to the minute ("2019-02-01 10:20") of a contact record. */
    public static String formatDateLimtMinuteString(Context context, String s) {
        Date d = StringUtils.parseDate(s);
        return d == null ? getTextString(s) : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d);
    }

    /** The same for a time in milliseconds (the contact records keep them so). */
    public static String formatDateLimtMinuteString(Context context, long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    public static boolean isPhone(String s) {
        return StringUtils.isMobileNumber(s);
    }

    /** Only Chinese characters or letters. */
    public static boolean isAllHanziOrEnglish(String s) {
        return s != null && s.matches("[\\u4e00-\\u9fa5A-Za-z]+");
    }

    public static boolean isNetWork(Context context) {
        return NetUtil.isNetworkAvailable(context);
    }

    /** Hides the soft keyboard of the activity's focused view. */
    public static void hideIme(Activity activity) {
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    public static int dip2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Mobile numbers: 11 digits starting with 1. */
    public static boolean isPhones(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The plain text of an HTML fragment. */
    public static String html2Text(String html) {
        return html == null ? "" : Html.fromHtml(html).toString();
    }

    public static String convertStreamToString(InputStream is) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return sb.toString();
    }

    /** Sizes the list to all its rows (a list inside a scroll view). */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }

    /** A centred text shown by the list when it has no rows (added beside the list). */
    public static TextView getEmptyView(Context context, ListView listView, int textRes) {
        TextView empty = new TextView(context);
        empty.setText(textRes);
        empty.setGravity(Gravity.CENTER);
        attachEmptyView(listView, empty);
        return empty;
    }

    public static View getEmptyTxtAndView(Context context, ListView listView, int textRes) {
        return getEmptyView(context, listView, textRes);
    }

    /** Empty text with a button under it (R.id.btn) that the caller wires. */
    public static View getEmptyTxtAndView_Btn(Context context, ListView listView, int textRes, int buttonTextRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(textRes);
        layout.addView(text);
        Button button = new Button(context);
        button.setId(context.getResources().getIdentifier("btn", "id", context.getPackageName()));
        button.setText(buttonTextRes);
        layout.addView(button);
        attachEmptyView(listView, layout);
        return layout;
    }

    private static void attachEmptyView(ListView listView, View empty) {
        empty.setVisibility(View.GONE);
        if (listView.getParent() instanceof ViewGroup) {
            ((ViewGroup) listView.getParent()).addView(empty, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listView.setEmptyView(empty);
    }

    /** Shares the text through the system's share chooser. */
    public static void share(Context context, Activity activity, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, body);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
