/*
 * Lets the user pick an inspection address and hands it back to the caller as an activity result.
 * Typing runs a Baidu POI search within one city, and the replies arrive asynchronously in
 * onGetPoiResult, which fills the list. Tapping a result, or choosing an address in the embedded
 * CityLocationView, sets RESULT_OK with an "address" extra and finishes the host activity. The
 * search city comes from saved preferences and may be replaced by the location callback. No search
 * is sent until some city is known.
 */
package com.lorvalix.app.ui.sell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsParams
import androidx.fragment.app.Fragment
import app.prefs.PrefsStore
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentCheckAddressBinding
import com.lorvalix.app.ui.city.model.CityLocationModel
import com.lorvalix.app.ui.city.view.CityLocationView
import com.lorvalix.app.ui.sell.adapter.PoiResultAdapter

class CheckAddressFragment : BaseFragment<FragmentCheckAddressBinding, CheckAddressViewModel>(), OnGetPoiSearchResultListener, PageSetting {

    companion object {
        @JvmStatic
        fun startForResult(fragment: Fragment) {
            // Both launchers build the same intent. The "fragment" extra carries this class's
            // name, and callers must match request code 65 when they read the result.
            val intent = Intent(fragment.requireContext(), ContainerActivity::class.java)
            intent.putExtra("fragment", CheckAddressFragment::class.java.name)
            fragment.startActivityForResult(intent, 65)
        }

        @JvmStatic
        fun startForResult(activity: Activity) {
            val intent = Intent(activity, ContainerActivity::class.java)
            intent.putExtra("fragment", CheckAddressFragment::class.java.name)
            activity.startActivityForResult(intent, 65)
        }
    }

    private var mCityLocationView: CityLocationView? = null

    /**
     * Created with the fragment and destroyed in onDestroy. Its result listener is attached in
     * initViewObservable.
     */
    private var mPoiSearch = PoiSearch.newInstance()

    /**
     * POI城市搜索配置
     */
    private val mPoiCitySearchOption by lazy {
        // A single mutable option is reused by every search: the city is set in initData and by
        // the location callback, and the keyword on each text change. pageNum is never changed, so
        // only the first page of up to 20 results is requested.
        PoiCitySearchOption()
            .cityLimit(true)
            .pageCapacity(20) //每页多少数据
            .pageNum(0) //搜索的页数
            .scope(2) //scope取值为2则搜索到poi详情
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_check_address
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun registerPageUrl(): String = "18903"

    override fun registerPageProperties(): Map<String, Any> {
        return AnalyticsParams.buildParamsByPageId(18901)
    }

    override fun initData() {
        super.initData()

        viewModel.setTitleText("选择检测地点")
        viewModel.setRightIconVisible(View.GONE)

        // The lambda's first argument is the address chosen inside the location view, and it ends
        // the screen directly with that value.
        val view = CityLocationView(requireContext()) { address, _, _ -> finishForResult(address) }
        binding.flLocationView.addView(view.rootView)
        mCityLocationView = view

        //定位城市回调：更新检索所在城市
        view.mLocationCallback = { data, source ->
            if (data != null) {
                if (!TextUtils.isEmpty(data.cityName)) {
                    mPoiCitySearchOption?.city(data.cityName)
                }
            }
        }

        //设置展示地址选项
        mCityLocationView?.setShowAddress()

        //设置城市定位组件选项
        val model = CityLocationModel(false, false, 1)
        mCityLocationView?.setModelData(model)

        //初始化 poi 搜索结果列表
        val rvLocationContent = binding.rvLocationContent
        val adapter = PoiResultAdapter()
        adapter.setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
        rvLocationContent.adapter = adapter

        // If no city is stored here and the location callback never supplies one, the option's
        // city stays null and startSearch sends no request.
        val currentCity = PrefsStore.getCurrentCityInfo()["CURRENT_CITY_NAME"] as String?
        if (!TextUtils.isEmpty(currentCity)) {
            mPoiCitySearchOption.city(currentCity)
        }
    }

    /**
     * 设置事件监听
     */
    override fun initViewObservable() {
        super.initViewObservable()
        //设置POI检索监听者
        mPoiSearch.setOnGetPoiSearchResultListener(this)

        val etSearch = binding.etSearch
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                //文字及时变化后支持实时搜索相关的地址
                startSearch(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.searchClearBg.setOnClickListener {
            // Setting empty text fires onTextChanged, so startSearch's empty branch clears and
            // hides the list.
            binding.etSearch.setText("")
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, position: Int) {
        if (adapter !is PoiResultAdapter) {
            return
        }
        // The POI's name, not its address, becomes the "address" result.
        val poiInfo: PoiInfo = adapter.getItem(position) as PoiInfo
        finishForResult(poiInfo.name)
    }

    private fun startSearch(query: String) {
        // An empty query resets the list and hides it and the clear button without contacting the
        // search service.
        if (query.isEmpty()) {
            getAdapter().setNewInstance(ArrayList())
            binding.rvLocationContent.visibility = View.GONE
            binding.searchClearGroup.visibility = View.GONE
            return
        }

        // The list is shown at once, still holding the previous results until the asynchronous
        // reply replaces them.
        getAdapter().setKeyword(query)
        binding.searchClearGroup.visibility = View.VISIBLE
        binding.rvLocationContent.visibility = View.VISIBLE

        //设置检索关键字
        mPoiCitySearchOption.keyword(query)
        // The keyword was just set, so in practice this waits only on the city. Without a city, no
        // request is sent and the list stays unchanged.
        if (mPoiCitySearchOption != null && mPoiCitySearchOption.mCity != null && mPoiCitySearchOption.mKeyword != null) {
            //发起检索并接受回调
            mPoiSearch.searchInCity(mPoiCitySearchOption)
        }
    }

    private fun getAdapter(): PoiResultAdapter {
        val resultAdapter = binding.rvLocationContent.adapter
        // When the list has no PoiResultAdapter, a new detached one is returned, and changes made
        // to it do not reach the screen.
        return if (resultAdapter is PoiResultAdapter) {
            resultAdapter
        } else {
            PoiResultAdapter()
        }
    }

    /**
     * Shared exit for both selection paths. The extra may be null if the chosen source gives none,
     * and the host activity finishes with RESULT_OK either way.
     */
    private fun finishForResult(address: String?) {
        val intent = Intent()
        intent.putExtra("address", address)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onDestroy() {
        //释放检索
        mPoiSearch.destroy()
        super.onDestroy()
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
        //室内图搜索结果
    }

    override fun onGetPoiResult(result: PoiResult?) {
        //通过 PoiResult对象获取搜索结果
        if (result != null) {
            val allPoi = result.allPoi
            if (allPoi != null) {
                // A reply with no POI list leaves the earlier results in place rather than
                // clearing them.
                getAdapter().setNewInstance(allPoi)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
        //Poi 的详细信息
    }

    /**
     * Detail and indoor replies are ignored. Only list results from onGetPoiResult update the
     * screen.
     */
    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

    }
}
