/*
 * A city picker that loads a city list through its view model, shows it as a letter-indexed list
 * topped by location, history and hot-city headers, and hands the chosen city back to the hosting
 * activity as a result intent. Arguments are read in initParam, views are built in initData, and
 * the observers in initViewObservable fill them once data arrives. A tap goes through
 * clickItemCity or addHistory, which branch on mCityType into an immigration check, a store lookup
 * or an immediate result. The view model holds the shared state (allCitys, mClickCity,
 * mSelectStoreId, openStoreBtn), and mClickCity must be set before setResult runs.
 */
package com.lorvalix.app.ui.city

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.ClickDebounce
import app.ext.hide
import app.ext.show
import app.city.HotCityList
import app.util3.BuyCarCity
import app.util3.HistoryCityStore
import app.util3.SoftInputUtils
import app.util3.StatusBarUtils
import app.util3.ToastUtils
import app.prefs.PrefsStore
import analytics.AnalyticsParams
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.BaseCarDetailModel
import com.lorvalix.app.bean.DeliverCityEntity
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.common.ui.HistoryCity
import com.lorvalix.app.common.ui.HotCityItem
import com.lorvalix.app.databinding.FragmentCitySelectBinding
import com.lorvalix.app.ui.city.adatper.CityAdapter
import com.lorvalix.app.ui.city.adatper.SearchCityAdapter
import com.lorvalix.app.ui.city.model.CityLocationModel
import com.lorvalix.app.ui.city.view.CityHeaderView
import com.lorvalix.app.ui.city.view.CityLocationView
import com.lorvalix.app.ui.city.view.CitySelectOnlineView
import com.lorvalix.app.widget.ClearEditText
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.app.widget.StoreListDialog
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.base_cyderix.widget.index_bar.suspension.SuspensionDecoration
import text.HighlightTextBuilder
import popup.DialogBuilder
import util.DensityUtil
import app.ui.error.LoadErrorState

/**
 * Implements PageSetting so the page reports a fixed page id and the car id as analytics
 * properties.
 */
class CitySelectFragment : BaseFragment<FragmentCitySelectBinding, CitySelectViewModel>(), PageSetting {

    companion object {
        const val KEY_RESULT = "city_result"

        /**
         * 默认城市类型
         */
        const val CITY_TYPE_BUY = 0

        /**
         * 卖车城市类型
         */
        const val CITY_TYPE_SELL = 1

        /**
         * 提车城市类型
         */
        const val CITY_TYPE_DELIVERY = 2

        /**
         * 订阅城市类型
         */
        const val CITY_TYPE_SUBCRIBE = 3

        /**
         * 门店城市类型
         */
        const val CITY_TYPE_STORE = 4

        const val KEY_UCARID = "key_ucarid"//车ID
        /**
         * Read into mEffluentStandard and passed to the view model before the city request.
         */
        const val KEY_EFFLUENTSTANDARD = "key_effluentStandard"

        // 用于返回结果
        const val KEY_CITY_NAME = "key_city_name"
        /**
         * Result extra holding the clicked city's cityAreaId, the same value the delivery flow
         * sends to the immigration check.
         */
        const val KEY_CITY_AREA_ID = "key_city_area_id"
        const val KEY_CITY_ID = "key_city_id"
        /**
         * Filled from viewModel.mSelectStoreId, which is only set through showStoreListDialog, so
         * it is null on flows that never open it.
         */
        const val KEY_STORE_ID = "key_store_id"
        /**
         * Taken from the clicked city's poiCity, so it is null when that city has no poiCity.
         */
        const val KEY_DISTRICT_ID = "key_district_id"

        /**
         * Holds one of the CITY_TYPE_* values; a missing key reads as 0 from the Bundle, which is
         * CITY_TYPE_BUY.
         */
        const val KEY_CITY_TYPE = "key_city_type"
        /**
         * When true, viewModel.mShowHistory is false and initHistoryCityView returns before
         * building the history header.
         */
        const val KEY_HIDE_HISTORY = "key_hide_history"
        /**
         * Passed into CityLocationModel for the location header.
         */
        const val KEY_FROM_SPLASH = "key_from_splash"
        /**
         * Only controls whether the recommendation label under the current city is shown.
         */
        const val KEY_SHOW_TIP_LABEL = "key_show_tip_label"
    }

    private var mUcarId: String? = null
    private var mEffluentStandard: String? = null
    /**
     * Public so it can be read from outside; it decides the data request, the header set and the
     * path taken after a pick.
     */
    var mCityType = CITY_TYPE_BUY
    private var mSelectCityName: String? = null
    /**
     * Preselected city; if not passed as an argument, initParam fills it from stored values.
     */
    private var mSelectCityId: String? = null
    private var mHideHistory = false
    private var mFromSplash = false
    private var mIsShowTipLabel = false
    private var mCityHotView: CityHeaderView ? = null
    private var mCityHistoryView: CityHeaderView ? = null
    private var mAdapter: CityAdapter? = null
    private var mDecoration: SuspensionDecoration? = null
    private var mSearchCityAdapter: SearchCityAdapter? = null
    private var mEmptyErrorView: EmptyErrorViewManager? = null
    private var mCurrLocationView: CityLocationView? = null
    private var onlineFootView: CitySelectOnlineView? = null
    private var mLinearLayout: LinearLayout? = null
    /**
     * City id resolved when the current-city label is tapped; for the sell type with a poi city it
     * is the poi city id, not mSelectCityId.
     */
    private var mCid: String? = null
    /**
     * Kept in a field so the dialog's confirm callback can dismiss it.
     */
    var commonDialog: CommonDialogNew? = null

    override fun initParam() {
        super.initParam()
        mUcarId = arguments?.getString(KEY_UCARID)
        mEffluentStandard = arguments?.getString(KEY_EFFLUENTSTANDARD)
        // Both a null arguments bundle and a missing key end up as CITY_TYPE_BUY.
        mCityType = arguments?.getInt(KEY_CITY_TYPE) ?: CITY_TYPE_BUY
        mSelectCityName = arguments?.getString(KEY_CITY_NAME)
        mSelectCityId = arguments?.getString(KEY_CITY_ID)
        mHideHistory = arguments?.getBoolean(KEY_HIDE_HISTORY) ?: false
        mFromSplash = arguments?.getBoolean(KEY_FROM_SPLASH) ?: false
        mIsShowTipLabel = arguments?.getBoolean(KEY_SHOW_TIP_LABEL) ?: false
        // Fallback when no city id was passed: start from the buy-car city, and for the sell type
        // prefer the saved poi city, then the network-located city. Example: sell type, empty
        // poi_city_id, non-empty locatiion_city_id_by_net gives the network city's id and name.
        if (mSelectCityId.isNullOrEmpty()){
            mSelectCityName = BuyCarCity.getBuyCarCityName()
            mSelectCityId = BuyCarCity.getBuyCarCityId()
            if (mCityType == CITY_TYPE_SELL) {
                val posCityId = PrefsStore.getConfigString("poi_city_id")
                if (!posCityId.isNullOrEmpty()) {
                    mSelectCityId = posCityId
                    mSelectCityName = PrefsStore.getConfigString("poi_city_name")
                } else {
                    val netCityId = PrefsStore.getConfigString("locatiion_city_id_by_net")
                    if (!netCityId.isNullOrEmpty()) {
                        mSelectCityId = netCityId
                        mSelectCityName = PrefsStore.getConfigString("locatiion_city_name_by_net")
                    }
                }
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_city_select
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.emptyOrErrorEvent.observe(this){
            // Any value other than 2, null included, shows the error view; only 2 hides it.
            if(it == null || it != 2){
                mEmptyErrorView?.showError()
            }else{
                mEmptyErrorView?.hide()
            }
        }
        // The same list goes to the adapter and to the decoration so the sticky letter titles line
        // up with the rows; the label and history are then recomputed because both read
        // viewModel.allCitys.
        viewModel.cityEvent.observe(this){
            mAdapter?.setList(it)
            mDecoration?.setmDatas(it)
            refreshCurrSelect()
            refreshHistory()
        }
        viewModel.letterEvent.observe(this){
            // Letters for the side index bar, converted to an array as the bar expects.
            binding.citySelectSideBar.setDataResource(it.toTypedArray())
        }
        viewModel.immigrationEntityEvent.observe(this) {
            showImmigrationDialog(it)
        }
        viewModel.hotCityEvent.observe(this) {
            // Wraps the hot cities with a fixed title before handing them to the hot header.
            mCityHotView?.setModelData(HotCityList(it).also { hot ->
                hot.title = "热门城市"
            })
        }
        viewModel.storeEvent.observe(this) {
            // Completes the buy-type pick: addHistory calls getStore, and this event then returns
            // the result.
            setResult()
        }
    }

    override fun initData() {
        super.initData()
        StatusBarUtils.setTransparentStatusBarCompat(activity, false)
        // Set before the headers are built because initHistoryCityView reads mShowHistory.
        viewModel.mCityType = mCityType
        viewModel.mShowHistory = !mHideHistory
        initAdapter()
        initEmptyView()
        initHeader()
        // Non-delivery types get the location header and use the saved store-filter setting;
        // delivery has no location header, always filters to store cities and adds the online
        // footer.
        if (mCityType != CITY_TYPE_DELIVERY) {
            viewModel.openStoreBtn = PrefsStore.isOpenStoreCity()
            initLocationView()
            initHistoryCityView()
            initHotCityView()
        } else {
            viewModel.openStoreBtn = true
            initHistoryCityView()
            initHotCityView()
            initFootView()
        }
        // Sets the filter button icon after openStoreBtn has been decided in either branch.
        refreshStoreBtn()
        initSearchCityAdapter()
        viewModel.mUcarId = mUcarId
        viewModel.mEffluentStandard = mEffluentStandard
        // Requested last so that every header and adapter exists before the observers receive
        // data.
        requestCity()
    }

    private fun initHeader() {
        mLinearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        mLinearLayout?.orientation = LinearLayout.VERTICAL
        // The one vertical container the location, history and hot views are added to, in call
        // order; it must exist before those init methods run, and it is the single header the
        // decoration skips.
        mAdapter?.addHeaderView(mLinearLayout!!)
    }

    private fun initFootView() {
        onlineFootView = CitySelectOnlineView(requireContext()).apply {
            // Footer only for the delivery type; the car id becomes an empty string when none was
            // passed.
            mAdapter?.addFooterView(rootView)
            setModelData(
                BaseCarDetailModel(
                    mUcarId.orEmpty()
                )
            )
        }
    }

    private fun initAdapter() {
        mAdapter = CityAdapter("a0014300400000000000"){
            clickItemCity(it)
        }
        binding.citySelectRecycler.adapter = mAdapter
        binding.citySelectRecycler.layoutManager = LinearLayoutManager(context)

        mDecoration = SuspensionDecoration(context, null).also {
            binding.citySelectRecycler.addItemDecoration(it)
        }
        // Offsets the letter titles by one row so they match list data and not the header
        // container.
        mDecoration?.setHeaderViewCount(1)
        mDecoration?.setGradientColors(
            intArrayOf(Color.parseColor("#f3f4f9"), Color.WHITE)
        )
        // Letter title bars are 24dp high.
        mDecoration?.setmTitleHeight(DensityUtil.dpToPx(24))
        mDecoration?.setColorTitleFont(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_666666
            )
        )
        binding.citySelectSideBar.setShowSelectBg(false)
    }

    private fun initEmptyView() {
        mEmptyErrorView = EmptyErrorViewManager(requireContext()){
            // 4: back button on the error view
            if(it == 4){
                activity?.finish()
            }else{
                // Any other action from the error view is a retry: show loading and request the
                // cities again.
                mEmptyErrorView?.showLoading()
                requestCity()
            }
        }.also {
            (binding.root as ViewGroup).addView(it.rootView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            // The back button is hidden on the initial error state.
            it.setModelData(LoadErrorState().apply { setShowBack(false) })
        }
    }

    private fun initLocationView() {
        // A tap on the location header goes through addHistory like any other pick; the third
        // callback value is ignored.
        mCurrLocationView = CityLocationView(requireContext()) { cityName, cityId, _ ->
            addHistory(cityId, cityName)
        }.also {
            mLinearLayout?.addView(it.rootView)
            it.setModelData(CityLocationModel(false,mFromSplash,mCityType))
        }
    }

    private fun initHistoryCityView() {
        if (!viewModel.mShowHistory) {
            return
        }
        context?.let {
            mCityHistoryView = CityHeaderView(it) { cityName, cityId ->
                addHistory(cityId, cityName)
            }.also { view -> mLinearLayout?.addView(view.rootView) }
        }
        // Each time the history header is built, the currently selected city is saved to the
        // history store; refreshHistory later reverses the stored list and drops its first entry
        // before display.
        val city = HistoryCity()
        city.cid = mSelectCityId
        city.name = mSelectCityName
        HistoryCityStore.saveCity(city)
    }

    private fun initHotCityView() {
        mCityHotView = CityHeaderView(requireContext()) { cityName, cityId ->
            addHistory(cityId, cityName)
        }.also {
            mLinearLayout?.addView(it.rootView)
        }
    }

    private fun initSearchCityAdapter() {
        mSearchCityAdapter = SearchCityAdapter()
        binding.searchRecycler.adapter = mSearchCityAdapter
        binding.searchRecycler.layoutManager = LinearLayoutManager(context)
        // Search results are handled by the same click path as the main list.
        mSearchCityAdapter?.setOnItemClickListener { adapter, _, position ->
            clickItemCity(adapter.data[position] as DeliverCityEntity)
        }
    }

    private fun refreshCurrSelect() {
        // Looks up the selected id in allCitys. For the sell type, a match with a poi city shows
        // that poi city and makes mCid its id; in every other case the passed name and id are
        // used. Example: selected id 10 whose poiCity has id 20 gives label P and mCid 20.
        val currCity = viewModel.allCitys.firstOrNull { it.cityId == mSelectCityId }
        if (mCityType == CITY_TYPE_SELL && currCity?.poiCity != null) {
            binding.tvCurrentCity.text = currCity.poiCity?.cityName
            if (mIsShowTipLabel) {
                binding.tvCurrentPs.show()
                binding.tvCurrentPs.text = "优先为您推荐「${currCity.poiCity?.cityName}」以及附近的车辆，包括全国车辆"
            }
            mCid = currCity.poiCity?.cityId
        } else {
            binding.tvCurrentCity.text = mSelectCityName
            if (mIsShowTipLabel) {
                binding.tvCurrentPs.show()
                binding.tvCurrentPs.text = "优先为您推荐「$mSelectCityName」以及附近的车辆，包括全国车辆"
            }
            mCid = mSelectCityId
        }
    }

    private fun refreshHistory(){
        var history =  HistoryCityStore.getHistoryCities()
        if (history.isNotEmpty()) {
            // Reverses the stored history and removes its first element; an empty store skips both
            // steps and hides the header.
            history.reverse()
            history.removeAt(0)
        }
        if (history.isEmpty()) {
            mCityHistoryView?.hide()
        } else {
            val hotCityList = arrayListOf<HotCityItem>()
            val cidList = arrayListOf<String?>()

            // With the store filter on, only cities whose hasStore is "1" count, so history
            // entries without a store are left out.
            val list = if (viewModel.openStoreBtn) {
                viewModel.allCitys.filter { it.hasStore == "1" }
            } else {
                viewModel.allCitys
            }

            // The outer loop follows the reversed history order, so chips keep that order; only
            // ids present in the filtered list produce a chip.
            for (it in history) {
                for (it1 in list) {
                    if (it.cid == it1.cityId) {
                        // The sell type shows a history city's poi city instead; cidList removes
                        // duplicates, so history cities A and B that share poi city P give a
                        // single chip P.
                        if (mCityType == CITY_TYPE_SELL && it1.poiCity !== null) {
                            if (!cidList.contains(it1.poiCity?.cityId)) {
                                cidList.add(it1.poiCity?.cityId)
                                hotCityList.add(HotCityItem().apply {
                                    cid = it1.poiCity?.cityId
                                    name = it1.poiCity?.cityName
                                })
                            }
                        }else if(!cidList.contains(it1.cityId)){
                            cidList.add(it1.cityId ?: "")
                            hotCityList.add(HotCityItem().apply {
                                cid = it1.cityId
                                name = it1.cityName
                            })
                        }
                    }
                }
            }
            // The header is also hidden when no history entry matched a listed city.
            if (hotCityList.isEmpty()) {
                mCityHistoryView?.hide()
            } else {
                mCityHistoryView?.setModelData(HotCityList(hotCityList).also {
                    it.title = "历史选择城市"
                })
            }
        }
    }

    private fun refreshStoreBtn() {
        if (viewModel.openStoreBtn) {
            binding.citySelectStoreBtn.setImageResource(R.drawable.ic_store_titlebar_open_icon)
        } else {
            binding.citySelectStoreBtn.setImageResource(R.drawable.ic_store_titlebar_close_icon)
        }
    }

    private fun requestCity() {
        // Delivery loads store cities through requestStoreCity; every other type uses
        // getLocalCity.
        if (mCityType == CITY_TYPE_DELIVERY) {
            viewModel.requestStoreCity()
        } else {
            viewModel.getLocalCity()
        }
    }

    private fun onLetterSelect(index: Int) {
        (binding.citySelectRecycler.layoutManager as LinearLayoutManager).run {
            // The side-bar index is used directly as the adapter position, and offset 0 scrolls
            // that row to the top.
            scrollToPositionWithOffset(index, 0)
        }
    }

    private fun clickItemCity(cityEntity: DeliverCityEntity) {
        // addHistory then replaces mClickCity with the allCitys entry of the same id, or null if
        // there is none.
        viewModel.mClickCity = cityEntity
        addHistory(cityEntity.cityId, cityEntity.cityName)
    }

    private fun addHistory(cityId: String?, cityName: String?) {
        // Empty ids and "0" are ignored, so nothing is saved and no result is returned.
        if (cityId.isNullOrEmpty() || cityId == "0") return
        val city = viewModel.allCitys.find { it.cityId == cityId }
        viewModel.mClickCity = city
        val historyCity = HistoryCity()
        historyCity.cid = cityId
        historyCity.name = cityName
        HistoryCityStore.saveCity(historyCity)
        // Delivery checks immigration, with the reply arriving through immigrationEntityEvent; buy
        // looks up stores, with the reply arriving through storeEvent; sell, subscribe and store
        // return the result at once.
        if (mCityType == CITY_TYPE_DELIVERY) {
            viewModel.getImmigration(viewModel.mClickCity?.cityAreaId)
        } else if (mCityType == CITY_TYPE_BUY) {
            viewModel.getStore(cityId)
        } else {
            setResult()
        }
    }

    private fun showImmigrationDialog(immigration: ImmigrationEntity) {
        // Only the exact string "false" opens the warning; any other value, null included, goes
        // straight to the store list.
        if ("false" == immigration.immigration) {
            val mTip = HighlightTextBuilder
                .from("机动车迁入标准为：" + immigration.effluentStandard + "\n该车不符合上牌标准")
                .highlight(immigration.effluentStandard)
                .setColorRes(R.color.color_main)
            // Only the confirm click is wired here, and it continues to the store list with the
            // same city.
            val config = DialogConfigModel(immigration.cityName, mTip, "换个地区", "确认选择")
            config.confirmClick = {
                commonDialog?.dismiss()
                showStoreListDialog()
            }
            commonDialog = CommonDialogNew(requireContext(), config)
            DialogBuilder.Builder(requireContext()).setContent(commonDialog).show()
        } else {
            showStoreListDialog()
        }
    }

    private fun showStoreListDialog() {
        // More than one store lets the user pick one; exactly one is selected automatically; none
        // returns the result without a store id. Example: two stores open the dialog, and one
        // store sets mSelectStoreId to that store's id.
        if ((viewModel.mClickCity?.stores?.size ?: 0) > 1) {
            viewModel.mClickCity?.stores?.let {
                if (it.isNotEmpty()) {
                    DialogBuilder.Builder(requireContext()).setContent(StoreListDialog(requireContext(), it){
                        viewModel.mSelectStoreId = it.storeId
                        setResult()
                    }).show()
                }
            }
        } else {
            if (viewModel.mClickCity?.stores?.isNotEmpty() == true) {
                viewModel.mSelectStoreId = viewModel.mClickCity?.stores?.get(0)?.storeId
            }
            setResult()
        }
    }

    private fun setResult() {
        // The buy type stores the clicked city's poi city under the same keys initParam reads for
        // the sell type, or writes empty strings to both when there is no poi city.
        if (mCityType == CITY_TYPE_BUY) {
            if (viewModel.mClickCity?.poiCity != null) {
                PrefsStore.saveConfigString(
                    "poi_city_name",
                    viewModel.mClickCity?.poiCity?.cityName
                )
                PrefsStore.saveConfigString(
                    "poi_city_id",
                    viewModel.mClickCity?.poiCity?.cityId
                )
            } else {
                PrefsStore.saveConfigString("poi_city_name", "")
                PrefsStore.saveConfigString("poi_city_id", "")
            }
        }
        activity?.apply {
            val intent = Intent()
            // If mClickCity is null, the name, area id, city id and district extras are all null.
            intent.putExtra(KEY_CITY_NAME, viewModel.mClickCity?.cityName)
            intent.putExtra(KEY_CITY_AREA_ID, viewModel.mClickCity?.cityAreaId)
            intent.putExtra(KEY_CITY_ID, viewModel.mClickCity?.cityId)
            intent.putExtra(KEY_STORE_ID, viewModel.mSelectStoreId)
            intent.putExtra(KEY_DISTRICT_ID, viewModel.mClickCity?.poiCity?.districtId)
            setResult(Activity.RESULT_OK, intent)
        }
        // Runs even when the activity is gone from apply, since both calls are null-safe.
        activity?.finish()
    }

    override fun onClick() {
        super.onClick()

        ClickDebounce.setOnNoRepeatClick(binding.vCitySelectClose) {
            activity?.finish()
        }

        // Side-bar letter taps jump the list to the index the bar reports.
        binding.citySelectSideBar.setOnStrSelectCallBack { index, _ ->
            onLetterSelect(index)
        }

        // Cancel restores the normal view: clears results and text, hides the search list and the
        // keyboard, and brings back the top background that onFocus hid.
        ClickDebounce.setOnNoRepeatClick(binding.tvSearchCancel) {
            mSearchCityAdapter?.data?.clear()
            mSearchCityAdapter?.notifyDataSetChanged()
            binding.searchRecycler.hide()
            binding.searchEdit.clearFocus()
            binding.tvSearchCancel.hide()
            binding.searchEdit.setText("")
            binding.ivTopBg.alpha = 1f
            SoftInputUtils.hideSoftInput(requireContext(), binding.searchEdit)
        }

        ClickDebounce.setOnNoRepeatClick(binding.citySelectStoreBtn) {
            // The delivery type cannot turn the store filter off; it only shows a toast.
            if (mCityType == CITY_TYPE_DELIVERY) {
                ToastUtils.showToast("为保证服务质量，暂仅对示例门店城市提供提车服务")
            } else {
                // Flips the filter, saves it for later sessions, swaps the icon, rebuilds the list
                // from all cities or only those with hasStore "1", and then refreshes the hot and
                // history headers.
                viewModel.openStoreBtn = !viewModel.openStoreBtn
                PrefsStore.saveOpenStoreCity(viewModel.openStoreBtn)
                refreshStoreBtn()
                if (viewModel.openStoreBtn) {
                    val list = viewModel.allCitys.filter { it.hasStore == "1" }.toList()
                    viewModel.dealCityData(list)
                } else {
                    viewModel.dealCityData(viewModel.allCitys)
                }
                viewModel.refreshHotCity()
                refreshHistory()
            }
        }

        binding.searchEdit.setOnEditListener(object : ClearEditText.OnEditListener {
            override fun onClearClick() {
                mSearchCityAdapter?.data?.clear()
                mSearchCityAdapter?.notifyDataSetChanged()
            }

            override fun onFocus(hasFocus: Boolean) {
                if (hasFocus) {
                    binding.searchRecycler.show()
                    binding.tvSearchCancel.show()
                    binding.ivTopBg.alpha = 0f
                }
            }
        })

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit filters through getSearchCitys; empty text clears the results instead.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mSearchCityAdapter?.data?.clear()
                    mSearchCityAdapter?.notifyDataSetChanged()
                } else {
                    mSearchCityAdapter?.setList(viewModel.getSearchCitys(s.toString()))
                }
            }
        })
        // The keyboard's search action only hides the keyboard; results are already kept up to
        // date by the text watcher.
        binding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(requireContext(), binding.searchEdit)
                return@setOnEditorActionListener true
            }
            false
        }

        ClickDebounce.setOnNoRepeatClick(binding.tvCurrentCity) {
            // Resolves mCid, which refreshCurrSelect set, back to a city; delivery goes through
            // store selection, and other types return it directly.
            val city = viewModel.allCitys.find { it.cityId == mCid }
            viewModel.mClickCity = city
            if (mCityType == CITY_TYPE_DELIVERY) {
                showStoreListDialog()
            } else {
                setResult()
                activity?.finish()
            }
        }
    }

    override fun registerPageUrl(): String {
        return "43004"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // The numeric form of the same page id that registerPageUrl returns.
        val hashMap = AnalyticsParams.buildParamsByPageId(43004)
        // Sent as an empty string when no car id was passed.
        hashMap["ucar_id"] = mUcarId ?: ""
        return hashMap
    }
}
