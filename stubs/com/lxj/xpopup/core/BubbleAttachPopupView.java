// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): bubble popup beside popupInfo.atView; placed
// like AttachPopupView, drawn without the bubble outline.
package com.lxj.xpopup.core;

import android.content.Context;

public class BubbleAttachPopupView extends AttachPopupView {
    public BubbleAttachPopupView(Context context) {
        super(context);
    }
}
