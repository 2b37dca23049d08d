/*
 * Stacks a loading view, an error view and an empty view inside one FrameLayout. For the three
 * known codes, showLayout shows one of them and hides the other two, while hideLayout hides the
 * whole container. The three views are inflated once in initView, which every constructor reaches,
 * and their inner image and text views are kept in fields so the chained setters can restyle them
 * later. A click on the error view's reload text goes to whichever OnReloadListener is registered
 * at click time. mCurrentState records the last code passed to showLayout, and getStatus reports
 * it.
 */
package com.lorvalix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvelix.stc.allgro.inject.ViewClickInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorvalix.app.R;

public class MultiStatusViewLayout extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These are the codes showLayout acts on; any other value is stored but changes no child
     * visibility.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_ERROR = 1;
    public static final int STATUS_EMPTY = 2;

    private ImageView mErrorImg;
    private TextView mErrorText;
    private TextView mErrorReload;
    private ImageView mEmptyImg;
    private TextView mEmptyText;
    /**
     * Holds the last code given to showLayout; hideLayout leaves it unchanged, so after hiding it
     * still reports the state shown before.
     */
    private int mCurrentState = STATUS_LOADING;
    private Context mContext;

    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;

    /**
     * Read only when the reload text is clicked, so it may be set or replaced at any time; when it
     * is null, clicks do nothing further.
     */
    private OnReloadListener listener;

    /**
     * Delegates to the two-argument constructor, which already stores the context and builds the
     * child views.
     */
    public MultiStatusViewLayout(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public MultiStatusViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public MultiStatusViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12318, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Inflated without a parent, so each view is attached only by the addView calls below.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_layout, null);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_layout, null);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, null);
        // These lookups must follow inflation, and setListener must follow them, because it
        // dereferences mErrorReload.
        mErrorImg = (ImageView) mErrorView.findViewById(R.id.error_img);
        mErrorText = (TextView) mErrorView.findViewById(R.id.error_text);
        mErrorReload = (TextView) mErrorView.findViewById(R.id.error_reload);
        mEmptyImg = (ImageView) mEmptyView.findViewById(R.id.empty_img);
        mEmptyText = (TextView) mEmptyView.findViewById(R.id.empty_text);

        setListener();
        // In this order the loading view is the last child, so it is drawn on top of the other two
        // wherever they overlap.
        addView(mEmptyView);
        addView(mErrorView);
        addView(mLoadingView);
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12319, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mErrorReload.setOnClickListener(new OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12337, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Inside the anonymous listener, this refers to the listener itself, so that is
                // the object handed to ViewClickInjector.viewOnClick along with the clicked view.
                ViewClickInjector.viewOnClick(this, v);
                if (listener != null) {
                    listener.onReload(v);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained with the text and image setters.
     */
    public MultiStatusViewLayout setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 返回当前布局显示的状态
     */
    public int getStatus() {
        return mCurrentState;
    }

    /**
     * Makes the container visible first, so a call after hideLayout brings it back, then shows
     * only the view for the code and hides the other two with GONE. For example,
     * showLayout(STATUS_ERROR) leaves mErrorView visible and the loading and empty views gone, and
     * getStatus then returns 1.
     */
    public void showLayout(int statusCode) {
        // If the PatchProxy redirect reports the call as supported, neither the container
        // visibility nor mCurrentState changes.
        if (PatchProxy.proxy(new Object[]{statusCode}, this, changeQuickRedirect, false, 12320, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        setVisibility(VISIBLE);
        mCurrentState = statusCode;
        switch (statusCode) {
            //state = 0的时候显示加载布局
            case STATUS_LOADING:
                mLoadingView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                break;
            //state = 1的时候显示错误布局
            case STATUS_ERROR:
                mErrorView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;
            //state = 2的时候显示空布局
            case STATUS_EMPTY:
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                break;
            // Unknown codes end here, keeping the child visibilities already set while the code
            // itself is still recorded.
            default:
                break;
        }
    }

    /**
     * Hides the container only; child visibilities and mCurrentState stay as they were, so a later
     * showLayout restores a consistent state.
     */
    public void hideLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12321, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setVisibility(GONE);
    }

    /**
     * Each setter below first offers the call to PatchProxy and returns its result when supported;
     * otherwise it changes one child view and returns this for chaining.
     */
    public MultiStatusViewLayout setEmptyText(String emptyText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{emptyText}, this, changeQuickRedirect, false, 12322, new Class[]{String.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mEmptyText.setText(emptyText);
        return this;
    }

    /**
     * Takes a string resource id and resolves it through the context; an id that does not exist
     * makes getString throw Resources.NotFoundException.
     */
    public MultiStatusViewLayout setEmptyText(int emptyTxt) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{emptyTxt}, this, changeQuickRedirect, false, 12323, new Class[]{int.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mEmptyText.setText(getContext().getString(emptyTxt));
        return this;
    }

    public MultiStatusViewLayout setErrorText(String error) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 12324, new Class[]{String.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorText.setText(error);
        return this;
    }

    public MultiStatusViewLayout setErrorText(int resId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{resId}, this, changeQuickRedirect, false, 12325, new Class[]{int.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorText.setText(getContext().getString(resId));
        return this;
    }

    public MultiStatusViewLayout setEmptyImage(int emptyIcon) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{emptyIcon}, this, changeQuickRedirect, false, 12326, new Class[]{int.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mEmptyImg.setImageResource(emptyIcon);
        return this;
    }

    /**
     * The boolean goes to PatchProxy boxed as a Byte of 1 or 0. Hiding uses GONE, so the image
     * also gives up its space in the empty view.
     */
    public MultiStatusViewLayout setEmptyImageVisible(boolean visible) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12330, new Class[]{Boolean.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        if (visible) {
            mEmptyImg.setVisibility(VISIBLE);
        } else {
            mEmptyImg.setVisibility(GONE);
        }
        return this;
    }

    public MultiStatusViewLayout setErrorImage(int errorIcon) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{errorIcon}, this, changeQuickRedirect, false, 12327, new Class[]{int.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorImg.setImageResource(errorIcon);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels.
     */
    public MultiStatusViewLayout setEmptyTextSize(int sizeDp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sizeDp}, this, changeQuickRedirect, false, 12328, new Class[]{Integer.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mEmptyText.setTextSize(sizeDp);
        return this;
    }

    public MultiStatusViewLayout setErrorTextSize(int sizeDp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{sizeDp}, this, changeQuickRedirect, false, 12329, new Class[]{Integer.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorText.setTextSize(sizeDp);
        return this;
    }

    /**
     * Works like setEmptyImageVisible, but on the error image.
     */
    public MultiStatusViewLayout setErrorImageVisible(boolean visible) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12331, new Class[]{Boolean.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        if (visible) {
            mErrorImg.setVisibility(VISIBLE);
        } else {
            mErrorImg.setVisibility(GONE);
        }
        return this;
    }

    public MultiStatusViewLayout setReloadText(String text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12332, new Class[]{String.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorReload.setText(text);
        return this;
    }

    /**
     * Resolves a string resource id through the context, as the other int overloads do.
     */
    public MultiStatusViewLayout setReloadText(int text) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 12333, new Class[]{int.class}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorReload.setText(getContext().getString(text));
        return this;
    }

    public MultiStatusViewLayout setReloadTextSize(int size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 12334, new Class[]{Integer.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorReload.setTextSize(size);
        return this;
    }

    /**
     * Expects a packed color value, not a color resource id.
     */
    public MultiStatusViewLayout setReloadTextColor(int color) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 12335, new Class[]{Integer.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorReload.setTextColor(color);
        return this;
    }

    /**
     * Takes a drawable resource id for the reload text's background.
     */
    public MultiStatusViewLayout setReloadBackgroundResource(int id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 12336, new Class[]{Integer.TYPE}, MultiStatusViewLayout.class);
        if (result.isSupported) {
            return (MultiStatusViewLayout) result.result;
        }

        mErrorReload.setBackgroundResource(id);
        return this;
    }

    /**
     * Receives the reload text view that was clicked.
     */
    public interface OnReloadListener {
        public void onReload(View v);
    }
}
