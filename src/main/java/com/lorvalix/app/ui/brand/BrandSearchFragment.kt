/*
 * A brand search screen: the user types a keyword, the view model fetches matching suggestions,
 * and picking one either hands a brand or serial back to the calling activity as a result or opens
 * a car selection screen. Each text edit stores the keyword on the view model and calls
 * getSuggest. The result arrives through brandSuggestListEvent, whose observer fills the adapter
 * and shows or hides the list. brandType comes from the fragment arguments and is copied into the
 * view model, which sends it with every request. It also decides which picks are allowed and where
 * a picked serial goes.
 */
package com.lorvalix.app.ui.brand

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
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.hide
import app.ext.show
import app.util3.SoftInputUtils
import app.util3.ToastUtils
import com.ralvadex.netlib.model.MasterBrandDataItem
import com.ralvadex.netlib.model.MasterSerialItem
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarEvent
import com.lorvalix.app.bean.SerialSuggestItem
import com.lorvalix.app.databinding.ActivityBrandSearchBinding
import com.lorvalix.app.ui.brand.adapter.BrandSuggestAdapter
import com.lorvalix.app.ui.brand.model.BrandType
import com.lorvalix.app.util.YCAnalysisManager

class BrandSearchFragment : BaseFragment<ActivityBrandSearchBinding, BrandSearchViewModel>(), PageSetting {
    companion object {
        const val REQUEST_BRAND_CHOOSE = 1000
        const val KEY_SELECT_MASTER_BRAND = "key_select_master_brand"
    }

    /**
     * It is created in initData, so registering the item click listener through ?. does nothing
     * while this is still null.
     */
    private var mAdapter: BrandSuggestAdapter? = null

    /**
     * Search category from the "brand_type" argument. It controls the on-sale check, how a picked
     * serial is returned, and the analytics label.
     */
    private var brandType: Int = 200000

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.activity_brand_search
    }


    override fun initVariableId(): Int {
        return 3
    }

    override fun initParam() {
        super.initParam()
        // The default applies only when there are no arguments at all; if arguments exist but lack
        // the key, getInt returns 0.
        brandType = arguments?.getInt("brand_type") ?: 200000
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        mAdapter = BrandSuggestAdapter()
        binding.rvSuggest.layoutManager = LinearLayoutManager(context)
        binding.rvSuggest.adapter = mAdapter
        viewModel.setTitleText("选择品牌")
        viewModel.setRightIconVisible(View.GONE)
        // Focuses the search field and opens the keyboard so the user can type straight away.
        binding.actSearch.requestFocus()
        context?.let { SoftInputUtils.toggleSoftInputShortly(it) }
        // The view model sends this value as the category code, so it must match the fragment's
        // own brandType.
        viewModel.brandType = brandType

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.brandSuggestListEvent.observe(this) {
            // A non-empty result is shown only while the keyword is still non-empty, so a late
            // response after the field is cleared does not reopen the list. An empty result always
            // hides it.
            if (it.isNotEmpty()) {
                if (!TextUtils.isEmpty(viewModel.keyWord)) {
                    binding.rvSuggest.show()
                }
            } else {
                binding.rvSuggest.hide()
            }
            mAdapter?.setKeyWord(viewModel.keyWord)
            mAdapter?.setList(it)
        }
    }

    override fun onClick() {
        super.onClick()

        binding.searchClearBg.setOnClickListener {
            // Setting empty text also runs afterTextChanged below, which empties the adapter.
            binding.actSearch.setText("")
            binding.searchClearGroup.hide()
            binding.rvSuggest.hide()
        }
        binding.actSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends one request. Empty text clears and hides the list with no request,
            // and any other text calls getSuggest.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyWord = s?.toString()
                if (TextUtils.isEmpty(viewModel.keyWord)) {
                    binding.searchClearGroup.hide()
                    mAdapter?.setList(ArrayList())
                    binding.rvSuggest.hide()
                } else {
                    binding.searchClearGroup.show()
                    viewModel.getSuggest()
                }
            }

        })
        // wordType "1" is returned as a brand, and every other wordType is treated as a serial.
        // For example, with a buy/screen brandType and carCount null, the count is read as 0 and
        // only the toast appears.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as SerialSuggestItem).apply {
                // For buy/screen types only items that still have cars on sale can be picked
                if (wordType == "1") {
                    if (BrandType.Companion.isBuyOrScreenType(brandType)) {
                        if ((carCount ?: 0) > 0) {
                            goBrand(this, view)
                        } else {
                            ToastUtils.showToast("暂无在售车源")
                        }
                    } else {
                        goBrand(this, view)
                    }
                } else {
                    if (BrandType.Companion.isBuyOrScreenType(brandType)) {
                        if ((carCount ?: 0) > 0) {
                            goCarSerialOrStyle(this, view)
                        } else {
                            ToastUtils.showToast("暂无在售车源")
                        }
                    } else {
                        goCarSerialOrStyle(this, view)
                    }
                }
            }
        }
    }

    /**
     * The result holds only the suggestion's id and text as a MasterBrandDataItem under
     * KEY_SELECT_MASTER_BRAND with RESULT_OK. The host activity is then finished. The click is
     * logged first.
     */
    private fun goBrand(it: SerialSuggestItem, view: View) {
        YCAnalysisManager.instance.trackClickWithDefaults(
            view, "a0014337300000000000", elmcntt = it.wordText, pageId = 43372, pfromId = pFromId.toString()
        )
        activity?.apply {
            val intent = Intent()
            val serial = MasterBrandDataItem().apply {
                masterBrandId = it.wordId
                masterBrandName = it.wordText
            }
            intent.putExtra(KEY_SELECT_MASTER_BRAND, serial)
            setResult(Activity.RESULT_OK, intent)
        }
        activity?.finish()
    }

    private fun goCarSerialOrStyle(it: SerialSuggestItem, view: View) {
        // For car-list and find-car types, the serial is returned inside its master brand as a
        // one-item serials list. Other types open CarSelectActivity and keep this screen open.
        if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) {
            activity?.apply {
                val intent = Intent()
                val serial =
                    MasterBrandDataItem().apply {
                        masterBrandId = it.masterBrand?.masterBrandId
                        masterBrandName = it.masterBrand?.masterBrandName
                        mbLogo = it.masterBrand?.logoUrl
                        serials = arrayListOf(
                            MasterSerialItem().apply {
                                serialId = it.wordId
                                serialName = it.wordText
                            }
                        )
                    }
                intent.putExtra(KEY_SELECT_MASTER_BRAND, serial)
                setResult(Activity.RESULT_OK, intent)
            }
            activity?.finish()
        } else {
            goCarSelectActivity(it)
        }

        // Logged in both branches, after the result is set or the next screen is opened.
        YCAnalysisManager.instance.trackClickWithDefaults(
            view, "a0014337300000000001", elmcntt = it.wordText, pageId = 43372, pfromId = pFromId.toString()
        )
    }

    /**
     * The CarEvent carries the serial and its master brand, and brandType is passed along so the
     * next screen knows the category.
     */
    private fun goCarSelectActivity(it: SerialSuggestItem) {
        CarSelectActivity.goCarSelectActivity(
            context,
            CarEvent().apply {
                serialId = it.wordId
                serialName = it.wordText
                serialPic = it.picUrl
                brandId = it.masterBrand?.masterBrandId
                brandName = it.masterBrand?.masterBrandName
            }, brandType
        )
    }

    override fun registerPageUrl(): String {
        return "43373"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        // tc_extendvalue1 is built from a label chosen by brandType: car-list and find-car types
        // get "买车", and every other type gets "卖车".
        val map = AnalyticsParams.buildParamsByPageId(43373)
        YCAnalysisManager.instance.buildInfoJsonWithDefaults(
            if (BrandType.Companion.isCarListType(brandType) || BrandType.Companion.isFindCarType(brandType)) "买车" else "卖车"
        ).let {
            map["tc_extendvalue1"] = it
        }
        return map
    }
}
