/*
 * A ListView that adds a stretchable header at the top and a footer at the bottom, and turns drags
 * on them into refresh and load-more requests. While the finger moves, onTouchEvent grows the
 * header height or the footer bottom margin by the raw movement divided by 1.8. On release,
 * thresholds decide whether to call IXListViewListener.onRefresh or onLoadMore, and a Scroller
 * stepped from computeScroll animates both back. The view registers itself as its own scroll
 * listener, forwards events to the client listener, and on every onScroll rebuilds an absolute
 * scroll offset from cached child heights. Callers must call stopRefresh and stopLoadMore when
 * their work ends. Each method first asks PatchProxy.proxy, and when isSupported is true it
 * returns that result and skips its own body.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.prefs.PrefsStore;

public class XListView extends ListView implements AbsListView.OnScrollListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	private static final int SCROLLBACK_HEADER = 0;
	private static final int SCROLLBACK_FOOTER = 1;
	private static final int SCROLL_DURATION = 400;
	/**
	 * Footer bottom margin, in raw pixels rather than dp, that must be exceeded for a release to
	 * start loading.
	 */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/**
	 * Finger movement is divided by this, so a 90 px drag stretches the header or footer by 50 px.
	 */
	private static final float OFFSET_RADIO = 1.8f;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	/**
	 * -1 means there is no previous Y; onTouchEvent seeds it from whichever event arrives first.
	 */
	private float mLastY = -1;
	private Scroller mScroller;
	private OnScrollListener mScrollListener;
	private IXListViewListener mListViewListener;
	private XListViewHeader mHeaderView;
	private LinearLayout mHeaderViewContent;
	/**
	 * Computed by field initializers after the super constructor returns, so getResources already
	 * works; at density 2.0 this is 120 px.
	 */
	private final int mInitHeaderViewHeight = dp2px(60);
	/**
	 * Visible header height that must be passed on release to start a refresh. The first global
	 * layout replaces it, and setInitHeaderViewHeight* replace it again.
	 */
	private int mHeaderViewHeight = mInitHeaderViewHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;
	private XListViewFooter mFooterView;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	/**
	 * Makes sure setAdapter adds the footer only once, and before super.setAdapter wraps the
	 * adapter.
	 */
	private boolean mIsFooterReady = false;
	private int mScrollBack;
	/**
	 * Taken from onScroll, so it counts the header and footer rows; mTotalItemCount - 1 is the
	 * footer's position.
	 */
	private int mTotalItemCount;
	private int mScrollY;
	private int mPrevScrollY;
	private int mPrevFirstVisiblePosition;
	private int mPrevFirstVisibleChildHeight = -1;
	private int mPrevScrolledChildrenHeight;
	/**
	 * Maps adapter position to the last measured height of that row. onScrollChanged uses it to
	 * estimate rows that scrolled past without being seen.
	 */
	private final SparseIntArray mChildrenHeights = new SparseIntArray();
	/**
	 * While true, OnScrollChangedListener is not notified. It is set during footer drags and
	 * releases and cleared on ACTION_DOWN, on fling and when the footer bounce reaches 0.
	 */
	private boolean mIsSwitchMode = false;

	private void initWithContext(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12648, new Class[]{Context.class}, Void.TYPE).isSupported) {
			return;
		}
		mScroller = new Scroller(context, new DecelerateInterpolator());
		// Must go through super, because the override below only stores the client listener and
		// never registers it.
		super.setOnScrollListener(this);
		setOverScrollMode(OVER_SCROLL_NEVER);
		mHeaderView = new XListViewHeader(context);
		mHeaderViewContent = (LinearLayout) mHeaderView.findViewById(R.id.xlistview_header_content);
		addHeaderView(mHeaderView);
		mFooterView = new XListViewFooter(context);
		// The header content has no height until it is laid out. The threshold becomes content
		// height plus the header's init height, for example 150 + 0 = 150.
		mHeaderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onGlobalLayout() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12678, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				mHeaderViewHeight = mHeaderViewContent.getHeight() + mHeaderView.getInitHeight();
				// The listener is removed after one pass, so later layouts during drags do not
				// recompute the threshold.
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
	}

	public void setXListViewListener(IXListViewListener l) {
		this.mListViewListener = l;
	}

	public void setIsSwitchMode() {
		this.mIsSwitchMode = true;
	}

	private void invokeOnScrolling() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12659, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Only client listeners that implement OnXScrollListener hear about header drags and
		// animation frames.
		if (mScrollListener instanceof OnXScrollListener) {
			OnXScrollListener l = (OnXScrollListener) mScrollListener;
			l.onXScrolling(this);
		}
	}

	private int dp2px(float value) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Float(value)}, this, changeQuickRedirect, false, 12675, new Class[]{Float.TYPE}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		} else {
			// The float result is truncated, for example 60 dp at density 1.5 gives 90 px.
			return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
		}
	}

	/**
	 * Resets offset tracking so the next onScrollChanged rebuilds mScrollY from zero. It runs
	 * after the header starts snapping back, because the header height changes the offsets.
	 */
	private void clearScrollData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12676, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mScrollY = 0;
		mPrevScrollY = 0;
		mPrevFirstVisiblePosition = 0;
		mPrevFirstVisibleChildHeight = -1;
		mPrevScrolledChildrenHeight = 0;
		mChildrenHeights.clear();
	}

	public int getCurrentScrollY() {
		return mScrollY;
	}

	public void disableHeaderView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12651, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mEnablePullRefresh = false;
		// The header row stays in the list and can still take up its visible height; only refresh
		// triggering and its drawing are turned off.
		mHeaderView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Hides only the header content. Dragging still stretches the header, because
	 * updateHeaderHeight does not check the flag; it just never changes state or starts a refresh.
	 */
	public void setPullRefreshEnableExt(boolean enable) {
		if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12650, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mEnablePullRefresh = enable;
		if (!mEnablePullRefresh) {
			mHeaderViewContent.setVisibility(View.INVISIBLE);
		} else {
			mHeaderViewContent.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 12649, new Class[]{ListAdapter.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	public void setPullLoadEnable(boolean enable) {
		if (PatchProxy.proxy(new Object[]{new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12652, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Enabling also clears mPullLoading and lets a footer tap call startLoadMore. Disabling
		// hides the footer and removes the tap handler.
		mEnablePullLoad = enable;
		if (!mEnablePullLoad) {
			mFooterView.hide();
			mFooterView.setOnClickListener(null);
		} else {
			mPullLoading = false;
			mFooterView.show();
			mFooterView.setState(0);
			mFooterView.setOnClickListener(new OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12679, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					// The injector is called with this listener and the view before the load
					// starts.
					ViewClickInjector.viewOnClick(this, v);
					startLoadMore();
				}
			});
		}
	}

	public void setPullLoadNoMoreData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12653, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mFooterView.showNoMoreData();
	}

	public void setBottomText(String text) {
		if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12654, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// For null or empty text the footer keeps its current text.
		if (text != null && !TextUtils.isEmpty(text)) {
			mFooterView.setBottomText(text);
		}
	}

	public void stopRefresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12655, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The flag is cleared before resetHeaderHeight, so the header collapses to 0 instead of
		// holding at the threshold.
		if (mPullRefreshing) {
			mPullRefreshing = false;
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12656, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Returns the footer to state 0 only if a load was in progress; otherwise it does nothing.
		if (mPullLoading) {
			mPullLoading = false;
			mFooterView.setState(0);
		}
	}

	public void onRelease() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12657, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (mFooterView != null) {
			mFooterView.onAnimEnd();
		}
	}

	public void updateRefreshTime() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12658, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Stores the current time, formatted with this pattern in the default locale, through
		// PrefsStore; nothing in this class reads it back.
		PrefsStore.savePullRefreshUpdateTime(new SimpleDateFormat("yyyy年MM月dd日  HH:mm").format(new Date()));
	}

	private void updateHeaderHeight(float delta) {
		if (PatchProxy.proxy(new Object[]{new Float(delta)}, this, changeQuickRedirect, false, 12660, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Does nothing once the header row has scrolled partly off the top.
		if (mHeaderView.getTop() < 0) { return; }
		// The delta is truncated, so 10.8 adds 10 px.
		mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
		// State 1 when past the threshold, 0 otherwise, and only while refresh is enabled and
		// idle.
		if (mEnablePullRefresh && !mPullRefreshing) {
			if (mHeaderView.getVisibleHeight() > mHeaderViewHeight) {
				mHeaderView.setState(1);
			} else {
				mHeaderView.setState(0);
			}
		}
		// Keeps the list pinned to the header while it stretches.
		setSelection(0);
	}

	private void resetHeaderHeight() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12661, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		int height = mHeaderView.getVisibleHeight();
		// Nothing to animate at the init height or at 0.
		if (mHeaderView.getInitHeight() == height || height == 0) {
			return;
		}
		// While refreshing, a header at or below the threshold is left as it is.
		if (mPullRefreshing && height <= mHeaderViewHeight) {
			return;
		}
		int finalHeight = 0;
		// For example, with height 300 and threshold 180 while refreshing, it scrolls from 300 by
		// -120; when not refreshing it goes from 300 to 0. Each takes 400 ms.
		if (mPullRefreshing && height > mHeaderViewHeight) {
			finalHeight = mHeaderViewHeight;
		}
		mScrollBack = SCROLLBACK_HEADER;
		mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
		clearScrollData();
	}

	private void updateFooterHeight(float delta) {
		if (PatchProxy.proxy(new Object[]{new Float(delta)}, this, changeQuickRedirect, false, 12662, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// delta arrives with its sign flipped, so an upward drag grows the margin.
		int height = mFooterView.getBottomMargin() + (int) delta;
		// Any positive margin suppresses scroll-change callbacks until the bounce finishes.
		mIsSwitchMode = (height > 0);
		if (mEnablePullLoad && !mPullLoading) {
			if (height > PULL_LOAD_MORE_DELTA) {
				mFooterView.setState(1);
			} else {
				mFooterView.setState(0);
			}
		}
		mFooterView.setBottomMargin(height);
		// Keeps the footer row in view while its margin changes.
		setSelection(mTotalItemCount - 1);
	}

	private void resetFooterHeight() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12663, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		int bottomMargin = mFooterView.getBottomMargin();
		// Animates only a positive margin back to 0 over 400 ms.
		if (bottomMargin > 0) {
			mScrollBack = SCROLLBACK_FOOTER;
			mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

	public void startLoadMore() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12664, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Stops repeat onLoadMore calls, from a release or a footer tap, until stopLoadMore or
		// setPullLoadEnable clears the flag.
		if (mPullLoading) { return; }
		mPullLoading = true;
		mFooterView.setState(2);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12665, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		} else {
			// Runs on every ACTION_DOWN before children or onTouchEvent see it, so each gesture
			// starts with callbacks allowed.
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				mIsSwitchMode = false;
			}
			return super.dispatchTouchEvent(ev);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 12666, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		} else {
			if (mLastY == -1) {
				mLastY = ev.getRawY();
			}
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					mLastY = ev.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					// Positive when the finger moves down, measured in screen coordinates since
					// the previous event.
					final float deltaY = ev.getRawY() - mLastY;
					mLastY = ev.getRawY();
					// At the top, a downward drag or an already stretched header takes this
					// branch, so pushing up shrinks the header too. A delta of 18 calls
					// updateHeaderHeight(10).
					if (getFirstVisiblePosition() == 0 && (mHeaderView.getVisibleHeight() > mHeaderView.getInitHeight() || deltaY > 0)) {
						updateHeaderHeight(deltaY / OFFSET_RADIO);
						invokeOnScrolling();
					} else if (getLastVisiblePosition() == mTotalItemCount - 1 && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
						updateFooterHeight(-deltaY / OFFSET_RADIO);
					}
					break;
				// Any action other than DOWN or MOVE, such as UP or CANCEL, ends the gesture.
				// Passing a threshold starts a refresh or load, then each view animates back or
				// settles.
				default:
					mLastY = -1;
					if (getFirstVisiblePosition() == 0) {
						if (mEnablePullRefresh && mHeaderView.getVisibleHeight() > mHeaderViewHeight) {
							mPullRefreshing = true;
							mHeaderView.setState(2);
							if (mListViewListener != null) {
								mListViewListener.onRefresh();
							}
						}
						resetHeaderHeight();
					}
					if (getLastVisiblePosition() == mTotalItemCount - 1) {
						mIsSwitchMode = true;
						if (mEnablePullLoad && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
							startLoadMore();
						}
						resetFooterHeight();
					}
					break;
			}
			// Every event still reaches ListView, so normal scrolling runs alongside the
			// stretching.
			return super.onTouchEvent(ev);
		}
	}

	public void refresh() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12667, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		refresh(false);
	}

	public void refresh(boolean keepHeaderHeight) {
		if (PatchProxy.proxy(new Object[]{new Byte(keepHeaderHeight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12668, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Sets the refreshing state without calling onRefresh. Unless keepHeaderHeight is true,
		// the header jumps to the threshold with no animation.
		mPullRefreshing = true;
		mHeaderView.setState(2);
		if (!keepHeaderHeight) {
			mHeaderView.setVisibleHeight(mHeaderViewHeight);
		}
	}

	@Override
	public void computeScroll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12669, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// On each frame while the Scroller runs, its current value becomes the header height or
		// the footer margin. postInvalidate schedules the next frame.
		if (mScroller.computeScrollOffset()) {
			if (mScrollBack == SCROLLBACK_HEADER) {
				mHeaderView.setVisibleHeight(mScroller.getCurrY());
				if (mScroller.getCurrY() == 0) {
					// Header state 3 is set once the collapse reaches 0.
					mHeaderView.setState(3);
				}
			} else {
				if (mScroller.getCurrY() == 0) {
					mIsSwitchMode = false;
				}
				mFooterView.setBottomMargin(mScroller.getCurrY());
			}
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	public boolean isRefreshing() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12677, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		} else {
			// Judged from the header height, not mPullRefreshing, so a drag in progress or a
			// collapse animation also counts as true.
			int height = mHeaderView.getVisibleHeight();
			if (mHeaderView.getInitHeight() == height || height == 0) {
				return false;
			} else {
				return true;
			}
		}
	}

	public void setInitHeaderViewHeightDp(int dp) {
		if (PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 12673, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (mHeaderView != null) {
			mHeaderView.setInitHeight(dp);
			// The threshold becomes the 60 dp base in px plus the header's init height. If this is
			// called before the first layout, the layout listener later overwrites it.
			mHeaderViewHeight = mInitHeaderViewHeight + mHeaderView.getInitHeight();
		}
	}

	public void setInitHeaderViewHeightPx(int px) {
		if (PatchProxy.proxy(new Object[]{new Integer(px)}, this, changeQuickRedirect, false, 12674, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		if (mHeaderView != null) {
			mHeaderView.setInitHeightPx(px);
			mHeaderViewHeight = mInitHeaderViewHeight + mHeaderView.getInitHeight();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (PatchProxy.proxy(new Object[]{view, new Integer(scrollState)}, this, changeQuickRedirect, false, 12670, new Class[]{AbsListView.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A fling ends footer switch mode. Going idle snaps back a header left stretched, for
		// example after a drag that scrolled away from the top.
		if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
			mIsSwitchMode = false;
		} else if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
			resetHeaderHeight();
		}
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		Object[] objects = {view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)};
		ChangeQuickRedirect quickRedirect = changeQuickRedirect;
		Class[] clsArr = new Class[4];
		clsArr[0] = AbsListView.class;
		clsArr[1] = Integer.TYPE;
		clsArr[2] = Integer.TYPE;
		clsArr[3] = Integer.TYPE;
		if (PatchProxy.proxy(objects, this, quickRedirect, false, 12671, clsArr, Void.TYPE).isSupported) {
			return;
		}
		// Must be stored before onScrollChanged and before the next touch, because the footer
		// checks compare against mTotalItemCount - 1.
		mTotalItemCount = totalItemCount;
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		onScrollChanged();
	}

	public void onScrollChanged() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12672, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (getChildCount() > 0) {
			final int firstVisiblePosition = getFirstVisiblePosition();
			final int childCount = getLastVisiblePosition() - getFirstVisiblePosition() + 1;
			int startPosition = firstVisiblePosition;
			int endPosition = firstVisiblePosition + childCount - 1;
			int j = 0;
			// i is the adapter position and j the matching child index; heights are cached or
			// updated only when they are missing or have changed.
			for (int i = startPosition; i <= endPosition; i++, j++) {
				if (mChildrenHeights.indexOfKey(i) < 0 || getChildAt(j).getHeight() != mChildrenHeights.get(i)) {
					mChildrenHeights.put(i, getChildAt(j).getHeight());
				}
			}
			final View firstVisibleChild = getChildAt(0);
			if (firstVisibleChild != null) {
				// Scrolling forward adds the old first row's height plus each skipped row, using
				// the cached height or else the current first child's. From 300 with a 100 px row,
				// the total becomes 400.
				if (mPrevFirstVisiblePosition < firstVisiblePosition) {
					int skippedChildrenHeight = 0;
					if (firstVisiblePosition - mPrevFirstVisiblePosition != 1) {
						for (int i = firstVisiblePosition - 1; i > mPrevFirstVisiblePosition; i--) {
							skippedChildrenHeight += mChildrenHeights.indexOfKey(i) > 0 ? mChildrenHeights.get(i) : firstVisibleChild.getHeight();
						}
					}
					mPrevScrolledChildrenHeight += mPrevFirstVisibleChildHeight + skippedChildrenHeight;
					mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();
				} else if (firstVisiblePosition < mPrevFirstVisiblePosition) {
					int skippedChildrenHeight = 0;
					if (mPrevFirstVisiblePosition - firstVisiblePosition != 1) {
						for (int i = mPrevFirstVisiblePosition - 1; i > firstVisiblePosition; i--) {
							skippedChildrenHeight += mChildrenHeights.indexOfKey(i) > 0 ? mChildrenHeights.get(i) : firstVisibleChild.getHeight();
						}
					}
					mPrevScrolledChildrenHeight -= firstVisibleChild.getHeight() + skippedChildrenHeight;
					mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();
				} else if (firstVisiblePosition == 1) {
					mPrevFirstVisibleChildHeight = firstVisibleChild.getHeight();
				} else if (firstVisiblePosition == 0) {
					if (mHeaderView != null && mHeaderView.getInitHeight() > 0) {
						mPrevFirstVisibleChildHeight = mHeaderView.getVisibleHeight();
					} else {
						mPrevFirstVisibleChildHeight = 0;
					}
				}
				// Turns the initial -1 into 0 after the first pass.
				if (mPrevFirstVisibleChildHeight < 0) {
					mPrevFirstVisibleChildHeight = 0;
				}
				// The accumulated heights minus the first child's top; with a total of 400 and top
				// -20 this gives 420.
				mScrollY = mPrevScrolledChildrenHeight - firstVisibleChild.getTop();
				mPrevFirstVisiblePosition = firstVisiblePosition;
				// Notifies only when not in switch mode and the header is not stretched, so
				// bounces never report offsets.
				if (mOnScrollChangedListener != null && !mIsSwitchMode && mHeaderView != null && mHeaderView.getVisibleHeight() <= mHeaderView.getInitHeight()) {
					mOnScrollChangedListener.onChanged(mScrollY, mPrevScrollY);
				}
				mPrevScrollY = mScrollY;
			}
		}
	}

	/**
	 * onRefresh is called on a release past the header threshold; onLoadMore comes from
	 * startLoadMore.
	 */
	public interface IXListViewListener {
		void onRefresh();
		void onLoadMore();
	}

	private OnScrollChangedListener mOnScrollChangedListener;

	public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
		this.mOnScrollChangedListener = onScrollChangedListener;
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		this.mScrollListener = l;
	}

	/**
	 * Gets onXScrolling during header drags and on every animation frame.
	 */
	public interface OnXScrollListener extends OnScrollListener {
		public void onXScrolling(View view);
	}

	/**
	 * Receives the new and previous mScrollY values.
	 */
	public interface OnScrollChangedListener {
		public void onChanged(int currentScrollPosition, int previousScrollPosition);
	}

	/**
	 * @deprecated Does nothing; pull refresh is toggled by {@link #setPullRefreshEnableExt(boolean)}.
	 * @param enable ignored
	 */
	@Deprecated
	public void setPullRefreshEnable(boolean enable) {
	}
}
