// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): what a video render view offers.
package com.shuyu.gsyvideoplayer.render.view;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

import java.io.File;

public interface IGSYRenderView {
    View getRenderView();

    Bitmap initCover();

    void onRenderResume();

    void onRenderPause();

    void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener);

    void taskShotPic(GSYVideoShotListener gsyVideoShotListener, boolean shotHigh);

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter);

    void setGLMVPMatrix(float[] matrixGL);

    void setGLRenderer(GSYVideoGLViewBaseRender renderer);

    void setRenderMode(int mode);
}
