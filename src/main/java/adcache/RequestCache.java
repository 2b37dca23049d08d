/*
 * Persists HashedKey objects under the app cache, one file per key named by the MD5 of the key,
 * reading, writing and deleting them through SerializableFileStore. init must set cacheDir before
 * any other call.
 */
package adcache;

import android.content.Context;

import com.drarono.ssp.ad.hash.HashedKey;

import app.util5.Logger;
import app.util5.Md5Util;

public class RequestCache {

    public static Logger logger = Logger.getLogger(RequestCache.class.getName());

    public static Context context;
    public static String cacheDir;

    public static void init(Context context) {
        RequestCache.context = context;
        if (RequestCache.context != null) {
            cacheDir = RequestCache.context.getCacheDir().getAbsolutePath() + "/adsdk_request_cache/";
        }
    }

    public static HashedKey load(String key) {
        // Returns null when no file exists for the key or when it cannot be deserialized.
        HashedKey hashedKey = SerializableFileStore.readObject(getCachePath(key));
        return hashedKey;
    }

    public static void save(String key, HashedKey hashedKey) {
        SerializableFileStore.writeObject(getCachePath(key), hashedKey);
    }

    public static boolean remove(String key) {
        return SerializableFileStore.deleteFile(getCachePath(key));
    }


    public static String getCachePath(String key) {
        return cacheDir + hashKey(key);
    }

    public static String hashKey(String key) {
        return Md5Util.md5(key);
    }

}
