/*
 * Computes MD5 digests of strings as 32-character hex text, lowercase by default or uppercase on
 * request.
 */
package app.util5;

import android.annotation.SuppressLint;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

	/**
	 * md5算法加密(32)，小写
	 */
	public static String md5(String bytes) {
		return md5Hex(bytes, false);
	}

	/**
	 * md5算法加密(32)，大小写字母可选
	 */
	public static String md5Hex(String bytes, boolean upperCase) {
		MessageDigest md5 = null;
		try {
			// The string is encoded with the platform default charset. If MD5 is unavailable, the
			// method returns an empty string.
			md5 = MessageDigest.getInstance("MD5");
			md5.reset();
			// update
			md5.update(bytes.getBytes());
			// hash and convert to string
			return toHexString(md5.digest(), "", upperCase);
		} catch (NoSuchAlgorithmException e) {
		} finally {
			md5 = null;
		}
		return "";
	}

	@SuppressLint("DefaultLocale")
	public static String toHexString(byte[] bytes, String separator, boolean upperCase) {
		StringBuilder hexString = new StringBuilder();
		for (byte b : bytes) {
			String s = Integer.toHexString(b & 0xff);
			if (upperCase) {
				s = s.toUpperCase();
			}
			// Padding after case conversion is harmless because 0 has no case; e.g. byte 5 gives
			// 05.
			if (s.length() == 1) {
				hexString.append("0");
			}
			// The separator follows every byte, including the last.
			hexString.append(s).append(separator);
		}
		return hexString.toString();
	}

}
