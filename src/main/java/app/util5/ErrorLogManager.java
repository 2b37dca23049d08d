/*
 * Keeps a queue of TrackInfo error records in a static CopyOnWriteArrayList that is mirrored to
 * SharedPreferences, and uploads the queue in batches. reportError and reportCustomError build a
 * record and hand it to RequestExecutor2, where addErrorLog appends it to the cached list and
 * persists it. init schedules sendHistoryErrors on the same executor. That method removes up to
 * 100 records from storage before sending, starts another round when more remained, and puts the
 * batch back if the request fails. Persistence serializes the list with Java object streams and
 * stores it as an uppercase hex string.
 */
package app.util5;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.drarono.ssp.ad.YCAdPlatform;
import com.drarono.ssp.ad.bean.TrackInfo;
import com.drarono.ssp.ad.net.ResponseCallback;

import ad.request.AdRequests;
import ad.request.RequestExecutor2;
import app.ad.net.AdComponents;
import log.LogEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

public class ErrorLogManager {
    /**
     * Set by init but not read by this class's methods; loading and saving take their context from
     * YCAdPlatform instead.
     */
    public static Context appContext;
    public static Logger logger = Logger.getLogger(ErrorLogManager.class.getName());
    /**
     * In-memory cache, null until loadErrorLogs first reads storage. After that, getErrorLogs
     * hands out this same list object, so callers that add to it change the cache directly.
     */
    public static CopyOnWriteArrayList<TrackInfo> errorLogs;
    public static String prefsName = "AdSdkErrorData";
    /**
     * True while saveObject runs. During that window addErrorLog skips its own save, leaving the
     * new record in memory for the next save.
     */
    public static boolean saving ;
    public static void init(Context context) {

        appContext = context;
        RequestExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                sendHistoryErrors();
            }
        });
    }

    /**
     * Returns the shared cached list, not a copy.
     */
    public static CopyOnWriteArrayList getErrorLogs() {
        return loadErrorLogs();
    }


    public static void saveErrorLogs(CopyOnWriteArrayList logs) {
        replaceErrorLogs(logs);
    }

    /**
     * Assigns a new empty list rather than emptying the old one, so anyone still holding the old
     * list keeps its records.
     */
    public static void clearErrorLogs() {
        errorLogs = new CopyOnWriteArrayList<>();
        saveObject("__error_log", errorLogs);
    }

    public static void replaceErrorLogs(CopyOnWriteArrayList<TrackInfo> logs) {
        errorLogs = logs;
        saveObject("__error_log", errorLogs);
    }


    public static void sendHistoryErrors() {
        CopyOnWriteArrayList<TrackInfo> errorLogs = getErrorLogs();
        logger.logDetail("error_log_size:", errorLogs.size()+"");
        int size = errorLogs.size();
        if (size == 0) {
            return;
        }
        // at most 100 records per upload; the rest stays stored for the next round
        CopyOnWriteArrayList<TrackInfo> pending;
        // Records are appended at the end, so each batch is the newest 100. With 250 stored,
        // indices 150-249 are sent and 0-149 kept; the response then sends 50-149, and the next
        // round sends 0-49.
        if (size > 100) {
            pending = new CopyOnWriteArrayList<TrackInfo>(errorLogs.subList(size - 100, size));
            // This local shadows the static field. replaceErrorLogs then makes the shorter list
            // the cache and writes it out before the upload starts.
            errorLogs = new CopyOnWriteArrayList<>(errorLogs.subList(0, size - 100));
            replaceErrorLogs(errorLogs);
        } else {
            pending = errorLogs;
            // pending still refers to the old list, which clearErrorLogs leaves intact.
            clearErrorLogs();
        }


        JSONArray body = AdComponents.getRequest().buildErrorReport(YCAdPlatform.getInstance().getContext(), pending);
        String url = SdkConfig.getErrorReportUrl();
        // Final copies let the anonymous callback reach the batch and the size counted before
        // trimming.
        final CopyOnWriteArrayList<TrackInfo> p = pending;
        final int s = size;
        AdRequests.sendRequestVariant(SdkConfig.uploadLimit, url, body.toString(), new ResponseCallback() {
            @Override
            public void onResponse(int responseCode, String response) {
                logger.logDetail("-----", "sentHistoryErrorLog:" + responseCode + response);
                // A size over 100 means some records stayed stored, so another round starts; this
                // happens for whatever response code reaches onResponse.
                if (s > 100){
                    sendHistoryErrors();
                }
            }

            @Override
            public void onError(String url, int responseCode) {
                logger.logDetail("-----", "sentHistoryErrorLog:" + responseCode);
                // The failed batch is appended after any records queued since the upload began,
                // then the whole list is saved.
                CopyOnWriteArrayList<TrackInfo> errorLogs = getErrorLogs();
                errorLogs.addAll(p);
                saveErrorLogs(errorLogs);
            }
        });

    }

    /**
     * Walks from last to first, so the output is in reverse order. An exception stops the walk and
     * returns the lines gathered so far.
     */
    public static ArrayList<String> recordsToStrings(List<LogEntry> records) {
        ArrayList<String> lines = new ArrayList<String>();
        try {
            for (int i = records.size() - 1; i >= 0; --i)
                lines.add(String.valueOf(records.get(i).toRecord()));
        } catch (Exception e) {
            logger.logDetail("error-catch", e.toString());
        }
        return lines;
    }

    public static void addErrorLog(final TrackInfo trackInfo) {
        CopyOnWriteArrayList<TrackInfo> errorLogs = getErrorLogs();
        // The add goes into the cached list itself, so the record survives in memory even when the
        // save below is skipped.
        errorLogs.add(trackInfo);

        if (saving){
            return;
        }
        saveObject("__error_log", errorLogs);
    }

    public static void reportError(final String errorCode, long mediaId, long time) {
        logger.logDetail("error_log:", "errorCode");

        String timeStamp = String.valueOf(time);
        Map<String, String> params = YCAdPlatform.getInstance().getDeviceParams();
        String appVersion = params.get("AppVersion");
        String deviceModel = params.get("YCmodel");
        final TrackInfo trackInfo = new TrackInfo("","", new ArrayList<String>(Arrays.asList(errorCode)),
                "2", timeStamp, appVersion, deviceModel, "", "", errorCode, errorCode, String.valueOf(mediaId));
        // The record is built on the caller's thread, but storing it and the SharedPreferences
        // write run on the RequestExecutor2 thread.
        RequestExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                addErrorLog(trackInfo);
            }
        });

    }

    public static void reportCustomError(final String mediaId, final String slotId, final ArrayList<String> errorCode,
                                         final String link, String actionUrl, String clickCheckUrl, String impressionCheckUrl, final String taskId) {
        logger.logDetail("error_log:", "errorCode");
        // The timestamp marks the call, not the moment the record is stored.
        long timestamp = System.currentTimeMillis();

        String timeStamp = String.valueOf(timestamp);
        Map<String, String> params = YCAdPlatform.getInstance().getDeviceParams();
        String appVersion = params.get("AppVersion");
        String deviceModel = params.get("YCmodel");
        final TrackInfo trackInfo = new TrackInfo(mediaId, slotId, errorCode,link, timeStamp, appVersion, deviceModel, actionUrl,
                clickCheckUrl, impressionCheckUrl, taskId);
        RequestExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                addErrorLog(trackInfo);
            }
        });
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Synchronized so writes do not interleave. The object must be Serializable; otherwise
     * writeObject throws an IOException.
     */
    public static synchronized void saveObject(String key, Object object) {
        saving = true;
        try {
            Context context = YCAdPlatform.getInstance().getContext();
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences(prefsName,
                            context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);

            // commit writes synchronously, so the caller blocks until the value is stored.
            editor.putString(key, toHex(baos.toByteArray()));
            editor.commit();
        } catch (IOException e) {
            Context context = YCAdPlatform.getInstance().getContext();
            SharedPreferences sharedPreferences = context
                    .getSharedPreferences(prefsName,
                            context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // An IOException wipes every key in this preferences file, not only the one being
            // written.
            editor.clear().commit();

            e.printStackTrace();
        }
        saving = false;
    }

    /**
     * Returns null when the key is absent, stored as empty text, or cannot be read back as an
     * object.
     */
    public static Object loadObject(Context context, String key) {
        try {
            SharedPreferences preferences = context
                    .getSharedPreferences(prefsName,
                            context.MODE_PRIVATE);
            if (preferences.contains(key)) {
                String storeString = preferences.getString(key, "");
                if (TextUtils.isEmpty(storeString)) {
                    return null;
                }
                byte[] data = hexToBytes(storeString);
                ByteArrayInputStream bais = new ByteArrayInputStream(data);
                ObjectInputStream ois = new ObjectInputStream(bais);
                return ois.readObject();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Decodes two characters per byte, and upper-casing makes it case-insensitive; e.g. "1f"
     * becomes 1*16+15 = 31. An odd length or a non-hex character returns null.
     */
    public static byte[] hexToBytes(String hexString) {
        String hexUrl = hexString.toUpperCase().trim();
        if ((hexUrl.length() % 2) != 0) {
            return null;
        }
        byte[] urlbytes = new byte[hexUrl.length() / 2];
        for (int i = 0; i < urlbytes.length; i++) {
            int p = 2 * i;
            int h1;
            int key1 = hexUrl.charAt(p);
            if (key1 >= '0' && key1 <= '9')
                h1 = (key1 - '0');
            else if (key1 >= 'A' && key1 <= 'F')
                h1 = (key1 - 'A' + 10);
            else
                return null;

            h1 *= 16;
            int key2 = hexUrl.charAt(Integer.valueOf(p + 1));
            if (key2 >= '0' && key2 <= '9')
                h1 += (key2 - '0');
            else if (key2 >= 'A' && key2 <= 'F')
                h1 += (key2 - 'A' + 10);
            else
                return null;

            urlbytes[i] = (byte) h1;
        }
        return urlbytes;
    }

    /**
     * Joins token and mediaId with no separator before hashing, so different splits of the same
     * combined text hash alike.
     */
    public static String hashKey(String token, String mediaId) {
        return StringHasher.hash(token + mediaId);
    }

    /**
     * Emits two uppercase digits per byte (byte 10 gives 0A), the format hexToBytes reads back;
     * null maps to null and an empty array to an empty string.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else if (bytes.length == 0) {
            return "";
        } else {
            StringBuffer buf = new StringBuffer(bytes.length);

            for (int i = 0; i < bytes.length; i++) {
                String s = Integer.toHexString(bytes[i] & 255);
                if (s.length() < 2) {
                    buf.append(0);
                }

                buf.append(s.toUpperCase());
            }

            return buf.toString();
        }
    }

    public static CopyOnWriteArrayList<TrackInfo> loadErrorLogs() {
        if (errorLogs == null) {
            // The stored object is cast to List without checking element types; copying it into a
            // new CopyOnWriteArrayList makes it the cache.
            List<TrackInfo> logs = (List<TrackInfo>) loadObject(YCAdPlatform.getInstance().getContext(), "__error_log");
            if (logs == null) {
                errorLogs = new CopyOnWriteArrayList<TrackInfo>();
            } else {
                errorLogs = new CopyOnWriteArrayList<TrackInfo>(logs);
            }

        }
        return errorLogs;
    }

}
