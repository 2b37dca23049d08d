// Stand-in for X5's ValueCallback (com.tencent.tbs:tbssdk): receives a value, e.g. the files picked for an upload.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
