/*
 * A BannerViewPager subclass whose only override puts a patch-proxy check in front of touch
 * interception; without a supported patch it intercepts exactly as the base banner does.
 */
package com.lorvalix.app.widget.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhpan.bannerview.BannerViewPager;

public class MyFexBanner extends BannerViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MyFexBanner(@NonNull Context context) {
        super(context);
    }

    public MyFexBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFexBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int startX, startY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 13152, new Class[]{MotionEvent.class}, Boolean.TYPE);
        // A supported patch decides interception outright, and its result is unboxed to the
        // boolean returned to touch dispatch.
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Otherwise the base banner's own decision is returned unchanged.
        return super.onInterceptTouchEvent(ev);
    }
}
