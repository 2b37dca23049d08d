// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the single playback manager. No media
// is decoded: prepare() reports "prepared" on the main thread, start/pause/seek keep a position that runs
// with the clock while "playing", and every state change goes to the listening player view. No network.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Playback is only simulated: the position advances with uptime between start and pause, and each
 * prepare or release bumps generation, so a prepared callback posted before that is dropped.
 * Duration and buffering stay 0 here, whereas the library's manager reports the player's values.
 */
public class GSYVideoManager implements GSYVideoViewBridge {
    private static GSYVideoManager videoManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<GSYMediaPlayerListener> listener;
    private String playTag = "";
    private int playPosition = -22;
    private String url;
    private boolean prepared;
    private boolean playing;
    private long position;
    private long clockStart;
    private int generation;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public static void onPause() {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = instance().listener();
        if (current != null) {
            current.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        this.url = url;
        final int current = ++generation;
        mainHandler.post(() -> {
            if (current != generation) {
                return;
            }
            prepared = true;
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onPrepared();
            }
        });
    }

    @Override
    public void releaseMediaPlayer() {
        generation++;
        url = null;
        prepared = false;
        playing = false;
        position = 0;
    }

    @Override
    public int getBufferedPercentage() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        // Example: if playback resumed at position 1000 with clockStart 5000, then at uptime 6500
        // this returns 1000 + 6500 - 5000 = 2500.
        return playing ? position + SystemClock.uptimeMillis() - clockStart : position;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public void start() {
        if (prepared && !playing) {
            playing = true;
            clockStart = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void stop() {
        pause();
        position = 0;
    }

    @Override
    public void pause() {
        if (playing) {
            position = getCurrentPosition();
            playing = false;
        }
    }

    @Override
    public void seekTo(long time) {
        position = Math.max(0, time);
        clockStart = SystemClock.uptimeMillis();
        mainHandler.post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onSeekComplete();
            }
        });
    }

    /** Nothing is ever cached here. */
    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return false;
    }

    @Override
    public void clearCache(Context context, File cacheDir, String url) {
    }

    @Override
    public boolean isCacheFile() {
        return false;
    }

    public String getUrl() {
        return url;
    }
}
