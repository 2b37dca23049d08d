package com.cyderix.onkeylogin

import sytarex.LoginResultModel

interface LoginCallBack {
    fun loginResult(isSuccess: Boolean, errorMsg: String?, errorCode: Int?, loginModel: LoginResultModel?)
}
