// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the play-while-caching manager. It
// hands out one local HttpProxyCacheServer stand-in, which serves every URL as it is (nothing is cached).
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

public class ProxyCacheManager {
    private static HttpProxyCacheServer proxy;

    public static synchronized HttpProxyCacheServer getProxy(Context context, File file) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context);
        }
        return proxy;
    }
}
