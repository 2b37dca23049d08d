// Stand-in for XPopup 2.x (com.lxj.xpopup, not served): show/dismiss animation kinds.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    TranslateFromTop,
    TranslateFromLeft,
    TranslateFromRight,
    NoAnimation
}
