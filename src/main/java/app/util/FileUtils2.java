/*
 * Computes the MD5 digest of a file's contents as hex and builds or checks a File from a directory
 * and a name.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileUtils2 {
    public static String md5(File file) {
        try {
            // Reads in 1024-byte chunks; only len bytes are hashed because the last read may fill
            // just part of the buffer.
            byte[] b = new byte[1024];
            int len;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            try {
                while ((len = fis.read(b)) != -1) {
                    digest.update(b, 0, len);
                }
            } finally {
                // Closing in finally releases the stream even when a read throws.
                fis.close();
            }
            // Signum 1 makes the 16 digest bytes read as a positive number, so no minus sign
            // appears in the hex.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            // Leading zero digits are kept, so the result is always 32 characters.
            return String.format("%032X", bigInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as a missing file or a read error, yields an empty string.
        return "";
    }

    public static File newFile(String pathname,String fileName){
        return new File(pathname,fileName);
    }

    public static boolean fileExists(String pathname,String fileName){
        return newFile(pathname,fileName).exists();
    }
}
