// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): a GLSurfaceView render view that runs
// the given renderer (which draws no video here) and takes an effect filter and MVP matrix.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * The library's view always installs its default video renderer and hands it the effect filter.
 * Here a renderer is set only when one is passed in, and the effect is only stored for getEffect.
 */
public class GSYVideoGLView extends GLSurfaceView implements IGSYRenderView {
    public interface ShaderInterface {
        String getShader(GLSurfaceView mGlSurfaceView);
    }

    public static final int MODE_LAYOUT_SIZE = 0;
    public static final int MODE_RENDER_SIZE = 1;

    private GSYVideoGLViewBaseRender mRenderer;
    private ShaderInterface mEffect;
    private float[] mMVPMatrix;
    private int mMode = MODE_LAYOUT_SIZE;
    private IGSYSurfaceListener mIGSYSurfaceListener;

    public GSYVideoGLView(Context context) {
        super(context);
        setEGLContextClientVersion(2);
    }

    public static GSYVideoGLView addGLView(Context context, ViewGroup textureViewContainer, int rotate,
                                           IGSYSurfaceListener gsySurfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener,
                                           ShaderInterface effect, float[] transform,
                                           GSYVideoGLViewBaseRender customRender, int renderMode) {
        if (textureViewContainer.getChildCount() > 0) {
            textureViewContainer.removeAllViews();
        }
        GSYVideoGLView view = new GSYVideoGLView(context);
        view.mIGSYSurfaceListener = gsySurfaceListener;
        view.mEffect = effect;
        view.mMVPMatrix = transform;
        view.mMode = renderMode;
        view.setRotation(rotate);
        if (customRender != null) {
            view.setGLRenderer(customRender);
        }
        RenderViewSupport.addCentered(textureViewContainer, view);
        return view;
    }

    public ShaderInterface getEffect() {
        return mEffect;
    }

    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return mIGSYSurfaceListener;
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
        onResume();
    }

    @Override
    public void onRenderPause() {
        onPause();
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
    public void setGLEffectFilter(ShaderInterface effectFilter) {
        mEffect = effectFilter;
    }

    @Override
    public void setGLMVPMatrix(float[] matrixGL) {
        mMVPMatrix = matrixGL;
        if (mRenderer != null && matrixGL != null) {
            mRenderer.setMVPMatrix(matrixGL);
        }
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
        // GLSurfaceView accepts setRenderer only once (Android throws IllegalStateException on a
        // second call), so only the first renderer given is used.
        if (mRenderer == null) {
            mRenderer = renderer;
            setRenderer(renderer);
            if (mMVPMatrix != null) {
                renderer.setMVPMatrix(mMVPMatrix);
            }
        }
    }

    @Override
    public void setRenderMode(int mode) {
        mMode = mode;
    }
}
