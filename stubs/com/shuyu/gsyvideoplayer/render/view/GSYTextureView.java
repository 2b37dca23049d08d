// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a TextureView render view. Nothing is
// decoded into it; it passes its surface events on and grabs frames from what it draws.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.TextureView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * The library's TextureView grabs a low-colour cover, and a full-colour one when shotHigh or high
 * is set. Here both flags are ignored, so taskShotPic and saveFrame get whatever RenderViewSupport
 * grabs.
 */
public class GSYTextureView extends TextureView implements IGSYRenderView {
    private IGSYSurfaceListener mIGSYSurfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener mVideoParamsListener;

    public GSYTextureView(Context context) {
        super(context);
    }

    public static GSYTextureView addTextureView(Context context, ViewGroup textureViewContainer, int rotate,
                                              IGSYSurfaceListener gsySurfaceListener,
                                              MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYTextureView view = new GSYTextureView(context);
        view.mIGSYSurfaceListener = gsySurfaceListener;
        view.mVideoParamsListener = videoParamsListener;
        view.setRotation(rotate);
        RenderViewSupport.addCentered(textureViewContainer, view);
        return view;
    }

    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return mIGSYSurfaceListener;
    }

    public MeasureHelper.MeasureFormVideoParamsListener getVideoParamsListener() {
        return mVideoParamsListener;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public Bitmap initCover() {
        return RenderViewSupport.grab(this);
    }

    @Override
    public void onRenderResume() {
    }

    @Override
    public void onRenderPause() {
    }

    @Override
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener gsyVideoShotSaveListener) {
        RenderViewSupport.save(this, file, gsyVideoShotSaveListener);
    }

    @Override
    public void taskShotPic(GSYVideoShotListener gsyVideoShotListener, boolean shotHigh) {
        if (gsyVideoShotListener != null) {
            gsyVideoShotListener.getBitmap(initCover());
        }
    }

    @Override
    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
    }

    @Override
    public void setGLMVPMatrix(float[] matrixGL) {
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
    }

    @Override
    public void setRenderMode(int mode) {
    }
}
