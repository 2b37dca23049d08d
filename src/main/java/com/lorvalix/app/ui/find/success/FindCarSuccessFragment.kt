/*
 * Shows the success screen after a find-car request by reusing the appointment-success fragment,
 * with its own header, no load-more, fixed tracking ids and an AppointSuccessViewModel. launch
 * puts the result model and its appointStoreResult into a bundle and opens ContainerActivity with
 * this fragment's class name. initParam reads the model back, and initData sends any recommended
 * cars to the view model's recCarEvent.
 */
package com.lorvalix.app.ui.find.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.ralvadex.netlib.model.CarListModel
import com.cyderix.mvvm.base.ContainerActivity
import com.lorvalix.app.bean.FindCarResultModel
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessFragment
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessHeaderView
import com.lorvalix.app.ui.mine.appoint.success.AppointSuccessViewModel

class FindCarSuccessFragment : AppointSuccessFragment() {

    /**
     * Null when the bundle has no find-car result, and initData then posts no recommended cars.
     */
    private var mFindCarResultModel: FindCarResultModel? = null

    override fun getHeaderView(): AppointSuccessHeaderView {
        //找车的头部与预约保留的头部不同
        return FindCarSuccessHeaderView(requireContext())
    }

    override fun canLoadMore(): Boolean {
        return false
    }

    override fun initParam() {
        super.initParam()
        // The nullable cast turns a missing entry into null instead of throwing.
        mFindCarResultModel =
            arguments?.getSerializable(KEY_FIND_CAR_RESULT) as FindCarResultModel?
    }

    override fun initData() {
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("提交成功")
        initAdapter()
        initAppointHeaderView()
        //展示相似车源
        if (mFindCarResultModel != null) {
            val recList = mFindCarResultModel?.recCars
            if (recList != null) {
                // A blank CarListModel with item type 10 is put at index 0, ahead of the cars. The
                // posted list therefore has one entry more than recCars, and the list held by the
                // model is changed in place.
                val empty = CarListModel()
                empty.mItemType = 10
                recList.add(0, empty)
                viewModel.recCarEvent.value = recList
            }
        }
    }

    override fun initViewModel(): AppointSuccessViewModel {
        return ViewModelProviders.of(this).get(AppointSuccessViewModel::class.java)
    }

    override fun getCarSourceClickId(): String {
        return "a0015000100000000001"
    }

    override fun getCollectClickId(): String {
        return "a0015000100000000002"
    }

    override fun getPageId(): Int {
        return 50001
    }

    companion object {
        private const val KEY_RESULT = "result"
        private const val KEY_FIND_CAR_RESULT = "findCarResult"
        fun launch(context: Context, findCarResultModel: FindCarResultModel) {
            val intent = Intent(context, ContainerActivity::class.java)
            intent.putExtra("fragment", FindCarSuccessFragment::class.java.name)
            val bundle = Bundle()
            bundle.putSerializable(
                KEY_RESULT,
                findCarResultModel.appointStoreResult
            )
            bundle.putSerializable(KEY_FIND_CAR_RESULT, findCarResultModel)
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }
}
