// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): popup whose content sits in the screen centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    /** The inflated impl layout, set once the content is in place (before onCreate). */
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        contentView = getPopupImplView();
    }

    @Override
    FrameLayout getContainer() {
        return centerPopupContainer;
    }
}
