// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): a popup's state.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing,
    Show,
    Dismissing,
    Dismiss
}
