// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup that opens under popupInfo.atView, full
// width, with the shadow only below the anchor; the area above the anchor keeps taking touches.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getParent() == null) {
            addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        super.initPopupContent();
    }

    @Override
    protected void doAttach() {
        Rect anchor = anchorRect();
        if (anchor == null || !(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int[] parent = new int[2];
        ((ViewGroup) getParent()).getLocationOnScreen(parent);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.topMargin = anchor.bottom - parent[1] + popupInfo.offsetY;
        setLayoutParams(lp);
        isShowUp = false;
    }
}
