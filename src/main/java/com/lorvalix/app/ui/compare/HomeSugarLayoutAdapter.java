/*
 * Pages a fixed list of ready-made views in a ViewPager. Each page's key object is the view
 * itself, so isViewFromObject compares by identity. instantiateItem adds the view at that position
 * to the container, and destroyItem removes it again. The list reference is stored, not copied,
 * and its size is the page count.
 */
package com.lorvalix.app.ui.compare;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class HomeSugarLayoutAdapter extends PagerAdapter {

  public static ChangeQuickRedirect changeQuickRedirect;
  private final List<View> mViewList;

  public HomeSugarLayoutAdapter(List<View> viewList) {
    mViewList = viewList;
  }

  @Override
  public int getCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6432, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return ((Integer) result.result).intValue();
    } else {
      return mViewList.size();
    }
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
    // This works because instantiateItem returns the page view itself as the key.
    return view == o;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
    if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 6434, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
      return;
    }
    // The key object is the page view, so it can be cast and removed directly.
    container.removeView((View) object);
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 6433, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
    if (result.isSupported) {
      return result.result;
    } else {
      // Both specs are UNSPECIFIED with size 0, which lets the view measure at its natural size;
      // the measured result is not read here.
      int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      mViewList.get(position).measure(width, height);
      // The container gets MATCH_PARENT width and WRAP_CONTENT height, using the LayoutParams
      // class that matches its current params; any other parent type keeps its params.
      if (container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      } else if (container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      container.addView(mViewList.get(position));
      return mViewList.get(position);
    }
  }
}
