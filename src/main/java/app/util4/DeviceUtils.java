/*
 * Groups device and string helpers, the main path being a device identifier that stays the same
 * across calls. getDeviceId keeps the identifier in cachedDeviceId and PrefsStore and makes a new
 * one only when both are empty. It does so through getUniqueId, which tries getImei, getAndroidId,
 * a random UUID and then the clock, skipping values that isUnknownId flags. The identifier methods
 * are static synchronized, so they share the class lock, and getDeviceId can call getUniqueId
 * while holding it.
 */
package app.util4;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import app.prefs.PrefsStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class DeviceUtils {

    /**
     * Empty until getDeviceId fills it; once set, later calls return it without reading
     * preferences.
     */
    public static String cachedDeviceId = "";

    /**
     * 创建文件夹，
     */
    public static File createFile(String path) {
        // The path must contain a '/', or lastIndexOf returns -1 and substring(0, -1) throws; for
        // /data/x/a.txt the directory is /data/x and the name is a.txt.
        String dirPath = path.substring(0, path.lastIndexOf("/"));
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        File directory = new File(dirPath);
        //判断，如果文件夹不存这多级文件夹。
        if (!directory.exists()) {
            // The mkdirs result is not checked, and only the directories are made; the returned
            // File itself is not created on disk.
            directory.mkdirs();
        }
        return new File(directory.getAbsolutePath(), fileName);
    }

    /**
     * 格式化时间
     */
    public static String formatDateTime(long time) {
        String pattern = "yyyy-MM-dd HH:mm:ss";
        // The formatter uses the default locale and time zone, so the same millisecond value can
        // print differently on other devices.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = new Date(time);
        return format.format(date);
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getPath();
    }

    public static synchronized String getUniqueId(Context context) {
        // Tries IMEI, then Android ID, then a random UUID, then the current time.
        String uniqueId;
        uniqueId = getImei(context);
        if (!TextUtils.isEmpty(uniqueId) && !isUnknownId(uniqueId)) {
            return uniqueId;
        }

        uniqueId = getAndroidId(context);
        if (!TextUtils.isEmpty(uniqueId) && !isUnknownId(uniqueId)) {
            return uniqueId;
        }

        uniqueId = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(uniqueId) && !isUnknownId(uniqueId)) {
            return uniqueId;
        }

        uniqueId = Long.toString(System.currentTimeMillis());
        return uniqueId;
    }

    public static boolean isUnknownId(String id) {
        // Strips every 0 and then every unknown, so values such as 000000000000000, unknown or
        // 0unknown count as unknown because nothing is left; callers check emptiness first because
        // a null id would throw here.
        id = id.replace("0", "");
        id = id.replace("unknown", "");
        return TextUtils.isEmpty(id);
    }

    public static float[] measureText(String text, Paint paint) {
        float[] wh = new float[2];
        wh[0] = 0;
        wh[1] = 0;
        if (text != null && text.length() > 0) {
            Rect rect = new Rect();
            // getTextBounds gives the tight box around the drawn glyphs, returned as [width,
            // height]; paint is only touched for non-empty text.
            paint.getTextBounds(text, 0, text.length(), rect);
            wh[0] = rect.width();
            wh[1] = rect.height();
        }

        return wh;

    }

    public static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest for positive values: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * metrics.density + 0.5f);
    }


    /**
     * 将字符串解析为int
     * 如果解析失败,返回默认值defaultValue
     *
     * @param value        String
     * @param defaultValue int
     * @return int
     */
    public static int parseIntOrDefault(String value, int defaultValue) {
        // Blank or "null" input returns defaultValue without parsing, and a NumberFormatException
        // from text such as 1.5 or a value outside the int range also yields defaultValue.
        try {
            if (!isBlankOrNull(value)) {
                return Integer.parseInt(value);
            }
        } catch (Exception ignored) {
            return defaultValue;
        }
        return defaultValue;
    }


    /**
     * 判断字符串是否为空
     */
    public static boolean isBlankOrNull(final CharSequence str) {
        return TextUtils.isEmpty(str) || ("null".equalsIgnoreCase(str.toString()));
    }

    public static synchronized String getImei(Context context) {
        String result = "";
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                // Without READ_PHONE_STATE granted, no telephony call is made and the empty result
                // is returned; a SecurityException or any other failure is swallowed the same way.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android O the IMEI getter is used, and before it the older
                        // getDeviceId; either may return null, which getUniqueId treats as empty.
                        return manager.getImei();
                    } else {
                        return manager.getDeviceId();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        // Preferences are read only when the in-memory value is empty, so a stored ID survives
        // restarts and is reused.
        cachedDeviceId = PrefsStore.getPhoneDeviceId();

        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }

        cachedDeviceId = getUniqueId(context).trim();

        PrefsStore.savePhoneDeviceId(cachedDeviceId);

        return cachedDeviceId;
    }

    public static synchronized String getAndroidId(Context context) {
        String result = "";
        try {
            result = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID
            );
        } catch (Exception ignored) {
        }
        return result;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo[] info = null;
        try {
            info = manager.getAllNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info != null) {
            for (NetworkInfo network : info) {
                // Any single network in the CONNECTED state is enough; unlike
                // NetworkUtils2.isNetworkAvailable, this does not skip VPN or check availability.
                if (network.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }
}
