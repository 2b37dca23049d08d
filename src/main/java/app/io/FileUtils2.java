/*
 * Copies an input stream into a file, creating the file and any missing parent directories first.
 * A blank path becomes a null file. Each step returns false on null input, on an existing path of
 * the wrong kind, or on an IOException, which is printed rather than thrown. Callers therefore
 * check only the boolean.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils2 {
    /**
     * This is the chunk size for each read; it is a mutable static, so changing it affects every
     * later write.
     */
    public static int BUFFER_SIZE = 8192;

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static boolean isBlank(final String str) {
        if (str == null) {
            return true;
        }
        final int len = str.length();
        for (int i = 0; i < len; ++i) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static File toFile(final String filePath) {
        return isBlank(filePath) ? null : new File(filePath);
    }

    public static boolean ensureDirectory(final File dir) {
        // An existing path counts only if it is a directory; a missing one is created by mkdirs
        // along with its parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean createFile(final File file) {
        if (file == null)
            return false;
        if (file.exists()) {
            // An existing regular file is reused as is, while a directory at this path gives
            // false.
            return file.isFile();
        }
        if (!ensureDirectory(file.getParentFile())) {
            return false;
        }

        try {
            return file.createNewFile();
        } catch (final IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean saveStream(final String filePath, final InputStream source) {
        // This always overwrites; a blank path yields null, so createFile fails and false is
        // returned.
        return writeStream(toFile(filePath), source, false);
    }

    // The source stream is closed as well once writing ends.
    public static boolean writeStream(final File file, final InputStream source,
                                       final boolean append) {
        if (!createFile(file) || source == null)
            return false;

        BufferedOutputStream bos = null;

        try {
            bos = new BufferedOutputStream(new FileOutputStream(file, append));

            final byte[] data = new byte[BUFFER_SIZE];

            int len;
            // Only len bytes are written because the last read may fill the buffer partly; -1
            // marks end of stream.
            while ((len = source.read(data, 0, BUFFER_SIZE)) != -1) {
                bos.write(data, 0, len);
            }

            return true;

        } catch (final IOException e) {
            e.printStackTrace();

            return false;

        } finally {
            CloseUtils.closeIO(source, bos);
        }
    }

}
