/*
 * Holds an Android Context passed in at construction and does nothing else with it.
 */
package com.ralvadex.netlib.netModel;

import android.content.Context;

public class GetSellCarModel {
    private Context mContext;

    public GetSellCarModel(Context context) {
        mContext = context;
    }

}
