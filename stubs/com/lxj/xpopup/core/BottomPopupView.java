// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup whose content sits at the screen bottom,
// full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
    }

    @Override
    FrameLayout getContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        if (bottomPopupContainer.getParent() == null) {
            addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
        super.initPopupContent();
    }
}
