// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup that is a full-screen FrameLayout
// shown in its own window above the activity's (a full-screen, see-through Dialog); touches it leaves
// unused there go on to the activity. It inflates getImplLayoutId() into its container, calls
// onCreate() once, then doAfterShow()/onShow(); dismiss() removes it and calls doAfterDismiss()/onDismiss()
// (and onDestroy() when popupInfo.isDestroyOnDismiss). Back key and touches outside the content dismiss it
// as popupInfo allows. No animation is run.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    protected boolean isCreated = false;
    /** The popup's own window; made on the first show. */
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The container the impl layout goes into; each popup kind makes its own. */
    abstract FrameLayout getContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getShadowBgColor() {
        return 0x7F000000;
    }

    /** The popup's content: its container. */
    public View getPopupContentView() {
        return getContainer();
    }

    /** The inflated impl layout. */
    public View getPopupImplView() {
        FrameLayout container = getContainer();
        return container.getChildCount() > 0 ? container.getChildAt(0) : null;
    }

    /** Inflates the impl layout into the container. */
    protected void initPopupContent() {
        FrameLayout container = getContainer();
        if (container.getParent() == null) {
            addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        if (container.getChildCount() == 0 && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, true);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** Places the content once it is attached; popups anchored to a view override it. */
    protected void doAttach() {
    }

    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
    }

    protected void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Show || popupStatus == PopupStatus.Showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public boolean onTouchEvent(MotionEvent event) {
                    // A touch the popup does not cover (above a part-shadow popup) reaches the page below.
                    return activity.dispatchTouchEvent(event);
                }
            };
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> processKeyEvent(keyCode, event));
            dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            dialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? getShadowBgColor() : 0);
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        doAttach();
        requestFocus();
        // onShow and the callbacks run at once here, while XPopup calls them only after its show
        // animation ends.
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        clearFocus();
        // The popup reaches Dismiss at once here; XPopup first runs its dismiss animation and
        // calls doAfterDismiss later.
        dialog.dismiss();
        doAfterDismiss();
    }

    /** Hides the soft keyboard and dismisses the popup. */
    public void dismissOrHideSoftInput() {
        // This stub always hides the keyboard and dismisses; XPopup only hides the keyboard while
        // it is open, and dismisses only when it is closed.
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public void destroy() {
        onDestroy();
        getContainer().removeAllViews();
        removeAllViews();
        isCreated = false;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    protected boolean processKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && popupInfo != null) {
            if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) {
                return true;
            }
            if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismissOrHideSoftInput();
            }
            return true;
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect rect = new Rect();
            View content = getPopupContentView();
            if (content != null) {
                content.getGlobalVisibleRect(rect);
            }
            int[] self = new int[2];
            getLocationOnScreen(self);
            boolean inside = rect.contains((int) event.getX() + self[0], (int) event.getY() + self[1]);
            if (!inside && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        FrameLayout container = getContainer();
        int maxWidth = getMaxWidth() > 0 ? getMaxWidth() : (popupInfo != null ? popupInfo.maxWidth : 0);
        int maxHeight = getMaxHeight() > 0 ? getMaxHeight() : (popupInfo != null ? popupInfo.maxHeight : 0);
        View impl = getPopupImplView();
        if (impl != null && container.getParent() == this) {
            ViewGroup.LayoutParams lp = impl.getLayoutParams();
            if (maxWidth > 0 && (lp.width < 0 || lp.width > maxWidth)) {
                impl.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
                if (impl.getMeasuredWidth() >= maxWidth) {
                    lp.width = maxWidth;
                }
            }
            if (maxHeight > 0) {
                impl.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                        MeasureSpec.UNSPECIFIED);
                if (impl.getMeasuredHeight() > maxHeight) {
                    lp.height = maxHeight;
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
