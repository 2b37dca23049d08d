package com.lorvalix.app.image;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Image bytes by URL: held softly in memory and kept as files under the app's cache directory
 * (web_image_cache), so they outlive the process.
 */
public class WebImageCache {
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
                    memoryCache.put(url, new SoftReference<>(data));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    public void put(String url, byte[] data) {
        memoryCache.put(url, new SoftReference<>(data));
        try (FileOutputStream out = new FileOutputStream(getFile(url))) {
            out.write(data);
        } catch (Exception e) {
            e.printStackTrace();
            getFile(url).delete();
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
        return new File(diskCacheDir, sha256Hex(url));
    }

    private static String sha256Hex(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
