/*
 * Wraps the Baidu map SDK to do three things: check whether a package is installed, initialize the
 * SDK once, and open a transit route between two points. showMapDialog builds the current point
 * from AppConfigHolder and the target from a "longitude,latitude" string. It then shows a
 * BottomMapDialog whose selection callback passes both points to openBusRoute, or shows a toast
 * when either point is missing.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.content.pm.PackageManager
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.baidu.mapapi.utils.route.RouteParaOption
import com.baidu.mapsdkplatform.comapi.MapSdkState
import com.lorvalix.base_cyderix.BaseApplication
import app.util3.AppConfigHolder
import app.util3.ToastUtils
import popup.DialogBuilder

object MapUtil {

    /**
     * The package manager throws NameNotFoundException for unknown names, so reaching the next
     * line means the lookup succeeded; GET_UNINSTALLED_PACKAGES also matches packages removed but
     * with data kept.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {

        if (packageName.isNullOrEmpty()) return false
        val pm = context.packageManager
        return try {
            pm.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun openBusRoute(context: Context, curLatLng: LatLng, targetLatLng: LatLng) {
        // One converter set to CoordType.COMMON serves both points; each coord() call replaces the
        // point before convert() runs.
        val converter = CoordinateConverter().from(CoordinateConverter.CoordType.COMMON)
        val converterCurLatLng = converter.coord(curLatLng).convert()
        val converterTargetLatLng = converter.coord(targetLatLng).convert()
        val para: RouteParaOption = RouteParaOption()
            .startPoint(converterCurLatLng)
            .endPoint(converterTargetLatLng).busStrategyType(RouteParaOption.EBusStrategyType.bus_recommend_way)
        try {

            // Any exception from opening the transit route in the Baidu map is only printed, so
            // the caller gets no failure signal.
            BaiduMapRoutePlan.openBaiduMapTransitRoute(para, context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initSdk() {
        // Privacy consent and SDK initialization run only when MapSdkState.isAvailable() returns false.
        // Initialization exceptions are swallowed.
        if (!MapSdkState.isAvailable()) {
            SDKInitializer.setAgreePrivacy(BaseApplication.getInstance(), true)
            try {
                //初始化sdk
                SDKInitializer.initialize(BaseApplication.getInstance())
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

    fun showMapDialog(context: Context, mapLatLng: String?) {
        var curLatLng: LatLng? = null
        var targetLatLng: LatLng? = null
        var latitudeStr = AppConfigHolder.instance.latitude
        var longitudeStr = AppConfigHolder.instance.longitude
        // The current point is built only when the stored latitude string is non-empty, and then
        // both strings are parsed as doubles.
        if (latitudeStr.isNotEmpty()) {
            val curLatitude = latitudeStr.toDouble()
            val curLongitude = longitudeStr.toDouble()
            curLatLng = LatLng(curLatitude, curLongitude)
        }
        if (mapLatLng != null && !mapLatLng.isNullOrEmpty() && mapLatLng.contains(",")) {
            try {
                // The target string is longitude first, latitude second: "116.40,39.90" gives
                // LatLng(39.90, 116.40); a parse failure leaves targetLatLng null.
                val targetLatitude = mapLatLng.split(",")[1].toDouble()
                val targetLongitude = mapLatLng.split(",")[0].toDouble()
                targetLatLng = LatLng(targetLatitude, targetLongitude)
            } catch (e: Exception) {
            }
        }

        // both locations are checked when an entry of the dialog is picked
        val dialog = BottomMapDialog(context) { id ->
            curLatLng?.also { cur ->
                targetLatLng?.also { target ->
                    openBusRoute(context, cur, target)
                } ?: run {
                    // Reached when the current point exists but the target is null; the same toast
                    // is shown as when the current point is missing.
                    ToastUtils.showToast("请开启定位权限")
                }
            } ?: run {
                ToastUtils.showToast("请开启定位权限")
            }
        }
        DialogBuilder.PopupBuilder(context).withPopup(dialog).show()
        dialog.show()
    }
}
