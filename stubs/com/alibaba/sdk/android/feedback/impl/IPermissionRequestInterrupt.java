// Stand-in for Alibaba feedback (com.alibaba.sdk.android.feedback, not served): the app's hook before the
// feedback page asks for a permission.
package com.alibaba.sdk.android.feedback.impl;

import android.content.Context;

public interface IPermissionRequestInterrupt {
    void interrupt(Context context, String type, String[] permissions, InterruptCallback callback);
}
