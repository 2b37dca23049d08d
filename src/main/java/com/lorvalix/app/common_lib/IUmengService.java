/*
 * ARouter IProvider contract that reports an event id with a Context.
 */
package com.lorvalix.app.common_lib;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUmengService extends IProvider {

    void onEvent(Context context, String eventId);
}
