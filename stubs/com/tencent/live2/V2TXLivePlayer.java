// Stand-in for Tencent LiteAV (com.tencent.live2, not served): the live stream player.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    int setRenderView(TXCloudVideoView view);

    int startLivePlay(String url);

    int stopPlay();

    /** 1 while playing, 0 otherwise. */
    int isPlaying();

    int setPlayoutVolume(int volume);
}
