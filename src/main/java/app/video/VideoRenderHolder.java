/*
 * Holds one render view for a video player and forwards display operations to it. createRenderView
 * picks a SurfaceView, GL view or TextureView from the global render type and adds it to the given
 * container. Every other instance method then acts on the stored renderView. Before that call,
 * most methods do nothing or return null or 0. The static helpers compute a layout size from the
 * global show type and add a view centred in a RelativeLayout or FrameLayout.
 */
package app.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;

/**
 * 渲染视图持有者：按渲染类型创建 Surface / GL / Texture 视图并转发操作
 */
public class VideoRenderHolder {

    public IGSYRenderView renderView;

    /**
     * Only the GL branch uses effectFilter, mvpMatrix, renderer and mMode. The branch is chosen
     * from GSYVideoType.getRenderType(), while the renderType argument is only forwarded to the
     * chosen factory.
     */
    public void createRenderView(Context context, ViewGroup container, int renderType, IGSYSurfaceListener gsySurfaceListener, MeasureHelper.MeasureFormVideoParamsListener measureFormListener,
                                 GSYVideoGLView.ShaderInterface effectFilter, float[] mvpMatrix, GSYVideoGLViewBaseRender renderer, int mMode) {
        // 渲染类型：1 为 SurfaceView，2 为 GL，其余为 TextureView
        if (GSYVideoType.getRenderType() == 1) {
            renderView = GSYSurfaceView.addSurfaceView(context, container, renderType, gsySurfaceListener, measureFormListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            renderView = GSYVideoGLView.addGLView(context, container, renderType, gsySurfaceListener, measureFormListener, effectFilter,
                    mvpMatrix, renderer, mMode);
        } else {
            renderView = GSYTextureView.addTextureView(context, container, renderType, gsySurfaceListener, measureFormListener);
        }
    }

    public View getView() {
        if (renderView != null) {
            return renderView.getRenderView();
        }
        return null;
    }

    /**
     * Returns whatever initCover produces from the current view, or null when no render view
     * exists yet.
     */
    public Bitmap getCoverBitmap() {
        if (renderView != null) {
            return renderView.initCover();
        }
        return null;
    }

    public void resume() {
        if (renderView != null) {
            renderView.onRenderResume();
        }
    }

    /**
     * Only schedules a new layout pass; it does not change the view's layout params.
     */
    public void relayout() {
        if (renderView != null) {
            renderView.getRenderView().requestLayout();
        }
    }

    /**
     * Saving the frame is delegated entirely, and high is passed on unchanged. When no view
     * exists, nothing is saved and callback is never called.
     */
    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener callback) {
        if (renderView != null) {
            renderView.saveFrame(file, high, callback);
        }
    }

    public void setEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
        if (renderView != null) {
            renderView.setGLEffectFilter(effectFilter);
        }
    }

    public void setRenderMode(int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    public void setRenderer(GSYVideoGLViewBaseRender renderer) {
        // 配置渲染类
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    /**
     * Example: show type 0 gives MATCH_PARENT, so addCenteredView fills the parent in both
     * directions; any other show type gives WRAP_CONTENT.
     */
    public static int getLayoutSize() {
        // 默认显示类型（0）铺满，其它显示类型按内容大小
        return GSYVideoType.getShowType() != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 添加中心区域
     *
     * @param layout ViewGroup
     * @param view   View
     */
    public static void addCenteredView(ViewGroup layout, View view) {
        // One size is used for both width and height. A container that is neither a RelativeLayout
        // nor a FrameLayout falls through both branches, so the view is not added at all.
        int layoutSize = getLayoutSize();
        if (layout instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(layoutSize, layoutSize);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layout.addView(view, layoutParams);
        } else if (layout instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(layoutSize, layoutSize);
            layoutParams.gravity = Gravity.CENTER;
            layout.addView(view, layoutParams);
        }
    }

    public void setMvpMatrix(float[] mvpMatrix) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(mvpMatrix);
        }
    }

    public void setLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        if (renderView != null) {
            renderView.getRenderView().setLayoutParams(layoutParams);
        }
    }

    /**
     * Unlike the setters, this has no null check, so it must only be called after
     * createRenderView.
     */
    public ViewGroup.LayoutParams getLayoutParams2() {
        return renderView.getRenderView().getLayoutParams();
    }

    public void setRotation2(float rotation) {
        if (renderView != null) {
            renderView.getRenderView().setRotation(rotation);
        }
    }

    /**
     * When no render view exists, the shot is not taken and the listener is never invoked.
     */
    public void takeShot(GSYVideoShotListener gsyVideoShotListener, boolean high) {
        if (renderView != null) {
            renderView.taskShotPic(gsyVideoShotListener, high);
        }
    }

    /**
     * Returns 0 both before createRenderView and while the view has not yet been laid out.
     */
    public int getWidth2() {
        if (renderView != null) {
            return renderView.getRenderView().getWidth();
        }
        return 0;
    }

    public int getHeight2() {
        if (renderView != null) {
            return renderView.getRenderView().getHeight();
        }
        return 0;
    }
}
