// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): playback progress listener.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
