// Stand-in for Alibaba feedback (com.alibaba.sdk.android.feedback, not served): lets the app's
// permission prompt continue or stop the feedback page's permission request.
package com.alibaba.sdk.android.feedback.impl;

public interface InterruptCallback {
    void goOnRequest();

    void stopRequest();
}
