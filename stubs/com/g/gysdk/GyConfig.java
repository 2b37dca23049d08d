// Stand-in for Getui one-key login (com.g.gysdk, not served): SDK set-up.
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    final Context context;
    final GyCallBack callBack;

    private GyConfig(Builder builder) {
        context = builder.context;
        callBack = builder.callBack;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private GyCallBack callBack;

        Builder(Context context) {
            this.context = context;
        }

        public Builder callBack(GyCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public GyConfig build() {
            return new GyConfig(this);
        }
    }
}
