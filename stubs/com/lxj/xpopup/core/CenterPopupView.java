// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup whose content sits in the screen centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
    }

    @Override
    FrameLayout getContainer() {
        return centerPopupContainer;
    }
}
