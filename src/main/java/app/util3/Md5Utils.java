/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters, or an
 * empty string when the algorithm is unavailable.
 */
package app.util3;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 计算字符串的MD5十六进制摘要
 */
public class Md5Utils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String md5(String all) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{all}, null, changeQuickRedirect, true, 10435, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // getBytes() uses the platform default charset, and a null input throws
            // NullPointerException here.
            byte[] md5 = md.digest(all.getBytes());

            StringBuilder sb = new StringBuilder();
            // Each byte widens to a signed int, so & 0xFF maps -1 to 255, written ff; values below
            // 16 give one hex digit and get a 0 prefix, so 10 becomes 0a.
            for (int b : md5) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1)
                    sb.append("0").append(hex);
                else
                    sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }
}
