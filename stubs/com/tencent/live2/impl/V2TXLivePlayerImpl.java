// Stand-in for Tencent LiteAV (com.tencent.live2, not served): a player that connects to nothing. It keeps
// its render view, URL, volume and playing state; the view shows no picture.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private TXCloudVideoView renderView;
    private String url;
    private int volume = 100;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        renderView = view;
        return 0;
    }

    @Override
    public int startLivePlay(String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        this.url = url;
        playing = true;
        return 0;
    }

    @Override
    public int stopPlay() {
        playing = false;
        return 0;
    }

    @Override
    public int isPlaying() {
        return playing ? 1 : 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public TXCloudVideoView getRenderView() {
        return renderView;
    }
}
