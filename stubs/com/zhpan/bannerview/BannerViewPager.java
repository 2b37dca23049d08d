// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview, not served): a RelativeLayout holding a ViewPager2
// (id "vp_main", field mViewPager) fed by a BaseBannerAdapter, with optional looping, auto play driven by
// the given Lifecycle and an indicator view placed at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.IIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private IIndicator mIndicatorView;
    private OnPageClickListener mOnPageClickListener;
    private final List<ViewPager2.OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private boolean disallowParentInterceptDownEvent;
    private float downX, downY;
    private boolean isLooping;
    private int indicatorGravity;
    private int indicatorVisibility = View.VISIBLE;
    private int[] indicatorMargin;
    private Lifecycle lifecycle;

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1 && autoPlay) {
                int next = mViewPager.getCurrentItem() + 1;
                if (next >= mBannerPagerAdapter.getItemCount()) {
                    next = 0;
                }
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        int id = context.getResources().getIdentifier("vp_main", "id", context.getPackageName());
        mViewPager.setId(id != 0 ? id : View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(real);
                }
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageSelected(real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager2.OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int realPosition(int position) {
        return mBannerPagerAdapter == null ? position : mBannerPagerAdapter.getRealPosition(position);
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mBannerPagerAdapter != null) {
            mBannerPagerAdapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public List<T> getData() {
        return mBannerPagerAdapter == null ? new ArrayList<>() : mBannerPagerAdapter.getData();
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (mIndicatorView instanceof View) {
            removeView((View) mIndicatorView);
        }
        mIndicatorView = indicator;
        if (indicator instanceof View) {
            addView((View) indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            applyIndicatorLayout();
        }
        return this;
    }

    private void applyIndicatorLayout() {
        if (!(mIndicatorView instanceof View)) {
            return;
        }
        View view = (View) mIndicatorView;
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.removeRule(CENTER_HORIZONTAL);
        lp.removeRule(ALIGN_PARENT_START);
        lp.removeRule(ALIGN_PARENT_END);
        if (indicatorGravity == 2) {
            lp.addRule(ALIGN_PARENT_START);
        } else if (indicatorGravity == 4) {
            lp.addRule(ALIGN_PARENT_END);
        } else {
            lp.addRule(CENTER_HORIZONTAL);
        }
        if (indicatorMargin != null) {
            lp.setMargins(indicatorMargin[0], indicatorMargin[1], indicatorMargin[2], indicatorMargin[3]);
        }
        view.setLayoutParams(lp);
        view.setVisibility(indicatorVisibility);
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin = new int[]{left, top, right, bottom};
        applyIndicatorLayout();
        return this;
    }

    /** 0 centre, 2 start, 4 end. */
    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        applyIndicatorLayout();
        return this;
    }

    /** The indicator here always moves a page at a time. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    /** Look of the built-in slider indicator (gap, colours, style, widths, height), kept for callers that read them back. */
    private final int[] sliderLook = new int[7];

    /**
     * This setter and the slider colour, style, width and height setters below only write into
     * sliderLook, which no code here reads, so the drawn indicator never changes; in the library
     * these shape its built-in indicator.
     */
    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        sliderLook[0] = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        sliderLook[1] = normalColor;
        sliderLook[2] = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        sliderLook[3] = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        sliderLook[4] = normalWidth;
        sliderLook[5] = checkedWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        sliderLook[6] = height;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        applyIndicatorLayout();
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Page changes run at ViewPager2's own speed here. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    /** Space between pages: each page gets half of it on either side. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mViewPager.setPageTransformer(new androidx.viewpager2.widget.MarginPageTransformer(pageMargin));
        return this;
    }

    /** How far the neighbouring pages show at the sides. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        View inner = mViewPager.getChildAt(0);
        if (inner instanceof androidx.recyclerview.widget.RecyclerView) {
            inner.setPadding(revealWidth, 0, revealWidth, 0);
            ((androidx.recyclerview.widget.RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    /** This stand-in has no default transformer besides the page margin, which stays. */
    public void removeDefaultPageTransformer() {
    }

    public BannerViewPager<T> setOffScreenPageLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
        return this;
    }

    public BannerViewPager<T> disallowParentInterceptDownEvent(boolean disallow) {
        disallowParentInterceptDownEvent = disallow;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        if (lifecycle != null) {
            lifecycle.removeObserver(mLifecycleObserver);
        }
        lifecycle = lifecycleRegistry;
        lifecycleRegistry.addObserver(mLifecycleObserver);
        return this;
    }

    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    public BannerViewPager<T> registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.add(callback);
        return this;
    }

    public void unregisterOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    public void create() {
        create(new ArrayList<>());
    }

    /**
     * Unlike the library, which builds its own indicator view when none was given, this stub adds
     * no indicator, so none shows unless setIndicatorView was called first.
     */
    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setCanLoop(canLoop);
        mBannerPagerAdapter.setPageClickListener(mOnPageClickListener);
        mViewPager.setAdapter(mBannerPagerAdapter);
        refreshData(data);
    }

    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerPagerAdapter.setData(list);
        int size = mBannerPagerAdapter.getListSize();
        if (mIndicatorView != null) {
            mIndicatorView.setPageSize(size);
            mIndicatorView.onPageSelected(0);
        }
        if (mBannerPagerAdapter.isLooping()) {
            int middle = BaseBannerAdapter.MAX_VALUE / 2 * size;
            mViewPager.setCurrentItem(middle, false);
        } else if (size > 0) {
            mViewPager.setCurrentItem(0, false);
        }
        startLoop();
    }

    public int getCurrentItem() {
        return realPosition(mViewPager.getCurrentItem());
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mBannerPagerAdapter == null || mBannerPagerAdapter.getListSize() == 0) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        int target = current - realPosition(current) + item;
        mViewPager.setCurrentItem(target, smoothScroll);
    }

    public void startLoop() {
        if (!isLooping && autoPlay && mBannerPagerAdapter != null && mBannerPagerAdapter.getListSize() > 1
                && isAttachedToWindow()) {
            isLooping = true;
            mHandler.postDelayed(mRunnable, interval);
        }
    }

    public void stopLoop() {
        if (isLooping) {
            mHandler.removeCallbacks(mRunnable);
            isLooping = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopLoop();
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // asked once the move goes sideways, not at the down: a CoordinatorLayout asked drops its app bar's drag
                if (disallowParentInterceptDownEvent && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(Math.abs(ev.getX() - downX)
                            > Math.max(Math.abs(ev.getY() - downY), ViewConfiguration.get(getContext()).getScaledTouchSlop()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startLoop();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
