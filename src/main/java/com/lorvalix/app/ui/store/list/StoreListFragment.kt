/*
 * Shows the store list for the city held by the parent StoreHomeFragment, which also holds the
 * selected store. initData installs the adapter and sends the first request. onClick wires the
 * city and map buttons and observes the view model's storeEvent, whose results handleRequestResult
 * merges into one list. Picking a city launches a picker for a result; on RESULT_OK the city is
 * written back to the parent and the list reloads with expandable false. Parent access goes
 * through storeHomeFragment() with safe calls, so those steps are skipped when the parent is not a
 * StoreHomeFragment.
 */
package com.lorvalix.app.ui.store.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.ext.setOnNoRepeatClick
import app.util3.BuyCarCity
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.bean.StoreListEntity
import com.lorvalix.app.databinding.FragmentStoreListBinding
import com.lorvalix.app.ui.city.CitySelectFragment
import com.lorvalix.app.ui.store.StoreHomeFragment
import com.lorvalix.app.util.YCAnalysisManager

/*
 * 在售列表
 *
 */
class StoreListFragment : BaseFragment<FragmentStoreListBinding, StoreListViewModel>() {

    companion object {
        /**
         * Request code passed with the city picker launch in startCitySelect.
         */
        private const val REQUEST_CODE_CITY_SELECT = 1000
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        bundle: Bundle?
    ): Int {
        return R.layout.fragment_store_list
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        binding.rvStoreListContent.adapter =
            StoreListAdapter().apply {
                // A tap on a store forwards it to the parent's dialog, then logs the click with
                // the store id as dealer id.
                this.setOnSelectedClickListener { view, storeEntity ->
                    storeHomeFragment()?.showImmigrationDialog(storeEntity)

                    YCAnalysisManager.instance.trackClickWithDefaults(
                        view,
                        "a0010901000000000001",
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(title = "列表"),
                        dealerId = storeEntity.storeId
                    )
                }
            }

        // The first load uses the default expandable true, so the request sends allStore "1".
        startRequest()
    }

    override fun onClick() {
        binding.tvStoreListCity.setOnNoRepeatClick {
            YCAnalysisManager.instance.trackClickWithDefaults(//车城-切换city切换
                it,
                "a0010901000000100000",
                elmcntt = storeHomeFragment()?.getSelectedCityId(),
                dealerId = storeHomeFragment()?.selectedStoreId
            )
            startCitySelect()
        }

        binding.tvStoreListMapMode.setOnNoRepeatClick {
            YCAnalysisManager.instance.trackClickWithDefaults(
                it,
                "a0010901000000100001",
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(title = "列表")
            )
            storeHomeFragment()?.showStoreMapFragment()
        }

        // The observer is tied to this fragment, and each emitted StoreListEntity rebuilds the
        // adapter contents through handleRequestResult.
        viewModel.storeEvent.let {
            it.observe(this@StoreListFragment) { storeListEntity ->
                handleRequestResult(storeListEntity)
            }
        }
    }

    private fun dealCityResult(data: Intent?) {
        // Null data or a missing extra becomes an empty string, which is then stored in the parent
        // and shown as the city text.
        val cityId = data?.getStringExtra("key_city_id") ?: ""
        val cityName = data?.getStringExtra("key_city_name") ?: ""

        storeHomeFragment()?.run {
            setSelectedCityId(cityId)
            setSelectedCityName(cityName)
        }

        // A reload after a city change sends allStore "0".
        startRequest(false)
        binding.tvStoreListCity.text = cityName
    }

    private fun handleRequestResult(entity: StoreListEntity) {
        // Group stores come first, then nearby stores. Example: 0 group stores and 3 nearby gives
        // 3 items, and the first one has isEmptyStore true and isFirstNearStore true. With both
        // lists empty, the adapter gets an empty list.
        val data = ArrayList<StoreEntity>()
        val groupStoreList = entity.groupStoreList()
        val emptyStore = if (groupStoreList.isNotEmpty()) {
            data.addAll(groupStoreList)
            false
        } else true

        val groupNearStores = entity.groupNearStores()
        if (groupNearStores.isNotEmpty()) {
            groupNearStores[0].isEmptyStore = emptyStore//标志是这个列表有无数据，可能都有但是不同的区域
            groupNearStores[0].isFirstNearStore = true
            data.addAll(groupNearStores)
        }

        // Each entry is compared with the parent's selectedStoreId, which is null when there is no
        // StoreHomeFragment parent.
        data.forEach {
            it.setSelected(storeHomeFragment()?.selectedStoreId)
        }
        // With the safe cast, nothing is updated if the adapter is not a StoreListAdapter.
        with(binding.rvStoreListContent.adapter as? StoreListAdapter) {
            this?.setCityName(storeHomeFragment()?.getSelectedCityName())
            this?.setNewInstance(data)
        }
    }

    private fun startCitySelect() {
        // The picker gets the current buy-car city name and type 4, and its result comes back
        // through onActivityResult.
        startContainerActivityForResult(
            CitySelectFragment::class.java.name, true, bundleOf(
                "key_city_name" to BuyCarCity.getBuyCarCityName(),
                "key_city_type" to 4
            ), REQUEST_CODE_CITY_SELECT
        )
    }

    private fun startRequest(expandable: Boolean = true) {
        val selectedCityId = storeHomeFragment()?.getSelectedCityId()
        viewModel.getStoreList(selectedCityId, expandable)
    }

    private fun storeHomeFragment(): StoreHomeFragment? {
        // Returns null when the fragment is hosted by any other parent.
        return parentFragment as? StoreHomeFragment
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancel or any other result code leaves the city and the list unchanged.
        if (Activity.RESULT_OK != resultCode) return
        dealCityResult(data)
    }
}
