// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup whose content fills the screen height below
// popupInfo.offsetY at the left edge, or the right edge when popupInfo.popupPosition is Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    protected FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        drawerContentContainer = new FrameLayout(context);
    }

    @Override
    FrameLayout getContainer() {
        return drawerContentContainer;
    }

    @Override
    protected void initPopupContent() {
        if (drawerContentContainer.getParent() == null) {
            addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                    Gravity.START));
        }
        super.initPopupContent();
    }

    @Override
    protected void doAttach() {
        LayoutParams lp = (LayoutParams) drawerContentContainer.getLayoutParams();
        lp.gravity = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
        lp.topMargin = popupInfo != null ? popupInfo.offsetY : 0;
        drawerContentContainer.setLayoutParams(lp);
    }
}
