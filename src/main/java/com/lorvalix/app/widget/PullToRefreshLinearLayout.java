/*
 * Adds pull-to-refresh to a vertical layout by placing a header as the first child with a negative
 * top margin equal to its height, so it sits hidden above the content. onInterceptTouchEvent takes
 * over a mostly vertical drag when canScroll allows it; onTouchEvent then moves the header margin
 * by a fraction of the finger movement and updates the header's state. On release a fully shown
 * header starts a refresh and calls the listener; doHeadRefreshCompleted later animates the header
 * back up through the Scroller and computeScroll.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

/*
* 可以下拉刷新的线性布局
* */
public class PullToRefreshLinearLayout extends LinearLayout  implements
        AbsListView.OnScrollListener {
    /**
     * Header states; mHeaderState holds one so the header callbacks run only when the state
     * changes.
     */
    private static final int PULL_TO_REFRESH = 2;
    private static final int RELEASE_TO_REFRESH = 3;
    private static final int REFRESHING = 4;

    public static final String TAG = "hh";
	private int mHeaderViewHeight;
	private ScrollView scrollView;
	private ListView list;
	private AdapterView<?> mAdapterView;
	private HeadView mHeaderView;
	private View mFooterView;

	/**
	 * True from doHeadRefreshing until completion; blocks a second refresh and makes completion
	 * run once.
	 */
	private boolean isRefreshing = false;

	/** 上一次触摸的手指的Y坐标 */ 
	private int mLastMotionY;
	private int mHeaderState;
	private OnHeaderRefreshListener mOnHeaderRefreshListener;
	private GestureDetector mGestureDetector;
	private Scroller mScroller;

	/**
	 * Fraction of finger movement applied to the header margin; e.g. a 50 px drag moves it 20 px.
	 */
	public static final float TOUCH_RATE = .4f;


	public PullToRefreshLinearLayout(Context context) {
		super(context);
		// The detector is created before init() because init() configures it.
		mGestureDetector = new GestureDetector(context, new VerticalScrollDetector());
		init();
	}

	public PullToRefreshLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new VerticalScrollDetector());
		init();
	}

	private void init() {
		// Being clickable makes super.onTouchEvent return true, so this layout keeps receiving the
		// gesture after it intercepts.
		setClickable(true);
		setFocusable(true);
        mScroller = new Scroller(getContext(), new AccelerateDecelerateInterpolator());
        // The detector sees a gesture's down but not its up, so a long press would stop its scrolls.
        mGestureDetector.setIsLongpressEnabled(false);
		LayoutInflater.from(getContext());
        //添加Header视图
		addHeadView();
	}

	/**
	 * 添加Header视图
	 */
	private void addHeadView() {
		mHeaderView = new HeadView(getContext());
		// The height comes from the header's own mHeight field and serves as both its layout
		// height and its hiding margin.
		mHeaderViewHeight = mHeaderView. mHeight;

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderViewHeight);
		params.topMargin = -(mHeaderViewHeight);
		// Added before any XML children, so the header is child 0.
		addView(mHeaderView, params);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Runs after the XML children are added, so the content views can be found.
		initAdapterView();
        addFootView(mAdapterView);
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean flag = false;
		// Both touch methods use raw screen Y, so deltas taken across them are comparable.
		int y = (int) ev.getRawY();

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionY = y;
			// The down event is fed to the detector so it has a start point for later scroll
			// events.
			mGestureDetector.onTouchEvent(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			int deltaY = y - mLastMotionY;
			// Intercepts only when the content allows movement in that direction and the detector
			// reports a more vertical than horizontal scroll; mLastMotionY is not updated here, so
			// the first move in onTouchEvent carries the distance since down.
			if (canScroll(deltaY)) {
				flag = mGestureDetector.onTouchEvent(ev);
            }
			}

		return flag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int y = (int) event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			headUpProcess();
			break;
		case MotionEvent.ACTION_MOVE:
			// Updating the last Y after each move makes each step apply only its own delta.
			headeMoveProcess(y - mLastMotionY);
			mLastMotionY = y;
			break;
		}
		return super.onTouchEvent(event);
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener l) {
		mOnHeaderRefreshListener = l;
	}

	/**
	 * 如果当前滚动位置是0时就进行下拉刷新的动作
	 */
	private void headeMoveProcess(int deltaY) {

		LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
		// The new margin is the current one plus 0.4 of the delta, truncated to int.
		int newTopMargin = (int) (deltaY * TOUCH_RATE + lp.topMargin);

		//如果手指向上收 并当前的margin小于等于HHHeader的负的高度
		if (deltaY < 0 && lp.topMargin <= -mHeaderViewHeight) {
			newTopMargin = lp.topMargin;
		}
		lp.topMargin = newTopMargin;
		mHeaderView.setLayoutParams(lp);

		// A fully shown header means releasing will refresh, a partly shown one means still
		// pulling; a margin of exactly -height matches neither and keeps the state.
		if (newTopMargin >= 0 && mHeaderState != RELEASE_TO_REFRESH) {
			mHeaderView.onReleaseToRefresh();
			mHeaderState = RELEASE_TO_REFRESH;
		} else if (newTopMargin < 0 && (newTopMargin > -mHeaderViewHeight) && mHeaderState != PULL_TO_REFRESH) {
            mHeaderView.onPullToRefresh();
			mHeaderState = PULL_TO_REFRESH;
		}
	}

	private void headUpProcess() {
		// During a refresh, release only snaps an over-pulled header back to margin 0.
		if (isRefreshing) {
			int topMargin = getHeaderTopMargin();
			if (topMargin > 0) {
				setHeaderTopMargin(0);
			}
		} else {
            int topMargin = getHeaderTopMargin();
            // Otherwise a fully shown header starts a refresh and a partly shown one is hidden at
            // once, without animation.
            if (topMargin >= 0){
			    headerRefreshing();
            }else {
                setHeaderTopMargin(-mHeaderViewHeight);
            }
		}

	}

	private void headerRefreshing() {
		if (! isRefreshing) {
            doHeadRefreshing();
			if (mOnHeaderRefreshListener != null) {
				mOnHeaderRefreshListener.onHeaderRefresh(this);
			} else {
				doHeadRefreshCompleted();
			}
		}
	}
	
	private void onHeadeRefreshComplete() {

		if (isRefreshing) {
			isRefreshing = false;

			post(new Runnable() {
				@Override
				public void run() {
					int topMargin = ((LayoutParams) mHeaderView.getLayoutParams()).topMargin;
                    // Scrolls from the current margin by -(height + margin), ending at -height
                    // over 200 ms; e.g. margin 0, height 150: from 0 to -150.
                    mScroller.startScroll(0, topMargin, 0, -(mHeaderViewHeight + topMargin), 200);
                    mHeaderState = PULL_TO_REFRESH;
                    mHeaderView.onHeadeRefreshComplete();
					invalidate();
				}
			});
		}
	}

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame applies the Scroller's current Y as the header margin and requests
            // another frame until the animation ends.
            setHeaderTopMargin(mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

		// Once the list has scrolled past its first item, the footer is shown if one is set.
		if (firstVisibleItem == 0) {

		}else {
			if (mFooterView != null) {
				if (! mFooterView.isShown()){
					mFooterView.setVisibility(View.VISIBLE);
				}
			}

            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                View lastVisibleChild = list.getChildAt(list.getChildCount() - 1);
                if (lastVisibleChild != null && list.getBottom() == lastVisibleChild.getBottom()) {
                }
			}
		}
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	/**
	 * The refresh stays open until doHeadRefreshCompleted is called, so the listener must call it
	 * when loading ends.
	 */
	public static interface OnHeaderRefreshListener {
		public void onHeaderRefresh(PullToRefreshLinearLayout view);
	}

	public interface IPTRHead {
		public void onPullToRefresh();

		public void onReleaseToRefresh();

		public void headerRefreshing();

		public void onHeadeRefreshComplete();
	}
	
	/**
	 * Searches the children other than the header; only a ListView gets this layout as its scroll
	 * listener.
	 */
	public void initAdapterView() {
		findContentAdapterView(this, true);
		if(this.mAdapterView != null && mAdapterView instanceof ListView){
			list = (ListView) mAdapterView;
		}
		if (list != null) {
			list.setOnScrollListener(this);
		}
	}

	/**
	 * Depth-first search; when several views match, the last one visited is kept. startFromChild
	 * skips index 0, the header, only at the top level.
	 */
	private void findContentAdapterView(ViewGroup viewGroup,
			boolean startFromChild) {
		int count = viewGroup.getChildCount();
		int start = 0;
		if (startFromChild) {
			start = 1;
		}
		for (int i = start; i < count; i++) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof AdapterView) {
				mAdapterView = (AdapterView<?>) child;
			}
			if (child instanceof ScrollView) {
				scrollView = (ScrollView) child;
			}
			if (child instanceof ViewGroup) {
				findContentAdapterView((ViewGroup) child, false);
            }
			}
	}

	class VerticalScrollDetector extends GestureDetector.SimpleOnGestureListener {  
		@Override  
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {  
			float y = Math.abs(distanceY);  
			float x = Math.abs(distanceX);  
			// Returns true only when the move is more vertical than horizontal, which decides
			// interception.
			return y > x;
		}
	}
	
	/**
	 * @Description:判断是否可以进行滚动， 大于0 只有所有控件均位于最顶部才能滚动，小于0时 只需判断HEADER是不是合适 因为即使ListView在最底部 也可以向上收上来HEADER
	 * @param deltaY
	 * @return  
	 */
	private boolean canScroll(int deltaY) {
		boolean isCan = true;
		if (deltaY > 0){
			// A pull down is allowed only when a ScrollView is at scrollY 0, or, without one, when
			// the AdapterView shows its first item at the top, or when no content view was found.
			if (scrollView != null ? scrollView.getScrollY() != 0 : (mAdapterView != null && !isAdapterViewAtTop())) {
				isCan = false;
			}
		}else {
			// Pushing up is allowed only while part of the header is shown.
			if (getHeaderTopMargin() <= -mHeaderViewHeight) {
				isCan = false;
			}
		}
		return isCan;
	}
	
	private boolean isAdapterViewAtTop() {
		// An empty adapter view counts as being at the top.
		if (mAdapterView.getChildCount() == 0) {
			return true;
		}
		// At the top means the first item is the first visible one and its top is not above the
		// top padding.
		return mAdapterView.getFirstVisiblePosition() == 0
				&& mAdapterView.getChildAt(0).getTop() >= mAdapterView.getPaddingTop();
	}

	private int getHeaderTopMargin() {
		LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
		return params.topMargin;
	}

	private void setHeaderTopMargin(int topMargin) {
		LayoutParams params = (LayoutParams) mHeaderView.getLayoutParams();
		params.topMargin = topMargin;
		// Setting the params again requests a new layout so the margin takes effect.
		mHeaderView.setLayoutParams(params);
	}
	
	/**
	 * 进入下拉刷新中的状态
	 */
	public void doHeadRefreshing() {
        	// Public so a refresh can be shown from code; it does not call the listener.
        	isRefreshing = true;
            mHeaderState = REFRESHING;
            setHeaderTopMargin(0);
            mHeaderView.headerRefreshing();
	}

	/**
	 * 下拉刷新完成 收回Header
	 */
	public void doHeadRefreshCompleted() {
	    // Has an effect only while a refresh is in progress.
	    onHeadeRefreshComplete();
	}

	//预留底部正在加载更多
	private void addFootView (AdapterView<?> adapterView) {

	}
}
