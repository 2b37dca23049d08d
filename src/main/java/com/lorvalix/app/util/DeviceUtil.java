/*
 * Static helpers for screens, device facts, input checks and bitmaps. Several helpers take no
 * Context and read the application Context through appContext from BaseApplication.mContext, so
 * that field must be set before they run. Empty-list views are built in code or inflated and added
 * to the parent of the list they stand for. Search history is one '|'-joined string in
 * AppPreferences that each add or remove reads, rebuilds and saves whole. The list-height helpers
 * measure every row unconstrained and add the dividers between rows, giving a fixed height for a
 * list placed inside a scroll view.
 */
package com.lorvalix.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvalix.app.AppPreferences;
import com.lorvalix.app.EventTracker;
import com.lorvalix.app.R;
import com.lorvalix.app.buy.model.BuyCarCommonParamsModel;
import com.lorvalix.app.widget.me.MyEditText;
import com.lorvalix.base_cyderix.BaseApplication;
import com.ralvadex.commonlib.util.StringUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceUtil {

    /**
     * The inflated layout's root must be a TextView and the list's parent must be a ViewGroup, or
     * the casts throw. Each call adds one more view to that parent, so calling it twice for one
     * list adds two views.
     */
    public static TextView getEmptyView(final Context mContext, ListView listView,
            int warn) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflating with a null parent drops the layout params from the XML, which is why
        // fill-parent params are set just after.
        TextView textView = (TextView) layoutInflater.inflate(
                R.layout.main_listview_empty, null);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setText(warn);
        ((ViewGroup) listView.getParent()).addView(textView);
        return textView;
    }

    /** The same, with a picture above the text. */
    public static TextView getEmptyView(final Context mContext, ListView listView,
            int warn, int drawable) {
        TextView textView = getEmptyView(mContext, listView, warn);
        // The drawable resource goes above the text. Zeros for the other sides mean no picture
        // there.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        return textView;
    }

    /**
     * mActivity starts the chooser, while mContext only supplies its title from share_title. The
     * subject is fixed and the body is the caller's text.
     */
    public static void share(final Context mContext, final Activity mActivity, final String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, body);
        mActivity.startActivity(Intent.createChooser(intent,
        		mContext.getResources().getString(R.string.share_title)));
    }

    public static void loadImage(final Context mContext,
                                 AsyncIconLoader mAsyncIconLoader, final ImageView mImageView,
                                 String photoName, boolean isRemove) {

        // The loader may hand back a cached bitmap at once, or null and then call back later. Both
        // paths set only non-null bitmaps, so on a miss the view keeps whatever it showed before.
        Bitmap bitmap = mAsyncIconLoader
                .loadImageBitmap(mContext, photoName, isRemove,
                        new AsyncIconLoader.ImageCallback() {

                            @Override
                            public void imageLoaded(Bitmap imageBitmap) {
                                if (imageBitmap != null) {
                                    mImageView.setImageBitmap(imageBitmap);
                                }
                            }
                        });

        if (bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        }
    }

    private static Context appContext() {
        // Every helper here that takes no Context depends on this static field being set.
        return BaseApplication.mContext;
    }

    // ---- app and device ----

    public static int getCurrentVersion() {
        try {
            // Looks up this app's own package. If it can't be found, 0 is returned, just as
            // getVersionName returns "".
            PackageInfo info = appContext().getPackageManager().getPackageInfo(appContext().getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion() {
        return getVersionName(appContext());
    }

    public static String getDeviceId() {
        return StringUtils.getDeviceIdentifier(appContext());
    }

    public static String getImei(Context context) {
        return StringUtils.getDeviceIdentifier(context);
    }

    /** Android answers this fixed address to apps since 6.0. */
    public static String getMacAddress(Context context) {
        // The context is not read, and the result is always this fixed text.
        return "02:00:00:00:00:00";
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width first, then height, for example "1080*1920".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both give false instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideSoftInput(Activity activity) {
        // The window token comes from the focused view, so with nothing focused the keyboard is
        // left as it is.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // ---- text checks ----

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    public static boolean isNumeric(String s) {
        if (s == null || s.isEmpty()) {
            return false;
        }
        try {
            // parseDouble trims surrounding whitespace and also accepts forms such as "1e3", "NaN"
            // and "Infinity", so " 12 " and "NaN" both count as numeric here.
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Chinese or English letters, 2 to 20 of them. */
    public static boolean isValidName(String name) {
        return name != null && name.matches("[\\u4e00-\\u9fa5a-zA-Z]{2,20}");
    }

    public static boolean isMobileNumber(String mobile) {
        // Spaces are removed first, so "138 1234 5678" passes. It needs a leading 1 and exactly
        // ten more ASCII digits, so a "+86" prefix or a 12th digit fails.
        return mobile != null && mobile.replace(" ", "").matches("1\\d{10}");
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isVerificationCode(String code) {
        // Only 4 to 6 ASCII digits pass, so "12345" passes and "123" or "12a4" fail.
        return code != null && code.matches("\\d{4,6}");
    }

    /** A phone number typed with or without the display spaces: 11 digits. */
    public static boolean isValidInput(CharSequence input) {
        return input != null && isMobileNumber(input.toString());
    }

    /** Shows a typed mobile number as "138 1234 5678", keeping the cursor at the end. */
    public static void formatMobileInput(CharSequence s, int count, MyEditText editText) {
        if (s == null) {
            return;
        }
        // Only spaces are removed, so non-digit characters stay and are grouped like digits.
        String digits = s.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Positions count characters without spaces, so spaces go before the 4th and 8th:
            // "13812345678" becomes "138 1234 5678". Input longer than 11 gets no further spaces.
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        // setText fires the text listeners again. Comparing first stops the second pass, which
        // already sees the formatted text, from setting it once more.
        if (!formatted.equals(s.toString())) {
            editText.setText(formatted);
            // The cursor is moved to the end even when the user was typing in the middle.
            editText.setSelection(formatted.length());
        }
    }

    public static void formatInput(CharSequence s, int count, MyEditText editText) {
        formatMobileInput(s, count, editText);
    }

    public static String inputStreamToString(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        try {
            String line;
            // readLine strips line endings and nothing is put back, so "a\nb" comes out as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // Closing the reader in finally also closes the given stream, even when reading fails.
            reader.close();
        }
        return sb.toString();
    }

    // ---- search history: one '|'-separated string, newest first ----

    public static void addSearchHistory(String keyword) {
        // Blank or whitespace-only words are not stored. The check trims, but the stored word is
        // the one given.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> words = new ArrayList<>();
        // The new word goes first and any earlier copy is skipped below, so history "b|a|" plus
        // "a" becomes "a|b|".
        words.add(keyword);
        String history = AppPreferences.getSearchHistory();
        if (history != null && !history.isEmpty()) {
            // split takes a regex, so '|' must be escaped. The trailing '|' leaves an empty last
            // piece that split drops, and empty pieces from "||" are skipped.
            for (String word : history.split("\\|")) {
                if (!word.isEmpty() && !word.equals(keyword)) {
                    words.add(word);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // Every word is followed by '|', so the saved string always ends with one unless it is
            // empty.
            sb.append(word).append('|');
        }
        AppPreferences.saveSearchHistory(sb.toString());
    }

    public static void removeSearchHistory(String keyword) {
        String history = AppPreferences.getSearchHistory();
        if (history == null || history.isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // The match is exact and case-sensitive. When the word is absent the same words are saved
        // back.
        for (String word : history.split("\\|")) {
            if (!word.isEmpty() && !word.equals(keyword)) {
                sb.append(word).append('|');
            }
        }
        AppPreferences.saveSearchHistory(sb.toString());
    }

    public static void saveSearchWord(String keyword) {
        addSearchHistory(keyword);
    }

    // ---- arrays ----

    public static int getArrayIndex(int arrayRes, String value) {
        String[] items = appContext().getResources().getStringArray(arrayRes);
        int index = Arrays.asList(items).indexOf(value);
        // indexOf uses equals, so an unknown or null value gives -1, which becomes 0. A missing
        // value therefore selects the first item, and the caller can't tell it apart from a real
        // first match.
        return Math.max(index, 0);
    }

    public static String getArrayItem(int arrayRes, int position) {
        String[] items = appContext().getResources().getStringArray(arrayRes);
        // An out-of-range position gives "" rather than throwing, for example -1 or items.length.
        return position >= 0 && position < items.length ? items[position] : "";
    }

    // ---- bitmaps ----

    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        // Base64.decode throws IllegalArgumentException on bad input. decodeByteArray returns null
        // when the bytes are not an image it can read.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap stringToBitmap(String base64) {
        return base64ToBitmap(base64);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // Returns the drawable's own bitmap, so changes to it show in the drawable too.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without a natural size report -1, and createBitmap rejects sizes below 1, so
        // each side is raised to at least 1 pixel.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the drawable's own bounds. It must come before draw so the whole
        // bitmap is filled.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    // ---- lists and empty views ----

    public static int measureListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build every row anew. measure(0, 0) passes
            // UNSPECIFIED both ways, so each row reports its natural height.
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        // Dividers only go between rows: three rows of 100 px with a 2 px divider give 300 + 2*2 =
        // 304, and an empty adapter gives 0.
        return height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView.getAdapter() == null) {
            return;
        }
        // The list must already have layout params, since only their height is replaced.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = measureListViewHeight(listView);
        listView.setLayoutParams(params);
    }

    /** Height of the first rows (all rows when showAll), for a list inside a scroll view. */
    public static int calcListHeight(ListView listView, boolean showAll, int maxRows) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return 0;
        }
        // With 10 rows, maxRows 3 and showAll false, three rows are measured and two dividers
        // added. A maxRows of 0 or below measures none and gives 0.
        int rows = showAll ? adapter.getCount() : Math.min(maxRows, adapter.getCount());
        int height = 0;
        for (int i = 0; i < rows; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            height += item.getMeasuredHeight();
        }
        return height + listView.getDividerHeight() * Math.max(rows - 1, 0);
    }

    /** A centred text for a list with no rows, placed beside the list in its parent. */
    public static TextView createEmptyView(Context context, View listView, int textRes) {
        // Built in code with default text style, unlike the inflated layout used by getEmptyView.
        TextView empty = new TextView(context);
        empty.setText(textRes);
        empty.setGravity(Gravity.CENTER);
        addBeside(listView, empty);
        return empty;
    }

    /** Picture over text, for a list with no rows. */
    public static View createEmptyView(Context context, View listView, int textRes, int imageRes) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(context);
        image.setImageResource(imageRes);
        layout.addView(image);
        TextView text = new TextView(context);
        text.setText(textRes);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        addBeside(listView, layout);
        return layout;
    }

    /** Picture over text, and a button (id btn) under it that the caller gives its action. */
    public static View createEmptyView(Context context, View listView, int textRes, int subTextRes, int imageRes) {
        // The two-image overload always returns a LinearLayout, which makes the cast below hold.
        // The button is added last, so it sits under the text, and callers find it by R.id.btn.
        View view = createEmptyView(context, listView, textRes, imageRes);
        android.widget.Button sub = new android.widget.Button(context);
        sub.setId(R.id.btn);
        sub.setText(subTextRes);
        sub.setGravity(Gravity.CENTER);
        ((LinearLayout) view).addView(sub);
        return view;
    }

    public static View getEmptyTextView(Context context, View listView, int textRes) {
        return createEmptyView(context, listView, textRes);
    }

    private static void addBeside(View listView, View empty) {
        // The empty view starts GONE, so it only shows once something makes it visible. If the
        // list has no ViewGroup parent, the view is returned without being added anywhere.
        empty.setVisibility(View.GONE);
        if (listView.getParent() instanceof ViewGroup) {
            ((ViewGroup) listView.getParent()).addView(empty, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Lets touches outside a popup reach the views under it (PopupWindow.setTouchModal). */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal) {
        try {
            // Reached by reflection through getDeclaredMethod and setAccessible. Any failure, such
            // as a missing method, is printed and swallowed, and the popup is left as it was.
            Method method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onShareClick(Context context) {
        // Only records a "share" click event. It does not share anything.
        EventTracker.trackClick("share");
    }

    /** The search conditions of a filter as one text (footprints compare rows by it). */
    public static String buildKey(BuyCarCommonParamsModel m) {
        // Fields are joined by '_' in a fixed order, and a null field prints as "null". Changing
        // the order or the set of fields makes keys built before no longer match new ones.
        return m.getBid() + "_" + m.getSid() + "_" + m.getCarTypeId() + "_" + m.getPriceId() + "_" + m.getLpPrice()
                + "_" + m.getHpPrice() + "_" + m.getAgeId() + "_" + m.getLpAge() + "_" + m.getHpAge() + "_" + m.getMileId()
                + "_" + m.getLpMile() + "_" + m.getHpMile() + "_" + m.getGbxId() + "_" + m.getExhaustId() + "_" + m.getCarLevelId()
                + "_" + m.getCountryId() + "_" + m.getCarType() + "_" + m.getCarColor() + "_" + m.getEmissionsId()
                + "_" + m.getDriverId() + "_" + m.getCarbodyId() + "_" + m.getFuelId() + "_" + m.getIsHavePic()
                + "_" + m.getIsHaveVideo() + "_" + m.getNflag();
    }
}
