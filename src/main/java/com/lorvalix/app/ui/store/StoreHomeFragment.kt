/*
 * Hosts a store screen that swaps a child list fragment and a child map fragment inside one
 * container, and holds the city and store selection they read. initData reads the launch arguments
 * and shows the list first. Later calls to the show methods hide one child and add or reveal the
 * other. Picking a store goes through showImmigrationDialog: from the buy-car flow, the view model
 * first checks the car against the area's transfer rules. The choose-store dialog then either
 * returns the choice to the calling activity or saves it app-wide and broadcasts it.
 */
package com.lorvalix.app.ui.store

import com.lxj.xpopup.XPopup
import analytics.AnalyticsParams
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util3.BuyCarCity
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.CyderixApplicationLike
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.ImmigrationEntity
import com.lorvalix.app.bean.StoreEntity
import com.lorvalix.app.databinding.FragmentStoreHomeBinding
import com.lorvalix.app.ui.store.list.StoreListFragment
import com.lorvalix.app.ui.store.map.StoreMapFragment
import com.lorvalix.app.widget.CommonDialogNew
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsStore
import text.HighlightTextBuilder

/**
 * Implements PageSetting, so the page reports the code 9010 both as its page URL and as the key
 * for the shared analytics parameters.
 */
class StoreHomeFragment :
    BaseFragment<FragmentStoreHomeBinding, StoreHomeViewModel>(), PageSetting {

    /**
     * Argument keys read from this fragment's bundle; whoever opens the screen must put values
     * under these same keys.
     */
    companion object {
        const val KEY_CITY_ID = "cityId"
        const val KEY_FROM_BUY_CAR = "fromBuyCar"
        const val KEY_STORE_ID = "storeId"
        const val KEY_UCAR_ID = "ucarId"
        const val KEY_EFFLUENT_STANDARD = "effluentStandard"

        /**
         * Shared by every instance; each method passes it to PatchProxy, which decides whether a
         * registered replacement runs instead of the method body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Each child is created lazily once per host instance, so repeated show calls reuse the same
     * fragment objects, and their isAdded state decides between add and show.
     */
    private val mStoreListFragmentLazy = lazy {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 9436, arrayOf<Class<Any>>(), StoreListFragment::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 9436, arrayOf<Class<Any>>(), StoreListFragment::class.java) as StoreListFragment
        } else StoreListFragment()
    }

    private val mStoreMapFragmentLazy = lazy {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 9437, arrayOf<Class<Any>>(), StoreMapFragment::class.java)) {
            PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 9437, arrayOf<Class<Any>>(), StoreMapFragment::class.java) as StoreMapFragment
        } else StoreMapFragment()
    }

    private var commonDialog: CommonDialogNew? = null

    /**
     * The first access through this getter creates the list fragment.
     */
    private val mStoreListFragment: StoreListFragment
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 9422, arrayOf<Class<Any>>(), StoreListFragment::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 9422, arrayOf<Class<Any>>(), StoreListFragment::class.java) as StoreListFragment
            }
            return mStoreListFragmentLazy.value
        }

    private val mStoreMapFragment: StoreMapFragment
        get() {
            if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 9423, arrayOf<Class<Any>>(), StoreMapFragment::class.java)) {
                return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 9423, arrayOf<Class<Any>>(), StoreMapFragment::class.java) as StoreMapFragment
            }
            return mStoreMapFragmentLazy.value
        }

    /**
     * Both start empty; an empty or null city id makes getSelectedCityId fetch the buy-car city
     * and store it here.
     */
    private var mSelectedCityId: String? = ""
    private var mSelectedCityName: String? = ""
    /**
     * Nullable because it is read through arguments?.getBoolean: with no arguments it becomes
     * null, which the == true checks treat like false.
     */
    var mFromBuyCar: Boolean? = false


    override fun initData() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9424, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9424, arrayOf(), Void.TYPE)
            return
        }
        viewModel.setTitleText("优驰门店")
        // A bundle without the key yields false, while a missing bundle yields null.
        mFromBuyCar = arguments?.getBoolean(KEY_FROM_BUY_CAR)
        mSelectedCityId = arguments?.getString(KEY_CITY_ID)

        // Passing true skips hiding the map fragment, because no child has been added yet on first
        // load.
        showStoreListFragment(true)
    }

    fun showStoreListFragment(isInit: Boolean = false) {
        // The flag is handed to the patch dispatcher boxed as a byte
        if (PatchProxy.isSupport(arrayOf<Any>((if (isInit) 1 else 0).toByte()), this, changeQuickRedirect, false, 9425, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>((if (isInit) 1 else 0).toByte()), this, changeQuickRedirect, false, 9425, arrayOf(java.lang.Boolean.TYPE), Void.TYPE)
            return
        }
        // Hiding and showing, rather than replacing, keeps both children and their state alive
        // across switches.
        val transaction = childFragmentManager.beginTransaction()
        if (!isInit) {
            if (mStoreMapFragment.isAdded) transaction.hide(mStoreMapFragment)
        }
        if (!mStoreListFragment.isAdded) {
            transaction.add(R.id.mFragmentLayout, mStoreListFragment)
        } else {
            transaction.show(mStoreListFragment)
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state was
        // saved, at the cost of the change being lost if the host is restored.
        transaction.commitAllowingStateLoss()
    }

    fun showStoreMapFragment() {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9426, arrayOf(), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9426, arrayOf(), Void.TYPE)
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        if (mStoreListFragment.isAdded) transaction.hide(mStoreListFragment)
        // Reading the city here can, as a side effect, store the buy-car city into
        // mSelectedCityId; a null result becomes an empty string for the map.
        val cityId = getSelectedCityId() ?: ""
        if (!mStoreMapFragment.isAdded) {
            // The flag passed is true only on the first add and false each time the existing map
            // is shown again.
            mStoreMapFragment.setCityData(cityId, true)
            transaction.add(R.id.mFragmentLayout, mStoreMapFragment)
        } else {
            mStoreMapFragment.setCityData(cityId, false)
            transaction.show(mStoreMapFragment)
        }
        transaction.commitAllowingStateLoss()
    }

    fun setSelectedCityId(cityId: String) {
        if (PatchProxy.isSupport(arrayOf(cityId), this, changeQuickRedirect, false, 9427, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(cityId), this, changeQuickRedirect, false, 9427, arrayOf(String::class.java), Void.TYPE)
            return
        }
        // Nothing is redrawn here; the new id takes effect the next time getSelectedCityId is
        // read, for example by showStoreMapFragment.
        this.mSelectedCityId = cityId
    }

    fun getSelectedCityId(): String? {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9428, arrayOf(), String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9428, arrayOf(), String::class.java) as String?
        } else {
            // Without a city passed in, fall back to the buy-car city
            if (mSelectedCityId.isNullOrEmpty()) {
                // The fallback is stored, so a later change to the buy-car city is not seen until
                // the id is set back to empty.
                this.mSelectedCityId = BuyCarCity.getBuyCarCityId()
            }
            return mSelectedCityId
        }
    }

    fun setSelectedCityName(cityName: String) {
        if (PatchProxy.isSupport(arrayOf(cityName), this, changeQuickRedirect, false, 9429, arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(cityName), this, changeQuickRedirect, false, 9429, arrayOf(String::class.java), Void.TYPE)
            return
        }
        this.mSelectedCityName = cityName
    }

    /**
     * Unlike the other accessors, this one has no PatchProxy guard; it returns whatever was last
     * set, which is empty at start.
     */
    fun getSelectedCityName(): String? {
        return mSelectedCityName
    }

    /**
     * Prefers the store id from the arguments; a missing or empty one falls back to the value
     * saved under "store_id", which showChooseStoreDialog writes.
     */
    val selectedStoreId: String
        get() {
            if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9430, arrayOf(), String::class.java)) {
                return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9430, arrayOf(), String::class.java) as String
            } else {
                val bundle = arguments
                val storeId = bundle?.getString(KEY_STORE_ID)
                if (storeId == null || storeId.isEmpty()) {
                    return PrefsStore.getConfigString("store_id")
                }
                return storeId
            }
        }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_store_home
    }

    override fun registerPageUrl(): String {
        return "9010"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 9434, arrayOf(), Map::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 9434, arrayOf(), Map::class.java) as MutableMap<String, Any>
        }
        return AnalyticsParams.getPublicParams(9010)
    }

    /**
     * Only the buy-car flow checks the transfer rules; every other caller goes straight to the
     * confirmation dialog.
     */
    fun showImmigrationDialog(item: StoreEntity) {
        if (PatchProxy.isSupport(arrayOf(item), this, changeQuickRedirect, false, 9431, arrayOf(StoreEntity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(item), this, changeQuickRedirect, false, 9431, arrayOf(StoreEntity::class.java), Void.TYPE)
            return
        }
        if (mFromBuyCar == true) {
            // Either value may be null, and the view model then leaves it out of the request.
            val ucarId = arguments?.getString(KEY_UCAR_ID)
            val effluentStandard = arguments?.getString(KEY_EFFLUENT_STANDARD)
            // Nothing more happens until the view model calls back with the result.
            viewModel.startRequest(item.cityAreaId, ucarId, effluentStandard) {
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 9439, arrayOf(ImmigrationEntity::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 9439, arrayOf(ImmigrationEntity::class.java), Void.TYPE)
                    return@startRequest
                }
                handleImmigrationResult(it, item)
            }
        } else {
            showChooseStoreDialog(item)
        }
    }

    private fun handleImmigrationResult(immigrationEntity: ImmigrationEntity?, item: StoreEntity) {
        if (PatchProxy.isSupport(arrayOf(immigrationEntity, item), this, changeQuickRedirect, false, 9432, arrayOf(ImmigrationEntity::class.java, StoreEntity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(immigrationEntity, item), this, changeQuickRedirect, false, 9432, arrayOf(ImmigrationEntity::class.java, StoreEntity::class.java), Void.TYPE)
            return
        }

        // Only the exact string "false" shows the warning. A null entity, a null field or any
        // other value, such as "true", goes directly to the choose-store dialog.
        if (immigrationEntity?.immigration == "false") {
            val content = "机动车迁入标准为：${immigrationEntity.effluentStandard}\n该车不符合上牌标准"
            // Marks the effluent standard inside the message with the main color.
            val spannableString = HighlightTextBuilder.from(content)
                .highlight(immigrationEntity.effluentStandard)
                .setHighlightColor(R.color.color_main)
            val dialogConfigModel = DialogConfigModel(immigrationEntity.cityName, spannableString, "换个地区", "确认选择")
            // Confirming the warning still lets the user pick the store. The dialog is kept in
            // commonDialog so that this click can dismiss it first.
            dialogConfigModel.confirmClick = setConfirmClick@{
                if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 9435, arrayOf(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 9435, arrayOf(View::class.java), Void.TYPE)
                    return@setConfirmClick
                }
                commonDialog?.dismiss()
                showChooseStoreDialog(item)
            }
            // Each warning replaces commonDialog with a new instance.
            commonDialog = CommonDialogNew(requireContext(), dialogConfigModel)
            XPopup.Builder(requireContext()).asCustom(commonDialog).show()
        } else {
            showChooseStoreDialog(item)
        }
    }

    private fun showChooseStoreDialog(item: StoreEntity) {
        if (PatchProxy.isSupport(arrayOf(item), this, changeQuickRedirect, false, 9433, arrayOf(StoreEntity::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(item), this, changeQuickRedirect, false, 9433, arrayOf(StoreEntity::class.java), Void.TYPE)
            return
        }
        // The message names the store that will serve the user first, and setStoreName builds the
        // spannable that marks the store name within it.
        val content = "切换后将由 ${item.storeName} 优先为您提供看车服务"
        val dialogConfigModel = DialogConfigModel(
            title = null, content = content, confirmTxt = "确定切换"
        )
        dialogConfigModel.hideColse = true
        dialogConfigModel.contentSpannable =
            dialogConfigModel.setStoreName(
                content,
                item.storeName
            )
        
        dialogConfigModel.confirmClick = setConfirmClick@{
            if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 9438, arrayOf(View::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 9438, arrayOf(View::class.java), Void.TYPE)
                return@setConfirmClick
            }
            // The ids arrive as strings; a missing or non-numeric value becomes 0. For example,
            // null or "abc" gives 0, while "201" gives 201.
            val cityId = item.cityId?.toIntOrNull() ?: 0
            val cityName = item.cityName ?: ""
            val districtId = item.poiCity?.districtId?.toIntOrNull() ?: 0

            if (mFromBuyCar == true) {
                // The buy-car caller gets the choice back as extras under these keys and this
                // screen closes; nothing is saved app-wide on this path.
                val intent = Intent().apply {
                    putExtra("key_city_name", cityName)
                    putExtra("key_city_area_id", item.cityAreaId)
                    putExtra("key_city_id", cityId)
                    putExtra("key_store_id", item.storeId)
                    putExtra("key_district_id", districtId)
                }
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } else {
                // Otherwise the choice is saved app-wide: the buy-car city map is updated and the
                // store id goes to "store_id", where selectedStoreId reads it. Two EventBus
                // messages follow, the second carrying the store id, and then the screen closes.
                CyderixApplicationLike.getCyderixInstance().setBuyCarCityMap("", 0, cityName, cityId, "", 0, districtId)
                PrefsStore.saveConfigString("store_id", item.storeId)
                EventBus.getDefault().post(Message.obtain().apply { what = 102 })
                EventBus.getDefault().post(Message.obtain().apply { what = 109; obj = item.storeId })
                activity?.finish()
            }
        }
        val dialog = CommonDialogNew(requireContext(), dialogConfigModel)
        // isDestroyOnDismiss releases this popup once it closes, while the warning dialog stays
        // referenced in commonDialog.
        XPopup.Builder(requireContext())
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }
}
