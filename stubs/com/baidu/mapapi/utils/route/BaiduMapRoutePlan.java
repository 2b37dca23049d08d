// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): hands a transit route to a map app on the
// device through a geo: intent (to the end point); with no map app, it throws like the SDK does when the
// Baidu Map app is missing.
package com.baidu.mapapi.utils.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapRoutePlan {
    public static boolean openBaiduMapTransitRoute(RouteParaOption para, Context context) {
        if (para == null || para.endPoint == null) {
            throw new IllegalArgumentException("end point is null");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + para.endPoint.latitude + ","
                + para.endPoint.longitude));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            throw new IllegalStateException("no map app installed");
        }
        context.startActivity(intent);
        return true;
    }

    public static void finish(Context context) {
    }
}
