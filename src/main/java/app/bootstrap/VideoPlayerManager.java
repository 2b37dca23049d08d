package app.bootstrap;

/**
 * The player engine CacheInitializer hands to the video player library at start-up. With the
 * stand-in library nothing is decoded, so the engine has no work of its own.
 */
public class VideoPlayerManager {
}
