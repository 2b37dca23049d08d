/*
 * Manages a custom view over layout_more_info_call that shows one title image and subtitle chosen
 * from a MoreInfoCallViewModel. Taps on its main container become an analytics click event
 * followed by an optional callback. initView wires the tap handler after the base setup, and
 * setDataToView picks an entry from imageWatchCarInfos by index. Every method consults
 * PatchProxy.proxy first and skips its body when the result is supported.
 */
package com.lorvalix.app.ui.buy.detail.scan_image.view

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ralvadex.netlib.netModel.VehicleDetailsModel
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.lorvalix.app.R
import com.lorvalix.app.bean.MoreInfoCallViewModel
import com.lorvalix.app.databinding.LayoutMoreInfoCallBinding
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.base.mvvm.customview.BaseCustomViewManager
import app.ext.handleClick
import app.ext.loadUrl

@StabilityInferred(parameters = 0)
class MoreInfoCallView : BaseCustomViewManager<LayoutMoreInfoCallBinding, MoreInfoCallViewModel> {
    /**
     * This is optional; when it is null, taps are still tracked but nothing else is notified.
     */
    private val clickListener: Function1<String, Unit>?

    constructor(context: Context, clickListener: Function1<String, Unit>? = null) : super(context) {
        this.clickListener = clickListener
    }

    public override fun getLayoutId(): Int {
        return R.layout.layout_more_info_call
    }

    public override fun initView() {
        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOfNulls<Any>(0) as Array<Any>, this, changeQuickRedirect, false, 5236,
                arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        super.initView()
        binding.clMain.handleClick(action =
            object : Function1<View, Unit> {
                override fun invoke(view: View) {
                    val patchProxyResult: PatchProxyResult =
                        PatchProxy.proxy(arrayOf<Any?>(view), this,
                            changeQuickRedirect, false, 5238,
                            arrayOf<Class<*>?>(View::class.java), Void.TYPE)
                    if (patchProxyResult.isSupported) {
                        return
                    }
                    // Tracking runs before the callback, and the callback receives the same event
                    // string that is passed to the tracker.
                    YCAnalysisManager.Companion.getInstanceLazy().trackClickWithDefaults(
                        view,
                        "a0010023400000400000",
                        pageId = 234
                    )
                    if (clickListener != null) {
                        clickListener.invoke("a0010023400000400000")
                    }
                }
            })
    }

    public override fun setDataToView(data: MoreInfoCallViewModel) {
        val patchProxyResult: PatchProxyResult =
            PatchProxy.proxy(arrayOf<Any?>(data) as Array<Any>?, this, changeQuickRedirect, false, 5237,
                arrayOf<Class<*>>(MoreInfoCallViewModel::class.java) as Array<Class<*>>?, Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        val infos: List<VehicleDetailsModel.ImageWatchCarInfo>? = data.imageWatchCarInfos
        // A negative index, or a null or empty list, leaves the image and subtitle unchanged,
        // since nothing is written to the bindings.
        if (data.index >= 0 && !infos.isNullOrEmpty()) {
            // the index cycles through up to three title entries
            val position: Int = data.index % minOf(3, infos.size)
            // The entry's title field is what loadUrl receives, with radius 0.
            binding.ivTitle.loadUrl(infos.get(position).title, radius = 0)
            binding.tvTitleSub.setText(infos.get(position).desc)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
