// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): stored login tokens. None are kept
// here, so removing them has nothing to do.
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class OauthHelper {
    public static void remove(Context context, SHARE_MEDIA platform) {
    }

    public static void removeTokenExpiresIn(Context context, SHARE_MEDIA platform) {
    }
}
