/*
 * Declares an intercept query plus show and dismiss action hooks.
 */
package com.lorvalix.app.util;

public interface DialogIntercept {

    boolean isIntercept();

    void dismissAction();

    void showAction();
}
