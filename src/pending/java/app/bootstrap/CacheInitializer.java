package app.bootstrap;

import org.jetbrains.annotations.NotNull;

import videocache.CacheFactoryRegistry;
import videoplayer.ViewHolderAutowireRegistry;

/**
 * All callbacks here are empty, so a subclass overrides only the player events it cares about and
 * every other event is ignored.
 */
public final class CacheInitializer {

    @NotNull
    public static final CacheInitializer INSTANCE = new CacheInitializer();

    /**
     * Registers the player manager for autowiring and the cache factory class; nothing here
     * prevents repeated calls.
     */
    public final void initialize() {
        ViewHolderAutowireRegistry.register(VideoPlayerManager.class);
        CacheFactoryRegistry.register(com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.class);
    }
}
