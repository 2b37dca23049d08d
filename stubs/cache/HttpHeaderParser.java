/*
 * Memory holds a count of entries, not bytes: max(16, memoryMax / 16384), so the default 2 MiB
 * allows 128 entries, and the least recently read or written entry is evicted first. Saving a null
 * value removes the key from memory and deletes its file. After each write, files are deleted
 * oldest-modified first until the folder fits diskMax; a diskMax of zero or below turns this off.
 */
package cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import cacheconverter.CacheConverter;
import cachedata.ResponseHolder;
import io.reactivex.Observable;

/**
 * Stand-in for the two-level (memory + disk) key-value cache library the app uses (obfuscated as
 * cache.HttpHeaderParser). Values are kept in an LRU memory map and written through the disk
 * converter to one file per key under diskDir; load() answers from memory, else from disk, and
 * fails (onError) when the key is unknown. The app version is part of the folder, so data of an
 * older version is not read.
 */
public class HttpHeaderParser {

    private final File dir;
    private final CacheConverter converter;
    private final long diskMax;
    private final Map<String, Object> memory;

    private HttpHeaderParser(Builder builder) {
        this.dir = new File(builder.diskDir, "data-cache-" + builder.appVersion);
        this.converter = builder.converter != null ? builder.converter : new CacheConverter();
        this.diskMax = builder.diskMax;
        final int maxEntries = Math.max(16, builder.memoryMax / (16 * 1024));
        this.memory = new LinkedHashMap<String, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
                return size() > maxEntries;
            }
        };
    }

    private File fileOf(String key) {
        return new File(dir, Integer.toHexString(key.hashCode()) + "-" + key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    public synchronized boolean containsKey(String key) {
        return memory.containsKey(key) || fileOf(key).isFile();
    }

    public <T> Observable<ResponseHolder<T>> load(final String key, final Class<T> type) {
        return Observable.fromCallable(() -> {
            synchronized (HttpHeaderParser.this) {
                Object inMemory = memory.get(key);
                if (type.isInstance(inMemory)) {
                    return new ResponseHolder<>(key, type.cast(inMemory));
                }
                File file = fileOf(key);
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        T value = converter.load(in, type);
                        if (value != null) {
                            memory.put(key, value);
                            return new ResponseHolder<>(key, value);
                        }
                    }
                }
            }
            throw new IllegalStateException("no cached data for " + key);
        });
    }

    public Observable<Boolean> save(final String key, final Object value) {
        return Observable.fromCallable(() -> {
            synchronized (HttpHeaderParser.this) {
                if (value == null) {
                    memory.remove(key);
                    return fileOf(key).delete();
                }
                memory.put(key, value);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    return false;
                }
                boolean written;
                try (OutputStream out = new FileOutputStream(fileOf(key))) {
                    written = converter.writer(out, value);
                }
                trimDisk();
                return written;
            }
        });
    }

    /** Drops the oldest files while the folder is over diskMax. */
    private void trimDisk() {
        File[] files = dir.listFiles();
        if (files == null || diskMax <= 0) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        java.util.Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (int i = 0; i < files.length && total > diskMax; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static class Builder {
        private int appVersion;
        private File diskDir;
        private CacheConverter converter;
        private int memoryMax = 2 * 1024 * 1024;
        private long diskMax = 20L * 1024 * 1024;

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskDir(File diskDir) {
            this.diskDir = diskDir;
            return this;
        }

        public Builder diskConverter(CacheConverter converter) {
            this.converter = converter;
            return this;
        }

        public Builder memoryMax(int memoryMax) {
            this.memoryMax = memoryMax;
            return this;
        }

        public Builder diskMax(long diskMax) {
            this.diskMax = diskMax;
            return this;
        }

        public HttpHeaderParser build() {
            return new HttpHeaderParser(this);
        }
    }
}
