/*
 * Runs repository network calls for toolbar screens and manages a loading dialog around them. Each
 * request helper unwraps the `BaseResponse`, applies `RxTransformers`' scheduler transformer and
 * subscribes four callbacks: data goes to the caller's lambda, the dialog is shown on subscribe
 * and dismissed on error or completion. Failures either go to a caller's string callback or
 * through `parseThrowable`, where a 401 opens the login screen, subclasses may claim other errors
 * in `parseOtherExp`, and anything left becomes a toast. Every subscription is passed to
 * `addSubscribe`.
 */
package com.lorvalix.app.ui.viewmodel

import android.app.Application

import app.data.CarDataRepository
import app.data.LocalDataSourceImpl
import app.data.TaoRemoteDataSource

import app.rx.RxTransformers

import app.util3.ToastUtils

import com.cyderix.mvvm.bus.event.SingleLiveEvent
import com.cyderix.mvvm.http.BaseResponse
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.ui.login.NewLoginActivity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import io.reactivex.Observable

/**
 * Declared open so subclasses can override `parseThrowable` and `parseOtherExp`.
 */
open class TaoToolbarViewModel : ToolbarViewModel<CarDataRepository> {

    val errorCode: Array<Int> = arrayOf(203014, 203001, 203002)

    /**
     * The event is created on first access without synchronization (`LazyThreadSafetyMode.NONE`),
     * so that first access should happen on a single thread.
     */
    val emptyOrErrorEvent: SingleLiveEvent<Int> by lazy(LazyThreadSafetyMode.NONE) {
        SingleLiveEvent<Int>()
    }

    /**
     * Builds the repository from the remote and local singletons; the `!!` throws
     * `NullPointerException` if `TaoRemoteDataSource.getInstance()` returns null.
     */
    constructor(application: Application) : super(application) {
        model = CarDataRepository.getInstance(
            TaoRemoteDataSource.getInstance()!!, LocalDataSourceImpl.getInstance()
        )
    }

    /**
     * Uses the given repository as is, with none built from the singletons.
     */
    constructor(application: Application, model: CarDataRepository) : super(application, model)

    /**
     * Errors bypass `parseThrowable`, so a 401 here does not open the login screen and no toast
     * appears; the caller's `errorCallBack` decides what happens. With two trailing lambdas a call
     * resolves to this overload; with one it resolves to the overload below.
     */
    fun <T> addHasDataRequest(
        observable: Observable<BaseResponse<T>>,
        showDialog: Boolean = true,
        callBack: (T) -> Unit,
        errorCallBack: (String) -> Unit
    ) {
        // The four objects are, in order, onNext, onError, onComplete and onSubscribe. The dialog
        // opens in onSubscribe before any data arrives. An errored stream never reaches
        // onComplete, so dismissal is repeated in onError.
        addSubscribe(
            observable.compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    object : Consumer<T> {
                        override fun accept(t: T) {
                            callBack(t)
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                            // A throwable with a null message is reported as an empty string.
                            errorCallBack(throwable.message ?: "")
                        }
                    },
                    object : Action {
                        override fun run() {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                        }
                    },
                    object : Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.showDialog()
                            }
                        }
                    })
        )
    }

    // showDialog: 1 skips showing the dialog, 2 skips dismissing it
    fun <T> addHasDataRequest1(
        observable: Observable<BaseResponse<T>>,
        showDialog: Int = 0,
        requestCode: Int = -1,
        flag: String = "",
        callBack: (T) -> Unit
    ) {
        // Any other value, including the default 0, both shows and dismisses. With 1 the dialog is
        // not opened here but is still dismissed when this request ends. With 2 it may be opened
        // but stays up after the request ends.
        addSubscribe(
            observable.compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    object : Consumer<T> {
                        override fun accept(t: T) {
                            callBack(t)
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            if (showDialog != 2) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                            // `requestCode` and `flag` travel with the error so an overriding
                            // `parseOtherExp` can tell which request failed; `showErrorToast`
                            // keeps its default of true.
                            this@TaoToolbarViewModel.parseThrowable(throwable, requestCode, flag)
                        }
                    },
                    object : Action {
                        override fun run() {
                            if (showDialog != 2) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                        }
                    },
                    object : Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            if (showDialog != 1) {
                                this@TaoToolbarViewModel.showDialog()
                            }
                        }
                    })
        )
    }

    /**
     * Uses the boolean unwrapping transformer, and each emitted value is dropped: `callBack`
     * receives nothing and runs once per emitted item.
     */
    fun addNoDataRequest(
        observable: Observable<BaseResponse<*>>, showDialog: Boolean = true,
        requestCode: Int = 0, flag: String = "", callBack: () -> Unit
    ) {
        addSubscribe(
            observable.compose(RxTransformers.unwrapBooleanResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    object : Consumer<Any?> {
                        override fun accept(t: Any?) {
                            callBack()
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                            this@TaoToolbarViewModel.parseThrowable(throwable, requestCode, flag)
                        }
                    },
                    object : Action {
                        override fun run() {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                        }
                    },
                    object : Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.showDialog()
                            }
                        }
                    })
        )
    }

    /**
     * Only a `ResponseThrowable` is acted on; any other throwable passes through here with no
     * dialog change, navigation or toast.
     */
    open fun parseThrowable(
        throwable: Throwable,
        requestCode: Int = 0,
        flag: String = "",
        showErrorToast: Boolean = true
    ) {
        if (throwable is ResponseThrowable) {
            val responseThrowable = throwable
            // 401: the login has expired
            if (responseThrowable.code == 401) {
                startActivity(NewLoginActivity::class.java)
            } else if (!parseOtherExp(responseThrowable, requestCode, flag)) {
                // With `showErrorToast` false, an unclaimed error is silent, but a 401 still opens
                // the login screen.
                if (showErrorToast) {
                    ToastUtils.showToast(responseThrowable.errorMessage)
                }
            }
        }
    }

    /**
     * Same flow as `addHasDataRequest1` with a single boolean for the dialog, plus a switch to
     * silence the error toast. A call with one trailing lambda lands here because the other
     * overload's `errorCallBack` has no default.
     */
    fun <T> addHasDataRequest(
        observable: Observable<BaseResponse<T>>,
        showDialog: Boolean = true,
        requestCode: Int = -1,
        flag: String = "",
        showErrorToast: Boolean = true,
        callBack: (T) -> Unit

    ) {

        addSubscribe(
            observable.compose(RxTransformers.unwrapResponses())
                .compose(RxTransformers.applyObservableSchedulers())
                .subscribe(
                    object : Consumer<T> {
                        override fun accept(t: T) {
                            callBack(t)
                        }
                    },
                    object : Consumer<Throwable> {
                        override fun accept(throwable: Throwable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                            // Forwards `showErrorToast`, which is the only request helper that
                            // lets a caller turn off the toast.
                            this@TaoToolbarViewModel.parseThrowable(throwable, requestCode, flag, showErrorToast)
                        }
                    },
                    object : Action {
                        override fun run() {
                            if (showDialog) {
                                this@TaoToolbarViewModel.dismissDialog()
                            }
                        }
                    }, object : Consumer<Disposable> {
                        override fun accept(disposable: Disposable) {
                            if (showDialog) {
                                this@TaoToolbarViewModel.showDialog()
                            }
                        }
                    })
        )
    }

    /**
     * Hook for subclasses that handle specific error codes or requests. Returning true tells
     * `parseThrowable` the error was handled and must not be toasted.
     */
    open fun parseOtherExp(
        throwable: ResponseThrowable,
        requestCode: Int,
        flag: String
    ): Boolean {
        return false
    }
}
