package com.lorvalix.app.util;

import app.util3.ToastUtils;

/**
 * The older screens' name for the app's toasts; every call goes to {@link ToastUtils}.
 */
public class ToastUtil extends ToastUtils {
}
