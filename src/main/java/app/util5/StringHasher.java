/*
 * Static helpers for building ad requests. hash() gives the MD5 hex digits, and sign() applies it
 * to its joined parameters; the other methods read facts about the device and the app from a
 * context. The hash, address and device-id lookups answer "" rather than throw.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.lorvalix.base_cyderix.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * Hashes, signatures and device facts for the ad requests.
 */
public final class StringHasher {

    private StringHasher() {
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // String.valueOf turns a null text into the four characters "null", so null is hashed
            // as that word instead of throwing.
            byte[] digest = md.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking gives 0..255, so each byte prints as exactly two digits, e.g. byte -1
                // becomes "ff"; the 16 digest bytes make 32 digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Callers get "" rather than an exception when MD5 is unavailable.
            return "";
        }
    }

    /**
     * The request token: the hash of publisher id, encrypted device id, time stamp and app key.
     */
    public static String sign(String pubId, String encryptedImei, long ts, String appKey) {
        // Plain concatenation with no separator, in this order: "p1", "e", 17 and "k" hash the
        // text "p1e17k"; a null part becomes "null".
        return hash(pubId + encryptedImei + ts + appKey);
    }

    public static boolean containsPid(int[] pids, int pid) {
        // A null array counts as not containing the id.
        if (pids == null) {
            return false;
        }
        for (int p : pids) {
            if (p == pid) {
                return true;
            }
        }
        return false;
    }

    /**
     * Today in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String formatDate(String pattern) {
        // Uses a new formatter on each call, with the Chinese locale and the device's default time
        // zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public static Context getAppContext() {
        return BaseApplication.mContext;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The first IPv4 address of this device that is not the loopback one, "" when there is none.
     */
    public static String getLocalIp() {
        try {
            // Interfaces and their addresses are walked in enumeration order and the first match
            // wins, so with several networks the answer follows that order.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while enumerating is logged and ends in the "" below.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 1 on a tablet (large screen or bigger), else 0.
     */
    public static int isPad(Context context) {
        // The masked size is a framework constant that rises with screen size, so large and xlarge
        // give 1 while small and normal give 0.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? 1 : 0;
    }

    /**
     * "width*height" in pixels.
     */
    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id from settings comes back as "".
        return id == null ? "" : id;
    }
}
