/*
 * Guards SDK entry points: it returns false and logs an error naming the caller's method until
 * SdkCore reports initialized.
 */
package com.velvelix.stc.debugbridge;

public class InitCheck {
    public static boolean checkInitialized(String callMethod) {
        if (!SdkCore.getInstance().isInitialized()) {
            Logger.error(new Object[]{"The SDK is not initialized, please call " + callMethod + " after initialization"});
            return false;
        }
        return true;
    }
}
