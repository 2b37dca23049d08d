/*
 * Declares one callback that takes insets as an untyped Object and a status-bar drawing flag.
 */
package com.lorvalix.app.widget.filter;

interface DrawerLayoutImpl {
    public void setChildInsets(Object insets, boolean drawStatusBar);
}
