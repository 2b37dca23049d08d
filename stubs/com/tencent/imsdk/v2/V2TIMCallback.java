// Stand-in for Tencent IM (V2TIM): the served imsdk needs its native library, which cannot load on this JVM.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
