/*
 * The FrameLayout counterpart of the RelativeLayout watcher, with the same logic. Each global
 * layout pass compares the window's visible bottom with the bottom seen on the first pass, and a
 * change to a positive difference is reported to the listener along with the visible bottom. The
 * listener is registered on attach and removed on detach.
 */
package com.lorvalix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SoftKeyBoardSizeWatchLayoutFrame extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    //旧值
    private int mOldHeight = -1;
    //当前值
    private int mNowHeight = -1;
    //当前应用屏幕高度
    private int mScreenHeight = 0;

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public SoftKeyBoardSizeWatchLayoutFrame(Context context) {
        this(context, null);
    }

    /**
     * The context must be an Activity, because the listener casts it to read the window's decor
     * view.
     */
    public SoftKeyBoardSizeWatchLayoutFrame(Context context, AttributeSet attrs) {
        super(context, attrs);

        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12593, new Class[0], Void.TYPE).isSupported){
                    return;
                }

                Rect rect = new Rect();

                //获取根视图的显示高度
                ((Activity) context).getWindow().getDecorView()
                        .getWindowVisibleDisplayFrame(rect);

                //第一次布局完成可以得到屏幕高度
                if(mScreenHeight==0){
                    // The first pass fixes the keyboard-closed height for the life of this view.
                    mScreenHeight = rect.bottom;
                }
                // For example, a baseline of 2340 and a bottom of 1500 give 840 px of keyboard.
                mNowHeight = mScreenHeight-rect.bottom;


                // The first pass only seeds mOldHeight, and a drop back to 0 fires nothing.
                if(mOldHeight!=-1){
                    if (mNowHeight != mOldHeight) {
                        //说明键盘弹出状态变化了
                        if (mNowHeight > 0) {
                            //键盘弹出了
                            if(mOnSoftKeyBoardStatesListener!=null){
                                mOnSoftKeyBoardStatesListener.softKeyBoardPop(rect.bottom,mNowHeight);
                            }
                        }
                    }
                }
                // Stored after every pass as the value the next pass compares against.
                mOldHeight = mNowHeight;
            }
        };
    }

    private OnSoftKeyBoardStatesListener mOnSoftKeyBoardStatesListener;

    public void setOnSoftKeyBoardStatesListener(OnSoftKeyBoardStatesListener listener) {
        mOnSoftKeyBoardStatesListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, and re-added on a later attach with the stored heights kept.
        getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * 对外暴露回调方法
     */
    public interface OnSoftKeyBoardStatesListener {
        /**
         * heightDifference is the keyboard height in pixels and is always positive when this is
         * called.
         */
        void softKeyBoardPop(int bottom,int heightDifference);
    }
}
