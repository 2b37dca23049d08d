package com.ralvadex.commonlib;

import android.content.Context;

import com.lorvalix.base_cyderix.BaseApplication;

/**
 * The common library's view of the app: its application context (the one BaseApplication holds).
 */
public class AppConfig {
    public static Context context = BaseApplication.mContext;
}
