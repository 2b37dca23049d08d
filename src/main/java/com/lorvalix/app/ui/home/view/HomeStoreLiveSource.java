/*
 * Lists two sources, HOME and BUY_LIST, for store live entries.
 */
package com.lorvalix.app.ui.home.view;

import com.meituan.robust.ChangeQuickRedirect;

public enum HomeStoreLiveSource {
    HOME,
    BUY_LIST;
    public static ChangeQuickRedirect changeQuickRedirect;
}
