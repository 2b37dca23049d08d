package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;

import com.lorvalix.base_cyderix.BaseApplication;
import com.velvelix.stc.StcVelvelix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.prefs.PrefsStore;

/**
 * App, device and input helpers: version, channel, process name, network state, installed
 * apps, phone number and code checks, text clean-up.
 */
public class AppUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    /** Mainland mobile numbers: 11 digits starting with 1 and 3-9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** SMS verification codes are 4 to 6 digits. */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    /** Price ranges of the buy-car filter, indexed by the filter's price id (0 is "不限"). */
    private static final String[] PRICE_OPTIONS = {"不限", "3万以下", "3-5万", "5-8万", "8-10万", "10-15万", "15-20万", "20-30万", "30万以上"};
    public static final String[] priceArr = PRICE_OPTIONS;
    /** Search keywords are kept in PrefsStore's search history, newest first, joined by "|". */
    private static final int MAX_SEARCH_HISTORY = 10;

    /**
     * The name of the process with this pid; for the running process the system's own name for it
     * when the process list does not carry it; else null.
     */
    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        if (pid == android.os.Process.myPid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        return null;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = context == null ? null : packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The running app's version code.
     */
    public static int getVersionCode() {
        PackageInfo info = packageInfo(BaseApplication.mContext);
        return info == null ? 0 : info.versionCode;
    }

    public static int getAppVersionCode() {
        return getVersionCode();
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * "brand,model,android version".
     */
    public static String getDeviceInfo() {
        return Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.RELEASE;
    }

    /**
     * The channel the build was made for: the manifest meta-data UMENG_CHANNEL, "" when absent.
     */
    public static String getChannelName(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai.metaData != null) {
                Object value = ai.metaData.get(CHANNEL_KEY);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getChannel(Context context) {
        return getChannelName(context);
    }

    public static String getChannelId(Context context) {
        return getChannelName(context);
    }

    /**
     * The client source sent with requests ("csource"): the channel.
     */
    public static String getSource(Context context) {
        return getChannelName(context);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isWxAppInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isMobileNumber(phone);
    }

    public static boolean isValidVerificationCode(String code) {
        return code != null && CODE.matcher(code.trim()).matches();
    }

    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    /**
     * A number to dial: spaces, dashes and brackets taken out.
     */
    public static String formatPhoneNumber(String phone) {
        return phone == null ? "" : phone.replaceAll("[\\s\\-()]", "");
    }

    /**
     * Keeps a phone number being typed in the form "138 1234 5678": after each change the digits
     * are regrouped 3-4-4 and the cursor goes to the end.
     */
    public static void formatPhoneNumber(CharSequence text, int count, EditText editText) {
        if (text == null || editText == null) {
            return;
        }
        String digits = text.toString().replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        if (!formatted.equals(text.toString())) {
            editText.setText(formatted);
            editText.setSelection(formatted.length());
        }
    }

    public static String formatFileSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.CHINA, "%.1fGB", size / 1024f / 1024f / 1024f);
    }

    /**
     * The whole stream as UTF-8 text.
     */
    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Null and the text "null" become "", other text is trimmed.
     */
    public static String normalize(String str) {
        if (str == null || "null".equalsIgnoreCase(str.trim())) {
            return "";
        }
        return str.trim();
    }

    /**
     * As normalize, with line breaks turned into spaces.
     */
    public static String normalizeText(String str) {
        return normalize(str).replaceAll("[\\r\\n]+", " ");
    }

    public static String[] getPriceOptions(int type) {
        return PRICE_OPTIONS;
    }

    /**
     * Puts the keyword first in the search history, dropping an earlier copy and keeping the
     * newest ten.
     */
    public static void saveSearchKeyword(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        StringBuilder sb = new StringBuilder(keyword);
        int kept = 1;
        String history = PrefsStore.getSearchHistory();
        if (!TextUtils.isEmpty(history)) {
            for (String old : history.split("\\|")) {
                if (kept >= MAX_SEARCH_HISTORY) {
                    break;
                }
                if (!old.isEmpty() && !old.equals(keyword)) {
                    sb.append('|').append(old);
                    kept++;
                }
            }
        }
        PrefsStore.saveSearchHistory(sb.toString());
    }

    /**
     * Records the tap on a page's share button.
     */
    public static void onShareButtonClick(Activity activity) {
        StcVelvelix.track(activity, "share", Collections.singletonMap("$screen_name", activity.getClass().getName()));
    }
}
