// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the video size source a render view
// measures itself by.
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }
}
