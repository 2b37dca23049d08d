/*
 * Keeps a process-wide map from url to CacheEntry and releases entries either one at a time or all
 * but one. Companion.getInstance is synchronized and creates the singleton on first call. The
 * static getInstance only reads the field and returns null until the companion has run. Every
 * removal calls release on the entry before taking it out of the map.
 */
package app.webcache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheManager {

    public final boolean enabled = true;

    /**
     * 单例对象
     */
    @Nullable
    public static CacheManager instance;

    @NotNull
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();

    @NotNull
    public static final CacheManager.Companion Companion = new CacheManager.Companion((DefaultConstructorMarker) null);

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final synchronized CacheManager getInstance() {
            if (CacheManager.getInstance() == null) {
                CacheManager.setInstance(new CacheManager());
            }
            return CacheManager.getInstance();
        }
    }

    /**
     * 释放除参数url以外所有保持的WebView
     */
    public final void removeAllExcept(@Nullable String url) {
        Iterator<Map.Entry<String, CacheEntry>> iterator = entries.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, CacheEntry> entry = iterator.next();
            // areEqual is null-safe, so a null url releases every entry whose key is not null.
            if (!Intrinsics.areEqual(entry.getKey(), url)) {
                CacheEntry cacheEntry = entry.getValue();
                cacheEntry.release();
                // Removing through the iterator avoids ConcurrentModificationException while the
                // map is being walked.
                iterator.remove();
            }
        }
    }

    /**
     * 释放参数url对应的WebView
     */
    public final boolean removeEntry(@NotNull String rawUrl) {
        CacheEntry entry = entries.get(rawUrl);
        if (entry != null) {
            entry.release();
            entries.remove(rawUrl);
            return true;
        } else {
            return false;
        }
    }

    public static final LinkedHashMap getEntries(CacheManager manager) {
        return manager.entries;
    }

    public static final CacheManager getInstance() {
        return instance;
    }

    public static final void setInstance(CacheManager manager) {
        instance = manager;
    }

}
