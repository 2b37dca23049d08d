package com.lorvalix.app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.lorvalix.app.common.ui.CarTypeActivity;

/**
 * Empty-list views, form checks and the car type page of the older screens.
 */
public class EmptyViewUtil {

    /** Picture over text, placed beside the list, for a list with no rows. */
    public static View createEmptyView(Context context, ListView listView, int textRes, int imageRes) {
        return DeviceUtil.createEmptyView(context, listView, textRes, imageRes);
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim());
    }

    public static boolean isValidName(CharSequence name) {
        return name != null && DeviceUtil.isValidName(name.toString());
    }

    public static boolean isValidPhone(CharSequence phone) {
        return phone != null && DeviceUtil.isValidPhone(phone.toString());
    }

    /** Opens the car type page of the model picked (a web page's link). */
    public static void openCarDetail(Context context, int brandId, int serialsId, int carTypeId) {
        Intent intent = new Intent(context, CarTypeActivity.class);
        intent.putExtra(CarTypeActivity.CARDETAILID, carTypeId);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
