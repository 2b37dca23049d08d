/*
 * Reads, writes and deletes single Java-serialized objects at given file paths. I/O and
 * class-lookup failures are logged instead of thrown, so callers see null or no effect when
 * something fails.
 */
package adcache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.util5.Logger;

public class SerializableFileStore {

    public static Logger logger = Logger.getLogger(SerializableFileStore.class.getName());

    public static <T extends Serializable> T readObject(String filePath) {
        File file = new File(filePath);
        T t = null;
        if (file.exists()) {
            try {
                FileInputStream fileIn = new FileInputStream(file);
                try {
                    ObjectInputStream in = new ObjectInputStream(fileIn);
                    // The cast is unchecked, so a stored object of another Serializable type only
                    // fails with ClassCastException where the caller assigns the result.
                    t = (T) in.readObject();
                    in.close();
                } finally {
                    // Closing the object stream already closes this file stream. This close also
                    // covers the case where the ObjectInputStream constructor or readObject
                    // throws.
                    fileIn.close();
                }
            } catch (IOException e) {
                logger.logDetail("RequestCacheBean:", e.toString());
            } catch (ClassNotFoundException e) {
                logger.logDetail("RequestCacheBean:", e.toString());
            }
        }
        return t;
    }

    public static <T extends Serializable> void writeObject(String filePath, T data) {
        File file = new File(filePath);
        try {
            if (!file.exists()) {
                // Missing parent directories are created first, so the first save into a fresh
                // cache directory succeeds.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOut = new FileOutputStream(file);
            try {
                ObjectOutputStream mObjectOutputStream = new ObjectOutputStream(
                        fileOut);
                mObjectOutputStream.writeObject(data);
                mObjectOutputStream.close();
            } finally {
                fileOut.close();
            }
        } catch (IOException e) {
            logger.logDetail("RequestCacheBean:", e.toString());
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
        // Returns true whether or not the file existed or was deleted.
        return true;
    }

}
