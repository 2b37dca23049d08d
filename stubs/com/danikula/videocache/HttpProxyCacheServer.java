// Stand-in for AndroidVideoCache (com.danikula.videocache, not served): the local caching proxy. No proxy
// runs here: a URL is handed back unchanged and nothing is cached, so listeners only get registered.
package com.danikula.videocache;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpProxyCacheServer {
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    public synchronized void registerCacheListener(CacheListener cacheListener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(url, list);
        }
        list.add(cacheListener);
    }

    public synchronized void unregisterCacheListener(CacheListener cacheListener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list != null) {
            list.remove(cacheListener);
        }
    }

    public void shutdown() {
        listeners.clear();
    }
}
