/*
 * A Gallery that decides when its parent may take touch events and makes each fling move just one
 * step. dispatchTouchEvent tracks the last touch point in mLastX and mLastY. On the first item it
 * keeps leftward horizontal drags for itself but releases vertical drags and finger-up to the
 * parent, and on any other item it always blocks the parent. onFling turns a fling into a single
 * left or right key step, with isScrollingLeft choosing the direction.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Gallery;

import androidx.core.view.ViewConfigurationCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * package : com.lorvalix.app.widget
 * description : 自定义图集的滑动事件
 */
public class CustomGallery
  extends Gallery {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * The paging touch slop, in pixels, from the system ViewConfiguration; a vertical drag must
   * exceed it before the parent gets the gesture back.
   */
  private int mTouchSlop;
  
  /**
   * Written on every event while the first item is selected, so the next MOVE is measured against
   * the previous event's point.
   */
  public float mLastY;
  
  public float mLastX;
  
  public CustomGallery(Context context) {
    super(context);
    mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
  }
  
  public CustomGallery(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
  }
  
  public CustomGallery(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
  }
  
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12053, new Class[]{MotionEvent.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (boolean) patchProxyResult.result;
    }
    
    // Only at position 0 can the parent take gestures; on any other item the parent is blocked for
    // every event.
    if (getSelectedItemPosition() == 0) {
      float currentX = ev.getX();
      float currentY = ev.getY();
      switch (ev.getAction()) {
        case MotionEvent.ACTION_MOVE:
          float diffX = Math.abs(currentX - mLastX);
          float diffY = Math.abs(currentY - mLastY);
          // Keeps a leftward, mostly horizontal drag: from (100,50) to (80,55), diffX is 20 and
          // diffY is 5, and 20*0.5 = 10 > 5, so the parent is blocked. A rightward drag on the
          // first item fails this test.
          if (diffX > 0.f && (currentX - mLastX) < 0.f && diffX * 0.5f > diffY) {
            getParent().requestDisallowInterceptTouchEvent(true);
          } else if (diffY > mTouchSlop && diffX < mTouchSlop) {
            getParent().requestDisallowInterceptTouchEvent(false);
          }
          break;
        case MotionEvent.ACTION_UP:
          // Each gesture ends with the parent allowed to intercept again.
          getParent().requestDisallowInterceptTouchEvent(false);
          break;
      }
      mLastX = currentX;
      mLastY = currentY;
    } else {
      getParent().requestDisallowInterceptTouchEvent(true);
    }
    return super.dispatchTouchEvent(ev);
  }
  
  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{e1, e2, new Float(velocityX), new Float(velocityY)}, this, changeQuickRedirect, false, 12051, new Class[]{MotionEvent.class, MotionEvent.class, float.class, float.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (boolean) patchProxyResult.result;
    }
    
    int keyCode;
    keyCode = isScrollingLeft(e1, e2) ? KeyEvent.KEYCODE_DPAD_LEFT
      : KeyEvent.KEYCODE_DPAD_RIGHT;
    // Moves one key step per fling instead of a velocity-based scroll; both velocities are ignored
    // and returning true marks the fling as handled.
    onKeyDown(keyCode, null);
    return true;
  }
  
  private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{e1, e2}, this, changeQuickRedirect, false, 12052, new Class[]{MotionEvent.class, MotionEvent.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (boolean) patchProxyResult.result;
    }
    
    // True when the finger moved right; onFling maps that to DPAD_LEFT, which steps towards the
    // previous item.
    return e2.getX() > e1.getX();
  }
}
