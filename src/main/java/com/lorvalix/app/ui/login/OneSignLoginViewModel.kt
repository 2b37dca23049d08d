/*
 * Runs one-key sign-in: loginByOneSign wraps the LoginResultModel's token and gyuid in a
 * OneSignEntity and sends it through the repository. On success it posts the sign-in data to
 * loginModelEvent and only then fetches the user cookie, which is posted to cookieEvent. Error
 * codes handled by parseOtherExp go to errorEvent.
 */
package com.lorvalix.app.ui.login

import android.app.Application
import app.data.CarDataRepository
import com.ralvadex.netlib.netModel.GetUserCookieModel
import com.ralvadex.netlib.netModel.SignInByCodeModel
import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.bean.OneSignEntity
import com.lorvalix.app.ui.viewmodel.TaoToolbarViewModel
import sytarex.LoginResultModel

class OneSignLoginViewModel(application: Application) : TaoToolbarViewModel(application) {
    val loginModelEvent by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<SignInByCodeModel.Data>()
    }

    val cookieEvent by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<GetUserCookieModel.Data>()
    }

    val errorEvent by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Int>()
    }

    fun loginByOneSign(yxGeTuiLoginModel: LoginResultModel) {
        val observable = (model as CarDataRepository).loginByOneKey(
            OneSignEntity(yxGeTuiLoginModel.token, yxGeTuiLoginModel.gyuid, "12")
        )
        addHasDataRequest(observable, false, 1) { data ->
            loginModelEvent.value = data
            // The cookie request starts only after sign-in succeeds, so observers see
            // loginModelEvent before cookieEvent.
            getUserCookie()
        }
    }

    private fun getUserCookie() {
        val observable = (model as CarDataRepository).userCookieModel
        addHasDataRequest(observable, false, 2) { data ->
            cookieEvent.value = data
        }
    }

    override fun parseOtherExp(throwable: ResponseThrowable, code: Int, flag: String): Boolean {
        // Observers get only the numeric code, not the throwable or flag.
        errorEvent.value = code
        return false
    }
}
