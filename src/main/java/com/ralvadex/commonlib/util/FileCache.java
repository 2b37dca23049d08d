/*
 * Keeps JSON answers as files in one folder, with one shared FileCache per path string. put wraps
 * the answer with an expiry time and writes it to a file named from the key's hash; getJson reads
 * that file back and deletes it once expired. Failures never throw: put logs them and getJson
 * answers null.
 */
package com.ralvadex.commonlib.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers kept as files in one folder, each valid for the seconds given when it was put; the file
 * name is the key's hash.
 */
public class FileCache {
    private static final Map<String, FileCache> INSTANCES = new HashMap<>();
    private final File dir;

    private FileCache(File dir) {
        this.dir = dir;
    }

    public static synchronized FileCache getInstance(Context context, String path) {
        FileCache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new FileCache(new File(path));
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    private File file(String key) {
        // A null key is treated as the text "null"; the hash is written in hex with ".json"
        // appended.
        return new File(dir, Integer.toHexString(String.valueOf(key).hashCode()) + ".json");
    }

    public void put(String key, JSONObject json, long cacheTime) {
        try {
            // The folder is made on first write, so getJson before any put finds no file.
            dir.mkdirs();
            JSONObject entry = new JSONObject();
            // cacheTime is in seconds: 60 gives an expiry 60000 ms after now.
            entry.put("expires", System.currentTimeMillis() + cacheTime * 1000);
            entry.put("data", json);
            Files.write(file(key).toPath(), entry.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            LogUtil.info("cache write failed: " + e);
        }
    }

    /** The cached answer, or null when there is none or it has expired. */
    public JSONObject getJson(String key) {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        try {
            JSONObject entry = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (entry.getLong("expires") < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return entry.getJSONObject("data");
        } catch (IOException | JSONException e) {
            return null;
        }
    }
}
