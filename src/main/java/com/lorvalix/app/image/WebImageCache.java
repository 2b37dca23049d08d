/*
 * Two-level byte cache for downloaded images, keyed by URL. The first level is an in-memory map of
 * soft references, and the second is one file per URL in a cache subdirectory. get checks memory
 * first, then reads the file and puts its bytes back into memory; put writes both levels, and
 * remove drops both. File names are the MD5 of the URL, so the same URL always maps to the same
 * file.
 */
package com.lorvalix.app.image;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util5.Md5Util;

/**
 * Image bytes by URL: held softly in memory and kept as files under the app's cache directory
 * (web_image_cache), so they outlive the process.
 */
public class WebImageCache {
    /**
     * Soft references let the garbage collector reclaim entries under memory pressure. A cleared
     * entry reads as null, and get falls back to disk.
     */
    private final Map<String, SoftReference<byte[]>> memoryCache = new ConcurrentHashMap<>();
    private final File diskCacheDir;

    public WebImageCache(Context context) {
        diskCacheDir = new File(context.getApplicationContext().getCacheDir(), "web_image_cache");
        diskCacheDir.mkdirs();
    }

    /** Returns null when the URL is cached neither in memory nor on disk. */
    public byte[] get(String url) {
        SoftReference<byte[]> ref = memoryCache.get(url);
        byte[] data = ref == null ? null : ref.get();
        if (data == null) {
            File file = getFile(url);
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    data = WebImage.getByteArray(in);
                    // Refills memory so the next get skips the file read.
                    memoryCache.put(url, new SoftReference<>(data));
                } catch (Exception e) {
                    // A failed read is logged, and get returns null just as on a miss.
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    public void put(String url, byte[] data) {
        memoryCache.put(url, new SoftReference<>(data));
        File file = getFile(url);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            // A partly written file is removed so a later get does not read truncated bytes.
            file.delete();
        }
    }

    public void remove(String url) {
        if (url == null) {
            return;
        }
        memoryCache.remove(url);
        getFile(url).delete();
    }

    private File getFile(String url) {
        return new File(diskCacheDir, Md5Util.md5(url));
    }
}
