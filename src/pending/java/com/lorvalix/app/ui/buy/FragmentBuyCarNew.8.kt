package com.lorvalix.app.ui.buy

import android.text.TextUtils
import app.util4.CipherUtils
import com.velvelix.stc.PageSetting
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.cyderix.mvvm.base.BaseFragment
import com.lorvalix.app.R
import com.lorvalix.app.databinding.FragmentBuyCarListBinding
import com.lorvalix.app.ui.buy.model.BuyCarCommonParamsModel
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.widget.CarSortDialog
import com.lorvalix.app.widget.CarYearMileDialog
import com.lorvalix.app.widget.CollectSuccessDialog
import com.lorvalix.app.widget.CommonSuccessDialog
import com.lorvalix.app.widget.NewClueDialog
import app.util3.LoginManager
import app.util3.NotificationHelper
import popup.DialogBuilder
import java.util.LinkedHashMap

class FragmentBuyCarNew : BaseFragment<FragmentBuyCarListBinding, BuyCarViewModel>(), PageSetting {

    // 排序条件
    private var mCarSortDialog: CarSortDialog? = null

    //年限公里
    private var mCarYearMileDialog: CarYearMileDialog? = null

    // 线索弹窗
    private var mClueDialog: NewClueDialog? = null

    // 收藏提示弹窗
    private var mCollectSuccessDialog: CollectSuccessDialog? = null

    // 打开通知提示弹窗
    private var mNoticeDialog: CommonSuccessDialog? = null

    private var mBuyCarCommonParamsModel: BuyCarCommonParamsModel? = null

    /**
     * 排序
     */
    private fun showCarSortDialog() {
        // When PatchProxy reports the call as supported, the redirected body has already run and
        // this one must return. The value array and type array must match this method's parameters
        // (none here).
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4321, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        context?.apply {
            dismissBuyCarLabelFilterDialog()
            // The dialog is built once and reused, so the initial sort value is only read on the
            // first open.
            if (mCarSortDialog == null) {
                mCarSortDialog = CarSortDialog(this, viewModel.sortFieldEvent.value, { sort, label ->
                    viewModel.refreshSort(sort)
                    viewModel.refreshListLabel(label)
                    viewModel.mBuyCarCommonParamsModel?.let {
                        viewModel.setCarListParameters(it)
                    }
                    refreshList(true)
                    refreshSortFilterShow()
                }) {
                    refreshSortFilterShow(false, true)
                }
            }
            DialogBuilder.PopupBuilder(this)
                .isDestroyOnDismiss(true)
                .atView(binding.buyCarSortTv)
                .asCustom(mCarSortDialog)
                .show()
            // Highlights the sort tab while the popup is open. The dismiss callback resets it.
            refreshSortFilterShow(true, false)
        }
    }

    /**
     * 年限公里
     */
    private fun showCarYearMileDialog() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 4326, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        context?.apply {
            dismissBuyCarLabelFilterDialog()
            if (mCarYearMileDialog == null) {
                mCarYearMileDialog = CarYearMileDialog(this, { model ->
                    clearSearchKeyWord()
                    viewModel.refreshCarListParamByCarYearMile(model)
                    refreshList(true)
                }, { model, carLengthTime ->
                    viewModel.getCarCountByCarYearMile(model)
                }) {
                    // After closing, the tab stays highlighted only when a non-empty year/mileage
                    // model is set. A null model compares unequal to false, so it clears the
                    // highlight.
                    if (viewModel.mCarYearMileModel?.isEmpty == false) {
                        refreshTabView(binding.buyCarYearTv, true)
                    } else {
                        refreshTabView(binding.buyCarYearTv, false)
                    }
                }
            }
            refreshTabView(binding.buyCarYearTv, true)
            // The reused dialog gets the current model on every open, so it shows the latest
            // selection.
            mCarYearMileDialog?.setCarYearMileModel(viewModel.mCarYearMileModel)
            DialogBuilder.PopupBuilder(this)
                .atView(binding.buyCarSortTv)
                .isDestroyOnDismiss(true)
                .asCustom(mCarYearMileDialog)
                .show()
        }
    }

    private fun showClueDialog(cityName: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(cityName), this, changeQuickRedirect, false, 4352, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        val city = cityName ?: "立即评估"
        mClueDialog = DialogBuilder.PopupBuilder(activity)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .asCustom(NewClueDialog(requireContext(), city, resources.getString(R.string.clue_tip)) { view, phone ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    ele = view,
                    econtainer = "a0010037200001900001"
                )
                // LinkedHashMap keeps the insertion order: mobile, then pushId, then eventId.
                val params: MutableMap<String, String> = LinkedHashMap()
                // Only the encoded phone goes into params. The raw phone is passed to doSellCar
                // separately, with null sent as "".
                val cypherPhone = CipherUtils.encodeNoEncode(phone)
                params["mobile"] = cypherPhone

                // pushId is sent only when it is non-empty.
                if (!TextUtils.isEmpty(mTaoPushId)) {
                    params["pushId"] = mTaoPushId
                }
                params["eventId"] = "a0010037200001900001"
                viewModel.doSellCar(params, phone ?: "")
            }
        ) as NewClueDialog

        mClueDialog?.apply {
            setOnDismissListener {
            }
        }
        // When logged out, the dialog is built but not shown, and login starts with request code
        // 1008.
        if (LoginManager.isLoggedIn()) {
            mClueDialog?.show()
        } else {
            LoginManager.startLoginActivity(activity, 1008)
        }

        // Exposure is tracked whether or not the dialog is shown. A null city is sent as "", not
        // as the title fallback.
        YCAnalysisManager.getInstance().trackExposureWithDefaults(
            rootView = binding.buyCarRecycler,
            typeCode = 372,
            eventContainerName = "C1留资弹窗",
            eleControlTtl = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                act = cityName ?: ""
            )
        )

    }

    private fun showCollectSuccessDialog(ucarId: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(ucarId), this, changeQuickRedirect, false, 4330, arrayOf<Class<*>>(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        // Whether notifications are enabled decides which dialog the user sees.
        val isEnabled = NotificationHelper.isEnabled(requireContext())
        if (!isEnabled) {
            // If a notice dialog is already showing, the whole call returns, so dialogs never
            // stack.
            mNoticeDialog?.apply {
                if (this.isShow) {
                    return
                }
            }
            // Each call builds a new dialog and replaces the previous reference.
            mNoticeDialog = CommonSuccessDialog(requireContext(), "收藏成功", "打开消息通知，该车降价将及时通知您", "知道了", { view ->
            }, "打开通知", { view ->
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    ele = view,
                    econtainer = "a0010037200001800001"
                )
                NotificationHelper.openSettings(requireContext())

                mNoticeDialog?.dismiss()
            })
            DialogBuilder.PopupBuilder(requireContext())
                .hasShadowBg(true)
                .asCustom(mNoticeDialog)
                .show()
        } else {
            mCollectSuccessDialog?.apply {
                if (this.isShow) return
            }

            mCollectSuccessDialog = CollectSuccessDialog(requireContext(), ucarId.toString(), registerPageUrl(), "a0010037200001800003", viewModel.getmCompositeDisposable()) { view ->
                // 收藏成功在弹窗关注的车查询点击
                YCAnalysisManager.getInstance().trackClickWithDefaults(
                    ele = view,
                    econtainer = "a0010037200001800003",
                    orig_pos = viewModel.mClickPosition,
                    cts = viewModel.mClickCarListModel?.elmcntt,
                    extend_info = YCAnalysisManager.getInstance().buildInfoJsonWithDefaults(
                        act = "",
                        cn = "留资"
                    ),
                    act = ucarId.toString(),
                    referrer = YCAnalysisManager.getInstance().getReferrerEnd(),
                    ect = 372,
                    storeid = viewModel.mClickUcarModel?.storeId
                )
                // Clearing the clicked model after tracking means its cts is reported only once.
                viewModel.mClickCarListModel = null
            }
            DialogBuilder.PopupBuilder(requireContext())
                .hasShadowBg(true)
                .asCustom(mCollectSuccessDialog)
                .show()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
