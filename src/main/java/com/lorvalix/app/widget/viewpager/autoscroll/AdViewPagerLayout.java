/*
 * Hosts an auto-scrolling ViewPager of ad items with a row of indicator images in the bottom-right
 * corner, and keeps the indicators in step with the selected page. The constructor builds both
 * children. notifyAdapter then takes the item list, rebuilds the indicators and installs either a
 * plain adapter or, once setRecycling has been called, a cyclic wrapper started far from zero. The
 * layout is its own page-change listener, so onPageSelected maps each position back to a real
 * index and moves the enabled state from the previous indicator to the new one. Every method with
 * a PatchProxy check returns the redirect's result instead of running its body when isSupported is
 * true.
 */
package com.lorvalix.app.widget.viewpager.autoscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


import java.util.ArrayList;
import java.util.List;

public class AdViewPagerLayout extends RelativeLayout implements ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This cache only grows. Views are reused by index across refills, so after the item list
     * shrinks the extra views stay here but are not added to the container.
     */
    private final List<ImageView> mViewPagerIndicators = new ArrayList<>();
    private AutoScrollViewPager vAutoScrollViewPager;
    private LinearLayout vLayoutIndicatorContainer;

    private CyclicPagerAdapter mCyclicPagerAdapter;
    private int mItemCount;
    /**
     * Real, not virtual, index of the page whose indicator is enabled, kept so it can be disabled
     * when another page is selected.
     */
    private int mCurrentPosition = 0;
    private boolean mIsShowIndicator = true;
    private boolean mIsRecycling = false;
    /**
     * Read only when an indicator is first created, so it must be set before the first fill that
     * builds indicators; cached indicators keep their old background.
     */
    private int mIndicatorRes;

    public AdViewPagerLayout(Context context) {
        this(context, null);
    }

    public AdViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both children are created here, so the pager and the indicator container exist before
        // any setter or notifyAdapter call.
        init();
    }

    private AutoScrollViewPager createAutoScrollViewPager() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13392, new Class[0], AutoScrollViewPager.class);
        if (proxyResult.isSupported)
            return (AutoScrollViewPager) proxyResult.result;

        AutoScrollViewPager autoScrollViewPager = new AutoScrollViewPager(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        autoScrollViewPager.setLayoutParams(layoutParams);
        return autoScrollViewPager;
    }

    private ImageView createIndicator() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13395, new Class[0], ImageView.class);
        if (proxyResult.isSupported)
            return (ImageView) proxyResult.result;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // 7dp gap after each indicator; at density 2.0 this becomes 14 px.
        layoutParams.rightMargin = dp2px(7);

        ImageView imageView = new ImageView(getContext());
        imageView.setBackgroundResource(mIndicatorRes);
        imageView.setLayoutParams(layoutParams);
        // Disabled marks a page that is not current; notifyAdapter and onPageSelected enable the
        // current page's indicator.
        imageView.setEnabled(false);
        return imageView;
    }

    private LinearLayout createIndicatorContainer() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13393, new Class[0], LinearLayout.class);
        if (proxyResult.isSupported)
            return (LinearLayout) proxyResult.result;

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams containerLayoutParams =
                new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
        containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Pinned bottom-right with these margins; setIndicatorGravity rebuilds the params with the
        // same margins.
        containerLayoutParams.bottomMargin = dp2px(17);
        containerLayoutParams.rightMargin = dp2px(15);
        linearLayout.setLayoutParams(containerLayoutParams);
        return linearLayout;
    }

    private int dp2px(float value) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 13402, new Class[]{Float.TYPE}, Integer.TYPE);
        if (proxyResult.isSupported)
            return (Integer) proxyResult.result;

        // applyDimension multiplies by the display density and the cast truncates. For example,
        // 17dp at density 2.625 is 44.625 px, returned as 44.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value,
                getResources().getDisplayMetrics());
    }

    private void fillIndicatorContainer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13396, new Class[0], Void.TYPE).isSupported)
            return;
        // Clearing first detaches the cached indicators so they can be added again. When
        // indicators are hidden or there is at most one item, the container stays empty.
        vLayoutIndicatorContainer.removeAllViews();
        if (!mIsShowIndicator || mItemCount <= 1)
            return;
        for (int i = 0; i < mItemCount; i++) {
            ImageView imageView;
            // Cached indices reuse their view and later ones are created and cached. Going from 2
            // to 4 items reuses two views and creates two.
            if (i < mViewPagerIndicators.size()) {
                imageView = mViewPagerIndicators.get(i);
            } else {
                imageView = createIndicator();
                mViewPagerIndicators.add(imageView);
            }
            vLayoutIndicatorContainer.addView(imageView);
        }
    }

    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13390, new Class[0], Void.TYPE).isSupported)
            return;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13391, new Class[0], Void.TYPE).isSupported)
            return;
        vAutoScrollViewPager = createAutoScrollViewPager();
        // Default of 2000 ms; setAutoScrollTime can replace it.
        vAutoScrollViewPager.setInterval(2000L);
        vAutoScrollViewPager.setOnPageChangeListener(this);
        addView(vAutoScrollViewPager);
        vLayoutIndicatorContainer = createIndicatorContainer();
        addView(vLayoutIndicatorContainer);
    }

    public void notifyAdapter(List<AdViewItem> adViewItems) {
        if (PatchProxy.proxy(new Object[]{adViewItems}, this, changeQuickRedirect, false, 13401, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // A null or empty list is ignored, leaving the current adapter, count and indicators in
        // place.
        if (adViewItems == null || adViewItems.size() == 0)
            return;
        mItemCount = adViewItems.size();
        fillIndicatorContainer();
        // Auto-scroll is stopped while the adapter is swapped and restarted at the end.
        setAutoScroll(false);
        AdViewPagerAdapter adViewPagerAdapter = new AdViewPagerAdapter(adViewItems);

        if (mIsRecycling) {
            // With 3 items the start item below is 300, and 300 % 3 = 0 maps it to the first ad.
            mCyclicPagerAdapter = new CyclicPagerAdapter(adViewPagerAdapter);
            vAutoScrollViewPager.setAdapter(mCyclicPagerAdapter);
            // start far from zero so the pager can scroll backwards as well
            vAutoScrollViewPager.setCurrentItem(mItemCount * 100, true);
        } else {
            vAutoScrollViewPager.setAdapter(adViewPagerAdapter);
            // Guarded because the cache can be empty, as with a single item. Otherwise the
            // previously enabled indicator is cleared and the first one enabled to match page 0.
            if (mCurrentPosition < mViewPagerIndicators.size()) {
                mViewPagerIndicators.get(mCurrentPosition).setEnabled(false);    //之前的置为未选中
                mViewPagerIndicators.get(0).setEnabled(true);
            }
            mCurrentPosition = 0;
        }


        setAutoScroll(true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13397, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Maps virtual positions from the cyclic adapter back to a real index, so 301 with 3 items
        // gives 1. In plain mode the position is already real.
        position = position % mItemCount;

        // Indicators are toggled only when more than one is cached, but mCurrentPosition is
        // updated either way.
        if (mViewPagerIndicators != null && mViewPagerIndicators.size() > 1) {
            mViewPagerIndicators.get(mCurrentPosition).setEnabled(false);    //之前的置为未选中
            mViewPagerIndicators.get(position).setEnabled(true);
        }
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setAutoScroll(boolean autoScroll) {
        if (PatchProxy.proxy(new Object[]{new Byte(autoScroll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13399, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        if (vAutoScrollViewPager == null)
            return;
        if (autoScroll) {
            vAutoScrollViewPager.startAutoScroll();
            // Cycling is switched on at every start, whether or not recycling mode is on.
            vAutoScrollViewPager.setCycle(true);
        } else {
            vAutoScrollViewPager.stopAutoScroll();
        }
    }

    public void setAutoScrollTime(Integer autoScrollTime) {
        if (PatchProxy.proxy(new Object[]{autoScrollTime}, this, changeQuickRedirect, false, 13400, new Class[]{Integer.class}, Void.TYPE).isSupported)
            return;
        if (vAutoScrollViewPager == null)
            return;
        // Replaces the 2000 ms default set in initView.
        vAutoScrollViewPager.setInterval(autoScrollTime.intValue());
    }

    public void setIndicatorGravity(int gravity) {
        if (PatchProxy.proxy(new Object[]{new Integer(gravity)}, this, changeQuickRedirect, false, 13394, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // gravity goes to addRule, so it must be a RelativeLayout rule such as ALIGN_PARENT_LEFT.
        // The params are rebuilt rather than edited, which drops the default ALIGN_PARENT_RIGHT.
        if (vLayoutIndicatorContainer != null) {
            RelativeLayout.LayoutParams containerLayoutParams =
                    new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
            containerLayoutParams.addRule(gravity);
            containerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            containerLayoutParams.bottomMargin = dp2px(17);
            containerLayoutParams.rightMargin = dp2px(15);
            vLayoutIndicatorContainer.setLayoutParams(containerLayoutParams);
            vLayoutIndicatorContainer.postInvalidate();
        }
    }

    public void setIndicatorRes(@DrawableRes int res) {
        this.mIndicatorRes = res;
    }

    public void setRecycling(){
        // Nothing clears this flag, and it only takes effect at the next notifyAdapter call.
        this.mIsRecycling = true;
    }


    public void setShowIndicator(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13398, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        mIsShowIndicator = isShow;
        // GONE hides the row and the refill then empties it; showing it again refills it from the
        // cache for the current item count.
        vLayoutIndicatorContainer.setVisibility(isShow ? VISIBLE : GONE);
        fillIndicatorContainer();
    }
}
