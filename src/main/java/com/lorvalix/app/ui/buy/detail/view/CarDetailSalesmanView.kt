/*
 * Shows a car detail's dealer salespeople in a list and hides itself when the model has neither
 * persons nor leaders. initView builds the adapter and makes item clicks send an analytics event,
 * then hand the tapped item to onSaleClick. setDataToView fills the adapter and shows or hides a
 * "more" arrow that opens the full salesman list for the store.
 */
package com.lorvalix.app.ui.buy.detail.view

import android.content.Context
import app.ext.hide
import app.ext.show
import com.ralvadex.netlib.netModel.SalesmanModel.SalesmanItem
import com.lorvalix.app.R
import com.lorvalix.app.bean.CarDetailSalesmanViewModel
import com.lorvalix.app.databinding.LayoutSalesmanListViewBinding
import com.lorvalix.app.ui.buy.detail.salesman.SalesmanListFragment
import com.lorvalix.app.ui.buy.detail.salesman.adapter.SalesmanListAdapter
import com.lorvalix.app.util.YCAnalysisManager

/**
 * @Description 车源详情-车商信息列表
 */
class CarDetailSalesmanView constructor(context: Context, val onSaleClick: (data: SalesmanItem) -> Unit) : CarDetailBaseView<LayoutSalesmanListViewBinding, CarDetailSalesmanViewModel>(context) {
    override fun initView() {
        super.initView()
        salesmanAdapter = SalesmanListAdapter()
        binding.rvSalesmanListContent.adapter = salesmanAdapter
        // The click handler reads data when the tap happens, so tracking uses whatever detail was
        // bound last; the tapped row is cast back to SalesmanItem by position.
        salesmanAdapter?.setOnItemClickListener { baseQuickAdapter, view, position ->
            YCAnalysisManager.getInstance().trackClickWithDefaults(view, "a0010004400001800001", ucarId = data?.detailData?.UcarID?.toString(), dealerId = data?.detailData?.storeId)
            onSaleClick.invoke(baseQuickAdapter.data[position] as SalesmanItem)
        }
    }

    override fun setDataToView(data: CarDetailSalesmanViewModel) {
        // Both lists must be null or empty to hide; for example, no persons but one leader still
        // shows the view.
        if ((data.salesmanModel.persons.isNullOrEmpty() && data.salesmanModel.leaders.isNullOrEmpty())) {
            hide()
            return
        }
        show()

        val newData = data.salesmanModel.joinCarDetailData()

        // 判断车商更多数据
        if (data.salesmanModel.isShowMore()) {
            binding.ivSalesmanRightArrow.show()
            // The listener is replaced on every bind, and the else branch clears it, so a hidden
            // arrow keeps no old store id.
            binding.ivSalesmanRightArrow.setOnClickListener {
                // dealerId here comes from Store.StoreId, while item clicks send
                // detailData.storeId.
                YCAnalysisManager.getInstance().trackClickWithDefaults(it, "a0010004400001800000", ucarId = data?.detailData?.UcarID?.toString(), dealerId = data?.detailData?.Store?.StoreId?.toString())
                SalesmanListFragment.startFragment(it.context, data?.detailData?.Store?.StoreId?.toString())
            }
        } else {
            binding.ivSalesmanRightArrow.setOnClickListener(null)
            binding.ivSalesmanRightArrow.hide()
        }
        salesmanAdapter?.setNewInstance(newData)

    }

    var salesmanAdapter: SalesmanListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_salesman_list_view
    }

}
