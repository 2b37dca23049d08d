// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = Boolean.TRUE;
    public Boolean isDismissOnTouchOutside = Boolean.TRUE;
    public Boolean autoDismiss = Boolean.TRUE;
    public Boolean hasShadowBg = Boolean.TRUE;
    public boolean hasBlurBg = false;
    public View atView;
    /** Where the finger last touched, used as the anchor when there is no atView. */
    public android.graphics.PointF touchPoint;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal = false;
    public boolean isDestroyOnDismiss = false;
    // Keyboard, status bar and view-mode options: kept as set; this stand-in always shows the popup
    // in its own window above the activity's and draws no keyboard or status bar.
    public Boolean autoOpenSoftInput = Boolean.FALSE;
    public boolean autoFocusEditText = true;
    public Boolean isMoveUpToKeyboard = Boolean.TRUE;
    public boolean hasStatusBar = true;
    public boolean isViewMode = false;
    public boolean isRequestFocus = true;
}
