/*
 * Shows one store's location on a Baidu map and lets the user start a route to it. initParam reads
 * the serialized result from the arguments. initData publishes that result to the view model,
 * parses its storeMapInfo into storeLocation, centres and marks the map, then reads the device
 * position from AppConfigHolder into myLocaion. The navigate button opens a bottom dialog whose
 * callback needs both locations before it calls MapUtil.openBusRoute, and the map view follows the
 * fragment's resume, pause and destroy callbacks.
 */
package com.lorvalix.app.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointStoreResult
import com.lorvalix.app.databinding.FragmentStoreMapLayoutBinding
import com.lorvalix.app.factory.AppViewModelFactory
import com.lorvalix.app.widget.BottomMapDialog
import com.lorvalix.app.widget.MapUtil
import popup.DialogBuilder
import app.util3.AppConfigHolder
import app.util3.ToastUtils

class StoreMapFragment : BaseFragment<FragmentStoreMapLayoutBinding, StoreMapViewModel>() {
    /**
     * Null when the "result" argument is missing, in which case initData skips the view-model
     * update and the map gets no store marker.
     */
    var result: AppointStoreResult? = null
    var mapDialog: BottomMapDialog? = null
    /**
     * Set only when both stored coordinates parse as doubles; otherwise it stays null and the
     * dialog callback shows a toast instead of routing.
     */
    var myLocaion: LatLng? = null
    var storeLocation: LatLng? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_store_map_layout
    }

    /**
     * Moves the camera to the point at zoom level 16 and adds one upright marker there; every call
     * adds another overlay and keeps the earlier ones.
     */
    private fun initMap(latitude: Double, longitude: Double) {
        val target = LatLng(latitude, longitude)
        val builder = MapStatus.Builder()
        builder.zoom(16f).target(target)

        binding.storeMapView.map.setMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                builder.build())
        )

        val bd = BitmapDescriptorFactory.fromResource(R.mipmap.v_map_loc)
        val option = MarkerOptions().position(target).icon(bd).flat(false)
        binding.storeMapView.map.addOverlay(option)
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initParam() {
        super.initParam()
        // The nullable cast turns a missing argument into null, but an object of another type
        // would throw ClassCastException.
        result = arguments?.getSerializable("result") as AppointStoreResult?
    }


    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("门店地址")

        result?.let {
            viewModel.dataEvent.value = it
            if (it.storeMapInfo != null && it.storeMapInfo?.contains(",") == true) {
                val lngWithlatStr = it.storeMapInfo
                try {
                    lngWithlatStr?.let {
                        // The string holds longitude first and latitude second: "116.40,39.91"
                        // gives lat 39.91 and lon 116.40. Any pieces after the second are ignored.
                        val lat = lngWithlatStr.split(",").get(1).toDouble()
                        val lon = lngWithlatStr.split(",").get(0).toDouble()
                        // Both numbers are parsed before this assignment, so a parse failure
                        // leaves storeLocation null.
                        storeLocation = LatLng(lat, lon)
                        initMap(lat, lon)
                    }
                } catch (e: Exception) {
                    // Malformed coordinates: the map stays without a store marker.
                }
            }

        }

        val lat = AppConfigHolder.latitude
        val lon = AppConfigHolder.longitude
        if (lat.isNotEmpty()) {
            val latNum = lat.toDoubleOrNull()
            val lonNum = lon.toDoubleOrNull()
            if (latNum != null && lonNum != null) {
                myLocaion = LatLng(latNum, lonNum)
            }
        }

        binding.storeMapNavigateBtn.setOnClickListener {
            showMapDialog()
        }
    }

    private fun showMapDialog() {
        // The dialog is built once and reused on later clicks.
        if (mapDialog == null) {
            // The callback reads myLocaion and storeLocation when the user picks an option, not
            // when the dialog is built, so values set later are still used.
            mapDialog = BottomMapDialog(requireContext()) { type ->
                if (myLocaion == null || storeLocation == null) {
                    ToastUtils.showToast("请开启定位权限")
                    return@BottomMapDialog
                }
                activity?.let {
                    // If the fragment has no activity at this point, nothing is opened.
                    MapUtil.openBusRoute(it, myLocaion!!, storeLocation!!)
                }
            }
            DialogBuilder.PopupBuilder(activity).setDialog(mapDialog).show()
        }
        mapDialog?.show()
    }

    /**
     * 页面生命周期上的调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The SDK is initialised before the base class's creation work runs.
        MapUtil.initSdk()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the fragment's lifecycle forwarded to it, in step with onPause and
        // onDestroy below.
        binding.storeMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.storeMapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.storeMapView.onDestroy()
        BaiduMapRoutePlan.finish(context)
    }

    override fun initViewModel(): StoreMapViewModel {
        val factory = activity?.application?.let {
            AppViewModelFactory.Companion().getInstance2(it)
        }
        // The view model is scoped to this fragment.
        return ViewModelProviders.of(this, factory).get(StoreMapViewModel::class.java)
    }


}
