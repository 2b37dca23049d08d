// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): which play-while-caching manager is
// used. The choice is only kept; ProxyCacheManager serves URLs as they are.
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }

    public static Class<?> getCacheManager() {
        return cacheManager;
    }
}
