/*
 * Shows a centred popup that lists the entries of info.upgradeSaleList and reports the one the
 * user picks through onUpdateListener. onCreate binds the layout, wires the close and confirm
 * buttons, builds the list adapter, preselects the first entry and logs an exposure event. Item
 * clicks move the single checked flag and store checkIndex, which the confirm button reads.
 * popupType only chooses the analytics identifiers and labels. Each overridden method first passes
 * the call to PatchProxy with the shared changeQuickRedirect, and skips its own body when that
 * call reports isSupported.
 */
package com.lorvalix.app.widget

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.lorvalix.app.R
import com.lorvalix.app.bean.SaleListItem
import com.lorvalix.app.bean.WorkOrderPopupInfo
import com.lorvalix.app.databinding.DialogGoldMedalBinding
import com.lorvalix.app.ext.toIntOrZero
import com.lorvalix.app.util.YCAnalysisManager
import com.lorvalix.app.view.CenterPopupInterceptView
import app.ext.click
import com.lxj.xpopup.XPopup

class SaleGoldMedalDialog(
    context: Context,
    private val popupType: Int? = null,
    private val info: WorkOrderPopupInfo?,
    private val onUpdateListener: ((SaleListItem?) -> Unit)? = null,
    private val onDismissListener: (() -> Unit)? = null,
) : CenterPopupInterceptView(context) {

    /**
     * Index of the selected entry. It starts at 0 to match the preselection at the end of onCreate
     * and changes only when a list item is clicked.
     */
    private var checkIndex = 0
    var dataBinding: DialogGoldMedalBinding? = null
    private var mAdapter : GoldMedalAdapter? = null

    override fun onCreate() {
        // When the redirect reports the call as supported, the whole setup is skipped, so
        // dataBinding stays null and every later ?. access on it does nothing.
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 12493,
                arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate()
        dataBinding = DataBindingUtil.bind(contentView)

        // Closing calls onDismissListener but not onUpdateListener, so a caller sees either a
        // cancel or a selection from this dialog, never both.
        dataBinding?.ivClose?.let { view ->
            view.click {
                onDismissListener?.invoke()
                dismiss()
                // Popup types 3 and 6 share one click identifier and type 4 has its own. Any other
                // type passes a blank identifier.
                YCAnalysisManager.getInstance().trackClick(
                    it,
                    if (popupType == 3 || popupType == 6) "a0010004300002900000" else {
                        if (popupType == 4) "a0010004300002800000" else ""
                    }
                )
            }
        }

        dataBinding?.tvAdd?.let { view ->
            view.click {
                // getOrNull means an empty or missing list gives null instead of throwing. For
                // example, with no entries the listener receives null.
                onUpdateListener?.invoke(info?.upgradeSaleList?.getOrNull(checkIndex))
                YCAnalysisManager.getInstance().trackClick(
                    it,
                    if (popupType == 3 || popupType == 6) "a0010004300002900001" else {
                        if (popupType == 4) "a0010004300002800001" else ""
                    },tcExtendValue1 = YCAnalysisManager.getInstance().buildInfoJson(info?.upgradeSaleList?.getOrNull(checkIndex)?.saleLabelText ?:"")
                )
                // dismiss runs after the listener and the tracking call, so both still read the
                // bound data before dismiss unbinds it.
                dismiss()
            }
        }


        // The click handler routes through PatchProxy as a static call with this dialog passed in
        // explicitly, and returns from the lambda alone when the call is supported.
        mAdapter = GoldMedalAdapter().apply {
            setOnItemClickListener(
                { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                    if (PatchProxy.proxy(
                            arrayOf<Any>(
                                this@SaleGoldMedalDialog,
                                adapter,
                                view,
                                Integer.valueOf(position)
                            ), null, changeQuickRedirect, true, 12496,
                            arrayOf<Class<*>?>(
                                SaleGoldMedalDialog::class.java,
                                BaseQuickAdapter::class.java,
                                View::class.java,
                                Int::class.javaPrimitiveType
                            ), Void.TYPE
                        ).isSupported
                    ) {
                        return@setOnItemClickListener
                    }
                    // Clearing every flag before setting one keeps exactly one entry checked. For
                    // example, clicking position 2 after 0 unchecks 0 and checks 2.
                    mAdapter?.data?.forEach {
                        it?.isChecked = false
                    }
                    info?.upgradeSaleList?.get(position)?.isChecked = true
                    mAdapter?.notifyDataSetChanged()
                    // Storing the position here is what the confirm button later uses to choose
                    // the entry it reports.
                    this@SaleGoldMedalDialog.checkIndex = position
                })
        }
        dataBinding?.rvList?.adapter = mAdapter

        dataBinding?.rvList?.layoutManager = LinearLayoutManager(dataBinding?.rvList?.context)

        // The first entry is checked before setList, so the adapter renders it as selected from
        // the start, matching checkIndex = 0.
        if (info?.upgradeSaleList?.isNotEmpty() == true){
            info?.upgradeSaleList?.get(0)?.isChecked = true
        }

        mAdapter?.setList(info?.upgradeSaleList)

        // cpos is chosen only for types 3 and 4. Type 6 shares type 3's click identifiers but gets
        // a blank label here.
        YCAnalysisManager.getInstance().trackExposure(
            dataBinding?.rvList,
            YCAnalysisManager.getInstance().referrer.toIntOrZero(),
            cpos = if (popupType == 3) {
                "战败更换销售弹窗"
            }else{
                if (popupType == 4) {
                    "低评分更换销售弹窗"
                }else {
                    ""
                }
            }
        )
    }

    override fun showAction() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(), this, changeQuickRedirect, false, 12495,
                arrayOf<Class<*>?>(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.showAction()

        // The dialog registers itself with a new XPopup builder that keeps it open on outside
        // touches, disables dragging and destroys it on dismiss.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false).enableDrag(false)
            .asCustom(this)
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gold_medal
    }

    override fun dismiss() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                12494,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The binding is released after the popup closes. Any exception from either step is
        // printed instead of propagated.
        try {
            super.dismiss()
            dataBinding?.unbind()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * Exposed as a plain static field so PatchProxy calls in every method and in the item
         * listener can share it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
