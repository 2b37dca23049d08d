/*
 * Shows a centred popup that asks for a phone number to start a car-sale request, with one of two
 * layouts chosen by whether the bound info carries a serial name or id. onCreate binds the layout,
 * then builds the phone input, picks the layout, wires the close button and records an exposure
 * event. Submitting the phone builds a parameter map, sends it through the remote data source,
 * saves the phone and opens the result screen in ContainerActivity. mDismissed is shared between
 * dismiss and the request callback, so a reply that arrives after the popup has closed neither
 * saves nor navigates.
 */
package com.lorvalix.app.ui.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil

import app.rx.RxTransformers
import app.rx2.DisposableGroup
import app.ext.setOnNoRepeatClick
import app.ext.loadUrl
import app.ext.show
import app.data.TaoRemoteDataSource
import app.util3.AppConfigHolder
import app.util3.BuyCarCity
import app.util3.ToastUtils
import app.util4.CipherUtils
import app.prefs.PrefsStore

import com.lxj.xpopup.util.KeyboardUtils
import com.cyderix.mvvm.base.ContainerActivity
import com.cyderix.mvvm.http.ResponseThrowable
import com.lorvalix.app.R
import com.lorvalix.app.base.BaseActivity
import com.lorvalix.app.bean.SellCarResult
import com.lorvalix.app.bean.SerialBorowseCarsBean
import com.lorvalix.app.databinding.DialogQuickInfoLayoutBinding
import com.lorvalix.app.ui.sell.result.FragmentSellCarResult
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import com.lorvalix.app.view.PhoneClueView

import com.lxj.xpopup.XPopup

import app.ext.dp

import java.util.LinkedHashMap

class SellCarQuickInfoDialog(context: Context, val info: SerialBorowseCarsBean?) : CenterPopupInterceptView(context) {
    /**
     * Null until onCreate binds contentView; every view access goes through a safe call, so calls
     * made before binding do nothing.
     */
    var databinding: DialogQuickInfoLayoutBinding? = null
    private var mPhoneView: PhoneClueView? = null
    private var mDisposables: DisposableGroup? = null
    /**
     * Set by dismiss and read in the success callback, so a late reply cannot act on a closed
     * popup.
     */
    private var mDismissed = false
    var pFromId: String? = "" //上级页面id

    /**
     * Picks the loading indicator by the concrete activity type, checked in this order; if the
     * context is none of the three, nothing is shown, and closeProgress follows the same order so
     * each show has a matching close.
     */
    private fun showProgress() {
        context.let {
            if (it is BaseActivity) {
                (context as BaseActivity).showProgressDialog()
            } else if (it is com.cyderix.mvvm.base.BaseActivity<*, *>) {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).showDialog("")
            } else if (it is ContainerActivity) {
                (context as ContainerActivity).showProgress()
            }
        }
    }

    private fun closeProgress() {
        context.let {
            if (it is BaseActivity) {
                (context as BaseActivity).dismissProgressDialog()
            } else if (it is com.cyderix.mvvm.base.BaseActivity<*, *>) {
                (context as com.cyderix.mvvm.base.BaseActivity<*, *>).dismissDialog()
            } else if (it is ContainerActivity) {
                (context as ContainerActivity).closeProgress()
            }
        }
    }

    private fun initPhoneView() {
        // The first callback submits the entered phone; when hasCustomReferrer is false the
        // referrer stays null and sellCar falls back to getReferrerEnd for parentPage.
        mPhoneView = PhoneClueView(
            context,
            { phone, hasCustomReferrer ->
                if (hasCustomReferrer) {
                    sellCar(phone, YCAnalysisManager.getInstance().getReferrer())
                } else {
                    sellCar(phone)
                }
            },
            { v ->
                KeyboardUtils.hideSoftInput(this)
                YCAnalysisManager.getInstance().trackClick(
                    v,
                    "a0010004300002200001",
                    null,
                    null,
                    getExtendValue(),
                    null,
                    null,
                    null,
                    null,
                    null
                )
            })
        // mPhoneView was assigned just above, so the non-null assertion holds here.
        databinding?.flPhone?.addView(mPhoneView!!.rootView)
    }

    /**
     * Builds the request map: cid, an encrypted mobile only when phone is non-empty, fixed page
     * and eventId, and parentPage. The vehicle fields are added only when c1Info has a non-empty
     * serialId.
     */
    private fun sellCar(phone: String?, referrer: String? = null) {
        val params = LinkedHashMap<String, String>()
        var wrb = BuyCarCity.getBuyCarCityId()
        params["cid"] = wrb

        if (!TextUtils.isEmpty(phone)) {
            // The phone is sent only as the output of CipherUtils.encryptBase64, never as plain
            // text.
            val substring = CipherUtils.encryptBase64(phone)
            // 联系人手机号
            params["mobile"] = substring
        }

        params.put("page", "43")
        // A non-empty referrer wins; for example a null referrer sends getReferrerEnd() as
        // parentPage.
        val fid = if (TextUtils.isEmpty(referrer)) YCAnalysisManager.getInstance().getReferrerEnd() else referrer?:""
        params.put("parentPage", fid)
        params["eventId"] = "a0010004300002200001"
        info?.let {
            val c1Info = it.c1Info
            c1Info?.let {
                // Leaves only this inner let, so the request still goes out, just without any
                // vehicle fields.
                if (TextUtils.isEmpty(c1Info.serialId)) return@let
                params["serialId"] = c1Info.serialId ?: ""
                // Writes the same city id as the earlier cid entry, so the value stays the same.
                params["cid"] = BuyCarCity.getBuyCarCityId()
                params["carId"] = c1Info.carId ?: ""
                params["latitude"] = AppConfigHolder.latitude ?: ""
                params["longitude"] = AppConfigHolder.longitude ?: ""
                params["mileage"] = c1Info.mileage ?: ""
                params["licenseDate"] = c1Info.licenseDate ?: ""
                params["referrer"] = "101"
                params["messageType"] = "0"
                params["areaCityId"] = c1Info.areaCityId ?: ""
                params["areaId"] = c1Info.areaId ?: ""
            }
        }

        showProgress()
        // The group is created on first submit and reused for later submits.
        if (mDisposables == null)
            mDisposables = DisposableGroup()
        val remoteDataSource = TaoRemoteDataSource.getInstance()
        if (null != remoteDataSource && mDisposables != null) {
            mDisposables!!.add(
                remoteDataSource.sellCar(params)
                    .compose(RxTransformers.unwrapResponses())
                    .compose(RxTransformers.applyObservableSchedulers())
                    .subscribe({ sellCarResult ->
                                   closeProgress()
                                   // Progress is closed before this check, so the indicator is
                                   // cleared even when the reply is ignored.
                                   if (mDismissed) return@subscribe
                                   // The phone is stored only after a successful reply.
                                   PrefsStore.saveConfigString("clue_phone", phone)
                                   goSellCarResult(sellCarResult)
                                   dismiss()
                               }, { throwable ->
                                   closeProgress()
                                   // Only ResponseThrowable errors show a toast, with a default
                                   // message when errorMessage is null; any other error just
                                   // closes the progress indicator.
                                   if (throwable is ResponseThrowable) {
                                       ToastUtils.showToast(throwable.errorMessage ?: "请求失败")
                                   }
                               })
            )
        }

    }

    fun initView() {
        // True means both serial name and id are empty, which selects the empty layout; otherwise
        // the layout with serial details is shown.
        if (isHasC1Serial()) {
            showEmptyC1Ui()
        } else {
            showC1HasUi()
        }
    }

    // serialName 与 serialId 均为空时返回 true
    private fun isHasC1Serial(): Boolean {
        // A serial with only a name or only an id counts as present, so the result is false.
        return TextUtils.isEmpty(info?.c1Info?.serialName) && TextUtils.isEmpty(info?.c1Info?.serialId)
    }

    private fun showEmptyC1Ui() {
        databinding?.let {
            // A 200dp header with the bottom panel at a 190dp top margin leaves the two
            // overlapping by 10dp.
            it.ivBgTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.height = 200.dp
            }
            it.vBgBottom.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.topMargin = 190.dp
            }

            it.ivHotBrand.show()
            it.ivHotBrand.loadUrl(info?.c1Info?.picUrl)
            it.ivBgTop.setImageResource(R.mipmap.bg_c1_info_empty_top)
            it.ivBgLabel.setImageResource(R.mipmap.bg_c1_info_empty_label)

            // Rewires ivHotBrand's constraints after it is made visible, so it sits below the
            // bottom panel.
            setHotBrandLabelLayoutParams()

            it.ivLabel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = 24.dp
            }

            val labels = info?.c1Info?.labelInfo
            // Only the first label is shown; with null or empty labels the label views are left
            // unset.
            if (null == labels || labels.isEmpty()) return
            val label = labels[0]
            it.ivLabel.loadUrl(label.icon)
            it.tvLabel.text = label.content
        }
    }

    private fun setHotBrandLabelLayoutParams() {
        databinding?.let {
            val constraintSet = ConstraintSet()
            // Cloning copies the constraints already on dialogRoot, so only the three links set
            // below change.
            constraintSet.clone(it.dialogRoot)

            // Linking both start and end to the parent centres ivHotBrand horizontally.
            constraintSet.connect(
                R.id.ivHotBrand, ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.START
            )
            constraintSet.connect(
                R.id.ivHotBrand, ConstraintSet.TOP,
                R.id.vBgBottom, ConstraintSet.BOTTOM
            )
            constraintSet.connect(
                R.id.ivHotBrand, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END
            )
            // Writes the edited constraints back to dialogRoot's children.
            constraintSet.applyTo(it.dialogRoot)
        }
    }

    private fun showC1HasUi() {
        databinding?.let {
            it.ivBgTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.height = 186.dp
            }

            // Reveals the view group used by the layout with serial details.
            it.groupHas.show()
            it.ivBgTop.setImageResource(R.mipmap.bg_c1_info_has_top)
            it.ivCar.loadUrl(info?.c1Info?.serialImage)
            it.tvSerial.text = info?.c1Info?.serialName
            // A null sellCount leaves only the prefix text.
            it.tvCarCount.text = "近期收车量:" + (info?.c1Info?.sellCount ?: "")
            it.tvPrice.text = info?.c1Info?.priceRange

            val labels = info?.c1Info?.labelInfo
            if (null == labels || labels.isEmpty()) return
            val label = labels[0]
            it.ivLabel.loadUrl(label.icon)
            it.tvLabel.text = label.content
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_quick_info_layout
    }

    fun initListener() {
        databinding?.let {
            // The close click is reported with getExtendValue before dismissing.
            it.captureClueClose?.setOnNoRepeatClick {

                YCAnalysisManager.getInstance().trackClick(
                    it,
                    "a0010004300002200000",
                    null,
                    null,
                    getExtendValue(),
                    null,
                    null,
                    null,
                    null,
                    null
                )
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come first, since each init step after it reads views through databinding.
        databinding = DataBindingUtil.bind(contentView)
        initPhoneView()
        initView()
        initListener()
        trackExp()
    }

    private fun trackExp() {
        // The page number 43 matches the page value sent in sellCar; a non-empty pFromId is used
        // as the source page, otherwise getReferrerEnd.
        YCAnalysisManager.getInstance().trackExposure(
            databinding?.ivBgTop,
            43,
            if (TextUtils.isEmpty(pFromId)) YCAnalysisManager.getInstance()
                .getReferrerEnd() else pFromId,
            "每日首次访问C1留资弹窗",
            info?.ucarId,
            null,
            getExtendValue(),
            info?.storeId,
            null
        )
    }

    private fun getExtendValue(): String? {
        // The title is 无 when isHasC1Serial is true and 有 otherwise, so the click and exposure
        // events carry which layout was shown.
        return YCAnalysisManager.getInstance().buildInfoJson(
            title = if (isHasC1Serial()) "无" else "有",
            serialId = info?.c1Info?.serialId
        )
    }

    override fun showAction() {
        // The popup is destroyed on dismiss and cannot be closed by an outside touch or a drag, so
        // only the close button or a successful submit closes it.
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(this)
            .show()
    }


    /**
     * 跳转到提交结果页
     */
    private fun goSellCarResult(sellCarResult: SellCarResult? = null) {
        // Opens FragmentSellCarResult inside ContainerActivity, passing the result in a bundle
        // under the key result.
        val intent1 = Intent(context, ContainerActivity::class.java)
        intent1.putExtra("fragment", FragmentSellCarResult::class.java.name)
        val bundle3 = Bundle()
        info?.c1Info?.let {
            // The vehicle fields are copied only when serialId is non-empty; with a null
            // sellCarResult the assignments are skipped and a null result is placed in the bundle.
            if (!TextUtils.isEmpty(it.serialId)) {
                sellCarResult?.serialId = it.serialId
                sellCarResult?.serialName = it.serialName
                sellCarResult?.serialPic = it.serialImage
                sellCarResult?.carMile = it.mileage
                sellCarResult?.carName = it.carName
                sellCarResult?.cid = it.areaCityId


                if (it.licenseDate != null) {
                    // Keeps the first seven characters, for example 2019-05-12 becomes 2019-05;
                    // shorter values are copied as they are.
                    if (it.licenseDate!!.length > 7) {
                        sellCarResult?.carTime = it.licenseDate!!.substring(0, 7)
                    } else {
                        sellCarResult?.carTime = it.licenseDate
                    }
                }


                // Joined as city-area only when both names are non-empty, for example A and B give
                // A-B; otherwise an empty string.
                sellCarResult?.carCity =
                    if (!TextUtils.isEmpty(it.areaCityName) && !TextUtils.isEmpty(
                            it.areaName
                        )
                    ) {
                        "${it.areaCityName}-${it.areaName}"
                    } else {
                        ""
                    }
            }
        }
        bundle3.putSerializable("result", sellCarResult)
        intent1.putExtra("bundle", bundle3)
        context.startActivity(intent1)
    }

    override fun dismiss() {
        // Set before the popup closes, so a request still in flight sees it when its reply
        // arrives.
        mDismissed = true
        // Any exception from dismissing or unbinding is caught and printed.
        try {
            super.dismiss()
            databinding?.unbind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
