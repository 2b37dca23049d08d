/*
 * Declares a single no-argument callback, loginCallBack, that passes no data to its implementer.
 */
package com.lorvalix.app.ui.login;

public interface LoginCallBack{
    void loginCallBack();
}
