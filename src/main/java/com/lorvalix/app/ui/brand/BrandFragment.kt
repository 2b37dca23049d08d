/*
 * Lets the user pick car brands and, through a side popup, their serials, then hands the choice
 * back by posting an android.os.Message on the default EventBus and finishing the host activity.
 * In that Message, what is the brand type, arg1 is the scene and obj is the payload. Brand rows
 * arrive through the view model's LiveData events and fill a RecyclerView. Its adapter carries a
 * history header and, for some types, a hot-brand header; a SuspensionDecoration draws letter
 * titles and a new-energy filter, and a letter bar follows scrolling through mOffsetY. The
 * selection lives in viewModel.mBrandData: click handlers, the search result and reset edit it,
 * then refreshSelectBrand or mainBrandSelect copy it into each row's isSelect flag. Car-list types
 * build a multi-selection confirmed with a bottom button, find-car types replace it with one pick
 * and return, and other types open CarSelectActivity for a serial.
 */
package com.lorvalix.app.ui.brand

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.model.MasterSerialItem
import com.ralvadex.netlib.model.SerialLabel
import com.ralvadex.netlib.model.UcarMakeItem
import com.ralvadex.netlib.model.UcarModelItem
import com.velvelix.stc.PageSetting
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupStatus
import com.cyderix.mvvm.base.BaseFragment
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.R
import com.lorvalix.app.bean.BrandBean
import com.lorvalix.app.bean.CarEvent
import com.lorvalix.app.databinding.FragmentBrandLayoutBinding
import com.lorvalix.app.ormlite_sdk.FooterPrint.FooterPrintBean
import com.lorvalix.app.ui.brand.adapter.BrandAdapter
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.app.util.CarEventUtil
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.empty.EmptyErrorViewManager
import com.lorvalix.base_cyderix.widget.index_bar.suspension.SuspensionDecoration
import app.ext.click
import app.ext.hide
import app.ext.show
import org.greenrobot.eventbus.EventBus
import app.util3.FooterPrintManager
import app.util3.ToastUtils
import app.model2.MakeItemList
import app.model2.FooterPrintList
import analytics.AnalyticsParams
import util.DensityUtil
import app.util5.ScreenUtil
import app.ui.error.LoadErrorState
import java.util.ArrayList

/**
 * The unchecked-cast suppression covers the cast of the serializable BRAND_DATA argument to
 * MutableList<MasterBrandDataItem> in initData.
 */
@Suppress("UNCHECKED_CAST")
class BrandFragment : BaseFragment<FragmentBrandLayoutBinding, BrandViewModel>(), PageSetting {

    /**
     * Argument keys read in initParam and initData; the BRAND_SCENE value is copied into arg1 of
     * every result Message this fragment posts.
     */
    companion object {
        const val BRAND_TYPE = "brand_type"//类型
        const val BRAND_ID = "brand_id"//品牌ID
        const val BRAND_DATA = "brand_data"//已选择的数据
        const val IS_NEW_ENERGY = "is_new_energy"//是否新能源
        const val BRAND_SCENE = "brand_scene"//选品牌返回场景
    }

    /**
     * Also compared in goSearchBrand, where a type of 200000 skips the serial-history refresh.
     */
    private var brandType: Int = 200000
    private var brandScene: Int = 0
    private var isNewEnergy = false

    /**
     * Estimated vertical distance scrolled through the header area, kept at zero or above;
     * dealScroll uses it to choose which index-bar entry to highlight while the header is on
     * screen.
     */
    private var mOffsetY = 0
    private var mCurrLetter = "#"

    private var mBrandAdapter: BrandAdapter? = null
    /**
     * Header views added to the adapter in initData, history first, so the history header always
     * precedes the hot-brand header.
     */
    private var mHistoryBrandView: SerialHistoryView? = null
    private var mHotBrandView: BrandHeaderView? = null
    private var mSearchBrandView: BrandHeaderSearchView? = null
    private var mDecoration: SuspensionDecoration? = null
    /**
     * Created on the first non-empty serial result and reused afterwards; every click path checks
     * it for null because it does not exist until then.
     */
    private var serialPopupView: SerialPopupView? = null
    private var mEmptyErrorView: EmptyErrorViewManager? = null

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_brand_layout
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initParam() {
        super.initParam()
        // The fallbacks apply only when arguments is null; a bundle that lacks a key yields 0 or
        // false from getInt and getBoolean.
        brandType = arguments?.getInt(BRAND_TYPE) ?: 200000
        brandScene = arguments?.getInt(BRAND_SCENE, 0) ?: 0
        isNewEnergy = arguments?.getBoolean(IS_NEW_ENERGY) ?: false
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        // A preselection passed by the caller becomes the starting mBrandData, which later drives
        // auto-scroll and the selected marks.
        arguments?.getSerializable(BRAND_DATA)?.let {
            viewModel.mBrandData = it as MutableList<MasterBrandDataItem>
        }
        viewModel.setTitleText("选择品牌")
        mBrandAdapter = BrandAdapter(brandType)
        binding.brandRecycler.adapter = mBrandAdapter
        binding.brandRecycler.layoutManager = LinearLayoutManager(context)
        // The decoration draws 20dp letter titles; sections tagged "*" get a toggle ("只看新能源", new
        // energy only) whose click stores the new state in isNewEnergy and asks the view model to
        // reload brands with it, and the retry in initEmptyView reuses that flag.
        mDecoration = SuspensionDecoration(context, null, DensityUtil.dp2px(20)).apply {
            this.setRightFilterTag("*")
            this.setRightFilterText("只看新能源")
            this.setRightFilterTextSize(DensityUtil.sp2px(11))
            this.setRightFilterTextColor(Color.parseColor("#666876"))
            this.setRightFilterIconRes(R.mipmap.uikit_check_default, R.drawable.uikit_icon_check_selected)
            this.setRightFilterAutoToggle(true)
            this.setRightFilterSelected(isNewEnergy)
            this.setOnRightFilterClickListener { _, _, selected ->
                YCAnalysisManager.instance.trackClickWithDefaults(
                    view = this@BrandFragment.view,
                    clickId = "a0014337200000100015"
                )
                this@BrandFragment.isNewEnergy = selected
                viewModel.requestBrandData(selected, true)
            }
            this.attachToRecyclerView(binding.brandRecycler)
            binding.brandRecycler.addItemDecoration(this)
            // 由于添加了一个View的头部，所以要加1
            setHeaderViewCount(1)
        }
        initSearchView()
        initHistoryView()
        setConfirmResetUi()


        // Only car-list and find-car types get the hot-brand header, so the number of headers
        // differs by type; onLetterSelect and dealScroll shift their index-bar positions to match.
        if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
            initHotView()
        }

        initEmptyView()
        // brandType must reach the view model before loading starts; the results come back through
        // the observers registered in initViewObservable.
        viewModel.brandType = brandType
        viewModel.readCarBrandDataHistory(isNewEnergy)
    }

    private fun initEmptyView() {
        // The callback receives the overlay's state: 4 closes the page, and any other value shows
        // the loading view again and repeats the network request with the current new-energy flag.
        mEmptyErrorView = EmptyErrorViewManager(requireContext()) { state: Int ->
            if (state == 4) {
                activity?.finish()
            } else {
                mEmptyErrorView?.showLoading()
                viewModel.requestNetData(isNewEnergy)
            }
        }
        (binding.root as ViewGroup).addView(mEmptyErrorView!!.rootView, -1, -1)
        mEmptyErrorView?.run {
            setModelData(LoadErrorState().apply { setShowBack(false) })
        }

    }

    private fun initSearchView() {
        context?.run {
            // Opens BrandSearchFragment inside ContainerActivity with request code 1000, the same
            // code onActivityResult checks before reading the picked brand.
            val searchCallback = {
                val intent = Intent(context, ContainerActivity::class.java)
                intent.putExtra("fragment", BrandSearchFragment::class.java.name)
                val bundle = Bundle()
                bundle.putInt(BRAND_TYPE, brandType)
                intent.putExtra("bundle", bundle)
                startActivityForResult(intent, 1000)
            }
            mSearchBrandView = BrandHeaderSearchView(this, searchCallback)
            binding.flSearch.addView(mSearchBrandView?.rootView)
        }
    }

    private fun initHistoryView() {
        context?.let {
            // For car-list and find-car types a footprint becomes a master-brand list, which is
            // posted only when non-empty; for other types it becomes a CarEvent, posted only when
            // not null. In every case the footprint is saved again and the activity finishes,
            // whether or not a Message went out.
            val callback: (FooterPrintBean, View, Int) -> Unit = { bean: FooterPrintBean, view: View, index: Int ->
                if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
                    val ucarModels =
                        CarEventUtil.footerPrintToMasterBrands(bean)
                    if (ucarModels.isNotEmpty()) {
                        EventBus.getDefault().post(
                            Message.obtain().apply {
                                what = brandType
                                arg1 = brandScene
                                obj = ucarModels
                            })

                        // 曝光点击
                        YCAnalysisManager.instance.trackClickWithDefaults(
                            clickId = "a0014337200000100004",
                            elmcntt = CarEventUtil.joinBrandNames(ucarModels),
                            cpos = index,
                            view = view,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                                serialId = CarEventUtil.joinBrandIds(ucarModels),
                            )
                        )
                    }
                } else {
                    CarEventUtil.toCarEvent(bean)?.let { carEvent ->
                        EventBus.getDefault().post(
                            Message.obtain().apply {
                                what = brandType
                                arg1 = brandScene
                                obj = carEvent
                            })
                        YCAnalysisManager.instance.trackClickWithDefaults(
                            clickId = "a0014337200000300000",
                            elmcntt = "${carEvent.serialName ?: ""} ${carEvent.CarName ?: ""}",
                            cpos = index,
                            view = view,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                                serialId = carEvent.carId
                            )
                        )

                    }
                }
                FooterPrintManager.getInstance()
                    .saveFooterPrint(bean, *viewModel.buildArrayOfType())
                activity?.finish()
            }
            mHistoryBrandView = SerialHistoryView(it, callback)
            mBrandAdapter?.addHeaderView(mHistoryBrandView!!.rootView)
        }
    }

    private fun initHotView() {
        context?.let {
            // A hot-brand click passes no BrandBean to clickBrand, so for a new brand mClickBrand
            // becomes null and no row in the main list keeps its clicked mark.
            val rightCallback =
                { makeItem: UcarMakeItem, view: View?, position: Int ->
                    clickBrand(makeItem)
                    if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
                        YCAnalysisManager.instance.trackClickWithDefaults(
                            clickId = "a0014337200000100002",
                            elmcntt = makeItem.name,
                            view = view,
                            cpos = position,
                            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(action = makeItem.id)
                        )
                    }
                }
            mHotBrandView = BrandHeaderView(it, rightCallback)
            mBrandAdapter?.addHeaderView(mHotBrandView!!.rootView)
        }
    }

    /**
     * Three outcomes. A brand without an id clears the selection, posts the empty list and
     * finishes. A brand other than viewModel.mCurrBrandId moves the clicked mark, becomes
     * mCurrBrand and has its serials requested, and serialEvent then opens the popup. The same
     * brand again toggles the popup, and does nothing if the popup was never created.
     */
    private fun clickBrand(makeItem: UcarMakeItem?, clickBrand: BrandBean? = null) {
        if (makeItem?.id == null) {
            viewModel.mBrandData.clear()
            EventBus.getDefault().post(
                Message.obtain().apply {
                    what = brandType
                    arg1 = brandScene
                    obj = viewModel.mBrandData
                })
            activity?.finish()
        } else if (makeItem.id != viewModel.mCurrBrandId) {
            // 点击了不同品牌
            viewModel.mClickBrand?.isClicked = false
            viewModel.mClickBrand = clickBrand
            clickBrand?.isClicked = true
            mBrandAdapter?.notifyDataSetChanged()
            viewModel.mCurrBrand = makeItem
            viewModel.requestSerialData(makeItem.id)
        } else {
            serialPopupView?.run {
                if (isShow) {
                    dismiss()
                } else {
                    viewModel.requestSerialData(makeItem.id)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // History and hot headers are hidden rather than removed, so the adapter's header count
        // stays fixed.
        viewModel.historySerialEvent.observe(this) {
            if (it.isNullOrEmpty()) {
                mHistoryBrandView?.hide()
            } else {
                mHistoryBrandView?.show()
                mHistoryBrandView?.setModelData(FooterPrintList(it, brandType))
            }
        }
        viewModel.emptyOrErrorEvent.observe(this) {
            // Only the value 2 hides the overlay; null and every other value show the error view.
            if (it == null || it != 2) {
                mEmptyErrorView?.showError()
            } else {
                mEmptyErrorView?.hide()
            }
        }
        viewModel.brandEvent.observe(this) {
            mDecoration?.setmDatas(it.list)
            // For a fresh (non-cache) list with a preselection, the list is applied after 200 ms
            // through autoScrollSelectBrand, which calls setList itself, so both branches end with
            // the adapter holding it.list.
            if (!it.isCache && viewModel.mBrandData.isNotEmpty()) {
                binding.brandRecycler.postDelayed({
                    val selectedId = viewModel.mBrandData.firstOrNull()?.masterBrandId
                    autoScrollSelectBrand(it.list, selectedId)
                }, 200)
            } else {
                mBrandAdapter?.setList(it.list)
                if (viewModel.mBrandData.isNotEmpty()) {
                    mainBrandSelect(false)
                }
            }

            // On the first fresh load with a preselection, the first preselected brand becomes the
            // clicked and current brand and its serials are requested, which opens the popup for
            // it; isReRequestBrand turns this off for later reloads.
            if (!it.isCache && viewModel.mBrandData.isNotEmpty() && !viewModel.isReRequestBrand) {
                val id = viewModel.mBrandData.firstOrNull()?.masterBrandId
                if (!id.isNullOrEmpty()) {
                    val clickBrand: BrandBean? = it.list.find { it1 ->
                        it1.ucarMakeItem?.id == id
                    }
                    clickBrand?.let { brand ->
                        viewModel.mClickBrand = brand
                        viewModel.mCurrBrand = brand.ucarMakeItem
                        brand.isSelect = true
                        viewModel.requestSerialData(id)
                    }
                }
            }
        }

        viewModel.letterEvent.observe(this) {
            binding.barBrandIndex.setDataResource(it.toTypedArray())
        }
        viewModel.hotBrandEvent.observe(this) {
            if (it.isNullOrEmpty()) {
                mHotBrandView?.hide()
            } else {
                mHotBrandView?.show()
                mHotBrandView?.setModelData(MakeItemList(it,
                    brandType).apply {
                    setTitle("热门品牌")
                })
                // The hot header arrives separately from the main list, so selected marks are
                // synced again each time it is filled.
                refreshSelectBrand()
            }
        }

        viewModel.serialEvent.observe(this) {
            // An empty serial list never opens or updates the popup.
            if (it.isNotEmpty())
                showSerialPopup(it)
        }
    }

    override fun onClick() {
        super.onClick()
        binding.brandRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While the first visible adapter position is 0 (the header), dy is added to
                // mOffsetY; past it, mOffsetY is pinned to the header height. With a 600px header,
                // scrolls of 200 and 300 give 500, moving to position 1 pins 600, and coming back
                // up resets to 600 first, so a dy of -150 gives 450.
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val rootHeight = mBrandAdapter?.headerLayout?.height ?: 0
                if (viewModel.currentPosition == 1 && firstVisibleItemPosition == 0) {
                    mOffsetY = rootHeight
                }
                viewModel.currentPosition = firstVisibleItemPosition
                if (firstVisibleItemPosition == 0) {
                    mOffsetY += dy
                } else {
                    mOffsetY = rootHeight
                }
                if (mOffsetY < 0) {
                    mOffsetY = 0
                }

                // setCurrentClickBrand sets isFromSearchPage before its programmatic scroll, so
                // the first scroll callback after it leaves the popup open; each callback then
                // clears the flag, and later user scrolls close the popup.
                if (!viewModel.isFromSearchPage) {
                    if (serialPopupView?.popupStatus == PopupStatus.Show) {
                        serialPopupView?.dismiss()
                    }
                }
                viewModel.isFromSearchPage = false
                // dealScroll indexes adapter.data with first - 1, so it runs only once the list
                // has rows.
                if ((mBrandAdapter?.data?.size ?: 0) > 0) {
                    dealScroll(firstVisibleItemPosition, mOffsetY)
                }
            }
        })
        binding.barBrandIndex.setOnStrSelectCallBack { index, s ->
            onLetterSelect(index, s)
        }
        mBrandAdapter?.setOnItemClickListener { adapter, view, position ->
            val brandBean = adapter.data[position] as BrandBean
            clickBrand(brandBean.ucarMakeItem, brandBean)
            // The action value is "卖车" for types that are neither car-list nor find-car, and "买车"
            // otherwise; the label click and the serial click in the popup use the same rule.
            YCAnalysisManager.instance.trackClickWithDefaults(
                clickId = "a0014337200000000000",
                cpos = position,
                view = view,
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                    action = if (!BrandType.Companion.isCarListType(brandType) && !BrandType.Companion.isFindCarType(brandType)) "卖车" else "买车",
                )
            )
        }

        // Confirm hands back mBrandData as it stands and closes the page.
        binding.tvConfirm.click {
            goSearchBrand()
            //统计订阅保存
            YCAnalysisManager.instance.trackClickWithDefaults(
                clickId = "a0014337200000400000",
                view = view,
                elmcntt = CarEventUtil.joinBrandNames(viewModel.mBrandData),
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                    serialId = CarEventUtil.joinBrandIds(viewModel.mBrandData)
                )
            )
        }
        binding.tvReset.click {
            if (serialPopupView?.isShow == true) {
                serialPopupView?.dismiss()
            }
            viewModel.mBrandData.clear()
            // Passing true also clears every row's clicked mark and forces a redraw, even when no
            // selected flag changed.
            refreshSelectBrand(true)
            YCAnalysisManager.instance.trackClickWithDefaults(
                clickId = "a0014337200000400001",
                view = view,
            )
        }
    }

    /**
     * Closes any open popup, posts the current mBrandData as the result, refreshes serial history
     * unless the type is 200000, and finishes the host activity.
     */
    private fun goSearchBrand() {
        if (serialPopupView != null && serialPopupView!!.isShow) {
            serialPopupView?.dismiss()
        }

        EventBus.getDefault().post(
            Message.obtain().apply {
                what = brandType
                arg1 = brandScene
                obj = viewModel.mBrandData
            })
        if (brandType != 200000)
            viewModel.refreshSerialHistory(viewModel.mBrandData)
        activity?.finish()
    }

    /**
     * Only car-list types show confirm and reset, since only their serial and no-limit clicks add
     * to mBrandData without returning at once.
     */
    private fun setConfirmResetUi() {
        if (BrandType.Companion.isCarListType(brandType)) {
            binding.llBottomLayout.show()
        } else {
            binding.llBottomLayout.hide()
        }
    }

    private fun showSerialPopup(list: List<UcarModelItem>) {
        context?.run {
            // isAll is true when the current brand is stored with no serials, meaning the whole
            // brand is chosen, so the popup's no-limit entry shows as selected.
            val isAll: Boolean = viewModel.mBrandData.any { item ->
                item.masterBrandId == viewModel.mCurrBrandId
                        && item.serials.isNullOrEmpty()
            }
            if (serialPopupView == null) {
                // 车系处理响应函数
                val func = { item: UcarModelItem?, view: View?, i: Int ->
                    if (!shouldBlockSerialSelection(item, view, i)) {
                        if (item == null) {
                            handleNoLimitClick(view)
                        } else {
                            handleSerialItemClick(item, view, i)
                        }
                    }
                }
                //标签处理响应函数
                val labelFunc = { label: SerialLabel?, view: View? ->
                    viewModel.requestSerialData(
                        viewModel.mCurrBrand?.id ?: "",
                        label?.labelId
                    )
                    YCAnalysisManager.instance.trackClickWithDefaults(
                        clickId = "a0014337200000200001",
                        elmcntt = label?.labelName,
                        tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                            action = if (!BrandType.Companion.isCarListType(brandType) && !BrandType.Companion.isFindCarType(brandType)) "卖车" else "买车",
                        ),
                        view = view
                    )
                }
                val restFunc = {
                    viewModel.setTitleText("选择品牌")
                }
                serialPopupView = SerialPopupView(
                    this,
                    viewModel.mCurrBrand,
                    brandType,
                    viewModel.serialFilterList,
                    list,
                    viewModel.serialTitles,
                    binding.brandRecycler.height / 2,
                    func,
                    labelFunc,
                    restFunc
                )
                serialPopupView?.setNoLimitSelect(isAll)
            } else {
                serialPopupView?.setNoLimitSelect(isAll)
                serialPopupView?.setSerialData(
                    list,
                    viewModel.serialTitles,
                    viewModel.serialFilterList,
                    viewModel.mCurrBrand,
                    viewModel.isClickFilter,
                    isAll
                )
            }

            // Updated on every result, including while the popup is already showing.
            serialPopupView?.lastSelectedSerialId = viewModel.getLastSelectedSerialIdForCurrentBrand()
            if (serialPopupView?.isShow == true) {
                return
            }
            // The popup opens from the right, offset down by the status bar plus 44dp.
            val popupHeight = ScreenUtil.getStatusBarHeight(this) + DensityUtil.dp2px(44)
            XPopup.Builder(this)
                .offsetY(popupHeight)
                .isViewMode(true)
                .popupPosition(
                    PopupPosition.Right
                )
                .asCustom(serialPopupView)
                .show()
        }
    }

    /**
     * 处理车系选择，判断是否超过限制品牌车系个数
     * @param item 车系
     * @param view 点击视图
     * @param position 位置
     */
    private fun shouldBlockSerialSelection(
        item: UcarModelItem?,
        view: View?,
        position: Int
    ): Boolean {
        // Selection state is read after the click, from item.isSelect or, for the no-limit row,
        // view.isSelected. It counts as new unless the brand already sits in mBrandData in a form
        // that covers it: stored at all for no-limit, or stored as a whole brand for a serial.
        // With 10 already chosen, ticking a serial of an unstored brand is flipped back, the row
        // redrawn and true returned; unticking is never blocked.
        val selectedCount = viewModel.getSelectedBrandSerialCount()
        val currentBrandId = viewModel.mCurrBrandId
        val currentBrand = viewModel.mBrandData.firstOrNull {
            it.masterBrandId == currentBrandId
        }
        val isCheckedAfterClick = if (item != null) {
            item.isSelect
        } else {
            view?.isSelected == true
        }
        // 品牌已整体选中（无车系）时不计入新增
        val isNewSelection = if (item == null) {
            currentBrand == null
        } else {
            !(currentBrand != null && currentBrand.serials.isNullOrEmpty())
        }
        val shouldBlock = isCheckedAfterClick && isNewSelection

        if (shouldBlock && selectedCount >= 10) {
            ToastUtils.show("最多选择10个品牌车系")
            if (item == null) {
                view?.let {
                    it.isSelected = !it.isSelected
                }
            } else {
                item.isSelect = !item.isSelect
                serialPopupView?.mAdapter?.notifyItemChanged(position)
            }
            return true
        }

        return false
    }

    /**
     * 处理用户不限
     * @param view 点击视图
     */
    private fun handleNoLimitClick(view: View?) {
        // Only car-list types store a no-limit pick; other types only record the click.
        if (BrandType.Companion.isCarListType(brandType)) {
            // 车系点击选中不限 直接走回调
            viewModel.saveBrandData(view?.isSelected ?: false)
            refreshSelectBrand()
        }
        // 统计不限
        YCAnalysisManager.instance.trackClickWithDefaults(
            clickId = "a0014337200000200002",
            view = view
        )
    }

    /**
     * 处理车系选择
     * @param item 车系
     * @param view 点击视图
     * @param position 位置
     */
    private fun handleSerialItemClick(item: UcarModelItem, view: View?, position: Int) {
        //统计车系数据
        YCAnalysisManager.instance.trackClickWithDefaults(
            clickId = "a0014337200000200000",
            elmcntt = item.name,
            cpos = position,
            view = view,
            tcExtendValue1 = YCAnalysisManager.instance.buildInfoJsonWithDefaults(
                action = if (!BrandType.Companion.isCarListType(brandType) && !BrandType.Companion.isFindCarType(brandType)) "卖车" else "买车",
                serialId = item.id
            )
        )


        // Car-list types add or remove the serial and stay open; find-car types replace the whole
        // selection with this serial and return at once; other types mark it in the popup and open
        // the car selection page.
        if (BrandType.Companion.isCarListType(brandType)) {
            // 走回调
            viewModel.saveBrandSerialData(item, item.isSelect)
            refreshSelectBrand()
        } else if(BrandType.Companion.isFindCarType(brandType)){
            viewModel.mBrandData.clear()
            viewModel.saveBrandSerialData(item, item.isSelect)
            goSearchBrand()
        }else {
            serialPopupView?.refreshSelect(item)
            // 点击车系在看车页展示
            goCarSelectActivity(item)
        }
    }

    private fun goCarSelectActivity(item: UcarModelItem) {
        // The brand fields come from the view model's current brand, so mCurrBrand must already
        // match the popup's brand.
        val carEvent = CarEvent()
        carEvent.serialId = item.id
        carEvent.serialName = item.name
        carEvent.serialPic = item.image
        carEvent.brandId = viewModel?.mCurrBrandId
        carEvent.brandName = viewModel.mCurrBrand?.name
        carEvent.brandPic = viewModel.mCurrBrand?.image
        CarSelectActivity.goCarSelectActivity(context, carEvent, brandType)
    }

    /**
     * Index 0 always scrolls to the top. For car-list and find-car types, index 1 is a fixed
     * entry: with history visible, scrolling to position 0 with minus the history height pushes
     * the history header off the top, otherwise position 1 is used. For other types, index 1 is a
     * letter like the rest.
     */
    private fun onLetterSelect(index: Int, s: String) {
        when (index) {
            0 -> {
                mOffsetY = 0
                binding.brandRecycler.layoutManager?.scrollToPosition(0)
            }

            1 -> {
                if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
                    // 历史记录显示时
                    if (mHistoryBrandView?.isShowSelf() == true) {
                        mOffsetY = mHistoryBrandView?.rootView?.height ?: 0
                        (binding.brandRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            0,
                            -(mHistoryBrandView?.rootView?.height ?: 0)
                        )
                    } else {
                        mOffsetY = mHistoryBrandView?.rootView?.height ?: 0
                        (binding.brandRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            1,
                            0
                        )
                    }
                } else {
                    dealLetterSelect(s)
                }

            }

            else -> dealLetterSelect(s)
        }
    }


    /**
     * Finds the first title whose tag equals s; position is that title's rank and section.index is
     * the row index used for scrolling. Adapter position is the row index plus 1 for the header.
     * mOffsetY is then estimated as header height + title height × rank + row index × row height,
     * for example 600 + 60 × 2 + 10 × 150 = 2220. A letter that is not found scrolls to position
     * 1.
     */
    private fun dealLetterSelect(s: String) {
        var position = 0
        var section: BrandBean? = null
        for (i in 0 until viewModel.brandTitle.size) {
            if (viewModel.brandTitle[i].suspensionTag == s) {
                position = i
                section = viewModel.brandTitle[i]
                break
            }
        }
        // 偏移量
        val rootHeight = mBrandAdapter?.rootHeight ?: 0
        // 下标
        val skipPosition: Int = section?.index ?: 0

        //mOffsetY 为跳转后放指定item顶部和指定位置的距离
        if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
            (binding.brandRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                skipPosition + 1,
                0
            )
            mOffsetY = (mBrandAdapter?.headerLayout?.height ?: 0) + (mDecoration?.getmTitleHeight()
                ?: 0) * position + (section?.index
                ?: 0) * rootHeight
        } else {
            (binding.brandRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                skipPosition + 1,
                0
            )
            mOffsetY = (mBrandAdapter?.headerLayout?.height ?: 0) + (mDecoration?.getmTitleHeight()
                ?: 0) * position + (section?.index ?: 1) * rootHeight
        }
    }

    /**
     * Maps the first visible adapter position to the highlighted index-bar entry. Past the header,
     * the row's tag is found among the titles and shifted by the fixed entries in front of the
     * letters: one for history in other types, one for hot plus one for history in car-list and
     * find-car types. On the header itself, mOffsetY against the history height, or against the
     * hot view's top, picks between entries 0 and 1.
     */
    private fun dealScroll(first: Int, offsetY: Int) {
        // 判断是否导向了右侧List的头部
        if (!BrandType.Companion.isCarListType(brandType) && !BrandType.Companion.isFindCarType(brandType)) {
            if (first != 0) {
                val brandBean: BrandBean? = mBrandAdapter?.data?.get(first - 1)
                var leftPosition = 0
                for (i in 0 until viewModel.brandTitle.size) {
                    if (viewModel.brandTitle[i].suspensionTag == brandBean?.suspensionTag) {
                        leftPosition = i
                        break
                    }
                }
                binding.barBrandIndex.setDefItem(if (mHistoryBrandView?.isShowSelf() == true) leftPosition + 1 else leftPosition)
            } else {
                if (mHistoryBrandView?.isShowSelf() == true) {
                    mCurrLetter = "#"
                }
                // 跳转下标为滑到第一个
                binding.barBrandIndex.setDefItem(0)
            }

        } else {
            if (first != 0) {
                val brandBean: BrandBean? = mBrandAdapter?.data?.get(first - 1)
                var leftPosition = 0
                for (i in 0 until viewModel.brandTitle.size) {
                    if (viewModel.brandTitle[i].suspensionTag == brandBean?.suspensionTag) {
                        leftPosition = i
                        break
                    }
                }
                binding.barBrandIndex.setDefItem(if (mHistoryBrandView?.isShowSelf() == true) leftPosition + 2 else leftPosition + 1)
            } else {
                if (mHistoryBrandView?.isShowSelf() == true) {
                    if (offsetY >= (mHistoryBrandView?.rootView?.height ?: 0)) {
                        mCurrLetter = "热"
                        binding.barBrandIndex.setDefItem(1)
                    } else {
                        // 跳转下标为滑到第一个
                        mCurrLetter = "#"
                        binding.barBrandIndex.setDefItem(0)
                    }
                } else {
                    val offset = mHotBrandView?.rootView?.top ?: 0
                    if (offsetY > offset) {
                        // 跳转下标为滑到指定位置的地方
                        mCurrLetter = "热"
                        binding.barBrandIndex.setDefItem(0)
                    }
                }

            }
        }

    }

    /**
     * Pushes mBrandData into both the hot-brand header and the main list.
     */
    fun refreshSelectBrand(isReset: Boolean = false) {
        mHotBrandView?.refreshHotSelectBrand(viewModel.mBrandData)
        mainBrandSelect(isReset)
    }

    /**
     * 品牌刷新是否选中
     * @param isReset 是否重置
     */
    fun mainBrandSelect(isReset: Boolean = false) {
        // Recomputes each row's isSelect from the ids in mBrandData; rows without a make id are
        // never selected. The adapter is redrawn only when a flag changed or isReset is true. For
        // example, with stored ids {12, 40}, only rows whose make id is 12 or 40 end up selected.
        var dataChanged = false
        val selectedIds = viewModel.mBrandData.mapNotNull { it.masterBrandId }.toSet()
        mBrandAdapter?.data?.forEach {
            if (isReset) {
                it.isClicked = false
            }
            val newSelected = (it.ucarMakeItem?.id != null && selectedIds.contains(it.ucarMakeItem?.id))
            if (it.isSelect != newSelected) {
                it.isSelect = newSelected
                dataChanged = true
            }
        }
        if (dataChanged || isReset) {
            mBrandAdapter?.notifyDataSetChanged()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 1000 with RESULT_OK, and only while the adapter has data.
        // Car-list types merge the pick into mBrandData and keep other selections. Find-car types
        // replace the selection: a whole brand is marked and gets its popup, while a brand with
        // serials is posted as a one-item list, saved to history, and the page closes. Other types
        // replace the selection and mark the brand.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            mBrandAdapter?.data?.let {
                val selectedItem = data?.getSerializableExtra("key_select_master_brand") as? MasterBrandDataItem
                if (BrandType.Companion.isCarListType(brandType)) {
                    setSearchBackBrandData(selectedItem)
                    setCurrentClickBrand(it, selectedItem, false)
                } else if (BrandType.Companion.isFindCarType(brandType)) {
                    if (selectedItem != null) {
                        viewModel.mBrandData.clear()
                        viewModel.mBrandData.add(selectedItem)
                        if (selectedItem.serials.isNullOrEmpty()) {
                            setCurrentClickBrand(it, selectedItem, true)
                        } else {
                            val item: MutableList<MasterBrandDataItem> =
                                ArrayList()
                            item.add(selectedItem)
                            EventBus.getDefault().post(
                                Message.obtain().apply {
                                    what = brandType
                                    arg1 = brandScene
                                    obj = item
                                }
                            )
                            viewModel.refreshSerialHistory(item)
                            activity?.finish()
                        }
                    }
                } else {
                    if (selectedItem != null) {
                        viewModel.mBrandData.clear()
                        viewModel.mBrandData.add(selectedItem)
                        setCurrentClickBrand(it, selectedItem, true)
                    }
                }
            }

        }
    }

    /**
     * Does nothing unless the brand id is non-empty. It sets isFromSearchPage, can clear every
     * isSelect first, marks the matching row as both clicked and selected, makes it the current
     * brand and requests its serials. It scrolls even when no row matches, in which case the list
     * is only reapplied.
     */
    fun setCurrentClickBrand(
        list: List<BrandBean>,
        selectedItem: MasterBrandDataItem?,
        clearOther: Boolean = false
    ) {
        selectedItem?.masterBrandId?.let {
            if (it.isNotEmpty()) {
                viewModel.isFromSearchPage = true
                if (clearOther) {
                    list.forEach { item ->
                        if (item.isSelect)
                            item.isSelect = false
                    }
                }
                val clickBrand: BrandBean? = list.find { brand ->
                    brand.ucarMakeItem?.id == it
                }
                clickBrand?.run {
                    // 前一个点击的品牌项,取消点中标记
                    viewModel.mClickBrand?.isClicked = false

                    // 设置当前点击的品牌项
                    viewModel.mClickBrand = this
                    clickBrand.isClicked = true
                    clickBrand.isSelect = true
                    mBrandAdapter?.notifyDataSetChanged()

                    // 更新当前的品牌对象
                    viewModel.mCurrBrand = this.ucarMakeItem

                    // 请求车系数据
                    viewModel.requestSerialData(it)
                }

                // 滑动到对应位置
                autoScrollSelectBrand(list, it)
            }
        }

    }

    /**
     * Marks the matching row, makes it the current brand, applies the list and resyncs selections.
     * The scroll runs only for an index above 0, so a match on the first row stays where it is.
     */
    private fun autoScrollSelectBrand(list: List<BrandBean>, selectedItemId: String?) {
        if (selectedItemId.isNullOrBlank()) {
            return
        }
        var selectPosition = -1
        for (position in 0 until list.size) {
            val item = list[position]
            if (item.ucarMakeItem?.id != null && selectedItemId == item.ucarMakeItem?.id) {
                item.isSelect = true

                // 更新当前品牌
                viewModel.mCurrBrand = list[position].ucarMakeItem
                selectPosition = position
                break
            }
        }

        // 更新UI
        mBrandAdapter?.setList(list)

        if (viewModel.mBrandData.isNotEmpty()) {
            mainBrandSelect(false)
        }

        if (selectPosition > 0) {
            // The title rank comes from mClickBrand's tag, not from the matched row's tag. With a
            // 600px header, 60px titles, rank 2 (skip 3), 150px rows, row 10 and a 1600px list:
            // 600 + 180 + 1500 - 800 = 1480.
            var finalPosition = 0
            for (position in 0 until viewModel.brandTitle.size) {
                val bean = viewModel.brandTitle[position]
                if (bean.suspensionTag == viewModel.mClickBrand?.suspensionTag) {
                    finalPosition = position
                    break
                }
            }

            // 偏移量
            var rootHeight = mBrandAdapter?.rootHeight ?: 0
            // A row height of 0 means no row has been measured yet, so 55dp is used instead.
            if (rootHeight == 0) rootHeight = DensityUtil.dp2px(55)
            // 下标
            val skipPosition: Int = finalPosition + 1
            mOffsetY = (mBrandAdapter?.headerLayout?.height ?: 0) + (mDecoration?.getmTitleHeight()
                ?: 0) * skipPosition + rootHeight * selectPosition - binding.brandRecycler.height / 2
        }

        if (selectPosition > 0) {

            //mOffsetY 为跳转后放指定item顶部和指定位置的距离
            // Adapter position is list index + 1 because the header occupies position 0. The
            // offset places the brand at mid-height.
            val offset = binding.brandRecycler.height / 2
            (binding.brandRecycler.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                selectPosition + 1,
                offset
            )
        }
    }

    /**
     * 用于处理搜索返回的品牌数据
     */
    private fun setSearchBackBrandData(selectedItem: MasterBrandDataItem?) {

        // Merges one search result into mBrandData. An unknown brand is appended. A known brand
        // picked with no serials becomes a whole-brand entry, with its name and logo refreshed. A
        // known whole-brand entry is replaced by the incoming serial pick. Otherwise incoming
        // serials with a non-empty id are appended when that id is not already present; stored [5,
        // 7] plus incoming [7, 9] adds only 9.
        selectedItem?.run {
            val index: Int = viewModel.mBrandData.indexOfFirst {
                it.masterBrandId == selectedItem.masterBrandId
            }
            if (index >= 0) {
                //如果车系为空（点击的不限），则清空该品牌中的车系
                val serialModel: MutableList<MasterSerialItem>? =
                    selectedItem.serials
                if (serialModel.isNullOrEmpty()) {
                    viewModel.mBrandData[index].serials = null
                    viewModel.mBrandData[index].masterBrandName = selectedItem.masterBrandName
                    viewModel.mBrandData[index].mbLogo = selectedItem.mbLogo

                } else {
                    //是车系则判断是否重复兵剔除,为空或者为重复新增车系
                    val serials = viewModel.mBrandData[index].serials
                    if (serials.isNullOrEmpty()) {
                        viewModel.mBrandData[index] = selectedItem
                    } else {
                        //车系重复 剔除重复，添加不重复的
                        val items: MutableList<MasterSerialItem> =
                            viewModel.mBrandData[index].serials ?: mutableListOf()
                        serialModel.forEach { ucarModel2 ->
                            val id = ucarModel2.serialId
                            if (!ucarModel2.serialId.isNullOrEmpty()) {
                                // 判断车系是否重复
                                var duplicateSerial = true
                                // items is non-empty on this path, so the flag ends false only
                                // when no stored serial has the same id.
                                for (ucarModel1 in items) {
                                    if (ucarModel1.serialId == id) {
                                        duplicateSerial = true
                                        break
                                    } else {
                                        duplicateSerial = false
                                    }
                                }
                                // 没有重复
                                if (!duplicateSerial) {
                                    items.add(ucarModel2)
                                }
                            }
                        }
                    }
                }
            } else {
                viewModel.mBrandData.add(selectedItem)
            }
        }
    }

    /**
     * The same page id is passed as an int to AnalyticsParams.getPublicParams below; the two
     * values must stay equal.
     */
    override fun registerPageUrl(): String  = "43372"

    override fun registerPageProperties(): Map<String, Any> = AnalyticsParams.getPublicParams(
        43372,
    )
}
