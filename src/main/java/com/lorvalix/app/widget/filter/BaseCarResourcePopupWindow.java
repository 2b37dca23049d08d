/*
 * Full-screen PopupWindow base for the car-resource filter menus. It opens below an anchor view
 * and slides a subclass-supplied inner view (vInsideView) down from above by its own height. On
 * API N and later it places the window itself with showAtLocation and sizes it to the space under
 * the anchor; earlier versions use the platform drop-down. Once the inner view is visible it calls
 * the drawDrawAnimatorFinish hook. mIsDismissInside lets subclasses tell a dismissExt request
 * apart from an ordinary dismiss.
 */
package com.lorvalix.app.widget.filter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lorvalix.app.R;
import com.lorvalix.app.util.DeviceUtil;

public class BaseCarResourcePopupWindow extends PopupWindow {
    /**
     * True except during dismissExt; CarResourceByBrandPopupWindow reads it in dismiss and sets it
     * back.
     */
    protected boolean mIsDismissInside = true;
    private boolean mIsAnim = true;           // 是否需要动画效果
    /**
     * Subclasses assign it before showing. While it is null, no slide runs and
     * drawDrawAnimatorFinish is never called.
     */
    protected View vInsideView;                  //内部要动画的view
    /**
     * Created on the first animated show and reused afterwards. Its target and listener stay bound
     * to the first view it animated.
     */
    private ObjectAnimator mDropDownAnimator;
    /**
     * Kept so updateHeight can re-measure below the same anchor when the animation starts.
     */
    private View mAnchor;                     //位于何 View 之后

    /**
     * Package-private, so subclasses must live in this package.
     */
    BaseCarResourcePopupWindow() {
        setPopupWindowStyle();
    }

    /**
     * Focusable but not outside-touchable, with no window animation style, so the only motion is
     * the content slide.
     */
    private void setPopupWindowStyle() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        DeviceUtil.setPopupWindowTouchModal(this, false);
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.PopupAnimation_None);
        // The background drawable fills the whole full-size window behind the content.
        ColorDrawable cd = new ColorDrawable(Color.parseColor("#B0000000"));
        this.setBackgroundDrawable(cd);
    }


    @Override
    public void showAsDropDown(View anchor) {
        mAnchor = anchor;
        // On API N and later the window is placed by coordinates instead, at the anchor's left
        // edge and just under its bottom. Example: a 1920px-high display with the anchor's visible
        // bottom at 400 gives a 1520px-high window.
        if(android.os.Build.VERSION.SDK_INT< Build.VERSION_CODES.N){
            super.showAsDropDown(anchor);
            animShowContentLayout(vInsideView);
        }else{
            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);
            int position0 = location[0];
            int position1 = location[1] + mAnchor.getHeight();;
            Rect rect = new Rect();
            mAnchor.getGlobalVisibleRect(rect);
            int height =  mAnchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
            // Goes through this class's or a subclass's showAtLocation override, which starts the
            // content animation, so no separate animation call is needed here.
            this.showAtLocation(anchor, Gravity.NO_GRAVITY, position0, position1);
        }
    }


    public void openContentAnim() {
        mIsAnim = true;
    }

    public void closeContentAnim() {
        mIsAnim = false;
    }

    /**
     * Clearing the flag before dismiss lets an overriding dismiss know the request came from
     * outside.
     */
    public void dismissExt() {
        mIsDismissInside = false;
        dismiss();
    }

    /**
     * Calls PopupWindow.dismiss directly, skipping any subclass dismiss override.
     */
    public void dismissImmediate() {
        super.dismiss();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        animShowContentLayout(vInsideView);
    }

    /**
     * With animation off, the view is shown at once and the hook runs immediately. Otherwise the
     * work is posted so the view has been laid out and getHeight is real. A 600px view slides
     * translationY from -600 to 0 over 300ms.
     */
    private void animShowContentLayout(final View contentView) {
        if (contentView != null) {
            if (!mIsAnim) {
                contentView.setVisibility(View.VISIBLE);
                drawDrawAnimatorFinish();
            } else {
                contentView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mDropDownAnimator!=null){
                            mDropDownAnimator.setFloatValues(-contentView.getHeight(), 0);
                            mDropDownAnimator.start();
                        }else{
                            mDropDownAnimator =  new ObjectAnimator();
                            mDropDownAnimator.setDuration(300);
                            mDropDownAnimator.setTarget(contentView);
                            mDropDownAnimator.setPropertyName("translationY");
                            mDropDownAnimator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Re-measuring at start covers anchor movement between show
                                    // and the first frame, before the view is made visible.
                                    updateHeight();
                                    contentView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    drawDrawAnimatorFinish();
                                }
                            });

                            mDropDownAnimator.setFloatValues(-contentView.getHeight(), 0);
                            mDropDownAnimator.start();
                        }
                    }
                });
            }
        }
    }

    /**
     * Acts only on API N and later with a known anchor. It repeats the sizing from showAsDropDown
     * but applies it to the showing window through update.
     */
    private void updateHeight(){
        if(android.os.Build.VERSION.SDK_INT>= Build.VERSION_CODES.N && mAnchor!=null){
            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);
            int position0 = location[0];
            int position1 = location[1] + mAnchor.getHeight();;
            Rect rect = new Rect();
            mAnchor.getGlobalVisibleRect(rect);
            int height =  mAnchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            update(position0,position1,ViewGroup.LayoutParams.MATCH_PARENT,height);
        }
    }

    /**
     * Empty hook. It runs once the inner view is visible: right away without animation, or at the
     * end of the slide otherwise.
     */
    protected void drawDrawAnimatorFinish() {

    }

    /**
     * Returns true when it consumed the back press by dismissing, false when nothing was showing.
     */
    public boolean onBackPressed() {
        if (isShowing()) {
            dismiss();
            return true;
        } else {
            return false;
        }
    }

}
