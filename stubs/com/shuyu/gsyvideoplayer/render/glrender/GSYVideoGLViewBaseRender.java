// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): base of a GL video renderer. Nothing
// is decoded here, so a renderer only clears its frame.
package com.shuyu.gsyvideoplayer.render.glrender;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class GSYVideoGLViewBaseRender implements GLSurfaceView.Renderer {
    protected float[] mMVPMatrix = new float[16];

    public void setMVPMatrix(float[] mvpMatrix) {
        mMVPMatrix = mvpMatrix;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
