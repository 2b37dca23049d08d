/*
 * Callback that receives a login outcome, with an error reason and code on failure.
 */
package com.cyderix.onkeylogin

import sytarex.LoginResultModel

interface LoginCallBack {
    fun loginResult(success: Boolean, gysErrorReason: String?, gysErrorCode: Int?, loginResultBean: LoginResultModel?)
}
