// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): receives a frame grab.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
