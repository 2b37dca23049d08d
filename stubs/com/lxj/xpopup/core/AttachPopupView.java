// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup placed next to popupInfo.atView, below it,
// or above it (isShowUp) when there is no room below or popupPosition is Top.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;
    protected boolean isShowUp;
    protected int defaultOffsetX = 0;
    protected int defaultOffsetY = 0;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
    }

    @Override
    FrameLayout getContainer() {
        return attachPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getParent() == null) {
            addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START));
        }
        super.initPopupContent();
    }

    /** Screen rectangle of the anchor view, or null. */
    protected Rect anchorRect() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return null;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight());
    }

    @Override
    protected void doAttach() {
        Rect anchor = anchorRect();
        // Without atView the popup is left unplaced here; XPopup would anchor it to
        // popupInfo.touchPoint instead.
        if (anchor == null) {
            return;
        }
        View root = getRootView();
        int screenWidth = root.getWidth() > 0 ? root.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int screenHeight = root.getHeight() > 0 ? root.getHeight() : getResources().getDisplayMetrics().heightPixels;
        int maxWidth = getMaxWidth() > 0 ? getMaxWidth() : screenWidth;
        attachPopupContainer.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
        int width = attachPopupContainer.getMeasuredWidth();
        int height = attachPopupContainer.getMeasuredHeight();
        int offsetX = defaultOffsetX + popupInfo.offsetX;
        int offsetY = defaultOffsetY + popupInfo.offsetY;
        isShowUp = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom
                && anchor.bottom + height + offsetY > screenHeight && anchor.top - height - offsetY >= 0);
        int x = popupInfo.isCenterHorizontal ? anchor.centerX() - width / 2 + offsetX : anchor.left + offsetX;
        x = Math.max(0, Math.min(x, screenWidth - width));
        int y = isShowUp ? anchor.top - height - offsetY : anchor.bottom + offsetY;
        int[] self = new int[2];
        getLocationOnScreen(self);
        attachPopupContainer.setTranslationX(x - self[0]);
        attachPopupContainer.setTranslationY(y - self[1]);
    }
}
