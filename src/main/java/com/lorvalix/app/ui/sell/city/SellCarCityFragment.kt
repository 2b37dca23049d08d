/*
 * Lets the user pick the city and then the district where a car is located, swapping a city-list
 * child fragment and a district-list child fragment in one container. initParam reads an optional
 * preset city id, district id and source from the arguments, and initData shows the city list and
 * asks the view model to read cached cities. When the cities arrive, the cityEvent observer fills
 * the list, builds the location view and, if both preset ids are given, opens that city's district
 * list. Picking a district through setCurrentAreaItem writes both choices into the activity
 * result, posts an EventBus message and finishes the activity. viewModel.isClickAction stops
 * location and IP results from overriding a choice the user has made.
 */
package com.lorvalix.app.ui.sell.city

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.ext.hide
import app.ext.show
import app.util3.ToastUtils
import analytics.AnalyticsParams
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.AreaItem
import com.lorvalix.app.bean.CityData
import com.lorvalix.app.bean.CityEntity
import com.lorvalix.app.bean.SelectCityBean
import com.lorvalix.app.databinding.FragmentSellCityMainBinding
import com.lorvalix.app.ui.city.model.CityLocationModel
import com.lorvalix.app.ui.city.view.CityLocationView
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class SellCarCityFragment : BaseFragment<FragmentSellCityMainBinding, SellCarCityViewModel>(), PageSetting {

    /**
     * Both child fragments are created on first use and then reused, so switching tabs only hides
     * and shows them.
     */
    private var mSellCarAreaChooseFragment: SellCarAreaChooseFragment? = null
    private var mSellCarCityChooseFragment: SellCarCityChooseFragment? = null
    /**
     * Kept so onDestroy can clear its location callback.
     */
    private var mCurrLocationView: CityLocationView? = null
    /**
     * Preset ids from the arguments. When both are non-empty, the district list opens once the
     * cities load. When the city id is empty, location results may pick the city instead.
     */
    private var mLocationCityId: String? = null
    private var mLocationAreaId: String? = null
    private var mSource: String? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, bundle: Bundle?): Int {
        return R.layout.fragment_sell_city_main
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        showSelectCity()
        viewModel.setTitleText("请选择车辆所在地区")
        viewModel.setRightIconVisible(View.GONE)
        viewModel.mSource = mSource
        viewModel.readCityCache()
        // With source "1" the tip text is hidden.
        if (mSource == "1") {
            binding.tvTip.hide()
        }
    }

    override fun initParam() {
        super.initParam()
        mLocationCityId = arguments?.getString(KEY_SELL_CAR_CITY_ID)
        mLocationAreaId = arguments?.getString(KEY_SELL_CAR_AREA_ID)
        mSource = arguments?.getString(KEY_SELL_CAR_SOURCE_ID)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //监听城市数据变化
        viewModel.cityEvent.observe(this, Observer {
            mSellCarCityChooseFragment?.setCityData(it)
            initLocationView()
            // Both ids are required. A district id without a city id is ignored, and
            // goShowAreaList reads the district id from the field.
            if (!mLocationCityId.isNullOrEmpty() && !mLocationAreaId.isNullOrEmpty()) {
                //选中列表需要显示的城市
                goShowAreaList(mLocationCityId)
            }
        })

        //监听设置车源ip定位后选择城市-区域监听
        viewModel.cityEntityEvent.observe(this, Observer {
            // An IP location result is applied only while the user has not clicked and only if its
            // city code is in the loaded list.
            if (!viewModel.isClickAction && isCanSetCityData(it.cityAreaId)) {
                goShowAreaList(it.cityAreaId)
            }
        })

        //监听字母数据变化
        viewModel.letterEvent.observe(this, Observer {
            mSellCarCityChooseFragment?.setLetterData(it)
        })
        //监听当前城市列表的数据
        viewModel.currentCity.observe(this, Observer {
            binding.tvCityName.text = it?.cityName
        })
        //监听当前区域列表的数据
        viewModel.currentArea.observe(this, Observer {
            binding.tvAreaName.text = it?.cityName
        })
    }

    override fun onClick() {
        super.onClick()
        // The city tab and the city name both return to the city list.
        binding.tvCity1.setOnClickListener {
            showSelectCity()
        }
        binding.tvCityName.setOnClickListener {
            showSelectCity()
        }
        binding.tvArea1.setOnClickListener {
            // The district tab does nothing until a city is chosen. It passes the current district
            // code so that district stays selected.
            if (viewModel.currentCity.value != null) {
                setCurrentAreaList(viewModel.currentCity.value, viewModel.currentArea.value?.cityCode)
            }
        }
        binding.tvAreaName.setOnClickListener {
            if (viewModel.currentCity.value != null) {
                setCurrentAreaList(viewModel.currentCity.value, viewModel.currentArea.value?.cityCode)
            }
        }
    }

    /**
     * 选择城市
     */
    private fun showSelectCity() {
        binding.tvCityTag1.show()
        binding.tvAreaTag1.hide()
        try {
            if (mSellCarCityChooseFragment == null) {
                mSellCarCityChooseFragment = SellCarCityChooseFragment.newInstance()
            }
            mSellCarCityChooseFragment?.let { fragment ->
                val transaction = childFragmentManager.beginTransaction()
                mSellCarAreaChooseFragment?.run {
                    transaction.hide(this)
                }
                // The tag lookup decides between adding and showing: the first call adds the
                // fragment under "chooseCity", and later calls only show it.
                // commitAllowingStateLoss lets the commit go through even after the state has been
                // saved.
                if (childFragmentManager.findFragmentByTag("chooseCity") != null) {
                    transaction.show(fragment).commitAllowingStateLoss()
                } else {
                    transaction.add(R.id.framelayout_content, fragment, "chooseCity").commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选择区域
     */
    private fun showSelectArea(areaItem: AreaItem) {
        binding.tvCityTag1.hide()
        binding.tvAreaTag1.show()
        try {
            if (mSellCarAreaChooseFragment == null) {
                // The AreaItem reaches the constructor only on first creation. Later calls hand
                // the new list over through setAreaList.
                mSellCarAreaChooseFragment = SellCarAreaChooseFragment.newInstance(areaItem)
            }
            mSellCarAreaChooseFragment?.let { fragment ->
                val transaction = childFragmentManager.beginTransaction()
                mSellCarCityChooseFragment?.run {
                    transaction.hide(this)
                }
                if (childFragmentManager.findFragmentByTag("chooseArea") != null) {
                    mSellCarAreaChooseFragment?.setAreaList(areaItem)
                    transaction.show(fragment).commitAllowingStateLoss()
                } else {
                    transaction.add(R.id.framelayout_content, fragment, "chooseArea").commitAllowingStateLoss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the field of the same name. Only the city code comes from the
     * parameter, and the district code is still read from mLocationAreaId.
     */
    private fun goShowAreaList(mLocationCityId: String?) {
        val cityDataRecords = viewModel.cityEvent.value ?: mutableListOf()
        for (i in cityDataRecords.indices) {
            val city = cityDataRecords[i]
            // Only a level "2" entry with a matching code counts, and the first match wins. If
            // nothing matches, nothing happens.
            if (mLocationCityId == city.cityCode && city.cityLevel == "2") {
                setCurrentAreaList(city, mLocationAreaId)
                break
            }
        }
    }

    /**
     * Builds the district list from areaMap keyed by the city code, and cityList stays null when
     * the map has no entry. A non-empty areaCode selects the level "3" entry with that code. If
     * none matches, currentArea keeps its previous value; only a null or empty code clears it. For
     * example, areaCode "X" that is absent from the list leaves the old district shown.
     */
    fun setCurrentAreaList(cityItem: CityData?, areaCode: String? = null) {
        if (cityItem == null) {
            return
        }
        val areaItem = AreaItem()
        areaItem.parentCode = cityItem.cityCode
        areaItem.cityList = viewModel.areaMap[cityItem.cityCode]
        setCurrentCityItem(cityItem)
        if (!areaCode.isNullOrEmpty()) {
            val list = areaItem.cityList ?: mutableListOf()
            for (data in list) {
                if (data.cityCode == areaCode && data.cityLevel == "3") {
                    viewModel.currentArea.setValue(data)
                    break
                }
            }
        } else {
            viewModel.currentArea.setValue(null)
        }
        showSelectArea(areaItem)
    }

    private fun setCurrentCityItem(cityData: CityData?) {
        viewModel.currentCity.setValue(cityData)
        // Tells the city list to redraw so the new current city is highlighted.
        mSellCarCityChooseFragment?.notifyDataSetChanged()
    }

    /**
     * Choosing a district ends the page at once through setResult.
     */
    fun setCurrentAreaItem(cityData: CityData?) {
        viewModel.currentArea.setValue(cityData)
        setResult()
    }

    private fun setResult() {
        // The result is set only while an activity is attached. The EventBus post still happens
        // without one.
        activity?.let {
            val intent = Intent()
            // These casts need CityData to implement Serializable, and a null value passes through
            // as null.
            intent.putExtra(KEY_SELL_CAR_CITY, viewModel.currentCity.value as Serializable?)
            intent.putExtra(KEY_SELL_CAR_AREA, viewModel.currentArea.value as Serializable?)
            it.setResult(Activity.RESULT_OK, intent)
        }
        postSelectCity()
        activity?.finish()
    }

    fun getCurrentCityData(): CityData? {
        return viewModel.currentCity.value
    }

    fun getCurrentAreaData(): CityData? {
        return viewModel.currentArea.value
    }

    /**
     * Defaults to true. Once it is set, IP results and automatic location results no longer change
     * the selection.
     */
    fun setClickAction(flag: Boolean = true) {
        viewModel.isClickAction = flag
    }

    /**
     * 获取当前显示数据
     */
    fun getCityTitleList(): MutableList<CityData> {
        return viewModel.cityDataTitle
    }

    companion object {
        const val KEY_SELL_CAR_CITY = "key_sell_car_city"
        const val KEY_SELL_CAR_AREA = "key_sell_car_area"

        const val KEY_SELL_CAR_CITY_ID = "key_sell_car_city_id"
        const val KEY_SELL_CAR_AREA_ID = "key_sell_car_area_id"
        const val KEY_SELL_CAR_SOURCE_ID = "key_sell_car_source_id"
        const val SELL_CAR_CITY_FLAG = 1001

        /**
         * 启动卖车城市和区域选择页面
         */
        @JvmStatic
        fun openSellCarCity(fragment: Fragment, cityCode: String?, areaCode: String?, source: String, requestCode: Int) {
            // The ids are stored with putSerializable but read back in initParam with getString,
            // which works because they are Strings. ContainerActivity hosts this fragment by its
            // class name.
            val bundle = Bundle()
            bundle.putSerializable(KEY_SELL_CAR_CITY_ID, cityCode)
            bundle.putSerializable(KEY_SELL_CAR_AREA_ID, areaCode)
            bundle.putSerializable(KEY_SELL_CAR_SOURCE_ID, source)
            ContainerActivity.startContainerActivityForResult(fragment, SellCarCityFragment::class.java.name, false, bundle, requestCode)
        }
    }

    private fun initLocationView() {
        // Handles a manual tap on the located place. It builds a level "2" city and a level "3"
        // district from the entity, using empty strings for missing fields. Only the city code is
        // checked against the list; the district is accepted as given, and the page then finishes
        // through setCurrentAreaItem.
        val cityLocationView = CityLocationView(requireContext()) { _, _, entity: CityEntity? ->
            //用户手动点击定位的城市和区域
            var cityItem = CityData(entity?.cityAreaId
                ?: "", "2", entity?.cityName ?: "", "", "", "")
            if (isCanSetCityData(cityItem.cityCode)) {
                setCurrentCityItem(cityItem)
                var areaItem = CityData(entity?.districtId
                    ?: "", "3", entity?.districtName
                    ?: "", "", "", "")
                setCurrentAreaItem(areaItem)
            } else {
                // For a city that is not in the list, a toast says selling is not supported there.
                ToastUtils.showToast("当前城市暂不支持卖车服务")
            }
        }
        binding.llLocation.addView(cityLocationView.rootView)
        mCurrLocationView = cityLocationView
        cityLocationView.setShowCityAndArea()
        // Handles automatic location results. With no entity, it falls back to IP location, but
        // only when no preset city was passed in. With an entity, it opens that city's district
        // list only when there is no preset city, the result was not a manual click and the user
        // has not clicked.
        cityLocationView.mLocationCallback = { entity, manualClick ->
            if (entity == null) {
                if (mLocationCityId.isNullOrEmpty()) {
                    //地址没有获取到，重新进行IP定位
                    viewModel.getIpLocation()
                }
            } else {
                //地址权限后，有省市区
                if (mLocationCityId.isNullOrEmpty()) {
                    if (!manualClick && !viewModel.isClickAction) {
                        val cityItem = CityData(entity.cityAreaId
                            ?: "", "2", entity.cityName ?: "", "", "", "")
                        if (isCanSetCityData(cityItem.cityCode)) {
                            setCurrentAreaList(cityItem, entity.districtId)
                        }
                    }
                }
            }
        }
        cityLocationView.setModelData(CityLocationModel(false, false, 1))
    }

    /**
     * 判断城市列表是否有存在的code
     */
    private fun isCanSetCityData(cityCode: String?): Boolean {
        // A linear scan of the loaded cities. Before they load, the value is null, so every code
        // is rejected.
        val cityDataTitle = viewModel.cityEvent.value ?: mutableListOf()
        for (i in 0 until cityDataTitle.size) {
            if (cityCode == cityDataTitle[i].cityCode) {
                return true
            }
        }
        return false
    }

    private fun postSelectCity() {
        // Either value in the bean may be null, for example when a district was cleared.
        val bean = SelectCityBean(viewModel.currentCity.value, viewModel.currentArea.value)
        // Message.obtain takes the message from Android's shared pool instead of allocating a new
        // one.
        val message = Message.obtain()
        message.what = 111
        message.obj = bean
        EventBus.getDefault().post(message)
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // Uses the same page id that registerPageUrl returns.
        return AnalyticsParams.buildParamsByPageId(18901)
    }

    override fun registerPageUrl(): String {
        return "18901"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the callback so the location view keeps no reference back to this fragment.
        mCurrLocationView?.mLocationCallback = null
    }
}
