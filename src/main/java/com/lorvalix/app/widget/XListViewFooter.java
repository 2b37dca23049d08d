/*
 * Builds the bottom row of a list, which shows a hint text, a rotating progress image and a
 * spacer, and switches between them by state code or by direct calls. initView inflates the
 * layout, finds the child views and starts an endless rotation on the progress image. After that,
 * setState, normal, loading, showNoMoreData and setBottomText only toggle visibility and text.
 * hide, show and setBottomMargin resize the content view through its layout params. Every method
 * except the constructors first calls PatchProxy.proxy with changeQuickRedirect and returns early
 * when the result reports isSupported.
 */
package com.lorvalix.app.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class XListViewFooter extends LinearLayout {
    private Context mContext;

    /**
     * Static, so all footers share it; it is passed to each PatchProxy.proxy call, and a supported
     * result makes the method skip its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private View mContentView;
    private ImageView mProgressBar;
    private Space space;
    private TextView mHintView;


    /**
     * Codes taken by setState; any value other than READY, LOADING or UPDATE falls through to the
     * normal hint.
     */
    public final static int STATE_NORMAL = 0;
    public final static int STATE_READY = 1;
    public final static int STATE_LOADING = 2;
    public final static int STATE_UPDATE = 3;
    /**
     * Started once in initView and kept spinning whether or not the progress image is visible;
     * onAnimEnd cancels it and nulls it, and nothing here recreates it.
     */
    private ObjectAnimator mLoadAnim;

    public XListViewFooter(Context context) {
        super(context);
        initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12689, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;
        // Inflated with a null root, so the root's XML layout attributes are dropped and the
        // params set right after addView decide its size.
        LinearLayout moreView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.xlistview_footer, null);
        addView(moreView);
        moreView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The casts in setBottomMargin, getBottomMargin, hide and show assume this view's params
        // are LinearLayout.LayoutParams, which holds only if its parent is a LinearLayout.
        mContentView = moreView.findViewById(R.id.xlistview_footer_content);
        mProgressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
        space = moreView.findViewById(R.id.space);
        // One full turn every 800 ms at constant speed, repeated forever, so each loop joins the
        // next with no visible jump.
        mLoadAnim = ObjectAnimator.ofFloat(mProgressBar, "rotation", 0, 360);
        mLoadAnim.setDuration(800);
        mLoadAnim.setInterpolator(new LinearInterpolator());
        mLoadAnim.setRepeatCount(ValueAnimator.INFINITE);
        mLoadAnim.start();
        mHintView = moreView.findViewById(R.id.xlistview_footer_hint_textview);
    }


    public void setState(int state) {
        if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 12680, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Progress and spacer are hidden first so that only LOADING turns them back on; the hint
        // is made visible only for READY, so after loading() has hidden it,
        // setState(STATE_LOADING) changes its text while it stays hidden.
        mProgressBar.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
        if (state == STATE_READY) {
            mHintView.setVisibility(View.VISIBLE);
            mHintView.setText(R.string.xlistview_footer_hint_ready);
        } else if (state == STATE_LOADING) {
            mProgressBar.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
            mHintView.setText("努力加载中...");
        } else if (state == STATE_UPDATE) {
            mHintView.setText("上拉可以加载");
        } else {
            mHintView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    public void setBottomMargin(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 12681, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Negative values are clamped, e.g. -15 becomes 0; there is no upper bound.
        if (height < 0) height = 0;
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.bottomMargin = height;
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12682, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // Reads back whatever setBottomMargin or the layout last put there.
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        return lp.bottomMargin;
    }

    public void normal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12683, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The hint and progress swap roles between normal() and loading(), and the spacer always
        // follows the progress image.
        mHintView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
    }


    public void loading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12684, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mHintView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        space.setVisibility(View.VISIBLE);
    }


    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12685, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // Collapses the content to zero height instead of making it GONE; the bottom margin is
        // kept, so show() restores the row with the same margin.
        lp.height = 0;
        mContentView.setLayoutParams(lp);
    }


    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12688, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = LayoutParams.WRAP_CONTENT;
        mContentView.setLayoutParams(lp);
    }

    public void showNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // show() runs first so that a footer collapsed by hide() is visible again before the fixed
        // end-of-data text is set.
        show();
        mHintView.setVisibility(View.VISIBLE);
        mHintView.setText("没有更多车源了～");
        mProgressBar.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
    }


    public void setBottomText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12687, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Same sequence as showNoMoreData, but with the caller's text.
        show();
        mHintView.setVisibility(View.VISIBLE);
        mHintView.setText(text);
        mProgressBar.setVisibility(View.GONE);
        space.setVisibility(View.GONE);
    }

    /**
     * 动画销毁
     */
    public void onAnimEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The null check makes a second call do nothing, since the first call already cleared the
        // field.
        if (mLoadAnim != null) {
            mLoadAnim.cancel();
            mLoadAnim = null;
        }
    }
}
