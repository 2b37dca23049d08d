package com.lorvalix.app.util;

import android.content.Context;

import com.lorvalix.base_cyderix.utils.SensorManagerHelper;

/**
 * The home screen's accelerometer listener for the shake function; it is registered only when
 * CyderixApplicationLike.getShakeEnable() is on.
 */
public class ShakeListener extends SensorManagerHelper {

    public ShakeListener(Context context) {
    }
}
