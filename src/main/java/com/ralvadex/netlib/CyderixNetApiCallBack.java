package com.ralvadex.netlib;

/**
 * The answer of an AsyncCydeRixNetAPI request, on the main thread: onSuccess with the parsed
 * model in the AsynModel's result, or onFail with its errorException set.
 */
public interface CyderixNetApiCallBack<T> {

    void onSuccess(T t);

    void onFail(T t);
}
