/*
 * Keeps the running Application in a static field for getInstance, and passes its cache and files
 * directories to NetDirectories when onCreate runs.
 */
package com.ralvadex.commonlib;

import android.app.Application;

import com.ralvadex.commonlib.net.NetDirectories;

/**
 * 公共组件lib的全局上下文
 */
public class LibApplication extends Application {

    public static LibApplication libApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        libApplication = this;
        NetDirectories.init(getCacheDir(), getFilesDir());
    }

    public static LibApplication getInstance(){
        return libApplication;
    }

}
