/*
 * Shows one appointment's details: the reservation id read from the arguments drives a detail
 * request made in initViewObservable, and the fragment then reacts to view model LiveData events.
 * Those events fill the car list, dial the sales line, open car details and show the reschedule
 * and cancel dialogs. mDate and mTime are shared state: they are seeded from the loaded detail,
 * replaced after a successful reschedule, and used to preselect the time dialog.
 */
package com.lorvalix.app.ui.mine.appoint.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.velvelix.stc.PageSetting
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.bean.AppointEvent
import com.lorvalix.app.bean.AppointForm
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.bean.YCEvent
import com.lorvalix.app.databinding.FragmentAppointDetailBinding
import com.lorvalix.app.ui.buy.detail.CarDetailContainerActivity
import com.lorvalix.app.ui.buy.detail.adapter.CarDetailAdapter
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.AppointStoreDialog
import com.lorvalix.app.widget.CommonDialogNew
import app.ext.clickNoRepeat
import app.ext.dialPhone
import popup.DialogBuilder
import analytics.AnalyticsParams
import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class AppointDetailFragment : BaseFragment<FragmentAppointDetailBinding, AppointDetailViewModel>(),
    PageSetting {


    private var ycEvent: YCEvent? = null

    /**
     * 车源id
     */
    private var mUcarId: Int? = -1

    private var mUnifiedNumber: String? = ""

    /**
     * 预约ID
     */
    private var mReservationId: String? = null

    /**
     * 已选的到店日期与时间
     */
    private var mDate: String = ""
    private var mTime: String = ""
    private var mTimeDialog: AppointStoreDialog? = null
    private var mCancelAppointDialog: CommonDialogNew? = null

    override fun initParam() {
        super.initParam()
        // Null when the argument is missing, and passed unchanged to requestAppointDetail.
        mReservationId = arguments?.getString("id")
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_appoint_detail
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initData() {
        super.initData()
        (activity as AppCompatActivity).setSupportActionBar(binding.includeToolbar.toolbar)
        viewModel.setTitleText("预约详情")
        // Matches registerPageUrl and the page id given to
        // CarDetailContainerActivity.createDetailParams.
        viewModel.pageId = "9003"
        //初始化通话id
        viewModel.callEventId = ""
    }

    override fun onClick() {
        super.onClick()
        //拨打售车热线
        binding.appointInfoLayout.appointItemCall.clickNoRepeat {
            YCAnalysisManager.instance.trackClickWithDefaults(
                it,
                clickId = "",
                0,
                tcExtendValue1 = YCAnalysisManager.instance.buildInfoJson("预约详情", "预约"),
            )
            // saleId is null until the detail has loaded; the number comes back through
            // callPhoneEvent, whose observer dials it.
            viewModel.requestSalePhone(viewModel.detailDataEvent.value?.saleId)
        }
        // The carList observer only fills the list when this CarDetailAdapter is the
        // RecyclerView's adapter.
        binding.rvContent.adapter = CarDetailAdapter().apply {
            //车源点击事件
            setOnItemClickListener { adapter, view, position ->
                if (adapter is CarDetailAdapter) {
                    val item = adapter.getItem(position)
                    val context = view.context
                    CarDetailContainerActivity.startDetail(
                        context,
                        item.ucarID.toString(),
                        item.storeId ?: "",
                        CarDetailContainerActivity.createDetailParams(9003)
                    )
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.carList.observe(viewLifecycleOwner) {
            // A null or empty list leaves the items already shown in place.
            if (!it.isNullOrEmpty()) {
                val adapter = binding.rvContent.adapter
                if (adapter is CarDetailAdapter) {
                    adapter.setList(it)
                }
            }
        }
        // Opens a car detail when the view model asks for one, with the same arguments as a tapped
        // list item.
        viewModel.goCarDetailEvent.observe(this) {
            context?.let { context ->
                CarDetailContainerActivity.startDetail(
                    context,
                    it.ucarID.toString(),
                    it.storeId ?: "",
                    CarDetailContainerActivity.createDetailParams(9003)
                )
            }
        }
        //拨打电话
        viewModel.callPhoneEvent.observe(this) {
            context?.let { context ->
                context.dialPhone(it)
            }
        }
        // Stores the new slot so a reopened time dialog preselects it, then posts
        // AppointEvent(true) on the default EventBus for any subscribers.
        viewModel.changeReservationEvent.observe(this) {
            mDate = it.arriveStoreDate
            mTime = it.arriveStoreTime

            EventBus.getDefault().post(AppointEvent(true))
        }
        viewModel.showTimeDialogEvent.observe(this) {
            showTimeDialog()
        }

        viewModel.detailDataEvent.observe(this) {

            try {
                // Expects the "MM-dd weekDay HH:mm" form that showTimeDialog builds, where the
                // third space-separated token is the time. Values with fewer than three tokens
                // keep the old mTime, and the catch keeps both fields unchanged on any exception.
                it.appointmentTime?.run {
                    val strings = split(" ")
                    if (strings.size > 2) {
                        mTime = strings[2]
                    }
                }
                // The first space-separated token is taken as the date, in the same form that the
                // dialog reports as date.date.
                it.appointStartTime?.run {
                    val strings = split(" ")
                    if (strings.isNotEmpty()) {
                        mDate = strings[0]
                    }
                }
            } catch (e: Exception) {
            }

        }
        viewModel.showEmpty.observe(this) {
            binding.emptyView.visibility = if (it == true) View.VISIBLE else View.GONE
        }

        viewModel.showCancelDialogEvent.observe(this) {
            showCancelDialog()
        }

        //请求接口
        viewModel.requestAppointDetail(mReservationId)
    }

    private fun showTimeDialog() {
        context?.run {
            val appointForm=AppointForm().also { it->
                it.page=registerPageUrl()
                it.parentPage=pFromId.toString()
                it.ucarId=mUcarId?.toString()?:""
            }
            // onChangeTime expects date.date to split on "-" into at least three parts, such as
            // "yyyy-MM-dd". For that form it sends "MM-dd weekDay time" as display text, plus the
            // raw date and time. Fewer parts make the index access throw.
            mTimeDialog = AppointStoreDialog(
               this,
                null,
                appointForm=appointForm,
                appointStoreResult = viewModel.mAppointResult,
                null,
                onChangeTime = { date, time ->
                    mTimeDialog?.dismiss()
                    val dateArray = date.date.split("-")
                    viewModel.changeReservation(
                        "${dateArray[1]}-${dateArray[2]} ${date.weekDay} $time",
                        date.date,
                        time
                    )
                })
            // Both values are empty strings until the detail or a reschedule has set them.
            mTimeDialog?.setSelectItem(mDate, mTime)
            DialogBuilder.PopupBuilder(this)
                .dismissOnTouchOutside(true)
                .asCustom(
                    mTimeDialog
                )
                .show()
        }
    }

    private fun showCancelDialog() {
        val requireContext = requireContext()
        mCancelAppointDialog = CommonDialogNew(
            requireContext,
            DialogConfigModel(
                title = "确定取消您的预约记录?",
                cancelTxt = "取消预约",
                confirmTxt = "暂不取消"
            ).apply {
                titleSize = 18f
                // The labels are reversed from the usual roles: the confirm button ("暂不取消") only
                // closes the dialog.
                confirmClick = {
                    mCancelAppointDialog?.dismiss()
                }
                // The cancel button ("取消预约") is the one that actually cancels the appointment.
                cancelClick = {
                    viewModel.cancelAppoint()
                }
            }
        )
        DialogBuilder.PopupBuilder(requireContext())
            .dismissOnTouchOutside(true)
            .asCustom(
                mCancelAppointDialog
            ).show()
    }

    override fun registerPageUrl() = "9003"

    /**
     * The page params are added after buss_id, so a buss_id key from buildParamsByPageId replaces
     * the fixed value.
     */
    override fun registerPageProperties(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            "buss_id" to "cyderix"
        ).apply {
            putAll(AnalyticsParams.buildParamsByPageId(9003))
        }
    }
}
