/*
 * Fills the appointment-success header from an AppointSuccessData record. Time rows appear only
 * for a booked time; store name, address and a distance label are always filled. Tapping the info
 * background first calls the overridable onAddressClicked hook, then opens ContainerActivity
 * hosting StoreMapFragment with the store's name, address and map info. The distance compares the
 * coordinates in AppConfigHolder with the store's comma-separated map info.
 */
package com.lorvalix.app.ui.mine.appoint.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import appoint.AppointSuccessData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.LayoutAppointSuccessHeaderBinding
import com.lorvalix.app.ext.formatFloatOneDecimal
import com.lorvalix.app.ui.map.StoreMapFragment
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.util3.AppConfigHolder
import app.ext.hide
import app.ext.setOnDebouncedClick
import app.ext.show

/**
 * 预约成功页面头布局
 */
open class AppointSuccessHeaderView(context: Context) :
    BaseCustomViewManager<LayoutAppointSuccessHeaderBinding, AppointSuccessData>(context) {
    override fun getLayoutId(): Int {
        return R.layout.layout_appoint_success_header
    }

    override fun setDataToView(data: AppointSuccessData) {
        // Without a store result no view is touched, so anything shown earlier stays on screen.
        val storeResult = data.getStoreResult() ?: return
        val time: String? = storeResult.appointmentTime
        // The test reads appointmentTime, but the text shown comes from appointmentTimeV2.
        if (!time.isNullOrEmpty()) {
            binding.appointSuccessTimeGroup.show()
            binding.appointAddressTitle.text = "预约信息"
            binding.appointSuccessTime.text = storeResult.appointmentTimeV2
            binding.appointSuccessStatus.text = storeResult.reservationStatusText
        } else {
            binding.appointSuccessTimeGroup.hide()
        }
        binding.appointSuccessStoreName.text = storeResult.storeName
        binding.appointSuccessStoreAddress.text = storeResult.storeAddress
        binding.appointSuccessDistance.text = getDistance(storeResult.storeMapInfo)
        // Each call sets a new listener in place of the old one, and it captures this call's
        // storeResult.
        binding.appointSuccessInfoBg.setOnDebouncedClick {
            onAddressClicked(it)
            val activity = context
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("fragment", StoreMapFragment::class.java.name)
            val bundle = Bundle()
            bundle.putSerializable(
                "result", AppointStoreResult(
                    storeResult.storeName,
                    storeResult.storeAddress,
                    storeResult.storeMapInfo,
                    null, null
                )
            )

            intent.putExtra("bundle", bundle)
            activity.startActivity(intent)
        }
    }

    /**
     * Runs before navigation starts; the default does nothing, so subclasses override it to add
     * their own tap handling.
     */
    open fun onAddressClicked(view: View) {
    }

    /**
     * 获取预约距离
     * @param storeMapInfo String?
     * @return String
     */
    fun getDistance(storeMapInfo: String?): String {
        if (storeMapInfo == null || AppConfigHolder.latitude.isNullOrEmpty()) {
            return ""
        }
        // Needs more than five characters and an available map SDK; anything else falls through to
        // the final empty string.
        if (storeMapInfo.length > 5 && com.baidu.mapsdkplatform.comapi.MapSdkState.isAvailable()) {
            // Any parse failure, such as an empty longitude, lands in the empty catch and returns
            // "".
            try {
                val latitude = AppConfigHolder.latitude.toDouble()
                val longitude = AppConfigHolder.longitude.toDouble()
                // The store value is read as "longitude,latitude": index 0 is longitude, index 1
                // is latitude.
                val split = storeMapInfo.split(",")
                if (split.size > 1) {
                    val toLatitude: Double = split[1].toDouble()
                    val toLongitude: Double = split[0].toDouble()
                    // toInt drops the fraction, so 999.9 m becomes 999.
                    val distance = DistanceUtil.getDistance(
                        LatLng(latitude, longitude),
                        LatLng(toLatitude, toLongitude)
                    ).toInt()
                    // For example, 850 shows "距离您850m", while 2345 becomes 2.345 and is formatted
                    // to one decimal with a km suffix.
                    if (distance < 1000) {
                        return "距离您${distance}m"
                    }
                    return "距离您${(distance / 1000f).formatFloatOneDecimal()}km"
                }
            } catch (e: Exception) {
            }
        }
        return ""
    }
}
