/*
 * Shows stores as markers on a Baidu map with a swipeable bottom banner of store cards, and keeps
 * the selected marker and the banner page in step. When the view model's storeEvent fires,
 * addMarker rebuilds the markers and stores each one's index and city name in its extra info.
 * initBottomView then fills the banner with the same stores that had a parseable location. Marker
 * taps and page swipes both update mCurrSelectIndex and mStoreMarkers in the view model, swap
 * icons and recenter the camera. The parent StoreHomeFragment, when present, supplies the selected
 * store id and handles the list and dialog actions.
 */
package com.lorvalix.app.ui.store.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.databinding.FragmentStoreListMapBinding
import com.lorvalix.app.ext.parseLatLng
import com.lorvalix.app.ui.store.StoreHomeFragment
import com.lorvalix.app.util.YCAnalysisManager
import util.DensityUtil
import app.ext.setOnSingleClickListener

class StoreMapFragment : BaseFragment<FragmentStoreListMapBinding, StoreMapViewModel>() {

    private var mAdapter: StoreMapAdapter? = null
    private var mCityId: String? = null //城市ID
    /**
     * Both descriptors are created once per fragment and reused by every marker whenever icons are
     * swapped on selection.
     */
    private val selectStoreBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.agency_designate)
    private val normalStoreBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.agency_normal)

    companion object {
        private const val MARKER_POSITION_TAG = "marker_position"
        private const val MARKER_CITY_NAME_TAG = "marker_city_name"
    }


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_list_map
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Passes any city id set earlier through setCityData to the view model before the first load.
     */
    override fun initData() {
        super.initData()
        viewModel.mCityId = mCityId
        viewModel.getStoreList()
    }

    private fun addMarker(stores: List<StoreEntity>) {
        if (stores.isEmpty() == true) return
        // Clears the old marker list and overlays so that indexes restart at 0 for the new store
        // list.
        viewModel.mStoreMarkers.clear()
        viewModel.mCurrSelectIndex = 0
        binding.storeListMap.map.clear()
        binding.storeListMap.map.setMaxAndMinZoomLevel(23F, 20F)
        stores.forEach { storeEntity ->
            val point = storeEntity.mapInfo?.parseLatLng()
            if (point != null) {
                val markerOption = MarkerOptions().position(point)
                markerOption.perspective(false)
                // The first marker starts selected, matching the initial mCurrSelectIndex of 0;
                // zIndex 1 draws it above the other markers.
                if (viewModel.mStoreMarkers.isEmpty()) {
                    markerOption.icon(selectStoreBitmap)
                    markerOption.zIndex(1)
                } else {
                    markerOption.icon(normalStoreBitmap)
                    markerOption.zIndex(0)
                }
                // The index counts positions in mStoreMarkers, which holds only stores whose
                // mapInfo parsed, so it matches the banner pages.
                val b = bundleOf(
                    MARKER_POSITION_TAG to viewModel.mStoreMarkers.size,
                    MARKER_CITY_NAME_TAG to storeEntity.cityName
                )
                markerOption.extraInfo(b)
                val marker = binding.storeListMap.map.addOverlay(markerOption) as Marker
                viewModel.mStoreMarkers.add(marker)
            }
        }

        binding.storeListMap.map.setOnMarkerClickListener { marker ->
            val p = marker.extraInfo.getInt(MARKER_POSITION_TAG)
            val cityName = marker.extraInfo.getString(MARKER_CITY_NAME_TAG)
            // A tap on the marker that is already selected changes nothing.
            if (p != viewModel.mCurrSelectIndex) {
                viewModel.mStoreMarkers[p].icon = selectStoreBitmap  //修改现有的选中marker
                viewModel.mStoreMarkers[p].zIndex = 1
                viewModel.mStoreMarkers[viewModel.mCurrSelectIndex].icon = normalStoreBitmap //修改上一个选中的Marker
                viewModel.mStoreMarkers[viewModel.mCurrSelectIndex].zIndex = 0
                viewModel.mCurrSelectIndex = p
                // Setting the banner page fires onPageSelected and then scrollToMarker(p), but
                // mCurrSelectIndex already equals p, so that call does nothing.
                binding.storeListBottomBanner.setCurrentItem(p, false)


                val targetPoint = viewModel.mStoreMarkers[p].position
                cameraMoveToCenter(targetPoint , cityName,false)
            }
            // Returns true to the SDK's click listener for every marker tap.
            true
        }
        // With no marker there is nothing to center on.
        if (viewModel.mStoreMarkers.isEmpty()) return
        val targetPoint = viewModel.mStoreMarkers[0].position
        // The first call passes init as true, so the camera ignores this point and shows the fixed
        // overview; the city name label still shows the first store's city.
        cameraMoveToCenter(targetPoint, viewModel.mStoreMarkers[0].extraInfo.getString(MARKER_CITY_NAME_TAG),true)
    }

    /**
     * When init is true, the method sets zoom 5 on a fixed coordinate and ignores targetPoint.
     * Otherwise it changes only the target and keeps the current zoom.
     */
    private fun cameraMoveToCenter(targetPoint: LatLng, cityName: String?, init: Boolean) {
        binding.storeListBottomCityName.text = cityName
        val builder = MapStatus.Builder()
        if (init) {
            builder.zoom(5.0f).target(com.baidu.mapapi.model.LatLng(35.0, 102.5))
        } else {
            builder.target(targetPoint)
        }
        binding.storeListMap.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * 设置bottom view
     */
    private fun initBottomView(stores: List<StoreEntity>) {
        val selectedStoreId = storeHomeFragment()?.selectedStoreId
        // If there is no parent StoreHomeFragment or no matching id, no store is marked.
        val selectedStore = stores.firstOrNull { it.storeId == selectedStoreId }
        selectedStore?.isSelect = true
        mAdapter = StoreMapAdapter()
        // A tap on a banner card asks the parent to show the immigration dialog for that store and
        // logs the click with the store's id.
        mAdapter!!.setMClick { store, _ ->
            val fragment = storeHomeFragment()
            fragment?.showImmigrationDialog(store)
            YCAnalysisManager.instance.trackClick(
                view = binding.storeListMap,
                clickId = "a0010901000000000001",
                tcExtendValue1 = YCAnalysisManager.instance.buildParams("地图"),
                dealerId = store.storeId,
            )
        }
        binding.storeListBottomBanner.setAdapter(mAdapter)
        binding.storeListBottomBanner.setIndicatorVisibility(View.GONE)
        binding.storeListBottomBanner
            .setPageMargin(DensityUtil.dp(10))
            .setRevealWidth(DensityUtil.dp(10))
            .setCanLoop(false)
            .create(stores.filter { it.mapInfo.parseLatLng() != null })
        binding.storeListBottomBanner.removeDefaultPageTransformer()
        binding.storeListBottomBanner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                scrollToMarker(position)
            }
        })
    }

    private fun scrollToMarker(position: Int) {
        // Reached from swipes, so it follows the same icon and zIndex swap as a marker tap.
        if (position != viewModel.mCurrSelectIndex) {
            viewModel.mStoreMarkers[position].icon = selectStoreBitmap  //修改现有的选中marker
            viewModel.mStoreMarkers[position].zIndex = 1
            viewModel.mStoreMarkers[viewModel.mCurrSelectIndex].icon = normalStoreBitmap //修改上一个选中的Marker
            viewModel.mStoreMarkers[viewModel.mCurrSelectIndex].zIndex = 0

            viewModel.mCurrSelectIndex = position
            val targetPoint = viewModel.mStoreMarkers[position].position
            cameraMoveToCenter(targetPoint, viewModel.mStoreMarkers[position].extraInfo.getString(MARKER_CITY_NAME_TAG),false)
        }
    }

    // 城市选择
    fun setCityData(cityId: String, fresh: Boolean) {
        // Repeating the current city is ignored, so no second request is made.
        if (cityId == mCityId) return
        mCityId = cityId
        // With fresh set, the id is only stored, and initData or a later call hands it to the view
        // model.
        if (fresh.not()) {
            viewModel.mCityId = mCityId
            viewModel.getStoreList()
        }
    }

    /**
     * Returns null when this fragment is not hosted by a StoreHomeFragment, so every caller's ?.
     * call does nothing.
     */
    private fun storeHomeFragment(): StoreHomeFragment? {
        val fragment = parentFragment
        if (fragment is StoreHomeFragment) {
            return fragment
        }
        return null
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.storeEvent.observe(this) {
            // addMarker must run before initBottomView because it resets mCurrSelectIndex and the
            // marker list that the banner's page callback indexes.
            val stores = it.groupStoreList()
            addMarker(stores)
            initBottomView(stores)
        }
    }

    override fun onClick() {
        super.onClick()
        binding.storeMapListBtn.setOnSingleClickListener {
            YCAnalysisManager.instance.trackClick(
                view = it,
                clickId = "a0010901000000100001",
                tcExtendValue1 = YCAnalysisManager.instance.buildParams("地图"),
            )
            val fragment = storeHomeFragment()
            fragment?.showStoreListFragment()
        }
    }

    /**
     * The map view is driven by these forwarded lifecycle calls: resume, pause and destroy.
     */
    override fun onResume() {
        super.onResume()
        binding.storeListMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.storeListMap.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.storeListMap.onDestroy()
    }
}
