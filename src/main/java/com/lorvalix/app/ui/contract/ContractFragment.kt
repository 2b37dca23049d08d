/*
 * Shows a contract's images in a swipeable pager with a "current/total" page counter. initParam
 * fills the title and image fields from the fragment arguments, and initData reads them to set up
 * the toolbar, the view model title and the BigPicZoomAdapter. initData also keeps the counter in
 * step through a page-change listener, and the PageSetting overrides supply the page id for
 * analytics.
 */
package com.lorvalix.app.ui.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.OrderDetailInfo
import com.lorvalix.app.databinding.FragmentContractLayoutBinding
import com.lorvalix.app.ui.buy.detail.adapter.BigPicZoomAdapter
import analytics.AnalyticsParams

class ContractFragment : BaseFragment<FragmentContractLayoutBinding,ContractViewModel>(),PageSetting{


    var title : String ?= null
    var carContract : OrderDetailInfo.ExtraImage ?= null

    override fun initParam() {
        super.initParam()
        // A missing "title" or "image" argument leaves the field null, and initData handles that
        // null.
        title = arguments?.getString("title")
        carContract = arguments?.getSerializable("image") as OrderDetailInfo.ExtraImage?
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_contract_layout
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText(title)
        // The adapter is attached only when an image list exists, so with no images the pager
        // stays empty.
        carContract?.images?.let {
            val adapter = BigPicZoomAdapter(context, it.toTypedArray())
            binding.contractViewpager.adapter = adapter
        }
        // The total falls back to 1 when there is no image list, so null images show "1/1" and
        // three images show "1/3".
        binding?.pdfPageCount?.text = "1/${if (carContract != null && carContract!!.images != null) carContract!!.images!!.size else 1}"
        binding.contractViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // ViewPager positions start at zero, so selecting position 2 of four images shows
                // "3/4".
                binding?.pdfPageCount?.text = "${position+1}/${if (carContract != null && carContract!!.images != null) carContract!!.images!!.size else 1}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

    /**
     * The same page id is returned here as a string and below as a number for the analytics
     * parameters.
     */
    override fun registerPageUrl(): String {
        return "90151"
    }

    override fun registerPageProperties(): MutableMap<String, Any> {
        return AnalyticsParams.buildParamsByPageId(90151)
    }
}
