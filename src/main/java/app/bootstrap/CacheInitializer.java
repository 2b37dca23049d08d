/*
 * Registers, when initialize runs, the playback manager and cache manager classes that the video
 * player library's static factories will use.
 */
package app.bootstrap;

import org.jetbrains.annotations.NotNull;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public final class CacheInitializer {

    @NotNull
    public static final CacheInitializer INSTANCE = new CacheInitializer();

    /**
     * Both settings are process-wide statics, so a second call only registers the same classes
     * again.
     */
    public final void initialize() {
        PlayerFactory.setPlayManager(VideoPlayerManager.class);
        CacheFactory.setCacheManager(com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.class);
    }
}
