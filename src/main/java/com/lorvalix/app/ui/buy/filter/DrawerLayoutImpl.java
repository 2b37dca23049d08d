/*
 * Declares one method that takes untyped insets and a draw flag.
 */
package com.lorvalix.app.ui.buy.filter;

public interface DrawerLayoutImpl {
    void setChildInsets(Object insets, boolean draw);
}
