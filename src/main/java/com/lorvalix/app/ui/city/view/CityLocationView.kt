/*
 * Finds the device's current city, shows it in a custom view and passes the result to the host
 * through two callbacks. setDataToView creates a CityLocator that is bound to a Handler, then
 * starts a lookup unless the model says it came from the splash screen. The locator posts messages
 * back, and handleMessage stops the spinning refresh icon and then updates the label or reports
 * the failure. When fine location is denied, a rationale dialog leads to a runtime permission
 * request, and a lookup starts once the permission is granted. onDestroy cancels the animation,
 * drops queued messages and disposes the DisposableGroup it shares with the locator.
 */
package com.lorvalix.app.ui.city.view

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat

import app.ext.handleClick
import app.ext.hide
import app.ext.show
import app.location.CityLocator
import app.rx2.DisposableGroup
import app.util3.ToastUtils

import com.lorvalix.app.R
import com.lorvalix.app.bean.CityEntity
import com.lorvalix.app.bean.DialogConfigModel
import com.lorvalix.app.common.ui.PleaseSelectCityDialog
import com.lorvalix.app.databinding.LayoutCityLocationViewBinding
import com.lorvalix.app.ui.city.model.CityLocationModel
import com.lorvalix.app.util.permission.PermissionUtils
import com.lorvalix.app.widget.CommonDialogNew
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import com.umeng.analytics.MobclickAgent

import popup.DialogBuilder

import java.lang.ref.WeakReference

import com.yanzhenjie.permission.runtime.Permission

/**
 * onItemClick receives what the label stands for. In address mode it gets the address and an empty
 * id. In city-and-area mode it gets empty strings plus the whole CityEntity. Otherwise it gets the
 * city name and id.
 */
class CityLocationView(context: Context,val onItemClick: (cityName: String?, cityId: String?, getAddress: CityEntity?) -> Unit) :
    BaseCustomViewManager<LayoutCityLocationViewBinding, CityLocationModel>(context) {
    private var mCityName: String? = null
    private var mCityId: String? = null
    private var mAddress: String? = null

    /**
     * Invoked with the located entity, or with null on failure, plus whether the user has tapped
     * the refresh area.
     */
    var mLocationCallback: ((CityEntity?, Boolean) -> Unit)? = null
    private var mRefreshAnim: ObjectAnimator? = null
    private var mMapManager: CityLocator? = null
    /**
     * If both display modes are set, the label shows city and district, but a tap still reports
     * the address, because that branch is checked first.
     */
    private var mIsShowAddress = false
    private var mIsShowCityAndArea = false
    /**
     * Set each time this view starts a lookup, so the failure toast for message 2 appears only
     * after a lookup began here.
     */
    private var mIsShowLocationFailToast = false
    private var mIsClickRefreshLocation = false
    /**
     * Held so onDestroy can remove its pending messages.
     */
    private var handle: Handler? = null
    private var mLocationCityEntity: CityEntity? = null
    private var mLocationPermissionDialog: CommonDialogNew? = null
    private var compositeDisposable =DisposableGroup()

    /**
     * Forwards location messages to the view through a weak reference.
     */
    internal class ResponseHandler(view: CityLocationView?) :
        Handler() {
        val mObj: WeakReference<CityLocationView?> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            val view = mObj.get()
            view?.let { it.handleMessage(msg) }
        }
    }

    override fun getLayoutId(): Int {
        return com.lorvalix.app.R.layout.layout_city_location_view
    }

    override fun initView() {
        super.initView()
        // Rotates 0 to 180 degrees every 150 ms and repeats until cancelled; isStarted doubles as
        // the "lookup in progress" guard.
        mRefreshAnim =
            ObjectAnimator.ofFloat(binding.cityLocationRefreshImg, "rotation", 0f, 180f)
        mRefreshAnim?.setDuration(150)
        mRefreshAnim?.repeatCount = -1
        mRefreshAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                binding.citySelectedFailure.text = "定位中"
            }
            override fun onAnimationEnd(animator: Animator) {}
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // Only this tap marks the refresh as user-initiated; the icon's own tap handler below
        // leaves the flag unchanged.
        binding.cityLocationRefresh.handleClick {
            if (mRefreshAnim?.isStarted == true) return@handleClick
            mIsClickRefreshLocation = true
            refreshLocation(true)
        }
        binding.cityLocationName.handleClick {
            if (mIsShowAddress) {
                onItemClick.invoke(mAddress,"",null)
            } else if(mIsShowCityAndArea){
                onItemClick.invoke("","",mLocationCityEntity)
            }else {
                onItemClick.invoke(mCityName,mCityId,null)
            }
        }
        binding.cityLocationRefreshImg.handleClick {
            if (mRefreshAnim?.isStarted == true) return@handleClick
            refreshLocation(true)
        }
    }

    /**
     * Must run before refreshLocation, otherwise mMapManager is null and the safe call skips
     * startLocation. A missing model gives type 0.
     */
    private fun setLocation() {
        handle = ResponseHandler(this)
        mMapManager =CityLocator( context, handle, data?.type ?: 0, compositeDisposable)
    }

    /**
     * If permission is denied, not forced and not from splash, it sets the failure text, sends a
     * null callback, shows a toast and returns. If denied and forced, or from splash, it shows the
     * rationale dialog. If granted, it starts the lookup directly.
     */
    private fun refreshLocation(isForceRefresh: Boolean = false) {
        if (mRefreshAnim?.isStarted == true) return
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (!isForceRefresh) {
                // The local copy allows a smart cast on the nullable property.
                val data = data
                if (!(data != null && data.isFromSplash == true)) {
                    binding.citySelectedFailure.text = "定位失败，请开启定位权限"
                    mLocationCallback?.invoke(null, mIsClickRefreshLocation)
                    ToastUtils.showToast(context.getString(com.lorvalix.app.R.string.app_global_ncok_locationfail))
                    return
                }
            }
            showLocationPermissionDialog()
        } else {
            mMapManager?.startLocation(false)
            mIsShowLocationFailToast = true
            mRefreshAnim?.start()
        }
    }


    /**
     * From splash with permission granted, nothing starts here; a lookup waits for a tap.
     */
    override fun setDataToView(data: CityLocationModel) {
        setLocation()
        if (!data.isFromSplash) {
            refreshLocation()
        } else {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                binding.citySelectedFailure.text = "定位失败，请开启定位权限"
                mLocationCallback?.invoke(null, mIsClickRefreshLocation)
            }
        }
    }

    fun handleMessage(msg: Message) {
        // Cancelled before the message type is checked, so every reply ends the loading state.
        mRefreshAnim?.cancel()
        when (msg.what) {
            1 -> {
                val mapLocationEntity = msg.obj as? CityEntity
                mapLocationEntity?.let {
                    mCityName = it.cityName
                    mCityId = it.cityId
                    mLocationCityEntity =mapLocationEntity
                    // Example: city "A", district "B", city-and-area mode gives "A B"; that
                    // overrides the address when both modes are on.
                    var showText = mCityName
                    if (mIsShowAddress) {
                        mAddress =mapLocationEntity.address
                        showText = mAddress
                    }
                    if (mIsShowCityAndArea) {
                        showText = "$mCityName ${mapLocationEntity.districtName}"
                    }
                    mLocationCallback?.invoke(mapLocationEntity, mIsClickRefreshLocation)
                    // The callback has already fired; an empty text keeps the failure label in
                    // place.
                    if (!showText.isNullOrEmpty()) {
                        binding.cityLocationName.text = showText
                        binding.citySelectedFailure.hide()
                        binding.cityLocationName.show()
                    }
                }
            }
            2 -> {
                binding.citySelectedFailure.show()
                binding.citySelectedFailure.text =
                    "定位失败，请开启定位权限"
                mLocationCallback?.invoke(null, mIsClickRefreshLocation)
                binding.cityLocationName.hide()
                (context as? Activity)?.let {
                    if (it.isFinishing) return@let
                    showDialog()
                    if (mIsShowLocationFailToast) {
                        ToastUtils.showToast(context.getString(com.lorvalix.app.R.string.app_global_ncok_locationfail))
                    }
                }
            }
            3 -> {
                ToastUtils.showToast(context.getString(R.string.location_failed_tip))
            }
            else -> {}
        }
    }

    private fun showDialog() {
        // Null data or a null flag skips the dialog as well.
        if (data?.showDialog!=true)return
        val pleaseSelectCityDialog = PleaseSelectCityDialog(context)
        pleaseSelectCityDialog.showDialog("请选择所在城市", "我知道了")
    }

    /**
     * 设定地址的显示
     */
    fun setShowAddress() {
        mIsShowAddress = true
        // Address mode removes the title from layout.
        binding.cityLocationTitle.visibility = View.GONE
    }
    fun setShowCityAndArea() {
        mIsShowCityAndArea = true
        binding.cityLocationTitle.paint.isFakeBoldText = true
    }

    override fun onDestroy() {
        super.onDestroy()
        mRefreshAnim?.cancel()
        mRefreshAnim = null
        // Clearing queued messages keeps handleMessage from touching the binding after destroy.
        handle?.removeCallbacksAndMessages(null)
        compositeDisposable.dispose()
    }

    private fun showLocationPermissionDialog() {
        val dialogConfigModel = DialogConfigModel(
            "提示",
            "示例应用需要获取您的位置权限，以便于基于地理位置为您精准匹配车辆",
            "取消",
            "允许"
        )
        // Only confirm continues to the permission request; cancel has no handler here.
        dialogConfigModel.confirmClick = {
            mLocationPermissionDialog?.dismiss()
            applyPermission()
        }
        mLocationPermissionDialog = CommonDialogNew(context, dialogConfigModel)
        DialogBuilder.PopupBuilder(context).wrap(mLocationPermissionDialog).show()
    }

    private fun applyPermission() {
        try {
            // On grant it repeats refreshLocation's start steps and logs a "location_refresh"
            // analytics event. Exceptions are printed and swallowed, leaving the view as it was.
            PermissionUtils.requestPermissionsWithRationale(context,
                PermissionUtils.PermissionListener {
                    mMapManager?.startLocation(false)
                    mIsShowLocationFailToast = true
                    mRefreshAnim?.start()
                    MobclickAgent.onEvent(context, "location_refresh")
                }, *Permission.Group.LOCATION)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
